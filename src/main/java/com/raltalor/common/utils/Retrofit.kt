/*
 * Suspends on an enqueued call whose body is ignored. It resumes with Ok for a successful
 * response, Error wrapping an HttpException otherwise, and Exception on network failure.
 */
package com.raltalor.common.utils

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import ru.gildor.coroutines.retrofit.Result

suspend fun Call<Empty>.awaitEmptyResult(): Result<Empty> = suspendCancellableCoroutine { cont ->
    enqueue(object : Callback<Empty> {
        override fun onResponse(call: Call<Empty>, response: Response<Empty>) {
            // runCatching turns a throw while building the result into a failed resumption instead
            // of an exception inside the callback.
            cont.resumeWith(runCatching {
                when {
                    !response.isSuccessful -> Result.Error(HttpException(response), response.raw())
                    response.isSuccessful -> Result.Ok(Empty(), response.raw())
                    else -> Result.Exception(IllegalArgumentException("Response body is not null"))
                }
            })
        }

        override fun onFailure(call: Call<Empty>, t: Throwable) {
            // Returns without resuming once the coroutine is cancelled.
            if (cont.isCancelled) return
            cont.resume(Result.Exception(t))
        }
    })
}
