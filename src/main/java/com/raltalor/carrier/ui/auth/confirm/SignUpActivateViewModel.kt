/*
 * Sends the activation hash through the repository inside tryHttp and reports the outcome as one
 * of two single-fire events that the fragment observes.
 */
package com.raltalor.carrier.ui.auth.confirm

import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.domain.repositories.SignUpRepository
import com.raltalor.common.arch.SingleLiveEvent
import org.koin.core.inject
import ru.gildor.coroutines.retrofit.Result
import timber.log.Timber

class SignUpActivateViewModel : CommonObservableViewModel() {

    private val signUpRepository: SignUpRepository by inject()

    val success = SingleLiveEvent<Unit>()

    val expired = SingleLiveEvent<Unit>()

    suspend fun activate(hash: String) {
        tryHttp {
            val result = signUpRepository.activate(hash)
            Timber.d("$result")
            // Any result other than Ok fires expired, not only an expired link.
            if (result is Result.Ok) success() else expired()
        }
    }
}
