/*
 * Declares the two signup calls: posting a SignUpModel as JSON, and an activate call that takes a
 * hash in the path.
 */
package com.raltalor.carrier.domain.api

import com.raltalor.carrier.domain.model.signup.SignUpModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface SignUpApi {

    //region ############ Signup
    @POST("carrier/v1/api/signup")
    fun signUp(@Body model: SignUpModel): Call<Any>


    @POST("carrier/v1/api/signup/{hash}")
    fun activate(@Path("hash") hash: String): Call<Any>
    //endregion
}
