/*
 * Builds FavoritesFragmentViewModel for the view-model factory map. The view model takes no
 * arguments, so the SavedStateHandle passed to create goes unused.
 */
package org.sydatra.ui.favorites;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class FavoritesFragmentViewModel_AssistedFactory implements ViewModelAssistedFactory<FavoritesFragmentViewModel> {
  @Inject
  FavoritesFragmentViewModel_AssistedFactory() {
  }

  @Override
  public FavoritesFragmentViewModel create(SavedStateHandle handle) {
    return new FavoritesFragmentViewModel();
  }
}
