/*
 * Holds typed references to the views of the API key type row. These are the root and container
 * layouts, a main list, an expandable data section, three ImageViews, and TextViews for title,
 * status, secret key, API key and valid date. The constructor stores each view its subclass passes
 * and forwards the observable count to ViewDataBinding. It declares no variables.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemApiKeysTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block0;

  @NonNull
  public final ConstraintLayout constraintApiKeys;

  @NonNull
  public final LinearLayout expandDataLayout;

  @NonNull
  public final ImageView iconApiCopy;

  @NonNull
  public final ImageView iconCopy;

  @NonNull
  public final ImageView iconExpand;

  @NonNull
  public final LinearLayout mainListLayout;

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

  /**
   * Parameters follow the alphabetical order of the fields, and each argument must be the view for
   * the matching field.
   */
  public ItemApiKeysTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block0, ConstraintLayout constraintApiKeys, LinearLayout expandDataLayout,
      ImageView iconApiCopy, ImageView iconCopy, ImageView iconExpand, LinearLayout mainListLayout,
      TextView tvApiKey, TextView tvApiStatus, TextView tvSecretKey, TextView tvValidDate,
      TextView txtTitleApiKeys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block0 = block0;
    this.constraintApiKeys = constraintApiKeys;
    this.expandDataLayout = expandDataLayout;
    this.iconApiCopy = iconApiCopy;
    this.iconCopy = iconCopy;
    this.iconExpand = iconExpand;
    this.mainListLayout = mainListLayout;
    this.tvApiKey = tvApiKey;
    this.tvApiStatus = tvApiStatus;
    this.tvSecretKey = tvSecretKey;
    this.tvValidDate = tvValidDate;
    this.txtTitleApiKeys = txtTitleApiKeys;
  }
}
