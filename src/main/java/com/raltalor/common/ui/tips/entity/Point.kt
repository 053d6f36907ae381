package com.raltalor.common.ui.tips.entity

/**
 * A position in the window, in pixels.
 */
data class Point(val x: Float, val y: Float)
