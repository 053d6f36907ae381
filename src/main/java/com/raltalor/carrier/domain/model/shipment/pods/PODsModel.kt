/*
 * A list of items, each pairing an id with a nullable, replaceable document list.
 */
package com.raltalor.carrier.domain.model.shipment.pods

import com.google.gson.annotations.SerializedName
import com.raltalor.carrier.domain.model.rfq.details.PodDocuments

class PODsModel  : ArrayList<PODsModel.Item>(){

    data class Item (
        @SerializedName(value = "detailId", alternate = ["id"])
        val id: Long,
        var documents: MutableList<PodDocuments>?
    )
}
