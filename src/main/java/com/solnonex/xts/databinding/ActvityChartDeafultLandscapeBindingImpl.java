/*
 * Keeps a landscape chart's progress bar in step with its view model's loading flag. The
 * constructor finds the views, then invalidateAll marks everything dirty and requests a rebind.
 * setViewModel and changes to the observed isLoading both set dirty bits, which lead to
 * executeBindings. That method reads the flag and shows or hides the bar. In mDirtyFlags, bits
 * 0x1, 0x2 and 0x4 mean the loading flag changed, the view model was replaced, and a full refresh
 * was asked for. The flags are read and written under the object's lock.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.base.BaseViewModel;
import com.solnonex.xts.view.chartDefault.ChartDefaultViewModel;

public class ActvityChartDeafultLandscapeBindingImpl extends ActvityChartDeafultLandscapeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots 2 to 21 of the bindings array. Slots 0 and 1, the root
     * coordinator layout and the progress bar, are not listed because the data binding library
     * finds views that carry bindings by their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_chart, 2);
        sViewsWithIds.put(R.id.topChartBar, 3);
        sViewsWithIds.put(com.solnonex.R.id.chart_title, 4);
        sViewsWithIds.put(com.solnonex.R.id.chart_TypeSpinner, 5);
        sViewsWithIds.put(R.id.arrowLand_txt, 6);
        sViewsWithIds.put(com.solnonex.R.id.lastprice_txt, 7);
        sViewsWithIds.put(R.id.block1, 8);
        sViewsWithIds.put(com.solnonex.R.id.priceInPoint, 9);
        sViewsWithIds.put(com.solnonex.R.id.priceInPercent, 10);
        sViewsWithIds.put(R.id.middleChartBar, 11);
        sViewsWithIds.put(com.solnonex.R.id.crossover_txt, 12);
        sViewsWithIds.put(com.solnonex.R.id.chart_iconBuy, 13);
        sViewsWithIds.put(com.solnonex.R.id.chart_iconSell, 14);
        sViewsWithIds.put(R.id.PreviousClose_val, 15);
        sViewsWithIds.put(R.id.totalTradedVolume_val, 16);
        sViewsWithIds.put(com.solnonex.R.id.lastTradedTime_val, 17);
        sViewsWithIds.put(R.id.chartBlock, 18);
        sViewsWithIds.put(com.solnonex.R.id.chartLayout, 19);
        sViewsWithIds.put(com.solnonex.R.id.txtNoDataAvail, 20);
        sViewsWithIds.put(com.solnonex.R.id.container, 21);
    }

    public ActvityChartDeafultLandscapeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots: the two tagged views plus the twenty id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ActvityChartDeafultLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 makes the parent keep one registration slot, which executeBindings uses as local
        // field 0 for the isLoading observable.
        super(bindingComponent, root, 1
                , (TextView) bindings[15]
                , (IconTextView) bindings[6]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[18]
                , (IconTextView) bindings[13]
                , (IconTextView) bindings[14]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[4]
                , (Spinner) bindings[5]
                , (ConstraintLayout) bindings[21]
                , (CoordinatorLayout) bindings[0]
                , (IconTextView) bindings[12]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[17]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (ContentLoadingProgressBar) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[16]
                , (TextView) bindings[20]
        );
        // Both views were found by their binding tags, and the tags are cleared now that the
        // references are stored.
        this.coordLayoutDefaultChart.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone forces a full pass, because executeBindings tests the combined mask 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (133 == variableId) {
            setViewModel((com.solnonex.xts.view.chartDefault.ChartDefaultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.solnonex.xts.view.chartDefault.ChartDefaultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets bit 0x2 so the next pass re-reads isLoading from the new model and moves the
            // observer onto it.
            mDirtyFlags |= 0x2L;
        }
        // The property change is announced before the rebind is queued. 133 is the same id that
        // setVariable accepts.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only one registered, through updateRegistration(0, ...) in
                // executeBindings. Any other id returns false.
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 is the only change id handled. It sets bit 0x1 and returns true, so the parent
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing under the lock means a change that arrives while the views
            // are being updated sets a fresh bit and causes another pass. Without this, that
            // change would be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        // Read through the BaseViewModel type, which is where isLoading() is declared.
        BaseViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Points the listener at the current observable. With no view model the argument
                // is null, which drops any earlier registration, so an old model's flag stops
                // driving the bar.
                updateRegistration(0, viewModelIsLoading);


                // If the model or its observable is null, the flag stays false and the bar ends up
                // GONE.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }


                // Bits 0x10 and 0x8 record whether the true or the false branch of the visibility
                // choice was taken.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isLoading set to true gives View.VISIBLE. A false or missing flag gives
        // View.GONE, which removes the bar from the layout instead of leaving blank space.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
}
