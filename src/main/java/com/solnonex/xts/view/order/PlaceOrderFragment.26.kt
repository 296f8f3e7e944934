package com.solnonex.xts.view.order

import android.view.View
import androidx.core.content.ContextCompat
import com.solnonex.xts.R
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_order.*

class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(),
    PlaceOrderNavigator, View.OnClickListener {

    // Restyles the product type labels for the chosen product type, then calls setUpProductType.
    fun setSelectedProductType(productType: String) {
        // The match is exact and case-sensitive. Any other string, including an empty one, matches
        // no branch and restyles nothing, but setUpProductType still runs below. Each case sets
        // the background and the text colour separately, so adding a type means updating both sets
        // for every label it should reset.
        when (productType) {
            "MIS" -> {
                // context!! throws if the fragment is not attached to a context. Call this method
                // only while the fragment is attached, for example not from a callback that can
                // fire after detach. The synthetic txt* views also need the fragment's view to
                // exist.
                txtMIS.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_selected_order_type)
                txtNRML.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtMTF.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtCNC.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtBO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtCO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)

                // Text colours come from theme attributes resolved through CommUtils.setThemeColor
                // against the current context, so they follow the active theme rather than fixed
                // colour resources.
                txtNRML.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMTF.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMIS.setTextColor(CommUtils.setThemeColor(context!!, R.attr.selectedOrderTypeText))
                txtCNC.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtBO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtCO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
            }
            "NRML" -> {
                txtMIS.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtNRML.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_selected_order_type)
                txtMTF.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtCNC.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtBO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtCO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)

                txtNRML.setTextColor(CommUtils.setThemeColor(context!!, R.attr.selectedOrderTypeText))
                txtMTF.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMIS.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtCNC.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtBO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtCO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
            }
            "CNC" -> {
                txtMIS.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtNRML.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtMTF.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtCNC.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_selected_order_type)
                txtBO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtCO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)

                txtNRML.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMTF.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMIS.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtCNC.setTextColor(CommUtils.setThemeColor(context!!, R.attr.selectedOrderTypeText))
                txtBO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtCO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
            }
            "BO" -> {
                // The BO case sets five backgrounds and leaves txtMTF's background as it was. A
                // label selected earlier as MTF keeps its selected drawable here, even though its
                // text colour is reset below.
                txtMIS.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtNRML.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtCNC.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtBO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_selected_order_type)
                txtCO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)

                txtNRML.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMTF.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMIS.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                // In the BO case the CNC label text uses textColorGreyLight rather than the
                // unselected colour, while its background still gets the unselected drawable.
                txtCNC.setTextColor(CommUtils.setThemeColor(context!!, R.attr.textColorGreyLight))
                txtBO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.selectedOrderTypeText))
                txtCO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
            }
            "CO" -> {
                // Like BO, the CO case does not set txtMTF's background, so MTF keeps whatever
                // drawable the previous selection gave it.
                txtMIS.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtNRML.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtCNC.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtBO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtCO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_selected_order_type)

                txtNRML.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMTF.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMIS.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtCNC.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtBO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtCO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.selectedOrderTypeText))
            }
            "MTF" -> {
                txtMIS.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtNRML.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtMTF.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_selected_order_type)
                txtCNC.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtBO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtCO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)

                txtNRML.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMTF.setTextColor(CommUtils.setThemeColor(context!!, R.attr.selectedOrderTypeText))
                txtMIS.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtCNC.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtBO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtCO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
            }
            "OCO" -> {
                // Only this case touches txtOCO. Every other case leaves its background and text
                // colour unchanged, so OCO stays styled as selected after switching to another
                // type. This case also leaves txtMTF's background unchanged.
                txtMIS.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtNRML.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtCNC.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                txtBO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)
                // The selected drawable goes on txtOCO here, while MIS, NRML, CNC, BO and CO
                // receive the unselected drawable.
                txtOCO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_selected_order_type)
                txtCO.background = ContextCompat.getDrawable(context!!, R.drawable.rounded_corner_unselected_order_type)

                txtNRML.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMTF.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtMIS.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                // As in BO, the OCO case gives the CNC label textColorGreyLight text instead of
                // the unselected colour.
                txtCNC.setTextColor(CommUtils.setThemeColor(context!!, R.attr.textColorGreyLight))
                txtBO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtCO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.unselectedOrderTypeText))
                txtOCO.setTextColor(CommUtils.setThemeColor(context!!, R.attr.selectedOrderTypeText))
            }
        }

        // This runs after the labels are restyled, whatever the match result, so it always sees
        // the new styling. It is reached for unknown strings too.
        setUpProductType()
    }

}
