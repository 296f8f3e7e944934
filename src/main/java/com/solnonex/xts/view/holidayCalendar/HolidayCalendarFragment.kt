/*
 * Runs the holiday calendar screen. In onViewCreated it first calls viewModel(), which assigns
 * holidayCalendarViewModel, then hides the dashboard tabs and main toolbar and shows the basic
 * toolbar with a back arrow and title. It then subscribes to the view model's list, builds the
 * RecyclerView, and requests the calendar. Each posted list is passed back to the view model's
 * addItemsToList. When the view model calls loadHolidayCalendar through the navigator, the
 * category spinner is filled, and each selection asks the view model for that category. onDestroy
 * undoes the toolbar and tab changes.
 */
package com.solnonex.xts.view.holidayCalendar

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.local.db.entity.HolidayEntity
import com.solnonex.xts.databinding.FragmentUserProfileBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_holiday_calendar.*

class HolidayCalendarFragment : BaseFragment<FragmentUserProfileBinding, HolidayCalendarViewModel>(), HolidayCalendarNavigator {

    // Must be injected before onViewCreated runs, because viewModel() reads it there.
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    // Assigned only by viewModel(). subscribeData, onViewCreated and the spinner listener all
    // depend on that having run.
    lateinit var holidayCalendarViewModel: HolidayCalendarViewModel

    lateinit var holidayAdapter: HolidayAdapter
    // This same list object is handed to the adapter, which mutates it directly.
    private var holidayData = ArrayList<HolidayEntity>()



    override fun bindingVariable():Int {
        // data binding variable id of the layout's view model
        return 48
    }

    override fun layoutId():Int {
       return R.layout.fragment_holiday_calendar
    }

   // ViewModelProviders returns the same instance for this fragment once created, so repeated
   // calls only reassign the field.
   override fun viewModel(): HolidayCalendarViewModel {
        holidayCalendarViewModel = ViewModelProviders.of(this, mViewModelFactory).get(HolidayCalendarViewModel::class.java)
        return holidayCalendarViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because it initializes holidayCalendarViewModel before anything else in
        // this method reads it.
        viewModel().setNavigator(this)

        // If any step throws, for example when the activity is not a MainActivity or has no
        // support action bar, the rest is skipped, including the data request.
        try {
            // These visibility changes are reversed in onDestroy.
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.VISIBLE
            (activity as MainActivity).setSupportActionBar((activity as MainActivity).findViewById(R.id.toolbarBasic))
            (activity as MainActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.navigationIcon = CommUtils.getBackArrow(requireContext())
            activity?.findViewById<TextView>(R.id.toolbar_title_basic)?.text = resources.getString(R.string.titleHolidayCalendar)

            // The observer and the adapter both exist before getHolidayCalendar starts the load.
            subscribeData()
            setUpRecyclerView()
            holidayCalendarViewModel.getHolidayCalendar()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setUpRecyclerView() {
        // requireContext throws IllegalStateException if the fragment is not attached.
        holidayAdapter = HolidayAdapter(holidayData, requireContext())

        recyclerViewList.layoutManager = LinearLayoutManager(activity)
        recyclerViewList.itemAnimator = DefaultItemAnimator()
        recyclerViewList.adapter = holidayAdapter
    }

    override fun showError(message:String) {
        // The synthetic view reference is null once the view is gone. In that case the message is
        // dropped.
        if (coordinatorLayoutHoliday != null) {
            XTSSnackBar.snackBarOnlyMassage(requireContext(), coordinatorLayoutHoliday, message)
        }
    }

    fun subscribeData() {
        // Observes with the fragment's view lifecycle as owner, so the observer ends with the view. The !!
        // throws if a null list is posted.
        holidayCalendarViewModel.holidayListLiveData.observe(viewLifecycleOwner, Observer { list ->
            holidayCalendarViewModel.addItemsToList(list!!)})
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also hides the market spinner. Every lookup is null-safe, so nothing happens if the
        // activity is already detached.
        activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner)?.visibility = View.GONE
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
    }


    // Rebuilds the category spinner from ConfigData. Any exception is printed and swallowed.
    override fun loadHolidayCalendar(holidayList:List<HolidayEntity>) {
        try {
            setSpinnerAdapter()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun loadHolidayHeader(holidayList:ArrayList<HolidayEntity>) {
    }

    // Preselects "Equities" when ConfigData lists it. Otherwise the spinner keeps its default
    // first position.
    fun setSpinnerAdapter() {
        val allHoliday = ConfigData.getAllHoliday()
        val spinnerAdapter = ArrayAdapter(requireContext(), R.layout.spinner_drop_down_item_selected, allHoliday)
        spinnerHoliday.adapter = spinnerAdapter

        if (allHoliday.contains("Equities")) {
            val spinnerPosition = spinnerAdapter.getPosition("Equities")
            spinnerHoliday.setSelection(spinnerPosition)
        }

        // Tints the spinner background with the theme's selected-text colour attribute.
        spinnerHoliday.background.setColorFilter(CommUtils.setThemeColor(requireContext(), R.attr.spinnerItemSelectedTextColor), PorterDuff.Mode.SRC_ATOP)
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
        spinnerHoliday.onItemSelectedListener = holidayClickListener
    }

    // Sends the selected item's text, not its position, as the category name passed to the view
    // model.
    private val holidayClickListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position:Int, id:Long) {
            holidayCalendarViewModel.getHolidayByCategory(spinnerHoliday.selectedItem.toString())
        }

        override fun onNothingSelected(parentView: AdapterView<*>?) {
        }
    }


    companion object
}
