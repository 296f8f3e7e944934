/*
 * Shows the scrips of one watchlist group picked from a spinner, and lets the user create, edit or
 * manage groups. On view creation it reads its arguments, builds the RecyclerView adapter,
 * observes the view model's addListLiveData and starts loading group names: from the server
 * through the view model for a logged-in user, or from the local database for a guest. The view
 * model answers through the navigator callbacks below, which fill the spinner and the name-to-id
 * map allGroup. Picking a spinner entry requests that group's scrips, whose instruments go back to
 * the view model. viewModel() must run before setUpUI and subscribeToLiveData, because it assigns
 * addWatchListViewModel.
 */
package com.solnonex.xts.view.marketWatch.add

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.PopupWindow
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.solnonex.xts.R
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.models.group.GroupLiveResponse
import com.solnonex.xts.data.models.group.GroupResponse
import com.solnonex.xts.data.models.group.SymbolLiveResponse
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.databinding.FragmentAddScriptBinding
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.utils.validator.InputFilterBlockSpecialCharacters
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.marketWatch.edit.EditWatchListFragment
import com.solnonex.xts.view.marketWatch.edit.EditWatchlistExpandableDataProvider
import com.solnonex.xts.view.marketWatch.manage.ManageWatchListFragment
import com.solnonex.xts.view.search.AddScriptOrContractFragment

import java.lang.reflect.Field

/**
 * Acts as the navigator that receives the view model's results, as the adapter's listener, and as
 * the click handler for the settings icon and the add-scrips button.
 */
class AddWatchListFragment :
    BaseFragment<FragmentAddScriptBinding, AddWatchListViewModel>(),
    AddWatchListNavigator, View.OnClickListener,AddWatchListAdapter.AddAdapterListener {

    /**
     * Backing list handed to the adapter in setUpUI; onRetryClick only loads groups while it is
     * empty, and editWatchlist and manageWatchlist clear it before leaving.
     */
    var scripList = ArrayList<EditWatchlistExpandableDataProvider.Companion.ConcreteGroupData>()
    /**
     * Set to the spinner entry's text on every selection.
     */
    var groupName:String?= null
    /**
     * Lateinit and read in setUpUI, so it has to be assigned before onViewCreated runs or an
     * UninitializedPropertyAccessException is thrown; the RecyclerView is given its own new
     * LinearLayoutManager, so this one only has its orientation set.
     */
    lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Read by viewModel(), so it has to be injected before onViewCreated.
     */
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned only inside viewModel().
     */
    lateinit var addWatchListViewModel: AddWatchListViewModel
    lateinit var addWatchListAdapter: AddWatchListAdapter
    lateinit var fragmentAddScriptBinding: FragmentAddScriptBinding
    /**
     * Holds the last non-empty scrip list received from the local database.
     */
    var allScripEntity = ArrayList<ScripEntity>()
    /**
     * Last guest group built by createNewWatchListBottomDialog before the duplicate-name lookup.
     */
    var group: GroupEntity?= null
    /**
     * Groups last delivered to responseAllGroupNameLocalDB from either source; a guest's group
     * count for the create-new limit is its size.
     */
    var allGroupLocalDB = ArrayList<GroupEntity>()
    /**
     * Maps a group name to its id for spinner lookups. Entries are added and overwritten but never
     * removed here, so duplicate names keep the last id. Groups from the server are all stored
     * with id 0.
     */
    var allGroup = HashMap<String,Long>()
    /**
     * Read from the arguments and copied onto new guest groups in responseGroupNameLocalDB; it
     * stays false when no arguments are given.
     */
    var isDefault: Boolean = false

    override fun bindingVariable(): Int {
        return 3
    }

    override fun layoutId(): Int {
        return R.layout.fragment_add_script
    }

    override fun viewModel(): AddWatchListViewModel {
        // ViewModelProviders scopes the instance to this fragment, so repeated calls return the
        // same view model while also reassigning the field.
        addWatchListViewModel = ViewModelProviders.of(this, mViewModelFactory).get(AddWatchListViewModel::class.java)
        return addWatchListViewModel
    }

    override fun showError(message: String) {
        // context!! and requireView() throw unless the fragment is attached and its view exists.
        XTSSnackBar.snackBarOnlyMassage(context!!, requireView().findViewById(R.id.coordinatorLayoutAddScrip), message)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        fragmentAddScriptBinding = viewDataBinding
        // Assigns addWatchListViewModel as a side effect; every step after this depends on it.
        viewModel().setNavigator(this)
        AppLog.d("Fragment Add Scrip onViewCreated")
        // This title stands only when there are no arguments; getBundleValue replaces it
        // otherwise.
        val marketWatch = resources.getString(R.string.watchlist)
        ToolbarTitle.setTitle(marketWatch, activity)
        activity!!.findViewById<View>(com.solnonex.R.id.tab_layout_dashboard).visibility = View.VISIBLE
        getBundleValue()
        setUpUI()
        subscribeToLiveData()
        // Starts the first group load; the spinner and the list are filled from its callbacks.
        onRetryClick()
        // Routes the settings icon through onClick so that the icon and the generic click handling
        // share one code path.
        requireView().findViewById<IconTextView>(R.id.icon_setting).setOnClickListener { onClick(requireView().findViewById(R.id.icon_setting)) }
    }

    fun getBundleValue() {
        val fragArg = this.arguments
        // Any arguments bundle switches the title, even one without isDefault, in which case
        // getBoolean returns false.
        if (fragArg != null) {
            val title = resources.getString(R.string.titleAddScripContract)
            ToolbarTitle.setTitle(title, activity)
            isDefault = fragArg.getBoolean("isDefault")
        }
    }

    fun subscribeToLiveData() {
        // Bound to the view lifecycle, so emissions stop after onDestroyView. The empty lists
        // posted by the response callbacks also arrive here, and it!! throws on a null value.
        addWatchListViewModel.addListLiveData.observe(viewLifecycleOwner){
            addWatchListViewModel.addItemsToList(it!!)
        }
    }

    /**
     * Server result for the selected group: a non-empty instrument list goes to the view model,
     * and an empty one clears the list and shows the adapter's empty-state text for that group.
     */
    override fun responseScripByGroup(symbolLiveResponse: SymbolLiveResponse) {
        if (symbolLiveResponse.instruments.isNotEmpty()) {
            addWatchListViewModel.getInstrumentResponse(symbolLiveResponse.instruments)
        } else {
            // False here means the group exists but holds no scrips; responseAllGroupNameLocalDB
            // sets it to true when there are no groups at all.
            addWatchListViewModel.isGroupEmpty =false
            addWatchListViewModel.addListLiveData.value = ArrayList()
            if (view?.findViewById<DynamicWidthSpinner>(R.id.spinner_index_list) != null) {
                // The id comes from allGroup by the selected name; groupId!! throws when that name
                // was never put into the map.
                val groupId: Long? = allGroup[requireView().findViewById<DynamicWidthSpinner>(R.id.spinner_index_list).selectedItem.toString()]
                val selectedGroupName =
                    requireView().findViewById<DynamicWidthSpinner>(R.id.spinner_index_list).selectedItem.toString()
                addWatchListAdapter.updateGroup(
                    GroupEntity(
                        groupId!!,
                        selectedGroupName,
                        false,
                        true,
                        false,
                        false
                    )
                )
                addWatchListAdapter.isGroupOrScripTextInEmptyView()
            }
        }
    }

    /**
     * Local-database counterpart of responseScripByGroup. Each ScripEntity becomes an Instrument
     * of its exchange segment and its instrument id as text: an entity with id 2885 gives
     * Instrument(segment, "2885").
     */
    override fun responseScripByGroupIdLocalDB(scripEntity: List<ScripEntity>) {
        if (scripEntity.isNotEmpty()) {
            val instruments : ArrayList<Instrument> = ArrayList()
            // The cast throws ClassCastException when the database layer returns a List that is
            // not an ArrayList.
            allScripEntity = scripEntity as ArrayList<ScripEntity>
            for (i in allScripEntity){
              instruments.add(Instrument(i.exchangeSegment,i.exchangeInstrumentID.toString()))
            }
            if(instruments.size>0){
                addWatchListViewModel.getInstrumentResponse(instruments)
            }
        } else {
            addWatchListViewModel.isGroupEmpty = false
            addWatchListViewModel.addListLiveData.value = ArrayList()
            if (view?.findViewById<DynamicWidthSpinner>(R.id.spinner_index_list) != null) {
                val groupId: Long? = allGroup[requireView().findViewById<DynamicWidthSpinner>(R.id.spinner_index_list).selectedItem.toString()]
                val selectedGroupName =
                    requireView().findViewById<DynamicWidthSpinner>(R.id.spinner_index_list).selectedItem.toString()
                addWatchListAdapter.updateGroup(
                    GroupEntity(
                        groupId!!,
                        selectedGroupName,
                        false,
                        true,
                        false,
                        false
                    )
                )
                addWatchListAdapter.isGroupOrScripTextInEmptyView()
            }
        }
    }

    /**
     * The adapter shares scripList and the view model with this fragment, so changes made through
     * either of them show in the list.
     */
    fun setUpUI() {
        mLayoutManager!!.orientation = LinearLayoutManager.VERTICAL
        addWatchListAdapter = AddWatchListAdapter(scripList, context!!,addWatchListViewModel)
        addWatchListAdapter.setListener(this)
        fragmentAddScriptBinding.apply {
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = addWatchListAdapter
        }
    }

    /**
     * Loads groups only while scripList is empty. A logged-in user gets server names through
     * responseGroupName, and a guest gets local rows through responseAllGroupNameLocalDB; both end
     * in the same spinner setup.
     */
    fun onRetryClick() {
        if (scripList.isEmpty()) {
            if (addWatchListViewModel.isLoginUser()) {
                addWatchListViewModel.getGroupNameList()
            } else {
                addWatchListViewModel.getAllGroupNameLocalDB()
            }
        }
    }

    /**
     * Opens the create-watchlist bottom dialog. It differs from createNewWatchListBottomDialog by
     * also watching the keypad and by sending the trimmed name.
     */
    override fun createNewGroup() {
        val mBottomSheetDialog = BottomDialog()
            .createBottomDialog(context, false, R.layout.fragment_create_new_watchlist, true, true)

        // Captured by the layout listener, so its value carries from one layout pass to the next.
        var keypadShown = false
        // Registered on the fragment's layout, not on the dialog, so it reacts to any keypad that
        // resizes the fragment's window.
        fragmentAddScriptBinding.coordinatorLayoutAddScrip.viewTreeObserver.addOnGlobalLayoutListener{
            val r = Rect()
            fragmentAddScriptBinding.coordinatorLayoutAddScrip.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = fragmentAddScriptBinding.coordinatorLayoutAddScrip.rootView.height

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            val keypadHeight = screenHeight - r.bottom

            // This counts as a visible keypad when it covers more than 15% of the root height: for
            // a 2000 px root, anything over 300 px. The name field is cleared once, 500 ms after
            // the keypad appears.
            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                // The flag makes the delayed clear run once each time the keypad appears; it
                // resets when the keypad height falls back under the threshold.
                if (!keypadShown) {
                    keypadShown = true
                    // Clears the name field 500 ms after the keypad is first detected.
                    mBottomSheetDialog.findViewById<EditText>(R.id.edit_watchlist_name)!!.postDelayed({
                        mBottomSheetDialog.findViewById<EditText>(R.id.edit_watchlist_name)!!.setText("")
                    }, 500)
                }
            } else {
                keypadShown = false
            }

        }

        // Input is upper-cased, capped at 15 characters and passed through the special-character
        // filter, so typing "my list" shows "MY LIST".
        mBottomSheetDialog.findViewById<EditText>(R.id.edit_watchlist_name)!!.filters = arrayOf(InputFilter.AllCaps(),InputFilter.LengthFilter(15), InputFilterBlockSpecialCharacters)

        val editText = mBottomSheetDialog.findViewById<EditText>(R.id.edit_watchlist_name)
        // Tapping the field shows the clear icon and asks the dialog window to show the keypad and
        // resize around it.
        editText?.setOnClickListener {
            mBottomSheetDialog.findViewById<IconTextView>(R.id.icon_close)!!.visibility =
                View.VISIBLE
            val window: Window? = mBottomSheetDialog.window
            window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                         or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            mBottomSheetDialog.findViewById<EditText>(R.id.edit_watchlist_name)!!.requestFocus()
        }
        mBottomSheetDialog.findViewById<EditText>(R.id.edit_watchlist_name)!!.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // A lone space is wiped, so a name cannot begin with a space. The setText("") call
            // triggers this watcher again, but the empty text does not match, so the clearing does
            // not repeat.
            override fun afterTextChanged(s: Editable?) {
                if (mBottomSheetDialog.findViewById<EditText>(R.id.edit_watchlist_name)!!.text.toString() == " " && mBottomSheetDialog.findViewById<EditText>(R.id.edit_watchlist_name)!!.text.toString().length == 1) {
                    mBottomSheetDialog.findViewById<EditText>(R.id.edit_watchlist_name)!!.setText("")
                }
            }
        })

        mBottomSheetDialog.findViewById<IconTextView>(R.id.lbl_close_btn)
            .setOnClickListener { mBottomSheetDialog.dismiss() }
        mBottomSheetDialog.findViewById<IconTextView>(R.id.icon_close)
            .setOnClickListener {
                // The clear icon empties the field without closing the dialog.
                mBottomSheetDialog.findViewById<EditText>(R.id.edit_watchlist_name)!!.text!!.clear()
            }
        mBottomSheetDialog.findViewById<TextView>(R.id.btnCancelWL)!!
            .setOnClickListener {
                mBottomSheetDialog.findViewById<TextView>(R.id.btnCancelWL)!!
                    .setTextColor(CommUtils.setThemeColor(context!!, R.attr.colorAccent))
                mBottomSheetDialog.dismiss()
            }

        mBottomSheetDialog.findViewById<Button>(R.id.btnCreateWL)!!
            .setOnClickListener {
                mBottomSheetDialog.findViewById<Button>(R.id.btnCreateWL)!!
                    .setTextColor(CommUtils.setThemeColor(context!!, R.attr.colorAccent))

                // The name is trimmed before the blank check and before being sent, so "  A  " is
                // sent as "A".
                val groupName = mBottomSheetDialog.findViewById<EditText>(R.id.edit_watchlist_name)!!.text.toString().trim()
                if (groupName.isEmpty()) {
                    Toast.makeText(context, context!!.getString(R.string.text_add_watchlist_name_msg), Toast.LENGTH_SHORT).show()
                } else {
                    // A logged-in user's group is created through the view model and answered in
                    // responseAddGroup. A guest's group is built with id 0 and first looked up by
                    // name, and responseGroupNameLocalDB decides whether to insert it.
                    if (addWatchListViewModel.isLoginUser()) {
                        addWatchListViewModel.addGroupLoginUser(groupName)
                    }else{
                        val group = GroupEntity(0,groupName, false, true, false, false)
                        addWatchListViewModel.getGroupNameLocalDB(group)
                    }
                    // The dialog closes before the result arrives; success, duplicate and failure
                    // are reported later as toasts.
                    mBottomSheetDialog.dismiss()
                }
            }
    }

    /**
     * Shows the settings menu at a fixed pixel offset from the given screen point: an icon at
     * (900, 120) places the popup at (610, 230). Each option closes the popup before acting.
     */
    fun showPopup(point: Point) {
        val inflater =
            context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.watchlist_setting_popup, null)
        val popup = PopupWindow(context)
        popup.elevation=15f
        popup.contentView = view
        // Reads the theme's popupBg colour, falls back to the given default when the attribute is
        // absent, and recycles the typed array right away.
        val ta = context!!.theme.obtainStyledAttributes(intArrayOf(R.attr.popupBg))
        val color = ta.getColor(0, 0xFF00FF)
        ta.recycle()
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(color)
        gradientDrawable.cornerRadius = 20f
        popup.setBackgroundDrawable(gradientDrawable)
        // Only the height is set; the width is left at the PopupWindow default.
        popup.height = context!!.resources.getDimensionPixelOffset(R.dimen._110sdp)
        popup.isFocusable = true
        popup.showAtLocation(view, Gravity.NO_GRAVITY, point.x - 290, point.y+110)
        val editLayout = view.findViewById<ConstraintLayout>(R.id.editLayout)
        editLayout.setOnClickListener {
            popup.dismiss()
            editWatchlist()
        }
        val newLayout = view.findViewById<ConstraintLayout>(R.id.createNewLayout)
        // A logged-in user's limit is checked in responseGroupCount. For a guest, a true result
        // from CommUtils.isMaxSizeForGuestGroup opens the create dialog and false shows the login
        // prompt.
        newLayout.setOnClickListener {
            popup.dismiss()
            if(addWatchListViewModel.isLoginUser()) {
                addWatchListViewModel.getUserDefineGroupCount(false)
            }else{
                var groupCount = 0
                // The loop counts one per element, giving the same number as allGroupLocalDB.size.
                if(allGroupLocalDB.isNotEmpty()) {  for (i in allGroupLocalDB) {  groupCount++  } }
                if(CommUtils.isMaxSizeForGuestGroup(groupCount)){ createNewWatchListBottomDialog() }
                else{ navigateToLoginScreen("login") }
            }
        }
        val manageLayout = view.findViewById<ConstraintLayout>(R.id.manageLayout)
        manageLayout.setOnClickListener {
            popup.dismiss()
            manageWatchlist()
        }
    }

    override fun responseGroupCount(groupCount: Int) {
        // A true result from isMaxSizeForLoginGroup for maxMWAllowed and the current count shows a
        // snackbar instead of the dialog.
        if(CommUtils.isMaxSizeForLoginGroup(addWatchListViewModel.dataManager.maxMWAllowed,groupCount)){ XTSSnackBar.snackBarOnlyMassage(context!!,requireView().findViewById(R.id.coordinatorLayoutAddScrip),getString(R.string.max_group_allowed)) }
        else{
            createNewWatchListBottomDialog()
        }
    }
    
    /**
     * Builds the same create dialog as createNewGroup, without the keypad listener. The blank
     * check uses the trimmed text, but the name sent on, and stored in the group field for guests,
     * is the text exactly as typed.
     */
    fun createNewWatchListBottomDialog(){
        val mBottomSheetDialog = BottomDialog()
            .createBottomDialog(context, false, R.layout.fragment_create_new_watchlist, true, true)

        mBottomSheetDialog.findViewById<EditText>(R.id.edit_watchlist_name)!!.filters = arrayOf(InputFilter.AllCaps(),InputFilter.LengthFilter(15), InputFilterBlockSpecialCharacters)

        val editText = mBottomSheetDialog.findViewById<EditText>(R.id.edit_watchlist_name)
        editText?.setOnClickListener {
            mBottomSheetDialog.findViewById<IconTextView>(R.id.icon_close)!!.visibility =
                View.VISIBLE
            val window: Window? = mBottomSheetDialog.window
            window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                         or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            mBottomSheetDialog.findViewById<EditText>(R.id.edit_watchlist_name)!!.requestFocus()
        }
        mBottomSheetDialog.findViewById<EditText>(R.id.edit_watchlist_name)!!.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mBottomSheetDialog.findViewById<EditText>(R.id.edit_watchlist_name)!!.text.toString() == " " && mBottomSheetDialog.findViewById<EditText>(R.id.edit_watchlist_name)!!.text.toString().length == 1) {
                    mBottomSheetDialog.findViewById<EditText>(R.id.edit_watchlist_name)!!.setText("")
                }
            }
        })

        mBottomSheetDialog.findViewById<IconTextView>(R.id.lbl_close_btn)
            .setOnClickListener { mBottomSheetDialog.dismiss() }
        mBottomSheetDialog.findViewById<IconTextView>(R.id.icon_close)
            .setOnClickListener {
                mBottomSheetDialog.findViewById<EditText>(R.id.edit_watchlist_name)!!.text!!.clear()
            }
        mBottomSheetDialog.findViewById<TextView>(R.id.btnCancelWL)!!
            .setOnClickListener {
                mBottomSheetDialog.findViewById<TextView>(R.id.btnCancelWL)!!
                    .setTextColor(CommUtils.setThemeColor(context!!, R.attr.colorAccent))
                mBottomSheetDialog.dismiss()
            }

        mBottomSheetDialog.findViewById<Button>(R.id.btnCreateWL)!!
            .setOnClickListener {
                mBottomSheetDialog.findViewById<Button>(R.id.btnCreateWL)!!
                    .setTextColor(CommUtils.setThemeColor(context!!, R.attr.colorAccent))
                if (mBottomSheetDialog.findViewById<EditText>(R.id.edit_watchlist_name)!!.text.toString().trim().isEmpty()){
                    Toast.makeText(context,getString(R.string.text_add_watchlist_name_msg),Toast.LENGTH_SHORT).show()
                }
                else{
                    if (addWatchListViewModel.isLoginUser()) {
                        addWatchListViewModel.addGroupLoginUser(mBottomSheetDialog.findViewById<EditText>(R.id.edit_watchlist_name)!!.text.toString())
                    }else{
                        group = GroupEntity(0,mBottomSheetDialog.findViewById<EditText>(R.id.edit_watchlist_name)!!.text.toString(),false,true,false,false)
                        addWatchListViewModel.getGroupNameLocalDB(group!!)
                    }
                    mBottomSheetDialog.dismiss()
                }
            }
    }

    /**
     * A non-empty lookup result means a guest group with that name already exists; otherwise the
     * new group takes this screen's isDefault flag and is inserted, with the outcome reported in
     * responseAddGroupLocalDB.
     */
    override fun responseGroupNameLocalDB(groupEntity: List<GroupEntity>,group:GroupEntity) {
        if (groupEntity.isNotEmpty()) {
            Toast.makeText(context,getString(R.string.groupAlreadyExists),Toast.LENGTH_SHORT).show()
        } else {
            group.isDefault = isDefault
            addWatchListViewModel.addGroupLocalDB(group)
        }
    }

    /**
     * Only shows a toast; the spinner is not reloaded here.
     */
    override fun responseAddGroupLocalDB(addSuccess: Boolean) {
        if (addSuccess) {
            Toast.makeText(context,getString(R.string.groupInserted),Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context,getString(R.string.groupNotInserted),Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * For a logged-in user the new group is also written to the local database. The server's
     * description is shown, and then a fresh AddWatchListFragment with no arguments is added,
     * whose empty scripList makes it load the groups again.
     */
    override fun responseAddGroup(groupResponse: GroupResponse, description: String, groupName: String) {
        if (addWatchListViewModel.isLoginUser()) {
            addWatchListViewModel.addGroupInDBForLoginUser(groupName)
        }
        Toast.makeText(context,description,Toast.LENGTH_SHORT).show()
        val addWatchListFragment = AddWatchListFragment()
        val TAG = AddWatchListFragment::class.java.name
        addFragment(com.solnonex.R.id.container, addWatchListFragment, TAG, true)
    }

    /**
     * Turns server groups into GroupEntity rows with id 0 and the last flag set, then reuses the
     * local-database path to fill the spinner.
     */
    override fun responseGroupName(groupLiveResponse: GroupLiveResponse) {
        // This local list hides the allGroup map field inside this method.
        val allGroup = ArrayList<GroupEntity>()
        for (group in groupLiveResponse.groupList) {
            allGroup.add(
                GroupEntity(
                    0,
                    group.groupName,
                    false,
                    true,
                    false,
                    true
                )
            )
        }
        responseAllGroupNameLocalDB(allGroup)
    }

    /**
     * Stores the groups, fills the spinner and allGroup, and wires the spinner's selection to a
     * scrip load for the chosen group. Nothing happens when the view is gone, which covers
     * callbacks that arrive after onDestroyView.
     */
    override fun responseAllGroupNameLocalDB(groupEntity: List<GroupEntity>) {
        AppLog.d("responseAllGroupNameLocalDB groupEntity size = ${groupEntity.size}")
        allGroupLocalDB.clear()
        // The cast throws ClassCastException when the caller passes a List that is not an
        // ArrayList.
        allGroupLocalDB = groupEntity as ArrayList<GroupEntity>
        if (view?.findViewById<DynamicWidthSpinner>(R.id.spinner_index_list) != null) {
            if (groupEntity.isNotEmpty()) {
                addWatchListViewModel.isGroupEmpty = false
                // Creating adapter for groupSpinner
                val dataAdapter: ArrayAdapter<*>
                val spinnerItems = ArrayList<String>()
                val arraySize: Int
                val groupSize = groupEntity.size
                arraySize = groupSize
                // Groups [A with id 4, B with id 7] give spinner entries "A" and "B" and map
                // entries A to 4 and B to 7.
                for (i in 0 until arraySize) {
                    spinnerItems.add(groupEntity[i].groupName)
                    allGroup[groupEntity[i].groupName] = groupEntity[i].groupId
                }
                dataAdapter =
                    ArrayAdapter<String>(context!!, android.R.layout.simple_spinner_item, spinnerItems)
                // Drop down layout style - list view with radio button
                requireView().findViewById<DynamicWidthSpinner>(R.id.spinner_index_list)!!.adapter =
                    dataAdapter
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                val popup: Field
                // With six or more entries, the spinner's private mPopup field is read by
                // reflection and the drop-down is capped at the _180sdp height. Any exception,
                // such as mPopup not being a ListPopupWindow, is swallowed and the default height
                // stays.
                if (requireView().findViewById<DynamicWidthSpinner>(R.id.spinner_index_list).adapter.count >= 6) {
                    try {
                        popup = Spinner::class.java.getDeclaredField("mPopup")
                        popup.isAccessible = true

                        // Get private mPopup member variable and try cast to ListPopupWindow
                        val popupWindow =
                            popup[requireView().findViewById<DynamicWidthSpinner>(R.id.spinner_index_list)]
                                    as ListPopupWindow
                        if(spinnerItems.size>=6){
                            popupWindow.height = resources.getDimension(R.dimen._180sdp).toInt()
                        }else{
                            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }

                // Changing the first Text of groupSpinner
                requireView().findViewById<DynamicWidthSpinner>(R.id.spinner_index_list)!!
                    .setSelection(0)

                // selecting items in watchlist from groupSpinner list
                requireView().findViewById<DynamicWidthSpinner>(R.id.spinner_index_list)!!
                    .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    // A logged-in user's scrips are requested by group name and answered in
                    // responseScripByGroup. A guest's are requested by the id from allGroup and
                    // answered in responseScripByGroupIdLocalDB, where groupId!! throws if the
                    // name is missing.
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        groupName = parent.getItemAtPosition(position).toString()
                        if (groupName!=null) {
                            if(addWatchListViewModel.isLoginUser()){
                                addWatchListViewModel.getGroupSymbolLoginUser(parent.getItemAtPosition(position).toString())
                            }else{
                                val groupId = allGroup[parent.getItemAtPosition(position).toString()]
                                addWatchListViewModel.getScripByGroupNameLocalDB(groupId!!)
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {}
                }

            } else {
                // No groups at all: the list is emptied and the adapter shows its no-group text.
                addWatchListViewModel.isGroupEmpty =true
                addWatchListViewModel.addListLiveData.value = ArrayList()
                addWatchListAdapter.isGroupOrScripTextInEmptyView()

            }
        }
    }

    /**
     * The add-scrips button lets a logged-in user through at once; a guest needs at least one
     * group in the spinner. The settings icon opens the popup at the icon's screen position.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.solnonex.R.id.btn_add_scrips -> {
                if (addWatchListViewModel.isLoginUser()) {
                    navigateToAddScriptOrContract()
                }else{
                    if(requireView().findViewById<DynamicWidthSpinner>(R.id.spinner_index_list)!!.count == 0){
                        Toast.makeText(context,resources.getString(R.string.create_a_group_to_add_scrip),Toast.LENGTH_SHORT).show()
                    }else{
                        navigateToAddScriptOrContract()
                    }
                }
            }

            com.solnonex.R.id.icon_setting -> {
                // getLocationOnScreen writes x into index 0 and y into index 1.
                val location = IntArray(2)
                requireView().findViewById<IconTextView>(R.id.icon_setting).getLocationOnScreen(location)
                val point = Point()
                point.x = location[0]
                point.y = location[1]
                showPopup(point)
            }
            else -> {
                AppLog.d("else")
            }

        }
    }

    /**
     * Hides the tab bar and replaces the container with the search screen, adding the step to the
     * back stack so Back returns here. The selected group's name is always passed, and guests also
     * get its local id from allGroup.
     */
    fun navigateToAddScriptOrContract(){
        activity!!.findViewById<View>(com.solnonex.R.id.tab_layout_dashboard).visibility = View.GONE
        val addScriptOrContract: Fragment = AddScriptOrContractFragment()
        val args = Bundle()
        args.putString("groupName",  requireView().findViewById<DynamicWidthSpinner>(R.id.spinner_index_list)!!.selectedItem.toString())
        if(!addWatchListViewModel.isLoginUser()) {
            args.putLong("groupId",  allGroup[requireView().findViewById<DynamicWidthSpinner>(R.id.spinner_index_list)!!.selectedItem.toString()]!!)
        }
        addScriptOrContract.arguments = args
        activity!!.supportFragmentManager
            .beginTransaction()
            .replace(com.solnonex.R.id.container, addScriptOrContract)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Clearing scripList lets onRetryClick load the groups again if this fragment's view is
     * created anew; the tab bar stays visible for the edit screen.
     */
    fun editWatchlist() {
        scripList.clear()
        activity!!.findViewById<View>(com.solnonex.R.id.tab_layout_dashboard).visibility = View.VISIBLE
        val editWatchList = EditWatchListFragment()
        val TAG = EditWatchListFragment::class.java.name
        addFragment(com.solnonex.R.id.container, editWatchList, TAG, true)
    }

    /**
     * Same as editWatchlist, but the tab bar is hidden for the manage screen.
     */
    fun manageWatchlist() {
        scripList.clear()
        activity!!.findViewById<View>(com.solnonex.R.id.tab_layout_dashboard).visibility = View.GONE
        val manageWatchList = ManageWatchListFragment()
        val TAG = ManageWatchListFragment::class.java.name
        addFragment(com.solnonex.R.id.container, manageWatchList, TAG, true)
    }

    /**
     * Asks a guest to create an account. Close and Cancel only dismiss the dialog; Proceed starts
     * LoginActivity with selectedItem in the "selectedLoginFragment" extra, which is "login" when
     * called from showPopup.
     */
    fun navigateToLoginScreen(selectedItem:String) {
        val proceedDialog = XTSDialog.alertCustomView(
            context!!,
            context?.resources?.getString(R.string.please_create_an_account)!!,
            getString(R.string.Proceed),
            getString(R.string.btnCancel),
            0, 0
        )

        val alertDialog =  XTSDialog.alertDialog(
            context!!,
            false,
            proceedDialog
        )
        proceedDialog.findViewById<IconTextView>(R.id.btnClose).setOnClickListener { alertDialog.dismiss() }

        proceedDialog.findViewById<TextView>(R.id.buttonCancel).setOnClickListener { alertDialog.dismiss() }

        proceedDialog.findViewById<Button>(R.id.buttonOK).setOnClickListener {
            alertDialog.dismiss()
            val loginIntent = Intent(context, LoginActivity::class.java)
            loginIntent.putExtra("selectedLoginFragment", selectedItem)
            startActivity(loginIntent)
        }
    }

    /**
     * Adds nothing beyond the base class; the LiveData observer ends with the view lifecycle on
     * its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
