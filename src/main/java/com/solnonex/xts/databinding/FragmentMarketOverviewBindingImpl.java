/*
 * Binds the market overview layout to MarketOverviewViewModel, keeping progressLoading's
 * visibility in step with the model's isLoading observable. A static table maps view ids to slots
 * of a 68-entry array, which mapBindings fills and the second constructor hands to the superclass
 * fields. Changes are recorded as bits in mDirtyFlags under the object's lock.
 * setMarketOverviewView, an isLoading notification and invalidateAll each set a bit and ask for a
 * rebind. executeBindings later consumes every bit at once and applies the result.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class FragmentMarketOverviewBindingImpl extends FragmentMarketOverviewBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 2 because 0 and 1 hold the root SwipeRefreshLayout and progressLoading,
        // which are located by tag. With entries running to 67, the 66 id-mapped views plus those
        // two fill the 68 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayoutMarketOverview, 2);
        sViewsWithIds.put(R.id.valueDate, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.icon_indexManage, 4);
        sViewsWithIds.put(com.solnonex.xts.R.id.layout, 5);
        sViewsWithIds.put(R.id.sensex, 6);
        sViewsWithIds.put(R.id.block2, 7);
        sViewsWithIds.put(R.id.lblSensex, 8);
        sViewsWithIds.put(com.solnonex.xts.R.id.layoutValues, 9);
        sViewsWithIds.put(R.id.iconSensexChange, 10);
        sViewsWithIds.put(R.id.valueSensexPrice, 11);
        sViewsWithIds.put(R.id.valueSensexChangePrice, 12);
        sViewsWithIds.put(R.id.valueSensexChangePercentagePrice, 13);
        sViewsWithIds.put(R.id.block5, 14);
        sViewsWithIds.put(R.id.dottedLineSensex, 15);
        sViewsWithIds.put(R.id.valueAdvancesSensex, 16);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblAdvancesSensex, 17);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblDeclinesSensex, 18);
        sViewsWithIds.put(R.id.valueDeclinesSensex, 19);
        sViewsWithIds.put(com.solnonex.xts.R.id.block7, 20);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblDayHighSensex, 21);
        sViewsWithIds.put(R.id.valueDayHighSensex, 22);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblDayLowSensex, 23);
        sViewsWithIds.put(R.id.valueDayLowSensex, 24);
        sViewsWithIds.put(R.id.nifty, 25);
        sViewsWithIds.put(R.id.block4, 26);
        sViewsWithIds.put(R.id.lblNifty, 27);
        sViewsWithIds.put(com.solnonex.xts.R.id.niftyLayout, 28);
        sViewsWithIds.put(R.id.iconNiftyChange, 29);
        sViewsWithIds.put(R.id.valueNiftyPrice, 30);
        sViewsWithIds.put(R.id.valueNiftyChangePrice, 31);
        sViewsWithIds.put(R.id.valueNiftyChangePercentagePrice, 32);
        sViewsWithIds.put(R.id.block6, 33);
        sViewsWithIds.put(R.id.dottedLineNifty, 34);
        sViewsWithIds.put(R.id.valueAdvancesNifty, 35);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblAdvancesNifty, 36);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblDeclinesNifty, 37);
        sViewsWithIds.put(R.id.valueDeclinesNifty, 38);
        sViewsWithIds.put(com.solnonex.xts.R.id.block8, 39);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblDayHighNifty, 40);
        sViewsWithIds.put(R.id.valueDayHighNifty, 41);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblDayLowNifty, 42);
        sViewsWithIds.put(R.id.valueDayLowNifty, 43);
        sViewsWithIds.put(com.solnonex.xts.R.id.cardViewSensexNifty, 44);
        sViewsWithIds.put(R.id.block9, 45);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblIndices, 46);
        sViewsWithIds.put(R.id.lblManage, 47);
        sViewsWithIds.put(R.id.iconManage, 48);
        sViewsWithIds.put(com.solnonex.xts.R.id.divider4, 49);
        sViewsWithIds.put(com.solnonex.xts.R.id.horizontalDividerTop3, 50);
        sViewsWithIds.put(R.id.frameIndices, 51);
        sViewsWithIds.put(R.id.noDataFound, 52);
        sViewsWithIds.put(com.solnonex.xts.R.id.cardViewSectorPerformance, 53);
        sViewsWithIds.put(com.solnonex.xts.R.id.block, 54);
        sViewsWithIds.put(R.id.lblSectorPerformance, 55);
        sViewsWithIds.put(R.id.exchangeSpinner, 56);
        sViewsWithIds.put(R.id.iconSectorPerformance, 57);
        sViewsWithIds.put(com.solnonex.xts.R.id.divider5, 58);
        sViewsWithIds.put(com.solnonex.xts.R.id.divTop1, 59);
        sViewsWithIds.put(R.id.frameSectorPerformance, 60);
        sViewsWithIds.put(R.id.noDataFoundSector, 61);
        sViewsWithIds.put(R.id.cardViewNews, 62);
        sViewsWithIds.put(com.solnonex.xts.R.id.blockNews, 63);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblNews, 64);
        sViewsWithIds.put(com.solnonex.xts.R.id.iconNews, 65);
        sViewsWithIds.put(com.solnonex.xts.R.id.divTop2, 66);
        sViewsWithIds.put(com.solnonex.xts.R.id.frameNews, 67);
    }

    /**
     * Scans root once through mapBindings, sized to 68 slots, then delegates to the array-taking
     * constructor.
     */
    public FragmentMarketOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Expects an array whose slot order matches sViewsWithIds; passing 1 as the local field count
     * reserves the single registration slot used for isLoading.
     */
    public FragmentMarketOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast supplies the slot of the matching view for the superclass parameter in the
        // same position. For example, the first parameter, block, reads bindings[54], the slot
        // R.id.block was given above. progressLoading reads bindings[1] and the root
        // screenSwipeMarketOverview reads bindings[0].
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (androidx.cardview.widget.CardView) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (com.solnonex.xts.ui.progressBar.SegmentedProgressBar) bindings[34]
            , (com.solnonex.xts.ui.progressBar.SegmentedProgressBar) bindings[15]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[56]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[67]
            , (android.widget.FrameLayout) bindings[60]
            , (android.view.View) bindings[50]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[4]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[48]
            , (android.widget.ImageView) bindings[65]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[29]
            , (android.widget.ImageView) bindings[57]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[61]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Slots 0 and 1 were found through their tags, so those tags are cleared once the views
        // are captured.
        this.progressLoading.setTag(null);
        this.screenSwipeMarketOverview.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets bit 0x4 and schedules the first executeBindings pass, which reads the model, if
        // any, and sets progressLoading's starting visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 forces a full refresh and also replaces the
                // all-ones starting value of mDirtyFlags on the constructor's call. The bits are
                // 0x1 for an isLoading change, 0x2 for a replaced model and 0x4 for a full
                // refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from any call that sets a bit until executeBindings clears the bits, telling
     * callers the views lag the model.
     */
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
     * Only id 72, the same id setMarketOverviewView passes to notifyPropertyChanged, is accepted;
     * any other id returns false and stores nothing. A value of another type under 72 fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setMarketOverviewView((com.solnonex.xts.view.marketsTab.marketOverview.MarketOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; executeBindings then drops the isLoading registration and hides
     * progressLoading.
     */
    public void setMarketOverviewView(@Nullable com.solnonex.xts.view.marketsTab.marketOverview.MarketOverviewViewModel MarketOverviewView) {
        this.mMarketOverviewView = MarketOverviewView;
        synchronized(this) {
            // ORs in 0x2 so bits already set by pending observable changes survive until the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        // The new model's isLoading is not observed until executeBindings re-registers it during
        // the rebind requested next.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    /**
     * Local field 0 is the isLoading ObservableBoolean registered in executeBindings. A true
     * result makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMarketOverviewViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMarketOverviewViewIsLoading(androidx.databinding.ObservableBoolean MarketOverviewViewIsLoading, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableBoolean reports when its value is
        // set, marks bit 0x1; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Because the value defaults to false, the visibility chosen below is GONE when there is
        // no model or no observable.
        boolean javaLangBooleanMarketOverviewViewIsLoading = false;
        com.solnonex.xts.view.marketsTab.marketOverview.MarketOverviewViewModel marketOverviewView = mMarketOverviewView;
        androidx.databinding.ObservableBoolean marketOverviewViewIsLoading = null;
        boolean marketOverviewViewIsLoadingGet = false;
        int marketOverviewViewIsLoadingViewGONEViewVISIBLE = 0;

        // Any of the three bits re-reads the whole chain, since isLoading may be a different
        // object after the model is swapped.
        if ((dirtyFlags & 0x7L) != 0) {


                if (marketOverviewView != null) {
                    // read marketOverviewView.isLoading
                    marketOverviewViewIsLoading = marketOverviewView.isLoading();
                }
                // Called even with null, so local field 0 moves to the new observable or to
                // nothing. This detaches the listener from the previous one, and a replaced
                // model's isLoading stops triggering rebinds.
                updateRegistration(0, marketOverviewViewIsLoading);


                // Worked example: with a model set and isLoading holding true, get() returns true
                // and visibility becomes VISIBLE. After isLoading.set(false), bit 0x1 is marked
                // and this pass yields GONE.
                if (marketOverviewViewIsLoading != null) {
                    // read marketOverviewView.isLoading.get()
                    marketOverviewViewIsLoadingGet = marketOverviewViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(marketOverviewViewIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read marketOverviewView.isLoading.get() ? View.VISIBLE : View.GONE
                marketOverviewViewIsLoadingViewGONEViewVISIBLE = ((marketOverviewViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // progressLoading's visibility is the only view property this binding writes, and only
            // on passes where one of the three bits was set.
            this.progressLoading.setVisibility(marketOverviewViewIsLoadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
