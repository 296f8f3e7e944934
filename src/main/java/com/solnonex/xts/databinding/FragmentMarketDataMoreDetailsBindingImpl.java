/*
 * Connects the market data details layout to its view fields: a static table maps 35 view ids to
 * array slots 1 to 35, mapBindings fills a 36-slot array from the inflated tree, and the second
 * constructor casts each slot and hands it to the superclass. Slot 0 holds the root
 * CoordinatorLayout, which has no table entry. A MarketDataMoreDetailsViewModel can be stored
 * through setVariable, but executeBindings only clears the dirty flags and pushes no values into
 * any view. No observable field is registered, since the local field count passed up is 0.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.xts.R;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataMoreDetails.MarketDataMoreDetailsViewModel;

@SuppressWarnings("unchecked")
public class FragmentMarketDataMoreDetailsBindingImpl extends FragmentMarketDataMoreDetailsBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with the array slot mapBindings stores that view in. The slot
        // numbers must match the indices the second constructor reads, or the wrong view gets cast
        // and assigned.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollPlaceOrder, 1);
        sViewsWithIds.put(R.id.linearLayout1, 2);
        sViewsWithIds.put(R.id.tvHeaderCreadtedBy, 3);
        // Ids come from two R classes: com.solnonex.xts.R through the import and com.solnonex.R
        // written out in full. Each must resolve to the id the layout actually uses, or that slot
        // stays empty.
        sViewsWithIds.put(com.solnonex.R.id.tvCredatedBy, 4);
        sViewsWithIds.put(R.id.tvHeaderModifiedBy, 5);
        sViewsWithIds.put(com.solnonex.R.id.tvModifiedBy, 6);
        sViewsWithIds.put(R.id.linearLayout2, 7);
        sViewsWithIds.put(R.id.tvHeaderModifiedOn, 8);
        sViewsWithIds.put(com.solnonex.R.id.tvModifiedOn, 9);
        sViewsWithIds.put(R.id.tvHeaderCreadtedOn, 10);
        sViewsWithIds.put(com.solnonex.R.id.tvCredatedOn, 11);
        sViewsWithIds.put(R.id.tvRemarkHeader, 12);
        sViewsWithIds.put(com.solnonex.R.id.tvRemark, 13);
        sViewsWithIds.put(R.id.linearLayout3, 14);
        sViewsWithIds.put(com.solnonex.R.id.tvApiKey, 15);
        sViewsWithIds.put(com.solnonex.R.id.iconCopyApi, 16);
        sViewsWithIds.put(R.id.linearLayout4, 17);
        sViewsWithIds.put(com.solnonex.R.id.tvSecretKey, 18);
        sViewsWithIds.put(com.solnonex.R.id.iconCopySecret, 19);
        sViewsWithIds.put(R.id.linearLayout5, 20);
        sViewsWithIds.put(R.id.tvTouchLineEventHeader, 21);
        sViewsWithIds.put(com.solnonex.R.id.tvTouchLineEvent, 22);
        sViewsWithIds.put(R.id.tvMarketDepthEventHeader, 23);
        sViewsWithIds.put(R.id.tvMarketDepthEvent, 24);
        sViewsWithIds.put(R.id.linearLayout6, 25);
        sViewsWithIds.put(R.id.tvIndextDataEventHeader, 26);
        sViewsWithIds.put(com.solnonex.R.id.tvIndextDataEvent, 27);
        sViewsWithIds.put(R.id.tvOpenInterestEventHeader, 28);
        sViewsWithIds.put(com.solnonex.R.id.tvOpenInterestEvent, 29);
        sViewsWithIds.put(R.id.linearLayout7, 30);
        sViewsWithIds.put(R.id.tvCandleDataEventHeader, 31);
        sViewsWithIds.put(com.solnonex.R.id.tvCandleDataEvent, 32);
        sViewsWithIds.put(R.id.tvLtpDataEventHeader, 33);
        sViewsWithIds.put(R.id.tvLtpDataEvent, 34);
        sViewsWithIds.put(com.solnonex.R.id.btnSave, 35);
    }

    public FragmentMarketDataMoreDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array size: slot 0 for the root plus slots 1 to 35 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public FragmentMarketDataMoreDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding registers. The views follow the
        // superclass's parameter order, not slot order; for example, btnSave comes first, from
        // slot 35.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[35]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the root's tag after mapping, then setRootTag attaches this binding to the root
        // view.
        this.coordinatorLayoutApiKeys.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so the first frame passes through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets. Any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a
        // half-updated long is never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 70 is accepted. Any other id returns false, so the caller learns the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (70 == variableId) {
            setMarketDataMoreDetailsView((MarketDataMoreDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. It sets no dirty bit and requests no rebind, so no view changes
     * as a result.
     */
    public void setMarketDataMoreDetailsView(@Nullable MarketDataMoreDetailsViewModel MarketDataMoreDetailsView) {
        this.mMarketDataMoreDetailsView = MarketDataMoreDetailsView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags to zero under the lock is the whole binding pass. After it,
            // hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
