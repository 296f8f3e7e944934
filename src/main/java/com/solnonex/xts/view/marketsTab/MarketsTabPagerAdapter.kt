/*
 * Pager adapter for the markets tab that keeps fragments and titles in two parallel lists, which
 * addFragment fills together.
 */
package com.solnonex.xts.view.marketsTab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MarketsTabPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    val mFragmentList: java.util.ArrayList<Fragment> = java.util.ArrayList()
    val mFragmentTitleList: java.util.ArrayList<String> = java.util.ArrayList()
    /**
     * getItemPosition is not overridden, so existing pages keep their positions after
     * notifyDataSetChanged.
     */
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

    /**
     * position must be below getCount. Titles line up with fragments only because addFragment
     * appends to both lists.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }
}
