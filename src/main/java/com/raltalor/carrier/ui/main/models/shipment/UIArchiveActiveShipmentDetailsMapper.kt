/*
 * Builds the view models for an archived shipment whose cancellation records a last known status
 * other than UNCOVERED. generalInfo produces numbered title/value rows and fills missing text with
 * the unspecified string; its status rows depend on whether the shipment completed.
 * shipmentDetails pairs cargo, mode and equipment facts, and routeAndCargoDetails lists the stops
 * in stop-number order. actions keeps only the chat, PODs, notes and rate confirmation entries
 * that apply. Each method reads only the passed model and context, and the object holds no fields
 * of its own.
 */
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

    /**
     * Rows are added in display order at fixed positions 1 to 11. A completed shipment then gets
     * position 12; any other shipment gets positions 13 to 15 for last status, cancellation reason
     * and comment, so no position is shared between the two branches.
     */
    override fun generalInfo(
        context: Context,
        model: ShipmentDetailsModel
    ): List<TitleAndValueViewModel> {
        val list = mutableListOf<TitleAndValueViewModel.Model>()
        val activeCurrentTripDetail = model.currentTripDetail
        // The newest trip status is the one with the highest id. If statuses is null or empty,
        // the formatted status is null.
        val lastTripStatus = activeCurrentTripDetail.statuses?.maxByOrNull { it.id }
        // The status text fills the trip status's format string with the description of the
        // current trip's point type. It is computed on every call but shown only in the
        // non-completed branch.
        val status = lastTripStatus?.let {
            context.getString(
                it.status.formatted,
                context.getString(activeCurrentTripDetail.pointType.desc)
            )
        }
        // Reference numbers that are present are joined with the default comma-space separator;
        // for example refNum "A1" with refNum2 "B2" gives "A1, B2". When all three are null the
        // list is empty and the unspecified string is used.
        val refNum = listOfNotNull(
            model.refNum,
            model.refNum1,
            model.refNum2
        ).takeIf { it.isNotEmpty() }?.joinToString() ?: context.getString(R.string.unspecified)
        list.add(
            TitleAndValueViewModel.Model(
                position = 1,
                icon = R.drawable.ic_hashtag,
                title = R.string.customer_ref_,
                _value = refNum
            )
        )

        // The customer, company, booked-by and title rows each fall back to the unspecified string
        // when the model value is null.
        val customer =
            model.customerName
                ?: context.getString(R.string.unspecified)
        list.add(
            TitleAndValueViewModel.Model(
                position = 2,
                icon = R.drawable.ic_customer,
                title = R.string.bill_to_customer,
                _value = customer
            )
        )

        val company = model.authName
            ?: context.getString(R.string.unspecified)
        list.add(
            TitleAndValueViewModel.Model(
                position = 3,
                icon = R.drawable.ic_company,
                title = R.string.authorization_company,
                _value = company
            )
        )

        // The revenue row turns green only when a revenue value exists; the text itself comes from
        // the model's revenue formatting.
        list.add(
            TitleAndValueViewModel.Model(
                position = 4,
                icon = R.drawable.ic_revenue,
                title = R.string.revenue,
                color = if (model.revenue != null) R.color.ivia_green else null,
                _value = model.revenue(context)
            )
        )
        // The pay row reuses the revenue null check for its colour. Its value is a spanned string
        // built from the pay_formatted resource, with pay and margin as arguments.
        list.add(
            TitleAndValueViewModel.Model(
                position = 5,
                icon = R.drawable.ic_wallet,
                title = R.string.pay,
                color = if (model.revenue != null) R.color.ivia_green else null,
                spannedValue = context.getAnnotatedString(
                    R.string.pay_formatted,
                    model.pay(),
                    model.margin(),
                )
            )
        )

        // Assignment is read from the first trip and given the carrier name; a shipment with no
        // first trip shows unspecified.
        val assignedTo = model.firstTrip?.assignToValue(model.carrierName,context)
            ?: context.getString(R.string.unspecified)
        list.add(
            TitleAndValueViewModel.Model(
                position = 6,
                icon = R.drawable.ic_assigned_to,
                title = R.string.assigned_to,
                _value = assignedTo
            )
        )

        // The primary colour applies only when the first trip has a driver phone. The value is
        // null when there is no first trip.
        list.add(
            TitleAndValueViewModel.Model(
                position = 7,
                icon = R.drawable.ic_phone_driver,
                title = R.string.contact_phone,
                linkify = 4,
                valueIsSelectable = false,
                color = if (model.firstTrip?.driverPhone != null) R.color.colorPrimary else null,
                _value = model.firstTrip?.phone(context)
            )
        )

        // The vehicle text uses the region's dimension unit and falls back to DimensionUnit.IN
        // when the region or its unit is missing.
        list.add(
            TitleAndValueViewModel.Model(
                position = 8,
                icon = R.drawable.ic_requirements_vehicle,
                title = R.string.vehicle,
                _value = model.firstTrip?.vehicle(context, model.region?.dimensionUnit ?: DimensionUnit.IN)
            )
        )

        val bookedByName = (model.bookedBy?.name ?: context.getString(R.string.unspecified))
        list.add(
            TitleAndValueViewModel.Model(
                position = 9,
                icon = R.drawable.ic_user_circle,
                title = R.string.booked_by,
                _value = bookedByName
            )
        )

        val teams = model.teams(context)
        list.add(
            TitleAndValueViewModel.Model(
                position = 10,
                icon = R.drawable.ic_users,
                title = R.string.service_teams,
                _value = teams
            )
        )

        val title = (model.title ?: context.getString(R.string.unspecified))
        list.add(
            TitleAndValueViewModel.Model(
                position = 11,
                icon = R.drawable.ic_shipment_title,
                title = R.string.shipment_title,
                _value = title
            )
        )


        // Completed shipments show a fixed delivered-to-final-delivery status and no cancellation
        // rows.
        if (model.isCompleted) {
            list.add(
                TitleAndValueViewModel.Model(
                    position = 12,
                    icon = R.drawable.ic_bookmark_checked,
                    title = R.string.last_status,
                    _value = context.getString(R.string.delivered_to_final_delivery)
                )
            )
        } else {
            list.add(
                TitleAndValueViewModel.Model(
                    position = 13,
                    icon = R.drawable.ic_bookmark_checked,
                    title = R.string.last_status,
                    _value = status
                )
            )
            // A null cancellation reason or a null reason leaves this value null instead of
            // unspecified, unlike the comment row below.
            list.add(
                TitleAndValueViewModel.Model(
                    position = 14,
                    icon = R.drawable.ic_clipboard_cross,
                    title = R.string.cancellation_reason,
                    _value = model.cancellationReason?.reason?.let {
                        context.getString(it.description)
                    }
                )
            )
            // The comment passes through takeIfNotBlank, and a null result from it shows the
            // unspecified string.
            list.add(
                TitleAndValueViewModel.Model(
                    position = 15,
                    icon = R.drawable.ic_comment_text,
                    title = R.string.comment,
                    _value = model.cancellationReason?.comment?.takeIfNotBlank()
                        ?: context.getString(R.string.unspecified)
                )
            )
        }

        // Each model is wrapped in its own row view model, and insertion order is kept.
        return list.map(::TitleAndValueViewModel)
    }

    /**
     * Builds four rows at positions 0 to 3; rows with only first set show a single title/value
     * pair. The dock-high and lift-gate values come from the first trip and are null when there is
     * none.
     */
    override fun shipmentDetails(
        context: Context,
        model: ShipmentDetailsModel
    ): List<TitleAndValueTwiceViewModel> {
        val list = mutableListOf<TitleAndValueTwiceViewModel.Model>()
        list.add(
            TitleAndValueTwiceViewModel.Model(
                position = 0,
                first = Item(
                    R.string.total_cargo,
                    model.totalCargo(context, model.weightUnit)
                ),
            )
        )
        list.add(
            TitleAndValueTwiceViewModel.Model(
                position = 1,
                first = Item(
                    R.string.freight_mode,
                    model.freightMode(context)
                ),
                second = Item(
                    R.string.hazmat,
                    model.hazmat(context)
                )
            )
        )
        list.add(
            TitleAndValueTwiceViewModel.Model(
                position = 2,
                first = Item(
                    R.string.dock_high,
                    model.firstTrip?.let { it.dockHigh.yesNo(context) }
                ),
                second = Item(
                    R.string.lift_gate,
                    model.firstTrip?.let { it.liftGate.yesNo(context) }
                )
            )
        )
        list.add(
            TitleAndValueTwiceViewModel.Model(
                position = 3,
                first = Item(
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
        // Stops are sorted by stop number before indexing, so index, lastItem and legsCount
        // describe the sorted order. lastIndex is read from the unsorted list, but it has the same
        // value because sorting keeps the size.
        return model.details.sortedBy { it.stopNum }.mapIndexed { index, cargoDetailModel ->
            RouteAndCargoItemViewModel(
                model = UIRouteDetailModel(
                    id = cargoDetailModel.id,
                    iconColor = R.color.colorPrimary,
                    typePoint = cargoDetailModel.pointType,
                    title = cargoDetailModel.companyName(context),
                    subtitle = SpannedString(cargoDetailModel.address.fullAddress),
                    cargoList = cargoDetailModel.products?.map {
                        // Each product is converted with the shipment's weight unit, and the true
                        // flag is passed through to toUICargo as is.
                        UIRouteAndCargoModelMapper.toUICargo(it, model.weightUnit, true)
                    },
                    scheduledDate = cargoDetailModel.scheduledTime(),
                    arrivedDate = cargoDetailModel.arrived(),
                    loadedDate = cargoDetailModel.loaded(),
                    deliveredDate = cargoDetailModel.delivered()
                ),
                legsCount = size,
                index = index,
                lastItem = model.details.lastIndex == index,
                dimension = model.dimension(context),
                detail = cargoDetailModel
            )
        }
    }

    /**
     * Each chat action is kept only when its conversation id is non-null. The PODs action is kept
     * only when some stop has a DELIVERED status. Notes and rate confirmation are always included.
     */
    override fun actions(
        conversations: List<ConversationModel>?,
        shipment: ShipmentDetailsModel
    ): List<ActionItemViewModel> {
        val list = mutableListOf(
            ActionItemViewModel.Action(
                icon = R.drawable.ic_chat_gray,
                title = R.string.chat_with_carrier,
                payload = shipment.brokerConversationId
            ).run {
                if (shipment.brokerConversationId != null) {
                    this
                } else {
                    null
                }
            },
            ActionItemViewModel.Action(
                icon = R.drawable.ic_chat_gray,
                title = R.string.chat_with_customer,
                payload = shipment.conversationId
            ).run {
                if (shipment.conversationId != null) {
                    this
                } else {
                    null
                }
            },
            ActionItemViewModel.Action(
                icon = R.drawable.ic_chat_gray,
                title = R.string.chat_with_driver,
                payload = shipment.driverConversationId
            ).run {
                if (shipment.driverConversationId != null) {
                    this
                } else {
                    null
                }
            },
            ActionItemViewModel.Action(
                icon = R.drawable.ic_pods,
                title = R.string.pods,
            ).run {
                // A stop whose statuses are null counts as not delivered, because the nullable any
                // result is compared with true.
                if (shipment.details.any { it.statuses?.any { it.status == ActiveTripStatus.TripStatus.DELIVERED } == true }) {
                    this
                } else {
                    null
                }
            },
            ActionItemViewModel.Action(
                icon = R.drawable.ic_note_text,
                title = R.string.notes,
            ), ActionItemViewModel.Action(
                icon = R.drawable.ic_file_invoice,
                title = R.string.rate_confirmation,
            )
        )
        // Actions that did not apply are null entries. Filtering drops them and keeps this order:
        // carrier, customer and driver chats, then PODs, notes and rate confirmation.
        return (list as List<ActionItemViewModel.Action?>).filterNotNull()
            .map(::ActionItemViewModel)
    }
}
