/*
 * Holds notes as a list, each with creation date, text and optional author names.
 */
package com.raltalor.carrier.domain.model.shipment.notes

import java.util.Date

class NotesModel: ArrayList<NotesModel.NoteItem>() {
    data class NoteItem(
        val createdDate: Date,
        val firstName: String?,
        val lastName: String?,
        val note: String,
    )
}
