/*
 * Wraps the given waypoint in LiveData and maps its pod documents to recycler items. Each item
 * reports a click to openFile as a pair of the clicked view and the document. A nested factory
 * creates the view model by reflection.
 */
package com.raltalor.carrier.ui.main.shipment.details.pod

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.domain.model.Document
import com.raltalor.carrier.domain.model.rfq.details.Waypoint
import com.raltalor.carrier.ui.main.common.detail.DocumentItemViewModel
import com.raltalor.common.app.recycleradapter.RecyclerItem
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.utils.map

class UnloadedInfoViewModel(private val shipmentId: Long, private val tripDetail: Waypoint) : CommonObservableViewModel() {

    /**
     * Throws unless statuses is non-null and some status has a consigneeName. The first such
     * status is used.
     */
    val signed: String get() = tripDetail.statuses!!.first { it.consigneeName != null }.consigneeName!!
    private val tripDetailsLiveData: LiveData<Waypoint> = MutableLiveData(tripDetail)
    /**
     * Each call builds a new mapped LiveData and new item view models. A null document list gives
     * an empty list.
     */
    fun files(): LiveData<List<RecyclerItem>> = tripDetailsLiveData.map {
        it.podDocuments?.map {
            DocumentItemViewModel(it).also {
                it.setOnItemClickListener { v, item -> openFile(v to item) }
            }.toRecyclerItem()
        } ?: listOf()
    }

    val openFile = SingleLiveEvent<Pair<View, Document>>()

    class Factory(private val shipmentId: Long, private val tripDetail: Waypoint) : ViewModelProvider.Factory {
        // Looks up a (Long, Waypoint) constructor, so this works only for classes that have one.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                modelClass.getConstructor(Long::class.java, Waypoint::class.java)
                        .newInstance(shipmentId, tripDetail)
    }
}
