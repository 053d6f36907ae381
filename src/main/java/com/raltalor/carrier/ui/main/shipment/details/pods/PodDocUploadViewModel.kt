/*
 * Wraps one POD document as a list row bound to the item_pod_document layout through the viewModel
 * binding variable. It also tells the list differ when two rows stand for the same document and
 * when their content matches. Other kinds of object fall back to the base class.
 */
package com.raltalor.carrier.ui.main.shipment.details.pods

import com.raltalor.carrier.BR
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.rfq.details.PodDocuments
import com.raltalor.common.app.recycleradapter.ItemViewModel
import com.raltalor.common.app.recycleradapter.RecyclerItem
import com.raltalor.common.app.recycleradapter.comparator.RecyclerItemComparator
import com.raltalor.common.utils.validator.NonEmptyRule

class PodDocUploadViewModel(
    override val item: PodDocuments,
    val mutable: Boolean,
) : ItemViewModel<PodDocuments>(), RecyclerItemComparator {

    val rule = NonEmptyRule()

    override fun isSameItem(other: Any): Boolean =
        if (other is PodDocUploadViewModel) {
            // Rows with equal docId count as the same row even if other fields differ.
            // isSameContent then decides whether the row must be redrawn.
            item.docId == other.item.docId
        } else {
            super.isSameItem(other)
        }

    override fun isSameContent(other: Any): Boolean =
        if (other is PodDocUploadViewModel) {
            item == other.item
        } else {
            super.isSameContent(other)
        }

    fun toRecyclerItem(): RecyclerItem = RecyclerItem(this, R.layout.item_pod_document, BR.viewModel)
}
