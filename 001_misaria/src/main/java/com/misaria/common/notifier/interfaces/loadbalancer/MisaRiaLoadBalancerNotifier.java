package com.misaria.common.notifier.interfaces.loadbalancer;

import com.misaria.common.various.MisaRiaMainServerInZoneConfiguration;
import com.misaria.interfaces.balancer.configuration.MisaRiaBalancerConnectionToServerConfiguration;

import java.util.LinkedList;
import java.util.Map;

/**
 * Notifier through which a load balancer is started, stopped and updated based on changed main server settings.
 */
public interface MisaRiaLoadBalancerNotifier {

  /**
   * Update MainServers Settings for given mainServerName
   * @param mainServerName Update MainServers Settings for given mainServerName
   * @param misaRiaMainServerInZoneConfigurations Update MainServers Settings for given MisaRiaMainServerInZoneConfiguration array
   */
  void updateMainServersSettings(String mainServerName, MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations);

  /**
   * Update MainServers Settings based on System Container
   */
  void updateMainServersSettingsBasedOnSystemContainer();

  /**
   * Stop Load Balancer mechanism
   */
  void stopLoadBalancer();

  /**
   * Start Load Balancer mechanism
   */
  void startLoadBalancer();

  /**
   * Return LoadBalancer Repository Map
   * @return Return LoadBalancer Repository Map
   */
  Map<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>> getLoadBalancerMicroservicesRepositoryMap();

  /**
   * Return LoadBalancer Name
   * @return Return LoadBalancer Name
   */
  String getLoadBalancerName();

}
