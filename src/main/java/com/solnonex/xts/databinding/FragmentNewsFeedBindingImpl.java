/*
 * Binds the news feed screen to a NewsViewModel. It feeds the view model's observable news list
 * into two recycler views and shows or hides two loading progress bars from its isLoading flag.
 * Setting the view model, a change in the list, or a change in isLoading each sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. The list and the flag are watched through listener
 * slots 0 and 1, which executeBindings points at the current objects on each pass.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;
import com.solnonex.xts.utils.BindingUtils;

public class FragmentNewsFeedBindingImpl extends FragmentNewsFeedBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids with no binding expression to their slots (5 to 8) in the bindings array;
        // the views at slots 0 to 4 are found by their binding tags, which the constructor later
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.screenSwipeNews, 5);
        sViewsWithIds.put(R.id.progressLoadMore, 6);
        sViewsWithIds.put(R.id.smallProgressBar, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }

    public FragmentNewsFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a 9-slot array, one entry per view, which the other constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentNewsFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched observable fields: the news list in slot 0 and isLoading
        // in slot 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.coordinatorLayoutNews.setTag(null);
        this.newsRecyclerView.setTag(null);
        this.newsRecyclerViewSmall.setTag(null);
        this.progressLoading.setTag(null);
        this.progressLoadingSmall.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones here;
        // invalidateAll narrows it to bit 3, which both masks 0xd and 0xe contain, so the first
        // pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a rebind is still owed;
            // executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is handled, through setNewsView; any other id returns false so the
        // caller knows it was not taken.
        if (78 == variableId) {
            setNewsView((com.solnonex.xts.view.news.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsView(@Nullable com.solnonex.xts.view.news.NewsViewModel NewsView) {
        this.mNewsView = NewsView;
        synchronized(this) {
            // Bit 2 marks the view model itself as replaced; both executeBindings masks contain
            // it, so the list and loading state are re-read from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsViewNewsObservableList((androidx.databinding.ObservableList<com.solnonex.xts.data.models.news.NewsItem>) object, fieldId);
            case 1 :
                return onChangeNewsViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNewsViewNewsObservableList(androidx.databinding.ObservableList<com.solnonex.xts.data.models.news.NewsItem> NewsViewNewsObservableList, int fieldId) {
        // Only field id 0 sets bit 0, which mask 0xd matches; any other id returns false and
        // leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNewsViewIsLoading(androidx.databinding.ObservableBoolean NewsViewIsLoading, int fieldId) {
        // Bit 1 is matched only by mask 0xe, so a loading change refreshes the progress bars
        // without rebinding the lists.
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
        // Snapshot and clear happen in one locked step, so a change reported while binding runs
        // sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnonex.xts.view.news.NewsViewModel newsView = mNewsView;
        androidx.databinding.ObservableList<com.solnonex.xts.data.models.news.NewsItem> newsViewNewsObservableList = null;
        androidx.databinding.ObservableBoolean newsViewIsLoading = null;
        int newsViewIsLoadingGetVisibility = 0;
        boolean newsViewIsLoadingGet = false;

        // 0xf covers bits 0 to 3 and each branch narrows it. For example, if only isLoading
        // changed, dirtyFlags is 0x2: 0x2 & 0xd is 0, so the list is skipped, while 0x2 & 0xe is
        // 2, so visibility is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (newsView != null) {
                    // read newsView.newsObservableList
                    newsViewNewsObservableList = newsView.getNewsObservableList();
                }
                // Moves listener slot 0 onto the list just read so later list changes reach
                // onFieldChange; with no view model the list here is null.
                updateRegistration(0, newsViewNewsObservableList);
            }


            if ((dirtyFlags & 0xeL) != 0) {

                        if (newsView != null) {
                            // read newsView.isLoading
                            newsViewIsLoading = newsView.isLoading();
                        }
                        updateRegistration(1, newsViewIsLoading);


                        // With no view model or no isLoading object the value stays false, so the
                        // progress bars end up GONE.
                        if (newsViewIsLoading != null) {
                            // read newsView.isLoading.get()
                            newsViewIsLoadingGet = newsViewIsLoading.get();
                        }
                    // Bit 5 or bit 4 records in the local snapshot which way isLoading read.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(newsViewIsLoadingGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read newsView.isLoading.get() ? View.VISIBLE : View.GONE
                        newsViewIsLoadingGetVisibility = ((newsViewIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both recycler views get the same list, which is null when no view model is set.
            BindingUtils.addNewsItems(this.newsRecyclerView, newsViewNewsObservableList);
            BindingUtils.addNewsItems(this.newsRecyclerViewSmall, newsViewNewsObservableList);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both progress bars share one visibility: true shows them, and false or a missing
            // flag hides them with GONE.
            this.progressLoading.setVisibility(newsViewIsLoadingGetVisibility);
            this.progressLoadingSmall.setVisibility(newsViewIsLoadingGetVisibility);
        }
    }
    /**
     * One bit per input, as mapped below; starting at all ones marks everything dirty until the
     * constructor's invalidateAll narrows it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsView.newsObservableList
        flag 1 (0x2L): newsView.isLoading
        flag 2 (0x4L): newsView
        flag 3 (0x8L): null
        flag 4 (0x10L): newsView.isLoading.get() is false
        flag 5 (0x20L): newsView.isLoading.get() is true
    flag mapping end*/
}
