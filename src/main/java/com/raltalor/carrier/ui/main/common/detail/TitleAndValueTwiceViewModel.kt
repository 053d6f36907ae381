/*
 * Shows up to two title and value pairs in one item_title_and_value_twice row bound through
 * BR.viewModel; Model carries the row position and both pairs, and the second pair defaults to an
 * Item with both fields null.
 */
package com.raltalor.carrier.ui.main.common.detail

import com.raltalor.carrier.BR
import com.raltalor.carrier.R
import com.raltalor.common.app.recycleradapter.comparator.RecyclerItemComparator
import com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem

class TitleAndValueTwiceViewModel(
    val model: Model
) : RecyclerItemComparator {

    data class Model(
        val position: Int,
        val first: Item,
        val second: Item = Item()
    ) {

        data class Item(
            val title: Int? = null,
            val value: CharSequence? = null
        )

    }

    /**
     * Rows match by position, while content uses data-class equality over position and both items.
     */
    override fun isSameItem(other: Any): Boolean {
        return other is TitleAndValueTwiceViewModel && model.position == other.model.position
    }

    override fun isSameContent(other: Any): Boolean {
        return other is TitleAndValueTwiceViewModel && model == other.model
    }

    fun toRecyclerItem(): TypedRecyclerItem<TitleAndValueTwiceViewModel> = TypedRecyclerItem(
        data = this,
        layoutId = R.layout.item_title_and_value_twice,
        variableId = BR.viewModel
    )
}
