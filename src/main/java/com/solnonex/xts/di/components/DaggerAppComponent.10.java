package com.solnonex.xts.di.components;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity$MainActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.alert.AlertTabFragmentModule;
import com.solnonex.xts.view.alert.AlertTabFragmentProvider_ProvideAlertTabFragmentFactory$AlertTabFragmentSubcomponent;
import com.solnonex.xts.view.alert.alertList.AlertListFragment;
import com.solnonex.xts.view.alert.alertList.AlertListFragmentModule;
import com.solnonex.xts.view.alert.alertList.AlertListFragmentModule_AlertViewModelFactory;
import com.solnonex.xts.view.alert.alertList.AlertListFragmentModule_ProvideAlertListViewModelFactory;
import com.solnonex.xts.view.alert.alertList.AlertListFragmentProvider_ProvideAlertListFragmentFactory$AlertListFragmentSubcomponent;
import com.solnonex.xts.view.alert.alertList.AlertListFragment_MembersInjector;
import com.solnonex.xts.view.alert.alertList.AlertListViewModel;
import com.solnonex.xts.view.alert.indexAlert.IndexAlertFragment;
import com.solnonex.xts.view.alert.indexAlert.IndexAlertFragmentModule;
import com.solnonex.xts.view.alert.indexAlert.IndexAlertFragmentModule_PayInViewModelFactory;
import com.solnonex.xts.view.alert.indexAlert.IndexAlertFragmentModule_ProvideIndexAlertViewModelFactory;
import com.solnonex.xts.view.alert.indexAlert.IndexAlertFragmentProvider_ProvideIndexAlertFragmentFactory$IndexAlertFragmentSubcomponent;
import com.solnonex.xts.view.alert.indexAlert.IndexAlertFragment_MembersInjector;
import com.solnonex.xts.view.alert.indexAlert.IndexAlertViewModel;
import com.solnonex.xts.view.alert.securityAlert.SecurityAlertFragment;
import com.solnonex.xts.view.alert.securityAlert.SecurityAlertFragmentModule;
import com.solnonex.xts.view.alert.securityAlert.SecurityAlertFragmentModule_ProvideSecurityAlertViewModelFactory;
import com.solnonex.xts.view.alert.securityAlert.SecurityAlertFragmentModule_SecurityAlertViewModelFactory;
import com.solnonex.xts.view.alert.securityAlert.SecurityAlertFragmentProvider_ProvideSecurityAlertFragmentFactory$SecurityAlertFragmentSubcomponent;
import com.solnonex.xts.view.alert.securityAlert.SecurityAlertFragment_MembersInjector;
import com.solnonex.xts.view.alert.securityAlert.SecurityAlertViewModel;
import com.solnonex.xts.view.defaultSetting.DefaultSettingFragment;
import com.solnonex.xts.view.defaultSetting.DefaultSettingFragmentModule;
import com.solnonex.xts.view.defaultSetting.DefaultSettingFragmentModule_DefaultSettingViewModelFactory;
import com.solnonex.xts.view.defaultSetting.DefaultSettingFragmentProvider_ProvideDefaultSettingFragmentFactory$DefaultSettingFragmentSubcomponent;
import com.solnonex.xts.view.defaultSetting.DefaultSettingFragment_MembersInjector;
import com.solnonex.xts.view.defaultSetting.DefaultSettingViewModel;
import com.solnonex.xts.view.marketsTab.indices.detailIndices.DetailIndicesAdapter;
import com.solnonex.xts.view.marketsTab.indices.detailIndices.DetailIndicesFragment;
import com.solnonex.xts.view.marketsTab.indices.detailIndices.DetailIndicesFragmentModule;
import com.solnonex.xts.view.marketsTab.indices.detailIndices.DetailIndicesFragmentModule_IndicesViewModelFactory;
import com.solnonex.xts.view.marketsTab.indices.detailIndices.DetailIndicesFragmentModule_ProvideIndicesAdapterFactory;
import com.solnonex.xts.view.marketsTab.indices.detailIndices.DetailIndicesFragmentModule_ProvideIndicesViewModelFactory;
import com.solnonex.xts.view.marketsTab.indices.detailIndices.DetailIndicesFragmentProvider_ProvideIndicesFragmentFactory$DetailIndicesFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.indices.detailIndices.DetailIndicesFragment_MembersInjector;
import com.solnonex.xts.view.marketsTab.indices.detailIndices.DetailIndicesViewModel;
import com.solnonex.xts.view.order.gtt.GTTBookFragment;
import com.solnonex.xts.view.order.gtt.GTTBookFragmentModule;
import com.solnonex.xts.view.order.gtt.GTTBookFragmentModule_GttBookViewModelFactory;
import com.solnonex.xts.view.order.gtt.GTTBookFragmentModule_ProvideGTTOrderBookExpandableAdapterFactory;
import com.solnonex.xts.view.order.gtt.GTTBookFragmentProvider_ProvideGTTBookFragmentFactory$GTTBookFragmentSubcomponent;
import com.solnonex.xts.view.order.gtt.GTTBookFragment_MembersInjector;
import com.solnonex.xts.view.order.gtt.GTTBookViewModel;
import com.solnonex.xts.view.order.gtt.GTTOrderBookExpandableAdapter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Generated component; the nested subcomponents wire fragment view models, adapters and
 * members injectors to the shared data and scheduler providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every view model request passes this module to the scheduler proxy directly. No stored
   * Provider sits in between.
   */
  public final AppModule appModule;

  /**
   * Every fragment subcomponent reads this when it builds a view model. It must be assigned before
   * any inject call runs, or get() throws a NullPointerException.
   */
  public Provider<DataManager> provideDataManagerProvider;

  /**
   * The adapters get their Context from here, so it has the same rule: it must be set before the
   * DetailIndices or GTTBook fragments are injected.
   */
  public Provider<Context> provideContextProvider;

  /**
   * This holds one subcomponent class and one builder per fragment. They are inner, non-static
   * classes, so each one reaches the outer component's providers and appModule directly.
   */
  public final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {

    public final class DetailIndicesFragmentSubcomponentImpl implements DetailIndicesFragmentProvider_ProvideIndicesFragmentFactory$DetailIndicesFragmentSubcomponent {
      public final DetailIndicesFragmentModule detailIndicesFragmentModule;

      private DetailIndicesFragmentSubcomponentImpl(DetailIndicesFragmentModule detailIndicesFragmentModuleParam, DetailIndicesFragment seedInstance) {
        this.detailIndicesFragmentModule = detailIndicesFragmentModuleParam;
      }

      /**
       * This runs the module factory again on every call. Nothing in this class caches the result,
       * so the module method alone decides whether callers share one view model.
       */
      public final DetailIndicesViewModel getDetailIndicesViewModel() {
        return DetailIndicesFragmentModule_IndicesViewModelFactory.proxyIndicesViewModel(detailIndicesFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      /**
       * The adapter makes its own getDetailIndicesViewModel() call. It ends up holding the same
       * view model as the fragment only if the module returns a shared instance.
       */
      public final DetailIndicesAdapter getDetailIndicesAdapter() {
        return DetailIndicesFragmentModule_ProvideIndicesAdapterFactory.proxyProvideIndicesAdapter(detailIndicesFragmentModule, getDetailIndicesViewModel(), provideContextProvider.get());
      }

      /**
       * This wraps a separately requested view model for the fragment's mViewModelFactory field.
       */
      public final ViewModelProvider.Factory getFactory() {
        return DetailIndicesFragmentModule_ProvideIndicesViewModelFactory.proxyProvideIndicesViewModel(detailIndicesFragmentModule, getDetailIndicesViewModel());
      }

      /**
       * The instance that injectDetailIndicesFragment returns is the argument itself, so dropping
       * it here loses nothing.
       */
      @Override
      public void inject(DetailIndicesFragment arg0) {
        injectDetailIndicesFragment(arg0);
      }

      /**
       * One injection makes three view model requests: one direct, one through getFactory() and
       * one through getDetailIndicesAdapter(). That means three DataManager get() calls and three
       * scheduler proxy calls per fragment.
       */
      public final DetailIndicesFragment injectDetailIndicesFragment(DetailIndicesFragment instance) {
        DetailIndicesFragment_MembersInjector.injectDetailIndicesViewModel(instance, getDetailIndicesViewModel());
        DetailIndicesFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        DetailIndicesFragment_MembersInjector.injectDetailIndicesAdapter(instance, getDetailIndicesAdapter());
        return instance;
      }
    }

    /**
     * seedInstance must be called before build(). The module may be left unset.
     */
    public final class DetailIndicesFragmentSubcomponentBuilder extends DetailIndicesFragmentProvider_ProvideIndicesFragmentFactory$DetailIndicesFragmentSubcomponent.Builder {
      public DetailIndicesFragmentModule detailIndicesFragmentModule;

      public DetailIndicesFragment seedInstance;

      private DetailIndicesFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(DetailIndicesFragment arg0) {
        // A null fragment fails here with a NullPointerException, so build() never receives null
        // through this path.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public DetailIndicesFragmentProvider_ProvideIndicesFragmentFactory$DetailIndicesFragmentSubcomponent build() {
        // A missing module is replaced by a default-constructed one. Callers only pass a module
        // when they want to replace that default.
        if (detailIndicesFragmentModule == null) {
          this.detailIndicesFragmentModule = new DetailIndicesFragmentModule();
        }
        // This throws IllegalStateException if seedInstance was never called, even when the module
        // was defaulted just above.
        Preconditions.checkBuilderRequirement(seedInstance, DetailIndicesFragment.class);
        // Fields are not reset after building. A second build() on the same builder therefore
        // reuses this module object and the last seeded fragment.
        return new DetailIndicesFragmentSubcomponentImpl(detailIndicesFragmentModule, seedInstance);
      }
    }

    /**
     * This follows the DetailIndices pattern without an adapter: a view model plus a
     * ViewModelProvider.Factory.
     */
    public final class SecurityAlertFragmentSubcomponentImpl implements SecurityAlertFragmentProvider_ProvideSecurityAlertFragmentFactory$SecurityAlertFragmentSubcomponent {
      public final SecurityAlertFragmentModule securityAlertFragmentModule;

      private SecurityAlertFragmentSubcomponentImpl(SecurityAlertFragmentModule securityAlertFragmentModuleParam, SecurityAlertFragment seedInstance) {
        this.securityAlertFragmentModule = securityAlertFragmentModuleParam;
      }

      /**
       * No caching happens here. Each call goes back through the module with a fresh DataManager
       * get().
       */
      public final SecurityAlertViewModel getSecurityAlertViewModel() {
        return SecurityAlertFragmentModule_SecurityAlertViewModelFactory.proxySecurityAlertViewModel(securityAlertFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return SecurityAlertFragmentModule_ProvideSecurityAlertViewModelFactory.proxyProvideSecurityAlertViewModel(securityAlertFragmentModule, getSecurityAlertViewModel());
      }

      @Override
      public void inject(SecurityAlertFragment arg0) {
        injectSecurityAlertFragment(arg0);
      }

      /**
       * One injection makes two view model requests, one direct and one inside getFactory().
       */
      public final SecurityAlertFragment injectSecurityAlertFragment(SecurityAlertFragment instance) {
        SecurityAlertFragment_MembersInjector.injectSecurityAlertViewModel(instance, getSecurityAlertViewModel());
        SecurityAlertFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * The rules match the DetailIndices builder: seed before build(), and an unset module gets a
     * default instance.
     */
    public final class SecurityAlertFragmentSubcomponentBuilder extends SecurityAlertFragmentProvider_ProvideSecurityAlertFragmentFactory$SecurityAlertFragmentSubcomponent.Builder {
      public SecurityAlertFragmentModule securityAlertFragmentModule;

      public SecurityAlertFragment seedInstance;

      private SecurityAlertFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(SecurityAlertFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public SecurityAlertFragmentProvider_ProvideSecurityAlertFragmentFactory$SecurityAlertFragmentSubcomponent build() {
        if (securityAlertFragmentModule == null) {
          this.securityAlertFragmentModule = new SecurityAlertFragmentModule();
        }
        // This throws IllegalStateException naming SecurityAlertFragment if no fragment was
        // seeded.
        Preconditions.checkBuilderRequirement(seedInstance, SecurityAlertFragment.class);
        return new SecurityAlertFragmentSubcomponentImpl(securityAlertFragmentModule, seedInstance);
      }
    }

    /**
     * Only the view model is injected for this fragment. No ViewModelProvider.Factory is built.
     */
    public final class DefaultSettingFragmentSubcomponentImpl implements DefaultSettingFragmentProvider_ProvideDefaultSettingFragmentFactory$DefaultSettingFragmentSubcomponent {
      public final DefaultSettingFragmentModule defaultSettingFragmentModule;

      private DefaultSettingFragmentSubcomponentImpl(DefaultSettingFragmentModule defaultSettingFragmentModuleParam, DefaultSettingFragment seedInstance) {
        this.defaultSettingFragmentModule = defaultSettingFragmentModuleParam;
      }

      public final DefaultSettingViewModel getDefaultSettingViewModel() {
        return DefaultSettingFragmentModule_DefaultSettingViewModelFactory.proxyDefaultSettingViewModel(defaultSettingFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      @Override
      public void inject(DefaultSettingFragment arg0) {
        injectDefaultSettingFragment(arg0);
      }

      /**
       * One injection makes exactly one view model request.
       */
      public final DefaultSettingFragment injectDefaultSettingFragment(DefaultSettingFragment instance) {
        DefaultSettingFragment_MembersInjector.injectDefaultSettingViewModel(instance, getDefaultSettingViewModel());
        return instance;
      }
    }

    /**
     * The rules match the other builders: seed before build(), and an unset module gets a default
     * instance.
     */
    public final class DefaultSettingFragmentSubcomponentBuilder extends DefaultSettingFragmentProvider_ProvideDefaultSettingFragmentFactory$DefaultSettingFragmentSubcomponent.Builder {
      public DefaultSettingFragmentModule defaultSettingFragmentModule;

      public DefaultSettingFragment seedInstance;

      private DefaultSettingFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(DefaultSettingFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public DefaultSettingFragmentProvider_ProvideDefaultSettingFragmentFactory$DefaultSettingFragmentSubcomponent build() {
        if (defaultSettingFragmentModule == null) {
          this.defaultSettingFragmentModule = new DefaultSettingFragmentModule();
        }
        // This throws IllegalStateException naming DefaultSettingFragment if no fragment was
        // seeded.
        Preconditions.checkBuilderRequirement(seedInstance, DefaultSettingFragment.class);
        return new DefaultSettingFragmentSubcomponentImpl(defaultSettingFragmentModule, seedInstance);
      }
    }

    public final class AlertTabFragmentSubcomponentImpl implements AlertTabFragmentProvider_ProvideAlertTabFragmentFactory$AlertTabFragmentSubcomponent {
      public final AlertTabFragmentModule alertTabFragmentModule;
    }

    /**
     * No ViewModelProvider.Factory is built here. The fragment gets a view model and an expandable
     * adapter.
     */
    public final class GTTBookFragmentSubcomponentImpl implements GTTBookFragmentProvider_ProvideGTTBookFragmentFactory$GTTBookFragmentSubcomponent {
      public final GTTBookFragmentModule gTTBookFragmentModule;

      public final GTTBookViewModel getGTTBookViewModel() {
        return GTTBookFragmentModule_GttBookViewModelFactory.proxyGttBookViewModel(gTTBookFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      /**
       * The arguments go context first, then view model, which is the reverse of the DetailIndices
       * adapter. The module method fixes this order.
       */
      public final GTTOrderBookExpandableAdapter getGTTOrderBookExpandableAdapter() {
        return GTTBookFragmentModule_ProvideGTTOrderBookExpandableAdapterFactory.proxyProvideGTTOrderBookExpandableAdapter(gTTBookFragmentModule, provideContextProvider.get(), getGTTBookViewModel());
      }

      @Override
      public void inject(GTTBookFragment arg0) {
        injectGTTBookFragment(arg0);
      }

      /**
       * One injection makes two view model requests, one direct and one inside the adapter. Each
       * comes from a separate module call.
       */
      public final GTTBookFragment injectGTTBookFragment(GTTBookFragment instance) {
        GTTBookFragment_MembersInjector.injectGttBookViewModel(instance, getGTTBookViewModel());
        GTTBookFragment_MembersInjector.injectGttOrderBookExpandableAdapter(instance, getGTTOrderBookExpandableAdapter());
        return instance;
      }
    }

    /**
     * The rules match the other builders: seed before build(), and an unset module gets a default
     * instance.
     */
    public final class GTTBookFragmentSubcomponentBuilder extends GTTBookFragmentProvider_ProvideGTTBookFragmentFactory$GTTBookFragmentSubcomponent.Builder {
      public GTTBookFragmentModule gTTBookFragmentModule;

      public GTTBookFragment seedInstance;

      private GTTBookFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(GTTBookFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public GTTBookFragmentProvider_ProvideGTTBookFragmentFactory$GTTBookFragmentSubcomponent build() {
        if (gTTBookFragmentModule == null) {
          this.gTTBookFragmentModule = new GTTBookFragmentModule();
        }
        // This throws IllegalStateException naming GTTBookFragment if no fragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, GTTBookFragment.class);
        return new GTTBookFragmentSubcomponentImpl(gTTBookFragmentModule, seedInstance);
      }
    }

    /**
     * This follows the SecurityAlert pattern: a view model plus a ViewModelProvider.Factory, and
     * no adapter.
     */
    public final class AlertListFragmentSubcomponentImpl implements AlertListFragmentProvider_ProvideAlertListFragmentFactory$AlertListFragmentSubcomponent {
      public final AlertListFragmentModule alertListFragmentModule;

      private AlertListFragmentSubcomponentImpl(AlertListFragmentModule alertListFragmentModuleParam, AlertListFragment seedInstance) {
        this.alertListFragmentModule = alertListFragmentModuleParam;
      }

      public final AlertListViewModel getAlertListViewModel() {
        return AlertListFragmentModule_AlertViewModelFactory.proxyAlertViewModel(alertListFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return AlertListFragmentModule_ProvideAlertListViewModelFactory.proxyProvideAlertListViewModel(alertListFragmentModule, getAlertListViewModel());
      }

      @Override
      public void inject(AlertListFragment arg0) {
        injectAlertListFragment(arg0);
      }

      /**
       * One injection makes two view model requests, one direct and one inside getFactory().
       */
      public final AlertListFragment injectAlertListFragment(AlertListFragment instance) {
        AlertListFragment_MembersInjector.injectAlertListViewModel(instance, getAlertListViewModel());
        AlertListFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * The rules match the other builders: seed before build(), and an unset module gets a default
     * instance.
     */
    public final class AlertListFragmentSubcomponentBuilder extends AlertListFragmentProvider_ProvideAlertListFragmentFactory$AlertListFragmentSubcomponent.Builder {
      public AlertListFragmentModule alertListFragmentModule;

      public AlertListFragment seedInstance;

      private AlertListFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(AlertListFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public AlertListFragmentProvider_ProvideAlertListFragmentFactory$AlertListFragmentSubcomponent build() {
        if (alertListFragmentModule == null) {
          this.alertListFragmentModule = new AlertListFragmentModule();
        }
        // This throws IllegalStateException naming AlertListFragment if no fragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, AlertListFragment.class);
        return new AlertListFragmentSubcomponentImpl(alertListFragmentModule, seedInstance);
      }
    }

    /**
     * This follows the same view model plus factory pattern as AlertList and SecurityAlert.
     */
    public final class IndexAlertFragmentSubcomponentImpl implements IndexAlertFragmentProvider_ProvideIndexAlertFragmentFactory$IndexAlertFragmentSubcomponent {
      public final IndexAlertFragmentModule indexAlertFragmentModule;

      private IndexAlertFragmentSubcomponentImpl(IndexAlertFragmentModule indexAlertFragmentModuleParam, IndexAlertFragment seedInstance) {
        this.indexAlertFragmentModule = indexAlertFragmentModuleParam;
      }

      public final IndexAlertViewModel getIndexAlertViewModel() {
        // Binding goes through the module's proxyPayInViewModel method, with the same DataManager
        // and scheduler inputs as the other alert screens.
        return IndexAlertFragmentModule_PayInViewModelFactory.proxyPayInViewModel(indexAlertFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return IndexAlertFragmentModule_ProvideIndexAlertViewModelFactory.proxyProvideIndexAlertViewModel(indexAlertFragmentModule, getIndexAlertViewModel());
      }

      @Override
      public void inject(IndexAlertFragment arg0) {
        injectIndexAlertFragment(arg0);
      }

      /**
       * One injection makes two view model requests, one direct and one inside getFactory().
       */
      public final IndexAlertFragment injectIndexAlertFragment(IndexAlertFragment instance) {
        IndexAlertFragment_MembersInjector.injectIndexAlertViewModel(instance, getIndexAlertViewModel());
        IndexAlertFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * The rules match the other builders: seed before build(), and an unset module gets a default
     * instance.
     */
    public final class IndexAlertFragmentSubcomponentBuilder extends IndexAlertFragmentProvider_ProvideIndexAlertFragmentFactory$IndexAlertFragmentSubcomponent.Builder {
      public IndexAlertFragmentModule indexAlertFragmentModule;

      public IndexAlertFragment seedInstance;

      private IndexAlertFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(IndexAlertFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public IndexAlertFragmentProvider_ProvideIndexAlertFragmentFactory$IndexAlertFragmentSubcomponent build() {
        if (indexAlertFragmentModule == null) {
          this.indexAlertFragmentModule = new IndexAlertFragmentModule();
        }
        // This throws IllegalStateException naming IndexAlertFragment if no fragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, IndexAlertFragment.class);
        return new IndexAlertFragmentSubcomponentImpl(indexAlertFragmentModule, seedInstance);
      }
    }
  }
}
