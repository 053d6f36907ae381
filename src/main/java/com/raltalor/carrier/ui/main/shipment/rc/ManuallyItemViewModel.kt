/*
 * Wraps a manually added rate confirmation as a removable list row bound to item_rc_manually. A
 * remove handler is attached after construction and is called from the layout with the tapped
 * view. The list's diffing matches rows by file id and compares the whole model for content.
 */
package com.raltalor.carrier.ui.main.shipment.rc

import android.view.View
import com.raltalor.carrier.BR
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.shipment.rc.RateConfirmationModel
import com.raltalor.common.app.recycleradapter.ItemViewModel
import com.raltalor.common.app.recycleradapter.RecyclerItem
import com.raltalor.common.app.recycleradapter.comparator.RecyclerItemComparator
import com.raltalor.common.utils.dpInt

class ManuallyItemViewModel(override val item: RateConfirmationModel.Manual) :
    ItemViewModel<RateConfirmationModel.Manual>(),
    RecyclerItemComparator {

    val cornerRadius: Int get() = 10.dpInt

    private var itemRemoveHandler: ((View, RateConfirmationModel.Manual) -> Unit)? = null

    /**
     * Returns the same instance, so the handler can be set in a chain before toRecyclerItem.
     */
    fun setOnItemRemoveClickListener(itemClickHandler: (View, RateConfirmationModel.Manual) -> Unit): ManuallyItemViewModel {
        this.itemRemoveHandler = itemClickHandler
        return this
    }

    /**
     * Does nothing when no handler has been set.
     */
    fun onItemRemove(view: View) {
        itemRemoveHandler?.invoke(view, item)
    }

    override fun isSameItem(other: Any): Boolean {
        return if (other is ManuallyItemViewModel) {
            this.item.fileId == other.item.fileId
        } else false
    }

    override fun isSameContent(other: Any): Boolean {
        return if (other is ManuallyItemViewModel) {
            // Uses the model's equals, so any field it compares counts as a content change.
            this.item == other.item
        } else false
    }

    fun toRecyclerItem() = RecyclerItem(this, R.layout.item_rc_manually, BR.viewModel)
}
