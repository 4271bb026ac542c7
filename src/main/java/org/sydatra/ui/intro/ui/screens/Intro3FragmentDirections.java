/*
 * Supplies the argument-free navigation action from the third intro screen to the login screen, as
 * a NavDirections value for a NavController.
 */
package org.sydatra.ui.intro.ui.screens;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import org.sydatra.R;

public class Intro3FragmentDirections {
  private Intro3FragmentDirections() {
  }

  public static NavDirections actionIntro3FragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_intro3Fragment_to_loginFragment);
  }
}
