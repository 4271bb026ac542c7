/*
 * Builds HomeFragmentViewModel for the view-model factory map; the SavedStateHandle is ignored
 * because the view model takes no arguments.
 */
package org.sydatra.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class HomeFragmentViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeFragmentViewModel> {
  @Inject
  HomeFragmentViewModel_AssistedFactory() {
  }

  @Override
  public HomeFragmentViewModel create(SavedStateHandle handle) {
    return new HomeFragmentViewModel();
  }
}
