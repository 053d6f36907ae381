/*
 * Every member first passes through throwIfCollectionIsNullOrExecute, which takes the current
 * value. Reads then just query the held collection. Writes go on through executeAndNotify, which
 * changes that same collection in place and then sets it again as the value, so observers receive
 * it. The iterator it hands out wraps the collection's own iterator, so that removing through it
 * also notifies.
 */
package com.raltalor.common.app.livedata

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A LiveData that is also the collection it holds: changes made through it reach its observers.
 * Every call needs a value to have been set first.
 */
abstract class MutableCollectionLiveData<E, C : MutableCollection<E>> : MutableLiveData<C>(), MutableCollection<E> {

    /**
     * Returns whatever block returns, and throws IllegalStateException while the value is null.
     */
    protected fun <R> throwIfCollectionIsNullOrExecute(block: (C) -> R): R =
        block(value ?: throw IllegalStateException("The collection is not set"))

    /** Runs the change, then hands the changed collection to the observers. */
    protected fun <R> executeAndNotify(collection: C, block: (C) -> R): R =
        block(collection).also {
            // setValue may only be called on the main thread, so other threads post instead;
            // posted values reach observers later, and posts made before delivery merge into one.
            // Observers are notified even when the change did nothing, and are not notified when
            // block throws.
            if (Looper.myLooper() == Looper.getMainLooper()) value = collection else postValue(collection)
        }

    override val size: Int get() = throwIfCollectionIsNullOrExecute { it.size }

    override fun contains(element: E) = throwIfCollectionIsNullOrExecute { it.contains(element) }

    override fun containsAll(elements: Collection<E>) = throwIfCollectionIsNullOrExecute { it.containsAll(elements) }

    override fun isEmpty() = throwIfCollectionIsNullOrExecute { it.isEmpty() }

    override fun iterator(): MutableIterator<E> = throwIfCollectionIsNullOrExecute { collection ->
        val iterator = collection.iterator()
        object : MutableIterator<E> by iterator {
            // Only remove notifies; next and hasNext go straight to the wrapped iterator.
            override fun remove() = executeAndNotify(collection) { iterator.remove() }
        }
    }

    /**
     * The result is the collection's own answer, for example false when a set already holds the
     * element, yet observers are notified all the same.
     */
    override fun add(element: E) =
        throwIfCollectionIsNullOrExecute { collection -> executeAndNotify(collection) { it.add(element) } }

    override fun addAll(elements: Collection<E>) =
        throwIfCollectionIsNullOrExecute { collection -> executeAndNotify(collection) { it.addAll(elements) } }

    override fun clear() =
        throwIfCollectionIsNullOrExecute { collection -> executeAndNotify(collection) { it.clear() } }

    override fun remove(element: E) =
        throwIfCollectionIsNullOrExecute { collection -> executeAndNotify(collection) { it.remove(element) } }

    override fun removeAll(elements: Collection<E>) =
        throwIfCollectionIsNullOrExecute { collection -> executeAndNotify(collection) { it.removeAll(elements) } }

    override fun retainAll(elements: Collection<E>) =
        throwIfCollectionIsNullOrExecute { collection -> executeAndNotify(collection) { it.retainAll(elements) } }
}
