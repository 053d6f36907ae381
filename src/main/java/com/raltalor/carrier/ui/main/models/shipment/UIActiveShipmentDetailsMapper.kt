/*
 * Turns the ShipmentDetailsModel of an active shipment into the view models of its details screen:
 * general-info rows, one route-and-cargo row per stop, paired shipment facts, and the available
 * actions. Each of the four overrides reads the same model and uses the Context only to look up
 * strings, colours and drawables. Each builds plain Model objects first and then wraps every one
 * in its view model through map. None of them depends on another having run, and no state is kept
 * between calls. generalInfo needs the current trip detail to carry at least one status, or it
 * throws before returning anything.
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
import com.raltalor.carrier.ui.main.common.detail.TitleAndValueViewModel
import com.raltalor.carrier.ui.main.models.UIRouteAndCargoModelMapper
import com.raltalor.carrier.ui.main.models.UIRouteDetailModel
import com.raltalor.carrier.ui.main.shipment.details.actions.ActionItemViewModel
import com.raltalor.carrier.ui.main.shipment.details.actions.ActionItemViewModel.Action
import com.raltalor.chat.domain.model.ConversationModel
import com.raltalor.common.utils.DateUtils
import com.raltalor.common.utils.millisecondsToTimeLeftLongString
import com.raltalor.common.utils.span.getAnnotatedString
import com.raltalor.common.utils.yesNo
import java.util.Date
import java.util.concurrent.TimeUnit
import org.koin.core.KoinComponent

/**
 * Holds no fields of its own, so the one instance can serve any screen, and every call returns
 * newly built lists.
 */
object UIActiveShipmentDetailsMapper : ShipmentDetailsMapper, KoinComponent {

    /**
     * Emits fifteen rows with positions 1 to 15 in fixed order. The first two come from the
     * current trip detail and the rest from the whole model. Text fields that are missing mostly
     * fall back to R.string.unspecified rather than being left out.
     */
    override fun generalInfo(
        context: Context,
        model: ShipmentDetailsModel
    ): List<TitleAndValueViewModel> = mutableListOf<TitleAndValueViewModel.Model>().apply {
        // Inside this block, bare names such as statuses, pointType, eta, address and
        // scheduledDate resolve against the current trip detail, not the shipment.
        with(model.currentTripDetail) {
            // The latest status is the one with the highest id, not the last one in the list: ids
            // [3, 7, 5] pick 7. A null or empty statuses list throws IllegalStateException, so the
            // whole general-info list fails instead of being partly built.
            val lastStatus = statuses?.maxByOrNull { it.id }
                ?: throw IllegalStateException("1")
            // The status's formatted string resource is a format string, and the description of
            // the current point type is passed as its single argument.
            val currentStatusValue = lastStatus.status.formatted
                .let { context.getString(it, context.getString(pointType.desc)) }
            // Only a LOADED status gets the alert-icon annotated string. Every other status is
            // wrapped in a plain SpannedString, so spannedValue always gets the same kind of
            // value.
            val currentStatusString = if (lastStatus.status == ActiveTripStatus.TripStatus.LOADED)
                context.getAnnotatedString(R.string.alert_icon, currentStatusValue)
            else SpannedString(currentStatusValue)
            add(
                TitleAndValueViewModel.Model(
                    position = 1,
                    icon = R.drawable.ic_current_status,
                    title = R.string.current_status,
                    _value = null,
                    spannedValue = currentStatusString,
                    color = null,
                    subTitle = null
                )
            )

            // The ETA is shown in the local time of the current stop's address. A null eta becomes
            // the not_calculated_yet text instead.
            val currentEta = eta?.let {
                address.localDateTime(it).format(DateUtils.dateTimeFormatter.get())
            } ?: context.getString(R.string.not_calculated_yet)

            // The ETA only counts while IN_TRANSIT; every other status shows not_applicable. While
            // in transit, an eta later than scheduledDate gets the red clock marker. A null eta
            // compares as 0 here, so it is never flagged.
            val etaValue = if (lastStatus.status == ActiveTripStatus.TripStatus.IN_TRANSIT)
                if (scheduledDate.time < (eta?.time ?: 0L))
                    context.getAnnotatedString(R.string.clock_small_red, currentEta)
                else SpannedString(currentEta)
            else SpannedString(context.getString(R.string.not_applicable))

            add(
                TitleAndValueViewModel.Model(
                    position = 2,
                    icon = R.drawable.ic_eta_time,
                    title = R.string.eta_to_next_milestone,
                    _value = null,
                    spannedValue = etaValue,
                    color = null,
                    subTitle = null
                )
            )
        }

        // From here on, bare names resolve against the shipment model itself: trips, refNum,
        // revenue, firstTrip and so on.
        with(model) {
            // trips must be null or non-empty, because first() throws NoSuchElementException on an
            // empty list. Only a null list yields null telemetry.
            val lastTelemetry = trips?.first()?.lastTelemetry

            // The update time is formatted in the current stop's address time zone. With no
            // telemetry, the value is the never_updated text.
            val updatedValue = lastTelemetry?.let {
                currentTripDetail.address.localTimeFormatted(it.occurredOn)
            } ?: SpannedString(context.getText(R.string.never_updated))

            // Elapsed time since the last telemetry, as a long text; it is an empty string when
            // there is no telemetry.
            val timeSinceUpdate = lastTelemetry?.occurredOn?.let {
                (Date().time - it.time).millisecondsToTimeLeftLongString()
            }.orEmpty()

            // Warn when the last location update is older than 30 minutes
            val warning = context.getAnnotatedString(R.string.alert_yellow_icon, timeSinceUpdate)
                .takeIf {
                    // toMinutes truncates, so an update 30 minutes 59 seconds old gives 30 and no
                    // warning, while 31 minutes shows it. Date() is read again here, so this check
                    // and the elapsed text can differ by the time between the two calls.
                    lastTelemetry != null && TimeUnit.MILLISECONDS.toMinutes(Date().time - lastTelemetry.occurredOn.time) > 30
                }

            add(
                TitleAndValueViewModel.Model(
                    position = 3,
                    icon = R.drawable.ic_location_updates,
                    title = R.string.location_updated,
                    _value = null,
                    spannedValue = updatedValue,
                    color = null,
                    subTitle = warning
                )
            )

            add(
                TitleAndValueViewModel.Model(
                    position = 4,
                    icon = R.drawable.ic_current_location,
                    title = R.string.current_location,
                    _value = lastTelemetry?.locationName ?: context.getString(R.string.unspecified),
                    spannedValue = null,
                    color = null,
                    subTitle = null
                )
            )

            // Null references are dropped and the rest are joined with ", ": refNum "A1", refNum1
            // null and refNum2 "B2" give "A1, B2". ifEmpty turns an all-null result into null so
            // that the unspecified fallback applies.
            add(
                TitleAndValueViewModel.Model(
                    position = 5,
                    icon = R.drawable.ic_hashtag,
                    title = R.string.customer_ref_,
                    _value = listOfNotNull(refNum, refNum1, refNum2)
                        .ifEmpty { null }
                        ?.joinToString()
                        ?: context.getString(R.string.unspecified),
                    spannedValue = null,
                    color = null,
                    subTitle = null
                )
            )

            add(
                TitleAndValueViewModel.Model(
                    position = 6,
                    icon = R.drawable.ic_customer,
                    title = R.string.bill_to_customer,
                    _value = customerName ?: context.getString(R.string.unspecified),
                    spannedValue = null,
                    color = null,
                    subTitle = null
                )
            )

            add(
                TitleAndValueViewModel.Model(
                    position = 7,
                    icon = R.drawable.ic_company,
                    title = R.string.authorization_company,
                    _value = authName ?: context.getString(R.string.unspecified),
                    spannedValue = null,
                    color = null,
                    subTitle = null
                )
            )

            // The value text comes from revenue(context), but the green colour depends only on the
            // raw revenue field being non-null. The pay row below uses the same condition.
            add(
                TitleAndValueViewModel.Model(
                    position = 8,
                    icon = R.drawable.ic_revenue,
                    title = R.string.revenue,
                    _value = revenue(context),
                    spannedValue = null,
                    color = if (revenue != null) R.color.ivia_green else null,
                    subTitle = null
                )
            )

            // Pay and margin are combined into one annotated string through the pay_formatted
            // resource, with pay first and margin second.
            add(
                TitleAndValueViewModel.Model(
                    position = 9,
                    icon = R.drawable.ic_wallet,
                    title = R.string.pay,
                    _value = null,
                    spannedValue = context.getAnnotatedString(
                        R.string.pay_formatted,
                        pay(),
                        margin()
                    ),
                    color = if (revenue != null) R.color.ivia_green else null,
                    subTitle = null
                )
            )

            // The assignee text comes from the first trip, which also receives the shipment's
            // carrier name. With no first trip, it shows unspecified.
            add(
                TitleAndValueViewModel.Model(
                    position = 10,
                    icon = R.drawable.ic_assigned_to,
                    title = R.string.assigned_to,
                    _value = firstTrip?.assignToValue(model.carrierName, context)
                        ?: context.getString(R.string.unspecified),
                    spannedValue = null,
                    color = null,
                    subTitle = null
                )
            )

            // With no first trip the value is null, as no unspecified fallback is applied here.
            // The primary colour is used only when the driver phone is set.
            add(
                TitleAndValueViewModel.Model(
                    position = 11,
                    icon = R.drawable.ic_phone_driver,
                    title = R.string.contact_phone,
                    _value = firstTrip?.phone(context),
                    spannedValue = null,
                    color = if (firstTrip?.driverPhone != null) R.color.colorPrimary else null,
                    subTitle = null
                )
            )

            // The vehicle text uses the region's dimension unit, and falls back to
            // DimensionUnit.IN when the region or its unit is null.
            add(
                TitleAndValueViewModel.Model(
                    position = 12,
                    icon = R.drawable.ic_requirements_vehicle,
                    title = R.string.vehicle,
                    _value = firstTrip?.vehicle(context, model.region?.dimensionUnit ?: DimensionUnit.IN),
                    spannedValue = null,
                    color = null,
                    subTitle = null
                )
            )

            add(
                TitleAndValueViewModel.Model(
                    position = 13,
                    icon = R.drawable.ic_user_circle,
                    title = R.string.booked_by,
                    _value = bookedBy?.name ?: context.getString(R.string.unspecified),
                    spannedValue = null,
                    color = null,
                    subTitle = null
                )
            )

            // The teams text comes entirely from model.teams(context), with no fallback added
            // here.
            add(
                TitleAndValueViewModel.Model(
                    position = 14,
                    icon = R.drawable.ic_users,
                    title = R.string.service_teams,
                    _value =  model.teams(context),
                    spannedValue = null,
                    color = null,
                    subTitle = null
                )
            )

            // The last row, position 15, holds the shipment title or the unspecified text.
            add(
                TitleAndValueViewModel.Model(
                    position = 15,
                    icon = R.drawable.ic_shipment_title,
                    title = R.string.shipment_title,
                    _value = model.title ?: context.getString(R.string.unspecified),
                    spannedValue = null,
                    color = null,
                    subTitle = null
                )
            )
        }
    }.map(::TitleAndValueViewModel)

    /**
     * Emits one row per stop, sorted by stopNum. Every row gets the same legsCount and dimension
     * text, plus its index in the sorted order.
     */
    override fun routeAndCargoDetails(
        context: Context,
        model: ShipmentDetailsModel
    ): List<RouteAndCargoItemViewModel> {
        // The total number of stops; it is passed to every row as legsCount.
        val count = model.details.size
        // A local alias for the shared cargo mapper, which is used once per product below.
        val cargoMapper = UIRouteAndCargoModelMapper

        // index is the position after sorting, so for stopNum values 2, 1, 3 the rows carry
        // indexes 0, 1, 2 in the order 1, 2, 3. lastItem compares against the unsorted list's
        // lastIndex, which matches because sorting keeps the size, so the stop with the highest
        // stopNum is marked last. A null products list gives a null cargoList. Each product is
        // converted with the shipment's weight unit and a per-unit label.
        return model.details.sortedBy { it.stopNum }.mapIndexed { index, routeDetail ->
            RouteAndCargoItemViewModel(
                legsCount = count,
                index = index,
                lastItem = model.details.lastIndex == index,
                dimension = model.dimension(context),

                model = UIRouteDetailModel(
                    id = routeDetail.id,
                    iconColor = R.color.colorPrimary,
                    typePoint = routeDetail.pointType,
                    title = routeDetail.companyName(context),
                    subtitle = SpannedString(routeDetail.address.fullAddress),
                    cargoList = routeDetail.products?.map { product ->
                        cargoMapper.toUICargo(product, model.weightUnit, withLabelPerUnit = true)
                    },
                    scheduledDate = routeDetail.scheduledTime(),
                    arrivedDate = routeDetail.arrived(),
                    loadedDate = routeDetail.loaded(),
                    deliveredDate = routeDetail.delivered()
                ),

                detail = routeDetail
            )
        }
    }

    /**
     * Builds four rows at positions 0 to 3, where rows 0 and 3 have only a first item. Dock high
     * and lift gate become null values when the shipment has no first trip, instead of falling
     * back to a yes/no text.
     */
    override fun shipmentDetails(
        context: Context,
        model: ShipmentDetailsModel
    ): List<TitleAndValueTwiceViewModel> = listOf(
        TitleAndValueTwiceViewModel.Model(
            position = 0,
            first = TitleAndValueTwiceViewModel.Model.Item(
                title = R.string.total_cargo,
                value = model.totalCargo(context, model.weightUnit)
            )
        ),
        TitleAndValueTwiceViewModel.Model(
            position = 1,
            first = TitleAndValueTwiceViewModel.Model.Item(
                title = R.string.freight_mode,
                value = model.freightMode(context)
            ),
            second = TitleAndValueTwiceViewModel.Model.Item(
                title = R.string.hazmat,
                value = model.hazmat(context)
            )
        ),
        TitleAndValueTwiceViewModel.Model(
            position = 2,
            first = TitleAndValueTwiceViewModel.Model.Item(
                title = R.string.dock_high,
                value = model.firstTrip?.let { it.dockHigh.yesNo(context) }
            ),
            second = TitleAndValueTwiceViewModel.Model.Item(
                title = R.string.lift_gate,
                value = model.firstTrip?.let { it.liftGate.yesNo(context) }
            )
        ),
        TitleAndValueTwiceViewModel.Model(
            position = 3,
            first = TitleAndValueTwiceViewModel.Model.Item(
                title = R.string.commodity,
                value = model.commodity(context)
            )
        )
    ).map(::TitleAndValueTwiceViewModel)

    /**
     * Actions follow a fixed order: the three chats, PODs, notes, rate confirmation, unassign and
     * cancel. Conditional entries become null and are removed by filterNotNull before wrapping. A
     * chat appears only when its id is non-null. The notification icon is chosen when any
     * conversation exists at all, whether or not it matches that chat. The payload is the
     * ConversationModel whose id matches, or else the raw id, so whoever handles it must accept
     * either type. PODs appear once any stop has a DELIVERED status. Notes, rate confirmation and
     * cancel are always present, and cancel is coloured red.
     */
    override fun actions(
        conversations: List<ConversationModel>?,
        shipment: ShipmentDetailsModel
    ): List<ActionItemViewModel> = listOf(
        (!conversations.isNullOrEmpty()).let { hasConversations ->
            shipment.brokerConversationId.let { brokerId ->
                if (brokerId != null) Action(
                    icon = if (hasConversations) R.drawable.ic_chat_gray_with_notification else R.drawable.ic_chat_gray,
                    title = R.string.chat_with_carrier,
                    payload = conversations?.firstOrNull { brokerId == it.id } ?: brokerId
                ) else null
            }
        },
        (!conversations.isNullOrEmpty()).let { hasConversations ->
            shipment.conversationId.let { brokerId ->
                if (brokerId != null) Action(
                    icon = if (hasConversations) R.drawable.ic_chat_gray_with_notification else R.drawable.ic_chat_gray,
                    title = R.string.chat_with_customer,
                    payload = conversations?.firstOrNull { brokerId == it.id } ?: brokerId
                ) else null
            }
        },
        (!conversations.isNullOrEmpty()).let { hasConversations ->
            shipment.driverConversationId.let { driverId ->
                if (driverId != null) Action(
                    icon = if (hasConversations) R.drawable.ic_chat_gray_with_notification else R.drawable.ic_chat_gray,
                    title = R.string.chat_with_driver,
                    payload = conversations?.firstOrNull { driverId == it.id } ?: driverId
                ) else null
            }
        },
        Action(
            icon = R.drawable.ic_pods,
            title = R.string.pods,
            payload = null
        ).takeIf { shipment.details.any { it.statuses?.any { it.status == ActiveTripStatus.TripStatus.DELIVERED } == true } },
        Action(
            icon = R.drawable.ic_note_text,
            title = R.string.notes,
            payload = null
        ),
        Action(
            icon = R.drawable.ic_file_invoice,
            title = R.string.rate_confirmation,
            payload = null
        ),
        Action(
            icon = R.drawable.ic_unassign,
            title = R.string.unassign,
            payload = null
        ).takeIf {
            // Unassign is only offered at the first stop before it has been loaded
            val currentTripDetail = shipment.currentTripDetail
            // A null statuses list makes the comparison with true fail, so unassign is hidden
            // then, just as it is when a LOADED status exists or the current stop is not stop 1.
            currentTripDetail.stopNum == 1 && currentTripDetail.statuses?.none {
                it.status == ActiveTripStatus.TripStatus.LOADED
            } == true
        },
        Action(
            icon = R.drawable.ic_cross_octagon,
            title = R.string.cancel_shipment,
            color = R.color.ivia_red,
            payload = null
        )
    ).filterNotNull().map(::ActionItemViewModel)

}
