package com.solnonex.xts.view.order.spread.searchSpread;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

/**
 * Each method writes one fragment field directly, so those fields must stay visible within this
 * package and must not be final.
 */
public final class AddSpreadScriptOrContractFragment_MembersInjector implements MembersInjector<AddSpreadScriptOrContractFragment> {
  public static void injectAddSpreadScriptOrContractViewModel(
      AddSpreadScriptOrContractFragment instance,
      AddSpreadScriptOrContractViewModel addSpreadScriptOrContractViewModel) {
    instance.addSpreadScriptOrContractViewModel = addSpreadScriptOrContractViewModel;
  }

  public static void injectMViewModelFactory(AddSpreadScriptOrContractFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMLayoutManager(AddSpreadScriptOrContractFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * No null check happens here; whatever value is passed becomes the field.
   */
  public static void injectAddScripAdapter(AddSpreadScriptOrContractFragment instance,
      AddSpreadScripAdapter addScripAdapter) {
    instance.addScripAdapter = addScripAdapter;
  }
}
