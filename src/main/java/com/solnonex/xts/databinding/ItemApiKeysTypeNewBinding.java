/*
 * Holds direct references to the views of the item_api_keys_type_new layout, so callers can read
 * and write them without repeated lookups. Callers get an instance through inflate, which passes
 * the layout resource to the data-binding base class. That class resolves each view and returns a
 * concrete subclass, whose constructor hands the views to the constructor here. Each field is
 * final and set once, so every reference stays tied to the views of one inflated item for the life
 * of the binding.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public abstract class ItemApiKeysTypeNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout apiNameLayout;

  /**
   * block0 is filled from binding slot 0, which is the layout root itself, not a child found by
   * id.
   */
  @NonNull
  public final ConstraintLayout block0;

  @NonNull
  public final ConstraintLayout constraintApiKeys;

  @NonNull
  public final LinearLayout expandDataLayout;

  @NonNull
  public final ImageView iconCopyApi;

  @NonNull
  public final ImageView iconCopySecret;

  @NonNull
  public final ImageView iconExpand;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final LinearLayout mainListLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView tvApiKey;

  @NonNull
  public final TextView tvApiStatus;

  @NonNull
  public final TextView tvSecretKey;

  @NonNull
  public final TextView tvValidDate;

  @NonNull
  public final TextView txtTitleApiKeys;

  @NonNull
  public final TextView txtValidToApiKeys;

  /**
   * Parameters arrive in the same alphabetical order as the fields, not in layout order, so a
   * subclass must line its casts up with this list. Swapping two views of the same type still
   * compiles but binds the wrong widget. _localFieldCount tells the base class how many observable
   * fields it tracks, and the subclass passes 0.
   */
  public ItemApiKeysTypeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout apiNameLayout, ConstraintLayout block0, ConstraintLayout constraintApiKeys,
      LinearLayout expandDataLayout, ImageView iconCopyApi, ImageView iconCopySecret,
      ImageView iconExpand, ImageView iconMore, LinearLayout mainListLayout,
      LinearLayout statusLayout, TextView tvApiKey, TextView tvApiStatus, TextView tvSecretKey,
      TextView tvValidDate, TextView txtTitleApiKeys, TextView txtValidToApiKeys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiNameLayout = apiNameLayout;
    this.block0 = block0;
    this.constraintApiKeys = constraintApiKeys;
    this.expandDataLayout = expandDataLayout;
    this.iconCopyApi = iconCopyApi;
    this.iconCopySecret = iconCopySecret;
    this.iconExpand = iconExpand;
    this.iconMore = iconMore;
    this.mainListLayout = mainListLayout;
    this.statusLayout = statusLayout;
    this.tvApiKey = tvApiKey;
    this.tvApiStatus = tvApiStatus;
    this.tvSecretKey = tvSecretKey;
    this.tvValidDate = tvValidDate;
    this.txtTitleApiKeys = txtTitleApiKeys;
    this.txtValidToApiKeys = txtValidToApiKeys;
  }

  /**
   * Falls through to the four-argument form with whatever component DataBindingUtil holds as its
   * default, which is null unless the app set one.
   */
  @NonNull
  public static ItemApiKeysTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApiKeysTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_api_keys_type_new into root and returns the binding
    // for that layout, typed as this class. The new view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemApiKeysTypeNewBinding>inflateInternal(inflater, R.layout.item_api_keys_type_new, root, attachToRoot, component);
  }
}
