/*
 * Tests three notifier registries with recording fakes and checks the exact call log they produce.
 * Each RecordingBalancer appends "name:call " to a StringBuilder it shares with the other fakes,
 * so one log records both the command order and the registration order. The load-balancer manager
 * is driven by doOperation with a command and an Object[] of parameters. The generic manager is
 * driven by its start-all and stop-all calls, and the common container by informNotifiers with
 * lambda notifiers. Every assert expects each command to reach all registered notifiers, in
 * registration order, before the next command runs.
 */
package com.misaria.microservice;

import com.misaria.common.container.MisaRiaCommonProgrammingContainer;
import com.misaria.common.notifier.interfaces.generic.MisaRiaGenericNotifier;
import com.misaria.common.notifier.interfaces.loadbalancer.MisaRiaLoadBalancerNotifier;
import com.misaria.common.notifier.manager.generic.MisaRiaGenericNotifierManager;
import com.misaria.common.notifier.manager.loadbalancer.MisaRiaLoadBalancerNotifierManager;
import com.misaria.common.various.MisaRiaMainServerInZoneConfiguration;
import com.misaria.interfaces.balancer.configuration.MisaRiaBalancerConnectionToServerConfiguration;
import org.junit.jupiter.api.Test;

import java.util.LinkedList;
import java.util.Map;

import static com.misaria.common.notifier.manager.loadbalancer.MisaRiaLoadBalancerNotifierManager.LOAD_BALANCER_COMMAND.*;
import static org.junit.jupiter.api.Assertions.*;

class MisaRiaNotifierTest {

    /** Stands for a load balancer: records what reaches it. */
    static class RecordingBalancer implements MisaRiaLoadBalancerNotifier, MisaRiaGenericNotifier {
        /**
         * Owned by the test and handed to every fake, so calls on different balancers land in one
         * ordered sequence.
         */
        final StringBuilder calls;
        final String name;

        RecordingBalancer(String name, StringBuilder calls) {
            this.name = name;
            this.calls = calls;
        }

        public void updateMainServersSettings(String mainServerName, MisaRiaMainServerInZoneConfiguration[] configurations) {
            // Logs only the array length, not its contents; one configuration gives
            // "a:update(main1,1) ".
            calls.append(name).append(":update(").append(mainServerName).append(',').append(configurations.length).append(") ");
        }

        public void updateMainServersSettingsBasedOnSystemContainer() {
            calls.append(name).append(":updateFromSystem ");
        }

        public void stopLoadBalancer() {
            calls.append(name).append(":stop ");
        }

        public void startLoadBalancer() {
            calls.append(name).append(":start ");
        }

        public Map<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>> getLoadBalancerMicroservicesRepositoryMap() {
            // None of these tests reads the repository map, so null is enough here.
            return null;
        }

        public String getLoadBalancerName() {
            return name;
        }

        public void startGenericNotifier() {
            calls.append(name).append(":startGeneric ");
        }

        public void stopGenericNotifier() {
            calls.append(name).append(":stopGeneric ");
        }
    }

    @Test
    void loadBalancerNotifierManagerReachesRegisteredBalancersInOrder() {
        StringBuilder calls = new StringBuilder();
        MisaRiaLoadBalancerNotifierManager manager = new MisaRiaLoadBalancerNotifierManager();
        // Registering a before b is what makes every "a:... b:..." pair in the expected logs come
        // out in that order.
        manager.registerNotifier(new RecordingBalancer("a", calls));
        manager.registerNotifier(new RecordingBalancer("b", calls));

        manager.doOperation(START, null);
        // The parameter array holds the main server name at index 0 and the configurations at
        // index 1; one element here gives the count 1 in the log.
        manager.doOperation(UPDATE_MAIN_SERVERS_SETTINGS,
                new Object[]{"main1", new MisaRiaMainServerInZoneConfiguration[]{new MisaRiaMainServerInZoneConfiguration()}});
        manager.doOperation(UPDATE_MAIN_SERVERS_SETTINGS_BASED_ON_SYSTEM_CONTAINER, null);
        manager.doOperation(STOP, null);
        // The log groups by command: start reaches a and b, then update reaches both, and so on,
        // so no command overtakes another.
        assertEquals("a:start b:start a:update(main1,1) b:update(main1,1) a:updateFromSystem b:updateFromSystem a:stop b:stop ",
                calls.toString());

        // the parameters are read before any balancer is updated
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> manager.doOperation(UPDATE_MAIN_SERVERS_SETTINGS, new Object[]{"main1"}));
        // The log is the same string as before, so neither a nor b logged a partial update from
        // the one-element array.
        assertEquals("a:start b:start a:update(main1,1) b:update(main1,1) a:updateFromSystem b:updateFromSystem a:stop b:stop ",
                calls.toString());
    }

    @Test
    void genericNotifierManagerStartsAndStopsInRegistrationOrder() {
        StringBuilder calls = new StringBuilder();
        MisaRiaGenericNotifierManager manager = new MisaRiaGenericNotifierManager();
        // One fake type serves both managers because RecordingBalancer implements both notifier
        // interfaces.
        manager.registerNotifier(new RecordingBalancer("a", calls));
        manager.registerNotifier(new RecordingBalancer("b", calls));
        manager.startAllRegisteredGenericNotifier();
        manager.stopAllRegisteredGenericNotifier();
        // All starts come before any stop, and each round follows registration order.
        assertEquals("a:startGeneric b:startGeneric a:stopGeneric b:stopGeneric ", calls.toString());
    }

    @Test
    void commonProgrammingContainerInformsItsNotifiersUntilOneFails() {
        StringBuilder calls = new StringBuilder();
        MisaRiaCommonProgrammingContainer container = new MisaRiaCommonProgrammingContainer();
        // A lambda can be registered, so the container's notifier type has a single abstract
        // method.
        container.registerNotifier(() -> calls.append("first "));
        container.registerNotifier(() -> calls.append("second "));
        // Notifiers run in registration order.
        container.informNotifiers();
        assertEquals("first second ", calls.toString());

        container.registerNotifier(() -> {
            throw new IllegalStateException("notifier failed");
        });
        // Registered after the failing notifier, so the log shows whether the loop goes on after
        // an exception.
        container.registerNotifier(() -> calls.append("never "));
        // The notifier's exception reaches the caller unchanged rather than being caught inside
        // informNotifiers.
        assertThrows(IllegalStateException.class, container::informNotifiers);
        // The second round again ran "first" and "second", so earlier notifiers are informed on
        // every call, and "never " is missing because the loop stopped at the failing notifier.
        assertEquals("first second first second ", calls.toString());
    }
}
