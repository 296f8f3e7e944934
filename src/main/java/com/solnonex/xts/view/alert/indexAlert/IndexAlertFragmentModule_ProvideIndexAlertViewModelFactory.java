/*
 * Supplies the index alert's ViewModelProvider.Factory. get() takes an IndexAlertViewModel from
 * payInViewModelProvider and passes it to IndexAlertFragmentModule.provideIndexAlertViewModel,
 * which returns the factory.
 */
package com.solnonex.xts.view.alert.indexAlert;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexAlertFragmentModule_ProvideIndexAlertViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final IndexAlertFragmentModule instance;

  private final Provider<IndexAlertViewModel> payInViewModelProvider;

  public IndexAlertFragmentModule_ProvideIndexAlertViewModelFactory(IndexAlertFragmentModule instance,
      Provider<IndexAlertViewModel> payInViewModelProvider) {
    this.instance = instance;
    this.payInViewModelProvider = payInViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideIndexAlertViewModel(instance, payInViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideIndexAlertViewModel(
      IndexAlertFragmentModule instance, IndexAlertViewModel indexAlertViewModel) {
    // checkNotNull throws a NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.provideIndexAlertViewModel(indexAlertViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
