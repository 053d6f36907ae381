/*
 * Pairs expirable data with the layout that shows it and a binding variable id.
 */
package com.raltalor.common.app.recycleradapter.expirable

import androidx.annotation.LayoutRes
import java.util.Date

data class ExpirableRecyclerItem<T : ExpirableRecyclerItem.Expirable>(
    val data: T,
    @LayoutRes val layoutId: Int,
    val variableId: Int
) {
    interface Expirable {
        val expiredAt: Date
        /**
         * Null, rather than zero or negative, once expiry has passed; for example, expiredAt 5000
         * ms ahead gives 5000.
         */
        val timeLeft: Long?
            get() = (expiredAt.time - System.currentTimeMillis()).let {
                if (it > 0) it
                else null
            }
    }
}
