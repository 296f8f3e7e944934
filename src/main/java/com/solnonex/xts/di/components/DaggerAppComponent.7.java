package com.solnonex.xts.di.components;

import androidx.lifecycle.ViewModelProvider;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity$MainActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabFragment;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabFragmentModule;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabFragmentModule_ApiKeysTabViewModelFactory;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabFragmentModule_ProvideApiKeysTabViewModelFactory;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabFragmentProvider_ProvideApiKeysFragmentFactory$ApiKeysTabFragmentSubcomponent;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabFragment_MembersInjector;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabViewModel;
import com.solnonex.xts.view.fundamentals.priceInfo.PriceInfoFragment;
import com.solnonex.xts.view.fundamentals.priceInfo.PriceInfoFragmentModule;
import com.solnonex.xts.view.fundamentals.priceInfo.PriceInfoFragmentModule_PriceInfoViewModelFactory;
import com.solnonex.xts.view.fundamentals.priceInfo.PriceInfoFragmentModule_ProvidePriceInfoViewModelFactory;
import com.solnonex.xts.view.fundamentals.priceInfo.PriceInfoFragmentProvider_ProvidePriceInfoFragmentFactory$PriceInfoFragmentSubcomponent;
import com.solnonex.xts.view.fundamentals.priceInfo.PriceInfoFragment_MembersInjector;
import com.solnonex.xts.view.fundamentals.priceInfo.PriceInfoViewModel;
import com.solnonex.xts.view.fundamentals.shareHoldings.ShareHoldingFragment;
import com.solnonex.xts.view.fundamentals.shareHoldings.ShareHoldingFragmentModule;
import com.solnonex.xts.view.fundamentals.shareHoldings.ShareHoldingFragmentModule_ProvideShareHoldingViewModelFactory;
import com.solnonex.xts.view.fundamentals.shareHoldings.ShareHoldingFragmentModule_ShareHoldingViewModelFactory;
import com.solnonex.xts.view.fundamentals.shareHoldings.ShareHoldingFragmentProvider_ProvideShareHoldingFragmentFactory$ShareHoldingFragmentSubcomponent;
import com.solnonex.xts.view.fundamentals.shareHoldings.ShareHoldingFragment_MembersInjector;
import com.solnonex.xts.view.fundamentals.shareHoldings.ShareHoldingViewModel;
import com.solnonex.xts.view.positionSummary.PositionSummaryFragment;
import com.solnonex.xts.view.positionSummary.PositionSummaryFragmentModule;
import com.solnonex.xts.view.positionSummary.PositionSummaryFragmentModule_PositionSummaryViewModelFactory;
import com.solnonex.xts.view.positionSummary.PositionSummaryFragmentModule_ProvidePositionSummaryViewModelFactory;
import com.solnonex.xts.view.positionSummary.PositionSummaryFragmentProvider_ProvidePositionSummaryFragmentFactory$PositionSummaryFragmentSubcomponent;
import com.solnonex.xts.view.positionSummary.PositionSummaryFragment_MembersInjector;
import com.solnonex.xts.view.positionSummary.PositionSummaryViewModel;
import com.solnonex.xts.view.positionSummary.daywise.DayWisePosSummaryViewModel;
import com.solnonex.xts.view.positionSummary.daywise.DaywisePosFragmentModule;
import com.solnonex.xts.view.positionSummary.daywise.DaywisePosFragmentModule_PositionSummaryViewModelFactory;
import com.solnonex.xts.view.positionSummary.daywise.DaywisePosFragmentModule_ProvidePositionSummaryViewModelFactory;
import com.solnonex.xts.view.positionSummary.daywise.DaywisePosFragmentProvider_ProvideDaywiseFragmentFactory$DaywisePosSummaryFragmentSubcomponent;
import com.solnonex.xts.view.positionSummary.daywise.DaywisePosSummaryFragment;
import com.solnonex.xts.view.positionSummary.daywise.DaywisePosSummaryFragment_MembersInjector;
import com.solnonex.xts.view.positionSummary.netwise.NetwisePosFragmentProvider_ProvideNetwisePosSummaryFragmentFactory$NetwisePosSummaryFragmentSubcomponent;
import com.solnonex.xts.view.positionSummary.netwise.NetwisePosSumFragmentModule;
import com.solnonex.xts.view.positionSummary.netwise.NetwisePosSumFragmentModule_NetwisePosViewModelFactory;
import com.solnonex.xts.view.positionSummary.netwise.NetwisePosSumFragmentModule_ProvideNetwisePosViewModelFactory;
import com.solnonex.xts.view.positionSummary.netwise.NetwisePosSummaryFragment;
import com.solnonex.xts.view.positionSummary.netwise.NetwisePosSummaryFragment_MembersInjector;
import com.solnonex.xts.view.positionSummary.netwise.NetwisePosSummaryViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that holds the app-wide pieces every fragment subcomponent below draws on: appModule
 * and provideDataManagerProvider. The nested classes are inner, not static, so they read these
 * fields through the enclosing instance each time a view model is built.
 */
public final class DaggerAppComponent implements AppComponent {
  public final AppModule appModule;

  /**
   * This field is not final and every view model getter calls get() on it with no null check, so
   * it must be assigned before any fragment is injected. Each getter call asks the provider again;
   * nothing in this file keeps the result.
   */
  public Provider<DataManager> provideDataManagerProvider;

  /**
   * Holds one builder and implementation pair per fragment. Every pair follows the ApiKeysTab
   * pattern, so a change to one pair's wiring usually belongs in all of them.
   */
  public final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {

    public final class ApiKeysTabFragmentSubcomponentBuilder extends ApiKeysTabFragmentProvider_ProvideApiKeysFragmentFactory$ApiKeysTabFragmentSubcomponent.Builder {
      public ApiKeysTabFragment seedInstance;

      public ApiKeysTabFragmentModule apiKeysTabFragmentModule;

      /**
       * A private constructor means only code inside this component can create the builder.
       */
      private ApiKeysTabFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(ApiKeysTabFragment fragment) {
        // A null fragment is rejected here with a NullPointerException, at the point of seeding
        // rather than later at build time.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public ApiKeysTabFragmentProvider_ProvideApiKeysFragmentFactory$ApiKeysTabFragmentSubcomponent build(
          ) {
        // The module is optional. If none was set, a new default module is made, so two
        // subcomponents built without one never share a module.
        if (apiKeysTabFragmentModule == null) {
          this.apiKeysTabFragmentModule = new ApiKeysTabFragmentModule();
        }
        // Fails if no fragment was seeded. A built subcomponent therefore never receives a null
        // fragment.
        Preconditions.checkBuilderRequirement(seedInstance, ApiKeysTabFragment.class);
        return new ApiKeysTabFragmentSubcomponentImpl(apiKeysTabFragmentModule, seedInstance);
      }
    }

    public final class ApiKeysTabFragmentSubcomponentImpl implements ApiKeysTabFragmentProvider_ProvideApiKeysFragmentFactory$ApiKeysTabFragmentSubcomponent {
      public final ApiKeysTabFragmentModule apiKeysTabFragmentModule;

      private ApiKeysTabFragmentSubcomponentImpl(ApiKeysTabFragmentModule apiKeysTabFragmentModuleParam,
          ApiKeysTabFragment seedInstance) {
        // The module is kept for every later getter call. One subcomponent always uses the same
        // module.
        this.apiKeysTabFragmentModule = apiKeysTabFragmentModuleParam;
      }

      /**
       * Each call makes a fresh request: it takes the DataManager from the provider and the
       * scheduler provider from appModule again, and caches nothing.
       */
      public final ApiKeysTabViewModel getApiKeysTabViewModel() {
        return ApiKeysTabFragmentModule_ApiKeysTabViewModelFactory.proxyApiKeysTabViewModel(apiKeysTabFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      /**
       * Calls getApiKeysTabViewModel itself, so the factory wraps a view model from a separate
       * request, not the one injected directly into the fragment.
       */
      public final ViewModelProvider.Factory getFactory() {
        return ApiKeysTabFragmentModule_ProvideApiKeysTabViewModelFactory.proxyProvideApiKeysTabViewModel(apiKeysTabFragmentModule, getApiKeysTabViewModel());
      }

      @Override
      public void inject(ApiKeysTabFragment fragment) {
        injectApiKeysTabFragment(fragment);
      }

      /**
       * The view model field is set first, then the factory. Each step makes its own view model
       * request, so if the module creates a new object per call, the fragment holds two distinct
       * instances. The same fragment object that came in is returned.
       */
      public final ApiKeysTabFragment injectApiKeysTabFragment(ApiKeysTabFragment instance) {
        ApiKeysTabFragment_MembersInjector.injectApiKeysTabViewModel(instance, getApiKeysTabViewModel());
        ApiKeysTabFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    public final class ShareHoldingFragmentSubcomponentBuilder extends ShareHoldingFragmentProvider_ProvideShareHoldingFragmentFactory$ShareHoldingFragmentSubcomponent.Builder {
      public ShareHoldingFragment seedInstance;

      public ShareHoldingFragmentModule shareHoldingFragmentModule;
    }

    public final class ShareHoldingFragmentSubcomponentImpl implements ShareHoldingFragmentProvider_ProvideShareHoldingFragmentFactory$ShareHoldingFragmentSubcomponent {
      public final ShareHoldingFragmentModule shareHoldingFragmentModule;

      private ShareHoldingFragmentSubcomponentImpl(
          ShareHoldingFragmentModule shareHoldingFragmentModuleParam,
          ShareHoldingFragment seedInstance) {
        this.shareHoldingFragmentModule = shareHoldingFragmentModuleParam;
      }

      /**
       * Resolves the DataManager and scheduler provider on every call, as in the ApiKeysTab
       * subcomponent.
       */
      public final ShareHoldingViewModel getShareHoldingViewModel() {
        return ShareHoldingFragmentModule_ShareHoldingViewModelFactory.proxyShareHoldingViewModel(shareHoldingFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      /**
       * Wraps a view model from its own getShareHoldingViewModel call, separate from the one
       * injected into the fragment.
       */
      public final ViewModelProvider.Factory getFactory() {
        return ShareHoldingFragmentModule_ProvideShareHoldingViewModelFactory.proxyProvideShareHoldingViewModel(shareHoldingFragmentModule, getShareHoldingViewModel());
      }

      @Override
      public void inject(ShareHoldingFragment fragment) {
        injectShareHoldingFragment(fragment);
      }

      /**
       * The view model is injected before the factory, and each comes from its own request.
       */
      public final ShareHoldingFragment injectShareHoldingFragment(ShareHoldingFragment instance) {
        ShareHoldingFragment_MembersInjector.injectShareHoldingViewModel(instance, getShareHoldingViewModel());
        ShareHoldingFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    public final class PriceInfoFragmentSubcomponentBuilder extends PriceInfoFragmentProvider_ProvidePriceInfoFragmentFactory$PriceInfoFragmentSubcomponent.Builder {
      public PriceInfoFragment seedInstance;

      public PriceInfoFragmentModule priceInfoFragmentModule;

      /**
       * Only code in this component can create this builder.
       */
      private PriceInfoFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(PriceInfoFragment fragment) {
        // Rejects a null fragment at seeding with a NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public PriceInfoFragmentProvider_ProvidePriceInfoFragmentFactory$PriceInfoFragmentSubcomponent build(
          ) {
        // When no module was supplied, a default one is made for each build.
        if (priceInfoFragmentModule == null) {
          this.priceInfoFragmentModule = new PriceInfoFragmentModule();
        }
        // Fails when no fragment was seeded, so the implementation never gets a null fragment.
        Preconditions.checkBuilderRequirement(seedInstance, PriceInfoFragment.class);
        return new PriceInfoFragmentSubcomponentImpl(priceInfoFragmentModule, seedInstance);
      }
    }

    public final class PriceInfoFragmentSubcomponentImpl implements PriceInfoFragmentProvider_ProvidePriceInfoFragmentFactory$PriceInfoFragmentSubcomponent {
      public final PriceInfoFragmentModule priceInfoFragmentModule;

      private PriceInfoFragmentSubcomponentImpl(
          PriceInfoFragmentModule priceInfoFragmentModuleParam,
          PriceInfoFragment seedInstance) {
        this.priceInfoFragmentModule = priceInfoFragmentModuleParam;
      }

      public final PriceInfoViewModel getPriceInfoViewModel() {
        // Takes a fresh DataManager and scheduler provider on every call.
        return PriceInfoFragmentModule_PriceInfoViewModelFactory.proxyPriceInfoViewModel(priceInfoFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        // The factory gets its own view model, not the instance injected into the fragment.
        return PriceInfoFragmentModule_ProvidePriceInfoViewModelFactory.proxyProvidePriceInfoViewModel(priceInfoFragmentModule, getPriceInfoViewModel());
      }

      @Override
      public void inject(PriceInfoFragment fragment) {
        injectPriceInfoFragment(fragment);
      }

      /**
       * The view model is set first and the factory second; two separate view model requests are
       * made.
       */
      public final PriceInfoFragment injectPriceInfoFragment(PriceInfoFragment instance) {
        PriceInfoFragment_MembersInjector.injectPriceInfoViewModel(instance, getPriceInfoViewModel());
        PriceInfoFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    public final class PositionSummaryFragmentSubcomponentBuilder extends PositionSummaryFragmentProvider_ProvidePositionSummaryFragmentFactory$PositionSummaryFragmentSubcomponent.Builder {
      public PositionSummaryFragment seedInstance;

      public PositionSummaryFragmentModule positionSummaryFragmentModule;

      /**
       * Only code in this component can create this builder.
       */
      private PositionSummaryFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(PositionSummaryFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public PositionSummaryFragmentProvider_ProvidePositionSummaryFragmentFactory$PositionSummaryFragmentSubcomponent build(
          ) {
        // A default module is made when none was supplied.
        if (positionSummaryFragmentModule == null) {
          this.positionSummaryFragmentModule = new PositionSummaryFragmentModule();
        }
        // Build fails without a seeded fragment.
        Preconditions.checkBuilderRequirement(seedInstance, PositionSummaryFragment.class);
        return new PositionSummaryFragmentSubcomponentImpl(positionSummaryFragmentModule, seedInstance);
      }
    }

    public final class PositionSummaryFragmentSubcomponentImpl implements PositionSummaryFragmentProvider_ProvidePositionSummaryFragmentFactory$PositionSummaryFragmentSubcomponent {
      public final PositionSummaryFragmentModule positionSummaryFragmentModule;

      private PositionSummaryFragmentSubcomponentImpl(
          PositionSummaryFragmentModule positionSummaryFragmentModuleParam,
          PositionSummaryFragment seedInstance) {
        this.positionSummaryFragmentModule = positionSummaryFragmentModuleParam;
      }

      public final PositionSummaryViewModel getPositionSummaryViewModel() {
        // A fresh request on each call; nothing is cached here.
        return PositionSummaryFragmentModule_PositionSummaryViewModelFactory.proxyPositionSummaryViewModel(positionSummaryFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        // Builds its own PositionSummaryViewModel for the factory.
        return PositionSummaryFragmentModule_ProvidePositionSummaryViewModelFactory.proxyProvidePositionSummaryViewModel(positionSummaryFragmentModule, getPositionSummaryViewModel());
      }

      @Override
      public void inject(PositionSummaryFragment fragment) {
        injectPositionSummaryFragment(fragment);
      }

      /**
       * The fragment's view model and the factory's view model come from two separate requests.
       */
      public final PositionSummaryFragment injectPositionSummaryFragment(PositionSummaryFragment instance) {
        PositionSummaryFragment_MembersInjector.injectPositionSummaryViewModel(instance, getPositionSummaryViewModel());
        PositionSummaryFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    public final class DaywisePosSummaryFragmentSubcomponentBuilder extends DaywisePosFragmentProvider_ProvideDaywiseFragmentFactory$DaywisePosSummaryFragmentSubcomponent.Builder {
      public DaywisePosSummaryFragment seedInstance;

      public DaywisePosFragmentModule daywisePosFragmentModule;

      /**
       * Only code in this component can create this builder.
       */
      private DaywisePosSummaryFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(DaywisePosSummaryFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public DaywisePosFragmentProvider_ProvideDaywiseFragmentFactory$DaywisePosSummaryFragmentSubcomponent build(
          ) {
        // A default module is made when none was supplied.
        if (daywisePosFragmentModule == null) {
          this.daywisePosFragmentModule = new DaywisePosFragmentModule();
        }
        // Build fails without a seeded fragment.
        Preconditions.checkBuilderRequirement(seedInstance, DaywisePosSummaryFragment.class);
        return new DaywisePosSummaryFragmentSubcomponentImpl(daywisePosFragmentModule, seedInstance);
      }
    }

    public final class DaywisePosSummaryFragmentSubcomponentImpl implements DaywisePosFragmentProvider_ProvideDaywiseFragmentFactory$DaywisePosSummaryFragmentSubcomponent {
      public final DaywisePosFragmentModule daywisePosFragmentModule;

      private DaywisePosSummaryFragmentSubcomponentImpl(
          DaywisePosFragmentModule daywisePosFragmentModuleParam,
          DaywisePosSummaryFragment seedInstance) {
        this.daywisePosFragmentModule = daywisePosFragmentModuleParam;
      }

      public final DayWisePosSummaryViewModel getDayWisePosSummaryViewModel() {
        // The Daywise module's proxyPositionSummaryViewModel is the one that yields
        // DayWisePosSummaryViewModel. Do not swap it for the PositionSummaryFragmentModule method
        // of the same name, which yields a different type.
        return DaywisePosFragmentModule_PositionSummaryViewModelFactory.proxyPositionSummaryViewModel(daywisePosFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        // Also goes through the Daywise module. The factory holds its own view model, separate
        // from the injected one.
        return DaywisePosFragmentModule_ProvidePositionSummaryViewModelFactory.proxyProvidePositionSummaryViewModel(daywisePosFragmentModule, getDayWisePosSummaryViewModel());
      }

      @Override
      public void inject(DaywisePosSummaryFragment fragment) {
        injectDaywisePosSummaryFragment(fragment);
      }

      /**
       * The view model is set before the factory, and each comes from its own request.
       */
      public final DaywisePosSummaryFragment injectDaywisePosSummaryFragment(
          DaywisePosSummaryFragment instance) {
        DaywisePosSummaryFragment_MembersInjector.injectDayWisePosSummaryViewModel(instance, getDayWisePosSummaryViewModel());
        DaywisePosSummaryFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    public final class NetwisePosSummaryFragmentSubcomponentBuilder extends NetwisePosFragmentProvider_ProvideNetwisePosSummaryFragmentFactory$NetwisePosSummaryFragmentSubcomponent.Builder {
      public NetwisePosSummaryFragment seedInstance;

      public NetwisePosSumFragmentModule netwisePosSumFragmentModule;

      /**
       * Only code in this component can create this builder.
       */
      private NetwisePosSummaryFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(NetwisePosSummaryFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public NetwisePosFragmentProvider_ProvideNetwisePosSummaryFragmentFactory$NetwisePosSummaryFragmentSubcomponent build(
          ) {
        // A default module is made when none was supplied.
        if (netwisePosSumFragmentModule == null) {
          this.netwisePosSumFragmentModule = new NetwisePosSumFragmentModule();
        }
        // Build fails without a seeded fragment.
        Preconditions.checkBuilderRequirement(seedInstance, NetwisePosSummaryFragment.class);
        return new NetwisePosSummaryFragmentSubcomponentImpl(netwisePosSumFragmentModule, seedInstance);
      }
    }

    public final class NetwisePosSummaryFragmentSubcomponentImpl implements NetwisePosFragmentProvider_ProvideNetwisePosSummaryFragmentFactory$NetwisePosSummaryFragmentSubcomponent {
      public final NetwisePosSumFragmentModule netwisePosSumFragmentModule;

      private NetwisePosSummaryFragmentSubcomponentImpl(
          NetwisePosSumFragmentModule netwisePosSumFragmentModuleParam,
          NetwisePosSummaryFragment seedInstance) {
        this.netwisePosSumFragmentModule = netwisePosSumFragmentModuleParam;
      }

      public final NetwisePosSummaryViewModel getNetwisePosSummaryViewModel() {
        // Takes the DataManager and scheduler provider afresh on each call.
        return NetwisePosSumFragmentModule_NetwisePosViewModelFactory.proxyNetwisePosViewModel(netwisePosSumFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        // The factory wraps a view model from a separate getNetwisePosSummaryViewModel call.
        return NetwisePosSumFragmentModule_ProvideNetwisePosViewModelFactory.proxyProvideNetwisePosViewModel(netwisePosSumFragmentModule, getNetwisePosSummaryViewModel());
      }

      @Override
      public void inject(NetwisePosSummaryFragment fragment) {
        injectNetwisePosSummaryFragment(fragment);
      }

      /**
       * The view model is injected first and the factory second, using two separate view model
       * requests. The same fragment is returned.
       */
      public final NetwisePosSummaryFragment injectNetwisePosSummaryFragment(
          NetwisePosSummaryFragment instance) {
        NetwisePosSummaryFragment_MembersInjector.injectNetwisePosSummaryViewModel(instance, getNetwisePosSummaryViewModel());
        NetwisePosSummaryFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }
  }
}
