/*
 * Shows the refer-and-earn rewards screen inside MainActivity. When the view is created, it
 * changes the activity's toolbars and icons, sets itself as the view model's navigator and
 * subscribes to the reward list. It then sets up the recycler view and asks the view model to load
 * referral statuses. The view model answers asynchronously through the navigator: updateCount
 * fills the status count text views, and the showError overloads either show a snackbar or, for
 * two session codes, clear stored preferences and open the invalid-token popup. onDestroy puts
 * back the toolbar and icon visibility changed here.
 */
package com.solnonex.xts.view.referAndEarn.referralRewards

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.data.models.referAndEarn.ReferAndEarnDetail
import com.solnonex.xts.databinding.FragmentRedeemReferralRewardsBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.feedback.FeedbackFragment
import com.solnonex.xts.view.main.MainActivity

class ReferralRewardsFragment : BaseFragment<FragmentRedeemReferralRewardsBinding, ReferralRewardsViewModel>(), ReferralRewardsNavigator {

    companion object {

    }

    /**
     * Created in setUpRecyclerView; being lateinit, reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var redeemRewardsAdapter: RedeemRewardsAdapter
    /**
     * viewModel() returns this field, so it must hold an instance before viewModel() or
     * onViewCreated runs.
     */
    lateinit var referralRewardsViewModel: ReferralRewardsViewModel
    /**
     * The list handed to the adapter when it is constructed.
     */
    var redeemList = ArrayList<ReferAndEarnDetail>()


    override fun bindingVariable(): Int {
        return 109
    }

    override fun layoutId(): Int {
        return R.layout.fragment_redeem_referral_rewards
    }

    override fun viewModel(): ReferralRewardsViewModel {
        return referralRewardsViewModel
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the request starts because the view model calls the navigator with ?., so
        // results arriving without a navigator would be dropped.
        viewModel().navigator = this
        // Any exception in this block, such as a ClassCastException when the host is not
        // MainActivity or a null context, is printed, and the remaining setup steps are skipped.
        try {
            // Shows the dashboard tabs and swaps the main toolbar for the basic one; onDestroy
            // reverses the toolbar swap.
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility =
                View.VISIBLE
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility =
                View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility =
                View.VISIBLE
            (activity as MainActivity).setSupportActionBar((activity as MainActivity).findViewById<Toolbar>(R.id.toolbarBasic))
            (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

            activity?.findViewById<Toolbar>(R.id.toolbarBasic)
                ?.navigationIcon = CommUtils.getBackArrow(context!!)
            activity?.findViewById<TextView>(R.id.toolbar_title_basic)?.text  =  resources.getString(R.string.referAndEarn)
            activity?.findViewById<ImageView>(R.id.infoIcon)?.visibility = View.GONE
            activity?.findViewById<IconTextView>(R.id.icon_filter)?.visibility = View.GONE
            activity?.findViewById<ImageView>(R.id.referEarn)?.visibility = View.VISIBLE

            // Subscription and adapter setup come before the request, whose result is delivered
            // later on the UI scheduler.
            subscribeData()
            setUpRecyclerView()

            // Passing true makes the view model set isLoading while the request runs.
            referralRewardsViewModel.getReferAndEarnStatus(true)

            // apply runs on a nullable view, so the this?. call simply does nothing when the icon
            // is absent.
            activity?.findViewById<ImageView>(R.id.referEarn).apply {
                this?.setOnClickListener {
                    var bundle = Bundle()
                    // Adds the boolean under this key to the FeedbackFragment arguments.
                    // addToBackStack(null) lets back navigation return to this screen.
                    bundle.putBoolean("REFERANDEARN_TO_FEEDBACKFRAGMENT", true)
                    var transFragment = FeedbackFragment()
                    transFragment.arguments = bundle
                    activity?.supportFragmentManager?.beginTransaction()?.replace(com.solnonex.R.id.container,transFragment)?.addToBackStack(null)?.commit()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the main toolbar again and hides the basic toolbar and the referEarn icon set up in
     * onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()

        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility =
            View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility =
            View.GONE

        activity?.findViewById<ImageView>(R.id.referEarn)?.visibility = View.GONE
    }


    /**
     * Fills three text views and leaves totalEarn unused. For statuses 3, 0, 1 and 4, the view
     * model sends "1", "2" and "1". requireView throws if the view is gone.
     */
    override fun updateCount(successCount: String, pendingCount: String, rejectedCount: String, totalEarn: String) {
        requireView().findViewById<TextView>(R.id.txtSuccessCount).text = successCount
       requireView().findViewById<TextView>(R.id.txtPendingCount).text = pendingCount
        requireView().findViewById<TextView>(R.id.txtRejectedCount).text = rejectedCount
    }


    override fun onDestroyView() {
          super.onDestroyView()
    }


    /**
     * Uses a vertical LinearLayoutManager and an adapter built over redeemList.
     */
    fun setUpRecyclerView() {
        val mLayoutManager = LinearLayoutManager(activity)
        redeemRewardsAdapter = RedeemRewardsAdapter(context, redeemList)
        requireView().findViewById<RecyclerView>(R.id.referEarnRecyclerView).layoutManager =
            mLayoutManager
        requireView().findViewById<RecyclerView>(R.id.referEarnRecyclerView).itemAnimator =
            DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.referEarnRecyclerView).adapter =
           redeemRewardsAdapter
    }

    /**
     * Each emitted list is copied into the view model's observable list through addItemsToList,
     * replacing what it held before.
     */
    fun subscribeData(){
        // Observes with the view lifecycle as owner, so the observer is removed when the view is
        // destroyed.
        referralRewardsViewModel.redeemListLiveData.observe(viewLifecycleOwner, Observer { list ->
            referralRewardsViewModel.addItemsToList(list)
        })
    }

    /**
     * Shows the message in the rewards coordinator layout; context!! throws if the fragment is
     * detached.
     */
    override fun showError(message: String) {
        XTSSnackBar.snackBarOnlyMassage(context!!,requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutRewards),message)
    }

    override fun showError(message: String, code: String) {
        // Stops the swipe-refresh spinner for every error code.
        view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutHolding)?.isRefreshing = false
        // Only these two codes trigger any further action: preferences are cleared before the
        // popup is shown. Other codes show nothing.
        if(code == "e-session-0007" || code == "e-rds-0002") {
            referralRewardsViewModel.dataManager.clearPreference()
            (activity as MainActivity).invalidAccessTokenPopup(message)
        }
    }
}
