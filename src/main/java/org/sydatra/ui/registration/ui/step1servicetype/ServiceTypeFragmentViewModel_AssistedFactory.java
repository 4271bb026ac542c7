/*
 * Creates ServiceTypeFragmentViewModel instances and gives each one a
 * ServiceTypeFragmentRepository taken from an injected Provider.
 */
package org.sydatra.ui.registration.ui.step1servicetype;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.sydatra.ui.registration.ui.step1servicetype.repository.ServiceTypeFragmentRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceTypeFragmentViewModel_AssistedFactory implements ViewModelAssistedFactory<ServiceTypeFragmentViewModel> {
  // Held as a Provider, so a repository is obtained each time create runs rather than once when
  // this factory is built.
  private final Provider<ServiceTypeFragmentRepository> repository;

  @Inject
  ServiceTypeFragmentViewModel_AssistedFactory(
      Provider<ServiceTypeFragmentRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ServiceTypeFragmentViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on; only the repository reaches the view model.
    return new ServiceTypeFragmentViewModel(repository.get());
  }
}
