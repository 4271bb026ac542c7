/*
 * Provides HomeFilterViewModel_AssistedFactory objects. get builds a new assisted factory each
 * time, while create hands out one shared provider instance held lazily.
 */
package org.sydatra.ui.home;

import dagger.internal.Factory;

public final class HomeFilterViewModel_AssistedFactory_Factory implements Factory<HomeFilterViewModel_AssistedFactory> {
  @Override
  public HomeFilterViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static HomeFilterViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeFilterViewModel_AssistedFactory newInstance() {
    return new HomeFilterViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    private static final HomeFilterViewModel_AssistedFactory_Factory INSTANCE = new HomeFilterViewModel_AssistedFactory_Factory();
  }
}
