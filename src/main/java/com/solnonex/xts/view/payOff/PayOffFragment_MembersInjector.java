package com.solnonex.xts.view.payOff;

import dagger.MembersInjector;

public final class PayOffFragment_MembersInjector implements MembersInjector<PayOffFragment> {
  /**
   * Writes the field directly, so it must stay package-visible.
   */
  public static void injectPayOffViewModel(PayOffFragment instance, PayOffViewModel payOffViewModel) {
    instance.payOffViewModel = payOffViewModel;
  }
}
