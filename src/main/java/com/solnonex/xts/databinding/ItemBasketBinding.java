/*
 * Holds final references to the twelve views with ids in the item_basket layout, among them a
 * CardView, an IconTextView, an ImageView and a plain View, so code filling one basket item can
 * set them without lookups. inflate passes the layout resource to the data-binding base class,
 * which resolves the views and returns a concrete binding that calls the constructor here. Each
 * field is set once and stays fixed.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.ui.textView.IconTextView;

public abstract class ItemBasketBinding extends ViewDataBinding {
  @NonNull
  public final CardView basketCard;

  @NonNull
  public final TextView basketName;

  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as ConstraintLayout; callers get that class regardless of the field's name.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final IconTextView iconDelete;

  @NonNull
  public final ImageView imageAddIcon;

  @NonNull
  public final TextView lblBackground;

  @NonNull
  public final TextView txtCreatedOn;

  @NonNull
  public final TextView txtItemCount;

  /**
   * Declared only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view3;

  /**
   * Parameters follow the fields' alphabetical order, from basketCard to view3. A subclass must
   * pass each view in that position, since two views of the same type can be swapped without any
   * compile error.
   */
  public ItemBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView basketCard, TextView basketName, ConstraintLayout block1,
      ConstraintLayout constraintLayout6, ConstraintLayout container, ConstraintLayout frameLayout,
      IconTextView iconDelete, ImageView imageAddIcon, TextView lblBackground, TextView txtCreatedOn,
      TextView txtItemCount, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketCard = basketCard;
    this.basketName = basketName;
    this.block1 = block1;
    this.constraintLayout6 = constraintLayout6;
    this.container = container;
    this.frameLayout = frameLayout;
    this.iconDelete = iconDelete;
    this.imageAddIcon = imageAddIcon;
    this.lblBackground = lblBackground;
    this.txtCreatedOn = txtCreatedOn;
    this.txtItemCount = txtItemCount;
    this.view3 = view3;
  }

  @NonNull
  public static ItemBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_basket and returns the binding mapped to it, adding the view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemBasketBinding>inflateInternal(inflater, R.layout.item_basket, root, attachToRoot, component);
  }
}
