/*
 * Sets an item's data on the binding variable its id names, throwing an IllegalStateException that
 * names the variable and the binding class when the layout has no such variable; the expirable
 * form also sets the timer variable.
 */
package com.raltalor.common.app.recycleradapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.raltalor.common.BR
import com.raltalor.common.app.recycleradapter.expirable.ExpirableRecyclerItem
import com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem

/**
 * convertBrIdToString turns the numeric variable id back into its name for the message.
 */
private fun buildErrorMessage(variableId: Int, binding: ViewDataBinding): String {
	return "Failed to find variable='${DataBindingUtil.convertBrIdToString(variableId)}' " +
			"in the following databinding layout: ${binding::class.simpleName}"
}

fun RecyclerItem.bind(binding: ViewDataBinding) {
	val variableWasSet = binding.setVariable(variableId, data)
	if (!variableWasSet) {
		throw IllegalStateException(buildErrorMessage(variableId, binding))
	}
}

fun TypedRecyclerItem<*>.bind(binding: ViewDataBinding) {
	val variableWasSet = binding.setVariable(variableId, data)
	if (!variableWasSet) {
		throw IllegalStateException(buildErrorMessage(variableId, binding))
	}
}

fun ExpirableRecyclerItem<*>.bind(binding: ViewDataBinding, timer: LiveData<Long?>?) {
	val dataVariableWasSet = binding.setVariable(variableId, data)
	// Both setVariable calls run before either result is checked, so a missing data variable still
	// leaves the timer set.
	val timerVariableWasSet = binding.setVariable(BR.timer, timer)

	if (!dataVariableWasSet) {
		throw IllegalStateException(buildErrorMessage(variableId, binding))
	}

	if (!timerVariableWasSet) {
		throw IllegalStateException(buildErrorMessage(BR.timer, binding))
	}
}
