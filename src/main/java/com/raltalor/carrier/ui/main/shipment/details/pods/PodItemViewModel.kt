/*
 * Builds the rows of one delivery waypoint's proof-of-delivery card: signer, company, address, one
 * row per document and an upload row. The rows are recomputed whenever the waypoint or the PODs
 * item LiveData emits. Removing a document edits item.documents in place and reposts podsLiveData,
 * which rebuilds the rows. It then compares the list with the origin snapshot to add this item's
 * id to the shared hasChanges list or remove it. Opening and adding files are forwarded through
 * SingleLiveEvents, and each item holds at most 10 documents.
 */
package com.raltalor.carrier.ui.main.shipment.details.pods

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raltalor.carrier.BR
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.Document
import com.raltalor.carrier.domain.model.enums.PointType
import com.raltalor.carrier.domain.model.rfq.details.Waypoint
import com.raltalor.carrier.domain.model.shipment.pods.PODsModel
import com.raltalor.carrier.ui.main.common.detail.TitleAndValueViewModel
import com.raltalor.carrier.ui.main.shipment.rc.UploadManuallyItemViewModel
import com.raltalor.common.app.livedata.MutableListLiveData
import com.raltalor.common.app.recycleradapter.RecyclerItem
import com.raltalor.common.app.recycleradapter.comparator.RecyclerItemComparator
import com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.utils.getDp
import com.raltalor.common.utils.map
import com.raltalor.common.utils.zipNullable

class PodItemViewModel(
    private val deliveryItem: Int,
    val tripDetail: Waypoint,
    val item: PODsModel.Item,
    val hasChanges: MutableListLiveData<Long>,
    val openFile: SingleLiveEvent<Pair<View, Document>>,
    val addFile: SingleLiveEvent<AddFile>,
) : RecyclerItemComparator {

    init {
        // Pickup points get no POD card, so construction fails at once with IllegalStateException.
        if (tripDetail.pointType == PointType.P)
            throw IllegalStateException("For show POD should be only Trip detail type 'Delivery'")
    }

    /**
     * Copies documents into a new list, so later in-place removals on item.documents leave this
     * baseline for hasChanges untouched.
     */
    internal val origin = item.copy(documents = item.documents.orEmpty().toMutableList())
    private val tripDetailLiveData: LiveData<Waypoint> = MutableLiveData(tripDetail)
    val podsLiveData = MutableLiveData(item)

    fun deliveryPointTitle(context: Context) = context.getString(R.string.delivery_point_num, deliveryItem)

    fun detailsList(context: Context): LiveData<List<RecyclerItem>> =
        (tripDetailLiveData zipNullable podsLiveData).map {

            val (waypoint, item) = it
            mutableListOf<RecyclerItem>().also { list ->
                val consigneeName = waypoint!!.statuses?.firstOrNull { it.consigneeName != null }?.consigneeName
                consigneeName?.let {
                    list.add(
                        TitleAndValueViewModel(
                            TitleAndValueViewModel.Model(1, R.drawable.ic_signed_by, R.string.signed_by, it)
                        ).toRecyclerItem()
                    )
                }

                list.add(
                    TitleAndValueViewModel(
                        TitleAndValueViewModel.Model(
                            2,
                            R.drawable.ic_company,
                            R.string.company_name,
                            waypoint.companyName(context)
                        )
                    ).toRecyclerItem()
                )

                list.add(
                    TitleAndValueViewModel(
                        TitleAndValueViewModel.Model(
                            3,
                            R.drawable.ic_current_location,
                            R.string.address,
                            waypoint.address.fullAddress
                        )
                    ).toRecyclerItem()
                )

                list.addAll(
                    item?.documents?.map { doc ->
                        PodDocUploadViewModel(doc, doc.id == null).apply {
                            setOnItemClickListener { view, clicked ->
                                if (view.id == R.id.image) {
                                    openFile(view to clicked)
                                } else {
                                    // Edits the constructor's item rather than the zipped value,
                                    // then reposts it so detailsList emits a fresh row list.
                                    this@PodItemViewModel.item.documents?.remove(clicked)
                                    podsLiveData.postValue(this@PodItemViewModel.item)
                                    // Uses list equality against the snapshot. If origin had 3
                                    // documents and one is removed, 2 differs from 3 and the id is
                                    // added. A list equal to origin removes it.
                                    if (origin.documents != this@PodItemViewModel.item.documents)
                                        hasChanges.add(this@PodItemViewModel.item.id)
                                    else hasChanges.remove(this@PodItemViewModel.item.id)
                                }
                            }
                        }.toRecyclerItem()
                    }.orEmpty()
                )

                // Shows the upload row when a signer exists and the count is not exactly 10. A
                // null documents list is not 10, so the row still shows.
                if (consigneeName != null && item?.documents?.size != 10) list.add(
                    UploadManuallyItemViewModel(
                        tripDetail.id,
                        "Upload",
                        getDp(16)
                    ).apply {
                        // sizeLeft is the number of free slots. With 7 documents it is 10 - 7 = 3,
                        // and with null documents it is 10.
                        setOnItemClickListener { view, id ->
                            addFile.invoke(AddFile(view, id, 10 - (this@PodItemViewModel.item.documents?.size ?: 0)))
                        }
                    }.toRecyclerItem()
                )
            }
        }

    /**
     * Cards are matched by waypoint id alone.
     */
    override fun isSameItem(other: Any): Boolean = when (other) {
        is PodItemViewModel -> tripDetail.id == other.tripDetail.id
        else -> false
    }

    override fun isSameContent(other: Any): Boolean = when (other) {
        is PodItemViewModel -> {
            // Only waypoint equality and the document counts are compared, so swapping one
            // document for another with the same count reads as unchanged.
            tripDetail == other.tripDetail &&
                    item.documents?.size == other.item.documents?.size
        }
        else -> false
    }

    /**
     * Payload for addFile: the clicked view, the id given by the upload row's click listener, and
     * how many more documents may be added.
     */
    data class AddFile(val view: View, val detailsId: Long, val sizeLeft: Int)

    fun toRecyclerItem(): TypedRecyclerItem<PodItemViewModel> =
        TypedRecyclerItem(this, R.layout.item_pod, BR.viewModel)
}
