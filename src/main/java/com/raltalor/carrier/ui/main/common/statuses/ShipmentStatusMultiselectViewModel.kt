/*
 * Keeps the checked state of every shipment status plus one extra "all" option, and exposes them
 * as recycler items. Checking "all" clears every status, and checking any status clears "all".
 * Each click re-posts changeStateOfAny so that items rebuilds its list. applyResult gathers the
 * checked statuses into a new model and sends it once through result.
 */
package com.raltalor.carrier.ui.main.common.statuses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltalor.carrier.R
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.domain.model.shipment.filter.statuses.ShipmentStatusesModel
import com.raltalor.carrier.ui.main.common.detail.MultiselectItemViewModel
import com.raltalor.common.app.recycleradapter.RecyclerItem
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.utils.map
import com.raltalor.common.utils.zip

//only one Any option can be checked, the rest options then will be unchecked
class ShipmentStatusMultiselectViewModel(
    val selected: ShipmentStatusesModel
) : CommonObservableViewModel() {

    internal data class AnyOption(
        override val name: String,
        override var isChecked: Boolean,
        override val payload: Any? = null
    ) : MultiselectItemViewModel.Option

    /**
     * A status starts checked only when selected contains it, so an empty selection leaves every
     * status unchecked.
     */
    private val models = MutableLiveData(
        //initially check all options from selected
        ShipmentStatusesModel.getAll(resourceProvider)
            .onEach { it.isChecked = selected.contains(it) }.toMutableList()
    )

    /**
     * Starts checked only when nothing was preselected, which pairs with every status starting
     * unchecked in that case.
     */
    private val anyOption =
        AnyOption(
            resourceProvider.getString(R.string.all),
            isChecked = selected.isEmpty()
        )
    /**
     * The same anyOption instance is posted every time; the option is changed in place, so the
     * post itself is what makes items emit again.
     */
    internal val changeStateOfAny = MutableLiveData(anyOption)

    val result = SingleLiveEvent<ShipmentStatusesModel>()

    /**
     * Combines the status list and the "all" option into one list, with the "all" row first and
     * then one row per status.
     */
    val items: LiveData<List<RecyclerItem>>
        get() = models.zip(changeStateOfAny).map { (models, any) ->
            mutableListOf<RecyclerItem>().apply {
                // When the "all" row ends up checked, every status is unchecked before the list is
                // rebuilt.
                add(MultiselectItemViewModel(any).apply {
                    setOnItemClickListener { _, item ->
                        if (item.isChecked) {
                            //if any checked, all other unchecked
                            models.forEach { it.isChecked = false }
                        }
                        changeStateOfAny.postValue(anyOption)
                    }
                }.toRecyclerItem())

                addAll(models.map { model ->
                    MultiselectItemViewModel(model).apply {
                        setOnItemClickListener { _, item ->
                            if (item.isChecked) {
                                //if at least one checked, then any unchecked
                                anyOption.isChecked = false
                                changeStateOfAny.postValue(anyOption)
                            } else {
                                changeStateOfAny.postValue(anyOption)
                            }
                        }
                    }.toRecyclerItem()
                })
            }
        }

    /**
     * Only checked statuses are appended, and the "all" option is not part of models, so choosing
     * "all" appends no statuses, the same empty selection that checks "all" again on reopening.
     */
    fun applyResult() {
        result(ShipmentStatusesModel().append(models.value?.filter { it.isChecked }))
    }

    @Suppress("UNCHECKED_CAST")
    class Factory(val selected: ShipmentStatusesModel) : ViewModelProvider.Factory {
        /**
         * Looks up a constructor taking a ShipmentStatusesModel by reflection; getConstructor
         * throws if the requested class has no such constructor.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            modelClass.getConstructor(ShipmentStatusesModel::class.java)
                .newInstance(selected) as T
    }
}
