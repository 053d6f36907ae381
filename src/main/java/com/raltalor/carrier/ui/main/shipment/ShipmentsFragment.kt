/*
 * Hosts a two-page pager of shipment lists, uncovered at index 0 and active at index 1, with a tab
 * bar, one shared search box and a filter button. The selected index lives in the activity-scoped
 * selectedTab. Tab taps, pager swipes and the view model's selectTab event all feed that value and
 * the pager's current item. selectedTab, zipped with both filter view models, picks the filter
 * icon and search text to show. Auto-refresh runs from resume to pause, both for this fragment and
 * for the pager's own page lifecycle.
 */
package com.raltalor.carrier.ui.main.shipment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.transition.MaterialElevationScale
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.app.Permission
import com.raltalor.carrier.databinding.FragmentShipmentsBinding
import com.raltalor.carrier.ui.main.MainActivity
import com.raltalor.carrier.ui.main.RootFragmentDirections
import com.raltalor.carrier.ui.main.shipment.active.ActiveShipmentListFragment
import com.raltalor.carrier.ui.main.shipment.active.filter.ActiveFilterViewModel
import com.raltalor.carrier.ui.main.shipment.uncovered.UncoveredShipmentListFragment
import com.raltalor.carrier.ui.main.shipment.uncovered.filter.UncoveredFilterViewModel
import com.raltalor.common.adapter.FragmentPagerAdapter
import com.raltalor.common.app.listeners.AppBarStateChangeListener
import com.raltalor.common.arch.FragmentLifecycle
import com.raltalor.common.utils.hideSoftKeyboard
import com.raltalor.common.utils.setString
import com.raltalor.common.utils.zip
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.android.ext.android.inject

/**
 * The fragment implements every listener itself, so `this` is what gets registered with the tab
 * bar, pager, search input and keyboard events.
 */
class ShipmentsFragment :
    MainNavBindingFragment<FragmentShipmentsBinding>(),
    TabLayout.OnTabSelectedListener,
    ViewPager.OnPageChangeListener,
    TextWatcher,
    View.OnKeyListener,
    KeyboardVisibilityEventListener {

    private val permission: Permission by inject()
    override val layout: Int = R.layout.fragment_shipments

    /**
     * Assigned in onCreateView; onPageSelected reads it, so it must not run before the view
     * exists.
     */
    lateinit var pagerAdapter: FragmentPagerAdapter

    private val shipmentsViewModel: ShipmentsViewModel by activityViewModels()

    private val uncoveredFilterViewModel: UncoveredFilterViewModel by activityViewModels()
    private val activeFilterViewModel: ActiveFilterViewModel by activityViewModels()

    /**
     * Each child page is built once per instance of this fragment, and the toolbar click reaches
     * straight into its binding, so that binding must already be inflated.
     */
    private val uncovered = UncoveredShipmentListFragment()
    private val active = ActiveShipmentListFragment()

    /**
     * Set on each onResume and unregistered in onPause, so only one keyboard listener is active
     * while resumed.
     */
    private var unregistrar: Unregistrar? = null

    @Suppress("DeferredResultUnused")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts loading uncovered shipments in GlobalScope; the job is not tied to this
        // fragment's lifecycle and its Deferred is dropped.
        GlobalScope.async { shipmentsViewModel.uncovered() }
    }

    override fun onStart() {
        super.onStart()
        binding.searchInput.clearFocus()

        binding.root.requestFocus()

        // Restores the stored tab; selectedTab must hold a value and be a valid tab index (0 or
        // 1), or the !! throws.
        binding.tabBar
            .getTabAt(shipmentsViewModel.selectedTab.value!!)!!
            .select()
    }

    @Suppress("DeferredResultUnused")
    override fun onResume() {
        super.onResume()
        unregistrar = KeyboardVisibilityEvent.registerEventListener(requireActivity(), this)
        // Auto-refresh starts with every resume and is stopped in onPause, so the two calls stay
        // paired.
        async { shipmentsViewModel.autoRefresh.start() }
    }

    override fun onPause() {
        super.onPause()
        unregistrar?.unregister()
        shipmentsViewModel.autoRefresh.stop()
    }

    @Suppress("DeferredResultUnused")
    override fun onResumeFragment() {
        super.onResumeFragment()
        async { shipmentsViewModel.autoRefresh.start() }
    }

    override fun onPauseFragment() {
        super.onPauseFragment()
        // Unlike onPause, any exception from stop is swallowed here.
        runCatching { shipmentsViewModel.autoRefresh.stop() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates `layout`; the result is assumed non-null.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!

        val viewPager = view.findViewById<ViewPager>(R.id.viewPager)
        // With only two pages, a limit of 3 keeps both pages alive while the other is shown.
        viewPager.offscreenPageLimit = 3
        pagerAdapter = FragmentPagerAdapter(
            childFragmentManager, *arrayOf(uncovered, active)
        )
        viewPager.adapter = pagerAdapter

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fires whenever the tab or either filter changes; index 0 reads the uncovered filter and
        // any other index reads the active one.
        shipmentsViewModel.selectedTab.zip(
            uncoveredFilterViewModel.current.zip(activeFilterViewModel.current)
        ).observe(viewLifecycleOwner) { (index, pair) ->
            val (uncoveredFilter, activeFilter) = pair
            if (index == 0) {
                if (uncoveredFilter.isEmptyFilter()) {
                    binding.filter.setImageResource(R.drawable.ic_filter)
                } else {
                    binding.filter.setImageResource(R.drawable.ic_filter_notify)
                }
                // Text is written back only while the box is unfocused, so an applySearch echo
                // never overwrites what the user is typing.
                if (!binding.searchInput.isFocused) {
                    binding.searchInput.setString(uncoveredFilter.search)
                }
            } else {
                if (activeFilter.isEmptyFilter()) {
                    binding.filter.setImageResource(R.drawable.ic_filter)
                } else {
                    binding.filter.setImageResource(R.drawable.ic_filter_notify)
                }
                if (!binding.searchInput.isFocused) {
                    binding.searchInput.setString(activeFilter.search)
                }
            }
        }

        binding.lifecycleOwner = viewLifecycleOwner

        // Without the permission, the filter button and the history menu item are hidden.
        permission.hasLiveData("SHIPMENTS_MANAGEMENT").observe(viewLifecycleOwner) { enable ->
            binding.filter.isVisible = enable
            binding.toolbar.menu.findItem(R.id.history).isVisible = enable
            if (!enable) {
                binding.filter.hide()
            }
        }

        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.history) {
                mainNav.navigate(
                    RootFragmentDirections.actionRootFragmentToArchiveShipmentListFragment()
                )
            }
            return@setOnMenuItemClickListener true
        }
        // Tapping the toolbar expands the app bar and scrolls both lists back to the top.
        binding.toolbar.setOnClickListener {
            binding.appbar.setExpanded(true, true)
            uncovered.binding.rv.scrollUp()
            active.binding.rv.scrollUp()
        }

        shipmentsViewModel.progressEvent
            .observe(viewLifecycleOwner) { show ->
                binding.progressBar.isVisible = show
            }

        binding.appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                // INVISIBLE rather than GONE keeps the tab bar's space in the layout while
                // collapsed.
                binding.tabBar.visibility =
                    if (state == State.COLLAPSED) View.INVISIBLE else View.VISIBLE
                if (state == State.COLLAPSED) {
                    binding.searchInput.clearFocus()
                    binding.searchInput.hideSoftKeyboard()
                }
            }
        })

        // Transitions are set on the current navigation fragment before navigating, so they apply
        // to this navigation; the cast assumes the host activity is MainActivity.
        binding.filter.setOnClickListener {
            (activity as MainActivity).currentNavigationFragment?.apply {
                exitTransition = MaterialElevationScale(false).apply {
                    duration =
                        resources.getInteger(R.integer.reply_motion_duration_large).toLong()
                }
                reenterTransition = MaterialElevationScale(true).apply {
                    duration =
                        resources.getInteger(R.integer.reply_motion_duration_large).toLong()
                }
            }

            // The filter screen is chosen from the pager's current item, not from selectedTab.
            if (binding.viewPager.currentItem == 0) { // Uncovered List
                mainNav.navigate(
                    RootFragmentDirections.actionRootFragmentToUncoveredFilterFragment()
                )
            } else { // Active list
                mainNav.navigate(RootFragmentDirections.actionRootFragmentToActiveFilterFragment())
            }
        }

        binding.tabBar.addOnTabSelectedListener(this)
        // The listener is added first, so this select reaches onTabSelected, or onTabReselected
        // when the tab is already selected.
        binding.tabBar
            .getTabAt(shipmentsViewModel.selectedTab.value!!)!!
            .select()

        binding.searchInput.setOnKeyListener(this)
        binding.searchInput.addTextChangedListener(this)
        // One search box serves both lists, so clearing it resets the search in both filter view
        // models.
        binding.clearInput.setOnClickListener {
            binding.searchInput.setString("")
            uncoveredFilterViewModel.clearSearch()
            activeFilterViewModel.clearSearch()
        }

        binding.tabBar.addOnTabSelectedListener(this)

        binding.viewPager.addOnPageChangeListener(this)

        // Only a non-null index selects a tab; getTabAt returns null for an out-of-range index,
        // and then nothing happens.
        shipmentsViewModel.selectTab.observe(viewLifecycleOwner) { index ->
            index?.let { binding.tabBar.getTabAt(it)?.select() }
        }

        // A non-null message shows an indefinite two-line snackbar and keeps it in `snackbar`; a
        // null message dismisses the kept one.
        shipmentsViewModel.networkState.observe(viewLifecycleOwner) { messageRes ->
            if (messageRes != null) {
                val snackbarMsg = view.context.getString(messageRes)
                Snackbar.make(view, snackbarMsg, Snackbar.LENGTH_INDEFINITE)
                    .also {
                        it.view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
                    }.also {
                        it.show()
                        snackbar = it
                    }
                return@observe
            }
            snackbar?.dismiss()
        }
    }
    /**
     * Holds the last snackbar shown, so a later null networkState can dismiss it.
     */
    private var snackbar: Snackbar? = null

    /**
     * A list deep in its content first jumps to position 5, then animates to 0. At item 40 it
     * jumps to 5 and smooth-scrolls 5→0, which keeps the animation short. runCatching swallows any
     * failure, such as a layout manager that is not linear.
     */
    private fun RecyclerView.scrollUp() = runCatching {
        val mLayoutManager: LinearLayoutManager =
            this.layoutManager as LinearLayoutManager
        if (mLayoutManager.findFirstVisibleItemPosition() > 5) {
            scrollToPosition(5)
        }
        smoothScrollToPosition(0)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // postValue applies the value on a later main-thread pass; the pager moves with smooth
        // scrolling.
        shipmentsViewModel.selectedTab.postValue(tab.position)
        binding.viewPager.setCurrentItem(tab.position, true)

        // Hides the keyboard only when the search box is not focused.
        if (!binding.searchInput.isFocused) {
            binding.searchInput.hideSoftKeyboard()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    /**
     * Reselecting a tab does the same work as selecting it.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        shipmentsViewModel.selectedTab.postValue(tab.position)
        binding.viewPager.setCurrentItem(tab.position, true)
        if (!binding.searchInput.isFocused) {
            binding.searchInput.hideSoftKeyboard()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // The tab indicator tracks the swipe; an offset of 0 means the pager has settled on
        // `position`.
        binding.tabBar.setScrollPosition(position, positionOffset, true)
        if (positionOffset == 0f) {
            shipmentsViewModel.selectedTab.postValue(position)
        }

        // The filter button is hidden during a swipe. Once settled, it reappears only with the
        // permission.
        if (positionOffset != 0f) {
            binding.filter.hide()
        } else if (permission.has("SHIPMENTS_MANAGEMENT")) {
            binding.filter.show()
        }
    }

    /**
     * Resumes the newly shown page and throws if it does not implement FragmentLifecycle. It then
     * pauses the page at the previous selectedTab value before posting the new one. For a swipe
     * 0→1, that resumes the active page and pauses the uncovered one.
     */
    override fun onPageSelected(position: Int) {
        (pagerAdapter.getItem(position) as? FragmentLifecycle)?.onResumeFragment()
            ?: throw RuntimeException(
                "Implement in this class ${pagerAdapter.getItem(position)::class} " +
                    "interface FragmentLifecycle"
            )
        (
            pagerAdapter.getItem(shipmentsViewModel.selectedTab.value!!) as FragmentLifecycle
            ).onPauseFragment()
        shipmentsViewModel.selectedTab.postValue(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Only user typing (box focused) pushes the query to both filter view models, so setString
     * from the observer does not loop back.
     */
    override fun afterTextChanged(s: Editable?) {
        if (binding.searchInput.isFocused) {
            uncoveredFilterViewModel.applySearch(s?.toString())
            activeFilterViewModel.applySearch(s?.toString())
        }
        // The clear button is visible only while the text is not blank.
        binding.clearInput.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Enter on key-down drops focus and the keyboard and consumes the event; every other key
     * returns false and goes on to the view.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    binding.searchInput.clearFocus()
                    binding.searchInput.hideSoftKeyboard()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Closing the keyboard clears focus, which lets filter updates rewrite the search text again.
     * The bottom navigation stays hidden while the keyboard is open.
     */
    override fun onVisibilityChanged(isOpen: Boolean) {
        if (!isOpen) {
            binding.searchInput.clearFocus()
        }

        activity?.findViewById<View>(R.id.navigation)?.isVisible = !isOpen
    }
}
