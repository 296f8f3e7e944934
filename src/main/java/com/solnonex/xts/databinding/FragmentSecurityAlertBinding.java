/*
 * Holds final references to every child view of the security alert form: header icons and scrip
 * name, the condition spinners, the value and validity fields, the SMS and email checkboxes, the
 * remark input and the submit button. It also holds the SecurityAlertViewModel variable.
 * FragmentSecurityAlertBindingImpl resolves each view from its bindings array and passes it in.
 * This constructor forwards the component, root and observable count to ViewDataBinding, then
 * assigns the fields in parameter order. Among the views, the subclass sets state only on
 * progressLoading.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnonex.xts.ui.textView.CustomTextInputLayout;
import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.alert.securityAlert.SecurityAlertViewModel;

public abstract class FragmentSecurityAlertBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView aboutUsScrollView;

  /**
   * alertClose and alertSearch share the IconTextView type, so a swapped argument would still
   * compile; parameter order must match the subclass call.
   */
  @NonNull
  public final IconTextView alertClose;

  @NonNull
  public final ConstraintLayout alertIfLayout;

  @NonNull
  public final IconTextView alertSearch;

  @NonNull
  public final CoordinatorLayout coordinatorSetAlertLayout;

  /**
   * Typed as plain View, so only View methods are available on div2 without a cast.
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
  public final TextView lblAlertIf;

  @NonNull
  public final TextView lblAlertIfValue;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblSMS;

  @NonNull
  public final TextView lblValidityExpiry;

  /**
   * The one view whose state the binding sets: its visibility follows the view model's loading
   * flag.
   */
  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final CustomTextInputLayout remarkInputLayout;

  @NonNull
  public final ConstraintLayout remarkLayout;

  @NonNull
  public final TextView scripName;

  @NonNull
  public final Button setAlertBtn;

  @NonNull
  public final CheckBox smsCheck;

  @NonNull
  public final ConstraintLayout smsLayout;

  /**
   * Both condition spinners are plain Spinner views, and no adapter is attached to them by the
   * binding.
   */
  @NonNull
  public final Spinner spinnerAlertIf;

  @NonNull
  public final Spinner spinnerAlertIfValue;

  /**
   * txtEmail and txtSMS are EditText, while txtValue and txtRemark are TextInputEditText; casts
   * and reads must match each field's type.
   */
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
   * Assign through setSecurityAlertViewModel so the loading flag is re-registered and a rebind is
   * scheduled; writing the field alone triggers nothing.
   */
  public SecurityAlertViewModel mSecurityAlertViewModel;

  /**
   * Views arrive in alphabetical field order rather than layout order, and the subclass maps each
   * array slot to its parameter. Adding a view therefore means adding a parameter, a field and an
   * assignment together.
   */
  public FragmentSecurityAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView aboutUsScrollView, IconTextView alertClose, ConstraintLayout alertIfLayout,
      IconTextView alertSearch, CoordinatorLayout coordinatorSetAlertLayout, View div2,
      CheckBox emailCheck, ConstraintLayout emailLayout, ConstraintLayout headerView,
      ImageView iconValidityDate, ConstraintLayout layoutAlertIfValue, TextView lblAlertIf,
      TextView lblAlertIfValue, TextView lblEmail, TextView lblSMS, TextView lblValidityExpiry,
      ContentLoadingProgressBar progressLoading, CustomTextInputLayout remarkInputLayout,
      ConstraintLayout remarkLayout, TextView scripName, Button setAlertBtn, CheckBox smsCheck,
      ConstraintLayout smsLayout, Spinner spinnerAlertIf, Spinner spinnerAlertIfValue,
      EditText txtEmail, TextInputEditText txtRemark, EditText txtSMS, TextView txtValidityDate,
      TextInputEditText txtValue, ConstraintLayout validTillLayout,
      LinearLayout valueAndValidTillLayout, CustomTextInputLayout valueInputLayout,
      ConstraintLayout valueLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsScrollView = aboutUsScrollView;
    this.alertClose = alertClose;
    this.alertIfLayout = alertIfLayout;
    this.alertSearch = alertSearch;
    this.coordinatorSetAlertLayout = coordinatorSetAlertLayout;
    this.div2 = div2;
    this.emailCheck = emailCheck;
    this.emailLayout = emailLayout;
    this.headerView = headerView;
    this.iconValidityDate = iconValidityDate;
    this.layoutAlertIfValue = layoutAlertIfValue;
    this.lblAlertIf = lblAlertIf;
    this.lblAlertIfValue = lblAlertIfValue;
    this.lblEmail = lblEmail;
    this.lblSMS = lblSMS;
    this.lblValidityExpiry = lblValidityExpiry;
    this.progressLoading = progressLoading;
    this.remarkInputLayout = remarkInputLayout;
    this.remarkLayout = remarkLayout;
    this.scripName = scripName;
    this.setAlertBtn = setAlertBtn;
    this.smsCheck = smsCheck;
    this.smsLayout = smsLayout;
    this.spinnerAlertIf = spinnerAlertIf;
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
