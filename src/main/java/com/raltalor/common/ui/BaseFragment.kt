package com.raltalor.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

/**
 * Base fragment that inflates layout without data binding. When containerIdForMap is set, it finds
 * or adds a SupportMapFragment in that container and requests the map on resume. The callback
 * stores the map, styles it and calls setUpMap. Coroutines run on the main thread with a job built
 * from the fragment's lifecycle.
 */
abstract class BaseFragment : Fragment(), FragmentLifecycle, CoroutineScope {
    protected var googleMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null
    private val job = AndroidJob(lifecycle)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map is cleared here, when a view is created, so that the next onResume requests a
        // fresh map for the new view.
        googleMap = null
        createMapFragmentIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        setUpMapIfNeeded()
    }

    open val containerIdForMap: Int? = null


    private fun createMapFragmentIfNeeded() {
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
        // Once a map is held, later resumes skip the request.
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
}
