/*
 * Gives typed handles to the views of a holiday list row and holds the HolidayItemViewModel whose
 * values fill them. Callers inflate the row with a static inflate method and then supply the model
 * through setViewModel. The abstract setViewModel is implemented by the concrete binding, which
 * stores the model in mViewModel and schedules a rebind.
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

public abstract class ItemHolidayBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final View verticalBar;

  /**
   * Read by the concrete binding on each bind pass. Change it through setViewModel, not by
   * assigning the field, or no rebind is scheduled.
   */
  @Bindable
  public HolidayItemViewModel mViewModel;

  /**
   * The local field count tells the runtime how many observable slots to reserve. The concrete
   * binding passes 3, one for each ObservableField it watches.
   */
  public ItemHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView dateValue, TextView description, ConstraintLayout layout,
      TextView txtDay, View verticalBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dateValue = dateValue;
    this.description = description;
    this.layout = layout;
    this.txtDay = txtDay;
    this.verticalBar = verticalBar;
  }

  /**
   * Implemented by the concrete binding, which flags the model as changed so that every text
   * reread happens on the next pass.
   */
  public abstract void setViewModel(@Nullable HolidayItemViewModel viewModel);

  @NonNull
  public static ItemHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_holiday and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemHolidayBinding>inflateInternal(inflater, R.layout.item_holiday, root, attachToRoot, component);
  }
}
