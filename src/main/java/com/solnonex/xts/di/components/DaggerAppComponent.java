package com.solnonex.xts.di.components;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.solnonex.xts.App;
import com.solnonex.xts.App_MembersInjector;
import com.solnonex.xts.data.AppDataManager;
import com.solnonex.xts.data.AppDataManager_Factory;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.data.live.LiveData;
import com.solnonex.xts.data.live.LiveDataHelper;
import com.solnonex.xts.data.live.LiveData_Factory;
import com.solnonex.xts.data.live.LiveMarketData;
import com.solnonex.xts.data.live.LiveMarketDataHelper;
import com.solnonex.xts.data.live.LiveMarketData_Factory;
import com.solnonex.xts.data.live.LiveOrderData;
import com.solnonex.xts.data.live.LiveOrderData_Factory;
import com.solnonex.xts.data.live.LiveOrderHelper;
import com.solnonex.xts.data.local.db.AppDatabase;
import com.solnonex.xts.data.local.db.AppDbHelper;
import com.solnonex.xts.data.local.db.AppDbHelper_Factory;
import com.solnonex.xts.data.local.db.DbHelper;
import com.solnonex.xts.data.local.prefs.AppPreferencesHelper;
import com.solnonex.xts.data.local.prefs.AppPreferencesHelper_Factory;
import com.solnonex.xts.data.local.prefs.PreferencesHelper;
import com.solnonex.xts.data.remote.APIServices;
import com.solnonex.xts.data.remote.APIServices_Factory;
import com.solnonex.xts.data.remote.ApiHelper;
import com.solnonex.xts.data.remote.RestApi;
import com.solnonex.xts.di.builder.ActivityBuilder_BindChartDefaultActivity$ChartDefaultActivitySubcomponent;
import com.solnonex.xts.di.builder.ActivityBuilder_BindChartIQActivity$ChartIQActivitySubcomponent;
import com.solnonex.xts.di.builder.ActivityBuilder_BindLoginActivity$LoginActivitySubcomponent;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity$MainActivitySubcomponent;
import com.solnonex.xts.di.builder.ActivityBuilder_BindSplashActivity$SplashActivitySubcomponent;
import com.solnonex.xts.di.builder.ActivityBuilder_BindTradingViewActivity$TradingViewActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideApiHelperFactory;
import com.solnonex.xts.di.modules.AppModule_ProvideAppDatabaseFactory;
import com.solnonex.xts.di.modules.AppModule_ProvideContextFactory;
import com.solnonex.xts.di.modules.AppModule_ProvideDataManagerFactory;
import com.solnonex.xts.di.modules.AppModule_ProvideDatabaseNameFactory;
import com.solnonex.xts.di.modules.AppModule_ProvideDbHelperFactory;
import com.solnonex.xts.di.modules.AppModule_ProvideLiveDataHelperFactory;
import com.solnonex.xts.di.modules.AppModule_ProvideLiveMarketDataHelperFactory;
import com.solnonex.xts.di.modules.AppModule_ProvideLiveOrderDataHelperFactory;
import com.solnonex.xts.di.modules.AppModule_ProvidePreferenceNameFactory;
import com.solnonex.xts.di.modules.AppModule_ProvidePreferencesHelperFactory;
import com.solnonex.xts.di.modules.RemoteModule;
import com.solnonex.xts.di.modules.RemoteModule_ProvideGsonFactory;
import com.solnonex.xts.di.modules.RemoteModule_ProvideHttpCacheFactory;
import com.solnonex.xts.di.modules.RemoteModule_ProvideNetworkMonitorFactory;
import com.solnonex.xts.di.modules.RemoteModule_ProvideRemoteServiceFactory;
import com.solnonex.xts.di.modules.RemoteModule_ProvideRetrofitFactory;
import com.solnonex.xts.utils.network.NetworkMonitor;
import com.solnonex.xts.view.aboutUs.AboutUsFragmentProvider_ProvideAboutUsFragmentFactory$AboutUsFragmentSubcomponent;
import com.solnonex.xts.view.alert.AlertTabFragmentProvider_ProvideAlertTabFragmentFactory$AlertTabFragmentSubcomponent;
import com.solnonex.xts.view.alert.alertList.AlertListFragmentProvider_ProvideAlertListFragmentFactory$AlertListFragmentSubcomponent;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabFragmentProvider_ProvideApiKeysFragmentFactory$ApiKeysTabFragmentSubcomponent;
import com.solnonex.xts.view.balance.BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent;
import com.solnonex.xts.view.brokerSubscription.BrokerSubscriptionProvider_ProvideBrokerSubscriptionFragmentFactory$BrokerSubscriptionFragmentSubcomponent;
import com.solnonex.xts.view.chartDefault.ChartDefaultActivity;
import com.solnonex.xts.view.chartIQ.ChartIQActivity;
import com.solnonex.xts.view.holding.authorization.authorizationWebView.AuthWebViewFragmentProvider_ProvideAuthWebViewFragmentFactory$AuthWebViewFragmentSubcomponent;
import com.solnonex.xts.view.login.LoginActivity;
import com.solnonex.xts.view.login.changePass.ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent;
import com.solnonex.xts.view.main.MainActivity;
import com.solnonex.xts.view.marketWatch.add.AddWatchListFragmentProvider_ProvideAddWatchListFragmentFactory$AddWatchListFragmentSubcomponent;
import com.solnonex.xts.view.order.basketOrder.basketList.BasketListProvider_ProvideBasketListFragmentFactory$BasketListFragmentSubcomponent;
import com.solnonex.xts.view.order.basketOrder.basketPlaceOrder.BasketOrderFragmentProvider_ProvideBasketOrderFragmentFactory$BasketOrderFragmentSubcomponent;
import com.solnonex.xts.view.order.basketOrder.basketScrips.BasketScripListProvider_ProvideBasketScripFragmentFactory$BasketScripFragmentSubcomponent;
import com.solnonex.xts.view.order.spread.searchSpread.AddSpreadScriptOrContractFragmentProvider_ProvideAddSpreadScriptOrContractFragmentFactory$AddSpreadScriptOrContractFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.holding.authorization.AuthorizationFragmentProvider_ProvidAuthorizationFragmentFactory$AuthorizationFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.holding.revocate.AuthorizedDataFragmentProvider_ProvideAuthorizedDataFragmentFactory$AuthorizedDataFragmentSubcomponent;
import com.solnonex.xts.view.search.AddScriptOrContractFragmentProvider_ProvideAddScriptOrContractFragmentFactory$AddScriptOrContractFragmentSubcomponent;
import com.solnonex.xts.view.splash.SplashActivity;
import com.solnonex.xts.view.tradingView.TradingViewActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;

import retrofit2.Retrofit;

/**
 * Public API for setting up dagger Component of app
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Kept from the constructor argument; it is the same AppModule instance passed to initialize.
     */
    public final AppModule appModule;
     /**
      * The six activity subcomponent builder providers are assigned in initialize and keyed by
      * activity class in getMapOfClassOfAndProviderOfFactoryOf.
      */
     public Provider<ActivityBuilder_BindSplashActivity$SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

     public Provider<ActivityBuilder_BindLoginActivity$LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

     public Provider<ActivityBuilder_BindChartIQActivity$ChartIQActivitySubcomponent.Builder> chartIQActivitySubcomponentBuilderProvider;

     public Provider<ActivityBuilder_BindChartDefaultActivity$ChartDefaultActivitySubcomponent.Builder> chartDefaultActivitySubcomponentBuilderProvider;

     public Provider<ActivityBuilder_BindTradingViewActivity$TradingViewActivitySubcomponent.Builder> tradingViewActivitySubcomponentBuilderProvider;

     public Provider<ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

     public Provider<APIServices> aPIServicesProvider;

     public Provider<AppDataManager> appDataManagerProvider;

     public Provider<AppDbHelper> appDbHelperProvider;

     public Provider<AppPreferencesHelper> appPreferencesHelperProvider;

     public Provider<Application> applicationProvider;

     public Provider<LiveData> liveDataProvider;

     public Provider<LiveMarketData> liveMarketDataProvider;

     public Provider<LiveOrderData> liveOrderDataProvider;

     public Provider<ApiHelper> provideApiHelperProvider;

     public Provider<AppDatabase> provideAppDatabaseProvider;

     public Provider<Context> provideContextProvider;

     public Provider<DataManager> provideDataManagerProvider;

     /**
      * Unmemoized string providers; each get() calls into AppModule again.
      */
     public Provider<String> provideDatabaseNameProvider;

     public Provider<DbHelper> provideDbHelperProvider;

     public Provider<Gson> provideGsonProvider;

     public Provider<Cache> provideHttpCacheProvider;

     public Provider<LiveDataHelper> provideLiveDataHelperProvider;

     public Provider<LiveMarketDataHelper> provideLiveMarketDataHelperProvider;

     public Provider<LiveOrderHelper> provideLiveOrderDataHelperProvider;

     public Provider<NetworkMonitor> provideNetworkMonitorProvider;

     public Provider<String> providePreferenceNameProvider;

     public Provider<PreferencesHelper> providePreferencesHelperProvider;

     public Provider<RestApi> provideRemoteServiceProvider;

     public Provider<Retrofit> provideRetrofitProvider;

    /**
     * Private so instances come only from Builder.build(), which guarantees non-null modules and
     * application.
     */
    private DaggerAppComponent(AppModule appModuleParam, RemoteModule remoteModuleParam, Application applicationParam) {
        this.appModule = appModuleParam;
        // All provider fields stay null until initialize runs, so nothing may read them before
        // this call.
        initialize(appModuleParam, remoteModuleParam, applicationParam);
    }

    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The size passed to newMapBuilder is the expected entry count, currently 6 for six
     * activities. Keep it matching when activities are added or removed.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
        return MapBuilder
                .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6)
                .put(SplashActivity.class, splashActivitySubcomponentBuilderProvider)
                .put(LoginActivity.class, loginActivitySubcomponentBuilderProvider)
                .put(ChartIQActivity.class, chartIQActivitySubcomponentBuilderProvider)
                .put(ChartDefaultActivity.class, chartDefaultActivitySubcomponentBuilderProvider)
                .put(TradingViewActivity.class, tradingViewActivitySubcomponentBuilderProvider)
                .put(MainActivity.class, mainActivitySubcomponentBuilderProvider)
                .build();
    }

    /**
     * A new injector and a new map are built on every call. The second argument is the
     * string-keyed factory map, which is empty here.
     */
    public final DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }


    /**
     * Wires every provider field exactly once from the given modules and application. It is called
     * only from the constructor; calling it again would replace all memoized providers and drop
     * their instances.
     */
    public final void initialize(final AppModule appModuleParam, final RemoteModule remoteModuleParam, final Application applicationParam) {

        // Each get() returns a fresh builder. Every activity injection therefore gets its own
        // subcomponent instead of sharing one.
        this.splashActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindSplashActivity$SplashActivitySubcomponent.Builder>() {
            @Override
            public ActivityBuilder_BindSplashActivity$SplashActivitySubcomponent.Builder get() {
                return new SplashActivitySubcomponentBuilder();
            }
        };
        this.loginActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindLoginActivity$LoginActivitySubcomponent.Builder>() {
            @Override
            public ActivityBuilder_BindLoginActivity$LoginActivitySubcomponent.Builder get() {
                return new LoginActivitySubcomponentBuilder();
            }
        };
        this.chartIQActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindChartIQActivity$ChartIQActivitySubcomponent.Builder>() {
            @Override
            public ActivityBuilder_BindChartIQActivity$ChartIQActivitySubcomponent.Builder get() {
                return new ChartIQActivitySubcomponentBuilder();
            }
        };
        this.chartDefaultActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindChartDefaultActivity$ChartDefaultActivitySubcomponent.Builder>() {
            @Override
            public ActivityBuilder_BindChartDefaultActivity$ChartDefaultActivitySubcomponent.Builder get() {
                return new ChartDefaultActivitySubcomponentBuilder();
            }
        };
        this.tradingViewActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindTradingViewActivity$TradingViewActivitySubcomponent.Builder>() {
            @Override
            public ActivityBuilder_BindTradingViewActivity$TradingViewActivitySubcomponent.Builder get() {
                return new TradingViewActivitySubcomponentBuilder();
            }
        };
        this.mainActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Builder>() {
            @Override
            public ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Builder get() {
                return new MainActivitySubcomponentBuilder();
            }
        };
        // Order matters from here on. Each provider is built from provider fields assigned earlier
        // in this method. Moving a line above the one that assigns a field it reads would pass
        // null into that factory. applicationProvider is assigned inline here because the HTTP
        // cache below reads it as a separate field.
        this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, this.applicationProvider = InstanceFactory.create(applicationParam)));
        // The database name provider is not memoized, so it is called again on each get(). Its
        // only consumer set up here is the memoized database provider, so it runs once in
        // practice.
        this.appDbHelperProvider = DoubleCheck.provider(AppDbHelper_Factory.create(this.provideAppDatabaseProvider = DoubleCheck.provider(AppModule_ProvideAppDatabaseFactory.create(appModuleParam, this.provideDatabaseNameProvider = AppModule_ProvideDatabaseNameFactory.create(appModuleParam), this.provideContextProvider))));
        this.provideDbHelperProvider = DoubleCheck.provider(AppModule_ProvideDbHelperFactory.create(appModuleParam, this.appDbHelperProvider));
        this.providePreferenceNameProvider = AppModule_ProvidePreferenceNameFactory.create(appModuleParam);
        // AppPreferencesHelper_Factory is unwrapped and builds a new helper per get(). Its only
        // consumer set up here is the memoized preferences provider, which keeps the result to one
        // instance.
        this.appPreferencesHelperProvider = AppPreferencesHelper_Factory.create(this.provideContextProvider, this.providePreferenceNameProvider);
        this.providePreferencesHelperProvider = DoubleCheck.provider(AppModule_ProvidePreferencesHelperFactory.create(appModuleParam, this.appPreferencesHelperProvider));
        this.provideGsonProvider = DoubleCheck.provider(RemoteModule_ProvideGsonFactory.create(remoteModuleParam));
        this.provideNetworkMonitorProvider = DoubleCheck.provider(RemoteModule_ProvideNetworkMonitorFactory.create(remoteModuleParam, this.provideContextProvider));
        // The HTTP cache is built from the Application instance, not from the context provider.
        this.provideHttpCacheProvider = DoubleCheck.provider(RemoteModule_ProvideHttpCacheFactory.create(remoteModuleParam, this.applicationProvider));
        // Retrofit shares the same memoized Gson, NetworkMonitor, Cache and Context instances that
        // the live-data providers below also receive.
        this.provideRetrofitProvider = DoubleCheck.provider(RemoteModule_ProvideRetrofitFactory.create(remoteModuleParam, this.provideGsonProvider, this.provideNetworkMonitorProvider, this.provideHttpCacheProvider, this.provideContextProvider));
        this.provideRemoteServiceProvider = DoubleCheck.provider(RemoteModule_ProvideRemoteServiceFactory.create(remoteModuleParam, this.provideRetrofitProvider));
        // APIServices is unwrapped for the same reason. One instance is reached through the
        // memoized ApiHelper provider below.
        this.aPIServicesProvider = APIServices_Factory.create(this.provideRemoteServiceProvider);
        this.provideApiHelperProvider = DoubleCheck.provider(AppModule_ProvideApiHelperFactory.create(appModuleParam, this.aPIServicesProvider));
        // LiveData, LiveMarketData and LiveOrderData each take the same Context, NetworkMonitor
        // and Cache instances as Retrofit.
        this.liveDataProvider = DoubleCheck.provider(LiveData_Factory.create(this.provideContextProvider, this.provideNetworkMonitorProvider, this.provideHttpCacheProvider));
        this.provideLiveDataHelperProvider = DoubleCheck.provider(AppModule_ProvideLiveDataHelperFactory.create(appModuleParam, this.liveDataProvider));
        this.liveMarketDataProvider = DoubleCheck.provider(LiveMarketData_Factory.create(this.provideContextProvider, this.provideNetworkMonitorProvider, this.provideHttpCacheProvider));
        this.provideLiveMarketDataHelperProvider = DoubleCheck.provider(AppModule_ProvideLiveMarketDataHelperFactory.create(appModuleParam, this.liveMarketDataProvider));
        this.liveOrderDataProvider = DoubleCheck.provider(LiveOrderData_Factory.create(this.provideContextProvider, this.provideNetworkMonitorProvider, this.provideHttpCacheProvider));
        this.provideLiveOrderDataHelperProvider = DoubleCheck.provider(AppModule_ProvideLiveOrderDataHelperFactory.create(appModuleParam, this.liveOrderDataProvider));
        // AppDataManager depends on the helper interfaces rather than the concrete classes.
        // Rebinding a helper in AppModule therefore changes what it receives without touching this
        // line.
        this.appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(this.provideContextProvider, this.provideDbHelperProvider, this.providePreferencesHelperProvider, this.provideApiHelperProvider, this.provideLiveDataHelperProvider, this.provideLiveMarketDataHelperProvider, this.provideLiveOrderDataHelperProvider));
        this.provideDataManagerProvider = DoubleCheck.provider(AppModule_ProvideDataManagerFactory.create(appModuleParam, this.appDataManagerProvider));
    }

    @Override
    public void inject(App app) {
        // Delegates so the member-injection logic lives in one method that also returns the
        // instance.
        injectApp(app);
    }

    /**
     * Only the activity dispatch injector is set on App. Each call builds a new injector from a
     * new map.
     */
    public final App injectApp(App instance) {
        App_MembersInjector.injectActivityDispatchInjector(instance, getDispatchingAndroidInjectorOfActivity());
        return instance;
    }

    /**
     * Builder class used while creating app dagger app component
     */
    public static final class Builder implements AppComponent.Builder {
        public AppModule appModule;

        public Application application;

        public RemoteModule remoteModule;

        private Builder() {}

        @Override
        public DaggerAppComponent.Builder application(Application applicationParam) {
            // A null application fails here with NullPointerException rather than later in
            // build().
            this.application = Preconditions.checkNotNull(applicationParam);
            return this;
        }

        @Override
        public AppComponent build() {
            // A module left unset defaults to a new no-argument instance, so callers only need to
            // supply the application.
            if (this.appModule == null) {
                this.appModule = new AppModule();
            }
            if (this.remoteModule == null) {
                this.remoteModule = new RemoteModule();
            }
            // Throws IllegalStateException if application(...) was never called. This keeps a null
            // Application out of InstanceFactory.
            Preconditions.checkBuilderRequirement(this.application, Application.class);
            return new DaggerAppComponent(this.appModule, this.remoteModule, this.application);
        }
    }

    /**
     * Not static, so it can reach the outer component's memoized providers. The fragment
     * subcomponent builder providers below exist only within a main activity subcomponent.
     */
    public final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {
        public Provider<AboutUsFragmentProvider_ProvideAboutUsFragmentFactory$AboutUsFragmentSubcomponent.Builder> aboutUsFragmentSubcomponentBuilderProvider;

        public Provider<AddScriptOrContractFragmentProvider_ProvideAddScriptOrContractFragmentFactory$AddScriptOrContractFragmentSubcomponent.Builder> addScriptOrContractFragmentSubcomponentBuilderProvider;

        public Provider<BrokerSubscriptionProvider_ProvideBrokerSubscriptionFragmentFactory$BrokerSubscriptionFragmentSubcomponent.Builder> brokerSubscriptionFragmentSubcomponentBuilderProvider;

        public Provider<AuthorizationFragmentProvider_ProvidAuthorizationFragmentFactory$AuthorizationFragmentSubcomponent.Builder> authorizationFragmentSubcomponentBuilderProvider;

        public Provider<AuthorizedDataFragmentProvider_ProvideAuthorizedDataFragmentFactory$AuthorizedDataFragmentSubcomponent.Builder> authorizedDataFragmentSubcomponentBuilderProvider;

        public Provider<AddWatchListFragmentProvider_ProvideAddWatchListFragmentFactory$AddWatchListFragmentSubcomponent.Builder> addWatchListFragmentSubcomponentBuilderProvider;

        public Provider<ApiKeysTabFragmentProvider_ProvideApiKeysFragmentFactory$ApiKeysTabFragmentSubcomponent.Builder> apiKeysTabFragmentSubcomponentBuilderProvider;

        public Provider<BasketListProvider_ProvideBasketListFragmentFactory$BasketListFragmentSubcomponent.Builder> basketListFragmentSubcomponentBuilderProvider;

        public Provider<BasketOrderFragmentProvider_ProvideBasketOrderFragmentFactory$BasketOrderFragmentSubcomponent.Builder> basketOrderFragmentSubcomponentBuilderProvider;

        public Provider<BasketScripListProvider_ProvideBasketScripFragmentFactory$BasketScripFragmentSubcomponent.Builder> basketScripFragmentSubcomponentBuilderProvider;

        public Provider<AuthWebViewFragmentProvider_ProvideAuthWebViewFragmentFactory$AuthWebViewFragmentSubcomponent.Builder> authWebViewFragmentSubcomponentBuilderProvider;

        public Provider<BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent.Builder> balanceFragmentSubcomponentBuilderProvider;

        public Provider<ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent.Builder> changePasswordFragmentSubcomponentBuilderProvider;

        public Provider<AddSpreadScriptOrContractFragmentProvider_ProvideAddSpreadScriptOrContractFragmentFactory$AddSpreadScriptOrContractFragmentSubcomponent.Builder> addSpreadScriptOrContractFragmentSubcomponentBuilderProvider;

        public Provider<AlertTabFragmentProvider_ProvideAlertTabFragmentFactory$AlertTabFragmentSubcomponent.Builder> alertTabFragmentSubcomponentBuilderProvider;

        public Provider<AlertListFragmentProvider_ProvideAlertListFragmentFactory$AlertListFragmentSubcomponent.Builder> alertListFragmentSubcomponentBuilderProvider;

    }

}
