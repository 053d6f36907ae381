package com.raltalor.common.app.recycleradapter.typed

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/**
 * General Recycler Item. Contains the layout and variable id and data.
 */
data class TypedRecyclerItem<T>(
        val data: T,
        @LayoutRes val layoutId: Int,
        @IdRes val variableId: Int
)
