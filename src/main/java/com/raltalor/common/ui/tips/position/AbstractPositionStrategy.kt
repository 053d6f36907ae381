/*
 * Computes the tip's horizontal window coordinate, shared by the vertical strategies, which each
 * add their own y. The anchor's window x and width and the tip's width feed the calculation, and
 * margins are read from an array by the index constants below.
 */
package com.raltalor.common.ui.tips.position

import com.raltalor.common.ui.tips.entity.Bounds
import com.raltalor.common.ui.tips.entity.Point

abstract class AbstractPositionStrategy(private val gravity: TipHorizontalGravity) : PositionCalculator {
    companion object {
        const val MARGIN_LEFT_INDEX = 0
        const val MARGIN_TOP_INDEX = 1
        const val MARGIN_RIGHT_INDEX = 2
        const val MARGIN_BOTTOM_INDEX = 3
    }

    fun calculatePosX(
        tipViewBounds: Bounds,
        anchorViewBounds: Bounds,
        anchorViewWindowPosition: Point,
        margins: IntArray
    ): Float {
        val centerPosX = anchorViewWindowPosition.x + anchorViewBounds.width / 2f
        return when (gravity) {
            // Example: anchor x 100, anchor width 200, tip width 80. LEFT with left margin 8 gives
            // 108, CENTER gives 200 - 40 = 160 and ignores margins, RIGHT with right margin 8
            // gives 100 + 200 - 80 - 8 = 212.
            TipHorizontalGravity.LEFT -> anchorViewWindowPosition.x + margins[MARGIN_LEFT_INDEX].toFloat()
            TipHorizontalGravity.CENTER -> centerPosX - tipViewBounds.width / 2f
            TipHorizontalGravity.RIGHT -> anchorViewWindowPosition.x + anchorViewBounds.width - tipViewBounds.width - margins[MARGIN_RIGHT_INDEX]
        }
    }

}
