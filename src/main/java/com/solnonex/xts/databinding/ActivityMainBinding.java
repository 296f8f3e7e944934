/*
 * Abstract data-binding holder for the main screen, holding typed references to a drawer layout,
 * four navigation views, an expandable menu list, a scroll view, a contact block with six
 * social-network image views, and a bindable main view model slot. The generated subclass resolves
 * all sixteen views, taking the drawer layout as the root, and passes them in this constructor's
 * parameter order; the constructor only stores them.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.solnonex.xts.view.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final ScrollView activityExpandableScrollView;

  @NonNull
  public final ConstraintLayout block3;

  @NonNull
  public final TextView connectWithUs;

  /**
   * Root view of the layout; the subclass takes it from slot 0.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ExpandableListView evMenu;

  /**
   * Slot order in the subclass differs from field order: Twitter is slot 10, Facebook 11,
   * Instagram 12, Telegram 13, YouTube 14 and WhatsApp 15.
   */
  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgInstagram;

  @NonNull
  public final ImageView imgTelegram;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final ImageView imgYouTube;

  /**
   * The four NavigationView fields, navView, navViewBottom, navViewHeader and
   * navigationDrawerContainer, come from slots 4, 16, 3 and 2.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final NavigationView navViewBottom;

  @NonNull
  public final NavigationView navViewHeader;

  @NonNull
  public final NavigationView navigationDrawerContainer;

  /**
   * Assigned by setMainView in the subclass; may be null.
   */
  @Bindable
  public MainViewModel mMainView;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinearLayout1, ScrollView activityExpandableScrollView, ConstraintLayout block3,
      TextView connectWithUs, DrawerLayout drawerLayout, ExpandableListView evMenu,
      ImageView imgFacebook, ImageView imgInstagram, ImageView imgTelegram, ImageView imgTwitter,
      ImageView imgWhatsapp, ImageView imgYouTube, NavigationView navView,
      NavigationView navViewBottom, NavigationView navViewHeader,
      NavigationView navigationDrawerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayout1 = LinearLayout1;
    this.activityExpandableScrollView = activityExpandableScrollView;
    this.block3 = block3;
    this.connectWithUs = connectWithUs;
    this.drawerLayout = drawerLayout;
    this.evMenu = evMenu;
    this.imgFacebook = imgFacebook;
    this.imgInstagram = imgInstagram;
    this.imgTelegram = imgTelegram;
    this.imgTwitter = imgTwitter;
    this.imgWhatsapp = imgWhatsapp;
    this.imgYouTube = imgYouTube;
    this.navView = navView;
    this.navViewBottom = navViewBottom;
    this.navViewHeader = navViewHeader;
    this.navigationDrawerContainer = navigationDrawerContainer;
  }
}
