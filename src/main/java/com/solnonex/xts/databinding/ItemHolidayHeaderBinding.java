/*
 * Gives typed handles to the views of a holiday header row, which adds month and year TextViews to
 * the card, date, day and description views. It also holds the same HolidayItemViewModel type used
 * by the plain holiday item. Callers inflate the row with a static inflate method and then pass a
 * model through the abstract setViewModel. The concrete binding implements setViewModel and owns
 * the update cycle that fills these views.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.holidayCalendar.HolidayItemViewModel;

public abstract class ItemHolidayHeaderBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final View verticalBar;

  @NonNull
  public final TextView year;

  /**
   * Holds the model that the concrete binding reads while binding. Set it through setViewModel so
   * that a rebind is scheduled.
   */
  @Bindable
  public HolidayItemViewModel mViewModel;

  /**
   * The views arrive from the concrete binding in this parameter order. Reordering them here
   * without matching changes there would misassign views of the same type.
   */
  public ItemHolidayHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView dateValue, TextView description, ConstraintLayout layout,
      TextView month, TextView txtDay, View verticalBar, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dateValue = dateValue;
    this.description = description;
    this.layout = layout;
    this.month = month;
    this.txtDay = txtDay;
    this.verticalBar = verticalBar;
    this.year = year;
  }

  /**
   * Implemented by the concrete binding, which stores the model and requests a rebind.
   */
  public abstract void setViewModel(@Nullable HolidayItemViewModel viewModel);

  @NonNull
  public static ItemHolidayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component before delegating to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHolidayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_holiday_header and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemHolidayHeaderBinding>inflateInternal(inflater, R.layout.item_holiday_header, root, attachToRoot, component);
  }
}
