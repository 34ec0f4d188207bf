/*
 * Holds registered load balancer notifiers and fans one command out to each of them in
 * registration order, so a single call starts, stops or updates every balancer.
 */
package com.misaria.common.notifier.manager.loadbalancer;

import com.misaria.common.notifier.interfaces.loadbalancer.MisaRiaLoadBalancerNotifier;
import com.misaria.common.singleton.manager.annotation.MisaRiaSingleton;
import com.misaria.common.various.MisaRiaMainServerInZoneConfiguration;

import java.util.LinkedList;

@MisaRiaSingleton
public class MisaRiaLoadBalancerNotifierManager {

  private LinkedList<MisaRiaLoadBalancerNotifier> misaRiaLoadBalancerNotifiers = new LinkedList<>();

  public LinkedList<MisaRiaLoadBalancerNotifier> getMisaRiaLoadBalancerNotifiers () {
    return this.misaRiaLoadBalancerNotifiers;
  }

  public void registerNotifier(MisaRiaLoadBalancerNotifier misaRiaLoadBalancerNotifier) {
    this.misaRiaLoadBalancerNotifiers.addLast(misaRiaLoadBalancerNotifier);
  }

  /**
   * Sends the command to every registered notifier. parameterList is read only for
   * UPDATE_MAIN_SERVERS_SETTINGS and may be null for the other commands. With no notifiers
   * registered, every case does nothing, and a null command throws NullPointerException from the
   * switch.
   */
  public void doOperation (LOAD_BALANCER_COMMAND load_balancer_command, Object[] parameterList) {
    switch (load_balancer_command) {
      case UPDATE_MAIN_SERVERS_SETTINGS:
        // parameterList[0] is the main server name, parameterList[1] its zone configurations
        String mainServerName = (String) parameterList [0];
        // The casts fail with ClassCastException if the array holds other types, and with
        // ArrayIndexOutOfBoundsException if it has fewer than two entries; the values are read
        // once and the same array goes to every notifier.
        MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations = (MisaRiaMainServerInZoneConfiguration[]) parameterList[1];
        for (MisaRiaLoadBalancerNotifier misaRiaLoadBalancerNotifier : this.misaRiaLoadBalancerNotifiers) {
          misaRiaLoadBalancerNotifier.updateMainServersSettings(mainServerName, misaRiaMainServerInZoneConfigurations);
        }
        break;
      case UPDATE_MAIN_SERVERS_SETTINGS_BASED_ON_SYSTEM_CONTAINER:
        for (MisaRiaLoadBalancerNotifier misaRiaLoadBalancerNotifier : this.misaRiaLoadBalancerNotifiers) {
          misaRiaLoadBalancerNotifier.updateMainServersSettingsBasedOnSystemContainer();
        }
        break;
      case STOP:
        for (MisaRiaLoadBalancerNotifier misaRiaLoadBalancerNotifier : this.misaRiaLoadBalancerNotifiers) {
          misaRiaLoadBalancerNotifier.stopLoadBalancer();
        }
        break;
      case START:
        for (MisaRiaLoadBalancerNotifier misaRiaLoadBalancerNotifier : this.misaRiaLoadBalancerNotifiers) {
          misaRiaLoadBalancerNotifier.startLoadBalancer();
        }
        break;
      default:
        break;
    }
  }


  /**
   * Each constant has its own case in doOperation; a constant added here falls to the default
   * branch and does nothing until a case is written.
   */
  public enum LOAD_BALANCER_COMMAND {
    UPDATE_MAIN_SERVERS_SETTINGS,
    UPDATE_MAIN_SERVERS_SETTINGS_BASED_ON_SYSTEM_CONTAINER,
    STOP,
    START
  }

}
