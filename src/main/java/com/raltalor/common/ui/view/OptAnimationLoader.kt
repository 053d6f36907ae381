package com.raltalor.common.ui.view

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes

/**
 * Loads a view animation resource; a set comes back as an AnimationSet.
 */
object OptAnimationLoader {
    fun loadAnimation(context: Context, @AnimRes id: Int): Animation = AnimationUtils.loadAnimation(context, id)
}
