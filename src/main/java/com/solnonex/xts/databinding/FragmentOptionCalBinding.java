/*
 * Declares typed references to the option calculator screen's views and to its
 * OptionCalculatorViewModel, forming the base that a binding subclass fills from the inflated
 * layout. The subclass resolves each view and passes it to the single constructor, which only
 * stores it, so nothing here reads or changes a view. mOptionCalView is the one mutable field. It
 * holds the model whose isLoading flag the subclass uses to drive the progress bar.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnonex.xts.ui.textView.CustomTextInputLayout;
import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.optionCalculator.OptionCalculatorViewModel;

public abstract class FragmentOptionCalBinding extends ViewDataBinding {
    /**
     * Most numeric inputs come as a CustomTextInputLayout paired with a TextInputEditText, as
     * here. The dividend, interest rate, number of days, spot price, strike and volatility fields
     * below follow the same pattern.
     */
    @NonNull
    public final CustomTextInputLayout actualMarketText;
    @NonNull
    public final TextInputEditText actualMarketValue;
    @NonNull
    public final LinearLayout block1;
    @NonNull
    public final LinearLayout block2;
    @NonNull
    public final LinearLayout block3;
    @NonNull
    public final LinearLayout block4;
    @NonNull
    public final Button calculateBtn;
    @NonNull
    public final CoordinatorLayout coordinatorLayoutOptionCalculator;
    /**
     * Declared as a plain View, so only View methods can be called on it without a cast.
     */
    @NonNull
    public final View div;
    @NonNull
    public final TextInputEditText dividendValue;
    @NonNull
    public final CustomTextInputLayout dividendValueLayout;
    @NonNull
    public final CustomTextInputLayout exdividentInRsText;
    @NonNull
    public final TextInputEditText exdividentInRsValue;
    @NonNull
    public final ConstraintLayout headerView;
    @NonNull
    public final TextInputEditText interestRateValue;
    @NonNull
    public final CustomTextInputLayout interestRateValueLayout;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout layoutActualMarketValue;
    @NonNull
    public final LinearLayout layoutDiscloseQty1;
    @NonNull
    public final LinearLayout layoutExDiviventDate;
    @NonNull
    public final LinearLayout layoutTriggerPrice1;
    @NonNull
    public final TextInputEditText noOfDaysValue;
    @NonNull
    public final CustomTextInputLayout noOfDaysValueLayout;
    /**
     * Both header icons, close and search, use the project's IconTextView rather than a stock
     * widget.
     */
    @NonNull
    public final IconTextView optionCalculatorClose;
    @NonNull
    public final IconTextView optionCalculatorSearch;
    /**
     * This is the only view the subclass changes: it sets the bar's visibility from the model's
     * isLoading flag.
     */
    @NonNull
    public final ContentLoadingProgressBar progressLoading;
    @NonNull
    public final TextView scripName;
    @NonNull
    public final TextInputEditText spotPriceValue;
    @NonNull
    public final CustomTextInputLayout spotPriceValueLayout;
    @NonNull
    public final TextView strikePriceText;
    /**
     * Unlike the other inputs, the strike price is held as a Spinner. A separate text pair,
     * strikePriceValueNoScrip and its layout, is declared just below.
     */
    @NonNull
    public final Spinner strikePriceValue;
    @NonNull
    public final TextInputEditText strikePriceValueNoScrip;
    @NonNull
    public final CustomTextInputLayout strikePriceValueNoScripLayout;
    @NonNull
    public final TextView txtExchange;
    @NonNull
    public final TextView txtSearch;
    @NonNull
    public final TextInputEditText volatilityValue;
    @NonNull
    public final CustomTextInputLayout volatilityValueLayout;
    /**
     * Public and non-final so that the subclass's setter can replace it. It stays null until a
     * model is set, and the subclass then treats loading as false.
     */
    public OptionCalculatorViewModel mOptionCalView;
    /**
     * Parameters follow the field order, which is alphabetical by name, and a subclass must pass
     * views in exactly this order. Many parameters share a type, such as TextInputEditText or
     * LinearLayout, so a swapped pair would still compile and would bind the wrong view.
     */
    public FragmentOptionCalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextInputLayout actualMarketText, TextInputEditText actualMarketValue,
        LinearLayout block1, LinearLayout block2, LinearLayout block3, LinearLayout block4,
        Button calculateBtn, CoordinatorLayout coordinatorLayoutOptionCalculator, View div,
        TextInputEditText dividendValue, CustomTextInputLayout dividendValueLayout,
        CustomTextInputLayout exdividentInRsText, TextInputEditText exdividentInRsValue,
        ConstraintLayout headerView, TextInputEditText interestRateValue,
        CustomTextInputLayout interestRateValueLayout, LinearLayout layout,
        LinearLayout layoutActualMarketValue, LinearLayout layoutDiscloseQty1,
        LinearLayout layoutExDiviventDate, LinearLayout layoutTriggerPrice1,
        TextInputEditText noOfDaysValue, CustomTextInputLayout noOfDaysValueLayout,
        IconTextView optionCalculatorClose, IconTextView optionCalculatorSearch,
        ContentLoadingProgressBar progressLoading, TextView scripName,
        TextInputEditText spotPriceValue, CustomTextInputLayout spotPriceValueLayout,
        TextView strikePriceText, Spinner strikePriceValue,
        TextInputEditText strikePriceValueNoScrip,
        CustomTextInputLayout strikePriceValueNoScripLayout, TextView txtExchange,
        TextView txtSearch, TextInputEditText volatilityValue,
        CustomTextInputLayout volatilityValueLayout) {
        // _localFieldCount tells ViewDataBinding how many observables this binding may register;
        // the subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores the reference as given. The fields are final, so the set of views
        // stays fixed for the life of the binding.
        this.actualMarketText = actualMarketText;
        this.actualMarketValue = actualMarketValue;
        this.block1 = block1;
        this.block2 = block2;
        this.block3 = block3;
        this.block4 = block4;
        this.calculateBtn = calculateBtn;
        this.coordinatorLayoutOptionCalculator = coordinatorLayoutOptionCalculator;
        this.div = div;
        this.dividendValue = dividendValue;
        this.dividendValueLayout = dividendValueLayout;
        this.exdividentInRsText = exdividentInRsText;
        this.exdividentInRsValue = exdividentInRsValue;
        this.headerView = headerView;
        this.interestRateValue = interestRateValue;
        this.interestRateValueLayout = interestRateValueLayout;
        this.layout = layout;
        this.layoutActualMarketValue = layoutActualMarketValue;
        this.layoutDiscloseQty1 = layoutDiscloseQty1;
        this.layoutExDiviventDate = layoutExDiviventDate;
        this.layoutTriggerPrice1 = layoutTriggerPrice1;
        this.noOfDaysValue = noOfDaysValue;
        this.noOfDaysValueLayout = noOfDaysValueLayout;
        this.optionCalculatorClose = optionCalculatorClose;
        this.optionCalculatorSearch = optionCalculatorSearch;
        this.progressLoading = progressLoading;
        this.scripName = scripName;
        this.spotPriceValue = spotPriceValue;
        this.spotPriceValueLayout = spotPriceValueLayout;
        this.strikePriceText = strikePriceText;
        this.strikePriceValue = strikePriceValue;
        this.strikePriceValueNoScrip = strikePriceValueNoScrip;
        this.strikePriceValueNoScripLayout = strikePriceValueNoScripLayout;
        this.txtExchange = txtExchange;
        this.txtSearch = txtSearch;
        this.volatilityValue = volatilityValue;
        this.volatilityValueLayout = volatilityValueLayout;
    }
}
