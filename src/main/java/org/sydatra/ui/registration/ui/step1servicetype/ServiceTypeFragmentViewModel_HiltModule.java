/*
 * Adds the service-type assisted factory to a Dagger map of ViewModelAssistedFactory values, keyed
 * by the view model's fully qualified class name.
 */
package org.sydatra.ui.registration.ui.step1servicetype;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ServiceTypeFragmentViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.sydatra.ui.registration.ui.step1servicetype.ServiceTypeFragmentViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ServiceTypeFragmentViewModel_AssistedFactory factory);
}
