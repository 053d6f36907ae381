/*
 * Base for binding fragments that navigate through the activity's nav_sign NavController rather
 * than their own.
 */
package com.raltalor.carrier.app

import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.raltalor.carrier.R
import com.raltalor.common.ui.BaseBindingFragment

abstract class RegistrationNavBindingFragment<B: ViewDataBinding> : BaseBindingFragment<B>() {

    /**
     * Looked up on each access; requireActivity throws if the fragment is detached.
     */
    val mainNav: NavController get() = requireActivity().findNavController(R.id.nav_sign)

}
