/*
 * Concrete binding for the SIP order book row that finds each view once and tracks rebind state in
 * a dirty-flag word. The static id table tells mapBindings which array slot each view lands in;
 * the three-argument constructor casts those slots into the base class fields, tags the root and
 * marks the binding dirty. setVariable and setViewModel store the view model, while invalidateAll,
 * hasPendingBindings and executeBindings set, test and clear mDirtyFlags under this object's lock.
 * executeBindings writes no view properties; it only clears the flags.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class ItemSipOrderBookBindingImpl extends ItemSipOrderBookBinding  {

    /**
     * Null means the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the slot it is put with; slot 0 is absent because it holds the root
     * view, and slots 1 to 37 come from the puts below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtSymbolName, 1);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtSegmentName, 2);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtFrequency, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtHypheneFrequency, 4);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtFrequencyType, 5);
        sViewsWithIds.put(R.id.txtStartDate, 6);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtHyphene, 7);
        sViewsWithIds.put(R.id.txtEndDate, 8);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtStatus, 9);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtValueSymbol, 10);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtValueColon, 11);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtValueSip, 12);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtInstructionSymbol, 13);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtInstructionColon, 14);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtInstructionIdSip, 15);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtRequestSymbol, 16);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtRequestColon, 17);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtRequestType, 18);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtSipTypeSymbol, 19);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtSipTypeColon, 20);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtSipType, 21);
        sViewsWithIds.put(com.solnonex.xts.R.id.childView, 22);
        sViewsWithIds.put(com.solnonex.xts.R.id.detailSip, 23);
        sViewsWithIds.put(com.solnonex.xts.R.id.ivDetails, 24);
        sViewsWithIds.put(com.solnonex.xts.R.id.tvDetails, 25);
        sViewsWithIds.put(com.solnonex.xts.R.id.editSip, 26);
        sViewsWithIds.put(com.solnonex.xts.R.id.ivEdit, 27);
        sViewsWithIds.put(com.solnonex.xts.R.id.tvEdit, 28);
        sViewsWithIds.put(com.solnonex.xts.R.id.sipStart, 29);
        sViewsWithIds.put(com.solnonex.xts.R.id.ivStart, 30);
        sViewsWithIds.put(com.solnonex.xts.R.id.tvStart, 31);
        sViewsWithIds.put(com.solnonex.xts.R.id.sipPause, 32);
        sViewsWithIds.put(com.solnonex.xts.R.id.ivPause, 33);
        sViewsWithIds.put(com.solnonex.xts.R.id.tvPause, 34);
        sViewsWithIds.put(com.solnonex.xts.R.id.cancelSip, 35);
        sViewsWithIds.put(com.solnonex.xts.R.id.ivCancel, 36);
        sViewsWithIds.put(com.solnonex.xts.R.id.tvCancel, 37);
    }

    public ItemSipOrderBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size: the root in slot 0 plus the 37 ids in sViewsWithIds, so 37
        // (tvCancel) is the highest valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public ItemSipOrderBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not the id table's order;
        // for example slot 35 becomes cancelSip, the first parameter, and slot 0, the root,
        // becomes container. A wrong slot would throw ClassCastException or give a field the wrong
        // view. The 0 local field count means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // mapBindings has already located the root, so its tag is cleared here.
        this.container.setTag(null);
        // setRootTag stores this binding on the root view so the view can later be mapped back to
        // this binding.
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind request sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets flag 0x2 under the lock, then requests the rebind outside it so the lock is not
        // held while scheduling.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, e.g. 0x2 right after construction, until executeBindings
        // clears the word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 133; any other id leaves the binding unchanged and returns
        // false. A value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        // 133 is the binding id of the viewModel variable
        if (133 == variableId) {
            setViewModel((com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, null included; it sets no dirty flag and requests no rebind.
     */
    public void setViewModel(@Nullable com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * With a local field count of 0 nothing is being observed, so there is no change to handle and
     * false is returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing every bit makes hasPendingBindings return false afterwards; no view is updated
        // here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2. Read
     * and written under this object's lock in the methods above.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
