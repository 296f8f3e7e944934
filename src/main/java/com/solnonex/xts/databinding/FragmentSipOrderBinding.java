/*
 * Declares the typed view holder for the SIP order screen: a final field per view and a
 * SipViewModel reference. The constructor only stores the views it is handed.
 * FragmentSipOrderBindingImpl finds those views by slot in its mapped array and passes them here
 * in parameter order. The Impl also does all change tracking, and its executeBindings writes
 * nothing but progressLoading's visibility, so the other views are exposed for callers to
 * configure.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.ebanx.swipebtn.SwipeButton;
import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.sipOrder.SipViewModel;

public abstract class FragmentSipOrderBinding extends ViewDataBinding {
  public final ConstraintLayout block0;

  public final ConstraintLayout block1;

  public final ConstraintLayout block2;

  public final ConstraintLayout block3;

  public final ConstraintLayout block4;

  public final ConstraintLayout blockBuySellButton;

  public final IconTextView btnCalenderED;

  public final IconTextView btnCalenderSD;

  public final SwipeButton btnSipPlaceOrder;

  public final CoordinatorLayout coordinatorLayoutSipOrder;

  public final ConstraintLayout endDate;

  public final TextView lblEndDate;

  public final TextView lblFrequency;

  public final TextView lblInvestOrWithdraw;

  public final TextView lblSipQuantity;

  public final TextView lblSipType;

  public final TextView lblStartDate;

  public final ConstraintLayout llBottomContainer2;

  public final ScrollView nestedScrollPlaceOrder;

  /**
   * The Impl's executeBindings sets this view's visibility: VISIBLE while the view model's
   * isLoading flag is true, GONE otherwise.
   */
  public final ContentLoadingProgressBar progressLoading;

  public final Spinner spinnerFrequency;

  public final Spinner spinnerInvestOrWithdraw;

  public final Spinner spinnerSipType;

  public final ConstraintLayout startDate;

  public final TextView tvCompanyName;

  public final TextView tvSegmentType;

  public final TextView txtEndDate;

  public final EditText txtSipQuantity;

  public final TextView txtStartDate;

  /**
   * Set this through setSipOrderView in the Impl, not by direct assignment. The setter also sets
   * dirty bit 0x2 and requests a rebind, while a plain assignment leaves the loader showing the
   * old model's state until something else triggers executeBindings.
   */
  public SipViewModel mSipOrderView;

  /**
   * Parameters are positional: the Impl casts each entry of its bindings array and passes it in
   * exactly this order. Reordering or adding a parameter means changing every cast there too, or
   * construction throws a ClassCastException or puts a view into the wrong field.
   */
  public FragmentSipOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block0, ConstraintLayout block1, ConstraintLayout block2,
      ConstraintLayout block3, ConstraintLayout block4, ConstraintLayout blockBuySellButton,
      IconTextView btnCalenderED, IconTextView btnCalenderSD, SwipeButton btnSipPlaceOrder,
      CoordinatorLayout coordinatorLayoutSipOrder, ConstraintLayout endDate, TextView lblEndDate,
      TextView lblFrequency, TextView lblInvestOrWithdraw, TextView lblSipQuantity,
      TextView lblSipType, TextView lblStartDate, ConstraintLayout llBottomContainer2,
      ScrollView nestedScrollPlaceOrder, ContentLoadingProgressBar progressLoading,
      Spinner spinnerFrequency, Spinner spinnerInvestOrWithdraw, Spinner spinnerSipType,
      ConstraintLayout startDate, TextView tvCompanyName, TextView tvSegmentType,
      TextView txtEndDate, EditText txtSipQuantity, TextView txtStartDate) {
    // _localFieldCount tells the base class how many observables it keeps listener slots for. The
    // Impl passes 1, matching its single observed field, the isLoading ObservableBoolean at local
    // field id 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.block0 = block0;
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.block4 = block4;
    this.blockBuySellButton = blockBuySellButton;
    this.btnCalenderED = btnCalenderED;
    this.btnCalenderSD = btnCalenderSD;
    this.btnSipPlaceOrder = btnSipPlaceOrder;
    this.coordinatorLayoutSipOrder = coordinatorLayoutSipOrder;
    this.endDate = endDate;
    this.lblEndDate = lblEndDate;
    this.lblFrequency = lblFrequency;
    this.lblInvestOrWithdraw = lblInvestOrWithdraw;
    this.lblSipQuantity = lblSipQuantity;
    this.lblSipType = lblSipType;
    this.lblStartDate = lblStartDate;
    this.llBottomContainer2 = llBottomContainer2;
    this.nestedScrollPlaceOrder = nestedScrollPlaceOrder;
    this.progressLoading = progressLoading;
    this.spinnerFrequency = spinnerFrequency;
    this.spinnerInvestOrWithdraw = spinnerInvestOrWithdraw;
    this.spinnerSipType = spinnerSipType;
    this.startDate = startDate;
    this.tvCompanyName = tvCompanyName;
    this.tvSegmentType = tvSegmentType;
    this.txtEndDate = txtEndDate;
    this.txtSipQuantity = txtSipQuantity;
    this.txtStartDate = txtStartDate;
  }
}
