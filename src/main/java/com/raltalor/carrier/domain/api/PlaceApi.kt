package com.raltalor.carrier.domain.api

import com.raltalor.carrier.domain.model.place.PlaceDetailsModel
import com.raltalor.carrier.domain.model.place.SuggestionPlaceModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The Places web service under maps_google_api_url: suggestions for a typed address, then the
 * details of the place picked.
 */
interface PlaceApi {

    @GET("place/autocomplete/json")
    fun getSuggestion(
        @Query("input") input: String,
        @Query("types") types: String,
        @Query("language") language: String,
        @Query("key") key: String
    ): Call<SuggestionPlaceModel>

    @GET("place/details/json")
    fun getDetails(
        @Query("place_id") placeId: String,
        @Query("fields") fields: String,
        @Query("language") language: String,
        @Query("key") key: String
    ): Call<PlaceDetailsModel>
}
