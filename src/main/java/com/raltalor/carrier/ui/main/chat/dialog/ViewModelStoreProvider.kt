/*
 * Supplies a ViewModelStore by calling the owner producer on each invocation and returning that
 * owner's store.
 */
package com.raltalor.carrier.ui.main.chat.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        // The owner is produced only when the store is requested, not when this object is built.
        return ownerProducer().viewModelStore
    }
}
