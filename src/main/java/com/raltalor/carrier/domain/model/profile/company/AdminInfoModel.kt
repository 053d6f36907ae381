package com.raltalor.carrier.domain.model.profile.company

/**
 * The administrator of an organization.
 */
data class AdminInfoModel(
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phone: String?
)
