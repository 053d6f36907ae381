/*
 * Base fragment that exposes the NavController of the activity's nav_main host. It looks it up on
 * each access and needs an attached activity.
 */
package com.raltalor.carrier.app

import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.raltalor.carrier.R
import com.raltalor.common.ui.BaseBindingFragment

abstract class MainNavBindingFragment<B: ViewDataBinding> : BaseBindingFragment<B>() {

    val mainNav: NavController
        get() = requireActivity().findNavController(R.id.nav_main)
}
