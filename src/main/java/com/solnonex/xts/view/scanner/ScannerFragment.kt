/*
 * Shows the scanner categories that are available for the active exchange segments, as a
 * two-column grid. onViewCreated gets the view model and sets which host-activity toolbar views
 * are visible. It then reads the scanner identifiers from ConfigData and either shows the
 * empty-state view or builds a list of labels for the adapter. filterScannerData has to fill
 * scannerTypeList before setUpRecyclerView runs, because the adapter is built from that list.
 * onDestroy shows the main toolbar again and hides toolbarBasic when the fragment goes away.
 */
package com.solnonex.xts.view.scanner

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.databinding.FragmentUserProfileBinding
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import javax.inject.Inject

class ScannerFragment : BaseFragment<FragmentUserProfileBinding, ScannerViewModel>() {

    companion object

    /**
     * Injected by Dagger. viewModel() reads this lateinit field, so it must be set before the
     * first call or that call throws.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Set every time viewModel() runs. setUpRecyclerView reads it, so viewModel() must run first,
     * which onViewCreated makes sure of.
     */
    lateinit var scannerViewModel: ScannerViewModel
    lateinit var scannerAdapter: ScannerAdapter
    /**
     * Holds the labels the grid shows, in the fixed order of the checks in filterScannerData.
     */
    var scannerTypeList: ArrayList<String> = ArrayList()

    override fun viewModel(): ScannerViewModel {
        // The fragment's ViewModelStore caches the instance, so repeated calls, such as the one in
        // onViewCreated, return the same object while the fragment lives.
        scannerViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ScannerViewModel::class.java)
        return scannerViewModel
    }

    override fun bindingVariable(): Int {
        return 114
    }

    override fun layoutId(): Int {
        return R.layout.fragment_scanner
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)
        // Any exception thrown by the casts, view lookups or config reads is caught and printed.
        // Visibility changes made before the failure stay in place, and the steps after it are
        // skipped.
        try {
            // The lines below cast the context and the activity to MainActivity. Under any other
            // host they throw ClassCastException, the catch below takes it, and the scanner list
            // is never loaded.
            activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner)?.visibility = View.GONE
            (context as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
            (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility = View.GONE
            (activity as MainActivity).findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility = View.GONE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility = View.VISIBLE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.GONE
            ToolbarTitle.setTitle(resources.getString(R.string.scanner), activity)

            //fetching all scanner
            val listScanners =ConfigData.getAllScanner()
            // An empty identifier list shows the empty-state view, and no adapter is attached.
            if (listScanners.isNotEmpty()) {
                // The grid becomes visible before filtering. If no category passes its segment
                // check, the grid is shown with no items.
                dataFound()
                filterScannerData(listScanners)
                setUpRecyclerView()
            } else {
                //data not found
                noDataFound()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Rebuilds scannerTypeList from scratch. For each category, a case-insensitive substring match
     * over the identifiers decides whether the scanner exists, and a label is added only if one of
     * the listed segment codes is active. Example: ["topgainers_x"] with only segment "2" active
     * adds "Top Gainers/Losers", but "Open = High/Low" would need "1" or "11".
     */
    fun filterScannerData(listScanners: List<String>) {
        // Clearing first keeps labels from piling up as duplicates when the method is called more
        // than once.
        scannerTypeList.clear()
        val topGainersLosers = Linq.stream(listScanners).where { str -> str.contains("TopGainer", true) || str.contains("TopLoser", true) }.toList() as ArrayList<String>
        if (topGainersLosers.isNotEmpty()) {
            if (ConfigData.checkExchangeSegmentByInt("2")
                || ConfigData.checkExchangeSegmentByInt("3")
                || ConfigData.checkExchangeSegmentByInt("51") || ConfigData.checkExchangeSegmentByInt("1") || ConfigData.checkExchangeSegmentByInt(
                    "11")) {
                scannerTypeList.add("Top Gainers/Losers")
            }
        }

        // This match list gates two labels: "Circuit Breaker" here and "Near Circuit Breaker"
        // further down.
        val circuitBreake = Linq.stream(listScanners).where { str -> str.contains("CircuitBreaker", true) }.toList() as ArrayList<String>

        if (circuitBreake.isNotEmpty()) {
            if (ConfigData.checkExchangeSegmentByInt("2")
                || ConfigData.checkExchangeSegmentByInt("3")
                || ConfigData.checkExchangeSegmentByInt("51") || ConfigData.checkExchangeSegmentByInt("1") || ConfigData.checkExchangeSegmentByInt(
                    "11")) {
                scannerTypeList.add("Circuit Breaker")
            }
        }

        val openEqualHighLow = Linq.stream(listScanners).where { str -> str.contains("OpenEqual", true) }.toList() as ArrayList<String>
        if (openEqualHighLow.isNotEmpty()) {
            // This group has a narrower gate, accepting only segment code "1" or "11".
            if (ConfigData.checkExchangeSegmentByInt("1") || ConfigData.checkExchangeSegmentByInt("11")) {
                scannerTypeList.add("Open = High/Low")
            }
        }

        if (circuitBreake.isNotEmpty()) {
            if (ConfigData.checkExchangeSegmentByInt("2")
                || ConfigData.checkExchangeSegmentByInt("3")
                || ConfigData.checkExchangeSegmentByInt("51") || ConfigData.checkExchangeSegmentByInt("1") || ConfigData.checkExchangeSegmentByInt(
                    "11")) {
                scannerTypeList.add("Near Circuit Breaker")
            }
        }

        val intradayRecovery = Linq.stream(listScanners).where { str -> str.contains("IntradayRecoveryFall", true) }.toList() as ArrayList<String>
        if (intradayRecovery.isNotEmpty()) {
            if (ConfigData.checkExchangeSegmentByInt("2")
                || ConfigData.checkExchangeSegmentByInt("3")
                || ConfigData.checkExchangeSegmentByInt("51") || ConfigData.checkExchangeSegmentByInt("1") || ConfigData.checkExchangeSegmentByInt(
                    "11")) {
                scannerTypeList.add("Intraday Recovery/Fall")
            }
        }

        val riseFallSixWeekHighLow = Linq.stream(listScanners).where { str -> str.contains("RiseAndFall", true) }.toList() as ArrayList<String>
        if (riseFallSixWeekHighLow.isNotEmpty()) {
            if (ConfigData.checkExchangeSegmentByInt("2")
                || ConfigData.checkExchangeSegmentByInt("3")
                || ConfigData.checkExchangeSegmentByInt("51") || ConfigData.checkExchangeSegmentByInt("1") || ConfigData.checkExchangeSegmentByInt(
                    "11")) {
                scannerTypeList.add("Rise/Fall")
            }
        }

        val near52WeeksHighLow = Linq.stream(listScanners).where { str -> str.contains("Near52Week", true) }.toList() as ArrayList<String>
        if (near52WeeksHighLow.isNotEmpty()) {
            if (ConfigData.checkExchangeSegmentByInt("1") || ConfigData.checkExchangeSegmentByInt("11")) {
                scannerTypeList.add("Near 52W High/Low")
            }
        }

        val highLowBreach = Linq.stream(listScanners).where { str -> str.contains("HighLowBreach", true) }.toList() as ArrayList<String>
        if (highLowBreach.isNotEmpty()) {
            if (ConfigData.checkExchangeSegmentByInt("1") || ConfigData.checkExchangeSegmentByInt("11")) {
                scannerTypeList.add("High/Low Breach")
            }
        }

        val resistanceSupport = Linq.stream(listScanners).where { str -> str.contains("ResistanceSupportBreach", true) }.toList() as ArrayList<String>
        if (resistanceSupport.isNotEmpty()) {
            if (ConfigData.checkExchangeSegmentByInt("1") || ConfigData.checkExchangeSegmentByInt("11")) {
                scannerTypeList.add("Resistance & Support")
            }
        }

        val volumeShocker = Linq.stream(listScanners).where { str -> str.contains("VolumeShocker", true) }.toList() as ArrayList<String>
        if (volumeShocker.isNotEmpty()) {
            if (ConfigData.checkExchangeSegmentByInt("1") || ConfigData.checkExchangeSegmentByInt("11")) {
                scannerTypeList.add("Volume Shocker")
            }
        }

        val spreadChange = Linq.stream(listScanners).where { str -> str.contains("SpreadChange", true) }.toList() as ArrayList<String>
        if (spreadChange.isNotEmpty()) {
            if (ConfigData.checkExchangeSegmentByInt("1") || ConfigData.checkExchangeSegmentByInt("11")) {
                scannerTypeList.add("Spread Change")
            }
        }

        val highLowBuildUp = Linq.stream(listScanners).where { str -> str.contains("HighLowBuildUp", true) }.toList() as ArrayList<String>
        if (highLowBuildUp.isNotEmpty()) {
            if (ConfigData.checkExchangeSegmentByInt("1") || ConfigData.checkExchangeSegmentByInt("11")) {
                scannerTypeList.add("High/Low Build Up")
            }
        }
    }

    /**
     * Uses view? so a call made before the view exists, or after it is destroyed, does nothing.
     */
    fun noDataFound() {
        view?.findViewById<ConstraintLayout>(R.id.noDataFound)?.visibility = View.VISIBLE
        view?.findViewById<RecyclerView>(R.id.recyclerViewList)?.visibility = View.GONE
    }

    /**
     * This is the reverse of noDataFound. The two calls toggle the same pair of views.
     */
    fun dataFound() {
        view?.findViewById<ConstraintLayout>(R.id.noDataFound)?.visibility = View.GONE
        view?.findViewById<RecyclerView>(R.id.recyclerViewList)?.visibility = View.VISIBLE
    }

    fun setUpRecyclerView() {
        // context!! throws if the fragment is detached. The adapter gets scannerTypeList, so
        // filterScannerData must have filled the list first.
        scannerAdapter = ScannerAdapter(scannerTypeList, scannerViewModel, context!!)
        // Lays the labels out in two columns, filling each row left to right.
        view?.findViewById<RecyclerView>(R.id.recyclerViewList)?.layoutManager = GridLayoutManager(context, 2)

        view?.findViewById<RecyclerView>(R.id.recyclerViewList)?.itemAnimator = DefaultItemAnimator()
        view?.findViewById<RecyclerView>(R.id.recyclerViewList)?.adapter = scannerAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shows the main toolbar and hides toolbarBasic. The views that onViewCreated changed for
        // this screen are not reset here.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
