package com.raltalor.common.navigate

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * Navigates between fragments by hiding and stopping the current one and adding the next above it,
 * so that a fragment and its view model stay while another is shown; its view is saved and made
 * again. Going back removes the top fragment and starts and resumes the one below again. Graph
 * destinations use it through the keep_state_fragment tag.
 */
@Navigator.Name("keep_state_fragment")
class KeepStateNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    private val backStack = ArrayDeque<Int>()

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        if (manager.isStateSaved) return null
        val fragment = manager.fragmentFactory.instantiate(context.classLoader, destination.className)
        fragment.arguments = args
        val singleTop = navOptions?.shouldLaunchSingleTop() == true && backStack.lastOrNull() == destination.id
        val transaction = manager.beginTransaction()
        navOptions?.let {
            transaction.setCustomAnimations(
                it.enterAnim.coerceAtLeast(0), it.exitAnim.coerceAtLeast(0),
                it.popEnterAnim.coerceAtLeast(0), it.popExitAnim.coerceAtLeast(0)
            )
        }
        // The first entry replaces what the container holds, screens popped on the way to it among them.
        if (backStack.isEmpty()) transaction.replace(containerId, fragment)
        else {
            manager.primaryNavigationFragment?.let { current ->
                if (singleTop) transaction.remove(current)
                else transaction.hide(current).setMaxLifecycle(current, Lifecycle.State.CREATED)
            }
            transaction.add(containerId, fragment)
        }
        transaction.setPrimaryNavigationFragment(fragment)
        (navigatorExtras as? Extras)?.sharedElements?.forEach { (view, name) ->
            transaction.addSharedElement(view, name)
        }
        transaction.setReorderingAllowed(true)
        if (singleTop) {
            if (backStack.size > 1) transaction.addToBackStack(entryName(backStack.size, destination.id))
            transaction.commit()
            return null
        }
        if (backStack.isNotEmpty()) transaction.addToBackStack(entryName(backStack.size + 1, destination.id))
        transaction.commit()
        backStack.addLast(destination.id)
        return destination
    }

    override fun popBackStack(): Boolean {
        if (backStack.isEmpty() || manager.isStateSaved) return false
        if (backStack.size > 1) {
            manager.popBackStack(entryName(backStack.size, backStack.last()), FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        backStack.removeLast()
        return true
    }

    override fun onSaveState(): Bundle = Bundle().apply { putIntArray(BACK_STACK, backStack.toIntArray()) }

    override fun onRestoreState(savedState: Bundle) {
        savedState.getIntArray(BACK_STACK)?.let {
            backStack.clear()
            backStack.addAll(it.toList())
        }
    }

    private fun entryName(position: Int, destinationId: Int) = "$position-$destinationId"

    private companion object {
        const val BACK_STACK = "keepStateNavigator:backStack"
    }
}
