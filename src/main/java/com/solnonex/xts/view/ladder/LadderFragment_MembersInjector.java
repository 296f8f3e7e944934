/*
 * Static setters that write a LadderViewModel, a ViewModelProvider.Factory and a LadderAdapter
 * directly into LadderFragment's fields, one field per method, without null checks.
 */
package com.solnonex.xts.view.ladder;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class LadderFragment_MembersInjector implements MembersInjector<LadderFragment> {
  @Override
  public void injectMembers(LadderFragment instance) {
  }

  /**
   * Each setter touches only its own field, so they may run in any order.
   */
  public static void injectLadderViewModel(LadderFragment instance,
      LadderViewModel ladderViewModel) {
    instance.ladderViewModel = ladderViewModel;
  }

  public static void injectMViewModelFactory(LadderFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectLadderAdapter(LadderFragment instance, LadderAdapter ladderAdapter) {
    instance.ladderAdapter = ladderAdapter;
  }
}
