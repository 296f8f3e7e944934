package com.solnonex.xts.di.components;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity$MainActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.futureCalculator.FutureCalculatorFragment;
import com.solnonex.xts.view.futureCalculator.FutureCalculatorFragmentModule;
import com.solnonex.xts.view.futureCalculator.FutureCalculatorFragmentModule_FutureCalculatorFragmentModuleFactory;
import com.solnonex.xts.view.futureCalculator.FutureCalculatorFragmentModule_ProvideFutureCalculatorFragmentModuleFactory;
import com.solnonex.xts.view.futureCalculator.FutureCalculatorFragmentProvider_ProvideFutureCalculatorFragmentFactory$FutureCalculatorFragmentSubcomponent;
import com.solnonex.xts.view.futureCalculator.FutureCalculatorFragment_MembersInjector;
import com.solnonex.xts.view.futureCalculator.FutureCalculatorViewModel;
import com.solnonex.xts.view.notification.NotificationAdapter;
import com.solnonex.xts.view.notification.NotificationFragment;
import com.solnonex.xts.view.notification.NotificationFragmentModule;
import com.solnonex.xts.view.notification.NotificationFragmentModule_NotificationViewModelFactory;
import com.solnonex.xts.view.notification.NotificationFragmentModule_ProvideLinearLayoutManagerFactory;
import com.solnonex.xts.view.notification.NotificationFragmentModule_ProvideNotificationAdapterFactory;
import com.solnonex.xts.view.notification.NotificationFragmentModule_ProvideNotificationViewModelFactory;
import com.solnonex.xts.view.notification.NotificationFragmentProvider_ProvideNotificationFragmentFactory$NotificationFragmentSubcomponent;
import com.solnonex.xts.view.notification.NotificationFragment_MembersInjector;
import com.solnonex.xts.view.notification.NotificationViewModel;
import com.solnonex.xts.view.positionHolding.holding.authorization.AuthorizationFragment;
import com.solnonex.xts.view.positionHolding.holding.authorization.AuthorizationFragmentModule;
import com.solnonex.xts.view.positionHolding.holding.authorization.AuthorizationFragmentModule_AuthorizationViewModelFactory;
import com.solnonex.xts.view.positionHolding.holding.authorization.AuthorizationFragmentProvider_ProvidAuthorizationFragmentFactory$AuthorizationFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.holding.authorization.AuthorizationFragment_MembersInjector;
import com.solnonex.xts.view.positionHolding.holding.authorization.AuthorizationViewModel;
import com.solnonex.xts.view.scanner.ScannerAdapter;
import com.solnonex.xts.view.scanner.ScannerFragment;
import com.solnonex.xts.view.scanner.ScannerFragmentModule;
import com.solnonex.xts.view.scanner.ScannerFragmentModule_ProvideHolidayAdapterFactory;
import com.solnonex.xts.view.scanner.ScannerFragmentModule_ProvideScannerViewModelFactory;
import com.solnonex.xts.view.scanner.ScannerFragmentModule_ScannerViewModelFactory;
import com.solnonex.xts.view.scanner.ScannerFragmentProvider_ProvideHolidayCalendarFragmentFactory$ScannerFragmentSubcomponent;
import com.solnonex.xts.view.scanner.ScannerFragment_MembersInjector;
import com.solnonex.xts.view.scanner.ScannerViewModel;
import com.solnonex.xts.view.scanner.scannerDetail.ScannerDetailAdapter;
import com.solnonex.xts.view.scanner.scannerDetail.ScannerDetailFragment;
import com.solnonex.xts.view.scanner.scannerDetail.ScannerDetailFragmentModule;
import com.solnonex.xts.view.scanner.scannerDetail.ScannerDetailFragmentModule_ProvideScannerDetailAdapterFactory;
import com.solnonex.xts.view.scanner.scannerDetail.ScannerDetailFragmentModule_ProvideScannerDetailViewModelFactory;
import com.solnonex.xts.view.scanner.scannerDetail.ScannerDetailFragmentModule_ScannerDetailViewModelFactory;
import com.solnonex.xts.view.scanner.scannerDetail.ScannerDetailFragmentProvider_ProvideScannerDetailFragmentFactory$ScannerDetailFragmentSubcomponent;
import com.solnonex.xts.view.scanner.scannerDetail.ScannerDetailFragment_MembersInjector;
import com.solnonex.xts.view.scanner.scannerDetail.ScannerDetailViewModel;
import com.solnonex.xts.view.scanner.scannerTabs.ScannerTabsFragment;
import com.solnonex.xts.view.scanner.scannerTabs.ScannerTabsFragmentModule;
import com.solnonex.xts.view.scanner.scannerTabs.ScannerTabsFragmentModule_ProvideScannerTabsViewModelFactory;
import com.solnonex.xts.view.scanner.scannerTabs.ScannerTabsFragmentProvider_ProvideScannerTabsFragmentFactory$ScannerTabsFragmentSubcomponent;
import com.solnonex.xts.view.scanner.scannerTabs.ScannerTabsFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that hands out DataManager, Context and the scheduler provider, and creates one
 * subcomponent per fragment type under MainActivitySubcomponentImpl.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read on every view model request, because the scheduler provider is asked from this module
   * anew each time rather than held.
   */
  public final AppModule appModule;

  /**
   * Not final, so it must be assigned before any inject call, or the view model getters fail on
   * get().
   */
  public Provider<DataManager> provideDataManagerProvider;

  /**
   * Same rule as provideDataManagerProvider: every adapter getter calls get() on this, so it must
   * be set first.
   */
  public Provider<Context> provideContextProvider;

  /**
   * Holds one builder and one implementation per fragment type. Every getter below builds a fresh
   * object graph on each call, and nothing here caches a view model or adapter.
   */
  public final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {

    /**
     * One builder serves one fragment. seedInstance must be called before build(), and a module
     * left unset gets a new default instance.
     */
    public final class ScannerTabsFragmentSubcomponentBuilder
        extends ScannerTabsFragmentProvider_ProvideScannerTabsFragmentFactory$ScannerTabsFragmentSubcomponent.Builder {
      public ScannerTabsFragmentModule scannerTabsFragmentModule;

      public ScannerTabsFragment seedInstance;

      /**
       * Private, so only code inside this component can start a build.
       */
      private ScannerTabsFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(ScannerTabsFragment instance) {
        // A null fragment is rejected at once with a NullPointerException, not later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ScannerTabsFragmentProvider_ProvideScannerTabsFragmentFactory$ScannerTabsFragmentSubcomponent build() {
        // Lets a caller supply its own module beforehand. Otherwise a no-argument module is used,
        // so build() never passes null.
        if (scannerTabsFragmentModule == null) {
          this.scannerTabsFragmentModule = new ScannerTabsFragmentModule();
        }
        // Fails with an IllegalStateException if seedInstance was never called. This keeps a
        // subcomponent from being built without its fragment.
        Preconditions.checkBuilderRequirement(seedInstance, ScannerTabsFragment.class);
        return new ScannerTabsFragmentSubcomponentImpl(scannerTabsFragmentModule, seedInstance);
      }
    }

    public final class ScannerTabsFragmentSubcomponentImpl
        implements ScannerTabsFragmentProvider_ProvideScannerTabsFragmentFactory$ScannerTabsFragmentSubcomponent {
      public final ScannerTabsFragmentModule scannerTabsFragmentModule;

      /**
       * Each call asks getScannerTabsViewModel() again, so the factory is not tied to the object
       * injected into the view model field.
       */
      public final ViewModelProvider.Factory getFactory() {
        return ScannerTabsFragmentModule_ProvideScannerTabsViewModelFactory.proxyProvideScannerTabsViewModel(scannerTabsFragmentModule, getScannerTabsViewModel());
      }

      @Override
      public void inject(ScannerTabsFragment scannerTabsFragment) {
        injectScannerTabsFragment(scannerTabsFragment);
      }

      /**
       * Sets the view model field, then the factory. Both come from separate getter calls.
       */
      public final ScannerTabsFragment injectScannerTabsFragment(
          ScannerTabsFragment instance) {
        ScannerTabsFragment_MembersInjector.injectScannerTabsViewModel(instance, getScannerTabsViewModel());
        ScannerTabsFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Same contract as the scanner tabs builder: a non-null fragment is required, and the module
     * may be left for build() to create.
     */
    public final class ScannerDetailFragmentSubcomponentBuilder
        extends ScannerDetailFragmentProvider_ProvideScannerDetailFragmentFactory$ScannerDetailFragmentSubcomponent.Builder {
      public ScannerDetailFragmentModule scannerDetailFragmentModule;

      public ScannerDetailFragment seedInstance;

      private ScannerDetailFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(ScannerDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ScannerDetailFragmentProvider_ProvideScannerDetailFragmentFactory$ScannerDetailFragmentSubcomponent build() {
        if (scannerDetailFragmentModule == null) {
          this.scannerDetailFragmentModule = new ScannerDetailFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ScannerDetailFragment.class);
        return new ScannerDetailFragmentSubcomponentImpl(scannerDetailFragmentModule, seedInstance);
      }
    }

    public final class ScannerDetailFragmentSubcomponentImpl
        implements ScannerDetailFragmentProvider_ProvideScannerDetailFragmentFactory$ScannerDetailFragmentSubcomponent {
      public final ScannerDetailFragmentModule scannerDetailFragmentModule;

      /**
       * The fragment is passed in but not kept, since no dependency here needs it. The
       * notification subcomponent is the one that keeps it.
       */
      private ScannerDetailFragmentSubcomponentImpl(ScannerDetailFragmentModule scannerDetailFragmentModuleParam,
          ScannerDetailFragment instance) {
        this.scannerDetailFragmentModule = scannerDetailFragmentModuleParam;
      }

      @Override
      public void inject(ScannerDetailFragment scannerDetailFragment) {
        injectScannerDetailFragment(scannerDetailFragment);
      }

      /**
       * Calls getScannerDetailViewModel() itself, so the adapter gets its view model from a call
       * separate from the one used for the injected field.
       */
      public final ScannerDetailAdapter getScannerDetailAdapter() {
        return ScannerDetailFragmentModule_ProvideScannerDetailAdapterFactory.proxyProvideScannerDetailAdapter(scannerDetailFragmentModule, getScannerDetailViewModel(), provideContextProvider.get());
      }

      /**
       * Combines the shared DataManager with a scheduler provider taken from appModule on this
       * call.
       */
      public final ScannerDetailViewModel getScannerDetailViewModel() {
        return ScannerDetailFragmentModule_ScannerDetailViewModelFactory.proxyScannerDetailViewModel(scannerDetailFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return ScannerDetailFragmentModule_ProvideScannerDetailViewModelFactory.proxyProvideScannerDetailViewModel(scannerDetailFragmentModule, getScannerDetailViewModel());
      }

      /**
       * The view model is requested three times in one injection: directly, through getFactory()
       * and through getScannerDetailAdapter(). Whether these are the same object depends only on
       * the module methods, not on this class.
       */
      public final ScannerDetailFragment injectScannerDetailFragment(
          ScannerDetailFragment instance) {
        ScannerDetailFragment_MembersInjector.injectScannerDetailViewModel(instance, getScannerDetailViewModel());
        ScannerDetailFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        ScannerDetailFragment_MembersInjector.injectScannerDetailAdapter(instance, getScannerDetailAdapter());
        return instance;
      }
    }

    /**
     * Same contract as the other builders, with ScannerFragmentModule as the optional module.
     */
    public final class ScannerFragmentSubcomponentBuilder
        extends ScannerFragmentProvider_ProvideHolidayCalendarFragmentFactory$ScannerFragmentSubcomponent.Builder {
      public ScannerFragmentModule scannerFragmentModule;

      public ScannerFragment seedInstance;

      private ScannerFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(ScannerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ScannerFragmentProvider_ProvideHolidayCalendarFragmentFactory$ScannerFragmentSubcomponent build() {
        if (scannerFragmentModule == null) {
          this.scannerFragmentModule = new ScannerFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ScannerFragment.class);
        return new ScannerFragmentSubcomponentImpl(scannerFragmentModule, seedInstance);
      }
    }

    public final class ScannerFragmentSubcomponentImpl
        implements ScannerFragmentProvider_ProvideHolidayCalendarFragmentFactory$ScannerFragmentSubcomponent {
      public final ScannerFragmentModule scannerFragmentModule;

      /**
       * The fragment is dropped after construction. None of this subcomponent's bindings take it.
       */
      private ScannerFragmentSubcomponentImpl(ScannerFragmentModule scannerFragmentModuleParam,
          ScannerFragment instance) {
        this.scannerFragmentModule = scannerFragmentModuleParam;
      }

      @Override
      public void inject(ScannerFragment scannerFragment) {
        injectScannerFragment(scannerFragment);
      }

      /**
       * Context is read from the root provider on every call. The view model comes from a separate
       * getScannerViewModel() call.
       */
      public final ScannerAdapter getScannerAdapter() {
        return ScannerFragmentModule_ProvideHolidayAdapterFactory.proxyProvideHolidayAdapter(scannerFragmentModule, provideContextProvider.get(), getScannerViewModel());
      }

      public final ScannerViewModel getScannerViewModel() {
        return ScannerFragmentModule_ScannerViewModelFactory.proxyScannerViewModel(scannerFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return ScannerFragmentModule_ProvideScannerViewModelFactory.proxyProvideScannerViewModel(scannerFragmentModule, getScannerViewModel());
      }

      /**
       * As in the detail fragment, the view model field, the factory and the adapter each trigger
       * their own view model request.
       */
      public final ScannerFragment injectScannerFragment(
          ScannerFragment instance) {
        ScannerFragment_MembersInjector.injectScannerViewModel(instance, getScannerViewModel());
        ScannerFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        ScannerFragment_MembersInjector.injectScannerAdapter(instance, getScannerAdapter());
        return instance;
      }
    }

    /**
     * Same contract as the other builders, with NotificationFragmentModule as the optional module.
     */
    public final class NotificationFragmentSubcomponentBuilder
        extends NotificationFragmentProvider_ProvideNotificationFragmentFactory$NotificationFragmentSubcomponent.Builder {
      public NotificationFragmentModule notificationFragmentModule;

      public NotificationFragment seedInstance;

      private NotificationFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(NotificationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public NotificationFragmentProvider_ProvideNotificationFragmentFactory$NotificationFragmentSubcomponent build() {
        if (notificationFragmentModule == null) {
          this.notificationFragmentModule = new NotificationFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, NotificationFragment.class);
        return new NotificationFragmentSubcomponentImpl(notificationFragmentModule, seedInstance);
      }
    }

    public final class NotificationFragmentSubcomponentImpl
        implements NotificationFragmentProvider_ProvideNotificationFragmentFactory$NotificationFragmentSubcomponent {
      public final NotificationFragmentModule notificationFragmentModule;

      /**
       * Kept here, unlike the other subcomponents, because getLinearLayoutManager() builds the
       * layout manager from the seeded fragment.
       */
      public final NotificationFragment seedInstance;

      /**
       * The builder has already checked that instance is not null, so seedInstance is never null
       * here.
       */
      private NotificationFragmentSubcomponentImpl(NotificationFragmentModule notificationFragmentModuleParam,
          NotificationFragment instance) {
        this.notificationFragmentModule = notificationFragmentModuleParam;
        this.seedInstance = instance;
      }

      @Override
      public void inject(NotificationFragment notificationFragment) {
        injectNotificationFragment(notificationFragment);
      }

      public final NotificationViewModel getNotificationViewModel() {
        return NotificationFragmentModule_NotificationViewModelFactory.proxyNotificationViewModel(notificationFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final NotificationAdapter getNotificationAdapter() {
        return NotificationFragmentModule_ProvideNotificationAdapterFactory.proxyProvideNotificationAdapter(notificationFragmentModule, provideContextProvider.get(), getNotificationViewModel());
      }

      public final ViewModelProvider.Factory getFactory() {
        return NotificationFragmentModule_ProvideNotificationViewModelFactory.proxyProvideNotificationViewModel(notificationFragmentModule, getNotificationViewModel());
      }

      /**
       * Uses the fragment given to the builder, not the one passed to inject(). The two are
       * expected to be the same object.
       */
      public final LinearLayoutManager getLinearLayoutManager() {
        return NotificationFragmentModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(notificationFragmentModule, seedInstance);
      }

      /**
       * Four fields are set. The view model is requested once directly, once inside getFactory()
       * and once inside getNotificationAdapter(). The layout manager is new on every call.
       */
      public final NotificationFragment injectNotificationFragment(
          NotificationFragment instance) {
        NotificationFragment_MembersInjector.injectNotificationViewModel(instance, getNotificationViewModel());
        NotificationFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        NotificationFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
        NotificationFragment_MembersInjector.injectNotificationAdapter(instance, getNotificationAdapter());
        return instance;
      }
    }

    /**
     * Same contract as the other builders, with FutureCalculatorFragmentModule as the optional
     * module.
     */
    public final class FutureCalculatorFragmentSubcomponentBuilder
        extends FutureCalculatorFragmentProvider_ProvideFutureCalculatorFragmentFactory$FutureCalculatorFragmentSubcomponent.Builder {
      public FutureCalculatorFragmentModule futureCalculatorFragmentModule;

      public FutureCalculatorFragment seedInstance;

      private FutureCalculatorFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(FutureCalculatorFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FutureCalculatorFragmentProvider_ProvideFutureCalculatorFragmentFactory$FutureCalculatorFragmentSubcomponent build() {
        if (futureCalculatorFragmentModule == null) {
          this.futureCalculatorFragmentModule = new FutureCalculatorFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, FutureCalculatorFragment.class);
        return new FutureCalculatorFragmentSubcomponentImpl(futureCalculatorFragmentModule, seedInstance);
      }
    }

    public final class FutureCalculatorFragmentSubcomponentImpl
        implements FutureCalculatorFragmentProvider_ProvideFutureCalculatorFragmentFactory$FutureCalculatorFragmentSubcomponent {
      public final FutureCalculatorFragmentModule futureCalculatorFragmentModule;

      /**
       * The fragment argument is not stored. Its bindings need only the module, DataManager and
       * the scheduler provider.
       */
      private FutureCalculatorFragmentSubcomponentImpl(
          FutureCalculatorFragmentModule futureCalculatorFragmentModuleParam,
          FutureCalculatorFragment instance) {
        this.futureCalculatorFragmentModule = futureCalculatorFragmentModuleParam;
      }

      @Override
      public void inject(FutureCalculatorFragment futureCalcFragment) {
        injectFutureCalculatorFragment(futureCalcFragment);
      }

      /**
       * Goes through a factory method whose name refers to the module, yet it returns the view
       * model. Each call builds from the current DataManager provider value.
       */
      public final FutureCalculatorViewModel getFutureCalculatorViewModel() {
        return FutureCalculatorFragmentModule_FutureCalculatorFragmentModuleFactory.proxyFutureCalculatorFragmentModule(futureCalculatorFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      /**
       * Wraps a view model from a separate getFutureCalculatorViewModel() call, not the one
       * injected into the fragment's field.
       */
      public final ViewModelProvider.Factory getFactory() {
        return FutureCalculatorFragmentModule_ProvideFutureCalculatorFragmentModuleFactory.proxyProvideFutureCalculatorFragmentModule(futureCalculatorFragmentModule, getFutureCalculatorViewModel());
      }

      /**
       * Sets the view model first and then the factory. Each comes from its own getter call.
       */
      public final FutureCalculatorFragment injectFutureCalculatorFragment(
          FutureCalculatorFragment instance) {
        FutureCalculatorFragment_MembersInjector.injectFutureCalculatorViewModel(instance, getFutureCalculatorViewModel());
        FutureCalculatorFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Takes and null-checks the fragment the same way as the other builders.
     */
    public final class AuthorizationFragmentSubcomponentBuilder
        extends AuthorizationFragmentProvider_ProvidAuthorizationFragmentFactory$AuthorizationFragmentSubcomponent.Builder {
      public AuthorizationFragmentModule authorizationFragmentModule;

      public AuthorizationFragment seedInstance;

      private AuthorizationFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(AuthorizationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    public final class AuthorizationFragmentSubcomponentImpl
        implements AuthorizationFragmentProvider_ProvidAuthorizationFragmentFactory$AuthorizationFragmentSubcomponent {
      public final AuthorizationFragmentModule authorizationFragmentModule;

      /**
       * The fragment is not stored. Only the module is needed for the one binding below.
       */
      private AuthorizationFragmentSubcomponentImpl(
          AuthorizationFragmentModule authorizationFragmentModuleParam,
          AuthorizationFragment instance) {
        this.authorizationFragmentModule = authorizationFragmentModuleParam;
      }

      @Override
      public void inject(AuthorizationFragment authorizationFragment) {
        injectAuthorizationFragment(authorizationFragment);
      }

      /**
       * Built from DataManager and the scheduler provider, like the other view models.
       */
      public final AuthorizationViewModel getAuthorizationViewModel() {
        return AuthorizationFragmentModule_AuthorizationViewModelFactory.proxyAuthorizationViewModel(authorizationFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      /**
       * Only the view model field is injected here. No ViewModelProvider.Factory is supplied to
       * this fragment.
       */
      public final AuthorizationFragment injectAuthorizationFragment(
          AuthorizationFragment instance) {
        AuthorizationFragment_MembersInjector.injectAuthorizationViewModel(instance, getAuthorizationViewModel());
        return instance;
      }
    }
  }
}
