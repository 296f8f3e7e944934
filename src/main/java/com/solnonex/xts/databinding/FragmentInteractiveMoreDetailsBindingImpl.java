/*
 * Implements the interactive details binding by locating the layout's views once, then keeping a
 * single property, the progress bar's visibility, in step with the view model's loading flag.
 * Views are found through mapBindings, which uses the static id-to-slot table to fill a 30-slot
 * array that the constructor casts and hands to the parent class. Changes arrive by two routes, a
 * new view model being set or the observed ObservableBoolean firing, and both only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * lock and applies VISIBLE or GONE to progressLoading.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.xts.R;

public class FragmentInteractiveMoreDetailsBindingImpl extends FragmentInteractiveMoreDetailsBinding  {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry, and
        // they are the root and progressLoading, whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollPlaceOrder, 2);
        sViewsWithIds.put(R.id.linearLayout1, 3);
        sViewsWithIds.put(R.id.tvHeaderCreadtedBy, 4);
        sViewsWithIds.put(com.solnonex.R.id.tvCredatedBy, 5);
        sViewsWithIds.put(R.id.tvHeaderModifiedBy, 6);
        sViewsWithIds.put(com.solnonex.R.id.tvModifiedBy, 7);
        sViewsWithIds.put(R.id.linearLayout2, 8);
        sViewsWithIds.put(R.id.tvHeaderModifiedOn, 9);
        sViewsWithIds.put(com.solnonex.R.id.tvModifiedOn, 10);
        sViewsWithIds.put(R.id.tvHeaderCreadtedOn, 11);
        sViewsWithIds.put(com.solnonex.R.id.tvCredatedOn, 12);
        sViewsWithIds.put(R.id.tvRemarkHeader, 13);
        sViewsWithIds.put(com.solnonex.R.id.tvRemarkInteractive, 14);
        sViewsWithIds.put(R.id.linearLayout3, 15);
        sViewsWithIds.put(com.solnonex.R.id.tvApiKey, 16);
        sViewsWithIds.put(com.solnonex.R.id.iconCopyApi, 17);
        sViewsWithIds.put(R.id.linearLayout4, 18);
        sViewsWithIds.put(com.solnonex.R.id.tvSecretKey, 19);
        sViewsWithIds.put(com.solnonex.R.id.iconCopySecret, 20);
        sViewsWithIds.put(R.id.tvTrustedIp, 21);
        sViewsWithIds.put(R.id.linearLayout5, 22);
        sViewsWithIds.put(R.id.etTrustedIp, 23);
        sViewsWithIds.put(R.id.iconAddMore, 24);
        sViewsWithIds.put(R.id.linearLayout6, 25);
        sViewsWithIds.put(R.id.tvPostBackUrl, 26);
        sViewsWithIds.put(com.solnonex.R.id.etPostBackUrl, 27);
        sViewsWithIds.put(R.id.llBottomContainer2, 28);
        sViewsWithIds.put(com.solnonex.R.id.btnSave, 29);
    }

    public FragmentInteractiveMoreDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size, one more than the highest slot (29) listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FragmentInteractiveMoreDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables tracked, matching the single local field id 0 that
        // executeBindings uses for isLoading; each cast relies on the slot numbers in
        // sViewsWithIds matching these positions.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[29]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        this.coordinatorLayoutApiKeys.setTag(null);
        this.progressLoading.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Forces a first full bind, so the progress bar receives a visibility even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; bit 0x4 alone is enough because executeBindings
                // treats all three bits alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the high bits of the initial all-ones value, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other returns false, so callers can tell the
        // variable does not belong to this layout.
        if (56 == variableId) {
            setInteractiveMoreDetailsView((com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveMoreDetails.InteractiveMoreDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInteractiveMoreDetailsView(@Nullable com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveMoreDetails.InteractiveMoreDetailsViewModel InteractiveMoreDetailsView) {
        // The field itself is written outside the lock; only the dirty bit is guarded.
        this.mInteractiveMoreDetailsView = InteractiveMoreDetailsView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners, then schedules executeBindings; the rebind runs later, not
        // inside this call.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the slot executeBindings registers isLoading into; any other
                // local id returns false and triggers no rebind.
                return onChangeInteractiveMoreDetailsViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInteractiveMoreDetailsViewIsLoading(androidx.databinding.ObservableBoolean InteractiveMoreDetailsViewIsLoading, int fieldId) {
        // ObservableBoolean reports a change of its value with field id 0, so a flipped flag lands
        // here and sets bit 0x1; other ids leave the flags unchanged.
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
            // Snapshot and clear under the lock so a change arriving during the bind sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int interactiveMoreDetailsViewIsLoading0 = 0;
        androidx.databinding.ObservableBoolean interactiveMoreDetailsViewIsLoading = null;
        com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveMoreDetails.InteractiveMoreDetailsViewModel interactiveMoreDetailsView = mInteractiveMoreDetailsView;
        boolean interactiveMoreDetailsViewIsLoadingGet = false;

        // Any of the three bits leads to the same work, so a new view model, a flag change and a
        // full invalidation all re-read isLoading.
        if ((dirtyFlags & 0x7L) != 0) {



                if (interactiveMoreDetailsView != null) {
                    // read interactiveMoreDetailsView.isLoading
                    interactiveMoreDetailsViewIsLoading = interactiveMoreDetailsView.isLoading();
                }
                // Registers the current ObservableBoolean under id 0 so its changes come back
                // through onFieldChange; passing null when there is no view model drops any
                // earlier registration.
                updateRegistration(0, interactiveMoreDetailsViewIsLoading);


                // With no view model or no observable, the flag stays false and the progress bar
                // ends up hidden.
                if (interactiveMoreDetailsViewIsLoading != null) {
                    // read interactiveMoreDetailsView.isLoading.get()
                    interactiveMoreDetailsViewIsLoadingGet = interactiveMoreDetailsViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(interactiveMoreDetailsViewIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read InteractiveMoreDetailsView.isLoading.get() ? View.VISIBLE : View.GONE
                interactiveMoreDetailsViewIsLoading0 = ((interactiveMoreDetailsViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isLoading holding true gives View.VISIBLE, while false or a missing view model
        // gives View.GONE; nothing is applied when no dirty bit was set.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressLoading.setVisibility(interactiveMoreDetailsViewIsLoading0);
        }
    }
    // 0x1: isLoading changed, 0x2: view model set, 0x4: everything invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
