/*
 * Aligns the tip with the anchor's left edge, right edge or centre.
 */
package com.raltalor.common.ui.tips.position

enum class TipHorizontalGravity { LEFT, RIGHT, CENTER }
