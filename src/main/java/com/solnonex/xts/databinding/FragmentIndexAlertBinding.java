/*
 * Abstract holder for the views of an index alert form, exposed as final public fields, plus the
 * bindable IndexAlertViewModel. FragmentIndexAlertBindingImpl maps the inflated layout, passes
 * each view into the constructor by position and keeps mIndexAlertViewModel current. Of these
 * views only progressLoading is changed by binding. The rest are only looked up, so the fragment
 * reads, fills and wires them itself.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnonex.xts.ui.textView.CustomTextInputLayout;
import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.alert.indexAlert.IndexAlertViewModel;

public abstract class FragmentIndexAlertBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView alertClose;

  @NonNull
  public final IconTextView alertSearch;

  /**
   * Root of the layout, filled from slot 0 of the subclass's mapped array.
   */
  @NonNull
  public final CoordinatorLayout coordinatorSetAlertLayout;

  /**
   * A plain View, mapped from the id div_2.
   */
  @NonNull
  public final View div2;

  @NonNull
  public final CheckBox emailCheck;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView iconValidityDate;

  @NonNull
  public final ConstraintLayout layoutAlertIfValue;

  @NonNull
  public final TextView lblAlertIfValue;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblSMS;

  @NonNull
  public final TextView lblValidityExpiry;

  @NonNull
  public final ScrollView nestedScrollView2;

  /**
   * The only view whose state the subclass binds: its visibility follows the view model's
   * isLoading flag, VISIBLE when true and GONE otherwise.
   */
  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final CustomTextInputLayout remarkInputLayout;

  @NonNull
  public final ConstraintLayout remarkLayout;

  @NonNull
  public final TextView scripName;

  /**
   * Filled from slot 30, the highest slot in the subclass's array of 31.
   */
  @NonNull
  public final Button setAlertBtn;

  @NonNull
  public final CheckBox smsCheck;

  @NonNull
  public final ConstraintLayout smsLayout;

  @NonNull
  public final Spinner spinnerAlertIfValue;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final TextInputEditText txtRemark;

  @NonNull
  public final EditText txtSMS;

  @NonNull
  public final TextView txtValidityDate;

  @NonNull
  public final TextInputEditText txtValue;

  @NonNull
  public final ConstraintLayout validTillLayout;

  @NonNull
  public final LinearLayout valueAndValidTillLayout;

  @NonNull
  public final CustomTextInputLayout valueInputLayout;

  @NonNull
  public final ConstraintLayout valueLayout;

  /**
   * Written by setIndexAlertViewModel and read at the start of every executeBindings pass; null is
   * allowed and leaves progressLoading GONE.
   */
  @Bindable
  public IndexAlertViewModel mIndexAlertViewModel;

  /**
   * Parameters run in alphabetical field order, and the subclass supplies them by position from
   * its mapped array, not by type. Swapping two same-typed parameters, such as the two CheckBoxes
   * or the two EditTexts, would still compile but put the wrong view in each field. Any change
   * here must be matched in the subclass's call.
   */
  public FragmentIndexAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView alertClose, IconTextView alertSearch, CoordinatorLayout coordinatorSetAlertLayout,
      View div2, CheckBox emailCheck, ConstraintLayout emailLayout, ConstraintLayout headerView,
      ImageView iconValidityDate, ConstraintLayout layoutAlertIfValue, TextView lblAlertIfValue,
      TextView lblEmail, TextView lblSMS, TextView lblValidityExpiry,
      ScrollView nestedScrollView2, ContentLoadingProgressBar progressLoading,
      CustomTextInputLayout remarkInputLayout, ConstraintLayout remarkLayout, TextView scripName,
      Button setAlertBtn, CheckBox smsCheck, ConstraintLayout smsLayout,
      Spinner spinnerAlertIfValue, EditText txtEmail, TextInputEditText txtRemark, EditText txtSMS,
      TextView txtValidityDate, TextInputEditText txtValue, ConstraintLayout validTillLayout,
      LinearLayout valueAndValidTillLayout, CustomTextInputLayout valueInputLayout,
      ConstraintLayout valueLayout) {
    // _localFieldCount sizes the base class's table of watched observables; the subclass passes 1
    // for its single isLoading slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertClose = alertClose;
    this.alertSearch = alertSearch;
    this.coordinatorSetAlertLayout = coordinatorSetAlertLayout;
    this.div2 = div2;
    this.emailCheck = emailCheck;
    this.emailLayout = emailLayout;
    this.headerView = headerView;
    this.iconValidityDate = iconValidityDate;
    this.layoutAlertIfValue = layoutAlertIfValue;
    this.lblAlertIfValue = lblAlertIfValue;
    this.lblEmail = lblEmail;
    this.lblSMS = lblSMS;
    this.lblValidityExpiry = lblValidityExpiry;
    this.nestedScrollView2 = nestedScrollView2;
    this.progressLoading = progressLoading;
    this.remarkInputLayout = remarkInputLayout;
    this.remarkLayout = remarkLayout;
    this.scripName = scripName;
    this.setAlertBtn = setAlertBtn;
    this.smsCheck = smsCheck;
    this.smsLayout = smsLayout;
    this.spinnerAlertIfValue = spinnerAlertIfValue;
    this.txtEmail = txtEmail;
    this.txtRemark = txtRemark;
    this.txtSMS = txtSMS;
    this.txtValidityDate = txtValidityDate;
    this.txtValue = txtValue;
    this.validTillLayout = validTillLayout;
    this.valueAndValidTillLayout = valueAndValidTillLayout;
    this.valueInputLayout = valueInputLayout;
    this.valueLayout = valueLayout;
  }
}
