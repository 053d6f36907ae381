/*
 * Holds one shipment's fields and turns them into display text through an Android Context, reading
 * string resources and the resource ids held by the unit and freight-mode enums. Cargo totals are
 * summed over the products of every waypoint in details.
 */
package com.raltalor.carrier.domain.model.rfq.details

import android.content.Context
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.enums.DimensionUnit
import com.raltalor.carrier.domain.model.enums.FreightMode
import com.raltalor.carrier.domain.model.enums.WeightUnit
import com.raltalor.common.utils.dashIfZero
import com.raltalor.common.utils.takeIfNotZero
import com.raltalor.common.utils.yesNo

data class Shipment (
    val id: Long,
    val commodity: String?,
    val customerCompany: String,
    val details: List<Waypoint>,
    val dimensionUnit: DimensionUnit,
    val dockHigh: Boolean,
    val freightMode: FreightMode,
    val hazardous: Boolean,
    val unNum: String?,
    val legs: Int,
    val liftGate: Boolean,
    val refNum: Int,
    val status: String,
    val totalMiles: Int,
    val weightUnit: WeightUnit
){
    val totalLegs: String
        get() = legs.toString()

    fun hazmat(context: Context) : String{
        // listOfNotNull drops the UN entry when the load is not hazardous or unNum is null. For
        // example, hazardous true with unNum "1203" gives the yesNo result and the formatted UN
        // string joined by ", ", while hazardous false gives only the yesNo result.
        return listOfNotNull(
                hazardous.yesNo(context),
                unNum.takeIf { hazardous }?.let { context.getString(R.string.un_num, it) }
        ).joinToString()
    }

    fun totalCargo(context: Context) : String{
        // Waypoints with null products, and products with null quantity or weight, count as zero,
        // so quantities 2 and null sum to 2.
        val products = details.flatMap { it.products ?: emptyList() }

        val quantity = products.sumBy { it.quantity ?: 0 }.takeIfNotZero()

        val weight = products.sumBy { it.weight ?: 0 }
                .takeIfNotZero()

        return if(quantity == null && weight == null){
            context.getString(R.string.unspecified)
        }else {
            context.getString(R.string.pc, quantity.dashIfZero()) + ", " +
                    weight.dashIfZero() + " " + context.getString(weightUnit.short)
        }
    }

    fun loadedMiles(context: Context) : String = context.getString(R.string.miles_formatted, totalMiles)
    fun refNumber(context: Context) = context.getString(R.string.customer_ref, refNum)
    fun commodity(context: Context) = commodity ?: context.getString(R.string.unspecified)
    fun freightMode(context: Context) = context.getString(freightMode.descr)
}
