package com.solnonex.xts.di.components;
import androidx.lifecycle.ViewModelProvider;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindLoginActivity$LoginActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.login.changePass.ChangePasswordFragment;
import com.solnonex.xts.view.login.changePass.ChangePasswordFragmentModule;
import com.solnonex.xts.view.login.changePass.ChangePasswordFragmentModule_ChangePasswordViewModelFactory;
import com.solnonex.xts.view.login.changePass.ChangePasswordFragmentModule_ProvideChangePasswordViewModelFactory;
import com.solnonex.xts.view.login.changePass.ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent;
import com.solnonex.xts.view.login.changePass.ChangePasswordFragment_MembersInjector;
import com.solnonex.xts.view.login.changePass.ChangePasswordViewModel;
import com.solnonex.xts.view.login.forgotPass.ForgotPasswordFragment;
import com.solnonex.xts.view.login.forgotPass.ForgotPasswordFragmentModule;
import com.solnonex.xts.view.login.forgotPass.ForgotPasswordFragmentModule_ForgotPasswordViewModelFactory;
import com.solnonex.xts.view.login.forgotPass.ForgotPasswordFragmentModule_ProvideForgotPasswordViewModelFactory;
import com.solnonex.xts.view.login.forgotPass.ForgotPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$ForgotPasswordFragmentSubcomponent;
import com.solnonex.xts.view.login.forgotPass.ForgotPasswordFragment_MembersInjector;
import com.solnonex.xts.view.login.forgotPass.ForgotPasswordViewModel;
import com.solnonex.xts.view.login.guestUserMobileLogin.GuestUserMobileLoginFragment;
import com.solnonex.xts.view.login.guestUserMobileLogin.GuestUserMobileLoginFragmentModule;
import com.solnonex.xts.view.login.guestUserMobileLogin.GuestUserMobileLoginFragmentModule_GuestUserMobileLoginViewModelFactory;
import com.solnonex.xts.view.login.guestUserMobileLogin.GuestUserMobileLoginFragmentModule_ProvideGuestUserMobileLoginViewModelFactory;
import com.solnonex.xts.view.login.guestUserMobileLogin.GuestUserMobileLoginFragmentProvider_ProvideGuestUserMobileLoginFragmentFactory$GuestUserMobileLoginFragmentSubcomponent;
import com.solnonex.xts.view.login.guestUserMobileLogin.GuestUserMobileLoginFragment_MembersInjector;
import com.solnonex.xts.view.login.guestUserMobileLogin.GuestUserMobileLoginViewModel;
import com.solnonex.xts.view.login.mainLogin.LoginScreenFragment;
import com.solnonex.xts.view.login.mainLogin.LoginScreenFragmentModule;
import com.solnonex.xts.view.login.mainLogin.LoginScreenFragmentModule_LoginScreenViewModelFactory;
import com.solnonex.xts.view.login.mainLogin.LoginScreenFragmentModule_ProvideLoginScreenViewModelFactory;
import com.solnonex.xts.view.login.mainLogin.LoginScreenFragmentProvider_ProvideLoginScreenFragmentFactory$LoginScreenFragmentSubcomponent;
import com.solnonex.xts.view.login.mainLogin.LoginScreenFragment_MembersInjector;
import com.solnonex.xts.view.login.mainLogin.LoginScreenViewModel;
import com.solnonex.xts.view.login.openAc.OpenAccountFragment;
import com.solnonex.xts.view.login.openAc.OpenAccountFragmentModule;
import com.solnonex.xts.view.login.openAc.OpenAccountFragmentModule_OpenAccountViewModelFactory;
import com.solnonex.xts.view.login.openAc.OpenAccountFragmentProvider_ProvideOpenAccountFragmentFactory$OpenAccountFragmentSubcomponent;
import com.solnonex.xts.view.login.openAc.OpenAccountFragment_MembersInjector;
import com.solnonex.xts.view.login.openAc.OpenAccountViewModel;
import com.solnonex.xts.view.login.otpVerification.OtpVerificationFragment;
import com.solnonex.xts.view.login.otpVerification.OtpVerificationFragmentModule;
import com.solnonex.xts.view.login.otpVerification.OtpVerificationFragmentModule_EmailOtpViewModelFactory;
import com.solnonex.xts.view.login.otpVerification.OtpVerificationFragmentModule_ProvideEmailOtpViewModelFactory;
import com.solnonex.xts.view.login.otpVerification.OtpVerificationFragmentProvider_ProvideEmailOtpFragmentFactory$OtpVerificationFragmentSubcomponent;
import com.solnonex.xts.view.login.otpVerification.OtpVerificationViewModel;
import com.solnonex.xts.view.login.recoverPass.RecoverPasswordFragment;
import com.solnonex.xts.view.login.recoverPass.RecoverPasswordFragmentModule;
import com.solnonex.xts.view.login.recoverPass.RecoverPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$RecoverPasswordFragmentSubcomponent;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the app-wide dependencies that every login fragment subcomponent below reads when it
 * builds a view model.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Public and not final, so it can still be null when a view model is requested. Every
   * getXViewModel method below calls get() on it and throws NullPointerException until it is set.
   */
  public Provider<DataManager> provideDataManagerProvider;

  /**
   * Nothing in this class caches the scheduler provider. Each view model request asks this module
   * for one again through AppModule_ProvideSchedulerProviderFactory.
   */
  public final AppModule appModule;

  /**
   * An inner, not static, class. Each fragment subcomponent reaches provideDataManagerProvider and
   * appModule through the enclosing DaggerAppComponent and keeps that instance reachable while it
   * lives.
   */
  public final class LoginActivitySubcomponentImpl implements ActivityBuilder_BindLoginActivity$LoginActivitySubcomponent {

    /**
     * Builder for the recover password subcomponent. It requires a seeded fragment and defaults
     * the module when none is given.
     */
    public final class RecoverPasswordFragmentSubcomponentBuilder extends RecoverPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$RecoverPasswordFragmentSubcomponent.Builder {
      public RecoverPasswordFragment seedInstance;

      public RecoverPasswordFragmentModule recoverPasswordFragmentModule;

      /**
       * Private, so only code inside DaggerAppComponent can create this builder.
       */
      private RecoverPasswordFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(RecoverPasswordFragment arg0) {
        // checkNotNull throws NullPointerException here on a null fragment, so a bad seed fails at
        // seeding rather than later in build.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public RecoverPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$RecoverPasswordFragmentSubcomponent build(
          ) {
        // An unset module falls back to a fresh default instance. Callers need to supply one only
        // to replace the default.
        if (recoverPasswordFragmentModule == null) {
          this.recoverPasswordFragmentModule = new RecoverPasswordFragmentModule();
        }
        // Throws IllegalStateException when seedInstance was never called. Because seeding rejects
        // null, a missing call is the only way the field can still be null here.
        Preconditions.checkBuilderRequirement(seedInstance, RecoverPasswordFragment.class);
        return new RecoverPasswordFragmentSubcomponentImpl(recoverPasswordFragmentModule, seedInstance);
      }
    }

    public final class OtpVerificationFragmentSubcomponentImpl implements OtpVerificationFragmentProvider_ProvideEmailOtpFragmentFactory$OtpVerificationFragmentSubcomponent {
      public final OtpVerificationFragmentModule otpVerificationFragmentModule;

      /**
       * Only the module is kept. Injection acts on whatever fragment is later passed to inject.
       */
      private OtpVerificationFragmentSubcomponentImpl(
          OtpVerificationFragmentModule otpVerificationFragmentModuleParam,
          OtpVerificationFragment otpVerificationFragmentParam) {
        this.otpVerificationFragmentModule = otpVerificationFragmentModuleParam;
      }

      @Override
      public void inject(OtpVerificationFragment arg0) {
        injectOtpVerificationFragment(arg0);
      }

      /**
       * Each call fetches DataManager from the provider and a scheduler provider from appModule,
       * then hands both to the module. Nothing is cached between calls.
       */
      public final OtpVerificationViewModel getOtpVerificationViewModel() {
        return OtpVerificationFragmentModule_EmailOtpViewModelFactory.proxyEmailOtpViewModel(otpVerificationFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        // Calls getOtpVerificationViewModel again, so every factory wraps the result of its own
        // module call.
        return OtpVerificationFragmentModule_ProvideEmailOtpViewModelFactory.proxyProvideEmailOtpViewModel(otpVerificationFragmentModule, getOtpVerificationViewModel());
      }
    }

    /**
     * Same contract as the recover password builder. A null fragment is rejected at seeding, a
     * missing seed is rejected at build, and an unset module is defaulted.
     */
    public final class OpenAccountFragmentSubcomponentBuilder extends OpenAccountFragmentProvider_ProvideOpenAccountFragmentFactory$OpenAccountFragmentSubcomponent.Builder {
      public OpenAccountFragment seedInstance;

      public OpenAccountFragmentModule openAccountFragmentModule;

      private OpenAccountFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(OpenAccountFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public OpenAccountFragmentProvider_ProvideOpenAccountFragmentFactory$OpenAccountFragmentSubcomponent build(
          ) {
        if (openAccountFragmentModule == null) {
          this.openAccountFragmentModule = new OpenAccountFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, OpenAccountFragment.class);
        return new OpenAccountFragmentSubcomponentImpl(openAccountFragmentModule, seedInstance);
      }
    }

    /**
     * The only subcomponent here whose fragment receives a view model but no
     * ViewModelProvider.Factory.
     */
    public final class OpenAccountFragmentSubcomponentImpl implements OpenAccountFragmentProvider_ProvideOpenAccountFragmentFactory$OpenAccountFragmentSubcomponent {
      public final OpenAccountFragmentModule openAccountFragmentModule;

      private OpenAccountFragmentSubcomponentImpl(
          OpenAccountFragmentModule openAccountFragmentModuleParam,
          OpenAccountFragment openAccountFragmentParam) {
        this.openAccountFragmentModule = openAccountFragmentModuleParam;
      }

      @Override
      public void inject(OpenAccountFragment arg0) {
        injectOpenAccountFragment(arg0);
      }

      /**
       * Fills only the view model field. Unlike the other login fragments here,
       * OpenAccountFragment gets no factory injected.
       */
      public final OpenAccountFragment injectOpenAccountFragment(OpenAccountFragment instance) {
        OpenAccountFragment_MembersInjector.injectOpenAccountViewModel(instance, getOpenAccountViewModel());
        return instance;
      }

      public final OpenAccountViewModel getOpenAccountViewModel() {
        // Pulls DataManager from the provider and a scheduler provider from appModule on every
        // call, so each injection gets the result of a fresh module call.
        return OpenAccountFragmentModule_OpenAccountViewModelFactory.proxyOpenAccountViewModel(openAccountFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }
    }

    /**
     * Same contract as the recover password builder: seed required and non-null, module defaulted
     * when unset.
     */
    public final class LoginScreenFragmentSubcomponentBuilder extends LoginScreenFragmentProvider_ProvideLoginScreenFragmentFactory$LoginScreenFragmentSubcomponent.Builder {
      public LoginScreenFragment seedInstance;

      public LoginScreenFragmentModule loginScreenFragmentModule;

      private LoginScreenFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(LoginScreenFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public LoginScreenFragmentProvider_ProvideLoginScreenFragmentFactory$LoginScreenFragmentSubcomponent build(
          ) {
        if (loginScreenFragmentModule == null) {
          this.loginScreenFragmentModule = new LoginScreenFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, LoginScreenFragment.class);
        return new LoginScreenFragmentSubcomponentImpl(loginScreenFragmentModule, seedInstance);
      }
    }

    /**
     * Kept by the builder's build call. It stores only the module, and each inject call builds new
     * view model requests.
     */
    public final class LoginScreenFragmentSubcomponentImpl implements LoginScreenFragmentProvider_ProvideLoginScreenFragmentFactory$LoginScreenFragmentSubcomponent {
      public final LoginScreenFragmentModule loginScreenFragmentModule;

      private LoginScreenFragmentSubcomponentImpl(
          LoginScreenFragmentModule loginScreenFragmentModuleParam,
          LoginScreenFragment loginScreenFragmentParam) {
        this.loginScreenFragmentModule = loginScreenFragmentModuleParam;
      }

      @Override
      public void inject(LoginScreenFragment arg0) {
        injectLoginScreenFragment(arg0);
      }

      /**
       * Fills the view model field first and then the factory. Each of the two calls reaches the
       * module on its own.
       */
      public final LoginScreenFragment injectLoginScreenFragment(LoginScreenFragment instance) {
        LoginScreenFragment_MembersInjector.injectLoginScreenViewModel(instance, getLoginScreenViewModel());
        // getFactory calls getLoginScreenViewModel a second time. The factory therefore wraps the
        // result of a separate module call, not the object just passed to
        // injectLoginScreenViewModel. The two are the same instance only if the module hands back
        // a shared one.
        LoginScreenFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }

      /**
       * Reads provideDataManagerProvider and appModule from the enclosing component at call time,
       * not at subcomponent construction.
       */
      public final LoginScreenViewModel getLoginScreenViewModel() {
        return LoginScreenFragmentModule_LoginScreenViewModelFactory.proxyLoginScreenViewModel(loginScreenFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return LoginScreenFragmentModule_ProvideLoginScreenViewModelFactory.proxyProvideLoginScreenViewModel(loginScreenFragmentModule, getLoginScreenViewModel());
      }
    }

    /**
     * Same contract as the recover password builder: seed required and non-null, module defaulted
     * when unset.
     */
    public final class ForgotPasswordFragmentSubcomponentBuilder extends ForgotPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$ForgotPasswordFragmentSubcomponent.Builder {
      public ForgotPasswordFragment seedInstance;

      public ForgotPasswordFragmentModule forgotPasswordFragmentModule;

      private ForgotPasswordFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(ForgotPasswordFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ForgotPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$ForgotPasswordFragmentSubcomponent build(
          ) {
        if (forgotPasswordFragmentModule == null) {
          this.forgotPasswordFragmentModule = new ForgotPasswordFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ForgotPasswordFragment.class);
        return new ForgotPasswordFragmentSubcomponentImpl(forgotPasswordFragmentModule, seedInstance);
      }
    }

    /**
     * Injects both a ForgotPasswordViewModel and a ViewModelProvider.Factory built from a second
     * view model request.
     */
    public final class ForgotPasswordFragmentSubcomponentImpl implements ForgotPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$ForgotPasswordFragmentSubcomponent {
      public final ForgotPasswordFragmentModule forgotPasswordFragmentModule;

      private ForgotPasswordFragmentSubcomponentImpl(
          ForgotPasswordFragmentModule forgotPasswordFragmentModuleParam,
          ForgotPasswordFragment forgotPasswordFragmentParam) {
        this.forgotPasswordFragmentModule = forgotPasswordFragmentModuleParam;
      }

      @Override
      public void inject(ForgotPasswordFragment arg0) {
        injectForgotPasswordFragment(arg0);
      }

      public final ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
        ForgotPasswordFragment_MembersInjector.injectForgotPasswordViewModel(instance, getForgotPasswordViewModel());
        // As in the login screen subcomponent, getFactory makes its own getForgotPasswordViewModel
        // call rather than reusing the value injected on the line above.
        ForgotPasswordFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }

      public final ForgotPasswordViewModel getForgotPasswordViewModel() {
        return ForgotPasswordFragmentModule_ForgotPasswordViewModelFactory.proxyForgotPasswordViewModel(forgotPasswordFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return ForgotPasswordFragmentModule_ProvideForgotPasswordViewModelFactory.proxyProvideForgotPasswordViewModel(forgotPasswordFragmentModule, getForgotPasswordViewModel());
      }
    }

    /**
     * Same contract as the recover password builder: seed required and non-null, module defaulted
     * when unset.
     */
    public final class ChangePasswordFragmentSubcomponentBuilder extends ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent.Builder {
      public ChangePasswordFragment seedInstance;

      public ChangePasswordFragmentModule changePasswordFragmentModule;

      private ChangePasswordFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(ChangePasswordFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent build(
          ) {
        if (changePasswordFragmentModule == null) {
          this.changePasswordFragmentModule = new ChangePasswordFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ChangePasswordFragment.class);
        return new ChangePasswordFragmentSubcomponentImpl(changePasswordFragmentModule, seedInstance);
      }
    }

    /**
     * Injects both a ChangePasswordViewModel and a ViewModelProvider.Factory built from a second
     * view model request.
     */
    public final class ChangePasswordFragmentSubcomponentImpl implements ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent {
      public final ChangePasswordFragmentModule changePasswordFragmentModule;

      private ChangePasswordFragmentSubcomponentImpl(
          ChangePasswordFragmentModule changePasswordFragmentModuleParam,
          ChangePasswordFragment changePasswordFragmentParam) {
        this.changePasswordFragmentModule = changePasswordFragmentModuleParam;
      }

      @Override
      public void inject(ChangePasswordFragment arg0) {
        injectChangePasswordFragment(arg0);
      }

      public final ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
        ChangePasswordFragment_MembersInjector.injectChangePasswordViewModel(instance, getChangePasswordViewModel());
        // getFactory makes a second getChangePasswordViewModel call, so the injected field and the
        // factory each get the result of their own module call.
        ChangePasswordFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }

      public final ChangePasswordViewModel getChangePasswordViewModel() {
        return ChangePasswordFragmentModule_ChangePasswordViewModelFactory.proxyChangePasswordViewModel(changePasswordFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return ChangePasswordFragmentModule_ProvideChangePasswordViewModelFactory.proxyProvideChangePasswordViewModel(changePasswordFragmentModule, getChangePasswordViewModel());
      }
    }

    /**
     * Same contract as the recover password builder: seed required and non-null, module defaulted
     * when unset.
     */
    public final class GuestUserMobileLoginFragmentSubcomponentBuilder extends GuestUserMobileLoginFragmentProvider_ProvideGuestUserMobileLoginFragmentFactory$GuestUserMobileLoginFragmentSubcomponent.Builder {
      public GuestUserMobileLoginFragment seedInstance;

      public GuestUserMobileLoginFragmentModule guestUserMobileLoginFragmentModule;

      private GuestUserMobileLoginFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(GuestUserMobileLoginFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public GuestUserMobileLoginFragmentProvider_ProvideGuestUserMobileLoginFragmentFactory$GuestUserMobileLoginFragmentSubcomponent build(
          ) {
        if (guestUserMobileLoginFragmentModule == null) {
          this.guestUserMobileLoginFragmentModule = new GuestUserMobileLoginFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, GuestUserMobileLoginFragment.class);
        return new GuestUserMobileLoginFragmentSubcomponentImpl(guestUserMobileLoginFragmentModule, seedInstance);
      }
    }

    /**
     * Injects both a GuestUserMobileLoginViewModel and a ViewModelProvider.Factory built from a
     * second view model request.
     */
    public final class GuestUserMobileLoginFragmentSubcomponentImpl implements GuestUserMobileLoginFragmentProvider_ProvideGuestUserMobileLoginFragmentFactory$GuestUserMobileLoginFragmentSubcomponent {
      public final GuestUserMobileLoginFragmentModule guestUserMobileLoginFragmentModule;

      private GuestUserMobileLoginFragmentSubcomponentImpl(
          GuestUserMobileLoginFragmentModule guestUserMobileLoginFragmentModuleParam,
          GuestUserMobileLoginFragment guestUserMobileLoginFragmentParam) {
        this.guestUserMobileLoginFragmentModule = guestUserMobileLoginFragmentModuleParam;
      }

      @Override
      public void inject(GuestUserMobileLoginFragment arg0) {
        injectGuestUserMobileLoginFragment(arg0);
      }

      public final GuestUserMobileLoginFragment injectGuestUserMobileLoginFragment(
          GuestUserMobileLoginFragment instance) {
        // The guest view model goes through the members injector method named
        // injectLoginScreenViewModel. Its type is set by
        // GuestUserMobileLoginFragment_MembersInjector, not by this class.
        GuestUserMobileLoginFragment_MembersInjector.injectLoginScreenViewModel(instance, getGuestUserMobileLoginViewModel());
        // getFactory makes a second getGuestUserMobileLoginViewModel call, separate from the one
        // whose result was just injected.
        GuestUserMobileLoginFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }

      public final GuestUserMobileLoginViewModel getGuestUserMobileLoginViewModel() {
        return GuestUserMobileLoginFragmentModule_GuestUserMobileLoginViewModelFactory.proxyGuestUserMobileLoginViewModel(guestUserMobileLoginFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return GuestUserMobileLoginFragmentModule_ProvideGuestUserMobileLoginViewModelFactory.proxyProvideGuestUserMobileLoginViewModel(guestUserMobileLoginFragmentModule, getGuestUserMobileLoginViewModel());
      }
    }
  }
}
