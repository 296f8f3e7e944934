/*
 * Abstract binding for the watchlist view-menu layout that holds final references to its nine
 * named views: three ConstraintLayout rows, three ImageViews and three TextViews. Subclasses pass
 * the views to the constructor, and the base ViewDataBinding receives the component, root and
 * observed-field count.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WatchlistViewMenuBinding extends ViewDataBinding {
  public final TextView buyText;

  public final ConstraintLayout cardLayout;

  public final ConstraintLayout heatMapLayout;

  public final ImageView imgCard;

  public final ImageView imgHeatMap;

  public final ImageView imgList;

  public final ConstraintLayout listLayout;

  public final TextView txtEdit;

  public final TextView txtSettings;

  /**
   * Each argument is stored unchanged in the field of the same name; the views must already be
   * resolved from the inflated tree.
   */
  public WatchlistViewMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyText, ConstraintLayout cardLayout, ConstraintLayout heatMapLayout,
      ImageView imgCard, ImageView imgHeatMap, ImageView imgList, ConstraintLayout listLayout,
      TextView txtEdit, TextView txtSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyText = buyText;
    this.cardLayout = cardLayout;
    this.heatMapLayout = heatMapLayout;
    this.imgCard = imgCard;
    this.imgHeatMap = imgHeatMap;
    this.imgList = imgList;
    this.listLayout = listLayout;
    this.txtEdit = txtEdit;
    this.txtSettings = txtSettings;
  }


}
