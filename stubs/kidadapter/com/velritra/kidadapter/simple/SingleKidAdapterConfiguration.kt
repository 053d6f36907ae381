// Stand-in for KidAdapter (com.velritra.kidadapter), which no registry serves under that name: how a
// single-layout adapter lays out and binds its items.
package com.velritra.kidadapter.simple

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class SingleKidAdapterConfiguration<T> {
    var layoutManager: RecyclerView.LayoutManager? = null
    var decorator: RecyclerView.ItemDecoration? = null

    @LayoutRes
    internal var layoutResId: Int = 0
    internal var items: MutableList<T> = mutableListOf()
    internal var binder: (View, T) -> Unit = { _, _ -> }

    fun withLayoutResId(@LayoutRes id: Int) {
        layoutResId = id
    }

    /** The adapter shows this list itself, so later changes to it show after notifyDataSetChanged. */
    fun withItems(items: MutableList<T>) {
        this.items = items
    }

    fun bind(block: View.(item: T) -> Unit) {
        binder = { view, item -> view.block(item) }
    }
}
