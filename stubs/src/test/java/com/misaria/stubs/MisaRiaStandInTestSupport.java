package com.misaria.stubs;

import com.misaria.common.various.MisaRiaMainServerInZoneConfiguration;

import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * One stand-in per test JVM, started on first use from stand-in.properties with free ports.
 */
class MisaRiaStandInTestSupport {

    private static MisaRiaMainServerStandIn standIn;

    static synchronized MisaRiaMainServerStandIn standIn() throws Exception {
        if (standIn == null) {
            Properties settings = new Properties();
            try (FileReader reader = new FileReader("stand-in.properties", StandardCharsets.UTF_8)) {
                settings.load(reader);
            }
            for (String port : new String[]{"informationPort", "jlrmcPort", "transmissionPort", "queuePort"}) {
                settings.setProperty(port, "0");
            }
            standIn = new MisaRiaMainServerStandIn(settings);
        }
        return standIn;
    }

    static MisaRiaMainServerInZoneConfiguration[] mainServers() throws Exception {
        MisaRiaMainServerStandIn s = standIn();
        return new MisaRiaMainServerInZoneConfiguration[]{new MisaRiaMainServerInZoneConfiguration("stand-in", "127.0.0.1",
                s.getPort("jlrmcPort"), s.getPort("queuePort"), s.getPort("transmissionPort"), s.getPort("informationPort"))};
    }
}
