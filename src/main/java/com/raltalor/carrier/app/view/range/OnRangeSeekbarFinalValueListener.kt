/*
 * Callback that receives a final minimum and maximum value pair, either of which may be null.
 */
package com.raltalor.carrier.app.view.range

interface OnRangeSeekbarFinalValueListener {
  fun finalValue(
    minValue: Number?,
    maxValue: Number?,
  )
}
