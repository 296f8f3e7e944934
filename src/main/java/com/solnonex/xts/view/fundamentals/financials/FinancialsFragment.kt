/*
 * Shows a company's financial statements (quarterly results, profit and loss, balance sheet, cash
 * flow and ratios), fetched from a fundamentals web service and drawn in one RecyclerView per
 * statement. When the view is created it reads the stored company name and ISIN and asks the view
 * model to search for companies. The view model answers through the getCompanyList callback, which
 * picks the entry whose ISIN matches and wires up every control with that company's scrip code.
 * Each getX loader makes its own statement panel the visible one, builds a query URL with the
 * standalone ("S") or consolidated ("C") option and passes it to the view model. Results return
 * through the FinancialNavigator data callbacks, which turn a header map and a list of row maps
 * into a new adapter. Each statement has a pair of buttons, and the pair records which option is
 * active by which button is enabled; the refresh and spinner handlers read that back.
 */
package com.solnonex.xts.view.fundamentals.financials

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.fundamentals.CompanyListTable
import com.solnonex.xts.data.models.fundamentals.FundamentalsInput
import com.solnonex.xts.data.models.fundamentals.GetCompanyListNew
import com.solnonex.xts.data.models.fundamentals.QuarterlyRequest
import com.solnonex.xts.data.models.fundamentals.RowData
import com.solnonex.xts.data.models.fundamentals.SectionData
import com.solnonex.xts.databinding.FragmentFinancialsBinding
import com.solnonex.xts.view.base.BaseFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_financials.*

class FinancialsFragment :
    BaseFragment<FragmentFinancialsBinding, FinancialsViewModel>(), FinancialNavigator {

    companion object {
    }

    // Injected factory that viewModel() uses to build FinancialsViewModel. It has to be injected
    // before onViewCreated runs, because onViewCreated calls viewModel().
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    // Set only inside viewModel(). Every loader and data callback goes through this field, so
    // viewModel() has to run first, which onViewCreated does.
    lateinit var financialsViewModel: FinancialsViewModel

    // Each of these adapters is replaced by a new instance every time its data callback fires. No
    // adapter is reused from one load to the next.
    lateinit var quarterlyResultFundamentalAdapter: QuarterlyResultFundamentalAdapter
    lateinit var profitFundamentalAdapter: ProfitAndLossFundamentalAdapter
    lateinit var financialRatiosFundamentalAdapter: FinancialRatiosFundamentalAdapter
    lateinit var balanceSheetFundamentalAdapter: BalanceSheetFundamentalAdapter
    lateinit var cashFlowFundamentalAdapter: CashFlowFundamentalAdapter

    // Read once, when the fragment is constructed. Because of the !!, creating the fragment throws
    // if ConfigData.fundamentals() returns null. Every request URL starts with this base and ends
    // with the token from the same config.
    protected var fundamentalUrl = ConfigData.fundamentals()!!.baseUrl
    protected var pageNo:Int = 1


    // Gets the FinancialsViewModel scoped to this fragment through the injected factory and stores
    // it in financialsViewModel. Repeated calls return the same instance for this fragment, so the
    // navigator registration and the cached field refer to one object.
    override fun viewModel(): FinancialsViewModel {
        financialsViewModel = ViewModelProviders.of(this, mViewModelFactory).get(FinancialsViewModel::class.java)
        return financialsViewModel
    }

    override fun bindingVariable(): Int {
        return 0
    }

    override fun layoutId(): Int {
        return R.layout.fragment_financials
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calling viewModel() here does two jobs. It registers this fragment as the navigator, so
        // the view model can call back into getCompanyList and the data methods. It also
        // initialises financialsViewModel before getData uses it.
        viewModel().setNavigator(this)

        // Any exception thrown while starting the load is printed and swallowed. In that case the
        // loading flag has already been set but no request is made.
        try {
            financialsViewModel.setIsLoading(true)
            getData()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()


    }

    // Starts the load chain only when fundamentals are enabled in config; otherwise nothing is
    // requested. The company name comes from the "fundamental" shared preferences and falls back
    // to a fixed default. The stored ISIN is not used in the search; it is passed through so
    // getCompanyList can choose the right result.
    fun getData(){
        if (ConfigData.fundamentals()!!.isFundamentalEnabled) {
            val sharedPref = requireActivity().getSharedPreferences(
                "fundamental", Context.MODE_PRIVATE
            )
            var companyName = sharedPref.getString("companyName", "ACC")
            var ISIN = sharedPref.getString("ISIN", "")

            // The company name is encoded with Uri.encode because it goes into the searchTxt query
            // value. For example, a space becomes %20, so a two-word name stays a single
            // parameter.
            financialsViewModel.requestFundamentalCompanyList(GetCompanyListNew(fundamentalUrl+"GetCompanyList?searchTxt=${Uri.encode(companyName)}"+"&token="+ConfigData.fundamentals()!!.token),ISIN)
        }
    }

    // Search-result callback. Only entries whose ISIN equals the stored one are used. Each match
    // first shows that company's consolidated balance sheet, then rebinds every listener to its
    // scrip code. If no entry matches, nothing loads. If two entries match, both load in turn, and
    // the later match's listeners replace the earlier ones.
    override fun getCompanyList(
        table: ArrayList<CompanyListTable>,
        isin: String
    ) {
        table.forEach {
            if (it.ISIN==isin){
                getBalanceSheet(it.SCRIPCODE,"C")
                getAllData(it.SCRIPCODE)
            }
        }

    }

    // Puts every option pair in its consolidated starting state and attaches listeners that
    // capture scripCode. In each pair, the button for the active option is disabled and shown
    // magenta, while the other stays enabled. Code below therefore reads "standalone button
    // enabled" as "consolidated is active". yearCount is a local that all the lambdas below
    // capture, so a value set by the quarter spinner is seen by later button clicks and refreshes.
    fun getAllData(
        scripCode: String
    ){

        var yearCount =8
        // Selects position 5 of the quarter spinner. yearCount itself changes only when the
        // spinner listener below parses the selected item.
        spinnerQuarters.setSelection(5)
        btnConsolidated.setEnabled(false)
        btnStandalone.setEnabled(true)

        btnStandalone.setTextColor(Color.BLACK)
        btnConsolidated.setTextColor(Color.WHITE)
        btnConsolidated.setBackgroundColor(Color.MAGENTA)
        btnStandalone.setBackgroundColor(Color.TRANSPARENT)

        // Switching the quarterly table to standalone. Enabling the consolidated button and
        // disabling this one records the new option, then the request is made with the current
        // yearCount, and the colours are swapped to match.
        btnStandalone.setOnClickListener(View.OnClickListener {
            btnConsolidated.setEnabled(true)
            btnStandalone.setEnabled(false)
            getQuarterlyResults(yearCount,"S",scripCode)

            btnStandalone.setTextColor(Color.WHITE)
            btnConsolidated.setTextColor(Color.BLACK)
            btnConsolidated.setBackgroundColor(Color.TRANSPARENT)
            btnStandalone.setBackgroundColor(Color.MAGENTA)
        })

        // Mirror of the standalone handler: it re-disables the consolidated button and requests
        // the "C" option with the current yearCount.
        btnConsolidated.setOnClickListener(View.OnClickListener {
            btnConsolidated.setEnabled(false)
            btnStandalone.setEnabled(true)
            getQuarterlyResults(yearCount,"C",scripCode)

            btnStandalone.setTextColor(Color.BLACK)
            btnConsolidated.setTextColor(Color.WHITE)
            btnConsolidated.setBackgroundColor(Color.MAGENTA)
            btnStandalone.setBackgroundColor(Color.TRANSPARENT)
        })

        // The balance sheet, profit and loss, cash flow and ratio pairs below follow the same
        // pattern. Each starts with consolidated active, and each click calls that statement's own
        // loader with "S" or "C".
        btnConsolidatedBal.setEnabled(false)
        btnStandaloneBal.setEnabled(true)

        btnStandaloneBal.setTextColor(Color.BLACK)
        btnConsolidatedBal.setTextColor(Color.WHITE)
        btnConsolidatedBal.setBackgroundColor(Color.MAGENTA)
        btnStandaloneBal.setBackgroundColor(Color.TRANSPARENT)


        // Because the enabled state is the only record of the active option, the setEnabled calls
        // here have to stay paired with the loader call. If they drifted apart, refresh would
        // reload the wrong option.
        btnStandaloneBal.setOnClickListener(View.OnClickListener {
            btnConsolidatedBal.setEnabled(true)
            btnStandaloneBal.setEnabled(false)
            getBalanceSheet(scripCode, "S")
            btnStandaloneBal.setTextColor(Color.WHITE)
            btnConsolidatedBal.setTextColor(Color.BLACK)
            btnConsolidatedBal.setBackgroundColor(Color.TRANSPARENT)
            btnStandaloneBal.setBackgroundColor(Color.MAGENTA)
        })

        btnConsolidatedBal.setOnClickListener(View.OnClickListener {
            btnConsolidatedBal.setEnabled(false)
            btnStandaloneBal.setEnabled(true)
            getBalanceSheet(scripCode, "C")

            btnStandaloneBal.setTextColor(Color.BLACK)
            btnConsolidatedBal.setTextColor(Color.WHITE)
            btnConsolidatedBal.setBackgroundColor(Color.MAGENTA)
            btnStandaloneBal.setBackgroundColor(Color.TRANSPARENT)
        })

        btnConsolidateProfit.setEnabled(false)
        btnStandalonProfit.setEnabled(true)

        btnStandalonProfit.setTextColor(Color.BLACK)
        btnConsolidateProfit.setTextColor(Color.WHITE)
        btnConsolidateProfit.setBackgroundColor(Color.MAGENTA)
        btnStandalonProfit.setBackgroundColor(Color.TRANSPARENT)

        btnStandalonProfit.setOnClickListener(View.OnClickListener {
            btnConsolidateProfit.setEnabled(true)
            btnStandalonProfit.setEnabled(false)
            getProfitLoss(scripCode, "S")

            btnStandalonProfit.setTextColor(Color.WHITE)
            btnConsolidateProfit.setTextColor(Color.BLACK)
            btnConsolidateProfit.setBackgroundColor(Color.TRANSPARENT)
            btnStandalonProfit.setBackgroundColor(Color.MAGENTA)
        })

        btnConsolidateProfit.setOnClickListener(View.OnClickListener {
            btnConsolidateProfit.setEnabled(false)
            btnStandalonProfit.setEnabled(true)
            getProfitLoss(scripCode, "C")

            btnStandalonProfit.setTextColor(Color.BLACK)
            btnConsolidateProfit.setTextColor(Color.WHITE)
            btnConsolidateProfit.setBackgroundColor(Color.MAGENTA)
            btnStandalonProfit.setBackgroundColor(Color.TRANSPARENT)
        })

        btnConsolidatedCash.setEnabled(false)
        btnStandaloneCash.setEnabled(true)

        btnStandaloneCash.setTextColor(Color.BLACK)
        btnConsolidatedCash.setTextColor(Color.WHITE)
        btnConsolidatedCash.setBackgroundColor(Color.MAGENTA)
        btnStandaloneCash.setBackgroundColor(Color.TRANSPARENT)

        btnStandaloneCash.setOnClickListener(View.OnClickListener {
            btnConsolidatedCash.setEnabled(true)
            btnStandaloneCash.setEnabled(false)
            getCashFlow(scripCode, "S")

            btnStandaloneCash.setTextColor(Color.WHITE)
            btnConsolidatedCash.setTextColor(Color.BLACK)
            btnConsolidatedCash.setBackgroundColor(Color.TRANSPARENT)
            btnStandaloneCash.setBackgroundColor(Color.MAGENTA)
        })

        btnConsolidatedCash.setOnClickListener(View.OnClickListener {
            btnConsolidatedCash.setEnabled(false)
            btnStandaloneCash.setEnabled(true)
            getCashFlow(scripCode, "C")

            btnStandaloneCash.setTextColor(Color.BLACK)
            btnConsolidatedCash.setTextColor(Color.WHITE)
            btnConsolidatedCash.setBackgroundColor(Color.MAGENTA)
            btnStandaloneCash.setBackgroundColor(Color.TRANSPARENT)
        })

        btnConsolidateRatio.setEnabled(false)
        btnStandalonRatio.setEnabled(true)

        btnStandalonRatio.setTextColor(Color.BLACK)
        btnConsolidateRatio.setTextColor(Color.WHITE)
        btnConsolidateRatio.setBackgroundColor(Color.MAGENTA)
        btnStandalonRatio.setBackgroundColor(Color.TRANSPARENT)


        btnStandalonRatio.setOnClickListener(View.OnClickListener {
            btnConsolidateRatio.setEnabled(true)
            btnStandalonRatio.setEnabled(false)
            getFinancialRatios(scripCode, "S")


            btnStandalonRatio.setTextColor(Color.WHITE)
            btnConsolidateRatio.setTextColor(Color.BLACK)
            btnConsolidateRatio.setBackgroundColor(Color.TRANSPARENT)
            btnStandalonRatio.setBackgroundColor(Color.MAGENTA)
        })

        btnConsolidateRatio.setOnClickListener(View.OnClickListener {
            btnConsolidateRatio.setEnabled(false)
            btnStandalonRatio.setEnabled(true)
            getFinancialRatios(scripCode, "C")

            btnStandalonRatio.setTextColor(Color.BLACK)
            btnConsolidateRatio.setTextColor(Color.WHITE)
            btnConsolidateRatio.setBackgroundColor(Color.MAGENTA)
            btnStandalonRatio.setBackgroundColor(Color.TRANSPARENT)
        })

        // Capture the selection value
        spinnerQuarters.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            // Converts the selected item's text to an Int, so every spinner entry must be numeric;
            // a non-numeric entry throws NumberFormatException here. The option then comes from
            // btnStandalone: if it is enabled, consolidated is active and "C" is kept. For
            // example, choosing "4" while standalone is active requests four periods with "S".
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long,
            ) {
                // Set the selected item to the variable
                 yearCount  = parent?.getItemAtPosition(pos).toString().toInt()

                if (btnStandalone.isEnabled) {
                    getQuarterlyResults(yearCount,"C",scripCode)
                }else{
                    getQuarterlyResults(yearCount,"S",scripCode)
                }

            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })

        // Stops the refresh spinner straight away, then reloads whichever statement the financial
        // spinner shows. The option is rebuilt from that statement's button pair. For example, if
        // btnStandaloneCash is disabled (standalone active), refreshing on "Cash Flow" requests
        // "S". The selection is compared with fixed display strings, so an item with any other
        // text matches no branch and the refresh loads nothing.
        swipeRefreshLayoutCorp.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            swipeRefreshLayoutCorp.isRefreshing = false
            val selectedItem = spinnerFinancial.getSelectedItem()
            if (selectedItem == "Balance Sheet") {
                getBalanceSheet(scripCode, if (btnStandaloneBal.isEnabled) "C" else "S")
            } else if (selectedItem == "Profit & Loss") {
                getProfitLoss(scripCode, if (btnStandalonProfit.isEnabled) "C" else "S")
            } else if (selectedItem == "Quarterly Results") {
                getQuarterlyResults(yearCount, if (btnStandalone.isEnabled) "C" else "S", scripCode)
            } else if (selectedItem == "Financial Ratios") {
                getFinancialRatios(scripCode, if (btnStandalonRatio.isEnabled) "C" else "S")
            } else if (selectedItem == "Cash Flow") {
                getCashFlow(scripCode, if (btnStandaloneCash.isEnabled) "C" else "S")
            }
        })

        // Choosing a statement here always requests the consolidated option, whatever that
        // statement's button pair currently shows. The quarterly branch reuses the shared
        // yearCount.
        spinnerFinancial.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long,
            ) {
                // Set the selected item to the variable
                val selectedItem = spinnerFinancial.getSelectedItem()
                if (selectedItem == "Balance Sheet") {
                    getBalanceSheet(scripCode, "C")
                } else if (selectedItem == "Profit & Loss") {
                    getProfitLoss(scripCode, "C")
                } else if (selectedItem == "Quarterly Results") {
                    getQuarterlyResults(yearCount,"C",scripCode)
                } else if (selectedItem == "Financial Ratios") {
                    getFinancialRatios(scripCode, "C")
                } else if (selectedItem == "Cash Flow") {
                    getCashFlow(scripCode, "C")
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }

    // Profit and loss loader. Shows the profit panel, hides the cash flow, balance sheet,
    // quarterly and ratio panels, and requests five years for the scrip code. opt2 carries the
    // standalone/consolidated flag. The rows arrive later through getProfitAndLoseData.
    fun getProfitLoss(code: String, opt2: String) {

        txtQuarterLbl.visibility = View.VISIBLE

        constraintLayouProfit.visibility = View.VISIBLE

        horizontalScrollViewCashFlow.visibility = View.GONE
        layoutCashFlow.visibility = View.GONE

        horizontalScrollViewBalanceSheet.visibility = View.GONE
        layoutBalanceSheet.visibility = View.GONE

        horizontalScrollViewProfit.visibility = View.VISIBLE
        layoutProfit.visibility = View.VISIBLE

        horizontalScrollViewQuarterly.visibility = View.GONE
        layoutQuarterly.visibility = View.GONE

        horizontalScrollViewRatios.visibility = View.GONE
        layoutRatios.visibility = View.GONE


        // code and opt2 are concatenated without encoding, so they must already be safe to place
        // in a query string. The empty sOpt parameters are still sent.
        val profitUrl = fundamentalUrl +
                "GetProfitandLose_NewBNC?Mode=S"+
                "&BSENSECode="+ code +
                "&YearCount=5&sOpt1="+
                "&sOpt2="+ opt2 +
                "&sOpt3=" +
                "&sOpt4=" +
                "&sOpt5=" +
                "&token=" + ConfigData.fundamentals()!!.token

        val profitInput = FundamentalsInput(profitUrl)
        financialsViewModel.getProfitAndLose(profitInput)



    }

    // Quarterly loader. Shows the quarterly panel and its RecyclerView, hides the other statement
    // panels, and sets how many date columns are visible from yearCount. It then requests that
    // many periods. The rows arrive through getQuarterlyResultsData.
    @SuppressLint("ResourceAsColor")
    fun getQuarterlyResults(yearCount: Int,opt2: String, code: String){
        txtQuarterLbl.visibility = View.VISIBLE
        recyclerViewBalanceQuarterly.visibility = View.VISIBLE

        horizontalScrollViewCashFlow.visibility = View.GONE
        layoutCashFlow.visibility = View.GONE

        horizontalScrollViewBalanceSheet.visibility = View.GONE
        layoutBalanceSheet.visibility = View.GONE

        horizontalScrollViewProfit.visibility = View.GONE
        layoutProfit.visibility = View.GONE

        horizontalScrollViewQuarterly.visibility = View.VISIBLE
        layoutQuarterly.visibility = View.VISIBLE

        horizontalScrollViewRatios.visibility = View.GONE
        layoutRatios.visibility = View.GONE

        // For 3 to 7, columns 2 through yearCount are shown and the rest hidden; for example, 5
        // shows columns 2–5 and hides 6–8. For 8, columns 4–8 are set visible and columns 2 and 3
        // keep whatever visibility they had. Any other value changes no column.
        when(yearCount) {
            3 -> {
                labelDateQuarterly2.visibility=View.VISIBLE
                labelDateQuarterly3.visibility=View.VISIBLE
                labelDateQuarterly4.visibility=View.GONE
                labelDateQuarterly5.visibility=View.GONE
                labelDateQuarterly6.visibility=View.GONE
                labelDateQuarterly7.visibility=View.GONE
                labelDateQuarterly8.visibility=View.GONE
            }
            4 -> {
                labelDateQuarterly2.visibility=View.VISIBLE
                labelDateQuarterly3.visibility=View.VISIBLE
                labelDateQuarterly4.visibility=View.VISIBLE
                labelDateQuarterly5.visibility=View.GONE
                labelDateQuarterly6.visibility=View.GONE
                labelDateQuarterly7.visibility=View.GONE
                labelDateQuarterly8.visibility=View.GONE
            }
            5 -> {
                labelDateQuarterly2.visibility=View.VISIBLE
                labelDateQuarterly3.visibility=View.VISIBLE
                labelDateQuarterly4.visibility=View.VISIBLE
                labelDateQuarterly5.visibility=View.VISIBLE
                labelDateQuarterly6.visibility=View.GONE
                labelDateQuarterly7.visibility=View.GONE
                labelDateQuarterly8.visibility=View.GONE
            }
            6 -> {
                labelDateQuarterly2.visibility=View.VISIBLE
                labelDateQuarterly3.visibility=View.VISIBLE
                labelDateQuarterly4.visibility=View.VISIBLE
                labelDateQuarterly5.visibility=View.VISIBLE
                labelDateQuarterly6.visibility=View.VISIBLE
                labelDateQuarterly7.visibility=View.GONE
                labelDateQuarterly8.visibility=View.GONE
            }
            7 -> {
                labelDateQuarterly2.visibility=View.VISIBLE
                labelDateQuarterly3.visibility=View.VISIBLE
                labelDateQuarterly4.visibility=View.VISIBLE
                labelDateQuarterly5.visibility=View.VISIBLE
                labelDateQuarterly6.visibility=View.VISIBLE
                labelDateQuarterly7.visibility=View.VISIBLE
                labelDateQuarterly8.visibility=View.GONE
            }
            8 -> {
                labelDateQuarterly4.visibility=View.VISIBLE
                labelDateQuarterly5.visibility=View.VISIBLE
                labelDateQuarterly6.visibility=View.VISIBLE
                labelDateQuarterly7.visibility=View.VISIBLE
                labelDateQuarterly8.visibility=View.VISIBLE
            }
        }

        // Unlike the other statements, the period count comes from yearCount instead of a fixed 5,
        // RType=Q is added, and no sOpt1 parameter is sent.
        val quarterUrl = fundamentalUrl +
                "GetResults_NewBNC?Mode=S"+
                "&BSENSECode="+code+
                "&YearCount="+yearCount+
                "&RType=Q" +
                "&sOpt2="+ opt2 +
                "&sOpt3=" +
                "&sOpt4=" +
                "&sOpt5=" +
                "&token=" + ConfigData.fundamentals()!!.token

        // The count is sent both in the URL and as a string field of the request object.
        val quarterlyRequest = QuarterlyRequest(quarterUrl,yearCount.toString())
        financialsViewModel.getQuarterlyResults(quarterlyRequest)

    }

    // Ratio loader. It is the only loader that hides txtQuarterLbl, and it sends Mode=F where the
    // other statements send Mode=S. The rows arrive through getFinanceRatios_NewBNC.
    fun getFinancialRatios(code: String, opt2: String){

        txtQuarterLbl.visibility = View.GONE
        horizontalScrollViewCashFlow.visibility = View.GONE
        layoutCashFlow.visibility = View.GONE

        horizontalScrollViewBalanceSheet.visibility = View.GONE
        layoutBalanceSheet.visibility = View.GONE

        horizontalScrollViewProfit.visibility = View.GONE
        layoutProfit.visibility = View.GONE

        horizontalScrollViewQuarterly.visibility = View.GONE
        layoutQuarterly.visibility = View.GONE

        horizontalScrollViewRatios.visibility = View.VISIBLE
        layoutRatios.visibility = View.VISIBLE

        recyclerViewBalanceRatios.visibility = View.VISIBLE
        constraintLayoutRatiosRatios.visibility = View.VISIBLE

        val ratiosUrl = fundamentalUrl +
                "GetFinanceRatios_NewBNC?Mode=F"+
                "&BSENSECode="+ code +
                "&YearCount=5&sOpt1="+
                "&sOpt2="+ opt2 +
                "&sOpt3=" +
                "&sOpt4=" +
                "&sOpt5=" +
                "&token=" + ConfigData.fundamentals()!!.token

        val ratiosInput = FundamentalsInput(ratiosUrl)
        financialsViewModel.getFinanceRatios(ratiosInput)

    }

    // Balance sheet loader. getCompanyList calls it with "C", which makes the balance sheet the
    // first statement shown after a company is found. The rows arrive through getBalanceSheetData.
    fun getBalanceSheet(code: String, opt2: String) {

        txtQuarterLbl.visibility = View.VISIBLE

        constraintLayoutBalanceSheet.visibility = View.VISIBLE

        horizontalScrollViewCashFlow.visibility = View.GONE
        layoutCashFlow.visibility = View.GONE

        horizontalScrollViewBalanceSheet.visibility = View.VISIBLE
        recyclerViewBalanceSheet.visibility = View.VISIBLE
        layoutBalanceSheet.visibility = View.VISIBLE

        horizontalScrollViewProfit.visibility = View.GONE
        layoutProfit.visibility = View.GONE

        horizontalScrollViewQuarterly.visibility = View.GONE
        layoutQuarterly.visibility = View.GONE

        horizontalScrollViewRatios.visibility = View.GONE
        layoutRatios.visibility = View.GONE

        val balanceSheetUrl = fundamentalUrl +
                "GetBalanceSheet_NewBNC?Mode=S"+
                "&BSENSECode="+ code +
                "&YearCount=5&sOpt1="+
                "&sOpt2="+ opt2 +
                "&sOpt3=" +
                "&sOpt4=" +
                "&sOpt5=" +
                "&token=" + ConfigData.fundamentals()!!.token

        val balanceInput = FundamentalsInput(balanceSheetUrl)

        financialsViewModel.getbalanceSheet(balanceInput)
    }

    // Cash flow callback. The keys of table1, in the map's iteration order, become column
    // headings: key 0 is skipped and keys 1–5 fill labelDate1 to labelDate5. table1 therefore
    // needs at least six keys, or get throws IndexOutOfBoundsException. Each row map's values
    // become one list. The lists go to the adapter as they are, without the section grouping the
    // other statements use.
    override fun getCashFlowData(table1: Map<Any, Any>, table11: ArrayList<Map<Any, Any>>) {

        val headingKeys = table1.keys
        var headingList = ArrayList(headingKeys)

        labelDate1.text = headingList.get(1).toString()
        labelDate2.text = headingList.get(2).toString()
        labelDate3.text = headingList.get(3).toString()
        labelDate4.text = headingList.get(4).toString()
        labelDate5.text = headingList.get(5).toString()

        val cashFlowValueList = ArrayList<Any>()
        table11.forEach {
            val cashvalueKeys = it.values
            cashFlowValueList.add(cashvalueKeys.toList())
        }

        // A new layout manager and adapter are installed on every callback, replacing the rows
        // from the previous load rather than adding to them.
        recyclerViewCashFlow.layoutManager = LinearLayoutManager(context)
        recyclerViewCashFlow.setHasFixedSize(true)
        cashFlowFundamentalAdapter = CashFlowFundamentalAdapter(requireContext(), headingList, cashFlowValueList, financialsViewModel)
        recyclerViewCashFlow.adapter = cashFlowFundamentalAdapter

    }

    // Balance sheet callback. Headings are taken exactly as in the cash flow callback, with keys
    // 1–5 labelling the five period columns. The rows are then grouped into sections before being
    // given to the adapter.
    override fun getBalanceSheetData(balance: Map<Any, Any>, balanceSheetValues: ArrayList<Map<Any, Any>>) {
        val headingKeys = balance.keys
        var headingList = ArrayList(headingKeys)

        labelDateSheet1.text = headingList.get(1).toString()
        labelDateSheet2.text = headingList.get(2).toString()
        labelDateSheet3.text = headingList.get(3).toString()
        labelDateSheet4.text = headingList.get(4).toString()
        labelDateSheet5.text = headingList.get(5).toString()

        val cashFlowValueList = ArrayList<Any>()
        val sectionList = ArrayList<SectionData>()
        balanceSheetValues.forEach {
            val cashvalueKeys = it.values
            cashFlowValueList.add(cashvalueKeys.toList())
        }

        // Grouping rule: the first value of each row is its label. A label equal to exactly four
        // &nbsp; entities is skipped. A label that starts with four &nbsp; becomes a sub-row of
        // the latest section. Any other label starts a new section, whose id is its position in
        // sectionList. For example, rows "Assets", "&nbsp;&nbsp;&nbsp;&nbsp;Cash" and
        // "&nbsp;&nbsp;&nbsp;&nbsp;" produce section 0 "Assets" with one row, "Cash". Every kept
        // row must have at least six values, because indexes 0 to 5 are read.
        cashFlowValueList.forEach {
            if ((arrayOf(it)[0] as ArrayList<String>)[0] != "&nbsp;&nbsp;&nbsp;&nbsp;") {
                val one1 =(arrayOf(it)[0] as ArrayList<String>)[0]
                val two1 =(arrayOf(it)[0] as ArrayList<String>)[1]
                val three1 =(arrayOf(it)[0] as ArrayList<String>)[2]
                val four1 =(arrayOf(it)[0] as ArrayList<String>)[3]
                val five1 =(arrayOf(it)[0] as ArrayList<String>)[4]
                val six1 =(arrayOf(it)[0] as ArrayList<String>)[5]

                if (!one1.startsWith("&nbsp;&nbsp;&nbsp;&nbsp;")) {
                    // Add a top-level section
                    val sectionTwoList = ArrayList<String>()
                    // Values 1 to 5 are the five period figures, in the same order as the headings
                    // shown in labelDateSheet1 to labelDateSheet5.
                    for (j in 1..5) {
                        sectionTwoList.add((arrayOf(it)[0] as ArrayList<String>)[j])
                    }
                    sectionList.add(SectionData(sectionList.size, one1,sectionTwoList, arrayListOf()))
                } else {
                    // Add sub-items to the last added section
                    if (sectionList.isNotEmpty()) {
                        val rowDatalist = ArrayList<String>()
                        for (j in 1..5) {
                            rowDatalist.add((arrayOf(it)[0] as ArrayList<String>)[j])
                        }
                        val newRowData = RowData(one1,rowDatalist)
                        sectionList[sectionList.size - 1].rowData.add(newRowData)
                    }
                }
            }
        }

        recyclerViewBalanceSheet.layoutManager = LinearLayoutManager(context)
        recyclerViewBalanceSheet.setHasFixedSize(true)
        balanceSheetFundamentalAdapter = BalanceSheetFundamentalAdapter(requireContext(), headingList, sectionList, financialsViewModel)
        recyclerViewBalanceSheet.adapter = balanceSheetFundamentalAdapter
    }

    // Quarterly callback. All eight date labels are filled whatever the year count, so the header
    // map needs at least nine keys. Which of those labels are visible was already set by
    // getQuarterlyResults. yearCount is passed to the adapter, and the rows are handed over as
    // flat value lists.
    override fun getQuarterlyResultsData(quarterly: Map<Any, Any>, quarterlyResult: ArrayList<Map<Any, Any>>, yearCount: String) {

        val headingKeys = quarterly.keys
        var headingList = ArrayList(headingKeys)

        labelDateQuarterly1.text = headingList.get(1).toString()
        labelDateQuarterly2.text = headingList.get(2).toString()
        labelDateQuarterly3.text = headingList.get(3).toString()
        labelDateQuarterly4.text = headingList.get(4).toString()
        labelDateQuarterly5.text = headingList.get(5).toString()
        labelDateQuarterly6.text = headingList.get(6).toString()
        labelDateQuarterly7.text = headingList.get(7).toString()
        labelDateQuarterly8.text = headingList.get(8).toString()

        val quarterlyValeus = ArrayList<Any>()
        quarterlyResult.forEach {
            val quarterlyValeusKeys = it.values
            quarterlyValeus.add(quarterlyValeusKeys.toList())
        }

        recyclerViewBalanceQuarterly.layoutManager = LinearLayoutManager(context)
        recyclerViewBalanceQuarterly.setHasFixedSize(true)
        quarterlyResultFundamentalAdapter = QuarterlyResultFundamentalAdapter(requireContext(), headingList, quarterlyValeus, financialsViewModel, yearCount)
        recyclerViewBalanceQuarterly.adapter = quarterlyResultFundamentalAdapter

    }

    // Profit and loss callback. Headings fill labelDateProfit1 to labelDateProfit5 from keys 1–5.
    // The rows are grouped by the same four-&nbsp; rule as the balance sheet, and the sections go
    // to a new ProfitAndLossFundamentalAdapter.
    override fun getProfitAndLoseData(data: Map<Any, Any>, arrayList: ArrayList<Map<Any, Any>>) {

        val headingKeys = data.keys
        val headingList = ArrayList(headingKeys)

        labelDateProfit1.text = headingList.get(1).toString()
        labelDateProfit2.text= headingList.get(2).toString()
        labelDateProfit3.text= headingList.get(3).toString()
        labelDateProfit4.text= headingList.get(4).toString()
        labelDateProfit5.text= headingList.get(5).toString()

        val profitValues = ArrayList<Any>()
        val sectionList = ArrayList<SectionData>()

        arrayList.forEach {
            val profitValuesKeys = it.values
            profitValues.add(profitValuesKeys.toList())
        }

        // A label of exactly four &nbsp; is skipped. A label starting with four &nbsp; is added
        // under the latest section, and it is dropped if no section exists yet.
        profitValues.forEach {
            if ((arrayOf(it)[0] as ArrayList<String>)[0] != "&nbsp;&nbsp;&nbsp;&nbsp;") {

                val one1 =(arrayOf(it)[0] as ArrayList<String>)[0]
                val two1 =(arrayOf(it)[0] as ArrayList<String>)[1]
                val three1 =(arrayOf(it)[0] as ArrayList<String>)[2]
                val four1 =(arrayOf(it)[0] as ArrayList<String>)[3]
                val five1 =(arrayOf(it)[0] as ArrayList<String>)[4]
                val six1 =(arrayOf(it)[0] as ArrayList<String>)[5]

                if (!one1.startsWith("&nbsp;&nbsp;&nbsp;&nbsp;")) {
                    // Add a top-level section
                    val sectionTwoList = ArrayList<String>()
                    for (j in 1..5) {
                        sectionTwoList.add((arrayOf(it)[0] as ArrayList<String>)[j])
                    }
                    sectionList.add(SectionData(sectionList.size, one1, sectionTwoList, arrayListOf()))
                } else {
                    // Add sub-items to the last added section
                    if (sectionList.isNotEmpty()) {
                        val rowDatalist = ArrayList<String>()
                        for (j in 1..5) {
                            rowDatalist.add((arrayOf(it)[0] as ArrayList<String>)[j])
                        }
                        val newRowData = RowData(one1,rowDatalist)
                        sectionList[sectionList.size - 1].rowData.add(newRowData)
                    }
                }
            }
        }

        recyclerViewBalanceProfit.layoutManager = LinearLayoutManager(context)
        recyclerViewBalanceProfit.setHasFixedSize(true)
        profitFundamentalAdapter = ProfitAndLossFundamentalAdapter(requireContext(), headingList, sectionList, financialsViewModel)
        recyclerViewBalanceProfit.adapter = profitFundamentalAdapter

    }

    // Ratio callback. It matches the balance sheet grouping, but its marker is three &nbsp;
    // instead of four.
    override fun getFinanceRatios_NewBNC(map: Map<Any, Any>, arrayList: ArrayList<Map<Any, Any>>) {
        val headingKeys = map.keys
        val headingList = ArrayList(headingKeys)

        labelDateRatios1.text = headingList.get(1).toString()
        labelDateRatios2.text = headingList.get(2).toString()
        labelDateRatios3.text = headingList.get(3).toString()
        labelDateRatios4.text = headingList.get(4).toString()
        labelDateRatios5.text = headingList.get(5).toString()

        val ratiosValues = ArrayList<Any>()
        val sectionList = ArrayList<SectionData>()
        arrayList.forEach {
            val ratiosValuesKeys = it.values
            ratiosValues.add(ratiosValuesKeys.toList())
        }

        ratiosValues.forEach {
            // With the three-&nbsp; marker, a label of exactly four &nbsp; is not skipped: it
            // starts with three, so it becomes a sub-row. Only a label of exactly three &nbsp; is
            // dropped.
            if ((arrayOf(it)[0] as ArrayList<String>)[0] != "&nbsp;&nbsp;&nbsp;") {

                val one1 =(arrayOf(it)[0] as ArrayList<String>)[0]
                val two1 =(arrayOf(it)[0] as ArrayList<String>)[1]
                val three1 =(arrayOf(it)[0] as ArrayList<String>)[2]
                val four1 =(arrayOf(it)[0] as ArrayList<String>)[3]
                val five1 =(arrayOf(it)[0] as ArrayList<String>)[4]
                val six1 =(arrayOf(it)[0] as ArrayList<String>)[5]

                if (!one1.startsWith("&nbsp;&nbsp;&nbsp;")) {
                    // Add a top-level section
                    val sectionTwoList = ArrayList<String>()
                    for (j in 1..5) {
                        sectionTwoList.add((arrayOf(it)[0] as ArrayList<String>)[j])
                    }
                    sectionList.add(SectionData(sectionList.size, one1, sectionTwoList, arrayListOf()))
                } else {
                    // Add sub-items to the last added section
                    if (sectionList.isNotEmpty()) {
                        val rowDatalist = ArrayList<String>()
                        for (j in 1..5) {
                            rowDatalist.add((arrayOf(it)[0] as ArrayList<String>)[j])
                        }
                        val newRowData = RowData(one1,rowDatalist)
                        sectionList[sectionList.size - 1].rowData.add(newRowData)
                    }
                }
            }
        }

        recyclerViewBalanceRatios.layoutManager = LinearLayoutManager(context)
        recyclerViewBalanceRatios.setHasFixedSize(true)
        financialRatiosFundamentalAdapter = FinancialRatiosFundamentalAdapter(requireContext(), headingList, sectionList, financialsViewModel)
        recyclerViewBalanceRatios.adapter = financialRatiosFundamentalAdapter

    }

    // Cash flow loader. Shows the cash flow panel, its RecyclerView and its header layout, hides
    // the other statement panels, and requests five years with opt2 as the standalone/consolidated
    // flag. The rows arrive through getCashFlowData.
    fun getCashFlow(code:String, opt2:String){
        txtQuarterLbl.visibility = View.VISIBLE
        horizontalScrollViewCashFlow.visibility = View.VISIBLE
        layoutCashFlow.visibility = View.VISIBLE
        recyclerViewCashFlow.visibility = View.VISIBLE
        constraintLayoutCashFlow.visibility = View.VISIBLE

        horizontalScrollViewBalanceSheet.visibility = View.GONE
        layoutBalanceSheet.visibility = View.GONE

        horizontalScrollViewProfit.visibility = View.GONE
        layoutProfit.visibility = View.GONE

        horizontalScrollViewQuarterly.visibility = View.GONE
        layoutQuarterly.visibility = View.GONE

        horizontalScrollViewRatios.visibility = View.GONE
        layoutRatios.visibility = View.GONE

        // Same query shape as the balance sheet and profit and loss requests; only the endpoint
        // name differs.
        val cashFlowUrl = fundamentalUrl +
                "GetCashFlow_NewBNC?Mode=S"+
                "&BSENSECode="+ code +
                "&YearCount=5&sOpt1="+
                "&sOpt2="+ opt2 +
                "&sOpt3=" +
                "&sOpt4=" +
                "&sOpt5=" +
                "&token=" + ConfigData.fundamentals()!!.token

        val cashFlowInput = FundamentalsInput(cashFlowUrl)
        financialsViewModel.getCashFlowInfo(cashFlowInput)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    // Error messages the view model reports here are not shown anywhere on this screen.
    override fun showError(message: String) {
    }


}
