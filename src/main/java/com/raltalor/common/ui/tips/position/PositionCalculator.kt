/*
 * Contract that turns tip bounds, anchor bounds, anchor window position and margins into the tip's
 * point.
 */
package com.raltalor.common.ui.tips.position

import com.raltalor.common.ui.tips.entity.Bounds
import com.raltalor.common.ui.tips.entity.Point

interface PositionCalculator {
    fun computePosition(
        tipViewBounds: Bounds,
        anchorViewBounds: Bounds,
        anchorWindowPosition: Point,
        margins: IntArray
    ): Point
}
