/*
 * Shows a paged list of peer companies for the company stored in the "fundamental" shared
 * preferences. getData searches the company list by the stored name. getCompanyList then picks the
 * rows whose ISIN equals the stored ISIN and requests peer data for each row's SCRIPCODE. peerData
 * renders the rows, loads further pages on scroll and reloads page 1 on swipe refresh. pageNo,
 * isPageLoading and aList are shared between the scroll listener, the refresh listener and the
 * callbacks. viewModel() must run before the other methods, because it assigns
 * peerComparisonViewModel.
 */
package com.solnonex.xts.view.fundamentals.peerComparison

import android.content.Context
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
import com.solnonex.xts.data.models.fundamentals.GetCompanyListNew
import com.solnonex.xts.data.models.fundamentals.PeerComparisonRequestNew
import com.solnonex.xts.data.models.fundamentals.PeerComparisonResponse
import com.solnonex.xts.data.models.fundamentals.PeerTable
import com.solnonex.xts.databinding.FragmentPeerComparisonBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseFragment
import javax.inject.Inject
import java.net.URLEncoder

class PeerComparisonFragment : BaseFragment<FragmentPeerComparisonBinding, PeerComparisonViewModel>(), PeerComparisonNavigator {
    private var adapterPeerFundamental: PeerComparisonFundamentalAdapter? = null

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned only inside viewModel(), so it must not be read before onViewCreated has called
     * that method.
     */
    lateinit var peerComparisonViewModel: PeerComparisonViewModel

    /**
     * Holds every row loaded so far across pages; it is cleared only when a page arrives while
     * pageNo is 1.
     */
    private var aList = ArrayList<PeerTable>()
    /**
     * Read once when the fragment is constructed and used as the prefix of every request URL.
     */
    private var fundamentalUrl: String? = ConfigData.fundamentals()!!.baseUrl

    private var pageSize: String = "20"
    private var period: String = "1month"
    /**
     * 1-based page number. The scroll listener advances it, and both a refresh and an empty page
     * set it back to 1.
     */
    var pageNo = 1
    /**
     * Blocks further scroll-triggered requests until peerData delivers the page that was asked
     * for.
     */
    private var isPageLoading = false
    private var totalResult: Int = -1;

    override fun bindingVariable(): Int {
        return 0
    }

    override fun layoutId(): Int {
        return R.layout.fragment_peer_comparison
    }

    override fun viewModel(): PeerComparisonViewModel {
        // ViewModelProviders returns the same instance for this fragment on repeated calls, so
        // reassigning the field here keeps it stable.
        peerComparisonViewModel = ViewModelProviders.of(this, mViewModelFactory).get(PeerComparisonViewModel::class.java)
        return peerComparisonViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator is set before getData so that the responses reach this fragment's
        // callbacks.
        viewModel().setNavigator(this)
        try {
            // Any exception thrown while building or starting the request is only printed.
            getData()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun getData() {
        peerComparisonViewModel.isLoading = true
        val sharedPreferences =
            requireActivity().getSharedPreferences("fundamental", Context.MODE_PRIVATE)
        // Defaults to "ACC" when no name is stored, and the ISIN defaults to an empty string.
        val companyName = sharedPreferences.getString("companyName", "ACC")
        val companyISIN = sharedPreferences.getString("ISIN", "")

        if (ConfigData.fundamentals()!!.isFundamentalEnabled) {

            // The search text is URL-encoded as UTF-8, so for example "ACC Ltd" becomes "ACC+Ltd";
            // the token is appended as it is.
            val getCompanyListURL =
                fundamentalUrl + "GetCompanyList?searchTxt=" + URLEncoder.encode(companyName.orEmpty(), "UTF-8") + "&token=" + ConfigData.fundamentals()!!.token

            peerComparisonViewModel.requestFundamentalCompanyList(GetCompanyListNew(getCompanyListURL),companyISIN)
        }

    }

    /**
     * Errors are only logged here, so nothing is shown on screen.
     */
    override fun showError(message: String) {
       AppLog.d(message)
    }

    override fun peerData(peerComparisonResponse: PeerComparisonResponse, bsenseCode: String) {
        isPageLoading = false
        // setOnRefreshListener replaces any earlier listener, so each delivered page re-binds the
        // refresh action to the latest code.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutPeer)
            .setOnRefreshListener {
                // reload content
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutPeer).isRefreshing = false

                // The request is built with a literal page 1, so setting pageNo afterwards does
                // not change the URL that is requested.
                getPeerData(bsenseCode, 1)
                pageNo = 1
            }
        // Each non-empty page builds a new adapter from all rows loaded so far and replaces the
        // earlier scroll listener with a new one.
        if (peerComparisonResponse.table.isNotEmpty()) {
            AppLog.d(peerComparisonResponse.toString())
            val linearLayoutManager = LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.recyclerViewPeerComparison).layoutManager =
                linearLayoutManager
            requireView().findViewById<RecyclerView>(R.id.recyclerViewPeerComparison)
                .setHasFixedSize(true)

            // This makes a refresh or first page replace the list rather than append to it. For
            // example, two pages of 20 rows give 40 rows, and a later page-1 result starts again
            // from 20.
            if (pageNo == 1) aList.clear()
            aList.addAll(peerComparisonResponse.table)
            // The adapter receives a copy, so adding rows to aList later does not change the data
            // the adapter already holds.
            val peerCompAdpter =
                PeerComparisonFundamentalAdapter(requireContext(),ArrayList(aList),peerComparisonViewModel)
            adapterPeerFundamental = peerCompAdpter
            requireView().findViewById<RecyclerView>(R.id.recyclerViewPeerComparison).adapter = peerCompAdpter
            requireView().findViewById<RecyclerView>(R.id.recyclerViewPeerComparison).clearOnScrollListeners()
            requireView().findViewById<RecyclerView>(R.id.recyclerViewPeerComparison)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val visibleItemCount: Int = linearLayoutManager.getChildCount()
                        val totalItemCount: Int = linearLayoutManager.getItemCount()
                        val firstVisiblePostion =  linearLayoutManager.findFirstVisibleItemPosition()
                        // load the next page once the end of the list is reached
                        if(!isPageLoading && visibleItemCount + firstVisiblePostion >= totalItemCount && firstVisiblePostion>=0){
                            // The flag is set before the request so that further onScrolled calls
                            // in the same gesture do not ask for the same page again.
                            isPageLoading = true
                            pageNo += 1
                            getPeerData(bsenseCode, pageNo)
                        }
                    }
                })

        } else {
            // An empty page resets paging to page 1 and stops loading more on scroll.
            pageNo = 1
            requireView().findViewById<RecyclerView>(R.id.recyclerViewPeerComparison).clearOnScrollListeners()
        }
    }

    /**
     * Each matching row starts its own request, so duplicate ISINs produce several requests. With
     * the default empty ISIN, only rows whose ISIN is empty match.
     */
    override fun getCompanyList(table: ArrayList<CompanyListTable>, isin: String?) {
        AppLog.d(table.toString())
        table.forEach {
            AppLog.d(it.ISIN)
            AppLog.d(isin.toString())
            if(it.ISIN == isin){
               peerComparisonViewModel.bsense
                // The current pageNo is used rather than 1, so this continues from whatever page
                // the fragment is on.
                getPeerData(it.SCRIPCODE, pageNo)
            }
        }
    }

    /**
     * pageno goes straight into the URL, while the page size is fixed at 20 there; code is sent
     * both in the URL and in the request object.
     */
    fun getPeerData( code:  String, pageno: Int){
        // code is joined in unescaped.
        val getPeerCompany =
            fundamentalUrl + "ShowPeerCompDataTopBNC?BSENSECode=" + code + "&PageNo=" + pageno + "&PageSize=20&token=" + ConfigData.fundamentals()!!.token
        val PeerComparison = PeerComparisonRequestNew(getPeerCompany,code)

        peerComparisonViewModel.getPeerComparisonData(PeerComparison)
    }
    companion object
}
