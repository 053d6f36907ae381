/*
 * Lets many observers, possibly from several lifecycle owners, each receive every new value once,
 * without the last value being replayed when an observer subscribes again. Each observer is
 * wrapped with its own pending flag. setValue raises every flag before dispatch, and a wrapper
 * forwards a value only while its flag is up, clearing it as it does so. The owner-to-wrappers map
 * lets setValue reach the flags and lets removal find a wrapper from the raw observer.
 */
package com.raltalor.common.arch

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Usage for live event with multi observable +
 * to set multi time.
 */
open class LiveEvent<T> : MutableLiveData<T>() {

    private val observers = ConcurrentHashMap<LifecycleOwner, MutableSet<ObserverWrapper<T>>>()

    /**
     * Returns true when at least one registered owner is resumed, which is stricter than
     * LiveData's started-or-resumed active state.
     */
    fun hasActive(): Boolean {
        if (observers.isEmpty()) return false
        for (item in observers) {
            if (item.key.lifecycle.currentState == Lifecycle.State.RESUMED) {
                return true
            }
        }
        return false
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A new wrapper starts out not pending, so the value already held is not redelivered to
        // it.
        val wrapper = ObserverWrapper(observer)
        val observersOfOwners = observers[owner]
        if (observersOfOwners != null) {
            observersOfOwners.add(wrapper)
        } else {
            val observersSet = Collections.newSetFromMap(ConcurrentHashMap<ObserverWrapper<T>, Boolean>())
            observersSet.add(wrapper)
            observers[owner] = observersSet
        }
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun removeObservers(owner: LifecycleOwner) {
        observers.remove(owner)
        super.removeObservers(owner)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        for (item in observers) {
            var removed = false
            for (wrapper in item.value) {
                // Callers may pass either the wrapper or the original observer, and both lead to
                // the same wrapper being dropped.
                if (wrapper === observer || wrapper.wraps(observer)) {
                    removed = item.value.remove(wrapper) || removed
                    super.removeObserver(wrapper)
                }
            }
            if (removed && item.value.isEmpty()) {
                observers.remove(item.key)
            }
        }
        super.removeObserver(observer)
    }

    /**
     * Marks every wrapped observer as pending before dispatching the value.
     */
    @MainThread
    override fun setValue(value: T?) {
        for (entries in observers) {
            for (wrapper in entries.value) {
                wrapper.newValue()
            }
        }
        super.setValue(value)
    }

    fun call(value: T? = null) {
        setValue(value)
    }

    /**
     * postValue later runs setValue on the main thread, so values posted from any thread still
     * mark observers as pending.
     */
    operator fun invoke(value: T? = null) {
        postValue(value)
    }

    private class ObserverWrapper<T>(private val observer: Observer<in T>) : Observer<T> {

        private val pending = AtomicBoolean(false)

        override fun onChanged(t: T) {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }

        fun newValue() = pending.set(true)

        fun wraps(other: Observer<*>) = observer === other
    }
}
