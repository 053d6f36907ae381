/*
 * Turns a ShipmentDetailsModel into row view models for the shipment details screen: general info
 * rows, route-and-cargo legs, paired shipment detail rows and action buttons. Each of the four
 * ShipmentDetailsMapper methods builds plain Model objects and wraps each one in its view model.
 * The methods return independent mutable lists and do not call one another, so they can be called
 * in any order. The only shared state is the Permission object, taken from Koin's root scope,
 * which decides whether the assign action appears.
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
import com.raltalor.common.utils.yesNo

import org.koin.core.KoinComponent

object UIUncoveredShipmentDetailsMapper : ShipmentDetailsMapper, KoinComponent {

    /**
     * Read from Koin when this object is first initialized, so Koin must already be started by
     * then.
     */
    private val rootScope = getKoin().rootScope
    /**
     * Resolved only on first use, which is the first actions() call, and then reused by every
     * later call.
     */
    private val permission: Permission by lazy { rootScope.get<Permission>() }

    override fun generalInfo(
        context: Context,
        model: ShipmentDetailsModel
    ): MutableList<TitleAndValueViewModel> {

        val list = mutableListOf<TitleAndValueViewModel.Model>()
        // Joins whichever of the three reference numbers are non-null, so refNum "A", refNum1 null
        // and refNum2 "C" give "A / C". If all three are null the list is empty and the
        // unspecified text is shown.
        list.add(
            TitleAndValueViewModel.Model(
                position = 1,
                icon = R.drawable.ic_hashtag,
                title = R.string.customer_ref_,
                _value = listOfNotNull(
                    model.refNum,
                    model.refNum1,
                    model.refNum2
                ).takeIf { it.isNotEmpty() }?.joinToString(separator = " / ")
                    ?: context.getString(R.string.unspecified)
            )
        )

        list.add(
            TitleAndValueViewModel.Model(
                position = 2,
                icon = R.drawable.ic_customer,
                title = R.string.bill_to_customer,
                _value = model.customerName ?: context.getString(R.string.unspecified)
            )
        )

        list.add(
            TitleAndValueViewModel.Model(
                position = 3,
                icon = R.drawable.ic_company,
                title = R.string.authorization_company,
                _value = model.authName ?: context.getString(R.string.unspecified)
            )
        )

        // The revenue text is null when there is none to show. In that case the row falls back to
        // the unspecified text and gets no colour. Only real revenue is tinted green.
        val type = model.showRevenue()

        list.add(
            TitleAndValueViewModel.Model(
                position = 4,
                icon = R.drawable.ic_revenue,
                title = R.string.revenue,
                _value = type ?: context.getString(R.string.unspecified),
                color = if (type != null) R.color.ivia_green else null
            )
        )

        list.add(
            TitleAndValueViewModel.Model(
                position = 5,
                icon = R.drawable.ic_user_circle,
                title = R.string.booked_by,
                _value = model.bookedBy?.name ?: context.getString(R.string.unspecified)
            )
        )

        // Unlike the other rows, there is no unspecified fallback here; whatever model.teams
        // returns is shown as is.
        list.add(
            TitleAndValueViewModel.Model(
                position = 6,
                icon = R.drawable.ic_users,
                title = R.string.service_teams,
                _value = model.teams(context)
            )
        )

        list.add(
            TitleAndValueViewModel.Model(
                position = 7,
                icon = R.drawable.ic_shipment_title,
                title = R.string.shipment_title,
                _value = model.title ?: context.getString(R.string.unspecified)
            )
        )

        // The positions run 1 to 7 in insertion order, and each Model becomes its own
        // TitleAndValueViewModel.
        return list.map { TitleAndValueViewModel(it) }.toMutableList()
    }

    override fun routeAndCargoDetails(
        context: Context,
        model: ShipmentDetailsModel
    ): MutableList<RouteAndCargoItemViewModel> {

        // Taken from the unsorted list, which is safe because sorting keeps the size. An empty
        // details list yields an empty result.
        val length = model.details.size

        // The legs are sorted by stop number before mapping, so each index and the lastItem flag
        // follow stop order rather than the original list order. With 3 details the indexes are 0,
        // 1 and 2, and only index 2 gets lastItem = true.
        return model.details.sortedWith(StopNumComparator()).mapIndexed { index, detail ->
            RouteAndCargoItemViewModel(
                UIRouteDetailModel(
                    id = detail.id,
                    iconColor = R.color.colorPrimary,
                    typePoint = detail.pointType,
                    title = detail.companyName(context),
                    subtitle = SpannableStringBuilder(detail.address.fullAddress).append("\n")
                        .append(
                            detail.address.localTimeFormattedWithEnd(
                                date = detail.scheduledDate,
                                withEnd = context.getString(R.string.scheduled)
                            )
                        ),
                    cargoList = detail.products?.map {
                        // A null products list leaves cargoList null rather than empty. Each
                        // product is converted using the shipment-wide weight unit.
                        UIRouteAndCargoModelMapper.toUICargo(
                            it,
                            model.weightUnit
                        )
                    }
                ),
                legsCount = length,
                index = index,
                lastItem = length - 1 == index,
                dimension = model.dimension(context),
                detail = detail
            )
        }.toMutableList()
    }

    override fun shipmentDetails(
        context: Context,
        model: ShipmentDetailsModel
    ): MutableList<TitleAndValueTwiceViewModel> {

        val list = mutableListOf<TitleAndValueTwiceViewModel.Model>()
        // Rows 0 and 3 carry only a first item, while rows 1 and 2 pair two values side by side.
        list.add(
            TitleAndValueTwiceViewModel.Model(
                position = 0,
                first = TitleAndValueTwiceViewModel.Model.Item(
                    title = R.string.total_cargo,
                    value = model.totalCargo(context, model.weightUnit)
                )
            )
        )

        list.add(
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
            )
        )

        list.add(
            TitleAndValueTwiceViewModel.Model(
                position = 2,
                first = TitleAndValueTwiceViewModel.Model.Item(
                    title = R.string.dock_high,
                    value = model.dockHigh.yesNo(context)
                ),
                second = TitleAndValueTwiceViewModel.Model.Item(
                    title = R.string.lift_gate,
                    value = model.liftGate.yesNo(context)
                )
            )
        )

        list.add(
            TitleAndValueTwiceViewModel.Model(
                position = 3,
                first = TitleAndValueTwiceViewModel.Model.Item(
                    title = R.string.commodity,
                    value = model.commodity(context)
                )
            )
        )

        // The positions run 0 to 3 here, unlike generalInfo, which starts at 1.
        return list.map { TitleAndValueTwiceViewModel(it) }.toMutableList()
    }

    override fun actions(
        conversations: List<ConversationModel>?,
        shipment: ShipmentDetailsModel
    ): MutableList<ActionItemViewModel> {

        // The actions keep a fixed order: chat, assign, notes, rate confirmation, cancel. Chat
        // exists only when the shipment has a conversationId, and assign only with the
        // SHIPMENTS_MANAGEMENT permission. filterNotNull drops the missing ones, so there are 3 to
        // 5 buttons. The chat icon shows a notification only when the conversation matching that
        // id has a non-zero unreadCount. A null list or a missing match counts as 0. The payload
        // is the matched conversation, or else the bare conversationId. Cancel is the only action
        // tinted red.
        return arrayOf(
            if (shipment.conversationId != null) ActionItemViewModel.Action(
                if ((conversations?.firstOrNull { shipment.conversationId == it.id }?.unreadCount ?: 0) != 0) R.drawable.ic_chat_gray_with_notification else R.drawable.ic_chat_gray,
                R.string.chat,
                payload = conversations?.firstOrNull { shipment.conversationId == it.id }
                    ?: shipment.conversationId
            ) else null,
            if (permission.has("SHIPMENTS_MANAGEMENT")) ActionItemViewModel.Action(
                R.drawable.ic_user_assign,
                R.string.assign
            ) else null,
            ActionItemViewModel.Action(R.drawable.ic_note_text, R.string.notes),
            ActionItemViewModel.Action(R.drawable.ic_file_invoice, R.string.rate_confirmation),
            ActionItemViewModel.Action(
                R.drawable.ic_cross_octagon,
                R.string.cancel_shipment,
                R.color.ivia_red
            )
        ).filterNotNull().map { ActionItemViewModel(it) }.toMutableList()
    }
}
