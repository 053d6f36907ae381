/*
 * Paging window of take items after skipping skip items.
 */
package com.raltalor.chat.domain.model

data class SelectParameters(val take: Int, val skip: Int) {
    /**
     * With take 20 and skip 40, this returns take 20 and skip 60.
     */
    fun getNext(): SelectParameters {
        return SelectParameters(take, skip + take)
    }
}
