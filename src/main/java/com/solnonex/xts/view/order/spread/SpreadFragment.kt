/*
 * A form for a two-leg spread order: on every resume it reads the fragment arguments and asks the
 * view model for instrument details. It fills its labels, lot, tick and freeze fields in
 * getSpreadScripData, and lets the user step quantity by lot and price by tick, pick NRML or MIS,
 * and pick a validity. Swiping the place button validates the form. It then either sends a modify
 * request directly, or opens a confirmation dialog that places one order or several sliced orders
 * through the view model. The request builders dereference the view model's leg IDs with !!, so
 * getSpreadScripData must have run before any order is placed. navigateToCompleteOrder then shows
 * a summary dialog that can open the spread order book.
 */
package com.solnonex.xts.view.order.spread

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.ebanx.swipebtn.SwipeButton
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.orderBook.Leg
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.SpreadOrderModify
import com.solnonex.xts.data.models.search.spreadOrderDetails
import com.solnonex.xts.databinding.FragmentSpreadOrderBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.order.BottomDialogOrderConfirm
import com.solnonex.xts.view.order.ConfirmDialogValue
import com.solnonex.xts.view.order.gtt.gttOrder.BottomDialogCompleteOrder
import com.solnonex.xts.view.order.spread.spreadBook.SpreadBookFragment
import java.math.BigDecimal

/**
 * Serves as the SpreadNavigator for its view model. The step buttons and product labels are wired
 * through lambdas that forward to onClick.
 */
class SpreadFragment : BaseFragment<FragmentSpreadOrderBinding, SpreadViewModel>(),
	SpreadNavigator, View.OnClickListener {
	
	lateinit var mViewModelFactory: ViewModelProvider.Factory
	/**
	 * Must be assigned before onViewCreated, because viewModel() returns it and onViewCreated
	 * calls setNavigator on it at once.
	 */
	lateinit var spreadViewModel : SpreadViewModel
	
	/**
	 * Guards the confirm button against placing twice. It is set when an order is sent, and
	 * cleared when the confirm dialog is cancelled or by a later confirm click that finds it
	 * already set.
	 */
	var isDialogOpen = false
	/**
	 * Read from the "isEdit" argument in getBundleValue. When true, the swipe sends a modify
	 * request, the buy/sell toggle listeners do nothing, and getSpreadScripData keeps the
	 * prefilled quantity.
	 */
	var isEditOrder = false
	
	/**
	 * Used only to re-enable a toggle 100 ms after it changes.
	 */
	private val handler = Handler()
	/**
	 * Stays 0.05 until getSpreadScripData copies the instrument's tick size. It sets both the
	 * price step and the number of decimals shown.
	 */
	private var tickSize = 0.05
	private var series = ""
	/**
	 * Quantities above this value, when it is positive, make the order a candidate for slicing in
	 * confirmOrder.
	 */
	private var freezeQuantity : Double = 0.0
	private var exchangeSegment = 0
	private var productType = 0
	/**
	 * The first leg's lot size. It is the step for the quantity buttons, the default quantity, and
	 * the nonzero check in isOrderSlicingApplicableForSpreadOrder.
	 */
	private var lotSize = 0

	/**
	 * Segment text from the arguments. getSpreadScripData shows it through
	 * ConfigData.getExchangeSegment in both exchange labels.
	 */
	private var exchangeSegmentValue = ""
	private var selectedProductType = ""
	private var spreadPrice=""
	private var spreadQuantity=""
	/**
	 * These four are filled from the Leg in edit mode and sent only by
	 * placeModifyOrderDataCollection.
	 */
	private var exchangeOrderId=""
	private var orderID=""
	private var spreadExchangeInstrumentID=""
	
	override fun bindingVariable(): Int = 125
	
	override fun layoutId(): Int = R.layout.fragment_spread_order
	
	override fun viewModel(): SpreadViewModel = spreadViewModel
	
	/**
	 * The action text ("Buy" or "Sell") sent as the order action. The toggles set it for new
	 * orders and the Leg sets it for edits.
	 */
	private var addscrip: String? = "Buy"

	/**
	 * Points at the confirmation dialog currently open, and is nulled when that dialog is closed
	 * or cancelled.
	 */
	private var mConfirmDialog : Dialog?=null
	/**
	 * Stays non-null while a completion dialog is showing. navigateToCompleteOrder builds a new
	 * one only when this is null.
	 */
	private var completeDialog : Dialog?=null
	
	/**
	 * The instrument-level lot size. doAllFieldValidation requires multiples of it, and the
	 * slicing code uses it as the unit when rounding the freeze quantity.
	 */
	private var lotSizeStr = 0
	/**
	 * Sent as orderDuration for new orders. The validity radio group listener overwrites it;
	 * modify requests always send "DAY".
	 */
	var validityText = "DAY"
	
	/**
	 * Sets up the initial Buy state, disables the lot field, shows the dashboard tabs and attaches
	 * every listener. Everything runs inside one try, so a missing view stops all wiring after it.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		
		super.onViewCreated(view, savedInstanceState)
		viewModel().setNavigator(this)
		
		
		try {
			
			// Runs before the toggle listeners are attached, so these programmatic checks fire no
			// listener and no 100 ms disable.
			enableToggleSell()

			getView()?.findViewById<EditText>(R.id.txtLot)!!.isEnabled=false

			requireActivity().findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility = View.VISIBLE


			// Each lambda looks its view up again and passes it to onClick, which dispatches on
			// the view id.
			getView()?.findViewById<TextView>(R.id.txtNRML)!!.setOnClickListener { v -> onClick(getView()?.findViewById(R.id.txtNRML)) }
			getView()?.findViewById<TextView>(R.id.txtMIS)!!.setOnClickListener  { v -> onClick(getView()?.findViewById(R.id.txtMIS)) }
			getView()?.findViewById<TextView>(R.id.spread_price_Increment)!!.setOnClickListener {
					v -> onClick(getView()?.findViewById(R.id.spread_price_Increment))
			}
			getView()?.findViewById<TextView>(R.id.spread_price_Decrement)!!.setOnClickListener { v -> onClick(getView()?.findViewById(R.id.spread_price_Decrement)) }
			getView()?.findViewById<TextView>(R.id.spread_quantity_Decrement)!!.setOnClickListener { v -> onClick(getView()?.findViewById(R.id.spread_quantity_Decrement)) }
			getView()?.findViewById<TextView>(R.id.spread_quantity_Increment)!!.setOnClickListener { v -> onClick(getView()?.findViewById(R.id.spread_quantity_Increment)) }
			
			ToolbarTitle.setTitle(resources.getString(R.string.titleSpread), activity)
			
			// The order is sent only when the swipe reaches the active state and the button still
			// reports isActive. Edit mode sends a modify request; otherwise the confirmation path
			// runs.
			getView()?.findViewById<SwipeButton>(R.id.btnPlaceSpreadOrder)!!.setOnStateChangeListener { active ->
				try {
					if (active && getView()?.findViewById<SwipeButton>(R.id.btnPlaceSpreadOrder)?.isActive == true) {
						if(isEditOrder)
							placeSpreadModifyOrder()
						else
							placeSpreadOrder()
						
						// Puts the swipe back to inactive after dispatching, so the user can swipe
						// again for the next attempt.
						getView()?.findViewById<SwipeButton>(R.id.btnPlaceSpreadOrder)?.toggleState()
					}
				}catch (e : Exception){
					e.printStackTrace()
				}
			}
			
			// The two toggles always mirror each other: checked on both means Buy, unchecked on
			// both means Sell. The labels, backgrounds and addscrip follow that state.
			getView()?.findViewById<ToggleButton>(R.id.btnToggleBuy)!!.setOnCheckedChangeListener { buttonView, isChecked ->
				if(!isEditOrder) {
					if (isChecked) {
						// Changing the other toggle runs its listener only if its state actually
						// changes, and that listener applies the same styling. CompoundButton does
						// not call back when the value is unchanged, so this does not loop.
						getView()?.findViewById<ToggleButton>(R.id.btnToggleSell)!!.isChecked = true
						getView()?.findViewById<ToggleButton>(R.id.btnToggleBuy)!!.isChecked = true
						addscrip = "Buy"
						getView()?.findViewById<TextView>(R.id.buttonSellSpread)!!.text = "Buy"
						getView()?.findViewById<TextView>(R.id.buttonBuySpread)!!.text = "Sell"
						getView()?.findViewById<ToggleButton>(R.id.btnToggleSell)!!
							.setBackgroundResource(R.drawable.toggle_buy_check_bg)
						getView()?.findViewById<ToggleButton>(R.id.btnToggleBuy)!!
							.setBackgroundResource(R.drawable.toggle_sell_check_bg)
						getView()?.findViewById<TextView>(R.id.buttonSellSpread)!!
							.setBackgroundResource(R.drawable.rounded_corner_filled_buy)
						getView()?.findViewById<TextView>(R.id.buttonBuySpread)!!
							.setBackgroundResource(R.drawable.rounded_corner_filled_sell)
					} else {
						getView()?.findViewById<ToggleButton>(R.id.btnToggleSell)!!.isChecked = false
						getView()?.findViewById<ToggleButton>(R.id.btnToggleBuy)!!.isChecked = false
						addscrip = "Sell"
						getView()?.findViewById<TextView>(R.id.buttonSellSpread)!!.text = "Sell"
						getView()?.findViewById<TextView>(R.id.buttonBuySpread)!!.text = "Buy"
						getView()?.findViewById<ToggleButton>(R.id.btnToggleSell)!!
							.setBackgroundResource(R.drawable.toggle_sell_uncheck_bg)
						getView()?.findViewById<ToggleButton>(R.id.btnToggleBuy)!!
							.setBackgroundResource(R.drawable.toggle_buy_uncheck_bg)
						getView()?.findViewById<TextView>(R.id.buttonSellSpread)!!
							.setBackgroundResource(R.drawable.rounded_corner_filled_sell)
						getView()?.findViewById<TextView>(R.id.buttonBuySpread)!!
							.setBackgroundResource(R.drawable.rounded_corner_filled_buy)
					}
					
					// Disables this toggle for 100 ms after each change, so taps inside that
					// window are ignored.
					getView()?.findViewById<ToggleButton>(R.id.btnToggleBuy)!!.isEnabled = false
					handler.postDelayed({ getView()?.findViewById<ToggleButton>(R.id.btnToggleBuy)!!.isEnabled = true }, 100)
				}
			}

			// Mirrors the buy toggle listener. Checked gives Buy and unchecked gives Sell, and
			// both toggles are set the same way.
			getView()?.findViewById<ToggleButton>(R.id.btnToggleSell)!!.setOnCheckedChangeListener { buttonView, isChecked ->
				if(!isEditOrder) {
					if (isChecked) {
						getView()?.findViewById<ToggleButton>(R.id.btnToggleSell)!!.isChecked = true
						getView()?.findViewById<ToggleButton>(R.id.btnToggleBuy)!!.isChecked = true
						addscrip = "Buy"
						getView()?.findViewById<TextView>(R.id.buttonSellSpread)!!.text = "Buy"
						getView()?.findViewById<TextView>(R.id.buttonBuySpread)!!.text = "Sell"
						getView()?.findViewById<ToggleButton>(R.id.btnToggleSell)!!
							.setBackgroundResource(R.drawable.toggle_buy_check_bg)
						getView()?.findViewById<ToggleButton>(R.id.btnToggleBuy)!!
							.setBackgroundResource(R.drawable.toggle_sell_check_bg)
						getView()?.findViewById<TextView>(R.id.buttonSellSpread)!!
							.setBackgroundResource(R.drawable.rounded_corner_filled_buy)
						getView()?.findViewById<TextView>(R.id.buttonBuySpread)!!
							.setBackgroundResource(R.drawable.rounded_corner_filled_sell)
					}else{
						getView()?.findViewById<ToggleButton>(R.id.btnToggleSell)!!.isChecked = false
						getView()?.findViewById<ToggleButton>(R.id.btnToggleBuy)!!.isChecked = false
						addscrip = "Sell"
						getView()?.findViewById<TextView>(R.id.buttonSellSpread)!!.text = "Sell"
						getView()?.findViewById<TextView>(R.id.buttonBuySpread)!!.text = "Buy"
						getView()?.findViewById<TextView>(R.id.buttonSellSpread)!!
							.setBackgroundResource(R.drawable.rounded_corner_filled_sell)
						getView()?.findViewById<TextView>(R.id.buttonBuySpread)!!
							.setBackgroundResource(R.drawable.rounded_corner_filled_buy)
						getView()?.findViewById<ToggleButton>(R.id.btnToggleSell)!!
							.setBackgroundResource(R.drawable.toggle_sell_uncheck_bg)
						getView()?.findViewById<ToggleButton>(R.id.btnToggleBuy)!!
							.setBackgroundResource(R.drawable.toggle_buy_uncheck_bg)
						
					}
					
					getView()?.findViewById<ToggleButton>(R.id.btnToggleSell)!!.isEnabled = false
					handler.postDelayed({ getView()?.findViewById<ToggleButton>(R.id.btnToggleSell)!!.isEnabled = true }, 100)
				}
			}
			
		}catch (e : Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * Puts the form into the Buy state directly, without going through the toggle listeners.
	 */
	fun enableToggleSell(){
		getView()?.findViewById<ToggleButton>(R.id.btnToggleSell)!!.isChecked = true
		getView()?.findViewById<ToggleButton>(R.id.btnToggleBuy)!!.isChecked = true
		addscrip = "Buy"
		getView()?.findViewById<TextView>(R.id.buttonSellSpread)!!.text = "Buy"
		getView()?.findViewById<TextView>(R.id.buttonBuySpread)!!.text = "Sell"
		getView()?.findViewById<ToggleButton>(R.id.btnToggleSell)!!.setBackgroundResource(R.drawable.toggle_buy_check_bg)
		getView()?.findViewById<ToggleButton>(R.id.btnToggleBuy)!!.setBackgroundResource(R.drawable.toggle_sell_check_bg)
		getView()?.findViewById<TextView>(R.id.buttonSellSpread)!!.setBackgroundResource(R.drawable.rounded_corner_filled_buy)
		getView()?.findViewById<TextView>(R.id.buttonBuySpread)!!.setBackgroundResource(R.drawable.rounded_corner_filled_sell)
	}

	/**
	 * A new order goes to the confirmation dialog only if validation passes. Failed checks have
	 * already shown their own message.
	 */
	fun placeSpreadOrder() {
		if(doAllFieldValidation())
			confirmOrder()
	}
	
	fun placeSpreadModifyOrder() {
		if(doAllFieldValidation())
			// A modify skips the confirmation dialog. The current completeDialog reference and the
			// built request go straight to the view model.
			spreadViewModel.placeSpreadModifyOrder(completeDialog, placeModifyOrderDataCollection())
	}
	
//Do All Field Validation For Checking Value Entered Come Under Our Broker and Exchanges Defined Criteria
	fun doAllFieldValidation(): Boolean {
		// The checks run in this order: empty quantity, empty price, zero quantity, price not
		// numeric, price ending in '.', and quantity not a lot multiple. The first failure shows
		// its message and returns false.
		try {
			if (getView()?.findViewById<EditText>(R.id.txtQuantity)!!.text.isNullOrBlank()) {
				var msgString = requireContext().resources.getString(R.string.PLAC_ORD_EMPTY_QTY)
				showErrorDialog(msgString)
				return false
			} else if (getView()?.findViewById<EditText>(R.id.txtSpreadPrice)!!.text.isNullOrBlank()) {
				var msgString =
					requireContext().resources.getString(R.string.NDM_PLAC_ORD_EMPTY_AMT)
				showErrorDialog(msgString)
				return false
			} else if (getView()?.findViewById<EditText>(R.id.txtQuantity)!!.text.toString()
					.toDouble() == 0.0
			) {
				var msgString =
					requireContext().resources.getString(R.string.Value_should_be_greater_than_0)
				showErrorDialog(msgString)
				return false
			}
			// Parses the price only to check it. Non-numeric text throws, the catch logs it, and
			// false is returned without a message.
			getView()?.findViewById<EditText>(R.id.txtSpreadPrice)!!.text.toString().toDouble()
			// The parse above accepts text such as "12." as 12.0, so a trailing point needs this
			// separate check.
			if (getView()?.findViewById<EditText>(R.id.txtSpreadPrice)!!.text.toString()
					.endsWith(".")
			) {
				var msgString =
					requireContext().resources.getString(R.string.PLAC_ORD_VALID_SPREADPRC)
				showErrorDialog(msgString)
				return false
			} else {
				// The quantity text is parsed once, giving the entered quantity.
				val spreadQuantity =
					getView()?.findViewById<EditText>(R.id.txtQuantity)!!.text.toString()
						.toInt()
				// Skipped when lotSizeStr is 0. For example, with lotSizeStr 50, a quantity of 120
				// leaves 20 and is rejected, while 150 passes.
				if (lotSizeStr > 0 && spreadQuantity % lotSizeStr != 0) {
					var msgString =
						requireContext().resources.getString(R.string.NDM_PLAC_ORD_MULTIPLE_LOTSIZE)
					showErrorDialog(msgString)
					return false
				}
			}
		} catch (e: Exception) {
			AppLog.d(e.toString())
			return false
		}
		return true
		
	}
	
	/**
	 * Shows the message only when the coordinator layout is found; otherwise the message is
	 * dropped.
	 */
	fun showErrorDialog(msgString: String) {
		if (getView()?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutSpreadOrder) != null) {
			XTSSnackBar.snackBarOnlyMassage(
				requireContext(),
				getView()?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutSpreadOrder)!!,
				msgString
			)
		}
	}
	
	/**
	 * Reads the segment and instrument ID arguments into the view model and this fragment. In edit
	 * mode it prefills from the Leg argument; otherwise it requests details for one instrument.
	 */
	fun getBundleValue() {
		try {
			val localBundle: Bundle? = arguments
			if (localBundle != null) {
				// A missing key gives the text "null" through Kotlin's nullable toString. The
				// later toInt then throws, and the catch only prints it.
				spreadViewModel.exchangeSegmentValue =
					(localBundle.getString("exchangeSegment") as String?).toString()
				spreadViewModel.exchangeInstrumentIDValue =
					(localBundle.getString("exchangeInstrumentID") as String?).toString()
				exchangeSegmentValue = spreadViewModel.exchangeSegmentValue!!
				var exchangeInstrumentIDValue = spreadViewModel.exchangeInstrumentIDValue
				// A missing "isEdit" key counts as a new order.
				isEditOrder = localBundle.getBoolean("isEdit", false)
				if(isEditOrder) {
					// The Leg is read from the argument key "20", and placeEditOrderDataCollection
					// handles a null Leg by throwing inside its own try.
					val bundle = localBundle.getParcelable<Leg>("20")
					placeEditOrderDataCollection(bundle)
				}
				else {
					val toServer: ArrayList<Instrument> = ArrayList()
					toServer.add(
						Instrument(
							exchangeSegmentValue.toInt(), exchangeInstrumentIDValue
						)
					)
					if (toServer.isNotEmpty()) {
						// Keeps the first Instrument for each exchangeInstrumentID. The list built
						// here has one entry, so it passes through unchanged.
						val seen = HashSet<Any>()
						val newList = ArrayList<com.solnonex.xts.data.models.search.Instrument>()
						toServer.forEach {
							if (seen.add(it.exchangeInstrumentID)) {
								newList.add(it)
							}
						}
						spreadViewModel.getInstrumentResponse(newList)
					}
				}
			}
		} catch (ex: Exception) {
			ex.printStackTrace()
		}
	}

	/**
	 * Runs getBundleValue on every resume, so instrument details are fetched again and the
	 * validity radio buttons are rebuilt each time.
	 */
	override fun onResume() {
		super.onResume()
		getBundleValue()
	}
	
	override fun showError(message: String) {
		AppLog.d(message)
	}
	
	/**
	 * Builds a new-order request from the UI and the view model. The !! on the leg IDs and
	 * segments throws if getSpreadScripData has not filled them yet, and confirmOrder's click
	 * handler catches and prints that.
	 */
	fun placeCoverOrderDataCollection(): com.solnonex.xts.data.models.search.SpreadOrderRequest {
		return com.solnonex.xts.data.models.search.SpreadOrderRequest(accountID = spreadViewModel.getEncString(spreadViewModel.dataManager.accountId), action = addscrip.toString(), exchangeInstrumentID = spreadViewModel.exchangeInstrumentIDValue!!.toInt(),
			exchangeSegment = spreadViewModel.exchangeSegmentValue!!,
			leg1ExchangeInstrumentID = spreadViewModel.leg1InstId!!.toInt(),
			leg1ExchangeSegment = spreadViewModel.leg1ExchangeSeg!!,
			leg2ExchangeInstrumentID = spreadViewModel.leg2InstId!!.toInt(),
			leg2ExchangeSegment = spreadViewModel.leg2ExchangeSeg!!,orderDuration = validityText,
			participationCode = "",productType = selectedProductType, quantity = getView()?.findViewById<EditText>(R.id.txtQuantity)!!.text.toString(),
			source = "MobileAndroid",
			totalPrice = getView()?.findViewById<EditText>(R.id.txtSpreadPrice)!!.text.toString().toDouble(),
			transPass = spreadViewModel.dataManager.tranPassword,
			userID = spreadViewModel.getEncString( spreadViewModel.dataManager.userId!!),
			name = getView()?.findViewById<TextView>(R.id.lbl_symbol_name)!!.text.toString()
		)
	}

	/**
	 * Builds a modify request. The exchange order ID loses an "X_" prefix, so "X_123" is sent as
	 * "123". Leg segments go through ConfigData.getExchangeSegment, the duration is fixed to
	 * "DAY", and transPass is null.
	 */
	fun placeModifyOrderDataCollection(): SpreadOrderModify {
		return SpreadOrderModify(
			accountID = spreadViewModel.getEncString(spreadViewModel.dataManager.accountId), action = addscrip.toString(),
			exchangeOrderID = exchangeOrderId.removePrefix("X_"), leg1ExchangeInstrumentID = spreadViewModel.leg1InstId!!, leg1ExchangeSegment = ConfigData.getExchangeSegment(spreadViewModel.leg1ExchangeSeg).toString(),
			leg2ExchangeInstrumentID = spreadViewModel.leg2InstId!!, leg2ExchangeSegment = ConfigData.getExchangeSegment(spreadViewModel.leg2ExchangeSeg).toString(), orderDuration = "DAY",
			orderID = orderID, participantCode = "", productType = selectedProductType, quantity = getView()?.findViewById<EditText>(R.id.txtQuantity)!!.text.toString(),
			source = "MobileAndroid",  spreadExchangeInstrumentID = spreadExchangeInstrumentID, totalPrice = getView()?.findViewById<EditText>(R.id.txtSpreadPrice)!!.text.toString().toDouble(),
			transPass = null,
			userID = spreadViewModel.getEncString( spreadViewModel.dataManager.userId!!),
			name = getView()?.findViewById<TextView>(R.id.lbl_symbol_name)!!.text.toString()
		)
	}
	
	/**
	 * Prefills price, quantity, action and order identifiers from the Leg being edited. It
	 * relabels the swipe button and requests the spread instrument's details.
	 */
	fun placeEditOrderDataCollection(leg : Leg?){
		try {
			// The RMS product type is cut at the decimal point before parsing, so a value printed
			// as "1.0" becomes 1. getSpreadScripData later replaces productType with the market
			// type.
			productType = ConfigData.getRmsProductType(leg!!.productType).toString()
				.substringBefore(".").toInt()
			spreadViewModel.exchangeSegmentValue = productType.toString()
			getView()?.findViewById<SwipeButton>(R.id.btnPlaceSpreadOrder)!!.setText(resources.getString(R.string.btnModifyOrder))
			spreadExchangeInstrumentID = leg.spreadExchangeInstrumentID
			spreadPrice = leg.limitPrice!!
			getView()?.findViewById<EditText>(R.id.txtSpreadPrice)!!.setText(spreadPrice)
			spreadQuantity = leg.quantity!!
			getView()?.findViewById<EditText>(R.id.txtQuantity)!!.setText(spreadQuantity)
			exchangeOrderId = leg.orderNumber!!
			orderID = leg.orderID!!
			// Copies the Leg's action directly into addscrip. In edit mode the toggle listeners do
			// nothing, so this value is the one that gets sent.
			addscrip = leg.action
			val toServer: ArrayList<Instrument> = ArrayList()
			// The instrument uses the Leg's exchange mapped through ConfigData and the spread
			// instrument ID, and goes through the same one-entry dedup as getBundleValue.
			toServer.add(
				Instrument(
					ConfigData.getExchangeSegment(leg.exchange)!!.toInt(), leg.spreadExchangeInstrumentID
				)
			)
			if (toServer.isNotEmpty()) {
				val seen = HashSet<Any>()
				val newList = ArrayList<com.solnonex.xts.data.models.search.Instrument>()
				toServer.forEach {
					if (seen.add(it.exchangeInstrumentID)) {
						newList.add(it)
					}
				}
				spreadViewModel.getInstrumentResponse(newList)
			}
		}catch (e: Exception){
			AppLog.d(e.toString())
		}
	}
	
	
	/**
	 * Both overloads only write the message to the log. The code is ignored.
	 */
	override fun showError(message: String, code: String) {
		AppLog.d(message.toString())
		AppLog.d(message)
	}
	
	/**
	 * Receives instrument details and reads only the first entry. An empty list, or any null that
	 * !! meets, is caught and logged, and the form keeps whatever values it had.
	 */
	@SuppressLint("SetTextI18n")
	override fun getSpreadScripData(instrumentList: MutableList<InstrumentByIdResponse>) {
		try {
			// The main symbol label shows the second future's name and the other label shows the
			// first future's. confirmOrder and the request builders read the main label as the
			// order name.
			getView()?.findViewById<TextView>(R.id.lbl_symbol_name)!!.text =
				instrumentList[0].futureInstrument2!!.DisplayName
			getView()?.findViewById<TextView>(R.id.lbl_symbol_name_sell)!!.text =
				instrumentList[0].futureInstrument1!!.DisplayName
			getView()?.findViewById<TextView>(R.id.lbl_exchange)!!.text =
				ConfigData.getExchangeSegment(
					exchangeSegmentValue
				)
			getView()?.findViewById<TextView>(R.id.lbl_exchange_sell)!!.text =
				ConfigData.getExchangeSegment(
					exchangeSegmentValue
				)
			
			AppLog.d(instrumentList[0].futureInstrument1!!.LotSize.toString())
			// The read-only lot field and lotSize both come from the first future's lot size.
			getView()?.findViewById<EditText>(R.id.txtLot)!!.setText(instrumentList[0].futureInstrument1!!.LotSize.toString())
			lotSize = instrumentList[0].futureInstrument1!!.LotSize!!
			// tickSize, freezeQuantity, exchangeSegment and series set here feed price stepping
			// and the slicing checks in confirmOrder.
			tickSize = instrumentList[0].tickSize!!
			freezeQuantity = instrumentList[0].freezeQty!!
			exchangeSegment = instrumentList[0].futureInstrument1!!.ExchangeSegment!!
			series = instrumentList[0].series!!
			
			// These view model fields are what the request builders dereference with !!, so
			// placing an order depends on this having run.
			spreadViewModel.leg1InstId = instrumentList[0].futureInstrument1!!.ExchangeInstrumentID.toString()
			spreadViewModel.leg2InstId = instrumentList[0].futureInstrument2!!.ExchangeInstrumentID.toString()
			spreadViewModel.leg1ExchangeSeg = instrumentList[0].futureInstrument1!!.ExchangeSegment.toString()
			spreadViewModel.leg2ExchangeSeg = instrumentList[0].futureInstrument1!!.ExchangeSegment.toString()
			
			// The market type picks the product: 1 selects NRML and any other value selects MIS,
			// both in the field and in the label styling.
			productType = instrumentList[0].marketType!!
			lotSizeStr = instrumentList[0].lotSize!!

			
			if (productType == 1) {
				selectedProductType = "NRML"
				setSelectedProductType("NRML")
			} else {
				selectedProductType = "MIS"
				setSelectedProductType("MIS")
			}
			// Rebuilds the validity choices for the current segment after the product is set.
			initSpinnerValue()
			
			// New orders start at one lot. Edits keep the quantity prefilled from the Leg.
			if(!isEditOrder)
				getView()?.findViewById<EditText>(R.id.txtQuantity)!!.setText(lotSize.toString())
		} catch (e: Exception) {
			AppLog.d(e.toString())
		}
	}
	
	/**
	 * Dispatches on the view id. Product labels set the product, quantity buttons step by lotSize,
	 * and price buttons step by tickSize. A parse failure in any step branch leaves the field
	 * unchanged.
	 */
	override fun onClick(v: View?) {
		
		when(v?.id){
			
			R.id.txtMIS -> {
				// The tapped label's own text becomes the product type. setSelectedProductType
				// restyles only when that text is exactly "NRML" or "MIS".
				selectedProductType = getView()?.findViewById<TextView>(R.id.txtMIS)!!.text.toString()
				setSelectedProductType(selectedProductType)
			}
			R.id.txtNRML ->{
				selectedProductType = getView()?.findViewById<TextView>(R.id.txtNRML)!!.text.toString()
				setSelectedProductType(selectedProductType)
			}
			
			R.id.spread_quantity_Decrement->{
				try {
					var qty = getView()?.findViewById<EditText>(R.id.txtQuantity)!!.text.toString()
						.toInt()
					// Subtracts one lot only when the quantity is positive. For example, with lot
					// 50, 100 becomes 50 and 50 becomes 0; at 0 nothing changes.
					if (qty > 0) {
						val fqty = qty - lotSize
						getView()?.findViewById<EditText>(R.id.txtQuantity)!!.setText(fqty.toString())
					}
				}catch (e :Exception){
				
				}
			}
		
			R.id.spread_quantity_Increment->{
				try {
					var qty =
						getView()?.findViewById<EditText>(R.id.txtQuantity)!!.text.toString()
							.toInt()
					// Adds one lot with no upper limit. With lot 50, 100 becomes 150.
					qty += lotSize
					getView()?.findViewById<EditText>(R.id.txtQuantity)!!.setText(qty.toString())
				}catch (e :Exception){
				
				}
			}
			
			R.id.spread_price_Increment -> {
				try {
					var price =  getView()?.findViewById<EditText>(R.id.txtSpreadPrice)!!.text.toString().toDouble()
					// BigDecimal.valueOf keeps the decimal text of the double, so the remainder
					// against the tick is exact. For example, 100.12 with tick 0.05 leaves 0.02.
					var tempMod = BigDecimal.valueOf(price)
					tempMod = tempMod.remainder(BigDecimal.valueOf(tickSize))
					
					var tempDecIncVal: Double = tempMod?.toDouble()!!
					// Snaps the price down to a tick multiple before stepping. In the same
					// example, 100.12 becomes 100.10, and the tick step then gives 100.15.
					price -= if (tempDecIncVal == 0.0) {
						0.0
					} else {
						tempDecIncVal
					}
					// Steps by the tick size when it is positive, otherwise by 1.0.
					var incVal: Double = if (tickSize > 0) tickSize else 1.0
					
					price += incVal
					val bd = BigDecimal.valueOf(price)
					val totalLength: String = bd.toString()
					// The new price is written only when the decimal point in its BigDecimal text
					// sits at index 7 or less and the price is not exactly 1.0E7. Otherwise the
					// field keeps its old value.
					val lengthstr: Int = totalLength.indexOf('.')
					if (lengthstr > 7 || price.toString() == "1.0E7") {
					
					} else {
						var valPriceInc: String
						// Formats to the tick's decimal count, then rounds through CommUtils. The
						// cursor is moved to the end of the field and the field takes focus.
						valPriceInc = setDecimalFormatIncrement(tickSize, price)
						getView()?.findViewById<EditText>(R.id.txtSpreadPrice)!!
							.setText(CommUtils.roundToTickSize(valPriceInc, 2.00))
						getView()?.findViewById<EditText>(R.id.txtSpreadPrice)!!.setSelection(
							getView()?.findViewById<EditText>(R.id.txtSpreadPrice)!!.getText().toString().length
						)
						getView()?.findViewById<EditText>(R.id.txtSpreadPrice)!!.requestFocus()
					}
				}catch (e: Exception){
					AppLog.d(e.toString())
				}
			}
			
			// Snaps down to a tick multiple, then subtracts one tick. For example, 100.12 with
			// tick 0.05 becomes 100.10, then 100.05.
			R.id.spread_price_Decrement -> {
				try {
					var price =  getView()?.findViewById<EditText>(R.id.txtSpreadPrice)!!.text.toString().toDouble()
					var tempMod = BigDecimal.valueOf(price)
					tempMod = tempMod.remainder(BigDecimal.valueOf(tickSize))
					
					var tempDecIncVal: Double = tempMod?.toDouble()!!
					price -= if (tempDecIncVal == 0.0) {
						0.0
					} else {
						tempDecIncVal
					}
					
					// A price equal to exactly one tick is not reduced. With tick 0.05, a price of
					// 0.05 stays 0.05.
					price =
						if (price != tickSize) {
							price -= tickSize
							price
						} else {
							price
						}
					
					var valPriceDec: String
					valPriceDec = setDecimalFormatIncrement(tickSize, price)
					
					getView()?.findViewById<EditText>(R.id.txtSpreadPrice)!!
						.setText(CommUtils.roundToTickSize(valPriceDec, 2.00))
					getView()?.findViewById<EditText>(R.id.txtSpreadPrice)!!.setSelection(
						getView()?.findViewById<EditText>(R.id.txtSpreadPrice)!!.getText().toString().length
					)
					getView()?.findViewById<EditText>(R.id.txtSpreadPrice)!!.requestFocus()
					
				}catch (e: Exception){
				
				}
			}
		}
	}
	
	/**
	 * Formats newPrice with as many decimals as value's text has after its point. A null value or
	 * newPrice throws.
	 */
	fun setDecimalFormatIncrement(value: Double?, newPrice: Double?): String {
		val `val`: String = Math.abs(value!!).toString()
		val str: String
		if (`val`.contains(".")) {
			// For example, a tick of 0.05 prints as "0.05", giving precision 2 and the pattern
			// "%.2f". A tick of 1.0 gives precision 1.
			val i: Int = `val`.indexOf('.')
			val precision = `val`.length - i - 1
			
			// format with as many decimals as the tick size has
			str = String.format("%." + precision + "f", newPrice)
		} else {
			str = newPrice!!.toString()
		}
		return str
	}

	/**
	 * Highlights the chosen label and dims the other, both background and text colour. Any other
	 * text changes nothing here, and setUpProductType is called in every case.
	 */
	fun setSelectedProductType(selectedProductType: String?) {
		
		if(selectedProductType == "NRML") {
			getView()?.findViewById<TextView>(R.id.txtNRML)!!.setBackground(
				ContextCompat.getDrawable(
					requireContext(),
					R.drawable.rounded_corner_selected_order_type
				)
			)
			getView()?.findViewById<TextView>(R.id.txtMIS)!!.setBackground(
				ContextCompat.getDrawable(
					requireContext(),
					R.drawable.rounded_corner_unselected_order_type
				)
			)
			
			getView()?.findViewById<TextView>(R.id.txtNRML)!!.setTextColor(
				CommUtils.setThemeColor(
					requireContext(),
					R.attr.selectedOrderTypeText
				)
			)
			getView()?.findViewById<TextView>(R.id.txtMIS)!!.setTextColor(
				CommUtils.setThemeColor(
					requireContext(),
					R.attr.unselectedOrderTypeText
				)
			)
		}
		else if(selectedProductType == "MIS") {
			getView()?.findViewById<TextView>(R.id.txtMIS)!!.setBackground(
				ContextCompat.getDrawable(
					requireContext(),
					R.drawable.rounded_corner_selected_order_type
				)
			)
			getView()?.findViewById<TextView>(R.id.txtNRML)!!.setBackground(
				ContextCompat.getDrawable(
					requireContext(),
					R.drawable.rounded_corner_unselected_order_type
				)
			)
			
			getView()?.findViewById<TextView>(R.id.txtNRML)!!.setTextColor(
				CommUtils.setThemeColor(
					requireContext(),
					R.attr.unselectedOrderTypeText
				)
			)
			
			getView()?.findViewById<TextView>(R.id.txtMIS)!!.setTextColor(
				CommUtils.setThemeColor(
					requireContext(),
					R.attr.selectedOrderTypeText
				)
			)
			
		}
		setUpProductType()
	}
	
	fun setUpProductType() {
	}
	
	/**
	 * Rebuilds the validity radio buttons from ConfigData for the current segment and checks "DAY"
	 * if it is present. A null segment or a missing view throws, and the catch prints it.
	 */
	fun initSpinnerValue() {
		try {
			val segment = ConfigData.getExchangeSegment(spreadViewModel.exchangeSegmentValue)
			// Runs before getAllRmsValidity with the current segment, so the validity list is read
			// after this call.
			ConfigData.getAllExchangeInfo(segment!!)
			val stringStatus = ConfigData.getAllRmsValidity()
			
			
			AppLog.d(stringStatus.toString())
			// Clearing first stops the buttons from piling up, since this runs after every
			// instrument load on every resume.
			getView()?.findViewById<RadioGroup>(R.id.validityRadioGroup1)!!.removeAllViews()
			for (value in stringStatus){
				val radioButton = RadioButton(getContext())
				radioButton.text = value
				// Each button needs its own generated id so the group can check it and report it
				// in the listener.
				radioButton.id = View.generateViewId()
				val params = RadioGroup.LayoutParams(
					RadioGroup.LayoutParams.WRAP_CONTENT,
					RadioGroup.LayoutParams.WRAP_CONTENT
				)
				// The right margin is 0 when the list contains "GTDys" and 15 otherwise. The test
				// is on the whole list, so the same margin applies to every button.
				if(stringStatus.contains("GTDys")) {
					params.setMargins(0, 15, 0, 15)
				} else {
					params.setMargins(0, 15, 15, 15)
				}
				radioButton.layoutParams = params
				
				getView()?.findViewById<RadioGroup>(R.id.validityRadioGroup1)!!.addView(radioButton)
				
			}

			// Buttons were added in list order, so child i matches stringStatus[i]. A
			// case-insensitive "day" entry gets checked.
			for (i in stringStatus.indices){
				if(stringStatus[i].equals("DAY", true)) {
					getView()?.findViewById<RadioGroup>(R.id.validityRadioGroup1)!!
						.check(getView()?.findViewById<RadioGroup>(R.id.validityRadioGroup1)!!.getChildAt(i).id)

				}
			}
			
			// Attached after the initial check, so checking "DAY" does not call it and
			// validityText keeps its current value until the user taps.
			getView()?.findViewById<RadioGroup>(R.id.validityRadioGroup1)!!.setOnCheckedChangeListener { group, checkedId ->
				// This will get the radiobutton that has changed in its check state
				val checkedRadioButton = group.findViewById<View>(checkedId) as RadioButton
				validityText = checkedRadioButton.text.toString()
			}
		}catch (e : Exception){
			e.printStackTrace()
		}
	}
	
	/**
	 * Unlocks the swipe button and builds the order summary dialog. If a summary dialog is already
	 * held, nothing more happens and that dialog is not updated with this order.
	 */
	override fun navigateToCompleteOrder(orderStatus: String, spreadOrderRequest: spreadOrderDetails) {

		getView()?.findViewById<SwipeButton>(R.id.btnPlaceSpreadOrder)?.isClickable = true
		getView()?.findViewById<SwipeButton>(R.id.btnPlaceSpreadOrder)?.isEnabled = true

		// A null result from the dialog builder ends the method with no summary shown.
		if(completeDialog == null) {
			completeDialog = BottomDialogCompleteOrder()
				.createCompleteOrderDialog(requireContext(), R.layout.bottom_dialog_complete_order, orderStatus)
			if (completeDialog == null) {
				return
			}
			else {
				// Closing, cancelling and the status button all null completeDialog, so the next
				// completed order can create a fresh dialog.
				completeDialog?.findViewById<IconTextView>(R.id.orderCompleteDialogClose)
					?.setOnClickListener(View.OnClickListener {
						
						if (completeDialog != null)
							completeDialog?.dismiss()
						completeDialog = null
					})
				
				completeDialog!!.findViewById<ConstraintLayout>(R.id.block_6).visibility = View.VISIBLE
				completeDialog!!.findViewById<ConstraintLayout>(R.id.block_5).visibility = View.VISIBLE
				completeDialog!!.findViewById<ConstraintLayout>(R.id.block_8).visibility = View.VISIBLE
				completeDialog!!.findViewById<ConstraintLayout>(R.id.block_9).visibility = View.VISIBLE
				completeDialog!!.findViewById<ConstraintLayout>(R.id.block_7).visibility = View.VISIBLE
				completeDialog!!.findViewById<ConstraintLayout>(R.id.block_10).visibility = View.VISIBLE
				completeDialog!!.findViewById<ConstraintLayout>(R.id.block_12).visibility = View.VISIBLE
				completeDialog!!.findViewById<TextView>(R.id.productTypeValue).text = selectedProductType
				completeDialog!!.findViewById<TextView>(R.id.orderQuantityValue).text = spreadOrderRequest.quantity
				completeDialog!!.findViewById<TextView>(R.id.orderPriceValue).text = spreadOrderRequest.totalPrice
				completeDialog!!.findViewById<TextView>(R.id.scripValue).text = spreadOrderRequest.name
				completeDialog!!.findViewById<TextView>(R.id.exchangeSegmentValue).text = getView()?.findViewById<TextView>(R.id.lbl_exchange)!!.text
				completeDialog!!.findViewById<TextView>(R.id.orderTypeValue).text = spreadOrderRequest.orderDuration
				completeDialog!!.findViewById<TextView>(R.id.orderType).text = "Validity"
				
				// Tapping outside cancels the dialog, and the cancel listener below clears the
				// reference.
				completeDialog?.setCanceledOnTouchOutside(true)
				completeDialog?.setOnCancelListener {
					completeDialog = null
				}
				
				// Replaces the container with SpreadBookFragment, passing an empty bundle, and
				// adds it to the back stack under that class name. It does nothing if the fragment
				// is detached.
				completeDialog?.findViewById<Button>(R.id.viewOrderStatus)?.setOnClickListener {
					if (completeDialog != null)
						completeDialog?.dismiss()
					completeDialog = null
					
					val bundle = Bundle()
					
					val fragment = SpreadBookFragment()
					fragment.setArguments(bundle)
					if (activity != null)
						activity!!.supportFragmentManager?.beginTransaction()?.replace(
							R.id.container,
							fragment
						)?.addToBackStack(SpreadBookFragment::class.java.getName())
							?.commit()
				}
			}
		}
	}
	
	/**
	 * Shows the order summary for confirmation. The confirm button then places one order, or goes
	 * through the slicing check, through the view model.
	 */
	fun confirmOrder() {
		// Fields that spread orders do not use are passed as empty strings.
		val value = ConfirmDialogValue(
			getView()?.findViewById<TextView>(R.id.lbl_symbol_name)!!.text.toString(),
			getView()?.findViewById<TextView>(R.id.lbl_exchange)!!.text.toString(),
			addscrip!!,
			getView()?.findViewById<EditText>(R.id.txtQuantity)!!.text.toString(),
			"",
			getView()?.findViewById<EditText>(R.id.txtSpreadPrice)!!.text.toString(),
			"",
			"",
			selectedProductType,
			validityText,
			"",
			"",
			""
		
		)
		
		// The segment text must parse as an Int here, or this throws before any dialog appears.
		mConfirmDialog = BottomDialogOrderConfirm()
			.createOrderConfirmDialog(
				requireContext(), R.layout.bottom_dialog_confirm_order, value,
				spreadViewModel.exchangeSegmentValue!!.toInt()
			)
		
		// Hides the disclosed quantity, order type and trigger price rows, which spread orders do
		// not use.
		mConfirmDialog!!.findViewById<LinearLayout>(R.id.layoutDiscQty).visibility = View.GONE
		mConfirmDialog!!.findViewById<LinearLayout>(R.id.layoutOrderType).visibility = View.GONE
		mConfirmDialog!!.findViewById<LinearLayout>(R.id.layoutTiggerPrice).visibility = View.GONE
		
		if (mConfirmDialog != null) {
			if(mConfirmDialog != null) {
				mConfirmDialog!!.findViewById<IconTextView>(R.id.iconClose)
					?.setOnClickListener(View.OnClickListener {
						
						if (mConfirmDialog != null)
							mConfirmDialog?.dismiss()
						mConfirmDialog = null
					})
				mConfirmDialog!!.setCanceledOnTouchOutside(true)
			}
			// Cancelling, by the back key or a touch outside, clears isDialogOpen so a later
			// confirmation can place again.
			mConfirmDialog!!.setOnCancelListener {
				isDialogOpen = false
				mConfirmDialog = null
			}
			if(mConfirmDialog != null) {
				
				// Locks the swipe button before sending. navigateToCompleteOrder unlocks it again.
				mConfirmDialog!!.findViewById<Button>(R.id.btnConfirmOrder)?.setOnClickListener(View.OnClickListener {
					try {
						// When the flag is already set, the click only clears it and places
						// nothing.
						if (isDialogOpen == false) {
							getView()?.findViewById<SwipeButton>(R.id.btnPlaceSpreadOrder)?.setClickable(
								false
							)
							
							isDialogOpen = true
							if (mConfirmDialog != null)
								mConfirmDialog!!.dismiss()
							// Slicing is considered only when both the global and the per-user
							// switches are true.
							if (ConfigData.isOrderSlicingEnable == true && spreadViewModel.dataManager.userWiseOrderSlicing == true) {
								var exchange = ConfigData.getExchangeSegment(
									exchangeSegment.toString())
								var isApplicableForPresentScript : Boolean =
									isOrderSlicingApplicableForPresentScript(exchange!!, series)
								// Goes to the slicing prompt only when the script qualifies, the
								// freeze quantity is positive, the quantity exceeds it, and
								// lotSizeStr is nonzero. The last check protects the division in
								// toCallSpreadOrderAPINew.
								if (isApplicableForPresentScript  && freezeQuantity > 0 && getView()?.findViewById<EditText>(R.id.txtQuantity)!!.text.toString().toInt() > freezeQuantity.toInt() && lotSizeStr != 0) {
									toCallSpreadOrderAPINew(
										placeCoverOrderDataCollection(),
										getView()?.findViewById<TextView>(R.id.lbl_symbol_name)!!.text.toString()
									)
								} else {
									// Otherwise the whole quantity goes out as one order, with the
									// current completeDialog reference and the symbol label as its
									// name.
									spreadViewModel.placeSpreadOrder(
										completeDialog,placeCoverOrderDataCollection(),
										getView()?.findViewById<TextView>(R.id.lbl_symbol_name)!!.text.toString()
									)
								}
							} else {
								spreadViewModel.placeSpreadOrder(
									completeDialog,placeCoverOrderDataCollection(),
									getView()?.findViewById<TextView>(R.id.lbl_symbol_name)!!.text.toString()
								)
							}
						} else {
							isDialogOpen = false
						}
					} catch (ex: java.lang.Exception) {
						ex.printStackTrace()
					}
				})
			}
		}
	}
	
	//Is Order Slicing Applicable for Present Script; the first matching entry decides
	fun isOrderSlicingApplicableForPresentScript(segment: String , series: String) : Boolean{
		// Walks ConfigData.orderSlicingList in order. An entry with checkSeries compares the text
		// after the first '-' of NameWithSeries to series, so "ABC-FUT" matches series "FUT". Any
		// other entry matches on exchange.
		var orderSlicing = ConfigData.orderSlicingList
		var exchangeSeg = ""
		var isOrderSlicingReq = false
		var list = listOf<String>()
		for (slicing in orderSlicing!!) {
			exchangeSeg = slicing.exchange ?: ""
			isOrderSlicingReq = slicing.orderSlicing ?: false
			list = slicing.NameWithSeries?.split("-") ?: listOf()
			// An entry with checkSeries set never matches by exchange, even when its exchange
			// equals segment.
			if (slicing.checkSeries == true) {
				//Check if series is Equal
				if (list.size > 1 && series == list[1])
					return isOrderSlicingReq
			} else if (exchangeSeg == segment) {
				return isOrderSlicingReq
			}
		}
		// No matching entry means no slicing. A null list throws at the !! above, and the caller's
		// catch handles it.
		return false
	}
	
	//Order slicing: ask the user before splitting the order by max single transaction qty
	fun toCallSpreadOrderAPINew(placeCoverOrderDataCollection: com.solnonex.xts.data.models.search.SpreadOrderRequest, toString: String) {
		try {
			// freezeQty is the freeze quantity truncated to an Int. lotQty is nonzero because
			// confirmOrder checks lotSizeStr before calling.
			var freezeQty = freezeQuantity.toInt()
			var usersOrderQty = getView()?.findViewById<EditText>(R.id.txtQuantity)!!.text.toString().toInt()
			
			var lotQty = lotSizeStr
			var maxSlice = ConfigData.maxSlicePerOrder()
			// Rounds the freeze quantity down to whole lots. For example, freeze 1820 with lot 75
			// gives 24 × 75 = 1800. If the freeze is under one lot, one lot is used.
			var maxSingleTransactionQty = freezeQty / lotQty * lotQty
			if (maxSingleTransactionQty == 0) {
				maxSingleTransactionQty = lotQty
			}
			
			var orderSlicingApplicableForSpreadOrder = isOrderSlicingApplicableForSpreadOrder()
			// Counts full slices plus one for any remainder. For example, 4000 with a 1800 maximum
			// gives 2 + 1 = 3 slices, which is compared to maxSlicePerOrder.
			var quantity = usersOrderQty / maxSingleTransactionQty
			var additionalLots = 0
			if (usersOrderQty % maxSingleTransactionQty > 0) {
				additionalLots = 1
			}
			if (orderSlicingApplicableForSpreadOrder && freezeQty > 0) {
				// Too many slices only shows a warning. Its OK button closes the confirmation
				// dialog and nothing is placed.
				if ((quantity + additionalLots) > maxSlice) {
					var message =
						"Order qty $usersOrderQty is greater than max single transaction qty $freezeQty\n No. of slices required is greater than \'Maximum slices per order\' set.\nPlease contact your Broker!"
					
					XTSDialog.alertDialog(
						requireContext(),
						0,
						requireContext().getString(R.string.warning),
						message,
						requireContext().getString(R.string.btnOk),
						false,
						object : XTSDialog.DialogListener {
							override fun alertDialogAction(action: XTSDialog.Action, vararg data: Any?) {
								if (action == XTSDialog.Action.OK) {
									if (mConfirmDialog != null) {
										mConfirmDialog?.dismiss()
									}
								}
							}
						})
				} else {
					var msgString =
						"Order qty: $usersOrderQty is greater than max single transaction qty $freezeQty \nDo you want to slice the order per max single transaction qty?"
					
					XTSDialog.alertDialog(
						requireContext(),
						0,
						requireContext().getString(R.string.do_you_want_to_continue),
						msgString,
						requireContext().getString(R.string.yes),
						requireContext().getString(R.string.no),
						false,
						object : XTSDialog.DialogListener {
							override fun alertDialogAction(action: XTSDialog.Action, vararg data: Any?) {
								// Yes places the sliced orders. No only closes the confirmation
								// dialog.
								if (action == XTSDialog.Action.OK) {
									processOrderSlicing(
										placeCoverOrderDataCollection,
										usersOrderQty,
										maxSingleTransactionQty,
										freezeQty
									)
								} else if (action == XTSDialog.Action.CANCEL) {
									if (mConfirmDialog != null) {
										mConfirmDialog?.dismiss()
									}
								}
							}
						})
				}
			} else {
				// Reached when the spread-order slicing test fails. Nothing is placed on this
				// path: the first branch is empty and the second only logs the built request.
				var userQty = usersOrderQty
				
				if(freezeQty > 0 && userQty > freezeQty){
				
				} else {
					var orderParam = createSpreadOrderParameters(placeCoverOrderDataCollection, userQty)
					AppLog.d(orderParam.toString())
				}
			}
		} catch (ex: Exception) {
			AppLog.d(ex.toString())
		}
	}
	
	/**
	 * Splits the quantity into full slices of maxSingleTransactionQty plus one remainder slice,
	 * and places each one in list order.
	 */
	fun processOrderSlicing(
		placeCoverOrderDataCollection: com.solnonex.xts.data.models.search.SpreadOrderRequest,
		quantity: Int,
		maxSingleTransactionQty: Int,
		freezeQty: Int
	) {
		var ordersArr = ArrayList<com.solnonex.xts.data.models.search.SpreadOrderRequest>()
		// For example, 4000 with a maximum of 1800 gives 2 full slices and a remainder of 400, so
		// three orders of 1800, 1800 and 400.
		var count = quantity / maxSingleTransactionQty
		val remainder = quantity % maxSingleTransactionQty
		var maxSlicePerOrder = ConfigData.maxSlicePerOrder()
		
		// The cap limits only the full slices. The remainder slice is still added after them.
		if (count > maxSlicePerOrder) {
			count = maxSlicePerOrder
		}
		
		for (i in 0 until count) {
			ordersArr.add(createSpreadOrderParameters(placeCoverOrderDataCollection, maxSingleTransactionQty))
		}
		if (remainder > 0) {
			ordersArr.add(createSpreadOrderParameters(placeCoverOrderDataCollection, remainder))
		}
		
		AppLog.d(ordersArr.toString())
		// Each slice is a separate placeSpreadOrder call that uses the same completeDialog
		// reference and the symbol label as its name.
		for (orderObj in ordersArr) {
			AppLog.d(orderObj.toString())
			spreadViewModel.placeSpreadOrder(
				completeDialog,orderObj,
				getView()?.findViewById<TextView>(R.id.lbl_symbol_name)!!.text.toString()
			)
			
		}
	}
	
	/**
	 * True only when the freeze quantity is positive and the quantity exceeds it, slicing is
	 * enabled globally and for the user, lotSize is nonzero, and the script qualifies.
	 */
	fun isOrderSlicingApplicableForSpreadOrder() : Boolean{
		
		var isOrderSlicingEnable = ConfigData.isOrderSlicingEnable
		var isUserOrderSlicingAllowed = spreadViewModel.dataManager.userWiseOrderSlicing
		var maxOrderSlicingLimit = freezeQuantity
		var isOrderSlicingApplicableForPresentScript = isOrderSlicingApplicableForPresentScript(
			ConfigData.getExchangeSegment(exchangeSegment.toString())!!, series)
		var usersQty = getView()?.findViewById<EditText>(R.id.txtQuantity)!!.text.toString().toInt()
		// Non-numeric quantity text throws at the parse above. In toCallSpreadOrderAPINew that is
		// caught and logged, and nothing is placed.
		var res =  maxOrderSlicingLimit > 0 && usersQty > maxOrderSlicingLimit.toInt() && isOrderSlicingEnable
		var res2 = res && (lotSize != 0) && isUserOrderSlicingAllowed && isOrderSlicingApplicableForPresentScript
		
		return res2
	}
	
	/**
	 * Copies the template request with a new quantity. The user and account IDs are encoded again
	 * from the data manager.
	 */
	fun createSpreadOrderParameters(
		placeCoverOrderData: com.solnonex.xts.data.models.search.SpreadOrderRequest,
		quantity: Int
	) : com.solnonex.xts.data.models.search.SpreadOrderRequest {
		
		var userID = spreadViewModel.getEncString(spreadViewModel.dataManager.userId!!)
		var accountID = spreadViewModel.getEncString(spreadViewModel.dataManager.accountId)
		var exchangeSegment = placeCoverOrderData.exchangeSegment
		var exchangeInstrumentID = placeCoverOrderData.exchangeInstrumentID
		var type = placeCoverOrderData.productType
		var action = placeCoverOrderData.action
		var orderDuration = placeCoverOrderData.orderDuration
		var qty = quantity.toString()
		var price = placeCoverOrderData.totalPrice
		var leg1ExchangeSegment = placeCoverOrderData.leg1ExchangeSegment
		var leg1ExchangeInstrumentID = placeCoverOrderData.leg1ExchangeInstrumentID
		var leg2ExchangeSegment = placeCoverOrderData.leg2ExchangeSegment
		var leg2ExchangeInstrumentID = placeCoverOrderData.leg2ExchangeInstrumentID
		var name = placeCoverOrderData.name
		
		// Arguments are positional, in the same order as the named arguments in
		// placeCoverOrderDataCollection. The participation code, source and transPass slots get
		// fixed literals.
		val regularOrderParams : com.solnonex.xts.data.models.search.SpreadOrderRequest  = com.solnonex.xts.data.models.search.SpreadOrderRequest(
			accountID,action, exchangeInstrumentID, exchangeSegment, leg1ExchangeInstrumentID,leg1ExchangeSegment,leg2ExchangeInstrumentID,leg2ExchangeSegment,orderDuration,"",type,qty,"MobileAndroid",price,"null",userID,name)
		
		return regularOrderParams
	}
	
	
	override fun onDestroyView() {
		super.onDestroyView()
	}

	companion object
}
