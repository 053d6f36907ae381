package com.raltalor.common

import androidx.databinding.BaseObservable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * R must be a BaseObservable, and T is non-null, so the initial value cannot be null.
 */
fun <R : BaseObservable, T : Any> bindable(value: T, bindingId: Int): BindableDelegate<R, T> {
    return BindableDelegate(value, bindingId)
}

/**
 * A property of an observable data binding model: setting it notifies the binding of bindingId.
 */
class BindableDelegate<R : BaseObservable, T : Any>(
    private var value: T,
    private val bindingId: Int
) : ReadWriteProperty<R, T> {

    override fun getValue(thisRef: R, property: KProperty<*>): T = value

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        this.value = value
        thisRef.notifyPropertyChanged(bindingId)
    }
}
