/*
 * Describes an upload row bound to item_rc_manually_upload and keyed by a Long value; name is
 * optional and margin defaults to 4.dp.
 */
package com.raltalor.carrier.ui.main.shipment.rc

import com.raltalor.carrier.BR
import com.raltalor.carrier.R
import com.raltalor.common.app.recycleradapter.ItemViewModel
import com.raltalor.common.app.recycleradapter.RecyclerItem
import com.raltalor.common.app.recycleradapter.comparator.RecyclerItemComparator
import com.raltalor.common.utils.dp

class UploadManuallyItemViewModel(
    override val item: Long,
    val name: String? = null,
    val margin: Float = 4.dp
) : ItemViewModel<Long>(), RecyclerItemComparator {

    override fun isSameItem(other: Any): Boolean {
        return other is UploadManuallyItemViewModel && item == other.item
    }

    /**
     * Any rows with the same key count as unchanged, so a new name or margin alone does not cause
     * a rebind.
     */
    override fun isSameContent(other: Any): Boolean = true

    fun toRecyclerItem() = RecyclerItem(this, R.layout.item_rc_manually_upload, BR.viewModel)
}
