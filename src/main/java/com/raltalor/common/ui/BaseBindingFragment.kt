/*
 * Base fragment that inflates its layout with data binding and can host a map. When
 * containerIdForMap is set, onViewCreated finds or adds a SupportMapFragment in that container.
 * onResume then asks it for the map if none is held, and the callback stores the map, styles it
 * and calls setUpMap. onDestroyView drops the binding and the map, so a recreated view gets a
 * fresh map.
 */
package com.raltalor.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.androidmapsextensions.GoogleMap
import com.androidmapsextensions.OnMapReadyCallback
import com.androidmapsextensions.SupportMapFragment
import com.raltalor.common.arch.FragmentLifecycle
import com.raltalor.common.coroutines.AndroidJob
import com.raltalor.common.utils.style
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment(), CoroutineScope,
    FragmentLifecycle {
    private var _binding: T? = null
    private val job = AndroidJob(lifecycle)

    /**
     * Valid only between onCreateView and onDestroyView; outside that range the !! throws
     * NullPointerException.
     */
    val binding: T get() = _binding!!
    protected var googleMap: GoogleMap? = null
    protected var mapFragment: SupportMapFragment? = null
    open val containerIdForMap: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        _binding =
            DataBindingUtil.inflate(inflater, layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createMapFragmentIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        setUpMapIfNeeded()
    }

    private fun createMapFragmentIfNeeded() {
        // Reusing a SupportMapFragment already in the container, such as one restored after
        // recreation, avoids adding a second one.
        containerIdForMap?.let { id ->
            mapFragment = (childFragmentManager.findFragmentById(id) as? SupportMapFragment)
                ?: SupportMapFragment.newInstance().also {
                    childFragmentManager.beginTransaction()
                        .add(id, it)
                        .commit()
                }
        }
    }

    private fun setUpMapIfNeeded() {
        // The googleMap check stops repeated resumes from requesting the map again.
        if (googleMap == null && containerIdForMap != null) {
            mapFragment?.getExtendedMapAsync(object : OnMapReadyCallback {
                override fun onMapReady(map: GoogleMap) {
                    googleMap = map
                    googleMap?.style(requireContext())
                    setUpMap()
                }
            })
        }
    }

    /**
     * Hook called each time a new map arrives; by default it does nothing.
     */
    open fun setUpMap() {
    }

    abstract val layout: Int

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onDestroyView() {
        super.onDestroyView()
        this._binding = null
        googleMap = null
    }
}
