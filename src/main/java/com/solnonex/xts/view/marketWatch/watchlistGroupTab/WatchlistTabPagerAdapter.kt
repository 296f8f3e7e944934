/*
 * Pager adapter that serves watchlist fragments and their tab titles from two parallel lists,
 * which addFragment fills together. Index i in one list matches index i in the other.
 */
package com.solnonex.xts.view.marketWatch.watchlistGroupTab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class WatchlistTabPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    /**
     * Public and parallel to mFragmentTitleList. Changing one list without the other makes
     * getPageTitle return wrong titles or go out of bounds.
     */
    val mFragmentList: java.util.ArrayList<Fragment> = java.util.ArrayList()
    val mFragmentTitleList: java.util.ArrayList<String> = java.util.ArrayList()
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }
    //this override function is used to remove watchlist fragment from FragmentStatePagerAdapter
    override fun getItemPosition(`object`: Any): Int {
        // Every page is reported as gone on notifyDataSetChanged, so the pager rebuilds its pages
        // from the current lists.
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }
}
