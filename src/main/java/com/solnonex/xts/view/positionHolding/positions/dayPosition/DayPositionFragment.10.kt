package com.solnonex.xts.view.positionHolding.positions.dayPosition

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.R
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.databinding.FragmentDayPositionBinding
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import kotlin.math.abs

class DayPositionFragment : BaseFragment<FragmentDayPositionBinding, DayPositionViewModel>(),
    DayPositionNavigator, RecyclerViewExpandableItemManager.OnGroupCollapseListener,
    RecyclerViewExpandableItemManager.OnGroupExpandListener {

    companion object

    lateinit var positionsViewModel: DayPositionViewModel

    //spinner variables
    var squareOffType: String? = null

    //dialogs
    var dialog: Dialog? = null

    //EditText
    @SuppressLint("StaticFieldLeak")
    var textViewQty: EditText? = null

    //trade Validations
    var tValidations: TradeValidator? = null

    /**
     * Square Off Position Dialog
     */
    fun squareOffPositionDialog(data: GroupData) {
        // The dialog is kept in a field so that positionValidation can dismiss it after a
        // successful square-off request.
        dialog = Dialog(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
        dialog?.setContentView(R.layout.dialog_position_squareoff)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The group payload is cast directly to PositionList. Any other payload type throws
        // ClassCastException here.
        val list = data.data as PositionList
        val securityName = dialog!!.findViewById<TextView>(R.id.toolbarTitle)
        val exSeg = dialog!!.findViewById<TextView>(R.id.toolbarTitleDetails)
        securityName.text = list.tradingSymbol
        exSeg.text = list.exchange
        val dialogBox = dialog!!.findViewById<TextView>(com.solnonex.R.id.iconClose)
        val btnSquareOff = dialog!!.findViewById<Button>(com.solnonex.R.id.btnSquareOff)
        textViewQty = dialog!!.findViewById(R.id.txtQtyToSquareOff) as EditText
        dialogBox.setOnClickListener { dialog?.dismiss() }
        btnSquareOff.setOnClickListener { positionValidation(data) }
        // The field is prefilled with the absolute net quantity, so short positions (negative
        // quantity) show a positive value, e.g. -50 shows 50. The spinner's first selection
        // callback may replace this text.
        textViewQty?.setText(abs(list.quantity!!.toInt()).toString())
        val spinner: Spinner = dialog!!.findViewById(R.id.spinnerSquareOffType)
        val adapter = ArrayAdapter<String>(
            requireContext(), android.R.layout.simple_list_item_1,
            resources.getStringArray(R.array.squareOffType)
        )
        (spinner.background).setColorFilter(
            CommUtils.setThemeColor(
                requireContext(),
                R.attr.spinnerItemSelectedTextColor
            ), PorterDuff.Mode.SRC_ATOP
        )
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
        spinner.adapter = adapter
        // Switching the square-off type resets the quantity field and its input type, so a value
        // typed in one mode never carries over into the other.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                squareOffType = String.format("%s", parent?.getItemAtPosition(position))
                // In ExactQty mode the field is refilled with the full absolute net quantity,
                // accepts integers only and is limited to 9 characters.
                if (squareOffType != null && squareOffType == "ExactQty") {
                    textViewQty?.setText(abs(list.quantity!!.toInt()).toString())
                    textViewQty?.inputType = InputType.TYPE_CLASS_NUMBER
                    textViewQty?.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(9)))
                } else {
                    // Every other type starts empty and accepts decimals, because the value is a
                    // percentage rather than a unit count.
                    textViewQty?.setText("")
                    textViewQty?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        /**
         * This line validate the input field of square off quantity
         */
        textViewQty!!.addTextChangedListener(object : TextWatcher {
            // Only afterTextChanged does any work. These two empty bodies exist because
            // TextWatcher requires them.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // This clamping applies only to non-ExactQty types, where the value is a
                // percentage capped at 100. Each setText below runs this watcher again, and the
                // recursion stops because the replacement text passes every check.
                if (squareOffType != null && squareOffType != "ExactQty") {
                    if (String.format("%s", textViewQty?.text) != "") {
                        val value = String.format("%s", textViewQty?.text)
                        // A leading dot is cleared rather than parsed.
                        if (value.startsWith(".")) {
                            textViewQty?.setText("")
                        } else if (value == "100.") {
                            textViewQty?.setText("100")
                            textViewQty?.setSelection(String.format("%s", textViewQty?.text).length)
                            textViewQty?.requestFocus()
                        } else if (value.toDouble() > 100) {
                            val prevValue = value.substring(0, 2)
                            textViewQty?.setText(prevValue)
                            textViewQty?.setSelection(String.format("%s", textViewQty?.text).length)
                            textViewQty?.requestFocus()
                        }
                    }
                }
            }
        })
        dialog?.show()
    }

    //position validation
    @Suppress("DEPRECATION")
    fun positionValidation(data: GroupData) {
        val list = data.data as PositionList
        // In Percentage mode, the entered value is a share of the net quantity.
        if (squareOffType == "Percentage") {
            if (String.format(
                    "%s",
                    textViewQty!!.text
                ) == "" || textViewQty!!.text.isEmpty()
            ) {
                val error = resources.getString(R.string.Please_enter_valid_percentage)
                XTSToast.customToast(
                    String.format(error), requireContext()
                )
            } else {
                val maxLots =
                    java.lang.Double.valueOf(String.format("%s", textViewQty!!.text)).toDouble()
                // Zero is rejected before the lot-size check so that the user gets a specific
                // message.
                if (maxLots == 0.0) {
                    val error =
                        resources.getString(R.string.Value_should_be_greater_than_0)
                    XTSToast.customToast(
                        String.format(error), requireContext()
                    )
                } else if (abs(list.quantity!!.toInt()) * maxLots / 100 >= list.marketlot.toInt()) {
                    // The typed text is re-read and checked against 100 here, in addition to the
                    // clamping done while typing.
                    if (String.format("%s", textViewQty?.text).toDouble() <= 100.0) {
                        val viewModel = positionsViewModel
                        // The percentage itself, not a computed quantity, is sent with the
                        // square-off request.
                        viewModel.subscribeSquareOffPositions(
                            false,
                            list.exchange,
                            list.instrumentID.toLong(),
                            list.productType,
                            squareOffType!!,
                            maxLots,
                            list.statisticsLevel,
                            list.isInterOpPosition
                        )
                        dialog?.dismiss()
                    } else {
                        val error = resources.getString(
                            R.string.Please_enter_Percentage_less_than_equal_to_100
                        )
                        XTSToast.customToast(
                            String.format(error), requireContext()
                        )
                    }
                } else {
                    val error = resources.getString(
                        R.string.Please_enter_valid_percentage
                    )
                    XTSToast.customToast(
                        String.format(error), requireContext()
                    )
                }
            }
        } else {
            // In every other mode, the value is a quantity.
            if (String.format(
                    "%s",
                    textViewQty?.text
                ) == ""
            ) {
                val errorString = resources.getString(R.string.Please_enter_value)
                XTSToast.customToast(
                    String.format(errorString),
                    requireContext()
                )
            } else if (String.format("%s", textViewQty?.text).isEmpty()) {
                val errorString = resources.getString(R.string.Please_enter_value)
                XTSToast.customToast(
                    String.format(errorString),
                    requireContext()
                )
            } else {
                val percentage =
                    String.format("%s", textViewQty?.text).toDouble()
                // Zero is rejected first. Any nonzero value then has to pass the lot-multiple
                // check before it is compared with the position size.
                if (percentage == 0.0) {
                    val error =
                        resources.getString(R.string.Value_should_be_greater_than_0)
                    XTSToast.customToast(
                        String.format(error), requireContext()
                    )
                } else if (tValidations!!.checkQuanMulOfLotSize(
                        textViewQty!!,
                        list.marketlot,
                        "",
                        ""
                    )
                ) {
                    val squareOffQty =
                        String.format("%s", textViewQty?.text).toDouble()
                    // The comparison uses the absolute net quantity, so the same limit applies to
                    // long and short positions. For example, a position of -75 allows up to 75.
                    if (squareOffQty <= abs(list.quantity!!.toInt())) {
                        val viewModel = positionsViewModel
                        // The value typed into the field is sent as the square-off amount.
                        viewModel.subscribeSquareOffPositions(
                            false,
                            list.exchange,
                            list.instrumentID.toLong(),
                            list.productType,
                            squareOffType!!,
                            percentage,
                            list.statisticsLevel,
                            list.isInterOpPosition
                        )
                        dialog?.dismiss()
                    } else {
                        val error = resources.getString(
                            R.string.Please_enter_value_less_than_Net_Quantity
                        )
                        XTSToast.customToast(
                            String.format(error), requireContext()
                        )
                    }
                } else {
                    val errorString = resources.getString(
                        R.string.PLAC_ORD_MULTIPLE_LOTSIZE
                    )
                    XTSToast.customToast(
                        String.format(errorString), requireContext()
                    )
                    // Focus returns to the field so the user can correct the quantity.
                    textViewQty?.requestFocus()
                }
            }
        }
    }
}
