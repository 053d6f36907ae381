package com.raltalor.common.arch

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

open class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * One flag shared by all observers: the first to receive a value clears it, and the rest skip
     * it.
     */
    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // Warns only when a Timber tree is planted.
        if (hasActiveObservers() && Timber.forest().isNotEmpty()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }

        // Forward only values marked pending by setValue
        super.observe(owner, object : Observer<T> {
            override fun onChanged(t: T?) {
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Uses setValue, so unlike LiveEvent.invoke it must run on the main thread.
     */
    operator fun invoke(t: T? = null) {
        setValue(t)
    }
}
