package com.solnonex.xts.di.components;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity$MainActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.main.MainActivity;
import com.solnonex.xts.view.main.MainActivityModule;
import com.solnonex.xts.view.main.MainActivity_MembersInjector;
import com.solnonex.xts.view.order.spread.SpreadFragment;
import com.solnonex.xts.view.order.spread.SpreadFragmentModule;
import com.solnonex.xts.view.order.spread.SpreadFragmentProvider_ProvidePlaceOrderFragmentFactory$SpreadFragmentSubcomponent;
import com.solnonex.xts.view.order.spread.completeOrderBook.CompleteBookExpandableAdapter;
import com.solnonex.xts.view.order.spread.completeOrderBook.CompleteBookFragment;
import com.solnonex.xts.view.order.spread.completeOrderBook.CompleteBookFragmentModule;
import com.solnonex.xts.view.order.spread.completeOrderBook.CompleteBookFragmentModule_CompleteBookViewModelFactory;
import com.solnonex.xts.view.order.spread.completeOrderBook.CompleteBookFragmentModule_ProvideCompleteBookExpandableAdapterFactory;
import com.solnonex.xts.view.order.spread.completeOrderBook.CompleteBookFragmentModule_ProvideCompleteBookViewModelFactory;
import com.solnonex.xts.view.order.spread.completeOrderBook.CompleteBookFragmentProvider_ProvideCompleteBookFragmentFactory$CompleteBookFragmentSubcomponent;
import com.solnonex.xts.view.order.spread.completeOrderBook.CompleteBookFragment_MembersInjector;
import com.solnonex.xts.view.order.spread.completeOrderBook.CompleteBookViewModel;
import com.solnonex.xts.view.order.spread.openOrderBook.OpenOrderBookExpandableAdapter;
import com.solnonex.xts.view.order.spread.openOrderBook.OpenOrderBookFragment;
import com.solnonex.xts.view.order.spread.openOrderBook.OpenOrderBookFragmentModule;
import com.solnonex.xts.view.order.spread.openOrderBook.OpenOrderBookFragmentModule_OrderBookViewModelFactory;
import com.solnonex.xts.view.order.spread.openOrderBook.OpenOrderBookFragmentModule_ProvideOpenOrderBookViewModelFactory;
import com.solnonex.xts.view.order.spread.openOrderBook.OpenOrderBookFragmentModule_ProvideOrderBookExpandableAdapterFactory;
import com.solnonex.xts.view.order.spread.openOrderBook.OpenOrderBookFragmentProvider_ProvideOpenOrderBookFragmentFactory$OpenOrderBookFragmentSubcomponent;
import com.solnonex.xts.view.order.spread.openOrderBook.OpenOrderBookFragment_MembersInjector;
import com.solnonex.xts.view.order.spread.openOrderBook.OpenOrderBookViewModel;
import com.solnonex.xts.view.order.spread.searchSpread.AddSpreadScripAdapter;
import com.solnonex.xts.view.order.spread.searchSpread.AddSpreadScriptOrContractFragment;
import com.solnonex.xts.view.order.spread.searchSpread.AddSpreadScriptOrContractFragmentModule;
import com.solnonex.xts.view.order.spread.searchSpread.AddSpreadScriptOrContractFragmentModule_AddSpreadScriptOrContractViewModelFactory;
import com.solnonex.xts.view.order.spread.searchSpread.AddSpreadScriptOrContractFragmentModule_ProvideAddSpreadScripAdapterFactory;
import com.solnonex.xts.view.order.spread.searchSpread.AddSpreadScriptOrContractFragmentModule_ProvideAddSpreadScriptOrContractViewModelFactory;
import com.solnonex.xts.view.order.spread.searchSpread.AddSpreadScriptOrContractFragmentModule_ProvideLinearLayoutManagerFactory;
import com.solnonex.xts.view.order.spread.searchSpread.AddSpreadScriptOrContractFragmentProvider_ProvideAddSpreadScriptOrContractFragmentFactory$AddSpreadScriptOrContractFragmentSubcomponent;
import com.solnonex.xts.view.order.spread.searchSpread.AddSpreadScriptOrContractFragment_MembersInjector;
import com.solnonex.xts.view.order.spread.searchSpread.AddSpreadScriptOrContractViewModel;
import com.solnonex.xts.view.order.spread.spreadBook.SpreadBookFragment;
import com.solnonex.xts.view.order.spread.spreadBook.SpreadBookFragmentModule;
import com.solnonex.xts.view.order.spread.spreadBook.SpreadBookFragmentModule_ProvidespreadBookViewModelFactory;
import com.solnonex.xts.view.order.spread.spreadBook.SpreadBookFragmentModule_SpreadBookViewModelFactory;
import com.solnonex.xts.view.order.spread.spreadBook.SpreadBookFragmentProvider_ProvideSpreadBookFragmentFactory$SpreadBookFragmentSubcomponent;
import com.solnonex.xts.view.order.spread.spreadBook.SpreadBookFragment_MembersInjector;
import com.solnonex.xts.view.order.spread.spreadBook.SpreadBookViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the object graph. The nested types are inner, not static, so every subcomponent reads
 * the data manager, context and app module from the enclosing instance through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  public final AppModule appModule;

  /**
   * Must be assigned before any fragment getter runs. Every view model and adapter getter calls
   * get() on this or on provideDataManagerProvider, and a null field there throws
   * NullPointerException.
   */
  public Provider<Context> provideContextProvider;

  public Provider<DataManager> provideDataManagerProvider;

  /**
   * Graph for one MainActivity. The fragment builders it hands out are inner classes, so each
   * fragment graph stays tied to this activity graph and the shared app-level providers.
   */
  public final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {
    public Provider<OpenOrderBookFragmentProvider_ProvideOpenOrderBookFragmentFactory$OpenOrderBookFragmentSubcomponent.Builder> openOrderBookFragmentSubcomponentBuilderProvider;

    public Provider<CompleteBookFragmentProvider_ProvideCompleteBookFragmentFactory$CompleteBookFragmentSubcomponent.Builder> completeBookFragmentSubcomponentBuilderProvider;

    /**
     * Fills the builder providers. Each get() returns a brand-new builder, so a builder is used
     * for one fragment and then dropped; builder state never carries over between fragments.
     */
    public final void initialize2(final MainActivityModule mainActivityModuleParam,
        final MainActivity mainActivityParam) {
      this.openOrderBookFragmentSubcomponentBuilderProvider = new Provider<OpenOrderBookFragmentProvider_ProvideOpenOrderBookFragmentFactory$OpenOrderBookFragmentSubcomponent.Builder>() {
        @Override
        public OpenOrderBookFragmentProvider_ProvideOpenOrderBookFragmentFactory$OpenOrderBookFragmentSubcomponent.Builder get() {
          return new OpenOrderBookFragmentSubcomponentBuilder();
        }
      };
      this.completeBookFragmentSubcomponentBuilderProvider = new Provider<CompleteBookFragmentProvider_ProvideCompleteBookFragmentFactory$CompleteBookFragmentSubcomponent.Builder>() {
        @Override
        public CompleteBookFragmentProvider_ProvideCompleteBookFragmentFactory$CompleteBookFragmentSubcomponent.Builder get() {
          return new CompleteBookFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Hands back the same instance it was given, so callers can chain on the result.
     */
    public final MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectMainViewModel(instance, getMainViewModel());
      return instance;
    }

    /**
     * Collects the fragment and an optional module for one OpenOrderBookFragment graph.
     * seedInstance has to be called before build().
     */
    public final class OpenOrderBookFragmentSubcomponentBuilder extends OpenOrderBookFragmentProvider_ProvideOpenOrderBookFragmentFactory$OpenOrderBookFragmentSubcomponent.Builder {
      public OpenOrderBookFragment seedInstance;

      public OpenOrderBookFragmentModule openOrderBookFragmentModule;

      private OpenOrderBookFragmentSubcomponentBuilder() {
      }

      /**
       * If no module was supplied, a default one is made. The fragment itself has no default: if
       * seedInstance was never set, checkBuilderRequirement throws IllegalStateException and no
       * subcomponent is made.
       */
      @Override
      public OpenOrderBookFragmentProvider_ProvideOpenOrderBookFragmentFactory$OpenOrderBookFragmentSubcomponent build() {
        if (openOrderBookFragmentModule == null) {
          this.openOrderBookFragmentModule = new OpenOrderBookFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, OpenOrderBookFragment.class);
        return new OpenOrderBookFragmentSubcomponentImpl(openOrderBookFragmentModule, seedInstance);
      }

      /**
       * A null fragment is rejected here with NullPointerException, not later in build().
       */
      @Override
      public void seedInstance(OpenOrderBookFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Keeps only the module. The fragment passed to the constructor is not stored, because none of
     * these getters needs it.
     */
    public final class OpenOrderBookFragmentSubcomponentImpl implements OpenOrderBookFragmentProvider_ProvideOpenOrderBookFragmentFactory$OpenOrderBookFragmentSubcomponent {
      public final OpenOrderBookFragmentModule openOrderBookFragmentModule;

      private OpenOrderBookFragmentSubcomponentImpl(OpenOrderBookFragmentModule openOrderBookFragmentModuleParam,
          OpenOrderBookFragment seedInstance) {
        this.openOrderBookFragmentModule = openOrderBookFragmentModuleParam;
      }

      /**
       * This component keeps no copy of the result. Each call goes through the module again with a
       * fresh get() on the data manager provider and a fresh scheduler lookup.
       */
      public final OpenOrderBookViewModel getOpenOrderBookViewModel() {
        return OpenOrderBookFragmentModule_OrderBookViewModelFactory.proxyOrderBookViewModel(openOrderBookFragmentModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      /**
       * Wraps a view model from its own getOpenOrderBookViewModel() call, not the one injected
       * into the fragment field.
       */
      public final ViewModelProvider.Factory getFactory() {
        return OpenOrderBookFragmentModule_ProvideOpenOrderBookViewModelFactory.proxyProvideOpenOrderBookViewModel(openOrderBookFragmentModule, getOpenOrderBookViewModel());
      }

      /**
       * The adapter also receives a view model from a separate getter call.
       */
      public final OpenOrderBookExpandableAdapter getOpenOrderBookExpandableAdapter() {
        return OpenOrderBookFragmentModule_ProvideOrderBookExpandableAdapterFactory.proxyProvideOrderBookExpandableAdapter(openOrderBookFragmentModule, DaggerAppComponent.this.provideContextProvider.get(), getOpenOrderBookViewModel());
      }

      @Override
      public void inject(OpenOrderBookFragment arg0) {
        injectOpenOrderBookFragment(arg0);
      }

      /**
       * Each of the three calls below reaches getOpenOrderBookViewModel() on its own. The fragment
       * field, the factory and the adapter are therefore each backed by a separate module call.
       * Any sharing between them depends on the module, not on this class.
       */
      public final OpenOrderBookFragment injectOpenOrderBookFragment(OpenOrderBookFragment instance) {
        OpenOrderBookFragment_MembersInjector.injectOpenOrderBookViewModel(instance, getOpenOrderBookViewModel());
        OpenOrderBookFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        OpenOrderBookFragment_MembersInjector.injectOpenOrderBookExpandableAdapter(instance, getOpenOrderBookExpandableAdapter());
        return instance;
      }
    }

    /**
     * Same contract as the open order book builder: the module is optional, the fragment is
     * required and non-null.
     */
    public final class CompleteBookFragmentSubcomponentBuilder extends CompleteBookFragmentProvider_ProvideCompleteBookFragmentFactory$CompleteBookFragmentSubcomponent.Builder {
      public CompleteBookFragment seedInstance;

      public CompleteBookFragmentModule completeBookFragmentModule;

      private CompleteBookFragmentSubcomponentBuilder() {
      }

      /**
       * Missing module becomes a default instance; a missing fragment fails with
       * IllegalStateException.
       */
      @Override
      public CompleteBookFragmentProvider_ProvideCompleteBookFragmentFactory$CompleteBookFragmentSubcomponent build() {
        if (completeBookFragmentModule == null) {
          this.completeBookFragmentModule = new CompleteBookFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, CompleteBookFragment.class);
        return new CompleteBookFragmentSubcomponentImpl(completeBookFragmentModule, seedInstance);
      }

      @Override
      public void seedInstance(CompleteBookFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds only the module; the fragment given to the constructor is not kept.
     */
    public final class CompleteBookFragmentSubcomponentImpl implements CompleteBookFragmentProvider_ProvideCompleteBookFragmentFactory$CompleteBookFragmentSubcomponent {
      public final CompleteBookFragmentModule completeBookFragmentModule;

      private CompleteBookFragmentSubcomponentImpl(CompleteBookFragmentModule completeBookFragmentModuleParam,
          CompleteBookFragment seedInstance) {
        this.completeBookFragmentModule = completeBookFragmentModuleParam;
      }

      public final CompleteBookViewModel getCompleteBookViewModel() {
        return CompleteBookFragmentModule_CompleteBookViewModelFactory.proxyCompleteBookViewModel(completeBookFragmentModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return CompleteBookFragmentModule_ProvideCompleteBookViewModelFactory.proxyProvideCompleteBookViewModel(completeBookFragmentModule, getCompleteBookViewModel());
      }

      public final CompleteBookExpandableAdapter getCompleteBookExpandableAdapter() {
        return CompleteBookFragmentModule_ProvideCompleteBookExpandableAdapterFactory.proxyProvideCompleteBookExpandableAdapter(completeBookFragmentModule, DaggerAppComponent.this.provideContextProvider.get(), getCompleteBookViewModel());
      }

      @Override
      public void inject(CompleteBookFragment arg0) {
        injectCompleteBookFragment(arg0);
      }

      /**
       * As with the open order book, the view model field, the factory and the adapter each come
       * from their own getCompleteBookViewModel() call, which makes three module calls per
       * injection.
       */
      public final CompleteBookFragment injectCompleteBookFragment(CompleteBookFragment instance) {
        CompleteBookFragment_MembersInjector.injectCompleteBookViewModel(instance, getCompleteBookViewModel());
        CompleteBookFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        CompleteBookFragment_MembersInjector.injectCompleteBookExpandableAdapter(instance, getCompleteBookExpandableAdapter());
        return instance;
      }
    }

    /**
     * Unlike the other fragment graphs, this one keeps the fragment, because the layout manager
     * provider needs it.
     */
    public final class AddSpreadScriptOrContractFragmentSubcomponentImpl implements AddSpreadScriptOrContractFragmentProvider_ProvideAddSpreadScriptOrContractFragmentFactory$AddSpreadScriptOrContractFragmentSubcomponent {
      public final AddSpreadScriptOrContractFragmentModule addSpreadScriptOrContractFragmentModule;

      public final AddSpreadScriptOrContractFragment seedInstance;

      private AddSpreadScriptOrContractFragmentSubcomponentImpl(AddSpreadScriptOrContractFragmentModule addSpreadScriptOrContractFragmentModuleParam,
          AddSpreadScriptOrContractFragment seedInstanceParam) {
        this.addSpreadScriptOrContractFragmentModule = addSpreadScriptOrContractFragmentModuleParam;
        this.seedInstance = seedInstanceParam;
      }

      public final AddSpreadScriptOrContractViewModel getAddSpreadScriptOrContractViewModel() {
        return AddSpreadScriptOrContractFragmentModule_AddSpreadScriptOrContractViewModelFactory.proxyAddSpreadScriptOrContractViewModel(addSpreadScriptOrContractFragmentModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return AddSpreadScriptOrContractFragmentModule_ProvideAddSpreadScriptOrContractViewModelFactory.proxyProvideAddSpreadScriptOrContractViewModel(addSpreadScriptOrContractFragmentModule, getAddSpreadScriptOrContractViewModel());
      }

      /**
       * Built from the fragment itself, not from the application context. Each call yields
       * whatever the module returns for that fragment.
       */
      public final LinearLayoutManager getLinearLayoutManager() {
        return AddSpreadScriptOrContractFragmentModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(addSpreadScriptOrContractFragmentModule, seedInstance);
      }

      public final AddSpreadScripAdapter getAddSpreadScripAdapter() {
        return AddSpreadScriptOrContractFragmentModule_ProvideAddSpreadScripAdapterFactory.proxyProvideAddSpreadScripAdapter(addSpreadScriptOrContractFragmentModule, DaggerAppComponent.this.provideContextProvider.get(), getAddSpreadScriptOrContractViewModel());
      }

      @Override
      public void inject(AddSpreadScriptOrContractFragment arg0) {
        injectAddSpreadScriptOrContractFragment(arg0);
      }

      /**
       * Makes four getter calls in total. The view model is requested three times: for the field,
       * inside getFactory() and inside getAddSpreadScripAdapter().
       */
      public final AddSpreadScriptOrContractFragment injectAddSpreadScriptOrContractFragment(AddSpreadScriptOrContractFragment instance) {
        AddSpreadScriptOrContractFragment_MembersInjector.injectAddSpreadScriptOrContractViewModel(instance, getAddSpreadScriptOrContractViewModel());
        AddSpreadScriptOrContractFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        AddSpreadScriptOrContractFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
        AddSpreadScriptOrContractFragment_MembersInjector.injectAddScripAdapter(instance, getAddSpreadScripAdapter());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: a default module when none is given, and a required
     * non-null fragment.
     */
    public final class AddSpreadScriptOrContractFragmentSubcomponentBuilder extends AddSpreadScriptOrContractFragmentProvider_ProvideAddSpreadScriptOrContractFragmentFactory$AddSpreadScriptOrContractFragmentSubcomponent.Builder {
      public AddSpreadScriptOrContractFragmentModule addSpreadScriptOrContractFragmentModule;

      public AddSpreadScriptOrContractFragment seedInstance;

      private AddSpreadScriptOrContractFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(AddSpreadScriptOrContractFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      /**
       * Fails with IllegalStateException if seedInstance was never called; otherwise the
       * subcomponent always has a module.
       */
      @Override
      public AddSpreadScriptOrContractFragmentProvider_ProvideAddSpreadScriptOrContractFragmentFactory$AddSpreadScriptOrContractFragmentSubcomponent build() {
        if (addSpreadScriptOrContractFragmentModule == null) {
          this.addSpreadScriptOrContractFragmentModule = new AddSpreadScriptOrContractFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, AddSpreadScriptOrContractFragment.class);
        return new AddSpreadScriptOrContractFragmentSubcomponentImpl(addSpreadScriptOrContractFragmentModule, seedInstance);
      }
    }

    /**
     * Has no adapter. Only the view model and its factory are injected, and the fragment is not
     * stored.
     */
    public final class SpreadBookFragmentSubcomponentImpl implements SpreadBookFragmentProvider_ProvideSpreadBookFragmentFactory$SpreadBookFragmentSubcomponent {
      public final SpreadBookFragmentModule spreadBookFragmentModule;

      private SpreadBookFragmentSubcomponentImpl(SpreadBookFragmentModule spreadBookFragmentModuleParam,
          SpreadBookFragment seedInstance) {
        this.spreadBookFragmentModule = spreadBookFragmentModuleParam;
      }

      public final SpreadBookViewModel getSpreadBookViewModel() {
        return SpreadBookFragmentModule_SpreadBookViewModelFactory.proxySpreadBookViewModel(spreadBookFragmentModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return SpreadBookFragmentModule_ProvidespreadBookViewModelFactory.proxyProvidespreadBookViewModel(spreadBookFragmentModule, getSpreadBookViewModel());
      }

      @Override
      public void inject(SpreadBookFragment arg0) {
        injectSpreadBookFragment(arg0);
      }

      /**
       * The view model field and the factory each trigger their own getSpreadBookViewModel() call.
       */
      public final SpreadBookFragment injectSpreadBookFragment(SpreadBookFragment instance) {
        SpreadBookFragment_MembersInjector.injectSpreadBookViewModel(instance, getSpreadBookViewModel());
        SpreadBookFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: the module is optional, and the fragment must be seeded
     * before build().
     */
    public final class SpreadBookFragmentSubcomponentBuilder extends SpreadBookFragmentProvider_ProvideSpreadBookFragmentFactory$SpreadBookFragmentSubcomponent.Builder {
      public SpreadBookFragment seedInstance;

      public SpreadBookFragmentModule spreadBookFragmentModule;

      private SpreadBookFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(SpreadBookFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      /**
       * Falls back to a default SpreadBookFragmentModule; an unseeded builder throws
       * IllegalStateException.
       */
      @Override
      public SpreadBookFragmentProvider_ProvideSpreadBookFragmentFactory$SpreadBookFragmentSubcomponent build() {
        if (spreadBookFragmentModule == null) {
          this.spreadBookFragmentModule = new SpreadBookFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, SpreadBookFragment.class);
        return new SpreadBookFragmentSubcomponentImpl(spreadBookFragmentModule, seedInstance);
      }
    }

    public final class SpreadFragmentSubcomponentImpl implements SpreadFragmentProvider_ProvidePlaceOrderFragmentFactory$SpreadFragmentSubcomponent {
      public final SpreadFragmentModule spreadFragmentModule;

      private SpreadFragmentSubcomponentImpl(SpreadFragmentModule spreadFragmentModuleParam,
          SpreadFragment seedInstance) {
        this.spreadFragmentModule = spreadFragmentModuleParam;
      }
    }
  }
}
