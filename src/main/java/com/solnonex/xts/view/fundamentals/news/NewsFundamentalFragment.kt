/*
 * Loads news for the company saved in the "fundamental" shared preferences, using a two-step
 * request chain. getData asks the view model for a company list matching the saved name. The view
 * model reports back through getCompanyList, which finds the entry whose ISIN matches and requests
 * its news. The result arrives at newsData, which installs a fresh adapter. mViewModelFactory must
 * be assigned before viewModel() runs, and viewModel() must run before getData, which reads
 * newsFundamentalViewModel.
 */
package com.solnonex.xts.view.fundamentals.news

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.fundamentals.CompanyListTable
import com.solnonex.xts.data.models.fundamentals.FundamentalsInput
import com.solnonex.xts.data.models.fundamentals.GetCompanyListNew
import com.solnonex.xts.data.models.fundamentals.newsResponse
import com.solnonex.xts.databinding.FragmentNewsBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseFragment

class NewsFundamentalFragment : BaseFragment<FragmentNewsBinding, NewsFundamentalViewModel>(),
    NewsFundamentalNavigator {
    /**
     * A lateinit property: reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var newsFundamentalViewModel: NewsFundamentalViewModel
    override fun bindingVariable(): Int = 0

    override fun layoutId(): Int = R.layout.fragment_news

    /**
     * ViewModelProviders returns the same fragment-scoped instance on every call, so repeated
     * calls only reassign the field.
     */
    override fun viewModel(): NewsFundamentalViewModel {
        newsFundamentalViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(NewsFundamentalViewModel::class.java)
        return newsFundamentalViewModel
    }

    private var adapterNewsFundamental: NewsFundamentalAdapter? = null
    /**
     * Read when the fragment is constructed; the !! throws if ConfigData has no fundamentals
     * configuration at that moment.
     */
    private  var newsUrl = ConfigData.fundamentals()!!.baseUrl
    /**
     * Sent as the Period and Pagesize query parameters of the news request.
     */
    var period = "1month"
    var pageSize = "100"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This call also assigns newsFundamentalViewModel, which the lines below depend on.
        viewModel().setNavigator(this)
        try {
            newsFundamentalViewModel.setIsLoading(true)
        }catch (e: Exception){e.printStackTrace()}



        getData()
        // The spinner is hidden immediately and the whole request chain is restarted.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutNews).setOnRefreshListener {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutNews).isRefreshing = false
            getData()
        }

    }

    private fun getData() {
        // When fundamentals are disabled, no request is made and the list keeps its current
        // contents.
        if (ConfigData.fundamentals()!!.isFundamentalEnabled){
            val sharedPref = requireActivity().getSharedPreferences("fundamental", Context.MODE_PRIVATE)
            // The name defaults to "ACC" and the ISIN defaults to empty when the preferences lack
            // them.
            val scripName = sharedPref.getString("companyName", "ACC")
            val isin = sharedPref.getString("ISIN", "")
            // Uri.encode escapes the company name so spaces and symbols survive in the query
            // string.
            val request_input = GetCompanyListNew("" + newsUrl +
                    "GetCompanyList?searchTxt=${Uri.encode(scripName)}&token=${ConfigData.fundamentals()!!.token}")

            newsFundamentalViewModel.requestFundamentalCompanyList(request_input, isin)
        }
    }


    override fun newsData(table: newsResponse) {
        AppLog.d(table.toString())
        // Each response builds a new layout manager and adapter, so a refresh replaces the whole
        // list.
        val llm = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).layoutManager = llm
        adapterNewsFundamental =
            NewsFundamentalAdapter(requireContext(), table.table,newsFundamentalViewModel)
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).adapter = adapterNewsFundamental
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutNews).isRefreshing = false

    }

    override fun getCompanyList(table: List<CompanyListTable>, isin: String?) {
        AppLog.d(table.toString())
        for (companyList in table) {
            // A null isin never matches, so no news is requested; if several entries share the
            // ISIN, each one triggers its own getNews call.
            if (companyList.ISIN.equals(isin)) {
                val news_request_input = FundamentalsInput("" + newsUrl +
                        "GetNewCompanyNewsBNC?BSENSECode=${companyList.SCRIPCODE}&PageNo=&Pagesize=${pageSize}&Period=${period}&token=${ConfigData.fundamentals()!!.token}")
                newsFundamentalViewModel.getNews(news_request_input)
            }
        }
    }

    /**
     * Errors are only logged; the refresh spinner and the existing list are left unchanged.
     */
    override fun showError(message: String) {
        AppLog.d(message.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }

}
