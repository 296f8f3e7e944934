package com.solnonex.xts.view.fundamentals.corpActions

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.fundamentals.BoardMeetingResponse
import com.solnonex.xts.data.models.fundamentals.BonusHistoryResponse
import com.solnonex.xts.data.models.fundamentals.BookClosureResponse
import com.solnonex.xts.data.models.fundamentals.CompanyListTable
import com.solnonex.xts.data.models.fundamentals.DividendResponse
import com.solnonex.xts.data.models.fundamentals.FundamentalsInput
import com.solnonex.xts.data.models.fundamentals.GetCompanyListNew
import com.solnonex.xts.data.models.fundamentals.RightIssueResponse
import com.solnonex.xts.data.models.fundamentals.SplitResponse
import com.solnonex.xts.databinding.FragmentCorpActionBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseFragment
import javax.inject.Inject

/**
 * The corporate actions page of the fundamentals tabs. The company comes from the "fundamental"
 * preferences that FundamentalTabFragment fills; the spinner picks which action is listed.
 */
class CorpActionsFragment : BaseFragment<FragmentCorpActionBinding, CorpActionsViewModel>(), CorpActionsNavigator {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var corpActionViewModel: CorpActionsViewModel
    private val fundamentalUrl: String = ConfigData.fundamentals()!!.baseUrl
    private val actions = listOf("Board Meeting", "Bonus", "Book Closure", "Dividend", "Split", "Rights")

    override fun bindingVariable(): Int = 0

    override fun layoutId(): Int = R.layout.fragment_corp_action

    override fun viewModel(): CorpActionsViewModel {
        corpActionViewModel = ViewModelProviders.of(this, mViewModelFactory).get(CorpActionsViewModel::class.java)
        return corpActionViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)
        try {
            if (ConfigData.fundamentals()!!.isFundamentalEnabled) {
                val preferences = requireActivity().getSharedPreferences("fundamental", Context.MODE_PRIVATE)
                val companyName = preferences.getString("companyName", "ACC")
                val isin = preferences.getString("ISIN", "")
                corpActionViewModel.requestFundamentalCompanyList(
                    GetCompanyListNew(fundamentalUrl + "GetCompanyList?searchTxt=" + Uri.encode(companyName) + "&token=" + ConfigData.fundamentals()!!.token),
                    isin
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getCompanyList(mCompanyList: List<CompanyListTable>, search: String?) {
        val company = mCompanyList.firstOrNull { it.ISIN == search } ?: return
        val scripCode = company.SCRIPCODE
        val spinner = viewDataBinding.spinnerLimitsAvailable
        spinner.adapter = ArrayAdapter(requireContext(), R.layout.spinner_drop_down_item_selected, actions)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                loadAction(scripCode, actions[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        viewDataBinding.swipeRefreshLayoutCorp.setOnRefreshListener {
            viewDataBinding.swipeRefreshLayoutCorp.isRefreshing = false
            loadAction(scripCode, spinner.selectedItem.toString())
        }
    }

    /**
     * Shows the panel of the chosen action and requests its rows.
     */
    fun loadAction(scripCode: String, action: String) {
        val binding = viewDataBinding
        val panels = mapOf(
            "Board Meeting" to binding.constraintLayoutBordMeeting, "Bonus" to binding.constraintLayoutBonus,
            "Book Closure" to binding.bookClosureConstraintLayout, "Dividend" to binding.dividendDetailsConstraintLayout,
            "Split" to binding.layoutSplit, "Rights" to binding.layoutRight
        )
        panels.forEach { (name, panel) -> panel.visibility = if (name == action) View.VISIBLE else View.GONE }
        val query = "?BSENSECode=" + scripCode + "&token=" + ConfigData.fundamentals()!!.token
        when (action) {
            "Board Meeting" -> corpActionViewModel.getMeetingData(FundamentalsInput(fundamentalUrl + "GetBoardMeetingBNC" + query), scripCode)
            "Bonus" -> corpActionViewModel.getCorpBonusIssue(FundamentalsInput(fundamentalUrl + "GetBonusHistoryBNC" + query))
            "Book Closure" -> corpActionViewModel.getCorp(FundamentalsInput(fundamentalUrl + "GetBookClosureBNC" + query))
            "Dividend" -> corpActionViewModel.getDividendData(FundamentalsInput(fundamentalUrl + "GetDividendDetails" + query))
            "Split" -> corpActionViewModel.getSplitOfFaceValue(FundamentalsInput(fundamentalUrl + "GetSplitOfFaceValue" + query))
            "Rights" -> corpActionViewModel.getBonusRightIssues(FundamentalsInput(fundamentalUrl + "GetBonusRightIssues" + query))
        }
    }

    private fun show(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    override fun getCorpData(bookClosureResponse: BookClosureResponse) {
        show(viewDataBinding.recyclerViewBookClosure, CorpFundamentalAdapter(requireContext(), bookClosureResponse.Table, corpActionViewModel))
    }

    override fun getDividend(dividendResponse: DividendResponse?) {
        show(viewDataBinding.recyclerViewDividend, DividendFundamentalAdapter(requireContext(), dividendResponse?.Table ?: ArrayList(), corpActionViewModel))
    }

    override fun getMeeting(meeting: BoardMeetingResponse?, s: String) {
        show(viewDataBinding.recyclerBoardMeeting, BoardMeetingFundamentalAdapter(requireContext(), meeting?.Table ?: ArrayList(), corpActionViewModel))
    }

    override fun getRight(rightResponse: RightIssueResponse?) {
        show(viewDataBinding.recyclerRight, RightFundamentalAdapter(requireContext(), rightResponse?.Table, corpActionViewModel))
    }

    override fun getSplit(splitResponse: SplitResponse) {
        show(viewDataBinding.recyclerSplit, SplitFundamentalAdapter(requireContext(), splitResponse.Table, corpActionViewModel))
    }

    override fun getCorpBonusIssueData(bonusHistoryResponse: BonusHistoryResponse) {
        show(viewDataBinding.recyclerViewBonusIssues, BonusFundamentalAdapter(requireContext(), bonusHistoryResponse.Table, corpActionViewModel))
    }

    override fun showError(message: String) {
        AppLog.d(message)
    }
}
