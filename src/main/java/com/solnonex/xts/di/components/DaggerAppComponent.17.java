package com.solnonex.xts.di.components;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity$MainActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.ladder.LadderAdapter;
import com.solnonex.xts.view.ladder.LadderFragment;
import com.solnonex.xts.view.ladder.LadderFragmentModule;
import com.solnonex.xts.view.ladder.LadderFragmentModule_LadderViewModelFactory;
import com.solnonex.xts.view.ladder.LadderFragmentModule_ProvideLadderAdapterFactory;
import com.solnonex.xts.view.ladder.LadderFragmentModule_ProvideLadderViewModelFactory;
import com.solnonex.xts.view.ladder.LadderFragmentProvider_ProvideLadderFragmentFactory$LadderFragmentSubcomponent;
import com.solnonex.xts.view.ladder.LadderFragment_MembersInjector;
import com.solnonex.xts.view.ladder.LadderViewModel;
import com.solnonex.xts.view.login.changePass.ChangePasswordFragment;
import com.solnonex.xts.view.login.changePass.ChangePasswordFragmentModule;
import com.solnonex.xts.view.login.changePass.ChangePasswordFragmentModule_ChangePasswordViewModelFactory;
import com.solnonex.xts.view.login.changePass.ChangePasswordFragmentModule_ProvideChangePasswordViewModelFactory;
import com.solnonex.xts.view.login.changePass.ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent;
import com.solnonex.xts.view.login.changePass.ChangePasswordFragment_MembersInjector;
import com.solnonex.xts.view.login.changePass.ChangePasswordViewModel;
import com.solnonex.xts.view.login.openAc.OpenAccountFragment;
import com.solnonex.xts.view.login.openAc.OpenAccountFragmentModule;
import com.solnonex.xts.view.login.openAc.OpenAccountFragmentModule_OpenAccountViewModelFactory;
import com.solnonex.xts.view.login.openAc.OpenAccountFragmentProvider_ProvideOpenAccountFragmentFactory$OpenAccountFragmentSubcomponent;
import com.solnonex.xts.view.login.openAc.OpenAccountFragment_MembersInjector;
import com.solnonex.xts.view.login.openAc.OpenAccountViewModel;
import com.solnonex.xts.view.marketsTab.MarketsTabFragment;
import com.solnonex.xts.view.marketsTab.MarketsTabFragmentModule;
import com.solnonex.xts.view.marketsTab.MarketsTabFragmentModule_MarketsTabViewModelFactory;
import com.solnonex.xts.view.marketsTab.MarketsTabFragmentModule_ProvideMarketsTabViewModelFactory;
import com.solnonex.xts.view.marketsTab.MarketsTabFragmentProvider_ProvideMarketsTabFragmentFactory$MarketsTabFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.MarketsTabFragment_MembersInjector;
import com.solnonex.xts.view.marketsTab.MarketsTabViewModel;
import com.solnonex.xts.view.marketsTab.indices.IndicesAdapter;
import com.solnonex.xts.view.marketsTab.indices.IndicesFragment;
import com.solnonex.xts.view.marketsTab.indices.IndicesFragmentModule;
import com.solnonex.xts.view.marketsTab.indices.IndicesFragmentModule_IndicesViewModelFactory;
import com.solnonex.xts.view.marketsTab.indices.IndicesFragmentModule_ProvideIndicesAdapterFactory;
import com.solnonex.xts.view.marketsTab.indices.IndicesFragmentModule_ProvideIndicesViewModelFactory;
import com.solnonex.xts.view.marketsTab.indices.IndicesFragmentProvider_ProvideIndicesFragmentFactory$IndicesFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.indices.IndicesFragment_MembersInjector;
import com.solnonex.xts.view.marketsTab.indices.IndicesViewModel;
import com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesAdapter;
import com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesFragment;
import com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesFragmentModule;
import com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesFragmentModule_IndicesManageViewModelFactory;
import com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesFragmentModule_ProvideIndicesManageAdapterFactory;
import com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesFragmentModule_ProvideIndicesManageViewModelFactory;
import com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesFragmentModule_ProvideLinearLayoutManagerFactory;
import com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesFragmentProvider_ProvideIndicesManageFragmentFactory$IndianIndicesFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesFragment_MembersInjector;
import com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the object graph. Every nested subcomponent is an inner class, so it reads shared
 * providers and the app module through DaggerAppComponent.this rather than holding its own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Must be assigned before any subcomponent builds an adapter. The adapter getters call get() on
   * this field, so a null field throws NullPointerException.
   */
  public Provider<Context> provideContextProvider;

  /**
   * Must be assigned before any view model is requested. Every view model getter below calls get()
   * on it once per call, and nothing here caches what it returns.
   */
  public Provider<DataManager> provideDataManagerProvider;

  /**
   * Read by every view model getter to obtain the scheduler provider. The call goes straight to
   * the module on each request, with no Provider wrapper or caching in between.
   */
  public final AppModule appModule;

  /**
   * Holds the per-fragment subcomponents. Their builders have private constructors, so only code
   * inside DaggerAppComponent can create them.
   */
  public final class MainActivitySubcomponentImpl
      implements
          ActivityBuilder_BindMainActivity$MainActivitySubcomponent {

    public final class ChangePasswordFragmentSubcomponentImpl
        implements
            ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent {
      public final ChangePasswordFragmentModule changePasswordFragmentModule;

      /**
       * The seed fragment is accepted but not stored here, because nothing this subcomponent
       * provides depends on the fragment instance.
       */
      private ChangePasswordFragmentSubcomponentImpl(
          ChangePasswordFragmentModule changePasswordFragmentModule,
          ChangePasswordFragment seedInstance) {
        this.changePasswordFragmentModule = changePasswordFragmentModule;
      }

      /**
       * Each call builds the view model again from the module, the data manager provider and a
       * fresh scheduler provider lookup. Callers that need one shared instance must keep the
       * result themselves.
       */
      public final ChangePasswordViewModel getChangePasswordViewModel() {
        return ChangePasswordFragmentModule_ChangePasswordViewModelFactory
            .proxyChangePasswordViewModel(changePasswordFragmentModule,
                DaggerAppComponent.this.provideDataManagerProvider.get(),
                AppModule_ProvideSchedulerProviderFactory
                    .proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      /**
       * This calls getChangePasswordViewModel() itself. The factory therefore wraps the result of
       * a separate call from the one injected directly into the fragment.
       */
      public final ViewModelProvider.Factory getFactory() {
        return ChangePasswordFragmentModule_ProvideChangePasswordViewModelFactory
            .proxyProvideChangePasswordViewModel(changePasswordFragmentModule,
                getChangePasswordViewModel());
      }

      @Override
      public void inject(ChangePasswordFragment fragment) {
        injectChangePasswordFragment(fragment);
      }

      /**
       * Injects the view model first and the factory second. Whether the two hold the same view
       * model depends on the module, since the getter is called twice.
       */
      public final ChangePasswordFragment injectChangePasswordFragment(
          ChangePasswordFragment instance) {
        ChangePasswordFragment_MembersInjector.injectChangePasswordViewModel(instance,
            getChangePasswordViewModel());
        ChangePasswordFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    public final class OpenAccountFragmentSubcomponentImpl
        implements
            OpenAccountFragmentProvider_ProvideOpenAccountFragmentFactory$OpenAccountFragmentSubcomponent {
      public final OpenAccountFragmentModule openAccountFragmentModule;

      private OpenAccountFragmentSubcomponentImpl(
          OpenAccountFragmentModule openAccountFragmentModule,
          OpenAccountFragment seedInstance) {
        this.openAccountFragmentModule = openAccountFragmentModule;
      }

      /**
       * A fresh view model is built on each call. This is the only thing this subcomponent
       * supplies.
       */
      public final OpenAccountViewModel getOpenAccountViewModel() {
        return OpenAccountFragmentModule_OpenAccountViewModelFactory
            .proxyOpenAccountViewModel(openAccountFragmentModule,
                DaggerAppComponent.this.provideDataManagerProvider.get(),
                AppModule_ProvideSchedulerProviderFactory
                    .proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      @Override
      public void inject(OpenAccountFragment fragment) {
        injectOpenAccountFragment(fragment);
      }

      /**
       * Only the view model is injected here. Unlike the other fragments, no
       * ViewModelProvider.Factory is set.
       */
      public final OpenAccountFragment injectOpenAccountFragment(OpenAccountFragment instance) {
        OpenAccountFragment_MembersInjector.injectOpenAccountViewModel(instance,
            getOpenAccountViewModel());
        return instance;
      }
    }

    public final class ChangePasswordFragmentSubcomponentBuilder
        extends
            ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent.Builder {
      public ChangePasswordFragmentModule changePasswordFragmentModule;
    }

    public final class OpenAccountFragmentSubcomponentBuilder
        extends
            OpenAccountFragmentProvider_ProvideOpenAccountFragmentFactory$OpenAccountFragmentSubcomponent.Builder {
      public OpenAccountFragmentModule openAccountFragmentModule;

      public OpenAccountFragment seedInstance;

      /**
       * Private, so builders come only from inside this component.
       */
      private OpenAccountFragmentSubcomponentBuilder() {}

      /**
       * Rejects null immediately with NullPointerException, instead of failing later in build().
       */
      @Override
      public void seedInstance(OpenAccountFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      /**
       * A module left unset gets a default instance. A missing seed fragment makes build() fail
       * through checkBuilderRequirement, so seedInstance() must be called first.
       */
      @Override
      public OpenAccountFragmentProvider_ProvideOpenAccountFragmentFactory$OpenAccountFragmentSubcomponent
          build() {
        // Calling build() twice on one builder reuses the module created on the first call.
        if (openAccountFragmentModule == null) {
          this.openAccountFragmentModule = new OpenAccountFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, OpenAccountFragment.class);
        return new OpenAccountFragmentSubcomponentImpl(openAccountFragmentModule, seedInstance);
      }
    }

    public final class MarketsTabFragmentSubcomponentImpl
        implements
            MarketsTabFragmentProvider_ProvideMarketsTabFragmentFactory$MarketsTabFragmentSubcomponent {
      public final MarketsTabFragmentModule marketsTabFragmentModule;

      private MarketsTabFragmentSubcomponentImpl(
          MarketsTabFragmentModule marketsTabFragmentModule,
          MarketsTabFragment seedInstance) {
        this.marketsTabFragmentModule = marketsTabFragmentModule;
      }

      public final MarketsTabViewModel getMarketsTabViewModel() {
        return MarketsTabFragmentModule_MarketsTabViewModelFactory
            .proxyMarketsTabViewModel(marketsTabFragmentModule,
                DaggerAppComponent.this.provideDataManagerProvider.get(),
                AppModule_ProvideSchedulerProviderFactory
                    .proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      /**
       * Wraps the result of its own getMarketsTabViewModel() call, separate from the instance
       * injected into the fragment.
       */
      public final ViewModelProvider.Factory getFactory() {
        return MarketsTabFragmentModule_ProvideMarketsTabViewModelFactory
            .proxyProvideMarketsTabViewModel(marketsTabFragmentModule, getMarketsTabViewModel());
      }

      @Override
      public void inject(MarketsTabFragment fragment) {
        injectMarketsTabFragment(fragment);
      }

      public final MarketsTabFragment injectMarketsTabFragment(MarketsTabFragment instance) {
        MarketsTabFragment_MembersInjector.injectMarketsTabViewModel(instance,
            getMarketsTabViewModel());
        MarketsTabFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: the module is optional, the seed fragment is required
     * and must be non-null.
     */
    public final class MarketsTabFragmentSubcomponentBuilder
        extends
            MarketsTabFragmentProvider_ProvideMarketsTabFragmentFactory$MarketsTabFragmentSubcomponent.Builder {
      public MarketsTabFragmentModule marketsTabFragmentModule;

      public MarketsTabFragment seedInstance;

      private MarketsTabFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(MarketsTabFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public MarketsTabFragmentProvider_ProvideMarketsTabFragmentFactory$MarketsTabFragmentSubcomponent
          build() {
        if (marketsTabFragmentModule == null) {
          this.marketsTabFragmentModule = new MarketsTabFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, MarketsTabFragment.class);
        return new MarketsTabFragmentSubcomponentImpl(marketsTabFragmentModule, seedInstance);
      }
    }

    public final class IndicesFragmentSubcomponentImpl
        implements
            IndicesFragmentProvider_ProvideIndicesFragmentFactory$IndicesFragmentSubcomponent {
      public final IndicesFragmentModule indicesFragmentModule;

      private IndicesFragmentSubcomponentImpl(IndicesFragmentModule indicesFragmentModule,
          IndicesFragment seedInstance) {
        this.indicesFragmentModule = indicesFragmentModule;
      }

      /**
       * This is called three times per injection: directly, through getFactory() and through
       * getIndicesAdapter(). Each call reaches the module again.
       */
      public final IndicesViewModel getIndicesViewModel() {
        return IndicesFragmentModule_IndicesViewModelFactory.proxyIndicesViewModel(
            indicesFragmentModule, DaggerAppComponent.this.provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory
                .proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return IndicesFragmentModule_ProvideIndicesViewModelFactory
            .proxyProvideIndicesViewModel(indicesFragmentModule, getIndicesViewModel());
      }

      /**
       * The adapter receives a view model from its own getter call, alongside the
       * application-level Context from the root provider.
       */
      public final IndicesAdapter getIndicesAdapter() {
        return IndicesFragmentModule_ProvideIndicesAdapterFactory.proxyProvideIndicesAdapter(
            indicesFragmentModule, DaggerAppComponent.this.provideContextProvider.get(),
            getIndicesViewModel());
      }

      @Override
      public void inject(IndicesFragment fragment) {
        injectIndicesFragment(fragment);
      }

      /**
       * The view model, factory and adapter are each resolved independently. Reordering these
       * lines changes only when each getter runs, not what it receives.
       */
      public final IndicesFragment injectIndicesFragment(IndicesFragment instance) {
        IndicesFragment_MembersInjector.injectIndicesViewModel(instance, getIndicesViewModel());
        IndicesFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        IndicesFragment_MembersInjector.injectIndicesAdapter(instance, getIndicesAdapter());
        return instance;
      }
    }

    public final class IndicesFragmentSubcomponentBuilder
        extends IndicesFragmentProvider_ProvideIndicesFragmentFactory$IndicesFragmentSubcomponent
            .Builder {
      public IndicesFragmentModule indicesFragmentModule;

      public IndicesFragment seedInstance;

      private IndicesFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(IndicesFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public IndicesFragmentProvider_ProvideIndicesFragmentFactory$IndicesFragmentSubcomponent
          build() {
        if (indicesFragmentModule == null) {
          this.indicesFragmentModule = new IndicesFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, IndicesFragment.class);
        return new IndicesFragmentSubcomponentImpl(indicesFragmentModule, seedInstance);
      }
    }

    /**
     * Unlike the change-password, open-account, markets and indices subcomponents, this one keeps
     * its seed fragment, because the adapter needs it.
     */
    public final class LadderFragmentSubcomponentImpl
        implements
            LadderFragmentProvider_ProvideLadderFragmentFactory$LadderFragmentSubcomponent {
      public final LadderFragmentModule ladderFragmentModule;

      /**
       * This is the fragment given to the builder's seedInstance(). The fragment passed to
       * inject() is a separate argument, and the adapter always gets this stored one.
       */
      public final LadderFragment seedInstance;

      private LadderFragmentSubcomponentImpl(LadderFragmentModule ladderFragmentModule,
          LadderFragment seedInstance) {
        this.ladderFragmentModule = ladderFragmentModule;
        this.seedInstance = seedInstance;
      }

      public final LadderViewModel getLadderViewModel() {
        return LadderFragmentModule_LadderViewModelFactory.proxyLadderViewModel(
            ladderFragmentModule, DaggerAppComponent.this.provideDataManagerProvider.get(),
            AppModule_ProvideSchedulerProviderFactory
                .proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return LadderFragmentModule_ProvideLadderViewModelFactory
            .proxyProvideLadderViewModel(ladderFragmentModule, getLadderViewModel());
      }

      /**
       * Needs Context, the seed fragment and a view model. The view model comes from a separate
       * getLadderViewModel() call rather than the one injected into the fragment.
       */
      public final LadderAdapter getLadderAdapter() {
        return LadderFragmentModule_ProvideLadderAdapterFactory.proxyProvideLadderAdapter(
            ladderFragmentModule, DaggerAppComponent.this.provideContextProvider.get(), seedInstance,
            getLadderViewModel());
      }

      @Override
      public void inject(LadderFragment fragment) {
        injectLadderFragment(fragment);
      }

      /**
       * Three fields are set in turn: view model, factory, adapter. getLadderViewModel() runs
       * three times in total across these steps.
       */
      public final LadderFragment injectLadderFragment(LadderFragment instance) {
        LadderFragment_MembersInjector.injectLadderViewModel(instance, getLadderViewModel());
        LadderFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        LadderFragment_MembersInjector.injectLadderAdapter(instance, getLadderAdapter());
        return instance;
      }
    }

    /**
     * Its build() passes the seed fragment on to the subcomponent, where the adapter getter uses
     * it.
     */
    public final class LadderFragmentSubcomponentBuilder
        extends LadderFragmentProvider_ProvideLadderFragmentFactory$LadderFragmentSubcomponent
            .Builder {
      public LadderFragmentModule ladderFragmentModule;

      public LadderFragment seedInstance;

      private LadderFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(LadderFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public LadderFragmentProvider_ProvideLadderFragmentFactory$LadderFragmentSubcomponent
          build() {
        if (ladderFragmentModule == null) {
          this.ladderFragmentModule = new LadderFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, LadderFragment.class);
        return new LadderFragmentSubcomponentImpl(ladderFragmentModule, seedInstance);
      }
    }

    /**
     * Keeps its seed fragment because the layout manager is built from it.
     */
    public final class IndianIndicesFragmentSubcomponentImpl
        implements
            IndianIndicesFragmentProvider_ProvideIndicesManageFragmentFactory$IndianIndicesFragmentSubcomponent {
      public final IndianIndicesFragmentModule indianIndicesFragmentModule;

      /**
       * Used only by getLinearLayoutManager(). The adapter here is built from Context and a view
       * model, not from the fragment.
       */
      public final IndianIndicesFragment seedInstance;

      private IndianIndicesFragmentSubcomponentImpl(
          IndianIndicesFragmentModule indianIndicesFragmentModule,
          IndianIndicesFragment seedInstance) {
        this.indianIndicesFragmentModule = indianIndicesFragmentModule;
        this.seedInstance = seedInstance;
      }

      public final IndianIndicesViewModel getIndianIndicesViewModel() {
        return IndianIndicesFragmentModule_IndicesManageViewModelFactory
            .proxyIndicesManageViewModel(indianIndicesFragmentModule,
                DaggerAppComponent.this.provideDataManagerProvider.get(),
                AppModule_ProvideSchedulerProviderFactory
                    .proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return IndianIndicesFragmentModule_ProvideIndicesManageViewModelFactory
            .proxyProvideIndicesManageViewModel(indianIndicesFragmentModule,
                getIndianIndicesViewModel());
      }

      /**
       * Each call asks the module for a new layout manager built around the seed fragment. Calling
       * it twice gives two separate results.
       */
      public final LinearLayoutManager getLinearLayoutManager() {
        return IndianIndicesFragmentModule_ProvideLinearLayoutManagerFactory
            .proxyProvideLinearLayoutManager(indianIndicesFragmentModule, seedInstance);
      }

      /**
       * The view model passed here comes from its own getter call, the third or fourth module call
       * for this view model during one injection.
       */
      public final IndianIndicesAdapter getIndianIndicesAdapter() {
        return IndianIndicesFragmentModule_ProvideIndicesManageAdapterFactory
            .proxyProvideIndicesManageAdapter(indianIndicesFragmentModule,
                DaggerAppComponent.this.provideContextProvider.get(), getIndianIndicesViewModel());
      }

      @Override
      public void inject(IndianIndicesFragment fragment) {
        injectIndianIndicesFragment(fragment);
      }

      /**
       * Sets four fields in turn: view model, factory, layout manager and adapter.
       * getIndianIndicesViewModel() runs three times across these steps.
       */
      public final IndianIndicesFragment injectIndianIndicesFragment(IndianIndicesFragment instance) {
        IndianIndicesFragment_MembersInjector.injectIndicesManageViewModel(instance,
            getIndianIndicesViewModel());
        IndianIndicesFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        IndianIndicesFragment_MembersInjector.injectMLayoutManager(instance,
            getLinearLayoutManager());
        IndianIndicesFragment_MembersInjector.injectIndicesManageAdapter(instance,
            getIndianIndicesAdapter());
        return instance;
      }
    }

    /**
     * The module is optional and the seed fragment is required. seedInstance() throws on null, and
     * build() fails if it was never called.
     */
    public final class IndianIndicesFragmentSubcomponentBuilder
        extends
            IndianIndicesFragmentProvider_ProvideIndicesManageFragmentFactory$IndianIndicesFragmentSubcomponent.Builder {
      public IndianIndicesFragmentModule indianIndicesFragmentModule;

      public IndianIndicesFragment seedInstance;

      private IndianIndicesFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(IndianIndicesFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public IndianIndicesFragmentProvider_ProvideIndicesManageFragmentFactory$IndianIndicesFragmentSubcomponent
          build() {
        if (indianIndicesFragmentModule == null) {
          this.indianIndicesFragmentModule = new IndianIndicesFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, IndianIndicesFragment.class);
        return new IndianIndicesFragmentSubcomponentImpl(indianIndicesFragmentModule, seedInstance);
      }
    }
  }
}
