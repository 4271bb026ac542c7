package org.sydatra;

public interface NavigationActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields. Hilt_NavigationActivity calls it before super.onCreate.
   */
  void injectNavigationActivity(NavigationActivity navigationActivity);
}
