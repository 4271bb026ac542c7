/*
 * Supplies the argument-free navigation action from the splash screen to the landing screen, as a
 * NavDirections value for a NavController.
 */
package org.sydatra.ui.splash;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import org.sydatra.R;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  public static NavDirections actionSplashFragmentToLandingFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_landingFragment);
  }
}
