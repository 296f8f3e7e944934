/*
 * Holds the pages and titles for a tabbed pager and builds each tab's custom view. addFragment
 * appends fragments and titles in pairs, so one index addresses both a page and its title.
 * getItemPosition always returns POSITION_NONE, so every notifyDataSetChanged makes the pager
 * recreate its pages. Only the current fragment is resumed.
 */
package com.solnonex.xts.view.main

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.solnonex.xts.R
import com.solnonex.xts.utils.font.FontCache

class MainPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The page count comes from this list alone, so mFragmentTitleList needs an entry at every
     * page index or getPageTitle throws.
     */
    val mFragmentList = ArrayList<Fragment>()
    val mFragmentTitleList = ArrayList<String>()

    override fun getItem(position: Int): Fragment {

        return mFragmentList[position]
    }

    override fun getCount(): Int {

        return mFragmentList.size
    }

    // Adds a fragment together with its tab title
    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }

    // Builds the custom view for a tab
    @SuppressLint("InflateParams")
    fun getTabView(position: Int, tabName: String, context: Context): View {
        // The view is inflated without a parent, so the root's XML layout params are not applied
        // until a parent attaches it.
        val v = LayoutInflater.from(context).inflate(R.layout.custom_tabs, null, false)
        val tabIcon = v.findViewById<TextView>(R.id.tab_icon)
        val tabContent = v.findViewById<TextView>(R.id.tab_name)

        // The icon TextView is given the XTS typeface from FontCache, so its text is drawn in that
        // font.
        tabIcon.typeface = FontCache.getTypeface(FontCache.XTS_FONT, context)

        // Only positions 0 to 4 get an icon, and any other position keeps the icon text as
        // inflated. position is a caller argument and is not checked against the page list.
        when (position) {
            0 -> tabIcon.text = context.getString(R.string.font_market_icon)
            1 -> tabIcon.text = context.getString(R.string.font_watchlist_icon)
            2 -> tabIcon.text = context.getString(R.string.font_dashboard_icon)
            3 -> tabIcon.text = context.getString(R.string.font_open_equal_high_low)
            4 -> tabIcon.text = context.getString(R.string.font_orderHistory)
        }

        tabContent.text = tabName
        return v
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
