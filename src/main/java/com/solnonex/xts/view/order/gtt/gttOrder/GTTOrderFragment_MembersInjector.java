/*
 * Injects a GTTOrderFragment: each injectMembers call fetches one GTTOrderViewModel from the
 * provider and writes it straight into the fragment's gttOrderViewModel field.
 */
package com.solnonex.xts.view.order.gtt.gttOrder;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GTTOrderFragment_MembersInjector implements MembersInjector<GTTOrderFragment> {
  private final Provider<GTTOrderViewModel> gttOrderViewModelProvider;

  public GTTOrderFragment_MembersInjector(Provider<GTTOrderViewModel> gttOrderViewModelProvider) {
    this.gttOrderViewModelProvider = gttOrderViewModelProvider;
  }

  @Override
  public void injectMembers(GTTOrderFragment instance) {
    injectGttOrderViewModel(instance, gttOrderViewModelProvider.get());
  }

  /**
   * The static helper does the field assignment without needing a provider; because it sets the
   * field directly, the field cannot be private to the fragment.
   */
  public static void injectGttOrderViewModel(GTTOrderFragment instance,
      GTTOrderViewModel gttOrderViewModel) {
    instance.gttOrderViewModel = gttOrderViewModel;
  }

}
