/*
 * Holds the view handles of the bonus issues row, a container and two text views, assigned once in
 * the constructor. Its inflate methods build the row from R.layout.item_bonus_issues, the short
 * form supplying DataBindingUtil's default component before delegating to the long form.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public abstract class ItemBonusIssuesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView valBonusRatio;

  @NonNull
  public final TextView valRecordDate;

  /**
   * Views come in positionally as container, bonus ratio, record date; a subclass must pass them
   * in this order.
   */
  public ItemBonusIssuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView valBonusRatio, TextView valRecordDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.valBonusRatio = valBonusRatio;
    this.valRecordDate = valRecordDate;
  }

  @NonNull
  public static ItemBonusIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBonusIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type of the binding inflateInternal builds for this
    // layout.
    return ViewDataBinding.<ItemBonusIssuesBinding>inflateInternal(inflater, R.layout.item_bonus_issues, root, attachToRoot, component);
  }
}
