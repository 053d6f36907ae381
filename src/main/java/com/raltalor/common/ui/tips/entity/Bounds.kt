/*
 * Rectangle given by its four edges, with width and height computed on read.
 */
package com.raltalor.common.ui.tips.entity

data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {

    val height get() = bottom - top
    val width get() = right - left
}
