package com.raltalor.common.app.recycleradapter

import androidx.recyclerview.widget.DiffUtil
import com.raltalor.common.app.recycleradapter.comparator.RecyclerItemComparator

/**
 * Defines how items in the RecyclerView should be compared.
 */
class DiffCallback : DiffUtil.ItemCallback<RecyclerItem>() {

	/**
	 * Only layoutId and variableId are ignored here. Equal data with a different layout still
	 * counts as the same item.
	 */
	override fun areItemsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem): Boolean {
		val oldData = oldItem.data
		val newData = newItem.data

		// If both items provide a custom comparator, use that comparison
		return if (oldData is RecyclerItemComparator && newData is RecyclerItemComparator) {
			oldData.isSameItem(newData) // Custom function on the passed class.
		} else {
			oldData == newData
		}
	}

	/**
	 * DiffUtil asks this only for pairs where areItemsTheSame returned true. Without comparators
	 * both checks are equals(), so moved items always match.
	 */
	override fun areContentsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem): Boolean {
		val oldData = oldItem.data
		val newData = newItem.data

		// Without a custom comparator, this falls back to the data objects' equals().
		return if (oldData is RecyclerItemComparator && newData is RecyclerItemComparator) {
			oldData.isSameContent(newData) // Custom function on the passed class.
		} else {
			oldData == newData
		}
	}
}
