/*
 * Registers an account from a SignUpModel and activates it with a hash string, each through one
 * SignUpApi call awaited into a Result. Both return Result<Any>, so the body is untyped.
 */
package com.raltalor.carrier.domain.repositories

import com.raltalor.carrier.domain.api.SignUpApi
import com.raltalor.carrier.domain.model.signup.SignUpModel
import ru.gildor.coroutines.retrofit.Result
import ru.gildor.coroutines.retrofit.awaitResult

interface SignUpRepository {

    suspend fun register(model: SignUpModel): Result<Any>

    suspend fun activate(hash: String): Result<Any>

    class Impl(private val api: SignUpApi) : SignUpRepository {
        // register goes to the API method named signUp.
        override suspend fun register(model: SignUpModel) =
            api.signUp(model).awaitResult()

        override suspend fun activate(hash: String) =
            api.activate(hash).awaitResult()
    }
}
