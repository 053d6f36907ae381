/*
 * History outcomes, each mapped to a string resource ID for its label.
 */
package com.raltalor.carrier.domain.model.enums

import com.raltalor.carrier.R

enum class HistoryStatus(val string: Int) {
    WON(R.string.won),
    LOST(R.string.lost),
    DECLINED(R.string.declined)
}
