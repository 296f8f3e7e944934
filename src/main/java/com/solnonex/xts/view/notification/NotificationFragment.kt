/*
 * Shows stored notifications in a list and lets the user choose which notification categories
 * appear, using a bottom dialog of checkboxes. On view creation it takes over the host
 * MainActivity's toolbars and icons, then wires the filter icon, the RecyclerView adapter and a
 * LiveData observer, in that order. Every checkbox change goes through applyFilter, which writes
 * all six checkbox states into the view model's dataManager and then calls filterData. filterData
 * reads those flags back, filters and sorts the view model's unfiltered notificationOrgList in
 * descending order of a date key, and posts the result to notificationItemLiveData, whose observer
 * passes it to the view model's addItemsToList. The code assumes the host activity is MainActivity
 * and that the dialog field holds the filter dialog most recently opened.
 */
package com.solnonex.xts.view.notification

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.local.db.entity.NotificationEntity
import com.solnonex.xts.data.models.notification.NotificationItem
import com.solnonex.xts.databinding.FragmentNotificationBinding
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment

/**
 * Acts as the view model's NotificationNavigator: onViewCreated sets this fragment as the
 * navigator, so the view model can call showError, navigateToPlaceOrder and filterData on it.
 */
class NotificationFragment : BaseFragment<FragmentNotificationBinding, NotificationViewModel>(), NotificationNavigator {
    /**
     * Assigned from viewDataBinding in onViewCreated, and setUpUI reads it, so it must be set
     * before setUpUI runs.
     */
    lateinit var mNotificationBinding: FragmentNotificationBinding
    lateinit var notificationViewModel: NotificationViewModel
    /**
     * Built in setUpUI over notificationList, which shares that list's reference with the adapter.
     */
    lateinit var notificationAdapter: NotificationAdapter
    var notificationList: ArrayList<NotificationEntity> = ArrayList()
    /**
     * The filter dialog; null until filterSettingDialog first runs, and applyFilter reads every
     * checkbox state from it.
     */
    var dialog: Dialog? = null
    /**
     * Must be assigned before viewModel() runs; reading an uninitialised lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var mLayoutManager: LinearLayoutManager

    override fun bindingVariable(): Int = 80

    override fun layoutId(): Int = R.layout.fragment_notification

    /**
     * ViewModelProviders scopes the instance to this fragment, so repeated calls return the same
     * view model; the result is also cached in notificationViewModel, which the other methods read
     * directly.
     */
    override fun viewModel(): NotificationViewModel {
        notificationViewModel = ViewModelProviders.of(this, mViewModelFactory)[NotificationViewModel::class.java]
        return notificationViewModel
    }

    companion object {}

    /**
     * When the fragment has no view, or its view lacks the coordinator layout, the message is
     * dropped without showing anything.
     */
    override fun showError(message: String) {
        val coordinatorLayoutNotification = view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutNotification)
        if (coordinatorLayoutNotification != null) {
            XTSSnackBar.snackBarOnlyMassage(requireContext(), coordinatorLayoutNotification, message)
        }
    }

    /**
     * Any exception in the setup steps is printed and the rest of them are skipped, so a failure
     * partway leaves the toolbar, filter icon or list only partly set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calling viewModel() here is what initialises notificationViewModel before filterSetting,
        // setUpUI, subscribeData and onResume read it.
        viewModel().navigator = this
        try {
            mNotificationBinding = viewDataBinding
            ToolbarTitle.setTitle(resources.getString(R.string.notification), activity)
            // The casts to MainActivity below throw ClassCastException under any other host; the
            // catch at the end of this block absorbs it.
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.GONE

            (activity as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
            (activity as MainActivity).findViewById<Toolbar>(R.id.toolbarBasic).visibility = View.VISIBLE

            (activity as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility = View.GONE
            (activity as MainActivity).findViewById<IconTextView>(R.id.icon_filter).visibility = View.VISIBLE
            (activity as MainActivity).findViewById<ImageView>(R.id.icon_profile_1).visibility = View.GONE
            // The filter icon is an IconTextView, so its glyph comes from a string resource rather
            // than a drawable.
            activity?.findViewById<IconTextView>(R.id.icon_filter)?.text = resources.getString(R.string.font_filter)

            (activity as MainActivity).setSupportActionBar((activity as MainActivity).findViewById(R.id.toolbarBasic))
            (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            (activity as MainActivity).findViewById<Toolbar>(R.id.toolbarBasic).navigationIcon = CommUtils.getBackArrow(requireContext())
            (activity as MainActivity).findViewById<TextView>(R.id.toolbar_title_basic).text = resources.getString(R.string.notification)
            clearAllNotification(requireContext())

            // Order matters: filterSetting attaches the icon click handler, setUpUI creates the
            // adapter, and subscribeData starts observing only after that adapter exists.
            filterSetting()
            setUpUI()
            subscribeData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs after onViewCreated, so notificationViewModel is already set. Clearing
     * notificationOrgList first means entries loaded on this visit are not appended to those from
     * the previous one.
     */
    override fun onResume() {
        super.onResume()
        notificationViewModel.notificationOrgList.clear()
        notificationViewModel.getDetailNotification()
        notificationViewModel.checkUserIdInDBForNoti()
    }

    /**
     * Copies the notification's order fields into the argument keys PlaceOrderFragment reads,
     * passing the exchange segment both as its number and as the string ConfigData maps it to. The
     * order screen opens only when that segment allows trading; otherwise an alert explains the
     * segment is not assigned. A null from either !! throws NullPointerException, which the catch
     * prints, so no screen opens.
     */
    override fun navigateToPlaceOrder(notificationItem: NotificationItem) {
        try{
            val bundle = Bundle()
            val exchangeSegmentString = ConfigData.getExchangeValue(notificationItem.exchangeSegment.toString())
            bundle.putString("exchangeSegmentString", exchangeSegmentString)
            bundle.putInt("exchangeSegment", notificationItem.exchangeSegment)
            bundle.putString("Action", notificationItem.action)
            // The instrument id is converted with toLong because it is stored with putLong, and it
            // must be read back as a Long.
            bundle.putLong("exchangeInstrumentID", notificationItem.exchangeInstrumentID.toLong())
            bundle.putString("entryPrice", notificationItem.entryPrice)
            bundle.putString("selectedProduct", notificationItem.selectedProduct)
            bundle.putString("profitTarget", notificationItem.profitTarget)
            bundle.putString("selectedOrder", notificationItem.selectedOrder)
            bundle.putString("stopLoss", notificationItem.stopLoss)
            // Tells the order screen which screen name to use for its navigation.
            bundle.putString("navigationScreenName", PlaceOrderFragment::class.java.name)

            // The segment string must be non-null here, and so must the access result on the next
            // line; either null ends in the catch block.
            val isTradeAccess = ConfigData.checkExchangeSegmentForTrade(exchangeSegmentString!!)
            if (isTradeAccess!!)
            {
                val fragment = PlaceOrderFragment()
                fragment.arguments = bundle
                // Adds the order screen to the activity's container, tagged with the
                // PlaceOrderFragment class name.
                addFragment(com.solnonex.R.id.container, fragment, PlaceOrderFragment::class.java.name, true)
            } else {
                val view = XTSDialog.alertCustomView(requireContext(), resources.getString(R.string.this_exchange_segment_not_assign_to_you), "", "", View.GONE, View.GONE)
                val dialog = XTSDialog.alertDialog(requireContext(), false, view)
                // This local dialog shadows the field, so the alert never replaces the filter
                // dialog that applyFilter reads; the close icon is its only way out besides the
                // dialog's own settings.
                view.findViewById<IconTextView>(R.id.btnClose).setOnClickListener { dialog.dismiss() }
            }
        } catch (e :Exception) {
            e.printStackTrace()
        }
    }

    /**
     * method for filter setting
     */
    fun filterSetting() {
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_filter).setOnClickListener {
            // Login is checked on every tap, so the state at tap time decides; a guest gets a
            // toast and the dialog never opens.
            if (notificationViewModel.isLoginUser()) {
                filterSettingDialog()
            } else {
                Toast.makeText(context, resources.getString(R.string.please_login_to_access_this_feature),
                        Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * method for filter setting Dialog
     */
    fun filterSettingDialog() {
        // Tracks whether "All" was on at open or was turned on by the user. Each category's
        // uncheck handler sets it false before unchecking "All", which lets the "All" handler tell
        // a user clearing everything from a cascade caused by one category.
        var isAllCheck = false
        dialog = BottomDialog().createBottomDialog(context, false, R.layout.popup_notification_filter_setting, true, false)
        dialog?.setContentView(R.layout.popup_notification_filter_setting)

        // These states are set before any listener is attached further down, and a CompoundButton
        // fires its listener only after one is set, so opening the dialog neither saves settings
        // nor refilters.
        if (notificationViewModel.dataManager.isAllFilterEnable()) {
            isAllCheck = true
            dialog?.findViewById<CheckBox>(R.id.checkboxFilterALL)?.isChecked = true
            dialog?.findViewById<CheckBox>(R.id.checkboxFilterTrade)?.isChecked = true
            dialog?.findViewById<CheckBox>(R.id.checkboxFilterOrder)?.isChecked = true
            dialog?.findViewById<CheckBox>(R.id.checkboxFilterNews)?.isChecked = true
            dialog?.findViewById<CheckBox>(R.id.checkboxFilterGeneral)?.isChecked = true
            dialog?.findViewById<CheckBox>(R.id.checkboxFilterTipNotifications)?.isChecked = true
        }
        if (notificationViewModel.dataManager.isTradeFilterEnable()) {
            dialog?.findViewById<CheckBox>(R.id.checkboxFilterTrade)?.isChecked = true
        }
        if (notificationViewModel.dataManager.isOrderFilterEnable()) {
            dialog?.findViewById<CheckBox>(R.id.checkboxFilterOrder)?.isChecked = true
        }
        if (notificationViewModel.dataManager.isNewsFilterEnable()) {
            dialog?.findViewById<CheckBox>(R.id.checkboxFilterNews)?.isChecked = true
        }
        if (notificationViewModel.dataManager.isGeneralFilterEnable()) {
            dialog?.findViewById<CheckBox>(R.id.checkboxFilterGeneral)?.isChecked = true
        }
        if (notificationViewModel.dataManager.isTipFilterEnable()) {
            dialog?.findViewById<CheckBox>(R.id.checkboxFilterTipNotifications)?.isChecked = true
        }
        // With no stored flag at all, for example when every flag is false, the dialog opens with
        // every box checked, treating "nothing selected" the same as "all".
        if ((!notificationViewModel.dataManager.isAllFilterEnable()) &&
                (!notificationViewModel.dataManager.isTradeFilterEnable()) &&
                (!notificationViewModel.dataManager.isOrderFilterEnable()) &&
                (!notificationViewModel.dataManager.isNewsFilterEnable()) &&
                (!notificationViewModel.dataManager.isGeneralFilterEnable()) &&
                (!notificationViewModel.dataManager.isTipFilterEnable())) {
            isAllCheck = true
            dialog?.findViewById<CheckBox>(R.id.checkboxFilterALL)?.isChecked = true
            dialog?.findViewById<CheckBox>(R.id.checkboxFilterTrade)?.isChecked = true
            dialog?.findViewById<CheckBox>(R.id.checkboxFilterOrder)?.isChecked = true
            dialog?.findViewById<CheckBox>(R.id.checkboxFilterNews)?.isChecked = true
            dialog?.findViewById<CheckBox>(R.id.checkboxFilterGeneral)?.isChecked = true
            dialog?.findViewById<CheckBox>(R.id.checkboxFilterTipNotifications)?.isChecked = true
        }
        // Checking "All" turns on every category. Unchecking it with isAllCheck true clears every
        // category. With isAllCheck false it leaves the categories as they are, because that
        // uncheck came from a category handler. Example: all on, user unchecks News; the News
        // handler sets isAllCheck false, then unchecks "All", and this handler keeps Trade, Order,
        // General and Tip checked.
        dialog?.findViewById<CheckBox>(R.id.checkboxFilterALL)?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                isAllCheck = true
                // Assigning a checkbox the state it already has fires no listener; each box that
                // actually changes runs its own handler, and that handler calls applyFilter.
                dialog?.findViewById<CheckBox>(R.id.checkboxFilterTrade)?.isChecked = true
                dialog?.findViewById<CheckBox>(R.id.checkboxFilterOrder)?.isChecked = true
                dialog?.findViewById<CheckBox>(R.id.checkboxFilterNews)?.isChecked = true
                dialog?.findViewById<CheckBox>(R.id.checkboxFilterGeneral)?.isChecked = true
                dialog?.findViewById<CheckBox>(R.id.checkboxFilterTipNotifications)?.isChecked = true
                dialog?.findViewById<CheckBox>(R.id.checkboxFilterALL)?.isChecked = true
            } else if (!isAllCheck) {
                // Acts only when all five categories are already off, and then sets them off
                // again, so in practice unchecking "All" here changes only "All" itself.
                if (!dialog?.findViewById<CheckBox>(R.id.checkboxFilterTrade)?.isChecked!! && !dialog?.findViewById<CheckBox>(R.id.checkboxFilterOrder)?.isChecked!!
                        && !dialog?.findViewById<CheckBox>(R.id.checkboxFilterNews)?.isChecked!! && !dialog?.findViewById<CheckBox>(R.id.checkboxFilterGeneral)?.isChecked!!
                        && !dialog?.findViewById<CheckBox>(R.id.checkboxFilterTipNotifications)?.isChecked!!) {
                    dialog?.findViewById<CheckBox>(R.id.checkboxFilterTrade)?.isChecked = false
                    dialog?.findViewById<CheckBox>(R.id.checkboxFilterOrder)?.isChecked = false
                    dialog?.findViewById<CheckBox>(R.id.checkboxFilterNews)?.isChecked = false
                    dialog?.findViewById<CheckBox>(R.id.checkboxFilterGeneral)?.isChecked = false
                    dialog?.findViewById<CheckBox>(R.id.checkboxFilterTipNotifications)?.isChecked = false
                    dialog?.findViewById<CheckBox>(R.id.checkboxFilterALL)?.isChecked = false
                }
            } else {
                // isAllCheck is true, so the user unchecked "All" from a full selection and every
                // category box is cleared as well.
                dialog?.findViewById<CheckBox>(R.id.checkboxFilterTrade)?.isChecked = false
                dialog?.findViewById<CheckBox>(R.id.checkboxFilterOrder)?.isChecked = false
                dialog?.findViewById<CheckBox>(R.id.checkboxFilterNews)?.isChecked = false
                dialog?.findViewById<CheckBox>(R.id.checkboxFilterGeneral)?.isChecked = false
                dialog?.findViewById<CheckBox>(R.id.checkboxFilterTipNotifications)?.isChecked = false
                dialog?.findViewById<CheckBox>(R.id.checkboxFilterALL)?.isChecked = false
            }
            // Runs after every change, so the selection is saved and the list refiltered
            // immediately; there is no separate confirm step.
            applyFilter()
        }
        dialog?.findViewById<CheckBox>(R.id.checkboxFilterTrade)?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!dialog?.findViewById<CheckBox>(R.id.checkboxFilterALL)?.isChecked!!) {
                    // "All" becomes checked only when News, General, Order and Tip are also on.
                    dialog?.findViewById<CheckBox>(R.id.checkboxFilterALL)?.isChecked = dialog?.findViewById<CheckBox>(R.id.checkboxFilterNews)?.isChecked!! && dialog?.findViewById<CheckBox>(R.id.checkboxFilterGeneral)?.isChecked!!
                            && dialog?.findViewById<CheckBox>(R.id.checkboxFilterOrder)?.isChecked!! && dialog?.findViewById<CheckBox>(R.id.checkboxFilterTipNotifications)?.isChecked!!
                } else {
                    if (!dialog?.findViewById<CheckBox>(R.id.checkboxFilterNews)?.isChecked!!) {
                        if (dialog?.findViewById<CheckBox>(R.id.checkboxFilterGeneral)?.isChecked!!) {
                        }
                    }
                }
            } else {
                // Clears the stored Trade flag at once, then sets isAllCheck false before
                // unchecking "All", so the "All" handler keeps the other categories.
                notificationViewModel.dataManager.setTradeFilterEnable(false)
                isAllCheck = false
                dialog?.findViewById<CheckBox>(R.id.checkboxFilterALL)?.isChecked = false
                dialog?.findViewById<CheckBox>(R.id.checkboxFilterTrade)?.isChecked = false
            }
            applyFilter()
        }

        // Unlike the Trade, News, General and Tip handlers, this one recomputes "All" from the
        // other four boxes even when "All" is already checked.
        dialog?.findViewById<CheckBox>(R.id.checkboxFilterOrder)?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (dialog?.findViewById<CheckBox>(R.id.checkboxFilterALL) != null) {
                    dialog?.findViewById<CheckBox>(R.id.checkboxFilterALL)?.isChecked = dialog?.findViewById<CheckBox>(R.id.checkboxFilterTrade)?.isChecked!! && dialog?.findViewById<CheckBox>(R.id.checkboxFilterNews)?.isChecked!!
                            && dialog?.findViewById<CheckBox>(R.id.checkboxFilterGeneral)?.isChecked!! && dialog?.findViewById<CheckBox>(R.id.checkboxFilterTipNotifications)?.isChecked!!
                }
            } else {
                // Same sequence as in the Trade handler: clear the stored flag, drop isAllCheck,
                // then uncheck "All".
                notificationViewModel.dataManager.setOrderFilterEnable(false)
                isAllCheck = false
                dialog?.findViewById<CheckBox>(R.id.checkboxFilterALL)?.isChecked = false
            }
            applyFilter()
        }

        // On check, "All" turns on only if Order, General, Trade and Tip are also on. Example:
        // Order and Trade on, General off; checking News leaves "All" unchecked.
        dialog?.findViewById<CheckBox>(R.id.checkboxFilterNews)?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!dialog?.findViewById<CheckBox>(R.id.checkboxFilterALL)?.isChecked!!) {
                    dialog?.findViewById<CheckBox>(R.id.checkboxFilterALL)?.isChecked = dialog?.findViewById<CheckBox>(R.id.checkboxFilterOrder)?.isChecked!!
                            && dialog?.findViewById<CheckBox>(R.id.checkboxFilterGeneral)?.isChecked!!
                            && dialog?.findViewById<CheckBox>(R.id.checkboxFilterTrade)?.isChecked!! && dialog?.findViewById<CheckBox>(R.id.checkboxFilterTipNotifications)?.isChecked!!
                } else {
                    if (!dialog?.findViewById<CheckBox>(R.id.checkboxFilterTrade)?.isChecked!!) {
                        if (dialog?.findViewById<CheckBox>(R.id.checkboxFilterGeneral)?.isChecked!!) {

                        }
                    }
                }
            } else {
                // Stores the News flag as off, then follows the same isAllCheck-before-"All" order
                // as the other category handlers.
                notificationViewModel.dataManager.setNewsFilterEnable(false)
                isAllCheck = false
                dialog?.findViewById<CheckBox>(R.id.checkboxFilterALL)?.isChecked = false
                dialog?.findViewById<CheckBox>(R.id.checkboxFilterNews)?.isChecked = false
            }
            applyFilter()
        }
        // Follows the same pattern as News: on check, "All" turns on only when the other four
        // categories are checked.
        dialog?.findViewById<CheckBox>(R.id.checkboxFilterGeneral)?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!dialog?.findViewById<CheckBox>(R.id.checkboxFilterALL)?.isChecked!!) {
                    dialog?.findViewById<CheckBox>(R.id.checkboxFilterALL)?.isChecked = dialog?.findViewById<CheckBox>(R.id.checkboxFilterTrade)?.isChecked!! && dialog?.findViewById<CheckBox>(R.id.checkboxFilterNews)?.isChecked!!
                            && dialog?.findViewById<CheckBox>(R.id.checkboxFilterOrder)?.isChecked!! && dialog?.findViewById<CheckBox>(R.id.checkboxFilterTipNotifications)?.isChecked!!

                } else {
                    if (!dialog?.findViewById<CheckBox>(R.id.checkboxFilterTrade)?.isChecked!!) {
                        if (dialog?.findViewById<CheckBox>(R.id.checkboxFilterNews)?.isChecked!!) {

                        }
                    }
                }
            } else {
                // Stores the General flag as off before applyFilter runs, and drops isAllCheck
                // before unchecking "All".
                notificationViewModel.dataManager.setGeneralFilterEnable(false)
                isAllCheck = false
                dialog?.findViewById<CheckBox>(R.id.checkboxFilterALL)?.isChecked = false
                dialog?.findViewById<CheckBox>(R.id.checkboxFilterGeneral)?.isChecked = false
            }
            applyFilter()
        }
        // Same check logic as the others. On uncheck it does not write the Tip flag itself;
        // applyFilter at the end of the handler stores it.
        dialog?.findViewById<CheckBox>(R.id.checkboxFilterTipNotifications)?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!dialog?.findViewById<CheckBox>(R.id.checkboxFilterALL)?.isChecked!!) {
                    dialog?.findViewById<CheckBox>(R.id.checkboxFilterALL)?.isChecked = dialog?.findViewById<CheckBox>(R.id.checkboxFilterTrade)?.isChecked!! && dialog?.findViewById<CheckBox>(R.id.checkboxFilterNews)?.isChecked!!
                            && dialog?.findViewById<CheckBox>(R.id.checkboxFilterOrder)?.isChecked!! && dialog?.findViewById<CheckBox>(R.id.checkboxFilterGeneral)?.isChecked!!
                }
            } else {
                isAllCheck = false
                dialog?.findViewById<CheckBox>(R.id.checkboxFilterALL)?.isChecked = false
            }
            applyFilter()
        }
        // Cancel and the close icon only dismiss; any changes were already saved by applyFilter as
        // each box changed.
        dialog?.findViewById<Button>(R.id.btnCancel)?.setOnClickListener { dialog?.dismiss() }

        dialog?.findViewById<IconTextView>(R.id.lbl_close)?.setOnClickListener { dialog?.dismiss() }
        dialog?.show()
    }

    /**
     * Copies all six checkbox states into dataManager, then refilters the unfiltered list.
     * filterData reads its flags back from dataManager, so these writes must happen first. The
     * dialog and all six checkboxes must exist, or a !! throws NullPointerException.
     */
    fun applyFilter() {
        notificationViewModel.dataManager.setTradeFilterEnable(dialog?.findViewById<CheckBox>(R.id.checkboxFilterTrade)?.isChecked!!)
        notificationViewModel.dataManager.setNewsFilterEnable(dialog?.findViewById<CheckBox>(R.id.checkboxFilterNews)?.isChecked!!)
        notificationViewModel.dataManager.setOrderFilterEnable(dialog?.findViewById<CheckBox>(R.id.checkboxFilterOrder)?.isChecked!!)
        notificationViewModel.dataManager.setGeneralFilterEnable(dialog?.findViewById<CheckBox>(R.id.checkboxFilterGeneral)?.isChecked!!)
        notificationViewModel.dataManager.setTipFilterEnable(dialog?.findViewById<CheckBox>(R.id.checkboxFilterTipNotifications)?.isChecked!!)
        notificationViewModel.dataManager.setAllFilterEnable(dialog?.findViewById<CheckBox>(R.id.checkboxFilterALL)?.isChecked!!)
        filterData(notificationViewModel.notificationOrgList)
    }

    /**
     * The RecyclerView is given a vertical LinearLayoutManager, a default item animator and the
     * adapter built over notificationList.
     */
    fun setUpUI() {
        mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        notificationAdapter = NotificationAdapter(notificationList, requireContext(), notificationViewModel)
        mNotificationBinding.recyclerHorizontalView.layoutManager = LinearLayoutManager(activity)
        mNotificationBinding.recyclerHorizontalView.itemAnimator = DefaultItemAnimator()
        mNotificationBinding.recyclerHorizontalView.adapter = notificationAdapter
    }

    /**
     * Every list posted to notificationItemLiveData, including those from filterData, is passed to
     * the view model's addItemsToList; a null value throws at the !!.
     */
    fun subscribeData() {
        // The observer is tied to the fragment's view lifecycle and is removed when the view is
        // destroyed.
        notificationViewModel.notificationItemLiveData.observe(viewLifecycleOwner) { notificationDataList ->
            notificationViewModel.addItemsToList(notificationDataList!!)
        }
    }

    fun clearAllNotification(context: Context) {

    }

    /**
     * Dismisses the filter dialog only while the fragment is still visible, then hides the
     * activity's filter icon, profile icon and basic toolbar, because they belong to the shared
     * MainActivity layout.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this.isVisible) {
            if (dialog?.isShowing!!) {
                dialog?.dismiss()
            }
        }
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_filter).visibility = View.GONE
        (activity as MainActivity).findViewById<ImageView>(R.id.icon_profile_1).visibility = View.GONE
        (activity as MainActivity).findViewById<Toolbar>(R.id.toolbarBasic).visibility = View.GONE
    }

    /**
     * Logged-in users: with the All flag on, every item is kept; otherwise Trade, News, Order,
     * General and Tip flags pick the type names. Guests: only the News and General flags count,
     * and the All, Trade, Order and Tip flags are ignored. Either way the result is sorted in
     * descending order of the key getNotificationSortByDate derives from dateTime.
     */
    override fun filterData(notificationOrgList: List<NotificationEntity>) {
        val notificationFilterList: ArrayList<String> = ArrayList()
        notificationFilterList.clear()
        if (notificationViewModel.isLoginUser()) {
            if (!notificationViewModel.dataManager.isAllFilterEnable()) {
                if (notificationViewModel.dataManager.isTradeFilterEnable())
                    notificationFilterList.add("Trade")
                if (notificationViewModel.dataManager.isNewsFilterEnable())
                    notificationFilterList.add("News")
                if (notificationViewModel.dataManager.isOrderFilterEnable())
                    notificationFilterList.add("Order")
                if (notificationViewModel.dataManager.isGeneralFilterEnable())
                    notificationFilterList.add("General Notification")
                if (notificationViewModel.dataManager.isTipFilterEnable())
                    notificationFilterList.add("Tip")
                // An item is kept only when checkNotificationFilter returns exactly that item's
                // own type. Example: Trade and News on gives the list ["Trade", "News"], and each
                // item's notificationType is checked against it.
                val notificationDataList = Linq.stream(notificationOrgList)
                        .where { t -> t.notificationType == CommUtils.checkNotificationFilter(notificationFilterList, t.notificationType) }
                        .sortedByDescending { DateTimeFormatter.getNotificationSortByDate(it.dateTime) }
                        .toList()
                // LiveData.setValue must be called on the main thread; it throws
                // IllegalStateException on any other thread.
                notificationViewModel.notificationItemLiveData.value = notificationDataList
            } else {
                val notificationDataList = Linq.stream(notificationOrgList)
                        .sortedByDescending { DateTimeFormatter.getNotificationSortByDate(it.dateTime) }
                        .toList()
                notificationViewModel.notificationItemLiveData.value = notificationDataList
            }
        } else {
            // Guests build the type list from News and General only, so the same type check as
            // above runs over at most two names.
            if (notificationViewModel.dataManager.isNewsFilterEnable())
                notificationFilterList.add("News")
            if (notificationViewModel.dataManager.isGeneralFilterEnable())
                notificationFilterList.add("General Notification")
            val notificationDataList = Linq.stream(notificationOrgList)
                    .where { t -> t.notificationType == CommUtils.checkNotificationFilter(notificationFilterList, t.notificationType) }
                    .sortedByDescending { DateTimeFormatter.getNotificationSortByDate(it.dateTime) }
                    .toList()
            notificationViewModel.notificationItemLiveData.value = notificationDataList
        }

    }

    /**
     * Reloads notifications from the local database, then asks the view model to update the
     * notification count.
     */
    fun liveUpdate() {
        notificationViewModel.getNotificationFromLocalDB()
        notificationViewModel.updateNotificationCount()
        clearAllNotification(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
