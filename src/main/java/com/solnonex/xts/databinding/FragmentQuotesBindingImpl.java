/*
 * Binds the quotes screen layout to a QuoteViewModel, and its only live binding shows or hides a
 * progress bar from the model's loading flag. The static table gives each layout view id a slot in
 * an object array. The constructors fill that array from the inflated view tree and hand each slot
 * to the parent binding as a typed view field. A long bit set, mDirtyFlags, records what changed:
 * setting the model, a change of its loading flag, or a full invalidation. Each of these requests
 * a rebind, and executeBindings later takes and clears the flags under a lock and updates the
 * progress bar's visibility.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class FragmentQuotesBindingImpl extends FragmentQuotesBinding  {

    /**
     * No other layouts are included, so this is null and mapBindings has no included-layout slots
     * to fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its fixed index in the bindings array built by mapBindings; the
     * constructor reads views back by these same indices, so the two must stay in step.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are absent from this table because those views are found by their layout
        // tags rather than by id: the root swipe layout, constraintLayout03 and the progress bar.
        // Those are the three views whose tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        // Id-based slots start at 3, directly after the three tagged slots, and rise by one per
        // entry.
        sViewsWithIds.put(R.id.instrumentLayout, 3);
        // Ids come from two R classes here, com.solnonex.R and com.solnonex.xts.R. Each put still
        // stores one int id against one slot, so the id values have to match the ids actually
        // present in the inflated layout for the view to be found.
        sViewsWithIds.put(com.solnonex.R.id.coordinatorLayoutQuotes, 4);
        sViewsWithIds.put(R.id.constraintLayout_01, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.constraintLayout_02, 7);
        sViewsWithIds.put(com.solnonex.R.id.blockButton, 8);
        sViewsWithIds.put(com.solnonex.R.id.lbl_buy, 9);
        sViewsWithIds.put(com.solnonex.R.id.lbl_Sell, 10);
        sViewsWithIds.put(R.id.block1, 11);
        sViewsWithIds.put(com.solnonex.R.id.block2, 12);
        sViewsWithIds.put(R.id.icon_viewChart, 13);
        sViewsWithIds.put(R.id.lblViewChart, 14);
        sViewsWithIds.put(com.solnonex.R.id.block22, 15);
        sViewsWithIds.put(R.id.icon_fundamental, 16);
        sViewsWithIds.put(R.id.lblfundamental, 17);
        sViewsWithIds.put(com.solnonex.R.id.block3, 18);
        sViewsWithIds.put(R.id.icon_optionChain, 19);
        sViewsWithIds.put(R.id.lblOptionChain, 20);
        sViewsWithIds.put(com.solnonex.R.id.block4, 21);
        sViewsWithIds.put(R.id.icon_ladder, 22);
        sViewsWithIds.put(R.id.lblLadder, 23);
        sViewsWithIds.put(R.id.constraintLayout_04, 24);
        sViewsWithIds.put(R.id.block_06, 25);
        sViewsWithIds.put(R.id.block_07, 26);
        sViewsWithIds.put(com.solnonex.R.id.txtOpen, 27);
        sViewsWithIds.put(com.solnonex.R.id.txtOpenAmount, 28);
        sViewsWithIds.put(R.id.view_3, 29);
        sViewsWithIds.put(R.id.block_08, 30);
        sViewsWithIds.put(R.id.txtHigh, 31);
        sViewsWithIds.put(com.solnonex.R.id.txtHighAmount, 32);
        sViewsWithIds.put(R.id.view_4, 33);
        sViewsWithIds.put(R.id.block_09, 34);
        sViewsWithIds.put(R.id.txtLow, 35);
        sViewsWithIds.put(com.solnonex.R.id.txtLowAmount, 36);
        sViewsWithIds.put(R.id.view_5, 37);
        sViewsWithIds.put(com.solnonex.R.id.block_10, 38);
        sViewsWithIds.put(com.solnonex.R.id.txtClose, 39);
        sViewsWithIds.put(com.solnonex.R.id.txtCloseAmount, 40);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayout_marketDepthHeader, 41);
        sViewsWithIds.put(R.id.lblMarketDepth, 42);
        sViewsWithIds.put(com.solnonex.R.id.market_depth_open, 43);
        sViewsWithIds.put(com.solnonex.R.id.market_depth_close, 44);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayout_marketDepthBody, 45);
        sViewsWithIds.put(R.id.tableRow_0, 46);
        sViewsWithIds.put(R.id.lblOpenMarketDepthSr, 47);
        sViewsWithIds.put(R.id.lblQtyMarketDepth, 48);
        sViewsWithIds.put(R.id.lblBidMarketDepth, 49);
        sViewsWithIds.put(R.id.lblOfferMarketDepth, 50);
        sViewsWithIds.put(R.id.lblQtyMarketDepth1, 51);
        sViewsWithIds.put(R.id.lblOrderMarketDepth, 52);
        sViewsWithIds.put(R.id.div_01, 53);
        sViewsWithIds.put(R.id.tableRow_1, 54);
        sViewsWithIds.put(com.solnonex.R.id.lblTotalBidOrder0, 55);
        sViewsWithIds.put(com.solnonex.R.id.lblQtyMarketDepthValue, 56);
        sViewsWithIds.put(com.solnonex.R.id.lblBidMarketDepthValue, 57);
        sViewsWithIds.put(com.solnonex.R.id.lblOfferMarketDepthValue, 58);
        sViewsWithIds.put(com.solnonex.R.id.lblQtyMarketDepth1Value, 59);
        sViewsWithIds.put(com.solnonex.R.id.lblTotalAskOrder0, 60);
        sViewsWithIds.put(R.id.div_02, 61);
        sViewsWithIds.put(R.id.tableRow_2, 62);
        sViewsWithIds.put(com.solnonex.R.id.lblTotalBidOrder1, 63);
        sViewsWithIds.put(com.solnonex.R.id.lblQtyMarketDepthValue1, 64);
        sViewsWithIds.put(com.solnonex.R.id.lblBidMarketDepthValue1, 65);
        sViewsWithIds.put(com.solnonex.R.id.lblOfferMarketDepthValue1, 66);
        sViewsWithIds.put(com.solnonex.R.id.lblQtyMarketDepth1Value1, 67);
        sViewsWithIds.put(com.solnonex.R.id.lblTotalAskOrder1, 68);
        sViewsWithIds.put(R.id.div_03, 69);
        sViewsWithIds.put(R.id.tableRow_3, 70);
        sViewsWithIds.put(com.solnonex.R.id.lblTotalBidOrder2, 71);
        sViewsWithIds.put(com.solnonex.R.id.lblQtyMarketDepthValue2, 72);
        sViewsWithIds.put(com.solnonex.R.id.lblBidMarketDepthValue2, 73);
        sViewsWithIds.put(com.solnonex.R.id.lblOfferMarketDepthValue2, 74);
        sViewsWithIds.put(com.solnonex.R.id.lblQtyMarketDepth1Value2, 75);
        sViewsWithIds.put(com.solnonex.R.id.lblTotalAskOrder2, 76);
        sViewsWithIds.put(R.id.div_04, 77);
        sViewsWithIds.put(R.id.tableRow_4, 78);
        sViewsWithIds.put(com.solnonex.R.id.lblTotalBidOrder3, 79);
        sViewsWithIds.put(com.solnonex.R.id.lblQtyMarketDepthValue3, 80);
        sViewsWithIds.put(com.solnonex.R.id.lblBidMarketDepthValue3, 81);
        sViewsWithIds.put(com.solnonex.R.id.lblOfferMarketDepthValue3, 82);
        sViewsWithIds.put(com.solnonex.R.id.lblQtyMarketDepth1Value3, 83);
        sViewsWithIds.put(com.solnonex.R.id.lblTotalAskOrder3, 84);
        sViewsWithIds.put(R.id.div_05, 85);
        sViewsWithIds.put(R.id.tableRow_5, 86);
        sViewsWithIds.put(com.solnonex.R.id.lblTotalBidOrder4, 87);
        sViewsWithIds.put(com.solnonex.R.id.lblQtyMarketDepthValue4, 88);
        sViewsWithIds.put(com.solnonex.R.id.lblBidMarketDepthValue4, 89);
        sViewsWithIds.put(com.solnonex.R.id.lblOfferMarketDepthValue4, 90);
        sViewsWithIds.put(com.solnonex.R.id.lblQtyMarketDepth1Value4, 91);
        sViewsWithIds.put(com.solnonex.R.id.lblTotalAskOrder4, 92);
        sViewsWithIds.put(R.id.div_06, 93);
        sViewsWithIds.put(R.id.tableRow_7, 94);
        sViewsWithIds.put(com.solnonex.R.id.totalBuyQty, 95);
        sViewsWithIds.put(R.id.lblTotalBidQtyValue1, 96);
        sViewsWithIds.put(com.solnonex.R.id.totalSellQty, 97);
        sViewsWithIds.put(com.solnonex.R.id.cardViewNews, 98);
        sViewsWithIds.put(R.id.blockNews, 99);
        sViewsWithIds.put(R.id.lblNews, 100);
        sViewsWithIds.put(R.id.iconNews, 101);
        sViewsWithIds.put(R.id.frameNews, 102);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayout_OtherInfoHeader, 103);
        sViewsWithIds.put(R.id.lblOtherInfo, 104);
        sViewsWithIds.put(com.solnonex.R.id.other_info_open, 105);
        sViewsWithIds.put(com.solnonex.R.id.other_info_close, 106);
        sViewsWithIds.put(com.solnonex.R.id.tableLayout, 107);
        sViewsWithIds.put(R.id.tableRow0, 108);
        sViewsWithIds.put(R.id.lblVolume, 109);
        sViewsWithIds.put(com.solnonex.R.id.lblVolumeValue, 110);
        sViewsWithIds.put(R.id.div_07, 111);
        sViewsWithIds.put(R.id.tableRow1, 112);
        sViewsWithIds.put(R.id.lblAvgTradePrice, 113);
        sViewsWithIds.put(com.solnonex.R.id.lblAvgTradeAmount, 114);
        sViewsWithIds.put(R.id.div_08, 115);
        sViewsWithIds.put(R.id.tableRow2, 116);
        sViewsWithIds.put(R.id.lblUpperLimit, 117);
        sViewsWithIds.put(com.solnonex.R.id.lblUpperLimitAmount, 118);
        sViewsWithIds.put(R.id.div_09, 119);
        sViewsWithIds.put(com.solnonex.R.id.tableRow3, 120);
        sViewsWithIds.put(R.id.lblTerRange, 121);
        sViewsWithIds.put(com.solnonex.R.id.lblTerRangeAmount, 122);
        sViewsWithIds.put(R.id.div_10, 123);
        sViewsWithIds.put(R.id.tableRow4, 124);
        sViewsWithIds.put(R.id.lblLastTradeTime, 125);
        sViewsWithIds.put(com.solnonex.R.id.lblLastTradeTimeValue, 126);
        sViewsWithIds.put(R.id.div_11, 127);
        sViewsWithIds.put(R.id.tableRow5, 128);
        sViewsWithIds.put(R.id.lblUpdatedTime, 129);
        sViewsWithIds.put(com.solnonex.R.id.lblUpdatedTimeValue, 130);
        sViewsWithIds.put(R.id.div_12, 131);
        sViewsWithIds.put(R.id.tableRow6, 132);
        sViewsWithIds.put(com.solnonex.R.id.lbl52WeekHigh1, 133);
        sViewsWithIds.put(com.solnonex.R.id.lbl52WeekLowHighValue, 134);
        sViewsWithIds.put(R.id.div_13, 135);
        sViewsWithIds.put(R.id.tableRow8, 136);
        sViewsWithIds.put(R.id.totalTradedValueText, 137);
        sViewsWithIds.put(com.solnonex.R.id.totalTradedValue, 138);
        sViewsWithIds.put(R.id.div_14, 139);
        sViewsWithIds.put(R.id.tableRow_10, 140);
        sViewsWithIds.put(R.id.lastTradedQtyValueText, 141);
        sViewsWithIds.put(com.solnonex.R.id.lastTradedQtyValue, 142);
        sViewsWithIds.put(R.id.div_15, 143);
        sViewsWithIds.put(R.id.ltpyLayout, 144);
        sViewsWithIds.put(R.id.lblLTPY, 145);
        sViewsWithIds.put(com.solnonex.R.id.ltpyValue, 146);
        sViewsWithIds.put(R.id.tableRow92, 147);
        sViewsWithIds.put(R.id.lblOpenInterestPer, 148);
        sViewsWithIds.put(com.solnonex.R.id.lblOpenInterestValuePer, 149);
        sViewsWithIds.put(com.solnonex.R.id.tableRow9, 150);
        sViewsWithIds.put(R.id.lblOpenInterest, 151);
        sViewsWithIds.put(com.solnonex.R.id.lblOpenInterestValue, 152);
        sViewsWithIds.put(R.id.div_155, 153);
        sViewsWithIds.put(R.id.ltdLayout, 154);
        sViewsWithIds.put(R.id.lblLTd, 155);
        sViewsWithIds.put(com.solnonex.R.id.ltdValue, 156);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayout_pivot_table_Header, 157);
        sViewsWithIds.put(R.id.lblPivotTable, 158);
        sViewsWithIds.put(com.solnonex.R.id.pivot_open, 159);
        sViewsWithIds.put(com.solnonex.R.id.pivot_close, 160);
        sViewsWithIds.put(R.id.support_layout, 161);
        sViewsWithIds.put(com.solnonex.R.id.block9, 162);
        sViewsWithIds.put(R.id.text_support, 163);
        sViewsWithIds.put(R.id.text_resistance, 164);
        sViewsWithIds.put(R.id.div_20, 165);
        sViewsWithIds.put(com.solnonex.R.id.text_s1, 166);
        sViewsWithIds.put(com.solnonex.R.id.text_r1, 167);
        sViewsWithIds.put(R.id.div_17, 168);
        sViewsWithIds.put(com.solnonex.R.id.text_s2, 169);
        sViewsWithIds.put(com.solnonex.R.id.text_r2, 170);
        sViewsWithIds.put(R.id.div_18, 171);
        sViewsWithIds.put(R.id.tr_s3, 172);
        sViewsWithIds.put(com.solnonex.R.id.text_s3, 173);
        sViewsWithIds.put(com.solnonex.R.id.text_r3, 174);
        sViewsWithIds.put(R.id.div_19, 175);
        sViewsWithIds.put(R.id.tr_point_data, 176);
        sViewsWithIds.put(R.id.text_point_data, 177);
        sViewsWithIds.put(R.id.tr_point_value, 178);
        // The highest slot is 179, so the array passed to mapBindings needs 180 entries: 3 tagged
        // slots plus 177 id-based slots numbered 3 to 179. Adding a view means adding an entry
        // here, raising that count and adding the matching cast in the constructor.
        sViewsWithIds.put(com.solnonex.R.id.text_point_value, 179);
    }

    /**
     * Bit 0x1 means the loading flag changed, 0x2 means a new model was set, and 0x4 means
     * invalidateAll ran. It starts as -1L, all bits set, so hasPendingBindings reports true from
     * the moment the field exists. The constructor's invalidateAll then replaces the value with
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    /**
     * Builds the 180-slot array by walking the view tree under root, using the tagged views and
     * the sViewsWithIds table, then delegates to the array constructor.
     */
    public FragmentQuotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 180, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] is cast to the view type of the matching parent field. The casts are passed
     * in the parent constructor's parameter order, not in slot order; for example, bindings[0] is
     * the SwipeRefreshLayout and bindings[2] the ContentLoadingProgressBar. Reordering or
     * mismatching a cast assigns a view to the wrong field, or throws ClassCastException while the
     * screen inflates.
     */
    public FragmentQuotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 after root is the number of observable slots this binding tracks. It matches the
        // single slot 0 used by updateRegistration in executeBindings and handled by
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TableLayout) bindings[162]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[157]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[93]
            , (android.view.View) bindings[111]
            , (android.view.View) bindings[115]
            , (android.view.View) bindings[119]
            , (android.view.View) bindings[123]
            , (android.view.View) bindings[127]
            , (android.view.View) bindings[131]
            , (android.view.View) bindings[135]
            , (android.view.View) bindings[139]
            , (android.view.View) bindings[143]
            , (android.view.View) bindings[153]
            , (android.view.View) bindings[168]
            , (android.view.View) bindings[171]
            , (android.view.View) bindings[175]
            , (android.view.View) bindings[165]
            , (android.widget.FrameLayout) bindings[102]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[155]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[151]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[152]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[158]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TableRow) bindings[154]
            , (android.widget.TextView) bindings[156]
            , (android.widget.TableRow) bindings[144]
            , (android.widget.TextView) bindings[146]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[44]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[43]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[106]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[105]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[160]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[159]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[161]
            , (android.widget.TableLayout) bindings[107]
            , (android.widget.TableRow) bindings[46]
            , (android.widget.TableRow) bindings[108]
            , (android.widget.TableRow) bindings[54]
            , (android.widget.TableRow) bindings[140]
            , (android.widget.TableRow) bindings[112]
            , (android.widget.TableRow) bindings[62]
            , (android.widget.TableRow) bindings[116]
            , (android.widget.TableRow) bindings[70]
            , (android.widget.TableRow) bindings[120]
            , (android.widget.TableRow) bindings[78]
            , (android.widget.TableRow) bindings[124]
            , (android.widget.TableRow) bindings[86]
            , (android.widget.TableRow) bindings[128]
            , (android.widget.TableRow) bindings[132]
            , (android.widget.TableRow) bindings[94]
            , (android.widget.TableRow) bindings[136]
            , (android.widget.TableRow) bindings[150]
            , (android.widget.TableRow) bindings[147]
            , (android.widget.TextView) bindings[177]
            , (android.widget.TextView) bindings[179]
            , (android.widget.TextView) bindings[167]
            , (android.widget.TextView) bindings[170]
            , (android.widget.TextView) bindings[174]
            , (android.widget.TextView) bindings[164]
            , (android.widget.TextView) bindings[166]
            , (android.widget.TextView) bindings[169]
            , (android.widget.TextView) bindings[173]
            , (android.widget.TextView) bindings[163]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TableRow) bindings[176]
            , (android.widget.TableRow) bindings[178]
            , (android.widget.TableRow) bindings[172]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[37]
            );
        // These three views were located by their layout tags. Their tags are cleared once they
        // are stored as fields, so only the tag set next by setRootTag remains on the tree.
        this.constraintLayout03.setTag(null);
        this.progressLoading.setTag(null);
        this.screenSwipeLayoutQuotes.setTag(null);
        // The root tag is set before invalidateAll, so the binding is attached to its root before
        // the first rebind is requested.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so the progress bar gets its
        // initial visibility even if no model is ever set (null model gives GONE).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced with 0x4 rather than ORed. Any pending 0x1 or 0x2 is dropped, but
        // 0x4 lies inside the 0x7 mask, so executeBindings still recomputes everything from the
        // current model.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 105 and casts the value to QuoteViewModel. A value of any other
     * type for that id throws ClassCastException. Any other id leaves the binding untouched and
     * returns false, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (105 == variableId) {
            setQuoteView((com.solnonex.xts.view.quotes.QuoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the 0x2 flag is set, so the rebind this requests reads the new
     * model. A null model is allowed: the next executeBindings stops observing any loading flag
     * and hides the progress bar.
     */
    public void setQuoteView(@Nullable com.solnonex.xts.view.quotes.QuoteViewModel QuoteView) {
        this.mQuoteView = QuoteView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells anyone observing this binding that the property with id 105 changed, then asks for
        // a rebind to apply the new model to the views.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuoteViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableBoolean reports its own value change with field id 0. That case sets bit 0x1
     * and returns true, and the true return makes the binding schedule a rebind. Any other field
     * id is ignored and returns false.
     */
    public final boolean onChangeQuoteViewIsLoading(androidx.databinding.ObservableBoolean QuoteViewIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being updated therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean quoteViewIsLoading = null;
        int androidxDatabindingViewDataBindingSafeUnboxQuoteViewIsLoadingViewGONEViewVISIBLE = 0;
        com.solnonex.xts.view.quotes.QuoteViewModel quoteView = mQuoteView;
        boolean quoteViewIsLoadingGet = false;

        // 0x7 covers all three change bits, so a new model, a loading change or a full
        // invalidation each lead to re-reading the loading flag.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, quoteViewIsLoading stays null. updateRegistration then clears
                // slot 0, and the loading value keeps its false default.
                if (quoteView != null) {
                    // read quoteView.isLoading()
                    quoteViewIsLoading = quoteView.isLoading();
                }
                // Re-registers slot 0 on each pass against whatever ObservableBoolean the current
                // model returns. When the model is replaced, the listener moves from the old flag
                // to the new one, and only the new flag's changes trigger
                // onChangeQuoteViewIsLoading.
                updateRegistration(0, quoteViewIsLoading);


                // The flag can be null even with a model present, if isLoading() returns null. In
                // that case the value stays false and the bar ends up GONE.
                if (quoteViewIsLoading != null) {
                    // read quoteView.isLoading().get()
                    quoteViewIsLoadingGet = quoteViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(quoteViewIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // progress indicator is shown only while loading
                androidxDatabindingViewDataBindingSafeUnboxQuoteViewIsLoadingViewGONEViewVISIBLE = ((quoteViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is written only when one of the three change bits was taken. A rebind with no
        // relevant change leaves the progress bar as it is.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxQuoteViewIsLoadingViewGONEViewVISIBLE);
        }
    }
}
