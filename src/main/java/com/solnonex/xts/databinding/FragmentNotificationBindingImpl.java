/*
 * Binds the notification screen to a NotificationViewModel by handing its observable list of
 * NotificationEntity items to the horizontal recycler view through BindingUtils. Setting the view
 * model sets bit 1, a change in the watched list sets bit 0, and invalidateAll sets bit 2; each
 * requests a rebind. executeBindings takes and clears the bits, re-registers listener slot 0 on
 * the current list and passes that list on.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.xts.R;
import com.solnonex.xts.utils.BindingUtils;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only cost_main is located by id, at slot 2; the root and recycler view at slots 0 and 1
        // are located by their tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cost_main, 2);
    }

    public FragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched field: the notification list in listener slot 0.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.coordinatorLayoutNotification.setTag(null);
        this.recyclerHorizontalView.setTag(null);
        setRootTag(root);
        // The field initializer has already set all ones after super returned; invalidateAll
        // replaces that with bit 2 for the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 80 is the only accepted variable; other ids return false.
        if (80 == variableId) {
            setNotificationView((com.solnonex.xts.view.notification.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotificationView(@Nullable com.solnonex.xts.view.notification.NotificationViewModel NotificationView) {
        this.mNotificationView = NotificationView;
        synchronized(this) {
            // Bit 1 flags a new view model, so the list is re-read from it on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationViewNotificationObservableItem((androidx.databinding.ObservableList<com.solnonex.xts.data.local.db.entity.NotificationEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNotificationViewNotificationObservableItem(androidx.databinding.ObservableList<com.solnonex.xts.data.local.db.entity.NotificationEntity> NotificationViewNotificationObservableItem, int fieldId) {
        // Only field id 0 sets bit 0; other ids are ignored and return false.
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
        // Snapshot and clear happen under the lock, so a change arriving mid-bind keeps its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnonex.xts.view.notification.NotificationViewModel notificationView = mNotificationView;
        androidx.databinding.ObservableList<com.solnonex.xts.data.local.db.entity.NotificationEntity> notificationViewNotificationObservableItem = null;

        // Mask 0x7 covers all three bits, so any reason to rebind re-reads the list; for example,
        // a lone list change (0x1) passes the check.
        if ((dirtyFlags & 0x7L) != 0) {


                if (notificationView != null) {
                    // read notificationView.notificationObservableItem
                    notificationViewNotificationObservableItem = notificationView.getNotificationObservableItem();
                }
            // Points slot 0 at the current list, or at null when no view model is set, so the
            // list's changes come back through onFieldChange.
            updateRegistration(0, notificationViewNotificationObservableItem);
        }
        // Uses the same mask as above, so the recycler view is refreshed whenever the list was
        // re-read, possibly with null.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingUtils.addNotificationMessageItems(this.recyclerHorizontalView, notificationViewNotificationObservableItem);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationView.notificationObservableItem
        flag 1 (0x2L): notificationView
        flag 2 (0x4L): null
    flag mapping end*/
}
