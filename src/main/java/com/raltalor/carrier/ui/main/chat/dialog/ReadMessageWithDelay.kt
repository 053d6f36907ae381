/*
 * Marks a message as read through the dialog view model after a 100 ms pause.
 */
package com.raltalor.carrier.ui.main.chat.dialog

import com.raltalor.chat.domain.model.MessageModel

import kotlinx.coroutines.delay

private suspend fun DialogFragment.readMessageWithDelay(message: MessageModel) {
    // delay suspends without blocking; if the calling coroutine is cancelled during the wait, the
    // message is not marked read.
    delay(100)
    dialogViewModel.readMessage(message)
}
