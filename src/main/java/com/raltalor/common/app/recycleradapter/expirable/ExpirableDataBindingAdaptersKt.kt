/*
 * Binds a list of expirable items to a RecyclerView, reusing its existing expirable adapter or
 * installing a new one. The lifecycle owner is set first because submitList needs it to start the
 * expiry timer.
 */
@file:JvmName("ExpirableDataBindingAdaptersKt")

package com.raltalor.common.app.recycleradapter.expirable

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter(
    value = ["exp_items", "exp_lifecycleOwner", "exp_removeAfter", "exp_listener"],
    requireAll = true
)
fun setExpirableRecyclerViewItems(
    recyclerView: RecyclerView,
    items: List<ExpirableRecyclerItem<*>>?,
    lifecycleOwner: LifecycleOwner?,
    remove: Boolean?,
    listener: ExpirableDataBindingRecyclerAdapter.OnExpirableListener?
) {
    val adapter: ExpirableDataBindingRecyclerAdapter =
        recyclerView.adapter as? ExpirableDataBindingRecyclerAdapter
            ?: ExpirableDataBindingRecyclerAdapter().also { recyclerView.adapter = it }
    adapter.setLifecycleOwner(lifecycleOwner)
    if (remove != null) adapter.setRemoveAfterExpiration(remove)
    // A null list becomes an empty one; a mutable copy is passed because expired items are later
    // removed from it in place.
    adapter.submitList((items ?: emptyList()).toMutableList())
    adapter.setOnExpirableListener(listener)
}
