/*
 * Groups process-manager settings: two nested settings objects, one for JVM memory-error checks
 * and one for OS process checks, plus one Boolean and one Integer of its own. The nested objects
 * are held by reference, so the getters return the same mutable instances, and changes made
 * through them show up here. All four fields start as null, and nothing here creates the nested
 * objects, so they exist only after a setter supplies them. Both nested types implement
 * Serializable too, and toString calls their toString to print the whole tree.
 */
package com.misaria.common.configuration.main.processmanager;

import com.misaria.common.configuration.main.processmanager.jvmmemoryerrorskeeper.MisaRiaProcessManagerJvmMemoryErrorsKeeperConfiguration;
import com.misaria.common.configuration.main.processmanager.osprocesseskeeper.MisaRiaProcessManagerOSProcessesKeeperConfiguration;

import java.io.Serializable;

public class MisaRiaMainServerProcessManagerConfiguration implements Serializable {
    /**
     * The setter stores the caller's instance without copying it, so the caller and this bean
     * share one object.
     */
    private MisaRiaProcessManagerJvmMemoryErrorsKeeperConfiguration misaRiaProcessManagerJvmMemoryErrorsKeeperConfiguration;
    private MisaRiaProcessManagerOSProcessesKeeperConfiguration misaRiaProcessManagerOSProcessesKeeperConfiguration;
    /**
     * This is a Boolean wrapper with no default, so it reads as null rather than false when it was
     * never set.
     */
    private Boolean isCheckAvailableOSMemoryOnMicroservicesStart;
    /**
     * The offset is stored as given, with no range check, and stays null until set.
     */
    private Integer microservicesPortOffset;

    public MisaRiaProcessManagerJvmMemoryErrorsKeeperConfiguration getMisaRiaProcessManagerJvmMemoryErrorsKeeperConfiguration() {
        return misaRiaProcessManagerJvmMemoryErrorsKeeperConfiguration;
    }

    public void setMisaRiaProcessManagerJvmMemoryErrorsKeeperConfiguration(MisaRiaProcessManagerJvmMemoryErrorsKeeperConfiguration misaRiaProcessManagerJvmMemoryErrorsKeeperConfiguration) {
        this.misaRiaProcessManagerJvmMemoryErrorsKeeperConfiguration = misaRiaProcessManagerJvmMemoryErrorsKeeperConfiguration;
    }

    public MisaRiaProcessManagerOSProcessesKeeperConfiguration getMisaRiaProcessManagerOSProcessesKeeperConfiguration() {
        return misaRiaProcessManagerOSProcessesKeeperConfiguration;
    }

    public void setMisaRiaProcessManagerOSProcessesKeeperConfiguration(MisaRiaProcessManagerOSProcessesKeeperConfiguration misaRiaProcessManagerOSProcessesKeeperConfiguration) {
        this.misaRiaProcessManagerOSProcessesKeeperConfiguration = misaRiaProcessManagerOSProcessesKeeperConfiguration;
    }

    public Boolean getCheckAvailableOSMemoryOnMicroservicesStart() {
        return isCheckAvailableOSMemoryOnMicroservicesStart;
    }

    public void setCheckAvailableOSMemoryOnMicroservicesStart(Boolean checkAvailableOSMemoryOnMicroservicesStart) {
        isCheckAvailableOSMemoryOnMicroservicesStart = checkAvailableOSMemoryOnMicroservicesStart;
    }

    public Integer getMicroservicesPortOffset() {
        return microservicesPortOffset;
    }

    public void setMicroservicesPortOffset(Integer microservicesPortOffset) {
        this.microservicesPortOffset = microservicesPortOffset;
    }

    @Override
    public String toString() {
        // String concatenation turns a null nested object into the text null instead of throwing,
        // so this works on a partly filled bean.
        return "MisaRiaMainServerProcessManagerConfiguration{" +
                "misaRiaProcessManagerJvmMemoryErrorsKeeperConfiguration=" + misaRiaProcessManagerJvmMemoryErrorsKeeperConfiguration +
                ", misaRiaProcessManagerOSProcessesKeeperConfiguration=" + misaRiaProcessManagerOSProcessesKeeperConfiguration +
                ", isCheckAvailableOSMemoryOnMicroservicesStart=" + isCheckAvailableOSMemoryOnMicroservicesStart +
                ", microservicesPortOffset=" + microservicesPortOffset +
                '}';
    }
}
