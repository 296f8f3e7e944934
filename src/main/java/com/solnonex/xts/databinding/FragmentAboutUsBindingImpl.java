/*
 * Binds the About Us layout. A static table maps view IDs to slots in a 30-entry array, and the
 * constructor fills that array from the inflated view tree and passes the typed views to the
 * parent class. The dirty-flag methods track whether a rebind is pending. The only variable
 * accepted is an AboutUsViewModel, which is stored but not read by any binding expression here, so
 * executeBindings just clears the flags. Construction ends with invalidateAll, which marks the
 * binding dirty and schedules the first rebind.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import com.solnonex.xts.R;
import com.solnonex.xts.view.aboutUs.AboutUsViewModel;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding {

    /**
     * No included layouts are bound here, so mapBindings receives null for the include table.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource ID to its index in the bindings array; each index must match the
     * cast at that position in the three-argument constructor, e.g. R.id.imgCallUs maps to 10 and
     * bindings[10] is cast to ImageView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.poweredBy, 2);
        sViewsWithIds.put(R.id.aboutUsScrollView, 3);
        // IDs come from two resource classes, the imported R and a fully qualified one; each must
        // resolve to the ID used in the layout.
        sViewsWithIds.put(com.solnonex.R.id.block_1, 4);
        sViewsWithIds.put(com.solnonex.R.id.rateUsLayout, 5);
        sViewsWithIds.put(R.id.imgRateThisApp, 6);
        sViewsWithIds.put(R.id.txtRateThisApp, 7);
        sViewsWithIds.put(R.id.view_4, 8);
        sViewsWithIds.put(com.solnonex.R.id.callUsLayout, 9);
        sViewsWithIds.put(R.id.imgCallUs, 10);
        sViewsWithIds.put(R.id.txtCallUs, 11);
        sViewsWithIds.put(R.id.view_5, 12);
        sViewsWithIds.put(com.solnonex.R.id.shareLayout, 13);
        sViewsWithIds.put(R.id.imgShare, 14);
        sViewsWithIds.put(R.id.txtShare, 15);
        sViewsWithIds.put(R.id.view_6, 16);
        sViewsWithIds.put(com.solnonex.R.id.disclaimerLayout, 17);
        sViewsWithIds.put(R.id.imgDisclaimer, 18);
        sViewsWithIds.put(com.solnonex.R.id.txtDisclaimer, 19);
        sViewsWithIds.put(R.id.view_7, 20);
        sViewsWithIds.put(com.solnonex.R.id.block_2, 21);
        sViewsWithIds.put(R.id.txtMsgAboutUs, 22);
        sViewsWithIds.put(com.solnonex.R.id.txtDataAboutUs, 23);
        sViewsWithIds.put(com.solnonex.R.id.txtMoreDataAboutUs, 24);
        sViewsWithIds.put(com.solnonex.R.id.imgExpandableAboutUs, 25);
        sViewsWithIds.put(com.solnonex.R.id.imgCompressAboutUs, 26);
        sViewsWithIds.put(com.solnonex.R.id.block_3, 27);
        sViewsWithIds.put(R.id.txtMembershipAboutUs, 28);
        sViewsWithIds.put(com.solnonex.R.id.membershipList, 29);
    }

    /**
     * Bit set of pending changes; -1 marks everything dirty until invalidateAll at the end of
     * construction replaces it with the single 0x2 bit.
     */
    public long mDirtyFlags = -1L;

    public FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 is the array size, one more than the highest index (29) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            );
        // Slots 0 and 1 are not listed in sViewsWithIds; these views are located through their
        // layout tags, which are cleared once the array is built.
        this.block0.setTag(null);
        this.coordinatorLayoutAboutUs.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has arrived since executeBindings last cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ID 1 is the only one accepted; any other ID returns false so the caller knows
        // the variable does not belong to this layout.
        if (1 == variableId) {
            setAboutUsView((AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAboutUsView(AboutUsViewModel AboutUsView) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mAboutUsView = AboutUsView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered, no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in the layout reads the view model, so a binding pass consists of clearing
            // the flags under the same lock hasPendingBindings reads them with.
            mDirtyFlags = 0;
        }
    }
}
