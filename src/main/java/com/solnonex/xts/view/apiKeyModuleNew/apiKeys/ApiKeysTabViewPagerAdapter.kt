/*
 * Backs a tab pager with fragments and titles supplied through addFragment. The same position
 * indexes both lists, so getItem(i) and getPageTitle(i) describe the same page.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ApiKeysTabViewPagerAdapter(manager: FragmentManager) :
    FragmentPagerAdapter(manager) {

    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * Appending to both lists together keeps them the same length, so every page has a title.
     */
    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }
}
