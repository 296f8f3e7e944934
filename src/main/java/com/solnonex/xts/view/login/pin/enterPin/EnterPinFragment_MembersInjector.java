/*
 * Assigns EnterPinFragment's injected fields directly, so they must be non-private. injectMembers
 * pulls one view model and one factory from separate providers and writes each with its static
 * helper, which can also be called alone. Because each value comes from its own provider call, the
 * field's view model and the factory's match only when the bindings share an instance.
 */
package com.solnonex.xts.view.login.pin.enterPin;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of EnterPinFragment: enterPinViewModel and mViewModelFactory.
 */
public final class EnterPinFragment_MembersInjector implements MembersInjector<EnterPinFragment> {
  private final Provider<EnterPinViewModel> enterPinViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public EnterPinFragment_MembersInjector(
      Provider<EnterPinViewModel> enterPinViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.enterPinViewModelProvider = enterPinViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(EnterPinFragment instance) {
    // The view model is always set before the factory.
    injectEnterPinViewModel(instance, enterPinViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectEnterPinViewModel(EnterPinFragment instance,
      EnterPinViewModel enterPinViewModel) {
    instance.enterPinViewModel = enterPinViewModel;
  }

  public static void injectMViewModelFactory(EnterPinFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
