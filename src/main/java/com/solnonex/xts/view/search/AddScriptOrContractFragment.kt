/*
 * Lets the user type part of a symbol, fetches matching instruments and shows them in a list with
 * category tabs (ALL, Equity, Futures, Options, SPOT). Each keystroke reaches getSearchInstrument:
 * exactly two non-space characters start a search at once, and longer text is debounced through
 * the handler for 500 ms. The view model is asked for results keyed by the first two upper-cased
 * letters only. Any longer text is narrowed locally by filterMoreData, using a word-by-word map of
 * partial results. Results arrive through the navigator callbacks: responseSearchInstrument caches
 * and stores them, addScripData builds the tabs, and loadScripByInstrumentType orders or filters
 * the working list before initDataForRecyclerView hands it to AddScripAdapter. The
 * navigationScreenName argument, read in getBundleGroupName, sets the title, the view-model fields
 * and the calculator modes, so it must be read before the adapter is created.
 */
package com.solnonex.xts.view.search

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.InstrumentTypeDetails
import com.solnonex.xts.data.models.search.SearchInstrument
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.databinding.FragmentAddScriptContractBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.CommUtils.setThemeColor
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.network.LiveNetworkMonitor
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.utils.validator.StringValidator
import com.solnonex.xts.view.alert.indexAlert.IndexAlertFragment
import com.solnonex.xts.view.alert.securityAlert.SecurityAlertFragment
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.futureCalculator.FutureCalculatorFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.optionCalculator.OptionCalculatorFragment
import com.solnonex.xts.view.quotes.optionChain.OptionChainFragment

import java.util.Date
import javax.inject.Inject

/**
 * Implements AddScriptOrContractNavigator, so the view model reports search results, errors, group
 * changes and navigation requests back through the override methods below, several of them on
 * background threads.
 */
class AddScriptOrContractFragment :
    BaseFragment<FragmentAddScriptContractBinding, AddScriptOrContractViewModel>(),
    AddScriptOrContractNavigator {

    /**
     * Read by viewModel(), which onViewCreated calls first, so injection must be complete before
     * the view is created.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Working list that each tab filters or reorders; loadScripByInstrumentType resets it from
     * searchInstrumentResponseOrg before every tab change, so one tab's filtering does not carry
     * into the next.
     */
    private var searchInstrumentResponse: List<SearchInstrumentResponse> = ArrayList()
    /**
     * Full result for the current text, kept as its own ArrayList copy so reassigning the working
     * list leaves it intact; it is passed to the adapter alongside the displayed list on every
     * update.
     */
    private var searchInstrumentResponseOrg: List<SearchInstrumentResponse> = ArrayList()
    /**
     * The list currently displayed; the adapter receives it at construction and again on every
     * updateScrip call.
     */
    private var searchInstrumentList: List<SearchInstrumentResponse> = ArrayList()
    /**
     * Tab descriptors rebuilt by addScripData, with "ALL" (value 0) first and then one entry per
     * instrument type that has a scrip category; initRecyclerView shows tabs by matching these
     * names, and clearRecyclerView empties it.
     */
    private var instrumentTypeList: ArrayList<InstrumentTypeDetails> = ArrayList()
    /**
     * Distinct instrumentType codes found in the current working list, rebuilt on each
     * addScripData call.
     */
    private var instrumentTypes: List<Int> = ArrayList()
    /**
     * Maps each translated instrument type name to its numeric code; addScripData adds an entry
     * for every type, including types that get no tab.
     */
    private var allInstrumentType: HashMap<String, Int> = HashMap<String, Int>()

    /**
     * Assigned by viewModel(); every other method reads this field directly, so viewModel() must
     * have run first.
     */
    lateinit var addScriptOrContractViewModel: AddScriptOrContractViewModel
    /**
     * Built in setUpRecyclerView and rebuilt by getindexValues; every later list change goes
     * through updateScrip on this instance.
     */
    lateinit var addScripAdapter: AddScripAdapter

    lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Set from arguments for screen values 38 and 39; when either flag is true, addScripData skips
     * the ALL load and initRecyclerView keeps the tabs hidden and forces the Options or Futures
     * view.
     */
    private var isFutureCalculator: Boolean = false
    private var isOptionCalculator: Boolean = false

    /**
     * Set just before a remote search is sent and cleared by the response or by either showError
     * overload, so only one request is in flight; a keystroke that arrives meanwhile does nothing
     * in getSearchInstrument.
     */
    private var isSearchAPICalled: Boolean = false
    /**
     * Raised when a response arrives for text longer than two characters and a follow-up local
     * refine is started; while it is true, inputFinishChecker skips its own search, and
     * addScripData or the cache path of getSearchInstrument lowers it.
     */
    private var isSearchTextExtends: Boolean = false

    companion object {}

    private var lastTouchTime: Date = Date()

    /**
     * Snapshot of the working list per exact search text, stored the first time a non-zero tab is
     * chosen for that text; a later ALL selection with value 0 reuses it instead of sorting again.
     */
    var sortedInstrument: HashMap<String, List<SearchInstrumentResponse>> = HashMap<String, List<SearchInstrumentResponse>>()
    /**
     * Filled from the "ASK_PRICE_INFO" argument; if that is missing, the exception is printed and
     * the empty list stays, and the adapter receives whatever list is here.
     */
    private var instrumentData = ArrayList<InstrumentByIdResponse>()
    /**
     * Passed to the first adapter; getindexValues later builds a new adapter from the view model's
     * list without changing this field.
     */
    var underlyingData = ArrayList<Instrument>()

    /**
     * LinkedHashMap so that key order matches word position in the query: for "ABC C" it holds
     * {"ABC": cached results, "C": those results narrowed by "C"}, and keys[i] is compared with
     * the i-th word.
     */
    var searchFilterData: LinkedHashMap<String, List<SearchInstrumentResponse>> = LinkedHashMap<String, List<SearchInstrumentResponse>>()

    /**
     * Narrows a list by one upper-cased word, searchString1, and expects the caller to pass it
     * already upper-cased, since only the fields are upper-cased here. An item matches if the word
     * occurs in its series, expiry string, exchange segment name, option type name, name or
     * company name. The strike price is also searched only when the whole input does not start
     * with a digit. Results are de-duplicated by instrumentID. Any exception, such as an empty
     * orgInputString or a null segment lookup hitting !!, is printed and gives an empty list.
     */
    fun getSortedData(searchString1: String, searchFilterData1: List<SearchInstrumentResponse>, orgInputString: String): List<SearchInstrumentResponse> {
        var searchFilterDataTemp: List<SearchInstrumentResponse> = ArrayList<SearchInstrumentResponse>()
        try {
            // Only the first character of the full input decides the branch: "1 ABC" takes the
            // digit branch and "ABC 1" the other.
            var searchStringArray = orgInputString.substring(0, 1).toUpperCase()
            if (searchStringArray.toIntOrNull() != null) {
                // Digit-led input: the strike price is left out of the match fields.
                val filterDataLast = Linq.stream(searchFilterData1).where { searchInstrumentResponse: SearchInstrumentResponse ->
                    searchInstrumentResponse.series.toUpperCase().contains(searchString1) ||
                            searchInstrumentResponse.contractExpirationString?.toUpperCase()?.contains(searchString1) == true ||
                            ConfigData.getExchangeSegmentWithIndex("${searchInstrumentResponse.exchangeSegment}")!!.toUpperCase().contains(searchString1) ||
                            "${ConfigData.getOptionType("${searchInstrumentResponse.optionType}")}".toUpperCase().contains(searchString1) ||
                            searchInstrumentResponse.name.toUpperCase().contains(searchString1) ||
                            searchInstrumentResponse.companyName?.toUpperCase()?.contains(searchString1) == true
                }.distinctBy { searchInstrumentResponse: SearchInstrumentResponse -> searchInstrumentResponse.instrumentID }
                // distinctBy keeps the first item seen for each instrumentID, so duplicates in the
                // source list appear once.
                searchFilterDataTemp = filterDataLast.toList()

            } else {

                // "HDFC X"
                val filterDataLast = Linq.stream(searchFilterData1).where { searchInstrumentResponse: SearchInstrumentResponse ->
                    searchInstrumentResponse.series.toUpperCase().contains(searchString1) ||
                            searchInstrumentResponse.contractExpirationString?.toUpperCase()?.contains(searchString1) == true ||
                            ConfigData.getExchangeSegmentWithIndex("${searchInstrumentResponse.exchangeSegment}")!!.toUpperCase().contains(searchString1) ||
                            "${ConfigData.getOptionType("${searchInstrumentResponse.optionType}")}".toUpperCase().contains(searchString1) ||
                            "${searchInstrumentResponse.strikePrice}".toUpperCase().contains(searchString1) ||
                            searchInstrumentResponse.name.toUpperCase().contains(searchString1) ||
                            searchInstrumentResponse.companyName?.toUpperCase()?.contains(searchString1) == true
                }.distinctBy { searchInstrumentResponse: SearchInstrumentResponse -> searchInstrumentResponse.instrumentID }
                // Same de-duplication as the digit branch; the only difference between the two
                // predicates is the strikePrice test.
                searchFilterDataTemp = filterDataLast.toList()
            }

        } catch (e: Exception) {
            // The caller sees an empty list and treats it as "no match"; the stored map entries
            // are left as they were.
            e.printStackTrace()
        }
        return searchFilterDataTemp
    }

    /**
     * Time of the last keystroke longer than two characters, stamped just before
     * inputFinishChecker is posted.
     */
    var lastTextEdit: Long = 0
    val delay: Long = 500 // 500 ms after user stops typing

    /**
     * No-argument Handler binds to the Looper of the thread constructing the fragment; postDelayed
     * and removeCallbacks must use this same instance so that cancelling finds the pending
     * runnable.
     */
    val handler: Handler = Handler()

    // Runs the search once the user pauses typing
    private val inputFinishChecker = Runnable {
        if (System.currentTimeMillis() > lastTextEdit + delay - 500) {
            // onTextChanged removes any pending post before afterTextChanged posts a new one, so
            // only the last keystroke's runnable fires; the search itself runs on a new thread,
            // not the handler's thread.
            val thread = Thread(Runnable {
                lastTouchTime = Date()
                // Skipped while responseSearchInstrument's follow-up refine is running, so the
                // same text is not processed twice.
                if (!isSearchTextExtends) {
                    addScriptOrContractViewModel.setIsLoading(true)
                    getSearchInstrument()
                }
            })
            thread.start()
        }
    }

    // For more Search String
    fun filterMoreData(searchString: String): List<SearchInstrumentResponse> {
        var searchFilterDataTemp: List<SearchInstrumentResponse> = ArrayList<SearchInstrumentResponse>()
        if (searchString.contains(" ")) {   // "HDFC C"

            val searchString1 = CommUtils.removeExtraWhiteSpaces(searchString)
            val stringArray = searchString1.split(" ")
            val stringArraySize: Int = stringArray.size

            // Trace for stored {"ABC": A} and input "ABC C": i=0 reuses A (key matches), i=1 finds
            // no key at position 1, narrows A by "C" into B and stores "C"; typing "ABC CE" then
            // narrows A by "CE", removes "C" and stores "CE".
            for (i in 0 until stringArraySize) {
                // Keys are copied on each pass because earlier iterations may have added or
                // removed entries.
                val keys = searchFilterData.keys.toTypedArray()

                if (keys.size > i && stringArray[i] in keys && keys[i] == stringArray[i]) {  // "HDFC"

                    // Stored key at the same position equals this word: reuse the stored narrowing
                    // without filtering again.
                    searchFilterDataTemp = searchFilterData[stringArray[i]]!!

                } else if (keys.isNotEmpty() && keys[0] != stringArray[0]) {  // "H"

                    // First word differs from the stored first key, for example "ABD X" after
                    // "ABC": reload from cache for the new first word and restart the map with it.
                    searchFilterDataTemp = addScriptOrContractViewModel.getDataFromCache(stringArray[0], addScriptOrContractViewModel.screenName)
                    searchFilterData.clear()
                    searchFilterData[stringArray[0]] = searchFilterDataTemp

                } else if (searchFilterData.isNotEmpty() && searchFilterData[stringArray[i - 1]]?.isNotEmpty() == true) { // C

                    // Narrows the previous word's stored list by this word. stringArray[i - 1] is
                    // reached only when the map is non-empty, and then at i=0 one of the two
                    // branches above always matches first, so index -1 is never read.
                    val searchString2 = stringArray[i]
                    searchFilterDataTemp = getSortedData(searchString2, searchFilterData[stringArray[i - 1]]!!, searchString1)

                    // An empty narrowing is not stored, so for the next word there is no entry for
                    // the previous one and the result stays empty.
                    if (searchFilterDataTemp.isNotEmpty()) {
                        // Replaces the stored key at this position when the new word grows or
                        // shrinks it, keeping positions aligned with words.
                        if (keys.size > i) {
                            if (!(stringArray[i].contains(keys[i]))) {
                                if (keys[i].contains(stringArray[i])) {
                                    // Shrinking case: "CE" stored, "C" typed after backspace, so
                                    // "CE" is dropped.
                                    searchFilterData.remove(keys[i])
                                }
                            } else {
                                // Growing or equal case: "C" stored, "CE" typed, so "C" is
                                // dropped.
                                searchFilterData.remove(keys[i])
                            }
                        }
                        // A new key goes to the end of the LinkedHashMap, which after the removal
                        // above is position i.
                        searchFilterData[stringArray[i]] = searchFilterDataTemp
                    }
                }
            }

        } else if (searchString.length >= 2) { // "HDFC"
            // Single word: cache lookup keyed by the whole word for the current screen, and the
            // map restarts with only this word.
            searchFilterDataTemp = addScriptOrContractViewModel.getDataFromCache(searchString, addScriptOrContractViewModel.screenName)
            searchFilterData.clear()
            searchFilterData[searchString] = searchFilterDataTemp
        }
        return searchFilterDataTemp
    }


    override fun bindingVariable(): Int {
        return 2
    }

    override fun layoutId(): Int {
        return R.layout.fragment_add_script_contract
    }

    /**
     * ViewModelProviders returns the same instance for the same fragment, so repeated calls are
     * harmless; the result is also cached in the field used elsewhere.
     */
    override fun viewModel(): AddScriptOrContractViewModel {
        addScriptOrContractViewModel = ViewModelProviders.of(this, mViewModelFactory).get(AddScriptOrContractViewModel::class.java)
        return addScriptOrContractViewModel
    }

    override fun showError(message: String) {
        // Clearing the flag lets the next keystroke send a new remote search after a failure.
        isSearchAPICalled = false

        // The snackbar is shown only if the fragment's layout is still attached; otherwise the
        // message is dropped.
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutAddScripContract) != null) {
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutAddScripContract),
                message
            )
        }
    }

    /**
     * Only codes "24" and "36" produce output; any other code just clears the in-flight flag.
     */
    override fun showError(message: String, code: String) {

        isSearchAPICalled = false

        // getSearchInstrument passes "24" itself when screen 24 finds no results, which shows the
        // exchange-segment resource message.
        if (code.equals(("24"))) {

            if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutAddScripContract) != null) {
                XTSSnackBar.snackBarOnlyMassage(requireContext(), requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutAddScripContract),
                    requireContext().resources.getString(R.string.exchange_segment_not_assign_to_place_SIP_order)
                )
            }

        } else if (code.equals(("36"))) {

            // Code "36" also stops the loader and shows the no-scrip panel along with the message,
            // but only when the layout is attached.
            if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutAddScripContract) != null) {
                addScriptOrContractViewModel.setIsLoading(false)

                XTSSnackBar.snackBarOnlyMassage(
                    requireContext(),
                    requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutAddScripContract),
                    requireContext().resources.getString(R.string.Scrip_is_not_available)
                )
                view?.findViewById<ConstraintLayout>(R.id.noScripAvailable)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Order matters: setNavigator must come first so callbacks reach this fragment, and
     * getBundleGroupName must run before setUpRecyclerView because the adapter copies the
     * calculator flags and instrumentData when it is built. An exception anywhere in this block is
     * printed and the rest of the setup is skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)

        try {
            // Activity chrome is hidden while searching; onDestroy shows the tab layout and the
            // toolbar again.
            activity?.findViewById<HorizontalScrollView>(R.id.tab_layout_dashboard)?.visibility = View.GONE
            activity?.findViewById<ViewGroup>(R.id.toolbar)?.visibility = View.GONE
            activity?.findViewById<Spinner>(R.id.marketSpinner)?.visibility = View.GONE
            activity?.findViewById<ViewGroup>(R.id.toolbarBasic)?.visibility = View.GONE

            getBundleGroupName()
            setUpRecyclerView(this.underlyingData)

            // Tapping the header refocuses it and shows the keyboard again after it has been
            // dismissed.
            requireView().findViewById<ConstraintLayout>(R.id.add_script_header).setOnClickListener {
                requireView().findViewById<ConstraintLayout>(R.id.add_script_header).requestFocus()
                baseActivity?.showKeyboard()
            }
            requireView().findViewById<ConstraintLayout>(R.id.add_script_header).requestFocus()
            baseActivity?.showKeyboard()

            // Focus ends on the search field, so typing starts there right away.
            requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument).requestFocus()
            baseActivity?.showKeyboard()
            requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument).setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    baseActivity?.showKeyboard()
                    lastTouchTime = Date()
                }
            }

            requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Reads the field instead of s; both hold the same text at this point.
                    val searchString: String = requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument).text.toString()

                    // Close icon shown on every change and hidden again below when the text
                    // becomes empty.
                    requireView().findViewById<TextView>(R.id.icon_close_search)?.visibility = View.VISIBLE

                    lastTouchTime = Date()
                    // Caps input at 30 characters; assigning the array replaces any other filters
                    // on the Editable.
                    requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument).text.filters =  arrayOf(InputFilter.LengthFilter(30))

                    // Exactly two characters with no space among them, such as "AB", searches at
                    // once on a new thread; text starting with a space, or a single character,
                    // starts no search.
                    if (searchString.length == 2 && searchString[0].toString() != " " && searchString[1].toString() != " ") {
                        val thread = Thread(Runnable {
                            addScriptOrContractViewModel.setIsLoading(true)
                            getSearchInstrument()
                        })
                        thread.start()
                    } else if (searchString.length > 2 && searchString[0].toString() != " " && searchString[1].toString() != " ") {
                        // Longer text is debounced: the pending checker was already removed in
                        // onTextChanged, so this post fires only if no key follows within delay.
                        lastTextEdit = System.currentTimeMillis()
                        handler.postDelayed(inputFinishChecker, delay)
                    }
                    // Empty text clears the list and, for screen 41, swaps the custom toolbar back
                    // to the main one.
                    if (searchString.isEmpty()) {
                        clearRecyclerView()
                        activity?.runOnUiThread {
                            requireView().findViewById<TextView>(R.id.icon_close_search)?.visibility = View.GONE
                            requireView().findViewById<ConstraintLayout>(R.id.noScripAvailable)?.visibility = View.GONE

                            if (arguments != null) {
                                // Bundle.getInt returns 0 for a missing key, so an absent value
                                // never matches 41.
                                val navigationScreenName = arguments?.getInt("navigationScreenName")
                                if (navigationScreenName == 41) {
                                    activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility = View.VISIBLE
                                    activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.GONE
                                }
                            }
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Cancels the pending debounced search on every change; afterTextChanged then
                    // decides whether to post a new one.
                    handler.removeCallbacks(inputFinishChecker)
                }
            })

            // Mirrors the empty-text branch of the watcher; clearing the text also fires the
            // watcher, which clears the list again.
            requireView().findViewById<IconTextView>(R.id.icon_close_search).setOnClickListener { v: View? ->
                requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument).text.clear()
                clearRecyclerView()
                requireView().findViewById<TextView>(R.id.icon_close_search)?.visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.noScripAvailable)?.visibility = View.GONE

                if (arguments != null) {
                    val navigationScreenName = arguments?.getInt("navigationScreenName")
                    if (navigationScreenName == 41) {
                        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility = View.VISIBLE
                        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.GONE
                    }
                }
            }
            requireView().findViewById<TextView>(R.id.icon_back).let {
                CommUtils.increaseTriggerArea(it)
            }
            // Back pops the fragment back stack, which ends this screen.
            requireView().findViewById<TextView>(R.id.icon_back).setOnClickListener { v: View? ->
                getFragmentManager()?.popBackStack()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The adapter keeps the current list references and the calculator flags as they are now, so
     * those flags must already be set from the arguments.
     */
    fun setUpRecyclerView(underlyingList: ArrayList<Instrument>) {
        addScripAdapter = AddScripAdapter(requireContext(), searchInstrumentList, addScriptOrContractViewModel, searchInstrumentResponseOrg, underlyingList, instrumentData)
        addScripAdapter.setOptionCalculator(isOptionCalculator)
        addScripAdapter.setFutureCalculator(isFutureCalculator)
        val linearLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = addScripAdapter
    }

    override fun onPause() {
        super.onPause()
        // Keyboard is hidden whenever the fragment stops being in the foreground.
        hideKeyboard()
    }

    /**
     * Without arguments nothing is set and the view model keeps its defaults. navigationScreenName
     * picks the toolbar title and the view-model fields; the screenName set here is later passed
     * to the cache and the search API and tested for 24 and 36. A missing value reads as 0 and
     * falls to the final else.
     */
    fun getBundleGroupName() {
        arguments?.let {
            try {
                this.instrumentData = it.getParcelableArrayList<InstrumentByIdResponse>("ASK_PRICE_INFO")!!
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (arguments?.getInt("navigationScreenName") == 45) {
                ToolbarTitle.setTitle(resources.getString(R.string.titleSearchScripContract), activity)
                // This screen also carries a basket name and basket data through to the view
                // model.
                addScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!
                addScriptOrContractViewModel.basketName = arguments?.getString("BASKET_NAME")
                addScriptOrContractViewModel.basketData = arguments?.getParcelableArrayList("BASKET_DATA")
            } else if (arguments?.getInt("navigationScreenName") == 36) {
                ToolbarTitle.setTitle(resources.getString(R.string.titleSearchScripContract), activity)
                addScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!
                // groupName here holds a class name; responseSearchInstrument compares it with
                // IndexAlertFragment's name to pick the SPOT or non-SPOT results.
                addScriptOrContractViewModel.alertScreenName = arguments?.getString("groupName")
            } else if (arguments?.getInt("navigationScreenName") == 10) {
                ToolbarTitle.setTitle(resources.getString(R.string.titleSearchScripContract), activity)
                addScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!

                // The string template turns a missing "OrderType" into the text "null" rather than
                // a null value.
                val orderType: String = "${arguments?.getString("OrderType")}"
                addScriptOrContractViewModel.orderType = orderType
            } else if (arguments?.getInt("navigationScreenName") == 19) {
                ToolbarTitle.setTitle(resources.getString(R.string.titleSearchScripContract), activity)
                addScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!
            } else if (arguments?.getInt("navigationScreenName") == 24) {
                ToolbarTitle.setTitle(resources.getString(R.string.titleSearchScripContract), activity)
                addScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!
            } else if (arguments?.getInt("navigationScreenName") == 20) {
                ToolbarTitle.setTitle(resources.getString(R.string.titleSearchScripContract), activity)
                addScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!
            } else if (arguments?.getInt("navigationScreenName") == 200) {
                // This screen sets the group fields and leastExpiry but not screenName, which
                // keeps whatever value the view model already holds.
                ToolbarTitle.setTitle(resources.getString(R.string.titleAddScripContract), activity)
                addScriptOrContractViewModel.groupName = arguments?.getString("groupName")
                addScriptOrContractViewModel.groupId = arguments?.getLong("groupId")!!
                addScriptOrContractViewModel.leastExpiry = arguments?.getString(AppConstants.DEFAULT_EXPIRY_DATE_KEY)
            } else if (arguments?.getInt("navigationScreenName") == 38) {
                ToolbarTitle.setTitle(resources.getString(R.string.option_calculator), activity)
                // getBoolean returns false when the key is missing, so the calculator mode stays
                // off.
                isOptionCalculator = arguments?.getBoolean("Option Calculator")!!
                addScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!
            } else if (arguments?.getInt("navigationScreenName") == 41) {
                ToolbarTitle.setTitle(resources.getString(R.string.titleSearchScripContract), activity)
                addScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!
            } else if (arguments?.getInt("navigationScreenName") == 39) {
                ToolbarTitle.setTitle(resources.getString(R.string.future_calculator), activity)
                isFutureCalculator = arguments?.getBoolean("Future Calculator")!!
                addScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!
            } else if (arguments?.getInt("navigationScreenName") == 40) {
                // Unlike the other branches, this one also switches the activity to the main
                // toolbar.
                activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility = View.VISIBLE
                activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.GONE
                ToolbarTitle.setTitle(resources.getString(R.string.titleSearchScripContract), activity)
                addScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!
            } else if (arguments?.getInt("navigationScreenName") == 34) {
                ToolbarTitle.setTitle(resources.getString(R.string.titleSearchScripContract), activity)
                addScriptOrContractViewModel.screenName = arguments?.getInt("navigationScreenName")!!
            } else {
                // Fallback for any other value, including a missing one: group fields only, with
                // groupId 0 when "groupId" is absent.
                ToolbarTitle.setTitle(resources.getString(R.string.titleSearchScripContract), activity)
                addScriptOrContractViewModel.groupName = arguments?.getString("groupName")
                addScriptOrContractViewModel!!.groupId = arguments?.getLong("groupId")!!
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * groupId 1 picks IndexAlertFragment and any other id picks SecurityAlertFragment for the
     * Intent that carries the bundle as extras. The result goes straight to the target fragment's
     * onActivityResult with RESULT_OK, and then this screen is popped. A caller must have set a
     * target fragment, or the !! throws.
     */
    override fun navigateToAlert(bundle: Bundle) {

        if (addScriptOrContractViewModel.groupId == 1L) {
            val intent = Intent(context, IndexAlertFragment::class.java)
            intent.putExtras(bundle)

            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        } else {
            val intent = Intent(context, SecurityAlertFragment::class.java)
            intent.putExtras(bundle)

            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        }
        fragmentManager!!.popBackStack()
    }

    /**
     * After the view model adds a symbol to a group, the selected row stays highlighted and an
     * undo snackbar is shown. Undo deletes the symbol through the logged-in path, which also
     * passes the expiry, or through the guest path, and then removes the highlight.
     */
    override fun responseAddSymbolInGroup(scrip: ScripEntity, groupName: String, symbolExpiry: String?) {

        try {
            addScripAdapter.isHighlightSelectedItem(true)

            hideKeyboard()
            // The shared group-to-instrument map is cleared after each add, so later readers must
            // rebuild it.
            AppConstants.groupandinstrumentMap.clear()
            XTSSnackBar.snackBarWithAction(
                this.requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutAddScripContract),
                resources.getString(R.string.symbol_added_successfully),
                requireContext(),
                getString(R.string.undo),
                0,
                object : XTSSnackBar.SnackBarListener {
                    override fun snackBarAction(action: String, vararg data: Any?) {

                        if (addScriptOrContractViewModel.isLoginUser()) {
                            addScriptOrContractViewModel.deleteGroupSymbol(groupName, scrip, symbolExpiry)
                        } else {
                            addScriptOrContractViewModel.deleteGroupSymbolGuestUser(groupName, scrip)
                        }
                        addScripAdapter.isHighlightSelectedItem(false)
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun responseGroupSymbol(description: String) {

        // Message-only dialog; both button areas are passed as GONE, so only the close icon
        // dismisses it.
        val bodyView = XTSDialog.alertCustomView(requireContext(), description, "", "", View.GONE, View.GONE)

        val dialog = XTSDialog.alertDialog(requireContext(), true, bodyView)

        bodyView.findViewById<IconTextView>(R.id.btnClose).setOnClickListener { v: View? -> dialog.dismiss() }
    }

    /**
     * Needs at least two characters, and the request key is their upper-cased pair. If the data
     * manager reports a result for that pair, the full text is refined locally. Otherwise one
     * remote request is sent, unless one is already in flight. Example: "abc c" gives key "AB",
     * and with a stored result it calls filterMoreData("ABC C").
     */
    fun getSearchInstrument() {
        addScriptOrContractViewModel.setIsLoading(true)

        if (view?.findViewById<EditText>(R.id.autoCompleteSearchInstrument) != null && requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument).text.length >= 2) {
            val upperString: String = requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument).text.toString()
                .substring(0, 2).toUpperCase()
            if (addScriptOrContractViewModel.getDataManager().checkSearchResultByName(upperString)) {
                var searchString: String = requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument).text.toString().toUpperCase()
                // trimEnd stops "ABC " from splitting into ["ABC", ""] and filtering by an empty
                // word.
                val filteredList = filterMoreData(searchString.trimEnd())

                if (context != null) {
                    // Results are shown only when the list is non-empty and the network is
                    // connected; when offline, even a non-empty local result is cleared.
                    if (filteredList.isNotEmpty() && LiveNetworkMonitor(requireContext()).isConnected()) {
                        searchInstrumentResponseOrg = filteredList
                        searchInstrumentResponse = filteredList
                        addScripData()
                    } else {
                        clearRecyclerView()

                        // An empty result on screen 24 shows the "24" message; otherwise only a
                        // lost connection shows a message, and an empty online result leaves the
                        // no-scrip panel from clearRecyclerView.
                        if (addScriptOrContractViewModel.screenName == 24) {
                            showError("", "24")
                        } else if (!LiveNetworkMonitor(
                                    requireContext()
                                ).isConnected()
                        ) {
                            showError("No Internet Connection")
                        }
                    }
                    // Lowering the flag lets the next debounced checker run its own search.
                    isSearchTextExtends = false
                }
            } else if (!isSearchAPICalled) {
                // Raised before the call so that keystrokes arriving before the response do not
                // send a second request.
                isSearchAPICalled = true
                val name: String = requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument).text.toString().toUpperCase()
                    .substring(0, 2)
                val searchInstrumentRequest = SearchInstrument(name)
                addScriptOrContractViewModel.getSearchInstrument(searchInstrumentRequest, addScriptOrContractViewModel.screenName)
            }
        }
    }

    // Response of search instruments API
    override fun responseSearchInstrument(searchInstrumentResponse: ArrayList<SearchInstrumentResponse>, searchString: String) {
        try {
            // The whole response is cached under the first two characters of searchString before
            // any screen-36 filtering, so the cache holds the unfiltered list.
            this.searchInstrumentResponse = searchInstrumentResponse

            val distinctId: List<SearchInstrumentResponse> = Linq.stream(searchInstrumentResponse).toList()

            this.searchInstrumentResponse = distinctId as ArrayList<SearchInstrumentResponse>

            addScriptOrContractViewModel.addToCache(this.searchInstrumentResponse, searchString.substring(0, 2))

            // Screen 36 splits results by series: index alerts keep only "SPOT" items, and any
            // other alert screen drops them.
            if (addScriptOrContractViewModel.screenName == 36) {

                if (addScriptOrContractViewModel.alertScreenName == IndexAlertFragment::class.java.name) {
                    val listTmpData = Linq.stream(this.searchInstrumentResponse).where { value -> value.series == "SPOT" }.toList()
                    this.searchInstrumentResponse = listTmpData as ArrayList<SearchInstrumentResponse>
                } else {
                    val listTmpData = Linq.stream(this.searchInstrumentResponse).where { value -> value.series != "SPOT" }.toList()
                    this.searchInstrumentResponse = listTmpData as ArrayList<SearchInstrumentResponse>
                }
                // A fresh ArrayList copy keeps the original list unchanged when the working list
                // is reassigned later; the items themselves are shared.
                this.searchInstrumentResponseOrg = ArrayList(this.searchInstrumentResponse)
            } else {
                this.searchInstrumentResponseOrg = ArrayList(this.searchInstrumentResponse)
            }

            // If the user typed beyond two characters while the request was in flight,
            // getSearchInstrument runs again on a new thread for the longer text, and
            // isSearchTextExtends stops the debounced checker from repeating it.
            isSearchAPICalled = false
            if (requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument).text.toString().length > 2) {
                isSearchTextExtends = true
                val thread = Thread(Runnable {
                    addScriptOrContractViewModel.setIsLoading(true)
                    getSearchInstrument()
                })
                thread.start()
            } else {
                // Exactly two characters: show the result, or hide the tab row and show the
                // no-scrip panel when it is empty.
                if (searchInstrumentResponseOrg.size > 0) {
                    addScripData()
                } else {

                    view?.findViewById<View>(R.id.row_scrip_category)?.visibility = View.GONE
                    addScriptOrContractViewModel.setIsLoading(false)
                    view?.findViewById<ConstraintLayout>(R.id.noScripAvailable)?.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Synchronized on this fragment because it is reached from worker threads started by the text
     * watcher and by responseSearchInstrument.
     */
    @Synchronized
    fun addScripData() {
        addScriptOrContractViewModel.setIsLoading(true)
        instrumentTypeList = ArrayList()
        instrumentTypes = ArrayList()

        // Distinct instrumentType codes of the current working list; these decide which tabs can
        // appear.
        instrumentTypes = ArrayList(
            Linq.stream(this.searchInstrumentResponse)
                .select { searchInstrumentResponse: SearchInstrumentResponse -> searchInstrumentResponse.instrumentType }.distinct().toList()
        )

        // "ALL" is always first with value 0, which loadScripByInstrumentType treats as the
        // unfiltered view.
        instrumentTypeList.add(
            InstrumentTypeDetails(
                "ALL",
                0
            )
        )

        // Every code is named in allInstrumentType, but only names for which ConfigData gives a
        // scrip category become tabs.
        for (i in instrumentTypes.indices) {
            val strInstrumentType = "${ConfigData.getInstrumentType(instrumentTypes.get(i).toString())}"
            allInstrumentType[strInstrumentType] = instrumentTypes.get(i)
            if (ConfigData.getScripCategoryType(strInstrumentType.toString()) != null) {
                instrumentTypeList.add(
                    InstrumentTypeDetails(
                        strInstrumentType,
                        instrumentTypes.get(i)
                    )
                )
            }
        }

        // In normal mode the ALL tab is loaded with isInitialDataLoad true, so the list is grouped
        // as EQ, SPOT, Futures, Options, and ALL is painted selected; calculator modes leave both
        // steps to initRecyclerView.
        if (!isFutureCalculator && !isOptionCalculator) {
            loadScripByInstrumentType(0, true)
            setSelectedColor(
                view?.findViewById<TextView>(R.id.lbl_ALL),
                view?.findViewById<ConstraintLayout>(R.id.ALL),
                view?.findViewById<TextView>(R.id.lbl_EQUITY),
                view?.findViewById<ConstraintLayout>(R.id.EQUITY),
                view?.findViewById<TextView>(R.id.lbl_FUTURES),
                view?.findViewById<ConstraintLayout>(R.id.FUTURE),
                view?.findViewById<TextView>(R.id.lbl_OPTIONS),
                view?.findViewById<ConstraintLayout>(R.id.OPTION),
                view?.findViewById<TextView>(R.id.lbl_SPOT),
                view?.findViewById<ConstraintLayout>(R.id.SPOT)
            )
        }

        // Runs after the ALL load, so the tabs are shown over the list that
        // loadScripByInstrumentType has already pushed.
        initRecyclerView()
        isSearchTextExtends = false
    }

    // Init RecyclerView data
    fun initDataForRecyclerView(searchInstrumentList: List<SearchInstrumentResponse>) {

        // Becomes the displayed list; the next updateScrip, clearRecyclerView or initRecyclerView
        // uses it.
        this.searchInstrumentList = searchInstrumentList

        // Items are shared with searchInstrumentResponseOrg, so clearing isSelected here also
        // clears it there.
        for (searchInstrumentResponse in searchInstrumentList) {
            searchInstrumentResponse.isSelected = false
        }

        // The adapter is updated only while the fragment is visible, but the loader is stopped in
        // every case.
        if (this.isVisible()) {
            activity?.runOnUiThread {
                view?.findViewById<ConstraintLayout>(R.id.noScripAvailable)?.visibility = View.GONE

                // runOnUiThread runs immediately when already on the UI thread and posts
                // otherwise, so callers on worker threads end up here on the main thread.
                addScripAdapter!!.updateScrip(this.searchInstrumentList, searchInstrumentResponseOrg)
            }
        }

        addScriptOrContractViewModel.setIsLoading(false)
    }

    // Init RecyclerView
    fun initRecyclerView() {
        // The whole body runs on the UI thread, after whatever worker thread called it.
        activity?.runOnUiThread {

            for (searchInstrumentResponse in searchInstrumentList) {
                searchInstrumentResponse.isSelected = false
            }
            addScripAdapter!!.updateScrip(this.searchInstrumentList, searchInstrumentResponseOrg)

            // All five tabs are hidden first; normal mode shows the ones present in
            // instrumentTypeList, and calculator modes leave them hidden.
            view?.findViewById<ConstraintLayout>(R.id.ALL)?.visibility = View.GONE
            view?.findViewById<ConstraintLayout>(R.id.EQUITY)?.visibility = View.GONE
            view?.findViewById<ConstraintLayout>(R.id.FUTURE)?.visibility = View.GONE
            view?.findViewById<ConstraintLayout>(R.id.OPTION)?.visibility = View.GONE
            view?.findViewById<ConstraintLayout>(R.id.SPOT)?.visibility = View.GONE

            if (isOptionCalculator) {
                setSelectedColor(
                    view?.findViewById<TextView>(R.id.lbl_OPTIONS),
                    view?.findViewById<ConstraintLayout>(R.id.OPTION),
                    view?.findViewById<TextView>(R.id.lbl_ALL),
                    view?.findViewById<ConstraintLayout>(R.id.ALL),
                    view?.findViewById<TextView>(R.id.lbl_EQUITY),
                    view?.findViewById<ConstraintLayout>(R.id.EQUITY),
                    view?.findViewById<TextView>(R.id.lbl_FUTURES),
                    view?.findViewById<ConstraintLayout>(R.id.FUTURE),
                    view?.findViewById<TextView>(R.id.lbl_SPOT),
                    view?.findViewById<ConstraintLayout>(R.id.SPOT)
                )
                // Option calculator: Options is painted selected and loaded without the initial
                // sort, so only options appear.
                loadScripByInstrumentType(ConfigData.getInstrumentTypeByValue("Options"), false)
            } else if (isFutureCalculator) {
                setSelectedColor(
                    view?.findViewById<TextView>(R.id.lbl_FUTURES),
                    view?.findViewById<ConstraintLayout>(R.id.FUTURE),
                    view?.findViewById<TextView>(R.id.lbl_ALL),
                    view?.findViewById<ConstraintLayout>(R.id.ALL),
                    view?.findViewById<TextView>(R.id.lbl_EQUITY),
                    view?.findViewById<ConstraintLayout>(R.id.EQUITY),
                    view?.findViewById<TextView>(R.id.lbl_OPTIONS),
                    view?.findViewById<ConstraintLayout>(R.id.OPTION),
                    view?.findViewById<TextView>(R.id.lbl_SPOT),
                    view?.findViewById<ConstraintLayout>(R.id.SPOT)
                )
                // Future calculator: Futures is painted selected and loaded with the Futures type
                // code.
                loadScripByInstrumentType(ConfigData.getInstrumentTypeByValue("Futures"), false)
            } else {
                // Tab row and ALL appear only when "ALL" is in the list; the other tabs appear
                // when their exact names, such as "Equity", are in it.
                for (i in instrumentTypeList.indices) {
                    if (instrumentTypeList.get(i).InstrumentTypeName.equals("ALL")) {
                        view?.findViewById<View>(R.id.row_scrip_category)?.visibility = View.VISIBLE
                        view?.findViewById<ConstraintLayout>(R.id.ALL)?.visibility = View.VISIBLE
                    }
                    if (instrumentTypeList.get(i).InstrumentTypeName.equals("Equity")) {
                        view?.findViewById<ConstraintLayout>(R.id.EQUITY)?.visibility = View.VISIBLE
                    }
                    if (instrumentTypeList.get(i).InstrumentTypeName.equals("Futures")) {
                        view?.findViewById<ConstraintLayout>(R.id.FUTURE)?.visibility = View.VISIBLE
                    }
                    if (instrumentTypeList.get(i).InstrumentTypeName.equals("Options")) {
                        view?.findViewById<ConstraintLayout>(R.id.OPTION)?.visibility = View.VISIBLE
                    }
                    if (instrumentTypeList.get(i).InstrumentTypeName.equals("SPOT")) {
                        view?.findViewById<ConstraintLayout>(R.id.SPOT)?.visibility = View.VISIBLE
                    }
                }
            }

            // Listeners are set again on every call; each paints its own tab as selected (first
            // pair) and loads that category.
            view?.findViewById<ConstraintLayout>(R.id.ALL)?.setOnClickListener { v: View? ->

                setSelectedColor(
                    view?.findViewById<TextView>(R.id.lbl_ALL),
                    view?.findViewById<ConstraintLayout>(R.id.ALL),
                    view?.findViewById<TextView>(R.id.lbl_EQUITY),
                    view?.findViewById<ConstraintLayout>(R.id.EQUITY),
                    view?.findViewById<TextView>(R.id.lbl_FUTURES),
                    view?.findViewById<ConstraintLayout>(R.id.FUTURE),
                    view?.findViewById<TextView>(R.id.lbl_OPTIONS),
                    view?.findViewById<ConstraintLayout>(R.id.OPTION),
                    view?.findViewById<TextView>(R.id.lbl_SPOT),
                    view?.findViewById<ConstraintLayout>(R.id.SPOT)
                )

                // ALL passes true, so when no snapshot is used for the current text the list is
                // grouped again by sortInstrumentByEQFutOPT.
                loadScripByInstrumentType(ConfigData.getInstrumentTypeByValue("ALL"), true)
            }

            view?.findViewById<ConstraintLayout>(R.id.EQUITY)?.setOnClickListener { v: View? ->
                setSelectedColor(
                    view?.findViewById<TextView>(R.id.lbl_EQUITY),
                    view?.findViewById<ConstraintLayout>(R.id.EQUITY),
                    view?.findViewById<TextView>(R.id.lbl_ALL),
                    view?.findViewById<ConstraintLayout>(R.id.ALL),
                    view?.findViewById<TextView>(R.id.lbl_FUTURES),
                    view?.findViewById<ConstraintLayout>(R.id.FUTURE),
                    view?.findViewById<TextView>(R.id.lbl_OPTIONS),
                    view?.findViewById<ConstraintLayout>(R.id.OPTION),
                    view?.findViewById<TextView>(R.id.lbl_SPOT),
                    view?.findViewById<ConstraintLayout>(R.id.SPOT)
                )
                // Equity uses the code that ConfigData maps to the name "Equity", which the when
                // in loadScripByInstrumentType turns back into that name.
                loadScripByInstrumentType(ConfigData.getInstrumentTypeByValue("Equity"), false)
            }

            view?.findViewById<ConstraintLayout>(R.id.FUTURE)?.setOnClickListener { v: View? ->
                setSelectedColor(
                    view?.findViewById<TextView>(R.id.lbl_FUTURES),
                    view?.findViewById<ConstraintLayout>(R.id.FUTURE),
                    view?.findViewById<TextView>(R.id.lbl_ALL),
                    view?.findViewById<ConstraintLayout>(R.id.ALL),
                    view?.findViewById<TextView>(R.id.lbl_EQUITY),
                    view?.findViewById<ConstraintLayout>(R.id.EQUITY),
                    view?.findViewById<TextView>(R.id.lbl_OPTIONS),
                    view?.findViewById<ConstraintLayout>(R.id.OPTION),
                    view?.findViewById<TextView>(R.id.lbl_SPOT),
                    view?.findViewById<ConstraintLayout>(R.id.SPOT)
                )
                loadScripByInstrumentType(ConfigData.getInstrumentTypeByValue("Futures"), false)
            }

            view?.findViewById<ConstraintLayout>(R.id.OPTION)?.setOnClickListener { v: View? ->
                setSelectedColor(
                    view?.findViewById<TextView>(R.id.lbl_OPTIONS),
                    view?.findViewById<ConstraintLayout>(R.id.OPTION),
                    view?.findViewById<TextView>(R.id.lbl_ALL),
                    view?.findViewById<ConstraintLayout>(R.id.ALL),
                    view?.findViewById<TextView>(R.id.lbl_EQUITY),
                    view?.findViewById<ConstraintLayout>(R.id.EQUITY),
                    view?.findViewById<TextView>(R.id.lbl_FUTURES),
                    view?.findViewById<ConstraintLayout>(R.id.FUTURE),
                    view?.findViewById<TextView>(R.id.lbl_SPOT),
                    view?.findViewById<ConstraintLayout>(R.id.SPOT)
                )
                loadScripByInstrumentType(ConfigData.getInstrumentTypeByValue("Options"), false)
            }

            view?.findViewById<ConstraintLayout>(R.id.SPOT)?.setOnClickListener { v: View? ->
                setSelectedColor(
                    view?.findViewById<TextView>(R.id.lbl_SPOT),
                    view?.findViewById<ConstraintLayout>(R.id.SPOT),
                    view?.findViewById<TextView>(R.id.lbl_ALL),
                    view?.findViewById<ConstraintLayout>(R.id.ALL),
                    view?.findViewById<TextView>(R.id.lbl_EQUITY),
                    view?.findViewById<ConstraintLayout>(R.id.EQUITY),
                    view?.findViewById<TextView>(R.id.lbl_FUTURES),
                    view?.findViewById<ConstraintLayout>(R.id.FUTURE),
                    view?.findViewById<TextView>(R.id.lbl_OPTIONS),
                    view?.findViewById<ConstraintLayout>(R.id.OPTION)
                )
                loadScripByInstrumentType(ConfigData.getInstrumentTypeByValue("SPOT"), false)
            }
        }
    }

    /**
     * The first label and background pair is painted as selected and the other four as unselected.
     * Null views are skipped and the colours are read from the activity, so this is safe to call
     * when the view is gone or the fragment leaves before the UI thread runs it.
     */
    fun setSelectedColor(lbl0: TextView?, bg0: ConstraintLayout?, lbl1: TextView?, bg1: ConstraintLayout?, lbl2: TextView?, bg2: ConstraintLayout?, lbl3: TextView?, bg3: ConstraintLayout?, lbl4: TextView?, bg4: ConstraintLayout?) {
        val context = activity ?: return
        context.runOnUiThread {

            if (lbl0 != null) {
                lbl0.setTextColor(setThemeColor(context, R.attr.textColorScripCategorySelected))
            }
            if (bg0 != null) {
                bg0.setBackgroundColor(setThemeColor(context, R.attr.scripCategorySelectedBg))
            }
            if (lbl1 != null) {
                lbl1.setTextColor(setThemeColor(context, R.attr.textColorScripCategory))
            }
            if (bg1 != null) {
                bg1.setBackgroundColor(setThemeColor(context, R.attr.scripCategoryBg))
            }
            if (lbl2 != null) {
                lbl2.setTextColor(setThemeColor(context, R.attr.textColorScripCategory))
            }
            if (bg2 != null) {
                bg2.setBackgroundColor(setThemeColor(context, R.attr.scripCategoryBg))
            }
            if (lbl3 != null) {
                lbl3.setTextColor(setThemeColor(context, R.attr.textColorScripCategory))
            }
            if (bg3 != null) {
                bg3.setBackgroundColor(setThemeColor(context, R.attr.scripCategoryBg))
            }
            if (lbl4 != null) {
                lbl4.setTextColor(setThemeColor(context, R.attr.textColorScripCategory))
            }
            if (bg4 != null) {
                bg4.setBackgroundColor(setThemeColor(context, R.attr.scripCategoryBg))
            }
        }
    }

    /**
     * Empties the tab and displayed lists and shows the no-scrip panel on the UI thread; the
     * working list, the original list and searchFilterData stay unchanged, so the next search can
     * still reuse them.
     */
    fun clearRecyclerView() {

        activity?.runOnUiThread {
            instrumentTypeList = ArrayList()
            searchInstrumentList = ArrayList()
            // The old searchInstrumentResponseOrg is still passed alongside the empty list.
            addScripAdapter!!.updateScrip(this.searchInstrumentList, searchInstrumentResponseOrg)
            view?.findViewById<View>(R.id.row_scrip_category)?.visibility = View.GONE
            addScriptOrContractViewModel.setIsLoading(false)
            view?.findViewById<ConstraintLayout>(R.id.noScripAvailable)?.visibility = View.VISIBLE
        }
    }

    // Loads the scrips of the selected category
    fun loadScripByInstrumentType(instrumentTypeValue: Int, isInitialDataLoad: Boolean) {

        // Before a non-zero tab replaces the working list, its current content is stored once per
        // search text; after an initial load this is the grouped ALL ordering, which a later ALL
        // selection can restore.
        if (instrumentTypeValue != 0) {
            if (!sortedInstrument.containsKey(requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument).text.toString())) {
                sortedInstrument[requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument).text.toString()] = searchInstrumentResponse
            }
        }
        addScriptOrContractViewModel.setIsLoading(true)
        // Restores the full result so the filter for the new tab starts from every instrument, not
        // from the previous tab's subset.
        searchInstrumentResponse = searchInstrumentResponseOrg
        val instrumentType = "${ConfigData.getInstrumentType(instrumentTypeValue.toString())}"

        when (instrumentType) {
            "Spread" -> {
                // Spread only records the selection and redraws; the displayed list is left as it
                // was.
                addScriptOrContractViewModel.tabSelectionType = "Spread"
                activity?.runOnUiThread {
                    addScripAdapter.notifyDataSetChanged()
                }

            }
            "SPOT" -> {
                addScriptOrContractViewModel.tabSelectionType = "SPOT"
                // SPOT filters by the given code and sorts by name, without changing the working
                // list.
                setUpSpot(instrumentTypeValue)
            }
            "Options" -> {
                addScriptOrContractViewModel.tabSelectionType = "Options"
                addScriptOrContractViewModel.setIsLoading(true)
                // Options shows only options, grouped by expiry and strike inside each name.
                setUpFutureCallPutSpinner()
            }
            "Futures" -> {
                addScriptOrContractViewModel.tabSelectionType = "Futures"
                addScriptOrContractViewModel.setIsLoading(true)
                // Futures work is posted to the UI thread through setUpFutures.
                setUpFutures(instrumentTypeValue)
            }
            "Equity" -> {
                addScriptOrContractViewModel.tabSelectionType = "Equity"
                setUpEquity(instrumentTypeValue)
            }
            else -> {
                // Tab type is recorded as "ALL" only while visible; the list below is filled in
                // either case.
                if (this.isVisible()) {
                    addScriptOrContractViewModel.tabSelectionType = "ALL"
                }

                // With value 0 and a stored snapshot for the exact current text, the snapshot
                // replaces the working list and no new sort runs.
                if (instrumentTypeValue == 0 && view?.findViewById<EditText>(R.id.autoCompleteSearchInstrument) != null && sortedInstrument.containsKey(requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument).text.toString())) {

                    searchInstrumentResponse = sortedInstrument[requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument).text.toString()]!!

                } else if (isInitialDataLoad) {
                    // Otherwise, on an initial load, the working list is grouped EQ, SPOT,
                    // Futures, Options, then the rest.
                    sortInstrumentByEQFutOPT()
                }
                // sortedBy is stable, so equal names keep the category order: [ABC EQ, XYZ EQ, ABC
                // FUT, XYZ FUT] becomes [ABC EQ, ABC FUT, XYZ EQ, XYZ FUT].
                initDataForRecyclerView(searchInstrumentResponse.sortedBy { instItem -> instItem.name })
            }
        }
    }

    /**
     * Reorders the working list into EQ by name, then SPOT by name, then Futures by expiry and
     * name, then Options grouped by expiry with strike and option-type order, then everything else
     * in its existing order. Each group is removed from listtemp1 as it is taken, so no item
     * appears twice. Futures and options must carry an expiry string, since the !! throws
     * otherwise.
     */
    fun sortInstrumentByEQFutOPT() {

        val finalInstruments = ArrayList<SearchInstrumentResponse>()
        // A copy, so items can be removed without touching the working list until the final
        // assignment.
        var listtemp1 = ArrayList<SearchInstrumentResponse>(searchInstrumentResponse)

        if (view?.findViewById<EditText>(R.id.autoCompleteSearchInstrument) != null) {
            val input = requireView().findViewById<EditText>(R.id.autoCompleteSearchInstrument).text.toString()
            // Input with a space whose first word is numeric, for example "100 CE": keep items
            // whose displayName contains the whole input or "CE", or whose strike text equals the
            // whole input.
            if (input.contains(" ")) {
                val tempString = input.split(" ")
                if (StringValidator.isNumber(tempString[0]) != null) {
                    listtemp1 = Linq.stream(searchInstrumentResponse).where { searchInstrumentResponse: SearchInstrumentResponse ->
                        searchInstrumentResponse.displayName.contains(input)
                                || "${searchInstrumentResponse.strikePrice}" == input || searchInstrumentResponse.displayName.contains(tempString[1])
                    }.toList() as ArrayList<SearchInstrumentResponse>
                }
            } else if (StringValidator.isNumber(input) != null) {
                // A single numeric word such as "100" keeps items whose displayName contains it or
                // whose strike price prints as exactly that text.
                listtemp1 = Linq.stream(searchInstrumentResponse).where { searchInstrumentResponse: SearchInstrumentResponse ->
                    searchInstrumentResponse.displayName.contains(input) ||
                            "${searchInstrumentResponse.strikePrice}" == input
                }.toList() as ArrayList<SearchInstrumentResponse>
            }
        }

        // EQ series first, ordered by name.
        val listResponseTemp1 = Linq.stream(listtemp1)
            .where() { searchInstrumentResponse: SearchInstrumentResponse -> searchInstrumentResponse.series == "EQ" }.orderBy { instItem -> instItem.name }
            .toList()
        for (searchInstru in listResponseTemp1) {
            finalInstruments.add(searchInstru)
            listtemp1.remove(searchInstru)
        }

        // SPOT series next, ordered by name, taken from what remains after EQ.
        val listResponseTemp2 = Linq.stream(listtemp1)
            .where() { searchInstrumentResponse: SearchInstrumentResponse -> searchInstrumentResponse.series == "SPOT" }.orderBy { instItem -> instItem.name }
            .toList()
        for (searchInstru in listResponseTemp2) {
            finalInstruments.add(searchInstru)
            listtemp1.remove(searchInstru)
        }

        // Futures follow, nearest expiry first and then by name within the same expiry.
        val listResponseTemp3 = Linq.stream(listtemp1).where() { searchInstrumentResponse: SearchInstrumentResponse -> searchInstrumentResponse.instrumentType == ConfigData.getInstrumentTypeByValue("Futures") }
            .orderBy { instItem -> DateTimeFormatter.convertStringDateToLong(instItem.contractExpirationString!!) }.thenBy { instItem -> instItem.name }.toList()
        for (searchInstru in listResponseTemp3) {
            finalInstruments.add(searchInstru)
            listtemp1.remove(searchInstru)
        }

        // One item per expiry string, sorted by parsed date, yields the ordered list of distinct
        // option expiries.
        val listResponseTemp4 = Linq.stream(listtemp1).where() { searchInstrumentResponse: SearchInstrumentResponse -> searchInstrumentResponse.instrumentType == ConfigData.getInstrumentTypeByValue("Options") }
            .distinctBy { searchInstrumentResponse: SearchInstrumentResponse -> searchInstrumentResponse.contractExpirationString }.toList()

        val listSorted = Linq.stream(listResponseTemp4)
            .sortedBy { instItem -> DateTimeFormatter.convertStringDateToLong(instItem.contractExpirationString!!) }.toList()
        val listSxpiry = Linq.stream(listSorted).select { searchInstrumentResponse -> searchInstrumentResponse.contractExpirationString }.toList()

        val listOptionData = ArrayList<SearchInstrumentResponse>()
        // For each expiry in date order, its options go in by strike and then by option type name,
        // so a call and a put at the same strike stay next to each other.
        for (expiry in listSxpiry) {
            val listResponseTemp5 = Linq.stream(listtemp1).where() { searchInstrumentResponse: SearchInstrumentResponse ->
                searchInstrumentResponse.instrumentType == ConfigData.getInstrumentTypeByValue("Options")
                        && searchInstrumentResponse.contractExpirationString == expiry
            }.orderBy { instItem -> instItem.strikePrice }.thenBy { instItem -> "${ConfigData.getOptionType("${instItem.optionType}")}" }.toList()

            if (listResponseTemp5.isNotEmpty()) {
                for (searchInstru in listResponseTemp5) {
                    listOptionData.add(searchInstru)
                }
            }
        }
        if (listOptionData.isNotEmpty()) {
            for (searchInstru in listOptionData) {
                finalInstruments.add(searchInstru)
                listtemp1.remove(searchInstru)
            }
        }

        // Whatever matched no group keeps its relative order at the end.
        for (searchInstru in listtemp1) {
            finalInstruments.add(searchInstru)
        }
        // Replaces the working list; loadScripByInstrumentType then sorts it by name, keeping this
        // order within each name.
        searchInstrumentResponse = finalInstruments
    }

    // For Option (Call Put Spinner)
    fun setUpFutureCallPutSpinner() {
        // Delegates directly; no spinner is built here.
        setUpOptionExpirySpinner()
    }

    fun setUpOptionExpirySpinner() {

        // Uses the same expiry, strike and option-type grouping as sortInstrumentByEQFutOPT, but
        // keeps only options afterwards.
        val finalInstruments = ArrayList<SearchInstrumentResponse>()
        var listtemp1 = ArrayList<SearchInstrumentResponse>(searchInstrumentResponse)
        val listResponseTemp4 = Linq.stream(listtemp1).where() { searchInstrumentResponse: SearchInstrumentResponse -> searchInstrumentResponse.instrumentType == ConfigData.getInstrumentTypeByValue("Options") }
            .distinctBy { searchInstrumentResponse: SearchInstrumentResponse -> searchInstrumentResponse.contractExpirationString }.toList()
        val listSorted = Linq.stream(listResponseTemp4).sortedBy { instItem -> DateTimeFormatter.convertStringDateToLong(instItem.contractExpirationString!!) }.toList()
        val listSxpiry = Linq.stream(listSorted).select { searchInstrumentResponse -> searchInstrumentResponse.contractExpirationString }.toList()

        val listOptionData = ArrayList<SearchInstrumentResponse>()
        for (expiry in listSxpiry) {

            val listResponseTemp5 = Linq.stream(listtemp1).where() { searchInstrumentResponse: SearchInstrumentResponse ->
                searchInstrumentResponse.instrumentType == ConfigData.getInstrumentTypeByValue("Options")
                        && searchInstrumentResponse.contractExpirationString == expiry
            }.orderBy { instItem -> instItem.strikePrice }.thenBy { instItem -> "${ConfigData.getOptionType("${instItem.optionType}")}" }.toList()

            if (listResponseTemp5.isNotEmpty()) {
                for (searchInstru in listResponseTemp5) {
                    listOptionData.add(searchInstru)
                }
            }
        }
        if (listOptionData.isNotEmpty()) {
            for (searchInstru in listOptionData) {
                finalInstruments.add(searchInstru)
                listtemp1.remove(searchInstru)
            }
        }

        // Non-option leftovers are appended only to be removed by the Options filter below.
        for (searchInstru in listtemp1) {
            finalInstruments.add(searchInstru)
        }

        // The stable name sort keeps the expiry-then-strike order within each name, and the result
        // becomes the working list before being shown.
        searchInstrumentResponse = Linq.stream(finalInstruments)
            .where { searchInstrumentResponse: SearchInstrumentResponse -> searchInstrumentResponse.instrumentType == ConfigData.getInstrumentTypeByValue("Options") }
            .sortedBy { instItem -> instItem.name }
        initDataForRecyclerView(this.searchInstrumentResponse)
    }

    // For Futures scrip

    fun setUpFutures(instrumentType: Int) {
        // Requires an attached activity, since the !! throws otherwise; the futures list is built
        // on the UI thread.
        activity!!.runOnUiThread {
            setUpFuturesSpinner(instrumentType)
        }
    }

    fun setUpFuturesSpinner(instrumentType: Int) {

        // Sorted by expiry and then stably by name, so each name lists its nearest expiry first:
        // [XYZ E1, ABC E1, ABC E2] becomes [ABC E1, ABC E2, XYZ E1].
        initDataForRecyclerView(Linq.stream(searchInstrumentResponse).where { searchInstrumentResponse: SearchInstrumentResponse ->
            searchInstrumentResponse.instrumentType == instrumentType
        }.sortedBy { instItem -> DateTimeFormatter.convertStringDateToLong(instItem.contractExpirationString!!) }.toList().sortedBy { instItem -> instItem.name })
    }

    //For Spot
    fun setUpSpot(instrumentType: Int) {

        // Filters by the exact type code passed in; the working list itself is not replaced.
        val sortedInstrumentResponse = Linq.stream(searchInstrumentResponse).where { searchInstrumentResponse: SearchInstrumentResponse ->
            searchInstrumentResponse.instrumentType == instrumentType
        }.toList()
        initDataForRecyclerView(sortedInstrumentResponse.sortedBy { instItem -> instItem.name })
    }

    // For Equity Scrip

    fun setUpEquity(instrumentType: Int) {
        // Delegates directly to setUpEquitySpinner.
        setUpEquitySpinner(instrumentType)
    }

    fun setUpEquitySpinner(instrumentType: Int) {
        var listIndexSeries = Linq.stream(searchInstrumentResponse).where { searchInstrumentResponse: SearchInstrumentResponse ->
            searchInstrumentResponse.instrumentType == instrumentType
                    && searchInstrumentResponse.series == ConfigData.getSeriesType(searchInstrumentResponse.series)
        }.select { searchInstrumentResponse -> searchInstrumentResponse.series }.distinct().toList()
        listIndexSeries.sort()

        // Three sorts chained, each stable: series descending, then exchangeSegment descending,
        // then name ascending. The final order is by name, then higher segment first, then series
        // descending within a segment.
        initDataForRecyclerView(Linq.stream(searchInstrumentResponse).where { searchInstrumentResponse: SearchInstrumentResponse ->
            searchInstrumentResponse.instrumentType == instrumentType
        }.sortedByDescending { instItem -> instItem.series }.sortedByDescending { instItem -> instItem.exchangeSegment }.toList().sortedBy { instItem -> instItem.name })
    }

    override fun showToast(messageId: Int) {
        // Message text comes from a string resource id supplied by the view model.
        Toast.makeText(requireContext(), resources.getString(messageId), Toast.LENGTH_SHORT).show()
    }

    // Navigation to Option Calculator
    override fun navigateToOptionCal(bundle: Bundle) {
        // Same hand-back pattern as navigateToAlert: the bundle goes to the target fragment as a
        // RESULT_OK intent and this screen is popped; a missing target is printed instead of
        // crashing.
        try {
            val intent = Intent(context, OptionCalculatorFragment::class.java)
            intent.putExtras(bundle)

            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            fragmentManager!!.popBackStack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Navigation to Future Calculator
    override fun navigateToFutureCal(bundle: Bundle) {
        // Future-calculator counterpart of navigateToOptionCal, using the same target-fragment
        // result and back-stack pop.
        try {
            val intent = Intent(context, FutureCalculatorFragment::class.java)
            intent.putExtras(bundle)

            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            fragmentManager!!.popBackStack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Restores the tab layout and toolbar hidden in onViewCreated; the market spinner and
        // basic toolbar are left as they are.
        activity?.findViewById<HorizontalScrollView>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
        activity?.findViewById<ViewGroup>(R.id.toolbar)?.visibility = View.VISIBLE
    }

    /**
     * An empty group list does nothing. If no group is editable, a toast is shown instead of the
     * dialog. Otherwise a bottom dialog lets the user pick a watchlist, and it gets the segment,
     * instrument id and view model to act on the choice.
     */
    override fun groupDataFromDBForLoginUser(groupEntity: List<GroupEntity>, exchangeSegment: Int, exchangeInstrumentId: Long) {

        try {
            if (groupEntity.isNotEmpty()) {
                // Only editable groups count toward deciding whether the dialog opens.
                val editableCount = Linq.stream(groupEntity).where { groupEntity -> groupEntity.isEditable }.count()

                if (editableCount == 0) {
                    Toast.makeText(context, getString(R.string.noWatchlistFound), Toast.LENGTH_SHORT).show()
                } else {
                    val bottomSheetDialog = BottomDialogAddScripToWatchlist()
                    val addDataDialog = bottomSheetDialog.createAddScripToWatchlistDialog(
                        requireContext(),
                        R.layout.bottom_dialog_add_scrip_watchlist,
                        groupEntity, exchangeSegment, exchangeInstrumentId, addScriptOrContractViewModel
                    )

                    addDataDialog.findViewById<IconTextView>(R.id.btmDialogClose).setOnClickListener(View.OnClickListener { addDataDialog.dismiss() })
                    addDataDialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
                        override fun onDismiss(dialog: DialogInterface?) {
                        }

                    })
                    // Cancelling, for example by back or an outside tap, also dismisses the
                    // dialog.
                    addDataDialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
                        override fun onCancel(dialog: DialogInterface?) {
                            addDataDialog.dismiss()
                        }
                    })
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun getindexValues(underlyingData: ArrayList<Instrument>) {
        // A new adapter is built with the underlying list, starting from the currently displayed
        // list and flags.
        setUpRecyclerView(underlyingData)
    }

    /**
     * Opens the option chain for the chosen contract. The bundle carries strike, symbol, expiry,
     * segment and instrument id, with LTP fixed at 0.0 and navigationScreenName given as a
     * class-name string rather than the int used elsewhere. context must be MainActivity, and the
     * transaction is added to the back stack so back returns here.
     */
    override fun callOptionChain(strikePrice: Double, symbol: String, exchangeSegment: Int, exchangeInstrumentID: Long, contractExpirationString: String) {
        val bundle = Bundle()
        bundle.putDouble("StrikePrice", strikePrice)
        bundle.putString("navigationScreenName", OptionChainFragment::class.java.name)
        bundle.putString("SYMBOL", symbol)
        bundle.putString(AppConstants.DEFAULT_EXPIRY_DATE, contractExpirationString)
        bundle.putDouble("LTP", 0.0)
        bundle.putInt("exchangeSegment", exchangeSegment)
        bundle.putLong("exchangeInstrumentID", exchangeInstrumentID)
        val fragment = OptionChainFragment()
        fragment.arguments = bundle
        (context as MainActivity).supportFragmentManager.beginTransaction().replace(com.solnonex.R.id.container, fragment, AddScriptOrContractFragment::class.java.name)?.addToBackStack(null)?.commit()
    }
}
