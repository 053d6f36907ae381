/*
 * Resolves a colour resource to its ARGB int through ContextCompat.
 */
package com.raltalor.common.utils

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

@ColorInt
fun color(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
