/*
 * Maps a vertical gravity to its strategy and passes the horizontal gravity through; each call
 * returns a new instance.
 */
package com.raltalor.common.ui.tips.position

object PositionStrategyFactory {

    internal fun createPositionStrategy(
        position: TipVerticalGravity,
        horizontalGravity: TipHorizontalGravity
    ): AbstractPositionStrategy =
            when (position) {
                TipVerticalGravity.TOP -> TopStrategy(horizontalGravity)
                TipVerticalGravity.BOTTOM -> BottomStrategy(horizontalGravity)
            }
}
