/*
 * Holds final references to the views of an interactive keys screen and to the
 * InteractiveKeysViewModel variable. The views are a CoordinatorLayout, a RecyclerView and a
 * ConstraintLayout with an icon and a message. A subclass finds the views and passes them to the
 * constructor, which stores them unchanged.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveKeys.InteractiveKeysViewModel;

public abstract class FragmentInteractiveKeysBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayoutApiKeys;

  @NonNull
  public final ImageView iconAddScriptDelele;

  @NonNull
  public final RecyclerView interactiveKeysRecyclerView;

  @NonNull
  public final TextView lblAddScriptMsg;

  @NonNull
  public final ConstraintLayout noKeysLayout;

  public InteractiveKeysViewModel mInteractiveKeysView;

  /**
   * _localFieldCount sizes the listener-slot table; the subclass passes 0 because it watches no
   * observables.
   */
  public FragmentInteractiveKeysBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayoutApiKeys, ImageView iconAddScriptDelele,
      RecyclerView interactiveKeysRecyclerView, TextView lblAddScriptMsg,
      ConstraintLayout noKeysLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutApiKeys = coordinatorLayoutApiKeys;
    this.iconAddScriptDelele = iconAddScriptDelele;
    this.interactiveKeysRecyclerView = interactiveKeysRecyclerView;
    this.lblAddScriptMsg = lblAddScriptMsg;
    this.noKeysLayout = noKeysLayout;
  }
}
