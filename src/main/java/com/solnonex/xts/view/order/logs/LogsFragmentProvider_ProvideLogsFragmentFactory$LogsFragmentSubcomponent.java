/*
 * Declares the Dagger subcomponent that injects a LogsFragment; it is created through the nested
 * Builder, which extends AndroidInjector.Builder.
 */
package com.solnonex.xts.view.order.logs;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LogsFragmentProvider_ProvideLogsFragmentFactory$LogsFragmentSubcomponent extends AndroidInjector<LogsFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<LogsFragment> { }
}
