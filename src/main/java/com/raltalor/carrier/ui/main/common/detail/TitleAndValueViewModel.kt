/*
 * Describes one title-and-value row for a recycler list and lets a diffing comparator match and
 * compare rows. Rows count as the same item when their Model positions match, and as unchanged
 * when their Models are equal. Model equality compares its Spanned fields by their text alone.
 * Both conversion methods bind the same layout through the viewModel binding variable.
 */
package com.raltalor.carrier.ui.main.common.detail

import android.text.Spanned
import android.text.SpannedString
import com.raltalor.carrier.BR
import com.raltalor.carrier.R
import com.raltalor.common.app.recycleradapter.RecyclerItem
import com.raltalor.common.app.recycleradapter.comparator.RecyclerItemComparator
import com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem

class TitleAndValueViewModel(
    val model: Model
) : RecyclerItemComparator {

    override fun isSameItem(other: Any): Boolean {
        // Identity rests only on position, so two rows sharing a position are treated as one item.
        return other is TitleAndValueViewModel && model.position == other.model.position
    }

    override fun isSameContent(other: Any): Boolean {
        return if (other is TitleAndValueViewModel) model == other.model else false
    }


    data class Model(
        val position: Int,
        val icon: Int?,
        val title: Int,
        val _value: String? = null,
        val spannedValue: Spanned? = null,
        val color: Int? = null,
        val subTitle: Spanned? = null,
        val showDivider: Boolean = false,
        val linkify: Int = 0,
        val noUnderline: Boolean = false,
        val valueIsSelectable: Boolean = true
    ) {
        /**
         * A non-null _value wins: with _value "5" and spannedValue set, value is "5" as a
         * SpannedString. spannedValue is used only when _value is null.
         */
        val value: Spanned? get() = _value?.let { SpannedString(it) } ?: spannedValue

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Model

            if (icon != other.icon) return false
            if (title != other.title) return false
            if (_value != other._value) return false
            // Comparing toString() results means two null spans match, and spans differing only in
            // styling also match.
            if (spannedValue.toString() != other.spannedValue.toString()) return false
            if (subTitle.toString() != other.subTitle.toString()) return false
            if (color != other.color) return false
            if (showDivider != other.showDivider) return false

            return true
        }

        /**
         * Uses the same fields and text conversions as equals, so equal Models hash equally.
         * Position is left out, as in equals.
         */
        override fun hashCode(): Int {
            var result = icon ?: 0
            result = 31 * result + title
            result = 31 * result + (_value?.hashCode() ?: 0)
            result = 31 * result + (subTitle?.toString()?.hashCode() ?: 0)
            result = 31 * result + (spannedValue?.toString()?.hashCode() ?: 0)
            result = 31 * result + (color ?: 0)
            result = 31 * result + showDivider.hashCode()
            return result
        }
    }

    fun toTypedRecyclerItem(): TypedRecyclerItem<TitleAndValueViewModel> {
        return TypedRecyclerItem(this, R.layout.item_title_and_value_with_icon, BR.viewModel)
    }

    fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(this, R.layout.item_title_and_value_with_icon, BR.viewModel)
    }
}
