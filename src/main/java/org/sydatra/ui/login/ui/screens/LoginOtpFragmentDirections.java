/*
 * Supplies the argument-free navigation action from the LoginOtp screen to the LoginProf screen,
 * as a NavDirections value for a NavController to follow.
 */
package org.sydatra.ui.login.ui.screens;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import org.sydatra.R;

public class LoginOtpFragmentDirections {
  private LoginOtpFragmentDirections() {
  }

  public static NavDirections actionLoginOtpFragmentToLoginProfFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginOtpFragment_to_loginProfFragment);
  }
}
