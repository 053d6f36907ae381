/*
 * Zero-argument callback that asks the dialog fragment to scroll down.
 */
package com.raltalor.carrier.ui.main.chat.dialog

internal class ScrollDownAction(
    private val fragment: DialogFragment
) : (() -> Unit) {
    override fun invoke() {
        fragment.scrollDown()
    }
}
