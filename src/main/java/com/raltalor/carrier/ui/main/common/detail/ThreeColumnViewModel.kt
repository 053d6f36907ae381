/*
 * Holds up to three text columns plus paddings and a background color resource for an
 * item_three_column row bound through BR.viewModel. Identity and content checks both rely on the
 * custom equals, which compares texts by their string form.
 */
package com.raltalor.carrier.ui.main.common.detail

import android.content.Context

import com.raltalor.carrier.BR
import com.raltalor.carrier.R
import com.raltalor.common.app.recycleradapter.RecyclerItem
import com.raltalor.common.app.recycleradapter.comparator.RecyclerItemComparator
import com.raltalor.common.utils.color
import com.raltalor.common.utils.getDp

class ThreeColumnViewModel(
    val first: CharSequence,
    val second: CharSequence? = null,
    val third: CharSequence? = null,
    val bottomPadding: Float = getDp(16),
    val topPadding: Float = getDp(16),
    val backgroundColor: Int = R.color.ivia_white
) : RecyclerItemComparator {

    /**
     * backgroundColor stores a color resource id, resolved here against the given context.
     */
    fun backgroundColor(context: Context) = context.color(backgroundColor)

    /**
     * Both checks use equals, so any change in text, padding or color makes a different item;
     * other types fall back to the interface defaults.
     */
    override fun isSameItem(other: Any): Boolean {
        if (other !is ThreeColumnViewModel) return super.isSameItem(other)
        return this == other
    }

    override fun isSameContent(other: Any): Boolean {
        if (other !is ThreeColumnViewModel) return super.isSameContent(other)
        return this == other
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ThreeColumnViewModel

        // Texts compare through toString, so spans are ignored and a styled and a plain sequence
        // with the same characters match.
        if (first.toString() != other.first.toString()) return false
        if (second.toString() != other.second.toString()) return false
        if (third.toString() != other.third.toString()) return false
        return (bottomPadding == other.bottomPadding && topPadding == other.topPadding && backgroundColor == other.backgroundColor)
    }

    /**
     * Combines first, second, third, bottomPadding and backgroundColor with factor 31; topPadding
     * is not included.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        result = 31 * result + bottomPadding.hashCode()
        result = 31 * result + backgroundColor
        return result
    }

    fun toRecyclerItem(): RecyclerItem = RecyclerItem(
        data = this,
        layoutId = R.layout.item_three_column,
        variableId = BR.viewModel
    )

}
