/*
 * Holds typed references to the two text views of the item_right_issue layout, the record date and
 * the ratio. A subclass finds the views and passes them in, and inflate builds the layout and that
 * subclass together through the default binding component.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

/**
 * Binding for item_right_issue: one rights issue with its record date and ratio.
 */
public abstract class ItemRightIssueBinding extends ViewDataBinding {
  @NonNull
  public final TextView valRecordDate;

  @NonNull
  public final TextView valRightRatio;

  public ItemRightIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valRecordDate, TextView valRightRatio) {
    // The references are final, so the same two views serve the binding for its whole lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.valRecordDate = valRecordDate;
    this.valRightRatio = valRightRatio;
  }

  @NonNull
  public static ItemRightIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRightIssueBinding>inflateInternal(inflater,
        R.layout.item_right_issue, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
