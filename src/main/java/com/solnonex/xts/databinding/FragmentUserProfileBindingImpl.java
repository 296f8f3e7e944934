/*
 * Binds the user profile layout to a UserProfileViewModel and keeps one view live: the loading
 * progress bar is shown while the model's isLoading ObservableBoolean is true and hidden
 * otherwise. The static id table tells mapBindings which array slot each view with an id lands in,
 * and the constructor casts those slots into the superclass fields. Changes reach executeBindings
 * as bits in mDirtyFlags: setUserView sets 0x2, a change in the observed isLoading value sets 0x1,
 * and invalidateAll sets 0x4. Flag updates and the read-and-clear of mDirtyFlags happen under the
 * instance lock, while the view update itself runs outside it.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding  {

    /**
     * No layouts are included, so mapBindings receives null for included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the 75-entry array built by mapBindings, and
        // these slot numbers must match the indexes cast in the second constructor. Slots 0 and 1
        // have no entry here: slot 0 is cast to the SwipeRefreshLayout and slot 1 to the progress
        // bar, the two views whose tags the constructor clears. Ids come from both com.solnonex.R
        // and com.solnonex.xts.R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayoutUserProfile, 2);
        sViewsWithIds.put(com.solnonex.xts.R.id.mainBlock, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.accountLayout, 4);
        sViewsWithIds.put(R.id.txtAccountDetails, 5);
        sViewsWithIds.put(R.id.account_open, 6);
        sViewsWithIds.put(R.id.account_close, 7);
        sViewsWithIds.put(R.id.accountDetails, 8);
        sViewsWithIds.put(R.id.block_2, 9);
        sViewsWithIds.put(com.solnonex.xts.R.id.clientId, 10);
        sViewsWithIds.put(R.id.clientIdValue, 11);
        sViewsWithIds.put(R.id.block_3, 12);
        sViewsWithIds.put(com.solnonex.xts.R.id.loginId, 13);
        sViewsWithIds.put(R.id.loginIdValue, 14);
        sViewsWithIds.put(com.solnonex.xts.R.id.personalLayout, 15);
        sViewsWithIds.put(R.id.lblProfileDetails, 16);
        sViewsWithIds.put(R.id.personal_open, 17);
        sViewsWithIds.put(R.id.personal_close, 18);
        sViewsWithIds.put(R.id.personalDetails, 19);
        sViewsWithIds.put(com.solnonex.xts.R.id.name, 20);
        sViewsWithIds.put(R.id.nameValue, 21);
        sViewsWithIds.put(com.solnonex.xts.R.id.mobile_pan_constraint, 22);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_4_1, 23);
        sViewsWithIds.put(com.solnonex.xts.R.id.mobileNumber, 24);
        sViewsWithIds.put(R.id.mobileNumberValue, 25);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_4_2, 26);
        sViewsWithIds.put(com.solnonex.xts.R.id.panNumber, 27);
        sViewsWithIds.put(R.id.panNumberValue, 28);
        sViewsWithIds.put(com.solnonex.xts.R.id.emailId, 29);
        sViewsWithIds.put(R.id.emailIdValue, 30);
        sViewsWithIds.put(com.solnonex.xts.R.id.residentialAddress, 31);
        sViewsWithIds.put(R.id.residentialAddressValue, 32);
        sViewsWithIds.put(com.solnonex.xts.R.id.officeAddress, 33);
        sViewsWithIds.put(R.id.officeAddressValue, 34);
        sViewsWithIds.put(com.solnonex.xts.R.id.boidPOAStatus, 35);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_5_1, 36);
        sViewsWithIds.put(com.solnonex.xts.R.id.boid, 37);
        sViewsWithIds.put(R.id.boidValue, 38);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_5_2, 39);
        sViewsWithIds.put(com.solnonex.xts.R.id.poa, 40);
        sViewsWithIds.put(R.id.poaValue, 41);
        sViewsWithIds.put(com.solnonex.xts.R.id.totp, 42);
        sViewsWithIds.put(R.id.qrcode, 43);
        sViewsWithIds.put(R.id.toggleTotp, 44);
        sViewsWithIds.put(R.id.totpValue, 45);
        sViewsWithIds.put(com.solnonex.xts.R.id.bankLayout, 46);
        sViewsWithIds.put(R.id.bankDetails, 47);
        sViewsWithIds.put(R.id.bank_open, 48);
        sViewsWithIds.put(R.id.bank_close, 49);
        sViewsWithIds.put(R.id.bankDetail, 50);
        sViewsWithIds.put(R.id.freezeLayout, 51);
        sViewsWithIds.put(R.id.freezeDetails, 52);
        sViewsWithIds.put(R.id.freeze_open, 53);
        sViewsWithIds.put(R.id.freeze_close, 54);
        sViewsWithIds.put(R.id.freezeDetail, 55);
        sViewsWithIds.put(com.solnonex.xts.R.id.blockFreezeDetails, 56);
        sViewsWithIds.put(com.solnonex.xts.R.id.containerFreeze, 57);
        sViewsWithIds.put(com.solnonex.xts.R.id.tvTitle, 58);
        sViewsWithIds.put(com.solnonex.xts.R.id.tvSure, 59);
        sViewsWithIds.put(com.solnonex.xts.R.id.descId, 60);
        sViewsWithIds.put(R.id.tv1, 61);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv2, 62);
        sViewsWithIds.put(R.id.tv3, 63);
        sViewsWithIds.put(R.id.buttonConfirmFreeze, 64);
        sViewsWithIds.put(com.solnonex.xts.R.id.brokerLayout, 65);
        sViewsWithIds.put(R.id.brokerDetails, 66);
        sViewsWithIds.put(R.id.broker_open, 67);
        sViewsWithIds.put(R.id.broker_close, 68);
        sViewsWithIds.put(R.id.brokerDetail, 69);
        sViewsWithIds.put(com.solnonex.xts.R.id.brokerName, 70);
        sViewsWithIds.put(com.solnonex.xts.R.id.brokerNameValue, 71);
        sViewsWithIds.put(com.solnonex.xts.R.id.brokerIdValue, 72);
        sViewsWithIds.put(com.solnonex.xts.R.id.memberShipLabel, 73);
        sViewsWithIds.put(com.solnonex.xts.R.id.recyclerUserInfo, 74);
    }

    /**
     * Builds the binding from an inflated root: mapBindings walks the view tree and returns an
     * array of 75 views indexed by the table above, which the three-argument constructor then
     * unpacks.
     */
    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because one observable, the model's isLoading, is tracked
     * in local field slot 0. Each cast must match both the view type at that slot and the
     * parameter order of the FragmentUserProfileBinding constructor; a wrong slot throws
     * ClassCastException or wires the wrong view to a field.
     */
    public FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[6]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[67]
            , (android.widget.Button) bindings[64]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.TextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[53]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[17]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.Switch) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags of the two views that have no id-table entry; setRootTag then attaches
        // this binding to the root view.
        this.progressLoading.setTag(null);
        this.screenSwipeUserProfileLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets the progress bar's
        // visibility even before a model exists; with no model, that pass hides it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every pending bit with 0x4, which passes executeBindings' 0x7 mask without any
        // model or field change, then schedules a rebind.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is set; executeBindings clears them all, so after a
        // pass this returns false until a setter, a field change or invalidateAll sets a bit
        // again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes variable id 132, the same id that setUserView passes to notifyPropertyChanged, to
        // setUserView; a non-null object of another type throws ClassCastException there. Any
        // other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (132 == variableId) {
            setUserView((com.solnonex.xts.view.userProfile.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x2 so that the next pass re-reads isLoading from it, notifies
     * listeners of id 132, and schedules a rebind. Null is accepted: the next pass then drops the
     * old isLoading registration and hides the progress bar.
     */
    public void setUserView(@Nullable com.solnonex.xts.view.userProfile.UserProfileViewModel UserView) {
        this.mUserView = UserView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isLoading observable registered in executeBindings; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserViewIsLoading(androidx.databinding.ObservableBoolean UserViewIsLoading, int fieldId) {
        // Only fieldId 0 counts as a change of the boolean's value. It sets bit 0x1 and returns
        // true, which tells ViewDataBinding to schedule a rebind; any other fieldId returns false
        // and leaves the flags alone.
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
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // isLoading() is called through the BaseViewModel type. With no model set,
        // UserViewIsLoading stays null and the visibility falls back to View.GONE.
        com.solnonex.xts.view.base.BaseViewModel UserView = mUserView;
        androidx.databinding.ObservableBoolean UserViewIsLoading = null;
        int UserViewIsLoadingViewVISIBLEViewGONE = 0;
        boolean UserViewIsLoadingGet = false;

        // Any of bits 0x1, 0x2 or 0x4 forces a fresh read. Example: isLoading flips to true,
        // onChangeUserViewIsLoading sets 0x1, 0x1 & 0x7 is nonzero, get() returns true, and the
        // progress bar becomes VISIBLE; flipping back sets 0x1 again and gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (UserView != null) {
                    // read UserView.isLoading
                    UserViewIsLoading = UserView.isLoading();
                }
                // Moves the listener in local slot 0 to the current isLoading observable, or drops
                // it when that observable is null, so replacing the model stops updates from the
                // old one.
                updateRegistration(0, UserViewIsLoading);


                // A null observable reads as false, which hides the progress bar.
                if (UserViewIsLoading != null) {
                    // read UserView.isLoading.get()
                    UserViewIsLoadingGet = UserViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(UserViewIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read UserView.isLoading.get() ? View.VISIBLE : View.GONE
                UserViewIsLoadingViewVISIBLEViewGONE = ((UserViewIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Visibility is set only when one of the three input bits was set, so a pass with no
        // relevant change leaves the view untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressLoading.setVisibility(UserViewIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UserView.isLoading
        flag 1 (0x2L): UserView
        flag 2 (0x4L): null
        flag 3 (0x8L): UserView.isLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): UserView.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
