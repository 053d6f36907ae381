/*
 * Load-list kinds, UNQUOTED keeps its own filter, the others share one.
 */
package com.raltalor.carrier.ui.main.loadboard.filter

enum class FilterType {
    QUOTED, UNQUOTED, HISTORY
}
