/*
 * Groups a company's organization record with its user, plus a system-admin creation flag.
 */
package com.raltalor.carrier.domain.model.profile.company

data class CompanyDetailsModel(
    val isSystemAdminCreated: Boolean,
    val organization: OrganizationModel,
    val user: UserModel
)
