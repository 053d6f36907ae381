/*
 * Immutable value holding a user's active and admin flags, email, names, permission strings,
 * phones, optional position, role and teams, and id.
 */
package com.raltalor.carrier.domain.model.profile.company

data class UserModel(
    val active: Boolean,
    val adminUser: Boolean,
    val email: String,
    val firstName: String,
    val lastName: String,
    val permissions: List<String>,
    val phones: List<PhoneModel>,
    val position: String?,
    val roleName: String?,
    val teams: List<Any>?,
    val userId: Int
)
