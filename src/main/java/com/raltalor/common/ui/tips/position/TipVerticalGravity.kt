/*
 * Chooses whether the tip sits above or below the anchor.
 */
package com.raltalor.common.ui.tips.position

enum class TipVerticalGravity {TOP, BOTTOM}
