/*
 * Base activity that inflates layout through data binding and keeps the binding. It locks the
 * screen to portrait and gives coroutines a main-thread context joined with a job built from the
 * activity's lifecycle.
 */
package com.raltalor.common.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.raltalor.common.coroutines.AndroidJob
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.KoinComponent

abstract class BaseBindingActivity<T : ViewDataBinding> : AppCompatActivity(), CoroutineScope,
    KoinComponent {
    private lateinit var _binding: T
    /**
     * Reading binding before onCreate has set it throws UninitializedPropertyAccessException.
     */
    val binding: T get() = _binding
    private val job = AndroidJob(lifecycle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        _binding = DataBindingUtil.setContentView(this, layout)
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onBackPressed() {
        // While a fragment tagged "progress" is present, Back is ignored.
        if (supportFragmentManager.findFragmentByTag("progress") == null) {
            super.onBackPressed()
        }
    }

    abstract val layout: Int

}
