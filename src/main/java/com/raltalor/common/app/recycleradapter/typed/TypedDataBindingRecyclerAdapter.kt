/*
 * Renders a list of TypedRecyclerItem values in a RecyclerView through data binding, using each
 * item's layout id as its view type. ListAdapter diffs submitted lists with TypedDiffCallback.
 * onCreateViewHolder inflates a binding for a view type, and onBindViewHolder attaches the
 * lifecycle owner, binds the item and flushes its bindings.
 */
package com.raltalor.common.app.recycleradapter.typed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.raltalor.common.app.recycleradapter.BindingViewHolder
import com.raltalor.common.app.recycleradapter.bind

/**
 * Extends General BindingSimple Items with type information and more abstraction level.
 */
class TypedDataBindingRecyclerAdapter : ListAdapter<TypedRecyclerItem<*>, BindingViewHolder>(TypedDiffCallback()) {
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Returning the layout id lets onCreateViewHolder inflate it straight from viewType.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, viewType, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // This is set on every bind, so a recycled holder picks up the adapter's current owner.
        holder.binding.lifecycleOwner = lifecycleOwner
        val item = getItem(position)
        item.bind(holder.binding)

        if (holder.binding.hasPendingBindings()) {
            // Forces data bindings to be executed immediately.
            holder.binding.executePendingBindings()
        }
    }
}
