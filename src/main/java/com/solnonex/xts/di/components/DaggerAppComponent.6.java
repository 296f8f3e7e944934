package com.solnonex.xts.di.components;

import androidx.lifecycle.ViewModelProvider;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabFragmentModule;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabFragmentProvider_ProvideApiKeysFragmentFactory;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveKeys.InteractiveKeysFragment;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveKeys.InteractiveKeysFragmentModule;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveKeys.InteractiveKeysFragmentModule_InteractiveKeysViewModelFactory;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveKeys.InteractiveKeysFragmentProvider_ProvideApiKeysFragmentFactory;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveKeys.InteractiveKeysFragment_MembersInjector;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveKeys.InteractiveKeysViewModel;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveMoreDetails.InteractiveMoreDetailsFragment;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveMoreDetails.InteractiveMoreDetailsFragmentModule;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveMoreDetails.InteractiveMoreDetailsFragmentModule_InteractiveKeysViewModelFactory;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveMoreDetails.InteractiveMoreDetailsFragmentProvider_ProvideApiKeysFragmentFactory;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveMoreDetails.InteractiveMoreDetailsFragment_MembersInjector;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveMoreDetails.InteractiveMoreDetailsViewModel;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataKeys.MarketDataKeysFragment;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataKeys.MarketDataKeysFragmentModule;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataKeys.MarketDataKeysFragmentModule_ProvideMarketDataKeysViewModelFactory;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataKeys.MarketDataKeysFragmentProvider_ProvideApiKeysFragmentFactory;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataKeys.MarketDataKeysFragment_MembersInjector;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataKeys.MarketDataKeysViewModel;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataMoreDetails.MarketDataMoreDetailsFragment;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataMoreDetails.MarketDataMoreDetailsFragmentModule;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataMoreDetails.MarketDataMoreDetailsFragmentModule_InteractiveKeysViewModelFactory;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataMoreDetails.MarketDataMoreDetailsFragmentProvider_ProvideApiKeysFragmentFactory;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataMoreDetails.MarketDataMoreDetailsFragment_MembersInjector;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataMoreDetails.MarketDataMoreDetailsViewModel;
import com.solnonex.xts.view.apiKeyModuleNew.createKeys.CreateKeyFragment;
import com.solnonex.xts.view.apiKeyModuleNew.createKeys.CreateKeyFragmentModule;
import com.solnonex.xts.view.apiKeyModuleNew.createKeys.CreateKeyFragmentModule_ApiKeysViewModelFactory;
import com.solnonex.xts.view.apiKeyModuleNew.createKeys.CreateKeyFragmentProvider_ProvideApiKeysFragmentFactory;
import com.solnonex.xts.view.apiKeyModuleNew.createKeys.CreateKeyFragment_MembersInjector;
import com.solnonex.xts.view.apiKeyModuleNew.createKeys.CreateKeyViewModel;
import com.solnonex.xts.view.order.spread.SpreadFragment;
import com.solnonex.xts.view.order.spread.SpreadFragmentModule;
import com.solnonex.xts.view.order.spread.SpreadFragmentModule_ProvideSpreadViewModelFactory;
import com.solnonex.xts.view.order.spread.SpreadFragmentModule_SpreadViewModelFactory;
import com.solnonex.xts.view.order.spread.SpreadFragmentProvider_ProvidePlaceOrderFragmentFactory;
import com.solnonex.xts.view.order.spread.SpreadFragment_MembersInjector;
import com.solnonex.xts.view.order.spread.SpreadViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Nested subcomponent implementations and builders for the fragments under the
 * main activity subcomponent, sharing the data manager provider and app module.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read on every view model creation by the fragment subcomponents below, not captured when they
   * are built. It must be assigned before any fragment is injected, or the get() call throws a
   * NullPointerException.
   */
  public Provider<DataManager> provideDataManagerProvider;

  /**
   * Shared by every fragment subcomponent below as the source of the scheduler provider passed to
   * each view model.
   */
  public final AppModule appModule;

  /**
   * Fragment subcomponents and builders are inner classes of this one, which is itself inner to
   * DaggerAppComponent. So each needs a live enclosing component, and they all share its data
   * manager provider and app module.
   */
  public final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {

    /**
     * Builds the spread view model and its ViewModelProvider.Factory for one SpreadFragment, using
     * the module chosen by its builder.
     */
    public final class SpreadFragmentSubcomponentImpl
        implements SpreadFragmentProvider_ProvidePlaceOrderFragmentFactory.SpreadFragmentSubcomponent {
      public final SpreadFragmentModule spreadFragmentModule;

      private SpreadFragmentSubcomponentImpl(SpreadFragmentModule spreadFragmentModuleParam,
          SpreadFragment seedInstance) {
        this.spreadFragmentModule = spreadFragmentModuleParam;
      }

      /**
       * Each call asks provideDataManagerProvider for a data manager and asks appModule for a
       * scheduler provider again. No result is kept in this subcomponent.
       */
      public final SpreadViewModel getSpreadViewModel() {
        return SpreadFragmentModule_SpreadViewModelFactory.proxySpreadViewModel(spreadFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      /**
       * The factory wraps a view model built by a separate getSpreadViewModel call. The module is
       * handed the view model already made; it does not build its own.
       */
      public final ViewModelProvider.Factory getFactory() {
        return SpreadFragmentModule_ProvideSpreadViewModelFactory.proxyProvideSpreadViewModel(spreadFragmentModule, getSpreadViewModel());
      }

      @Override
      public void inject(SpreadFragment spreadFragment) {
        injectSpreadFragment(spreadFragment);
      }

      /**
       * Returns the same instance it was given, so callers can chain.
       */
      public final SpreadFragment injectSpreadFragment(SpreadFragment instance) {
        // The fragment gets its own view model here, and getFactory makes another
        // getSpreadViewModel call. Nothing in this class caches the result, so whether both are
        // the same object depends on the module's method.
        SpreadFragment_MembersInjector.injectSpreadViewModel(instance, getSpreadViewModel());
        SpreadFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * The constructor is private, so only this activity subcomponent can hand out builders. Call
     * seedInstance, then build; each builder is meant for one fragment.
     */
    public final class SpreadFragmentSubcomponentBuilder
        extends SpreadFragmentProvider_ProvidePlaceOrderFragmentFactory.SpreadFragmentSubcomponent.Builder {
      public SpreadFragmentModule spreadFragmentModule;

      public SpreadFragment seedInstance;

      private SpreadFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(SpreadFragment spreadFragment) {
        // A null fragment is rejected here with a NullPointerException, so build only ever sees a
        // non-null seed or none at all.
        this.seedInstance = Preconditions.checkNotNull(spreadFragment);
      }

      @Override
      public SpreadFragmentProvider_ProvidePlaceOrderFragmentFactory.SpreadFragmentSubcomponent build() {
        // The module field is public and may be set before build. If it is left null, a fresh
        // default module is created, so a module set beforehand is kept as is.
        if (spreadFragmentModule == null) {
          this.spreadFragmentModule = new SpreadFragmentModule();
        }
        // The seed must have been given through seedInstance before build. If it is missing, this
        // throws an IllegalStateException naming SpreadFragment instead of building a half-set
        // subcomponent.
        Preconditions.checkBuilderRequirement(seedInstance, SpreadFragment.class);
        return new SpreadFragmentSubcomponentImpl(spreadFragmentModule, seedInstance);
      }
    }

    /**
     * Gives a MarketDataMoreDetailsFragment its view model. It injects only that one field; no
     * factory is made for this fragment.
     */
    public final class MarketDataMoreDetailsFragmentSubcomponentImpl
        implements MarketDataMoreDetailsFragmentProvider_ProvideApiKeysFragmentFactory
        .MarketDataMoreDetailsFragmentSubcomponent {
      public final MarketDataMoreDetailsFragmentModule marketDataMoreDetailsFragmentModule;

      private MarketDataMoreDetailsFragmentSubcomponentImpl(MarketDataMoreDetailsFragmentModule marketDataMoreDetailsFragmentModuleParam,
          MarketDataMoreDetailsFragment seedInstance) {
        this.marketDataMoreDetailsFragmentModule = marketDataMoreDetailsFragmentModuleParam;
      }

      /**
       * Builds a new view model on each call, from the module, the current data manager and a
       * scheduler provider from appModule.
       */
      public final MarketDataMoreDetailsViewModel getMarketDataMoreDetailsViewModel() {
        return MarketDataMoreDetailsFragmentModule_InteractiveKeysViewModelFactory.proxyInteractiveKeysViewModel(marketDataMoreDetailsFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      @Override
      public void inject(MarketDataMoreDetailsFragment marketDataMoreDetailsFragment) {
        injectMarketDataMoreDetailsFragment(marketDataMoreDetailsFragment);
      }

      public final MarketDataMoreDetailsFragment injectMarketDataMoreDetailsFragment(MarketDataMoreDetailsFragment instance) {
        MarketDataMoreDetailsFragment_MembersInjector.injectMarketDataMoreDetailsViewModel(instance, getMarketDataMoreDetailsViewModel());
        return instance;
      }
    }

    /**
     * Same contract as the spread builder: seedInstance rejects null, and build adds a default
     * module when none is set, then fails if no seed was given.
     */
    public final class MarketDataMoreDetailsFragmentSubcomponentBuilder
        extends MarketDataMoreDetailsFragmentProvider_ProvideApiKeysFragmentFactory
        .MarketDataMoreDetailsFragmentSubcomponent.Builder {
      public MarketDataMoreDetailsFragmentModule marketDataMoreDetailsFragmentModule;

      public MarketDataMoreDetailsFragment seedInstance;

      private MarketDataMoreDetailsFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(MarketDataMoreDetailsFragment marketDataMoreDetailsFragment) {
        this.seedInstance = Preconditions.checkNotNull(marketDataMoreDetailsFragment);
      }

      @Override
      public MarketDataMoreDetailsFragmentProvider_ProvideApiKeysFragmentFactory.MarketDataMoreDetailsFragmentSubcomponent build() {
        if (marketDataMoreDetailsFragmentModule == null) {
          this.marketDataMoreDetailsFragmentModule = new MarketDataMoreDetailsFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, MarketDataMoreDetailsFragment.class);
        return new MarketDataMoreDetailsFragmentSubcomponentImpl(marketDataMoreDetailsFragmentModule, seedInstance);
      }
    }

    /**
     * Gives an InteractiveMoreDetailsFragment its view model. It injects only that field and makes
     * no factory.
     */
    public final class InteractiveMoreDetailsFragmentSubcomponentImpl
        implements InteractiveMoreDetailsFragmentProvider_ProvideApiKeysFragmentFactory
        .InteractiveMoreDetailsFragmentSubcomponent {
      public final InteractiveMoreDetailsFragmentModule interactiveMoreDetailsFragmentModule;

      private InteractiveMoreDetailsFragmentSubcomponentImpl(InteractiveMoreDetailsFragmentModule interactiveMoreDetailsFragmentModuleParam,
          InteractiveMoreDetailsFragment seedInstance) {
        this.interactiveMoreDetailsFragmentModule = interactiveMoreDetailsFragmentModuleParam;
      }

      /**
       * A new view model on each call; the data manager comes from the provider at call time.
       */
      public final InteractiveMoreDetailsViewModel getInteractiveMoreDetailsViewModel() {
        return InteractiveMoreDetailsFragmentModule_InteractiveKeysViewModelFactory.proxyInteractiveKeysViewModel(interactiveMoreDetailsFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      @Override
      public void inject(InteractiveMoreDetailsFragment interactiveMoreDetailsFragment) {
        injectInteractiveMoreDetailsFragment(interactiveMoreDetailsFragment);
      }

      public final InteractiveMoreDetailsFragment injectInteractiveMoreDetailsFragment(InteractiveMoreDetailsFragment instance) {
        InteractiveMoreDetailsFragment_MembersInjector.injectInteractiveMoreDetailsViewModel(instance, getInteractiveMoreDetailsViewModel());
        return instance;
      }
    }

    /**
     * Same contract as the spread builder: non-null seed required, default module added when the
     * field is null.
     */
    public final class InteractiveMoreDetailsFragmentSubcomponentBuilder
        extends InteractiveMoreDetailsFragmentProvider_ProvideApiKeysFragmentFactory
        .InteractiveMoreDetailsFragmentSubcomponent.Builder {
      public InteractiveMoreDetailsFragmentModule interactiveMoreDetailsFragmentModule;

      public InteractiveMoreDetailsFragment seedInstance;

      private InteractiveMoreDetailsFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(InteractiveMoreDetailsFragment interactiveMoreDetailsFragment) {
        this.seedInstance = Preconditions.checkNotNull(interactiveMoreDetailsFragment);
      }

      @Override
      public InteractiveMoreDetailsFragmentProvider_ProvideApiKeysFragmentFactory.InteractiveMoreDetailsFragmentSubcomponent build() {
        if (interactiveMoreDetailsFragmentModule == null) {
          this.interactiveMoreDetailsFragmentModule = new InteractiveMoreDetailsFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, InteractiveMoreDetailsFragment.class);
        return new InteractiveMoreDetailsFragmentSubcomponentImpl(interactiveMoreDetailsFragmentModule, seedInstance);
      }
    }

    /**
     * Gives a CreateKeyFragment its view model through the module's proxyApiKeysViewModel method.
     */
    public final class CreateKeyFragmentSubcomponentImpl
        implements CreateKeyFragmentProvider_ProvideApiKeysFragmentFactory.CreateKeyFragmentSubcomponent {
      public final CreateKeyFragmentModule createKeyFragmentModule;

      private CreateKeyFragmentSubcomponentImpl(CreateKeyFragmentModule createKeyFragmentModuleParam,
          CreateKeyFragment seedInstance) {
        this.createKeyFragmentModule = createKeyFragmentModuleParam;
      }

      /**
       * A new view model on each call, built from the module, the data manager provider's current
       * result and appModule's scheduler provider.
       */
      public final CreateKeyViewModel getCreateKeyViewModel() {
        return CreateKeyFragmentModule_ApiKeysViewModelFactory.proxyApiKeysViewModel(createKeyFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      @Override
      public void inject(CreateKeyFragment createKeyFragment) {
        injectCreateKeyFragment(createKeyFragment);
      }

      public final CreateKeyFragment injectCreateKeyFragment(CreateKeyFragment instance) {
        CreateKeyFragment_MembersInjector.injectCreateKeyViewModel(instance, getCreateKeyViewModel());
        return instance;
      }
    }

    /**
     * Same contract as the spread builder: non-null seed required before build, default module
     * when none is set.
     */
    public final class CreateKeyFragmentSubcomponentBuilder
        extends CreateKeyFragmentProvider_ProvideApiKeysFragmentFactory.CreateKeyFragmentSubcomponent.Builder {
      public CreateKeyFragmentModule createKeyFragmentModule;

      public CreateKeyFragment seedInstance;

      private CreateKeyFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(CreateKeyFragment createKeyFragment) {
        this.seedInstance = Preconditions.checkNotNull(createKeyFragment);
      }

      @Override
      public CreateKeyFragmentProvider_ProvideApiKeysFragmentFactory.CreateKeyFragmentSubcomponent build() {
        if (createKeyFragmentModule == null) {
          this.createKeyFragmentModule = new CreateKeyFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, CreateKeyFragment.class);
        return new CreateKeyFragmentSubcomponentImpl(createKeyFragmentModule, seedInstance);
      }
    }

    /**
     * Gives a MarketDataKeysFragment its view model. It injects only that field.
     */
    public final class MarketDataKeysFragmentSubcomponentImpl
        implements MarketDataKeysFragmentProvider_ProvideApiKeysFragmentFactory.MarketDataKeysFragmentSubcomponent {
      public final MarketDataKeysFragmentModule marketDataKeysFragmentModule;

      private MarketDataKeysFragmentSubcomponentImpl(MarketDataKeysFragmentModule marketDataKeysFragmentModuleParam,
          MarketDataKeysFragment seedInstance) {
        this.marketDataKeysFragmentModule = marketDataKeysFragmentModuleParam;
      }

      /**
       * A new view model on each call; nothing is cached between injections.
       */
      public final MarketDataKeysViewModel getMarketDataKeysViewModel() {
        return MarketDataKeysFragmentModule_ProvideMarketDataKeysViewModelFactory.proxyProvideMarketDataKeysViewModel(marketDataKeysFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      @Override
      public void inject(MarketDataKeysFragment marketDataKeysFragment) {
        injectMarketDataKeysFragment(marketDataKeysFragment);
      }

      public final MarketDataKeysFragment injectMarketDataKeysFragment(MarketDataKeysFragment instance) {
        MarketDataKeysFragment_MembersInjector.injectMarketDataKeysViewModel(instance, getMarketDataKeysViewModel());
        return instance;
      }
    }

    /**
     * Same contract as the spread builder: seedInstance rejects null, and build fails without a
     * seed.
     */
    public final class MarketDataKeysFragmentSubcomponentBuilder
        extends MarketDataKeysFragmentProvider_ProvideApiKeysFragmentFactory.MarketDataKeysFragmentSubcomponent.Builder {
      public MarketDataKeysFragmentModule marketDataKeysFragmentModule;

      public MarketDataKeysFragment seedInstance;

      private MarketDataKeysFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(MarketDataKeysFragment marketDataKeysFragment) {
        this.seedInstance = Preconditions.checkNotNull(marketDataKeysFragment);
      }

      @Override
      public MarketDataKeysFragmentProvider_ProvideApiKeysFragmentFactory.MarketDataKeysFragmentSubcomponent build() {
        if (marketDataKeysFragmentModule == null) {
          this.marketDataKeysFragmentModule = new MarketDataKeysFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, MarketDataKeysFragment.class);
        return new MarketDataKeysFragmentSubcomponentImpl(marketDataKeysFragmentModule, seedInstance);
      }
    }

    /**
     * Gives an InteractiveKeysFragment its view model. It injects only that field.
     */
    public final class InteractiveKeysFragmentSubcomponentImpl
        implements InteractiveKeysFragmentProvider_ProvideApiKeysFragmentFactory.InteractiveKeysFragmentSubcomponent {
      public final InteractiveKeysFragmentModule interactiveKeysFragmentModule;

      private InteractiveKeysFragmentSubcomponentImpl(InteractiveKeysFragmentModule interactiveKeysFragmentModuleParam,
          InteractiveKeysFragment seedInstance) {
        this.interactiveKeysFragmentModule = interactiveKeysFragmentModuleParam;
      }

      /**
       * A new view model on each call, built from the module, the data manager and appModule's
       * scheduler provider.
       */
      public final InteractiveKeysViewModel getInteractiveKeysViewModel() {
        return InteractiveKeysFragmentModule_InteractiveKeysViewModelFactory.proxyInteractiveKeysViewModel(interactiveKeysFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      @Override
      public void inject(InteractiveKeysFragment interactiveKeysFragment) {
        injectInteractiveKeysFragment(interactiveKeysFragment);
      }

      public final InteractiveKeysFragment injectInteractiveKeysFragment(InteractiveKeysFragment instance) {
        InteractiveKeysFragment_MembersInjector.injectInteractiveKeysViewModel(instance, getInteractiveKeysViewModel());
        return instance;
      }
    }

    /**
     * Same contract as the spread builder: non-null seed required, default module added when the
     * field is null.
     */
    public final class InteractiveKeysFragmentSubcomponentBuilder
        extends InteractiveKeysFragmentProvider_ProvideApiKeysFragmentFactory.InteractiveKeysFragmentSubcomponent.Builder {
      public InteractiveKeysFragmentModule interactiveKeysFragmentModule;

      public InteractiveKeysFragment seedInstance;

      private InteractiveKeysFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(InteractiveKeysFragment interactiveKeysFragment) {
        this.seedInstance = Preconditions.checkNotNull(interactiveKeysFragment);
      }

      @Override
      public InteractiveKeysFragmentProvider_ProvideApiKeysFragmentFactory.InteractiveKeysFragmentSubcomponent build() {
        if (interactiveKeysFragmentModule == null) {
          this.interactiveKeysFragmentModule = new InteractiveKeysFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, InteractiveKeysFragment.class);
        return new InteractiveKeysFragmentSubcomponentImpl(interactiveKeysFragmentModule, seedInstance);
      }
    }

    /**
     * Holds the module for the API keys tab fragment subcomponent.
     */
    public final class ApiKeysTabFragmentSubcomponentImpl
        implements ApiKeysTabFragmentProvider_ProvideApiKeysFragmentFactory.ApiKeysTabFragmentSubcomponent {
      public final ApiKeysTabFragmentModule apiKeysTabFragmentModule;
    }
  }
}
