/*
 * Links the market indices layout to MarketIndicesViewModel, so the progress bar is visible while
 * the ViewModel's isLoading flag is true and gone otherwise. A static id table assigns 32 views to
 * slots 2 to 33. mapBindings fills a 34-slot array, with the root SwipeRefreshLayout at 0 and the
 * progress bar at 1, and the constructor casts each slot into the base fields. Setting the
 * ViewModel, or a change of the observed isLoading field, sets a dirty bit and requests a rebind.
 * executeBindings then reads the flag and applies the visibility.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;
import com.solnonex.xts.view.marketsTab.marketIndices.MarketIndicesViewModel;

@SuppressWarnings("unchecked")
public class FragmentMarketIndicesBindingImpl extends FragmentMarketIndicesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 2 because slots 0 and 1 go to the root and the progress bar. Each
        // number must match the index the constructor casts.
        sViewsWithIds.put(R.id.coordinatorLayoutMarketIndices, 2);
        sViewsWithIds.put(R.id.valueDate, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.cardViewIndianIndices, 4);
        sViewsWithIds.put(com.solnonex.xts.R.id.block, 5);
        sViewsWithIds.put(R.id.lblIndianIndices, 6);
        sViewsWithIds.put(R.id.iconIndianIndices, 7);
        sViewsWithIds.put(R.id.exchangeSpinner, 8);
        sViewsWithIds.put(com.solnonex.xts.R.id.divTop1, 9);
        sViewsWithIds.put(R.id.frameIndianIndices, 10);
        sViewsWithIds.put(R.id.noDataFound, 11);
        sViewsWithIds.put(com.solnonex.xts.R.id.cardViewGlobalIndices, 12);
        sViewsWithIds.put(com.solnonex.xts.R.id.block1, 13);
        sViewsWithIds.put(R.id.lblGlobalIndices, 14);
        sViewsWithIds.put(R.id.iconGlobalIndices, 15);
        sViewsWithIds.put(com.solnonex.xts.R.id.divTop2, 16);
        sViewsWithIds.put(com.solnonex.xts.R.id.frameGlobalIndices, 17);
        sViewsWithIds.put(com.solnonex.xts.R.id.noGlobalDataFound, 18);
        sViewsWithIds.put(com.solnonex.xts.R.id.cardViewCommodity, 19);
        sViewsWithIds.put(R.id.block2, 20);
        sViewsWithIds.put(R.id.lblCommodity, 21);
        sViewsWithIds.put(R.id.iconCommodity, 22);
        sViewsWithIds.put(com.solnonex.xts.R.id.toggleNSEBSECommodity, 23);
        sViewsWithIds.put(com.solnonex.xts.R.id.divTop3, 24);
        sViewsWithIds.put(com.solnonex.xts.R.id.frameCommodity, 25);
        sViewsWithIds.put(com.solnonex.xts.R.id.noCommodityDataFound, 26);
        sViewsWithIds.put(com.solnonex.xts.R.id.cardViewCurrency, 27);
        sViewsWithIds.put(R.id.block3, 28);
        sViewsWithIds.put(R.id.lblCurrency, 29);
        sViewsWithIds.put(R.id.iconCurrency, 30);
        sViewsWithIds.put(com.solnonex.xts.R.id.divTop4, 31);
        sViewsWithIds.put(com.solnonex.xts.R.id.frameCurrency, 32);
        sViewsWithIds.put(com.solnonex.xts.R.id.noCurrencyDataFound, 33);
    }

    public FragmentMarketIndicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the slot count: root at 0, progress bar at 1, and the 32 table entries at 2 to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public FragmentMarketIndicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, which executeBindings fills with the
        // ViewModel's isLoading.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[31]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[8]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[10]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[22]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[30]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[15]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ToggleButton) bindings[23]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings places these two views in slots 0 and 1 without any entry in sViewsWithIds.
        // Their tags are cleared once mapping is done.
        this.screenSwipeMarketIndices.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind. It lies inside the 0x7 mask that executeBindings
                // checks, so the first pass always sets the progress bar's visibility.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 71 is handled. It goes through setMarketIndicesView, so setting the variable
        // also sets the dirty bit and requests a rebind.
        if (71 == variableId) {
            setMarketIndicesView((MarketIndicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMarketIndicesView(@Nullable MarketIndicesViewModel MarketIndicesView) {
        // The field is stored before bit 0x2 is set and a rebind is requested, so the pass that
        // follows reads the new ViewModel. Null is accepted and leads to the progress bar being
        // hidden.
        this.mMarketIndicesView = MarketIndicesView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks observing this binding that property 71 changed.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMarketIndicesViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMarketIndicesViewIsLoading(androidx.databinding.ObservableBoolean MarketIndicesViewIsLoading, int fieldId) {
        // Field id 0 denotes a change of the observable's whole value. Any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records the isLoading change. Returning true makes the base class
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then clears the flags under the lock. Changes that arrive during this pass
        // set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean marketIndicesViewIsLoading = null;
        int progressLoadingAndroidViewViewVISIBLEProgressLoadingAndroidViewViewGONE = 0;
        boolean marketIndicesViewIsLoadingGet = false;
        com.solnonex.xts.view.marketsTab.marketIndices.MarketIndicesViewModel marketIndicesView = mMarketIndicesView;

        // 0x7 covers isLoading changed (0x1), ViewModel replaced (0x2) and full rebind (0x4). Any
        // of them recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (marketIndicesView != null) {
                    // read MarketIndicesView.isLoading
                    marketIndicesViewIsLoading = marketIndicesView.isLoading();
                }
                // Re-registering on each pass moves the slot 0 listener to the current isLoading
                // observable, or drops it when that is null. A replaced ViewModel's old flag then
                // stops triggering rebinds.
                updateRegistration(0, marketIndicesViewIsLoading);


                // With no ViewModel or no observable, the flag stays false. For example,
                // setMarketIndicesView(null) leaves dirty 0x2, which passes the mask and yields
                // GONE.
                if (marketIndicesViewIsLoading != null) {
                    // read MarketIndicesView.isLoading.get()
                    marketIndicesViewIsLoadingGet = marketIndicesViewIsLoading.get();
                }
            // Bits 0x10 (flag true) and 0x8 (flag false) are set on the local copy only, recording
            // which branch of the visibility choice applies.
            if((dirtyFlags & 0x7L) != 0) {
                if(marketIndicesViewIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read (MarketIndicesView.isLoading.get()) ? (View.VISIBLE) : (View.GONE)
            progressLoadingAndroidViewViewVISIBLEProgressLoadingAndroidViewViewGONE = ((marketIndicesViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Only progressLoading is updated here. isLoading true gives View.VISIBLE; false gives
            // View.GONE, which also takes the bar out of layout.
            this.progressLoading.setVisibility(progressLoadingAndroidViewViewVISIBLEProgressLoadingAndroidViewViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
