/*
 * Concrete binding that locates the feedback layout's views and keeps a dirty-flag bitmask. The
 * static block maps view ids to slot indexes, and the public constructor passes that map to
 * mapBindings to fill a 21-slot array. The array constructor casts each slot into the base fields,
 * clears the tags of the views at slots 0 and 1, registers itself on the root and calls
 * invalidateAll. setFeedbackView only stores the model and executeBindings only clears the mask,
 * so this class writes no value into any view.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.feedback.FeedbackViewModel;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map covers slots 2 to 20; slots 0 and 1 are not listed. Index 20 is the highest,
        // which is why mapBindings is asked for 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poweredBy, 2);
        sViewsWithIds.put(R.id.loginScrollView, 3);
        // Some ids come from com.solnonex.R and others from the app's own R. Both must
        // resolve to the ids used in the inflated layout, or mapBindings leaves that slot null
        // even though the field is declared @NonNull.
        sViewsWithIds.put(com.solnonex.R.id.block_1, 4);
        sViewsWithIds.put(com.solnonex.R.id.rGroup, 5);
        sViewsWithIds.put(R.id.radio_feedback, 6);
        sViewsWithIds.put(R.id.radio_query, 7);
        sViewsWithIds.put(com.solnonex.R.id.block_2, 8);
        sViewsWithIds.put(R.id.txtFeedbackTitle, 9);
        sViewsWithIds.put(R.id.txtFeedbackMax, 10);
        sViewsWithIds.put(com.solnonex.R.id.block_3, 11);
        sViewsWithIds.put(com.solnonex.R.id.edtMsgFeedback, 12);
        sViewsWithIds.put(com.solnonex.R.id.txtMsgEmpty, 13);
        sViewsWithIds.put(com.solnonex.R.id.block_4, 14);
        sViewsWithIds.put(com.solnonex.R.id.block_6, 15);
        sViewsWithIds.put(com.solnonex.R.id.iconTxtUploadFeedback, 16);
        sViewsWithIds.put(com.solnonex.R.id.imgUploadFeedback, 17);
        sViewsWithIds.put(com.solnonex.R.id.iconTxtcancelUploaded, 18);
        sViewsWithIds.put(com.solnonex.R.id.txtUploadImgFeedback, 19);
        sViewsWithIds.put(com.solnonex.R.id.btnSendFeedback, 20);
    }
    /**
     * Slot 1, a ConstraintLayout that the base class does not expose. Its one use here is having
     * its tag cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root and returns an Object[21] whose indexes follow sViewsWithIds.
     * sIncludes is null, so no included layout is mapped.
     */
    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Cast order follows the base constructor's parameter order, not the slot numbers. For
     * example, block1 takes bindings[4] and coordinatorLayoutFeedback takes bindings[0]. A slot
     * holding a view of another type throws ClassCastException; an empty slot passes through as
     * null.
     */
    public FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.Button) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            );
        this.coordinatorLayoutFeedback.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag records this binding on the root. invalidateAll comes last, so the first
        // rebind request happens after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single bit 0x2, not all bits. After construction mDirtyFlags is 2, so
        // hasPendingBindings reports true until executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that invalidateAll and executeBindings use to write
        // it.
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
        // 34 is the generated binding id of the FeedbackView variable
        if (34 == variableId) {
            setFeedbackView((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedbackView(@Nullable FeedbackViewModel FeedbackView) {
        // Stores the reference only; mDirtyFlags is untouched and no rebind is requested.
        this.mFeedbackView = FeedbackView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is registered
        // and there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is copied to the views; the effect is that hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run before the constructor body, so this all-ones value is replaced by
     * 0x2 when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
