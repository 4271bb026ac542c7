package org.sydatra;

public interface RootActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields. Hilt_RootActivity calls it before super.onCreate.
   */
  void injectRootActivity(RootActivity rootActivity);
}
