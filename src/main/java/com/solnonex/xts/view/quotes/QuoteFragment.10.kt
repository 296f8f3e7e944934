package com.solnonex.xts.view.quotes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.solnonex.xts.R
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.databinding.FragmentQuotesBinding
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.chartDefault.ChartDefaultActivity
import com.solnonex.xts.view.chartIQ.ChartIQActivity
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.tradingView.TradingViewActivity
import kotlinx.android.synthetic.main.fragment_quotes.*

class QuoteFragment : BaseFragment<FragmentQuotesBinding, QuoteViewModel>(), QuoteNavigator, View.OnClickListener {


    var mViewModel: QuoteViewModel? = null
    var selectedListIdSubscribe: Long = 0
    var mBinding: FragmentQuotesBinding? = null
    var instrumentResponse: InstrumentByIdResponse? = null
    var detailsModel: DetailsModel? = null
    var marketSegmentById: Int? = null

    override val layoutId: Int
        get() {
            return R.layout.fragment_quotes
        }

    override val viewModel: QuoteViewModel
        get() {
            // Each read asks the provider again; the fragment-scoped instance is returned, and the
            // navigator is re-pointed at this fragment so view model callbacks land here.
            mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(QuoteViewModel::class.java)
            mViewModel!!.navigator = this
            return mViewModel as QuoteViewModel
        }


    override fun onResume() {
        super.onResume()
        // Any exception from resuming the real-time handler is discarded, so the fragment still
        // finishes resuming.
        try {
            RealTimeDataHandler.getInstance().onResume()
        } catch (exception : Exception){exception.message}
    }

    override fun onPause() {
        super.onPause()
        // Pauses real-time updates while hidden; onResume restarts them.
        RealTimeDataHandler.getInstance().onPause()
    }

    override fun navigateToChartIQActivity(marketDataQuotesResponse: MarketDataQuotesResponse, instrumentResponse: InstrumentByIdResponse) {
        val intent = Intent(context, ChartIQActivity::class.java)
        intent.putExtra("InstrumentByIdResponse", instrumentResponse)
        intent.putExtra("MarketDataQuotesResponse", marketDataQuotesResponse)
        context!!.startActivity(intent)
    }

    // Opens the chart screen chosen in settings: 1 = ChartIQ, 3 = TradingView, otherwise the default chart
    fun navigateToChart(){
        if(CommUtils.getChartTypeFormSettings(requireContext()) == 1){
            val intent = Intent(context, ChartIQActivity::class.java)
            // Needs detailsModel with at least one instrument and one quote, or the first element
            // access throws.
            intent.putExtra("InstrumentByIdResponse", detailsModel!!.instrument[0])
            intent.putExtra("MarketDataQuotesResponse", detailsModel?.marketDataQuotes!!.listQuotes[0]!!)
            requireContext().startActivity(intent)
        }else{
            if(CommUtils.getChartTypeFormSettings(requireContext()) == 3){
                val intent = Intent(activity, TradingViewActivity::class.java)
                intent.putExtra("CHARTSOURCE", 200)
                intent.putExtra("InstrumentByIdResponse", detailsModel!!.instrument[0])
                intent.putExtra("MarketDataQuotesResponse", detailsModel?.marketDataQuotes!!.listQuotes[0]!!)
                // The TradingView and default branches also need instrumentResponse with a
                // non-null ID and segment, which the ChartIQ branch does not read.
                intent.putExtra("exchangeInstrumentID", instrumentResponse!!.exchangeInstrumentID!!)
                intent.putExtra("exchangeSegment", instrumentResponse!!.exchangeSegment!!)
                startActivity(intent)
            }else{
                val intent = Intent(activity, ChartDefaultActivity::class.java)
                intent.putExtra("CHARTSOURCE", 200)
                intent.putExtra("InstrumentByIdResponse", detailsModel!!.instrument[0])
                intent.putExtra("MarketDataQuotesResponse", detailsModel?.marketDataQuotes!!.listQuotes[0]!!)
                intent.putExtra("exchangeInstrumentID", instrumentResponse!!.exchangeInstrumentID!!)
                intent.putExtra("exchangeSegment", instrumentResponse!!.exchangeSegment!!)
                startActivity(intent)
            }
        }
    }


    override fun onClick(p0: View) {
    }

    override fun navigateActivity() {
        navigateToChart()

    }

    override fun navigateToLoginActivity(bundle: Bundle) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtras(bundle)
        (context as Activity).startActivityForResult(intent, 10)
    }

    override fun navigateLadderToLoginActivity(bundle: Bundle, reqcode:Int) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtras(bundle)
        (context as Activity).startActivityForResult(intent, reqcode)
    }

    fun initSwipeToRefreshView( view:View ) {
        SwipeToRefresh.setSwipeToRefreshViews(context, view,com.solnonex.R.id.screenSwipeLayoutQuotes,coordinatorLayoutQuotes)
        {
            // A pull does nothing until detailsModel has at least one instrument; the first one
            // must be an InstrumentByIdResponse with a non-null segment and ID.
            detailsModel?.let {
                if (!it.instrument.isNullOrEmpty()) {
                    getInstrumentAndMarketData(
                        (detailsModel!!.instrument[0] as InstrumentByIdResponse).exchangeSegment!!, (detailsModel!!.instrument[0] as InstrumentByIdResponse).exchangeInstrumentID!!
                    )
                }
            }
        }

    }

}
