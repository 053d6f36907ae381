/*
 * Pages a mutable list of fragments through a state-saving pager adapter that resumes only the
 * current page, and lets fragments be inserted later.
 */
package com.raltalor.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FragmentPagerAdapter(fm: FragmentManager, vararg fragment: Fragment) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments : MutableList<Fragment> = fragment.toMutableList()

    /**
     * Inserting shifts the indices of later fragments, and notifyDataSetChanged makes the pager
     * query getItemPosition again.
     */
    fun addFragment(index: Int, newFragment: Fragment) {
        fragments.add(index, newFragment)
        notifyDataSetChanged()
    }

    override fun getItemPosition(frag: Any): Int {
        return fragments.indexOf(frag)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
