/*
 * Holds typed references to every view of a user-profile layout plus one bindable
 * UserProfileViewModel, for a concrete subclass to construct and bind. The subclass passes the
 * views positionally into the single constructor, which stores each in a public final field in the
 * same order. The class itself reads no view and has no binding logic; the only mutable state it
 * declares is mUserView, and the local field count is passed straight to ViewDataBinding.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.userProfile.UserProfileViewModel;

/**
 * Abstract, so only a subclass can be created; callers reach the views through the public final
 * fields.
 */
public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView accountClose;

  @NonNull
  public final ConstraintLayout accountDetails;

  @NonNull
  public final ConstraintLayout accountLayout;

  /**
   * accountOpen and accountClose are one of five IconTextView open/close pairs, with bank, broker,
   * freeze and personal; all IconTextView fields belong to these pairs.
   */
  @NonNull
  public final IconTextView accountOpen;

  @NonNull
  public final IconTextView bankClose;

  /**
   * bankDetail is a LinearLayout, while brokerDetail and freezeDetail are ConstraintLayouts; code
   * that treats the detail containers alike must respect this type.
   */
  @NonNull
  public final LinearLayout bankDetail;

  @NonNull
  public final TextView bankDetails;

  @NonNull
  public final ConstraintLayout bankLayout;

  @NonNull
  public final IconTextView bankOpen;

  /**
   * block2 through block52 are plain ConstraintLayout containers; their numeric suffixes carry no
   * order the code relies on.
   */
  @NonNull
  public final ConstraintLayout block2;

  @NonNull
  public final ConstraintLayout block3;

  @NonNull
  public final ConstraintLayout block41;

  @NonNull
  public final ConstraintLayout block42;

  @NonNull
  public final ConstraintLayout block51;

  @NonNull
  public final ConstraintLayout block52;

  @NonNull
  public final ConstraintLayout blockFreezeDetails;

  /**
   * Most TextViews come in pairs, a label and the same name ending in Value (boid and boidValue,
   * clientId and clientIdValue); keep a new pair's parameters adjacent in the constructor.
   */
  @NonNull
  public final TextView boid;

  @NonNull
  public final ConstraintLayout boidPOAStatus;

  @NonNull
  public final TextView boidValue;

  @NonNull
  public final IconTextView brokerClose;

  @NonNull
  public final ConstraintLayout brokerDetail;

  @NonNull
  public final TextView brokerDetails;

  @NonNull
  public final TextView brokerIdValue;

  @NonNull
  public final ConstraintLayout brokerLayout;

  @NonNull
  public final TextView brokerName;

  @NonNull
  public final TextView brokerNameValue;

  @NonNull
  public final IconTextView brokerOpen;

  /**
   * buttonConfirmFreeze is the only Button field here.
   */
  @NonNull
  public final Button buttonConfirmFreeze;

  @NonNull
  public final TextView clientId;

  @NonNull
  public final TextView clientIdValue;

  @NonNull
  public final ConstraintLayout containerFreeze;

  /**
   * coordinatorLayoutUserProfile is the only CoordinatorLayout field here.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutUserProfile;

  @NonNull
  public final ConstraintLayout descId;

  @NonNull
  public final TextView emailId;

  @NonNull
  public final TextView emailIdValue;

  @NonNull
  public final IconTextView freezeClose;

  @NonNull
  public final ConstraintLayout freezeDetail;

  @NonNull
  public final TextView freezeDetails;

  @NonNull
  public final ConstraintLayout freezeLayout;

  @NonNull
  public final IconTextView freezeOpen;

  @NonNull
  public final TextView lblProfileDetails;

  @NonNull
  public final TextView loginId;

  @NonNull
  public final TextView loginIdValue;

  @NonNull
  public final ConstraintLayout mainBlock;

  @NonNull
  public final TextView memberShipLabel;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final TextView mobileNumberValue;

  @NonNull
  public final ConstraintLayout mobilePanConstraint;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView officeAddress;

  @NonNull
  public final TextView officeAddressValue;

  @NonNull
  public final TextView panNumber;

  @NonNull
  public final TextView panNumberValue;

  @NonNull
  public final IconTextView personalClose;

  @NonNull
  public final ConstraintLayout personalDetails;

  @NonNull
  public final ConstraintLayout personalLayout;

  @NonNull
  public final IconTextView personalOpen;

  @NonNull
  public final TextView poa;

  @NonNull
  public final TextView poaValue;

  /**
   * progressLoading is the only ContentLoadingProgressBar field; nothing in this class changes its
   * visibility.
   */
  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  /**
   * qrcode is the only ImageView field; no image is set here.
   */
  @NonNull
  public final ImageView qrcode;

  /**
   * recyclerUserInfo is the only RecyclerView; no adapter or layout manager is attached in this
   * class.
   */
  @NonNull
  public final RecyclerView recyclerUserInfo;

  @NonNull
  public final TextView residentialAddress;

  @NonNull
  public final TextView residentialAddressValue;

  /**
   * screenSwipeUserProfileLayout is the only SwipeRefreshLayout field.
   */
  @NonNull
  public final SwipeRefreshLayout screenSwipeUserProfileLayout;

  /**
   * toggleTotp is the only Switch field; no listener is attached here.
   */
  @NonNull
  public final Switch toggleTotp;

  @NonNull
  public final TextView totp;

  @NonNull
  public final TextView totpValue;

  /**
   * tv1, tv2 and tv3 are plain TextViews with numbered names only.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAccountDetails;

  @Bindable
  public UserProfileViewModel mUserView;

  /**
   * Parameters are positional and many adjacent ones share a type (TextView, ConstraintLayout), so
   * swapping two of them still compiles and silently binds the wrong view to a field.
   */
  public FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView accountClose, ConstraintLayout accountDetails, ConstraintLayout accountLayout,
      IconTextView accountOpen, IconTextView bankClose, LinearLayout bankDetail,
      TextView bankDetails, ConstraintLayout bankLayout, IconTextView bankOpen,
      ConstraintLayout block2, ConstraintLayout block3, ConstraintLayout block41,
      ConstraintLayout block42, ConstraintLayout block51, ConstraintLayout block52,
      ConstraintLayout blockFreezeDetails, TextView boid, ConstraintLayout boidPOAStatus,
      TextView boidValue, IconTextView brokerClose, ConstraintLayout brokerDetail,
      TextView brokerDetails, TextView brokerIdValue, ConstraintLayout brokerLayout,
      TextView brokerName, TextView brokerNameValue, IconTextView brokerOpen,
      Button buttonConfirmFreeze, TextView clientId, TextView clientIdValue,
      ConstraintLayout containerFreeze, CoordinatorLayout coordinatorLayoutUserProfile,
      ConstraintLayout descId, TextView emailId, TextView emailIdValue, IconTextView freezeClose,
      ConstraintLayout freezeDetail, TextView freezeDetails, ConstraintLayout freezeLayout,
      IconTextView freezeOpen, TextView lblProfileDetails, TextView loginId, TextView loginIdValue,
      ConstraintLayout mainBlock, TextView memberShipLabel, TextView mobileNumber,
      TextView mobileNumberValue, ConstraintLayout mobilePanConstraint, TextView name,
      TextView nameValue, TextView officeAddress, TextView officeAddressValue, TextView panNumber,
      TextView panNumberValue, IconTextView personalClose, ConstraintLayout personalDetails,
      ConstraintLayout personalLayout, IconTextView personalOpen, TextView poa, TextView poaValue,
      ContentLoadingProgressBar progressLoading, ImageView qrcode, RecyclerView recyclerUserInfo,
      TextView residentialAddress, TextView residentialAddressValue,
      SwipeRefreshLayout screenSwipeUserProfileLayout, Switch toggleTotp, TextView totp,
      TextView totpValue, TextView tv1, TextView tv2, TextView tv3, TextView tvSure, TextView tvTitle,
      TextView txtAccountDetails) {
    // _bindingComponent is typed Object and goes to ViewDataBinding unchanged, with the root view
    // and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter order, which is sorted by field name; keep both lists in
    // step when adding a view.
    this.accountClose = accountClose;
    this.accountDetails = accountDetails;
    this.accountLayout = accountLayout;
    this.accountOpen = accountOpen;
    this.bankClose = bankClose;
    this.bankDetail = bankDetail;
    this.bankDetails = bankDetails;
    this.bankLayout = bankLayout;
    this.bankOpen = bankOpen;
    this.block2 = block2;
    this.block3 = block3;
    this.block41 = block41;
    this.block42 = block42;
    this.block51 = block51;
    this.block52 = block52;
    this.blockFreezeDetails = blockFreezeDetails;
    this.boid = boid;
    this.boidPOAStatus = boidPOAStatus;
    this.boidValue = boidValue;
    this.brokerClose = brokerClose;
    this.brokerDetail = brokerDetail;
    this.brokerDetails = brokerDetails;
    this.brokerIdValue = brokerIdValue;
    this.brokerLayout = brokerLayout;
    this.brokerName = brokerName;
    this.brokerNameValue = brokerNameValue;
    this.brokerOpen = brokerOpen;
    this.buttonConfirmFreeze = buttonConfirmFreeze;
    this.clientId = clientId;
    this.clientIdValue = clientIdValue;
    this.containerFreeze = containerFreeze;
    this.coordinatorLayoutUserProfile = coordinatorLayoutUserProfile;
    this.descId = descId;
    this.emailId = emailId;
    this.emailIdValue = emailIdValue;
    this.freezeClose = freezeClose;
    this.freezeDetail = freezeDetail;
    this.freezeDetails = freezeDetails;
    this.freezeLayout = freezeLayout;
    this.freezeOpen = freezeOpen;
    this.lblProfileDetails = lblProfileDetails;
    this.loginId = loginId;
    this.loginIdValue = loginIdValue;
    this.mainBlock = mainBlock;
    this.memberShipLabel = memberShipLabel;
    this.mobileNumber = mobileNumber;
    this.mobileNumberValue = mobileNumberValue;
    this.mobilePanConstraint = mobilePanConstraint;
    this.name = name;
    this.nameValue = nameValue;
    this.officeAddress = officeAddress;
    this.officeAddressValue = officeAddressValue;
    this.panNumber = panNumber;
    this.panNumberValue = panNumberValue;
    this.personalClose = personalClose;
    this.personalDetails = personalDetails;
    this.personalLayout = personalLayout;
    this.personalOpen = personalOpen;
    this.poa = poa;
    this.poaValue = poaValue;
    this.progressLoading = progressLoading;
    this.qrcode = qrcode;
    this.recyclerUserInfo = recyclerUserInfo;
    this.residentialAddress = residentialAddress;
    this.residentialAddressValue = residentialAddressValue;
    this.screenSwipeUserProfileLayout = screenSwipeUserProfileLayout;
    this.toggleTotp = toggleTotp;
    this.totp = totp;
    this.totpValue = totpValue;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    // Every final field must be assigned exactly once in this constructor or the class does not
    // compile.
    this.txtAccountDetails = txtAccountDetails;
  }
}
