/*
 * Looks up place suggestions for typed text and then details for a chosen place id, each through
 * one PlaceApi call awaited into a Result. Impl adds the fixed settings callers do not pass: a
 * request string, the language code "en" from Locale.US, and a key read from string resources on
 * each call.
 */
package com.raltalor.carrier.domain.repositories

import com.raltalor.carrier.R
import com.raltalor.carrier.domain.api.PlaceApi
import com.raltalor.carrier.domain.model.place.PlaceDetailsModel
import com.raltalor.carrier.domain.model.place.SuggestionPlaceModel
import com.raltalor.common.ResourceProvider
import java.util.Locale
import ru.gildor.coroutines.retrofit.Result
import ru.gildor.coroutines.retrofit.awaitResult

interface PlaceRepository {

    suspend fun getSuggestion(input: String): Result<SuggestionPlaceModel>

    suspend fun getDetails(placeId: String): Result<PlaceDetailsModel>

    class Impl(
        private val resourceProvider: ResourceProvider,
        private val api: PlaceApi
    ) : PlaceRepository {
        // Only input varies; "geocode" and the key are the same every time.
        override suspend fun getSuggestion(input: String) =
            api.getSuggestion(
                input,
                "geocode",
                Locale.US.language,
                resourceProvider.getString(R.string.maps_google_api_key)
            ).awaitResult()

        // Asks for the "formatted_address,geometry" field list for placeId.
        override suspend fun getDetails(placeId: String) =
            api.getDetails(
                placeId,
                "formatted_address,geometry",
                Locale.US.language,
                resourceProvider.getString(R.string.maps_google_api_key)
            ).awaitResult()
    }
}
