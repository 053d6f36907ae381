/*
 * Builds the single navigation action from the password-reset success screen to login, an
 * ActionOnlyNavDirections that holds only its action id.
 */
package com.raltalor.carrier.ui.auth.reset;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.raltalor.carrier.R;

public class SuccessResetFragmentDirections {
  private SuccessResetFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSuccessResetFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_successResetFragment_to_loginFragment);
  }
}
