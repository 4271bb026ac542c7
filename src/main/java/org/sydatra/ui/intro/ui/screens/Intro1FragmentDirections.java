/*
 * Supplies the argument-free navigation action from the first intro screen to the second, as a
 * NavDirections value for a NavController to follow.
 */
package org.sydatra.ui.intro.ui.screens;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import org.sydatra.R;

public class Intro1FragmentDirections {
  private Intro1FragmentDirections() {
  }

  public static NavDirections actionIntro1FragmentToIntro2Fragment() {
    return new ActionOnlyNavDirections(R.id.action_intro1Fragment_to_intro2Fragment);
  }
}
