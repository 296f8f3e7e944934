/*
 * Shows broker subscription plans as swipeable pages with a row of dots marking the current page,
 * plus one buy button for the plan on screen. On view creation it adjusts the host MainActivity's
 * toolbars and title, then asks the view model for the plans and the user profile. The view model
 * answers through the navigator callbacks: responseUserProfile stores the contact fields and
 * subscriptionDetails builds the pager and dots. A buy tap sends a request carrying those stored
 * fields when the user is logged in; otherwise it offers a login dialog.
 */
package com.solnonex.xts.view.brokerSubscription

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.data.models.brokerSubscription.BrokerSubscriptionDetails
import com.solnonex.xts.data.models.brokerSubscription.BrokerSubscriptionRequest
import com.solnonex.xts.data.models.brokerSubscription.BrokerSubscriptionResponse
import com.solnonex.xts.data.models.users.ProfileDataResponse
import com.solnonex.xts.databinding.FragmentBrokerSubscriptionBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity

/**
 * The fragment is its own BrokerSubscriptionNavigator; the view model receives it in onViewCreated
 * and reports results through it.
 */
class BrokerSubscriptionFragment: BaseFragment<FragmentBrokerSubscriptionBinding, BrokerSubscriptionViewModel>(), BrokerSubscriptionNavigator {

    companion object {}

    /**
     * Must be assigned before onViewCreated runs, since viewModel() reads it there outside the try
     * block.
     */
    lateinit var brokerSubscriptionViewModel: BrokerSubscriptionViewModel
    override fun viewModel(): BrokerSubscriptionViewModel = brokerSubscriptionViewModel

    override fun bindingVariable(): Int {
        return 16}

    override fun layoutId(): Int {
        return R.layout.fragment_broker_subscription}
    override fun showError(message: String) {}
    override fun showError(message: String, code: String) {}

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
    /**
     * Filled from the profile response and sent as the email and mobile fields of each request;
     * they stay empty if the buy tap comes before the profile arrives.
     */
    var mobileSupportNo: String = ""
        private set
    var emailSupport: String = ""
        private set

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)
        // All steps share one try, so a failed MainActivity cast or a missing view skips every
        // later step, including both data requests, and is only printed.
        try{
            (context as MainActivity).findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility = View.VISIBLE
            (context as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility=View.VISIBLE
            (activity as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility=View.GONE
            // The ?. calls skip any view the activity layout does not contain.
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility=View.VISIBLE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility= View.VISIBLE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
            activity?.findViewById<IconTextView>(R.id.icon_watchlist_setting)?.visibility = View.GONE
            activity?.findViewById<TextView>(R.id.txtCompanyName)?.visibility=View.GONE
            activity?.findViewById<TextView>(R.id.txtCompanyDetails)?.visibility=View.GONE

            val str = resources.getString(R.string.brokerSub)
            ToolbarTitle.setTitle(str, activity)

            // Results come back through subscriptionDetails and responseUserProfile.
            brokerSubscriptionViewModel.getAllBrokerSubscriptionDetails()
            brokerSubscriptionViewModel.getUserProfileInfo(false)

        }
        catch (e: Exception){
            e.printStackTrace()
        }

    }
    /**
     * Set only when a non-empty plan list arrives; the page listener reads it for the dot count.
     */
    private lateinit var adapter: SubscriptionAdapter

    override fun responseUserProfile(userProfile: ProfileDataResponse) {
        try{
            // If reading the profile throws, the fields reached before the failure keep their
            // earlier values.
            mobileSupportNo= userProfile.userProfileData.mobileNo
            emailSupport = userProfile.userProfileData.emailId
        }
        catch (e: Exception){
            e.printStackTrace()
        }

    }

    override fun subscriptionDetails(brokerSubscriptionResponse: BrokerSubscriptionResponse) {
        try{
        // A null or empty list leaves the pager without an adapter and the dot row unchanged.
        if(brokerSubscriptionResponse.brokerSubscription != null && brokerSubscriptionResponse.brokerSubscription.isNotEmpty()) {
            adapter = SubscriptionAdapter(activity as MainActivity, brokerSubscriptionResponse.brokerSubscription)
            requireView().findViewById<ViewPager>(R.id.viewpager).adapter = adapter
            // The first dots mark page 0; the listener below redraws them for each newly selected
            // page.
            addBottomDots(requireView().findViewById<LinearLayout>(R.id.layout_dots), adapter.count, 0)


            // Each call adds one more listener, and each one redraws the same dot row.
            requireView().findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {

                }
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }
                override fun onPageSelected(position: Int) {
                    addBottomDots(requireView().findViewById<LinearLayout>(R.id.layout_dots), adapter.count, position)
                }
            })
        }
        }catch(e: Exception){
            e.printStackTrace()
        }
    }
    /**
     * An inner class, so it can reach the fragment's resources, view model and stored contact
     * fields; getCount and instantiateItem both read items with !!.
     */
    inner class SubscriptionAdapter (private val act: Context?, var items: List<BrokerSubscriptionDetails>?) : PagerAdapter() {
        override fun getCount(): Int {
            return items!!.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // The key each page returns is its own inflated root view, so this is an identity
            // check on that ConstraintLayout.
            return view === `object` as ConstraintLayout
        }

        @SuppressLint("SetTextI18n", "ResourceAsColor", "ResourceType")
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val subscriptionDetails = items!![position]
            // Inflated without attaching; the view is added to the container once it is filled in.
            val v = LayoutInflater.from(context).inflate(R.layout.item_broker_subscription, container, false)
            v.findViewById<TextView>(R.id.planTitle).text = subscriptionDetails.title + " " + resources.getString(R.string.plan)
            val layout = v.findViewById<LinearLayout>(R.id.linearLayoutBS)
            val description = subscriptionDetails.description
            // Builds one bulleted TextView per description entry, rendered as HTML; margins and
            // drawable padding are raw pixel values.
            for(i in description.indices) {
                val text = TextView(activity)
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(0, 15, 15, 15)
                text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bullet, 0, 0, 0)
                text.compoundDrawablePadding = 20
                text.textSize = resources.getDimension(R.dimen._4sdp)
                text.layoutParams = layoutParams
                text.text = Html.fromHtml(description[i])
                layout.addView(text)
            }
            v.findViewById<CheckBox>(R.id.checkboxSubscription).isChecked = subscriptionDetails.isRecommanded
            // For example, a price of 499 shows as "Rs. 499/ ".
            v.findViewById<TextView>(R.id.subscriptionDetails).text = "Rs. " + subscriptionDetails.price + "/ "
            v.findViewById<TextView>(R.id.subscriptionDetails).setTextAppearance(context, R.style.AmountDetails)
                // This listener sits on the fragment's own buy button, not on the page. Each new
                // page replaces it, so it sends the plan of the page shown at the tap.
                requireView().findViewById<Button>(R.id.buyBtnBackground).setOnClickListener {
                // The plan is read from currentItem and not from the outer subscriptionDetails,
                // because ViewPager also builds neighbouring pages, so the last page built is not
                // always the one on screen.
                val subscriptionDetails = items!![requireView().findViewById<ViewPager>(R.id.viewpager).currentItem]
                // Combines fixed values, the client id from the data manager, the stored email and
                // mobile, and the plan's own fields.
                val brokerSubscriptionRequest = BrokerSubscriptionRequest("MOBILE",brokerSubscriptionViewModel.dataManager.clientId,1,
                    emailSupport,mobileSupportNo, subscriptionDetails.topicName,subscriptionDetails.title, subscriptionDetails.price,
                    subscriptionDetails.isRecommanded,subscriptionDetails.description)
                // Logged-in users send the request directly; anyone else gets the login dialog.
                if(brokerSubscriptionViewModel.isLoginUser()){
                    brokerSubscriptionViewModel.sendBrokerSubscriptionDetails(brokerSubscriptionRequest,context!!)

                }
                else{

                    // Close and Cancel only dismiss the dialog; OK also dismisses it before
                    // opening the login screen.
                    val dialogLayout = XTSDialog.alertCustomView(activity!!,resources.getString(R.string.please_login_to_access_this_feature),
                        resources.getString(R.string.btnLogin), resources.getString(R.string.btnCancel),0,0)
                    val alertDialog = XTSDialog.alertDialog(activity!! , true ,dialogLayout)
                    dialogLayout.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                        alertDialog.dismiss()
                    }
                    dialogLayout.findViewById<TextView>(R.id.buttonCancel).setOnClickListener {
                        alertDialog.dismiss()
                    }
                    dialogLayout.findViewById<Button>(R.id.buttonOK).setOnClickListener{
                        alertDialog.dismiss()
                        val intent = Intent(activity, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("navigationScreenName", BrokerSubscriptionFragment::class.java.name)
                        // MainActivity starts the login screen, so the result with request code 33
                        // goes to MainActivity and not to this fragment.
                        intent.putExtras(bundle)
                        (context as MainActivity).startActivityForResult(intent, 33)
                    }


                }

            }

            container.addView(v)
            return v
        }


        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as ConstraintLayout)
        }
    }
    /**
     * Each call rebuilds the whole row: it clears it, adds size ring images of 20 by 20 px, and
     * fills the one at current. For example, size 3 and current 1 give ring, filled, ring. Size 0
     * leaves the row empty, and a current outside the range throws inside the try, so every dot
     * stays a ring.
     */
    fun addBottomDots(layout_dots: LinearLayout, size: Int, current: Int) {
        try{
        val dots = arrayOfNulls<ImageView>(size)
        layout_dots.removeAllViews()
        for (i in 0 until size) {
            dots[i] = ImageView(context)
            val width_height = 20
            val llp = LinearLayout.LayoutParams(ViewGroup.LayoutParams(width_height, width_height))
            llp.setMargins(15, 20, 15, 20)
            dots[i]!!.layoutParams = llp
            dots[i]!!.setImageResource(R.drawable.circular_ring)
            layout_dots.addView(dots[i])
        }

        if (size > 0) {
            dots[current]!!.setImageResource(R.drawable.circular_ring_org_filled)
        }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Shows the host's notification layout again once this fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        (context as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility = View.VISIBLE
    }
}
