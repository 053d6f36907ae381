/*
 * Sends forgot-password requests through the injected repository, keeps the typed email in shared
 * properties, and signals success once.
 */
package com.raltalor.carrier.ui.auth.forgot

import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.domain.AuthRepository
import org.koin.core.inject
import ru.gildor.coroutines.retrofit.getOrThrow

class ForgotPasswordViewModel : CommonObservableViewModel() {
  private val authRepository: AuthRepository by inject()

  val success = SingleLiveEvent<Unit>()

  /**
   * getOrThrow runs first, so a failed request stores nothing and emits no success.
   */
  suspend fun forgot(email: String) = tryHttp {
    authRepository.forgotPassword(email).getOrThrow()
    properties.email = email
    success()
  }

  fun saveEmail(email: String?) {
    properties.email = email
  }

  val email get() = properties.email
}
