/*
 * Holds the views of the two-factor answer screen: two constraint blocks, an answer container, a
 * submit button and a poweredBy view. It also keeps a ChangeTwoFaAnsViewModel reference for the
 * binding to use.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaAnsViewModel;

public abstract class FragmentChangeTwoFaAnsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final ConstraintLayout block2;

  @NonNull
  public final Button btnSubmitTwoFaAnswer;

  @NonNull
  public final LinearLayout layoutUpdateTwoFa;

  @NonNull
  public final View poweredBy;

  /**
   * Set through setChangeTwoFaView in FragmentChangeTwoFaAnsBindingImpl; nothing else writes it.
   */
  public ChangeTwoFaAnsViewModel mChangeTwoFaView;

  /**
   * Each view argument comes from a fixed slot of the bindings array that the subclass builds with
   * mapBindings.
   */
  public FragmentChangeTwoFaAnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block1, ConstraintLayout block2, Button btnSubmitTwoFaAnswer,
      LinearLayout layoutUpdateTwoFa, View poweredBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block1 = block1;
    this.block2 = block2;
    this.btnSubmitTwoFaAnswer = btnSubmitTwoFaAnswer;
    this.layoutUpdateTwoFa = layoutUpdateTwoFa;
    this.poweredBy = poweredBy;
  }
}
