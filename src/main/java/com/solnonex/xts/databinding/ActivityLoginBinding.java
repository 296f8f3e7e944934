/*
 * Abstract data-binding holder for the login screen layout, giving typed references to its app
 * bar, next button, login container, coordinator layout, toolbar and toolbar title, plus a
 * bindable login view model slot. The generated subclass resolves each view from the inflated
 * layout and passes them in; this constructor only stores them, so every view field is fixed after
 * construction.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solnonex.xts.view.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout containerLogin;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Assigned through setLoginView in the subclass; may be null.
   */
  @Bindable
  public LoginViewModel mLoginView;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button btnNext, ConstraintLayout containerLogin,
      CoordinatorLayout coordinatorLayout, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.containerLogin = containerLogin;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }
}
