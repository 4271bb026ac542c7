/*
 * Dagger Factory for ServiceTypeFragmentRepository. create returns one shared Factory, held lazily
 * by InstanceHolder, and each get builds a new repository.
 */
package org.sydatra.ui.registration.ui.step1servicetype.repository;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class ServiceTypeFragmentRepository_Factory implements Factory<ServiceTypeFragmentRepository> {
  @Override
  public ServiceTypeFragmentRepository get() {
    return newInstance();
  }

  public static ServiceTypeFragmentRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceTypeFragmentRepository newInstance() {
    return new ServiceTypeFragmentRepository();
  }

  /**
   * Initialized on the first call to create, and the JVM makes that class initialization
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final ServiceTypeFragmentRepository_Factory INSTANCE = new ServiceTypeFragmentRepository_Factory();
  }
}
