/*
 * Shows one saved basket of orders and lets the user estimate charges, check margin, edit or
 * remove items, add scrips and submit the whole basket. The basket list lives in
 * basketScripViewModel.basketDataOrg, which is filled from the fragment arguments in
 * getBundleValue and then shared with the adapter, the margin request, the brokerage request and
 * the order builders. The fragment sends requests through the view model and receives the results
 * through the BasketScripNavigator callbacks (responseMargin, responseDetailsModel,
 * responseGetBrokerageCharges, navigateToCompleteOrder, updateBasketData, showError). On submit,
 * each BasketData becomes one BasketOrder, or several sliced orders when the quantity is above the
 * freeze quantity and slicing is enabled in config, for the user and for that segment or series.
 */
package com.solnonex.xts.view.order.basketOrder.basketScrips

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.basket.BasketData
import com.solnonex.xts.data.models.basket.BasketListItem
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.order.BasketOrder
import com.solnonex.xts.data.models.order.BasketOrderResponse
import com.solnonex.xts.data.models.order.BrokerageCharges
import com.solnonex.xts.data.models.order.BrokerageDeatils
import com.solnonex.xts.data.models.order.BrokerageOrderInformation
import com.solnonex.xts.data.models.order.Orders
import com.solnonex.xts.data.models.order.PortfolioDataReqMargin
import com.solnonex.xts.data.models.order.RequiredMarginPortfolioResponse
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.databinding.FragmentBasketOrderScripListBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.passwordConvertor.AsteriskPasswordTransformationMethod
import com.solnonex.xts.utils.validator.InputFilterBlockCharactersPassword
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.BottomDialogBrokerageCharges
import com.solnonex.xts.view.order.BottomDialogCompleteOrder
import com.solnonex.xts.view.order.basketOrder.basketPlaceOrder.BasketOrderFragment
import com.solnonex.xts.view.search.AddScriptOrContractFragment
import javax.inject.Inject

/**
 * Acts as the navigator for its own view model, so the view model's results come back into the
 * override methods below, and it handles every clickable view on the screen through onClick.
 */
class BasketScripFragment : BaseFragment<FragmentBasketOrderScripListBinding, BasketScripViewModel>(),
    BasketScripNavigator, View.OnClickListener {
    /**
     * Set only by viewModel(), so every other member needs onViewCreated to have run first.
     */
    lateinit var basketScripViewModel : BasketScripViewModel
    @Inject
    lateinit var mViewModelFactory : ViewModelProvider.Factory
    lateinit var basketListAdapter: BasketScripAdapter
    /**
     * Holds the raw result of ConfigData.getRmsProductType for the basket item being processed in
     * responseDetailsModel; only its text before the first dot is used.
     */
    var allProductType: Any? = null
    var brokerageDialog: Dialog? = null
    var completeDialog: Dialog? = null
    /**
     * Together with exchangeSeg, orderPrice, productType, quantity, orderSide, NameWithSeries,
     * entityType and entityId, this is scratch state that responseDetailsModel overwrites for each
     * basket item before copying the values into a BrokerageOrderInformation.
     */
    var exchangeInsId: Long = 0
    var exchangeSeg: Int = 0
    var fragBasketOrderScripListBinding : FragmentBasketOrderScripListBinding? = null
    var isDialogOpen: Boolean = false
    /**
     * Dismissed by the error handlers and by the slicing dialogs, and checked by the password
     * dialog, which cancels itself only while this is null.
     */
    var mConfirmDialog: Dialog? = null
    var orderPrice: Double = 0.0
    var productType: Int = 0
    var quantity: Int = 0
    var tValidations: TradeValidator? = null
    /**
     * A value of "NONE" (in any case) or an empty string produces an empty participant code in
     * both order builders.
     */
    var selectedParticipantCode: String = ""
    /**
     * Cleared on each estimated-charges tap and then filled again by responseDetailsModel, one
     * entry per basket item.
     */
    var brokerageInfo: ArrayList<BrokerageOrderInformation> = ArrayList()
    var orderType: String = ""
    var orderSide: String = ""
    var NameWithSeries: String = ""
    var entityType: Int = 1
    var entityId: String = ""
    /**
     * Written by both order builders just before they build a BasketOrder, so it holds the segment
     * of whichever item was built last.
     */
    var exchangeSegment: String = ""

    /**
     * Creates the view model through the injected factory and caches it in basketScripViewModel;
     * onViewCreated calls this first so that the lateinit field is set before anything reads it.
     */
    override fun viewModel(): BasketScripViewModel {
        basketScripViewModel = ViewModelProviders.of(this, mViewModelFactory).get(BasketScripViewModel::class.java)
        return basketScripViewModel
    }

    /**
     * Resets the confirm-dialog state before showing the message, so that a later submit can open
     * a new dialog; if the fragment has no view or the layout has no coordinator, the message is
     * dropped silently.
     */
    override fun showError(message: String) {
        mConfirmDialog?.dismiss()
        isDialogOpen = false
        mConfirmDialog = null
        view?.let {
            val coordinatorLayout =
                it.findViewById<CoordinatorLayout>(R.id.coordinatorExecuteOrderLayout)
            coordinatorLayout?.let {
                XTSSnackBar.snackBarOnlyMassage(requireContext(), coordinatorLayout, message)
            }
        }
    }

    /**
     * Handles server errors by code: a wrong transaction password leads back into the password
     * dialog, the two session codes clear stored preferences and hand off to the activity's
     * access-token popup, and any other code becomes a snackbar.
     */
    override fun showError(message: String, code: String) {
        if (mConfirmDialog != null) {
            mConfirmDialog?.dismiss()
            mConfirmDialog = null
        }
        isDialogOpen = false
        // Both the code and the localized message text must match, compared without regard to
        // case; a different message under the same code falls through to the general branch.
        if (code == "e-request-0004" && message.equals(
                resources.getString(R.string.Transaction_Password_Is_Wrong),
                true
            )
        ) {
            val v = XTSDialog.alertCustomView(
                requireContext(),
                message,
                resources.getString(R.string.set),
                "",
                0,
                View.GONE
            )
            val alertDialog = XTSDialog.alertDialog(requireContext(), false, v)
            v.findViewById<IconTextView>(R.id.btnClose)
                .setOnClickListener { alertDialog.dismiss() }
            v.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                alertDialog.dismiss()
                // Makes the execute button clickable again before the password is asked for again,
                // so the user can resubmit after entering it.
                view?.findViewById<Button>(R.id.btnExecuteBasket)?.isClickable = true
                showGetPwdDialog()
            }

            return
        }
        if (code == "e-session-0007" || code == "e-rds-0002") {
            mConfirmDialog?.dismiss()
            view?.findViewById<Button>(R.id.btnExecuteBasket)?.isClickable = true
            // Preferences are cleared before the activity popup is shown; the cast requires this
            // fragment to be hosted by MainActivity.
            basketScripViewModel.dataManager.clearPreference()
            (this.activity as MainActivity).invalidAccessTokenPopup(message)
        } else {
            requireView().findViewById<Button>(R.id.btnExecuteBasket)?.isClickable = true
            val coordinatorLayout =
                requireView().findViewById<CoordinatorLayout>(R.id.coordinatorExecuteOrderLayout)
            XTSSnackBar.snackBarOnlyMassage(requireContext(), coordinatorLayout, message)
        }
    }

    /**
     * Setup order matters: the binding and navigator come first, then getBundleValue fills
     * basketDataOrg, and only after that are the counters and button visibility read from it. Any
     * exception in this sequence is caught and printed, which leaves the screen partly set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            fragBasketOrderScripListBinding = viewDataBinding
            viewModel().setNavigator(this)
            tValidations = TradeValidator(requireContext())

            // Loads the basket into the view model, builds the list adapter and sends the first
            // margin request.
            getBundleValue()
            requireView().findViewById<TextView>(R.id.txtAddedQty).text =
                basketScripViewModel.basketDataOrg.size.toString()
            requireView().findViewById<TextView>(R.id.txtMaxQty).text =
                ConfigData.maxBasketItems().toString()
            requireView().findViewById<TextView>(R.id.txtCreatedOn).text =
                basketScripViewModel.basketDate
            // The execute button is shown only when the basket has at least one item.
            if (basketScripViewModel.basketDataOrg.isNotEmpty()) {
                requireView().findViewById<Button>(R.id.btnExecuteBasket).visibility = View.VISIBLE
            } else {
                requireView().findViewById<Button>(R.id.btnExecuteBasket).visibility = View.GONE
            }

            val txtEstCharges = requireView().findViewById<TextView>(R.id.txtEstCharges)
            txtEstCharges.paintFlags = txtEstCharges.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // With an empty basket, the estimated-charges link is disabled and no brokerage
            // request can be made.
            if (basketScripViewModel.basketDataOrg.isEmpty()) {
                txtEstCharges.isEnabled = false
            }
            txtEstCharges.setOnClickListener(this)
            requireView().findViewById<ConstraintLayout>(R.id.searchLayout).setOnClickListener(this)
            requireView().findViewById<IconTextView>(R.id.iconSearch).setOnClickListener(this)
            requireView().findViewById<EditText>(R.id.autoCompleteSearchBasket)
                .setOnClickListener(this)
            requireView().findViewById<ImageView>(R.id.refreshMargin).setOnClickListener(this)
            requireView().findViewById<Button>(R.id.btnExecuteBasket).setOnClickListener(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Marks the view model as loading, copies the basket name, date and item list from the
     * arguments, then builds the adapter and requests margin. Without arguments, it only logs, and
     * the list stays as the view model already had it.
     */
    fun getBundleValue() {
        val bundle = arguments;
        basketScripViewModel.isLoading = true
        bundle?.let {
            // A missing key reads as 44, so the basket fields are overwritten only when the caller
            // passed 44 or passed nothing; any other value keeps the view model's current basket
            // but still builds the adapter and requests margin.
            val navId = bundle.getInt("navigationScreenName", 44)
            if (navId == 44) {
                if (bundle.getString("BASKET_NAME", "") != null) {
                    basketScripViewModel.basketName =
                        bundle.getString("BASKET_NAME").toString()
                    basketScripViewModel.basketDate =
                        bundle.getString("BASKET_DATE").toString()
                    // The non-null assertion throws when BASKET_DATA is missing; that exception
                    // reaches the try in onViewCreated.
                    basketScripViewModel.basketDataOrg = bundle.getParcelableArrayList("BASKET_DATA")!!
                }
            }
            setUpAdapter(basketScripViewModel.basketDataOrg)
            getDataMargin()
        } ?: kotlin.run {
            AppLog.e("bundle value null")
        }
    }

    /**
     * Stops any pull-to-refresh spinner and puts a new BasketScripAdapter over the given list;
     * updateBasketData later calls notifyDataSetChanged on this adapter, so this must run before
     * that callback.
     */
    fun setUpAdapter(basketOrderList: ArrayList<BasketData>) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing =
            false
        val mLayoutManager = LinearLayoutManager(context)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.setHasFixedSize(true)
        basketListAdapter = BasketScripAdapter(context, basketOrderList, basketScripViewModel)
        recyclerView.adapter = basketListAdapter
    }

    /**
     * Submits the basket. If slicing is enabled both in config and for the user, and any item is
     * above its freeze quantity, the user is asked to confirm, and on yes inputData builds the
     * sliced orders. Otherwise each item is checked against its freeze quantity and turned into
     * one order. Returns false only when the TradeValidator freeze check fails for an item; a true
     * result does not mean that any order was sent, because the dialogs answer later.
     */
    fun placeBasketOrder(): Boolean {
        val orders = ArrayList<BasketOrder>()
        val orderData: ArrayList<BasketData> =
            ArrayList<BasketData>(basketScripViewModel.basketDataOrg)

        if (ConfigData.isOrderSlicingEnable && basketScripViewModel.dataManager
                .userWiseOrderSlicing && checkSlicingISApplicable(orderData)
        ) {
            XTSDialog.alertDialog(
                requireContext(),
                0,
                requireContext().getString(R.string.do_you_want_to_continue),
                "Order Qty for multiple symbols is greater than the max single transaction qty. Do you Want to slice the order for all these symbols as per max single transaction qty",
                requireContext().getString(R.string.yes),
                requireContext().getString(R.string.no),
                false,
                object : XTSDialog.DialogListener {
                    override fun alertDialogAction(action: XTSDialog.Action, vararg data: Any?) {
                        if (action == XTSDialog.Action.OK) {
                            // Builds from the live basket list, not from the orderData copy above;
                            // items that cannot be sliced are skipped inside inputData, and
                            // nothing is sent if every item was skipped.
                            val inputData: ArrayList<BasketOrder> =
                                inputData(basketScripViewModel.basketDataOrg)
                            AppLog.d(inputData.toString())
                            if (inputData.isNotEmpty()) {
                                basketScripViewModel.subscribeBasketOrder(
                                    mConfirmDialog,
                                    Orders(inputData)
                                )
                            }
                        } else if (action == XTSDialog.Action.CANCEL) {
                            // Declining the slicing offer dismisses the confirm dialog and sends
                            // nothing.
                            mConfirmDialog?.dismiss()
                        }
                    }
                })

        } else {
            try {
                if (checkSlicingISApplicable(basketScripViewModel.basketDataOrg)) {
                    XTSDialog.alertDialog(
                        requireContext(), 0, requireContext().getString(R.string.warning),
                        "Order Quantity Should not be greater than Freeze Quantity",
                        requireContext().getString(R.string.btnOk), false, object :
                            XTSDialog.DialogListener {
                            override fun alertDialogAction(
                                action: XTSDialog.Action,
                                vararg data: Any?
                            ) {
                                if (action == XTSDialog.Action.OK) {
                                    mConfirmDialog?.dismiss()
                                }
                            }
                        })
                } else {
                    // A single failed freeze check returns before subscribeBasketOrder is reached,
                    // so no item in the basket is sent, and focus moves to the quantity field.
                    if (basketScripViewModel.basketDataOrg.size > 0) {
                        for (i in 0 until basketScripViewModel.basketDataOrg.size) {
                            val orderQuantity = basketScripViewModel.basketDataOrg[i].quantity
                            val scripFreezeQty = basketScripViewModel.basketDataOrg[i].freezeQty
                            val checkForFreezeQty = tValidations?.checkForFreezeQty(orderQuantity.toLong(), scripFreezeQty)
                            checkForFreezeQty?.let {
                                if (!checkForFreezeQty) {
                                    val weakTxtOrderQuantity =
                                        requireView().findViewById<TextView>(R.id.txtQuantity)
                                    weakTxtOrderQuantity.requestFocus()
                                    return false
                                }
                            }

                            // Builds the key used by navigateToCancelOrder and
                            // navigateToModifyOrder to find this item later: the instrument ID, an
                            // underscore, then the exchange text from ConfigData; for example,
                            // instrument 1234 with exchange text X gives "1234_X". The non-null
                            // assertion throws when ConfigData has no exchange for the segment.
                            basketScripViewModel.basketDataOrg[i].seriesWithSegment =
                                "${basketScripViewModel.basketDataOrg[i].exchangeInstrumentID}_${ConfigData.getExchange(
                                    basketScripViewModel.basketDataOrg[i].exchangeSegment.toString()
                                )!!}"

                            orders.add(placeBasketOrderDataCollection(basketScripViewModel.basketDataOrg[i]))
                        }
                    }
                }
                // Both outcomes of the freeze check above reach this call, with the orders
                // collected so far.
                basketScripViewModel.subscribeBasketOrder(mConfirmDialog, Orders(orders))
            } catch (ex: Exception) {
                AppLog.d(ex.toString())
            }
        }
        return true
    }

    /**
     * Returns true as soon as one item has a positive freeze quantity, a quantity above it and a
     * non-zero lot size; an empty list returns false. For example, freeze 1800, quantity 2000 and
     * lot size 50 gives true, and the same item with freeze 0 gives false.
     */
    fun checkSlicingISApplicable(data: ArrayList<BasketData>): Boolean {
        if (data.isNotEmpty()) {
            for (element in data) {
                if (element.freezeQty > 0.0 && element.quantity > element.freezeQty
                    && element.lotSize != 0
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Turns one basket item into a single unsliced BasketOrder for its full quantity. It copies
     * seriesWithSegment into data.symbol, so placeBasketOrder must set seriesWithSegment first. It
     * also writes the shared exchangeSegment field.
     */
    fun placeBasketOrderDataCollection(data: BasketData): BasketOrder {
        val transactionPassword = basketScripViewModel.dataManager.tranPassword
        data.symbol = data.seriesWithSegment

        // A numeric segment of 0 means that only the text form is set, so the exchange is looked
        // up from exchangeSegmentString; otherwise the numeric segment is resolved, and the
        // non-null assertion throws when it is not known.
        if (data.exchangeSegment == 0) {
            exchangeSegment = ConfigData.getExchange(data.exchangeSegmentString).toString()
            AppLog.d(exchangeSeg.toString())
        } else {
            exchangeSegment = ConfigData.getExchangeSegment(data.exchangeSegment.toString())!!
        }
        val expiryDate = data.expiryDate ?: ""
        // The account and user IDs are passed through the view model's getEncString before they go
        // into the order.
        val clientID = basketScripViewModel.getEncString(basketScripViewModel.dataManager.accountId)
        val userID = basketScripViewModel.getEncString(basketScripViewModel.dataManager.userId)
        val side = data.selectedBuySell
        val timeInForce = data.selectedValidity

        var limitPrice = "0"
        if (data.limitPrice.toString() != "") {
            limitPrice = data.limitPrice.toString()
        }
        var orderType = data.selectedOrderType
        // The screen's SL-L and SL-M labels become the StopLimit and StopMarket order types; any
        // other value is sent unchanged.
        if (data.selectedOrderType == "SL-L") {
            orderType = "StopLimit"
        } else if (data.selectedOrderType == "SL-M") {
            orderType = "StopMarket"
        }
        val productType = data.selectedproductType
        val orderQuantity: String = "${data.quantity}"
        val symbol: String = data.symbol

        val displayName: String = data.displayName
        val memberId = basketScripViewModel.dataManager.memberId

        var participantCode = ""
        if (!selectedParticipantCode.equals("NONE", true)) {
            if (selectedParticipantCode.isNotEmpty()) {
                participantCode = selectedParticipantCode
            }
        }
        var stopPrice = "0"
        if (data.triggerPrice.toString() != "") {
            stopPrice = data.triggerPrice.toString()
        }

        return BasketOrder(
            clientID,
            userID,
            side,
            exchangeSegment,
            "0",
            timeInForce,
            limitPrice,
            orderType,
            productType,
            orderQuantity,
            symbol,
            displayName,
            transactionPassword,
            false,
            memberId,
            participantCode,
            "MobileAndroid",
            stopPrice,
            orderCategoryType = "NORMAL",
            expiryDate,
            data.nameWithSeries
        )
    }

    /**
     * Asks for the transaction password. The positive button is rebound after show(), so an
     * invalid entry keeps the dialog open. A valid entry is stored in dataManager.tranPassword,
     * where both order builders read it. The orders are not resubmitted here.
     */
    @SuppressLint("InflateParams")
    fun showGetPwdDialog() {
        val layoutInflater = LayoutInflater.from(context)
        val customHeader: View =
            layoutInflater.inflate(R.layout.custom_alert_dailog_title, null)
        val customHeaderName: TextView = customHeader.findViewById(R.id.customTitle)
        customHeaderName.text = resources.getString(R.string.ENTER_TRANSACTION_PASSWORD)
        customHeader.findViewById<ImageView>(R.id.icon).visibility = View.GONE
        val dialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(context)
        val inflater: LayoutInflater = this.layoutInflater
        val dialogView: View =
            inflater.inflate(R.layout.dialog_transaction_password, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)

        val editText = dialogView.findViewById<EditText>(R.id.inputTransPwd)
        editText.transformationMethod = AsteriskPasswordTransformationMethod()
        // Limits input to 12 characters and blocks the characters rejected by
        // InputFilterBlockCharactersPassword; the asterisk transformation masks the text, even
        // though the input type is the visible-password variant.
        editText.filters = arrayOf<InputFilter>(
            InputFilterBlockCharactersPassword,
            InputFilter.LengthFilter(12)
        )
        editText.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        // The positive button's click is handled after show() so the dialog stays open on invalid input.
        dialogBuilder.setPositiveButton(
            resources.getString(R.string.yes)
        ) { dialog, whichButton -> }
        dialogBuilder.setNegativeButton(
            resources.getString(R.string.no)
        ) { dialog, whichButton -> dialog.cancel() }

        val b: AlertDialog = dialogBuilder.create()
        b.setCustomTitle(customHeader)
        b.show()

        val buttonOK: Button = b.getButton(DialogInterface.BUTTON_POSITIVE)
        buttonOK.setOnClickListener(View.OnClickListener {
            if (editText.text.toString().isEmpty()) {
                val coordinatorLayoutExecuteOrderLayout =
                    requireView().findViewById<CoordinatorLayout>(R.id.coordinatorExecuteOrderLayout)
                XTSSnackBar.snackBarOnlyMassage(
                    requireContext(),
                    coordinatorLayoutExecuteOrderLayout, getString(R.string.PLAC_ORD_EMPTY_PWD)
                )
                return@OnClickListener
            } else {
                // Asks TradeValidator to check the entry against a length of 6 to 12; only a
                // result of "OK" (in any case) is accepted, and a null validator counts as a
                // failure.
                val tValidate: String? =
                    tValidations?.validatePasswordExpressionNew(
                        editText,
                        6,
                        12
                    )
                if (tValidate.equals("OK", true)) {
                    basketScripViewModel.dataManager.tranPassword =
                        editText.text.toString()
                    // The dialog closes itself only when no confirm dialog is pending; otherwise
                    // it stays open after the password is saved.
                    if (mConfirmDialog == null) {
                        b.cancel()
                    }
                } else {
                    val cutomizedToast =
                        resources.getString(R.string.invalid_password_try_again)
                    XTSToast.customToast(
                        cutomizedToast,
                        requireContext()
                    )
                }

            }
        })
    }

    /**
     * Removes the first basket item whose seriesWithSegment matches the one given and then calls
     * addBasketOrder with the basket name; nothing happens when no item matches. The basket name
     * must be non-null, or the assertion throws.
     */
    override fun navigateToCancelOrder(basket: BasketData) {
        val filterScrip: BasketData? =
            Linq.stream(basketScripViewModel.basketDataOrg).where { t ->
                t.seriesWithSegment == basket.seriesWithSegment
            }.firstOrNull()
        filterScrip?.let {
            basketScripViewModel.basketDataOrg.remove(filterScrip)
            val basketName: String = basketScripViewModel.basketName!!
            basketScripViewModel.addBasketOrder(basketName)
        }
    }

    /**
     * Refreshes the item counter, the maximum and the execute button from the view model's own
     * list, not from the parameter, and then redraws the list; this needs setUpAdapter to have
     * run.
     */
    override fun updateBasketData(basketDataOrg: ArrayList<BasketListItem>) {
        requireView().findViewById<TextView>(R.id.txtAddedQty).text =
            basketScripViewModel.basketDataOrg.size.toString()
        requireView().findViewById<TextView>(R.id.txtMaxQty).text =
            ConfigData.maxBasketItems().toString()
        if (basketScripViewModel.basketDataOrg.size == 0) {
            requireView().findViewById<Button>(R.id.btnExecuteBasket).visibility = View.GONE
        } else {
            requireView().findViewById<Button>(R.id.btnExecuteBasket).visibility = View.VISIBLE
        }
        basketListAdapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the item's seriesWithSegment key, then looks for the basket entry with the same key
     * and the same exchangeTimeStamp, so two entries for one instrument are told apart by their
     * timestamp. On a match it opens BasketOrderFragment in edit mode with that entry and the
     * whole basket, and adds it to the back stack.
     */
    override fun navigateToModifyOrder(basket: BasketData) {
        basket.seriesWithSegment =
            "${basket.exchangeInstrumentID}_${ConfigData.getExchange(basket.exchangeSegment.toString())!!}"
        val filterScrip: BasketData? =
            Linq.stream(basketScripViewModel.basketDataOrg).where { t ->
                t.seriesWithSegment == basket.seriesWithSegment && t.exchangeTimeStamp == basket.exchangeTimeStamp
            }.firstOrNull()
        filterScrip?.let {
            val basketOrderFragment = BasketOrderFragment()
            val bundle = Bundle()
            bundle.putString("BASKET_NAME", basketScripViewModel.basketName)
            bundle.putParcelable("BASKET_DATA_MODIFY", filterScrip)
            bundle.putParcelableArrayList("BASKET_DATA", basketScripViewModel.basketDataOrg)
            bundle.putBoolean("isEdit", true)
            basketOrderFragment.arguments = bundle
            (context as MainActivity).supportFragmentManager.beginTransaction()
                .replace(
                    com.solnonex.R.id.container,
                    basketOrderFragment as Fragment
                ).addToBackStack(null).commit()
        }
    }

    /**
     * Shows the per-order submission results in a bottom dialog; the cast requires orderList to be
     * an ArrayList at runtime, and the status adapter also receives the current basket and the
     * submitted orders.
     */
    override fun navigateToCompleteOrder(orderList: List<BasketOrderResponse>, orders: Orders) {
        val completeOrderBottomDialog = BottomDialogCompleteOrder()
        val iaContext = requireContext()
        val completeDialog = completeOrderBottomDialog.createCompleteBasketOrderDialog(iaContext, R.layout.bottom_dialog_basket_order_status)
        val mLayoutManager = LinearLayoutManager(iaContext)
        completeDialog.let {
            val recyclerView = completeDialog.findViewById<RecyclerView>(R.id.recyclerStatus)
            recyclerView.layoutManager = mLayoutManager
            recyclerView.setHasFixedSize(true)
            val adapter = BottomDialogBasketOrderStatusAdapter(iaContext, orderList as ArrayList<BasketOrderResponse>, basketScripViewModel.basketDataOrg, orders)
            recyclerView.adapter = adapter

            val iconClose = completeDialog.findViewById<IconTextView>(R.id.orderCompleteDialogClose)
            iconClose.setOnClickListener {
                completeDialog.dismiss()
            }
        }
    }

    /**
     * The execute button submits only a non-empty basket; the search bar, its icon and its text
     * field all open the scrip search, and the refresh icon requests margin again.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.solnonex.R.id.btnExecuteBasket -> {
                if (basketScripViewModel.basketDataOrg.isNotEmpty()) {
                    placeBasketOrder()
                }
            }

            com.solnonex.R.id.searchLayout, com.solnonex.R.id.autoCompleteSearchBasket, com.solnonex.R.id.iconSearch -> {
                val addScriptOrContractFragment = AddScriptOrContractFragment()
                val bundle = Bundle()
                // The search screen opens only while the basket is below
                // ConfigData.maxBasketItems(); it receives 45 as navigationScreenName together
                // with the current basket, and at the limit an alert is shown instead.
                if (basketScripViewModel.basketDataOrg.size < ConfigData.maxBasketItems()) {
                    bundle.putInt("navigationScreenName", 45)
                    bundle.putString("BASKET_NAME", basketScripViewModel.basketName)
                    bundle.putParcelableArrayList("BASKET_DATA", basketScripViewModel.basketDataOrg)
                    addScriptOrContractFragment.arguments = bundle
                    (context as MainActivity).supportFragmentManager.beginTransaction()
                        .replace(
                            com.solnonex.R.id.container,
                            addScriptOrContractFragment as Fragment
                        ).addToBackStack(null).commit()
                } else {
                    XTSDialog.alertDialogOnly(
                        requireContext(),
                        resources.getString(R.string.app_name),
                        resources.getString(R.string.exceed_max_allowed_basket_item_limit),
                        resources.getString(R.string.btnOk)
                    )
                }
            }

            com.solnonex.R.id.txtEstCharges -> {
                val txtEst = requireView().findViewById<TextView>(R.id.txtEstCharges)
                // The link is disabled for 2 seconds to stop repeated brokerage requests. The
                // delayed call skips the view if it is gone by then.
                txtEst.isEnabled = false

                Handler().postDelayed({
                    view?.findViewById<TextView>(R.id.txtEstCharges)?.isEnabled = true
                }, 2000)
                // Clears the earlier brokerage entries so that the next responseDetailsModel
                // builds the list again from scratch.
                brokerageInfo.clear()
                var instruments = ArrayList<Instrument>()
                for (i in 0 until basketScripViewModel.basketDataOrg.size) {
                    val insData = basketScripViewModel.basketDataOrg[i]
                    // Items with a numeric segment of 0 resolve it from their text form and keep
                    // only the part before the first dot, so "1.0" becomes 1; items whose text
                    // does not resolve are left out of the request.
                    if (insData.exchangeSegment == 0) {
                        val segment = ConfigData.getExchangeSegment(insData.exchangeSegmentString)
                        segment?.let {
                            val dotIndex = segment.substringBefore(".")
                            instruments.add(
                                Instrument(
                                    dotIndex.toInt(),
                                    insData.exchangeInstrumentID.toString()
                                )
                            )
                        }
                    } else {
                        instruments.add(
                            Instrument(
                                insData.exchangeSegment,
                                insData.exchangeInstrumentID.toString()
                            )
                        )
                    }
                }
                // The market data that comes back is read by responseDetailsModel by list
                // position, so the instruments are added in the same order as the basket.
                basketScripViewModel.getInstrumentAndMarketData(instruments)
            }

            com.solnonex.R.id.refreshMargin -> {
                getDataMargin()
            }
        }
    }

    /**
     * Closes the completion dialog held in the completeDialog field if it is still showing when
     * the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        completeDialog?.let {
            if (completeDialog!!.isShowing) {
                completeDialog?.dismiss()
            }
        }
    }

    /**
     * Wraps the per-item brokerage entries with the user ID (passed through getEncString) and
     * sends them through the view model; the result arrives in responseGetBrokerageCharges.
     */
    fun getBrokerageCharges(brokerageOrderInformationList: ArrayList<BrokerageOrderInformation>) {
        var brokerageCharges = BrokerageCharges(
            userID = basketScripViewModel.getEncString(basketScripViewModel.dataManager.userId),
            orderInformation = brokerageOrderInformationList
        )
        basketScripViewModel.requestBrokerageCharges(brokerageCharges)
    }

    /**
     * Opens the brokerage bottom dialog and keeps it in brokerageDialog; the close icon, the back
     * button, a touch outside and a cancel all end with the field set to null. The assertion on
     * the back button requires the layout to contain buttonBack.
     */
    override fun responseGetBrokerageCharges(brokerageDeatils: BrokerageDeatils) {
        val brokerageOrderDialog = BottomDialogBrokerageCharges()
        brokerageDialog =
            brokerageOrderDialog.createOrderConfirmDialog(requireContext(), R.layout.bottom_dialog_brokerage_charges, brokerageDeatils)

        brokerageDialog?.let {
            val btnClose = brokerageDialog?.findViewById<IconTextView>(R.id.iconClose)
            btnClose?.let { close ->
                close.setOnClickListener {
                    brokerageDialog?.dismiss()
                    brokerageDialog = null
                }
            }

            val btnBack = brokerageDialog?.findViewById<Button>(R.id.buttonBack)
            btnBack!!.setOnClickListener {
                brokerageDialog?.dismiss()
                brokerageDialog = null
            }
            brokerageDialog?.setCanceledOnTouchOutside(true)
            brokerageDialog?.setOnCancelListener {
                brokerageDialog = null
            }
        }
    }

    /**
     * Builds one BrokerageOrderInformation per basket item from the returned quotes and then
     * requests brokerage. Quote i and instrument i must belong to basket item i; a missing quote
     * or bhavcopy throws, and the catch then drops the whole request.
     */
    override fun responseDetailsModel(detailsModel: DetailsModel) {
        try {
            val data: ArrayList<BasketData> =
                ArrayList<BasketData>(basketScripViewModel.basketDataOrg)
            for (i in 0 until data.size) {
                orderType = data[i].selectedOrderType

                val ltp = detailsModel.marketDataQuotes!!.listQuotes[i]!!.touchline.lastTradedPrice
                val stopPrice: Double = data[i].triggerPrice
                val close = detailsModel.marketDataQuotes.listQuotes[i]!!.touchline.close
                val bhavClose = detailsModel.instrument[i].bhavcopy!!.close
                orderType.let {
                    // A market order is priced at the last traded price, or at the quote's close
                    // when that is 0, or at the bhavcopy close when both are 0; for example, last
                    // traded price 0, close 0 and bhavcopy close 101.5 gives 101.5.
                    if (orderType.equals("Market", true)) {
                        orderPrice = if (ltp != 0.0) {
                            ltp
                        } else {
                            close
                        }
                        if (orderPrice == 0.0) {
                            orderPrice = bhavClose
                        }
                    } else if (orderType == "SL-M") {
                        orderPrice = stopPrice
                    } else if (orderType == "SL-L") {
                        orderPrice = data[i].limitPrice.toDouble()
                    } else if (orderType.equals("Limit", true)) {
                        orderPrice = data[i].limitPrice.toDouble()
                    } else if (orderType.equals("StopMarket", true)) {
                        orderPrice = stopPrice
                    }
                }
                allProductType = ConfigData.getRmsProductType(
                    data[i].selectedproductType
                )
                allProductType?.let {
                    // Keeps the integer part of the RMS product type's text form; for example,
                    // "2.0" gives 2.
                    productType = allProductType.toString().substringBefore(".").toInt()
                }
                exchangeSeg = data[i].exchangeSegment
                exchangeInsId = data[i].exchangeInstrumentID

                orderSide = data[i].selectedBuySell
                quantity = data[i].quantity
                NameWithSeries = data[i].nameWithSeries
                entityType = 1
                entityId = basketScripViewModel.dataManager.userId
                brokerageInfo.add(
                    BrokerageOrderInformation(
                        exchangeSegment = exchangeSeg,
                        exchangeInstrumentID = exchangeInsId,
                        productType = productType,
                        orderSide = orderSide,
                        orderQty = quantity,
                        orderPrice = orderPrice,
                        entityType = entityType,
                        entityId = entityId
                    )
                )

            }

            // orderSide holds the side of the last item processed, so the request is skipped when
            // that side is empty or when the loop did not run at all.
            if (orderSide != "") {
                getBrokerageCharges(brokerageInfo)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends one margin row per basket item, using the same segment resolution as the charges
     * request; items whose segment text does not resolve are left out, and any exception is only
     * logged. The result arrives in responseMargin.
     */
    fun getDataMargin() {
        try {
            val instrument =
                ArrayList<PortfolioDataReqMargin>()

            val data: ArrayList<BasketData> =
                ArrayList<BasketData>(basketScripViewModel.basketDataOrg)

            for (ins in 0 until data.size) {
                if (data[ins].exchangeSegment == 0) {
                    val segment =
                        ConfigData.getExchangeSegment(data[ins].exchangeSegmentString)
                    segment?.let {
                        val dotIndex = segment.substringBefore(".")
                        instrument.add(
                            PortfolioDataReqMargin(
                                basketScripViewModel.getEncString(
                                    basketScripViewModel.dataManager.userId
                                ),
                                dotIndex.toInt(),
                                data[ins].exchangeInstrumentID,
                                data[ins].selectedBuySell,
                                "NORMAL",
                                data[ins].selectedproductType,
                                data[ins].selectedOrderType,
                                data[ins].quantity,
                                data[ins].limitPrice,
                                data[ins].triggerPrice
                            )
                        )
                    }
                } else {
                    instrument.add(
                        PortfolioDataReqMargin(
                            basketScripViewModel.getEncString(
                                basketScripViewModel.dataManager.userId
                            ),
                            data[ins].exchangeSegment,
                            data[ins].exchangeInstrumentID,
                            data[ins].selectedBuySell,
                            "NORMAL",
                            data[ins].selectedproductType,
                            data[ins].selectedOrderType,
                            data[ins].quantity,
                            data[ins].limitPrice,
                            data[ins].triggerPrice
                        )
                    )

                }
            }
            basketScripViewModel.requestRequiredMargin(instrument)
        } catch (ex: Exception) {
            AppLog.d("Error $ex")
        }
    }

    /**
     * Fills the required, shortfall and available margin fields, each formatted by
     * CommUtils.twoDecimalPlace; the three view IDs must exist in the layout.
     */
    override fun responseMargin(responseMargin: RequiredMarginPortfolioResponse) {
        AppLog.d("Response Data $responseMargin")
        with(CommUtils) {
            requireView().findViewById<TextView>(R.id.txtRequiredMargin).text =
                twoDecimalPlace(responseMargin.brokerageDeatils.marginRequired.toString())
            requireView().findViewById<TextView>(R.id.txtFinalMargin).text =
                twoDecimalPlace(responseMargin.brokerageDeatils.marginShortfall.toString())
            requireView().findViewById<TextView>(R.id.txtAvailableMargin).text =
                twoDecimalPlace(responseMargin.brokerageDeatils.marginAvailable.toString())
        }
    }

    /**
     * Builds the orders for the sliced path: items at or under their freeze quantity, or with a
     * freeze quantity of 0, give one order; items over it are sliced by calculateOrderSlices when
     * isOrderSlicingApplicable allows it. An exception on one item skips only that item.
     */
    fun inputData(basketData: ArrayList<BasketData>): ArrayList<BasketOrder> {
        val orders: ArrayList<BasketOrder> = ArrayList()

        for (element in basketData) {
            try {
                if (element.freezeQty.toInt() > 0 && element.quantity > element.freezeQty.toInt()) {
                    // Elements over the freeze quantity that are not eligible for slicing add no
                    // order at all, so they are left out of the submitted basket and the user is
                    // told by a toast.
                    if (isOrderSlicingApplicable(element)) {
                        orders.addAll(calculateOrderSlices(element))
                    } else {
                        XTSToast.customToast(
                            "${element.displayName}: Order Quantity Should not be greater than Freeze Quantity",
                            requireContext()
                        )
                    }
                } else {
                    orders.add(
                        placeSliceBasketOrderDataCollection(
                            element,
                            element.quantity.toString()
                        )
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return orders
    }

    /**
     * Same order mapping as placeBasketOrderDataCollection, but with the quantity passed in so
     * that each slice can carry its own size; the symbol is set to empty when seriesWithSegment is
     * null or empty, and the expiry date is passed through without a default.
     */
    fun placeSliceBasketOrderDataCollection(data: BasketData, qty: String): BasketOrder {
        val transactionPassword = basketScripViewModel.dataManager.tranPassword

        if (!data?.seriesWithSegment.isNullOrEmpty()) {
            data.symbol = data.seriesWithSegment
        } else {
            data.symbol = ""
        }

        if (data.exchangeSegment == 0) {
            exchangeSegment = ConfigData.getExchange(data.exchangeSegmentString).toString()
            AppLog.d(exchangeSeg.toString())
        } else {
            exchangeSegment = ConfigData.getExchangeSegment(data.exchangeSegment.toString())!!
        }
        val expiryDate = data.expiryDate

        val clientID = basketScripViewModel.getEncString(basketScripViewModel.dataManager.accountId)
        val userID = basketScripViewModel.getEncString(basketScripViewModel.dataManager.userId)
        val side = data.selectedBuySell
        val timeInForce = data.selectedValidity

        var limitPrice = "0"
        if (data.limitPrice.toString() != "") {
            limitPrice = data.limitPrice.toString()
        }
        var orderType = data.selectedOrderType
        if (data.selectedOrderType == "SL-L") {
            orderType = "StopLimit"
        } else if (data.selectedOrderType == "SL-M") {
            orderType = "StopMarket"
        }
        val productType = data.selectedproductType
        val orderQuantity: String = qty
        val symbol: String = data.symbol

        val displayName: String = data.displayName
        val memberId = basketScripViewModel.dataManager.memberId

        var participantCode = ""
        if (!selectedParticipantCode.equals("NONE", true)) {
            if (selectedParticipantCode.isNotEmpty()) {
                participantCode = selectedParticipantCode
            }
        }
        var stopPrice = "0"
        if (data.triggerPrice.toString() != "") {
            stopPrice = data.triggerPrice.toString()
        }

        return BasketOrder(
            clientID,
            userID,
            side,
            exchangeSegment,
            "0",
            timeInForce,
            limitPrice,
            orderType,
            productType,
            orderQuantity,
            symbol,
            displayName,
            transactionPassword,
            false,
            memberId,
            participantCode,
            "MobileAndroid",
            stopPrice,
            orderCategoryType = "NORMAL",
            expiryDate,
            data.nameWithSeries
        )
    }

    /**
     * Splits one item into orders of the largest whole-lot size that fits under the freeze
     * quantity, plus one order for the remainder, all built from the same item.
     */
    fun calculateOrderSlices(basketElement: BasketData): ArrayList<BasketOrder> {
        val orders: ArrayList<BasketOrder> = ArrayList();
        var maxSliceSize = ConfigData.maxSlicePerOrder()
        val orderQuantity = basketElement.quantity
        val scripFreezeQty = basketElement.freezeQty.toInt()
        val lotSize = basketElement.lotSize
        maxSliceSize = ConfigData.maxSlicePerOrder()
        // Largest whole number of lots that fits within the freeze quantity.
        var actualLotSize = lotSize * (scripFreezeQty / lotSize)
        // For example, lot size 50, freeze 1800 and quantity 4000 give a slice size of 1800, two
        // full slices and a remainder of 400; with lot size 75 and freeze 1000, the slice size is
        // 975.
        val loop = orderQuantity / actualLotSize
        val remender = orderQuantity % actualLotSize
        for (i in 0 until loop) {
            orders.add(
                placeSliceBasketOrderDataCollection(
                    basketElement,
                    actualLotSize.toString()
                )
            )
        }
        if (remender > 0) {
            orders.add(placeSliceBasketOrderDataCollection(basketElement, remender.toString()))
        }
        return if (orders.isEmpty()) ArrayList() else orders
    }

    /**
     * Slicing applies only when every one of these holds: a positive freeze quantity, a quantity
     * above it, slicing enabled in config and for the user, a non-zero lot size, and the segment
     * or series enabled by isOrderSlicingApplicableForPresentScript. Any exception, including a
     * null slicing list in ConfigData, gives false.
     */
    fun isOrderSlicingApplicable(basketElement: BasketData): Boolean {
        try {
            val isConfigOrderSlicing: Boolean = ConfigData.isOrderSlicingEnable
            val genericOrderSlicing: Boolean =
                basketScripViewModel.dataManager.userWiseOrderSlicing
            val isOrderSlicingApplicableForThisInstument = isOrderSlicingApplicableForPresentScript(
                basketElement.exchangeSegmentString,
                basketElement.nameWithSeries
            )
            val orderQuantity = basketElement.quantity
            val scripFreezeQty = basketElement.freezeQty
            val lotSize = basketElement.lotSize
            if (scripFreezeQty > 0 && orderQuantity > scripFreezeQty && isConfigOrderSlicing && lotSize != 0 && genericOrderSlicing && isOrderSlicingApplicableForThisInstument) {
                return true
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    /**
     * Returns the orderSlicing flag of the first config entry that matches; an entry with
     * checkSeries must match the segment and the series suffix, while other entries need only the
     * segment. With no match, the result is false.
     */
    fun isOrderSlicingApplicableForPresentScript(segment: String, series: String): Boolean {
        val orderSlicingList = ConfigData.orderSlicingList!!

        for (order in orderSlicingList) {
            try {
                val exchangeSegment = order.exchange ?: ""
                val orderSlicing: Boolean = order.orderSlicing ?: false
                // Splits the name on "-" and compares the second part, so segment X with the name
                // "ABC-EQ" matches an entry whose NameWithSeries is "X-EQ"; a name without a dash
                // never matches an entry that checks the series.
                val symbol = series.split("-")
                val checkSeries = order.checkSeries ?: false
                if (checkSeries) {
                    if (!((exchangeSegment == segment) && symbol.size > 1 && (order.NameWithSeries == "${exchangeSegment}-${symbol[1]}"))) {
                        continue
                    }
                } else {
                    if (exchangeSegment != segment) {
                        continue
                    }
                }
                return orderSlicing
            } catch (ex: Exception) {
                AppLog.d(ex.toString())
            }
        }
        return false
    }

    override fun layoutId(): Int {
        return R.layout.fragment_basket_order_scrip_list
    }

    override fun bindingVariable(): Int {
        return 14
    }

    companion object {
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
