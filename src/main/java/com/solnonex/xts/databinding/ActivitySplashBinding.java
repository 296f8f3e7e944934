/*
 * Abstract data-binding holder for the splash screen, giving typed references to a coordinator
 * root, a constraint block, an animated GIF view, two image views, a loading progress bar and two
 * text views, plus a bindable splash view model slot. The generated subclass resolves each view
 * and passes them in; this constructor only stores them.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.splash.SplashViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block110;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutSplash;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final ImageView logo;

  /**
   * Its visibility is driven by the view model's isLoading value in the subclass's
   * executeBindings.
   */
  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtPoweredBy;

  @NonNull
  public final ImageView txtSolnoNex;

  /**
   * Set through setSplashView, which also triggers a rebind.
   */
  @Bindable
  public SplashViewModel mSplashView;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block110, CoordinatorLayout coordinatorLayoutSplash,
      GifImageView gifImageView, ImageView logo, ContentLoadingProgressBar progressLoading,
      TextView txtAppVersion, TextView txtPoweredBy, ImageView txtSolnoNex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block110 = block110;
    this.coordinatorLayoutSplash = coordinatorLayoutSplash;
    this.gifImageView = gifImageView;
    this.logo = logo;
    this.progressLoading = progressLoading;
    this.txtAppVersion = txtAppVersion;
    this.txtPoweredBy = txtPoweredBy;
    this.txtSolnoNex = txtSolnoNex;
  }
}
