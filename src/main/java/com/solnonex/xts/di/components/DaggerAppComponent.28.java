package com.solnonex.xts.di.components;

import androidx.lifecycle.ViewModelProvider;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindLoginActivity$LoginActivitySubcomponent;
import com.solnonex.xts.di.builder.ActivityBuilder_BindSplashActivity$SplashActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.login.LoginActivity;
import com.solnonex.xts.view.login.LoginActivityModule;
import com.solnonex.xts.view.login.guestUserEmailLogin.GuestUserEmailLoginFragment;
import com.solnonex.xts.view.login.guestUserEmailLogin.GuestUserEmailLoginFragmentModule;
import com.solnonex.xts.view.login.guestUserEmailLogin.GuestUserEmailLoginFragmentModule_GuestUserEmailLoginViewModelFactory;
import com.solnonex.xts.view.login.guestUserEmailLogin.GuestUserEmailLoginFragmentModule_ProvideGuestUserEmailLoginViewModelFactory;
import com.solnonex.xts.view.login.guestUserEmailLogin.GuestUserEmailLoginFragmentProvider_ProvideGuestUserEmailLoginFragmentFactory$GuestUserEmailLoginFragmentSubcomponent;
import com.solnonex.xts.view.login.guestUserEmailLogin.GuestUserEmailLoginFragment_MembersInjector;
import com.solnonex.xts.view.login.guestUserEmailLogin.GuestUserEmailLoginViewModel;
import com.solnonex.xts.view.login.otpVerification.OtpVerificationFragment;
import com.solnonex.xts.view.login.otpVerification.OtpVerificationFragmentModule;
import com.solnonex.xts.view.login.otpVerification.OtpVerificationFragmentProvider_ProvideEmailOtpFragmentFactory$OtpVerificationFragmentSubcomponent;
import com.solnonex.xts.view.login.otpVerification.OtpVerificationFragment_MembersInjector;
import com.solnonex.xts.view.splash.SplashActivity;
import com.solnonex.xts.view.splash.SplashActivityModule;
import com.solnonex.xts.view.splash.SplashActivityModule_ProvideSplashViewModelFactory;
import com.solnonex.xts.view.splash.SplashActivity_MembersInjector;
import com.solnonex.xts.view.splash.SplashViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * This is read by the nested subcomponents whenever they build a view model, so it must be set
   * before any activity or fragment is injected.
   */
  public Provider<DataManager> provideDataManagerProvider;

  public final AppModule appModule;

  /**
   * This is an inner, non-static class so it can reach the component's data manager provider and
   * app module through DaggerAppComponent.this.
   */
  public final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity$SplashActivitySubcomponent {
    public final SplashActivityModule splashActivityModule;

    private SplashActivitySubcomponentImpl(SplashActivityModule splashActivityModule,
        SplashActivity seedInstance) {
      this.splashActivityModule = splashActivityModule;

    }

    public final SplashViewModel getSplashViewModel() {
      // A fresh call is made on every use, with nothing cached here. The data manager provider
      // must already be assigned, or this throws NullPointerException.
      return SplashActivityModule_ProvideSplashViewModelFactory.proxyProvideSplashViewModel(splashActivityModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }

    /**
     * The instance passed in is returned unchanged after its view model field is set.
     */
    public final SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectSplashViewModel(instance, getSplashViewModel());
      return instance;
    }
  }

  public final class SplashActivitySubcomponentBuilder extends ActivityBuilder_BindSplashActivity$SplashActivitySubcomponent.Builder {
    public SplashActivityModule splashActivityModule;

    public SplashActivity seedInstance;

    private SplashActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(SplashActivity instance) {
      // A null activity is rejected right away with NullPointerException, so build() never sees a
      // null seed that was set on purpose.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * If no module was supplied, a default one is created. A missing seed instance fails here with
     * IllegalStateException rather than later during injection.
     */
    @Override
    public ActivityBuilder_BindSplashActivity$SplashActivitySubcomponent build() {
      if (splashActivityModule == null) {
        this.splashActivityModule = new SplashActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      // The seed instance is only checked for presence. The constructor does not keep it.
      return new SplashActivitySubcomponentImpl(splashActivityModule, seedInstance);
    }
  }

  public final class LoginActivitySubcomponentImpl implements ActivityBuilder_BindLoginActivity$LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivityModule loginActivityModule,
        LoginActivity seedInstance) {

    }

    @Override
    public void inject(LoginActivity instance) {
    }

    public final class OtpVerificationFragmentSubcomponentBuilder extends OtpVerificationFragmentProvider_ProvideEmailOtpFragmentFactory$OtpVerificationFragmentSubcomponent.Builder {
      public OtpVerificationFragmentModule otpVerificationFragmentModule;

      public OtpVerificationFragment seedInstance;

      private OtpVerificationFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(OtpVerificationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public OtpVerificationFragmentProvider_ProvideEmailOtpFragmentFactory$OtpVerificationFragmentSubcomponent build() {
        // This uses the same pattern as the activity builders: default module, required non-null
        // seed, then a new subcomponent per build.
        if (otpVerificationFragmentModule == null) {
          this.otpVerificationFragmentModule = new OtpVerificationFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, OtpVerificationFragment.class);
        return new OtpVerificationFragmentSubcomponentImpl(otpVerificationFragmentModule, seedInstance);
      }
    }

    public final class OtpVerificationFragmentSubcomponentImpl implements OtpVerificationFragmentProvider_ProvideEmailOtpFragmentFactory$OtpVerificationFragmentSubcomponent {
      private OtpVerificationFragmentSubcomponentImpl(OtpVerificationFragmentModule otpVerificationFragmentModule,
          OtpVerificationFragment seedInstance) {

      }

      @Override
      public void inject(OtpVerificationFragment instance) {
        injectOtpVerificationFragment(instance);
      }

      public final OtpVerificationFragment injectOtpVerificationFragment(OtpVerificationFragment instance) {
        OtpVerificationFragment_MembersInjector.injectOtpVerificationViewModel(instance, getOtpVerificationViewModel());
        OtpVerificationFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    public final class GuestUserEmailLoginFragmentSubcomponentBuilder extends GuestUserEmailLoginFragmentProvider_ProvideGuestUserEmailLoginFragmentFactory$GuestUserEmailLoginFragmentSubcomponent.Builder {
      public GuestUserEmailLoginFragmentModule guestUserEmailLoginFragmentModule;

      public GuestUserEmailLoginFragment seedInstance;

      private GuestUserEmailLoginFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(GuestUserEmailLoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public GuestUserEmailLoginFragmentProvider_ProvideGuestUserEmailLoginFragmentFactory$GuestUserEmailLoginFragmentSubcomponent build() {
        // A module set before build() is kept. Otherwise a new default module is created for each
        // subcomponent.
        if (guestUserEmailLoginFragmentModule == null) {
          this.guestUserEmailLoginFragmentModule = new GuestUserEmailLoginFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, GuestUserEmailLoginFragment.class);
        return new GuestUserEmailLoginFragmentSubcomponentImpl(guestUserEmailLoginFragmentModule, seedInstance);
      }
    }

    public final class GuestUserEmailLoginFragmentSubcomponentImpl implements GuestUserEmailLoginFragmentProvider_ProvideGuestUserEmailLoginFragmentFactory$GuestUserEmailLoginFragmentSubcomponent {
      /**
       * This module is kept so every view model and factory request in this subcomponent goes
       * through the same module object.
       */
      public final GuestUserEmailLoginFragmentModule guestUserEmailLoginFragmentModule;

      private GuestUserEmailLoginFragmentSubcomponentImpl(GuestUserEmailLoginFragmentModule guestUserEmailLoginFragmentModule,
          GuestUserEmailLoginFragment seedInstance) {
        this.guestUserEmailLoginFragmentModule = guestUserEmailLoginFragmentModule;

      }

      public final GuestUserEmailLoginViewModel getGuestUserEmailLoginViewModel() {
        // Each call goes back through the module, so the data manager provider and a scheduler
        // provider from the app module are asked anew every time. Nothing here caches the result.
        return GuestUserEmailLoginFragmentModule_GuestUserEmailLoginViewModelFactory.proxyGuestUserEmailLoginViewModel(guestUserEmailLoginFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        // This calls getGuestUserEmailLoginViewModel again, so the view model wrapped by this
        // factory comes from a separate call than the one injected directly into the fragment.
        return GuestUserEmailLoginFragmentModule_ProvideGuestUserEmailLoginViewModelFactory.proxyProvideGuestUserEmailLoginViewModel(guestUserEmailLoginFragmentModule, getGuestUserEmailLoginViewModel());
      }

      @Override
      public void inject(GuestUserEmailLoginFragment instance) {
        injectGuestUserEmailLoginFragment(instance);
      }

      /**
       * The direct view model is set before the factory, and each step makes its own view model
       * call. Reordering these lines changes which call's result each field gets.
       */
      public final GuestUserEmailLoginFragment injectGuestUserEmailLoginFragment(GuestUserEmailLoginFragment instance) {
        GuestUserEmailLoginFragment_MembersInjector.injectLoginScreenViewModel(instance, getGuestUserEmailLoginViewModel());
        GuestUserEmailLoginFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }
  }

  public final class LoginActivitySubcomponentBuilder extends ActivityBuilder_BindLoginActivity$LoginActivitySubcomponent.Builder {
    public LoginActivityModule loginActivityModule;

    public LoginActivity seedInstance;

    private LoginActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindLoginActivity$LoginActivitySubcomponent build() {
      // Unlike the splash builder, the module created here is passed to the subcomponent
      // constructor but not stored.
      if (loginActivityModule == null) {
        this.loginActivityModule = new LoginActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, LoginActivity.class);
      return new LoginActivitySubcomponentImpl(loginActivityModule, seedInstance);
    }
  }
}
