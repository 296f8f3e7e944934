/*
 * Lets the user pick a pay-in or pay-out type and a from/to date range, requests the matching fund
 * history through StatusViewModel, and lists the results newest first. The fragment registers
 * itself as the view model's navigator, and the view model calls back paymentHistoryResponse or
 * showError. Sorted results are pushed into fundListLiveData, whose observer copies them into the
 * view model's fundObservableList. Both date pickers share one listener, and the isFromDate flag
 * set just before a picker opens decides which field and calendar the chosen date updates.
 */
package com.solnonex.xts.view.fundTransfer.status

import android.app.DatePickerDialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.solnonex.xts.R
import com.solnonex.xts.data.models.payment.FundHistory
import com.solnonex.xts.data.models.payment.PaymentHistoryRequest
import com.solnonex.xts.databinding.FragmentStatusBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.CustomTextInputLayout
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class StatusFragment : BaseFragment<FragmentStatusBinding, StatusViewModel>(),StatusNavigator ,
    View.OnClickListener {

    /**
     * Hold the chosen range. Both start at the moment the fragment is created, so before any pick
     * the pickers open on that day.
     */
    private val fromCalendar: Calendar = Calendar.getInstance()
    private val toCalendar: Calendar = Calendar.getInstance()
    /**
     * Set in onClick before a picker opens and read by updateLabel to route the shared date
     * listener's result to the right field.
     */
    private var isFromDate: Boolean = true
    private var fundHistoryList = ArrayList<FundHistory>()
    lateinit var statusViewModel: StatusViewModel
    /**
     * Must be assigned before viewModel() runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    private lateinit var statusDetailAdapter: StatusDetailAdapter

    companion object {}

    private val paymentTypeClickListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel() also assigns statusViewModel, which setUpFundRecyclerAdapter and onClick
        // read, so this call has to come first.
        viewModel().setNavigator(this)
        // An exception in any setup step is printed and swallowed, and the steps after it do not
        // run.
        try {
            setUpFundRecyclerAdapter()
            setUpPaymentSpinnerAdapter()

            requireView().findViewById<TextInputEditText>(R.id.fromEditText).setOnClickListener {
                this.onClick(requireView().findViewById<TextInputEditText>(R.id.fromEditText))
            }
            requireView().findViewById<TextInputEditText>(R.id.fromEditText).setOnClickListener {
                this.onClick(requireView().findViewById<CustomTextInputLayout>(R.id.editTextFromDate))
            }
            requireView().findViewById<TextInputEditText>(R.id.toEditText).setOnClickListener {
                this.onClick(requireView().findViewById<TextInputEditText>(R.id.toEditText))
            }
            requireView().findViewById<TextInputEditText>(R.id.toEditText).setOnClickListener {
                this.onClick(requireView().findViewById<CustomTextInputLayout>(R.id.editTextToDate))
            }
            requireView().findViewById<Button>(R.id.submitBtn).setOnClickListener {
                this.onClick(requireView().findViewById<Button>(R.id.submitBtn))
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    override fun showError(message: String) {
        XTSSnackBar.snackBarOnlyMassage(
            requireContext(),
            requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutStatus),
            message
        )
    }

    fun setUpFundRecyclerAdapter() {
        statusDetailAdapter = StatusDetailAdapter(requireContext(), fundHistoryList)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).itemAnimator =
            DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = statusDetailAdapter
        // Observes with the view lifecycle as owner, so the observer is removed when the view is
        // destroyed.
        statusViewModel.fundListLiveData.observe(viewLifecycleOwner, Observer {
            // Replaces the contents of the view model's observable list with each new sorted list
            // rather than appending to it.
            statusViewModel.addItemsToList(it)
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Fills the payment-type spinner with the pay-in and pay-out labels. On submit, the selected
     * label text is what gets sent as the payment type.
     */
    fun setUpPaymentSpinnerAdapter() {
        val paymentItems = ArrayList<String>()
        paymentItems.add(resources.getString(R.string.payin))
        paymentItems.add(resources.getString(R.string.payout))

        val dataAdapter =
            ArrayAdapter(
                requireContext(),
                R.layout.spinner_drop_down_item_selected,
                paymentItems
            )
        requireView().findViewById<DynamicWidthSpinner>(R.id.spinnerPaymentType).adapter =
            dataAdapter
        // Tints the spinner's background with the colour resolved from the theme attribute
        // spinnerItemSelectedTextColor.
        requireView().findViewById<DynamicWidthSpinner>(R.id.spinnerPaymentType).background.setColorFilter(
            CommUtils.setThemeColor(
                requireContext(),
                R.attr.spinnerItemSelectedTextColor
            ), PorterDuff.Mode.SRC_ATOP
        )
        dataAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
        requireView().findViewById<DynamicWidthSpinner>(R.id.spinnerPaymentType).onItemSelectedListener =
            paymentTypeClickListener
    }

    /**
     * Routes clicks from the date fields and their layouts to the matching picker. On submit, it
     * builds the history request only once both date fields are filled.
     */
    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.fromEditText, R.id.editTextFromDate -> {
                isFromDate = true
                showFromDatePickerDialog()
            }
            R.id.toEditText, R.id.editTextToDate -> {
                isFromDate = false
                showToDatePickerDialog()
            }

            R.id.submitBtn -> {
                if (validateInputs()) {
                    // The account and client ids are passed through getEncString before being
                    // sent. The dates come from the calendars, not from the field text, which only
                    // has to be non-empty.
                    val paymentHistoryRequest = PaymentHistoryRequest(
                        statusViewModel.dataManager.memberId,
                        requireView().findViewById<DynamicWidthSpinner>(R.id.spinnerPaymentType).selectedItem.toString(),
                        statusViewModel.getEncString(
                            statusViewModel.dataManager.accountId
                        ), statusViewModel.getEncString(statusViewModel.dataManager.clientId),
                        DateTimeFormatter.getPaymentHistoryDate(fromCalendar.time),
                        DateTimeFormatter.getPaymentHistoryDate(toCalendar.time)
                    )
                    statusViewModel.getPaymentHistory(paymentHistoryRequest)
                }
            }
        }
    }

    /**
     * Checks only that each date field has text, from-date first. The first empty field gets an
     * error on its layout and ends the check, so at most one error is set per call. updateLabel
     * turns the error off again once a date is picked.
     */
    fun validateInputs(): Boolean {

        when {
            requireView().findViewById<TextInputEditText>(R.id.fromEditText).text.toString()
                .isEmpty() -> {
                requireView().findViewById<CustomTextInputLayout>(R.id.editTextFromDate).error =
                    resources.getString(R.string.enter_valid_value)
                return false
            }
            requireView().findViewById<TextInputEditText>(R.id.toEditText).text.toString()
                .isEmpty() -> {
                requireView().findViewById<CustomTextInputLayout>(R.id.editTextToDate).error =
                    resources.getString(R.string.enter_valid_value)
                return false
            }
            else -> return true
        }

    }


    override fun bindingVariable(): Int {
        // data binding variable id of the view model
        return 126
    }

    override fun layoutId(): Int {
        return R.layout.fragment_status
    }

    /**
     * Every call asks the provider again. The provider returns the view model already stored for
     * this fragment, and statusViewModel is reassigned to it.
     */
    override fun viewModel(): StatusViewModel {
        statusViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(StatusViewModel::class.java)

        return statusViewModel
    }

    /**
     * Called by the view model on the UI scheduler. An empty list shows the no-data view and hides
     * the list without touching fundListLiveData, so earlier items stay in the view model.
     */
    override fun paymentHistoryResponse(fundHistory: List<FundHistory>) {

        try {
            if (fundHistory.isNotEmpty()) {
                requireView().findViewById<ConstraintLayout>(R.id.noDataAvailable).visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                    View.VISIBLE
                // newest transactions first
                val list = (Linq.stream(fundHistory)
                    .sortedWith(Comparator { o1, o2 ->
                        compareValues(
                            DateTimeFormatter.getDateForFundsHistory(o2.transactionTime),
                            DateTimeFormatter.getDateForFundsHistory(o1.transactionTime)
                        )
                    }))!!
                // Setting the value triggers the observer registered in setUpFundRecyclerAdapter.
                // The comparator compares o2 against o1, which reverses date order: with times
                // parsed as day 3 and day 7, the day-7 entry comes first.
                statusViewModel.fundListLiveData.value = list
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.noDataAvailable).visibility =
                    View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Shared by both pickers. Parse or view failures are printed and ignored, leaving the field
     * unchanged.
     */
    private var datePickerListener =
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            try {
                updateLabel(dayOfMonth.toString(), month, year)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    /**
     * DatePicker months are zero-based, so one is added before parsing. For example, day 5 with
     * month 2 becomes "5/3/<year>" and is shown as "05-Mar-<year>" in an English locale. Turning
     * isErrorEnabled off removes any error that validateInputs set on that field.
     */
    fun updateLabel(day: String, month: Int, year: Int) {
        val inDateFormat = SimpleDateFormat("dd/MM/yyyy")
        val date: Date = inDateFormat.parse("$day/${month + 1}/$year")
        val outDateFormat = SimpleDateFormat("dd-MMM-yyyy")
        if (isFromDate) {
            requireView().findViewById<CustomTextInputLayout>(R.id.editTextFromDate).isErrorEnabled =
                false
            fromCalendar.time = date
            requireView().findViewById<TextInputEditText>(R.id.fromEditText)
                .setText(outDateFormat.format(date).toString())
        } else {
            requireView().findViewById<CustomTextInputLayout>(R.id.editTextToDate).isErrorEnabled =
                false
            toCalendar.time = date
            requireView().findViewById<TextInputEditText>(R.id.toEditText)
                .setText(outDateFormat.format(date).toString())
        }
    }

    fun showFromDatePickerDialog() {
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            datePickerListener, fromCalendar.get(Calendar.YEAR),
            fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // Future dates cannot be picked, and the picker opens on fromCalendar's current value.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    fun showToDatePickerDialog() {
        val toPickerDialog = DatePickerDialog(
            requireContext(),
            datePickerListener, toCalendar.get(Calendar.YEAR),
            toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH)
        )

        toPickerDialog.datePicker.maxDate = System.currentTimeMillis()
        // The to-date cannot come before the from-date. Until a from-date is chosen, fromCalendar
        // holds the fragment's creation time, so the allowed range shrinks to about that day.
        toPickerDialog.datePicker.minDate = fromCalendar.timeInMillis
        toPickerDialog.show()
    }
}
