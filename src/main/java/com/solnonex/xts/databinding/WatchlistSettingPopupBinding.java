/*
 * Holds typed, final references to the views of a watchlist settings popup. These are four
 * ConstraintLayout rows (create new, edit, manage, sorting), each with an IconTextView, plus label
 * and text TextViews and two plain divider Views. viewLayout is a WatchlistViewMenuBinding rather
 * than a view, so the views of that nested layout are reached through it. There is no inflate
 * method here, so instances come from a subclass that locates every view and the nested binding
 * and hands them to the constructor.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.ui.textView.IconTextView;

public abstract class WatchlistSettingPopupBinding extends ViewDataBinding {

  @NonNull
  public final TextView buyText;

  @NonNull
  public final ConstraintLayout createNewLayout;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final IconTextView iconCreateNew;

  @NonNull
  public final IconTextView iconEdit;

  @NonNull
  public final IconTextView iconManage;

  @NonNull
  public final IconTextView iconSorting;

  @NonNull
  public final ConstraintLayout manageLayout;

  @NonNull
  public final TextView sortLabel;

  @NonNull
  public final ConstraintLayout sortingLayout;

  @NonNull
  public final TextView sortingText;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtSettings;

  @NonNull
  public final TextView viewLabel;

  @NonNull
  public final WatchlistViewMenuBinding viewLayout;

  @NonNull
  public final TextView watchlistLabel;

  /**
   * Takes its arguments in alphabetical field order, and each one is stored unchanged. viewLayout
   * must be a complete binding, since its own view fields are used through it. The component, root
   * and count of observed local fields go to the base class first.
   */
  public WatchlistSettingPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buyText, ConstraintLayout createNewLayout, View div1, View div2,
      ConstraintLayout editLayout, IconTextView iconCreateNew, IconTextView iconEdit,
      IconTextView iconManage, IconTextView iconSorting, ConstraintLayout manageLayout,
      TextView sortLabel, ConstraintLayout sortingLayout, TextView sortingText, TextView txtEdit,
      TextView txtSettings, TextView viewLabel, WatchlistViewMenuBinding viewLayout,
      TextView watchlistLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyText = buyText;
    this.createNewLayout = createNewLayout;
    this.div1 = div1;
    this.div2 = div2;
    this.editLayout = editLayout;
    this.iconCreateNew = iconCreateNew;
    this.iconEdit = iconEdit;
    this.iconManage = iconManage;
    this.iconSorting = iconSorting;
    this.manageLayout = manageLayout;
    this.sortLabel = sortLabel;
    this.sortingLayout = sortingLayout;
    this.sortingText = sortingText;
    this.txtEdit = txtEdit;
    this.txtSettings = txtSettings;
    this.viewLabel = viewLabel;
    this.viewLayout = viewLayout;
    this.watchlistLabel = watchlistLabel;
  }

}
