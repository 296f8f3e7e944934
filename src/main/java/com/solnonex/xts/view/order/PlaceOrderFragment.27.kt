package com.solnonex.xts.view.order

import android.view.View
import androidx.core.content.ContextCompat
import com.solnonex.xts.R
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_order.*

class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(),
    PlaceOrderNavigator,
    View.OnClickListener {
    // Starts false. Market, Limit, SL-L and SL-M set it to true, and nothing shown sets it back,
    // so after the first of those it stays true.
    var txtSLLEnable: Boolean = false
    // Compared by exact, case-sensitive match against "CO" and "BO". The empty default counts as
    // neither, so SL-L, SL-M and OCO stay clickable.
    var selectedProductType = ""

    // Highlights the button of the selected order type (Market, Limit, SL-L, SL-M, OCO).
    // For CO and BO products the SL-L, SL-M and OCO buttons are disabled.
    fun setSelectedOrderType(oType: String) {
        // An order type that matches no branch changes no styling, but setOrderType() still runs
        // below.
        when (oType) {
            "Market" -> {
                // OCO is the only branch that leaves this flag alone, so after OCO it keeps
                // whatever value the earlier selection gave it.
                txtSLLEnable = true

                // Only the Market branch changes this block's visibility. The other branches leave
                // it as it was, so after switching away from Market it stays visible.
                placeOrderBlock_9_1.visibility = View.VISIBLE
                // Every context!! throws if the fragment is not attached, so call this method only
                // while the fragment has a context.
                txtMarket.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_selected_order_type
                )
                txtLimit.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtMarket.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.selectedOrderTypeText
                    )
                )
                txtLimit.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                // For CO and BO, the SL-L, SL-M and OCO buttons stop responding to clicks. Their
                // clickability is only reset when Market or Limit is chosen with another product
                // type.
                if (selectedProductType == "CO" || selectedProductType == "BO") {
                    txtSLL.isClickable = false
                    txtSLM.isClickable = false
                    txtOCO.isClickable = false


                    txtSLL.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )

                    txtSLM.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )

                    txtOCO.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )

                    // In this disabled state the three buttons get the selected drawable but the
                    // unselected text colour. The look is built from both, so change them
                    // together.
                    txtSLL.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_selected_order_type
                    )



                    txtSLM.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_selected_order_type
                    )
                    txtOCO.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_selected_order_type
                    )
                } else {
                    // Re-enables the three buttons and restores their unselected look. This undoes
                    // the CO/BO state when the product type has changed since the last call.
                    txtSLL.isClickable = true
                    txtSLM.isClickable = true
                    txtOCO.isClickable = true

                    txtSLL.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_unselected_order_type
                    )
                    txtSLM.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_unselected_order_type
                    )
                    txtOCO.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_unselected_order_type
                    )
                    txtSLL.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )
                    txtSLM.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )
                    txtOCO.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )

                }
            }
            "Limit" -> {
                txtSLLEnable = true

                txtLimit.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_selected_order_type
                )
                txtMarket.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtMarket.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                txtLimit.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.selectedOrderTypeText
                    )
                )
                // Same CO/BO rule as in the Market branch. Keep the two branches in step when
                // editing either one.
                if (selectedProductType == "CO" || selectedProductType == "BO") {
                    txtSLL.isClickable = false
                    txtSLM.isClickable = false
                    txtOCO.isClickable = false


                    txtSLL.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )
                    txtSLM.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )
                    txtOCO.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )
                    // Same mix as in the Market branch: selected drawable with unselected text
                    // colour for the disabled buttons.
                    txtSLL.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_selected_order_type
                    )


                    txtSLM.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_selected_order_type
                    )
                    txtOCO.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_selected_order_type
                    )
                } else {
                    // Clears any disabled state left by an earlier CO/BO call, as in the Market
                    // branch.
                    txtSLL.isClickable = true
                    txtSLM.isClickable = true
                    txtOCO.isClickable = true

                    txtSLL.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_unselected_order_type
                    )
                    txtSLM.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_unselected_order_type
                    )
                    txtOCO.background = ContextCompat.getDrawable(
                        context!!, R.drawable.rounded_corner_unselected_order_type
                    )
                    txtSLL.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )


                    txtSLM.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )
                    txtOCO.setTextColor(
                        CommUtils.setThemeColor(
                            context!!, R.attr.unselectedOrderTypeText
                        )
                    )
                }
            }
            "SL-L" -> {
                // Only backgrounds and text colours change here. Clickability stays as the last
                // Market or Limit call left it.
                txtSLLEnable = true


                // Each branch restyles all five buttons, so only one shows the selected look,
                // whatever was selected before.
                txtSLL.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_selected_order_type
                )
                txtLimit.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtMarket.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtSLM.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtOCO.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtMarket.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                txtLimit.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                txtSLL.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.selectedOrderTypeText
                    )
                )
                txtSLM.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                txtOCO.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )

            }
            "SL-M" -> {
                // Like SL-L, this branch does not change clickability or the product-type rule.
                txtSLLEnable = true

                txtSLM.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_selected_order_type
                )
                txtMarket.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )


                txtLimit.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtSLL.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtOCO.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtMarket.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                txtLimit.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                txtSLL.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                txtSLM.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.selectedOrderTypeText
                    )
                )
                txtOCO.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )

            }
            "OCO" -> {

                // All five buttons are restyled so that OCO alone looks selected. Clickability and
                // txtSLLEnable keep their previous values.
                txtSLM.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtMarket.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtLimit.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtSLL.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_unselected_order_type
                )
                txtOCO.background = ContextCompat.getDrawable(
                    context!!, R.drawable.rounded_corner_selected_order_type
                )
                txtMarket.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                txtLimit.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                txtSLL.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                txtSLM.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.unselectedOrderTypeText
                    )
                )
                txtOCO.setTextColor(
                    CommUtils.setThemeColor(
                        context!!, R.attr.selectedOrderTypeText
                    )
                )

            }
        }
        // Runs after the styling for every oType, including ones no branch matched, so it sees the
        // txtSLLEnable value set above.
        setOrderType()
    }
}
