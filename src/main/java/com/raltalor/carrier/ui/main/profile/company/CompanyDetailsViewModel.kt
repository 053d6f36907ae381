/*
 * Loads and edits a company's profile details for display, starting from the cached copy in
 * properties and refreshing it through the core repository inside tryHttp. The details LiveData is
 * the single source that the region text, identification hint and North America flag are mapped
 * from, and that hasChanges compares edits against. save merges the current details with an edit
 * model, sends the update for properties.orgId, reloads the details and then raises success.
 * Because save and hasChanges read details.value with !!, details must already hold a value when
 * they run.
 */
package com.raltalor.carrier.ui.main.profile.company

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.raltalor.carrier.R
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.domain.model.profile.company.CompanyDetailsModel
import com.raltalor.carrier.domain.model.region.Region
import com.raltalor.carrier.domain.repositories.CoreRepository
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.utils.map

import ru.gildor.coroutines.retrofit.getOrThrow

class CompanyDetailsViewModel : CommonObservableViewModel() {

    private val rootScope = getKoin().rootScope
    /**
     * Resolved from the Koin root scope on first use, not at construction.
     */
    private val repository by lazy { rootScope.get<CoreRepository>() }

    val details = MutableLiveData<CompanyDetailsModel>(properties.companyDetails)
    val success = SingleLiveEvent<Unit>()
    val hasPermission: LiveData<Boolean>
        get() = permission.hasLiveData("VIEW_EDIT_COMPANY_PROFILE")

    /**
     * A null organization region falls back to the description of properties.region.
     */
    fun region(context: Context) = details.map { context.getString(it.organization.region?.desc ?: properties.region.desc) }

    suspend fun save(model: UIUpdateProfileModel) {
        tryHttp {
            val details = details.value!!
            val updateDetails = CompanyDetailsMapper.map(details, model)
            val id = properties.orgId!!
            // getOrThrow throws on a failed call, so a failed update skips the reload and success.
            repository.updateCompanyDetails(id, updateDetails).getOrThrow()
            // The details are re-read from the server after the update; both the cached
            // properties copy and the details LiveData are replaced.
            val updated = repository.companyDetails(properties.orgId!!).getOrThrow()
            this.details.postValue(updated)
            properties.companyDetails = updated
            // Reached only after both the update and the reload have succeeded.
            success()
        }
    }

    suspend fun showCompanyDetails() {
        tryHttp {
            val id = properties.orgId!!
            val details = repository.companyDetails(id).getOrThrow()
            this.details.postValue(details)
            properties.companyDetails = details
        }
    }

    fun identificationHint(context: Context) = details.map {
        when (it.organization.region) {
            // Only EU gets the VAT hint; any other region, null included, gets US DOT.
            Region.EU -> R.string.vat
            else -> R.string.us_dot
        }.let { context.getString(it) }
    }

    fun isNorthAmerica() = details.map { it.organization.region == Region.NA }

    // Compares the edited company or administrator data with the loaded details.
    fun hasChanges(model: UIUpdateProfileModel): Boolean = model.run {
        when (companyDetails) {
            null -> {
                // A model with neither part set counts as changed and returns true.
                val administratorUser = administratorUser ?: return@run true
                // Only the first phone's raw number is compared, so extra phones never count as a
                // change.
                val user = details.value!!.user
                (user.phones.firstOrNull()?.rawPhone != administratorUser.phone
                        || user.firstName != administratorUser.firstName
                        || user.lastName != administratorUser.lastName)
            }
            else -> {
                // The address is compared by fullAddress alone, and a null address on both sides
                // counts as equal.
                val organization = details.value!!.organization
                (organization.phone?.rawPhone != companyDetails.phone
                        || organization.email != companyDetails.operationEmail
                        || organization.name != companyDetails.name
                        || organization.address?.fullAddress != companyDetails.address?.fullAddress)
            }
        }
    }
}
