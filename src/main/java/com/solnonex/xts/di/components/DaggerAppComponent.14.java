package com.solnonex.xts.di.components;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity$MainActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.holding.authorization.authorizationWebView.AuthWebViewFragment;
import com.solnonex.xts.view.holding.authorization.authorizationWebView.AuthWebViewFragmentModule;
import com.solnonex.xts.view.holding.authorization.authorizationWebView.AuthWebViewFragmentModule_ProvideSpanCalculatorFragmentModuleFactory;
import com.solnonex.xts.view.holding.authorization.authorizationWebView.AuthWebViewFragmentModule_SpanCalculatorFragmentModuleFactory;
import com.solnonex.xts.view.holding.authorization.authorizationWebView.AuthWebViewFragmentProvider_ProvideAuthWebViewFragmentFactory$AuthWebViewFragmentSubcomponent;
import com.solnonex.xts.view.holding.authorization.authorizationWebView.AuthWebViewFragment_MembersInjector;
import com.solnonex.xts.view.holding.authorization.authorizationWebView.AuthWebViewViewModel;
import com.solnonex.xts.view.holidayCalendar.HolidayAdapter;
import com.solnonex.xts.view.holidayCalendar.HolidayCalendarFragment;
import com.solnonex.xts.view.holidayCalendar.HolidayCalendarFragmentModule;
import com.solnonex.xts.view.holidayCalendar.HolidayCalendarFragmentModule_HolidayCalendarViewModelFactory;
import com.solnonex.xts.view.holidayCalendar.HolidayCalendarFragmentModule_ProvideHolidayAdapterFactory;
import com.solnonex.xts.view.holidayCalendar.HolidayCalendarFragmentModule_ProvideHolidayCalendarViewModelFactory;
import com.solnonex.xts.view.holidayCalendar.HolidayCalendarFragmentProvider_ProvideHolidayCalendarFragmentFactory$HolidayCalendarFragmentSubcomponent;
import com.solnonex.xts.view.holidayCalendar.HolidayCalendarFragment_MembersInjector;
import com.solnonex.xts.view.holidayCalendar.HolidayCalendarViewModel;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaAnsFragment;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaAnsFragment_MembersInjector;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaAnsViewModel;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaFragmentModule;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaFragmentModule_ChangeTwoFaViewModelFactory;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaFragmentModule_ProvideChangeTwoFaViewModelFactory;
import com.solnonex.xts.view.positionHolding.holding.authorization.AuthorizationFragment;
import com.solnonex.xts.view.positionHolding.holding.authorization.AuthorizationFragmentModule;
import com.solnonex.xts.view.positionHolding.holding.authorization.AuthorizationFragmentProvider_ProvidAuthorizationFragmentFactory$AuthorizationFragmentSubcomponent;
import com.solnonex.xts.view.sipOrder.SipFragment;
import com.solnonex.xts.view.sipOrder.SipFragmentModule;
import com.solnonex.xts.view.sipOrder.SipFragmentModule_ProvideSipViewModelFactory;
import com.solnonex.xts.view.sipOrder.SipFragmentModule_SipViewModelFactory;
import com.solnonex.xts.view.sipOrder.SipFragmentProvider_ProvideSipFragmentFactory$SipFragmentSubcomponent;
import com.solnonex.xts.view.sipOrder.SipFragment_MembersInjector;
import com.solnonex.xts.view.sipOrder.SipViewModel;
import com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookAdapter;
import com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookFragment;
import com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookFragmentModule;
import com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookFragmentModule_ProvideLinearLayoutManagerFactory;
import com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookFragmentModule_ProvideSipOrderBookAdapterFactory;
import com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookFragmentModule_ProvideSipOrderBookViewModelFactory;
import com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookFragmentModule_SipOrderBookViewModelFactory;
import com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookFragmentProvider_ProvideSipOrderBookFragmentFactory$SipOrderBookFragmentSubcomponent;
import com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookFragment_MembersInjector;
import com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the app module and the providers for the context and the data manager.
 * The fragment subcomponents below are inner classes, so they read these fields directly and do
 * not keep copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment subcomponent calls this module directly for a scheduler provider each time it
   * builds a view model. No held Provider sits in between.
   */
  public final AppModule appModule;

  public Provider<Context> provideContextProvider;

  public Provider<DataManager> provideDataManagerProvider;

  /**
   * Activity-level subcomponent. Each fragment gets a Builder and an Impl here. The Builder
   * collects the fragment and an optional module. The Impl builds the view model, its factory and
   * any adapters again on every inject call.
   */
  public final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {

    /**
     * Call seedInstance before build. Setting the module field is optional.
     */
    public final class SipOrderBookFragmentSubcomponentBuilder extends SipOrderBookFragmentProvider_ProvideSipOrderBookFragmentFactory$SipOrderBookFragmentSubcomponent.Builder {
      public SipOrderBookFragmentModule sipOrderBookFragmentModule;

      public SipOrderBookFragment seedInstance;

      private SipOrderBookFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(SipOrderBookFragment arg0) {
        // A null fragment is rejected here, when seeding, so build never sees a null seed.
        this.seedInstance = Preconditions.<SipOrderBookFragment>checkNotNull(arg0);
      }

      @Override
      public SipOrderBookFragmentProvider_ProvideSipOrderBookFragmentFactory$SipOrderBookFragmentSubcomponent build(
          ) {
        // A module placed in this field before build is used as-is. Otherwise a default one is
        // made with its no-argument constructor.
        if (sipOrderBookFragmentModule == null) {
          this.sipOrderBookFragmentModule = new SipOrderBookFragmentModule();
        }
        // This throws if seedInstance was never called. Together with the null check above, the
        // Impl always receives a non-null fragment.
        Preconditions.checkBuilderRequirement(seedInstance, SipOrderBookFragment.class);
        return new SipOrderBookFragmentSubcomponentImpl(sipOrderBookFragmentModule, seedInstance);
      }
    }

    public final class SipOrderBookFragmentSubcomponentImpl implements SipOrderBookFragmentProvider_ProvideSipOrderBookFragmentFactory$SipOrderBookFragmentSubcomponent {
      public final SipOrderBookFragmentModule sipOrderBookFragmentModule;

      public final SipOrderBookFragment seedInstance;

      /**
       * This is the only Impl here that stores the seeded fragment, because the layout manager is
       * built from it.
       */
      private SipOrderBookFragmentSubcomponentImpl(SipOrderBookFragmentModule sipOrderBookFragmentModuleParam, SipOrderBookFragment seedInstanceParam) {
        this.sipOrderBookFragmentModule = sipOrderBookFragmentModuleParam;
        this.seedInstance = seedInstanceParam;

      }

      @Override
      public void inject(SipOrderBookFragment arg0) {
        injectSipOrderBookFragment(arg0);
      }

      public final SipOrderBookViewModel getSipOrderBookViewModel() {
        // Nothing here caches the view model. Each call goes back through the module and asks the
        // data manager provider again. injectSipOrderBookFragment reaches this method three times:
        // directly, through getFactory and through getSipOrderBookAdapter. So the field, the
        // factory and the adapter each get the result of a separate call.
        return SipOrderBookFragmentModule_SipOrderBookViewModelFactory.proxySipOrderBookViewModel(sipOrderBookFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        // The factory wraps the view model from its own call to getSipOrderBookViewModel, not the
        // one already set on the fragment.
        return SipOrderBookFragmentModule_ProvideSipOrderBookViewModelFactory.proxyProvideSipOrderBookViewModel(sipOrderBookFragmentModule, getSipOrderBookViewModel());
      }

      public final LinearLayoutManager getLinearLayoutManager() {
        // The layout manager is built from the fragment given to the builder, not from the
        // instance passed to inject. The two match only when the caller injects the fragment it
        // seeded.
        return SipOrderBookFragmentModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(sipOrderBookFragmentModule, seedInstance);
      }

      public final SipOrderBookAdapter getSipOrderBookAdapter() {
        // The adapter gets the context and a view model from yet another getSipOrderBookViewModel
        // call.
        return SipOrderBookFragmentModule_ProvideSipOrderBookAdapterFactory.proxyProvideSipOrderBookAdapter(sipOrderBookFragmentModule, provideContextProvider.get(), getSipOrderBookViewModel());
      }

      /**
       * This sets the fragment's fields and returns the same instance. The steps do not use each
       * other's results, since every getter builds its own objects.
       */
      public final SipOrderBookFragment injectSipOrderBookFragment(SipOrderBookFragment instance) {
        SipOrderBookFragment_MembersInjector.injectSipOrderBookViewModel(instance, getSipOrderBookViewModel());
        SipOrderBookFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        SipOrderBookFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
        SipOrderBookFragment_MembersInjector.injectSipOrderBookAdapter(instance, getSipOrderBookAdapter());
        return instance;
      }
    }

    public final class SipFragmentSubcomponentBuilder extends SipFragmentProvider_ProvideSipFragmentFactory$SipFragmentSubcomponent.Builder {
      public SipFragmentModule sipFragmentModule;

      public SipFragment seedInstance;

      private SipFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(SipFragment arg0) {
        // A null fragment is rejected here, when seeding.
        this.seedInstance = Preconditions.<SipFragment>checkNotNull(arg0);
      }

      @Override
      public SipFragmentProvider_ProvideSipFragmentFactory$SipFragmentSubcomponent build() {
        // The module is defaulted only when none was set before build.
        if (sipFragmentModule == null) {
          this.sipFragmentModule = new SipFragmentModule();
        }
        // Building without a seeded fragment throws here.
        Preconditions.checkBuilderRequirement(seedInstance, SipFragment.class);
        return new SipFragmentSubcomponentImpl(sipFragmentModule, seedInstance);
      }
    }

    public final class SipFragmentSubcomponentImpl implements SipFragmentProvider_ProvideSipFragmentFactory$SipFragmentSubcomponent {
      public final SipFragmentModule sipFragmentModule;

      /**
       * The seeded fragment is checked by the builder but dropped. Nothing in this subcomponent
       * needs it, and only the instance passed to inject is changed.
       */
      private SipFragmentSubcomponentImpl(SipFragmentModule sipFragmentModuleParam, SipFragment seedInstance) {
        this.sipFragmentModule = sipFragmentModuleParam;

      }

      @Override
      public void inject(SipFragment arg0) {
        injectSipFragment(arg0);
      }

      public final SipViewModel getSipViewModel() {
        // A fresh request to the module on every call. The view model field and the factory
        // receive results of two separate calls.
        return SipFragmentModule_SipViewModelFactory.proxySipViewModel(sipFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return SipFragmentModule_ProvideSipViewModelFactory.proxyProvideSipViewModel(sipFragmentModule, getSipViewModel());
      }

      /**
       * The view model goes in before the factory, but neither step reads the other, so swapping
       * them changes nothing here.
       */
      public final SipFragment injectSipFragment(SipFragment instance) {
        SipFragment_MembersInjector.injectSipViewModel(instance, getSipViewModel());
        SipFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    public final class ChangeTwoFaAnsFragmentSubcomponentBuilder extends ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent.Builder {
      public ChangeTwoFaFragmentModule changeTwoFaFragmentModule;

      public ChangeTwoFaAnsFragment seedInstance;

      private ChangeTwoFaAnsFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(ChangeTwoFaAnsFragment arg0) {
        // A null fragment is rejected here, when seeding.
        this.seedInstance = Preconditions.<ChangeTwoFaAnsFragment>checkNotNull(arg0);
      }

      @Override
      public ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent build(
          ) {
        // The module is defaulted only when none was set before build.
        if (changeTwoFaFragmentModule == null) {
          this.changeTwoFaFragmentModule = new ChangeTwoFaFragmentModule();
        }
        // Building without a seeded fragment throws here.
        Preconditions.checkBuilderRequirement(seedInstance, ChangeTwoFaAnsFragment.class);
        return new ChangeTwoFaAnsFragmentSubcomponentImpl(changeTwoFaFragmentModule, seedInstance);
      }
    }

    public final class ChangeTwoFaAnsFragmentSubcomponentImpl implements ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent {
      public final ChangeTwoFaFragmentModule changeTwoFaFragmentModule;

      /**
       * The seeded fragment is accepted but not kept. Only the instance passed to inject is
       * changed.
       */
      private ChangeTwoFaAnsFragmentSubcomponentImpl(ChangeTwoFaFragmentModule changeTwoFaFragmentModuleParam, ChangeTwoFaAnsFragment seedInstance) {
        this.changeTwoFaFragmentModule = changeTwoFaFragmentModuleParam;

      }

      @Override
      public void inject(ChangeTwoFaAnsFragment arg0) {
        injectChangeTwoFaAnsFragment(arg0);
      }

      public final ChangeTwoFaAnsViewModel getChangeTwoFaAnsViewModel() {
        // No caching. Each call asks the module and the data manager provider again.
        return ChangeTwoFaFragmentModule_ChangeTwoFaViewModelFactory.proxyChangeTwoFaViewModel(changeTwoFaFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        // This wraps a view model from its own call, separate from the one set on the fragment.
        return ChangeTwoFaFragmentModule_ProvideChangeTwoFaViewModelFactory.proxyProvideChangeTwoFaViewModel(changeTwoFaFragmentModule, getChangeTwoFaAnsViewModel());
      }

      public final ChangeTwoFaAnsFragment injectChangeTwoFaAnsFragment(ChangeTwoFaAnsFragment instance) {
        ChangeTwoFaAnsFragment_MembersInjector.injectChangeTwoFaAnsViewModel(instance, getChangeTwoFaAnsViewModel());
        ChangeTwoFaAnsFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    public final class HolidayCalendarFragmentSubcomponentBuilder extends HolidayCalendarFragmentProvider_ProvideHolidayCalendarFragmentFactory$HolidayCalendarFragmentSubcomponent.Builder {
      public HolidayCalendarFragmentModule holidayCalendarFragmentModule;

      public HolidayCalendarFragment seedInstance;

      private HolidayCalendarFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(HolidayCalendarFragment arg0) {
        // A null fragment is rejected here, when seeding.
        this.seedInstance = Preconditions.<HolidayCalendarFragment>checkNotNull(arg0);
      }

      @Override
      public HolidayCalendarFragmentProvider_ProvideHolidayCalendarFragmentFactory$HolidayCalendarFragmentSubcomponent build(
          ) {
        // The module is defaulted only when none was set before build.
        if (holidayCalendarFragmentModule == null) {
          this.holidayCalendarFragmentModule = new HolidayCalendarFragmentModule();
        }
        // Building without a seeded fragment throws here.
        Preconditions.checkBuilderRequirement(seedInstance, HolidayCalendarFragment.class);
        return new HolidayCalendarFragmentSubcomponentImpl(holidayCalendarFragmentModule, seedInstance);
      }
    }

    public final class HolidayCalendarFragmentSubcomponentImpl implements HolidayCalendarFragmentProvider_ProvideHolidayCalendarFragmentFactory$HolidayCalendarFragmentSubcomponent {
      public final HolidayCalendarFragmentModule holidayCalendarFragmentModule;

      /**
       * The seeded fragment is accepted but not kept. Only the instance passed to inject is
       * changed.
       */
      private HolidayCalendarFragmentSubcomponentImpl(HolidayCalendarFragmentModule holidayCalendarFragmentModuleParam, HolidayCalendarFragment seedInstance) {
        this.holidayCalendarFragmentModule = holidayCalendarFragmentModuleParam;

      }

      @Override
      public void inject(HolidayCalendarFragment arg0) {
        injectHolidayCalendarFragment(arg0);
      }

      public final HolidayCalendarViewModel getHolidayCalendarViewModel() {
        // No caching. Each call asks the module and the data manager provider again.
        return HolidayCalendarFragmentModule_HolidayCalendarViewModelFactory.proxyHolidayCalendarViewModel(holidayCalendarFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return HolidayCalendarFragmentModule_ProvideHolidayCalendarViewModelFactory.proxyProvideHolidayCalendarViewModel(holidayCalendarFragmentModule, getHolidayCalendarViewModel());
      }

      public final HolidayAdapter getHolidayAdapter() {
        // This adapter is built from the context alone. Unlike the order book adapter, it gets no
        // view model.
        return HolidayCalendarFragmentModule_ProvideHolidayAdapterFactory.proxyProvideHolidayAdapter(holidayCalendarFragmentModule, provideContextProvider.get());
      }

      /**
       * The fragment receives three objects from three independent getters. The view model inside
       * the factory comes from a separate call.
       */
      public final HolidayCalendarFragment injectHolidayCalendarFragment(HolidayCalendarFragment instance) {
        HolidayCalendarFragment_MembersInjector.injectHolidayCalendarViewModel(instance, getHolidayCalendarViewModel());
        HolidayCalendarFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        HolidayCalendarFragment_MembersInjector.injectHolidayAdapter(instance, getHolidayAdapter());
        return instance;
      }
    }

    public final class AuthWebViewFragmentSubcomponentBuilder extends AuthWebViewFragmentProvider_ProvideAuthWebViewFragmentFactory$AuthWebViewFragmentSubcomponent.Builder {
      public AuthWebViewFragmentModule authWebViewFragmentModule;

      public AuthWebViewFragment seedInstance;

      private AuthWebViewFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(AuthWebViewFragment arg0) {
        // A null fragment is rejected here, when seeding.
        this.seedInstance = Preconditions.<AuthWebViewFragment>checkNotNull(arg0);
      }

      @Override
      public AuthWebViewFragmentProvider_ProvideAuthWebViewFragmentFactory$AuthWebViewFragmentSubcomponent build(
          ) {
        // The module is defaulted only when none was set before build.
        if (authWebViewFragmentModule == null) {
          this.authWebViewFragmentModule = new AuthWebViewFragmentModule();
        }
        // Building without a seeded fragment throws here.
        Preconditions.checkBuilderRequirement(seedInstance, AuthWebViewFragment.class);
        return new AuthWebViewFragmentSubcomponentImpl(authWebViewFragmentModule, seedInstance);
      }
    }

    public final class AuthWebViewFragmentSubcomponentImpl implements AuthWebViewFragmentProvider_ProvideAuthWebViewFragmentFactory$AuthWebViewFragmentSubcomponent {
      public final AuthWebViewFragmentModule authWebViewFragmentModule;

      /**
       * The seeded fragment is accepted but not kept. Only the instance passed to inject is
       * changed.
       */
      private AuthWebViewFragmentSubcomponentImpl(AuthWebViewFragmentModule authWebViewFragmentModuleParam, AuthWebViewFragment seedInstance) {
        this.authWebViewFragmentModule = authWebViewFragmentModuleParam;

      }

      @Override
      public void inject(AuthWebViewFragment arg0) {
        injectAuthWebViewFragment(arg0);
      }

      public final AuthWebViewViewModel getAuthWebViewViewModel() {
        // No caching. Each call asks the module and the data manager provider again, and the
        // result is an AuthWebViewViewModel.
        return AuthWebViewFragmentModule_SpanCalculatorFragmentModuleFactory.proxySpanCalculatorFragmentModule(authWebViewFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        // This wraps a view model from its own call, separate from the one set on the fragment.
        return AuthWebViewFragmentModule_ProvideSpanCalculatorFragmentModuleFactory.proxyProvideSpanCalculatorFragmentModule(authWebViewFragmentModule, getAuthWebViewViewModel());
      }

      public final AuthWebViewFragment injectAuthWebViewFragment(AuthWebViewFragment instance) {
        AuthWebViewFragment_MembersInjector.injectAuthWebViewViewModel(instance, getAuthWebViewViewModel());
        AuthWebViewFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Same contract as the other builders. A null fragment fails in seedInstance, build fails
     * until a fragment is seeded, and the module falls back to a default instance.
     */
    public final class AuthorizationFragmentSubcomponentBuilder extends AuthorizationFragmentProvider_ProvidAuthorizationFragmentFactory$AuthorizationFragmentSubcomponent.Builder {
      public AuthorizationFragmentModule authorizationFragmentModule;

      public AuthorizationFragment seedInstance;

      @Override
      public void seedInstance(AuthorizationFragment arg0) {
        // A null fragment is rejected here, when seeding.
        this.seedInstance = Preconditions.<AuthorizationFragment>checkNotNull(arg0);
      }

      @Override
      public AuthorizationFragmentProvider_ProvidAuthorizationFragmentFactory$AuthorizationFragmentSubcomponent build(
          ) {
        // The module is defaulted only when none was set before build.
        if (authorizationFragmentModule == null) {
          this.authorizationFragmentModule = new AuthorizationFragmentModule();
        }
        // Building without a seeded fragment throws here.
        Preconditions.checkBuilderRequirement(seedInstance, AuthorizationFragment.class);
        return new AuthorizationFragmentSubcomponentImpl(authorizationFragmentModule, seedInstance);
      }
    }
  }
}
