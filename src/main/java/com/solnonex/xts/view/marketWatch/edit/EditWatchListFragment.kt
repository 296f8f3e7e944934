/*
 * Lets the user pick one of their editable watchlists from a spinner, view its scrips in an
 * expandable RecyclerView that supports drag and drop, delete scrips, open a search screen to add
 * scrips, or create a new watchlist from a bottom dialog. onViewCreated sets this fragment as the
 * view model's navigator, builds the RecyclerView managers, reads the group-name argument, sets up
 * the toolbar and then asks the view model for groups, choosing the path by login state. The view
 * model answers through the navigator callbacks: group lists fill the spinner, a spinner selection
 * requests that group's symbols, and insertDataToEditWatchList rebuilds the managers and wrapped
 * adapter around the new rows. allGroup, groupName and dataProvider hold the state these callbacks
 * share. initRecyclerView must run before insertWatchListToAdapter, because the wrapped adapter is
 * built from the managers that initRecyclerView creates.
 */
package com.solnonex.xts.view.marketWatch.edit

import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.NinePatchDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils
import com.solnonex.xts.R
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.databinding.FragmentEditWatchlistBinding
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.font.FontCache
import com.solnonex.xts.utils.validator.InputFilterBlockSpecialCharacters
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.search.AddScriptOrContractFragment

import javax.inject.Inject

/**
 * Implements the navigator so the view model can push results and errors back here; the group
 * collapse and expand listeners it also implements do nothing.
 */
class EditWatchListFragment :
    BaseFragment<FragmentEditWatchlistBinding, EditWatchListViewModel>(),
    EditWatchListNavigator, View.OnClickListener,
    RecyclerViewExpandableItemManager.OnGroupCollapseListener,
    RecyclerViewExpandableItemManager.OnGroupExpandListener {

    /**
     * Current watchlist name: first taken from the "groupName" argument, then replaced on every
     * spinner selection, and used as the key into allGroup.
     */
    private var groupName: String? = null
    private lateinit var fragmentEditWatchlistBinding: FragmentEditWatchlistBinding
    /**
     * Rows delivered by insertDataToEditWatchList; setApplySorting sorts this provider and
     * insertWatchListToAdapter hands it to the view model.
     */
    private var dataProvider: EditWatchlistExpandableDataProvider? = null

    /**
     * The three managers below are released and recreated by initRecyclerView and released again
     * in onDestroyView.
     */
    private var recyclerViewTouchActionGuardManager: RecyclerViewTouchActionGuardManager? = null
    private var recyclerViewDragDropManager: RecyclerViewDragDropManager? = null
    private var recyclerViewExpandableItemManager: RecyclerViewExpandableItemManager? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Outermost adapter shown by the RecyclerView: the expandable adapter wrapped first by the
     * expandable manager and then by the drag-drop manager.
     */
    private var wrappedAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Bundle key under which initRecyclerView looks for the expandable manager's saved state.
     */
    private val SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager"
    private var bundleSavedInstanceState: Bundle? = null

    lateinit var font: Typeface
    /**
     * Maps each editable group name to its id; searchScrip, the spinner listener and
     * deleteScripFromGroup look ids up here with !!, so the current name must already be present.
     */
    private var allGroup: java.util.HashMap<String, Long?> = HashMap()
    /**
     * Last non-empty scrip list from responseScripByGroupIdLocalDB; deleteScripFromGroup saves it
     * for guest users.
     */
    private var allScripEntity: List<ScripEntity>? = null
    /**
     * Cache of group name to stored sort id, merged from the stored JSON whenever
     * getStoredSortedMap finds a match.
     */
    private var sortedwatchlistmap: HashMap<String, Int> = HashMap()

    override fun bindingVariable(): Int = 29

    override fun layoutId(): Int = R.layout.fragment_edit_watchlist

    /**
     * Each call assigns editWatchListViewModel as well, so onViewCreated calls this first to
     * initialise the lateinit field before any other method reads it.
     */
    override fun viewModel(): EditWatchListViewModel {
        editWatchListViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(EditWatchListViewModel::class.java)
        return editWatchListViewModel
    }

    lateinit var editWatchListViewModel: EditWatchListViewModel

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Replaced by both initRecyclerView and insertWatchListToAdapter; deleteScripFromGroup and
     * setApplySorting act on whichever instance was assigned last.
     */
    lateinit var editWatchListExpandableAdapter: EditWatchListExpandableAdapter

    /**
     * Applies the icon font, shows the main toolbar, hides toolbarBasic, installs toolbarBasic as
     * the support action bar with a back arrow and hides the profile, notification and setting
     * icons; onDestroy reverses only the visibility changes. It assumes the host activity is
     * MainActivity.
     */
    fun setUpFontAndToolBar() {
        // font is lateinit and the create-watchlist dialog reads it, so this must run before that
        // dialog can be opened.
        font = FontCache.getTypeface(FontCache.XTS_FONT, requireContext())!!

        requireView().findViewById<TextView>(R.id.icon_add_script_delele).typeface = font
        requireView().findViewById<TextView>(R.id.icon_plus).typeface = font

        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE

        (activity as MainActivity).setSupportActionBar(
            (activity as MainActivity).findViewById(
                R.id.toolbarBasic
            )
        )
        val actionBar = (activity as MainActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.navigationIcon =
            CommUtils.getBackArrow(requireContext())

        (activity as MainActivity).findViewById<TextView>(R.id.toolbar_title).text =
            resources.getString(R.string.titleEditWatchlist)
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_profile).visibility =
            View.GONE
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility =
            View.GONE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility =
            View.GONE
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator must be set before any request is sent, so that the replies reach this
        // fragment.
        viewModel().setNavigator(this)
        // If any step throws, its stack trace is printed and the remaining setup steps are skipped
        // for this view.
        try {
            bundleSavedInstanceState = savedInstanceState
            fragmentEditWatchlistBinding = viewDataBinding
            // viewDataBinding is stored first because initRecyclerView and getBundleValue read the
            // binding.
            initRecyclerView(savedInstanceState)
            getBundleValue()
            setUpFontAndToolBar()
            // Logged-in users load groups through setSpinnerListValue; guests read them from the
            // local database, and the reply comes back through responseAllGroupNameLocalDB.
            if (editWatchListViewModel.isLoginUser()) {
                editWatchListViewModel.setSpinnerListValue()
            } else {
                editWatchListViewModel.getAllGroupNameLocalDB()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Restores the toolbar and icon visibility that setUpFontAndToolBar changed, so the next
     * screen shows the normal bar.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_profile).visibility =
            View.VISIBLE
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility =
            View.VISIBLE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility =
            View.VISIBLE
    }

    /**
     * Resets the shared deletion map, reads the requested group name and wires the add button,
     * whose click meaning depends on its current label.
     */
    fun getBundleValue() {
        storeDeleteScrip.clear()
        groupName = arguments?.getString("groupName")
        fragmentEditWatchlistBinding.btnAddGroup.isEnabled = true
        fragmentEditWatchlistBinding.btnAddGroup.setOnClickListener(::onClick)
    }

    fun onBackPressed(): Boolean = false

    /**
     * Parses dataManager.sortedWatchList as a JSON map from group name to sort id and returns the
     * id for groupName. For example, a stored {"A":7} with "A" returns 7 and merges it into
     * sortedwatchlistmap. An empty map, a missing key or any exception while parsing returns -1,
     * which setApplySorting treats as the default sort.
     */
    fun getStoredSortedMap(groupName: String): Int? {
        try {
            val joinedss: java.util.HashMap<String, Int> = Gson().fromJson(
                editWatchListViewModel.dataManager.sortedWatchList,
                object : TypeToken<HashMap<String, Int>>() {}.type
            )

            return if (joinedss.isNotEmpty() && joinedss.containsKey(groupName)) {
                sortedwatchlistmap.putAll(joinedss)
                sortedwatchlistmap[groupName]!!
            } else {
                -1
            }
        } catch (ex: Exception) {
            return -1
        }
    }

    /**
     * Switches to the empty state only when an adapter exists and holds zero items. It relabels
     * the button to the add-scrips text, which onClick then reads to open the search screen.
     */
    override fun responseGroupSymbol() {
        if (recyclerView != null && recyclerView?.adapter != null && recyclerView?.adapter?.itemCount == 0) {
            view?.findViewById<RecyclerView>(R.id.recycler_view)?.visibility = View.GONE
            view?.findViewById<Button>(R.id.btn_add_group)?.text =
                resources.getString(R.string.btn_add_scrips)
            view?.findViewById<CardView>(R.id.card_view_position)?.visibility = View.VISIBLE
        }
    }

    override fun showError(message: String) {
        XTSSnackBar.snackBarOnlyMassage(
            requireContext(), requireView().findViewById(
                R.id.coordinatorLayoutEditWatchlist
            ), message
        )
    }

    /**
     * A non-empty message takes priority; null or "" falls back to the string resource.
     */
    override fun showToast(errorMessage: Int, message: String?) {
        if (message != null && message.isNotEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, resources.getString(errorMessage), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * btn_add_group has two roles chosen by its current text: if it shows the add-scrips label,
     * the search screen opens for the current group; otherwise the create-watchlist dialog opens.
     */
    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.btn_add_group -> {

                if (requireView().findViewById<Button>(R.id.btn_add_group).text.toString() == resources.getString(
                        R.string.btn_add_scrips
                    )
                ) {
                    searchScrip(groupName!!, allGroup[groupName]!!)
                } else {
                    createNewWatchListBottomDialog()
                }
            }
            else -> {
                AppLog.d("else")
            }
        }
    }

    /**
     * Replaces the main container with the search screen, passing the group's name and id, and
     * adds the transaction to the back stack so that Back returns here.
     */
    fun searchScrip(GroupName: String, groupId: Long) {
        (context as MainActivity).supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, AddScriptOrContractFragment().apply {
                arguments = Bundle().apply {
                    putString("groupName", GroupName)
                    putLong("groupId", groupId)
                }
            })
            .addToBackStack(null)
            .commit()
    }
    /**
     * Releases the drag-drop and touch-guard managers, detaches the animator and adapter, and
     * releases the whole wrapper chain before the view is destroyed, so the managers keep no
     * reference to the old view.
     */
    override fun onDestroyView() {
        if (recyclerViewDragDropManager != null) {
            recyclerViewDragDropManager!!.release()
            recyclerViewDragDropManager = null
        }

        if (recyclerViewTouchActionGuardManager != null) {
            recyclerViewTouchActionGuardManager!!.release()
            recyclerViewTouchActionGuardManager = null
        }

        if (recyclerView != null) {
            recyclerView!!.itemAnimator = null
            recyclerView!!.adapter = null
            recyclerView = null
        }

        if (wrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(wrappedAdapter)
            wrappedAdapter = null
        }
        super.onDestroyView()
    }

    /**
     * For a non-empty list, shows the list and header, keeps the entities for guest saves, and
     * requests instrument data. For a null or empty list, it shows the empty card and relabels the
     * button to add scrips.
     */
    override fun responseScripByGroupIdLocalDB(allScripEntity: List<ScripEntity>?) {
        if (!allScripEntity.isNullOrEmpty()) {
            view?.findViewById<RecyclerView>(R.id.recycler_view)?.visibility =
                View.VISIBLE
            view?.findViewById<CardView>(R.id.card_view_position)?.visibility = View.GONE
            view?.findViewById<View>(R.id.header)?.visibility = View.VISIBLE
            val instruments: ArrayList<Instrument> = ArrayList()
            this.allScripEntity = allScripEntity
            for (i in allScripEntity) {
                val instrumentData = Instrument(i.exchangeSegment, "${i.exchangeInstrumentID}")
                instruments.add(instrumentData)
            }
            if (instruments.size > 0) {
                // request each instrument id only once
                val uniqueInstruments = HashSet<Any?>()
                val instrumentsArray = ArrayList<Instrument>()
                for (instrument in instruments) {
                    if (uniqueInstruments.add(instrument.exchangeInstrumentID)) instrumentsArray.add(
                        instrument
                    )
                }
                editWatchListViewModel.getInstrumentResponse(instrumentsArray)
            }
        } else {
            view?.findViewById<RecyclerView>(R.id.recycler_view)?.visibility =
                View.GONE
            view?.findViewById<Button>(R.id.btn_add_group)?.text =
                resources.getString(R.string.btn_add_scrips)
            view?.findViewById<CardView>(R.id.card_view_position)?.visibility =
                View.VISIBLE
        }
    }

    /**
     * Keeps only editable groups and records their ids in allGroup. add(0, …) puts each name at
     * the front, so editable groups A, B, C appear in the spinner as C, B, A. With duplicate
     * names, the list holds both entries, but the map keeps the last id.
     */
    override fun responseAllGroupNameLocalDB(groupEntity: List<GroupEntity>) {
        val groupNameList: java.util.ArrayList<String> = ArrayList()
        var groupEntitys = groupEntity
        if (groupEntity.isNotEmpty()) {
            for (i in 0 until groupEntitys.size) {
                if (groupEntitys.get(i).isEditable) {
                    groupNameList.add(0, groupEntitys[i].groupName)
                    allGroup[groupEntitys[i].groupName] = groupEntitys[i].groupId
                }
            }
        }

        // With no editable group, the header and list are hidden and only the empty card is shown.
        if (groupNameList.size > 0) {
            view?.findViewById<RecyclerView>(R.id.recycler_view)?.visibility =
                View.VISIBLE
            view?.findViewById<CardView>(R.id.card_view_position)?.visibility = View.GONE
            view?.findViewById<View>(R.id.header)?.visibility = View.VISIBLE
            getSpinnerData(groupNameList)
        } else {
            view?.findViewById<View>(R.id.header)?.visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.recycler_view)?.visibility =
                View.GONE
            view?.findViewById<CardView>(R.id.card_view_position)?.visibility = View.VISIBLE
        }
    }

    /**
     * Binds the names to the spinner, tints its background with the theme colour and preselects
     * groupName when it is set. The selection listener is attached after the preselection.
     */
    fun getSpinnerData(groupNameList: ArrayList<String>) {
        val dataAdapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_drop_down_item_selected, groupNameList
        )
        fragmentEditWatchlistBinding.spinnerIndexList.adapter = dataAdapter
        fragmentEditWatchlistBinding.spinnerIndexList.background.setColorFilter(
            CommUtils.setThemeColor(
                requireContext(), R.attr.spinnerItemSelectedTextColor
            ), PorterDuff.Mode.SRC_ATOP
        )

        dataAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
        if (groupName != null && groupName!!.isNotEmpty()) {
            val spinnerPosition = dataAdapter.getPosition(groupName)
            fragmentEditWatchlistBinding.spinnerIndexList.setSelection(spinnerPosition)
        }

        fragmentEditWatchlistBinding.spinnerIndexList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // The selected name is written to both the fragment and the view model,
                    // because later saves and searches read groupName.
                    groupName = parent?.getItemAtPosition(position).toString()

                    if (groupName != null) {
                        editWatchListViewModel.groupName = groupName as String
                        // Hides the list until insertDataToEditWatchList shows it again with the
                        // selected group's rows.
                        recyclerView?.visibility = View.GONE
                        // The id is looked up by name in allGroup, which
                        // responseAllGroupNameLocalDB filled from the same editable groups shown
                        // in the spinner.
                        var groupId = allGroup[parent?.getItemAtPosition(position).toString()]
                        editWatchListViewModel.getGroupSymbolLoginUser(groupId!!)
                    }
                }

                override fun onNothingSelected(arg0: AdapterView<*>) {

                }
            }
    }

    /**
     * Creates a fresh adapter and attaches it directly, then rebuilds the expandable manager from
     * any saved state under SAVED_STATE_EXPANDABLE_ITEM_MANAGER. The adapter is built before that
     * manager is reassigned, so it receives the manager from the previous call.
     */
    fun initRecyclerView(savedInstanceStates: Bundle?) {
        storeDeleteScrip.clear()
        editWatchListExpandableAdapter = EditWatchListExpandableAdapter(
            recyclerViewExpandableItemManager, true,
            requireContext(), editWatchListViewModel
        )

        recyclerView = fragmentEditWatchlistBinding.recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = editWatchListExpandableAdapter
        var savedState: Parcelable? = null
        savedInstanceStates?.let {
            savedState = it.getParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER)
        }

        recyclerViewExpandableItemManager =
            RecyclerViewExpandableItemManager(savedState)

        // Releases the previous managers and wrapper chain before creating new ones, so a repeated
        // call from insertDataToEditWatchList leaves no old manager attached.
        recyclerViewTouchActionGuardManager?.release()
        recyclerViewDragDropManager?.release()
        wrappedAdapter?.let { WrapperAdapterUtils.releaseAll(it) }
        wrappedAdapter = null

        recyclerViewTouchActionGuardManager =
            RecyclerViewTouchActionGuardManager()

        // While an item animation runs, the touch guard intercepts vertical scrolling.
        recyclerViewTouchActionGuardManager!!.setInterceptVerticalScrollingWhileAnimationRunning(true)
        recyclerViewTouchActionGuardManager!!.setEnabled(true)

        recyclerViewDragDropManager = RecyclerViewDragDropManager()
        recyclerViewDragDropManager!!.setDraggingItemShadowDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.material_shadow_z3) as NinePatchDrawable?
        )
    }

    /**
     * Passes the rows to the view model, builds a new adapter, and then either sorts or, in
     * drag-and-drop mode, keeps the current order. It then wraps the adapter and attaches it
     * through setAnimation.
     */
    fun insertWatchListToAdapter() {
        dataProvider?.let {
            editWatchListViewModel.dataProvider = it
        }
        editWatchListExpandableAdapter = EditWatchListExpandableAdapter(
            recyclerViewExpandableItemManager,
            true,
            requireContext(),
            editWatchListViewModel
        )

        if (!editWatchListViewModel.dataManager.isDragnDrop) {
            // The sort id is looked up by the spinner's currently selected name, not by groupName.
            val sortedListValue =
                getStoredSortedMap(fragmentEditWatchlistBinding.spinnerIndexList.selectedItem.toString())
            setApplySorting(sortedListValue)
        } else {
            editWatchListExpandableAdapter.notifyDataSetChanged()
        }

        wrappedAdapter =
            recyclerViewExpandableItemManager?.createWrappedAdapter(editWatchListExpandableAdapter)
        // The drag-drop wrapper goes around the expandable wrapper; setAnimation then attaches
        // this outer wrapper to the RecyclerView.
        wrappedAdapter = recyclerViewDragDropManager?.createWrappedAdapter(wrappedAdapter!!)

        setAnimation()
    }


    /**
     * The view model calls this when a group's rows are ready. initRecyclerView gets null, so no
     * saved expand state is reapplied on a refresh.
     */
    override fun insertDataToEditWatchList(data: EditWatchlistExpandableDataProvider) {
        dataProvider = data
        recyclerView!!.visibility = View.VISIBLE
        initRecyclerView(null)
        insertWatchListToAdapter()
    }

    /**
     * Installs a swipe-dismiss animator with change animations off, sets the wrapped adapter, and
     * attaches both managers only after the adapter is in place.
     */
    fun setAnimation() {
        val animator: SimpleItemAnimator = SwipeDismissItemAnimator()
        animator.supportsChangeAnimations = false

        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = wrappedAdapter
        recyclerView?.itemAnimator = animator
        recyclerView?.setHasFixedSize(false)

        recyclerViewTouchActionGuardManager?.attachRecyclerView(
            recyclerView!!
        )
        recyclerViewDragDropManager?.attachRecyclerView(recyclerView!!)
    }

    /**
     * Removes the row and refreshes the list, then saves it: a logged-in user's list is saved by
     * group name and id, and a guest's by the stored scrip entity list.
     */
    override fun deleteScripFromGroup(id: Int) {
        editWatchListExpandableAdapter.removeItem(id)
        editWatchListExpandableAdapter.notifyDataSetChanged()
        if (editWatchListViewModel.isLoginUser()) {
            editWatchListViewModel.saveWatchList(groupName!!, allGroup[groupName]!!)
        } else {
            allScripEntity?.let {
                editWatchListViewModel.saveGuestWatchList(it)
            }
        }
    }


    override fun onGroupCollapse(groupPosition: Int, fromUser: Boolean, payload: Any?) {
    }

    override fun onGroupExpand(groupPosition: Int, fromUser: Boolean, payload: Any?) {
    }

    /**
     * The stored value is matched against the sort icons' view ids. Any other value, including -1
     * and null, falls through to ascending by scrip.
     */
    fun setApplySorting(sortingId: Int?) {
        when (sortingId) {
            R.id.icon_increase_by_script -> dataProvider?.sortIncreaseScrip()
            R.id.icon_decrease_by_script -> dataProvider?.sortDecreaseScrip()
            R.id.icon_increase_by_ltp -> dataProvider?.sortIncreaseLTP()
            R.id.icon_decrease_by_ltp -> dataProvider?.sortDecreaseLTP()
            R.id.icon_increase_by_ccp -> dataProvider?.sortIncreasePercent()
            R.id.icon_decrease_by_ccp -> dataProvider?.sortDecreasePercent()
            else -> {
                dataProvider!!.sortIncreaseScrip()
            }
        }
        editWatchListExpandableAdapter.notifyDataSetChanged()

    }

    /**
     * Builds the create-watchlist dialog, fixes the input format of the name field, and sends the
     * create request down the login or guest path.
     */
    fun createNewWatchListBottomDialog() {
        val dialog = BottomDialog()
            .createBottomDialog(context, false, R.layout.fragment_create_new_watchlist, true, true)

        // Estimates the keyboard height as the root height minus the visible frame's bottom. For
        // example, a root of 2000 px with the visible bottom at 1500 gives 500 px, which is over
        // 15% (300 px), so the delayed check is scheduled 500 ms later.
        fragmentEditWatchlistBinding.coordinatorLayoutEditWatchlist.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            fragmentEditWatchlistBinding.coordinatorLayoutEditWatchlist.getWindowVisibleDisplayFrame(
                r
            )
            val screenHeight: Int = fragmentEditWatchlistBinding.coordinatorLayoutEditWatchlist.rootView.height
            val keypadHeight = screenHeight - r.bottom
            if (keypadHeight > screenHeight * 0.15) { // keypad counts as shown above 15% of the screen height
                dialog.findViewById<EditText>(R.id.edit_watchlist_name).postDelayed(
                    {
                        if (dialog.findViewById<EditText>(R.id.edit_watchlist_name)
                                .text.toString().isEmpty()
                        ) {
                            dialog.findViewById<EditText>(R.id.edit_watchlist_name).setText("")
                        }
                    },
                    500
                )
            }
        }

        val lblCloseBtn: TextView? = dialog.findViewById(R.id.lbl_close_btn)
        lblCloseBtn?.typeface = font
        val iconClose: TextView? = dialog.findViewById(R.id.icon_close)
        iconClose?.typeface = font
        // The name is converted to upper case, capped at 15 characters and passed through the
        // special-character filter; for example, typing "abc" is stored as "ABC".
        dialog.findViewById<EditText>(R.id.edit_watchlist_name).filters = arrayOf(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(15),
            InputFilterBlockSpecialCharacters
        )
        val editTextEditWatchListName: EditText? = dialog.findViewById(R.id.edit_watchlist_name)
        editTextEditWatchListName?.setOnClickListener {
            dialog.findViewById<IconTextView>(R.id.icon_close).visibility = View.VISIBLE
            dialog.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            dialog.findViewById<EditText>(R.id.edit_watchlist_name).requestFocus()
        }

        dialog.findViewById<EditText>(R.id.edit_watchlist_name)
            .addTextChangedListener(object : TextWatcher {
                // A lone space is cleared so a name cannot start with a blank. Clearing it calls
                // this method again with empty text, which no longer matches, so there is no loop.
                override fun afterTextChanged(s: Editable?) {
                    if (dialog.findViewById<EditText>(R.id.edit_watchlist_name)
                            .text.toString() == " " && dialog.findViewById<EditText>(R.id.edit_watchlist_name)
                            .text.toString()
                            .length == 1
                    ) {
                        dialog.findViewById<EditText>(R.id.edit_watchlist_name).setText("")
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })

        dialog.findViewById<IconTextView>(R.id.lbl_close_btn).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<IconTextView>(R.id.icon_close).setOnClickListener {
            dialog.findViewById<EditText>(R.id.edit_watchlist_name).text!!.clear()
        }
        dialog.findViewById<TextView>(R.id.btnCancelWL).setOnClickListener {
            dialog.findViewById<TextView>(R.id.btnCancelWL)
                .setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.colorAccent))
            dialog.dismiss()
        }
        // A name that is blank after trimming shows a toast. Otherwise, a logged-in user's name
        // goes to addGroupLoginUser as typed, and a guest's name goes into a new editable
        // GroupEntity with id 0. The dialog closes as soon as the request is sent, not when it
        // completes.
        dialog.findViewById<Button>(R.id.btnCreateWL).setOnClickListener {
            dialog.findViewById<Button>(R.id.btnCreateWL)
                .setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.colorAccent))
            if (dialog.findViewById<EditText>(R.id.edit_watchlist_name).text.toString()
                    .trim().isEmpty()
            ) {
                showToast(R.string.text_add_watchlist_name_msg, null)
            } else {
                if (editWatchListViewModel.isLoginUser()) editWatchListViewModel.addGroupLoginUser(
                    dialog
                        .findViewById<EditText>(R.id.edit_watchlist_name)
                        .text.toString()
                ) else editWatchListViewModel.getGroupNameLocalDB(
                    GroupEntity(
                        groupId = 0,
                        groupName = dialog
                            .findViewById<EditText>(R.id.edit_watchlist_name)
                            .text.toString(),
                        isDefault = false,
                        isEditable = true,
                        isLoggedIn = false,
                        isPredefinedGroup = false
                    )
                )
                dialog.dismiss()
            }

        }

    }

    /**
     * Belongs to the class rather than to an instance, so every instance shares one
     * insertion-ordered map; getBundleValue and initRecyclerView clear it.
     */
    companion object {
        @JvmField
        val storeDeleteScrip: LinkedHashMap<Int, Int> = linkedMapOf()
    }
}
