/*
 * Tab selection handler for ChangePasswordTabFragment. Selecting a tab moves the pager to the same
 * position and then only writes that page's title to AppLog. It reads the fragment's
 * changePasswordTabViewModel, so it must be attached after the fragment's viewModel() has run.
 * Reselecting or unselecting a tab does nothing.
 */
package com.solnonex.xts.view.login.changeTab

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.utils.AppLog

class ChangePasswordTabSelectedListener(private val viewPager: ViewPager, private val fragment: ChangePasswordTabFragment ) :
    TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The pager is moved before any branch, so paging works even when nothing is logged.
        viewPager.currentItem = tab.position

        // These branches repeat the fragment's checks in the same order; only the logged title
        // differs between them.
        if (fragment.changePasswordTabViewModel.dataManager.getAuthenticationType() == 2) {

            when (tab.position) {
                0 -> {

                    AppLog.e(fragment.getString(R.string.changePassword))
                }
                1 -> {
                    AppLog.e(fragment.getString(R.string.titleChangePin))
                }
            }
        } else if (fragment.changePasswordTabViewModel.dataManager.getAuthenticationType() == 3) {
            // Type 3 logs the same titles as type 2 for positions 0 and 1.
            when (tab.position) {
                0 -> {

                    AppLog.e(fragment.getString(R.string.changePassword))
                }
                1 -> {
                    AppLog.e(fragment.getString(R.string.titleChangePin))
                }
            }
        } else if (!fragment.changePasswordTabViewModel.dataManager.isPin() && !fragment.changePasswordTabViewModel.dataManager.isLoginUserOTP()) {

            when (tab.position) {

                0 -> {

                    AppLog.e(fragment.getString(R.string.changePassword))
                }
                1 -> {

                    AppLog.e(fragment.getString(R.string.titleChangeTwoFa))
                }


            }

        } else if (fragment.changePasswordTabViewModel.dataManager.isPin() && !fragment.changePasswordTabViewModel.dataManager.isLoginUserOTP()) {

            when (tab.position) {

                0 -> {

                    AppLog.e(fragment.getString(R.string.changePassword))
                }
                1 -> {

                    AppLog.e(fragment.getString(R.string.titleChangePin))
                }


            }

        } else {

            // In the remaining case only position 0 is logged, which matches the single page the
            // fragment builds then.
            when (tab.position) {

                0 -> {

                    AppLog.e(fragment.getString(R.string.changePassword))
                }
            }

        }
    }
}
