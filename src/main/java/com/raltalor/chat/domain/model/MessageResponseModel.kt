/*
 * Wraps a single string, imageMessageId, as an immutable data class value.
 */
package com.raltalor.chat.domain.model

data class MessageResponseModel(val imageMessageId: String)
