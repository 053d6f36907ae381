package com.raltalor.carrier.ui.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.aurelhubert.ahbottomnavigation.notification.AHNotification
import com.google.android.material.transition.MaterialElevationScale
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.app.Permission
import com.raltalor.carrier.databinding.FragmentRootBinding
import com.raltalor.carrier.ui.main.chat.list.ConversationListFragment
import com.raltalor.carrier.ui.main.chat.list.ConversationsViewModel
import com.raltalor.carrier.ui.main.loadboard.LoadBoardFragment
import com.raltalor.carrier.ui.main.profile.ProfileFragment
import com.raltalor.carrier.ui.main.shipment.ShipmentsFragment
import com.raltalor.common.adapter.FragmentPagerAdapter
import com.raltalor.common.arch.FragmentLifecycle
import com.raltalor.common.utils.color
import org.koin.android.ext.android.inject

class RootFragment : MainNavBindingFragment<FragmentRootBinding>(), ViewPager.OnPageChangeListener {
    override val layout: Int = R.layout.fragment_root
    private val conversationsViewModel: ConversationsViewModel by activityViewModels()

    private val loadBoardFragment = LoadBoardFragment()
    private val shipmentsFragment = ShipmentsFragment()
    private val conversationListFragment = ConversationListFragment()
    private val profileFragment = ProfileFragment()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reenterTransition = MaterialElevationScale(true).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
    }

    lateinit var pagerAdapter: FragmentPagerAdapter

    private val permission: Permission by inject()

    @SuppressLint("RestrictedApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!

        val list = arrayOf<Fragment>(loadBoardFragment, shipmentsFragment, conversationListFragment, profileFragment)
        pagerAdapter = FragmentPagerAdapter(childFragmentManager, *list)
        val pager = view.findViewById<ViewPager>(R.id.pager)
        pager.offscreenPageLimit = 4
        pager.adapter = pagerAdapter

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        postponeEnterTransition()
        OneShotPreDrawListener.add(view) { startPostponedEnterTransition() }

        // Create items

        val item1 = AHBottomNavigationItem(getString(R.string.load_board), R.drawable.ic_load_board)
        val item2 = AHBottomNavigationItem(getString(R.string.shipments), R.drawable.ic_shipments)
        val item3 = AHBottomNavigationItem(getString(R.string.chat), R.drawable.ic_conversations)
        val item4 = AHBottomNavigationItem(getString(R.string.profile), R.drawable.ic_profile_tab)
        // Add items
        binding.navigation.addItems(listOf(item1, item2, item3, item4))
        conversationsViewModel.properties.unreadMessagesLiveData.observe(viewLifecycleOwner) {
            if (it != null && it > 0)
                binding.navigation.setNotification(
                    AHNotification.Builder()
                        .setText(it.toString())
                        .setBackgroundColor(color(R.color.ivia_red))
                        .setTextColor(color(R.color.ivia_white))
                        .build(), 2
                )
            else
                binding.navigation.setNotification("", 2)
        }
        binding.navigation.accentColor = color(R.color.colorPrimary)
        binding.navigation.titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
        binding.navigation.setOnTabSelectedListener { position: Int, _ ->
            binding.pager.currentItem = position
            true
        }
        binding.pager.addOnPageChangeListener(this)
    }

    override fun onStart() {
        super.onStart()
        binding.navigation.visibility = View.VISIBLE
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        runCatching {
            if (positionOffset == 0F) {
                binding.navigation.currentItem = position
            }

            if (positionOffset == 0F && position == 0) {
                if (permission.has("FIND_LOADS")) {
                    runCatching {
                        loadBoardFragment.binding.filterLoadBoard.show()
                    }
                }
            } else if (loadBoardFragment.binding.filterLoadBoard.isOrWillBeShown) {
                loadBoardFragment.binding.filterLoadBoard.hide()
            }

            if (positionOffset == 0F && position == 1) {
                if (permission.has("SHIPMENTS_MANAGEMENT")) {
                    runCatching {
                        shipmentsFragment.binding.filter.show()
                    }
                }
            } else if (shipmentsFragment.binding.filter.isOrWillBeShown) {
                shipmentsFragment.binding.filter.hide()
            }
        }
    }

    override fun onPageSelected(position: Int) {
        val currentFragment = pagerAdapter.getItem(position)
        if (currentFragment !is FragmentLifecycle) {
            throw RuntimeException(
                "Implement in this class " + pagerAdapter.getItem(position)::class + " interface FragmentLifecycle"
            )
        }

        runCatching {
            currentFragment.onResumeFragment()
        }

        val oldFragment = pagerAdapter.getItem(binding.navigation.currentItem) as FragmentLifecycle
        runCatching {
            oldFragment.onPauseFragment()
        }

        binding.navigation.currentItem = position
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
