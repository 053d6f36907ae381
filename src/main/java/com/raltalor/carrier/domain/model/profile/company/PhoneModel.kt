/*
 * Holds a phone number as raw text. Every other field is optional, defaults to null, and most
 * accept any type.
 */
package com.raltalor.carrier.domain.model.profile.company

data class PhoneModel(
    val rawPhone: String,
    val isMain: Boolean? = null,
    val country: Any? = null,
    val extension: Any? = null,
    val id: Any? = null,
    val type: Any? = null,
    val uniqId: Any? = null
)
