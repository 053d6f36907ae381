/*
 * Exposes profile display values read from the inherited properties and signs the user out.
 * Sign-out contacts the repository before clearing local state.
 */
package com.raltalor.carrier.ui.main.profile

import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.domain.repositories.CoreRepository
import org.koin.core.inject

class ProfileViewModel :
    CommonObservableViewModel() {

    private val repository: CoreRepository by inject()

    val companyTitle get() = properties.orgName

    /**
     * Joins only the names present, so one missing name gives no stray space and both missing give
     * an empty string.
     */
    val name get() = listOfNotNull(
        properties.firstName,
        properties.lastName
    ).joinToString(" ")


    fun hasPermission(string: String) = properties.permission?.contains(string) ?: false

    suspend fun logOut() {
        repository.logout()
        // Runs only if the repository logout returns normally, so a thrown error leaves local
        // state intact.
        properties.logout()
    }
}
