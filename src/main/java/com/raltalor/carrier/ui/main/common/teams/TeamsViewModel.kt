/*
 * Backs a multiselect picker of service teams. showCurrentTeams loads the organisation's teams,
 * adds a no-service entry at the top, checks every team whose id matches a preselected one, and
 * posts the list to teams. getItems pairs teams with changeStateOfAny to build recycler rows: an
 * "all" option first, then one row per team. The click handlers on those rows change check states
 * and repost the option. applyResult copies the checked teams into result, so it depends on
 * showCurrentTeams having posted a list.
 */
package com.raltalor.carrier.ui.main.common.teams

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.raltalor.carrier.R
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.domain.model.teams.ServiceTeamsModel
import com.raltalor.carrier.domain.repositories.CoreRepository
import com.raltalor.carrier.ui.main.common.detail.MultiselectItemViewModel
import com.raltalor.carrier.ui.main.common.statuses.ShipmentStatusMultiselectViewModel
import com.raltalor.common.app.recycleradapter.RecyclerItem
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.utils.map
import com.raltalor.common.utils.zip

import ru.gildor.coroutines.retrofit.getOrThrow

import timber.log.Timber

class TeamsViewModel(
    val selected: ServiceTeamsModel
) : CommonObservableViewModel() {

    private val coreRepository by lazy { getKoin().rootScope.get<CoreRepository>() }

    val teams = MutableLiveData<ServiceTeamsModel>()

    /**
     * The "all" option starts checked only when nothing was preselected.
     */
    private val anyOption = ShipmentStatusMultiselectViewModel.AnyOption(
        resourceProvider.getString(R.string.all),
        selected.isEmpty(),
        0
    )

    val result = SingleLiveEvent<ServiceTeamsModel>()

    /**
     * The click handlers post to this source so that getItems' combined source emits again with
     * the current check states.
     */
    private val changeStateOfAny = MutableLiveData(anyOption)

    fun getItems(): LiveData<List<RecyclerItem>> = teams.zip(changeStateOfAny).map { (list, any) ->
        val res = arrayListOf<RecyclerItem>()
        res += MultiselectItemViewModel(any).apply {
            // Checking "all" clears the check on every team, but the teams list itself is not
            // reposted.
            setOnItemClickListener { view, item ->
                if (item.isChecked) list.forEach { it.isChecked = false }
                changeStateOfAny.postValue(anyOption)
            }
        }.toRecyclerItem()
        res += (list.map {
            MultiselectItemViewModel(it).apply {
                setOnItemClickListener { view, item ->
                    if (item.isChecked) {
                        // Checking a team unchecks "all". Unchecking a team leaves "all" as it is
                        // and only reposts.
                        anyOption.isChecked = false
                        changeStateOfAny.postValue(anyOption)
                    } else {
                        changeStateOfAny.postValue(anyOption)
                    }
                }
            }.toRecyclerItem()
        })
        res
    }

    suspend fun showCurrentTeams() {
        tryHttp {
            // The !! on orgId throws if no organisation id is set.
            val freshTeams = coreRepository.teams(properties.orgId!!).getOrThrow()
            // Sorting runs before the no-service entry is inserted, so that entry always stays at
            // index 0.
            if (freshTeams.size > 1) freshTeams.sortBy { it.name }
            freshTeams.add(0, ServiceTeamsModel.getNoServiceTeamItem(resourceProvider))
            Timber.d(selected.toString())
            selected.forEach {
                // Teams are matched by id. Preselected teams that are missing from the fresh list
                // are skipped.
                freshTeams.firstOrNull { f -> f.id == it.id }?.isChecked = true
            }
            teams.postValue(freshTeams)
        }
    }

    fun applyResult() {
        result(ServiceTeamsModel().append(teams.value?.filter { it.isChecked }))
    }

    class Factory(val selected: ServiceTeamsModel) : ViewModelProvider.Factory {
        /**
         * modelClass must have a public constructor that takes exactly one ServiceTeamsModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getConstructor(ServiceTeamsModel::class.java).newInstance(selected)
    }
}
