package com.solnonex.xts.di.components;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindLoginActivity$LoginActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.balance.BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent;
import com.solnonex.xts.view.login.LoginActivity;
import com.solnonex.xts.view.login.LoginActivityModule;
import com.solnonex.xts.view.login.LoginActivityModule_ProvideLoginViewModelFactory;
import com.solnonex.xts.view.login.LoginActivity_MembersInjector;
import com.solnonex.xts.view.login.LoginViewModel;
import com.solnonex.xts.view.login.changePass.ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent;
import com.solnonex.xts.view.login.changeTab.ChangePasswordTabFragmentProvider_ProvideOrderStatusTabFragmentFactory$ChangePasswordTabFragmentSubcomponent;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent;
import com.solnonex.xts.view.login.forgotPass.ForgotPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$ForgotPasswordFragmentSubcomponent;
import com.solnonex.xts.view.login.guestUserEmailLogin.GuestUserEmailLoginFragmentProvider_ProvideGuestUserEmailLoginFragmentFactory$GuestUserEmailLoginFragmentSubcomponent;
import com.solnonex.xts.view.login.guestUserMobileLogin.GuestUserMobileLoginFragmentProvider_ProvideGuestUserMobileLoginFragmentFactory$GuestUserMobileLoginFragmentSubcomponent;
import com.solnonex.xts.view.login.loginHelp.LoginHelpFragmentProvider_ProvideLoginHelpFragmentFactory$LoginHelpFragmentSubcomponent;
import com.solnonex.xts.view.login.mainLogin.LoginScreenFragmentProvider_ProvideLoginScreenFragmentFactory$LoginScreenFragmentSubcomponent;
import com.solnonex.xts.view.login.openAc.OpenAccountFragmentProvider_ProvideOpenAccountFragmentFactory$OpenAccountFragmentSubcomponent;
import com.solnonex.xts.view.login.otp.EnterOTPFragmentProvider_ProvideEnterOTPFragmentFactory$EnterOTPFragmentSubcomponent;
import com.solnonex.xts.view.login.otpVerification.OtpVerificationFragmentProvider_ProvideEmailOtpFragmentFactory$OtpVerificationFragmentSubcomponent;
import com.solnonex.xts.view.login.pin.enterPin.EnterPinFragmentProvider_ProvideEnterPinFragmentFactory$EnterPinFragmentSubcomponent;
import com.solnonex.xts.view.login.pin.setPin.SetPinFragmentProvider_ProvideSetPinFragmentFactory$SetPinFragmentSubcomponent;
import com.solnonex.xts.view.login.recoverPass.RecoverPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$RecoverPasswordFragmentSubcomponent;
import com.solnonex.xts.view.login.saveImage.SaveImageFragmentProvider_ProvideSaveImageFragmentFactory$SaveImageFragmentSubcomponent;
import com.solnonex.xts.view.login.selectedQue.SelectedQueFragmentProvider_ProvideSelectedQueFragmentFactory$SelectedQueFragmentSubcomponent;
import com.solnonex.xts.view.login.tOtp.EnterTOTPFragment;
import com.solnonex.xts.view.login.tOtp.EnterTOTPFragmentModule;
import com.solnonex.xts.view.login.tOtp.EnterTOTPFragmentModule_EnterTOTPViewModelFactory;
import com.solnonex.xts.view.login.tOtp.EnterTOTPFragmentModule_ProvideEnterTOTPViewModelFactory;
import com.solnonex.xts.view.login.tOtp.EnterTOTPFragmentProvider_ProvideEnterOTPFragmentFactory$EnterTOTPFragmentSubcomponent;
import com.solnonex.xts.view.login.tOtp.EnterTOTPFragment_MembersInjector;
import com.solnonex.xts.view.login.tOtp.EnterTOTPViewModel;
import com.solnonex.xts.view.login.twentyQue.TwentyQueFragmentProvider_ProvideTwentyQueFragmentFactory$TwentyQueFragmentSubcomponent;
import com.solnonex.xts.view.login.twoFaAns.TwoFaAnsFragmentProvider_ProvideTwoFaAnsFragmentFactory$TwoFaAnsFragmentSubcomponent;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root component that builds the app's objects from appModule and provideDataManagerProvider.
 * Inner subcomponents reach both through DaggerAppComponent.this, so a login subcomponent shares
 * the same data manager provider and module as the component that created it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read on every call to getLoginViewModel and getEnterTOTPViewModel, so it must be set before
   * any login or TOTP screen is injected. Because it is public and not final, replacing it later
   * changes where later view models get their DataManager, but not view models built already.
   */
  public Provider<DataManager> provideDataManagerProvider;

  /**
   * Asked for the scheduler provider every time a login or TOTP view model is built. Nothing in
   * this class keeps the result.
   */
  public final AppModule appModule;

  /**
   * Object graph for one LoginActivity. It holds one builder provider per fragment type hosted by
   * the login flow, plus the activity's module.
   */
  public final class LoginActivitySubcomponentImpl
      implements ActivityBuilder_BindLoginActivity$LoginActivitySubcomponent {
    /**
     * The provider fields below stay null until initialize runs. Reading them earlier gives a
     * NullPointerException rather than a builder.
     */
    public Provider<LoginScreenFragmentProvider_ProvideLoginScreenFragmentFactory$LoginScreenFragmentSubcomponent.Builder>
        loginScreenFragmentSubcomponentBuilderProvider;

    public Provider<GuestUserEmailLoginFragmentProvider_ProvideGuestUserEmailLoginFragmentFactory$GuestUserEmailLoginFragmentSubcomponent.Builder>
        guestUserEmailLoginFragmentSubcomponentBuilderProvider;

    public Provider<GuestUserMobileLoginFragmentProvider_ProvideGuestUserMobileLoginFragmentFactory$GuestUserMobileLoginFragmentSubcomponent.Builder>
        guestUserMobileLoginFragmentSubcomponentBuilderProvider;

    public Provider<OtpVerificationFragmentProvider_ProvideEmailOtpFragmentFactory$OtpVerificationFragmentSubcomponent.Builder>
        otpVerificationFragmentSubcomponentBuilderProvider;

    public Provider<TwoFaAnsFragmentProvider_ProvideTwoFaAnsFragmentFactory$TwoFaAnsFragmentSubcomponent.Builder>
        twoFaAnsFragmentSubcomponentBuilderProvider;

    public Provider<ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent.Builder>
        changeTwoFaAnsFragmentSubcomponentBuilderProvider;

    public Provider<ForgotPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$ForgotPasswordFragmentSubcomponent.Builder>
        forgotPasswordFragmentSubcomponentBuilderProvider;

    public Provider<OpenAccountFragmentProvider_ProvideOpenAccountFragmentFactory$OpenAccountFragmentSubcomponent.Builder>
        openAccountFragmentSubcomponentBuilderProvider;

    public Provider<RecoverPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$RecoverPasswordFragmentSubcomponent.Builder>
        recoverPasswordFragmentSubcomponentBuilderProvider;

    public Provider<SaveImageFragmentProvider_ProvideSaveImageFragmentFactory$SaveImageFragmentSubcomponent.Builder>
        saveImageFragmentSubcomponentBuilderProvider;

    public Provider<SelectedQueFragmentProvider_ProvideSelectedQueFragmentFactory$SelectedQueFragmentSubcomponent.Builder>
        selectedQueFragmentSubcomponentBuilderProvider;

    public Provider<TwentyQueFragmentProvider_ProvideTwentyQueFragmentFactory$TwentyQueFragmentSubcomponent.Builder>
        twentyQueFragmentSubcomponentBuilderProvider;

    public Provider<BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent.Builder>
        balanceFragmentSubcomponentBuilderProvider;

    public Provider<ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent.Builder>
        changePasswordFragmentSubcomponentBuilderProvider;

    public Provider<ChangePasswordTabFragmentProvider_ProvideOrderStatusTabFragmentFactory$ChangePasswordTabFragmentSubcomponent.Builder>
        changePasswordTabFragmentSubcomponentBuilderProvider;

    public Provider<LoginHelpFragmentProvider_ProvideLoginHelpFragmentFactory$LoginHelpFragmentSubcomponent.Builder>
        loginHelpFragmentSubcomponentBuilderProvider;

    public Provider<EnterPinFragmentProvider_ProvideEnterPinFragmentFactory$EnterPinFragmentSubcomponent.Builder>
        enterPinFragmentSubcomponentBuilderProvider;

    public Provider<SetPinFragmentProvider_ProvideSetPinFragmentFactory$SetPinFragmentSubcomponent.Builder>
        setPinFragmentSubcomponentBuilderProvider;

    public Provider<EnterOTPFragmentProvider_ProvideEnterOTPFragmentFactory$EnterOTPFragmentSubcomponent.Builder>
        enterOTPFragmentSubcomponentBuilderProvider;

    public Provider<EnterTOTPFragmentProvider_ProvideEnterOTPFragmentFactory$EnterTOTPFragmentSubcomponent.Builder>
        enterTOTPFragmentSubcomponentBuilderProvider;

    /**
     * Passed to the login view model factory on every getLoginViewModel call.
     */
    public final LoginActivityModule loginActivityModule;

    /**
     * Fills every fragment builder provider. Each get() returns a new builder, so every fragment
     * injection starts its own subcomponent and no fragment state is shared through these
     * providers. Adding a fragment type means adding a field, an assignment here and a builder
     * class together, or its provider stays null.
     */
    public final void initialize(final LoginActivityModule loginActivityModuleParam,
        final LoginActivity seedInstance) {
      this.loginScreenFragmentSubcomponentBuilderProvider =
          new Provider<
              LoginScreenFragmentProvider_ProvideLoginScreenFragmentFactory$LoginScreenFragmentSubcomponent.Builder>() {
            @Override
            public LoginScreenFragmentProvider_ProvideLoginScreenFragmentFactory$LoginScreenFragmentSubcomponent.Builder
                get() {
              return new LoginScreenFragmentSubcomponentBuilder();
            }
          };
      this.guestUserEmailLoginFragmentSubcomponentBuilderProvider =
          new Provider<
              GuestUserEmailLoginFragmentProvider_ProvideGuestUserEmailLoginFragmentFactory$GuestUserEmailLoginFragmentSubcomponent.Builder>() {
            @Override
            public GuestUserEmailLoginFragmentProvider_ProvideGuestUserEmailLoginFragmentFactory$GuestUserEmailLoginFragmentSubcomponent.Builder
                get() {
              return new GuestUserEmailLoginFragmentSubcomponentBuilder();
            }
          };
      this.guestUserMobileLoginFragmentSubcomponentBuilderProvider =
          new Provider<
              GuestUserMobileLoginFragmentProvider_ProvideGuestUserMobileLoginFragmentFactory$GuestUserMobileLoginFragmentSubcomponent.Builder>() {
            @Override
            public GuestUserMobileLoginFragmentProvider_ProvideGuestUserMobileLoginFragmentFactory$GuestUserMobileLoginFragmentSubcomponent.Builder
                get() {
              return new GuestUserMobileLoginFragmentSubcomponentBuilder();
            }
          };
      this.otpVerificationFragmentSubcomponentBuilderProvider =
          new Provider<
              OtpVerificationFragmentProvider_ProvideEmailOtpFragmentFactory$OtpVerificationFragmentSubcomponent.Builder>() {
            @Override
            public OtpVerificationFragmentProvider_ProvideEmailOtpFragmentFactory$OtpVerificationFragmentSubcomponent.Builder
                get() {
              return new OtpVerificationFragmentSubcomponentBuilder();
            }
          };
      this.twoFaAnsFragmentSubcomponentBuilderProvider =
          new Provider<
              TwoFaAnsFragmentProvider_ProvideTwoFaAnsFragmentFactory$TwoFaAnsFragmentSubcomponent.Builder>() {
            @Override
            public TwoFaAnsFragmentProvider_ProvideTwoFaAnsFragmentFactory$TwoFaAnsFragmentSubcomponent.Builder
                get() {
              return new TwoFaAnsFragmentSubcomponentBuilder();
            }
          };
      this.changeTwoFaAnsFragmentSubcomponentBuilderProvider =
          new Provider<
              ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent.Builder>() {
            @Override
            public ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent.Builder
                get() {
              return new ChangeTwoFaAnsFragmentSubcomponentBuilder();
            }
          };
      this.forgotPasswordFragmentSubcomponentBuilderProvider =
          new Provider<
              ForgotPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$ForgotPasswordFragmentSubcomponent.Builder>() {
            @Override
            public ForgotPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$ForgotPasswordFragmentSubcomponent.Builder
                get() {
              return new ForgotPasswordFragmentSubcomponentBuilder();
            }
          };
      this.openAccountFragmentSubcomponentBuilderProvider =
          new Provider<
              OpenAccountFragmentProvider_ProvideOpenAccountFragmentFactory$OpenAccountFragmentSubcomponent.Builder>() {
            @Override
            public OpenAccountFragmentProvider_ProvideOpenAccountFragmentFactory$OpenAccountFragmentSubcomponent.Builder
                get() {
              return new OpenAccountFragmentSubcomponentBuilder();
            }
          };
      this.recoverPasswordFragmentSubcomponentBuilderProvider =
          new Provider<
              RecoverPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$RecoverPasswordFragmentSubcomponent.Builder>() {
            @Override
            public RecoverPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$RecoverPasswordFragmentSubcomponent.Builder
                get() {
              return new RecoverPasswordFragmentSubcomponentBuilder();
            }
          };
      this.saveImageFragmentSubcomponentBuilderProvider =
          new Provider<
              SaveImageFragmentProvider_ProvideSaveImageFragmentFactory$SaveImageFragmentSubcomponent.Builder>() {
            @Override
            public SaveImageFragmentProvider_ProvideSaveImageFragmentFactory$SaveImageFragmentSubcomponent.Builder
                get() {
              return new SaveImageFragmentSubcomponentBuilder();
            }
          };
      this.selectedQueFragmentSubcomponentBuilderProvider =
          new Provider<
              SelectedQueFragmentProvider_ProvideSelectedQueFragmentFactory$SelectedQueFragmentSubcomponent.Builder>() {
            @Override
            public SelectedQueFragmentProvider_ProvideSelectedQueFragmentFactory$SelectedQueFragmentSubcomponent.Builder
                get() {
              return new SelectedQueFragmentSubcomponentBuilder();
            }
          };
      this.twentyQueFragmentSubcomponentBuilderProvider =
          new Provider<
              TwentyQueFragmentProvider_ProvideTwentyQueFragmentFactory$TwentyQueFragmentSubcomponent.Builder>() {
            @Override
            public TwentyQueFragmentProvider_ProvideTwentyQueFragmentFactory$TwentyQueFragmentSubcomponent.Builder
                get() {
              return new TwentyQueFragmentSubcomponentBuilder();
            }
          };
      this.balanceFragmentSubcomponentBuilderProvider =
          new Provider<
              BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent.Builder>() {
            @Override
            public BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent.Builder
                get() {
              return new BalanceFragmentSubcomponentBuilder();
            }
          };
      this.changePasswordFragmentSubcomponentBuilderProvider =
          new Provider<
              ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent.Builder>() {
            @Override
            public ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent.Builder
                get() {
              return new ChangePasswordFragmentSubcomponentBuilder();
            }
          };
      this.changePasswordTabFragmentSubcomponentBuilderProvider =
          new Provider<
              ChangePasswordTabFragmentProvider_ProvideOrderStatusTabFragmentFactory$ChangePasswordTabFragmentSubcomponent.Builder>() {
            @Override
            public ChangePasswordTabFragmentProvider_ProvideOrderStatusTabFragmentFactory$ChangePasswordTabFragmentSubcomponent.Builder
                get() {
              return new ChangePasswordTabFragmentSubcomponentBuilder();
            }
          };
      this.loginHelpFragmentSubcomponentBuilderProvider =
          new Provider<
              LoginHelpFragmentProvider_ProvideLoginHelpFragmentFactory$LoginHelpFragmentSubcomponent.Builder>() {
            @Override
            public LoginHelpFragmentProvider_ProvideLoginHelpFragmentFactory$LoginHelpFragmentSubcomponent.Builder
                get() {
              return new LoginHelpFragmentSubcomponentBuilder();
            }
          };
      this.enterPinFragmentSubcomponentBuilderProvider =
          new Provider<
              EnterPinFragmentProvider_ProvideEnterPinFragmentFactory$EnterPinFragmentSubcomponent.Builder>() {
            @Override
            public EnterPinFragmentProvider_ProvideEnterPinFragmentFactory$EnterPinFragmentSubcomponent.Builder
                get() {
              return new EnterPinFragmentSubcomponentBuilder();
            }
          };
      this.setPinFragmentSubcomponentBuilderProvider =
          new Provider<
              SetPinFragmentProvider_ProvideSetPinFragmentFactory$SetPinFragmentSubcomponent.Builder>() {
            @Override
            public SetPinFragmentProvider_ProvideSetPinFragmentFactory$SetPinFragmentSubcomponent.Builder
                get() {
              return new SetPinFragmentSubcomponentBuilder();
            }
          };
      this.enterOTPFragmentSubcomponentBuilderProvider =
          new Provider<
              EnterOTPFragmentProvider_ProvideEnterOTPFragmentFactory$EnterOTPFragmentSubcomponent.Builder>() {
            @Override
            public EnterOTPFragmentProvider_ProvideEnterOTPFragmentFactory$EnterOTPFragmentSubcomponent.Builder
                get() {
              return new EnterOTPFragmentSubcomponentBuilder();
            }
          };
      // TOTP entry is the only fragment here whose subcomponent body appears in this class
      // (EnterTOTPFragmentSubcomponentImpl below). Its builder is handed out the same way as the
      // others.
      this.enterTOTPFragmentSubcomponentBuilderProvider =
          new Provider<
              EnterTOTPFragmentProvider_ProvideEnterOTPFragmentFactory$EnterTOTPFragmentSubcomponent.Builder>() {
            @Override
            public EnterTOTPFragmentProvider_ProvideEnterOTPFragmentFactory$EnterTOTPFragmentSubcomponent.Builder
                get() {
              return new EnterTOTPFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Entry point used by the Android injector for LoginActivity. All work happens in
     * injectLoginActivity.
     */
    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    /**
     * Sets the fragment injector first, then the view model. The same instance is returned so
     * callers can chain the call. The activity's fragments can only be injected once the first
     * field is set.
     */
    public final LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      LoginActivity_MembersInjector.injectLoginViewModel(instance, getLoginViewModel());
      return instance;
    }

    /**
     * Builds the login view model from the activity module, the shared DataManager and a scheduler
     * provider fetched from appModule. Nothing is cached here, so every call goes back to the
     * module and to provideDataManagerProvider.get().
     */
    public final LoginViewModel getLoginViewModel() {
      return LoginActivityModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
          loginActivityModule,
          DaggerAppComponent.this.provideDataManagerProvider.get(),
          AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
              DaggerAppComponent.this.appModule));
    }

    /**
     * A new dispatching injector is built on each call. The string-keyed factory map is always
     * empty here, so only the class-keyed map decides which fragment classes can be injected. In
     * dagger.android, injecting a fragment class missing from that map throws
     * IllegalArgumentException.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Subcomponent for one EnterTOTPFragment. It holds only the fragment's module; the data
     * manager and scheduler come from the enclosing root component.
     */
    public final class EnterTOTPFragmentSubcomponentImpl
        implements EnterTOTPFragmentProvider_ProvideEnterOTPFragmentFactory$EnterTOTPFragmentSubcomponent {
      public final EnterTOTPFragmentModule enterTOTPFragmentModule;

      /**
       * Private, so instances come only from code inside this component.
       */
      private EnterTOTPFragmentSubcomponentImpl(
          EnterTOTPFragmentModule enterTOTPFragmentModuleParam, EnterTOTPFragment seedInstance) {
        this.enterTOTPFragmentModule = enterTOTPFragmentModuleParam;
      }

      /**
       * Builds the TOTP view model from the module, the shared DataManager and a scheduler
       * provider taken from appModule. Each call asks the module again, with no caching in this
       * class.
       */
      public final EnterTOTPViewModel getEnterTOTPViewModel() {
        return EnterTOTPFragmentModule_EnterTOTPViewModelFactory.proxyEnterTOTPViewModel(
            enterTOTPFragmentModule,
            DaggerAppComponent.this.provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      /**
       * Wraps a view model in a ViewModelProvider.Factory. It calls getEnterTOTPViewModel itself,
       * so each factory is built around its own module call rather than around a view model
       * already injected.
       */
      public final ViewModelProvider.Factory getFactory() {
        return EnterTOTPFragmentModule_ProvideEnterTOTPViewModelFactory.proxyProvideEnterTOTPViewModel(
            enterTOTPFragmentModule, getEnterTOTPViewModel());
      }

      /**
       * Called for each EnterTOTPFragment this subcomponent injects. All work happens in
       * injectEnterTOTPFragment.
       */
      @Override
      public void inject(EnterTOTPFragment arg0) {
        injectEnterTOTPFragment(arg0);
      }

      /**
       * The view model field and the factory are filled from two separate getEnterTOTPViewModel
       * calls. Whether the fragment's field and the model from the factory are the same object
       * depends on what the module returns. Code that needs one shared instance must not assume
       * this method provides it.
       */
      public final EnterTOTPFragment injectEnterTOTPFragment(EnterTOTPFragment instance) {
        EnterTOTPFragment_MembersInjector.injectEnterTOTPViewModel(instance, getEnterTOTPViewModel());
        // Runs after the view model field is set. Swapping these two lines changes only the order
        // of the module calls, not which objects the fragment receives.
        EnterTOTPFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }
  }
}
