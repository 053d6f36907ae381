/*
 * Builds the three navigation actions out of the reset-password screen: to the expired-hash
 * screen, to the success screen, or to login. None carries arguments, so each is an
 * ActionOnlyNavDirections with just its action id.
 */
package com.raltalor.carrier.ui.auth.reset;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.raltalor.carrier.R;

public class ResetPasswordFragmentDirections {
  private ResetPasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionResetPasswordFragmentToExpiredHashFragment() {
    return new ActionOnlyNavDirections(R.id.action_resetPasswordFragment_to_expiredHashFragment);
  }

  @NonNull
  public static NavDirections actionResetPasswordFragmentToSuccessResetFragment() {
    return new ActionOnlyNavDirections(R.id.action_resetPasswordFragment_to_successResetFragment);
  }

  @NonNull
  public static NavDirections actionResetPasswordFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_resetPasswordFragment_to_loginFragment);
  }
}
