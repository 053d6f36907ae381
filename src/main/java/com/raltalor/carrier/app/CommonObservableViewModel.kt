package com.raltalor.carrier.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonSyntaxException
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.region.Region
import com.raltalor.common.ApplicationException
import com.raltalor.common.ResourceProvider
import com.raltalor.common.arch.NotificationLiveData
import com.raltalor.common.arch.ObservableViewModel
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.exception.ErrorResponse
import com.raltalor.common.utils.NetworkStateLiveData
import com.raltalor.common.utils.gson.gson
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import retrofit2.HttpException
import timber.log.Timber

/**
 * Base view model that supplies injected settings and services, exposes error, rate-limit,
 * progress and notification streams, and wraps request code in tryHttp so failures become
 * user-facing messages.
 */
open class CommonObservableViewModel : ObservableViewModel(), KoinComponent {

    val properties: Properties by inject()
    val permission: Permission by inject()

    protected val _notificationLiveData by inject<NotificationLiveData>()

    val resourceProvider by inject<ResourceProvider>()
    val networkState by inject<NetworkStateLiveData>()
    val _error = SingleLiveEvent<String>()
    protected val _toManyRequest = SingleLiveEvent<Boolean>()
    private val _progress = SingleLiveEvent<Boolean>()
    /**
     * Counts running tryHttp calls plus IOException retries still waiting on the network state;
     * the progress event stays true until this count drops back to zero.
     */
    internal val requestsCount by lazy { AtomicInteger(0) }
    private val requestForExecute = mutableListOf<() -> Any>()

    val region: Region
        get() = properties.region
    /**
     * A missing orgId or userId throws ApplicationException, which tryHttp catches and posts as
     * the something_went_wrong string.
     */
    val orgId: Long
        get() = properties.orgId ?: throw ApplicationException(R.string.something_went_wrong)
    val userId: Long
        get() = properties.userId ?: throw ApplicationException(R.string.something_went_wrong)

    val error: LiveData<String>
        get() = _error

    val toManyRequest: LiveData<Boolean>
        get() = _toManyRequest

    val progressEvent: LiveData<Boolean>
        get() = _progress

    val notificationLiveData: LiveData<RemoteMessage>
        get() = _notificationLiveData

    companion object {
        private const val ERROR_LIMIT_REQUEST_CODE = 429
    }

    /**
     * Runs invoke with S as receiver and returns its value, or null when a handled exception
     * occurs; each handled failure posts a message to _error instead of throwing, and only
     * cancellation propagates.
     */
    protected suspend fun <V, S> S.tryHttp(invoke: suspend S.() -> V?): V? {
        _progress.postValue(true)
        requestsCount.incrementAndGet()
        return try {
            invoke()
        } catch (e: SocketTimeoutException) {
            _error.postValue(resourceProvider.getString(R.string.not_answer_from_server))
            null
        } catch (e: UnknownHostException) {
            _error.postValue(resourceProvider.getString(R.string.no_internet))
            null
        } catch (e: IOException) {
            // Logs only when at least one Timber tree is planted.
            if (Timber.forest().isNotEmpty()) Timber.wtf(e, e.message ?: "")
            when {
                // A null network state posts the raw exception message; any other value parks the
                // request until the state turns null.
                networkState.value == null -> _error.postValue(e.message)
                else -> {
                    // This extra count keeps progress on while the retry waits: the count goes 1,
                    // then 2 here, then 1 in finally, then 0 when the observer fires, then 1 again
                    // inside the relaunched tryHttp.
                    requestsCount.incrementAndGet()
                    // Retries the request once the network state is reset
                    networkState.observeForever(object : Observer<Int> {
                        override fun onChanged(t: Int?) {
                            // Only a null value triggers the retry, and the observer removes
                            // itself before relaunching so the request is retried once per
                            // failure.
                            if (t == null) {
                                requestsCount.decrementAndGet()
                                networkState.removeObserver(this)
                                viewModelScope.launch { tryHttp(invoke) }
                            }
                        }
                    })
                }
            }
            null
        } catch (e: ApplicationException) {
            _error.postValue(resourceProvider.getString(e.mess))
            null
        } catch (e: HttpException) {
            // The error body is read once here and the stored string is reused by the branches
            // below.
            val errorBodyStr = e.response()?.errorBody()?.string()
            // A 429 response sets toManyRequest to true, then back to false after three seconds in
            // a separate coroutine that is not awaited, and also posts the many_request message.
            if (e.response()?.code() == ERROR_LIMIT_REQUEST_CODE) {
                viewModelScope.async {
                    _toManyRequest.postValue(true)
                    delay(TimeUnit.SECONDS.toMillis(3))
                    _toManyRequest.postValue(false)
                }
                _error.postValue(resourceProvider.getString(R.string.many_request))
            } else if (errorBodyStr?.isNotEmpty() == true) {
                // Malformed JSON in the error body posts the generic error message.
                try {
                    // Whatever text errorResponse builds from the parsed body is posted as the
                    // error message, with please_contact_ivia_support given as the fallback
                    // resource.
                    val errorResponseBody = gson.fromJson(errorBodyStr, ErrorResponse::class.java)
                    val error = errorResponseBody.errorResponse(
                            resourceProvider, R.string.please_contact_ivia_support
                    )
                    _error.postValue(error)
                } catch (e: JsonSyntaxException) {
                    _error.postValue(resourceProvider.getString(R.string.something_went_wrong))
                }
            } else {
                _error.postValue(resourceProvider.getString(R.string.something_went_wrong))
            }
            if (Timber.forest().isNotEmpty()) Timber.wtf(e, e.response()?.message() ?: "")
            null
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller; this catch must stay above
            // the IllegalStateException catch, because coroutine CancellationException is a
            // subclass of it.
            throw e
        } catch (e: IllegalStateException) {
            _error.postValue(e.message)
            if (Timber.forest().isNotEmpty()) Timber.wtf(e, e.message ?: "")
            null
        } catch (e: NotImplementedError) {
            _error.postValue(e.message)
            null
        } catch (e: Throwable) {
            // Any other failure falls through to here and posts the generic something_went_wrong
            // message.
            _error.postValue(resourceProvider.getString(R.string.something_went_wrong))
            if (Timber.forest().isNotEmpty()) Timber.wtf(e, "${e.message}")
            null
        } finally {
            // Progress stays visible while other requests are still running
            _progress.postValue(requestsCount.decrementAndGet() != 0)
        }
    }
}
