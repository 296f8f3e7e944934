/*
 * Keeps the news RecyclerView and two progress bars in step with an RssNewsViewModel. setNewsView
 * stores the model and raises flag 0x4. The model's observable list and its loading
 * ObservableBoolean are registered as local fields 0 and 1, and their change callbacks raise 0x1
 * and 0x2. executeBindings takes and clears the flags, re-reads only the parts whose masks match,
 * and re-registers the observers. It then passes the list to BindingUtils.addRssNewsItems and
 * applies the loading state to the visibility of both progress bars.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.R;
import com.solnonex.xts.data.models.news.NewsListItem;
import com.solnonex.xts.utils.BindingUtils;
import com.solnonex.xts.view.news.rssNews.RssNewsViewModel;

public class FragmentRssNewsFeedBindingImpl extends FragmentRssNewsFeedBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two container layouts are found by id. Slots 0 to 3 hold the root and the views
        // with bound values; they are found by their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smallProgressBar, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    public FragmentRssNewsFeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the four tagged views at 0 to 3 and the two id-mapped containers at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRssNewsFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots; it matches the localFieldId values 0 and 1 used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (ContentLoadingProgressBar) bindings[3]
            , (ContentLoadingProgressBar) bindings[2]
            , (ConstraintLayout) bindings[4]
            );
        // These four views are exactly the slots not listed in sViewsWithIds. Clearing their tags
        // removes the lookup marker.
        this.coordinatorLayoutNews.setTag(null);
        this.newsRecyclerView.setTag(null);
        this.progressLoading.setTag(null);
        this.progressLoadingSmall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all flag. It is inside both masks 0xd and 0xe, so the next pass
                // re-reads the list and the loading state.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setNewsView((RssNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsView(RssNewsViewModel NewsView) {
        this.mNewsView = NewsView;
        synchronized(this) {
            // 0x4 also falls in both masks, so replacing the model re-registers both observers and
            // refreshes all three views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsViewNewsObservableList((ObservableList<NewsListItem>) object, fieldId);
            case 1 :
                return onChangeNewsViewIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNewsViewNewsObservableList(ObservableList<NewsListItem> NewsViewNewsObservableList, int fieldId) {
        // Only fieldId 0 raises 0x1. Any other id returns false, which tells ViewDataBinding not
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNewsViewIsLoading(ObservableBoolean NewsViewIsLoading, int fieldId) {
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
        synchronized(this) {
            // Copy and clear in one locked step. A flag raised by an observer after this point
            // stays in mDirtyFlags for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isLoadingViewVISIBLEViewGONE = 0;
        RssNewsViewModel newsView = mNewsView;
        ObservableList<NewsListItem> newsViewNewsObservableList = null;
        ObservableBoolean newsViewIsLoading = null;
        boolean newsViewIsLoadingGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: a list change, a new model or invalidateAll. Example:
            // toggling only isLoading leaves dirtyFlags at 0x2, which misses this mask, so the
            // list is neither re-read nor re-sent.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (newsView != null) {
                        // read newsView.newsObservableList
                        newsViewNewsObservableList = newsView.getNewsObservableList();
                    }
                    // Runs even when the model is null. Registering null drops the observer on the
                    // old list, so a replaced model's list no longer triggers rebinds.
                    updateRegistration(0, newsViewNewsObservableList);
            }
            // 0xe is 0x2 | 0x4 | 0x8: a loading change, a new model or invalidateAll.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (newsView != null) {
                        // read newsView.isLoading
                        newsViewIsLoading = newsView.isLoading();
                    }
                    updateRegistration(1, newsViewIsLoading);

                // A null model or a null ObservableBoolean leaves newsViewIsLoadingGet false, so
                // both bars end up GONE.
                if (newsViewIsLoading != null) {
                    // read newsView.isLoading.get()
                    newsViewIsLoadingGet = newsViewIsLoading.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(newsViewIsLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read newsView.isLoading.get() ? View.VISIBLE : View.GONE
                    isLoadingViewVISIBLEViewGONE = ((newsViewIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Called whenever mask 0xd matches, including with a null list when there is no model.
            BindingUtils.addRssNewsItems(this.newsRecyclerView, newsViewNewsObservableList);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both bars take the same value, so they are always shown and hidden together.
            this.progressLoading.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.progressLoadingSmall.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsView.newsObservableList
        flag 1 (0x2L): newsView.isLoading
        flag 2 (0x4L): newsView
        flag 3 (0x8L): null
        flag 4 (0x10L): newsView.isLoading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): newsView.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
