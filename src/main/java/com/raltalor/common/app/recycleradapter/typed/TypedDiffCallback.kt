/*
 * Tells DiffUtil whether two TypedRecyclerItem entries match by looking only at their data, not at
 * their layout or variable ids. When both data values implement RecyclerItemComparator, its
 * identity and content checks decide. Otherwise, including when only one of them implements it,
 * plain equals answers both questions.
 */
package com.raltalor.common.app.recycleradapter.typed

import androidx.recyclerview.widget.DiffUtil
import com.raltalor.common.app.recycleradapter.comparator.RecyclerItemComparator

class TypedDiffCallback : DiffUtil.ItemCallback<TypedRecyclerItem<*>>() {
    override fun areItemsTheSame(oldItem: TypedRecyclerItem<*>, newItem: TypedRecyclerItem<*>): Boolean {
        if (oldItem.data is RecyclerItemComparator && newItem.data is RecyclerItemComparator) {
            return oldItem.data.isSameItem(newItem.data)
        }

        return oldItem.data == newItem.data
    }

    override fun areContentsTheSame(oldItem: TypedRecyclerItem<*>, newItem: TypedRecyclerItem<*>): Boolean {
        if (oldItem.data is RecyclerItemComparator && newItem.data is RecyclerItemComparator) {
            return oldItem.data.isSameContent(newItem.data)
        }

        return oldItem.data == newItem.data
    }
}
