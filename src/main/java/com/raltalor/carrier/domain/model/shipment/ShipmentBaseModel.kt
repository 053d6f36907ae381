/*
 * Defines a common view of a shipment that implementers fill with raw fields. The default members
 * turn those fields into display strings using Android string resources and the region's currency
 * formatting. When a value is missing, they fall back to an "unspecified" or "no company name"
 * text.
 */
package com.raltalor.carrier.domain.model.shipment

import android.content.Context
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.enums.ShipmentCategory
import com.raltalor.carrier.domain.model.enums.WeightUnit
import com.raltalor.carrier.domain.model.region.Region
import com.raltalor.common.utils.dashIfZero
import com.raltalor.common.utils.takeIfNotBlank

interface ShipmentBaseModel {
    val parentId: Long?
    val region: Region?
    val revenue: Double?
    val status: String?

    val shipmentCategory: ShipmentCategory
    val totalMiles: Int
    val totalPieces: Int
    val totalWeight: Int
    val weightUnit: WeightUnit?
    val customerCancel: Boolean

    /**
     * Chips show for quotes, for a status that is exactly "POSTED" (the match is case-sensitive),
     * or when the customer cancelled.
     */
    val showChipGroup: Boolean
        get() = shipmentCategory == ShipmentCategory.QUOTE || status == "POSTED" || customerCancel
    val showPostedChip get() = status == "POSTED"
    val authName: String?
    val customerName: String?
    val pickupCompanyName: String?
    val deliveryCompanyName: String?
    val teams: List<String>

    /**
     * Tries authName, then customerName, then the unspecified text. A blank but non-null authName
     * is still used here, unlike the blank check in the company name methods below.
     */
    fun companyName(context: Context) = authName ?: customerName ?: context.getString(R.string.unspecified)
    fun pickUpCompanyName(context: Context) =
        pickupCompanyName.takeIfNotBlank() ?: context.getString(R.string.no_company_name)

    fun deliveryCompanyName(context: Context) =
        deliveryCompanyName.takeIfNotBlank() ?: context.getString(R.string.no_company_name)

    fun teams(context: Context) =
        if (teams.isEmpty()) context.getString(R.string.unspecified) else teams.joinToString()

    /**
     * Returns null when either revenue or region is null, so callers can hide the field.
     */
    fun showRevenue(): String? = revenue?.let { region?.currencyPrint(it) }

    /**
     * Shows the unspecified text when either revenue or region is null.
     */
    fun revenue(context: Context): String =
        revenue?.let { region?.currencyPrint(it) } ?: context.getString(R.string.unspecified)

    fun piecesAndWeight(context: Context): String {
        // A null unit leaves the result ending in a trailing space after the weight.
        val unit = weightUnit?.let { context.getString(it.short) } ?: ""
        return "${totalPieces.dashIfZero()} / ${totalWeight.dashIfZero()} $unit"
    }
}
