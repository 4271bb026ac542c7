/*
 * Provides FavoritesFragmentViewModel_AssistedFactory objects to the container. get builds a new
 * assisted factory on each call, while create returns one shared instance of this provider from a
 * lazily initialised holder.
 */
package org.sydatra.ui.favorites;

import dagger.internal.Factory;

public final class FavoritesFragmentViewModel_AssistedFactory_Factory implements Factory<FavoritesFragmentViewModel_AssistedFactory> {
  @Override
  public FavoritesFragmentViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static FavoritesFragmentViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoritesFragmentViewModel_AssistedFactory newInstance() {
    return new FavoritesFragmentViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    private static final FavoritesFragmentViewModel_AssistedFactory_Factory INSTANCE = new FavoritesFragmentViewModel_AssistedFactory_Factory();
  }
}
