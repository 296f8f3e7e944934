package com.solnonex.xts.di.components;

import androidx.lifecycle.ViewModelProvider;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity$MainActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.fundamentals.FundamentalTabFragment;
import com.solnonex.xts.view.fundamentals.FundamentalTabFragmentModule;
import com.solnonex.xts.view.fundamentals.FundamentalTabFragmentModule_FundTransferTabViewModelFactory;
import com.solnonex.xts.view.fundamentals.FundamentalTabFragmentModule_ProvideFundTransferTabViewModelFactory;
import com.solnonex.xts.view.fundamentals.FundamentalTabFragmentProvider_ProvideFundTransferTabFragmentFactory$FundamentalTabFragmentSubcomponent;
import com.solnonex.xts.view.fundamentals.FundamentalTabFragment_MembersInjector;
import com.solnonex.xts.view.fundamentals.FundamentalTabViewModel;
import com.solnonex.xts.view.fundamentals.corpActions.CorpActionsFragment;
import com.solnonex.xts.view.fundamentals.corpActions.CorpActionsFragmentModule;
import com.solnonex.xts.view.fundamentals.corpActions.CorpActionsFragmentModule_CorpActionsFragmentModuleFactory;
import com.solnonex.xts.view.fundamentals.corpActions.CorpActionsFragmentModule_ProvideCorpActionsViewModelFactory;
import com.solnonex.xts.view.fundamentals.corpActions.CorpActionsFragmentProvider_ProvideCorpActionFragmentFactory$CorpActionsFragmentSubcomponent;
import com.solnonex.xts.view.fundamentals.corpActions.CorpActionsFragment_MembersInjector;
import com.solnonex.xts.view.fundamentals.corpActions.CorpActionsViewModel;
import com.solnonex.xts.view.fundamentals.financials.FinancialFragmentModule;
import com.solnonex.xts.view.fundamentals.financials.FinancialFragmentModule_FinancialsViewModelFactory;
import com.solnonex.xts.view.fundamentals.financials.FinancialFragmentModule_ProvideFinancialsViewModelFactory;
import com.solnonex.xts.view.fundamentals.financials.FinancialFragmentProvider_ProvideFundTransferTabFragmentFactory$FinancialsFragmentSubcomponent;
import com.solnonex.xts.view.fundamentals.financials.FinancialsFragment;
import com.solnonex.xts.view.fundamentals.financials.FinancialsFragment_MembersInjector;
import com.solnonex.xts.view.fundamentals.financials.FinancialsViewModel;
import com.solnonex.xts.view.fundamentals.news.NewsFundamentalFragment;
import com.solnonex.xts.view.fundamentals.news.NewsFundamentalFragmentModule;
import com.solnonex.xts.view.fundamentals.news.NewsFundamentalFragmentModule_NewsViewModelFactory;
import com.solnonex.xts.view.fundamentals.news.NewsFundamentalFragmentModule_ProvideNewsViewModelFactory;
import com.solnonex.xts.view.fundamentals.news.NewsFundamentalFragmentProvider_ProvideNewsFragmentFactory$NewsFundamentalFragmentSubcomponent;
import com.solnonex.xts.view.fundamentals.news.NewsFundamentalFragment_MembersInjector;
import com.solnonex.xts.view.fundamentals.news.NewsFundamentalViewModel;
import com.solnonex.xts.view.fundamentals.overview.OverviewFragment;
import com.solnonex.xts.view.fundamentals.overview.OverviewFragmentModule;
import com.solnonex.xts.view.fundamentals.overview.OverviewFragmentModule_OverviewViewModelFactory;
import com.solnonex.xts.view.fundamentals.overview.OverviewFragmentModule_ProvideOverviewViewModelFactory;
import com.solnonex.xts.view.fundamentals.overview.OverviewFragmentProvider_ProvideOverviewFragmentFactory$OverviewFragmentSubcomponent;
import com.solnonex.xts.view.fundamentals.overview.OverviewFragment_MembersInjector;
import com.solnonex.xts.view.fundamentals.overview.OverviewViewModel;
import com.solnonex.xts.view.fundamentals.peerComparison.PeerComparisonFragment;
import com.solnonex.xts.view.fundamentals.peerComparison.PeerComparisonFragmentModule;
import com.solnonex.xts.view.fundamentals.peerComparison.PeerComparisonFragmentModule_NewsViewModelFactory;
import com.solnonex.xts.view.fundamentals.peerComparison.PeerComparisonFragmentModule_ProvidePeerComparisonViewModelFactory;
import com.solnonex.xts.view.fundamentals.peerComparison.PeerComparisonFragmentProvider_ProvideNewsFragmentFactory$PeerComparisonFragmentSubcomponent;
import com.solnonex.xts.view.fundamentals.peerComparison.PeerComparisonFragment_MembersInjector;
import com.solnonex.xts.view.fundamentals.peerComparison.PeerComparisonViewModel;
import com.solnonex.xts.view.fundamentals.shareHoldings.ShareHoldingFragment;
import com.solnonex.xts.view.fundamentals.shareHoldings.ShareHoldingFragmentModule;
import com.solnonex.xts.view.fundamentals.shareHoldings.ShareHoldingFragmentProvider_ProvideShareHoldingFragmentFactory$ShareHoldingFragmentSubcomponent;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Raw and unchecked warnings are suppressed because the subcomponent builders extend raw Builder
 * types and the Provider field is read without further checks.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Not final, so it can be set after construction. Every subcomponent reads it at injection time
  // through DaggerAppComponent.this, so it must be non-null before any fragment is injected.
  public Provider<DataManager> provideDataManagerProvider;

  // Passed to the scheduler provider factory on every view model build. The scheduler provider is
  // not cached at this level.
  public final AppModule appModule;

  // Declared as an inner (non-static) class so that it and its nested builders and subcomponents
  // can reach the enclosing component's appModule and data manager provider.
  public final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {

    /**
     * Builds the ShareHolding subcomponent. Call seedInstance() with a non-null fragment before
     * build(), otherwise build() throws.
     */
    public final class ShareHoldingFragmentSubcomponentBuilder
        extends ShareHoldingFragmentProvider_ProvideShareHoldingFragmentFactory$ShareHoldingFragmentSubcomponent.Builder {
      public ShareHoldingFragment seedInstance;

      public ShareHoldingFragmentModule shareHoldingFragmentModule;

      /**
       * Private, so only code inside DaggerAppComponent can create a builder. The same holds for
       * every builder below.
       */
      private ShareHoldingFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(ShareHoldingFragment instance) {
        // A null fragment fails here with NullPointerException instead of later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ShareHoldingFragmentProvider_ProvideShareHoldingFragmentFactory$ShareHoldingFragmentSubcomponent build() {
        // If no module was supplied, a new no-argument module is used, so build() works without
        // any module setter being called.
        if (shareHoldingFragmentModule == null) {
          this.shareHoldingFragmentModule = new ShareHoldingFragmentModule();
        }
        // Throws IllegalStateException if seedInstance() was never called. This runs after the
        // module default, so a missing module alone never causes a failure.
        Preconditions.checkBuilderRequirement(seedInstance, ShareHoldingFragment.class);
        return new ShareHoldingFragmentSubcomponentImpl(shareHoldingFragmentModule, seedInstance);
      }
    }

    /**
     * Holds only the module. The fragment given to the builder is not kept; the fragment to fill
     * arrives through inject().
     */
    public final class OverviewFragmentSubcomponentImpl
        implements OverviewFragmentProvider_ProvideOverviewFragmentFactory$OverviewFragmentSubcomponent {
      public final OverviewFragmentModule overviewFragmentModule;

      /**
       * seedInstance is accepted to match the builder's call, but only the module is stored.
       */
      private OverviewFragmentSubcomponentImpl(OverviewFragmentModule overviewFragmentModuleParam,
          OverviewFragment seedInstance) {
        this.overviewFragmentModule = overviewFragmentModuleParam;
      }

      /**
       * Each call runs the module's provider again with the current DataManager and scheduler
       * provider. Nothing in this class caches the result, so callers that need one shared
       * instance must keep it themselves.
       */
      public final OverviewViewModel getOverviewViewModel() {
        // provideDataManagerProvider must be assigned before the first injection, or the get()
        // call throws NullPointerException. The provider decides whether get() returns the same
        // DataManager each time.
        return OverviewFragmentModule_OverviewViewModelFactory.proxyOverviewViewModel(overviewFragmentModule,
            DaggerAppComponent.this.provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      /**
       * The argument comes from its own getOverviewViewModel() call, not from the instance
       * injected into the field, so each getFactory() call also builds a new view model through
       * the module.
       */
      public final ViewModelProvider.Factory getFactory() {
        return OverviewFragmentModule_ProvideOverviewViewModelFactory.proxyProvideOverviewViewModel(overviewFragmentModule,
            getOverviewViewModel());
      }

      @Override
      public void inject(OverviewFragment instance) {
        injectOverviewFragment(instance);
      }

      /**
       * Both fields get a view model from a fresh call: one is stored directly, and getFactory()
       * makes a second call for the one the factory wraps. No copy is kept between them, so
       * whether the fragment and its factory share one object depends only on the module's
       * provider method.
       */
      public final OverviewFragment injectOverviewFragment(OverviewFragment instance) {
        // The view model setter and the factory setter are independent. Reordering them changes
        // only which module call happens first.
        OverviewFragment_MembersInjector.injectOverviewViewModel(instance, getOverviewViewModel());
        OverviewFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Same contract as the ShareHolding builder: a non-null seedInstance is required and the
     * module defaults to a new instance.
     */
    public final class OverviewFragmentSubcomponentBuilder
        extends OverviewFragmentProvider_ProvideOverviewFragmentFactory$OverviewFragmentSubcomponent.Builder {
      public OverviewFragmentModule overviewFragmentModule;

      public OverviewFragment seedInstance;

      private OverviewFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(OverviewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public OverviewFragmentProvider_ProvideOverviewFragmentFactory$OverviewFragmentSubcomponent build() {
        // A module set on the public field before build() is kept, and the default is used only
        // when the field is still null.
        if (overviewFragmentModule == null) {
          this.overviewFragmentModule = new OverviewFragmentModule();
        }
        // Checked after defaulting the module, so the only required input is the fragment.
        Preconditions.checkBuilderRequirement(seedInstance, OverviewFragment.class);
        return new OverviewFragmentSubcomponentImpl(overviewFragmentModule, seedInstance);
      }
    }

    /**
     * Same layout as the Overview subcomponent: the module is stored, and each getter calls the
     * module again with the current DataManager and scheduler provider.
     */
    public final class CorpActionsFragmentSubcomponentImpl
        implements CorpActionsFragmentProvider_ProvideCorpActionFragmentFactory$CorpActionsFragmentSubcomponent {
      public final CorpActionsFragmentModule corpActionsFragmentModule;

      private CorpActionsFragmentSubcomponentImpl(CorpActionsFragmentModule corpActionsFragmentModuleParam,
          CorpActionsFragment seedInstance) {
        this.corpActionsFragmentModule = corpActionsFragmentModuleParam;
      }

      public final CorpActionsViewModel getCorpActionsViewModel() {
        return CorpActionsFragmentModule_CorpActionsFragmentModuleFactory.proxyCorpActionsFragmentModule(corpActionsFragmentModule,
            DaggerAppComponent.this.provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return CorpActionsFragmentModule_ProvideCorpActionsViewModelFactory.proxyProvideCorpActionsViewModel(corpActionsFragmentModule,
            getCorpActionsViewModel());
      }

      @Override
      public void inject(CorpActionsFragment instance) {
        injectCorpActionsFragment(instance);
      }

      /**
       * The corp actions view model is built twice per injection, once for the field and once
       * inside getFactory(). They are the same object only if the module returns one.
       */
      public final CorpActionsFragment injectCorpActionsFragment(CorpActionsFragment instance) {
        CorpActionsFragment_MembersInjector.injectCorpActionViewModel(instance, getCorpActionsViewModel());
        CorpActionsFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Requires a non-null CorpActionsFragment through seedInstance() before build(). A missing
     * module is replaced by a new one.
     */
    public final class CorpActionsFragmentSubcomponentBuilder
        extends CorpActionsFragmentProvider_ProvideCorpActionFragmentFactory$CorpActionsFragmentSubcomponent.Builder {
      public CorpActionsFragmentModule corpActionsFragmentModule;

      public CorpActionsFragment seedInstance;

      private CorpActionsFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(CorpActionsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public CorpActionsFragmentProvider_ProvideCorpActionFragmentFactory$CorpActionsFragmentSubcomponent build() {
        if (corpActionsFragmentModule == null) {
          this.corpActionsFragmentModule = new CorpActionsFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, CorpActionsFragment.class);
        return new CorpActionsFragmentSubcomponentImpl(corpActionsFragmentModule, seedInstance);
      }
    }

    /**
     * Peer comparison subcomponent. Its view model comes from
     * PeerComparisonFragmentModule_NewsViewModelFactory, the peer comparison module's factory
     * despite the News in its name.
     */
    public final class PeerComparisonFragmentSubcomponentImpl
        implements PeerComparisonFragmentProvider_ProvideNewsFragmentFactory$PeerComparisonFragmentSubcomponent {
      public final PeerComparisonFragmentModule peerComparisonFragmentModule;

      private PeerComparisonFragmentSubcomponentImpl(PeerComparisonFragmentModule peerComparisonFragmentModuleParam,
          PeerComparisonFragment seedInstance) {
        this.peerComparisonFragmentModule = peerComparisonFragmentModuleParam;
      }

      public final PeerComparisonViewModel getPeerComparisonViewModel() {
        return PeerComparisonFragmentModule_NewsViewModelFactory.proxyNewsViewModel(peerComparisonFragmentModule,
            DaggerAppComponent.this.provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return PeerComparisonFragmentModule_ProvidePeerComparisonViewModelFactory.proxyProvidePeerComparisonViewModel(peerComparisonFragmentModule,
            getPeerComparisonViewModel());
      }

      @Override
      public void inject(PeerComparisonFragment instance) {
        injectPeerComparisonFragment(instance);
      }

      /**
       * The field and the factory each receive a separate getPeerComparisonViewModel() result.
       */
      public final PeerComparisonFragment injectPeerComparisonFragment(PeerComparisonFragment instance) {
        PeerComparisonFragment_MembersInjector.injectPeerComparisonViewModel(instance,
            getPeerComparisonViewModel());
        PeerComparisonFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * A non-null PeerComparisonFragment is required before build(), and the module defaults to a
     * new instance.
     */
    public final class PeerComparisonFragmentSubcomponentBuilder
        extends PeerComparisonFragmentProvider_ProvideNewsFragmentFactory$PeerComparisonFragmentSubcomponent.Builder {
      public PeerComparisonFragmentModule peerComparisonFragmentModule;

      public PeerComparisonFragment seedInstance;

      private PeerComparisonFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(PeerComparisonFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public PeerComparisonFragmentProvider_ProvideNewsFragmentFactory$PeerComparisonFragmentSubcomponent build() {
        if (peerComparisonFragmentModule == null) {
          this.peerComparisonFragmentModule = new PeerComparisonFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, PeerComparisonFragment.class);
        return new PeerComparisonFragmentSubcomponentImpl(peerComparisonFragmentModule, seedInstance);
      }
    }

    /**
     * News subcomponent with the same rules: the module is stored, the fragment comes through
     * inject(), and view models are rebuilt on each getter call.
     */
    public final class NewsFundamentalFragmentSubcomponentImpl
        implements NewsFundamentalFragmentProvider_ProvideNewsFragmentFactory$NewsFundamentalFragmentSubcomponent {
      public final NewsFundamentalFragmentModule newsFundamentalFragmentModule;

      private NewsFundamentalFragmentSubcomponentImpl(NewsFundamentalFragmentModule newsFundamentalFragmentModuleParam,
          NewsFundamentalFragment seedInstance) {
        this.newsFundamentalFragmentModule = newsFundamentalFragmentModuleParam;
      }

      public final NewsFundamentalViewModel getNewsFundamentalViewModel() {
        return NewsFundamentalFragmentModule_NewsViewModelFactory.proxyNewsViewModel(newsFundamentalFragmentModule,
            DaggerAppComponent.this.provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return NewsFundamentalFragmentModule_ProvideNewsViewModelFactory.proxyProvideNewsViewModel(newsFundamentalFragmentModule,
            getNewsFundamentalViewModel());
      }

      @Override
      public void inject(NewsFundamentalFragment instance) {
        injectNewsFundamentalFragment(instance);
      }

      /**
       * Two view model builds per injection, one for the field and one wrapped by the factory.
       */
      public final NewsFundamentalFragment injectNewsFundamentalFragment(NewsFundamentalFragment instance) {
        NewsFundamentalFragment_MembersInjector.injectNewsFundamentalViewModel(instance,
            getNewsFundamentalViewModel());
        NewsFundamentalFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * seedInstance() must be called with a non-null fragment before build(). A null module field
     * is replaced by a new module.
     */
    public final class NewsFundamentalFragmentSubcomponentBuilder
        extends NewsFundamentalFragmentProvider_ProvideNewsFragmentFactory$NewsFundamentalFragmentSubcomponent.Builder {
      public NewsFundamentalFragmentModule newsFundamentalFragmentModule;

      public NewsFundamentalFragment seedInstance;

      private NewsFundamentalFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(NewsFundamentalFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public NewsFundamentalFragmentProvider_ProvideNewsFragmentFactory$NewsFundamentalFragmentSubcomponent build() {
        if (newsFundamentalFragmentModule == null) {
          this.newsFundamentalFragmentModule = new NewsFundamentalFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, NewsFundamentalFragment.class);
        return new NewsFundamentalFragmentSubcomponentImpl(newsFundamentalFragmentModule, seedInstance);
      }
    }

    /**
     * Financials subcomponent. Its provider interface carries FundTransferTab in its name but
     * binds FinancialsFragment.
     */
    public final class FinancialsFragmentSubcomponentImpl
        implements FinancialFragmentProvider_ProvideFundTransferTabFragmentFactory$FinancialsFragmentSubcomponent {
      public final FinancialFragmentModule financialFragmentModule;

      private FinancialsFragmentSubcomponentImpl(FinancialFragmentModule financialFragmentModuleParam,
          FinancialsFragment seedInstance) {
        this.financialFragmentModule = financialFragmentModuleParam;
      }

      public final FinancialsViewModel getFinancialsViewModel() {
        return FinancialFragmentModule_FinancialsViewModelFactory.proxyFinancialsViewModel(financialFragmentModule,
            DaggerAppComponent.this.provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return FinancialFragmentModule_ProvideFinancialsViewModelFactory.proxyProvideFinancialsViewModel(financialFragmentModule,
            getFinancialsViewModel());
      }

      @Override
      public void inject(FinancialsFragment instance) {
        injectFinancialsFragment(instance);
      }

      /**
       * The field and the factory each get their own getFinancialsViewModel() call.
       */
      public final FinancialsFragment injectFinancialsFragment(FinancialsFragment instance) {
        FinancialsFragment_MembersInjector.injectFinancialsViewModel(instance, getFinancialsViewModel());
        FinancialsFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Requires a non-null FinancialsFragment before build(), and the module defaults to a new
     * instance when unset.
     */
    public final class FinancialsFragmentSubcomponentBuilder
        extends FinancialFragmentProvider_ProvideFundTransferTabFragmentFactory$FinancialsFragmentSubcomponent.Builder {
      public FinancialFragmentModule financialFragmentModule;

      public FinancialsFragment seedInstance;

      private FinancialsFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(FinancialsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FinancialFragmentProvider_ProvideFundTransferTabFragmentFactory$FinancialsFragmentSubcomponent build() {
        if (financialFragmentModule == null) {
          this.financialFragmentModule = new FinancialFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, FinancialsFragment.class);
        return new FinancialsFragmentSubcomponentImpl(financialFragmentModule, seedInstance);
      }
    }

    /**
     * Fundamental tab subcomponent. Its view model and factory come from the module's
     * FundTransferTab-named methods and are rebuilt on every getter call.
     */
    public final class FundamentalTabFragmentSubcomponentImpl
        implements FundamentalTabFragmentProvider_ProvideFundTransferTabFragmentFactory$FundamentalTabFragmentSubcomponent {
      public final FundamentalTabFragmentModule fundamentalTabFragmentModule;

      private FundamentalTabFragmentSubcomponentImpl(FundamentalTabFragmentModule fundamentalTabFragmentModuleParam,
          FundamentalTabFragment seedInstance) {
        this.fundamentalTabFragmentModule = fundamentalTabFragmentModuleParam;
      }

      public final FundamentalTabViewModel getFundamentalTabViewModel() {
        return FundamentalTabFragmentModule_FundTransferTabViewModelFactory.proxyFundTransferTabViewModel(fundamentalTabFragmentModule,
            DaggerAppComponent.this.provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return FundamentalTabFragmentModule_ProvideFundTransferTabViewModelFactory.proxyProvideFundTransferTabViewModel(fundamentalTabFragmentModule,
            getFundamentalTabViewModel());
      }

      @Override
      public void inject(FundamentalTabFragment instance) {
        injectFundamentalTabFragment(instance);
      }

      /**
       * The field and the factory receive separate getFundamentalTabViewModel() results.
       */
      public final FundamentalTabFragment injectFundamentalTabFragment(FundamentalTabFragment instance) {
        FundamentalTabFragment_MembersInjector.injectFundamentalTabViewModel(instance,
            getFundamentalTabViewModel());
        FundamentalTabFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    public final class FundamentalTabFragmentSubcomponentBuilder
        extends FundamentalTabFragmentProvider_ProvideFundTransferTabFragmentFactory$FundamentalTabFragmentSubcomponent.Builder {
      public FundamentalTabFragmentModule fundamentalTabFragmentModule;

      public FundamentalTabFragment seedInstance;

      private FundamentalTabFragmentSubcomponentBuilder() {
      }
    }
  }
}
