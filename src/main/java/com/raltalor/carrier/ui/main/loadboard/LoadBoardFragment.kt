/*
 * Hosts a two-page load board, with unquoted loads at page 0 and quoted loads at page 1, in a
 * ViewPager kept in step with a TabLayout. It also provides a customer-reference search field and
 * a filter button. The selected page lives in the activity-scoped view model's currentPosition.
 * Tab taps, swipes and view-model selectTab events all end up setting that index and calling
 * onChanged, which redraws the filter icon and search text for the active page. Search edits are
 * written into both the unquoted and the quoted filters. Auto refresh starts and stops with resume
 * and pause, and snackbars report pending declines and network state.
 */
package com.raltalor.carrier.ui.main.loadboard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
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
import com.raltalor.carrier.databinding.FragmentLoadBoardBinding
import com.raltalor.carrier.domain.model.rfq.QuoteFilterModel
import com.raltalor.carrier.ui.main.MainActivity
import com.raltalor.carrier.ui.main.RootFragmentDirections
import com.raltalor.carrier.ui.main.loadboard.filter.FilterLoadFragmentArgs
import com.raltalor.carrier.ui.main.loadboard.filter.FilterType
import com.raltalor.carrier.ui.main.loadboard.quoted.QuotedListFragment
import com.raltalor.carrier.ui.main.loadboard.unquoted.UnquotedListFragment
import com.raltalor.common.adapter.FragmentPagerAdapter
import com.raltalor.common.app.listeners.AppBarStateChangeListener
import com.raltalor.common.arch.FragmentLifecycle
import com.raltalor.common.utils.addProgressLoader
import com.raltalor.common.utils.alertDialog
import com.raltalor.common.utils.alertDialogWithIcon
import com.raltalor.common.utils.findAllByType
import com.raltalor.common.utils.getString
import com.raltalor.common.utils.hideSoftKeyboard
import com.raltalor.common.utils.setPositiveButtonWithoutAction
import com.raltalor.common.utils.setString
import com.raltalor.common.utils.showWithRoundedCorners
import java.util.Date
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.android.ext.android.inject

/**
 * The fragment is itself the tab, page, text, key and keyboard listener, and registers itself with
 * this@LoadBoardFragment.
 */
class LoadBoardFragment : MainNavBindingFragment<FragmentLoadBoardBinding>(),
    TabLayout.OnTabSelectedListener,
    Observer<QuoteFilterModel>, ViewPager.OnPageChangeListener, TextWatcher,
    View.OnKeyListener, KeyboardVisibilityEventListener {

    /**
     * Resolved through Koin; the "FIND_LOADS" check decides whether the filter button and the
     * history menu item appear.
     */
    private val permission: Permission by inject()
    override val layout: Int = R.layout.fragment_load_board
    /**
     * Activity-scoped, so currentPosition and both filters outlive this fragment's view and are
     * shared with other fragments of the same activity.
     */
    internal val loadBoardViewModel: LoadBoardViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; onPageSelected and the declinedItem observer rely on it having
     * been set.
     */
    lateinit var pagerAdapter: FragmentPagerAdapter
    /**
     * Set in onResume and released in onPause, so only one keyboard listener is registered while
     * the fragment is resumed.
     */
    private var unregistrar: Unregistrar? = null
    /**
     * Holds the last snackbar shown, so a null networkState can dismiss it.
     */
    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner because no view exists yet in onCreate, so this
        // observer survives view recreation.
        loadBoardViewModel.notificationLiveData.observe(
            this
        ) {
            // RFQ_POST reloads the unquoted list, while QUOTE_AWARD and RFQ_UNPOST reload the
            // quoted list; a missing key or any other type is ignored.
            if (it.data.containsKey("notificationType")) when (it.data["notificationType"]) {
                "RFQ_POST" -> {
                    loadBoardViewModel.unquoted()
                }
                "QUOTE_AWARD", "RFQ_UNPOST" -> {
                    loadBoardViewModel.quoted()
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Moves focus off the search field before the tab is reselected, so restored text is not
        // treated as typing by afterTextChanged; the !! requires currentPosition to be a valid tab
        // index.
        binding.searchInput.clearFocus()
        binding.root.requestFocus()
        binding.tabBar.getTabAt(loadBoardViewModel.currentPosition)!!.select()
    }

    override fun onResume() {
        super.onResume()
        unregistrar = KeyboardVisibilityEvent.registerEventListener(requireActivity(), this)
        // The start call runs inside launch, and onPause stops it again.
        launch {
            loadBoardViewModel.autoRefresh.start()
        }
    }

    override fun onPause() {
        super.onPause()
        unregistrar?.unregister()
        loadBoardViewModel.autoRefresh.stop()
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        launch {
            // Failures from starting or stopping auto refresh are swallowed here, unlike in
            // onResume and onPause.
            runCatching {
                loadBoardViewModel.autoRefresh.start()
            }
        }
    }

    override fun onPauseFragment() {
        super.onPauseFragment()
        runCatching {
            loadBoardViewModel.autoRefresh.stop()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the layout, and the !! asserts that it returned a view.
        return super.onCreateView(inflater, container, savedInstanceState)!!.apply {
            val viewPager: ViewPager = findViewById(R.id.viewPager)
            // The limit exceeds the two pages, so neither page fragment is torn down while
            // swiping.
            viewPager.offscreenPageLimit = 3
            // Page order fixes the index mapping used elsewhere: 0 is unquoted
            // (FilterType.UNQUOTED), and 1 is quoted.
            pagerAdapter = FragmentPagerAdapter(
                childFragmentManager,
                *arrayOf(
                    UnquotedListFragment(),
                    QuotedListFragment()
                )
            )
            viewPager.adapter = pagerAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both filters feed the same onChanged, which ignores the emitted value and reads the
        // filter of the current page.
        loadBoardViewModel.properties.unquotedFilterLiveData.observe(viewLifecycleOwner, this)
        loadBoardViewModel.properties.quotedFilterLiveData.observe(viewLifecycleOwner, this)
        binding.lifecycleOwner = this

        with(binding.filterLoadBoard) {
            // Sets the initial visibility only; the permission observer and onPageScrolled change
            // it later.
            visibility = if (permission.has("FIND_LOADS")) View.VISIBLE else View.GONE
        }

        with(binding.toolbar.menu.findItem(R.id.history)) {
            isVisible = permission.has("FIND_LOADS")
        }
        // Returns true for every menu item, so each click counts as consumed even when it is not
        // history.
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.history) {
                mainNav.navigate(RootFragmentDirections.actionRootFragmentToQuotedHistoryListFragment())
            }
            return@setOnMenuItemClickListener true
        }
        loadBoardViewModel.progressEvent.observe(viewLifecycleOwner) {
            with(binding.progressBar) {
                visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        with(binding.toolbar) {
            // Tapping the toolbar expands the app bar and scrolls every RecyclerView in the view
            // to the top. If the first visible item is past 5 (say 40), the list first jumps to 5
            // and then smooth-scrolls to 0, so the animation covers at most five rows. A
            // non-linear layout manager yields 0, which skips the jump.
            setOnClickListener {
                runCatching {
                    with(binding.appbar) {
                        setExpanded(true, true)
                        view?.findAllByType(RecyclerView::class) { recyclerView ->
                            val layoutManager =
                                recyclerView.layoutManager as? LinearLayoutManager
                            if (layoutManager?.findFirstVisibleItemPosition()
                                    ?: 0 > 5
                            )
                                recyclerView.scrollToPosition(5)
                            recyclerView.smoothScrollToPosition(0)
                        }
                    }
                }
            }
        }

        // When the permission is revoked, the filter button is hidden; it reappears only through
        // onPageScrolled once a page settles.
        permission.hasLiveData("FIND_LOADS").observe(viewLifecycleOwner) {
            with(binding) {
                if (!it)
                    filterLoadBoard.hide()
                toolbar.menu.findItem(R.id.history).isVisible = it
            }
        }

        // Collapsing makes the tabs INVISIBLE, which keeps their layout space, and drops search
        // focus and the keyboard.
        binding.appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: State
            ) {
                with(binding) {
                    with(tabBar) {
                        visibility =
                            if (state == State.COLLAPSED) View.INVISIBLE else View.VISIBLE
                    }
                    if (state == State.COLLAPSED) {
                        searchInput.clearFocus()
                        searchInput.hideSoftKeyboard()
                    }
                }
            }
        })

        // Each decline error message opens a dialog with a single dismiss button.
        with(loadBoardViewModel.declineError) {
            observe(viewLifecycleOwner) {
                alertDialog()
                    .setTitle(R.string.cant_declined)
                    .setMessage(it)
                    .setPositiveButtonWithoutAction(R.string.got_it)
                    .showWithRoundedCorners()
            }
        }

        with(loadBoardViewModel.offerExpired) {
            observe(viewLifecycleOwner) {
                alertDialogWithIcon()
                    .setMessage(it)
                    .setPositiveButtonWithoutAction(R.string.got_it).showWithRoundedCorners()
            }
        }

        // Opens the filter screen for the active page's filter type. Before navigating, it gives
        // the current navigation fragment elevation-scale exit and reenter transitions.
        with(binding.filterLoadBoard) {
            setOnClickListener {
                val filterType =
                    if (loadBoardViewModel.currentPosition == 0) FilterType.UNQUOTED else FilterType.QUOTED
                val currentFragment = (activity as? MainActivity)?.currentNavigationFragment
                if (currentFragment != null) {
                    currentFragment.exitTransition = MaterialElevationScale(false).apply {
                        duration =
                            currentFragment.resources.getInteger(R.integer.reply_motion_duration_large)
                                .toLong()
                    }
                    currentFragment.reenterTransition = MaterialElevationScale(true).apply {
                        duration =
                            currentFragment.resources.getInteger(R.integer.reply_motion_duration_large)
                                .toLong()
                    }
                }

                mainNav.navigate(
                    R.id.filterLoadsFragment,
                    FilterLoadFragmentArgs.Builder(filterType).build().toBundle()
                )
            }
        }
        with(binding.tabBar) {
            addOnTabSelectedListener(this@LoadBoardFragment)
        }
        // Restores the saved page. The tab listener is already attached, so the pager,
        // currentPosition and onChanged are synced from here.
        with(binding.tabBar.getTabAt(loadBoardViewModel.currentPosition)!!) {
            select()
        }
        with(binding) {
            with(searchInput) {
                setOnKeyListener(this@LoadBoardFragment)
                addTextChangedListener(this@LoadBoardFragment)
            }
            with(clearInput) {
                setOnClickListener {
                    // Both filters are set to a null customerRef after the text is emptied, so
                    // they end up null whatever afterTextChanged stored.
                    binding.searchInput.setString("")
                    loadBoardViewModel.properties.unquotedFilter =
                        loadBoardViewModel.properties.unquotedFilter.copy(customerRef = null)
                    loadBoardViewModel.properties.quotedFilter =
                        loadBoardViewModel.properties.quotedFilter.copy(customerRef = null)
                }
            }
        }
        with(binding.tabBar) {
            addOnTabSelectedListener(this@LoadBoardFragment)
        }
        with(binding.viewPager) {
            addOnPageChangeListener(this@LoadBoardFragment)
        }
        with(loadBoardViewModel) {
            // Null positions are ignored, and getTabAt's safe call ignores positions with no tab.
            selectTab.observe(viewLifecycleOwner) { position ->
                position?.let {
                    with(binding) {
                        tabBar.getTabAt(position)?.select()
                    }
                }
            }
            // The pair's first value 0L means no decline is pending, so the pager adapter is
            // simply refreshed. Otherwise an indefinite snackbar shows a progress loader lasting
            // until second's time: a deadline 5000 ms ahead gives 5000. Undo calls abortDecline in
            // a coroutine.
            declinedItem.observe(viewLifecycleOwner) { item ->
                if (item.first != 0L) {
                    Snackbar.make(
                        view,
                        view.context.getString(R.string.offer_has_been_declined),
                        Snackbar.LENGTH_INDEFINITE
                    ).apply {
                        addProgressLoader(
                            viewLifecycleOwner,
                            item.second!!.time - Date().time
                        )
                        setAction(getString(R.string.undo)) {
                            launch {
                                abortDecline()
                            }
                        }
                        this.view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
                        show()
                        snackbar = this
                    }
                } else {
                    pagerAdapter.notifyDataSetChanged()
                }
            }
            // A string resource shows an indefinite snackbar. Null dismisses whichever snackbar
            // was stored last, which may be the decline snackbar.
            networkState.observe(viewLifecycleOwner) {
                if (it != null) {
                    Snackbar.make(
                        view,
                        view.context.getString(it),
                        Snackbar.LENGTH_INDEFINITE
                    ).apply {
                        this.view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
                        show()
                        snackbar = this
                    }
                } else {
                    snackbar?.dismiss()
                }
            }
        }
    }

    /**
     * The parameter is ignored; the filter is picked by currentPosition. The icon shows the notify
     * variant when the filter is not empty. The search text is overwritten only when the field is
     * unfocused, so typing is never replaced.
     */
    override fun onChanged(
        it: QuoteFilterModel?
    ) {
        with(if (loadBoardViewModel.currentPosition == 0)
            loadBoardViewModel.properties.unquotedFilter
        else
            loadBoardViewModel.properties.quotedFilter) {
            binding.filterLoadBoard.setImageResource(
                if (isEmptyFilter) {
                    R.drawable.ic_filter
                } else {
                    R.drawable.ic_filter_notify
                }
            )
            if (!binding.searchInput.isFocused)
                binding.searchInput.setString(this.customerRef)
        }
    }

    /**
     * Selecting or reselecting a tab moves the pager, stores the index and redraws the filter
     * state.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        binding.viewPager.setCurrentItem(tab.position, true)
        loadBoardViewModel.currentPosition = tab.position
        if (!binding.searchInput.isFocused)
            binding.searchInput.hideSoftKeyboard()
        onChanged(null)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        binding.viewPager.setCurrentItem(tab.position, true)
        loadBoardViewModel.currentPosition = tab.position
        if (!binding.searchInput.isFocused)
            binding.searchInput.hideSoftKeyboard()
        onChanged(null)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // nothing
    }

    /**
     * Mirrors the swipe onto the tab indicator. An offset of 0 means the page has settled, so its
     * index is stored. The filter button hides during a swipe and returns afterwards only with
     * FIND_LOADS.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        with(binding.tabBar) {
            setScrollPosition(position, positionOffset, true)
        }
        if (positionOffset == 0F) {
            loadBoardViewModel.currentPosition = position
            onChanged(null)
        }
        if (positionOffset != 0F) {
            binding.filterLoadBoard.hide()
        } else if (permission.has("FIND_LOADS"))
            binding.filterLoadBoard.show()
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    /**
     * The new page is resumed, and the old page is paused while currentPosition still holds the
     * old index. Updating the index first would pause the new page instead. A page fragment
     * without FragmentLifecycle makes the first lookup throw.
     */
    override fun onPageSelected(position: Int) {
        (pagerAdapter.getItem(position) as? FragmentLifecycle
            ?: throw RuntimeException("Implement in this class ${pagerAdapter.getItem(position)::class} interface FragmentLifecycle"))
            .onResumeFragment()
        (pagerAdapter.getItem(loadBoardViewModel.currentPosition) as FragmentLifecycle).onPauseFragment()
        loadBoardViewModel.currentPosition = position
        onChanged(null)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Writes to the filters only while the field is focused, so programmatic text set by onChanged
     * does not write back. The same text goes to both filters, and the clear button shows for
     * non-blank text.
     */
    override fun afterTextChanged(s: Editable?) {
        if (binding.searchInput.isFocused) {
            loadBoardViewModel.properties.unquotedFilter =
                loadBoardViewModel.properties.unquotedFilter.copy(customerRef = binding.searchInput.getString())
            loadBoardViewModel.properties.quotedFilter =
                loadBoardViewModel.properties.quotedFilter.copy(customerRef = binding.searchInput.getString())
        }
        binding.clearInput.visibility =
            if (s.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    /**
     * Enter on key-down ends editing and consumes the event; all other keys pass through.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        var handled = false
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            binding.searchInput.clearFocus()
            binding.searchInput.hideSoftKeyboard()
            handled = true
        }
        return handled
    }

    /**
     * Closing the keyboard drops search focus. The bottom navigation is hidden while the keyboard
     * is open, so it does not sit above it.
     */
    override fun onVisibilityChanged(isOpen: Boolean) {
        if (!isOpen)
            binding.searchInput.clearFocus()
        activity?.findViewById<View>(R.id.navigation)?.visibility =
            if (isOpen) View.GONE else View.VISIBLE
    }
}
