/*
 * Wraps a Document as a recycler item bound to item_document through BR.viewModel, exposing its
 * file name and a corner radius from getDpInt(10), and supplies the identity and content checks
 * the list comparator uses.
 */
package com.raltalor.carrier.ui.main.common.detail

import com.raltalor.carrier.BR
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.Document
import com.raltalor.common.app.recycleradapter.ItemViewModel
import com.raltalor.common.app.recycleradapter.RecyclerItem
import com.raltalor.common.app.recycleradapter.comparator.RecyclerItemComparator
import com.raltalor.common.utils.getDpInt

class DocumentItemViewModel(
    override val item: Document
) : ItemViewModel<Document>(), RecyclerItemComparator {

    val fileName
        get() = item.fileName

    val cornerRadius
        get() = getDpInt(10)

    /**
     * Both this check and isSameContent need another DocumentItemViewModel with equal fileName and
     * fileId, so a Document differing only in other fields counts as unchanged.
     */
    override fun isSameItem(other: Any): Boolean {
        return other is DocumentItemViewModel && item.fileName == other.item.fileName && item.fileId == other.item.fileId
    }

    override fun isSameContent(other: Any): Boolean {
        return other is DocumentItemViewModel && item.fileName == other.item.fileName && item.fileId == other.item.fileId
    }

    fun toRecyclerItem(): RecyclerItem = RecyclerItem(
        data = this,
        layoutId = R.layout.item_document,
        variableId = BR.viewModel
    )

}
