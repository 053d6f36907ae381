package com.raltalor.common.app.recycleradapter

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltalor.common.app.recycleradapter.typed.TypedDataBindingRecyclerAdapter
import com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem
import com.raltalor.common.utils.runDelayOnUiThread

/**
 * requireAll=false lets either attribute be omitted. Omitted values arrive as null.
 */
@BindingAdapter(value = ["items", "lifecycleOwner"], requireAll = false)
fun setTypedRecyclerViewItems(
		recyclerView: RecyclerView,
		items: List<TypedRecyclerItem<*>>?,
		lifecycleOwner: LifecycleOwner?
) {
	// Reuses an adapter of this exact type. Any other adapter already on the view is replaced.
	val adapter = recyclerView.adapter as? TypedDataBindingRecyclerAdapter
			?: TypedDataBindingRecyclerAdapter().apply {
				recyclerView.adapter = this
			}

	adapter.lifecycleOwner = lifecycleOwner

	adapter.submitList(items ?: listOf())

}


@BindingAdapter(value = ["scrollWhen", "scrollFastTo", "scrollDelay"], requireAll = false)
fun scrollRecyclerView(recyclerView: RecyclerView, b: Boolean?=true, position: Int = 5, delay: Long? = null) {
	if (b ?: false) {
		// Delay on UI Thread
		runDelayOnUiThread(delay ?: 200L) {
			try {
				// Example: position 5 with item 40 first on screen jumps to 5, then smooth-scrolls
				// 5 rows to 0.
				val firstItemOnScreenThatIsNotInvisible =
					(recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

				if (firstItemOnScreenThatIsNotInvisible > position) {
					recyclerView.scrollToPosition(position)
					// Jump close to the top first, so the smooth scroll below only has a short way to go
				}
			} finally {  // this will execute no matter what...including if the above code throws
				recyclerView.smoothScrollToPosition(0)
			}
		}
	}
}


/**
 * Same contract as setTypedRecyclerViewItems, for untyped RecyclerItem lists.
 */
@BindingAdapter(value = ["items", "lifecycleOwner"], requireAll = false)
fun setRecyclerViewItems(
	recyclerView: RecyclerView,
	items: List<RecyclerItem>?,
	lifecycleOwner: LifecycleOwner?
) {
	// Create the adapter if it does not exist.
	val adapter = recyclerView.adapter as? DataBindingRecyclerAdapter
		?: DataBindingRecyclerAdapter().apply {
			recyclerView.adapter = this
		}

	// The 'lifecycleOwner' is not an official member of a recycler-adapter
	// 	but all of this adapter's data-binding views depend on it.
	// Set it each time the items change, since it may have been updated from its previous value.
	adapter.lifecycleOwner = lifecycleOwner


	// submitList computes the diff asynchronously; a null list is submitted as an empty one
	adapter.submitList(items ?: listOf())

}
