/*
 * Dagger Factory that builds ServiceTypeFragmentViewModel_AssistedFactory objects and passes along
 * the repository Provider it was constructed with. It is not a shared singleton: each call to
 * create returns a new Factory bound to the given Provider.
 */
package org.sydatra.ui.registration.ui.step1servicetype;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.sydatra.ui.registration.ui.step1servicetype.repository.ServiceTypeFragmentRepository;

@SuppressWarnings("unchecked")
public final class ServiceTypeFragmentViewModel_AssistedFactory_Factory implements Factory<ServiceTypeFragmentViewModel_AssistedFactory> {
  private final Provider<ServiceTypeFragmentRepository> repositoryProvider;

  public ServiceTypeFragmentViewModel_AssistedFactory_Factory(
      Provider<ServiceTypeFragmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ServiceTypeFragmentViewModel_AssistedFactory get() {
    // Passes the Provider itself rather than a repository, so no repository is built at this step.
    return newInstance(repositoryProvider);
  }

  public static ServiceTypeFragmentViewModel_AssistedFactory_Factory create(
      Provider<ServiceTypeFragmentRepository> repositoryProvider) {
    return new ServiceTypeFragmentViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Builds the assisted factory directly from the given Provider without using any Factory
   * instance.
   */
  public static ServiceTypeFragmentViewModel_AssistedFactory newInstance(
      Provider<ServiceTypeFragmentRepository> repositoryProvider) {
    return new ServiceTypeFragmentViewModel_AssistedFactory(repositoryProvider);
  }
}
