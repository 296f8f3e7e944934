/*
 * Declares the notification screen's view handles (a coordinator root, a constraint layout and a
 * horizontal recycler view) and a bindable NotificationViewModel, leaving construction and binding
 * logic to a subclass.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.view.notification.NotificationViewModel;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayoutNotification;

  @NonNull
  public final ConstraintLayout costMain;

  @NonNull
  public final RecyclerView recyclerHorizontalView;

  /**
   * Stored by the subclass's setNotificationView, which also schedules a rebind.
   */
  @Bindable
  public NotificationViewModel mNotificationView;

  public FragmentNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayoutNotification,
      ConstraintLayout costMain, RecyclerView recyclerHorizontalView) {
    // The local field count goes to ViewDataBinding, which sizes its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutNotification = coordinatorLayoutNotification;
    this.costMain = costMain;
    this.recyclerHorizontalView = recyclerHorizontalView;
  }
}
