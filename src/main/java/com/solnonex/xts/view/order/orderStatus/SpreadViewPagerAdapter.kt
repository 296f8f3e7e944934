/*
 * Pager adapter that holds fragments and their titles in two parallel lists. addFragment appends
 * to both, so index i is both the page and its title. The page count comes from the fragment list,
 * and an out-of-range position throws IndexOutOfBoundsException.
 */
package com.solnonex.xts.view.order.orderStatus

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SpreadViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()

    override fun getItem(position: Int): Fragment {
        return mFragmentList.get(position)
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * Call order sets page positions: the first call is position 0.
     */
    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mFragmentTitleList.get(position)
    }
}
