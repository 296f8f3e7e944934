/*
 * Binds the create-key screen's layout to a CreateKeyViewModel, and its only live binding is the
 * progress bar's visibility, which follows the view model's isLoading flag. The constructor
 * resolves all 30 views into an array, hands them to FragmentCreateKeyBinding and calls
 * invalidateAll to schedule a first bind. setCreateKeyView and the isLoading observer each set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-subscribes to isLoading and shows or hides progressLoading. Every access to mDirtyFlags shown
 * here runs inside synchronized(this), so a change that arrives between binds is not lost.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.xts.R;

public class FragmentCreateKeyBindingImpl extends FragmentCreateKeyBinding {

    /**
     * Set to null in the static block, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 2 to 29 are filled here, while
     * slots 0 and 1 (the root CoordinatorLayout and the progress bar) are resolved without an id
     * entry.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollPlaceOrder, 2);
        sViewsWithIds.put(R.id.AppInformationLayout, 3);
        sViewsWithIds.put(R.id.tvAppInformation, 4);
        sViewsWithIds.put(R.id.tvMandatory, 5);
        sViewsWithIds.put(R.id.tvAppName, 6);
        // Ids come from two resource classes, this module's R and com.solnonex.R. Each slot number
        // must stay unique and below 30, the array size passed to mapBindings.
        sViewsWithIds.put(com.solnonex.R.id.etAppName, 7);
        sViewsWithIds.put(com.solnonex.R.id.tvAppNameError, 8);
        sViewsWithIds.put(R.id.tvAppDesc, 9);
        sViewsWithIds.put(com.solnonex.R.id.etAppDesc, 10);
        sViewsWithIds.put(com.solnonex.R.id.tvAppDescError, 11);
        sViewsWithIds.put(R.id.tvAppLogo, 12);
        sViewsWithIds.put(R.id.AppLogoLayout, 13);
        sViewsWithIds.put(com.solnonex.R.id.imageViewLogo, 14);
        sViewsWithIds.put(com.solnonex.R.id.ivBrowseLogo, 15);
        sViewsWithIds.put(R.id.tvBrowseLogo, 16);
        sViewsWithIds.put(R.id.tvBrowseLogoDesc, 17);
        sViewsWithIds.put(R.id.ApiPkgBack, 18);
        sViewsWithIds.put(R.id.tvApipkg, 19);
        sViewsWithIds.put(R.id.catalougeRecyclerView, 20);
        sViewsWithIds.put(R.id.basicInformationMain, 21);
        sViewsWithIds.put(R.id.basicInformationLayout, 22);
        sViewsWithIds.put(R.id.tvBasicInformation, 23);
        sViewsWithIds.put(com.solnonex.R.id.tvCompanyName, 24);
        sViewsWithIds.put(com.solnonex.R.id.etCompanyName, 25);
        sViewsWithIds.put(R.id.tvRedirectUrl, 26);
        sViewsWithIds.put(com.solnonex.R.id.etRedirectUrl, 27);
        sViewsWithIds.put(R.id.llBottomContainer2, 28);
        sViewsWithIds.put(com.solnonex.R.id.btnCreateKey, 29);
    }

    /**
     * Inflation entry point: mapBindings walks the view tree under root and fills a 30-element
     * array, indexed by the slot numbers above, which the other constructor then unpacks.
     */
    public FragmentCreateKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its expected widget type and passes them in the order the
     * superclass constructor declares. The 1 is the number of observable fields this binding
     * watches, and slot 0 is isLoading. A view of a different type in a slot fails here with
     * ClassCastException.
     */
    public FragmentCreateKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Button) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            );
        // The two views mapped without an id entry have their tags cleared once resolved.
        // setRootTag then links root to this binding, and invalidateAll queues the first full
        // bind.
        this.coordinatorLayoutCreateApp.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x4. That bit still
                // passes the 0x7 mask in executeBindings, so the next pass re-reads everything.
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
        if (24 == variableId) {
            setCreateKeyView((com.solnonex.xts.view.apiKeyModuleNew.createKeys.CreateKeyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: executeBindings then finds no isLoading, drops the slot-0 registration and
     * hides the progress bar. notifyPropertyChanged(24) reports the variable change before the
     * rebind is requested.
     */
    public void setCreateKeyView(@Nullable com.solnonex.xts.view.apiKeyModuleNew.createKeys.CreateKeyViewModel CreateKeyView) {
        this.mCreateKeyView = CreateKeyView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isLoading ObservableBoolean registered through
        // updateRegistration(0, ...) in executeBindings. Changes reported for any other slot
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateKeyViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCreateKeyViewIsLoading(androidx.databinding.ObservableBoolean CreateKeyViewIsLoading, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false, reporting no
        // change.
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
        // The flags are copied and cleared in one locked step. A change that lands while this pass
        // is binding sets fresh bits, which are kept for the next pass instead of being wiped by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean CreateKeyViewIsLoading = null;
        int CreateKeyViewIsLoadingMboundView1VisibilityViewGONEViewVISIBLE = 0;
        com.solnonex.xts.view.apiKeyModuleNew.createKeys.CreateKeyViewModel CreateKeyView = mCreateKeyView;
        boolean CreateKeyViewIsLoadingGet = false;

        // Any of bits 0x1, 0x2 or 0x4 leads to the same full re-read. For example, a bare
        // isLoading change (0x1) still calls createKeyView.isLoading() again before reading its
        // value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (CreateKeyView != null) {
                    // read createKeyView.isLoading
                    CreateKeyViewIsLoading = CreateKeyView.isLoading();
                }
                // Re-registers slot 0 on each pass so the observer follows the current view
                // model's isLoading. Passing null, when no view model is set, detaches the
                // previous listener.
                updateRegistration(0, CreateKeyViewIsLoading);


                if (CreateKeyViewIsLoading != null) {
                    // read createKeyView.isLoading.get()
                    CreateKeyViewIsLoadingGet = CreateKeyViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(CreateKeyViewIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read CreateKeyViewIsLoadingGet ? View.VISIBLE : View.GONE
                CreateKeyViewIsLoadingMboundView1VisibilityViewGONEViewVISIBLE = CreateKeyViewIsLoadingGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isLoading true gives View.VISIBLE, while false or a null view model gives
            // View.GONE, which also removes the bar from layout.
            this.progressLoading.setVisibility(CreateKeyViewIsLoadingMboundView1VisibilityViewGONEViewVISIBLE);
        }
    }
    // dirty flags: 0x1L isLoading changed, 0x2L view model set, 0x4L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
