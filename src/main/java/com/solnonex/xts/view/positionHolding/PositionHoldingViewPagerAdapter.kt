/*
 * Keeps pages and their titles in two parallel lists that addFragment appends to together, so
 * index i in one matches index i in the other. getItem, getCount and getPageTitle read those
 * lists, and an index past the end throws IndexOutOfBoundsException. Pages should be added before
 * the adapter is attached, because addFragment does not call notifyDataSetChanged.
 */
package com.solnonex.xts.view.positionHolding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList

class PositionHoldingViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
    val mFragmentList = ArrayList<Fragment>()
    val mFragmentTitleList = ArrayList<String>()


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

    override fun getPageTitle(position: Int): CharSequence {
        return mFragmentTitleList[position]
    }
}
