/*
 * Opt-in identity and content checks for diffing; both default to false.
 */
package com.raltalor.common.app.recycleradapter.comparator

interface RecyclerItemComparator {
    fun isSameItem(other: Any) = false
    fun isSameContent(other: Any) = false
}
