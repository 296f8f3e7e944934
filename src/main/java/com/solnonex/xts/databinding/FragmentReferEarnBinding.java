/*
 * Declares typed view references for a refer-and-earn form: four ConstraintLayouts, a
 * CoordinatorLayout, a NestedScrollView, three CustomTextInputLayouts each paired with a
 * TextInputEditText, a Button, a FrameLayout, six ImageViews and three TextViews. The subclass
 * finds each view in the inflated tree and passes it to the constructor. The constructor stores
 * each view in the final field of the same name, so the references stay fixed for the life of the
 * binding. The view model is held in the only mutable field, mReferAndEarnView.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnonex.xts.ui.textView.CustomTextInputLayout;
import com.solnonex.xts.view.referAndEarn.referAndEarnMain.ReferAndEarnViewModel;

public abstract class FragmentReferEarnBinding extends ViewDataBinding {
  public final ConstraintLayout block;

  public final ConstraintLayout block0;

  public final ConstraintLayout block1;

  public final ConstraintLayout block2;

  public final Button btnReferAndEarn;

  /**
   * The root of the layout: the subclass passes bindings[0], the view that the tree walk starts
   * from, into this field.
   */
  public final CoordinatorLayout coordinatorLayoutReferAndEarn;

  public final TextInputEditText editEmailReferEarn;

  public final TextInputEditText editMobileNumReferEarn;

  public final TextInputEditText editNameReferEarn;

  public final CustomTextInputLayout editTextEmailReferEarn;

  public final CustomTextInputLayout editTextMobileNumReferEarn;

  public final CustomTextInputLayout editTextNameNumReferEarn;

  public final FrameLayout frameLayoutOR;

  public final ImageView imgEmail;

  public final ImageView imgFacebook;

  public final ImageView imgLinkCopy;

  public final ImageView imgReferEarn;

  public final ImageView imgShare;

  public final ImageView imgWhatsapp;

  public final NestedScrollView referNEarnScrollView;

  public final TextView txtOrReferEar;

  public final TextView txtOrReferEar1;

  public final TextView txtTitleReferEarn;

  /**
   * It is not final and the constructor does not set it, so it is null until a variable is bound.
   * The subclass's setReferAndEarnView writes it without scheduling a rebind.
   */
  public ReferAndEarnViewModel mReferAndEarnView;

  /**
   * Arguments arrive in the order declared here, not in view-tree order, and each goes to the
   * field of the same name. _localFieldCount goes to ViewDataBinding as the number of observable
   * slots the subclass tracks, which is 0 for this layout.
   */
  public FragmentReferEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block, ConstraintLayout block0, ConstraintLayout block1,
      ConstraintLayout block2, Button btnReferAndEarn, CoordinatorLayout coordinatorLayoutReferAndEarn,
      TextInputEditText editEmailReferEarn, TextInputEditText editMobileNumReferEarn,
      TextInputEditText editNameReferEarn, CustomTextInputLayout editTextEmailReferEarn,
      CustomTextInputLayout editTextMobileNumReferEarn,
      CustomTextInputLayout editTextNameNumReferEarn, FrameLayout frameLayoutOR, ImageView imgEmail,
      ImageView imgFacebook, ImageView imgLinkCopy, ImageView imgReferEarn, ImageView imgShare,
      ImageView imgWhatsapp, NestedScrollView referNEarnScrollView, TextView txtOrReferEar,
      TextView txtOrReferEar1, TextView txtTitleReferEarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.block0 = block0;
    this.block1 = block1;
    this.block2 = block2;
    this.btnReferAndEarn = btnReferAndEarn;
    this.coordinatorLayoutReferAndEarn = coordinatorLayoutReferAndEarn;
    this.editEmailReferEarn = editEmailReferEarn;
    this.editMobileNumReferEarn = editMobileNumReferEarn;
    this.editNameReferEarn = editNameReferEarn;
    this.editTextEmailReferEarn = editTextEmailReferEarn;
    this.editTextMobileNumReferEarn = editTextMobileNumReferEarn;
    this.editTextNameNumReferEarn = editTextNameNumReferEarn;
    this.frameLayoutOR = frameLayoutOR;
    this.imgEmail = imgEmail;
    this.imgFacebook = imgFacebook;
    this.imgLinkCopy = imgLinkCopy;
    this.imgReferEarn = imgReferEarn;
    this.imgShare = imgShare;
    this.imgWhatsapp = imgWhatsapp;
    this.referNEarnScrollView = referNEarnScrollView;
    this.txtOrReferEar = txtOrReferEar;
    this.txtOrReferEar1 = txtOrReferEar1;
    this.txtTitleReferEarn = txtTitleReferEarn;
  }
}
