/*
 * Holds every view of the market data details layout as a public final field, together with the
 * MarketDataMoreDetailsViewModel bound to it. Most TextViews come in pairs of a value view and a
 * header view, such as tvLtpDataEvent with tvLtpDataEventHeader and tvModifiedOn with
 * tvHeaderModifiedOn. The constructor stores each argument in the field of the same name and
 * forwards the component, root and observable count to ViewDataBinding; nothing in this class
 * reads or writes view content.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataMoreDetails.MarketDataMoreDetailsViewModel;

public abstract class FragmentMarketDataMoreDetailsBinding extends ViewDataBinding {


    /**
     * Fields are listed in alphabetical order by name, and the constructor takes its arguments in
     * that same order, which makes a missing or misplaced view easy to spot when the layout
     * changes.
     */
    public final Button btnSave;
    public final CoordinatorLayout coordinatorLayoutApiKeys;
    public final ImageView iconCopyApi;
    public final ImageView iconCopySecret;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout6;
    public final LinearLayout linearLayout7;
    public final ScrollView nestedScrollPlaceOrder;
    /**
     * tvApiKey and tvSecretKey are plain TextViews rather than EditTexts, so their text is shown
     * but not typed into.
     */
    public final TextView tvApiKey;
    public final TextView tvCandleDataEvent;
    public final TextView tvCandleDataEventHeader;
    public final TextView tvCredatedBy;
    public final TextView tvCredatedOn;
    public final TextView tvHeaderCreadtedBy;
    public final TextView tvHeaderCreadtedOn;
    public final TextView tvHeaderModifiedBy;
    public final TextView tvHeaderModifiedOn;
    public final TextView tvIndextDataEvent;
    public final TextView tvIndextDataEventHeader;
    public final TextView tvLtpDataEvent;
    public final TextView tvLtpDataEventHeader;
    public final TextView tvMarketDepthEvent;
    public final TextView tvMarketDepthEventHeader;
    public final TextView tvModifiedBy;
    public final TextView tvModifiedOn;
    public final TextView tvOpenInterestEvent;
    public final TextView tvOpenInterestEventHeader;
    /**
     * Unlike every other tv field this one is an EditText, so its text can be edited; code that
     * treats all tv fields as TextView still works because EditText extends TextView.
     */
    public final EditText tvRemark;
    public final TextView tvRemarkHeader;
    public final TextView tvSecretKey;
    public final TextView tvTouchLineEvent;
    public final TextView tvTouchLineEventHeader;

    /**
     * Null until a binding setter assigns it; unlike the view fields it is not final and can
     * change after construction.
     */
    public MarketDataMoreDetailsViewModel mMarketDataMoreDetailsView;

    /**
     * Thirty-six views are taken by position; twenty-three parameters share the TextView type, so
     * swapping two of them still compiles yet wires the wrong views, and the argument order must
     * match the field list exactly.
     */
    public FragmentMarketDataMoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSave,
        CoordinatorLayout coordinatorLayoutApiKeys,
        ImageView iconCopyApi,
        ImageView iconCopySecret,
        LinearLayout linearLayout1,
        LinearLayout linearLayout2,
        LinearLayout linearLayout3,
        LinearLayout linearLayout4,
        LinearLayout linearLayout5,
        LinearLayout linearLayout6,
        LinearLayout linearLayout7,
        ScrollView nestedScrollPlaceOrder,
        TextView tvApiKey,
        TextView tvCandleDataEvent,
        TextView tvCandleDataEventHeader,
        TextView tvCredatedBy,
        TextView tvCredatedOn,
        TextView tvHeaderCreadtedBy,
        TextView tvHeaderCreadtedOn,
        TextView tvHeaderModifiedBy,
        TextView tvHeaderModifiedOn,
        TextView tvIndextDataEvent,
        TextView tvIndextDataEventHeader,
        TextView tvLtpDataEvent,
        TextView tvLtpDataEventHeader,
        TextView tvMarketDepthEvent,
        TextView tvMarketDepthEventHeader,
        TextView tvModifiedBy,
        TextView tvModifiedOn,
        TextView tvOpenInterestEvent,
        TextView tvOpenInterestEventHeader,
        EditText tvRemark,
        TextView tvRemarkHeader,
        TextView tvSecretKey,
        TextView tvTouchLineEvent,
        TextView tvTouchLineEventHeader) {
        // _localFieldCount is passed up unchanged; this class registers no observables itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.coordinatorLayoutApiKeys = coordinatorLayoutApiKeys;
        this.iconCopyApi = iconCopyApi;
        this.iconCopySecret = iconCopySecret;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.nestedScrollPlaceOrder = nestedScrollPlaceOrder;
        this.tvApiKey = tvApiKey;
        this.tvCandleDataEvent = tvCandleDataEvent;
        this.tvCandleDataEventHeader = tvCandleDataEventHeader;
        this.tvCredatedBy = tvCredatedBy;
        this.tvCredatedOn = tvCredatedOn;
        this.tvHeaderCreadtedBy = tvHeaderCreadtedBy;
        this.tvHeaderCreadtedOn = tvHeaderCreadtedOn;
        this.tvHeaderModifiedBy = tvHeaderModifiedBy;
        this.tvHeaderModifiedOn = tvHeaderModifiedOn;
        this.tvIndextDataEvent = tvIndextDataEvent;
        this.tvIndextDataEventHeader = tvIndextDataEventHeader;
        this.tvLtpDataEvent = tvLtpDataEvent;
        this.tvLtpDataEventHeader = tvLtpDataEventHeader;
        this.tvMarketDepthEvent = tvMarketDepthEvent;
        this.tvMarketDepthEventHeader = tvMarketDepthEventHeader;
        this.tvModifiedBy = tvModifiedBy;
        this.tvModifiedOn = tvModifiedOn;
        this.tvOpenInterestEvent = tvOpenInterestEvent;
        this.tvOpenInterestEventHeader = tvOpenInterestEventHeader;
        this.tvRemark = tvRemark;
        this.tvRemarkHeader = tvRemarkHeader;
        this.tvSecretKey = tvSecretKey;
        this.tvTouchLineEvent = tvTouchLineEvent;
        this.tvTouchLineEventHeader = tvTouchLineEventHeader;
    }
}
