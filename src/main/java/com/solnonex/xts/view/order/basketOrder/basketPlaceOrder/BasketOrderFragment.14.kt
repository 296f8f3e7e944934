package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder

import android.view.View
import androidx.core.content.ContextCompat
import com.solnonex.xts.R
import com.solnonex.xts.databinding.FragmentPlaceBasketOrderBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_basket_order.*

class BasketOrderFragment : BaseFragment<FragmentPlaceBasketOrderBinding, BasketOrderViewModel>(),
    BasketOrderNavigator, View.OnClickListener {

    // Applies the selected and unselected background and text colours to the order type
    // labels according to the chosen product type; unknown types fall back to NRML.
    fun setSelectedProductType(productType: String) {
        // Matching is exact and case-sensitive, so "cnc", " CNC" or an empty string all take the
        // else branch and style the labels as NRML. Each branch sets both background and text
        // colour on every label it touches, because a label keeps whatever styling an earlier call
        // gave it.
        when (productType) {
            "CNC" -> {
                // Every context!! throws if the fragment is not attached, so this method may only
                // run while the fragment has a context.
                txtCNC.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_selected_order_type
                )
                txtNRML.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtMIS.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                // Text colours come from theme attributes rather than fixed colours, so they
                // follow whichever theme is active.
                txtNRML.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtMIS.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtCNC.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.selectedOrderTypeText
                    )
                )
            }
            "MIS" -> {
                txtMIS.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_selected_order_type
                )
                txtNRML.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtCNC.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtNRML.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtMIS.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.selectedOrderTypeText
                    )
                )
                txtCNC.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
            }

            "OCO" -> {
                // Only this branch restyles txtOCO, txtBO and txtCO. The CNC, MIS, NRML and else
                // branches leave those three labels with whatever styling they already had.
                txtOCO.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_selected_order_type
                )
                txtBO.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtNRML.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtMIS.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtCNC.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtCO.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )

                // txtMTF gets only a text colour here and no background. No branch in this method
                // sets its background.
                txtNRML.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtMTF.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtMIS.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
                // In this branch txtCNC takes R.attr.textColorGreyLight, while the other
                // unselected labels take R.attr.unselectedOrderTypeText.
                txtCNC.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.textColorGreyLight
                    )
                )
                txtCO.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtBO.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtOCO.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.selectedOrderTypeText
                    )
                )
            }

            "NRML" -> {
                // CNC, MIS, NRML and the else branch restyle only txtNRML, txtMIS and txtCNC.
                txtNRML.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_selected_order_type
                )
                txtMIS.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtCNC.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtNRML.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.selectedOrderTypeText
                    )
                )
                txtMIS.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtCNC.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
            }
            else -> {
                // This fallback produces the same styling as the "NRML" branch, so any value not
                // matched above shows NRML as the selected type.
                txtNRML.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_selected_order_type
                )
                txtMIS.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtCNC.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rounded_corner_unselected_order_type
                )
                txtNRML.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.selectedOrderTypeText
                    )
                )
                txtMIS.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
                txtCNC.setTextColor(
                    CommUtils.setThemeColor(
                        context!!,
                        R.attr.unselectedOrderTypeText
                    )
                )
            }
        }
        // This runs after every branch, including the fallback, so it always sees the labels
        // already restyled for the chosen type.
        setUpProductType()
    }

}
