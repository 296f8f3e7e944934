/*
 * Binds the SIP order layout to a SipViewModel and keeps the loading indicator in step with its
 * isLoading flag. Construction maps the inflated layout into a 29-slot array, hands the slots to
 * the parent, then marks everything dirty. A setter or observable callback ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later swaps the flags out, re-reads the view
 * model, re-registers the flag listener and sets progressLoading's visibility. Every read and
 * write of mDirtyFlags in the methods is inside synchronized(this).
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class FragmentSipOrderBindingImpl extends FragmentSipOrderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to their slots in the array mapBindings fills, covering slots 2 to 28. Slot
     * 0 (the root coordinator) and slot 1 (progressLoading) are bound views and are located by
     * their layout tags instead. Each slot number must match the index the three-argument
     * constructor casts for that view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollPlaceOrder, 2);
        sViewsWithIds.put(R.id.block_buy_sell_button, 3);
        sViewsWithIds.put(com.solnonex.R.id.tvCompanyName, 4);
        sViewsWithIds.put(com.solnonex.R.id.tvSegmentType, 5);
        sViewsWithIds.put(com.solnonex.R.id.block_2, 6);
        sViewsWithIds.put(com.solnonex.R.id.block_0, 7);
        sViewsWithIds.put(R.id.lblInvestOrWithdraw, 8);
        sViewsWithIds.put(com.solnonex.R.id.spinnerInvestOrWithdraw, 9);
        sViewsWithIds.put(com.solnonex.R.id.block_1, 10);
        sViewsWithIds.put(R.id.lblSipType, 11);
        sViewsWithIds.put(com.solnonex.R.id.spinnerSipType, 12);
        sViewsWithIds.put(com.solnonex.R.id.block_3, 13);
        sViewsWithIds.put(com.solnonex.R.id.lblSipQuantity, 14);
        sViewsWithIds.put(com.solnonex.R.id.txtSipQuantity, 15);
        sViewsWithIds.put(R.id.lblFrequency, 16);
        sViewsWithIds.put(com.solnonex.R.id.spinnerFrequency, 17);
        sViewsWithIds.put(com.solnonex.R.id.block_4, 18);
        sViewsWithIds.put(R.id.startDate, 19);
        sViewsWithIds.put(R.id.lblStartDate, 20);
        sViewsWithIds.put(com.solnonex.R.id.txtStartDate, 21);
        sViewsWithIds.put(com.solnonex.R.id.btnCalenderSD, 22);
        sViewsWithIds.put(R.id.endDate, 23);
        sViewsWithIds.put(R.id.lblEndDate, 24);
        sViewsWithIds.put(com.solnonex.R.id.txtEndDate, 25);
        sViewsWithIds.put(com.solnonex.R.id.btnCalenderED, 26);
        sViewsWithIds.put(R.id.llBottomContainer2, 27);
        sViewsWithIds.put(com.solnonex.R.id.btnSipPlaceOrder, 28);
    }

    public FragmentSipOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 29 is the slot count, one more than the highest index used, 28; a new slot beyond that
        // would need this number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public FragmentSipOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by index, e.g. bindings[7] becomes block0 and bindings[1] becomes
        // progressLoading. The order follows the parent constructor's parameter list, not the slot
        // numbers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[26]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[22]
            , (com.ebanx.swipebtn.SwipeButton) bindings[28]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags used to locate the two bound views. setRootTag then attaches this
        // binding to the root view.
        this.coordinatorLayoutSipOrder.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing it with only
        // the invalidate-all bit 0x4 and scheduling the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 121 is accepted; any other id returns false, telling the caller this layout has
        // no such variable.
        if (121 == variableId) {
            setSipOrderView((com.solnonex.xts.view.sipOrder.SipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSipOrderView(com.solnonex.xts.view.sipOrder.SipViewModel SipOrderView) {
        this.mSipOrderView = SipOrderView;
        synchronized(this) {
            // Bit 0x2 records that the view model reference itself changed.
            // notifyPropertyChanged(121) then informs observers of this binding before the rebind
            // is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSipOrderViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSipOrderViewIsLoading(androidx.databinding.ObservableBoolean SipOrderViewIsLoading, int fieldId) {
        // A fieldId of 0 is the whole-object change an ObservableBoolean reports from set. It sets
        // bit 0x1, and returning true lets the base class schedule a rebind.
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
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change arriving while bindings
            // run sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sipOrderViewIsLoadingViewVISIBLEViewGONE = 0;
        com.solnonex.xts.view.sipOrder.SipViewModel sipOrderView = mSipOrderView;
        boolean sipOrderViewIsLoadingGet = false;
        androidx.databinding.ObservableBoolean sipOrderViewIsLoading = null;

        // Mask 0x7 covers isLoading, the view model and invalidate-all, so any of these re-reads
        // the value. With a null view model the observable stays null, get() is skipped and the
        // result is GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (sipOrderView != null) {
                    // read sipOrderView.isLoading
                    sipOrderViewIsLoading = sipOrderView.isLoading();
                }
                // Moves the listener for local field 0 onto the current observable, or drops it
                // when null, so later set calls on the flag reach onFieldChange.
                updateRegistration(0, sipOrderViewIsLoading);


                if (sipOrderViewIsLoading != null) {
                    // read sipOrderView.isLoading.get()
                    sipOrderViewIsLoadingGet = sipOrderViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(sipOrderViewIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read sipOrderView.isLoading.get() ? View.VISIBLE : View.GONE
                sipOrderViewIsLoadingViewVISIBLEViewGONE = ((sipOrderViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isLoading.set(true) sets bit 0x1, and the next pass reads true and shows
            // the bar. set(false) hides it with GONE, which also frees its layout space.
            this.progressLoading.setVisibility(sipOrderViewIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sipOrderView.isLoading
        flag 1 (0x2L): sipOrderView
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): sipOrderView.isLoading.get() false branch
        flag 4 (0x10L): sipOrderView.isLoading.get() true branch
    flag mapping end*/
}
