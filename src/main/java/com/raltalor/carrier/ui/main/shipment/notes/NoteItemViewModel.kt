/*
 * Wraps one note for display as a list row and tells the list diffing which rows match.
 */
package com.raltalor.carrier.ui.main.shipment.notes

import com.raltalor.carrier.BR
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.shipment.notes.NotesModel
import com.raltalor.common.app.recycleradapter.comparator.RecyclerItemComparator
import com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem
import com.raltalor.common.utils.DateUtils

class NoteItemViewModel(private val _note: NotesModel.NoteItem) : RecyclerItemComparator {
    /**
     * Null name parts are dropped before joining, so a missing last name leaves no trailing space
     * and two nulls give an empty string.
     */
    fun getSender() =
        listOfNotNull(_note.firstName, _note.lastName).joinToString(" ")

    fun getTime() = DateUtils.format(_note.createdDate, "E dd MMM HH:mm")

    fun getNote() = _note.note

    override fun isSameItem(other: Any) =
        if (other is NoteItemViewModel) {
            _note.createdDate == other._note.createdDate
        } else {
            false
        }

    /**
     * Like isSameItem, this compares only createdDate, so the note text and the sender are not
     * checked.
     */
    override fun isSameContent(other: Any) =
        if (other is NoteItemViewModel) {
            _note.createdDate == other._note.createdDate
        } else {
            false
        }

    fun toRecyclerItem() = TypedRecyclerItem(this, R.layout.item_note, BR.viewModel)
}
