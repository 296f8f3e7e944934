/*
 * Keeps a sector row's name text and percent-change text in step with a SectorItemViewModel that
 * exposes both as observable strings. Setting the model sets flag 0x4, a change in either
 * observable sets 0x1 or 0x2 through onFieldChange, and invalidateAll sets 0x8; each of these asks
 * for a rebind. executeBindings takes the flags under the lock and uses masks to recompute only
 * what changed. The percent text is passed through CommUtils.roundToTickSizeShowInPercentageSector
 * with a decimal count from AppConstants, while the name is copied as it is. The two observables
 * occupy registration slots 0 and 1.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solnonex.xts.R;
import com.solnonex.xts.core.AppConstants;
import com.solnonex.xts.utils.CommUtils;
import com.solnonex.xts.view.marketsTab.sector.SectorItemViewModel;

public class ItemSectorBindingImpl extends ItemSectorBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the grid layout is found by id, at slot 3; the root and the two text views fill
        // slots 0 to 2 from their tags, which the constructor clears.
        sViewsWithIds.put(R.id.gridLayout, 3);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // dirty flag
    public  long mDirtyFlags = -1;
    public ItemSectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root RelativeLayout at 0, name at 1, percent at 2 and grid at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots: 0 for indicesPerChange and 1 for name, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root is held here because the base class has no field for it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueSectorName.setTag(null);
        this.valueSectorPercentPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0xd and the 0xe tests, so the first pass sets both
                // texts.
                mDirtyFlags = 0x8L;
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
        // Only this id selects the view model; any other id returns false and changes nothing.
        if (133 == variableId) {
            setViewModel((SectorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SectorItemViewModel ViewModel) {
        // Bit 0x4 is in both masks, so a new model refreshes both texts and moves both
        // registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers here must match the first argument of each updateRegistration
                // call in executeBindings.
                return onChangeViewModelIndicesPerChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIndicesPerChange(ObservableField<String> ViewModelIndicesPerChange, int fieldId) {
        // Field id 0 is what ObservableField sends when its value is set; bit 0x1 then limits the
        // next pass to the percent text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Follows the same rule as above for the name, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that a change made during this pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelIndicesPerChange = null;
        String indicesPerChangeGet = null;
        ObservableField<String> viewModelName = null;
        String indicesPerChangeGetIndicesPerChangeDecimalIndicesPerChange = null;
        String viewModelNameGet = null;
        int indicesPerChangeGetIndicesPerChangeDecimalInt = 0;
        SectorItemViewModel viewModel = mViewModel;

        // 0xd is 0x8 | 0x4 | 0x1, meaning a full refresh, a new model or a percent change; the
        // decimal count is read fresh each time the percent is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

                    // read AppConstants.getDECIMAL_DESPLACE()
                    indicesPerChangeGetIndicesPerChangeDecimalInt = AppConstants.getDECIMAL_DESPLACE();
        }
        // 0xf matches any bit, and the inner masks then pick which value to rebuild; for example,
        // a name change gives 0x2, which fails 0xd and passes 0xe, so only the name is read and
        // set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.indicesPerChange
                        viewModelIndicesPerChange = viewModel.getIndicesPerChange();
                    }
                    // A null field here drops the watch on the old model's percent field.
                    updateRegistration(0, viewModelIndicesPerChange);


                    if (viewModelIndicesPerChange != null) {
                        // read ViewModel.indicesPerChange.get()
                        indicesPerChangeGet = viewModelIndicesPerChange.get();
                    }

                    // read CommUtils.roundToTickSizeShowInPercentageSector(String.valueOf(ViewModel.indicesPerChange.get()), AppConstants.getDECIMAL_DESPLACE())
                    indicesPerChangeGetIndicesPerChangeDecimalIndicesPerChange = CommUtils.roundToTickSizeShowInPercentageSector(String.valueOf(indicesPerChangeGet), indicesPerChangeGetIndicesPerChangeDecimalInt);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Slot 1 follows the current model's name field, or is cleared when there is
                    // none.
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read ViewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Each view is written only when its own mask matched, so a value left null by a skipped
        // branch never reaches its view.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.valueSectorName, viewModelNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.valueSectorPercentPrice, indicesPerChangeGetIndicesPerChangeDecimalIndicesPerChange);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.indicesPerChange
        flag 1 (0x2L): ViewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
