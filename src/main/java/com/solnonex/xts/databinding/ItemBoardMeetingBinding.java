/*
 * Holds the four view handles of the board meeting row layout, a container and three text views,
 * each set once in the constructor from values a subclass supplies. The inflate methods create it
 * from R.layout.item_board_meeting, with the three-argument form filling in DataBindingUtil's
 * default component.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public abstract class ItemBoardMeetingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dividendContainer;

  @NonNull
  public final TextView valDetails;

  @NonNull
  public final TextView valFromDate;

  @NonNull
  public final TextView valToDate;

  /**
   * Views arrive positionally, so a caller must pass them in this order: container, details, from
   * date, to date.
   */
  public ItemBoardMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dividendContainer, TextView valDetails, TextView valFromDate,
      TextView valToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividendContainer = dividendContainer;
    this.valDetails = valDetails;
    this.valFromDate = valFromDate;
    this.valToDate = valToDate;
  }

  @NonNull
  public static ItemBoardMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated row is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type of the binding built for this layout.
    return ViewDataBinding.<ItemBoardMeetingBinding>inflateInternal(inflater, R.layout.item_board_meeting, root, attachToRoot, component);
  }
}
