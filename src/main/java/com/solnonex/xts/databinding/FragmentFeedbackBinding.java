/*
 * Declares the abstract data-binding base for the feedback layout. It holds one final public
 * reference per view, plus a mutable FeedbackViewModel slot. A subclass looks the views up and
 * passes them to the constructor in a fixed order. The constructor hands the component, root and
 * local field count to ViewDataBinding, then stores each view. Callers reach views through these
 * fields and attach the model through mFeedbackView.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.feedback.FeedbackViewModel;

/**
 * Being abstract, it has no view lookup or rebind logic of its own. A subclass such as
 * FragmentFeedbackBindingImpl must supply every view.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout block1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout block2;

  @NonNull
  public final androidx.cardview.widget.CardView block3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout block4;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout block6;

  @NonNull
  public final Button btnSendFeedback;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutFeedback;

  @NonNull
  public final EditText edtMsgFeedback;

  @NonNull
  public final ImageView iconTxtUploadFeedback;

  @NonNull
  public final IconTextView iconTxtcancelUploaded;

  @NonNull
  public final ImageView imgUploadFeedback;

  @NonNull
  public final androidx.core.widget.NestedScrollView loginScrollView;

  @NonNull
  public final View poweredBy;

  @NonNull
  public final RadioGroup rGroup;

  @NonNull
  public final RadioButton radioFeedback;

  @NonNull
  public final RadioButton radioQuery;

  @NonNull
  public final TextView txtFeedbackMax;

  @NonNull
  public final TextView txtFeedbackTitle;

  @NonNull
  public final TextView txtMsgEmpty;

  @NonNull
  public final TextView txtUploadImgFeedback;

  /**
   * Unlike the view fields, this one is neither final nor set by the constructor. It stays null
   * until a caller assigns it, for example through setFeedbackView.
   */
  public FeedbackViewModel mFeedbackView;

  /**
   * Parameters are positional and several share a type: four ConstraintLayouts, four TextViews,
   * two ImageViews and two RadioButtons. A caller that swaps two of the same type still compiles
   * but wires the wrong view into a field.
   */
  public FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout block1,
      androidx.constraintlayout.widget.ConstraintLayout block2,
      androidx.cardview.widget.CardView block3,
      androidx.constraintlayout.widget.ConstraintLayout block4,
      androidx.constraintlayout.widget.ConstraintLayout block6, Button btnSendFeedback,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutFeedback,
      EditText edtMsgFeedback, ImageView iconTxtUploadFeedback,
      IconTextView iconTxtcancelUploaded, ImageView imgUploadFeedback,
      androidx.core.widget.NestedScrollView loginScrollView, View poweredBy, RadioGroup rGroup,
      RadioButton radioFeedback, RadioButton radioQuery, TextView txtFeedbackMax,
      TextView txtFeedbackTitle, TextView txtMsgEmpty, TextView txtUploadImgFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.block4 = block4;
    this.block6 = block6;
    this.btnSendFeedback = btnSendFeedback;
    this.coordinatorLayoutFeedback = coordinatorLayoutFeedback;
    this.edtMsgFeedback = edtMsgFeedback;
    this.iconTxtUploadFeedback = iconTxtUploadFeedback;
    this.iconTxtcancelUploaded = iconTxtcancelUploaded;
    this.imgUploadFeedback = imgUploadFeedback;
    this.loginScrollView = loginScrollView;
    this.poweredBy = poweredBy;
    this.rGroup = rGroup;
    this.radioFeedback = radioFeedback;
    this.radioQuery = radioQuery;
    this.txtFeedbackMax = txtFeedbackMax;
    this.txtFeedbackTitle = txtFeedbackTitle;
    this.txtMsgEmpty = txtMsgEmpty;
    this.txtUploadImgFeedback = txtUploadImgFeedback;
  }
}
