/*
 * Supplies the argument-free navigation action from the second intro screen to the third, as a
 * NavDirections value for a NavController to follow.
 */
package org.sydatra.ui.intro.ui.screens;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import org.sydatra.R;

public class Intro2FragmentDirections {
  private Intro2FragmentDirections() {
  }

  public static NavDirections actionIntro2FragmentToIntro3Fragment() {
    return new ActionOnlyNavDirections(R.id.action_intro2Fragment_to_intro3Fragment);
  }
}
