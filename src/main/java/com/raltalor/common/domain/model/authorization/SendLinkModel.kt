package com.raltalor.common.domain.model.authorization

/**
 * The body of auth/forgot: the login that the reset link is sent for.
 */
data class SendLinkModel(val login: String)
