/*
 * Diff rules for expirable items. Identity uses isSameItem when both data objects implement
 * RecyclerItemComparator, and equals on the data otherwise. Contents never match.
 */
package com.raltalor.common.app.recycleradapter.expirable

import androidx.recyclerview.widget.DiffUtil
import com.raltalor.common.app.recycleradapter.comparator.RecyclerItemComparator

class ExpirableDiffCallback : DiffUtil.ItemCallback<ExpirableRecyclerItem<*>>() {
    override fun areItemsTheSame(
        oldItem: ExpirableRecyclerItem<*>,
        newItem: ExpirableRecyclerItem<*>
    ): Boolean {
        val oldT: ExpirableRecyclerItem.Expirable = oldItem.data
        val newT: ExpirableRecyclerItem.Expirable = newItem.data

        return if (oldT is RecyclerItemComparator && newT is RecyclerItemComparator)
            (oldT as RecyclerItemComparator).isSameItem(newT)
        else
            oldT == newT
    }

    override fun areContentsTheSame(
        oldItem: ExpirableRecyclerItem<*>,
        newItem: ExpirableRecyclerItem<*>
    ): Boolean {
        // Always false, so every item kept across a submit is rebound.
        return false
    }
}
