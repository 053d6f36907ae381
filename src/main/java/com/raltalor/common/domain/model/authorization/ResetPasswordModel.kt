package com.raltalor.common.domain.model.authorization

/**
 * The body of auth/change-password; hash names the reset request that the e-mailed link carries.
 */
data class ResetPasswordModel(
    val password: String,
    val repeatPassword: String,
    val hash: String
)
