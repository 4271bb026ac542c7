/*
 * Supplies the navigation action from the home screen to the filter screen as an argument-free
 * NavDirections value, ready to hand to a NavController.
 */
package org.sydatra.ui.home.ui.screens;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import org.sydatra.R;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  public static NavDirections actionHomeFragmentToFilterFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_filterFragment);
  }
}
