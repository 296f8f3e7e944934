/*
 * Pager adapter holding the fundamentals pages and their titles in two parallel lists, which
 * addFragment appends to together and which are read by position.
 */
package com.solnonex.xts.view.fundamentals

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FundamentalTabPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
    /**
     * Both lists grow in step, so any position below getCount is also a valid title index. The
     * fragments stay referenced for as long as the adapter lives.
     */
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private val mFragmentTitleList: MutableList<String> = ArrayList()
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

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }
}
