/*
 * Posts a NewPasswordModel to core/drivers; the reply is left untyped as Any.
 */
package com.raltalor.common.domain.api

import com.raltalor.common.domain.model.authorization.NewPasswordModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface TempApi {

    @POST("core/drivers")
    fun newPassword(@Body newPassword: NewPasswordModel): Call<Any>
}
