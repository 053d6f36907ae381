package com.raltalor.common

import androidx.databinding.BaseObservable

/**
 * R must be a BaseObservable, and T is non-null, so the initial value cannot be null.
 */
fun <R : BaseObservable, T : Any> bindable(value: T, bindingId: Int): BindableDelegate<R, T> {
    return BindableDelegate(value, bindingId)
}
