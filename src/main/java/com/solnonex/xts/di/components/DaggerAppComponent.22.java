package com.solnonex.xts.di.components;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity$MainActivitySubcomponent;
import com.solnonex.xts.di.builder.ActivityBuilder_BindTradingViewActivity$TradingViewActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.dashboard.DashBoardFragment;
import com.solnonex.xts.view.dashboard.DashBoardFragmentModule;
import com.solnonex.xts.view.dashboard.DashBoardFragmentModule_DashBoardViewModelFactory;
import com.solnonex.xts.view.dashboard.DashBoardFragmentModule_ProvideDashBoardViewModelFactory;
import com.solnonex.xts.view.dashboard.DashBoardFragmentProvider_ProvideDashBoardFragmentFactory$DashBoardFragmentSubcomponent;
import com.solnonex.xts.view.dashboard.DashBoardFragment_MembersInjector;
import com.solnonex.xts.view.dashboard.DashBoardViewModel;
import com.solnonex.xts.view.main.MainActivity;
import com.solnonex.xts.view.main.MainActivityModule;
import com.solnonex.xts.view.main.mainTab.MainTabFragment;
import com.solnonex.xts.view.main.mainTab.MainTabFragmentModule;
import com.solnonex.xts.view.main.mainTab.MainTabFragmentModule_MainTabViewModelFactory;
import com.solnonex.xts.view.main.mainTab.MainTabFragmentProvider_ProvideMainTabFragmentFactory$MainTabFragmentSubcomponent;
import com.solnonex.xts.view.main.mainTab.MainTabFragment_MembersInjector;
import com.solnonex.xts.view.main.mainTab.MainTabViewModel;
import com.solnonex.xts.view.marketWatch.WatchListExpandableAdapter;
import com.solnonex.xts.view.marketWatch.WatchListFragment;
import com.solnonex.xts.view.marketWatch.WatchListFragmentModule;
import com.solnonex.xts.view.marketWatch.WatchListFragmentModule_ProvideWatchListExpandableAdapterFactory;
import com.solnonex.xts.view.marketWatch.WatchListFragmentModule_ProvideWatchListGridAdapterFactory;
import com.solnonex.xts.view.marketWatch.WatchListFragmentModule_ProvideWatchListHeatMapAdapterFactory;
import com.solnonex.xts.view.marketWatch.WatchListFragmentModule_WatchListViewModelFactory;
import com.solnonex.xts.view.marketWatch.WatchListFragmentModule_WatchlistTabViewModelFactory;
import com.solnonex.xts.view.marketWatch.WatchListFragmentProvider_ProvideWatchListFragmentFactory$WatchListFragmentSubcomponent;
import com.solnonex.xts.view.marketWatch.WatchListFragment_MembersInjector;
import com.solnonex.xts.view.marketWatch.WatchListGridAdapter;
import com.solnonex.xts.view.marketWatch.WatchListViewModel;
import com.solnonex.xts.view.marketWatch.WatchlistHeatMapAdapter;
import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchListTabFragment;
import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchListTabFragment_MembersInjector;
import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchlistTabFragmentModule;
import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchlistTabFragmentModule_WatchlistTabViewModelFactory;
import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchlistTabFragmentProvider_ProvideWatchlistTabFragmentFactory$WatchListTabFragmentSubcomponent;
import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchlistTabViewModel;
import com.solnonex.xts.view.marketsTab.market.MarketFragment;
import com.solnonex.xts.view.marketsTab.market.MarketFragmentModule;
import com.solnonex.xts.view.marketsTab.market.MarketFragmentModule_MarketViewModelFactory;
import com.solnonex.xts.view.marketsTab.market.MarketFragmentModule_ProvideMarketViewModelFactory;
import com.solnonex.xts.view.marketsTab.market.MarketFragmentProvider_ProvideMarketFragmentFactory$MarketFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.market.MarketFragment_MembersInjector;
import com.solnonex.xts.view.marketsTab.market.MarketViewModel;
import com.solnonex.xts.view.quotes.QuoteFragment;
import com.solnonex.xts.view.quotes.QuoteFragmentModule;
import com.solnonex.xts.view.quotes.QuoteFragmentProvider_ProvideQuoteFragmentFactory$QuoteFragmentSubcomponent;
import com.solnonex.xts.view.tradingView.TradingViewActivity;
import com.solnonex.xts.view.tradingView.TradingViewActivityModule;
import com.solnonex.xts.view.tradingView.TradingViewActivityModule_ProvideTradingViewViewModelFactory;
import com.solnonex.xts.view.tradingView.TradingViewActivity_MembersInjector;
import com.solnonex.xts.view.tradingView.TradingViewViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

  public Provider<Context> provideContextProvider;

  public Provider<DataManager> provideDataManagerProvider;

  public final AppModule appModule;

  public final class MainActivitySubcomponentBuilder
      extends ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Builder {
    public MainActivity seedInstance;

    public MainActivityModule mainActivityModule;

    private MainActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindMainActivity$MainActivitySubcomponent build() {
      if (mainActivityModule == null) {
        this.mainActivityModule = new MainActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(mainActivityModule, seedInstance);
    }
  }

  public final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {

    public final class WatchListFragmentSubcomponentBuilder
        extends WatchListFragmentProvider_ProvideWatchListFragmentFactory$WatchListFragmentSubcomponent.Builder {
      public WatchListFragment seedInstance;

      public WatchListFragmentModule watchListFragmentModule;

      private WatchListFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(WatchListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public WatchListFragmentProvider_ProvideWatchListFragmentFactory$WatchListFragmentSubcomponent
          build() {
        if (watchListFragmentModule == null) {
          this.watchListFragmentModule = new WatchListFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, WatchListFragment.class);
        return new WatchListFragmentSubcomponentImpl(watchListFragmentModule, seedInstance);
      }
    }

    public final class WatchListTabFragmentSubcomponentBuilder
        extends WatchlistTabFragmentProvider_ProvideWatchlistTabFragmentFactory$WatchListTabFragmentSubcomponent.Builder {
      public WatchListTabFragment seedInstance;

      public WatchlistTabFragmentModule watchlistTabFragmentModule;

      private WatchListTabFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(WatchListTabFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public WatchlistTabFragmentProvider_ProvideWatchlistTabFragmentFactory$WatchListTabFragmentSubcomponent
          build() {
        if (watchlistTabFragmentModule == null) {
          this.watchlistTabFragmentModule = new WatchlistTabFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, WatchListTabFragment.class);
        return new WatchListTabFragmentSubcomponentImpl(watchlistTabFragmentModule, seedInstance);
      }
    }

    public final class MainTabFragmentSubcomponentBuilder
        extends MainTabFragmentProvider_ProvideMainTabFragmentFactory$MainTabFragmentSubcomponent
            .Builder {
      public MainTabFragment seedInstance;

      public MainTabFragmentModule mainTabFragmentModule;

      private MainTabFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(MainTabFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainTabFragmentProvider_ProvideMainTabFragmentFactory$MainTabFragmentSubcomponent
          build() {
        if (mainTabFragmentModule == null) {
          this.mainTabFragmentModule = new MainTabFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, MainTabFragment.class);
        return new MainTabFragmentSubcomponentImpl(mainTabFragmentModule, seedInstance);
      }
    }

    public final class DashBoardFragmentSubcomponentBuilder
        extends DashBoardFragmentProvider_ProvideDashBoardFragmentFactory$DashBoardFragmentSubcomponent
            .Builder {
      public DashBoardFragment seedInstance;

      public DashBoardFragmentModule dashBoardFragmentModule;

      private DashBoardFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(DashBoardFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DashBoardFragmentProvider_ProvideDashBoardFragmentFactory$DashBoardFragmentSubcomponent
          build() {
        if (dashBoardFragmentModule == null) {
          this.dashBoardFragmentModule = new DashBoardFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, DashBoardFragment.class);
        return new DashBoardFragmentSubcomponentImpl(dashBoardFragmentModule, seedInstance);
      }
    }

    public final class MarketFragmentSubcomponentBuilder
        extends MarketFragmentProvider_ProvideMarketFragmentFactory$MarketFragmentSubcomponent
            .Builder {
      public MarketFragment seedInstance;

      public MarketFragmentModule marketFragmentModule;

      private MarketFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(MarketFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MarketFragmentProvider_ProvideMarketFragmentFactory$MarketFragmentSubcomponent build() {
        if (marketFragmentModule == null) {
          this.marketFragmentModule = new MarketFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, MarketFragment.class);
        return new MarketFragmentSubcomponentImpl(marketFragmentModule, seedInstance);
      }
    }

    public final class QuoteFragmentSubcomponentBuilder
        extends QuoteFragmentProvider_ProvideQuoteFragmentFactory$QuoteFragmentSubcomponent
            .Builder {
      public QuoteFragment seedInstance;

      public QuoteFragmentModule quoteFragmentModule;

      private QuoteFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(QuoteFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public QuoteFragmentProvider_ProvideQuoteFragmentFactory$QuoteFragmentSubcomponent build() {
        if (quoteFragmentModule == null) {
          this.quoteFragmentModule = new QuoteFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, QuoteFragment.class);
        return new QuoteFragmentSubcomponentImpl(quoteFragmentModule, seedInstance);
      }
    }

    public final class MarketFragmentSubcomponentImpl
        implements MarketFragmentProvider_ProvideMarketFragmentFactory$MarketFragmentSubcomponent {
      public final MarketFragmentModule marketFragmentModule;

      private MarketFragmentSubcomponentImpl(
          MarketFragmentModule marketFragmentModuleParam, MarketFragment seedInstance) {
        this.marketFragmentModule = marketFragmentModuleParam;
      }

      public final MarketViewModel getMarketViewModel() {
        return MarketFragmentModule_MarketViewModelFactory.proxyMarketViewModel(
            marketFragmentModule,
            provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return MarketFragmentModule_ProvideMarketViewModelFactory.proxyProvideMarketViewModel(
            marketFragmentModule, getMarketViewModel());
      }

      @Override
      public void inject(MarketFragment fragment) {
        injectMarketFragment(fragment);
      }

      public final MarketFragment injectMarketFragment(MarketFragment instance) {
        MarketFragment_MembersInjector.injectMarketViewModel(
            instance, getMarketViewModel());
        MarketFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    public final class DashBoardFragmentSubcomponentImpl
        implements DashBoardFragmentProvider_ProvideDashBoardFragmentFactory$DashBoardFragmentSubcomponent {
      public final DashBoardFragmentModule dashBoardFragmentModule;

      private DashBoardFragmentSubcomponentImpl(
          DashBoardFragmentModule dashBoardFragmentModuleParam, DashBoardFragment seedInstance) {
        this.dashBoardFragmentModule = dashBoardFragmentModuleParam;
      }

      public final DashBoardViewModel getDashBoardViewModel() {
        return DashBoardFragmentModule_DashBoardViewModelFactory.proxyDashBoardViewModel(
            dashBoardFragmentModule,
            provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return DashBoardFragmentModule_ProvideDashBoardViewModelFactory
            .proxyProvideDashBoardViewModel(dashBoardFragmentModule, getDashBoardViewModel());
      }

      @Override
      public void inject(DashBoardFragment fragment) {
        injectDashBoardFragment(fragment);
      }

      public final DashBoardFragment injectDashBoardFragment(DashBoardFragment instance) {
        DashBoardFragment_MembersInjector.injectDashBoardViewModel(
            instance, getDashBoardViewModel());
        DashBoardFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    public final class MainTabFragmentSubcomponentImpl
        implements MainTabFragmentProvider_ProvideMainTabFragmentFactory$MainTabFragmentSubcomponent {
      public final MainTabFragmentModule mainTabFragmentModule;

      private MainTabFragmentSubcomponentImpl(
          MainTabFragmentModule mainTabFragmentModuleParam, MainTabFragment seedInstance) {
        this.mainTabFragmentModule = mainTabFragmentModuleParam;
      }

      public final MainTabViewModel getMainTabViewModel() {
        return MainTabFragmentModule_MainTabViewModelFactory.proxyMainTabViewModel(
            mainTabFragmentModule,
            provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      @Override
      public void inject(MainTabFragment fragment) {
        injectMainTabFragment(fragment);
      }

      public final MainTabFragment injectMainTabFragment(MainTabFragment instance) {
        MainTabFragment_MembersInjector.injectMainTabViewModel(
            instance, getMainTabViewModel());
        return instance;
      }
    }

    public final class WatchListTabFragmentSubcomponentImpl
        implements WatchlistTabFragmentProvider_ProvideWatchlistTabFragmentFactory$WatchListTabFragmentSubcomponent {
      public final WatchlistTabFragmentModule watchlistTabFragmentModule;

      private WatchListTabFragmentSubcomponentImpl(
          WatchlistTabFragmentModule watchlistTabFragmentModuleParam, WatchListTabFragment seedInstance) {
        this.watchlistTabFragmentModule = watchlistTabFragmentModuleParam;
      }

      public final WatchlistTabViewModel getWatchlistTabViewModel() {
        return WatchlistTabFragmentModule_WatchlistTabViewModelFactory
            .proxyWatchlistTabViewModel(
                watchlistTabFragmentModule,
                provideDataManagerProvider.get(),
                AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      @Override
      public void inject(WatchListTabFragment fragment) {
        injectWatchListTabFragment(fragment);
      }

      public final WatchListTabFragment injectWatchListTabFragment(WatchListTabFragment instance) {
        WatchListTabFragment_MembersInjector.injectWatchListTabViewModel(
            instance, getWatchlistTabViewModel());
        return instance;
      }
    }

    public final class WatchListFragmentSubcomponentImpl
        implements WatchListFragmentProvider_ProvideWatchListFragmentFactory$WatchListFragmentSubcomponent {
      public final WatchListFragmentModule watchListFragmentModule;

      private WatchListFragmentSubcomponentImpl(
          WatchListFragmentModule watchListFragmentModuleParam, WatchListFragment seedInstance) {
        this.watchListFragmentModule = watchListFragmentModuleParam;
      }

      public final WatchListViewModel getWatchListViewModel() {
        return WatchListFragmentModule_WatchListViewModelFactory.proxyWatchListViewModel(
            watchListFragmentModule,
            provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final WatchlistTabViewModel getWatchlistTabViewModel() {
        return WatchListFragmentModule_WatchlistTabViewModelFactory
            .proxyWatchlistTabViewModel(
                watchListFragmentModule,
                provideDataManagerProvider.get(),
                AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final WatchListExpandableAdapter getWatchListExpandableAdapter() {
        return WatchListFragmentModule_ProvideWatchListExpandableAdapterFactory
            .proxyProvideWatchListExpandableAdapter(
                watchListFragmentModule,
                getWatchListViewModel(),
                provideContextProvider.get(),
                getWatchlistTabViewModel());
      }

      public final WatchListGridAdapter getWatchListGridAdapter() {
        return WatchListFragmentModule_ProvideWatchListGridAdapterFactory
            .proxyProvideWatchListGridAdapter(
                watchListFragmentModule,
                getWatchListViewModel(),
                provideContextProvider.get(),
                getWatchlistTabViewModel());
      }

      public final WatchlistHeatMapAdapter getWatchlistHeatMapAdapter() {
        return WatchListFragmentModule_ProvideWatchListHeatMapAdapterFactory
            .proxyProvideWatchListHeatMapAdapter(
                watchListFragmentModule,
                getWatchListViewModel(),
                provideContextProvider.get(),
                getWatchlistTabViewModel());
      }

      @Override
      public void inject(WatchListFragment fragment) {
        injectWatchListFragment(fragment);
      }

      public final WatchListFragment injectWatchListFragment(WatchListFragment instance) {
        WatchListFragment_MembersInjector.injectWatchListViewModel(
            instance, getWatchListViewModel());
        WatchListFragment_MembersInjector.injectWatchListTabViewModel(
            instance, getWatchlistTabViewModel());
        WatchListFragment_MembersInjector.injectWatchListExpandableAdapter(
            instance, getWatchListExpandableAdapter());
        WatchListFragment_MembersInjector.injectWatchListGridAdapter(
            instance, getWatchListGridAdapter());
        WatchListFragment_MembersInjector.injectWatchlistHeatMapAdapter(
            instance, getWatchlistHeatMapAdapter());
        return instance;
      }
    }
  }

  public final class TradingViewActivitySubcomponentImpl
      implements ActivityBuilder_BindTradingViewActivity$TradingViewActivitySubcomponent {
    public final TradingViewActivityModule tradingViewActivityModule;

    private TradingViewActivitySubcomponentImpl(
        TradingViewActivityModule tradingViewActivityModuleParam, TradingViewActivity seedInstance) {
      this.tradingViewActivityModule = tradingViewActivityModuleParam;
    }

    public final TradingViewViewModel getTradingViewViewModel() {
      return TradingViewActivityModule_ProvideTradingViewViewModelFactory
          .proxyProvideTradingViewViewModel(
              tradingViewActivityModule,
              provideDataManagerProvider.get(),
              AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    @Override
    public void inject(TradingViewActivity activity) {
      injectTradingViewActivity(activity);
    }

    public final TradingViewActivity injectTradingViewActivity(TradingViewActivity instance) {
      TradingViewActivity_MembersInjector.injectTradingViewViewModel(
          instance, getTradingViewViewModel());
      return instance;
    }
  }
}
