/*
 * Fills the two injected fields of a SaveImageFragment from the providers given to the
 * constructor. injectMembers asks each provider once per call and hands the results to the static
 * setters, which only assign the fields. Other code can call those setters alone to set one field
 * without going through a provider.
 */
package com.solnonex.xts.view.login.saveImage;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of SaveImageFragment: saveImageViewModel and mViewModelFactory.
 */
public final class SaveImageFragment_MembersInjector implements MembersInjector<SaveImageFragment> {
  private final Provider<SaveImageViewModel> saveImageViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SaveImageFragment_MembersInjector(
      Provider<SaveImageViewModel> saveImageViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.saveImageViewModelProvider = saveImageViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SaveImageFragment instance) {
    // Both values are drawn here, at injection time, with the view model first; each further call
    // to injectMembers draws both again.
    injectSaveImageViewModel(instance, saveImageViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectSaveImageViewModel(SaveImageFragment instance,
      SaveImageViewModel saveImageViewModel) {
    instance.saveImageViewModel = saveImageViewModel;
  }

  public static void injectMViewModelFactory(SaveImageFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
