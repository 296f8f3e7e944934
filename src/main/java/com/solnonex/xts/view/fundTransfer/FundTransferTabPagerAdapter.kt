/*
 * Serves an ordered set of fragments and their tab titles to a pager. addFragment appends to two
 * parallel lists together, so the fragment and the title at each position stay paired, and the
 * pager reads both by the same index.
 */
package com.solnonex.xts.view.fundTransfer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList

class FundTransferTabPagerAdapter(fragmentManager: FragmentManager)
    : FragmentStatePagerAdapter(fragmentManager) {

    val mFragmentList = ArrayList<Fragment>()
    val mFragmentTitleList = ArrayList<String>()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * A page's position is its insertion order. For example, the second call becomes position 1,
     * and an index past the end throws from the lists.
     */
    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mFragmentTitleList[position]
    }
}
