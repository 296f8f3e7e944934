/*
 * Declares the open-account screen's coordinator root and loading progress bar together with a
 * bindable OpenAccountViewModel; a subclass fills them in and drives the bar.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.login.openAc.OpenAccountViewModel;

public abstract class FragmentOpenAccountBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayoutOpenAccount;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  /**
   * Set through the subclass's setOpenAccountView, whose isLoading flag controls progressLoading.
   */
  @Bindable
  public OpenAccountViewModel mOpenAccountView;

  public FragmentOpenAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayoutOpenAccount,
      ContentLoadingProgressBar progressLoading) {
    // Both view handles are final and marked non-null, and each is assigned once after the base
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutOpenAccount = coordinatorLayoutOpenAccount;
    this.progressLoading = progressLoading;
  }
}
