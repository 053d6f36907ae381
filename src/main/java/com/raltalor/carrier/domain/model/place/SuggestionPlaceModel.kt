package com.raltalor.carrier.domain.model.place

/**
 * The places that match a typed address, best first.
 */
data class SuggestionPlaceModel(val predictions: List<Prediction>, val status: String? = null) {
    data class Prediction(val description: String, val place_id: String)
}
