/*
 * Places the tip above the anchor, taking x from the shared gravity rule and choosing y so the
 * tip's bottom sits the bottom margin above the anchor's top.
 */
package com.raltalor.common.ui.tips.position

import com.raltalor.common.ui.tips.entity.Bounds
import com.raltalor.common.ui.tips.entity.Point

class TopStrategy (gravity: TipHorizontalGravity) : AbstractPositionStrategy(gravity) {

    override fun computePosition(
        tipViewBounds: Bounds,
        anchorViewBounds: Bounds,
        anchorWindowPosition: Point,
        margins: IntArray
    ): Point {
        val posX = calculatePosX(tipViewBounds, anchorViewBounds, anchorWindowPosition, margins)
        // For example, anchor y 300, tip height 60 and bottom margin 10 give y 230.
        val posY = anchorWindowPosition.y - tipViewBounds.height - margins[MARGIN_BOTTOM_INDEX]
        return Point(posX, posY)
    }
}
