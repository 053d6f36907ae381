/*
 * Turns one ShipmentDetailsModel for an archived, uncovered shipment into the row lists a details
 * screen shows: general info rows, ordered route waypoints with their cargo, paired cargo
 * attribute rows, and action buttons. Each mapping method first builds plain Model values and then
 * wraps each one in its matching view-model, so the list order is the display order. No mapping
 * method keeps state between calls; each output depends only on the context and model passed in.
 */
package com.raltalor.carrier.ui.main.models.shipment

import android.content.Context
import android.text.SpannableStringBuilder

import com.raltalor.carrier.R
import com.raltalor.carrier.app.Permission
import com.raltalor.carrier.domain.model.shipment.ShipmentDetailsModel
import com.raltalor.carrier.ui.main.common.detail.RouteAndCargoItemViewModel
import com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel
import com.raltalor.carrier.ui.main.common.detail.TitleAndValueViewModel
import com.raltalor.carrier.ui.main.models.UIRouteAndCargoModelMapper
import com.raltalor.carrier.ui.main.models.UIRouteDetailModel
import com.raltalor.carrier.ui.main.shipment.details.actions.ActionItemViewModel
import com.raltalor.chat.domain.model.ConversationModel
import com.raltalor.common.utils.takeIfNotBlank
import com.raltalor.common.utils.yesNo

import org.koin.core.KoinComponent
import org.koin.core.inject

object UIArchiveUncoveredShipmentDetailsMapper : ShipmentDetailsMapper, KoinComponent {

    private val permission: Permission by inject()

    /**
     * Builds ten rows with positions 1 to 10; nearly every missing value falls back to the
     * localized "unspecified" text, so most rows always show something.
     */
    override fun generalInfo(context: Context, model: ShipmentDetailsModel): List<TitleAndValueViewModel> {
        return buildList {
            // listOfNotNull drops absent reference numbers before joining with the default ", "
            // separator, e.g. refNum "A", refNum1 null, refNum2 "B" gives "A, B"; when all three
            // are null the empty list becomes null through takeIf and the row reads "unspecified".
            add(
                TitleAndValueViewModel.Model(
                    position = 1,
                    icon = R.drawable.ic_hashtag,
                    title = R.string.customer_ref_,
                    _value = listOfNotNull(model.refNum, model.refNum1, model.refNum2).takeIf { it.isNotEmpty() }
                        ?.joinToString()
                        ?: context.getString(R.string.unspecified),
                )
            )
            add(
                TitleAndValueViewModel.Model(
                    position = 2,
                    icon = R.drawable.ic_customer,
                    title = R.string.bill_to_customer,
                    _value = model.customerName ?: context.getString(R.string.unspecified),
                )
            )
            add(
                TitleAndValueViewModel.Model(
                    position = 3,
                    icon = R.drawable.ic_company,
                    title = R.string.authorization_company,
                    _value = model.authName ?: context.getString(R.string.unspecified),
                )
            )
            // The revenue text is read once so the value and its colour agree: the green colour is
            // set only when a revenue string exists, and the "unspecified" fallback keeps the
            // default colour because color is null.
            model.showRevenue().also { revenue ->
                add(
                    TitleAndValueViewModel.Model(
                        position = 4,
                        icon = R.drawable.ic_revenue,
                        title = R.string.revenue,
                        _value = revenue ?: context.getString(R.string.unspecified),
                        color = revenue?.let { R.color.ivia_green }
                    )
                )
            }
            add(
                TitleAndValueViewModel.Model(
                    position = 5,
                    icon = R.drawable.ic_user_circle,
                    title = R.string.booked_by,
                    _value = model.bookedBy?.name ?: context.getString(R.string.unspecified),
                )
            )
            add(
                TitleAndValueViewModel.Model(
                    position = 6,
                    icon = R.drawable.ic_users,
                    title = R.string.service_teams,
                    _value = model.teams(context),
                )
            )
            add(
                TitleAndValueViewModel.Model(
                    position = 7,
                    icon = R.drawable.ic_shipment_title,
                    title = R.string.shipment_title,
                    _value = model.title ?: context.getString(R.string.unspecified),
                )
            )
            // The last status is fixed to the uncovered text and is not read from the model,
            // because this mapper is used only for uncovered shipments.
            add(
                TitleAndValueViewModel.Model(
                    position = 8,
                    icon = R.drawable.ic_bookmark_checked,
                    title = R.string.last_status,
                    _value = context.getString(R.string.uncovered),
                )
            )
            // Unlike the other rows this one has no fallback, so _value is null when there is no
            // cancellation reason; the reason's description is a string resource id resolved
            // through the context.
            add(
                TitleAndValueViewModel.Model(
                    position = 9,
                    icon = R.drawable.ic_clipboard_cross,
                    title = R.string.cancellation_reason,
                    _value = model.cancellationReason?.reason?.let { context.getString(it.description) },
                )
            )
            // The comment passes through takeIfNotBlank before the elvis, so a comment that fails
            // that check shows "unspecified" instead of an empty value.
            add(
                TitleAndValueViewModel.Model(
                    position = 10,
                    icon = R.drawable.ic_comment_text,
                    title = R.string.comment,
                    _value = model.cancellationReason?.comment?.takeIfNotBlank()
                        ?: context.getString(R.string.unspecified),
                )
            )
        }
            .map { TitleAndValueViewModel(it) }
    }

    /**
     * Waypoints are ordered by stopNum, not by their order in details, and each one is given a
     * running index, the total count and a last-item flag so the list can draw the route legs
     * between stops.
     */
    override fun routeAndCargoDetails(
        context: Context,
        model: ShipmentDetailsModel
    ): List<RouteAndCargoItemViewModel> {

        // Starts at -1 because it is incremented before each item is built, so the first sorted
        // waypoint gets index 0; e.g. three waypoints get indices 0, 1, 2.
        var waypointCounter = -1
        val totalWaypoints = model.details.size

        return model.details
            .sortedBy { it.stopNum }
            .map { waypoint ->
                val routeAndCargo = UIRouteDetailModel(
                    id = waypoint.id,
                    iconColor = R.color.colorPrimary,
                    typePoint = waypoint.pointType,
                    title = waypoint.companyName(context),
                    subtitle = SpannableStringBuilder(waypoint.address.fullAddress)
                        .append("\n")
                        .append(
                            waypoint.address.localTimeFormattedWithEnd(
                                date = waypoint.scheduledDate,
                                withEnd = context.getString(R.string.scheduled)
                            )
                        ),
                    cargoList = waypoint.products?.map { product ->
                        UIRouteAndCargoModelMapper.toUICargo(
                            it = product,
                            weightUnit = model.weightUnit
                        )
                    }
                )

                // The increment must come before the RouteAndCargoItemViewModel is built; lastItem
                // compares against model.details.lastIndex, which equals the final counter value
                // because sorting keeps the size, so with three waypoints only index 2 is marked
                // last.
                waypointCounter++
                RouteAndCargoItemViewModel(
                    model = routeAndCargo,
                    legsCount = totalWaypoints,
                    index = waypointCounter,
                    lastItem = model.details.lastIndex == waypointCounter,
                    dimension = model.dimension(context),
                    detail = waypoint
                )
            }

    }

    /**
     * Builds four rows with positions 0 to 3; rows 1 and 2 carry a second title/value pair, and
     * rows 0 and 3 set only the first.
     */
    override fun shipmentDetails(
        context: Context,
        model: ShipmentDetailsModel
    ): List<TitleAndValueTwiceViewModel> {
        return buildList {
            add(
                TitleAndValueTwiceViewModel.Model(
                    position = 0,
                    first = TitleAndValueTwiceViewModel.Model.Item(
                        title = R.string.total_cargo,
                        value = model.totalCargo(context, model.weightUnit)
                    )
                )
            )
            add(
                TitleAndValueTwiceViewModel.Model(
                    position = 1,
                    first = TitleAndValueTwiceViewModel.Model.Item(
                        title = R.string.freight_mode,
                        value = model.freightMode(context),
                    ),
                    second = TitleAndValueTwiceViewModel.Model.Item(
                        title = R.string.hazmat,
                        value = model.hazmat(context),
                    )
                )
            )
            // Dock high and lift gate prefer the first trip's value and fall back to the
            // shipment-level flag when trips is null, empty, or that trip's field is null; the
            // chosen value is then turned into localized yes/no text.
            add(
                TitleAndValueTwiceViewModel.Model(
                    position = 2,
                    first = TitleAndValueTwiceViewModel.Model.Item(
                        title = R.string.dock_high,
                        value = (model.trips?.firstOrNull()?.dockHigh ?: model.dockHigh).yesNo(
                            context
                        )
                    ),
                    second = TitleAndValueTwiceViewModel.Model.Item(
                        title = R.string.lift_gate,
                        value = (model.trips?.firstOrNull()?.liftGate ?: model.liftGate).yesNo(
                            context
                        ),
                    )
                )
            )
            add(
                TitleAndValueTwiceViewModel.Model(
                    position = 3,
                    first = TitleAndValueTwiceViewModel.Model.Item(
                        title = R.string.commodity,
                        value = model.commodity(context)
                    )
                )
            )
        }
            .map { TitleAndValueTwiceViewModel(it) }

    }

    /**
     * Returns two or three actions in a fixed order: chat, then notes, then rate confirmation.
     */
    override fun actions(
        conversations: List<ConversationModel>?,
        shipment: ShipmentDetailsModel
    ): List<ActionItemViewModel> {
        // The chat entry is null when the shipment has no conversationId and is removed by
        // filterNotNull, so only shipments with a conversation show chat; when present, the id
        // travels as the action's payload.
        return listOf(
            if (shipment.conversationId == null) null
            else ActionItemViewModel.Action(
                icon = R.drawable.ic_chat_gray,
                title = R.string.chat,
                payload = shipment.conversationId
            ),
            ActionItemViewModel.Action(
                icon = R.drawable.ic_note_text,
                title = R.string.notes
            ),
            ActionItemViewModel.Action(
                icon = R.drawable.ic_file_invoice,
                title = R.string.rate_confirmation
            )
        )
            .filterNotNull()
            .map { ActionItemViewModel(it) }
    }
}
