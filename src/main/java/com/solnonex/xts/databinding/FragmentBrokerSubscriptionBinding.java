/*
 * Declares the broker subscription screen's six view references and a slot for its view model, and
 * the constructor assigns each view once.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solnonex.xts.view.brokerSubscription.BrokerSubscriptionViewModel;

public abstract class FragmentBrokerSubscriptionBinding extends ViewDataBinding {
    public final ConstraintLayout bottomView;
    public final Button buyBtnBackground;
    public final CardView cardView1;
    public final LinearLayout layoutDots;
    public final View layoutPoweredBy;
    public final ViewPager viewpager;

    /**
     * Null until the subclass setter stores a view model.
     */
    public BrokerSubscriptionViewModel mBrokerSubscriptionView;

    /**
     * Views arrive in this fixed order from the subclass's cast binding slots; layoutPoweredBy is
     * a plain View, so any view type can fill it.
     */
    public FragmentBrokerSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomView,
                                           Button buyBtnBackground, CardView cardView1, LinearLayout layoutDots, View layoutPoweredBy,
                                           ViewPager viewpager)
    {
        // Base setup comes first, before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);

        this.bottomView = bottomView;
        this.buyBtnBackground = buyBtnBackground;
        this.cardView1 = cardView1;
        this.layoutDots = layoutDots;
        this.layoutPoweredBy = layoutPoweredBy;
        this.viewpager = viewpager;
    }
}
