/*
 * Holds at most one Spring Boot notifier through an eagerly created shared instance; registering
 * again replaces the previous one.
 */
package com.misaria.common.notifier.manager.springboot;

import com.misaria.common.notifier.interfaces.springboot.MisaRiaSpringBootNotifier;

public class MisaRiaSpringBootNotifierManager {


  private static MisaRiaSpringBootNotifierManager instance = new MisaRiaSpringBootNotifierManager();
  public MisaRiaSpringBootNotifier misaRiaSpringBootNotifier;

  @Deprecated
  public static MisaRiaSpringBootNotifierManager getInstance () {
    return instance;
  }

  public void registerNotifier(MisaRiaSpringBootNotifier misaRiaSpringBootNotifier) {
    this.misaRiaSpringBootNotifier = misaRiaSpringBootNotifier;
  }

  /**
   * Returns null until registerNotifier has been called.
   */
  public MisaRiaSpringBootNotifier getMisaRiaSpringBootNotifier () {
    return this.misaRiaSpringBootNotifier;
  }

}
