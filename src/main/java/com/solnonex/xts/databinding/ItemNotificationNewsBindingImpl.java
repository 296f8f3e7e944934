/*
 * Binds the news notification item layout to a NotificationItemNewsViewModel, copying its title
 * into textDescription and its broadcast message into txtExchangeMessage. Setting the view model,
 * or a change in either observable field, ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * masks match. Each pass also re-registers listeners on the two fields, so replacing the view
 * model moves the listeners to its fields.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

@SuppressWarnings("unchecked")
public class ItemNotificationNewsBindingImpl extends ItemNotificationNewsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 3 because slot 0 is the root, and slots 1 and 2 are the two bound text
        // views, which are not in this id table. The highest slot is 8, so the array holds 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(com.solnonex.R.id.block_0, 5);
        sViewsWithIds.put(com.solnonex.R.id.txtTime, 6);
        sViewsWithIds.put(R.id.lbl_vertical_bar, 7);
        sViewsWithIds.put(R.id.txtDate, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNotificationNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemNotificationNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields tracked: slot 0 for the title and slot 1 for the
        // broadcast message, matching the ids passed to updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDescription.setTag(null);
        this.txtExchangeMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-values bit. It falls inside both the 0xd and 0xe masks, so the
                // next pass refreshes both texts.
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
        // 81 is the id of the notificationViewModel variable
        if (81 == variableId) {
            setNotificationViewModel((com.solnonex.xts.view.notification.NotificationItemNewsViewModel) variable);
        }
        else {
            // Any other id is not handled here, and the caller gets false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotificationViewModel(@Nullable com.solnonex.xts.view.notification.NotificationItemNewsViewModel NotificationViewModel) {
        this.mNotificationViewModel = NotificationViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model, even null, refreshes both texts and
            // both listener registrations.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that the variable with id 81 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNotificationViewModelBroadcastMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNotificationViewModelTitle(androidx.databinding.ObservableField<java.lang.String> NotificationViewModelTitle, int fieldId) {
        // Field id 0 is what an ObservableField reports when its value is set. Any other id is
        // ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNotificationViewModelBroadcastMessage(androidx.databinding.ObservableField<java.lang.String> NotificationViewModelBroadcastMessage, int fieldId) {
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
        // Reading and zeroing the flags in one locked step means a change that arrives while the
        // views are updated sets fresh bits. That change is handled on the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnonex.xts.view.notification.NotificationItemNewsViewModel notificationViewModel = mNotificationViewModel;
        java.lang.String notificationViewModelTitleGet = null;
        java.lang.String notificationViewModelBroadcastMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> notificationViewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> notificationViewModelBroadcastMessage = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1 combined. For example, a title change alone sets 0x1, which
            // passes this test but fails the 0xe test below, so only textDescription is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (notificationViewModel != null) {
                        // read notificationViewModel.title
                        notificationViewModelTitle = notificationViewModel.getTitle();
                    }
                    // Called even when the field is null, so that a listener left on an older
                    // title field is removed.
                    updateRegistration(0, notificationViewModelTitle);


                    if (notificationViewModelTitle != null) {
                        // read notificationViewModel.title.get()
                        notificationViewModelTitleGet = notificationViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (notificationViewModel != null) {
                        // read notificationViewModel.broadcastMessage
                        notificationViewModelBroadcastMessage = notificationViewModel.getBroadcastMessage();
                    }
                    // Same re-registration for slot 1, so listeners stay only on the current
                    // broadcast message field.
                    updateRegistration(1, notificationViewModelBroadcastMessage);


                    if (notificationViewModelBroadcastMessage != null) {
                        // read notificationViewModel.broadcastMessage.get()
                        notificationViewModelBroadcastMessageGet = notificationViewModelBroadcastMessage.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // If the view model or the field is null, the value passed stays null and the text is
            // cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, notificationViewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExchangeMessage, notificationViewModelBroadcastMessageGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationViewModel.title
        flag 1 (0x2L): notificationViewModel.broadcastMessage
        flag 2 (0x4L): notificationViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
