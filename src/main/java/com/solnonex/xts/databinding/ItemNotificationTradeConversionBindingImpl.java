/*
 * Binds a notification list row so that its description TextView shows the broadcast message
 * string from a trade notification view model. Setting the view model, or changing its observable
 * message, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock, moves its listener onto the current message field, and
 * writes that field's text. The constructor ends with invalidateAll, so the first pass binds
 * everything.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class ItemNotificationTradeConversionBindingImpl extends ItemNotificationTradeConversionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are the views located by id. Slot 0 (the root) and slot 1 (the description
        // text) are not in this map, and with them the row needs the 7 slots asked for below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(com.solnonex.R.id.txtTime, 4);
        sViewsWithIds.put(R.id.lbl_vertical_bar, 5);
        sViewsWithIds.put(R.id.txtDate, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNotificationTradeConversionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of 7 views indexed by slot.
        // The other constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemNotificationTradeConversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which matches the single slot 0 used for
        // the broadcast message field.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags were only needed to locate the views during mapping. setRootTag then links
        // the root to this binding.
        this.mboundView0.setTag(null);
        this.textDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing into them. Bit 0x4 alone is enough,
                // because executeBindings tests the mask 0x7, so any set bit causes a full
                // re-read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 81 is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (81 == variableId) {
            setNotificationViewModel((com.solnonex.xts.view.notification.NotificationItemTradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationViewModel(@Nullable com.solnonex.xts.view.notification.NotificationItemTradeViewModel NotificationViewModel) {
        this.mNotificationViewModel = NotificationViewModel;
        synchronized(this) {
            // Marks the view model bit and notifies id 81 listeners before scheduling a rebind. A
            // null view model is accepted, and the text is then bound to null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the broadcast message ObservableField registered in executeBindings. It
        // is the only slot, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationViewModelBroadcastMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNotificationViewModelBroadcastMessage(androidx.databinding.ObservableField<java.lang.String> NotificationViewModelBroadcastMessage, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1. Returning true tells the base class that the row needs
            // rebinding; other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared inside the lock. A change that arrives during
            // binding therefore sets fresh bits and is handled in the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnonex.xts.view.notification.NotificationItemTradeViewModel NotificationViewModel = mNotificationViewModel;
        java.lang.String NotificationViewModelBroadcastMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> NotificationViewModelBroadcastMessage = null;

        // All three bits lead to the same work. For example, a message change alone gives
        // dirtyFlags 0x1, and 0x1 & 0x7 is nonzero, so the message is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (NotificationViewModel != null) {
                    // read NotificationViewModel.broadcastMessage
                    NotificationViewModelBroadcastMessage = NotificationViewModel.getBroadcastMessage();
                }
                // Registering under slot 0 moves the change listener to the current field, or
                // drops it when the field is null. This way the new view model's message, not the
                // old one's, drives onFieldChange.
                updateRegistration(0, NotificationViewModelBroadcastMessage);


                if (NotificationViewModelBroadcastMessage != null) {
                    // read NotificationViewModel.broadcastMessage.get()
                    NotificationViewModelBroadcastMessageGet = NotificationViewModelBroadcastMessage.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the view model or its message field is null, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, NotificationViewModelBroadcastMessageGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NotificationViewModel.broadcastMessage
        flag 1 (0x2L): NotificationViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
