/*
 * Holds direct references to the views of the peer comparison layout: a horizontal scroll view, a
 * set of TextViews, a RecyclerView, a progress bar and the SwipeRefreshLayout root. It also holds
 * the bindable PeerComparisonViewModel. FragmentPeerComparisonBindingImpl supplies each view from
 * its mapBindings array and updates progressLoading's visibility from the view model.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.view.fundamentals.peerComparison.PeerComparisonViewModel;

public abstract class FragmentPeerComparisonBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final TextView lblChargeInRs;

  @NonNull
  public final TextView lblChargePer;

  @NonNull
  public final TextView lblEps;

  @NonNull
  public final TextView lblMCAP;

  @NonNull
  public final TextView lblPeerCompanies;

  @NonNull
  public final TextView lblReturn;

  @NonNull
  public final TextView lblTtm;

  @NonNull
  public final TextView lblVolume;

  @NonNull
  public final TextView particularDate;

  /**
   * The only view whose state the bindings change. It is shown while the view model's isLoading is
   * true and hidden otherwise, including when no view model is set.
   */
  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerViewPeerComparison;

  /**
   * Null until setPeerFragmentView is called. Setting the public field directly does not mark the
   * binding dirty, so no rebind follows.
   */
  @Bindable
  public PeerComparisonViewModel mPeerFragmentView;

  /**
   * Root view of the layout, taken from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutPeer;

  /**
   * Views arrive in alphabetical order of field name rather than layout order, so argument
   * positions must line up with these parameters. _localFieldCount is 1 in the subclass, for
   * isLoading.
   */
  public FragmentPeerComparisonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView horizontalScrollView, TextView lblChargeInRs,
      TextView lblChargePer, TextView lblEps, TextView lblMCAP, TextView lblPeerCompanies,
      TextView lblReturn, TextView lblTtm, TextView lblVolume, TextView particularDate,
      ContentLoadingProgressBar progressLoading, RecyclerView recyclerViewPeerComparison,
      SwipeRefreshLayout swipeRefreshLayoutPeer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScrollView = horizontalScrollView;
    this.lblChargeInRs = lblChargeInRs;
    this.lblChargePer = lblChargePer;
    this.lblEps = lblEps;
    this.lblMCAP = lblMCAP;
    this.lblPeerCompanies = lblPeerCompanies;
    this.lblReturn = lblReturn;
    this.lblTtm = lblTtm;
    this.lblVolume = lblVolume;
    this.particularDate = particularDate;
    this.progressLoading = progressLoading;
    this.recyclerViewPeerComparison = recyclerViewPeerComparison;
    this.swipeRefreshLayoutPeer = swipeRefreshLayoutPeer;
  }
}
