/*
 * Adds FavoritesFragmentViewModel_AssistedFactory to the multibound map of view-model factories,
 * keyed by the view model's fully qualified class name.
 */
package org.sydatra.ui.favorites;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FavoritesFragmentViewModel_HiltModule {
    @Binds
    @IntoMap
    @StringKey("org.sydatra.ui.favorites.FavoritesFragmentViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(
            FavoritesFragmentViewModel_AssistedFactory factory);
}
