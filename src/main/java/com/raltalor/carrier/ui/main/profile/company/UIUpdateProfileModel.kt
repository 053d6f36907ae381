/*
 * Holds the values edited on the company profile screen. hasChanges looks at companyDetails first
 * and checks administratorUser only when companyDetails is null.
 */
package com.raltalor.carrier.ui.main.profile.company

import com.raltalor.carrier.domain.model.rfq.Address

data class UIUpdateProfileModel(
    val companyDetails: Company? = null,
    val administratorUser: User? = null
) {
    data class Company(val name: String?,
                       val address: Address?,
                       val operationEmail: String?,
                       val phone: String?)

    data class User(val firstName: String?,
                    val lastName: String?,
                    val phone: String?)
}
