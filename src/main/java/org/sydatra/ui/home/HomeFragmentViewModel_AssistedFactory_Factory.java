/*
 * Provides HomeFragmentViewModel_AssistedFactory objects. get builds a new assisted factory each
 * time, while create returns one shared provider instance held lazily.
 */
package org.sydatra.ui.home;

import dagger.internal.Factory;

public final class HomeFragmentViewModel_AssistedFactory_Factory implements Factory<HomeFragmentViewModel_AssistedFactory> {
  @Override
  public HomeFragmentViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static HomeFragmentViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeFragmentViewModel_AssistedFactory newInstance() {
    return new HomeFragmentViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    private static final HomeFragmentViewModel_AssistedFactory_Factory INSTANCE = new HomeFragmentViewModel_AssistedFactory_Factory();
  }
}
