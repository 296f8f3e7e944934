/*
 * Concrete news binding: it maps the inflated views into an array, passes them to
 * FragmentNewsBinding, and tracks pending work in a dirty-flag word guarded by synchronized
 * blocks. Binding only clears those flags and writes nothing to the views.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.R;
import com.solnonex.xts.view.fundamentals.news.NewsFundamentalViewModel;

public class FragmentNewsBindingImpl extends FragmentNewsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only recyclerView2 needs an id mapping, to slot 1; slot 0 holds the root view, which is
        // why bindings[0] is cast to SwipeRefreshLayout below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView2, 1);
    }

    public FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.swipeRefreshLayoutNews.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to zero.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 77 is the generated binding id of newsFragmentView
        if (77 == variableId) {
            setNewsFragmentView((NewsFundamentalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it neither sets a dirty bit nor requests a rebind, so this call
     * does not refresh the views.
     */
    public void setNewsFragmentView(NewsFundamentalViewModel NewsFragmentView) {
        this.mNewsFragmentView = NewsFragmentView;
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
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before the
     * object is returned.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
