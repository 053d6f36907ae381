/*
 * Wraps a generated rate confirmation as a list row bound to item_rc_generated through the
 * viewModel binding variable. The list's diffing matches rows by id and treats any matching rows
 * as unchanged.
 */
package com.raltalor.carrier.ui.main.shipment.rc

import android.content.Context
import com.raltalor.carrier.BR
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.shipment.rc.RateConfirmationModel
import com.raltalor.common.app.recycleradapter.ItemViewModel
import com.raltalor.common.app.recycleradapter.RecyclerItem
import com.raltalor.common.app.recycleradapter.comparator.RecyclerItemComparator

class GeneratedItemViewModel(override val item: RateConfirmationModel.Generated) :
    ItemViewModel<RateConfirmationModel.Generated>(),
    RecyclerItemComparator {

    /**
     * Fills the rc_from string resource with the company name, so the text follows the given
     * context's resources.
     */
    fun rcFrom(context: Context) = context.getString(R.string.rc_from, item.companyName)

    override fun isSameContent(other: Any) = true

    override fun isSameItem(other: Any) = other is GeneratedItemViewModel && item.id == other.item.id

    fun toRecyclerItem() = RecyclerItem(this, R.layout.item_rc_generated, BR.viewModel)

}
