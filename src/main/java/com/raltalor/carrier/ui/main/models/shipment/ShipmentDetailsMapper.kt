/*
 * Declares how a ShipmentDetailsModel becomes the rows of the shipment details screen: general
 * info rows, paired detail rows, route stops and action items. The companion chooses one
 * implementation from the shipment's status lifecycle. Callers ask getMapper first, then call the
 * list builders on the object it returns.
 */
package com.raltalor.carrier.ui.main.models.shipment

import android.content.Context
import com.raltalor.carrier.domain.model.enums.ShipmentStatus
import com.raltalor.carrier.domain.model.enums.ShipmentStatus.Lifecycle
import com.raltalor.carrier.domain.model.shipment.ShipmentDetailsModel
import com.raltalor.carrier.ui.main.common.detail.RouteAndCargoItemViewModel
import com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel
import com.raltalor.carrier.ui.main.common.detail.TitleAndValueViewModel
import com.raltalor.carrier.ui.main.shipment.details.actions.ActionItemViewModel
import com.raltalor.chat.domain.model.ConversationModel

interface ShipmentDetailsMapper {

    fun generalInfo(context: Context, model: ShipmentDetailsModel): List<TitleAndValueViewModel>

    fun shipmentDetails(context: Context, model: ShipmentDetailsModel): List<TitleAndValueTwiceViewModel>

    fun routeAndCargoDetails(context: Context, model: ShipmentDetailsModel): List<RouteAndCargoItemViewModel>

    fun actions(conversations: List<ConversationModel>?, shipment: ShipmentDetailsModel): List<ActionItemViewModel>

    companion object {

        fun getMapper(shipment: ShipmentDetailsModel): ShipmentDetailsMapper {
            // Any lifecycle other than ACTIVE, UNCOVERED or POSTED counts as archived. For those,
            // the cancellation reason's last known status picks the archive mapper, and a missing
            // cancellation reason falls back to the uncovered archive mapper.
            return when (shipment._status.lifecycle) {
                Lifecycle.ACTIVE -> UIActiveShipmentDetailsMapper
                Lifecycle.UNCOVERED, Lifecycle.POSTED -> UIUncoveredShipmentDetailsMapper
                else -> shipment.cancellationReason?.let { cancellationReason ->
                    if (cancellationReason.lastKnownStatus == ShipmentStatus.UNCOVERED) {
                        UIArchiveUncoveredShipmentDetailsMapper
                    } else {
                        UIArchiveActiveShipmentDetailsMapper
                    }
                } ?: UIArchiveUncoveredShipmentDetailsMapper
            }
        }
    }
}
