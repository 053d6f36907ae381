/*
 * Backs a place search: a query becomes predictions posted to suggestion, and choosing one fetches
 * its details, clears suggestion, then posts the place to origin. Both suspend calls run inside
 * tryHttp and publish with postValue, so observers get results on the main thread.
 */
package com.raltalor.carrier.ui.main.common.place

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.raltalor.carrier.R
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.domain.model.place.PlaceDetailsModel
import com.raltalor.carrier.domain.model.place.SuggestionPlaceModel.Prediction
import com.raltalor.carrier.domain.model.region.Region
import com.raltalor.carrier.domain.repositories.PlaceRepository
import org.koin.core.inject
import ru.gildor.coroutines.retrofit.getOrThrow

class SearchPlaceViewModel : CommonObservableViewModel() {

    private val placeRepository: PlaceRepository by inject()

    val origin = MutableLiveData<PlaceDetailsModel>()

    val suggestion = MutableLiveData<List<Prediction>>()

    /**
     * Only Region.NA gets the plain address prompt; every other region gets the Europe text.
     */
    fun helperText(context: Context): String {
        return if (region == Region.NA) context.getString(R.string.start_input_an_address) else
            context.getString(R.string.start_input_an_address_europe)
    }

    suspend fun showSuggestionForOrigin(query: String?) = tryHttp {
        // A null query clears the list without a repository call, while an empty string is still
        // sent.
        if (query == null) {
            suggestion.postValue(listOf())
        } else {
            val response = placeRepository.getSuggestion(query)
            suggestion.postValue(response.getOrThrow().predictions)
        }
    }

    suspend fun selectedOrigin(prediction: Prediction) = tryHttp {
        val place = placeRepository.getDetails(prediction.place_id).getOrThrow()
        suggestion.postValue(emptyList())
        origin.postValue(place)
    }

}
