/*
 * Shows the shareholding tables for one company. It reads the company name and ISIN from the
 * "fundamental" shared preferences and asks the view model for a company list. It then takes the
 * script code of the entry whose ISIN matches and uses it for every later request. Each request
 * method builds a URL from fundamentalUrl and the configured token, makes only its own table's
 * containers visible and hands the URL to shareHoldingViewModel. The view model answers through
 * the navigator callbacks, which fill the header labels and RecyclerView adapters. The spinner,
 * the swipe refresh and the Public/Promoters buttons choose which request runs, and MF holdings
 * paging shares pageNo and mfPageLoading between the scroll listener and getHoldingsBNC.
 */
package com.solnonex.xts.view.fundamentals.shareHoldings

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import java.net.URLEncoder

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.fundamentals.CompanyListTable
import com.solnonex.xts.data.models.fundamentals.FundamentalsInput
import com.solnonex.xts.data.models.fundamentals.GetCompanyListNew
import com.solnonex.xts.data.models.fundamentals.RowData
import com.solnonex.xts.data.models.fundamentals.SectionData
import com.solnonex.xts.data.models.fundamentals.ShareRequest
import com.solnonex.xts.data.models.fundamentals.ShareTable
import com.solnonex.xts.databinding.FragmentShareHoldingBinding
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_share_holding.*

class ShareHoldingFragment : BaseFragment<FragmentShareHoldingBinding, ShareHoldingViewModel>(),
    ShareHoldingNavigator {
    // Assigned only inside viewModel(). onViewCreated calls that first, so reading this field
    // before it is assigned throws UninitializedPropertyAccessException.
    lateinit var shareHoldingViewModel: ShareHoldingViewModel
    // Must be assigned before viewModel() runs, because reading an unassigned lateinit field
    // throws.
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    // Read once, when the fragment is constructed. ConfigData.fundamentals() must be non-null at
    // that point, or the !! throws a NullPointerException. Every request URL in this class starts
    // with this base.
    private val fundamentalUrl: String = ConfigData.fundamentals()!!.baseUrl
    // Current MF holdings page, starting at 1. The scroll listener raises it before asking for the
    // next page, and getHoldingsBNC sets it back to 1 on an empty answer. Refresh and spinner
    // selection send whatever value it holds at that moment.
    var pageNo: Int = 1
    // Kept so that a rebuilt MF list can detach the previous listener before attaching a new one.
    // This leaves at most one listener on recyclerViewMFHoldings.
    private var mfScrollListener: RecyclerView.OnScrollListener? = null
    // True from the moment the scroll listener asks for a page until the next MF answer arrives.
    // It blocks repeated page requests and makes getHoldingsBNC append rather than replace.
    private var mfPageLoading = false
    // Backing list handed to the MF adapter. Appended pages are added to this same list in place,
    // so notifyDataSetChanged is enough to show them.
    private var mfHoldings = ArrayList<ShareTable>()
    // Kept as a string because it is concatenated straight into the Pagesize query parameter.
    private val pageSize = "20"
    // Section value sent for the Public tab and for spinner or refresh requests. The Promoters
    // button sends "Promoter" instead.
    val sectionHolder: String = "Public"

    // Each lateinit adapter is assigned only when its callback builds that table. The MF adapter
    // is read on the append path, which can only run after a non-empty first page has created it
    // alongside the scroll listener.
    private lateinit var adapterHoldingsMoreFundamental: HoldingMoreFundamentalAdapter
    private lateinit var adapterMFHoldingsFundamental: HFHoldingsFundamentalAdapter
    private lateinit var shareHolderFundamentalAdapter: ShareHolderFundamentalAdapter
    private lateinit var noOfShareHoldersFundamentalAdapter: NoOfShareHoldersFundamentalAdapter
    private lateinit var noOfShareFundamentalAdapter: NoOfShareFundamentalAdapter

    override fun bindingVariable(): Int {
        return 0
    }

    override fun layoutId(): Int {
        return R.layout.fragment_share_holding
    }

    // ViewModelProviders scopes the instance to this fragment, so repeated calls return the same
    // view model and simply reassign shareHoldingViewModel.
    override fun viewModel(): ShareHoldingViewModel {
        shareHoldingViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(ShareHoldingViewModel::class.java)
        return shareHoldingViewModel
    }

    // Errors reported here by the view model are not displayed.
    override fun showError(message: String) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel() must run before anything reads shareHoldingViewModel. setNavigator connects
        // the callbacks below to the view model.
        viewModel().setNavigator(this)
        // Exceptions from the loading flag or getData, for example a null fundamentals config, are
        // printed and do not escape onViewCreated.
        try {
            shareHoldingViewModel.setIsLoading(true)
            getData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Does nothing when fundamentals are disabled. The company name defaults to "ACC" when the
    // preference is missing.
    fun getData() {
        if (ConfigData.fundamentals()!!.isFundamentalEnabled) {
            val isin =
                requireActivity().getSharedPreferences("fundamental", Context.MODE_PRIVATE)
                    .getString("companyName", "ACC")
            val isinNumber =
                requireActivity().getSharedPreferences("fundamental", Context.MODE_PRIVATE)
                    .getString("ISIN", "")
            // The name is URL-encoded as UTF-8 so that spaces or "&" in it cannot split the query,
            // for example "Tata Steel" becomes "Tata+Steel". The ISIN travels with the request so
            // that getCompanyList can pick the matching entry.
            shareHoldingViewModel.requestFundamentalCompanyList(
                GetCompanyListNew(fundamentalUrl + "GetCompanyList?searchTxt=" + URLEncoder.encode(isin, "UTF-8") + "&token=${ConfigData.fundamentals()!!.token}"),
                isinNumber
            )
        }
    }

    // Compares each entry's ISIN with the requested one. Every match calls getAllData, so
    // duplicate matches run the whole setup again, and no match leaves every table unloaded.
    override fun getCompanyList(table: ArrayList<CompanyListTable>, isin: String?) {
        for (i in 0 until table.size) {
            if (table[i].ISIN == isin) {
                val scriptCode = table[i].SCRIPCODE
                getAllData(scriptCode)

            }
        }
    }

    // An empty answer leaves the rows already shown in place, clears the paging flag and sets
    // pageNo back to 1.
    override fun getHoldingsBNC(shareData: ArrayList<ShareTable>, bsenseCode: String) {
        // A page that scrolling asked for is added below the rows already shown.
        if (mfPageLoading && shareData.isNotEmpty()) {
            mfPageLoading = false
            mfHoldings.addAll(shareData)
            adapterMFHoldingsFundamental.notifyDataSetChanged()
            return
        }
        mfPageLoading = false
        if (shareData.isNotEmpty()) {
            // A fresh layout manager is created for each rebuild. The scroll listener below
            // captures this instance, so its counts always describe the adapter that is currently
            // shown.
            val layoutManager = LinearLayoutManager(context)
            // Any other answer builds a fresh adapter from its page, which later pages extend.
            mfHoldings = shareData
            recyclerViewMFHoldings.layoutManager = layoutManager
            recyclerViewMFHoldings.setHasFixedSize(true)
            adapterMFHoldingsFundamental = HFHoldingsFundamentalAdapter(
                requireContext(),
                mfHoldings,
                shareHoldingViewModel
            )
            recyclerViewMFHoldings.adapter = adapterMFHoldingsFundamental
            // Requests the next page once the end of the list is visible
            mfScrollListener?.let { recyclerViewMFHoldings.removeOnScrollListener(it) }
            mfScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val visibleItemCount: Int = layoutManager.childCount
                    val totalItemCount: Int = layoutManager.itemCount
                    val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
                    // Fires when the last item is on screen, once per page until the next page
                    // arrives.
                    // firstVisibleItemPosition is -1 while nothing is laid out, which the second
                    // check excludes.
                    if (!mfPageLoading && visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                        // Example: with 20 rows loaded and 8 on screen starting at position 12, 12
                        // + 8 = 20 reaches the item count. pageNo goes from 1 to 2 and page 2 is
                        // requested.
                        mfPageLoading = true
                        pageNo += 1
                        // bsenseCode is the code captured when this listener was built.
                        // getMFHoldings also switches the visible containers to the MF table.
                        getMFHoldings(bsenseCode, pageNo)
                    }
                }
            }
            recyclerViewMFHoldings.addOnScrollListener(mfScrollListener!!)
        } else {
            pageNo = 1
        }
    }

    // Takes column labels from the keys at positions 1, 3, 5 and 7 in the response map's iteration
    // order, so the map needs at least eight keys or indexing throws. Each label is cut at its
    // first underscore, for example "Q1_Holding" becomes "Q1", and a key without "_" is shown
    // whole.
    override fun getHoldingMore(
        onePerResponse: Map<Any, Any>,
        arrayList: ArrayList<Map<Any, Any>>
    ) {
        val keysList = ArrayList(onePerResponse.keys)
        val label1Text = keysList[1].toString()
        val label2Text = keysList[3].toString()
        val label3Text = keysList[5].toString()
        val label4Text = keysList[7].toString()
        label1.text = label1Text.substringBefore("_")
        label2.text = label2Text.substringBefore("_")
        label3.text = label3Text.substringBefore("_")
        label4.text = label4Text.substringBefore("_")
        // Each row becomes the list of its values in map order and is passed to the adapter
        // without further grouping.
        val holdingMoreData = ArrayList<Any>()
        for (i in arrayList.indices) {
            holdingMoreData.add(arrayList[i].values.toList())
        }
        val layoutManager = LinearLayoutManager(context)
        recyclerViewOnePer.layoutManager = layoutManager
        recyclerViewOnePer.setHasFixedSize(true)
        adapterHoldingsMoreFundamental =
            HoldingMoreFundamentalAdapter(requireContext(), holdingMoreData, shareHoldingViewModel)
        recyclerViewOnePer.adapter = adapterHoldingsMoreFundamental
    }

    // Header labels come from the keys at positions 2 to 5, so the map needs at least six keys.
    // The rows are then grouped into sections for ShareHolderFundamentalAdapter.
    override fun getShareHolderData(
        cashFlowResponse: Map<Any, Any>,
        arrayList: ArrayList<Map<Any, Any>>
    ) {
        val keysList = ArrayList(cashFlowResponse.keys)
        val label1Text = keysList[2].toString()
        val label2Text = keysList[3].toString()
        val label3Text = keysList[4].toString()
        val label4Text = keysList[5].toString()
        labelShareHolder1.text = label1Text
        labelShareHolder2.text = label2Text
        labelShareHolder3.text = label3Text
        labelShareHolder4.text = label4Text
        val shareHoldersData = ArrayList<Any>()
        val sectionData: ArrayList<SectionData> = ArrayList<SectionData>()

        for (i in arrayList.indices) {
            shareHoldersData.add(arrayList[i].values.toList())
        }

        // c counts the sections built so far, and c - 1 indexes the latest one. Example: rows
        // flagged X, F, F, Y, F give two sections, the first holding two rows and the second
        // holding one.
        var c = 0
        // A row flagged "F" belongs to the latest section; any other row starts a new section
        for (value in shareHoldersData) {
            // Unchecked cast. Each row needs at least six values, because value[5] is read, or
            // indexing throws.
            value as ArrayList<String>
            // Rows whose first value is this padding string are skipped entirely; they start no
            // section and add no row.
            if (value[0] != "&nbsp;&nbsp;&nbsp;&nbsp;") {
                val sections = value[0]
                val rowDataName = value[1]
                val rowData2 = value[2]
                val rowData3 = value[3]
                val rowData4 = value[4]
                val rowData5 = value[5]
                if (sections == "F") {
                    // "F" rows that arrive before any section has been started are dropped,
                    // because there is no section to hold them.
                    if (c > 0) {
                        val rowDataList = ArrayList<String>()
                        // Values 1 to 5 are kept, so the row name appears both as the RowData name
                        // and as its first value.
                        for (j in 1 until 6) {
                            rowDataList.add(value[j])
                        }
                        val rowDataItem = RowData(rowDataName, rowDataList)
                        sectionData[c - 1].rowData.add(rowDataItem)
                    }
                } else {
                    val sectionHeadersList = ArrayList<String>()
                    for (j in 1 until 6) {
                        sectionHeadersList.add(value[j])
                    }
                    val rowDataList = arrayListOf<RowData>()
                    // The section id is its position c. Values 1 to 5 become its column headers,
                    // and its row list starts empty and is filled by the "F" rows that follow.
                    sectionData.add(SectionData(c, sections, sectionHeadersList, rowDataList))
                    c++
                }
            }
        }
        val layoutManagerShareHolder = LinearLayoutManager(context)
        recyclerViewShareHolder.layoutManager = layoutManagerShareHolder
        recyclerViewShareHolder.setHasFixedSize(true)
        shareHolderFundamentalAdapter = ShareHolderFundamentalAdapter(requireContext(), sectionData)
        recyclerViewShareHolder.adapter = shareHolderFundamentalAdapter
    }

    // Uses the same label and section rules as getShareHolderData. The sections are shown through
    // NoOfShareFundamentalAdapter in recyclerViewNoOfSharesHolders.
    override fun getNoOfShareHolderData(
        noOfKeys: Map<Any, Any>,
        noOfValues: ArrayList<Map<Any, Any>>
    ) {
        val keysList = ArrayList(noOfKeys.keys)
        val label1Text = keysList[2].toString()
        val label2Text = keysList[3].toString()
        val label3Text = keysList[4].toString()
        val label4Text = keysList[5].toString()
        labelNoOfSharesHolders1.text = label1Text
        labelNoOfSharesHolders2.text = label2Text
        labelNoOfSharesHolders3.text = label3Text
        labelNoOfSharesHolders4.text = label4Text
        val noShareHoldersData = ArrayList<Any>()
        val sectionData: ArrayList<SectionData> = ArrayList<SectionData>()

        for (i in noOfValues.indices) {
            noShareHoldersData.add(noOfValues[i].values.toList())
        }

        var c = 0
        // A row flagged "F" belongs to the latest section; any other row starts a new section
        for (value in noShareHoldersData) {
            value as ArrayList<String>
            if (value[0] != "&nbsp;&nbsp;&nbsp;&nbsp;") {
                val sections = value[0]
                val rowDataName = value[1]
                val rowData2 = value[2]
                val rowData3 = value[3]
                val rowData4 = value[4]
                val rowData5 = value[5]
                if (sections == "F") {
                    if (c > 0) {
                        val rowDataList = ArrayList<String>()
                        for (j in 1 until 6) {
                            rowDataList.add(value[j])
                        }
                        val rowDataItem = RowData(rowDataName, rowDataList)
                        sectionData[c - 1].rowData.add(rowDataItem)
                    }
                } else {
                    val sectionHeadersList = ArrayList<String>()
                    for (j in 1 until 6) {
                        sectionHeadersList.add(value[j])
                    }
                    val rowDataList = arrayListOf<RowData>()
                    sectionData.add(SectionData(c, sections, sectionHeadersList, rowDataList))
                    c++
                }
            }
        }
        val layoutManagerNoShareHolder = LinearLayoutManager(context)
        recyclerViewNoOfSharesHolders.layoutManager = layoutManagerNoShareHolder
        recyclerViewNoOfSharesHolders.setHasFixedSize(true)
        noOfShareFundamentalAdapter =
            NoOfShareFundamentalAdapter(requireContext(), sectionData)
        recyclerViewNoOfSharesHolders.adapter = noOfShareFundamentalAdapter
    }

    // Uses the same label and section rules as getShareHolderData. The sections are shown through
    // NoOfShareHoldersFundamentalAdapter in recyclerViewNoOfShares.
    override fun getNoOfShareData(
        noOfHoldersKeys: Map<Any, Any>,
        noOfHoldersValues: ArrayList<Map<Any, Any>>
    ) {
        val keysList = ArrayList(noOfHoldersKeys.keys)
        val label1Text = keysList[2].toString()
        val label2Text = keysList[3].toString()
        val label3Text = keysList[4].toString()
        val label4Text = keysList[5].toString()
        labelNoOfShares1.text = label1Text
        labelNoOfShares2.text = label2Text
        labelNoOfShares3.text = label3Text
        labelNoOfShares4.text = label4Text
        val shareHoldersData = ArrayList<Any>()
        val sectionData: ArrayList<SectionData> = ArrayList<SectionData>()

        for (i in noOfHoldersValues.indices) {
            shareHoldersData.add(noOfHoldersValues[i].values.toList())
        }

        var c = 0
        // A row flagged "F" belongs to the latest section; any other row starts a new section
        for (value in shareHoldersData) {
            value as ArrayList<String>
            if (value[0] != "&nbsp;&nbsp;&nbsp;&nbsp;") {
                val sections = value[0]
                val rowDataName = value[1]
                val rowData2 = value[2]
                val rowData3 = value[3]
                val rowData4 = value[4]
                val rowData5 = value[5]
                if (sections == "F") {
                    if (c > 0) {
                        val rowDataList = ArrayList<String>()
                        for (j in 1 until 6) {
                            rowDataList.add(value[j])
                        }
                        val rowDataItem = RowData(rowDataName, rowDataList)
                        sectionData[c - 1].rowData.add(rowDataItem)
                    }
                } else {
                    val sectionHeadersList = ArrayList<String>()
                    for (j in 1 until 6) {
                        sectionHeadersList.add(value[j])
                    }
                    val rowDataList = arrayListOf<RowData>()
                    sectionData.add(SectionData(c, sections, sectionHeadersList, rowDataList))
                    c++
                }
            }
        }
        val layoutManagerShareHolder = LinearLayoutManager(context)
        recyclerViewNoOfShares.layoutManager = layoutManagerShareHolder
        recyclerViewNoOfShares.setHasFixedSize(true)
        noOfShareHoldersFundamentalAdapter = NoOfShareHoldersFundamentalAdapter(requireContext(), sectionData)
        recyclerViewNoOfShares.adapter = noOfShareHoldersFundamentalAdapter
    }

    @SuppressLint("ResourceAsColor")
    fun getAllData(scripCode: String) {
        getShareHolder(scripCode, "C")
        // The selected tab is disabled, so tapping it again sends no duplicate request. The other
        // tab stays enabled.
        btnPublic.isEnabled = false
        btnPromoters.isEnabled = true
        btnPromoters.setTextColor(android.graphics.Color.BLACK);
        btnPublic.setTextColor(android.graphics.Color.WHITE);
        btnPublic.setBackgroundColor(android.graphics.Color.MAGENTA);
        btnPromoters.setBackgroundColor(Color.TRANSPARENT);
        btnPromoters.setOnClickListener {
            btnPublic.isEnabled = true
            btnPromoters.isEnabled = false
            btnPromoters.setTextColor(android.graphics.Color.WHITE);
            btnPublic.setTextColor(android.graphics.Color.BLACK)
            btnPublic.setBackgroundColor(Color.TRANSPARENT);
            btnPromoters.setBackgroundColor(android.graphics.Color.MAGENTA);
            // Promoters loads the holdings-above-1% table for the "Promoter" section, and Public
            // reloads it for sectionHolder.
            getHoldingMore(scripCode, "Promoter")
        }
        btnPublic.setOnClickListener {
            btnPublic.isEnabled = false
            btnPromoters.isEnabled = true
            btnPromoters.setTextColor(android.graphics.Color.BLACK);
            btnPublic.setTextColor(android.graphics.Color.WHITE);
            btnPromoters.setBackgroundColor(Color.TRANSPARENT);
            btnPublic.setBackgroundColor(android.graphics.Color.MAGENTA);
            getHoldingMore(scripCode, sectionHolder)
        }
        // Stops the refresh indicator at once, then reruns the request for the spinner's current
        // option. The option strings must match the spinner entries exactly, and any other text
        // sends nothing. MF Holdings reuses the current pageNo rather than page 1.
        swipeRefreshLayoutShare.setOnRefreshListener {
            swipeRefreshLayoutShare.isRefreshing = false
            val selectedOption = spinnerShareHoldings.selectedItem
            if (selectedOption == "Share Holder % Of Shares") {
                getShareHolder(scripCode, "C")
            } else if (selectedOption == "No Of Shares") {
                getNoOfShare(scripCode, "C")
            } else if (selectedOption == "No Of Shares Holders") {
                getNoOfSharesHolders(scripCode, "C")
            } else if (selectedOption == "Holding More than 1 %") {
                getHoldingMore(scripCode, sectionHolder)
            } else if (selectedOption == "MF Holdings") {
                getMFHoldings(scripCode, pageNo)
            }
        }
        // Selecting an option uses the same dispatch as the swipe refresh.
        spinnerShareHoldings.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectedOption = spinnerShareHoldings.selectedItem
                if (selectedOption == "Share Holder % Of Shares") {
                    getShareHolder(scripCode, "C")
                } else if (selectedOption == "No Of Shares") {
                    getNoOfShare(scripCode, "C")
                } else if (selectedOption == "No Of Shares Holders") {
                    getNoOfSharesHolders(scripCode, "C")
                } else if (selectedOption == "Holding More than 1 %") {
                    getHoldingMore(scripCode, sectionHolder)
                } else if (selectedOption == "MF Holdings") {
                    getMFHoldings(scripCode, pageNo)
                }
            }

            override fun onNothingSelected(view: AdapterView<*>?) {

            }
        })
    }

    // Shows only the number-of-holders containers and requests five years of
    // GetShareholding_NewBNC with the flag in sOpt2. getNoOfShare and getShareHolder send this
    // same URL, so which table the answer fills is decided by the view model.
    fun getNoOfSharesHolders(scripCode: String, flag: String) {
        horizontalScrollViewMFHoldings.visibility = View.GONE
        horizontalScrollViewOnePer.visibility = View.GONE
        horizontalScrollViewNoOfShares.visibility = View.GONE
        horizontalScrollViewNoOfSharesHolders.visibility = View.VISIBLE
        constraintLayoutNoOfSharesHolders.visibility = View.VISIBLE
        recyclerViewNoOfSharesHolders.visibility = View.VISIBLE
        horizontalScrollViewNoOfShares.visibility = View.GONE
        recyclerViewNoOfShares.visibility = View.GONE
        horizontalScrollViewShareHolder.visibility = View.GONE
        constraintLayoutShareHolder.visibility = View.GONE
        layoutShareHolder.visibility = View.GONE
        recyclerViewShareHolder.visibility = View.GONE
        val url =
            fundamentalUrl + "GetShareholding_NewBNC?Mode=&BSENSECode=" + scripCode + "&YearCount=5&sOpt1=&sOpt2=" + flag + "&sOpt3=&sOpt4=&sOpt5=&token=${ConfigData.fundamentals()!!.token}"
        val shareHolderInput = FundamentalsInput(url)
        shareHoldingViewModel.getShareHolder(shareHolderInput)
    }

    // Shows only the number-of-shares containers and sends the same GetShareholding_NewBNC request
    // as getShareHolder.
    fun getNoOfShare(scripCode: String, flag: String) {
        horizontalScrollViewShareHolder.visibility = View.GONE
        recyclerViewShareHolder.visibility = View.GONE
        layoutShareHolder.visibility = View.GONE
        recyclerViewNoOfSharesHolders.visibility = View.GONE
        horizontalScrollViewMFHoldings.visibility = View.GONE
        horizontalScrollViewOnePer.visibility = View.GONE
        horizontalScrollViewNoOfShares.visibility = View.VISIBLE
        recyclerViewNoOfShares.visibility = View.VISIBLE
        horizontalScrollViewNoOfSharesHolders.visibility = View.GONE
        val url =
            fundamentalUrl + "GetShareholding_NewBNC?Mode=&BSENSECode=" + scripCode + "&YearCount=5&sOpt1=&sOpt2=" + flag + "&sOpt3=&sOpt4=&sOpt5=&token=${ConfigData.fundamentals()!!.token}"
        val shareHolderInput = FundamentalsInput(url)
        shareHoldingViewModel.getShareHolder(shareHolderInput)
    }

    // Shows only the share holder percentage containers before requesting five years of data with
    // the flag in sOpt2.
    fun getShareHolder(scripCode: String, flag: String) {
        horizontalScrollViewMFHoldings.visibility = View.GONE
        horizontalScrollViewOnePer.visibility = View.GONE
        horizontalScrollViewNoOfShares.visibility = View.GONE
        horizontalScrollViewNoOfSharesHolders.visibility = View.GONE
        horizontalScrollViewNoOfShares.visibility = View.GONE
        recyclerViewNoOfShares.visibility = View.GONE
        horizontalScrollViewShareHolder.visibility = View.VISIBLE
        constraintLayoutShareHolder.visibility = View.VISIBLE
        layoutShareHolder.visibility = View.VISIBLE
        recyclerViewShareHolder.visibility = View.VISIBLE
        val url =
            fundamentalUrl + "GetShareholding_NewBNC?Mode=&BSENSECode=" + scripCode + "&YearCount=5&sOpt1=&sOpt2=" + flag + "&sOpt3=&sOpt4=&sOpt5=&token=${ConfigData.fundamentals()!!.token}"
        val shareHolderInput = FundamentalsInput(url)
        shareHoldingViewModel.getShareHolder(shareHolderInput)
    }

    // The sectionHolder parameter shadows the field, so the Promoters button can send "Promoter".
    // Four years of data are requested for all shares.
    fun getHoldingMore(scripCode: String, sectionHolder: String) {
        horizontalScrollViewMFHoldings.visibility = View.GONE
        horizontalScrollViewOnePer.visibility = View.VISIBLE
        recyclerViewOnePer.visibility = View.VISIBLE
        horizontalScrollViewNoOfShares.visibility = View.GONE
        horizontalScrollViewNoOfSharesHolders.visibility = View.GONE
        constraintLayoutNoOfSharesHolders.visibility = View.GONE
        recyclerViewNoOfSharesHolders.visibility = View.GONE
        horizontalScrollViewNoOfShares.visibility = View.GONE
        recyclerViewNoOfShares.visibility = View.GONE
        horizontalScrollViewShareHolder.visibility = View.GONE
        constraintLayoutShareHolder.visibility = View.GONE
        layoutShareHolder.visibility = View.GONE
        recyclerViewShareHolder.visibility = View.GONE
        val url =
            fundamentalUrl + "Getpublicpromoterholding_NewBNC?section=" + sectionHolder + "&BSENSECode=" + scripCode + "&YearCount=4&share=ALL&range=&direction=&endparam=&token=${ConfigData.fundamentals()!!.token}"
        val holdingMore = FundamentalsInput(url)
        shareHoldingViewModel.getHoldingMoreResults(holdingMore)
    }

    // The pageNo parameter shadows the field. The scroll listener passes the already raised page,
    // and refresh passes the current one. The request asks for that page at 20 rows, sorted
    // descending, and is handed over together with scripCode.
    fun getMFHoldings(scripCode: String, pageNo: Int) {
        horizontalScrollViewMFHoldings.visibility = View.VISIBLE
        layoutMFHoldings.visibility = View.VISIBLE
        recyclerViewMFHoldings.visibility = View.VISIBLE
        constraintLayoutMFHoldings.visibility = View.VISIBLE
        horizontalScrollViewOnePer.visibility = View.GONE
        recyclerViewOnePer.visibility = View.GONE
        horizontalScrollViewNoOfShares.visibility = View.GONE
        horizontalScrollViewNoOfSharesHolders.visibility = View.GONE
        constraintLayoutNoOfSharesHolders.visibility = View.GONE
        recyclerViewNoOfSharesHolders.visibility = View.GONE
        horizontalScrollViewNoOfShares.visibility = View.GONE
        recyclerViewNoOfShares.visibility = View.GONE
        horizontalScrollViewShareHolder.visibility = View.GONE
        constraintLayoutShareHolder.visibility = View.GONE
        layoutShareHolder.visibility = View.GONE
        recyclerViewShareHolder.visibility = View.GONE
        val url =
            fundamentalUrl + "GetHoldingsBNC?BSENSECode=" + scripCode + "&Top=&PageNo=" + "$pageNo" + "&Pagesize=" + pageSize + "&SortExpression=&SortDirection=Desc&token=${ConfigData.fundamentals()!!.token}"
        val mfHoldingsInput = ShareRequest(url)
        shareHoldingViewModel.getHFHoldingsResults(mfHoldingsInput, scripCode)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }
}
