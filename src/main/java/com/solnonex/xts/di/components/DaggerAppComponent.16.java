package com.solnonex.xts.di.components;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity$MainActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.balance.BalanceFragment;
import com.solnonex.xts.view.balance.BalanceFragmentModule;
import com.solnonex.xts.view.balance.BalanceFragmentModule_BalanceViewModelFactory;
import com.solnonex.xts.view.balance.BalanceFragmentModule_ProvideBalanceViewModelFactory;
import com.solnonex.xts.view.balance.BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent;
import com.solnonex.xts.view.balance.BalanceFragment_MembersInjector;
import com.solnonex.xts.view.balance.BalanceViewModel;
import com.solnonex.xts.view.marketsTab.events.EventsFragment;
import com.solnonex.xts.view.marketsTab.events.EventsFragmentModule;
import com.solnonex.xts.view.marketsTab.events.EventsFragmentModule_EventsViewModelFactory;
import com.solnonex.xts.view.marketsTab.events.EventsFragmentModule_ProvideEventsViewModelFactory;
import com.solnonex.xts.view.marketsTab.events.EventsFragmentProvider_ProvideEventsFragmentFactory$EventsFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.events.EventsFragment_MembersInjector;
import com.solnonex.xts.view.marketsTab.events.EventsViewModel;
import com.solnonex.xts.view.marketsTab.marketIndices.MarketIndicesFragment;
import com.solnonex.xts.view.marketsTab.marketIndices.MarketIndicesFragmentModule;
import com.solnonex.xts.view.marketsTab.marketIndices.MarketIndicesFragmentModule_MarketIndicesViewModelFactory;
import com.solnonex.xts.view.marketsTab.marketIndices.MarketIndicesFragmentModule_ProvideMarketIndicesViewModelFactory;
import com.solnonex.xts.view.marketsTab.marketIndices.MarketIndicesFragmentProvider_ProvideMarketIndicesFragmentFactory$MarketIndicesFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.marketIndices.MarketIndicesFragment_MembersInjector;
import com.solnonex.xts.view.marketsTab.marketIndices.MarketIndicesViewModel;
import com.solnonex.xts.view.marketsTab.marketOverview.MarketOverviewFragment;
import com.solnonex.xts.view.marketsTab.marketOverview.MarketOverviewFragmentModule;
import com.solnonex.xts.view.marketsTab.marketOverview.MarketOverviewFragmentModule_MarketOverviewViewModelFactory;
import com.solnonex.xts.view.marketsTab.marketOverview.MarketOverviewFragmentModule_ProvideMarketOverviewViewModelFactory;
import com.solnonex.xts.view.marketsTab.marketOverview.MarketOverviewFragmentProvider_ProvideMarketOverviewFragmentFactory$MarketOverviewFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.marketOverview.MarketOverviewFragment_MembersInjector;
import com.solnonex.xts.view.marketsTab.marketOverview.MarketOverviewViewModel;
import com.solnonex.xts.view.marketsTab.sector.SectorAdapter;
import com.solnonex.xts.view.marketsTab.sector.SectorFragment;
import com.solnonex.xts.view.marketsTab.sector.SectorFragmentModule;
import com.solnonex.xts.view.marketsTab.sector.SectorFragmentModule_ProvideSectorAdapterFactory;
import com.solnonex.xts.view.marketsTab.sector.SectorFragmentModule_ProvideSectorViewModelFactory;
import com.solnonex.xts.view.marketsTab.sector.SectorFragmentModule_SectorViewModelFactory;
import com.solnonex.xts.view.marketsTab.sector.SectorFragmentProvider_ProvideSectorFragmentFactory$SectorFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.sector.SectorFragment_MembersInjector;
import com.solnonex.xts.view.marketsTab.sector.SectorViewModel;
import com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionExpandableAdapter;
import com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsFragment;
import com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsFragmentModule;
import com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsFragmentModule_PositionsViewModelFactory;
import com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsFragmentModule_ProvidePositionExpandableAdapterFactory;
import com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsFragmentModule_ProvidePositionsViewModelFactory;
import com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsFragmentProvider_ProvidePositionsFragmentFactory$ChildPositionsFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsFragment_MembersInjector;
import com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the app-level module together with the context and data manager providers. Every fragment
 * subcomponent below reads these through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  public final AppModule appModule;

  /**
   * get() is called on this each time an adapter is built, not once per fragment.
   */
  public Provider<Context> provideContextProvider;

  /**
   * get() is called on this for every view model built below, including the repeated builds made
   * by getFactory() and the adapter getters.
   */
  public Provider<DataManager> provideDataManagerProvider;

  /**
   * Holds the subcomponent implementations and builders for the main activity's fragments,
   * which wire view models, adapters and members injection to the shared app dependencies.
   */
  public final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {

    /**
     * Collects an optional module and the required fragment before build(). The other fragment
     * builders below follow the same rules: seeding is mandatory, the module is optional.
     */
    public final class BalanceFragmentSubcomponentBuilder
        extends BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent
            .Builder {
      public BalanceFragmentModule balanceFragmentModule;

      public BalanceFragment seedInstance;

      /**
       * The constructor is private, so only code inside the enclosing component can create this
       * builder.
       */
      private BalanceFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(BalanceFragment arg0) {
        // A null fragment is rejected here with a NullPointerException, so build() only needs to
        // check that seeding happened at all.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public
          BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent
              build() {
        // A module set by the caller is kept as is. Otherwise a default module is created, so
        // build() never fails for lack of a module.
        if (balanceFragmentModule == null) {
          this.balanceFragmentModule = new BalanceFragmentModule();
        }
        // This throws IllegalStateException if seedInstance(...) was never called. The module can
        // be defaulted, but the fragment cannot.
        Preconditions.checkBuilderRequirement(seedInstance, BalanceFragment.class);
        // Every build() returns a new subcomponent. The builder keeps its fields, so building
        // twice reuses the same module and fragment.
        return new BalanceFragmentSubcomponentImpl(balanceFragmentModule, seedInstance);
      }
    }

    public final class SectorFragmentSubcomponentBuilder
        extends SectorFragmentProvider_ProvideSectorFragmentFactory$SectorFragmentSubcomponent
            .Builder {
      public SectorFragmentModule sectorFragmentModule;

      public SectorFragment seedInstance;

      private SectorFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(SectorFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public
          SectorFragmentProvider_ProvideSectorFragmentFactory$SectorFragmentSubcomponent
              build() {
        if (sectorFragmentModule == null) {
          this.sectorFragmentModule = new SectorFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, SectorFragment.class);
        return new SectorFragmentSubcomponentImpl(sectorFragmentModule, seedInstance);
      }
    }

    public final class MarketOverviewFragmentSubcomponentBuilder
        extends MarketOverviewFragmentProvider_ProvideMarketOverviewFragmentFactory$MarketOverviewFragmentSubcomponent
            .Builder {
      public MarketOverviewFragmentModule marketOverviewFragmentModule;

      public MarketOverviewFragment seedInstance;

      private MarketOverviewFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(MarketOverviewFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public
          MarketOverviewFragmentProvider_ProvideMarketOverviewFragmentFactory$MarketOverviewFragmentSubcomponent
              build() {
        if (marketOverviewFragmentModule == null) {
          this.marketOverviewFragmentModule = new MarketOverviewFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, MarketOverviewFragment.class);
        return new MarketOverviewFragmentSubcomponentImpl(
            marketOverviewFragmentModule, seedInstance);
      }
    }

    public final class EventsFragmentSubcomponentBuilder
        extends EventsFragmentProvider_ProvideEventsFragmentFactory$EventsFragmentSubcomponent
            .Builder {
      public EventsFragmentModule eventsFragmentModule;

      public EventsFragment seedInstance;

      private EventsFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(EventsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public
          EventsFragmentProvider_ProvideEventsFragmentFactory$EventsFragmentSubcomponent
              build() {
        if (eventsFragmentModule == null) {
          this.eventsFragmentModule = new EventsFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, EventsFragment.class);
        return new EventsFragmentSubcomponentImpl(eventsFragmentModule, seedInstance);
      }
    }

    public final class ChildPositionsFragmentSubcomponentBuilder
        extends ChildPositionsFragmentProvider_ProvidePositionsFragmentFactory$ChildPositionsFragmentSubcomponent
            .Builder {
      public ChildPositionsFragmentModule childPositionsFragmentModule;

      public ChildPositionsFragment seedInstance;

      private ChildPositionsFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(ChildPositionsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public
          ChildPositionsFragmentProvider_ProvidePositionsFragmentFactory$ChildPositionsFragmentSubcomponent
              build() {
        if (childPositionsFragmentModule == null) {
          this.childPositionsFragmentModule = new ChildPositionsFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ChildPositionsFragment.class);
        return new ChildPositionsFragmentSubcomponentImpl(
            childPositionsFragmentModule, seedInstance);
      }
    }

    public final class MarketIndicesFragmentSubcomponentBuilder
        extends MarketIndicesFragmentProvider_ProvideMarketIndicesFragmentFactory$MarketIndicesFragmentSubcomponent
            .Builder {
      public MarketIndicesFragmentModule marketIndicesFragmentModule;

      public MarketIndicesFragment seedInstance;

      private MarketIndicesFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(MarketIndicesFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public
          MarketIndicesFragmentProvider_ProvideMarketIndicesFragmentFactory$MarketIndicesFragmentSubcomponent
              build() {
        if (marketIndicesFragmentModule == null) {
          this.marketIndicesFragmentModule = new MarketIndicesFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, MarketIndicesFragment.class);
        return new MarketIndicesFragmentSubcomponentImpl(
            marketIndicesFragmentModule, seedInstance);
      }
    }

    /**
     * Fills a balance fragment's members from its own module plus the parent component's data
     * manager and app module.
     */
    public final class BalanceFragmentSubcomponentImpl
        implements BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent {
      public final BalanceFragmentModule balanceFragmentModule;

      private BalanceFragmentSubcomponentImpl(
          BalanceFragmentModule balanceFragmentModuleParam, BalanceFragment seedInstance) {
        this.balanceFragmentModule = balanceFragmentModuleParam;
      }

      /**
       * The fragment passed here is the one that gets filled. The seeded fragment is not used for
       * injection.
       */
      @Override
      public void inject(BalanceFragment arg0) {
        injectBalanceFragment(arg0);
      }

      /**
       * Sets the view model field first and then the factory. It returns the same fragment it was
       * given, so nothing is copied.
       */
      public final BalanceFragment injectBalanceFragment(BalanceFragment instance) {
        BalanceFragment_MembersInjector.injectBalanceViewModel(
            instance, getBalanceViewModel());
        BalanceFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }

      /**
       * Every call asks the module for a view model again, and nothing here stores the result.
       */
      public final BalanceViewModel getBalanceViewModel() {
        // The data manager is read from the parent's provider, and the scheduler provider is taken
        // from the parent's app module at call time. View models built in every fragment
        // subcomponent draw on these same sources.
        return BalanceFragmentModule_BalanceViewModelFactory.proxyBalanceViewModel(
            balanceFragmentModule,
            DaggerAppComponent.this.provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      /**
       * This calls getBalanceViewModel() again instead of reusing the value injected into the
       * fragment's view model field. Nothing in this class caches it, so the model wrapped by the
       * factory comes from a separate call to the module.
       */
      public final ViewModelProvider.Factory getFactory() {
        return BalanceFragmentModule_ProvideBalanceViewModelFactory.proxyProvideBalanceViewModel(
            balanceFragmentModule, getBalanceViewModel());
      }
    }

    /**
     * Fills a sector fragment's members. It needs the context provider in addition to the data
     * manager, because the adapter takes a context.
     */
    public final class SectorFragmentSubcomponentImpl
        implements SectorFragmentProvider_ProvideSectorFragmentFactory$SectorFragmentSubcomponent {
      public final SectorFragmentModule sectorFragmentModule;

      private SectorFragmentSubcomponentImpl(
          SectorFragmentModule sectorFragmentModuleParam, SectorFragment seedInstance) {
        this.sectorFragmentModule = sectorFragmentModuleParam;
      }

      @Override
      public void inject(SectorFragment arg0) {
        injectSectorFragment(arg0);
      }

      /**
       * The sector fragment receives three members, and each one makes its own call to
       * getSectorViewModel(). The adapter, the factory and the field therefore each get their view
       * model from a separate module call.
       */
      public final SectorFragment injectSectorFragment(SectorFragment instance) {
        SectorFragment_MembersInjector.injectSectorViewModel(instance, getSectorViewModel());
        SectorFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        SectorFragment_MembersInjector.injectSectorAdapter(instance, getSectorAdapter());
        return instance;
      }

      /**
       * Like the other view model getters, this goes through the module on every call.
       */
      public final SectorViewModel getSectorViewModel() {
        return SectorFragmentModule_SectorViewModelFactory.proxySectorViewModel(
            sectorFragmentModule,
            DaggerAppComponent.this.provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return SectorFragmentModule_ProvideSectorViewModelFactory.proxyProvideSectorViewModel(
            sectorFragmentModule, getSectorViewModel());
      }

      /**
       * The adapter takes the context from the parent provider and a view model from a fresh
       * getSectorViewModel() call.
       */
      public final SectorAdapter getSectorAdapter() {
        // The context is passed before the view model here, which is the reverse of the child
        // positions adapter factory. Keep each argument order matched to its own module method.
        return SectorFragmentModule_ProvideSectorAdapterFactory.proxyProvideSectorAdapter(
            sectorFragmentModule, DaggerAppComponent.this.provideContextProvider.get(), getSectorViewModel());
      }
    }

    /**
     * Fills a market overview fragment's view model and factory, following the same pattern as the
     * balance subcomponent.
     */
    public final class MarketOverviewFragmentSubcomponentImpl
        implements MarketOverviewFragmentProvider_ProvideMarketOverviewFragmentFactory$MarketOverviewFragmentSubcomponent {
      public final MarketOverviewFragmentModule marketOverviewFragmentModule;

      private MarketOverviewFragmentSubcomponentImpl(
          MarketOverviewFragmentModule marketOverviewFragmentModuleParam,
          MarketOverviewFragment seedInstance) {
        this.marketOverviewFragmentModule = marketOverviewFragmentModuleParam;
      }

      @Override
      public void inject(MarketOverviewFragment arg0) {
        injectMarketOverviewFragment(arg0);
      }

      public final MarketOverviewFragment injectMarketOverviewFragment(MarketOverviewFragment instance) {
        MarketOverviewFragment_MembersInjector.injectMarketOverviewViewModel(
            instance, getMarketOverviewViewModel());
        MarketOverviewFragment_MembersInjector.injectMViewModelFactory(
            instance, getFactory());
        return instance;
      }

      public final MarketOverviewViewModel getMarketOverviewViewModel() {
        return MarketOverviewFragmentModule_MarketOverviewViewModelFactory
            .proxyMarketOverviewViewModel(
                marketOverviewFragmentModule,
                DaggerAppComponent.this.provideDataManagerProvider.get(),
                AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    DaggerAppComponent.this.appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return MarketOverviewFragmentModule_ProvideMarketOverviewViewModelFactory
            .proxyProvideMarketOverviewViewModel(
                marketOverviewFragmentModule, getMarketOverviewViewModel());
      }
    }

    /**
     * Fills an events fragment's view model and factory from its module and the parent's shared
     * dependencies.
     */
    public final class EventsFragmentSubcomponentImpl
        implements EventsFragmentProvider_ProvideEventsFragmentFactory$EventsFragmentSubcomponent {
      public final EventsFragmentModule eventsFragmentModule;

      private EventsFragmentSubcomponentImpl(
          EventsFragmentModule eventsFragmentModuleParam, EventsFragment seedInstance) {
        this.eventsFragmentModule = eventsFragmentModuleParam;
      }

      @Override
      public void inject(EventsFragment arg0) {
        injectEventsFragment(arg0);
      }

      public final EventsFragment injectEventsFragment(EventsFragment instance) {
        EventsFragment_MembersInjector.injectEventsViewModel(instance, getEventsViewModel());
        EventsFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }

      public final EventsViewModel getEventsViewModel() {
        return EventsFragmentModule_EventsViewModelFactory.proxyEventsViewModel(
            eventsFragmentModule,
            DaggerAppComponent.this.provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return EventsFragmentModule_ProvideEventsViewModelFactory.proxyProvideEventsViewModel(
            eventsFragmentModule, getEventsViewModel());
      }
    }

    /**
     * Fills a child positions fragment's members. It uses the context provider for the expandable
     * adapter.
     */
    public final class ChildPositionsFragmentSubcomponentImpl
        implements ChildPositionsFragmentProvider_ProvidePositionsFragmentFactory$ChildPositionsFragmentSubcomponent {
      public final ChildPositionsFragmentModule childPositionsFragmentModule;

      private ChildPositionsFragmentSubcomponentImpl(
          ChildPositionsFragmentModule childPositionsFragmentModuleParam,
          ChildPositionsFragment seedInstance) {
        this.childPositionsFragmentModule = childPositionsFragmentModuleParam;
      }

      @Override
      public void inject(ChildPositionsFragment arg0) {
        injectChildPositionsFragment(arg0);
      }

      /**
       * The child positions fragment also gets an adapter, and that adapter obtains its view model
       * through another call to getChildPositionsViewModel().
       */
      public final ChildPositionsFragment injectChildPositionsFragment(
          ChildPositionsFragment instance) {
        ChildPositionsFragment_MembersInjector.injectChildPositionsViewModel(
            instance, getChildPositionsViewModel());
        ChildPositionsFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        ChildPositionsFragment_MembersInjector.injectChildPositionExpandableAdapter(
            instance, getChildPositionExpandableAdapter());
        return instance;
      }

      /**
       * The module method here is named for positions, not child positions; use that name when
       * changing the module.
       */
      public final ChildPositionsViewModel getChildPositionsViewModel() {
        return ChildPositionsFragmentModule_PositionsViewModelFactory.proxyPositionsViewModel(
            childPositionsFragmentModule,
            DaggerAppComponent.this.provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      /**
       * This builds another view model through getChildPositionsViewModel() before wrapping it in
       * the factory.
       */
      public final ViewModelProvider.Factory getFactory() {
        return ChildPositionsFragmentModule_ProvidePositionsViewModelFactory
            .proxyProvidePositionsViewModel(
                childPositionsFragmentModule, getChildPositionsViewModel());
      }

      public final ChildPositionExpandableAdapter getChildPositionExpandableAdapter() {
        // The view model comes before the context here, which is the opposite order to the sector
        // adapter factory.
        return ChildPositionsFragmentModule_ProvidePositionExpandableAdapterFactory
            .proxyProvidePositionExpandableAdapter(
                childPositionsFragmentModule, getChildPositionsViewModel(), DaggerAppComponent.this.provideContextProvider.get());
      }
    }

    /**
     * Fills a market indices fragment's view model and factory, following the same pattern as the
     * balance subcomponent.
     */
    public final class MarketIndicesFragmentSubcomponentImpl
        implements MarketIndicesFragmentProvider_ProvideMarketIndicesFragmentFactory$MarketIndicesFragmentSubcomponent {
      public final MarketIndicesFragmentModule marketIndicesFragmentModule;

      private MarketIndicesFragmentSubcomponentImpl(
          MarketIndicesFragmentModule marketIndicesFragmentModuleParam,
          MarketIndicesFragment seedInstance) {
        this.marketIndicesFragmentModule = marketIndicesFragmentModuleParam;
      }

      @Override
      public void inject(MarketIndicesFragment arg0) {
        injectMarketIndicesFragment(arg0);
      }

      public final MarketIndicesFragment injectMarketIndicesFragment(
          MarketIndicesFragment instance) {
        MarketIndicesFragment_MembersInjector.injectMarketIndicesViewModel(
            instance, getMarketIndicesViewModel());
        MarketIndicesFragment_MembersInjector.injectMViewModelFactory(
            instance, getFactory());
        return instance;
      }

      public final MarketIndicesViewModel getMarketIndicesViewModel() {
        return MarketIndicesFragmentModule_MarketIndicesViewModelFactory
            .proxyMarketIndicesViewModel(
                marketIndicesFragmentModule,
                DaggerAppComponent.this.provideDataManagerProvider.get(),
                AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    DaggerAppComponent.this.appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return MarketIndicesFragmentModule_ProvideMarketIndicesViewModelFactory
            .proxyProvideMarketIndicesViewModel(
                marketIndicesFragmentModule, getMarketIndicesViewModel());
      }
    }
  }
}
