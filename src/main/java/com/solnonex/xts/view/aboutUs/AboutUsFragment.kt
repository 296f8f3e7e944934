/*
 * Shows the about-us screen: configured about text with an expandable second part, rate, call,
 * share and disclaimer actions, and, for logged-in users, a horizontal list of exchange
 * memberships. onViewCreated sets the host activity's toolbars and widgets, fills the text from
 * ConfigData, and sends every tappable view through onClick, which picks the action by view id.
 * onResume asks the view model for the profile only when a user is logged in. The result comes
 * back through the navigator registered in onViewCreated and reaches responseUserProfile, which
 * builds ProfileData rows and installs a new AboutUsAdapter.
 */
package com.solnonex.xts.view.aboutUs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.aboutUs.ProfileData
import com.solnonex.xts.data.models.users.ProfileDataResponse
import com.solnonex.xts.databinding.FragmentAboutUsBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity

class AboutUsFragment : BaseFragment<FragmentAboutUsBinding, AboutUsViewModel>(), AboutUsNavigator,View.OnClickListener  {

    companion object {}

    /**
     * Returned by viewModel(); reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var aboutUsViewModel: AboutUsViewModel
    /**
     * Overwritten from ConfigData on every call-us tap, so it holds the number used by the most
     * recent dial.
     */
    var supportContactNo=""
    /**
     * Replaced with a new adapter each time setUpAdapter runs, which means once per profile
     * response.
     */
    lateinit var adapter: AboutUsAdapter
    /**
     * Host activity's market status view, kept after it is hidden during view setup.
     */
    var iconMarketStatus: TextView? = null


    override fun bindingVariable(): Int {
        return 1
    }

    override fun layoutId(): Int {
        return R.layout.fragment_about_us
    }

    override fun viewModel(): AboutUsViewModel {
        return aboutUsViewModel
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered first so that the profile request made in onResume can call back into this
        // fragment.
        viewModel().setNavigator(this)
        // Any exception here is printed, and the setup steps after the failing line are skipped.
        try {
            requireView().findViewById<TextView>(R.id.txtCompanyDetails).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.txtCompanyName).visibility = View.GONE

            // The main toolbar is shown and the basic one hidden; onDestroy sets the same pair
            // again.
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE

            activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner)?.visibility = View.GONE
            activity?.findViewById<IconTextView>(R.id.icon_watchlist_setting)?.visibility = View.GONE
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.GONE
            (context as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility = View.VISIBLE
            (requireActivity() as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility = View.GONE

            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility = View.VISIBLE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.GONE
            // The same market status view that was hidden through MainActivity just above is
            // looked up again as a TextView and stored.
            iconMarketStatus=activity?.findViewById<TextView>(R.id.icon_MarketStatus)
            iconMarketStatus?.visibility = View.GONE


            val title=resources.getString(R.string.aboutUs)
            ToolbarTitle.setTitle(title, activity)

            // The first part is always visible; the second fills the section that the expand and
            // compress icons toggle.
            var aboutUs1=ConfigData.getMobileDetails("aboutUs1").toString()
            var aboutUs2=ConfigData.getMobileDetails("aboutUs2").toString()
            requireView().findViewById<TextView>(R.id.txtDataAboutUs).text=aboutUs1
            requireView().findViewById<TextView>(R.id.txtMoreDataAboutUs).text=aboutUs2


                // Each listener looks up its view again and hands it to onClick, so every action
                // is chosen in the single when on the view id.
                requireView().findViewById<ConstraintLayout>(R.id.rateUsLayout).setOnClickListener {
                    var rateUs=requireView().findViewById<ConstraintLayout>(R.id.rateUsLayout)
                    onClick(rateUs)
                }
                requireView().findViewById<ConstraintLayout>(R.id.callUsLayout).setOnClickListener {

                    var callUsLayout=requireView().findViewById<ConstraintLayout>(R.id.callUsLayout)
                    onClick(callUsLayout)
                }

                requireView().findViewById<ConstraintLayout>(R.id.shareLayout).setOnClickListener {

                    var shareLayout=requireView().findViewById<ConstraintLayout>(R.id.shareLayout)
                    onClick(shareLayout)
                }

                requireView().findViewById<ConstraintLayout>(R.id.disclaimerLayout).setOnClickListener {

                    var disclaimerLayout=requireView().findViewById<ConstraintLayout>(R.id.disclaimerLayout)
                    onClick(disclaimerLayout)
                }

                // Expand and compress are a pair: after either tap exactly one of the two icons is
                // visible.
                requireView().findViewById<ImageView>(R.id.imgExpandableAboutUs).setOnClickListener {

                    var imgExpand=requireView().findViewById<ImageView>(R.id.imgExpandableAboutUs)
                    onClick(imgExpand)
                }

                requireView().findViewById<ImageView>(R.id.imgCompressAboutUs).setOnClickListener {

                    var imgCompress=requireView().findViewById<ImageView>(R.id.imgCompressAboutUs)
                    onClick(imgCompress)
                }

        } catch (e: Exception) {
           e.printStackTrace()
        }
    }

    /**
     * Ids that match no branch do nothing; exceptions such as a missing activity for an intent are
     * printed instead of crashing the screen.
     */
    override fun onClick(view: View) {
        try {
            when (view.id) {
                R.id.rateUsLayout->
                {

                    // A new rating dialog is built on every tap, with a transparent window
                    // background so only the layout's own shape shows.
                    val mDialog = Dialog(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                    mDialog.setContentView(R.layout.dialog_rate)
                    val window = mDialog.window

                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                    var rb = mDialog.findViewById<RatingBar>(R.id.ratingBar)
                    rb.setOnClickListener {
                        mDialog.dismiss()
                        Toast.makeText(context, resources.getString(R.string.user_logout_successfully), Toast.LENGTH_LONG).show()
                    }

                    // Any rating change closes the dialog and opens the store listing page, built
                    // from this app's package name, whatever the chosen value.
                    mDialog.findViewById<RatingBar>(R.id.ratingBar).setOnRatingBarChangeListener { _, v, _ ->

                        mDialog.dismiss()
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().getPackageName())))
                        } catch (e: ActivityNotFoundException) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().getPackageName())))
                        }

                    }
                    // The close label only dismisses the dialog, with no rating recorded and
                    // nothing opened.
                    val txtDialogBSE = mDialog.findViewById<IconTextView>(R.id.lbl_close)
                    txtDialogBSE.setOnClickListener {
                        mDialog.dismiss()
                    }
                    mDialog.show()
                }

                R.id.callUsLayout->
                {
                    // The number is read again from config on every tap; ACTION_DIAL opens the
                    // dialer with the number filled in and does not place the call.
                    supportContactNo=ConfigData.getMobileDetails("SupportNumber").toString()
                    val call = Intent(Intent.ACTION_DIAL)
                    call.setData(Uri.parse("tel:" +supportContactNo))
                    startActivity(call)
                }

                R.id.shareLayout->
                {
                    // Shares plain text whose subject and body carry the store address built from
                    // the package name; the chooser lets the user pick the receiving app.
                    var shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    val shareBody = "Application Link : https://play.google.com/store/apps/details?id=" + requireContext().getPackageName()
                    val shareSubject = "App link"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                    startActivity(Intent.createChooser(shareIntent, "Share App Link Via :"))
                }

                R.id.disclaimerLayout->
                {
                    // The disclaimer PDF path is appended to AppConstants.BASE_API_LAYER and
                    // handed to whatever app handles ACTION_VIEW for that URI.
                    var uri1= Uri.parse(AppConstants.BASE_API_LAYER+"/DISCLAIMER_DOC.pdf")
                    this.startActivity(Intent(Intent.ACTION_VIEW, uri1))
                }

                    // Reveals the second part of the about text and swaps the expand icon for the
                    // compress icon.
                    R.id.imgExpandableAboutUs->
                    {
                        requireView().findViewById<TextView>(R.id.txtMoreDataAboutUs).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.imgCompressAboutUs).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.imgExpandableAboutUs).visibility = View.GONE
                    }
                // Reverses the expand branch: hides the extra text and brings back the expand
                // icon.
                R.id.imgCompressAboutUs->
                {
                    requireView().findViewById<TextView>(R.id.txtMoreDataAboutUs).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.imgCompressAboutUs).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.imgExpandableAboutUs).visibility = View.VISIBLE

                }
            }
        } catch (e: Exception) {
           e.printStackTrace()
        }
    }


    override fun onResume() {
        super.onResume()

        // Checked on every resume, so the membership block follows the login state, and logged-in
        // users get a fresh request and a rebuilt list each time.
        if(aboutUsViewModel.isLoginUser()){
            requireView().findViewById<ConstraintLayout>(R.id.block_3).visibility = View.VISIBLE
            aboutUsViewModel.getUserProfileInfo(false)
        }
        else{
            requireView().findViewById<ConstraintLayout>(R.id.block_3).visibility = View.GONE
        }

    }
    /**
     * Exceptions while building the list, including a missing profile or exchange list, are
     * printed and the list is left as it was.
     */
    override fun responseUserProfile(userProfile: ProfileDataResponse) {
        try {
            setUpAdapter(userProfile)

        } catch (e: Exception) {
           e.printStackTrace()
        }

    }
    /**
     * Builds one ProfileData per entry of ClientExchangeDetailsList, in list order, then wires the
     * RecyclerView; a null userProfileData or list makes the !! throw NullPointerException before
     * any view is touched.
     */
    fun setUpAdapter(response: ProfileDataResponse) {
        var layoutManager: LinearLayoutManager = LinearLayoutManager(context)
        var data: ArrayList<ProfileData> = ArrayList<ProfileData>()
            for (i in 0 until response.userProfileData?.ClientExchangeDetailsList!!.size) {
                var segment = ""
                var exchangeMemberID = ""
                var SEBIRegistrationID = ""
                var exchangeSegNumber = response.userProfileData?.ClientExchangeDetailsList!!.get(i).ExchangeSegNumber
                // An entry with segment number 0 gives ProfileData("", "", ""); a nonzero number
                // such as 1 looks up ConfigData.getExchangeSegment("1") for the segment text.
                if (exchangeSegNumber != 0) {
                    segment =ConfigData.getExchangeSegment(exchangeSegNumber.toString()).toString()
                    // A null or empty member id or SEBI id becomes "", so each row always holds
                    // three non-null strings.
                    exchangeMemberID =if (response.userProfileData?.ClientExchangeDetailsList!!.get(i).ExchangeMemberID != null &&
                            !(response.userProfileData?.ClientExchangeDetailsList!!.get(i).ExchangeMemberID!!.isEmpty()))
                            response.userProfileData?.ClientExchangeDetailsList!!.get(i).ExchangeMemberID.toString()
                        else{
                                ""
                            }
                        SEBIRegistrationID = if (response.userProfileData?.ClientExchangeDetailsList!!.get(i).SEBIRegistrationID != null &&
                            !(response.userProfileData?.ClientExchangeDetailsList!!.get(i).SEBIRegistrationID!!.isEmpty()))
                            response.userProfileData?.ClientExchangeDetailsList!!.get(i).SEBIRegistrationID.toString()
                         else{""}

                }
                data.add(ProfileData(segment, exchangeMemberID, SEBIRegistrationID))

            }

        // Memberships scroll sideways, one card per exchange segment.
        layoutManager.orientation = RecyclerView.HORIZONTAL
        // The adapter gets the full response as well as the derived rows, and the cast needs the
        // host to be MainActivity.
        adapter = AboutUsAdapter(response, activity as MainActivity, data)
        // With no current view these calls are skipped silently, so a response arriving after the
        // view is gone changes nothing.
        view?.findViewById<RecyclerView>(R.id.membershipList)?.setLayoutManager(layoutManager)
        view?.findViewById<RecyclerView>(R.id.membershipList)?.setItemAnimator(DefaultItemAnimator())
        view?.findViewById<RecyclerView>(R.id.membershipList)?.setAdapter(adapter)



    }
    override fun onDestroyView() {
        super.onDestroyView()


    }
    /**
     * Puts the host toolbars back to main shown and basic hidden when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
    }

    /**
     * requireView throws if the fragment has no view, so this works only while the screen is
     * shown.
     */
    override fun showError(message: String) {
        XTSSnackBar.snackBarOnlyMassage(requireContext(), requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutAboutUs), message)

    }

    override fun showError(message: String, errorCode: String) {
        TODO("Not yet implemented")
    }


}
