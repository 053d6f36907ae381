/*
 * Pairs a State with a mutable check flag for one list row.
 */
package com.raltalor.carrier.ui.main.common.state

data class StateModel (
    val state: State,
    var isChecked: Boolean = false
) {
    /**
     * Search filtering and row text both use this value.
     */
    override fun toString(): String {
        return state.toString()
    }
}
