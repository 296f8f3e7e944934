/*
 * Declares the binding for the about-us list item, with final references to its container and five
 * text views. It inflates R.layout.item_list_about_us through the data binding library and
 * declares no bindable variables.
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

public abstract class ItemListAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final TextView txtLinkAU;

  @NonNull
  public final TextView txtMemberIDAU;

  @NonNull
  public final TextView txtMemberIDAUValue;

  @NonNull
  public final TextView txtSEBIIDAU;

  @NonNull
  public final TextView txtSEBIIDAUValue;

  /**
   * _localFieldCount is passed on to ViewDataBinding, and each view reference is fixed for the
   * binding's lifetime.
   */
  public ItemListAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout1, TextView txtLinkAU, TextView txtMemberIDAU,
      TextView txtMemberIDAUValue, TextView txtSEBIIDAU, TextView txtSEBIIDAUValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.txtLinkAU = txtLinkAU;
    this.txtMemberIDAU = txtMemberIDAU;
    this.txtMemberIDAUValue = txtMemberIDAUValue;
    this.txtSEBIIDAU = txtSEBIIDAU;
    this.txtSEBIIDAUValue = txtSEBIIDAUValue;
  }

  /**
   * Uses DataBindingUtil's default component, so callers need not supply one.
   */
  @NonNull
  public static ItemListAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and component to inflateInternal, which inflates the layout and returns
   * its binding object.
   */
  @NonNull
  @Deprecated
  public static ItemListAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListAboutUsBinding>inflateInternal(inflater, R.layout.item_list_about_us, root, attachToRoot, component);
  }
}
