/*
 * Builds OrdersFragmentViewModel instances on request. The view model takes no dependencies, so
 * create ignores the SavedStateHandle it receives and returns a new instance on each call.
 */
package org.sydatra.ui.orders;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersFragmentViewModel_AssistedFactory implements ViewModelAssistedFactory<OrdersFragmentViewModel> {
  @Inject
  OrdersFragmentViewModel_AssistedFactory() {
  }

  @Override
  public OrdersFragmentViewModel create(SavedStateHandle handle) {
    return new OrdersFragmentViewModel();
  }
}
