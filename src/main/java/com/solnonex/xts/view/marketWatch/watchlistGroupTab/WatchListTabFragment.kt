/*
 * Drives the market-watch screen: one tab and one WatchListFragment page per watchlist group, plus
 * a settings popup and the create, edit and manage entry points. The view model answers through
 * WatchlistTabNavigator callbacks. Groups come from the local database; when none are stored, they
 * come from the server, whose groups and scrips are inserted and then reread once every counted
 * insert has finished. The reread list is ordered and passed to displayIndexList, which builds the
 * tabs. groupTabListener then loads the selected group from the AppConstants cache or through a
 * new scrip request, ending in insertDataToWatchList.
 */
package com.solnonex.xts.view.marketWatch.watchlistGroupTab

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.group.Group
import com.solnonex.xts.data.models.group.GroupLiveResponse
import com.solnonex.xts.data.models.group.GuestGroupResponse
import com.solnonex.xts.data.models.group.GuestGroupSymbolResponse
import com.solnonex.xts.data.models.group.SymbolLiveResponse
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.databinding.FragmentWatchlistTabBinding
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.marketWatch.WatchListExpandableDataProvider
import com.solnonex.xts.view.marketWatch.WatchListFragment
import com.solnonex.xts.view.marketWatch.add.AddWatchListFragment
import com.solnonex.xts.view.marketWatch.edit.EditWatchListFragment
import com.solnonex.xts.view.marketWatch.manage.ManageWatchListFragment
import com.solnonex.xts.view.search.AddScriptOrContractFragment

import java.util.Collections
import java.util.regex.Pattern

class WatchListTabFragment : BaseFragment<FragmentWatchlistTabBinding, WatchlistTabViewModel>(),
    WatchlistTabNavigator, View.OnClickListener {
    /**
     * Zero until responseScripDetails handles its first group. Only that call also stores the
     * HOLDINGS_MW group, and it then raises this value so later calls skip that step. Nothing in
     * this class sets it back to zero.
     */
    var counter = 0
    /**
     * Number of groups whose scrip details were requested, and HOLDINGS_MW once its insert starts;
     * reset before each load. Loading ends when scripCount catches up with it.
     */
    var groupCount = 0
    /**
     * Raised by one for each finished database insert, in groupAddedToDBGuestUser or
     * groupAddedToDBLoginUser. Example for a login user with three server groups: groupCount is 3
     * after the requests, plus 1 for HOLDINGS_MW. The fourth insert therefore makes the two counts
     * equal and triggers the reread.
     */
    var scripCount = 0

    lateinit var tablayout: TabLayout
    /**
     * Assigned only in displayIndexList. groupTabListener wraps it, so the tab listener can only
     * be installed after a group list has been displayed.
     */
    lateinit var viewPager: ViewPager
    lateinit var adapter: WatchlistTabPagerAdapter
    lateinit var fragmentWatchlistTabBinding: FragmentWatchlistTabBinding
    /**
     * viewModel() returns this field directly. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var watchListTabViewModel: WatchlistTabViewModel
    /**
     * Kept so that the database callbacks, which arrive after onViewCreated has returned, can pass
     * it on to displayIndexList.
     */
    private var bundleSavedInstanceState: Bundle? = null

    private var defaultGroup: String? = null
    /**
     * Holds the name of the group last picked on a tab or typed into the create dialog, and
     * editWatchlist looks it up. It is set back to null after opening the edit or manage screen.
     */
    private var selectedSpinnerGroup: String? = null

    /**
     * groupIndexList, groupDetails and groupListFragment are parallel lists: entry i of each
     * belongs to tab i. Code throughout indexes them by the tab layout's selectedTabPosition, so
     * they must be rebuilt together.
     */
    private val groupIndexList: ArrayList<String> = ArrayList()
    private val groupListFragment: ArrayList<WatchListFragment> = ArrayList()

    /**
     * Used by onClick to map a tab title to a group id. A missing title sends onClick down the
     * branches that search groupEntityList instead.
     */
    var allGroup = HashMap<String, Long>()
    internal var groupDetails: ArrayList<Group> = ArrayList()
    /**
     * Set true in onPause and false whenever a tab is unselected. onTabSelected reads it to decide
     * whether a selection of tab 0 replaces the remembered position.
     */
    var istabSelected = false

    /**
     * Holds the groups with their ids and flags. The tab handlers and search find the selected
     * group here by comparing groupName with the tab title, so titles must match names exactly.
     * During a server load it is rebuilt from the fetched groups, then replaced by the list read
     * back from the database.
     */
    var groupEntityList: ArrayList<GroupEntity> = ArrayList()
    /**
     * Any single match rejects a new watchlist name, because find() is used rather than a full
     * match. For example, "MY-LIST" is rejected for its hyphen, while "MY LIST" and "MY_LIST"
     * pass.
     */
    private val regex = Pattern.compile("[\$&+,:;=\\\\?@#|/'<>.^*()%!-]")

    companion object {}

    override fun bindingVariable(): Int {
        return 134
    }

    override fun layoutId(): Int {
        return R.layout.fragment_watchlist_tab
    }

    override fun viewModel(): WatchlistTabViewModel {
        return watchListTabViewModel
    }

    /**
     * Shows the nominee or suspension alert when the data manager asks for it, then shows the main
     * activity's toolbar parts. Group loading starts only when this page's menu is visible.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A failure in the alert check is only logged, and setup continues. The method returns
        // early only if logging itself throws.
        try {
            // The alert appears once per flag: nomineeAlterBox sets nomineeFlag, which this
            // condition tests. A suspended account with KRA details first gets the suspension
            // alert, and closing that alert opens the nominee alert.
            if (watchListTabViewModel.dataManager.displayNomineePopup && !watchListTabViewModel.dataManager.nomineeFlag) {
                if (watchListTabViewModel.dataManager.suspendedStatus && watchListTabViewModel.dataManager.getKRADetail().isNotEmpty())
                    suspendAlterBox(watchListTabViewModel.dataManager.getKRADetail(),watchListTabViewModel.dataManager.getKRALink())
                else
                    nomineeAlterBox()
            }
        } catch (e: Exception) {
            try {
                AppLog.d(e.toString())
            } catch (e1: Exception) {
                e1.printStackTrace()
                return
            }
        }
        try {
            // Everything below sits in one try block. A host that is not MainActivity, or a
            // missing view, stops the remaining setup, including the group load, and only prints
            // the trace.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
            // Subscriptions are set up here before the loads below start. onResume recreates them
            // after clearDisposable has disposed them.
            watchListTabViewModel.initDisposable()
            (this.requireContext() as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility =
                View.VISIBLE
            (this.requireContext() as MainActivity).findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility =
                View.VISIBLE

            (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility =
                View.VISIBLE

            (activity as MainActivity).findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility =
                View.VISIBLE

            (activity as MainActivity).findViewById<IconTextView>(R.id.icon_search).visibility =
                View.GONE

            (activity as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility = View.GONE


            val title = resources.getString(R.string.marketWatch)
            ToolbarTitle.setTitle(title, activity)

            // The same tab layout is also reached through the binding and through repeated
            // findViewById calls. This field is what groupTabListener uses.
            tablayout = requireView().findViewById(R.id.tabLayoutWatchlist)
            fragmentWatchlistTabBinding = viewDataBinding
            bundleSavedInstanceState = savedInstanceState
            // Registers this fragment for the view model's callbacks before any request below that
            // would answer through them.
            viewModel().setNavigator(this)


            // The page that the main screen's pager keeps hidden beside the dashboard (its menu not
            // visible) leaves the groups, the user's or the guest's, to the page the user opens, so
            // they are fetched and stored once.
            if (watchListTabViewModel.isLoginUser() && isMenuVisible) {
                watchListTabViewModel.getHoldings(false)
            }

            if (!watchListTabViewModel.isLoginUser() && isMenuVisible) {
                watchListTabViewModel.checkGroupInBDForGuestUser(true)
            }

            // All three search views route into onClick, which reacts only to these three ids.
            requireView().findViewById<ConstraintLayout>(R.id.searchLayout).setOnClickListener {
                onClick(requireView().findViewById<ConstraintLayout>(R.id.searchLayout))
            }
            requireView().findViewById<IconTextView>(R.id.iconSearch).setOnClickListener {
                onClick(requireView().findViewById<IconTextView>(R.id.iconSearch))
            }
            requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument)
                .setOnClickListener {
                    onClick(requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument))
                }


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * nomineeFlag is set before the dialog is built, so onViewCreated will not show the alert
     * again. The dialog closes through its close icon.
     */
    fun nomineeAlterBox() {
        watchListTabViewModel.dataManager.nomineeFlag = true
        var showLink =  watchListTabViewModel.dataManager.nomineeUrl
        // Spaces are removed from the stored nominee URL before it is passed to the dialog view.
        showLink = showLink.replace(" ", "")
        val view = XTSDialog.alertCustomViewNomineView(
            requireContext(), "As per SEBI guidelines, it is mandatory to update your nominee details before June 30, 2024 else your account could be locked.",

            "", "", View.GONE, View.GONE,showLink
        )


        val alertDialog = XTSDialog.alertDialog(
            requireContext(),
            false,
            view
        )

        val btnCloseKRA = view.findViewById<IconTextView>(R.id.btnClose1)

        btnCloseKRA.setOnClickListener {
            alertDialog.dismiss()

        }
    }

    /**
     * Restores the market-watch title and toolbar state each time the page resumes.
     */
    override fun onResume() {
        super.onResume()
        try {
            val title = resources.getString(R.string.marketWatch)
            ToolbarTitle.setTitle(title, activity)
            // Subscriptions disposed while away, for example by clearDisposable before another
            // screen opened, are recreated here. isAppFromBackground is set only when the current
            // group has instruments to resume.
            if(watchListTabViewModel.isDisposed())
            {
                watchListTabViewModel.initDisposable()
                if(!watchListTabViewModel.currentInstrumentList.isEmpty())
                    watchListTabViewModel.isAppFromBackground = true
            }
            // Shows the main toolbar and hides the custom and basic toolbars.
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility = View.VISIBLE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
            ((activity as MainActivity?)!!.findViewById<IconTextView>(R.id.icon_MarketStatus)).visibility = View.GONE
            (this.requireContext() as MainActivity).findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility =
                View.VISIBLE

            (activity as MainActivity?)!!.findViewById<ConstraintLayout>(R.id.layoutNotification).visibility =
                View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onStop() {
        super.onStop()
        AppLog.d("WatchListFragment onStop")
    }

    /**
     * Hides the notification layout and settings icon shown in onViewCreated, and disposes the
     * view model's subscriptions.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            (activity as MainActivity?)!!.findViewById<ConstraintLayout>(R.id.layoutNotification).visibility =
                View.GONE
            (activity as MainActivity?)!!.findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility =
                View.GONE
            watchListTabViewModel.clearDisposable()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Anchors the settings popup at the watchlist layout's on-screen top-left corner. showPopup
     * then shifts it right by _150sdp.
     */
    fun getWatchlistSettings() {
        val location = IntArray(2)
        requireView().findViewById<ConstraintLayout>(R.id.watchlistLayout)
            .getLocationOnScreen(location)
        val p = Point()
        p.x = location[0]
        p.y = location[1]

        showPopup(p)
    }

    /**
     * Builds the settings popup from watchlist_setting_popup. Every option dismisses the popup
     * before acting.
     */
    fun showPopup(p: Point) {
        val inflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout: View = inflater.inflate(R.layout.watchlist_setting_popup, null)
        val popup = PopupWindow(requireContext())
        popup.elevation = 15f
        popup.contentView = layout
        // The background colour comes from the theme's popupBg attribute, and the given default is
        // used if the theme lacks it. The TypedArray is recycled right after the read.
        val attrs = requireContext().theme.obtainStyledAttributes(intArrayOf(R.attr.popupBg))
        val bgColor: Int = attrs.getColor(0, 0xFF00FF)
        attrs.recycle()
        val shape = GradientDrawable()
        shape.setColor(bgColor)
        shape.cornerRadius = 20f
        popup.setBackgroundDrawable(shape)
        popup.height = requireContext().resources.getDimensionPixelOffset(R.dimen._290sdp)
        popup.isFocusable = true
        // Gravity 0 is no gravity, so the x and y values act as offsets from the window's top-left
        // corner.
        popup.showAtLocation(
            layout,
            0,
            (p.x + requireContext().resources.getDimension(R.dimen._150sdp)).toInt(),
            p.y
        )

        val editLayout = layout.findViewById<ConstraintLayout>(R.id.editLayout)
        editLayout.setOnClickListener {
            popup.dismiss()
            editWatchlist()
        }

        val createNewLayout = layout.findViewById<ConstraintLayout>(R.id.createNewLayout)
        // Login users ask the server how many user groups exist, and the flow continues in
        // responseGroupCount. Guests count their groups locally instead.
        createNewLayout.setOnClickListener {
            popup.dismiss()
            if (watchListTabViewModel.isLoginUser()) {
                watchListTabViewModel.getUserDefineGroupCount(false)
            }else{
                // This local variable shadows the groupCount field, which stays untouched. It
                // counts every local group, plus one if groupEntityList holds a group that is both
                // default and editable. Example: two local groups and an editable default give 3.
                var groupCount = 0
                if (!watchListTabViewModel.allGroupLocalDB.isEmpty())
                    for (group in watchListTabViewModel.allGroupLocalDB) {
                        groupCount++
                    }
                if (!groupEntityList.isEmpty()) {
                    for (group in groupEntityList) {
                        if (group.isDefault && group.isEditable) {
                            groupCount++
                            break
                        }
                    }
                }
                // For guests a true result allows creation and opens the dialog, while false asks
                // the user to create an account.
                if (CommUtils.isMaxSizeForGuestGroup(groupCount)) {
                    createNewWatchListBottomDialog()
                } else {
                    navigateToLoginScreen("login")
                }
            }
        }

        val manageLayout = layout.findViewById<ConstraintLayout>(R.id.manageLayout)
        manageLayout.setOnClickListener {
            popup.dismiss()
            manageWatchlist()
        }

        val sortingLayout = layout.findViewById<ConstraintLayout>(R.id.sortingLayout)
        sortingLayout.setOnClickListener {
            popup.dismiss()
            // The tab position doubles as the index into groupListFragment. With no tabs this is
            // -1 and nothing is done.
            val position =requireView().findViewById<TabLayout>(R.id.tabLayoutWatchlist).selectedTabPosition
            groupListFragment.getOrNull(position)?.getSortByList()
        }

        val cardLayout = layout.findViewById<ConstraintLayout>(R.id.cardLayout)
        cardLayout.setOnClickListener {
            popup.dismiss()
            // Each layout option saves its view type in the data manager before asking the current
            // page to redraw through getListOrGridView. The card option saves "Grid".
            watchListTabViewModel.dataManager.setWatchListViewType("Grid")
            val position =requireView().findViewById<TabLayout>(R.id.tabLayoutWatchlist).selectedTabPosition
            groupListFragment.getOrNull(position)?.getListOrGridView()
        }

        val listLayout = layout.findViewById<ConstraintLayout>(R.id.listLayout)
        listLayout.setOnClickListener {
            popup.dismiss()
            watchListTabViewModel.dataManager.setWatchListViewType("List")
            val position =requireView().findViewById<TabLayout>(R.id.tabLayoutWatchlist).selectedTabPosition
            groupListFragment.getOrNull(position)?.getListOrGridView()
        }

        val heatMapLayout = layout.findViewById<ConstraintLayout>(R.id.heatMapLayout)
        heatMapLayout.setOnClickListener {
            popup.dismiss()
            watchListTabViewModel.dataManager.setWatchListViewType("HeatMap")
            val position =requireView().findViewById<TabLayout>(R.id.tabLayoutWatchlist).selectedTabPosition
            groupListFragment.getOrNull(position)?.getListOrGridView()
        }

    }

    /**
     * Here a true result from isMaxSizeForLoginGroup means the limit is reached. A snackbar shows
     * max_group_allowed, formatted with the allowed count and the current count, and no dialog
     * opens.
     */
    override fun responseGroupCount(countUserDefineGroup: Int) {
        if (CommUtils.isMaxSizeForLoginGroup(
                watchListTabViewModel.dataManager.maxMWAllowed, countUserDefineGroup
        )) {
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(), requireView().findViewById(R.id.coordinatorLayoutWatchlist),
                String.format(
                    resources.getString(R.string.max_group_allowed),
                    watchListTabViewModel.dataManager.maxMWAllowed, countUserDefineGroup
                )
            )
        } else {
            createNewWatchListBottomDialog()
        }
    }

    /**
     * Only an editable group named selectedSpinnerGroup can be edited. Anything else, including a
     * null selection, shows con_not_edit_this_group. The local defaultGroup shadows the field of
     * the same name.
     */
    fun editWatchlist() {

        val defaultGroup = Linq.stream(groupEntityList)
            .where { item: GroupEntity -> item.groupName == selectedSpinnerGroup && item.isEditable }
            .firstOrNull()

        if (defaultGroup != null) {
            watchListTabViewModel.clearDisposable()
            // Subscriptions are cleared before EditWatchListFragment is added with the group name,
            // and the selection is reset afterwards.
            activity?.findViewById<View>(com.solnonex.R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
            val editWatchListFragment = EditWatchListFragment()
            val bundle = Bundle()
            bundle.putString("groupName", selectedSpinnerGroup)
            editWatchListFragment.arguments = bundle
            val tag = EditWatchListFragment::class.java.name
            addFragment(
                com.solnonex.R.id.container,
                editWatchListFragment,
                tag,
                true
            )
            selectedSpinnerGroup = null
        } else {
            showToast(R.string.con_not_edit_this_group, null)
        }

    }

    /**
     * Unlike editWatchlist, this needs no selected group and hides the dashboard tab strip instead
     * of showing it.
     */
    fun manageWatchlist() {
        watchListTabViewModel.clearDisposable()
        selectedSpinnerGroup = null
        activity?.findViewById<View>(com.solnonex.R.id.tab_layout_dashboard)?.visibility = View.GONE
        val manageWatchListFragment = ManageWatchListFragment()
        val tag = ManageWatchListFragment::class.java.name
        addFragment(com.solnonex.R.id.container, manageWatchListFragment, tag, true)
    }

    /**
     * Opens the bottom sheet for naming a new watchlist. Only the create button's success path
     * dismisses it after starting a save.
     */
    fun createNewWatchListBottomDialog() {
        try {
            val dialog = BottomDialog().createBottomDialog(
                context,
                false,
                R.layout.fragment_create_new_watchlist,
                true, true
            )

            dialog.findViewById<EditText>(R.id.edit_watchlist_name).requestFocus()

            // The name is upper-cased as it is typed and capped at 15 characters.
            dialog.findViewById<EditText>(R.id.edit_watchlist_name).filters =
                arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(15))

            // Tapping the field shows the clear icon, asks for the keyboard and resizes the window
            // around it.
            dialog.findViewById<EditText>(R.id.edit_watchlist_name)?.setOnClickListener {
                dialog.findViewById<IconTextView>(R.id.icon_close).visibility = View.VISIBLE
                dialog.getWindow()
                    ?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                dialog.findViewById<EditText>(R.id.edit_watchlist_name).requestFocus()

            }

            // Keyboard detection on the fragment's layout. When the root view's part below the
            // visible frame is larger than 15% of its height, the keyboard is taken as open.
            fragmentWatchlistTabBinding.coordinatorLayoutWatchlist.getViewTreeObserver()
                .addOnGlobalLayoutListener {
                    val r = Rect()
                    fragmentWatchlistTabBinding.coordinatorLayoutWatchlist.getWindowVisibleDisplayFrame(
                        r
                    )
                    val screenHeight =
                        fragmentWatchlistTabBinding.coordinatorLayoutWatchlist.getRootView()
                            .getHeight()
                    // Example: a 2000 px root with a visible bottom of 1200 gives 800, which
                    // exceeds 300, so the branch runs.
                    val keypadHeight = screenHeight - r.bottom
                    if (Math.abs(keypadHeight) > (screenHeight * 0.15)) {
                        dialog.findViewById<EditText>(R.id.edit_watchlist_name)
                            .postDelayed({
                                // Setting empty text on an empty field fires
                                // NewWatchListTextWatcher. The watcher then hides the clear icon
                                // that the field's click listener showed.
                                if (dialog.findViewById<EditText>(R.id.edit_watchlist_name).text.toString().isEmpty()) {
                                    dialog.findViewById<EditText>(R.id.edit_watchlist_name)
                                        .setText("")
                                }

                            }, 500)
                    }
                }

            dialog.findViewById<EditText>(R.id.edit_watchlist_name).addTextChangedListener(
                NewWatchListTextWatcher(dialog)
            )

            dialog.findViewById<IconTextView>(R.id.lbl_close_btn)
                .setOnClickListener { dialog.dismiss() }

            // Clearing the text also hides the icon, through the text watcher.
            dialog.findViewById<IconTextView>(R.id.icon_close).setOnClickListener {
                dialog.findViewById<EditText>(R.id.edit_watchlist_name).text!!.clear()
            }
            dialog.findViewById<TextView>(R.id.btnCancelWL).setOnClickListener {

                dialog.findViewById<TextView>(R.id.btnCancelWL).setTextColor(
                    CommUtils.setThemeColor(
                        requireContext(), R.attr.colorAccent
                    )
                )
                dialog.dismiss()
            }
            // Checks run in order: special characters, then a blank name. Each check shows a toast
            // and leaves the dialog open.
            dialog.findViewById<Button>(R.id.btnCreateWL).setOnClickListener {
                // This is assigned before validation, so a rejected or blank name still replaces
                // the current selection.
                selectedSpinnerGroup =
                    dialog.findViewById<EditText>(R.id.edit_watchlist_name).text.toString()

                // A name of spaces only passes this check, because the space is not in the
                // pattern, and is caught by the blank check below.
                if (regex.matcher(selectedSpinnerGroup).find()) {
                    activity?.let {
                        CommUtils.showToast(
                            it,
                            getString(R.string.specialCharacterNotAllowed)
                        )
                    }
                } else {
                    dialog.findViewById<Button>(R.id.btnCreateWL).setTextColor(
                        CommUtils.setThemeColor(
                            requireContext(), R.attr.colorAccent
                        )
                    )
                    if (dialog.findViewById<EditText>(R.id.edit_watchlist_name).text.toString()
                            .trim().isEmpty()
                    ) {
                        showToast(R.string.text_add_watchlist_name_msg, null)
                    } else {

                        if (watchListTabViewModel.isLoginUser()) {

                            // The new group is flagged as default (1) only when groupEntityList
                            // has no editable group yet.
                            val groupItem = Linq.stream(groupEntityList)
                                .where { item: GroupEntity -> item.isEditable }
                                .firstOrNull()
                            val isDefault = groupItem == null

                            watchListTabViewModel.addGroupLoginUser(
                                dialog.findViewById<EditText>(R.id.edit_watchlist_name).text.toString(),
                                if (isDefault) 1 else 0
                            )
                        } else {
                            val isDefault = watchListTabViewModel.allGroupLocalDB.isEmpty() //first index is default
                            val group = GroupEntity(
                                0,
                                dialog.findViewById<EditText>(R.id.edit_watchlist_name).text.toString(),
                                isDefault,
                                true,
                                false,
                                false
                            )
                            watchListTabViewModel.getGroupNameLocalDB(group)
                        }
                        // The dialog closes as soon as the save is requested; the result arrives
                        // through later callbacks.
                        dialog.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Orders the stored login groups for the tabs. Empty storage triggers a server fetch instead.
     */
    override fun groupDataFromDBForLoginUser(groupEntity: List<GroupEntity>) {
        try {
            watchListTabViewModel.isLoading = true
            if (groupEntity.isNotEmpty()) {

                val groupList = ArrayList<Group>()
                // The cast keeps the same list object, so groupEntityList and the caller's list
                // are one list. A list that is not an ArrayList throws here and is caught below.
                groupEntityList = groupEntity as ArrayList<GroupEntity>

                val group = groupEntity.asSequence().find { it.isDefault }
                groupEntity.forEach {
                    val group1 = Group(
                        isDefault = it.isDefault, isEditable = it.isEditable,
                        groupName = it.groupName, isPredefinedGroup = it.isPredefinedGroup
                    )

                    // With no default among the stored groups, each editable group is inserted at
                    // index 0, so editable groups come first in reverse stored order. Example:
                    // stored [P, E1, E2] gives [E2, E1, P].
                    if (group == null && it.isEditable) {
                        groupList.add(0, group1)
                    } else {
                        when {
                            it.isDefault -> groupList.add(0, group1)
                            // With a default present, an editable group goes right after the
                            // default, or to index 0 if the default is not placed yet. An editable
                            // group met while the list is empty is appended. Example: stored [D,
                            // E1, P, E2] gives [D, E2, E1, P].
                            it.isEditable && groupList.size > 0 -> {

                                val group = Linq.stream(groupList)
                                    .where { item: Group -> item.isDefault }
                                    .firstOrNull()

                                if (group == null) {
                                    groupList.add(0, group1)
                                } else
                                    groupList.add(1, group1)

                            }
                            it.isPredefinedGroup -> {
                                groupList.add(group1)
                            }
                            else -> {
                                groupList.add(group1)
                            }
                        }

                    }
                }
                displayIndexList(GroupLiveResponse(groupList), bundleSavedInstanceState)
            } else {
                // Nothing is stored yet, so the groups are fetched from the server.
                watchListTabViewModel.getGroupForLoginUser(true)
            }
            watchListTabViewModel.isLoading = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Guest tabs put editable groups and the server's default group first (the groups are stored
     * in whichever order their scrips answer), and treat each editable group as default.
     * Predefined groups are flattened to false.
     */
    override fun groupDataFromDBForGuestUser(groupEntity: List<GroupEntity>) {
        try {
            if (groupEntity.isNotEmpty()) {
                val tab: HorizontalScrollView = requireView().findViewById(R.id.tabLayoutWatchlist)
                tab.visibility = View.VISIBLE
                watchListTabViewModel.isLoading = true
                val groupList = ArrayList<Group>()
                groupEntityList.clear()
                groupEntityList = groupEntity as ArrayList<GroupEntity>

                watchListTabViewModel.allGroupLocalDB.clear()
                watchListTabViewModel.allGroupLocalDB =
                    groupEntity

                // Each editable or default group is inserted at index 0, so those groups appear in
                // reverse stored order ahead of the rest. Example: stored [X editable, Y default,
                // Z] gives [Y, X, Z].
                groupEntity.forEach {

                    val group = Group(
                        isDefault = if (it.isEditable) true else it.isDefault, isEditable = it.isEditable,
                        groupName = it.groupName, isPredefinedGroup = false
                    )

                    if (it.isEditable || it.isDefault) {
                        groupList.add(0, group)
                    } else {
                        groupList.add(group)
                    }

                }
                displayIndexList(GroupLiveResponse(groupList), bundleSavedInstanceState)


            } else {
                // Nothing is stored yet, so the guest groups are fetched from the server.
                watchListTabViewModel.getGroupForGuestUser(true)
            }
            watchListTabViewModel.isLoading = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts a guest load: the counters are zeroed, groupEntityList is emptied and one scrip
     * request goes out per group. No HOLDINGS_MW group is added on this path. A null group list
     * leaves groupCount at 0, and nothing further follows.
     */
    override fun responseGroupDataGuestUser(guestGroupResponse: GuestGroupResponse) {
        watchListTabViewModel.isLoading = true
        groupCount = 0
        scripCount = 0
        groupEntityList.clear()
        val response = guestGroupResponse

        if (response != null) {
            response.groupList?.let {
                for (group in it) {
                    groupCount += 1
                    watchListTabViewModel.getGuestScripDetails(group)
                }
            }
        }
    }

    /**
     * Starts a login load: one scrip request per server group, each counted in groupCount. A null
     * or empty list shows the create-group view instead.
     */
    override fun responseGroupDataLoginUser(groupLiveResponse: GroupLiveResponse) {
        try {
            if (groupLiveResponse?.groupList != null && groupLiveResponse.groupList.isNotEmpty()) {
                fragmentWatchlistTabBinding.tabLayoutWatchlist.visibility = View.VISIBLE
                watchListTabViewModel.isLoading = true
                groupCount = 0
                scripCount = 0
                groupEntityList.clear()
                var tempGroupCount=0
                for (group in groupLiveResponse.groupList) {

                    groupCount += 1
                    watchListTabViewModel.getScripDetails(group)
                    // Counts groups that are not predefined, meaning groups the user can own.
                    if(!group.isPredefinedGroup)  tempGroupCount += 1
                }
                // When every fetched group is predefined, a user group named MW1 is requested with
                // default flag 0. This request runs alongside the scrip requests just issued.
                if(watchListTabViewModel.isLoginUser() && tempGroupCount==0){
                    watchListTabViewModel.addGroupLoginUser("MW1", 0)
                }
            } else {
                initAddGroupView()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The entity gets id 0 here. Tabs take their ids from the list read back later through
     * groupDataFromDBForGuestUser.
     */
    override fun responseGuestScripDetails(group: Group, scripList: GuestGroupSymbolResponse) {
        try {
            val dataGroup = GroupEntity(
                0, group.groupName, group.isDefault,
                group.isEditable, false, true
            )
            groupEntityList.add(dataGroup)
            watchListTabViewModel.addGroupToDBForGuestUser(dataGroup, scripList!!.instruments)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles one group's scrips from a login load. The first call also stores HOLDINGS_MW with
     * instrumentsIdList as its scrips, while each group's own scrips come from scripList.
     */
    override fun responseScripDetails(
        group: Group,
        scripList: SymbolLiveResponse,
        instrumentsIdList: ArrayList<Instrument>
    ) {
        try {
            if (counter == 0) {
                // Counts the extra HOLDINGS_MW insert, so groupAddedToDBLoginUser waits for it
                // too.
                groupCount += 1
                val holdingsDataGroup = GroupEntity(
                    0, "HOLDINGS_MW",
                    false, false, true, group.isPredefinedGroup
                )
                // HOLDINGS_MW is built neither default nor editable, so these checks append it to
                // the end.
                if (holdingsDataGroup.isDefault)
                    groupEntityList.add(0, holdingsDataGroup)
                else if (holdingsDataGroup.isEditable && groupEntityList.size > 1)
                    groupEntityList.add(1, holdingsDataGroup)
                else
                    groupEntityList.add(holdingsDataGroup)
                watchListTabViewModel.addGroupToDBForLoginUser(
                    holdingsDataGroup,
                    instrumentsIdList
                )

                if (instrumentsIdList.isEmpty()) {
                    AppLog.d("instrumentsIdList is null*****")
                }

                val dataGroup = GroupEntity(
                    0, group.groupName, group.isDefault,
                    group.isEditable, true, group.isPredefinedGroup
                )
                // Default groups go to the front, and editable ones go to index 1 once the list
                // holds two or more entries; the rest go to the end. Example: [D, HOLDINGS_MW]
                // plus an editable E gives [D, E, HOLDINGS_MW].
                if (dataGroup.isDefault)
                    groupEntityList.add(0, dataGroup)
                else if (dataGroup.isEditable && groupEntityList.size > 1)
                    groupEntityList.add(1, dataGroup)
                else
                    groupEntityList.add(dataGroup)

                // Duplicates by the pair (exchangeInstrumentID, exchangeSegment) are removed,
                // keeping the first. The same id on two segments stays as two entries.
                val uniqueElements = scripList!!.instruments.distinctBy { it.exchangeInstrumentID to it.exchangeSegment }

                watchListTabViewModel.addGroupToDBForLoginUser(dataGroup, ArrayList(uniqueElements))
                counter += 1
            } else {
                val dataGroup = GroupEntity(
                    0, group.groupName, group.isDefault,
                    group.isEditable, true, group.isPredefinedGroup
                )
                if (dataGroup.isDefault)
                    groupEntityList.add(0, dataGroup)
                else if (dataGroup.isEditable && groupEntityList.size > 1)
                    groupEntityList.add(1, dataGroup)
                else
                    groupEntityList.add(dataGroup)

                val uniqueElements = scripList!!.instruments.distinctBy { it.exchangeInstrumentID to it.exchangeSegment }
                watchListTabViewModel.addGroupToDBForLoginUser(dataGroup, ArrayList(uniqueElements))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The last guest insert rereads the groups, which leads to groupDataFromDBForGuestUser.
     */
    override fun groupAddedToDBGuestUser() {
        scripCount += 1
        if (groupCount == scripCount) {
            watchListTabViewModel.checkGroupInBDForGuestUser(false)
        }
    }

    /**
     * When the last counted insert finishes, loading ends and the login groups are reread from the
     * database.
     */
    override fun groupAddedToDBLoginUser() {
        scripCount += 1
        if (groupCount == scripCount) {
            watchListTabViewModel.isLoading = false
            watchListTabViewModel.checkGroupInBDForLoginUser(true)
        }
    }

    /**
     * Fills the selected tab's page from detailsModelOrg. For login users it first works out
     * whether the selected group is editable and marks held instruments, then chooses between the
     * add-scrip view, the no-data view and the list.
     */
    override fun insertDataToWatchList() {
        try {
            // Nothing is drawn while the fragment is not visible, but isLoading is still cleared
            // below.
            if(isVisible){
                activity?.runOnUiThread {
                    if (watchListTabViewModel.isLoginUser()) {
                        var editable = false
                        if (groupEntityList.isNotEmpty()) {
                            for (group in groupEntityList) {
                                // editable is taken from the groupEntityList entry whose name
                                // equals the selected tab's title. With no match it stays false.
                                if (view?.findViewById<TabLayout>(R.id.tabLayoutWatchlist) != null &&
                                    group.groupName == requireView().findViewById<TabLayout>(R.id.tabLayoutWatchlist)
                                        .getTabAt(
                                            requireView().findViewById<TabLayout>(R.id.tabLayoutWatchlist).selectedTabPosition
                                        )?.text.toString()
                                ) {
                                    editable = group.isEditable
                                    break
                                }
                            }
                        }
                        // Mark instruments that are also part of the user's holdings
                        val holdingsListDetails =
                            watchListTabViewModel.dataManager.getHoldingList()
                        val marketDetailList = watchListTabViewModel.detailsModelOrg
                        if (marketDetailList?.instrument != null) {
                            for (inst in marketDetailList.instrument) {

                                // Holdings are matched on symbols of the form
                                // "<exchangeInstrumentID>_<exchange>", with the exchange name
                                // taken from ConfigData for the segment.
                                val scripName = inst.exchangeInstrumentID.toString() + "_" +
                                        ConfigData.getExchange(inst.exchangeSegment.toString())

                                // With a null or empty holdings list, instruments keep whatever
                                // holding flags they already had.
                                if (holdingsListDetails != null && holdingsListDetails.isNotEmpty()) {
                                    val isHoldings = Linq.stream(holdingsListDetails)
                                        .where { item: HoldingsList -> item.symbol == scripName }
                                        .firstOrNull()

                                    if (isHoldings != null) {
                                        inst.isHoldingavailable = true
                                        // Available quantity is t1 quantity plus quantity minus
                                        // used quantity. Example: 10 + 5 - 3 gives "12".
                                        val holdingsQty =
                                            isHoldings.t1HoldingQty.toInt() + isHoldings.quantity.toInt() - isHoldings.usedQty.toInt()
                                        inst.holdingQTY = holdingsQty.toString()

                                    } else {
                                        inst.isHoldingavailable = false
                                        inst.holdingQTY = ""

                                    }

                                }
                            }
                        }
                        val dataProvider =
                            WatchListExpandableDataProvider(watchListTabViewModel.detailsModelOrg)
                        // An empty group that the user may edit shows the add-scrip view rather
                        // than an empty list.
                        if (dataProvider.groupCount == 0 && editable) {
                            initAddScripView()
                        } else if (dataProvider.groupCount == 0 && !editable) {
                            fragmentWatchlistTabBinding.noDataAvailable.visibility = View.VISIBLE
                            fragmentWatchlistTabBinding.addGroupViewLayout.visibility = View.GONE
                            // A groupEntityList entry named like selectedGroupItem must exist.
                            // Otherwise the !! throws, the page is left unchanged and the
                            // exception is caught below.
                            val group = Linq.stream(groupEntityList)
                                .where { item: GroupEntity ->
                                    item.groupName == watchListTabViewModel.selectedGroupItem!!.groupName
                                }
                                .firstOrNull()

                            // The page is picked by selectedTabPosition, which relies on
                            // groupListFragment lining up with the tabs.
                            groupListFragment[requireView().findViewById<TabLayout>(R.id.tabLayoutWatchlist).selectedTabPosition].setGroupEntity(
                                group!!, true
                            )
                        } else {
                            fragmentWatchlistTabBinding.noDataAvailable.visibility = View.GONE
                            fragmentWatchlistTabBinding.addGroupViewLayout.visibility = View.GONE
                            // The data provider is stored on the view model before the page loads,
                            // so loadDataToAdapter can read it from there.
                            watchListTabViewModel.dataProvider =
                                WatchListExpandableDataProvider(watchListTabViewModel.detailsModelOrg)

                            groupListFragment[requireView().findViewById<TabLayout>(R.id.tabLayoutWatchlist).selectedTabPosition].loadDataToAdapter(
                                watchListTabViewModel
                            )

                            val group = Linq.stream(groupEntityList)
                                .where { item: GroupEntity ->
                                    item.groupName == watchListTabViewModel.selectedGroupItem!!.groupName
                                }
                                .firstOrNull()

                            groupListFragment[requireView().findViewById<TabLayout>(R.id.tabLayoutWatchlist).selectedTabPosition].setGroupEntity(
                                group!!, false
                            )

                        }

                    } else {
                        // Guests skip the holdings and editable checks and always load the list.
                        fragmentWatchlistTabBinding.noDataAvailable.visibility = View.GONE
                        fragmentWatchlistTabBinding.addGroupViewLayout.visibility = View.GONE
                        watchListTabViewModel.dataProvider =
                            WatchListExpandableDataProvider(watchListTabViewModel.detailsModelOrg)
                        groupListFragment[requireView().findViewById<TabLayout>(R.id.tabLayoutWatchlist).selectedTabPosition].loadDataToAdapter(
                            watchListTabViewModel
                        )
                        val group = Linq.stream(
                            groupEntityList
                        )
                            .where { item: GroupEntity -> item.groupName == watchListTabViewModel.selectedGroupItem!!.groupName }
                            .firstOrNull()
                        groupListFragment[requireView().findViewById<TabLayout>(R.id.tabLayoutWatchlist).selectedTabPosition].setGroupEntity(
                            group!!, false
                        )
                    }
                }
            }

            watchListTabViewModel.isLoading = false


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens AddScriptOrContractFragment for a group, with the group's name, id and expiry.
     * Subscriptions are cleared first.
     */
    fun searchScrip(groupName: String, groupId: Long, leastExpiry: String) {
        watchListTabViewModel.clearDisposable()
        val fragment = AddScriptOrContractFragment()
        val bundle = Bundle()
        if (watchListTabViewModel.detailsModelOrg != null) {
            // The current instruments go along under ASK_PRICE_INFO when loaded. The cast requires
            // that list to be an ArrayList.
            bundle.putParcelableArrayList(
                "ASK_PRICE_INFO",
                watchListTabViewModel.detailsModelOrg?.instrument as ArrayList<out Parcelable?>
            )
        }
        bundle.putInt(
            "navigationScreenName",
            200
        )
        bundle.putString("groupName", groupName)
        bundle.putString(AppConstants.getDEFAULT_EXPIRY_DATE_KEY(), leastExpiry)
        bundle.putLong("groupId", groupId)
        fragment.arguments = bundle
        // Unlike the other navigations here, this replaces the container rather than adding to it,
        // and it is put on the back stack.
        val fragmentTransaction =
            (context as MainActivity).supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(com.solnonex.R.id.container, fragment).addToBackStack(null).commit()
    }

    /**
     * A non-empty message wins; otherwise the string resource is shown.
     */
    override fun showToast(resId: Int, message: String?) {
        if (message != null && message.isNotEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, resources.getString(resId), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Does nothing once the view is gone. Three error codes clear preferences and pass the message
     * to MainActivity.invalidAccessTokenPopup. e-search-0002 shows instrumentNotAvail instead of
     * the message.
     */
    override fun showError(message: String, errorCode: String) {
        if (view?.findViewById<View>(R.id.coordinatorLayoutWatchlist) != null) {
            when (errorCode) {
                "e-session-0007" -> {
                    watchListTabViewModel.dataManager.clearPreference()
                    (activity as MainActivity).invalidAccessTokenPopup(message)
                    return
                }
                "e-rds-0002" -> {
                    watchListTabViewModel.dataManager.clearPreference()
                    (activity as MainActivity).invalidAccessTokenPopup(message)
                    return
                }
                "e-token-0001" -> {
                    watchListTabViewModel.dataManager.clearPreference()
                    (activity as MainActivity).invalidAccessTokenPopup(message)
                    return
                }
                "e-search-0002" -> {
                    XTSSnackBar.snackBarOnlyMassage(
                        requireContext(),
                        requireView().findViewById(R.id.coordinatorLayoutWatchlist),
                        getString(R.string.instrumentNotAvail)
                    )
                    return
                }
            }
            // Any other code shows the server message as is.
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                requireView().findViewById(R.id.coordinatorLayoutWatchlist),
                message
            )
        }
    }

    /**
     * The data provider is dropped even when the view is gone. onClick then answers search taps
     * with noDataAvailable while instruments exist.
     */
    override fun showError(message: String) {
        watchListTabViewModel.dataProvider = null
        if (view?.findViewById<View>(R.id.coordinatorLayoutWatchlist) != null) {
            watchListTabViewModel.isLoading = false
            // "An error occurred", in any letter case, is not shown; other messages are.
            if (!message.equals("An error occurred", ignoreCase = true)) XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                requireView().findViewById(R.id.coordinatorLayoutWatchlist),
                message
            )
        }
    }

    /**
     * Makes each tab as wide as its title. The strip is the layout's first child; each tab gets
     * zero minimum width and _10sdp side padding, and the outer tabs get the external margin on
     * their outer side.
     */
    fun wrapTabIndicatorToTitle(tabLayout: TabLayout, externalMargin: Int, internalMargin: Int) {
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            val childCount = tabStrip.childCount
            for (i in 0 until childCount) {
                val tabView = tabStrip.getChildAt(i)
                tabView.setMinimumWidth(0)
                tabView.setPadding(getResources().getDimensionPixelOffset(R.dimen._10sdp), 0, getResources().getDimensionPixelOffset(R.dimen._10sdp), 0)
                if (tabView.layoutParams is ViewGroup.MarginLayoutParams) {

                    val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                    // Because the first-tab test runs first, a single tab gets external start and
                    // internal end margins.
                    if (i == 0) {
                        settingMargin(layoutParams, externalMargin, internalMargin)
                    } else if (i == childCount - 1) {
                        settingMargin(layoutParams, internalMargin, externalMargin)
                    } else {
                        settingMargin(layoutParams, internalMargin, internalMargin)
                    }
                }
            }
            tabLayout.requestLayout()
        }
    }

    /**
     * Start/end and left/right margins are set together so both pairs hold the same values.
     */
    fun settingMargin(layoutParams: ViewGroup.MarginLayoutParams, start: Int, end: Int) {
        layoutParams.marginStart = start
        layoutParams.marginEnd = end
        layoutParams.leftMargin = start
        layoutParams.rightMargin = end
    }

    /**
     * Rebuilds the tabs from scratch. It clears the three parallel lists, refills them in response
     * order, creates one WatchListFragment per name, attaches the pager and tab layout, then
     * schedules selection of the remembered tab.
     */
    fun displayIndexList(
        groupLiveResponse: GroupLiveResponse?,
        savedInstanceState: Bundle?
    ) {
        groupIndexList.clear()
        groupDetails.clear()
        groupListFragment.clear()
        // An empty group list only clears the tab data and builds nothing.
        if (groupLiveResponse!!.groupList.isNotEmpty()) {
            for (i in groupLiveResponse.groupList.indices) {
                groupIndexList.add(groupLiveResponse.groupList[i].groupName)
                defaultGroup = if (groupLiveResponse.groupList[i].isDefault && null == selectedSpinnerGroup) {
                    groupLiveResponse.groupList[i].groupName
                } else {
                    selectedSpinnerGroup
                }
                groupDetails.add(groupLiveResponse.groupList[i])
            }
            // Without a context the lists are filled, but no tabs are built and only a log line is
            // written.
            if (context != null) {

                // A new adapter is created on childFragmentManager each time, so pages from
                // earlier builds are not reused.
                adapter = WatchlistTabPagerAdapter(childFragmentManager)
                viewPager = requireView().findViewById(R.id.viewPagerWatchList)
                viewPager.setOffscreenPageLimit(0)
                viewPager.setSaveFromParentEnabled(false)
                // With exactly three login groups on an NSECM setup, "NIFTY 50" is moved to the
                // first tab. Its Group in groupDetails moves with it, so
                // groupDetails[tab.position] still names the group of that tab.
                if(watchListTabViewModel.isLoginUser() && groupIndexList.size==3 && ConfigData.getExchangeSegment("1") ==  "NSECM"){
                    val index = groupIndexList.indexOf("NIFTY 50")
                    if (index != -1) {
                        Collections.swap(groupIndexList, index, 0)
                        Collections.swap(groupDetails, index, 0)
                    }
                }

                for (i in groupIndexList.indices) {
                    // The size guard makes each name add exactly one fragment to both
                    // groupListFragment and the adapter.
                    if (groupListFragment.size != groupIndexList.size) {
                        val watchEquityFragment = WatchListFragment()
                        watchEquityFragment.groupName = groupIndexList[i]
                        groupListFragment.add(watchEquityFragment)
                        adapter.addFragment(watchEquityFragment, groupIndexList[i])
                    }
                    wrapTabIndicatorToTitle(requireView().findViewById(R.id.tabLayoutWatchlist), resources.getDimensionPixelOffset(R.dimen._10sdp), resources.getDimensionPixelOffset(R.dimen._3sdp))
                }
                viewPager.adapter = adapter
                // Creates one tab per adapter page, titled with the group name.
                fragmentWatchlistTabBinding.tabLayoutWatchlist.setupWithViewPager(viewPager)

                var selectedPos = -1
                // selectedgroupPos holds a group name. indexOf gives -1 when that group no longer
                // exists, and getTabAt(-1) returns null, so that post selects nothing. The posted
                // selection runs after groupTabListener below has installed the listener.
                if (watchListTabViewModel.selectedgroupPos.isNotEmpty()) {
                    selectedPos = groupIndexList.indexOf(watchListTabViewModel.selectedgroupPos)
                    view?.postDelayed({ fragmentWatchlistTabBinding.tabLayoutWatchlist.getTabAt(selectedPos)?.select() }, 0)
                } else {
                    view?.postDelayed({ fragmentWatchlistTabBinding.tabLayoutWatchlist.getTabAt(0)?.select() }, 0)
                }
                // Falls back to tab 0 when the remembered group is missing.
                selectedPos = if (selectedPos == -1) {
                    0
                } else {
                    selectedPos
                }
                groupTabListener(selectedPos)
            } else {
                AppLog.d("No group Id found")
            }
        }
    }

    /**
     * Both callbacks resolve the group name, then either use a cached DetailsModel from
     * AppConstants.getGroupandinstrumentMap() or request the group's scrips. With a cached model,
     * its quotes are subscribed and the page is refreshed 100 ms later. Without one, login users
     * fetch scrips by group id and guests read them from the local database. selectedPosition is
     * captured here and updated by onTabSelected.
     */
    fun groupTabListener(_selectedPosition: Int) {
        var selectedPosition = _selectedPosition
        tablayout.setOnTabSelectedListener(object :
            TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            // A reselect always reloads the group named by the tab's own text.
            override fun onTabReselected(tab: TabLayout.Tab) {
                try {
                    watchListTabViewModel.isLoading = true
                    val text = tab.text.toString()
                    val group =
                        Linq.stream(groupEntityList).where { item: GroupEntity ->
                            item.groupName == text }.firstOrNull()

                    selectedSpinnerGroup = text
                    if (watchListTabViewModel.isLoginUser()) {

                        if (AppConstants.getGroupandinstrumentMap()[text] == null) {

                            if (groupDetails.size > 0)
                                // groupDetails is indexed by tab position, which relies on the
                                // swap in displayIndexList keeping it aligned with the tabs.
                                watchListTabViewModel.selectedGroupItem = groupDetails[tab.position]
                            watchListTabViewModel.getAllScripByGroupId(
                                group!!.groupId,
                                group.groupName
                            )
                        } else {
                            watchListTabViewModel.isLoading = false
                            watchListTabViewModel.detailsModelOrg =
                                AppConstants.getGroupandinstrumentMap()[text] as DetailsModel
                            if (groupDetails.size > 0)
                                watchListTabViewModel.selectedGroupItem = groupDetails[tab.position]


                            // Unlike onTabSelected, a reselect on a cached login group also
                            // refetches the scrips when scripEntityList is null.
                            if (watchListTabViewModel.scripEntityList == null) {
                                watchListTabViewModel.getAllScripByGroupId(
                                    group!!.groupId,
                                    group.groupName
                                )
                            }

                            // A null quotes list throws at the !! below and is caught, so nothing
                            // is subscribed or redrawn.
                            val currentInstrumentList =
                                watchListTabViewModel.detailsModelOrg!!.marketDataQuotes?.quotesList as ArrayList<Instrument>?

                            watchListTabViewModel.dataManager.subscribeDataWithCallable(
                                currentInstrumentList!!
                            )

                            if (watchListTabViewModel.detailsModelOrg != null) {
                                // The refresh is posted on the tab's view and runs 100 ms after
                                // this handler returns.
                                tab.view.postDelayed({ insertDataToWatchList() }, 100)
                            } else {
                                initAddScripView()
                            }
                        }
                    } else {
                        // Uncached guest groups are read from the local database. The result
                        // arrives in responseScripByGroupIdLocalDB, which uses
                        // selectedLocalGroupId's group.
                        if (AppConstants.getGroupandinstrumentMap()[text] == null) {
                            watchListTabViewModel.selectedLocalGroupId = group!!.groupId
                            watchListTabViewModel.getScripByGroupNameLocalDB(group)
                            watchListTabViewModel.selectedGroupItem = Group(
                                isDefault = group.isDefault, isEditable = group.isEditable,
                                groupName = text, isPredefinedGroup = group.isPredefinedGroup
                            )
                        } else {
                            watchListTabViewModel.isLoading = false
                            watchListTabViewModel.detailsModelOrg =
                                AppConstants.getGroupandinstrumentMap()[text] as DetailsModel
                            watchListTabViewModel.selectedGroupItem = Group(
                                isDefault = group!!.isDefault, isEditable = group.isEditable,
                                groupName = text, isPredefinedGroup = group.isPredefinedGroup
                            )
                            watchListTabViewModel.dataManager.subscribeDataWithCallable(
                                watchListTabViewModel.detailsModelOrg!!.marketDataQuotes?.quotesList as ArrayList<Instrument>
                            )

                            if (watchListTabViewModel.detailsModelOrg != null) {
                                tab.view.postDelayed({ insertDataToWatchList() }, 100)
                            } else {
                                initAddScripView()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                try {
                    watchListTabViewModel.isLoading = true
                    val text: String?
                    if (watchListTabViewModel.selectedgroupPos.isEmpty()) {
                        text = tab.text.toString()
                        watchListTabViewModel.selectedgroupPos = text
                        selectedPosition = tab.position

                    } else {
                        // A tab-0 event while istabSelected is true keeps the previous position.
                        // Example: with selectedPosition 2 after onPause, selecting tab 0 still
                        // loads groupIndexList[2].
                        if (tab.position != 0) {
                            selectedPosition = tab.position
                        }
                        if (!istabSelected && tab.position == 0) {
                            selectedPosition = tab.position
                        }
                        // selectedgroupPos is updated so that displayIndexList reselects this
                        // group after a rebuild.
                        text = groupIndexList[selectedPosition]
                        watchListTabViewModel.selectedgroupPos = groupIndexList[selectedPosition]
                    }


                    val group = Linq.stream(
                        groupEntityList
                    )
                        .where { item: GroupEntity -> item.groupName == text }
                        .firstOrNull()

                    selectedSpinnerGroup = text

                    if (watchListTabViewModel.isLoginUser()) {
                        if (AppConstants.getGroupandinstrumentMap()[text] == null) {

                            if (groupDetails.size > 0)
                                // selectedGroupItem is taken by tab.position, which can differ
                                // from selectedPosition in the tab-0 case above.
                                watchListTabViewModel.selectedGroupItem = groupDetails[tab.position]

                            watchListTabViewModel.getAllScripByGroupId(
                                group!!.groupId,
                                group.groupName
                            )
                        } else {
                            watchListTabViewModel.isLoading = false
                            watchListTabViewModel.detailsModelOrg =
                                AppConstants.getGroupandinstrumentMap()[text] as DetailsModel
                            if (groupDetails.size > 0)
                                watchListTabViewModel.selectedGroupItem = groupDetails[tab.position]


                            val currentInstrumentList =
                                watchListTabViewModel.detailsModelOrg!!.marketDataQuotes?.quotesList as ArrayList<Instrument>?

                            watchListTabViewModel.dataManager.subscribeDataWithCallable(
                                currentInstrumentList!!
                            )

                            if (watchListTabViewModel.detailsModelOrg != null) {
                                tab.view.postDelayed({ insertDataToWatchList() }, 100)
                            } else {
                                initAddScripView()
                            }
                        }
                    } else {
                        if (AppConstants.getGroupandinstrumentMap()[text] == null) {

                            watchListTabViewModel.selectedLocalGroupId = group!!.groupId
                            watchListTabViewModel.getScripByGroupNameLocalDB(group)
                            watchListTabViewModel.selectedGroupItem = Group(
                                isDefault = group.isDefault, isEditable = group.isEditable,
                                groupName = text, isPredefinedGroup = group.isPredefinedGroup
                            )
                        } else {
                            watchListTabViewModel.isLoading = false
                            watchListTabViewModel.detailsModelOrg =
                                AppConstants.getGroupandinstrumentMap()[text] as DetailsModel
                            watchListTabViewModel.selectedGroupItem = Group(
                                isDefault = group!!.isDefault, isEditable = group.isEditable,
                                groupName = text, isPredefinedGroup = group.isPredefinedGroup
                            )
                            watchListTabViewModel.dataManager.subscribeDataWithCallable(
                                watchListTabViewModel.detailsModelOrg!!.marketDataQuotes?.quotesList as ArrayList<Instrument>
                            )

                            if (watchListTabViewModel.detailsModelOrg != null) {
                                tab.view.postDelayed({ insertDataToWatchList() }, 100)
                            } else {
                                initAddScripView()
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Clears the flag so the next tab-0 selection counts as a real choice.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                AppLog.d("unselected")
                istabSelected = false
            }
        })

    }

    /**
     * Guest path after selecting an uncached group. It stores the rows, rebuilds
     * currentInstrumentList as bare segment/id instruments, and requests instruments and market
     * data by group name.
     */
    override fun responseScripByGroupIdLocalDB(
        groupEntity: List<ScripEntity>,
        selectedGroup: GroupEntity
    ) {
        try {
            // The old list is cleared before being replaced by the new rows, which become the
            // count that onClick checks against the guest scrip limit.
            watchListTabViewModel.allScripLocalDB.clear()
            watchListTabViewModel.allScripLocalDB =
                groupEntity as ArrayList<ScripEntity>

            if (groupEntity.isNotEmpty()) {
                fragmentWatchlistTabBinding.addGroupViewLayout.visibility = View.GONE
                fragmentWatchlistTabBinding.noDataAvailable.visibility = View.GONE
                watchListTabViewModel.currentInstrumentList.clear()
                for (scrip in groupEntity) {
                    watchListTabViewModel.currentInstrumentList
                        .add(
                            Instrument(
                                exchangeSegment = scrip.exchangeSegment,
                                exchangeInstrumentID = scrip.exchangeInstrumentID.toString()
                            )
                        )
                }

                if (watchListTabViewModel.currentInstrumentList.size > 0) {
                    watchListTabViewModel.isLoading = true
                    watchListTabViewModel.getInstrumentAndMarketData(selectedGroup.groupName)
                }
            } else {

                // An empty group shows the add-scrip view if it is editable, and the no-data view
                // otherwise.
                watchListTabViewModel.isLoading = false
                if (selectedGroup.isEditable)
                    initAddScripView()
                else {
                    fragmentWatchlistTabBinding.noDataAvailable.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shown when the server returns no groups. The tab strip is hidden, and the shared button
     * opens the create dialog.
     */
    fun initAddGroupView() {
        fragmentWatchlistTabBinding.tabLayoutWatchlist.visibility = View.GONE
        fragmentWatchlistTabBinding.noDataAvailable.visibility = View.GONE
        fragmentWatchlistTabBinding.addGroupViewLayout.visibility = View.VISIBLE
        fragmentWatchlistTabBinding.addGroupViewLayout.findViewById<Button>(R.id.btn_add_scrips)
            .setOnClickListener {
                createNewWatchListBottomDialog()
            }
    }

    /**
     * Offers to add scrips to the selected group while keeping the tabs. The shared button is
     * relabelled, and its click replaces any earlier listener.
     */
    override fun initAddScripView() {
        fragmentWatchlistTabBinding.noDataAvailable.visibility = View.GONE
        fragmentWatchlistTabBinding.addGroupViewLayout.visibility = View.VISIBLE
        fragmentWatchlistTabBinding.addGroupViewLayout.findViewById<Button>(R.id.btn_add_scrips)
            .text = resources.getString(
            R.string.btn_add_scrips
        )
        fragmentWatchlistTabBinding.addGroupViewLayout.findViewById<Button>(R.id.btn_add_scrips)
            .setOnClickListener {
                // Search opens only for an editable group matching the selected tab, using the
                // default expiry date because nothing is loaded.
                if (fragmentWatchlistTabBinding.tabLayoutWatchlist.getTabCount() > 0) {
                    if (fragmentWatchlistTabBinding.tabLayoutWatchlist.getTabAt(
                            requireView().findViewById<TabLayout>(R.id.tabLayoutWatchlist)
                                .selectedTabPosition
                        )
                            ?.getText() != null && groupEntityList.isNotEmpty()
                    ) {
                        val group = fragmentWatchlistTabBinding.tabLayoutWatchlist.getTabAt(
                            requireView().findViewById<TabLayout>(R.id.tabLayoutWatchlist)
                                .selectedTabPosition
                        )
                            ?.getText().toString()
                        val defaultGroup = Linq.stream(groupEntityList)
                            .where { item: GroupEntity -> item.groupName == group && item.isEditable }
                            .firstOrNull()
                        if (defaultGroup != null) {
                            searchScrip(
                                group,
                                defaultGroup.groupId,
                                AppConstants.getDEFAULT_EXPIRY_DATE()
                            )
                        }
                    }
                }
            }
        // With no selected tab this becomes the text "null", which matches no group.
        val group =
            fragmentWatchlistTabBinding.tabLayoutWatchlist.getTabAt(
                requireView().findViewById<TabLayout>(R.id.tabLayoutWatchlist)
                    .selectedTabPosition
            )?.text.toString()
        val selectGroup = Linq.stream(groupEntityList)
            .where { item: GroupEntity -> item.groupName == group }
            .firstOrNull()
        // Marks the current page's group entity. This requires the selected tab's name to be in
        // groupEntityList, or the !! throws.
        if (groupListFragment.isNotEmpty()) {
            groupListFragment[requireView().findViewById<TabLayout>(R.id.tabLayoutWatchlist).selectedTabPosition].setGroupEntity(
                selectGroup!!, true
            )
        }
        watchListTabViewModel.isLoading = false
    }

    /**
     * Asks a guest to create an account. The dialog's close and cancel buttons only dismiss it.
     */
    @SuppressLint("InflateParams")
    fun navigateToLoginScreen(loginScreen: String) {
        val view = XTSDialog.alertCustomView(
            requireContext(),
            context?.resources?.getString(R.string.please_create_an_account)!!,
            getString(R.string.Proceed),
            getString(R.string.btnCancel),
            View.VISIBLE, View.VISIBLE
        )
        val alertDialog = XTSDialog.alertDialog(
            requireContext(),
            false,
            view
        )
        view.findViewById<IconTextView>(R.id.btnClose)
            .setOnClickListener { alertDialog.dismiss() }
        view.findViewById<TextView>(R.id.buttonCancel)
            .setOnClickListener { alertDialog.dismiss() }
        // Proceed clears subscriptions and starts LoginActivity with the requested screen name
        // under selectedLoginFragment. This fragment stays in place.
        view.findViewById<Button>(R.id.buttonOK).setOnClickListener {
            alertDialog.dismiss()
            watchListTabViewModel.clearDisposable()
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("selectedLoginFragment", loginScreen)
            startActivity(intent)

        }
    }

    /**
     * Only the three search views act. The route depends on whether instruments are loaded,
     * whether a data provider exists, and whether allGroup knows the tab title.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id == com.solnonex.R.id.searchLayout || id == com.solnonex.R.id.autoCompleteSearchInstrument || id == com.solnonex.R.id.iconSearch) {
            try {
                // With instruments loaded, the expiry passed to search is the least expiry among
                // them.
                if (watchListTabViewModel.detailsModelOrg?.instrument != null) {
                    val leastExpiryDate =
                        CommUtils.getLeastExpiry(watchListTabViewModel.detailsModelOrg?.instrument)
                    if (watchListTabViewModel.dataProvider != null) {
                        val text = requireView().findViewById<TabLayout>(R.id.tabLayoutWatchlist).getTabAt(
                            requireView().findViewById<TabLayout>(R.id.tabLayoutWatchlist).selectedTabPosition
                        )?.text.toString()
                        // allGroup is looked up by the selected tab's title.
                        val groupId = allGroup[text]
                        // An unknown title, no local groups and a false isMaxSizeForGuestGroup(0)
                        // open AddWatchListFragment with isDefault set to true instead of search.
                        if (groupId == null && watchListTabViewModel.allGroupLocalDB.isEmpty() && !CommUtils.isMaxSizeForGuestGroup(0)) {

                            activity?.findViewById<View>(com.solnonex.R.id.tab_layout_dashboard)?.visibility =
                                View.GONE
                            watchListTabViewModel.clearDisposable()
                            val addWatchListFragment = AddWatchListFragment()
                            val bundle2 = Bundle()
                            bundle2.putBoolean("isDefault", true)
                            addWatchListFragment.arguments = bundle2
                            val tag = AddWatchListFragment::class.java.name
                            addFragment(
                                com.solnonex.R.id.container,
                                addWatchListFragment,
                                tag,
                                true
                            )
                            return
                        } else if (groupId == null && watchListTabViewModel.isLoginUser()) {
                            val group = Linq.stream(groupEntityList)
                                .where { item: GroupEntity -> item.groupName == text && item.isEditable }
                                .firstOrNull()
                            if (group != null) {

                                searchScrip(text, group.groupId, leastExpiryDate)
                            } else {
                                showToast(R.string.con_not_add_scrip_in_this_group, null)
                            }
                            return
                        } else if (groupId == null && !watchListTabViewModel.isLoginUser()) {
                            val group = Linq.stream(groupEntityList)
                                .where { item: GroupEntity -> item.groupName == text && item.isEditable }
                                .firstOrNull()
                            if (group != null) {

                                searchScrip(text, group.groupId, leastExpiryDate)
                            } else {
                                showToast(R.string.con_not_add_scrip_in_this_group, null)
                            }
                            return
                        } else {
                            AppLog.d("allGroupLocalDB.size ${watchListTabViewModel.allScripLocalDB.size}")
                            // A known group opens search only while isMaxSizeForGuestScrip accepts
                            // the current allScripLocalDB size. Otherwise no_more_scrip_allow is
                            // shown.
                            if (CommUtils.isMaxSizeForGuestScrip(watchListTabViewModel.allScripLocalDB.size)) {
                                searchScrip(text, groupId!!, leastExpiryDate)
                            } else {
                                showToast(R.string.no_more_scrip_allow, null)
                            }
                            return
                        }
                    }else{
                        showToast(R.string.noDataAvailable, null)
                        return
                    }
                } else {
                    // No instruments loaded yet: the selected tab's editable group is searched
                    // with the default expiry date, as in initAddScripView.
                    if (fragmentWatchlistTabBinding.tabLayoutWatchlist.getTabCount() > 0) {
                        if (fragmentWatchlistTabBinding.tabLayoutWatchlist.getTabAt(
                                requireView().findViewById<TabLayout>(R.id.tabLayoutWatchlist)
                                    .selectedTabPosition
                            )
                                ?.getText() != null && groupEntityList.isNotEmpty()
                        ) {
                            val group =
                                fragmentWatchlistTabBinding.tabLayoutWatchlist.getTabAt(
                                    requireView().findViewById<TabLayout>(
                                        R.id.tabLayoutWatchlist
                                    ).selectedTabPosition
                                )
                                    ?.getText().toString()
                            val defaultGroup = Linq.stream(groupEntityList)
                                .where { item: GroupEntity -> item.groupName == group && item.isEditable }
                                .firstOrNull()
                            if (defaultGroup != null) {

                                searchScrip(
                                    group,
                                    defaultGroup.groupId,
                                    AppConstants.getDEFAULT_EXPIRY_DATE()
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Makes the next tab-0 selection keep the remembered position (see onTabSelected).
     */
    override fun onPause() {
        super.onPause()
        istabSelected = true
    }

    /**
     * Shows the compliance text and KRA link. Closing it opens the nominee alert, so a suspended
     * user sees both alerts in turn.
     */
    fun suspendAlterBox(complianceDetail: String,kraLink:String) {
        val view = XTSDialog.alertKRAView(
            this.requireContext(), complianceDetail, "", "", View.GONE, View.GONE, kraLink
        )
        val alertDialog = XTSDialog.alertDialog(
            requireContext(),
            false,
            view
        )

        val btnCloseKRA = view.findViewById<IconTextView>(R.id.btnClosekra)

        btnCloseKRA.setOnClickListener {
            alertDialog.dismiss()
            nomineeAlterBox()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
