/*
 * Pairs row data with its layout id and binding variable id.
 */
package com.raltalor.common.app.recycleradapter

data class RecyclerItem(val data: Any, val layoutId: Int, val variableId: Int)
