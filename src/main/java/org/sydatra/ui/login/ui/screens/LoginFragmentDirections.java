/*
 * Supplies the argument-free navigation action from the login screen to the LoginOtp screen, as a
 * NavDirections value for a NavController.
 */
package org.sydatra.ui.login.ui.screens;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import org.sydatra.R;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  public static NavDirections actionLoginFragmentToLoginOtpFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_loginOtpFragment);
  }
}
