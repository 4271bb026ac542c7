/*
 * Dagger Factory that hands out OrdersFragmentViewModel_AssistedFactory objects. The Factory
 * itself is one shared instance held by InstanceHolder, while get builds a fresh assisted factory
 * on each call.
 */
package org.sydatra.ui.orders;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class OrdersFragmentViewModel_AssistedFactory_Factory implements Factory<OrdersFragmentViewModel_AssistedFactory> {
  @Override
  public OrdersFragmentViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static OrdersFragmentViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersFragmentViewModel_AssistedFactory newInstance() {
    return new OrdersFragmentViewModel_AssistedFactory();
  }

  /**
   * The JVM initializes INSTANCE only on the first call to create, and that class initialization
   * is thread-safe.
   */
  private static final class InstanceHolder {
    private static final OrdersFragmentViewModel_AssistedFactory_Factory INSTANCE = new OrdersFragmentViewModel_AssistedFactory_Factory();
  }
}
