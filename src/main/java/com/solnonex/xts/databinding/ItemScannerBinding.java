/*
 * Holds typed references to the card, icon, inner layout and name text of item_scanner, plus the
 * ScannerItemViewModel bound to it. Unlike the variable-free item bindings, this one carries a
 * data variable. Its setter is abstract, so a subclass decides how setting it marks the binding
 * for a rebind, while the getter simply returns the stored field.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.scanner.ScannerItemViewModel;

/**
 * Binding for item_scanner: one scanner card whose name comes from the view model and whose icon
 * the adapter picks.
 */
public abstract class ItemScannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView screenName;

  /**
   * Set through setScannerItemViewModel, which also schedules the rebind.
   */
  @Bindable
  public ScannerItemViewModel mScannerItemViewModel;

  public ItemScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView icon, ConstraintLayout layout, TextView screenName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.icon = icon;
    this.layout = layout;
    this.screenName = screenName;
  }

  public abstract void setScannerItemViewModel(@Nullable ScannerItemViewModel scannerItemViewModel);

  /**
   * Returns null until a view model has been set. The field is public, so a direct assignment that
   * bypasses the setter is also read here, but that assignment schedules no rebind.
   */
  @Nullable
  public ScannerItemViewModel getScannerItemViewModel() {
    return mScannerItemViewModel;
  }

  @NonNull
  public static ItemScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemScannerBinding>inflateInternal(inflater,
        R.layout.item_scanner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
