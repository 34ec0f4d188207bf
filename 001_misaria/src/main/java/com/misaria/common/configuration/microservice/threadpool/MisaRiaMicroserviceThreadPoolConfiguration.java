/*
 * Groups thread pool settings by a string key, each key mapping to one entry with a size and a
 * completion wait time. The map is null until set.
 */
package com.misaria.common.configuration.microservice.threadpool;

import com.misaria.common.configuration.microservice.threadpool.entry.MisaRiaMicroserviceThreadPoolConfigurationEntry;

import java.io.Serializable;
import java.util.Map;

public class MisaRiaMicroserviceThreadPoolConfiguration implements Serializable {
    /**
     * The setter keeps the passed map itself, so later changes made through that map are visible
     * here.
     */
    private Map<String, MisaRiaMicroserviceThreadPoolConfigurationEntry> threadPoolConfigurationMap;

    public Map<String, MisaRiaMicroserviceThreadPoolConfigurationEntry> getThreadPoolConfigurationMap() {
        return threadPoolConfigurationMap;
    }

    public void setThreadPoolConfigurationMap(Map<String, MisaRiaMicroserviceThreadPoolConfigurationEntry> threadPoolConfigurationMap) {
        this.threadPoolConfigurationMap = threadPoolConfigurationMap;
    }
}
