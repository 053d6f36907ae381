/*
 * Base dialog that inflates the subclass's layout through data binding, holds the binding only
 * while the view exists, and serves as a coroutine scope on the main thread.
 */
package com.raltalor.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.raltalor.common.coroutines.AndroidJob
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

abstract class DialogBindingFragment<T : ViewDataBinding> : DialogFragment(), CoroutineScope {

    private var _binding: T? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding: T get() = _binding!!

    private val job = AndroidJob(lifecycle)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment machinery adds the returned root view
        // itself.
        _binding = DataBindingUtil.inflate(inflater, layout, container, false)
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view tree be collected; binding then throws until
        // the next onCreateView.
        _binding = null
    }

    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    @get:LayoutRes
    abstract val layout: Int
}
