/*
 * Helpers that derive LiveData and data-binding fields from other observables.
 */
package com.raltalor.common.utils

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations

/**
 * Nothing is stored: get() reruns mapper each time, and the dependencies passed to the constructor
 * make the field notify whenever any of them changes.
 */
fun <T> dependantObservableField(vararg dependencies: Observable, mapper: () -> T): ObservableField<T> {
    return object : ObservableField<T>(*dependencies) {
        override fun get(): T {
            return mapper()
        }
    }
}

fun <T> dependantLiveData(vararg dependencies: LiveData<*>, mapper: () -> T): MediatorLiveData<T> {
    val mediatorLiveData = MediatorLiveData<T>()

    // Any source emission recomputes via mapper and ignores the emitted value, so mapper must read
    // the sources itself.
    val observer = Observer<Any?> { mediatorLiveData.value = mapper() }

    dependencies.forEach {
        mediatorLiveData.addSource(it, observer)
    }

    return mediatorLiveData
}

fun <A, B> zipLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    val data = MediatorLiveData<Pair<A, B>>()
    var lastA: A? = null
    var lastB: B? = null
    // Emits only when both latest values are non-null: a=1 alone emits nothing, then b="x" gives
    // (1, "x"), and a=2 gives (2, "x").
    val update = {
        val localLastA = lastA
        val localLastB = lastB
        if (localLastA != null && localLastB != null)
            data.value = Pair(localLastA, localLastB)
    }
    data.addSource(a) { lastA = it; update() }
    data.addSource(b) { lastB = it; update() }
    return data
}

infix fun <A, B> LiveData<A>.zip(b: LiveData<B>): LiveData<Pair<A, B>> =
    zipLiveData(this, b)

fun <A, B> zipLiveDataNullable(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A?, B?>> {
    val data = MediatorLiveData<Pair<A?, B?>>()
    var lastA: A? = null
    var lastB: B? = null
    // Every emission of either source produces a pair, with null for a side not yet seen.
    val update = {
        val localLastA = lastA
        val localLastB = lastB
        data.value = Pair(localLastA, localLastB)
    }
    data.addSource(a) { lastA = it; update() }
    data.addSource(b) { lastB = it; update() }
    return data
}

infix fun <A, B> LiveData<A>.zipNullable(b: LiveData<B>): LiveData<Pair<A?, B?>> =
    zipLiveDataNullable(this, b)

fun <A, B> LiveData<A>.map(function: (A) -> B): LiveData<B> {
    return Transformations.map(this, function)
}

fun <A, B> LiveData<A>.switchMap(function: (A) -> LiveData<B>): LiveData<B> {
    return Transformations.switchMap(this, function)
}

/**
 * Re-posts the current value so observers are notified again, asynchronously on the main thread.
 */
fun <T> MutableLiveData<T>.repeatPost() {
    postValue(value)
}
