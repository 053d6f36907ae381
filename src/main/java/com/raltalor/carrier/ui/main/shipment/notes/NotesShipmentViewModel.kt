/*
 * Loads a shipment's notes, sorts them newest first and exposes them as recycler items, and can
 * send a new note and then reload the list. Draft note text is kept in private shared preferences
 * under a key built from the shipment id, so each shipment has its own draft. Both network calls
 * run inside tryHttp and pass orgId from the base view model.
 */
package com.raltalor.carrier.ui.main.shipment.notes

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raltalor.carrier.R
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.app.view.EmptyView
import com.raltalor.carrier.domain.model.shipment.notes.NotesModel
import com.raltalor.carrier.domain.repositories.CoreRepository
import com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem
import com.raltalor.common.property.PropertyProvider
import com.raltalor.common.utils.map
import org.koin.core.inject
import ru.gildor.coroutines.retrofit.getOrThrow

class NotesShipmentViewModel(
    val shipmentId: Long
) : CommonObservableViewModel() {

    private val coreRepository: CoreRepository by inject()
    private val ctx: Context by inject()

    fun iviaRef(context: Context): String =
        context.getString(R.string.ivia_ref, shipmentId)

    private val _notes =
        MutableLiveData<NotesModel>()

    // Draft note text is persisted per shipment
    private val inputLiveData = PropertyProvider.Nullable<String>(
        sharedPreferences = ctx.getSharedPreferences("ivia_property", Context.MODE_PRIVATE),
        key = "note_$shipmentId"
    )
    var input by inputLiveData

    val emptyData get() =
        EmptyView.Data(
            R.string.no_shipments_notes,
            R.drawable.ic_empty_file
        )

    /**
     * The getter runs on every access, mapping each posted NotesModel into freshly built item view
     * models.
     */
    val notes: LiveData<List<TypedRecyclerItem<NoteItemViewModel>>> get() =
        _notes.map {
            it.map {
                NoteItemViewModel(it).toRecyclerItem()
            }
        }

    suspend fun showNotes() {
        tryHttp {
            val notes =
                coreRepository.getNotes(
                    orgId,
                    shipmentId
                )
                    .getOrThrow()

            // Sorts in place by createdDate, newest first.
            notes.sortByDescending {
                it.createdDate
            }

            // postValue lets this run from a background coroutine.
            _notes.postValue(notes)
        }
    }

    suspend fun sendNote(note: String) {
        tryHttp {
            coreRepository.sendNotes(
                orgId,
                shipmentId,
                note
            )
                .getOrThrow()

            // Reloads only after getOrThrow succeeds, so the sent note appears in the list.
            showNotes()
        }
    }

}
