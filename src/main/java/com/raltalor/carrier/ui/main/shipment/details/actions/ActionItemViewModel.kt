/*
 * Wraps an Action (icon, title text, color, optional payload) as a list row bound to item_action
 * through the viewModel variable, and tells the list adapter how to compare rows.
 */
package com.raltalor.carrier.ui.main.shipment.details.actions

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.raltalor.carrier.BR
import com.raltalor.carrier.R
import com.raltalor.common.app.recycleradapter.ItemViewModel
import com.raltalor.common.app.recycleradapter.comparator.RecyclerItemComparator
import com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem

class ActionItemViewModel(override val item: Action) :
    ItemViewModel<ActionItemViewModel.Action>(),
    RecyclerItemComparator {
    fun toRecyclerItem() = TypedRecyclerItem(this, R.layout.item_action, BR.viewModel)

    /**
     * Rows match on the title resource alone, so two actions with the same title count as the same
     * row.
     */
    override fun isSameItem(other: Any): Boolean = other is ActionItemViewModel && other.item.title == item.title
    /**
     * Returning false makes every matched row rebind on each list update.
     */
    override fun isSameContent(other: Any): Boolean = false

    data class Action(
        var icon: Int,
        @StringRes val title: Int,
        @ColorRes val color: Int = R.color.ivia_dark_blue,
        val payload: Any? = null
    )
}
