/*
 * Builds the display text for one cargo row of a detail screen from a UICargoModel and wraps
 * itself as a typed recycler item bound to item_cargo_detail through BR.viewModel.
 */
package com.raltalor.carrier.ui.main.common.detail

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import com.raltalor.carrier.BR
import com.raltalor.carrier.R
import com.raltalor.carrier.ui.main.models.UICargoModel
import com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem
import com.raltalor.common.utils.span.getAnnotatedString

class CargoItemViewModel(
    val model: UICargoModel,
    private val position: Int,
    private val countCargo: Int,
    private val dimensionUnit: String
) {

    /**
     * With a single cargo the label is the bare cargo string; otherwise the zero-based position is
     * shown one-based, so position 0 of 3 reads as the cargo string plus " 1".
     */
    fun cargo(context: Context): String {
        return if (countCargo == 1) context.getString(R.string.cargo)
        else context.getString(R.string.cargo) + " " + (position + 1)
    }

    val count: String
        get() = model.count ?: "0"

    /**
     * Returns null when dimensions or their formatted text are null; the per_unit annotated
     * wrapper is used only when withLabelPerUnit is set and dimensions are non-empty.
     */
    fun dims(context: Context): Spannable? {
        return model.dimensions?.formatted(context, dimensionUnit)?.let { dimensions ->
            if (!model.dimensions.isEmpty() && model.withLabelPerUnit) {
                context.getAnnotatedString(R.string.per_unit, dimensions)
            } else {
                SpannableString(dimensions)
            }
        }
    }

    fun weight(): String? = model.weight

    fun toRecyclerItem(): TypedRecyclerItem<CargoItemViewModel> = TypedRecyclerItem(
        data = this,
        layoutId = R.layout.item_cargo_detail,
        variableId = BR.viewModel
    )
}
