/*
 * Holds final references to block1, layoutQueAns, the submit Button and the
 * linkWantToChangeQuestion TextView, plus a SelectedQueViewModel slot.
 * FragmentSelectedQuestionBindingImpl passes the views in from its bindings array, and this
 * constructor stores them after handing the component, root and observable count to
 * ViewDataBinding.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.login.selectedQue.SelectedQueViewModel;

public abstract class FragmentSelectedQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final Button btnSubmitQuestionAnswer;

  @NonNull
  public final LinearLayout layoutQueAns;

  @NonNull
  public final TextView linkWantToChangeQuestion;

  /**
   * Set through setSelectedQueView in the subclass, which only stores it.
   */
  public SelectedQueViewModel mSelectedQueView;

  public FragmentSelectedQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout block1, Button btnSubmitQuestionAnswer,
      LinearLayout layoutQueAns, TextView linkWantToChangeQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block1 = block1;
    this.btnSubmitQuestionAnswer = btnSubmitQuestionAnswer;
    this.layoutQueAns = layoutQueAns;
    this.linkWantToChangeQuestion = linkWantToChangeQuestion;
  }
}
