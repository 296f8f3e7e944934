/*
 * Hosts a change-password screen built from a ViewPager and a TabLayout whose pages depend on
 * DataManager's authentication type and its PIN and OTP flags. onViewCreated sets this fragment as
 * navigator, adjusts the activity toolbar, and picks the title and change-pin flag. It then calls
 * addFragment, which fills the pager through setupViewPager before attaching tabs, dividers and
 * ChangePasswordTabSelectedListener. The same chain of checks (type 2, type 3, no PIN and no OTP,
 * PIN without OTP) is repeated in each step and in the listener, so a change to one must be
 * mirrored in the others.
 */
package com.solnonex.xts.view.login.changeTab

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.databinding.FragmentOrderStatusBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.login.changePass.ChangePasswordFragment
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaAnsFragment
import com.solnonex.xts.view.login.pin.setPin.SetPinFragment
import javax.inject.Inject

class ChangePasswordTabFragment : BaseFragment<FragmentOrderStatusBinding, ChangePasswordTabViewModel>() {

    companion object {
    }

    /**
     * Set only by viewModel(). addFragment, setupViewPager and the tab listener all read it, so
     * viewModel() must run first or the read throws.
     */
    lateinit var changePasswordTabViewModel: ChangePasswordTabViewModel

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    override
    /**
     * Gets the view model through mViewModelFactory, scoped to this fragment, and caches it in
     * changePasswordTabViewModel.
     */
    fun viewModel(): ChangePasswordTabViewModel {
        changePasswordTabViewModel = ViewModelProviders.of(
            this, mViewModelFactory
        ).get(ChangePasswordTabViewModel::class.java)
        return changePasswordTabViewModel
    }

    override fun bindingVariable(): Int {
        return 17
    }

    override fun layoutId(): Int {
        return R.layout.fragment_change_password_tab
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calling viewModel() here also fills changePasswordTabViewModel before the try block
        // reads it.
        viewModel().navigator = this

        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<Button>(R.id.btnNext)?.visibility = View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.navigationIcon = CommUtils.getBackArrow(requireContext())

        // Any exception from the title setup or from addFragment, such as a failed cast of the tab
        // strip, is printed and the rest of the setup is skipped.
        try {

            // Types 2 and 3 take priority over the flags. For example, type 2 with any flags sets
            // change-pin to true and shows the enter-PIN title. With neither type, the PIN and OTP
            // flags decide, and when OTP login is set the change-pin flag is left as it was.
            if (changePasswordTabViewModel.dataManager.getAuthenticationType() == 2) {

                changePasswordTabViewModel.dataManager.setChangePin(true)

                ToolbarTitle.setTitle(resources.getString(R.string.changePasswordEnterPin), activity)
            } else if (changePasswordTabViewModel.dataManager.getAuthenticationType() == 3) {
                changePasswordTabViewModel.dataManager.setChangePin(false)

                ToolbarTitle.setTitle(resources.getString(R.string.changePassword), activity)
            } else if (!changePasswordTabViewModel.dataManager.isPin() && !changePasswordTabViewModel.dataManager.isLoginUserOTP()) {

                ToolbarTitle.setTitle(resources.getString(R.string.changePasswordTwoFa), activity)
            } else if (changePasswordTabViewModel.dataManager.isPin() && !changePasswordTabViewModel.dataManager.isLoginUserOTP()) {

                changePasswordTabViewModel.dataManager.setChangePin(true)

                ToolbarTitle.setTitle(resources.getString(R.string.changePasswordEnterPin), activity)
            } else {
                ToolbarTitle.setTitle(resources.getString(R.string.changePassword), activity)
            }

            addFragment()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    fun addFragment() {

        // The pager must have its adapter before the tabs are linked to it below.
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPagerChangePasswordTab)
        setupViewPager(viewPager)
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayoutChangePasswordTab)
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.changePassword)), 0)

        // Unlike setupViewPager, type 2 has no branch here and falls through to the PIN and OTP
        // checks.
        if (changePasswordTabViewModel.dataManager.getAuthenticationType() == 3) {

            if (tabLayout.tabCount > 1) tabLayout.removeTabAt(1)
        } else if (!changePasswordTabViewModel.dataManager.isPin() && !changePasswordTabViewModel.dataManager.isLoginUserOTP()) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.titleChangeTwoFa)), 1)
        } else if (changePasswordTabViewModel.dataManager.isPin() && !changePasswordTabViewModel.dataManager.isLoginUserOTP()) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.titleChangePin)), 1)
        }
        // Links the TabLayout to the pager; from this point TabLayout fills its tabs from the
        // pager's adapter.
        tabLayout.setupWithViewPager(viewPager)

        // Child 0 of TabLayout is cast to LinearLayout so a 1 by 1 pixel divider, in the cvBg
        // theme colour, is drawn between tabs with 10 pixels of padding.
        val vg = tabLayout.getChildAt(0) as LinearLayout
        vg.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        val drawable = GradientDrawable()
        drawable.setColor(CommUtils.setThemeColor(requireContext(), R.attr.cvBg))
        drawable.setSize(1, 1)
        vg.dividerPadding = 10
        vg.dividerDrawable = drawable
        // Replaces the selection listener with one that moves the pager to the tapped tab.
        tabLayout.setOnTabSelectedListener(ChangePasswordTabSelectedListener(viewPager, this))
    }

    fun setupViewPager(pager: ViewPager) {
        // The first page is always ChangePasswordFragment, and the checks choose the second. Type
        // 2 gives SetPinFragment, type 3 a second ChangePasswordFragment, no PIN and no OTP gives
        // ChangeTwoFaAnsFragment, and PIN without OTP gives SetPinFragment. Otherwise, for example
        // an OTP login of another type, the pager has one page.
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFragment(ChangePasswordFragment(), getString(R.string.changePassword))


        if (changePasswordTabViewModel.dataManager.getAuthenticationType() == 2) {

            adapter.addFragment(SetPinFragment(), getString(R.string.titleChangePin))
        } else if (changePasswordTabViewModel.dataManager.getAuthenticationType() == 3) {

            adapter.addFragment(ChangePasswordFragment(), getString(R.string.changePassword))
        } else if (!changePasswordTabViewModel.dataManager.isPin() && !changePasswordTabViewModel.dataManager.isLoginUserOTP()) {

            adapter.addFragment(ChangeTwoFaAnsFragment(), getString(R.string.titleChangeTwoFa))
        } else if (changePasswordTabViewModel.dataManager.isPin() && !changePasswordTabViewModel.dataManager.isLoginUserOTP()) {
            adapter.addFragment(SetPinFragment(), getString(R.string.titleChangePin))
        }
        pager.adapter = adapter
    }

    override
    fun onDestroyView() {
        super.onDestroyView()
    }
}
