/*
 * Binds a HoldingViewModel's seven observable values to a holdings screen: whether a progress bar
 * is shown, and the text and text colour of six TextViews that show market value, invested value
 * and day profit-and-loss figures. Observable changes and setHoldingView only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * re-reads only the observables whose own bit, the view-model bit 0x80 or the full-refresh bit
 * 0x400 is set. It re-registers listeners on those observables and then writes only the views they
 * affect. mDirtyFlags is the state every method shares, and it is read and written under the
 * object's lock.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

/**
 * Passes the views found in the root layout up to the superclass and holds the dirty-flag logic
 * that decides which of them each rebind touches.
 */
public class FragmentHoldingBindingImpl extends FragmentHoldingBinding  {

    /**
     * Null because the layout merges no included layouts, so mapBindings finds no includes.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, for views that are located by
     * id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These entries fill slots 8 to 27. Slots 0 to 7 are not listed here, and together the two
        // ranges make up the 28 slots that the constructor asks mapBindings for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayoutHolding, 8);
        sViewsWithIds.put(com.solnonex.xts.R.id.headerBlock, 9);
        sViewsWithIds.put(R.id.buttonSellAuthorization, 10);
        sViewsWithIds.put(com.solnonex.xts.R.id.totalHoldings, 11);
        sViewsWithIds.put(R.id.txtTotalHoldingValue, 12);
        sViewsWithIds.put(R.id.searchLayout, 13);
        sViewsWithIds.put(R.id.iconSearch, 14);
        sViewsWithIds.put(R.id.autoCompleteSearchInstrument, 15);
        sViewsWithIds.put(R.id.icon_close_search, 16);
        sViewsWithIds.put(R.id.iconSortBy, 17);
        sViewsWithIds.put(R.id.recycler_view_Holding, 18);
        sViewsWithIds.put(R.id.noHoldingDataFound, 19);
        sViewsWithIds.put(com.solnonex.xts.R.id.iconNoData, 20);
        sViewsWithIds.put(R.id.block_0_mtm, 21);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblMarketValue, 22);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_0_mtm1, 23);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblInvetedValue1, 24);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblUnrealized1, 25);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_0_mtm2, 26);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblPLValue1, 27);
    }

    /**
     * Collects the layout's views into a 28-slot array and hands it to the three-argument
     * constructor.
     */
    public FragmentHoldingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentHoldingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, which matches the seven observable slots 0 to 6 that
        // onFieldChange handles. Each slot is cast to the type at its position in the superclass
        // parameter list, so slot numbers, casts and argument order must change together.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.Button) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags of the eight views in slots 0 to 7, the slots that sViewsWithIds does
        // not cover.
        this.progressLoading.setTag(null);
        this.screenSwipeLayoutHolding.setTag(null);
        this.txtTotalInvestedValue1.setTag(null);
        this.txtUnrealizedPercent.setTag(null);
        this.txtUnrealizedPercent2.setTag(null);
        this.txtUnrealizedValue.setTag(null);
        this.txtUnrealizedValue1.setTag(null);
        this.txtUnrealizedValue2.setTag(null);
        // Attaches this binding to the root view so the library can find the binding again from
        // that view.
        setRootTag(root);
        // Runs last, after every view field is set, so the first binding pass can write to all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 (flag 10) is in the outer mask 0x4ff and in every per-field mask, from
                // 0x481 to 0x4c0. The next pass therefore re-reads all seven observables even if
                // mHoldingView is unchanged. Plain assignment replaces older bits, which 0x400
                // covers anyway.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whether it came from a field change, a new view
            // model or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the same id that setHoldingView passes to notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false.
        if (46 == variableId) {
            setHoldingView((com.solnonex.xts.view.positionHolding.holding.HoldingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHoldingView(@Nullable com.solnonex.xts.view.positionHolding.holding.HoldingViewModel HoldingView) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new model.
        this.mHoldingView = HoldingView;
        synchronized(this) {
            // Bit 0x80 is in every per-field mask, so a new model, or null, refreshes all seven
            // values. For example, 0x80 & 0x481 gives 0x80, which is not zero.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to updateRegistration,
        // running from 0 for marketValue to 6 for dayPL. Each cast must match the observable type
        // registered in that slot. A true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHoldingViewMarketValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHoldingViewInvestedValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHoldingViewDayPLValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHoldingViewDayPLtotalPercentageValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHoldingViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeHoldingViewDayPLPercentValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHoldingViewDayPL((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets this observable's bit, here 0x1. Any other id returns false and marks
     * nothing. The six methods that follow use the same pattern with bits 0x2 to 0x40.
     */
    public final boolean onChangeHoldingViewMarketValue(androidx.databinding.ObservableField<java.lang.String> HoldingViewMarketValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHoldingViewInvestedValue(androidx.databinding.ObservableField<java.lang.String> HoldingViewInvestedValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHoldingViewDayPLValue(androidx.databinding.ObservableField<java.lang.String> HoldingViewDayPLValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHoldingViewDayPLtotalPercentageValue(androidx.databinding.ObservableField<java.lang.String> HoldingViewDayPLtotalPercentageValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is the only field bit that the progress-bar visibility depends on.
     */
    public final boolean onChangeHoldingViewIsLoading(androidx.databinding.ObservableBoolean HoldingViewIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHoldingViewDayPLPercentValue(androidx.databinding.ObservableField<java.lang.String> HoldingViewDayPLPercentValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHoldingViewDayPL(androidx.databinding.ObservableField<java.lang.String> HoldingViewDayPL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being written then sets a fresh bit and causes another pass, instead of being
        // wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String holdingViewMarketValueToString = null;
        // The model is read once, so every observable in this pass comes from the same model even
        // if setHoldingView runs in the meantime.
        com.solnonex.xts.view.positionHolding.holding.HoldingViewModel holdingView = mHoldingView;
        int dayPLColor = 0;
        int userPercentageColor = 0;
        int holdingViewIsLoadingProgressLoadingAndroidVisibilityGone = 0;
        androidx.databinding.ObservableField<java.lang.String> holdingViewMarketValue = null;
        java.lang.String holdingViewMarketValueGet = null;
        java.lang.String holdingViewInvestedValueGet = null;
        java.lang.String holdingViewInvestedValueToString = null;
        androidx.databinding.ObservableBoolean holdingViewIsLoading = null;
        boolean holdingViewIsLoadingGet = false;
        java.lang.String holdingViewDayPLtotalPercentageValueGet = null;
        java.lang.String holdingViewDayPLtotalPercentageValueToString = null;
        androidx.databinding.ObservableField<java.lang.String> holdingViewDayPLValue = null;
        java.lang.String holdingViewDayPLValueGet = null;
        java.lang.String holdingViewDayPLValueToString = null;
        java.lang.String holdingViewDayPLtotalPercentageValueCatDayPLPercent = null;
        androidx.databinding.ObservableField<java.lang.String> holdingViewDayPLtotalPercentageValue = null;
        androidx.databinding.ObservableField<java.lang.String> holdingViewInvestedValue = null;
        java.lang.String holdingViewDayPLPercentValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> holdingViewDayPLPercentValue1 = null;
        androidx.databinding.ObservableField<java.lang.String> holdingViewDayPL = null;
        java.lang.String holdingViewDayPLGet = null;
        java.lang.String holdingViewDayPLToString = null;
        java.lang.String catdayPLPercent = null;
        java.lang.String holdingViewDayPLPercentValueToString = null;

        // 0x4ff covers bits 0 to 7 plus 0x400. When none of them is set, the reads are skipped,
        // and every view write below also fails its own mask test.
        if ((dirtyFlags & 0x4ffL) != 0) {


                // Example: a marketValue change sets only 0x1. Since 0x1 & 0x481 gives 0x1, this
                // block runs, while 0x1 & 0x482 gives 0 and skips the invested block. Only
                // txtUnrealizedValue1 is then rewritten.
                if ((dirtyFlags & 0x481L) != 0) {
                        if (holdingView != null) {
                            // read holdingView.marketValue
                            holdingViewMarketValue = holdingView.getMarketValue();
                        }
                        // Points slot 0 at the current marketValue observable, or at none when it
                        // is null, so later changes to it come back through onFieldChange case 0.
                        updateRegistration(0, holdingViewMarketValue);


                        // A null model or observable leaves the value null, and String.valueOf
                        // then turns it into the text "null".
                        if (holdingViewMarketValue != null) {
                            // read holdingView.marketValue.get()
                            holdingViewMarketValueGet = holdingViewMarketValue.get();
                        }


                        // read String.valueOf(holdingView.marketValue.get())
                        holdingViewMarketValueToString = java.lang.String.valueOf(holdingViewMarketValueGet);
                }
                // Bit 0x2 or 0x80 or 0x400: investedValue feeds txtTotalInvestedValue1.
                if ((dirtyFlags & 0x482L) != 0) {
                        if (holdingView != null) {
                            // read holdingView.investedValue
                            holdingViewInvestedValue = holdingView.getInvestedValue();
                        }
                        updateRegistration(1, holdingViewInvestedValue);


                        if (holdingViewInvestedValue != null) {
                            // read holdingView.investedValue.get()
                            holdingViewInvestedValueGet = holdingViewInvestedValue.get();
                        }


                        // read String.valueOf(holdingView.investedValue.get())
                        if (holdingViewInvestedValueGet != null) {
                            // A non-null value passes through unchanged. A null value leaves the
                            // string null, and String.valueOf below still produces "null", the
                            // same as the other fields.
                            holdingViewInvestedValueToString = holdingViewInvestedValueGet;
                        }
                        holdingViewInvestedValueToString = java.lang.String.valueOf(holdingViewInvestedValueToString);
                }
                // dayPLValue sets the text of txtUnrealizedValue. The colour that
                // CommUtils.setColorGainOrLoss returns for that same string colours both
                // txtUnrealizedValue and txtUnrealizedPercent.
                if ((dirtyFlags & 0x484L) != 0) {
                        if (holdingView != null) {
                            // read holdingView.dayPLValue
                            holdingViewDayPLValue = holdingView.getDayPLValue();
                        }
                        updateRegistration(2, holdingViewDayPLValue);


                        if (holdingViewDayPLValue != null) {
                            // read holdingView.dayPLValue.get()
                            holdingViewDayPLValueGet = holdingViewDayPLValue.get();
                        }


                        // read String.valueOf(holdingView.dayPLValue.get())
                        holdingViewDayPLValueToString = java.lang.String.valueOf(holdingViewDayPLValueGet);
                    // read CommUtils.setColorGainOrLoss(getRoot().getContext(), String.valueOf(holdingView.dayPLValue.get()))
                    dayPLColor = com.solnonex.xts.utils.CommUtils.setColorGainOrLoss(getRoot().getContext(), holdingViewDayPLValueToString);
                }
                // Wraps dayPLtotalPercentageValue for txtUnrealizedPercent2. For example, "2.5"
                // becomes "(2.5%)", and a null value becomes "(null%)".
                if ((dirtyFlags & 0x488L) != 0) {
                        if (holdingView != null) {
                            // read holdingView.dayPLtotalPercentageValue
                            holdingViewDayPLtotalPercentageValue = holdingView.getDayPLtotalPercentageValue();
                        }
                        updateRegistration(3, holdingViewDayPLtotalPercentageValue);


                        if (holdingViewDayPLtotalPercentageValue != null) {
                            // read holdingView.dayPLtotalPercentageValue.get()
                            holdingViewDayPLtotalPercentageValueGet = holdingViewDayPLtotalPercentageValue.get();
                        }


                        // read String.valueOf(holdingView.dayPLtotalPercentageValue.get())
                        holdingViewDayPLtotalPercentageValueToString = java.lang.String.valueOf(holdingViewDayPLtotalPercentageValueGet);


                        // read ("(" + String.valueOf(holdingView.dayPLtotalPercentageValue.get()))
                        holdingViewDayPLtotalPercentageValueCatDayPLPercent = "(" + holdingViewDayPLtotalPercentageValueToString;


                        // read ((("(" + String.valueOf(holdingView.dayPLtotalPercentageValue.get())) + "%") + ")")
                        holdingViewDayPLtotalPercentageValueCatDayPLPercent = ((holdingViewDayPLtotalPercentageValueCatDayPLPercent + "%") + ")");
                }
                // isLoading drives only the progress bar's visibility.
                if ((dirtyFlags & 0x490L) != 0) {
                        if (holdingView != null) {
                            // read holdingView.isLoading
                            holdingViewIsLoading = holdingView.isLoading();
                        }
                        updateRegistration(4, holdingViewIsLoading);


                        // When the model or the observable is null, the value stays false, so the
                        // bar becomes GONE.
                        if (holdingViewIsLoading != null) {
                            // read holdingView.isLoading.get()
                            holdingViewIsLoadingGet = holdingViewIsLoading.get();
                        }
                        if((dirtyFlags & 0x490L) != 0) {
                            if(holdingViewIsLoadingGet) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read holdingView.isLoading.get() ? View.VISIBLE : View.GONE
                        holdingViewIsLoadingProgressLoadingAndroidVisibilityGone = ((holdingViewIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
                }
                // Wraps dayPLPercentValue for txtUnrealizedPercent. For example, "1.25" becomes
                // "(1.25%)".
                if ((dirtyFlags & 0x4a0L) != 0) {
                        if (holdingView != null) {
                            // read holdingView.dayPLPercentValue
                            holdingViewDayPLPercentValue1 = holdingView.getDayPLPercentValue();
                        }
                        updateRegistration(5, holdingViewDayPLPercentValue1);


                        if (holdingViewDayPLPercentValue1 != null) {
                            // read holdingView.dayPLPercentValue.get()
                            holdingViewDayPLPercentValueGet = holdingViewDayPLPercentValue1.get();
                        }


                        // read String.valueOf(holdingView.dayPLPercentValue.get())
                        holdingViewDayPLPercentValueToString = java.lang.String.valueOf(holdingViewDayPLPercentValueGet);


                        // read ("(" + String.valueOf(holdingView.dayPLPercentValue.get()))
                        catdayPLPercent = "(" + holdingViewDayPLPercentValueToString;


                        // read ((("(" + String.valueOf(holdingView.dayPLPercentValue.get())) + "%") + ")")
                        catdayPLPercent = ((catdayPLPercent + "%") + ")");
                }
                // dayPL sets the text of txtUnrealizedValue2. The colour returned for that string
                // colours txtUnrealizedValue2 and txtUnrealizedPercent2.
                if ((dirtyFlags & 0x4c0L) != 0) {
                        if (holdingView != null) {
                            // read holdingView.dayPL
                            holdingViewDayPL = holdingView.getDayPL();
                        }
                        updateRegistration(6, holdingViewDayPL);


                        if (holdingViewDayPL != null) {
                            // read holdingView.dayPL.get()
                            holdingViewDayPLGet = holdingViewDayPL.get();
                        }


                        // read String.valueOf(holdingView.dayPL.get())
                        holdingViewDayPLToString = java.lang.String.valueOf(holdingViewDayPLGet);
                    // read CommUtils.setColorGainOrLoss(getRoot().getContext(), String.valueOf(holdingView.dayPL.get()))
                    userPercentageColor = com.solnonex.xts.utils.CommUtils.setColorGainOrLoss(getRoot().getContext(), holdingViewDayPLToString);
                }
        }
            // Each view write tests the same mask as the read block that computed its value. A
            // view is therefore written only in a pass that recomputed the value, and never
            // receives the local defaults of null or 0.
            if ((dirtyFlags & 0x490L) != 0) {
                this.progressLoading.setVisibility(holdingViewIsLoadingProgressLoadingAndroidVisibilityGone);
            }
            if ((dirtyFlags & 0x482L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalInvestedValue1, holdingViewInvestedValueToString);
            }
            if ((dirtyFlags & 0x4a0L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnrealizedPercent, catdayPLPercent);
            }
            // Here txtUnrealizedPercent gets its colour from dayPLValue while its text comes from
            // dayPLPercentValue. A dayPLValue change recolours it without changing its text.
            if ((dirtyFlags & 0x484L) != 0) {
                this.txtUnrealizedPercent.setTextColor(dayPLColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnrealizedValue, holdingViewDayPLValueToString);
                this.txtUnrealizedValue.setTextColor(dayPLColor);
            }
            if ((dirtyFlags & 0x488L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnrealizedPercent2, holdingViewDayPLtotalPercentageValueCatDayPLPercent);
            }
            // In the same way, txtUnrealizedPercent2 gets its colour from dayPL while its text
            // comes from dayPLtotalPercentageValue.
            if ((dirtyFlags & 0x4c0L) != 0) {
                this.txtUnrealizedPercent2.setTextColor(userPercentageColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnrealizedValue2, holdingViewDayPLToString);
                this.txtUnrealizedValue2.setTextColor(userPercentageColor);
            }
            // marketValue appears in txtUnrealizedValue1.
            if ((dirtyFlags & 0x481L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnrealizedValue1, holdingViewMarketValueToString);
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holdingView.marketValue
        flag 1 (0x2L): holdingView.investedValue
        flag 2 (0x4L): holdingView.dayPLValue
        flag 3 (0x8L): holdingView.dayPLtotalPercentageValue
        flag 4 (0x10L): holdingView.isLoading
        flag 5 (0x20L): holdingView.dayPLPercentValue
        flag 6 (0x40L): holdingView.dayPL
        flag 7 (0x80L): holdingView
        flag 10 (0x400L): null
        flag 11 (0x800L): holdingView.isLoading.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): holdingView.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
