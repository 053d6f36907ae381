/*
 * Places the tip below the anchor, taking x from the shared gravity rule and y from the anchor's
 * top plus its height plus the top margin.
 */
package com.raltalor.common.ui.tips.position

import com.raltalor.common.ui.tips.entity.Bounds
import com.raltalor.common.ui.tips.entity.Point

class BottomStrategy(gravity: TipHorizontalGravity) : AbstractPositionStrategy(gravity) {

    override fun computePosition(
        tipViewBounds: Bounds,
        anchorViewBounds: Bounds,
        anchorWindowPosition: Point,
        margins: IntArray
    ): Point {
        val posX = calculatePosX(tipViewBounds, anchorViewBounds, anchorWindowPosition, margins)
        // For example, anchor y 50, height 40 and top margin 6 give y 96.
        val posY = anchorWindowPosition.y + anchorViewBounds.height + margins[MARGIN_TOP_INDEX]
        return Point(posX, posY)
    }

}
