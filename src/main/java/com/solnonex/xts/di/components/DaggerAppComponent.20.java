package com.solnonex.xts.di.components;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity$MainActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.marketsTab.stockwits.StockwitsFragment;
import com.solnonex.xts.view.marketsTab.stockwits.StockwitsFragmentModule;
import com.solnonex.xts.view.marketsTab.stockwits.StockwitsFragmentProvider_ProvideRssNewsFragmentFactory$StockwitsFragmentSubcomponent;
import com.solnonex.xts.view.order.PlaceOrderFragment;
import com.solnonex.xts.view.order.PlaceOrderFragmentModule;
import com.solnonex.xts.view.order.PlaceOrderFragmentModule_PlaceOrderViewModelFactory;
import com.solnonex.xts.view.order.PlaceOrderFragmentModule_ProvidePlaceOrderViewModelFactory;
import com.solnonex.xts.view.order.PlaceOrderFragmentProvider_ProvidePlaceOrderFragmentFactory$PlaceOrderFragmentSubcomponent;
import com.solnonex.xts.view.order.PlaceOrderFragment_MembersInjector;
import com.solnonex.xts.view.order.PlaceOrderViewModel;
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragment;
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragmentModule;
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragmentProvider_ProvidePositionHoldingTabFragmentFactory$PositionHoldingTabFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.holding.HoldingExpandableAdapter;
import com.solnonex.xts.view.positionHolding.holding.HoldingFragment;
import com.solnonex.xts.view.positionHolding.holding.HoldingFragmentModule;
import com.solnonex.xts.view.positionHolding.holding.HoldingFragmentModule_HoldingViewModelFactory;
import com.solnonex.xts.view.positionHolding.holding.HoldingFragmentModule_ProvideHoldingExpandableAdapterFactory;
import com.solnonex.xts.view.positionHolding.holding.HoldingFragmentModule_ProvideHoldingViewModelFactory;
import com.solnonex.xts.view.positionHolding.holding.HoldingFragmentProvider_ProvideHoldingFragmentFactory$HoldingFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.holding.HoldingFragment_MembersInjector;
import com.solnonex.xts.view.positionHolding.holding.HoldingViewModel;
import com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionExpandableAdapter;
import com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionFragment;
import com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionFragmentModule;
import com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionFragmentModule_DayPositionViewModelFactory;
import com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionFragmentModule_ProvideDayPositionExpandableAdapterFactory;
import com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionFragmentModule_ProvideDayPositionViewModelFactory;
import com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionFragmentProvider_ProvideDayPositionFragmentFactory$DayPositionFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionFragment_MembersInjector;
import com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionViewModel;
import com.solnonex.xts.view.positionHolding.positions.netPosition.NetPositionExpandableAdapter;
import com.solnonex.xts.view.positionHolding.positions.netPosition.NetPositionFragment;
import com.solnonex.xts.view.positionHolding.positions.netPosition.NetPositionFragmentModule;
import com.solnonex.xts.view.positionHolding.positions.netPosition.NetPositionFragmentModule_NetPositionViewModelFactory;
import com.solnonex.xts.view.positionHolding.positions.netPosition.NetPositionFragmentModule_ProvideNetPositionExpandableAdapterFactory;
import com.solnonex.xts.view.positionHolding.positions.netPosition.NetPositionFragmentModule_ProvideNetPositionViewModelFactory;
import com.solnonex.xts.view.positionHolding.positions.netPosition.NetPositionFragmentProvider_ProvideNetPositionFragmentFactory$NetPositionFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.positions.netPosition.NetPositionFragment_MembersInjector;
import com.solnonex.xts.view.positionHolding.positions.netPosition.NetPositionViewModel;
import com.solnonex.xts.view.positionHolding.positions.positionTab.PositionTabFragment;
import com.solnonex.xts.view.positionHolding.positions.positionTab.PositionTabFragmentModule;
import com.solnonex.xts.view.positionHolding.positions.positionTab.PositionTabFragmentModule_PositionTabViewModelFactory;
import com.solnonex.xts.view.positionHolding.positions.positionTab.PositionTabFragmentModule_ProvidePositionTabViewModelFactory;
import com.solnonex.xts.view.positionHolding.positions.positionTab.PositionTabFragmentProvider_ProvidePositionTabFragmentFactory$PositionTabFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.positions.positionTab.PositionTabFragment_MembersInjector;
import com.solnonex.xts.view.positionHolding.positions.positionTab.PositionTabViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that wires the fragment subcomponents under the main
 * activity, connecting each fragment's view models, adapters and members
 * injection to the shared app-level providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read through get() on every view model and adapter lookup, so it must be assigned before any
   * fragment subcomponent injects. Otherwise the call fails with a NullPointerException.
   */
  public Provider<Context> provideContextProvider;

  /**
   * Same ordering rule as the context provider. Each lookup calls get() again rather than holding
   * one value, so whether fragments share a DataManager depends on how this provider is scoped.
   */
  public Provider<DataManager> provideDataManagerProvider;

  /**
   * Passed to proxyProvideSchedulerProvider on every view model lookup. The scheduler provider is
   * not cached anywhere in this class.
   */
  public final AppModule appModule;

  /**
   * Holds the per-fragment builders and subcomponents that resolve their bindings through the
   * enclosing component's providers and appModule.
   */
  public final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {

    public final class StockwitsFragmentSubcomponentBuilder extends StockwitsFragmentProvider_ProvideRssNewsFragmentFactory$StockwitsFragmentSubcomponent.Builder {
      public StockwitsFragmentModule stockwitsFragmentModule;

      public StockwitsFragment seedInstance;

      private StockwitsFragmentSubcomponentBuilder() {}

      @Override
      public StockwitsFragmentProvider_ProvideRssNewsFragmentFactory$StockwitsFragmentSubcomponent build() {
        // The fragment module is optional on the builder. When none is supplied, a fresh one is
        // made with its no-argument constructor.
        if (stockwitsFragmentModule == null) {
          this.stockwitsFragmentModule = new StockwitsFragmentModule();
        }
        // Throws IllegalStateException if seedInstance was never called, so build() can only
        // follow seedInstance.
        Preconditions.checkBuilderRequirement(seedInstance, StockwitsFragment.class);
        return new StockwitsFragmentSubcomponentImpl(stockwitsFragmentModule, seedInstance);
      }

      @Override
      public void seedInstance(StockwitsFragment instance) {
        // Rejects null right away with a NullPointerException, so a null fragment is never stored
        // as the seed.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Follows the same rules as the other builders: the module defaults when unset, and build()
     * needs a seed.
     */
    public final class PlaceOrderFragmentSubcomponentBuilder extends PlaceOrderFragmentProvider_ProvidePlaceOrderFragmentFactory$PlaceOrderFragmentSubcomponent.Builder {
      public PlaceOrderFragmentModule placeOrderFragmentModule;

      public PlaceOrderFragment seedInstance;

      private PlaceOrderFragmentSubcomponentBuilder() {}

      @Override
      public PlaceOrderFragmentProvider_ProvidePlaceOrderFragmentFactory$PlaceOrderFragmentSubcomponent build() {
        if (placeOrderFragmentModule == null) {
          this.placeOrderFragmentModule = new PlaceOrderFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, PlaceOrderFragment.class);
        return new PlaceOrderFragmentSubcomponentImpl(placeOrderFragmentModule, seedInstance);
      }

      @Override
      public void seedInstance(PlaceOrderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Keeps only the module. The seed fragment reaches the constructor but is not stored, so
     * inject works on whatever fragment it is given.
     */
    public final class PlaceOrderFragmentSubcomponentImpl implements PlaceOrderFragmentProvider_ProvidePlaceOrderFragmentFactory$PlaceOrderFragmentSubcomponent {
      public final PlaceOrderFragmentModule placeOrderFragmentModule;

      /**
       * The seedInstance parameter is not read in this constructor.
       */
      private PlaceOrderFragmentSubcomponentImpl(PlaceOrderFragmentModule placeOrderFragmentModuleParam,
          PlaceOrderFragment seedInstance) {
        this.placeOrderFragmentModule = placeOrderFragmentModuleParam;
      }

      @Override
      public void inject(PlaceOrderFragment fragment) {
        injectPlaceOrderFragment(fragment);
      }

      /**
       * The view model handed to the fragment and the one wrapped by the factory come from two
       * separate calls to getPlaceOrderViewModel, so nothing here makes them the same object. Any
       * sharing has to come from the module method itself.
       */
      public final PlaceOrderFragment injectPlaceOrderFragment(PlaceOrderFragment instance) {
        PlaceOrderFragment_MembersInjector.injectPlaceOrderViewModel(instance, getPlaceOrderViewModel());
        PlaceOrderFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }

      /**
       * Each call builds its arguments again: a fresh get() on the DataManager provider and a new
       * scheduler provider lookup from appModule.
       */
      public final PlaceOrderViewModel getPlaceOrderViewModel() {
        return PlaceOrderFragmentModule_PlaceOrderViewModelFactory.proxyPlaceOrderViewModel(placeOrderFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      /**
       * Asks for a new view model rather than reusing one the caller already holds.
       */
      public final ViewModelProvider.Factory getFactory() {
        return PlaceOrderFragmentModule_ProvidePlaceOrderViewModelFactory.proxyProvidePlaceOrderViewModel(placeOrderFragmentModule, getPlaceOrderViewModel());
      }
    }

    /**
     * The module defaults when unset, and build() fails with IllegalStateException without a seed.
     */
    public final class HoldingFragmentSubcomponentBuilder extends HoldingFragmentProvider_ProvideHoldingFragmentFactory$HoldingFragmentSubcomponent.Builder {
      public HoldingFragmentModule holdingFragmentModule;

      public HoldingFragment seedInstance;

      private HoldingFragmentSubcomponentBuilder() {}

      @Override
      public HoldingFragmentProvider_ProvideHoldingFragmentFactory$HoldingFragmentSubcomponent build() {
        if (holdingFragmentModule == null) {
          this.holdingFragmentModule = new HoldingFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, HoldingFragment.class);
        return new HoldingFragmentSubcomponentImpl(holdingFragmentModule, seedInstance);
      }

      @Override
      public void seedInstance(HoldingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Unlike the place-order subcomponent, this one also injects an expandable adapter built from
     * the view model and the context.
     */
    public final class HoldingFragmentSubcomponentImpl implements HoldingFragmentProvider_ProvideHoldingFragmentFactory$HoldingFragmentSubcomponent {
      public final HoldingFragmentModule holdingFragmentModule;

      private HoldingFragmentSubcomponentImpl(HoldingFragmentModule holdingFragmentModuleParam,
          HoldingFragment seedInstance) {
        this.holdingFragmentModule = holdingFragmentModuleParam;
      }

      @Override
      public void inject(HoldingFragment fragment) {
        injectHoldingFragment(fragment);
      }

      /**
       * Each injection calls getHoldingViewModel three times: once directly, once inside
       * getFactory, and once inside getHoldingExpandableAdapter. The fragment, its factory and its
       * adapter each get whatever the module returns on its own call.
       */
      public final HoldingFragment injectHoldingFragment(HoldingFragment instance) {
        HoldingFragment_MembersInjector.injectHoldingViewModel(instance, getHoldingViewModel());
        HoldingFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        HoldingFragment_MembersInjector.injectHoldingExpandableAdapter(instance, getHoldingExpandableAdapter());
        return instance;
      }

      /**
       * Needs the context provider as well as the data manager, so both enclosing providers must
       * be set before this runs.
       */
      public final HoldingViewModel getHoldingViewModel() {
        return HoldingFragmentModule_HoldingViewModelFactory.proxyHoldingViewModel(holdingFragmentModule, provideContextProvider.get(), provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return HoldingFragmentModule_ProvideHoldingViewModelFactory.proxyProvideHoldingViewModel(holdingFragmentModule, getHoldingViewModel());
      }

      /**
       * The adapter receives its own getHoldingViewModel result, not the instance injected into
       * the fragment.
       */
      public final HoldingExpandableAdapter getHoldingExpandableAdapter() {
        return HoldingFragmentModule_ProvideHoldingExpandableAdapterFactory.proxyProvideHoldingExpandableAdapter(holdingFragmentModule, getHoldingViewModel(), provideContextProvider.get());
      }
    }

    /**
     * The module defaults when unset, and build() requires a seed fragment.
     */
    public final class NetPositionFragmentSubcomponentBuilder extends NetPositionFragmentProvider_ProvideNetPositionFragmentFactory$NetPositionFragmentSubcomponent.Builder {
      public NetPositionFragmentModule netPositionFragmentModule;

      public NetPositionFragment seedInstance;

      private NetPositionFragmentSubcomponentBuilder() {}

      @Override
      public NetPositionFragmentProvider_ProvideNetPositionFragmentFactory$NetPositionFragmentSubcomponent build() {
        if (netPositionFragmentModule == null) {
          this.netPositionFragmentModule = new NetPositionFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, NetPositionFragment.class);
        return new NetPositionFragmentSubcomponentImpl(netPositionFragmentModule, seedInstance);
      }

      @Override
      public void seedInstance(NetPositionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects the view model through injectPositionsViewModel and the adapter through
     * injectPositionExpandableAdapter, the same member names the day-position subcomponent uses.
     */
    public final class NetPositionFragmentSubcomponentImpl implements NetPositionFragmentProvider_ProvideNetPositionFragmentFactory$NetPositionFragmentSubcomponent {
      public final NetPositionFragmentModule netPositionFragmentModule;

      private NetPositionFragmentSubcomponentImpl(NetPositionFragmentModule netPositionFragmentModuleParam,
          NetPositionFragment seedInstance) {
        this.netPositionFragmentModule = netPositionFragmentModuleParam;
      }

      @Override
      public void inject(NetPositionFragment fragment) {
        injectNetPositionFragment(fragment);
      }

      /**
       * As with holdings, the view model, the factory and the adapter each trigger a separate
       * getNetPositionViewModel call during one injection.
       */
      public final NetPositionFragment injectNetPositionFragment(NetPositionFragment instance) {
        NetPositionFragment_MembersInjector.injectPositionsViewModel(instance, getNetPositionViewModel());
        NetPositionFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        NetPositionFragment_MembersInjector.injectPositionExpandableAdapter(instance, getNetPositionExpandableAdapter());
        return instance;
      }

      /**
       * Uses the data manager and scheduler provider only. The context is read later, when the
       * adapter is built.
       */
      public final NetPositionViewModel getNetPositionViewModel() {
        return NetPositionFragmentModule_NetPositionViewModelFactory.proxyNetPositionViewModel(netPositionFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return NetPositionFragmentModule_ProvideNetPositionViewModelFactory.proxyProvideNetPositionViewModel(netPositionFragmentModule, getNetPositionViewModel());
      }

      public final NetPositionExpandableAdapter getNetPositionExpandableAdapter() {
        return NetPositionFragmentModule_ProvideNetPositionExpandableAdapterFactory.proxyProvideNetPositionExpandableAdapter(netPositionFragmentModule, getNetPositionViewModel(), provideContextProvider.get());
      }
    }

    /**
     * The module defaults when unset, and a missing seed makes build() throw.
     */
    public final class DayPositionFragmentSubcomponentBuilder extends DayPositionFragmentProvider_ProvideDayPositionFragmentFactory$DayPositionFragmentSubcomponent.Builder {
      public DayPositionFragmentModule dayPositionFragmentModule;

      public DayPositionFragment seedInstance;

      private DayPositionFragmentSubcomponentBuilder() {}

      @Override
      public DayPositionFragmentProvider_ProvideDayPositionFragmentFactory$DayPositionFragmentSubcomponent build() {
        if (dayPositionFragmentModule == null) {
          this.dayPositionFragmentModule = new DayPositionFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, DayPositionFragment.class);
        return new DayPositionFragmentSubcomponentImpl(dayPositionFragmentModule, seedInstance);
      }

      @Override
      public void seedInstance(DayPositionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Mirrors the net-position subcomponent with day-position types: view model, factory, then
     * adapter.
     */
    public final class DayPositionFragmentSubcomponentImpl implements DayPositionFragmentProvider_ProvideDayPositionFragmentFactory$DayPositionFragmentSubcomponent {
      public final DayPositionFragmentModule dayPositionFragmentModule;

      private DayPositionFragmentSubcomponentImpl(DayPositionFragmentModule dayPositionFragmentModuleParam,
          DayPositionFragment seedInstance) {
        this.dayPositionFragmentModule = dayPositionFragmentModuleParam;
      }

      @Override
      public void inject(DayPositionFragment fragment) {
        injectDayPositionFragment(fragment);
      }

      /**
       * Each of the three injected members leads to its own getDayPositionViewModel call, so one
       * injection asks the module for a view model three times.
       */
      public final DayPositionFragment injectDayPositionFragment(DayPositionFragment instance) {
        DayPositionFragment_MembersInjector.injectPositionsViewModel(instance, getDayPositionViewModel());
        DayPositionFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        DayPositionFragment_MembersInjector.injectPositionExpandableAdapter(instance, getDayPositionExpandableAdapter());
        return instance;
      }

      public final DayPositionViewModel getDayPositionViewModel() {
        // Each call fetches the DataManager through get() again and asks appModule for a scheduler
        // provider again.
        return DayPositionFragmentModule_DayPositionViewModelFactory.proxyDayPositionViewModel(dayPositionFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return DayPositionFragmentModule_ProvideDayPositionViewModelFactory.proxyProvideDayPositionViewModel(dayPositionFragmentModule, getDayPositionViewModel());
      }

      public final DayPositionExpandableAdapter getDayPositionExpandableAdapter() {
        return DayPositionFragmentModule_ProvideDayPositionExpandableAdapterFactory.proxyProvideDayPositionExpandableAdapter(dayPositionFragmentModule, getDayPositionViewModel(), provideContextProvider.get());
      }
    }

    /**
     * The module defaults when unset, and build() requires seedInstance first.
     */
    public final class PositionTabFragmentSubcomponentBuilder extends PositionTabFragmentProvider_ProvidePositionTabFragmentFactory$PositionTabFragmentSubcomponent.Builder {
      public PositionTabFragmentModule positionTabFragmentModule;

      public PositionTabFragment seedInstance;

      private PositionTabFragmentSubcomponentBuilder() {}

      @Override
      public PositionTabFragmentProvider_ProvidePositionTabFragmentFactory$PositionTabFragmentSubcomponent build() {
        if (positionTabFragmentModule == null) {
          this.positionTabFragmentModule = new PositionTabFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, PositionTabFragment.class);
        return new PositionTabFragmentSubcomponentImpl(positionTabFragmentModule, seedInstance);
      }

      @Override
      public void seedInstance(PositionTabFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects only a view model and its factory, with no adapter.
     */
    public final class PositionTabFragmentSubcomponentImpl implements PositionTabFragmentProvider_ProvidePositionTabFragmentFactory$PositionTabFragmentSubcomponent {
      public final PositionTabFragmentModule positionTabFragmentModule;

      private PositionTabFragmentSubcomponentImpl(PositionTabFragmentModule positionTabFragmentModuleParam,
          PositionTabFragment seedInstance) {
        this.positionTabFragmentModule = positionTabFragmentModuleParam;
      }

      @Override
      public void inject(PositionTabFragment fragment) {
        injectPositionTabFragment(fragment);
      }

      /**
       * Two separate getPositionTabViewModel calls occur here, one direct and one inside
       * getFactory.
       */
      public final PositionTabFragment injectPositionTabFragment(PositionTabFragment instance) {
        PositionTabFragment_MembersInjector.injectPositionTabViewModel(instance, getPositionTabViewModel());
        PositionTabFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }

      public final PositionTabViewModel getPositionTabViewModel() {
        return PositionTabFragmentModule_PositionTabViewModelFactory.proxyPositionTabViewModel(positionTabFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return PositionTabFragmentModule_ProvidePositionTabViewModelFactory.proxyProvidePositionTabViewModel(positionTabFragmentModule, getPositionTabViewModel());
      }
    }

    /**
     * Stores the module it is given. Its constructor does not read the seed fragment.
     */
    public final class PositionHoldingTabFragmentSubcomponentImpl implements PositionHoldingTabFragmentProvider_ProvidePositionHoldingTabFragmentFactory$PositionHoldingTabFragmentSubcomponent {
      public final PositionHoldingTabFragmentModule positionHoldingTabFragmentModule;

      private PositionHoldingTabFragmentSubcomponentImpl(PositionHoldingTabFragmentModule positionHoldingTabFragmentModuleParam,
          PositionHoldingTabFragment seedInstance) {
        this.positionHoldingTabFragmentModule = positionHoldingTabFragmentModuleParam;
      }
    }
  }
}
