package com.raltalor.common.app.recycleradapter

import android.view.View

abstract class ItemViewModel<Item> {

	abstract val item: Item

	private var itemClickHandler: ((View, Item) -> Unit)? = null
	/**
	 * Returns this for chaining. A later call replaces the earlier handler.
	 */
	fun setOnItemClickListener(itemClickHandler: ((View, Item) -> Unit)): ItemViewModel<Item> {
		this.itemClickHandler = itemClickHandler

		return this
	}

	fun onItemClick(view: View) {
		itemClickHandler?.invoke(view, item)
	}

	private var itemLongClickHandler: ((View, Item) -> Unit)? = null
	fun setOnItemLongClickListener(itemLongClickHandler: ((View, Item) -> Unit)): ItemViewModel<Item> {
		this.itemLongClickHandler = itemLongClickHandler

		return this
	}

	// always returns 'true', so the long click is consumed
	fun onItemLongClick(view: View): Boolean {
		// With no handler set the long click is still consumed.
		itemLongClickHandler?.invoke(view, item)

		return true // default behavior is to consume the long click
	}
}
