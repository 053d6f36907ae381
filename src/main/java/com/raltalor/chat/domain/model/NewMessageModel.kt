/*
 * Wraps one non-null message string as an immutable data class value.
 */
package com.raltalor.chat.domain.model

data class NewMessageModel(val message: String)
