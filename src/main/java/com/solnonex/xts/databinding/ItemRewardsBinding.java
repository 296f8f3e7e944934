/*
 * Holds typed references to the four views of the item_rewards layout, one image and three texts,
 * so an adapter can reach them without findViewById. The concrete subclass locates the views and
 * passes them to the constructor, and inflate creates the layout and that binding together.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

/**
 * Binding for item_rewards: one referral with its name, contact and status, and an icon tinted
 * by the status.
 */
public abstract class ItemRewardsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSuccessCount;

  @NonNull
  public final TextView txtContactRowRedeemRewards;

  @NonNull
  public final TextView txtNameRowRedeemRewards;

  @NonNull
  public final TextView txtStatusRowRedeemRewards;

  /**
   * Only a subclass calls this, after it has located each view. The fields are final, so the views
   * stay fixed for the binding's lifetime.
   */
  public ItemRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSuccessCount, TextView txtContactRowRedeemRewards,
      TextView txtNameRowRedeemRewards, TextView txtStatusRowRedeemRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSuccessCount = imgSuccessCount;
    this.txtContactRowRedeemRewards = txtContactRowRedeemRewards;
    this.txtNameRowRedeemRewards = txtNameRowRedeemRewards;
    this.txtStatusRowRedeemRewards = txtStatusRowRedeemRewards;
  }

  @NonNull
  public static ItemRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view itself, as a RecyclerView adapter does.
    return ViewDataBinding.<ItemRewardsBinding>inflateInternal(inflater,
        R.layout.item_rewards, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
