/*
 * Calls three methods of the example microservice through a main server. One main-server
 * configuration is built from up to five optional arguments and given to a delegator working over
 * JLRMC ports, which is started before a remote ExampleService proxy for "example" is made and
 * used. The delegator is stopped and client resources are closed in finally, so they are released
 * even when a call fails.
 */
package com.misaria.example.client;

import com.misaria.common.various.MisaRiaMainServerInZoneConfiguration;
import com.misaria.example.service.interfaces.ExampleService;
import com.misaria.impl.client.util.MisaRiaClientUtil;
import com.misaria.interfaces.client.delegator.MisaRiaDelegator;
import com.misaria.interfaces.common.enums.PortType;

/**
 * Calls the example microservice through a main server (the stand-in by default: the ports of
 * stubs/stand-in.properties on 127.0.0.1). Arguments, all optional: ip jlrmcPort queuePort
 * transmissionPort informationPort.
 */
public class ExampleClient {

    public static void main(String[] args) throws Exception {
        MisaRiaMainServerInZoneConfiguration mainServer = new MisaRiaMainServerInZoneConfiguration("stand-in",
                args.length > 0 ? args[0] : "127.0.0.1",
                args.length > 1 ? Integer.parseInt(args[1]) : 9090,
                args.length > 2 ? Integer.parseInt(args[2]) : 9095,
                args.length > 3 ? Integer.parseInt(args[3]) : 9096,
                args.length > 4 ? Integer.parseInt(args[4]) : 9097);
        MisaRiaDelegator delegator = MisaRiaClientUtil.generateOuterMicroserviceLoadBalancerDelegator(PortType.JLRMC,
                new MisaRiaMainServerInZoneConfiguration[]{mainServer});
        delegator.start();
        try {
            ExampleService exampleService = MisaRiaClientUtil.generateRemote(delegator, "example", ExampleService.class);
            System.out.println("add(2, 3) = " + exampleService.add(2, 3));
            System.out.println("greet(\"MisaRia\") = " + exampleService.greet("MisaRia"));
            try {
                exampleService.fail("example failure");
            } catch (RuntimeException e) {
                System.out.println("fail(\"example failure\") threw " + e.getClass().getSimpleName() + ": " + e.getMessage());
            }
        } finally {
            delegator.stop();
            MisaRiaClientUtil.closeResources();
        }
    }
}
