/*
 * Adds HomeFragmentViewModel_AssistedFactory to the multibound map of view-model factories, keyed
 * by the view model's fully qualified class name.
 */
package org.sydatra.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HomeFragmentViewModel_HiltModule {
    @Binds
    @IntoMap
    @StringKey("org.sydatra.ui.home.HomeFragmentViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(
            HomeFragmentViewModel_AssistedFactory factory);
}
