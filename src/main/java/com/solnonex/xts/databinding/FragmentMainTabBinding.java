/*
 * Declares the typed, non-null view references of the main tab layout and a slot for its view
 * model. The layout holds a coordinator, a view pager and a constraint layout. A concrete subclass
 * resolves the views and passes them in once through the constructor.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.main.mainTab.MainTabViewModel;

 public abstract class FragmentMainTabBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutMainTab;
    @NonNull
    public final androidx.viewpager.widget.ViewPager mainViewPager;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewPager;
    /**
     * Plain storage for the main tab view model; writing it directly does not schedule a rebind.
     */
    public MainTabViewModel mMainTabView;

    /**
     * _localFieldCount tells the parent how many observables the subclass may watch.
     */
    public FragmentMainTabBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutMainTab, androidx.viewpager.widget.ViewPager mainViewPager
        , androidx.constraintlayout.widget.ConstraintLayout viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayoutMainTab = coordinatorLayoutMainTab;
        this.mainViewPager = mainViewPager;
        this.viewPager = viewPager;
    }

}
