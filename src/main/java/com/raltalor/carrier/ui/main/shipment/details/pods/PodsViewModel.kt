/*
 * Manages the PODs screen for one shipment: getPODs loads the shipment's PODs, sorts each item's
 * documents by id and posts them together with the trip details. pods joins the two into one
 * recycler row per waypoint and caches the rows in currentPods. Each upload saves a temp file
 * through FileRepository and appends a document with the returned id to the matching row,
 * recording the waypoint id in hasChangesList. savePODs validates and sends the rows, then fires
 * saved. Uploads and saves read currentPods, so pods must be observed first.
 */
package com.raltalor.carrier.ui.main.shipment.details.pods

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltalor.carrier.R
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.domain.model.Document
import com.raltalor.carrier.domain.model.rfq.details.PodDocuments
import com.raltalor.carrier.domain.model.rfq.details.TripDetails
import com.raltalor.carrier.domain.model.rfq.details.Waypoint
import com.raltalor.carrier.domain.model.shipment.pods.PODsModel
import com.raltalor.carrier.domain.repositories.CoreRepository
import com.raltalor.common.ApplicationException
import com.raltalor.common.app.livedata.MutableListLiveData
import com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.domain.FileRepository
import com.raltalor.common.utils.map
import com.raltalor.common.utils.repeatIfFail
import com.raltalor.common.utils.zip
import java.io.File
import java.io.InputStream
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.gildor.coroutines.retrofit.getOrThrow
import timber.log.Timber

class PodsViewModel(
    private val shipmentId: Long,
    private val tripDetails: TripDetails
) : CommonObservableViewModel(), KoinComponent {
    private val coreRepository by inject<CoreRepository>()
    private val fs by inject<FileRepository>()
    private val tripDetailLiveData = MutableListLiveData<Waypoint>()
    private val _pods = MutableLiveData<PODsModel>()
    /**
     * Seeded with an empty list so hasChanges reports false before any upload; each upload adds
     * its waypoint id again, so ids can repeat.
     */
    private val hasChangesList = MutableListLiveData<Long>().apply { postValue(arrayListOf()) }

    fun subtitle(context: Context): String {
        return context.getString(R.string.ivia_ref, shipmentId)
    }

    val hasChanges: LiveData<Boolean>
        get() = hasChangesList.map {
            !it.isEmpty()
        }

    suspend fun getPODs() {
        tryHttp {
            val podsResponse = coreRepository.getPODs(orgId, shipmentId).getOrThrow()
            tripDetailLiveData.postValue(tripDetails)
            podsResponse.forEach {
                // Sorting by id keeps each waypoint's documents in a stable order between loads.
                it.documents?.sortBy { it.id }
            }
            _pods.postValue(podsResponse)
        }
    }

    suspend fun savePODs() {
        tryHttp {
            val podsModel = PODsModel()
            // Rows whose documents list is null are left out, but rows with an empty list are
            // still sent.
            currentPods?.map { it.data.item }?.filter {
                it.documents != null
            }?.let { items ->
                if (items.any { it.documents!!.any { it.fileName.isBlank() } }) {
                    throw ApplicationException(R.string.please_fill_out_the_required_fields)
                }
                podsModel.addAll(items)
            }
            coreRepository.savePODs(orgId, shipmentId, podsModel).getOrThrow()
            saved()
        }
    }

    var currentPods: List<TypedRecyclerItem<PodItemViewModel>>? = null
    val pods: LiveData<List<TypedRecyclerItem<PodItemViewModel>>>
        get() = tripDetailLiveData.zip(_pods).map { (waypoints, podsModel) ->
            var index = 0
            // The index is pre-incremented, so the first row is numbered 1; a waypoint with no
            // matching POD gets an empty Item with its own id, so every waypoint gets a row.
            waypoints!!.map { waypoint ->
                val item = podsModel?.find { it.id == waypoint.id }
                    ?: PODsModel.Item(waypoint.id, arrayListOf())
                PodItemViewModel(
                    ++index,
                    waypoint,
                    item,
                    hasChangesList,
                    openDocument,
                    addFile
                ).toRecyclerItem()
            }.also {
                // This cache is filled only when pods is observed and recomputed, and uploads and
                // saves read it.
                currentPods = it
            }
        }

    val saved = SingleLiveEvent<Unit>()
    val addFile = SingleLiveEvent<PodItemViewModel.AddFile>()
    val openDocument = SingleLiveEvent<Pair<View, Document>>()

    suspend fun uploadNewFile(detailsId: Long, file: File) {
        tryHttp {
            // Checking before the upload means no file is sent for a waypoint that is already
            // full.
            checkSize(detailsId)
            // The temp save runs inside repeatIfFail, and its result becomes the id attached to
            // the row.
            postFile(detailsId, repeatIfFail { fs.saveTempFile(file).getOrThrow() })
        }
    }

    suspend fun uploadNewFile(
        detailsId: Long,
        file: InputStream,
        fileName: String
    ) {
        tryHttp {
            checkSize(detailsId)
            postFile(
                detailsId,
                repeatIfFail { fs.saveTempFile(file, fileName, "application/pdf").getOrThrow() }
            )
        }
    }

    /**
     * The cached row is used first because it holds unsaved uploads, with the loaded PODs as
     * fallback; 9 documents pass and 10 throw.
     */
    private fun checkSize(detailsId: Long) {
        val item =
            currentPods?.find { it.data.tripDetail.id == detailsId }?.data?.item
                ?: _pods.value!!.find { it.id == detailsId }
        if ((item?.documents?.size ?: 0) >= 10) {
            throw ApplicationException(R.string.you_can_upload_up_to_10_files)
        }
    }

    private fun postFile(detailsId: Long, fileId: String?) {
        if (fileId != null) {
            // Surrounding quotes are stripped, so a returned value "\"abc\"" becomes abc.
            val trim = fileId.trim('"')
            Timber.d("Append file id $fileId")
            // Checked again because the count can change while the upload is running.
            checkSize(detailsId)
            val item =
                currentPods?.find { it.data.tripDetail.id == detailsId }
            if (item != null) {
                val pods = item.data.item
                if (pods.documents == null)
                    pods.documents = arrayListOf()
                pods.documents?.add(PodDocuments(trim, ""))
                // Posting to the row's own LiveData redraws that row, and the id added to
                // hasChangesList marks unsaved changes.
                item.data.podsLiveData.postValue(pods)
                hasChangesList.add(detailsId)
            }
        }
    }

    /**
     * Finds the constructor by reflection; java.lang.Long.TYPE matches the primitive long that the
     * Long shipmentId compiles to.
     */
    class Factory(private val shipmentId: Long, private val tripDetails: TripDetails) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getConstructor(
                java.lang.Long.TYPE,
                TripDetails::class.java
            )
                .newInstance(shipmentId, tripDetails)
        }
    }
}
