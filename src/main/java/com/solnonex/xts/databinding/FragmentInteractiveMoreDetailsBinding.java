/*
 * Declares the typed view holder for the interactive API-key details screen: it extends the data
 * binding base class, exposes each view of the layout as a public final field, and keeps a mutable
 * slot for the screen's view model. Its only constructor passes the binding component, root view
 * and observable-field count up to ViewDataBinding, then stores each view reference it receives in
 * parameter order. The class is abstract, so an instance comes from a subclass that locates the
 * views and supplies them here. Once built, the view fields never change, while the view model
 * field can be reassigned.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveMoreDetails.InteractiveMoreDetailsViewModel;

public abstract class FragmentInteractiveMoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutApiKeys;

  @NonNull
  public final EditText etPostBackUrl;

  @NonNull
  public final EditText etTrustedIp;

  @NonNull
  public final ImageView iconAddMore;

  @NonNull
  public final ImageView iconCopyApi;

  @NonNull
  public final ImageView iconCopySecret;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ConstraintLayout llBottomContainer2;

  @NonNull
  public final ScrollView nestedScrollPlaceOrder;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final TextView tvApiKey;

  @NonNull
  public final TextView tvCredatedBy;

  @NonNull
  public final TextView tvCredatedOn;

  @NonNull
  public final TextView tvHeaderCreadtedBy;

  @NonNull
  public final TextView tvHeaderCreadtedOn;

  @NonNull
  public final TextView tvHeaderModifiedBy;

  @NonNull
  public final TextView tvHeaderModifiedOn;

  @NonNull
  public final TextView tvModifiedBy;

  @NonNull
  public final TextView tvModifiedOn;

  @NonNull
  public final TextView tvPostBackUrl;

  @NonNull
  public final TextView tvRemarkHeader;

  /**
   * Declared as an EditText despite its tv prefix, so the remark shown here is editable text
   * rather than a read-only label.
   */
  @NonNull
  public final EditText tvRemarkInteractive;

  @NonNull
  public final TextView tvSecretKey;

  @NonNull
  public final TextView tvTrustedIp;

  /**
   * Neither final nor annotated: it stays null until a view model is assigned, so any code reading
   * it must handle null.
   */
  public InteractiveMoreDetailsViewModel mInteractiveMoreDetailsView;

  public FragmentInteractiveMoreDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, CoordinatorLayout coordinatorLayoutApiKeys,
      EditText etPostBackUrl, EditText etTrustedIp, ImageView iconAddMore, ImageView iconCopyApi,
      ImageView iconCopySecret, LinearLayout linearLayout1, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5,
      LinearLayout linearLayout6, ConstraintLayout llBottomContainer2,
      ScrollView nestedScrollPlaceOrder, ContentLoadingProgressBar progressLoading,
      TextView tvApiKey, TextView tvCredatedBy, TextView tvCredatedOn, TextView tvHeaderCreadtedBy,
      TextView tvHeaderCreadtedOn, TextView tvHeaderModifiedBy, TextView tvHeaderModifiedOn,
      TextView tvModifiedBy, TextView tvModifiedOn, TextView tvPostBackUrl,
      TextView tvRemarkHeader, EditText tvRemarkInteractive, TextView tvSecretKey,
      TextView tvTrustedIp) {
    // The base class is initialized first; _localFieldCount tells it how many observable fields
    // the subclass will register listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.coordinatorLayoutApiKeys = coordinatorLayoutApiKeys;
    this.etPostBackUrl = etPostBackUrl;
    this.etTrustedIp = etTrustedIp;
    this.iconAddMore = iconAddMore;
    this.iconCopyApi = iconCopyApi;
    this.iconCopySecret = iconCopySecret;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.llBottomContainer2 = llBottomContainer2;
    this.nestedScrollPlaceOrder = nestedScrollPlaceOrder;
    this.progressLoading = progressLoading;
    this.tvApiKey = tvApiKey;
    this.tvCredatedBy = tvCredatedBy;
    this.tvCredatedOn = tvCredatedOn;
    this.tvHeaderCreadtedBy = tvHeaderCreadtedBy;
    this.tvHeaderCreadtedOn = tvHeaderCreadtedOn;
    this.tvHeaderModifiedBy = tvHeaderModifiedBy;
    this.tvHeaderModifiedOn = tvHeaderModifiedOn;
    this.tvModifiedBy = tvModifiedBy;
    this.tvModifiedOn = tvModifiedOn;
    this.tvPostBackUrl = tvPostBackUrl;
    this.tvRemarkHeader = tvRemarkHeader;
    this.tvRemarkInteractive = tvRemarkInteractive;
    this.tvSecretKey = tvSecretKey;
    this.tvTrustedIp = tvTrustedIp;
  }
}
