package com.solnonex.xts.di.components;

import androidx.lifecycle.ViewModelProvider;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindLoginActivity$LoginActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.login.changeTab.ChangePasswordTabFragment;
import com.solnonex.xts.view.login.changeTab.ChangePasswordTabFragmentModule;
import com.solnonex.xts.view.login.changeTab.ChangePasswordTabFragmentModule_ChangePasswordTabViewModelFactory;
import com.solnonex.xts.view.login.changeTab.ChangePasswordTabFragmentModule_ProvideChangePasswordTabViewModelFactory;
import com.solnonex.xts.view.login.changeTab.ChangePasswordTabFragmentProvider_ProvideOrderStatusTabFragmentFactory$ChangePasswordTabFragmentSubcomponent;
import com.solnonex.xts.view.login.changeTab.ChangePasswordTabFragment_MembersInjector;
import com.solnonex.xts.view.login.changeTab.ChangePasswordTabViewModel;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaAnsFragment;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaAnsFragment_MembersInjector;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaAnsViewModel;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaFragmentModule;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaFragmentModule_ChangeTwoFaViewModelFactory;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaFragmentModule_ProvideChangeTwoFaViewModelFactory;
import com.solnonex.xts.view.login.loginHelp.LoginHelpFragment;
import com.solnonex.xts.view.login.loginHelp.LoginHelpFragmentModule;
import com.solnonex.xts.view.login.loginHelp.LoginHelpFragmentModule_LoginHelpViewModelFactory;
import com.solnonex.xts.view.login.loginHelp.LoginHelpFragmentProvider_ProvideLoginHelpFragmentFactory$LoginHelpFragmentSubcomponent;
import com.solnonex.xts.view.login.loginHelp.LoginHelpFragment_MembersInjector;
import com.solnonex.xts.view.login.loginHelp.LoginHelpViewModel;
import com.solnonex.xts.view.login.otp.EnterOTPFragment;
import com.solnonex.xts.view.login.otp.EnterOTPFragmentModule;
import com.solnonex.xts.view.login.otp.EnterOTPFragmentModule_EnterOTPViewModelFactory;
import com.solnonex.xts.view.login.otp.EnterOTPFragmentModule_ProvideEnterOTPViewModelFactory;
import com.solnonex.xts.view.login.otp.EnterOTPFragmentProvider_ProvideEnterOTPFragmentFactory$EnterOTPFragmentSubcomponent;
import com.solnonex.xts.view.login.otp.EnterOTPFragment_MembersInjector;
import com.solnonex.xts.view.login.otp.EnterOTPViewModel;
import com.solnonex.xts.view.login.pin.enterPin.EnterPinFragment;
import com.solnonex.xts.view.login.pin.enterPin.EnterPinFragmentModule;
import com.solnonex.xts.view.login.pin.enterPin.EnterPinFragmentModule_EnterPinViewModelFactory;
import com.solnonex.xts.view.login.pin.enterPin.EnterPinFragmentModule_ProvideEnterPinViewModelFactory;
import com.solnonex.xts.view.login.pin.enterPin.EnterPinFragmentProvider_ProvideEnterPinFragmentFactory$EnterPinFragmentSubcomponent;
import com.solnonex.xts.view.login.pin.enterPin.EnterPinFragment_MembersInjector;
import com.solnonex.xts.view.login.pin.enterPin.EnterPinViewModel;
import com.solnonex.xts.view.login.pin.setPin.SetPinFragment;
import com.solnonex.xts.view.login.pin.setPin.SetPinFragmentModule;
import com.solnonex.xts.view.login.pin.setPin.SetPinFragmentModule_ProvideSetPinViewModelFactory;
import com.solnonex.xts.view.login.pin.setPin.SetPinFragmentModule_SetPinViewModelFactory;
import com.solnonex.xts.view.login.pin.setPin.SetPinFragmentProvider_ProvideSetPinFragmentFactory$SetPinFragmentSubcomponent;
import com.solnonex.xts.view.login.pin.setPin.SetPinFragment_MembersInjector;
import com.solnonex.xts.view.login.pin.setPin.SetPinViewModel;
import com.solnonex.xts.view.login.tOtp.EnterTOTPFragment;
import com.solnonex.xts.view.login.tOtp.EnterTOTPFragmentModule;
import com.solnonex.xts.view.login.tOtp.EnterTOTPFragmentProvider_ProvideEnterOTPFragmentFactory$EnterTOTPFragmentSubcomponent;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The subcomponent classes are inner (non-static) classes, so every one of them
 * reads appModule and provideDataManagerProvider from the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every view model getter below passes this to the scheduler provider method, so it must be
   * non-null before any fragment is injected.
   */
  public final AppModule appModule;

  /**
   * Not final and not assigned in this class. Every view model getter calls get() on it, so it
   * must hold a provider before the first inject call, or that call fails with a
   * NullPointerException.
   */
  public Provider<DataManager> provideDataManagerProvider;

  /**
   * Holds a builder and a subcomponent for each login fragment type. The builder checks the seeded
   * fragment, and the subcomponent fills that fragment's injected fields.
   */
  public final class LoginActivitySubcomponentImpl
      implements
          ActivityBuilder_BindLoginActivity$LoginActivitySubcomponent {

    /**
     * Builder contract shared by every fragment type below: seedInstance must be called with a
     * non-null fragment before build, and the module is optional.
     */
    public final class EnterTOTPFragmentSubcomponentBuilder
        extends EnterTOTPFragmentProvider_ProvideEnterOTPFragmentFactory$EnterTOTPFragmentSubcomponent.Builder {
      public EnterTOTPFragmentModule enterTOTPFragmentModule;

      public EnterTOTPFragment seedInstance;

      private EnterTOTPFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(EnterTOTPFragment instance) {
        // A null fragment fails here with a NullPointerException, at seeding time rather than at
        // build.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public EnterTOTPFragmentProvider_ProvideEnterOTPFragmentFactory$EnterTOTPFragmentSubcomponent build() {
        // This class has no module setter, so build uses a default-constructed module unless the
        // public field was assigned directly.
        if (enterTOTPFragmentModule == null) {
          this.enterTOTPFragmentModule = new EnterTOTPFragmentModule();
        }
        // Throws an IllegalStateException naming EnterTOTPFragment when seedInstance was never
        // called. The module default above is applied first, so the module field is set even when
        // this check fails.
        Preconditions.checkBuilderRequirement(seedInstance, EnterTOTPFragment.class);
        // Each build returns a separate subcomponent. Two subcomponents share only the enclosing
        // component's fields.
        return new EnterTOTPFragmentSubcomponentImpl(enterTOTPFragmentModule, seedInstance);
      }
    }

    public final class EnterOTPFragmentSubcomponentBuilder
        extends EnterOTPFragmentProvider_ProvideEnterOTPFragmentFactory$EnterOTPFragmentSubcomponent.Builder {
      public EnterOTPFragmentModule enterOTPFragmentModule;

      public EnterOTPFragment seedInstance;

      private EnterOTPFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(EnterOTPFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public EnterOTPFragmentProvider_ProvideEnterOTPFragmentFactory$EnterOTPFragmentSubcomponent build() {
        if (enterOTPFragmentModule == null) {
          this.enterOTPFragmentModule = new EnterOTPFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, EnterOTPFragment.class);
        return new EnterOTPFragmentSubcomponentImpl(enterOTPFragmentModule, seedInstance);
      }
    }

    /**
     * No state is cached in this class. Each getter call goes back to the module and to the root
     * DataManager provider.
     */
    public final class EnterOTPFragmentSubcomponentImpl
        implements EnterOTPFragmentProvider_ProvideEnterOTPFragmentFactory$EnterOTPFragmentSubcomponent {
      public final EnterOTPFragmentModule enterOTPFragmentModule;

      /**
       * The seeded fragment is accepted but not stored. Injection acts only on the argument passed
       * to inject.
       */
      private EnterOTPFragmentSubcomponentImpl(EnterOTPFragmentModule enterOTPFragmentModuleParam,
          EnterOTPFragment seedInstance) {

        this.enterOTPFragmentModule = enterOTPFragmentModuleParam;
      }

      @Override
      public void inject(EnterOTPFragment arg0) {
        injectEnterOTPFragment(arg0);
      }

      public final EnterOTPViewModel getEnterOTPViewModel() {
        // Calls the module on every invocation, with a DataManager from the root provider and a
        // scheduler provider from AppModule. Nothing here keeps the result.
        return EnterOTPFragmentModule_EnterOTPViewModelFactory.proxyEnterOTPViewModel(enterOTPFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        // Calls getEnterOTPViewModel again. The factory therefore wraps the result of a second
        // module call, not the instance injected into the field.
        return EnterOTPFragmentModule_ProvideEnterOTPViewModelFactory.proxyProvideEnterOTPViewModel(enterOTPFragmentModule, getEnterOTPViewModel());
      }

      public final EnterOTPFragment injectEnterOTPFragment(EnterOTPFragment instance) {
        // The field and the factory each come from their own module call. Swapping these two lines
        // changes only the order of those calls.
        EnterOTPFragment_MembersInjector.injectEnterOTPViewModel(instance, getEnterOTPViewModel());
        EnterOTPFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Same seed and module rules as the EnterTOTP builder above.
     */
    public final class SetPinFragmentSubcomponentBuilder
        extends SetPinFragmentProvider_ProvideSetPinFragmentFactory$SetPinFragmentSubcomponent.Builder {
      public SetPinFragmentModule setPinFragmentModule;

      public SetPinFragment seedInstance;

      private SetPinFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(SetPinFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SetPinFragmentProvider_ProvideSetPinFragmentFactory$SetPinFragmentSubcomponent build() {
        if (setPinFragmentModule == null) {
          this.setPinFragmentModule = new SetPinFragmentModule();
        }
        // Throws an IllegalStateException naming SetPinFragment if no fragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, SetPinFragment.class);
        return new SetPinFragmentSubcomponentImpl(setPinFragmentModule, seedInstance);
      }
    }

    public final class SetPinFragmentSubcomponentImpl
        implements SetPinFragmentProvider_ProvideSetPinFragmentFactory$SetPinFragmentSubcomponent {
      public final SetPinFragmentModule setPinFragmentModule;

      /**
       * Like the other subcomponents, it ignores the seeded fragment after construction.
       */
      private SetPinFragmentSubcomponentImpl(SetPinFragmentModule setPinFragmentModuleParam,
          SetPinFragment seedInstance) {

        this.setPinFragmentModule = setPinFragmentModuleParam;
      }

      @Override
      public void inject(SetPinFragment arg0) {
        injectSetPinFragment(arg0);
      }

      public final SetPinViewModel getSetPinViewModel() {
        // Runs the module method afresh on each call. One injection calls it twice: once for the
        // field and once inside getFactory.
        return SetPinFragmentModule_SetPinViewModelFactory.proxySetPinViewModel(setPinFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        // Wraps a view model from a separate getSetPinViewModel call, not the one set on the
        // fragment's field.
        return SetPinFragmentModule_ProvideSetPinViewModelFactory.proxyProvideSetPinViewModel(setPinFragmentModule, getSetPinViewModel());
      }

      public final SetPinFragment injectSetPinFragment(SetPinFragment instance) {
        SetPinFragment_MembersInjector.injectSetPinViewModel(instance, getSetPinViewModel());
        SetPinFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Same seed and module rules as the EnterTOTP builder above.
     */
    public final class EnterPinFragmentSubcomponentBuilder
        extends EnterPinFragmentProvider_ProvideEnterPinFragmentFactory$EnterPinFragmentSubcomponent.Builder {
      public EnterPinFragmentModule enterPinFragmentModule;

      public EnterPinFragment seedInstance;

      private EnterPinFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(EnterPinFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public EnterPinFragmentProvider_ProvideEnterPinFragmentFactory$EnterPinFragmentSubcomponent build() {
        if (enterPinFragmentModule == null) {
          this.enterPinFragmentModule = new EnterPinFragmentModule();
        }
        // Throws an IllegalStateException naming EnterPinFragment if no fragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, EnterPinFragment.class);
        return new EnterPinFragmentSubcomponentImpl(enterPinFragmentModule, seedInstance);
      }
    }

    public final class EnterPinFragmentSubcomponentImpl
        implements EnterPinFragmentProvider_ProvideEnterPinFragmentFactory$EnterPinFragmentSubcomponent {
      public final EnterPinFragmentModule enterPinFragmentModule;

      private EnterPinFragmentSubcomponentImpl(EnterPinFragmentModule enterPinFragmentModuleParam,
          EnterPinFragment seedInstance) {

        this.enterPinFragmentModule = enterPinFragmentModuleParam;
      }

      @Override
      public void inject(EnterPinFragment arg0) {
        injectEnterPinFragment(arg0);
      }

      public final EnterPinViewModel getEnterPinViewModel() {
        // Each call yields a fresh module invocation, and through it a DataManager from the root
        // provider.
        return EnterPinFragmentModule_EnterPinViewModelFactory.proxyEnterPinViewModel(enterPinFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        // A second view model call happens here, separate from the one used for the field
        // injection.
        return EnterPinFragmentModule_ProvideEnterPinViewModelFactory.proxyProvideEnterPinViewModel(enterPinFragmentModule, getEnterPinViewModel());
      }

      public final EnterPinFragment injectEnterPinFragment(EnterPinFragment instance) {
        EnterPinFragment_MembersInjector.injectEnterPinViewModel(instance, getEnterPinViewModel());
        EnterPinFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Same seed and module rules as the EnterTOTP builder above.
     */
    public final class LoginHelpFragmentSubcomponentBuilder
        extends LoginHelpFragmentProvider_ProvideLoginHelpFragmentFactory$LoginHelpFragmentSubcomponent.Builder {
      public LoginHelpFragmentModule loginHelpFragmentModule;

      public LoginHelpFragment seedInstance;

      private LoginHelpFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(LoginHelpFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public LoginHelpFragmentProvider_ProvideLoginHelpFragmentFactory$LoginHelpFragmentSubcomponent build() {
        if (loginHelpFragmentModule == null) {
          this.loginHelpFragmentModule = new LoginHelpFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, LoginHelpFragment.class);
        return new LoginHelpFragmentSubcomponentImpl(loginHelpFragmentModule, seedInstance);
      }
    }

    /**
     * Unlike the other subcomponents, this one injects only the view model. LoginHelpFragment
     * receives no ViewModelProvider.Factory here.
     */
    public final class LoginHelpFragmentSubcomponentImpl
        implements LoginHelpFragmentProvider_ProvideLoginHelpFragmentFactory$LoginHelpFragmentSubcomponent {
      public final LoginHelpFragmentModule loginHelpFragmentModule;

      private LoginHelpFragmentSubcomponentImpl(LoginHelpFragmentModule loginHelpFragmentModuleParam,
          LoginHelpFragment seedInstance) {

        this.loginHelpFragmentModule = loginHelpFragmentModuleParam;
      }

      @Override
      public void inject(LoginHelpFragment arg0) {
        injectLoginHelpFragment(arg0);
      }

      public final LoginHelpViewModel getLoginHelpViewModel() {
        return LoginHelpFragmentModule_LoginHelpViewModelFactory.proxyLoginHelpViewModel(loginHelpFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      /**
       * One module call per injection, since there is no factory that would call the getter a
       * second time.
       */
      public final LoginHelpFragment injectLoginHelpFragment(LoginHelpFragment instance) {
        LoginHelpFragment_MembersInjector.injectLoginHelpViewModel(instance, getLoginHelpViewModel());
        return instance;
      }
    }

    /**
     * Same seed and module rules as the EnterTOTP builder above.
     */
    public final class ChangePasswordTabFragmentSubcomponentBuilder
        extends ChangePasswordTabFragmentProvider_ProvideOrderStatusTabFragmentFactory$ChangePasswordTabFragmentSubcomponent.Builder {
      public ChangePasswordTabFragmentModule changePasswordTabFragmentModule;

      public ChangePasswordTabFragment seedInstance;

      private ChangePasswordTabFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(ChangePasswordTabFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ChangePasswordTabFragmentProvider_ProvideOrderStatusTabFragmentFactory$ChangePasswordTabFragmentSubcomponent build() {
        if (changePasswordTabFragmentModule == null) {
          this.changePasswordTabFragmentModule = new ChangePasswordTabFragmentModule();
        }
        // Throws an IllegalStateException naming ChangePasswordTabFragment if no fragment was
        // seeded.
        Preconditions.checkBuilderRequirement(seedInstance, ChangePasswordTabFragment.class);
        return new ChangePasswordTabFragmentSubcomponentImpl(changePasswordTabFragmentModule, seedInstance);
      }
    }

    public final class ChangePasswordTabFragmentSubcomponentImpl
        implements ChangePasswordTabFragmentProvider_ProvideOrderStatusTabFragmentFactory$ChangePasswordTabFragmentSubcomponent {
      public final ChangePasswordTabFragmentModule changePasswordTabFragmentModule;

      private ChangePasswordTabFragmentSubcomponentImpl(
          ChangePasswordTabFragmentModule changePasswordTabFragmentModuleParam,
          ChangePasswordTabFragment seedInstance) {

        this.changePasswordTabFragmentModule = changePasswordTabFragmentModuleParam;
      }

      @Override
      public void inject(ChangePasswordTabFragment arg0) {
        injectChangePasswordTabFragment(arg0);
      }

      public final ChangePasswordTabViewModel getChangePasswordTabViewModel() {
        return ChangePasswordTabFragmentModule_ChangePasswordTabViewModelFactory.proxyChangePasswordTabViewModel(changePasswordTabFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        // Calls getChangePasswordTabViewModel again, so the factory wraps a separate module result
        // from the injected field.
        return ChangePasswordTabFragmentModule_ProvideChangePasswordTabViewModelFactory.proxyProvideChangePasswordTabViewModel(changePasswordTabFragmentModule, getChangePasswordTabViewModel());
      }

      public final ChangePasswordTabFragment injectChangePasswordTabFragment(ChangePasswordTabFragment instance) {
        // The two injections are independent. Each one builds its own view model through the
        // module.
        ChangePasswordTabFragment_MembersInjector.injectChangePasswordTabViewModel(instance, getChangePasswordTabViewModel());
        ChangePasswordTabFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    public final class ChangeTwoFaAnsFragmentSubcomponentBuilder
        extends ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent.Builder {
      public ChangeTwoFaFragmentModule changeTwoFaFragmentModule;

      public ChangeTwoFaAnsFragment seedInstance;

      private ChangeTwoFaAnsFragmentSubcomponentBuilder() {}
    }

    /**
     * Takes a ChangeTwoFaFragmentModule, whose name differs from the fragment's, and stores only
     * that module. The seeded fragment is dropped as in the other subcomponents.
     */
    public final class ChangeTwoFaAnsFragmentSubcomponentImpl
        implements ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent {
      public final ChangeTwoFaFragmentModule changeTwoFaFragmentModule;

      private ChangeTwoFaAnsFragmentSubcomponentImpl(
          ChangeTwoFaFragmentModule changeTwoFaFragmentModuleParam,
          ChangeTwoFaAnsFragment seedInstance) {

        this.changeTwoFaFragmentModule = changeTwoFaFragmentModuleParam;
      }

      @Override
      public void inject(ChangeTwoFaAnsFragment arg0) {
        injectChangeTwoFaAnsFragment(arg0);
      }

      public final ChangeTwoFaAnsViewModel getChangeTwoFaAnsViewModel() {
        // Uses the ChangeTwoFaFragmentModule factory for the view model, with the root DataManager
        // and the AppModule scheduler provider.
        return ChangeTwoFaFragmentModule_ChangeTwoFaViewModelFactory.proxyChangeTwoFaViewModel(changeTwoFaFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        // A second getChangeTwoFaAnsViewModel call. The factory does not share the instance that
        // goes into the field.
        return ChangeTwoFaFragmentModule_ProvideChangeTwoFaViewModelFactory.proxyProvideChangeTwoFaViewModel(changeTwoFaFragmentModule, getChangeTwoFaAnsViewModel());
      }

      public final ChangeTwoFaAnsFragment injectChangeTwoFaAnsFragment(ChangeTwoFaAnsFragment instance) {
        ChangeTwoFaAnsFragment_MembersInjector.injectChangeTwoFaAnsViewModel(instance, getChangeTwoFaAnsViewModel());
        ChangeTwoFaAnsFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }
  }
}
