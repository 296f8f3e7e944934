/*
 * Declares the binding for a saved-login list row, holding final references to a delete icon, a
 * LinearLayout, a radio button and client-id and user-name text views. It declares no bindable
 * variables.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLoginUsersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RadioButton radioButtonApp;

  @NonNull
  public final TextView tvClientId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores each view reference once, after the base constructor records the component, root and
   * local field count.
   */
  public ItemLoginUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIcon, LinearLayout mainLayout, RadioButton radioButtonApp, TextView tvClientId,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.mainLayout = mainLayout;
    this.radioButtonApp = radioButtonApp;
    this.tvClientId = tvClientId;
    this.tvUserName = tvUserName;
  }
}
