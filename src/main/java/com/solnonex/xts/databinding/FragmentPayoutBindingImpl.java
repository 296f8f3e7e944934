/*
 * Connects the payout layout's views to the binding and keeps the progress bar's visibility in
 * step with PayOutViewModel.isLoading. During construction, sViewsWithIds lets mapBindings put
 * each view with an id into a fixed slot of a 28-entry array; those slots go to the base
 * constructor, and invalidateAll then forces the first pass. After that, setPayOutView and
 * notifications from the registered isLoading observable set bits in mDirtyFlags and request a
 * rebind. executeBindings consumes those bits, re-registers the observable and sets the progress
 * bar's visibility. The methods read and write mDirtyFlags under synchronized(this).
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;
import com.solnonex.xts.view.fundTransfer.payout.PayOutViewModel;

public class FragmentPayoutBindingImpl extends FragmentPayoutBinding  {

    /**
     * Null, so mapBindings handles no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the slot numbers must match the
        // indices read in the three-argument constructor. Slots 0 and 1 are absent because
        // mapBindings finds the root and the progress bar by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payoutScrollView, 2);
        sViewsWithIds.put(R.id.block_1, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.userIdLayout, 4);
        sViewsWithIds.put(R.id.userIdEditText, 5);
        sViewsWithIds.put(com.solnonex.xts.R.id.clientNameLayout, 6);
        sViewsWithIds.put(R.id.clientNameEditText, 7);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtSegment, 8);
        sViewsWithIds.put(R.id.spinnerSegment, 9);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtBankName, 10);
        sViewsWithIds.put(R.id.spinnerBankName, 11);
        sViewsWithIds.put(com.solnonex.xts.R.id.bankNameView, 12);
        sViewsWithIds.put(com.solnonex.xts.R.id.accountNumberLayout, 13);
        sViewsWithIds.put(R.id.accountNumber, 14);
        sViewsWithIds.put(com.solnonex.xts.R.id.paymentTypeText, 15);
        sViewsWithIds.put(R.id.spinnerPaymentType, 16);
        sViewsWithIds.put(com.solnonex.xts.R.id.paymentTypeView, 17);
        sViewsWithIds.put(R.id.withdrawalAmountLayout, 18);
        sViewsWithIds.put(R.id.withdrawalAmountEditText, 19);
        sViewsWithIds.put(R.id.withdrawalLimitMessage, 20);
        sViewsWithIds.put(R.id.fundsReceivedMessage, 21);
        sViewsWithIds.put(R.id.fundsReceivedMessage1, 22);
        sViewsWithIds.put(R.id.submitBtn, 23);
        sViewsWithIds.put(R.id.scrollViewPayout, 24);
        sViewsWithIds.put(com.solnonex.xts.R.id.payOutWebView, 25);
        sViewsWithIds.put(R.id.noDataFound, 26);
        sViewsWithIds.put(com.solnonex.xts.R.id.iconNoData, 27);
    }

    public FragmentPayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one more than the highest slot, 27, so every index in sViewsWithIds and the two
        // tagged views fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentPayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 later holds isLoading through
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.webkit.WebView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the binding tags on the two views found by tag, once the lookup no longer needs
        // them.
        this.coordinatorLayoutPayOut.setTag(null);
        this.progressLoadingPayout.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags becomes
        // 0x4. The first pass runs even with no view model set, and it hides the progress bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits. 0x4 alone is enough
                // because executeBindings treats any of the low three bits as a reason to
                // recompute everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the 0x4 from invalidateAll. After executeBindings clears
            // the flags, this returns false until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 94 is recognized; any other id returns false without touching the
        // binding. The cast throws ClassCastException if the object is not a PayOutViewModel.
        if (94 == variableId) {
            setPayOutView((PayOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayOutView(@Nullable PayOutViewModel PayOutView) {
        // Null is accepted. The next pass then unregisters isLoading and hides the progress bar.
        this.mPayOutView = PayOutView;
        synchronized(this) {
            // Bit 0x2 is OR-ed in, so an isLoading change that is already pending is kept.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that variable 94 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only registered slot and holds the view model's isLoading
        // observable. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePayOutViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePayOutViewIsLoading(androidx.databinding.ObservableBoolean PayOutViewIsLoading, int fieldId) {
        // A change with field id 0 sets flag 0x1 and returns true, which lets the base class
        // schedule a rebind. Other field ids are ignored.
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
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnonex.xts.view.fundTransfer.payout.PayOutViewModel payOutView = mPayOutView;
        boolean payOutViewIsLoading1 = false;
        int payOutViewIsLoadingMboundView1AndroidxDatabindingViewDataBindingSafeUnboxViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean payOutViewIsLoading = null;

        // 0x7 covers the isLoading-changed, view-model-set and invalidate bits; any of them leads
        // to the same full recompute.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model, payOutViewIsLoading stays null.
                if (payOutView != null) {
                    payOutViewIsLoading = payOutView.isLoading();
                }
                // Re-registers slot 0 on each pass so the listener follows the current view
                // model's observable. Passing null removes the old registration, so a replaced
                // view model's flag no longer triggers rebinds.
                updateRegistration(0, payOutViewIsLoading);

                // A missing observable leaves the value false, which maps to GONE below.
                if (payOutViewIsLoading != null) {
                    // read payOutView.isLoading
                    payOutViewIsLoading1 = payOutViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(payOutViewIsLoading1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read payOutView.isLoading.get() ? View.VISIBLE : View.GONE
                payOutViewIsLoadingMboundView1AndroidxDatabindingViewDataBindingSafeUnboxViewVISIBLEViewGONE = ((payOutViewIsLoading1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setPayOutView with a view model whose isLoading holds true gives flags 0x2, so
        // the progress bar becomes VISIBLE. A later set(false) on that observable gives flag 0x1,
        // and the bar becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressLoadingPayout.setVisibility(payOutViewIsLoadingMboundView1AndroidxDatabindingViewDataBindingSafeUnboxViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payOutView.isLoading
        flag 1 (0x2L): payOutView
        flag 2 (0x4L): null
        flag 3 (0x8L): payOutView.isLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): payOutView.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
