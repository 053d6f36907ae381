/*
 * Turns domain waypoints and products into UI models, building text through a ResourceProvider.
 * toRouteDetailsShortAddress passes each product of the waypoint through toUICargo with the same
 * weight unit.
 */
package com.raltalor.carrier.ui.main.models

import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.enums.PointType
import com.raltalor.carrier.domain.model.enums.WeightUnit
import com.raltalor.carrier.domain.model.rfq.details.Product
import com.raltalor.carrier.domain.model.rfq.details.Waypoint
import com.raltalor.common.ResourceProvider
import com.raltalor.common.utils.takeIfNotZero
import com.raltalor.common.utils.unspecified

import org.koin.core.KoinComponent

object UIRouteAndCargoModelMapper : KoinComponent {

    /**
     * Looked up in Koin's root scope on first access, so Koin must be started before any mapping
     * call.
     */
    private val resourceProvider: ResourceProvider by lazy {
        getKoin().rootScope.get(ResourceProvider::class, null, null)
    }

    fun toRouteDetailsShortAddress(
        it: Waypoint,
        weightUnit: WeightUnit,
        showReadyNow: Boolean = true
    ): UIRouteDetailModel {
        // Ready now needs all three: a scheduled date the address reports as past, point type P,
        // and a true caller flag. Any one false gives false.
        val dateBeforeNow = it.address.isDateBeforeNow(it.scheduledDate)
        // A null product list stays null rather than becoming an empty cargo list.
        return UIRouteDetailModel(
            id = it.id,
            iconColor = R.color.colorPrimary,
            typePoint = it.pointType,
            title = it.address.formatted,
            subtitle = it.address.localTimeFormatted(it.scheduledDate),
            cargoList = it.products?.map { toUICargo(it, weightUnit) },
            isExpanded = true,
            showReadyNow = dateBeforeNow && it.pointType == PointType.P && showReadyNow,
            nextUpdate = it.scheduledDate,
        )
    }

    fun toUICargo(
        it: Product,
        weightUnit: WeightUnit,
        withLabelPerUnit: Boolean = false
    ): UICargoModel {
        // Weight gets the unit's short label when takeIfNotZero keeps it, and the unspecified
        // string otherwise.
        return UICargoModel(
            count = it.quantity.unspecified(resourceProvider),
            typePackage = it.packageType,
            dimensions = it.dimensions,
            weight = it.weight.takeIfNotZero()?.let { "$it ${resourceProvider.getString(weightUnit.short)}" }
                ?: resourceProvider.getString(R.string.unspecified),
            restrictions = listOfNotNull(
                it.stackable?.let { if (it) R.string.stackable else R.string.not_stackable },
                it.turnable?.let { if (it) R.string.turnable else R.string.not_turnable },
            ).takeIf {
                // Only flags that are set join the list. For example, stackable=true with
                // turnable=null gives the stackable text in parentheses. With both null,
                // restrictions is null rather than an empty pair of parentheses.
                it.isNotEmpty()
            }?.joinToString(transform = {
                resourceProvider.getString(it)
            })?.let { "($it)" },
            withLabelPerUnit = withLabelPerUnit
        )
    }

}
