package com.raltalor.carrier.ui.main.models.shipment

import android.content.Context
import android.text.SpannedString
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.enums.DimensionUnit
import com.raltalor.carrier.domain.model.shipment.ShipmentDetailsModel
import com.raltalor.carrier.domain.model.shipment.active.ActiveTripStatus
import com.raltalor.carrier.ui.main.common.detail.RouteAndCargoItemViewModel
import com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel
import com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel.Model.Item
import com.raltalor.carrier.ui.main.common.detail.TitleAndValueViewModel
import com.raltalor.carrier.ui.main.models.UIRouteAndCargoModelMapper
import com.raltalor.carrier.ui.main.models.UIRouteDetailModel
import com.raltalor.carrier.ui.main.shipment.details.actions.ActionItemViewModel
import com.raltalor.chat.domain.model.ConversationModel
import com.raltalor.common.utils.takeIfNotBlank
import com.raltalor.common.utils.yesNo
import com.raltalor.common.utils.span.getAnnotatedString
import org.koin.core.Koin
import org.koin.core.KoinComponent

/**
 * Collection methods of static calculated values for shipment details screen
 *
 * */
object UIArchiveActiveShipmentDetailsMapper : ShipmentDetailsMapper, KoinComponent {

    override fun generalInfo(
        context: Context,
        model: ShipmentDetailsModel
    ): List<TitleAndValueViewModel> {
        val list = mutableListOf<TitleAndValueViewModel.Model>()
        val activeCurrentTripDetail = model.currentTripDetail
        // The newest trip status is the one with the highest id. If statuses is null or empty,
        // checkNotNull throws IllegalStateException with message "1". This happens even for
        // completed shipments, where the formatted status is never shown.
        val lastTripStatus = checkNotNull(activeCurrentTripDetail.statuses?.maxByOrNull { it.id }) { "1" }
        val status = context.getString(
            lastTripStatus.status.formatted,
            context.getString(activeCurrentTripDetail.pointType.desc)
        )
        // Null references are dropped and the rest are joined with the default ", " separator. For
        // example, "A", null and "C" give "A, C"; if all three are null, the value is unspecified.
        val refNum = listOfNotNull(
            model.refNum,
            model.refNum1,
            model.refNum2
        ).takeIf { it.isNotEmpty() }?.joinToString() ?: context.getString(R.string.unspecified)
        list.add(
            TitleAndValueViewModel.Model(
                id = 1,
                iconId = R.drawable.ic_hashtag,
                titleResId = R.string.customer_ref_,
                value = refNum
            )
        )

        val customer =
            model.customerName
                ?: context.getString(R.string.unspecified)
        list.add(
            TitleAndValueViewModel.Model(
                id = 2,
                iconId = R.drawable.ic_customer,
                titleResId = R.string.bill_to_customer,
                value = customer
            )
        )

        val company = model.authName
            ?: context.getString(R.string.unspecified)
        list.add(
            TitleAndValueViewModel.Model(
                id = 3,
                iconId = R.drawable.ic_company,
                titleResId = R.string.authorization_company,
                value = company
            )
        )

        list.add(
            TitleAndValueViewModel.Model(
                id = 4,
                iconId = R.drawable.ic_revenue,
                titleResId = R.string.revenue,
                titleColorResId = if (model.revenue != null) R.color.ivia_green else null,
                value = model.revenue(context)
            )
        )
        // The pay title is colored by whether revenue is set, not by the pay value itself.
        list.add(
            TitleAndValueViewModel.Model(
                id = 5,
                iconId = R.drawable.ic_wallet,
                titleResId = R.string.pay,
                titleColorResId = if (model.revenue != null) R.color.ivia_green else null,
                isColored = true,
                annotatedString = getAnnotatedString(
                    context = context,
                    stringId = R.string.pay_formatted,
                    model.pay(),
                    model.margin(),
                )
            )
        )

        // Falls back to unspecified when there is no first trip or assignToValue returns null.
        val assignedTo = model.firstTrip?.assignToValue(model.carrierName,context)
            ?: context.getString(R.string.unspecified)
        list.add(
            TitleAndValueViewModel.Model(
                id = 6,
                iconId = R.drawable.ic_assigned_to,
                titleResId = R.string.assigned_to,
                value = assignedTo
            )
        )

        list.add(
            TitleAndValueViewModel.Model(
                id = 7,
                iconId = R.drawable.ic_phone_driver,
                titleResId = R.string.contact_phone,
                autoLinkMask = 4,
                isClickable = true,
                isTextSelectable = false,
                titleColorResId = if (model.firstTrip?.driverPhone != null) R.color.colorPrimary else null,
                value = model.firstTrip?.phone(context)
            )
        )

        list.add(
            TitleAndValueViewModel.Model(
                id = 8,
                iconId = R.drawable.ic_requirements_vehicle,
                titleResId = R.string.vehicle,
                value = model.firstTrip?.vehicle(context, model.region?.dimensionUnit ?: DimensionUnit.IN),
                isColored = true
            )
        )

        val bookedByName = (model.bookedBy?.name ?: context.getString(R.string.unspecified))
        list.add(
            TitleAndValueViewModel.Model(
                id = 9,
                iconId = R.drawable.ic_user_circle,
                titleResId = R.string.booked_by,
                value = bookedByName
            )
        )

        val teams = model.teams(context)
        list.add(
            TitleAndValueViewModel.Model(
                id = 10,
                iconId = R.drawable.ic_users,
                titleResId = R.string.service_teams,
                value = teams
            )
        )

        val title = (model.title ?: context.getString(R.string.unspecified))
        list.add(
            TitleAndValueViewModel.Model(
                id = 11,
                iconId = R.drawable.ic_shipment_title,
                titleResId = R.string.shipment_title,
                value = title
            )
        )


        // Completed shipments get one fixed last-status row with id 12. Otherwise, rows 13 to 15
        // show the computed last status, the cancellation reason and the comment, so row ids
        // differ between the two branches.
        if (model.isCompleted) {
            list.add(
                TitleAndValueViewModel.Model(
                    id = 12,
                    iconId = R.drawable.ic_bookmark_checked,
                    titleResId = R.string.last_status,
                    value = context.getString(R.string.delivered_to_final_delivery)
                )
            )
        } else {
            list.add(
                TitleAndValueViewModel.Model(
                    id = 13,
                    iconId = R.drawable.ic_bookmark_checked,
                    titleResId = R.string.last_status,
                    value = status
                )
            )
            list.add(
                TitleAndValueViewModel.Model(
                    id = 14,
                    iconId = R.drawable.ic_clipboard_cross,
                    titleResId = R.string.cancellation_reason,
                    value = model.cancellationReason?.reason?.let {
                        // When there is no reason, the value stays null rather than falling back
                        // to unspecified as the comment row below does.
                        context.getString(it.description)
                    }
                )
            )
            list.add(
                TitleAndValueViewModel.Model(
                    id = 15,
                    iconId = R.drawable.ic_comment_text,
                    titleResId = R.string.comment,
                    value = model.cancellationReason?.comment?.takeIfNotBlank()
                        ?: context.getString(R.string.unspecified)
                )
            )
        }

        return list.map(::TitleAndValueViewModel)
    }

    override fun shipmentDetails(
        context: Context,
        model: ShipmentDetailsModel
    ): List<TitleAndValueTwiceViewModel> {
        val list = mutableListOf<TitleAndValueTwiceViewModel.Model>()
        list.add(
            TitleAndValueTwiceViewModel.Model(
                id = 0,
                left = Item(
                    R.string.total_cargo,
                    model.totalCargo(context, model.weightUnit)
                ),
            )
        )
        list.add(
            TitleAndValueTwiceViewModel.Model(
                id = 1,
                left = Item(
                    R.string.freight_mode,
                    model.freightMode(context)
                ),
                right = Item(
                    R.string.hazmat,
                    model.hazmat(context)
                )
            )
        )
        list.add(
            TitleAndValueTwiceViewModel.Model(
                id = 2,
                left = Item(
                    R.string.dock_high,
                    model.firstTrip?.let { yesNo(it.dockHigh, context) }
                ),
                right = Item(
                    R.string.lift_gate,
                    model.firstTrip?.let { yesNo(it.liftGate, context) }
                )
            )
        )
        list.add(
            TitleAndValueTwiceViewModel.Model(
                id = 3,
                left = Item(
                    R.string.commodity,
                    model.commodity(context)
                )
            )
        )
        return list.map(::TitleAndValueTwiceViewModel)
    }

    override fun routeAndCargoDetails(
        context: Context,
        model: ShipmentDetailsModel
    ): List<RouteAndCargoItemViewModel> {
        val size = model.details.size
        // Sorting by stopNum happens before mapIndexed, so index and isLast refer to stop order,
        // not the original list order. Sorting keeps the count, so size still matches.
        return model.details.sortedBy { it.stopNum }.mapIndexed { index, cargoDetailModel ->
            RouteAndCargoItemViewModel(
                model = UIRouteDetailModel(
                    id = cargoDetailModel.id,
                    lineColorResId = R.color.colorPrimary,
                    type = cargoDetailModel.pointType,
                    companyName = cargoDetailModel.companyName(context),
                    address = SpannedString(cargoDetailModel.address.fullAddress),
                    cargoList = cargoDetailModel.products?.map {
                        // Every cargo line is mapped with the shipment-level weight unit and true,
                        // whatever the stop.
                        UIRouteAndCargoModelMapper.toUICargo(it, model.weightUnit, true)
                    },
                    date = cargoDetailModel.scheduledTime(),
                    arrived = cargoDetailModel.arrived(),
                    loaded = cargoDetailModel.loaded(),
                    delivered = cargoDetailModel.delivered()
                ),
                totalSize = size,
                index = index,
                isLast = model.details.lastIndex == index,
                dimension = model.dimension(context),
                cargoDetailModel = cargoDetailModel
            )
        }
    }

    override fun actions(
        conversations: List<ConversationModel?>?,
        shipment: ShipmentDetailsModel
    ): List<ActionItemViewModel> {
        // Entries are shown in this order. Each chat action is kept only when its own conversation
        // id is non-null. PODs appear only once some stop has a DELIVERED status. Notes and rate
        // confirmation are always present.
        val list = mutableListOf(
            ActionItemViewModel.Action(
                iconId = R.drawable.ic_chat_gray,
                titleResId = R.string.chat_with_carrier,
                conversationId = shipment.brokerConversationId
            ).run {
                if (shipment.brokerConversationId != null) {
                    this
                } else {
                    null
                }
            },
            ActionItemViewModel.Action(
                iconId = R.drawable.ic_chat_gray,
                titleResId = R.string.chat_with_customer,
                conversationId = shipment.conversationId
            ).run {
                if (shipment.conversationId != null) {
                    this
                } else {
                    null
                }
            },
            ActionItemViewModel.Action(
                iconId = R.drawable.ic_chat_gray,
                titleResId = R.string.chat_with_driver,
                conversationId = shipment.driverConversationId
            ).run {
                if (shipment.driverConversationId != null) {
                    this
                } else {
                    null
                }
            },
            ActionItemViewModel.Action(
                iconId = R.drawable.ic_pods,
                titleResId = R.string.pods,
            ).run {
                // A stop with null statuses counts as not delivered; one DELIVERED status on any
                // stop is enough.
                if (shipment.details.any { it.statuses?.any { it.status == ActiveTripStatus.TripStatus.DELIVERED } == true }) {
                    this
                } else {
                    null
                }
            },
            ActionItemViewModel.Action(
                iconId = R.drawable.ic_note_text,
                titleResId = R.string.notes,
            ), ActionItemViewModel.Action(
                iconId = R.drawable.ic_file_invoice,
                titleResId = R.string.rate_confirmation,
            )
        )
        // Casting to a nullable element type lets filterNotNull remove the actions that resolved
        // to null above.
        return (list as List<ActionItemViewModel.Action?>).filterNotNull()
            .map(::ActionItemViewModel)
    }
}
