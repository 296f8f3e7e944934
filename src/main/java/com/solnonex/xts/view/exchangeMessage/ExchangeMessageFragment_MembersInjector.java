/*
 * Fills four injected fields of an ExchangeMessageFragment: its view model, a
 * ViewModelProvider.Factory, a LinearLayoutManager and an ExchangeMessageAdapter. injectMembers
 * draws one value from each provider and assigns it through a static helper that does nothing but
 * set the field. Because the adapter's provider itself asks for an ExchangeMessageViewModel, the
 * view model the adapter holds and the one in the fragment field come from separate provider
 * calls.
 */
package com.solnonex.xts.view.exchangeMessage;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeMessageFragment_MembersInjector
  implements MembersInjector<ExchangeMessageFragment> {
  private final Provider<ExchangeMessageViewModel> exchangeMessageViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
  /**
   * No factory for the layout manager is shown here. The provider is supplied by whoever builds
   * this injector, such as the subcomponent's bindings.
   */
  private final Provider<LinearLayoutManager> mLayoutManagerProvider;
  private final Provider<ExchangeMessageAdapter> exchangeMessageAdapterProvider;

  public ExchangeMessageFragment_MembersInjector(Provider<ExchangeMessageViewModel> exchangeMessageViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<ExchangeMessageAdapter> exchangeMessageAdapterProvider) {
    this.exchangeMessageViewModelProvider = exchangeMessageViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.exchangeMessageAdapterProvider = exchangeMessageAdapterProvider;
  }

  @Override
  public void injectMembers(ExchangeMessageFragment instance) {
    // Fields are set in a fixed order: view model, factory, layout manager, then adapter. Each get
    // is made just before its own assignment, so a failing provider leaves the later fields unset.
    injectExchangeMessageViewModel(instance, exchangeMessageViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectExchangeMessageAdapter(instance, exchangeMessageAdapterProvider.get());
  }

  public static void injectExchangeMessageViewModel(ExchangeMessageFragment instance,
      ExchangeMessageViewModel exchangeMessageViewModel) {
    instance.exchangeMessageViewModel = exchangeMessageViewModel;
  }

  public static void injectMViewModelFactory(ExchangeMessageFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMLayoutManager(ExchangeMessageFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectExchangeMessageAdapter(ExchangeMessageFragment instance,
      ExchangeMessageAdapter exchangeMessageAdapter) {
    // Plain assignment, so the fragment sees whatever the provider returned.
    instance.exchangeMessageAdapter = exchangeMessageAdapter;
  }
}
