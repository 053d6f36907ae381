/*
 * Helpers for a map wrapper and for views: one applies a raw-resource JSON style to the map and
 * only logs failures, and one renders a view into a bitmap.
 */
package com.raltalor.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.androidmapsextensions.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.raltalor.common.R
import timber.log.Timber

fun GoogleMap.style(context: Context) {
    try {
        // setMapStyle returns false when the style cannot be parsed, while a missing resource
        // throws and lands in the catch.
        val isSuccess = setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.style_map))
        if (!isSuccess) {
            Timber.e("Style parsing failed.")
        }
    } catch (e: Exception) {
        Timber.e(e, "Can't find style.")
    }
}

fun View.toBitmap(): Bitmap {

    // Measures the view only when it has no positive measured height yet.
    if (measuredHeight <= 0) {
        measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    // If the view still measures zero width or height, createBitmap throws.
    val bitmap = Bitmap.createBitmap(this.measuredWidth, this.measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Laying out at the origin with the measured size gives draw bounds that match the bitmap.
    layout(0, 0, measuredWidth, measuredHeight)
    draw(canvas)
    return bitmap
}
