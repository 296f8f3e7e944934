/*
 * Builds the broker subscription binding from an inflated root view and keeps the RelativeLayout
 * root in its own field, apart from the views the superclass stores. mapBindings fills a
 * seven-slot array, and the second constructor casts the slots and passes them on. mDirtyFlags
 * records whether a rebind is pending between invalidateAll and executeBindings.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import com.solnonex.xts.R;

public class FragmentBrokerSubscriptionBindingImpl extends FragmentBrokerSubscriptionBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids 2 to 6 are listed; slots 0 and 1, the root and bottomView, are absent because
     * mapBindings finds them by their layout tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_powered_by, 2);
        sViewsWithIds.put(R.id.card_view1, 3);
        sViewsWithIds.put(com.solnonex.R.id.viewpager, 4);
        sViewsWithIds.put(com.solnonex.R.id.layout_dots, 5);
        sViewsWithIds.put(com.solnonex.R.id.buyBtnBackground, 6);
    }
    /**
     * Holds the root RelativeLayout from bindings[0]; the superclass has no field for it.
     */
    public final android.widget.RelativeLayout mboundView0;

    public FragmentBrokerSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots: the two tagged views plus the five table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentBrokerSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Tagged views have their tags cleared once they are mapped, so bottomView and then the
        // root are reset here before setRootTag attaches this binding.
        this.bottomView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 16 is recognised; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (16 == variableId) {
            setBrokerSubscriptionView((com.solnonex.xts.view.brokerSubscription.BrokerSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBrokerSubscriptionView(com.solnonex.xts.view.brokerSubscription.BrokerSubscriptionViewModel BrokerSubscriptionView) {
        this.mBrokerSubscriptionView = BrokerSubscriptionView;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
