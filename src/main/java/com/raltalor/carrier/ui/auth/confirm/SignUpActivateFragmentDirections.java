/*
 * Builds the navigation actions that leave the sign-up activation screen, back to sign-up or on to
 * login. Each returns an ActionOnlyNavDirections, which holds an action id and no arguments.
 */
package com.raltalor.carrier.ui.auth.confirm;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.raltalor.carrier.R;

public class SignUpActivateFragmentDirections {
  private SignUpActivateFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSignUpActivateFragmentToSignUpFragment() {
    return new ActionOnlyNavDirections(R.id.action_signUpActivateFragment_to_signUpFragment);
  }

  @NonNull
  public static NavDirections actionSignUpActivateFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_signUpActivateFragment_to_loginFragment);
  }
}
