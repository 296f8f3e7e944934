/*
 * Abstract binding that only exposes two ConstraintLayout blocks and two TextViews of the ladder
 * setting layout; it declares no inflate methods and no bindable variable, so a subclass supplies
 * the views and any rebinding logic.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLadderSetttingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout informationLayout;

  @NonNull
  public final ConstraintLayout ladderSettingLayout;

  @NonNull
  public final TextView txtInformation;

  @NonNull
  public final TextView txtLadderSetting;

  /**
   * Each handle is final and assigned once, after the required super call.
   */
  public LayoutLadderSetttingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout informationLayout, ConstraintLayout ladderSettingLayout,
      TextView txtInformation, TextView txtLadderSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationLayout = informationLayout;
    this.ladderSettingLayout = ladderSettingLayout;
    this.txtInformation = txtInformation;
    this.txtLadderSetting = txtLadderSetting;
  }
}
