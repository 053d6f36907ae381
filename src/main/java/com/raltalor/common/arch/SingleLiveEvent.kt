/*
 * Delivers each set value to at most one observer, once, using a single shared pending flag.
 * setValue raises the flag, and whichever wrapped observer sees the change first clears it and
 * forwards the value. Other observers registered alongside it miss that value, which observe warns
 * about when Timber has a tree planted. mWrappers maps each caller's observer to its wrapper so
 * that removeObserver can remove the right one.
 */
package com.raltalor.common.arch

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    private val mWrappers = HashMap<Observer<in T>, Observer<T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        if (hasActiveObservers() && Timber.forest().isNotEmpty()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }

        // Forward only values marked pending by setValue
        val wrapper = object : Observer<T> {
            override fun onChanged(t: T?) {
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        }
        mWrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = mWrappers.remove(observer)
        if (wrapper != null) {
            super.removeObserver(wrapper)
        } else {
            // Here the argument may itself be a wrapper, so its map entry is dropped by identity.
            mWrappers.values.removeAll { it === observer }
            super.removeObserver(observer)
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    operator fun invoke(t: T? = null) {
        setValue(t)
    }
}
