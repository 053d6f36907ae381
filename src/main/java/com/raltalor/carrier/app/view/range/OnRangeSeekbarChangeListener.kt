/*
 * Callback that receives a range seekbar's minimum and maximum values, either of which may be
 * null.
 */
package com.raltalor.carrier.app.view.range

interface OnRangeSeekbarChangeListener {
  fun valueChanged(
    minValue: Number?,
    maxValue: Number?,
  )
}
