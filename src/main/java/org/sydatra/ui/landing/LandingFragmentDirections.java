/*
 * Supplies the argument-free navigation action from the landing screen to the first intro screen,
 * as a NavDirections value for a NavController.
 */
package org.sydatra.ui.landing;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import org.sydatra.R;

public class LandingFragmentDirections {
  private LandingFragmentDirections() {
  }

  public static NavDirections actionLandingFragmentToIntro1Fragment() {
    return new ActionOnlyNavDirections(R.id.action_landingFragment_to_intro1Fragment);
  }
}
