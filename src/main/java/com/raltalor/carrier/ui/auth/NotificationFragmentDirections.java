/*
 * Builds argument-free NavDirections for the action_to_login and action_to_signUp actions, each
 * wrapping just the action id.
 */
package com.raltalor.carrier.ui.auth;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.raltalor.carrier.R;

public class NotificationFragmentDirections {
  private NotificationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToLogin() {
    return new ActionOnlyNavDirections(R.id.action_to_login);
  }

  @NonNull
  public static NavDirections actionToSignUp() {
    return new ActionOnlyNavDirections(R.id.action_to_signUp);
  }
}
