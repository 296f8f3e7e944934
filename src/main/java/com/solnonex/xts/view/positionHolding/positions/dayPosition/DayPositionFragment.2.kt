package com.solnonex.xts.view.positionHolding.positions.dayPosition

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.R
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.position.DayAndNetPositionResponse
import com.solnonex.xts.data.models.position.PositionDetailsModel
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.databinding.FragmentDayPositionBinding
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.positionHolding.positions.PositionExpandableDataProvider
import com.solnonex.xts.view.positionSummary.PositionSummaryFragment
import java.util.ArrayList

class DayPositionFragment : BaseFragment<FragmentDayPositionBinding, DayPositionViewModel>(),
    DayPositionNavigator,
    RecyclerViewExpandableItemManager.OnGroupCollapseListener,
    RecyclerViewExpandableItemManager.OnGroupExpandListener {

    var savedInstanceState: Bundle? = null
    var tValidations: TradeValidator? = null
    lateinit var positionsViewModel: DayPositionViewModel
    var autoCompleteSearchInstrumentDay: EditText? = null
    var isDayPositionCall = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        positionsViewModel.setNavigator(this)
        this.savedInstanceState = savedInstanceState
        try {
            autoCompleteSearchInstrumentDay =
                activity?.findViewById(R.id.autoCompleteSearchInstrumentDay)
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
            activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner)?.visibility =
                View.GONE
            (requireActivity() as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility =
                View.GONE
            (requireActivity() as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility =
                View.VISIBLE
            (requireActivity() as MainActivity).findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility =
                View.GONE
            positionsViewModel.setIsLoading(true)

            // The soft keyboard must not resize or pan the layout while the search box has focus.
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

            initRecyclerView()
            tValidations = TradeValidator(requireContext())
            initSwipeToRefreshView(view)
            // This flag marks that this fragment has set up the day position view.
            isDayPositionCall = true
            checkboxLiveDataObserver()

            try {
                // The info icon next to lblScrips is tinted white when the theme value is 0 and
                // black otherwise, so it stays visible on that background.
                if (CommUtils.getTheme(requireContext()) == 0) {
                    val drawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_circle)
                    if (drawable != null) {
                        val wrap: Drawable = DrawableCompat.wrap(drawable)
                        DrawableCompat.setTint(
                            wrap,
                            ContextCompat.getColor(requireContext(), android.R.color.white)
                        )
                        // SRC_IN keeps the icon's shape and replaces its colours with the tint.
                        DrawableCompat.setTintMode(wrap, PorterDuff.Mode.SRC_IN)
                        requireView().findViewById<TextView>(R.id.lblScrips)
                            .setCompoundDrawablesWithIntrinsicBounds(null, null, wrap, null)
                    }
                } else {
                    val drawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_circle)
                    if (drawable != null) {
                        val wrap: Drawable = DrawableCompat.wrap(drawable)
                        DrawableCompat.setTint(
                            wrap,
                            ContextCompat.getColor(requireContext(), android.R.color.black)
                        )
                        DrawableCompat.setTintMode(wrap, PorterDuff.Mode.SRC_IN)
                        requireView().findViewById<TextView>(R.id.lblScrips)
                            .setCompoundDrawablesWithIntrinsicBounds(null, null, wrap, null)
                    }
                }
            } catch (e: Exception) {
                AppLog.e(e.toString())
            }

            autoCompleteSearchInstrumentDay?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val value = autoCompleteSearchInstrumentDay!!.text.toString()
                    // Any selective square-off choices are dropped on every text change, because
                    // the checked rows may no longer be in the filtered list.
                    if (positionsViewModel.selectiveCheckedPositions.isNotEmpty()) {
                        positionsViewModel.selectiveCheckedPositions.clear()
                    }
                    if (value.isNotEmpty()) {
                        requireView().findViewById<IconTextView>(R.id.icon_close_search).visibility =
                            View.VISIBLE
                        getPositionTabViewModel().setDayAutoCompleteEnable(
                            true
                        )
                    } else {
                        requireView().findViewById<IconTextView>(R.id.icon_close_search).visibility =
                            View.GONE
                        getPositionTabViewModel().setDayAutoCompleteEnable(
                            false
                        )
                    }

                    // The filter only runs for at least two characters, neither of the first two a
                    // space; shorter or space-led text shows the unfiltered data provider again.
                    if (value.length >= 2 && !(value[0].toString() == " " || value[1].toString() == " ")) {
                        val positionList = ArrayList<PositionList>()
                        val marketDataList = ArrayList<MarketData>()
                        val instrumentList = ArrayList<Instrument>()

                        // Keep the positions whose symbol, exchange or product type contains the search text
                        for (index in 0 until positionsViewModel.dataProviderOrg!!.groupCount) {
                            val item =
                                positionsViewModel.dataProviderOrg!!.getGroupItem(index).data as PositionList
                            if (item.tradingSymbol.toUpperCase()
                                    .contains(value.toUpperCase())
                                || item.exchange.toUpperCase()
                                    .contains(value.toUpperCase())
                                || item.productType.toUpperCase()
                                    .contains(value.toUpperCase())
                            ) {
                                positionList.add(item)
                                marketDataList.add(positionsViewModel.dataProviderOrg!!.getGroupItem(index).marketData!!)

                                instrumentList.add(
                                    Instrument(
                                        positionsViewModel.dataProviderOrg!!.getGroupItem(index).marketData?.exchangeSegment!!,
                                        positionsViewModel.dataProviderOrg!!.getGroupItem(index).marketData?.exchangeInstrumentID.toString()
                                    )
                                )
                            }
                        }
                        // The filtered rows are wrapped in a new response so
                        // PositionExpandableDataProvider can be rebuilt from only the matching
                        // positions, the way the full list was built.
                        val marketDataQoutesResponse =
                            MarketDataQuotesResponse(
                                1502,
                                instrumentList,
                                marketDataList
                            )
                        val positionDetails =
                            PositionDetailsModel(
                                marketDataQoutesResponse,
                                DayAndNetPositionResponse(positionList)
                            )
                        val positionData = PositionExpandableDataProvider(positionDetails)
                        positionsViewModel.setDataProviderFilter(positionData)
                    } else {
                        positionsViewModel.setDataProviderFilter(positionsViewModel.dataProviderOrg)
                    }

                    // MTM totals follow the visible rows: they are recomputed from the filter when
                    // it has any group, and reset when the filter is null or empty, as with a
                    // search matching nothing.
                    if (positionsViewModel.dataProviderFilter != null && positionsViewModel.dataProviderFilter!!.groupCount > 0)
                        positionsViewModel.updateMTMPosition(
                            positionsViewModel.dataProviderFilter!!
                        )
                     else
                        positionsViewModel.resetMTMPosition()
                    // The adapter reads from the view model's filter provider, so it needs a full
                    // refresh after each swap.
                    getPositionExpandableAdapter().notifyDataSetChanged()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Text that is exactly one space restores the full list straight away, before
                    // afterTextChanged applies the same rule.
                    if (autoCompleteSearchInstrumentDay!!.text.toString() == " ") {
                        positionsViewModel.setDataProviderFilter(positionsViewModel.dataProviderOrg)
                        getPositionExpandableAdapter().notifyDataSetChanged()
                    }
                }
            })

            requireView().findViewById<IconTextView>(R.id.icon_close_search).setOnClickListener {
                // Clearing the text also fires afterTextChanged with an empty value, which
                // restores the full list; the lines below repeat that so the icon and flag are set
                // even if the watcher is not attached.
                autoCompleteSearchInstrumentDay!!.text.clear()
                getPositionTabViewModel().setDayAutoCompleteEnable(
                    false
                )
                positionsViewModel.setDataProviderFilter(positionsViewModel.dataProviderOrg)
                getPositionExpandableAdapter().notifyDataSetChanged()

                requireView().findViewById<IconTextView>(R.id.icon_close_search).visibility =
                    View.GONE

                // After the search is closed, the square-off buttons follow checkbox mode: square
                // off all when no checkboxes are shown, selective square off when they are.
                if (!positionsViewModel.ischeckboxSelected.value!!) {
                    activity?.findViewById<Button>(R.id.buttonSquareOffAll)?.visibility =
                        View.VISIBLE
                    activity?.findViewById<Button>(R.id.buttonSelectiveSquareOff)?.visibility =
                        View.GONE
                } else {
                    activity?.findViewById<Button>(R.id.buttonSquareOffAll)?.visibility =
                        View.GONE
                    activity?.findViewById<Button>(R.id.buttonSelectiveSquareOff)?.visibility =
                        View.VISIBLE
                }
            }

            requireView().findViewById<IconTextView>(R.id.icon_close_chk).setOnClickListener {
                // Leaving checkbox mode redraws rows without checkboxes; the observer in
                // checkboxLiveDataObserver then hides the close icon.
                positionsViewModel.ischeckboxSelected.value = false
                getPositionExpandableAdapter().notifyDataSetChanged()

                // The day search flag is turned back on only when search text remains; the value
                // was just set to false, so the else branch does not run here.
                if (!positionsViewModel.ischeckboxSelected.value!!) {
                    if (autoCompleteSearchInstrumentDay?.text.toString().isNotEmpty()) {
                        getPositionTabViewModel().setDayAutoCompleteEnable(
                            true
                        )
                    } else {
                        getPositionTabViewModel().setDayAutoCompleteEnable(
                            false
                        )
                    }
                } else {
                    getPositionTabViewModel().setDayAutoCompleteEnable(
                        false
                    )
                }
            }

            requireView().findViewById<ImageView>(R.id.iconSortBy).setOnClickListener {
                when {
                    // The sort dialog needs the full data provider, which is still null until
                    // positions have loaded.
                    positionsViewModel.dataProviderOrg == null -> showToast(
                        R.string.noDataAvailable,
                        null
                    )
                    else -> createSortByDialog()
                }
            }


            requireView().findViewById<TextView>(R.id.lblScrips).setOnClickListener {
                val bundle = Bundle().apply {
                    // This flag tells PositionSummaryFragment it was opened from the positions
                    // tab.
                    putBoolean("isPositionTab", true)
                }
                val fragment = PositionSummaryFragment()
                fragment.arguments = bundle
                addFragment(
                    com.solnonex.R.id.container,
                    fragment,
                    PositionSummaryFragment::class.java.name,
                    true
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Keeps the checkbox close icon and the tab view model's day checkbox flag in step with
     * ischeckboxSelected for as long as the view lives; observing through viewLifecycleOwner stops
     * the updates once the view is destroyed.
     */
    fun checkboxLiveDataObserver() {
        positionsViewModel.ischeckboxSelected
            .observe(viewLifecycleOwner) {
                if (it) {
                    requireView().findViewById<IconTextView>(R.id.icon_close_chk).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<IconTextView>(R.id.icon_close_chk).visibility =
                        View.GONE
                }
                getPositionTabViewModel().setDayCheckBoxEnable(it)
            }
    }


}
