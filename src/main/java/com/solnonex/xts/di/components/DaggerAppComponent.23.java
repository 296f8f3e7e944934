package com.solnonex.xts.di.components;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindChartDefaultActivity$ChartDefaultActivitySubcomponent;
import com.solnonex.xts.di.builder.ActivityBuilder_BindChartIQActivity$ChartIQActivitySubcomponent;
import com.solnonex.xts.di.builder.ActivityBuilder_BindLoginActivity$LoginActivitySubcomponent;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity$MainActivitySubcomponent;
import com.solnonex.xts.di.builder.ActivityBuilder_BindSplashActivity$SplashActivitySubcomponent;
import com.solnonex.xts.di.builder.ActivityBuilder_BindTradingViewActivity$TradingViewActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.balance.BalanceFragment;
import com.solnonex.xts.view.balance.BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent;
import com.solnonex.xts.view.chartDefault.ChartDefaultActivity;
import com.solnonex.xts.view.chartDefault.ChartDefaultActivityModule;
import com.solnonex.xts.view.chartDefault.ChartDefaultActivityModule_ProvideChartDefaultViewModelFactory;
import com.solnonex.xts.view.chartDefault.ChartDefaultActivity_MembersInjector;
import com.solnonex.xts.view.chartDefault.ChartDefaultViewModel;
import com.solnonex.xts.view.chartIQ.ChartIQActivity;
import com.solnonex.xts.view.chartIQ.ChartIQActivityModule;
import com.solnonex.xts.view.chartIQ.ChartIQActivityModule_ProvideChartIQViewModelFactory;
import com.solnonex.xts.view.chartIQ.ChartIQActivity_MembersInjector;
import com.solnonex.xts.view.chartIQ.ChartIQViewModel;
import com.solnonex.xts.view.login.LoginActivity;
import com.solnonex.xts.view.login.LoginActivityModule;
import com.solnonex.xts.view.login.changePass.ChangePasswordFragment;
import com.solnonex.xts.view.login.changePass.ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent;
import com.solnonex.xts.view.login.changeTab.ChangePasswordTabFragment;
import com.solnonex.xts.view.login.changeTab.ChangePasswordTabFragmentProvider_ProvideOrderStatusTabFragmentFactory$ChangePasswordTabFragmentSubcomponent;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaAnsFragment;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent;
import com.solnonex.xts.view.login.forgotPass.ForgotPasswordFragment;
import com.solnonex.xts.view.login.forgotPass.ForgotPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$ForgotPasswordFragmentSubcomponent;
import com.solnonex.xts.view.login.guestUserEmailLogin.GuestUserEmailLoginFragment;
import com.solnonex.xts.view.login.guestUserEmailLogin.GuestUserEmailLoginFragmentProvider_ProvideGuestUserEmailLoginFragmentFactory$GuestUserEmailLoginFragmentSubcomponent;
import com.solnonex.xts.view.login.guestUserMobileLogin.GuestUserMobileLoginFragment;
import com.solnonex.xts.view.login.guestUserMobileLogin.GuestUserMobileLoginFragmentProvider_ProvideGuestUserMobileLoginFragmentFactory$GuestUserMobileLoginFragmentSubcomponent;
import com.solnonex.xts.view.login.loginHelp.LoginHelpFragment;
import com.solnonex.xts.view.login.loginHelp.LoginHelpFragmentProvider_ProvideLoginHelpFragmentFactory$LoginHelpFragmentSubcomponent;
import com.solnonex.xts.view.login.mainLogin.LoginScreenFragment;
import com.solnonex.xts.view.login.mainLogin.LoginScreenFragmentProvider_ProvideLoginScreenFragmentFactory$LoginScreenFragmentSubcomponent;
import com.solnonex.xts.view.login.openAc.OpenAccountFragment;
import com.solnonex.xts.view.login.openAc.OpenAccountFragmentProvider_ProvideOpenAccountFragmentFactory$OpenAccountFragmentSubcomponent;
import com.solnonex.xts.view.login.otp.EnterOTPFragment;
import com.solnonex.xts.view.login.otp.EnterOTPFragmentProvider_ProvideEnterOTPFragmentFactory$EnterOTPFragmentSubcomponent;
import com.solnonex.xts.view.login.otpVerification.OtpVerificationFragment;
import com.solnonex.xts.view.login.otpVerification.OtpVerificationFragmentProvider_ProvideEmailOtpFragmentFactory$OtpVerificationFragmentSubcomponent;
import com.solnonex.xts.view.login.pin.enterPin.EnterPinFragment;
import com.solnonex.xts.view.login.pin.enterPin.EnterPinFragmentProvider_ProvideEnterPinFragmentFactory$EnterPinFragmentSubcomponent;
import com.solnonex.xts.view.login.pin.setPin.SetPinFragment;
import com.solnonex.xts.view.login.pin.setPin.SetPinFragmentProvider_ProvideSetPinFragmentFactory$SetPinFragmentSubcomponent;
import com.solnonex.xts.view.login.recoverPass.RecoverPasswordFragment;
import com.solnonex.xts.view.login.recoverPass.RecoverPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$RecoverPasswordFragmentSubcomponent;
import com.solnonex.xts.view.login.saveImage.SaveImageFragment;
import com.solnonex.xts.view.login.saveImage.SaveImageFragmentProvider_ProvideSaveImageFragmentFactory$SaveImageFragmentSubcomponent;
import com.solnonex.xts.view.login.selectedQue.SelectedQueFragment;
import com.solnonex.xts.view.login.selectedQue.SelectedQueFragmentProvider_ProvideSelectedQueFragmentFactory$SelectedQueFragmentSubcomponent;
import com.solnonex.xts.view.login.tOtp.EnterTOTPFragment;
import com.solnonex.xts.view.login.tOtp.EnterTOTPFragmentProvider_ProvideEnterOTPFragmentFactory$EnterTOTPFragmentSubcomponent;
import com.solnonex.xts.view.login.twentyQue.TwentyQueFragment;
import com.solnonex.xts.view.login.twentyQue.TwentyQueFragmentProvider_ProvideTwentyQueFragmentFactory$TwentyQueFragmentSubcomponent;
import com.solnonex.xts.view.login.twoFaAns.TwoFaAnsFragment;
import com.solnonex.xts.view.login.twoFaAns.TwoFaAnsFragmentProvider_ProvideTwoFaAnsFragmentFactory$TwoFaAnsFragmentSubcomponent;
import com.solnonex.xts.view.main.MainActivity;
import com.solnonex.xts.view.splash.SplashActivity;
import com.solnonex.xts.view.tradingView.TradingViewActivity;
import com.solnonex.xts.view.tradingView.TradingViewActivityModule;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Top-level component. It holds the app module and the providers that the activity subcomponents
 * and the class-to-injector map read from.
 */
public final class DaggerAppComponent implements AppComponent {
  public final AppModule appModule;

  /**
   * These provider fields are not final, so they are assigned after construction. Code that reads
   * them, such as the map in the login subcomponent, depends on that assignment having already
   * happened.
   */
  public Provider<ActivityBuilder_BindSplashActivity$SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  public Provider<ActivityBuilder_BindLoginActivity$LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  public Provider<ActivityBuilder_BindChartIQActivity$ChartIQActivitySubcomponent.Builder> chartIQActivitySubcomponentBuilderProvider;

  public Provider<ActivityBuilder_BindChartDefaultActivity$ChartDefaultActivitySubcomponent.Builder> chartDefaultActivitySubcomponentBuilderProvider;

  public Provider<ActivityBuilder_BindTradingViewActivity$TradingViewActivitySubcomponent.Builder> tradingViewActivitySubcomponentBuilderProvider;

  public Provider<ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  public Provider<DataManager> provideDataManagerProvider;

  /**
   * Not a static class, so every instance is tied to one DaggerAppComponent. It reads that
   * component's data manager provider and app module on each view model request. The outer fields
   * must therefore be set before any activity is injected through it.
   */
  public final class ChartIQActivitySubcomponentImpl implements ActivityBuilder_BindChartIQActivity$ChartIQActivitySubcomponent {
    public final ChartIQActivityModule chartIQActivityModule;

    private ChartIQActivitySubcomponentImpl(ChartIQActivityModule chartIQActivityModuleParam,
        ChartIQActivity seedInstance) {
      this.chartIQActivityModule = chartIQActivityModuleParam;
    }

    /**
     * Called once per injection. It is public, so other callers get their own separately built
     * view model rather than the one the activity holds.
     */
    public final ChartIQViewModel getChartIQViewModel() {
      // Nothing is cached here. Each call asks the data manager provider again and calls the
      // module's scheduler method again, so two calls may return two different view models.
      // Whether the pieces are shared depends on the modules and provider, not on this method.
      return ChartIQActivityModule_ProvideChartIQViewModelFactory.proxyProvideChartIQViewModel(chartIQActivityModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
    }

    @Override
    public void inject(ChartIQActivity arg0) {
      // The returned instance is dropped, since the interface method returns nothing. The activity
      // is changed in place.
      injectChartIQActivity(arg0);
    }

    public final ChartIQActivity injectChartIQActivity(ChartIQActivity instance) {
      // Each injection builds a new view model and assigns it to the activity. Injecting the same
      // activity twice replaces the first view model with a second one.
      ChartIQActivity_MembersInjector.injectChartIQViewModel(instance, getChartIQViewModel());
      return instance;
    }
  }

  /**
   * Collects the module and the activity instance, then hands both to the subcomponent. A builder
   * can be reused, and a second build() call reuses whatever module the first call settled on.
   */
  public final class ChartIQActivitySubcomponentBuilder extends ActivityBuilder_BindChartIQActivity$ChartIQActivitySubcomponent.Builder {
    public ChartIQActivityModule chartIQActivityModule;

    public ChartIQActivity seedInstance;

    private ChartIQActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(ChartIQActivity arg0) {
      // A null activity fails here, at the moment it is passed in. It does not get deferred until
      // build().
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindChartIQActivity$ChartIQActivitySubcomponent build() {
      // The module field is public and may be set beforehand. Only when it is still null does a
      // fresh default module get used.
      if (chartIQActivityModule == null) {
        this.chartIQActivityModule = new ChartIQActivityModule();
      }
      // This runs after the module default, so a missing module never fails the build. A seed
      // instance that was never set makes the build throw instead of producing a subcomponent with
      // nothing to inject.
      Preconditions.checkBuilderRequirement(seedInstance, ChartIQActivity.class);
      return new ChartIQActivitySubcomponentImpl(chartIQActivityModule, seedInstance);
    }
  }

  public final class ChartDefaultActivitySubcomponentImpl implements ActivityBuilder_BindChartDefaultActivity$ChartDefaultActivitySubcomponent {
    public final ChartDefaultActivityModule chartDefaultActivityModule;

    private ChartDefaultActivitySubcomponentImpl(ChartDefaultActivityModule chartDefaultActivityModuleParam,
        ChartDefaultActivity seedInstance) {
      this.chartDefaultActivityModule = chartDefaultActivityModuleParam;
    }

    /**
     * Same contract as the ChartIQ view model: every call builds another view model.
     */
    public final ChartDefaultViewModel getChartDefaultViewModel() {
      // Same rule as the ChartIQ case. The data manager comes from the outer component's provider
      // on every call, and the scheduler comes straight from the app module, with no caching in
      // between.
      return ChartDefaultActivityModule_ProvideChartDefaultViewModelFactory.proxyProvideChartDefaultViewModel(chartDefaultActivityModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
    }

    @Override
    public void inject(ChartDefaultActivity arg0) {
      injectChartDefaultActivity(arg0);
    }

    public final ChartDefaultActivity injectChartDefaultActivity(ChartDefaultActivity instance) {
      // Each call assigns a newly built view model to the activity, the same as the ChartIQ
      // injection.
      ChartDefaultActivity_MembersInjector.injectChartDefaultViewModel(instance, getChartDefaultViewModel());
      return instance;
    }
  }

  /**
   * Follows the same order as the ChartIQ builder: a null seed is rejected right away, the module
   * defaults on build, and a missing seed fails the build.
   */
  public final class ChartDefaultActivitySubcomponentBuilder extends ActivityBuilder_BindChartDefaultActivity$ChartDefaultActivitySubcomponent.Builder {
    public ChartDefaultActivityModule chartDefaultActivityModule;

    public ChartDefaultActivity seedInstance;

    private ChartDefaultActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(ChartDefaultActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindChartDefaultActivity$ChartDefaultActivitySubcomponent build() {
      if (chartDefaultActivityModule == null) {
        this.chartDefaultActivityModule = new ChartDefaultActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ChartDefaultActivity.class);
      return new ChartDefaultActivitySubcomponentImpl(chartDefaultActivityModule, seedInstance);
    }
  }

  /**
   * Follows the same three rules as the chart builders: it rejects a null seed, fills in a default
   * module, and requires the seed before building.
   */
  public final class TradingViewActivitySubcomponentBuilder extends ActivityBuilder_BindTradingViewActivity$TradingViewActivitySubcomponent.Builder {
    public TradingViewActivityModule tradingViewActivityModule;

    public TradingViewActivity seedInstance;

    private TradingViewActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(TradingViewActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindTradingViewActivity$TradingViewActivitySubcomponent build() {
      // A module set by the caller is kept. A new one is made only when the field is still null.
      if (tradingViewActivityModule == null) {
        this.tradingViewActivityModule = new TradingViewActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TradingViewActivity.class);
      return new TradingViewActivitySubcomponentImpl(tradingViewActivityModule, seedInstance);
    }
  }

  /**
   * Holds one builder provider per fragment shown under the login activity. Its map merges those
   * twenty with the six activity builders of the outer component, so one lookup table serves both
   * activities and fragments.
   */
  public final class LoginActivitySubcomponentImpl implements ActivityBuilder_BindLoginActivity$LoginActivitySubcomponent {
    public final LoginActivityModule loginActivityModule;

    public Provider<GuestUserEmailLoginFragmentProvider_ProvideGuestUserEmailLoginFragmentFactory$GuestUserEmailLoginFragmentSubcomponent.Builder> guestUserEmailLoginFragmentSubcomponentBuilderProvider;

    public Provider<OtpVerificationFragmentProvider_ProvideEmailOtpFragmentFactory$OtpVerificationFragmentSubcomponent.Builder> otpVerificationFragmentSubcomponentBuilderProvider;

    public Provider<GuestUserMobileLoginFragmentProvider_ProvideGuestUserMobileLoginFragmentFactory$GuestUserMobileLoginFragmentSubcomponent.Builder> guestUserMobileLoginFragmentSubcomponentBuilderProvider;

    public Provider<ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent.Builder> changePasswordFragmentSubcomponentBuilderProvider;

    public Provider<ForgotPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentSubcomponentBuilderProvider;

    public Provider<LoginScreenFragmentProvider_ProvideLoginScreenFragmentFactory$LoginScreenFragmentSubcomponent.Builder> loginScreenFragmentSubcomponentBuilderProvider;

    public Provider<OpenAccountFragmentProvider_ProvideOpenAccountFragmentFactory$OpenAccountFragmentSubcomponent.Builder> openAccountFragmentSubcomponentBuilderProvider;

    public Provider<RecoverPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$RecoverPasswordFragmentSubcomponent.Builder> recoverPasswordFragmentSubcomponentBuilderProvider;

    public Provider<SaveImageFragmentProvider_ProvideSaveImageFragmentFactory$SaveImageFragmentSubcomponent.Builder> saveImageFragmentSubcomponentBuilderProvider;

    public Provider<SelectedQueFragmentProvider_ProvideSelectedQueFragmentFactory$SelectedQueFragmentSubcomponent.Builder> selectedQueFragmentSubcomponentBuilderProvider;

    public Provider<TwentyQueFragmentProvider_ProvideTwentyQueFragmentFactory$TwentyQueFragmentSubcomponent.Builder> twentyQueFragmentSubcomponentBuilderProvider;

    public Provider<TwoFaAnsFragmentProvider_ProvideTwoFaAnsFragmentFactory$TwoFaAnsFragmentSubcomponent.Builder> twoFaAnsFragmentSubcomponentBuilderProvider;

    public Provider<BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent.Builder> balanceFragmentSubcomponentBuilderProvider;

    public Provider<ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent.Builder> changeTwoFaAnsFragmentSubcomponentBuilderProvider;

    public Provider<ChangePasswordTabFragmentProvider_ProvideOrderStatusTabFragmentFactory$ChangePasswordTabFragmentSubcomponent.Builder> changePasswordTabFragmentSubcomponentBuilderProvider;

    public Provider<LoginHelpFragmentProvider_ProvideLoginHelpFragmentFactory$LoginHelpFragmentSubcomponent.Builder> loginHelpFragmentSubcomponentBuilderProvider;

    public Provider<EnterPinFragmentProvider_ProvideEnterPinFragmentFactory$EnterPinFragmentSubcomponent.Builder> enterPinFragmentSubcomponentBuilderProvider;

    public Provider<SetPinFragmentProvider_ProvideSetPinFragmentFactory$SetPinFragmentSubcomponent.Builder> setPinFragmentSubcomponentBuilderProvider;

    public Provider<EnterOTPFragmentProvider_ProvideEnterOTPFragmentFactory$EnterOTPFragmentSubcomponent.Builder> enterOTPFragmentSubcomponentBuilderProvider;

    public Provider<EnterTOTPFragmentProvider_ProvideEnterOTPFragmentFactory$EnterTOTPFragmentSubcomponent.Builder> enterTOTPFragmentSubcomponentBuilderProvider;

    private LoginActivitySubcomponentImpl(LoginActivityModule loginActivityModuleParam,
        LoginActivity seedInstance) {
      this.loginActivityModule = loginActivityModuleParam;
      // The map method reads the fragment builder provider fields as they stand when it is called.
      // Those fields have to be in place before any lookup, or the map holds null values for them.
      initialize(loginActivityModuleParam, seedInstance);
    }

    // Activity and fragment classes mapped to the builders of their injectors
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The capacity of 26 is the exact entry count: six activities from the outer component plus
      // twenty fragments from this one. Adding or removing a binding should change the number to
      // match. Keys are the exact classes, so a subclass not listed gets no entry of its own. The
      // raw (Provider) casts are needed because each field's declared type is a specific
      // subcomponent Builder, which the compiler won't convert to
      // Provider<AndroidInjector.Factory<?>> directly.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(26).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentBuilderProvider).put(ChartIQActivity.class, (Provider) DaggerAppComponent.this.chartIQActivitySubcomponentBuilderProvider).put(ChartDefaultActivity.class, (Provider) DaggerAppComponent.this.chartDefaultActivitySubcomponentBuilderProvider).put(TradingViewActivity.class, (Provider) DaggerAppComponent.this.tradingViewActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider).put(GuestUserEmailLoginFragment.class, (Provider) guestUserEmailLoginFragmentSubcomponentBuilderProvider).put(OtpVerificationFragment.class, (Provider) otpVerificationFragmentSubcomponentBuilderProvider).put(GuestUserMobileLoginFragment.class, (Provider) guestUserMobileLoginFragmentSubcomponentBuilderProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentBuilderProvider).put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentSubcomponentBuilderProvider).put(LoginScreenFragment.class, (Provider) loginScreenFragmentSubcomponentBuilderProvider).put(OpenAccountFragment.class, (Provider) openAccountFragmentSubcomponentBuilderProvider).put(RecoverPasswordFragment.class, (Provider) recoverPasswordFragmentSubcomponentBuilderProvider).put(SaveImageFragment.class, (Provider) saveImageFragmentSubcomponentBuilderProvider).put(SelectedQueFragment.class, (Provider) selectedQueFragmentSubcomponentBuilderProvider).put(TwentyQueFragment.class, (Provider) twentyQueFragmentSubcomponentBuilderProvider).put(TwoFaAnsFragment.class, (Provider) twoFaAnsFragmentSubcomponentBuilderProvider).put(BalanceFragment.class, (Provider) balanceFragmentSubcomponentBuilderProvider).put(ChangeTwoFaAnsFragment.class, (Provider) changeTwoFaAnsFragmentSubcomponentBuilderProvider).put(ChangePasswordTabFragment.class, (Provider) changePasswordTabFragmentSubcomponentBuilderProvider).put(LoginHelpFragment.class, (Provider) loginHelpFragmentSubcomponentBuilderProvider).put(EnterPinFragment.class, (Provider) enterPinFragmentSubcomponentBuilderProvider).put(SetPinFragment.class, (Provider) setPinFragmentSubcomponentBuilderProvider).put(EnterOTPFragment.class, (Provider) enterOTPFragmentSubcomponentBuilderProvider).put(EnterTOTPFragment.class, (Provider) enterTOTPFragmentSubcomponentBuilderProvider).build();
    }

  }
}
