/*
 * Drives two parts of the exchange message screen from its view model. The progress bar follows
 * isLoading, and the recycler view receives the message observable list through
 * BindingUtils.addExchangeMessageItems. Two observable slots are used: 0 for isLoading and 1 for
 * the list. mDirtyFlags bits mark what changed: 0x1 isLoading, 0x2 list, 0x4 new view model, 0x8
 * full refresh. executeBindings uses a separate mask for each binding, so each change reruns only
 * the binding that depends on it.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;
import com.solnonex.xts.view.exchangeMessage.ExchangeMessageViewModel;

public class FragmentExchangeMessageBindingImpl extends FragmentExchangeMessageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 are resolved by id; slots 0 to 2, the swipe-refresh root, the recycler view
        // and the progress bar, are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayoutMessage, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.cost_main, 4);
        sViewsWithIds.put(com.solnonex.xts.R.id.headerExchange, 5);
        sViewsWithIds.put(R.id.spinner_exchange, 6);
        sViewsWithIds.put(com.solnonex.xts.R.id.noExchangeDataFound, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }

    public FragmentExchangeMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest slot used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentExchangeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two observable slots registered in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the tags on the three views resolved without ids.
        this.progressLoading.setTag(null);
        this.recyclerViewMessage.setTag(null);
        this.swipeMessageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x8 lies inside both the 0xd and 0xe masks, so the first
                // pass applies both bindings.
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
        if (75 == variableId) {
            setMessageView((ExchangeMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageView(@Nullable ExchangeMessageViewModel MessageView) {
        this.mMessageView = MessageView;
        synchronized(this) {
            // A new view model sets 0x4, which is in both masks, so both bindings rerun and both
            // observers move to the new object's members.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                // Slot 1 holds the message list registered in executeBindings.
                return onChangeMessageViewMessageObservableList((androidx.databinding.ObservableList<com.solnonex.xts.data.models.message.MessageList>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMessageViewIsLoading(androidx.databinding.ObservableBoolean MessageViewIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMessageViewMessageObservableList(androidx.databinding.ObservableList<com.solnonex.xts.data.models.message.MessageList> MessageViewMessageObservableList, int fieldId) {
        // Only field id 0 marks bit 0x2; other ids leave the flags untouched.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving while binding are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean messageViewModelIsLoading = null;
        boolean messageViewModelIsLoadingGet = false;
        androidx.databinding.ObservableList<com.solnonex.xts.data.models.message.MessageList> messageViewMessageObservableList = null;
        com.solnonex.xts.view.exchangeMessage.ExchangeMessageViewModel messageView = mMessageView;
        int messageViewModelIsLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: an isLoading change, a new view model or a full refresh
            // recomputes the visibility, but a list change alone does not.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (messageView != null) {
                        // read MessageView.isLoading
                        messageViewModelIsLoading = messageView.isLoading();
                    }
                    updateRegistration(0, messageViewModelIsLoading);


                    if (messageViewModelIsLoading != null) {
                        // read MessageView.isLoading.get()
                        messageViewModelIsLoadingGet = messageViewModelIsLoading.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(messageViewModelIsLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read MessageView.isLoading.get() ? View.VISIBLE : View.GONE
                    messageViewModelIsLoadingViewVISIBLEViewGONE = ((messageViewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2|0x4|0x8. Example: adding a message gives flags 0x2; 0x2 & 0xd is 0, so
            // the progress bar is left alone, while 0x2 & 0xe is 2, so the list is re-read and
            // rebound.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (messageView != null) {
                        // read MessageView.messageObservableList
                        messageViewMessageObservableList = messageView.getMessageObservableList();
                    }
                    // Keeps slot 1 on the current list, or clears it when the view model or its
                    // list is null.
                    updateRegistration(1, messageViewMessageObservableList);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressLoading.setVisibility(messageViewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null view model the helper receives a null list.
            com.solnonex.xts.utils.BindingUtils.addExchangeMessageItems(this.recyclerViewMessage, messageViewMessageObservableList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
