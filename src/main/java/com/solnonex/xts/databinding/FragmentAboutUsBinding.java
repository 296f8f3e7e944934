/*
 * Declares the abstract binding for an About Us screen layout. It holds final references to its
 * scroll view, section blocks, the call, share, rate and disclaimer rows, their icons and text
 * views, a membership list, and divider-like views, plus a bindable AboutUsViewModel. Every view
 * field is set once in the constructor and never changes afterwards. No inflate helper or
 * view-model setter is declared here, so creating the binding and setting the model are left to
 * the subclass and to generic data binding calls.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.view.aboutUs.AboutUsViewModel;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView aboutUsScrollView;

  @NonNull
  public final ConstraintLayout block0;

  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final ConstraintLayout block2;

  @NonNull
  public final ConstraintLayout block3;

  @NonNull
  public final ConstraintLayout callUsLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutAboutUs;

  @NonNull
  public final ConstraintLayout disclaimerLayout;

  @NonNull
  public final ImageView imgCallUs;

  @NonNull
  public final ImageView imgCompressAboutUs;

  @NonNull
  public final ImageView imgDisclaimer;

  @NonNull
  public final ImageView imgExpandableAboutUs;

  @NonNull
  public final ImageView imgRateThisApp;

  @NonNull
  public final ImageView imgShare;

  /**
   * Only the list view is held here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView membershipList;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View poweredBy;

  @NonNull
  public final ConstraintLayout rateUsLayout;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextView txtCallUs;

  @NonNull
  public final TextView txtDataAboutUs;

  @NonNull
  public final TextView txtDisclaimer;

  @NonNull
  public final TextView txtMembershipAboutUs;

  @NonNull
  public final TextView txtMoreDataAboutUs;

  @NonNull
  public final TextView txtMsgAboutUs;

  @NonNull
  public final TextView txtRateThisApp;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Bindable, but with no setter in this class; writing it directly skips any notification the
   * subclass setter might send.
   */
  @Bindable
  public AboutUsViewModel mAboutUsView;

  /**
   * Parameters follow the field names in alphabetical order. A subclass must keep that order,
   * because swapping two arguments of the same type still compiles but binds the wrong view.
   */
  public FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView aboutUsScrollView, ConstraintLayout block0, ConstraintLayout block1,
      ConstraintLayout block2, ConstraintLayout block3, ConstraintLayout callUsLayout,
      CoordinatorLayout coordinatorLayoutAboutUs, ConstraintLayout disclaimerLayout,
      ImageView imgCallUs, ImageView imgCompressAboutUs, ImageView imgDisclaimer,
      ImageView imgExpandableAboutUs, ImageView imgRateThisApp, ImageView imgShare,
      RecyclerView membershipList, View poweredBy, ConstraintLayout rateUsLayout,
      ConstraintLayout shareLayout, TextView txtCallUs, TextView txtDataAboutUs,
      TextView txtDisclaimer, TextView txtMembershipAboutUs, TextView txtMoreDataAboutUs,
      TextView txtMsgAboutUs, TextView txtRateThisApp, TextView txtShare, View view4, View view5,
      View view6, View view7) {
    // The base class receives the component, root and observed field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsScrollView = aboutUsScrollView;
    this.block0 = block0;
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.callUsLayout = callUsLayout;
    this.coordinatorLayoutAboutUs = coordinatorLayoutAboutUs;
    this.disclaimerLayout = disclaimerLayout;
    this.imgCallUs = imgCallUs;
    this.imgCompressAboutUs = imgCompressAboutUs;
    this.imgDisclaimer = imgDisclaimer;
    this.imgExpandableAboutUs = imgExpandableAboutUs;
    this.imgRateThisApp = imgRateThisApp;
    this.imgShare = imgShare;
    this.membershipList = membershipList;
    this.poweredBy = poweredBy;
    this.rateUsLayout = rateUsLayout;
    this.shareLayout = shareLayout;
    this.txtCallUs = txtCallUs;
    this.txtDataAboutUs = txtDataAboutUs;
    this.txtDisclaimer = txtDisclaimer;
    this.txtMembershipAboutUs = txtMembershipAboutUs;
    this.txtMoreDataAboutUs = txtMoreDataAboutUs;
    this.txtMsgAboutUs = txtMsgAboutUs;
    this.txtRateThisApp = txtRateThisApp;
    this.txtShare = txtShare;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }
}
