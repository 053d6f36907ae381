/*
 * Shipment statuses, each holding a display string resource ID and a Lifecycle group that sorts it
 * as posted, uncovered, active or archived. Gson's SerializedName lets each status parse from
 * either its spaced, capitalized text or its upper-case constant name, so both JSON styles map to
 * the same constant.
 */
package com.raltalor.carrier.domain.model.enums

import com.google.gson.annotations.SerializedName
import com.raltalor.carrier.R

enum class ShipmentStatus(
    val description: Int,
    val lifecycle: Lifecycle,
) {

    /**
     * When serializing, Gson writes the value form, such as "Pending Assignment"; the alternate
     * names are only accepted when reading.
     */
    @SerializedName(value = "Uncovered", alternate = ["UNCOVERED"]) UNCOVERED(
        R.string.uncovered, Lifecycle.UNCOVERED
    ),
    @SerializedName(value = "Posted", alternate = ["POSTED"]) POSTED(
        R.string.posted, Lifecycle.POSTED
    ),
    @SerializedName(value = "Pending Assignment", alternate = ["PENDING_ASSIGNMENT"]) PENDING_ASSIGNMENT(
        R.string.pending_assignment, Lifecycle.ACTIVE
    ),
    @SerializedName(value = "In Transit", alternate = ["IN_TRANSIT"]) IN_TRANSIT(
        R.string.in_transit, Lifecycle.ACTIVE
    ),
    @SerializedName(value = "Arrived", alternate = ["ARRIVED"]) ARRIVED(
        R.string.arrived, Lifecycle.ACTIVE
    ),
    @SerializedName(value = "Loaded", alternate = ["LOADED"]) LOADED(
        R.string.loaded, Lifecycle.ACTIVE
    ),
    @SerializedName(value = "Cancelled", alternate = ["CANCELLED"]) CANCELLED(
        R.string.cancelled, Lifecycle.ARCHIVE
    ),
    @SerializedName(value = "Completed", alternate = ["COMPLETED"]) COMPLETED(
        R.string.completed, Lifecycle.ARCHIVE
    ),
    @SerializedName(value = "Delivered", alternate = ["DELIVERED"]) DELIVERED(
        R.string.delivered, Lifecycle.ARCHIVE
    );

    /**
     * webUrl defaults to null, but all four groups pass a resource ID, so none of them currently
     * has a null URL.
     */
    enum class Lifecycle(val webUrl: Int? = null) {
        POSTED(R.string.posted_shipment_url),
        UNCOVERED(R.string.uncovered_shipment_url),
        ACTIVE(R.string.active_shipment_url),
        ARCHIVE(R.string.archive_shipment_url)
    }
}
