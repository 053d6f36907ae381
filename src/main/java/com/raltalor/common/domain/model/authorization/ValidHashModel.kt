package com.raltalor.common.domain.model.authorization

/**
 * Whether a password reset link may still be used.
 */
data class ValidHashModel(val isValid: Boolean)
