/*
 * Concrete binding for the splash layout that shows or hides the progress bar from the splash view
 * model's observable loading flag. Setting the view model or a change to that flag marks bits in
 * mDirtyFlags and requests a rebind; executeBindings then reads the flag, re-registers the
 * listener on the current observable and sets the bar's visibility. The bits mean 0x1 flag
 * changed, 0x2 view model replaced and 0x4 full invalidation.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1, the root and the progress bar, are not listed here; the constructor still
        // reads both from the array.
        sViewsWithIds.put(R.id.gifImageView, 2);
        sViewsWithIds.put(com.solnonex.xts.R.id.logo, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_110, 4);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtPoweredBy, 5);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtSolnoNex, 6);
        sViewsWithIds.put(R.id.txtAppVersion, 7);
    }

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields: the isLoading observable, tracked as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (pl.droidsonroids.gif.GifImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.coordinatorLayoutSplash.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x4, the full-invalidation bit, which
                // the 0x7 test in executeBindings catches.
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
        if (123 == variableId) {
            setSplashView((com.solnonex.xts.view.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSplashView(@Nullable com.solnonex.xts.view.splash.SplashViewModel SplashView) {
        this.mSplashView = SplashView;
        synchronized(this) {
            // Marking the model bit before the rebind request makes the next pass read isLoading
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        // 123 is the same id setVariable accepts for this model.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registered isLoading observable; nothing else is observed.
                return onChangeSplashViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSplashViewIsLoading(androidx.databinding.ObservableBoolean SplashViewIsLoading, int fieldId) {
        // fieldId 0 is the generic change id an ObservableBoolean reports on set, so only that
        // marks bit 0x1; other ids return false.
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
            // Snapshot, then clear under the lock, so changes arriving during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxSplashViewIsLoadingGet = false;
        androidx.databinding.ObservableBoolean SplashViewIsLoading = null;
        com.solnonex.xts.view.splash.SplashViewModel SplashView = mSplashView;

        // 0x7 covers all three bits, so any of them causes a re-read of the flag.
        if ((dirtyFlags & 0x7L) != 0) {
                if (SplashView != null) {
                    // read SplashView.isLoading
                    SplashViewIsLoading = SplashView.isLoading();
                }
                // Moves the listener to the current observable, or drops it when the model is
                // null, so later set calls reach onFieldChange.
                updateRegistration(0, SplashViewIsLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(SplashView.isLoading.get())
                androidxDatabindingViewDataBindingSafeUnboxSplashViewIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(SplashViewIsLoading != null ? SplashViewIsLoading.get() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSplashViewIsLoadingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: isLoading true gives VISIBLE; false or no model gives GONE, which also
            // frees the bar's layout space.
            this.progressLoading.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxSplashViewIsLoadingGet) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
