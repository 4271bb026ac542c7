/*
 * Builds HomeFilterViewModel for the view-model factory map, ignoring the SavedStateHandle because
 * the view model takes no arguments.
 */
package org.sydatra.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class HomeFilterViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeFilterViewModel> {
  @Inject
  HomeFilterViewModel_AssistedFactory() {
  }

  @Override
  public HomeFilterViewModel create(SavedStateHandle handle) {
    return new HomeFilterViewModel();
  }
}
