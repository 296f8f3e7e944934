/*
 * Sets SetPinFragment's injected fields by plain assignment, so they must be non-private.
 * injectMembers gets a view model and a factory from two providers and writes each through its
 * static helper. The two are fetched separately, so the field's view model equals the factory's
 * only if the bindings share an instance.
 */
package com.solnonex.xts.view.login.pin.setPin;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of SetPinFragment: setPinViewModel and mViewModelFactory.
 */
public final class SetPinFragment_MembersInjector implements MembersInjector<SetPinFragment> {
  private final Provider<SetPinViewModel> setPinViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SetPinFragment_MembersInjector(
      Provider<SetPinViewModel> setPinViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.setPinViewModelProvider = setPinViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SetPinFragment instance) {
    // The view model field is written first, then the factory.
    injectSetPinViewModel(instance, setPinViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectSetPinViewModel(SetPinFragment instance,
      SetPinViewModel setPinViewModel) {
    instance.setPinViewModel = setPinViewModel;
  }

  public static void injectMViewModelFactory(SetPinFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
