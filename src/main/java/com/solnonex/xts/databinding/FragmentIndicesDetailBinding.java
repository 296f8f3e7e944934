/*
 * Holds typed references to the views of an indices detail screen and to the
 * DetailIndicesViewModel variable bound to it. A subclass finds each view in the inflated layout
 * and passes it to the constructor, which stores it in a final field. After construction, each
 * view field points at the same view for the life of the binding. The ViewDataBinding base class
 * owns the root view, the binding component and the table of observable-listener slots that the
 * subclass fills while binding.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.ui.spinner.DynamicWidthSpinner;
import com.solnonex.xts.view.marketsTab.indices.detailIndices.DetailIndicesViewModel;

public abstract class FragmentIndicesDetailBinding extends ViewDataBinding {
  /**
   * block1 to block4 are the four ConstraintLayout sections the subclass takes from binding slots
   * 7, 8, 13 and 18, in that order.
   */
  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final ConstraintLayout block2;

  @NonNull
  public final ConstraintLayout block3;

  @NonNull
  public final ConstraintLayout block4;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutIndices;

  @NonNull
  public final DynamicWidthSpinner exchangeSpinner;

  @NonNull
  public final DynamicWidthSpinner groupSpinner;

  @NonNull
  public final ConstraintLayout headerIndices;

  @NonNull
  public final ImageView imgAdvCount;

  @NonNull
  public final TextView imgAdvCountText;

  @NonNull
  public final ImageView imgDeclineCount;

  @NonNull
  public final ImageView imgUnchangedCount;

  @NonNull
  public final LinearLayout layoutinclude;

  @NonNull
  public final TextView noDataFound;

  /**
   * progressLoading and recyclerViewListIndices are the only views the subclass updates from the
   * view model; the other fields are held as references only.
   */
  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerViewListIndices;

  @NonNull
  public final SwipeRefreshLayout screenSwipeLayoutDetailIndices;

  @NonNull
  public final TextView txtAdvCount;

  @NonNull
  public final TextView txtDeclineCount;

  @NonNull
  public final TextView txtDeclineCountText;

  @NonNull
  public final TextView txtUnchangedCount;

  @NonNull
  public final TextView txtUnchangedCountText;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Read on every binding pass but public and non-final; assign it through the subclass setter,
   * since a direct write sets no dirty bit and the views will not refresh.
   */
  public DetailIndicesViewModel mIndicesView;

  public FragmentIndicesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block1, ConstraintLayout block2, ConstraintLayout block3,
      ConstraintLayout block4, CoordinatorLayout coordinatorLayoutIndices,
      DynamicWidthSpinner exchangeSpinner, DynamicWidthSpinner groupSpinner,
      ConstraintLayout headerIndices, ImageView imgAdvCount, TextView imgAdvCountText,
      ImageView imgDeclineCount, ImageView imgUnchangedCount, LinearLayout layoutinclude,
      TextView noDataFound, ContentLoadingProgressBar progressLoading,
      RecyclerView recyclerViewListIndices, SwipeRefreshLayout screenSwipeLayoutDetailIndices,
      TextView txtAdvCount, TextView txtDeclineCount, TextView txtDeclineCountText,
      TextView txtUnchangedCount, TextView txtUnchangedCountText, View view1, View view2) {
    // _localFieldCount sizes the base class's listener-slot table; the detail subclass passes 2,
    // one slot for the list and one for the loading flag.
    super(_bindingComponent, _root, _localFieldCount);
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.block4 = block4;
    this.coordinatorLayoutIndices = coordinatorLayoutIndices;
    this.exchangeSpinner = exchangeSpinner;
    this.groupSpinner = groupSpinner;
    this.headerIndices = headerIndices;
    this.imgAdvCount = imgAdvCount;
    this.imgAdvCountText = imgAdvCountText;
    this.imgDeclineCount = imgDeclineCount;
    this.imgUnchangedCount = imgUnchangedCount;
    this.layoutinclude = layoutinclude;
    this.noDataFound = noDataFound;
    this.progressLoading = progressLoading;
    this.recyclerViewListIndices = recyclerViewListIndices;
    this.screenSwipeLayoutDetailIndices = screenSwipeLayoutDetailIndices;
    this.txtAdvCount = txtAdvCount;
    this.txtDeclineCount = txtDeclineCount;
    this.txtDeclineCountText = txtDeclineCountText;
    this.txtUnchangedCount = txtUnchangedCount;
    this.txtUnchangedCountText = txtUnchangedCountText;
    this.view1 = view1;
    this.view2 = view2;
  }
}
