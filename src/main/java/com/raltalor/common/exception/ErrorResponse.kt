package com.raltalor.common.exception

import androidx.annotation.StringRes
import com.raltalor.common.ResourceProvider

/**
 * The body of a failed request: {"message": "..."}.
 */
data class ErrorResponse(val message: String?) {

    /** The server's message, or the fallback text when it sent none. */
    fun errorResponse(resourceProvider: ResourceProvider, @StringRes fallback: Int): String =
        message?.takeIf { it.isNotBlank() } ?: resourceProvider.getString(fallback)
}
