/*
 * Registers the orders assisted factory in a Dagger map of ViewModelAssistedFactory values, so
 * that a lookup by the view model's class name reaches it.
 */
package org.sydatra.ui.orders;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface OrdersFragmentViewModel_HiltModule {
  /**
   * The string key must match the view model's fully qualified class name exactly.
   */
  @Binds
  @IntoMap
  @StringKey("org.sydatra.ui.orders.OrdersFragmentViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      OrdersFragmentViewModel_AssistedFactory factory);
}
