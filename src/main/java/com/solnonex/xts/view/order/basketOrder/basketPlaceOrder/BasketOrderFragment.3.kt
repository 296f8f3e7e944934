package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.solnonex.xts.R
import com.solnonex.xts.data.models.basket.BasketData
import com.solnonex.xts.databinding.FragmentPlaceBasketOrderBinding
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity

class BasketOrderFragment : BaseFragment<FragmentPlaceBasketOrderBinding, BasketOrderViewModel>(),
    BasketOrderNavigator, View.OnClickListener {
    /**
     * These navigator callbacks are deliberate no-ops on this screen.
     */
    override fun onSwisslistSearchLimit() = Unit
    override fun initiateEdis() = Unit
    override fun successEDISSell(t2tModel: T2TModel?) = Unit
    override fun errorEDISSell(message: String) = Unit
    override fun onGetSwissListSuccess() = Unit
    override fun onGetSwissListFailure() = Unit
    val TAG: String = BasketOrderFragment::class.java.simpleName

    override var fragmentBinding: FragmentPlaceBasketOrderBinding? = null
    override var fragmentViewModel: BasketOrderViewModel? = null
    override var navigator: BasketOrderNavigator? = null

    var basketOrder: BasketData? = null
    var basketName = ""
    /**
     * Request code used to match the result of the basket scrip picker.
     */
    private val REQUEST_BASKET_SCRIP = 201
    var newBasketData: BasketData? = null
    var oldBasketDataList: ArrayList<BasketData>? = null
    var isEditOrder = false

    /**
     * Returns whether the scrip is under a surveillance restriction, paired with a display message
     * that may be empty even when the flag is true. Only BSECM and NSECM can be flagged; any other
     * exchange, including null, always gets (false, "").
     */
    fun isGSMEnable(exchange: String?,gsmCategoryId:Int?,gsmStageId:Int?,isSurveillanceInformation:Boolean?):Pair<Boolean,String>{

        var isGSMEnable = false

        var errorMessage = ""

        when{
            (exchange == "BSECM") && (gsmStageId!=-1) -> {
                when (gsmStageId) {
                    19 -> {
                        isGSMEnable = true
                        errorMessage = "EMS"
                    }
                    20 -> {
                        isGSMEnable = true
                        errorMessage = "Loss making"
                    }
                    21 -> {
                        isGSMEnable = true
                        errorMessage =
                            "The Overall encumbered share in the scrip is more than 50 Percent."
                    }
                    22 -> {
                        isGSMEnable = true
                        errorMessage = "Under Z Group"
                    }
                    23 -> {
                        isGSMEnable = true
                        errorMessage = "Company has failed to pay Annual listing fee"
                    }
                    24,25 -> {
                        isGSMEnable = true
                        errorMessage = "Under Ban period"
                    }
                }
            }
            (exchange == "BSECM") || (exchange == "NSECM") -> {
                // Only a recognised category marks the scrip as restricted
                run {
                    // Each recognised category only sets the message. Falling out of this when is
                    // what sets isGSMEnable, while return@run leaves the run block early and keeps
                    // the scrip unrestricted. A null or unlisted category takes the else branch
                    // and is not restricted.
                    when (gsmCategoryId) {
                        11 -> {
                            errorMessage = "-[STASM - I]"
                        }
                        1 -> {
                            errorMessage = "-[GSM - I]"
                        }
                        2 -> {
                            errorMessage = "-[GSM - II]"
                        }
                        3 -> {
                            errorMessage = "-[GSM - III]"
                        }
                        4 -> {
                            errorMessage = "-[GSM - IV]"
                        }
                        5 -> {
                            errorMessage = "-[GSM - V]"
                        }
                        12 -> {
                            errorMessage = "-[STASM - II]"
                        }
                        13 -> {
                            errorMessage = "-[LTASM - I]"
                        }
                        14 -> {
                            errorMessage = "-[LTASM - II]"
                        }
                        15 -> {
                            errorMessage = "-[LTASM - III]"
                        }
                        16 -> {
                            errorMessage = "-[LTASM - IV]"
                        }
                        // On BSECM, category 0 falls through with an empty message, so the result
                        // is (true, "").
                        0 -> {
                            // Restricted on BSE without a message, ignored on NSE
                            if (exchange != "BSECM") {
                                return@run
                            }
                        }
                        // Category 99 counts only on NSECM. On BSECM it returns early and the
                        // scrip is not restricted.
                        99 -> {
                            if (exchange == "NSECM") {
                                errorMessage = "-[GSM - 0]"
                            }
                            else{
                                return@run
                            }
                        }
                        6 -> {
                            errorMessage = "-[GSM - VI]"
                        }
                        20 -> {
                            errorMessage = "-[IBC - Receipt]"
                        }
                        21 -> {
                            errorMessage = "-[IBC - I]"
                        }
                        22 -> {
                            errorMessage = "-[IBC - II]"
                        }
                        23 -> {
                            errorMessage = "-[ICA - I]"
                        }
                        24 -> {
                            errorMessage = "-[ICA - II]"
                        }
                        25 -> {
                            errorMessage = "-[High promoter Encumbrance]"
                        }
                        26 -> {
                            errorMessage = "-[High Promoter/Non promoter Encumbrance]"
                        }
                        30 -> {
                            errorMessage = "-[SMS Info. List]"
                        }
                        31 -> {
                            errorMessage = "-[SMS watch List]"
                        }
                        32 -> {
                            errorMessage = "-[Unsolicited Video]"
                        }
                        33 -> {
                            errorMessage = "-[Unsolicited Video and LTASM Stage IV]"
                        }
                        50 -> {
                            errorMessage = "-[LTASM I & GSM 0]"
                        }
                        51 -> {
                            errorMessage = "-[LTASM II & GSM 0]"
                        }
                        52 -> {
                            errorMessage = "-[LTASM III & GSM 0]"
                        }
                        53 -> {
                            errorMessage = "-[LTASM IV & GSM 0]"
                        }
                        54 -> {
                            errorMessage = "-[STASM I & GSM 0]"
                        }
                        55 -> {
                            errorMessage = "-[STASM II & GSM 0]"
                        }
                        56 -> {
                            errorMessage = "-[High promoter/Non Promoter Encumbrance & GSM 0]"
                        }
                        57 -> {
                            errorMessage = "-[High promoter Encumbrance & GSM 0]"
                        }
                        58 -> {
                            errorMessage = "-[IBC I & GSM 0]"
                        }
                        59 -> {
                            errorMessage = "-[IBC II & GSM 0]"
                        }
                        60 -> {
                            errorMessage = "-[ICA I & GSM 0]"
                        }
                        61 -> {
                            errorMessage = "-[ICA II & GSM 0]"
                        }
                        62 -> {
                            errorMessage = "-[IBC - Receipt & GSM 0]"
                        }
                        63 -> {
                            errorMessage = "-[GSM I & IBC - Receipt]"
                        }
                        64 -> {
                            errorMessage = "-[GSM II & IBC - Receipt]"
                        }
                        65 -> {
                            errorMessage = "-[GSM III & IBC - Receipt]"
                        }
                        66 -> {
                            errorMessage = "-[GSM IV & IBC - Receipt]"
                        }
                        34 -> {
                            errorMessage = "-[ESM - I]"
                        }
                        35 -> {
                            errorMessage = "-[ESM - II]"
                        }
                        36 -> {
                            errorMessage = "-[ESM I & GSM 0]"
                        }
                        37 -> {
                            errorMessage = "-[ESM II & GSM 0]"
                        }
                        80 -> {
                            errorMessage = "Loss making for last 8 quarters (80)"
                        }
                        81 -> {
                            errorMessage =
                                "Encumbrance of Promoters/ promoter group shareholding more than 50% (81)"
                        }
                        82 -> {
                            errorMessage = "Scrip is in BZ/SZseries (82)"
                        }
                        83 -> {
                            errorMessage = "Company has failed to pay Annual listing fee (83)"
                        }
                        84 -> {
                            errorMessage = "Derivative contracts in the scrip to be moved out of F&O (84)"
                        }
                        else -> {
                            return@run
                        }

                    }

                    isGSMEnable = true
                }

                // BSE scrips carrying surveillance information are restricted as well
                if(!isGSMEnable && (exchange == "BSECM") && (isSurveillanceInformation == true)){
                    isGSMEnable = true
                }
            }

        }

        // The first value is the restriction flag and the second is the message.
        return Pair(isGSMEnable,errorMessage)
    }


    fun addBasket() {
        // let runs even when the list is null, so the T2T popup is always shown. In edit mode the
        // entry being edited is removed first, so the edited copy that placeBasketOrder appends
        // replaces it rather than duplicating it.
        oldBasketDataList.let {
            if (isEditOrder && it != null) {
                oldBasketDataList?.remove(basketOrder)

            }
            isShowT2TPopup()
        }
    }



    /**
     * Requires oldBasketDataList to be non-null, or the !! below throws. The collected basket is
     * appended at the end and the whole list is sent, so the order of earlier entries is kept.
     */
    fun placeBasketOrder() {
        newBasketData = basketDataCollection()
        // newBasketData was assigned on the line above, so the !! cannot fail here.
        oldBasketDataList?.add(newBasketData!!)
        getBasketOrderViewModel().addBasketOrder(requireContext(),
            basketName,
            oldBasketDataList!!)
    }

    /**
     * Pops the back stack, returning to the screen that opened this one. A null fragmentManager
     * means nothing happens.
     */
    override fun moveToBasketScripPage() {
        fragmentManager?.popBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Restores the main toolbar and hides the basic and custom toolbars, undoing the layout
        // this screen used.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility =
            View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility =
            View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as MainActivity).toggle.isDrawerIndicatorEnabled = true

        // Only unsubscribes when instruments were subscribed. An empty or null list skips the data
        // manager call.
        if (!getBasketOrderViewModel().getInstrumentList().isNullOrEmpty()) {
            getBasketOrderViewModel().getDataManager().unSubscribeInstrument(
                getBasketOrderViewModel().getInstrumentList(), 1502
            )

        }
    }

    override fun onResume() {
        super.onResume()
        // Bundle values are re-read on every resume, not only on first display, so they overwrite
        // fields changed since the last resume.
        getBundleValue()
    }

}
