/*
 * Builds the navigation actions out of the expired-hash screen, to forgot-password or to login.
 * Neither passes arguments: each ActionOnlyNavDirections holds only the action id that the
 * NavController resolves in the graph.
 */
package com.raltalor.carrier.ui.auth.reset;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.raltalor.carrier.R;

public class ExpiredHashFragmentDirections {
  private ExpiredHashFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionExpiredHashFragmentToForgotPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_expiredHashFragment_to_forgotPasswordFragment);
  }

  @NonNull
  public static NavDirections actionExpiredHashFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_expiredHashFragment_to_loginFragment);
  }
}
