/*
 * Runs a search screen that looks up instruments, here spread instruments, as the user types and
 * shows them in a list with category tabs (ALL, Equity, Futures, Options, SPOT). Typed text starts
 * a search through the view model, and the result comes back through responseSearchInstrument.
 * addScripData then builds the tab list, and loadScripByInstrumentType filters or sorts a working
 * copy and hands it to the adapter through initDataForRecyclerView. The navigation arguments read
 * in getBundleGroupName set the screen code and the calculator flags on the view model before the
 * adapter is built. Searches run on worker threads, so each view change is posted back with
 * runOnUiThread.
 */
package com.solnonex.xts.view.order.spread.searchSpread

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.InstrumentTypeDetails
import com.solnonex.xts.data.models.search.SearchInstrument
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.data.models.search.SpreadInstrumentResponse
import com.solnonex.xts.databinding.FragmentAddSpreadScriptContractBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.utils.validator.StringValidator
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_add_spread_script_contract.*
import java.util.Date
import javax.inject.Inject

/**
 * Fragment side of the search screen; the view model calls back into it through the navigator
 * interface with results and errors.
 */
class AddSpreadScriptOrContractFragment : BaseFragment<FragmentAddSpreadScriptContractBinding, AddSpreadScriptOrContractViewModel>(), AddSpreadScriptOrContractNavigator {
    /**
     * Assigned inside viewModel(), so viewModel() must run before any method that touches this
     * field; onViewCreated calls it first.
     */
    lateinit var addSpreadScriptOrContractViewModel: AddSpreadScriptOrContractViewModel

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * True while a search request is outstanding; getSearchInstrument skips new requests while it
     * is set. It is reset on a response and in both showError overloads, so a failed call does not
     * block later searches.
     */
    private var isSearchAPICalled = false
    /**
     * Time of the last edit with more than two characters, read by inputFinishChecker.
     */
    var lastTextEdit: Long = 0
    val delay: Long = 500 //Milliseconds
    /**
     * Runs inputFinishChecker on the thread that created the fragment; onTextChanged removes any
     * pending run before each edit, so only the last edit within the delay fires.
     */
    val handler = Handler()

    /**
     * Set to false after each addScripData; while it is true, inputFinishChecker starts no search.
     */
    private var isSearchTextExtends = false
    private var isFutureCalculator: Boolean = false
    private var isOptionCalculator: Boolean = false

    /**
     * Working list that the tab filters and sorts; loadScripByInstrumentType resets it from
     * searchInstrumentResponseOrg on each call, so filters do not stack.
     */
    private var searchInstrumentResponse: List<SpreadInstrumentResponse> = ArrayList()
    /**
     * Copy of the last search response, kept unchanged so each tab can start again from the full
     * result.
     */
    private var searchInstrumentResponseOrg: List<SpreadInstrumentResponse> = ArrayList()
    /**
     * List the adapter displays; initDataForRecyclerView replaces it with the working list.
     */
    private var searchInstrumentList: List<SpreadInstrumentResponse> = ArrayList()
    /**
     * Tab entries for the current result; always starts with ALL (code 0) and is emptied by
     * clearRecyclerView.
     */
    private var instrumentTypeList: ArrayList<InstrumentTypeDetails> = ArrayList()
    private var instrumentTypes: List<Int> = ArrayList()
    private var allInstrumentType = HashMap<String, Int>()
    private var searchFilterData: LinkedHashMap<String, List<SearchInstrumentResponse>> = LinkedHashMap()

    private var lastTouchTime: Date = Date()
    private var sortedInstrument: HashMap<String, List<SearchInstrumentResponse>> = HashMap()
    lateinit var mLayoutManager: LinearLayoutManager

    lateinit var addScripAdapter: AddSpreadScripAdapter
    private var instrumentData = ArrayList<InstrumentByIdResponse>()
    private var underlyingData = ArrayList<Instrument>()


    companion object;

    override fun bindingVariable(): Int = 4

    override fun layoutId(): Int {
        return R.layout.fragment_add_spread_script_contract
    }

    override fun viewModel(): AddSpreadScriptOrContractViewModel {
        addSpreadScriptOrContractViewModel = ViewModelProviders.of(this, mViewModelFactory).get(AddSpreadScriptOrContractViewModel::class.java)
        return addSpreadScriptOrContractViewModel

    }

    /**
     * Clears the in-flight flag so the next keystroke can search again, and shows the message only
     * while the snackbar's parent view still exists.
     */
    override fun showError(message: String) {
        isSearchAPICalled = false
        val constraintLayout = coordinatorLayoutAddScripContract
        if (constraintLayout != null) {
            XTSSnackBar.snackBarOnlyMassage(requireContext(), constraintLayout, message)
        }
    }

    /**
     * Only clears the in-flight flag; no message is shown for this overload.
     */
    override fun showError(message: String, code: String) {
        isSearchAPICalled = false
    }

    /**
     * Hides the host activity's dashboard tabs, toolbars and market spinner for this screen, then
     * reads arguments, builds the list and wires the search field; any exception during setup is
     * printed and the rest of setup is skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)
        try {
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE
            activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE

            // Must come before setUpRecyclerView, because the calculator flags it reads from the
            // arguments are copied into the adapter there.
            getBundleGroupName()
            setUpRecyclerView(underlyingData)

            add_script_header.setOnClickListener {
                add_script_header.requestFocus()
                baseActivity?.showKeyboard()
            }
            add_script_header.requestFocus()
            baseActivity?.showKeyboard()

            // The search field asks for focus last, so it ends up focused rather than the header.
            autoCompleteSearchInstrument.requestFocus()
            baseActivity?.showKeyboard()

            autoCompleteSearchInstrument.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    baseActivity?.showKeyboard()
                    lastTouchTime = Date()
                }
            }

            autoCompleteSearchInstrument.addTextChangedListener(object : TextWatcher {
                // Starts a search as soon as exactly two non-space characters are typed. With more
                // characters it starts the debounce instead: after "RE" a search runs at once;
                // "REL" posts inputFinishChecker 500 ms later, and typing "I" within that time
                // cancels and reposts it.
                override fun afterTextChanged(editable: Editable?) {
                    var searchText = autoCompleteSearchInstrument.text.toString()
                    icon_close_search?.visibility = View.VISIBLE
                    lastTouchTime = Date()
                    // Reapplied on every change; it caps the field at 30 characters.
                    autoCompleteSearchInstrument.text.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))

                    if (searchText.length == 2 && searchText[0] != ' ' && searchText[1] != ' ') {
                        // Runs off the UI thread; getSearchInstrument reads the field and calls
                        // the view model from this worker thread.
                        Thread {
                            addSpreadScriptOrContractViewModel.setIsLoading(true)
                            getSearchInstrument()
                        }.start()
                    } else if (searchText.length > 2 && searchText[0] != ' ' && searchText[1] != ' ') {
                        lastTextEdit = System.currentTimeMillis()
                        handler.postDelayed(inputFinishChecker, delay)
                    }
                    // Emptying the text resets the list and hides the clear icon and the no-result
                    // message; for navigation code 41 it also swaps the custom toolbar back to the
                    // main one.
                    if (searchText.isEmpty()) {
                        clearRecyclerView()
                        activity?.runOnUiThread {
                            icon_close_search?.visibility = View.GONE
                            noScripAvailable?.visibility = View.GONE
                            if (arguments?.getInt("navigationScreenName") == 41) {
                                activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility = View.VISIBLE
                                activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.GONE
                            }

                        }
                    }
                }

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(sequence: CharSequence, p1: Int, p2: Int, p3: Int) {
                    // Cancels any pending debounce, so a check posted by an earlier edit cannot
                    // fire in the middle of typing.
                    handler.removeCallbacks(inputFinishChecker)

                }
            })
            // Clearing by the icon does the same reset as emptying the text by hand, including the
            // toolbar swap for code 41.
            icon_close_search.setOnClickListener {
                autoCompleteSearchInstrument.text.clear()
                clearRecyclerView()
                icon_close_search?.visibility = View.GONE
                noScripAvailable?.visibility = View.GONE

                if (arguments?.getInt("navigationScreenName") == 41) {
                    activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility = View.VISIBLE
                    activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.GONE
                }
            }
            // Enlarges the touch area of the back icon before its click listener pops this
            // fragment off the back stack.
            CommUtils.increaseTriggerArea(icon_back)
            icon_back.setOnClickListener {
                fragmentManager?.popBackStack()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the adapter once, over the displayed list and the untouched response copy. The casts
     * to ArrayList hold because both fields start as ArrayList and no response has arrived yet.
     * The calculator flags are copied at this point, so later changes to them do not reach the
     * adapter.
     */
    fun setUpRecyclerView(underlyingData: ArrayList<Instrument>) {
        addScripAdapter = AddSpreadScripAdapter(requireContext(), searchInstrumentList as ArrayList<SpreadInstrumentResponse>, addSpreadScriptOrContractViewModel, searchInstrumentResponseOrg as ArrayList<SpreadInstrumentResponse>, underlyingData)
        addScripAdapter.isOptionCalculator = isOptionCalculator
        addScripAdapter.isFutureCalculator = isFutureCalculator

        val layoutManager = LinearLayoutManager(context)
        recycler_view.layoutManager = layoutManager
        recycler_view.itemAnimator = DefaultItemAnimator()
        recycler_view.adapter = addScripAdapter
    }

    /**
     * Runs after the delay and starts a search on a worker thread unless isSearchTextExtends is
     * set. With delay at 500 the threshold works out to lastTextEdit itself, so any run after the
     * last edit passes the check.
     */
    private val inputFinishChecker = Runnable {
        if (System.currentTimeMillis() > lastTextEdit + delay - 500) {
            Thread(Runnable {
                lastTouchTime = Date()
                if (!isSearchTextExtends) {
                    addSpreadScriptOrContractViewModel.setIsLoading(true)
                    getSearchInstrument()
                }

            }).start()
        }
    }

    /**
     * Hides the keyboard whenever the fragment leaves the foreground, since onViewCreated and the
     * focus listener open it.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * Copies the navigation arguments into the view model and fields, choosing a branch by the
     * navigation code. A missing ASK_PRICE_INFO list throws on the non-null assertion; the throw
     * is caught and printed, so instrumentData stays empty. Most branches set the toolbar title
     * and screenName. The final branch sets groupName and groupId but not screenName.
     */
    fun getBundleGroupName() {
        if (this.arguments != null) {
            try {
                instrumentData = arguments!!.getParcelableArrayList<InstrumentByIdResponse>("ASK_PRICE_INFO")!!
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            if (arguments?.getInt("navigationScreenName") == 46) {
                addSpreadScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!
            } else if (arguments?.getInt("navigationScreenName") == 45) {
                val titleSearchScripContract = resources.getString(R.string.titleSearchScripContract)
                ToolbarTitle.setTitle(titleSearchScripContract, activity)

                addSpreadScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!
                addSpreadScriptOrContractViewModel.basketName = arguments?.getString("BASKET_NAME")
                // Basket screen (code 45) also carries the basket name and its data into the view
                // model.
                addSpreadScriptOrContractViewModel.basketData = arguments?.getParcelableArrayList("BASKET_DATA")
            } else if (arguments?.getInt("navigationScreenName") == 36) {
                val titleSearchScripContract = resources.getString(R.string.titleSearchScripContract)
                ToolbarTitle.setTitle(titleSearchScripContract, activity)
                addSpreadScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!
                // For code 36 the groupName argument is stored as alertScreenName, not as
                // groupName.
                addSpreadScriptOrContractViewModel.alertScreenName = arguments?.getString("groupName")
            } else if (arguments?.getInt("navigationScreenName") == 10) {
                val titleSearchScripContract = resources.getString(R.string.titleSearchScripContract)
                ToolbarTitle.setTitle(titleSearchScripContract, activity)
                addSpreadScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!
                // toString on a missing OrderType gives the text "null" rather than a null value.
                addSpreadScriptOrContractViewModel.orderType = arguments?.getString("OrderType").toString()
            } else if (arguments?.getInt("navigationScreenName") == 19) {
                val titleSearchScripContract = resources.getString(R.string.titleSearchScripContract)
                ToolbarTitle.setTitle(titleSearchScripContract, activity)
                addSpreadScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!
            } else if (arguments?.getInt("navigationScreenName") == 24) {
                val titleSearchScripContract = resources.getString(R.string.titleSearchScripContract)
                ToolbarTitle.setTitle(titleSearchScripContract, activity)
                addSpreadScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!
            } else if (arguments?.getInt("navigationScreenName") == 20) {
                val titleSearchScripContract = resources.getString(R.string.titleSearchScripContract)
                ToolbarTitle.setTitle(titleSearchScripContract, activity)
                addSpreadScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!
            } else if (arguments?.getInt("navigationScreenName") == 200) {
                val titleAddScripContract = resources.getString(R.string.titleAddScripContract)
                ToolbarTitle.setTitle(titleAddScripContract, activity)
                addSpreadScriptOrContractViewModel.groupName = this.arguments?.getString("groupName")
                // Bundle.getLong returns 0 when the key is missing, so the assertion only guards
                // against arguments being null, which the outer check already rules out.
                addSpreadScriptOrContractViewModel.groupId = this.arguments?.getLong("groupId")!!
                addSpreadScriptOrContractViewModel.leastExpiry = this.arguments?.getString(AppConstants.DEFAULT_EXPIRY_DATE_KEY)
            } else if (arguments?.getInt("navigationScreenName") == 38) {
                val title = resources.getString(R.string.option_calculator)
                ToolbarTitle.setTitle(title, activity)
                // For code 38 this flag makes addScripData skip the ALL load, and makes
                // initRecyclerView preselect the Options tab.
                isOptionCalculator = arguments?.getBoolean("Option Calculator")!!
                addSpreadScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!

            } else if (arguments?.getInt("navigationScreenName") == 41) {
                val title = resources.getString(R.string.titleSearchScripContract)
                ToolbarTitle.setTitle(title, activity)
                addSpreadScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!
            } else if (arguments?.getInt("navigationScreenName") == 39) {
                val title = resources.getString(R.string.future_calculator)
                ToolbarTitle.setTitle(title, activity)
                // For code 39 this flag makes initRecyclerView preselect the Futures tab instead
                // of showing the category tabs.
                isFutureCalculator = arguments?.getBoolean("Future Calculator")!!
                addSpreadScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!
            } else if (arguments?.getInt("navigationScreenName") == 40) {
                // Code 40 shows the main toolbar and hides the custom one right away, besides
                // setting the title.
                activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility = View.VISIBLE
                activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.GONE
                val title = resources.getString(R.string.titleSearchScripContract)
                ToolbarTitle.setTitle(title, activity)
                addSpreadScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!
            } else if (arguments?.getInt("navigationScreenName") == 34) {
                val title = resources.getString(R.string.titleSearchScripContract)
                ToolbarTitle.setTitle(title, activity)
                addSpreadScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!
            } else {
                val title = resources.getString(R.string.titleSearchScripContract)
                ToolbarTitle.setTitle(title, activity)
                addSpreadScriptOrContractViewModel.groupName = this.arguments?.getString("groupName")
                addSpreadScriptOrContractViewModel.groupId = this.arguments?.getLong("groupId")!!
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Sends only the first two characters, in upper case, to the view model along with the screen
     * code. Typing "reli" therefore requests "RE", and the later characters are used only by the
     * local filter in sortInstrumentByEQFutOPT. Nothing is sent while a request is in flight or
     * when the field holds fewer than two characters.
     */
    fun getSearchInstrument() {
        addSpreadScriptOrContractViewModel.setIsLoading(true)
        val searchInstrument: SearchInstrument
        if (!isSearchAPICalled) {
            val searchValue = autoCompleteSearchInstrument
            if (searchValue != null && searchValue.text.length >= 2) {
                isSearchAPICalled = true
                var searchValue1 = searchValue.text.toString()
                searchValue1 = searchValue1.toUpperCase()
                searchValue1 = searchValue1.substring(0, 2)
                searchInstrument = SearchInstrument(searchValue1)
                addSpreadScriptOrContractViewModel.getSearchInstrument(searchInstrument, addSpreadScriptOrContractViewModel.screenName)
            }
        }

    }

    /**
     * Stores the response, keeps an unchanged copy for tab resets, and clears the in-flight flag
     * before building the tabs and the list.
     */
    override fun responseSearchInstrument(searchInstrumentResponse: ArrayList<SpreadInstrumentResponse>, searchString: String) {
        try {
            AppLog.d(searchInstrumentResponse.toString())
            AppLog.d(searchInstrumentResponse.toString())
            this.searchInstrumentResponse = searchInstrumentResponse
            searchInstrumentResponseOrg = ArrayList(this.searchInstrumentResponse)
            isSearchAPICalled = false
            addScripData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Synchronized on the fragment, so responses arriving on different threads build the tab list
     * one at a time.
     */
    @Synchronized
    fun addScripData() {
        addSpreadScriptOrContractViewModel.setIsLoading(true)
        instrumentTypeList = ArrayList()
        instrumentTypes = ArrayList()

        instrumentTypeList.add(InstrumentTypeDetails("ALL", 0))
        // For each type code, maps its name to the code, and adds a tab entry only when ConfigData
        // has a scrip category for that name.
        for (x in 0..(instrumentTypes.size - 1)) {
            val instrumentType = ConfigData.getInstrumentType(instrumentTypes[x].toString())
            allInstrumentType.put(instrumentType.toString(), instrumentTypes[x])
            if (ConfigData.getScripCategoryType(instrumentType.toString()) != null) {
                instrumentTypeList.add(InstrumentTypeDetails(instrumentType.toString(), instrumentTypes[x]))
            }
        }

        // Calculator screens skip the ALL load here; initRecyclerView then loads Options or
        // Futures for them.
        if (!isFutureCalculator && !isOptionCalculator) {
            loadScripByInstrumentType(0, true)
            setSelectedColor(lbl_ALL, ALL, lbl_EQUITY, EQUITY, lbl_FUTURES, FUTURE, lbl_OPTIONS, OPTION, lbl_SPOT, SPOT)
        }
        initRecyclerView()
        // Cleared here, so inputFinishChecker can search again after this result is shown.
        isSearchTextExtends = false
    }

    /**
     * The adapter's first list always comes from the working field searchInstrumentResponse; the
     * argument is passed only as the adapter's second list. The adapter is updated only while the
     * fragment is visible, but the loading state is cleared in every case.
     */
    fun initDataForRecyclerView(searchInstrumentResponseForList: List<SpreadInstrumentResponse>) {
        searchInstrumentList = searchInstrumentResponse

        if (isVisible) {
            activity?.runOnUiThread {
                noScripAvailable?.visibility = View.GONE
                addScripAdapter.updateScrip(searchInstrumentList, searchInstrumentResponseForList)
            }
        }
        addSpreadScriptOrContractViewModel.setIsLoading(false)
    }

    /**
     * Hides every tab, then either preselects the calculator's tab or shows each tab whose name
     * appears in instrumentTypeList. Since ALL is always the first entry, the category row and the
     * ALL tab show whenever a result is present. The click listeners are set again on every call
     * and replace the earlier ones.
     */
    fun initRecyclerView() {
        activity?.runOnUiThread {
            ALL?.visibility = View.GONE
            EQUITY?.visibility = View.GONE
            FUTURE?.visibility = View.GONE
            OPTION?.visibility = View.GONE
            SPOT?.visibility = View.GONE
            if (isOptionCalculator) {
                setSelectedColor(lbl_OPTIONS, OPTION, lbl_ALL, ALL, lbl_EQUITY, EQUITY, lbl_FUTURES, FUTURE, lbl_SPOT, SPOT)
                loadScripByInstrumentType(ConfigData.getInstrumentTypeByValue("Options"), false)
            } else if (isFutureCalculator) {
                setSelectedColor(lbl_FUTURES, FUTURE, lbl_ALL, ALL, lbl_EQUITY, EQUITY, lbl_OPTIONS, OPTION, lbl_SPOT, SPOT)
                loadScripByInstrumentType(ConfigData.getInstrumentTypeByValue("Futures"), false)
            } else {
                for (x in 0..(instrumentTypeList.size - 1)) {
                    if (instrumentTypeList[x].InstrumentTypeName == "ALL") {
                        row_scrip_category?.visibility = View.VISIBLE
                        ALL?.visibility = View.VISIBLE
                    }
                    if (instrumentTypeList[x].InstrumentTypeName == "Equity") {
                        EQUITY?.visibility = View.VISIBLE
                    }
                    if (instrumentTypeList[x].InstrumentTypeName == "Futures") {
                        FUTURE?.visibility = View.VISIBLE
                    }
                    if (instrumentTypeList[x].InstrumentTypeName == "Options") {
                        OPTION?.visibility = View.VISIBLE
                    }
                    if (instrumentTypeList[x].InstrumentTypeName == "SPOT") {
                        SPOT?.visibility = View.VISIBLE
                    }

                }
            }
            // ALL passes true so the list is sorted again; the other tabs pass false and load the
            // list as it is.
            ALL?.setOnClickListener {
                setSelectedColor(lbl_ALL, ALL, lbl_EQUITY, EQUITY, lbl_FUTURES, FUTURE, lbl_OPTIONS, OPTION, lbl_SPOT, SPOT)
                loadScripByInstrumentType(ConfigData.getInstrumentTypeByValue("ALL"), true)
            }
            EQUITY?.setOnClickListener {
                setSelectedColor(lbl_EQUITY, EQUITY, lbl_ALL, ALL, lbl_FUTURES, FUTURE, lbl_OPTIONS, OPTION, lbl_SPOT, SPOT)
                loadScripByInstrumentType(ConfigData.getInstrumentTypeByValue("Equity"), false)
            }
            FUTURE?.setOnClickListener {
                setSelectedColor(lbl_FUTURES, FUTURE, lbl_ALL, ALL, lbl_EQUITY, EQUITY, lbl_OPTIONS, OPTION, lbl_SPOT, SPOT)
                loadScripByInstrumentType(ConfigData.getInstrumentTypeByValue("Futures"), false)
            }
            OPTION?.setOnClickListener {
                setSelectedColor(lbl_OPTIONS, OPTION, lbl_ALL, ALL, lbl_EQUITY, EQUITY, lbl_FUTURES, FUTURE, lbl_SPOT, SPOT)

                loadScripByInstrumentType(ConfigData.getInstrumentTypeByValue("Options"), false)
            }
            SPOT?.setOnClickListener {
                setSelectedColor(lbl_SPOT, SPOT, lbl_ALL, ALL, lbl_EQUITY, EQUITY, lbl_FUTURES, FUTURE, lbl_OPTIONS, OPTION)
                loadScripByInstrumentType(ConfigData.getInstrumentTypeByValue("SPOT"), false)
            }
        }
    }

    /**
     * Paints the first text and background pair (s0, s1) with the selected theme colors and the
     * other four pairs with the unselected colors. The pair order is what decides which tab looks
     * selected, and it runs on the UI thread because callers may be on worker threads.
     */
    fun setSelectedColor(s0: TextView?, s1: ConstraintLayout?, s2: TextView?, s3: ConstraintLayout?, s4: TextView?, s5: ConstraintLayout?, s6: TextView?, s7: ConstraintLayout?, s8: TextView?, s9: ConstraintLayout?) {
        activity?.runOnUiThread {
            // set selected item
            s0?.setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.textColorScripCategorySelected))
            s1?.setBackgroundColor(CommUtils.setThemeColor(requireContext(), R.attr.scripCategorySelectedBg))

            //set unselected item
            s2?.setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.textColorScripCategory))
            s3?.setBackgroundColor(CommUtils.setThemeColor(requireContext(), R.attr.scripCategoryBg))

            s4?.setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.textColorScripCategory))
            s5?.setBackgroundColor(CommUtils.setThemeColor(requireContext(), R.attr.scripCategoryBg))

            s6?.setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.textColorScripCategory))
            s7?.setBackgroundColor(CommUtils.setThemeColor(requireContext(), R.attr.scripCategoryBg))

            s8?.setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.textColorScripCategory))
            s9?.setBackgroundColor(CommUtils.setThemeColor(requireContext(), R.attr.scripCategoryBg))
        }
    }

    /**
     * Resets the tab and display lists, hides the category row, stops the loading state and shows
     * the no-result message, all on the UI thread.
     */
    fun clearRecyclerView() {
        activity?.runOnUiThread {
            instrumentTypeList = java.util.ArrayList()
            searchInstrumentList = java.util.ArrayList()
            row_scrip_category?.visibility = View.GONE
            addSpreadScriptOrContractViewModel.setIsLoading(false)
            noScripAvailable?.visibility = View.VISIBLE

        }
    }

    /**
     * Resets the working list from the response copy, then maps the code to a type name through
     * ConfigData. Spread, SPOT, Options, Futures and Equity each set tabSelectionType and return
     * from their own branch. Any other name, such as ALL for code 0, falls through to the shared
     * sort-and-show path below.
     */
    fun loadScripByInstrumentType(instrumentTypeCode: Int, setCategory: Boolean) {
        var instrumentType: String?
        if (instrumentTypeCode != 0) {
            if (sortedInstrument.containsKey(autoCompleteSearchInstrument.text.toString())) {

            }
        }

        addSpreadScriptOrContractViewModel.setIsLoading(true)

        searchInstrumentResponse = searchInstrumentResponseOrg
        instrumentType = ConfigData.getInstrumentType(instrumentTypeCode.toString()).toString()

        // For example, the Futures tab passes the code for "Futures", which sets tabSelectionType
        // to "Futures" and returns through setUpFutures without reaching the sort below.
        when (instrumentType) {
            "Spread" -> {
                addSpreadScriptOrContractViewModel.tabSelectionType = "Spread"
                activity?.runOnUiThread {
                    addScripAdapter.notifyDataSetChanged()
                }
                return
            }
            "SPOT" -> {
                addSpreadScriptOrContractViewModel.tabSelectionType = "SPOT"
                setUpSpot(instrumentTypeCode)
                return
            }
            "Options" -> {
                addSpreadScriptOrContractViewModel.tabSelectionType = "Options"
                addSpreadScriptOrContractViewModel.setIsLoading(true)
                setUpFutureCallPutSpinner()
                return
            }
            "Futures" -> {
                addSpreadScriptOrContractViewModel.tabSelectionType = "Futures"
                addSpreadScriptOrContractViewModel.setIsLoading(true)
                setUpFutures(instrumentTypeCode)
                return
            }
            "Equity" -> {
                addSpreadScriptOrContractViewModel.tabSelectionType = "Equity"
                setUpEquity(instrumentTypeCode)
                return
            }
        }

        // tabSelectionType becomes "ALL" only while the fragment is visible; otherwise it keeps
        // its last value.
        if (isVisible) {
            addSpreadScriptOrContractViewModel.tabSelectionType = "ALL"
        }

        // For code 0, a search text already present as a key in sortedInstrument shows the list as
        // it is and skips the sort.
        if (instrumentTypeCode == 0) {
            if (autoCompleteSearchInstrument != null && sortedInstrument.containsKey(autoCompleteSearchInstrument.text.toString())) {
                initDataForRecyclerView(searchInstrumentResponse)
                return
            }
        }

        if (setCategory) {
            sortInstrumentByEQFutOPT()
        }

        initDataForRecyclerView(searchInstrumentResponse)

        return
    }

    /**
     * Builds the sorted or filtered list from the working list and stores it back into
     * searchInstrumentResponse. Every entry must have a non-null Description, and a non-null
     * ExchangeSegment on screen 46, because the non-null assertions throw otherwise. Nothing
     * changes order when the search field is null.
     */
    fun sortInstrumentByEQFutOPT() {
        var searchInstrumentList: ArrayList<SpreadInstrumentResponse> = ArrayList()
        searchInstrumentList = ArrayList(searchInstrumentResponse)
        if (autoCompleteSearchInstrument != null) {
            val searchText: String = autoCompleteSearchInstrument.text.toString()

            // On screen 46 only entries whose Description contains the typed text (ignoring case)
            // are kept, sorted by exchange segment value and then by expiry. Other screens keep
            // every entry, sorted by expiry alone.
            if (addSpreadScriptOrContractViewModel.screenName == 46) {
                searchInstrumentList = ArrayList(Linq.stream(searchInstrumentResponse)
                        .where { instrumentResponse -> (instrumentResponse.Description!!.contains(searchText, true)) }
                        .sortedWith(compareBy({
                            ConfigData.getExchangeSegmentByValue(it.ExchangeSegment!!)
                        }, { it.ContractExpiration }))
                        .toList())
            } else {
                searchInstrumentList = ArrayList(Linq.stream(searchInstrumentResponse)
                        .sortedWith(compareBy { it.ContractExpiration }).toList())
            }
            // When the text has a space and StringValidator.isNumber gives a non-null result for
            // the first word, this replaces the list above. For "12 AB" the first word "12" is
            // checked, and only entries whose Description contains "12 AB" with matching case are
            // kept, sorted by Description.
            if (searchText.contains(" ")) {
                val searchSplit = searchText.split(" ")
                if (StringValidator.isNumber(searchSplit[0]) != null) {
                    searchInstrumentList = ArrayList(Linq.stream(searchInstrumentResponse)
                            .where { instrumentResponse -> (instrumentResponse.Description!!.contains(searchText as CharSequence)) }
                            .sortedWith(compareBy({ it.Description })).toList())

                }
            }
        }

        searchInstrumentResponse = searchInstrumentList

    }

    fun setUpFutureCallPutSpinner() {
        setUpOptionExpirySpinner()
    }

    /**
     * Shows the working list, reset by loadScripByInstrumentType, without any further filter.
     */
    fun setUpOptionExpirySpinner() {
        var searchInstrumentList = ArrayList<SpreadInstrumentResponse>()
        searchInstrumentList = ArrayList(searchInstrumentResponse)

        initDataForRecyclerView(searchInstrumentResponse)
    }


    fun setUpSpot(instrumentTypeCode: Int) {
    }

    /**
     * Runs on the UI thread; it throws if the fragment is no longer attached, because of the
     * non-null assertion on activity.
     */
    fun setUpFutures(instrumentTypeCode: Int) {
        activity!!.runOnUiThread {
            setUpFuturesSpinner(instrumentTypeCode)
        }
    }

    fun setUpEquity(instrumentTypeCode: Int) {
        setUpEquitySpinner(instrumentTypeCode)
    }

    fun setUpEquitySpinner(instrumentTypeCode: Int) {

    }

    fun setUpFuturesSpinner(instrumentTypeCode: Int) {}

    /**
     * Restores the dashboard tabs and main toolbar that onViewCreated hid.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
