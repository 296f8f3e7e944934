/*
 * Binds a layout to a TwoFaAnsViewModel so that progressLoading is shown only while the model's
 * isLoading observable holds true. Views are located once through mapBindings. Setting the model,
 * a change in isLoading, or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, moves the change
 * listener to the current isLoading, and applies the visibility.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;
import com.solnonex.xts.view.base.BaseViewModel;

public class FragmentTwofaQuesBindingImpl extends FragmentTwofaQuesBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1 (root coordinator and
        // progress bar) are found by their tags, so only slots 2 to 4 are listed here and
        // mapBindings is sized 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.block_1, 2);
        sViewsWithIds.put(R.id.layoutQueAns, 3);
        sViewsWithIds.put(R.id.btnSubmit, 4);
    }

    public FragmentTwofaQuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentTwofaQuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0, used for isLoading.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            );
        // Clears the tags that mapBindings used to find these two views.
        this.coordinatorLayoutTwoFa.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Field initialisers run before this body, so mDirtyFlags is all ones until invalidateAll
        // replaces it with 0x4 and queues the first full bind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 131: binding id of the twoFaAnsView variable
        if (131 == variableId) {
            setTwoFaAnsView((com.solnonex.xts.view.login.twoFaAns.TwoFaAnsViewModel) variable);
        }
        else {
            // Unknown ids are not stored; the false result tells the caller the variable is not
            // handled here.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTwoFaAnsView(@Nullable com.solnonex.xts.view.login.twoFaAns.TwoFaAnsViewModel TwoFaAnsView) {
        this.mTwoFaAnsView = TwoFaAnsView;
        synchronized(this) {
            // Flag 1 makes executeBindings re-read isLoading from the new model, and re-register
            // on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observable registered by updateRegistration(0, ...) in
        // executeBindings; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTwoFaAnsViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTwoFaAnsViewIsLoading(androidx.databinding.ObservableBoolean TwoFaAnsViewIsLoading, int fieldId) {
        switch (fieldId) {
            // 0: any property of the observable changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true lets the base class schedule a rebind; other field ids change no
                // flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change arriving during this
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean twoFaAnsViewIsLoading = null;
        boolean twoFaAnsViewIsLoadingGet = false;
        BaseViewModel twoFaAnsView = mTwoFaAnsView;
        int twoFaAnsViewIsLoadingViewGONEViewVISIBLE = 0;

        // 0x7 covers flags 0 to 2: the isLoading value, the model, and invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {



                if (twoFaAnsView != null) {
                    // read TwoFaAnsView.isLoading
                    twoFaAnsViewIsLoading = twoFaAnsView.isLoading();
                }
                // Moves the listener to the current observable; with a null model this passes null
                // and drops the old registration.
                updateRegistration(0, twoFaAnsViewIsLoading);


                if (twoFaAnsViewIsLoading != null) {
                    // read TwoFaAnsView.isLoading.get()
                    twoFaAnsViewIsLoadingGet = twoFaAnsViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(twoFaAnsViewIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TwoFaAnsView.isLoading.get() ? View.VISIBLE : View.GONE
                twoFaAnsViewIsLoadingViewGONEViewVISIBLE = ((twoFaAnsViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a null model leaves the flag false, so the bar becomes GONE; a model whose
            // isLoading holds true gives VISIBLE.
            this.progressLoading.setVisibility(twoFaAnsViewIsLoadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TwoFaAnsView.isLoading
        flag 1 (0x2L): TwoFaAnsView
        flag 2 (0x4L): null
        flag 3 (0x8L): TwoFaAnsView.isLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): TwoFaAnsView.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
