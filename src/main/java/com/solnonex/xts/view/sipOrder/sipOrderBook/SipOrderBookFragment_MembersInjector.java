/*
 * Fills the four injectable fields of a SipOrderBookFragment: the view model, the
 * ViewModelProvider.Factory, a LinearLayoutManager and a SipOrderBookAdapter. injectMembers calls
 * each provider once and passes the value to a static setter that assigns the fragment field
 * directly. That direct assignment needs the fields to be non-private.
 */
package com.solnonex.xts.view.sipOrder.sipOrderBook;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only providers, so the same injector can serve many fragments, each receiving what the
 * providers return at injection time.
 */
public final class SipOrderBookFragment_MembersInjector implements MembersInjector<SipOrderBookFragment> {
  private final Provider<SipOrderBookViewModel> sipOrderBookViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<SipOrderBookAdapter> sipOrderBookAdapterProvider;

  public SipOrderBookFragment_MembersInjector(
      Provider<SipOrderBookViewModel> sipOrderBookViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<SipOrderBookAdapter> sipOrderBookAdapterProvider) {
    this.sipOrderBookViewModelProvider = sipOrderBookViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.sipOrderBookAdapterProvider = sipOrderBookAdapterProvider;
  }

  /**
   * Fields are set in a fixed order, view model, factory, layout manager, adapter, each from a
   * single provider call per fragment.
   */
  @Override
  public void injectMembers(SipOrderBookFragment instance) {
    injectSipOrderBookViewModel(instance, sipOrderBookViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectSipOrderBookAdapter(instance, sipOrderBookAdapterProvider.get());
  }

  public static void injectSipOrderBookViewModel(SipOrderBookFragment instance,
      SipOrderBookViewModel sipOrderBookViewModel) {
    instance.sipOrderBookViewModel = sipOrderBookViewModel;
  }

  public static void injectMViewModelFactory(SipOrderBookFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * A LinearLayoutManager can serve only one RecyclerView, so each fragment needs the provider to
   * hand out its own instance.
   */
  public static void injectMLayoutManager(SipOrderBookFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * Overwrites the field without a null check.
   */
  public static void injectSipOrderBookAdapter(SipOrderBookFragment instance,
      SipOrderBookAdapter sipOrderBookAdapter) {
    instance.sipOrderBookAdapter = sipOrderBookAdapter;
  }
}
