/*
 * Binds the market data keys layout: mapBindings fills a five-slot array, with the root
 * CoordinatorLayout in slot 0 and the recycler, the ConstraintLayout, the icon and the label in
 * slots 1 to 4 from the id table. The constructor reorders those slots into the parent's parameter
 * order, tags the root and schedules a first pass. A MarketDataKeysViewModel can be stored, but
 * nothing reads it, so each pass only clears mDirtyFlags.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.R;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataKeys.MarketDataKeysViewModel;

public class FragmentMarketDataKeysBindingImpl extends FragmentMarketDataKeysBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.marketDataKeysRecyclerView, 1);
        sViewsWithIds.put(R.id.noKeysLayout, 2);
        sViewsWithIds.put(R.id.icon_add_script_delele, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_add_script_msg, 4);
    }

    public FragmentMarketDataKeysBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentMarketDataKeysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order, for example bindings[3] for the icon and bindings[1] for
        // the recycler, to fit the parent constructor's parameter list.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[1]
            , (ConstraintLayout) bindings[2]
            );
        this.coordinatorLayoutApiKeys.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 69 is the only accepted id; any other returns false.
        if (69 == variableId) {
            setMarketDataKeysView((MarketDataKeysViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMarketDataKeysView(MarketDataKeysViewModel MarketDataKeysView) {
        this.mMarketDataKeysView = MarketDataKeysView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
