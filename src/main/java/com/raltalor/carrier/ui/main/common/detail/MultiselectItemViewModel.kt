/*
 * Backs one checkable item_multiselect row: the wrapped Option holds the checked flag, and an
 * ObservableBoolean, seeded from it at construction, mirrors that flag for data binding.
 */
package com.raltalor.carrier.ui.main.common.detail

import android.view.View

import androidx.databinding.ObservableBoolean

import com.raltalor.carrier.BR
import com.raltalor.carrier.R
import com.raltalor.common.app.recycleradapter.ItemViewModel
import com.raltalor.common.app.recycleradapter.RecyclerItem
import com.raltalor.common.app.recycleradapter.comparator.RecyclerItemComparator

class MultiselectItemViewModel(
    override val item: Option
) : ItemViewModel<MultiselectItemViewModel.Option>(), RecyclerItemComparator {

    interface Option {

        val name: String

        val payload: Any?

        var isChecked: Boolean

    }

    val isChecked = ObservableBoolean(item.isChecked)

    /**
     * The Option's flag is flipped first and then copied into the observable, so the binding and
     * the onItemClick handler that runs last both see the new state.
     */
    fun changeState(view: View) {
        item.isChecked = !item.isChecked
        isChecked.set(item.isChecked)
        onItemClick(view)
    }

    /**
     * Rows match by Option name alone, so two options with equal names count as the same row;
     * other types fall back to the interface default.
     */
    override fun isSameItem(other: Any): Boolean {
        if (other !is MultiselectItemViewModel) return super<RecyclerItemComparator>.isSameItem(other)
        return (item.name == other.item.name)
    }

    override fun isSameContent(other: Any): Boolean {
        return super<RecyclerItemComparator>.isSameContent(other)
    }

    fun toRecyclerItem(): RecyclerItem = RecyclerItem(
        data = this,
        layoutId = R.layout.item_multiselect,
        variableId = BR.viewModel
    )
}
