/*
 * Holds final references to the views of the write-to-us screen, set once by its constructor, plus
 * a bindable SplashViewModel held in mWriteToUsView. FragmentWriteToUsBindingImpl supplies the
 * views from its mapped bindings array and manages dirty flags and rebinding; this class holds no
 * binding logic of its own.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.splash.SplashViewModel;

public abstract class FragmentWriteToUsBinding extends ViewDataBinding {
  /**
   * block0 through block7 are layout containers: block3 is a CardView and the rest are
   * ConstraintLayouts.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout block0;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout block1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout block2;

  @NonNull
  public final androidx.cardview.widget.CardView block3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout block4;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout block5;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout block6;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout block7;

  /**
   * Exposed so that other code can act on it; the binding itself attaches nothing to this button.
   */
  @NonNull
  public final android.widget.Button buttonValidate;

  @NonNull
  public final androidx.cardview.widget.CardView cardViewWriteToUs;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutWriteToUs;

  /**
   * The three image-like fields have different types: imgSendFeedback is a FloatingActionButton,
   * imgUploadFeedback an IconTextView and imgUploadedFeedback an ImageView, so casts elsewhere
   * must follow these types.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton imgSendFeedback;

  @NonNull
  public final com.solnonex.xts.ui.textView.IconTextView imgUploadFeedback;

  @NonNull
  public final android.widget.ImageView imgUploadedFeedback;

  /**
   * The NestedScrollView that the impl maps from slot 1.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView loginScrollView;

  /**
   * radioFeedback and radioQuery are two RadioButtons; nothing in the binding groups them or reads
   * their checked state.
   */
  @NonNull
  public final android.widget.RadioButton radioFeedback;

  @NonNull
  public final android.widget.RadioButton radioQuery;

  @NonNull
  public final android.widget.TextView txtFeedbackTitle;

  @NonNull
  public final android.widget.TextView txtFeedbaclMax;

  @NonNull
  public final android.widget.TextView txtPoweredBy;

  @NonNull
  public final android.widget.TextView txtSolnoNex;

  @NonNull
  public final android.widget.TextView txtUploadImgFeedback;

  @NonNull
  public final android.widget.TextView txtUploadedFeedback;

  @Bindable
  public SplashViewModel mWriteToUsView;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * the impl passes 0. The caller must pass the views in exactly this order, because many share a
   * type; for example, the seven ConstraintLayout blocks would swap without any error if
   * reordered.
   */
  public FragmentWriteToUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout block0,
      androidx.constraintlayout.widget.ConstraintLayout block1,
      androidx.constraintlayout.widget.ConstraintLayout block2,
      androidx.cardview.widget.CardView block3,
      androidx.constraintlayout.widget.ConstraintLayout block4,
      androidx.constraintlayout.widget.ConstraintLayout block5,
      androidx.constraintlayout.widget.ConstraintLayout block6,
      androidx.constraintlayout.widget.ConstraintLayout block7, android.widget.Button buttonValidate,
      androidx.cardview.widget.CardView cardViewWriteToUs,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutWriteToUs,
      com.google.android.material.floatingactionbutton.FloatingActionButton imgSendFeedback,
      com.solnonex.xts.ui.textView.IconTextView imgUploadFeedback,
      android.widget.ImageView imgUploadedFeedback,
      androidx.core.widget.NestedScrollView loginScrollView,
      android.widget.RadioButton radioFeedback, android.widget.RadioButton radioQuery,
      android.widget.TextView txtFeedbackTitle, android.widget.TextView txtFeedbaclMax,
      android.widget.TextView txtPoweredBy, android.widget.TextView txtSolnoNex,
      android.widget.TextView txtUploadImgFeedback,
      android.widget.TextView txtUploadedFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block0 = block0;
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.block4 = block4;
    this.block5 = block5;
    this.block6 = block6;
    this.block7 = block7;
    this.buttonValidate = buttonValidate;
    this.cardViewWriteToUs = cardViewWriteToUs;
    this.coordinatorLayoutWriteToUs = coordinatorLayoutWriteToUs;
    this.imgSendFeedback = imgSendFeedback;
    this.imgUploadFeedback = imgUploadFeedback;
    this.imgUploadedFeedback = imgUploadedFeedback;
    this.loginScrollView = loginScrollView;
    this.radioFeedback = radioFeedback;
    this.radioQuery = radioQuery;
    this.txtFeedbackTitle = txtFeedbackTitle;
    this.txtFeedbaclMax = txtFeedbaclMax;
    this.txtPoweredBy = txtPoweredBy;
    this.txtSolnoNex = txtSolnoNex;
    this.txtUploadImgFeedback = txtUploadImgFeedback;
    this.txtUploadedFeedback = txtUploadedFeedback;
  }
}
