package com.solnonex.xts.di.components;
import androidx.lifecycle.ViewModelProvider;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity$MainActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.fundamentals.FundamentalTabFragment;
import com.solnonex.xts.view.fundamentals.FundamentalTabFragmentModule;
import com.solnonex.xts.view.fundamentals.FundamentalTabFragmentProvider_ProvideFundTransferTabFragmentFactory$FundamentalTabFragmentSubcomponent;
import com.solnonex.xts.view.ipo.IPOFragment;
import com.solnonex.xts.view.ipo.IPOFragmentModule;
import com.solnonex.xts.view.ipo.IPOFragmentModule_IpoViewModelFactory;
import com.solnonex.xts.view.ipo.IPOFragmentModule_ProvideIPOViewModelFactory;
import com.solnonex.xts.view.ipo.IPOFragmentProvider_ProvideIPOFragmentFactory$IPOFragmentSubcomponent;
import com.solnonex.xts.view.ipo.IPOFragment_MembersInjector;
import com.solnonex.xts.view.ipo.IPOViewModel;
import com.solnonex.xts.view.order.basketOrder.basketList.BasketListFragment;
import com.solnonex.xts.view.order.basketOrder.basketList.BasketListFragmentModule;
import com.solnonex.xts.view.order.basketOrder.basketList.BasketListFragmentModule_BasketListViewModelFactory;
import com.solnonex.xts.view.order.basketOrder.basketList.BasketListFragmentModule_ProvideBasketListViewModelFactory;
import com.solnonex.xts.view.order.basketOrder.basketList.BasketListFragment_MembersInjector;
import com.solnonex.xts.view.order.basketOrder.basketList.BasketListProvider_ProvideBasketListFragmentFactory$BasketListFragmentSubcomponent;
import com.solnonex.xts.view.order.basketOrder.basketList.BasketListViewModel;
import com.solnonex.xts.view.order.basketOrder.basketPlaceOrder.BasketOrderFragment;
import com.solnonex.xts.view.order.basketOrder.basketPlaceOrder.BasketOrderFragmentModule;
import com.solnonex.xts.view.order.basketOrder.basketPlaceOrder.BasketOrderFragmentModule_BasketOrderViewModelFactory;
import com.solnonex.xts.view.order.basketOrder.basketPlaceOrder.BasketOrderFragmentModule_ProvideBasketOrderViewModelFactory;
import com.solnonex.xts.view.order.basketOrder.basketPlaceOrder.BasketOrderFragmentProvider_ProvideBasketOrderFragmentFactory$BasketOrderFragmentSubcomponent;
import com.solnonex.xts.view.order.basketOrder.basketPlaceOrder.BasketOrderFragment_MembersInjector;
import com.solnonex.xts.view.order.basketOrder.basketPlaceOrder.BasketOrderViewModel;
import com.solnonex.xts.view.order.basketOrder.basketScrips.BasketScripFragment;
import com.solnonex.xts.view.order.basketOrder.basketScrips.BasketScripFragmentModule;
import com.solnonex.xts.view.order.basketOrder.basketScrips.BasketScripFragmentModule_BasketScripViewModelFactory;
import com.solnonex.xts.view.order.basketOrder.basketScrips.BasketScripFragmentModule_ProvideBasketScripViewModelFactory;
import com.solnonex.xts.view.order.basketOrder.basketScrips.BasketScripFragment_MembersInjector;
import com.solnonex.xts.view.order.basketOrder.basketScrips.BasketScripListProvider_ProvideBasketScripFragmentFactory$BasketScripFragmentSubcomponent;
import com.solnonex.xts.view.order.basketOrder.basketScrips.BasketScripViewModel;
import com.solnonex.xts.view.order.gtt.GTTBookFragment;
import com.solnonex.xts.view.order.gtt.GTTBookFragmentModule;
import com.solnonex.xts.view.order.gtt.GTTBookFragmentProvider_ProvideGTTBookFragmentFactory$GTTBookFragmentSubcomponent;
import com.solnonex.xts.view.order.gtt.gttOrder.GTTOrderFragment;
import com.solnonex.xts.view.order.gtt.gttOrder.GTTOrderFragmentModule;
import com.solnonex.xts.view.order.gtt.gttOrder.GTTOrderFragmentModule_GttOrderViewModelFactory;
import com.solnonex.xts.view.order.gtt.gttOrder.GTTOrderFragmentProvider_ProvideGTTOrderFragmentFactory$GTTOrderFragmentSubcomponent;
import com.solnonex.xts.view.order.gtt.gttOrder.GTTOrderFragment_MembersInjector;
import com.solnonex.xts.view.order.gtt.gttOrder.GTTOrderViewModel;
import com.solnonex.xts.view.positionHolding.holding.revocate.AuthorizedDataFragment;
import com.solnonex.xts.view.positionHolding.holding.revocate.AuthorizedDataFragmentModule;
import com.solnonex.xts.view.positionHolding.holding.revocate.AuthorizedDataFragmentModule_AuthorizedDataViewModelFactory;
import com.solnonex.xts.view.positionHolding.holding.revocate.AuthorizedDataFragmentProvider_ProvideAuthorizedDataFragmentFactory$AuthorizedDataFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.holding.revocate.AuthorizedDataFragment_MembersInjector;
import com.solnonex.xts.view.positionHolding.holding.revocate.AuthorizedDataViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the app-wide AppModule and data manager provider, which every nested
 * fragment subcomponent reads through DaggerAppComponent.this. As a result, all fragments draw on
 * the same data manager source.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Final and shared by every scheduler provider call in the fragment subcomponents.
   */
  public final AppModule appModule;

  /**
   * Not final. It must hold a provider before any fragment is injected, because every view model
   * getter below calls get() on it; if it is still null, injection ends in a NullPointerException.
   */
  public Provider<DataManager> provideDataManagerProvider;

  /**
   * Per-activity subcomponent. Its builders and impls are inner classes, so each one exists only
   * inside an enclosing MainActivitySubcomponentImpl and, through it, a DaggerAppComponent.
   */
  public final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {

    /**
     * Builder for the fundamentals tab subcomponent. It needs a seeded fragment before build(),
     * and the module is optional.
     */
    public final class FundamentalTabFragmentSubcomponentBuilder
        extends FundamentalTabFragmentProvider_ProvideFundTransferTabFragmentFactory$FundamentalTabFragmentSubcomponent.Builder {
      public FundamentalTabFragmentModule fundamentalTabFragmentModule;

      public FundamentalTabFragment seedInstance;

      @Override
      public void seedInstance(FundamentalTabFragment instance) {
        // A null fragment fails here with a NullPointerException, so build() only has to detect
        // "never seeded", not "seeded with null".
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FundamentalTabFragmentProvider_ProvideFundTransferTabFragmentFactory$FundamentalTabFragmentSubcomponent build() {
        // A module supplied before build() is kept; only when none was set is a new one made. Each
        // build without a supplied module therefore gets its own module instance.
        if (fundamentalTabFragmentModule == null) {
          this.fundamentalTabFragmentModule = new FundamentalTabFragmentModule();
        }
        // checkBuilderRequirement throws when seedInstance was never called, so the subcomponent
        // cannot be built without its fragment. The module, by contrast, is optional.
        Preconditions.checkBuilderRequirement(seedInstance, FundamentalTabFragment.class);
        return new FundamentalTabFragmentSubcomponentImpl(fundamentalTabFragmentModule, seedInstance);
      }
    }

    /**
     * Builder for the authorized data subcomponent. It follows the same rules: the fragment is
     * required, and the module falls back to a new instance.
     */
    public final class AuthorizedDataFragmentSubcomponentBuilder
        extends AuthorizedDataFragmentProvider_ProvideAuthorizedDataFragmentFactory$AuthorizedDataFragmentSubcomponent.Builder {
      public AuthorizedDataFragmentModule authorizedDataFragmentModule;

      public AuthorizedDataFragment seedInstance;

      /**
       * Private, so only code inside DaggerAppComponent can create this builder.
       */
      private AuthorizedDataFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(AuthorizedDataFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public AuthorizedDataFragmentProvider_ProvideAuthorizedDataFragmentFactory$AuthorizedDataFragmentSubcomponent build() {
        if (authorizedDataFragmentModule == null) {
          this.authorizedDataFragmentModule = new AuthorizedDataFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, AuthorizedDataFragment.class);
        return new AuthorizedDataFragmentSubcomponentImpl(authorizedDataFragmentModule, seedInstance);
      }
    }

    /**
     * Subcomponent that injects AuthorizedDataFragment with its view model only.
     */
    public final class AuthorizedDataFragmentSubcomponentImpl
        implements AuthorizedDataFragmentProvider_ProvideAuthorizedDataFragmentFactory$AuthorizedDataFragmentSubcomponent {
      public final AuthorizedDataFragmentModule authorizedDataFragmentModule;

      private AuthorizedDataFragmentSubcomponentImpl(AuthorizedDataFragmentModule authorizedDataFragmentModuleParam, AuthorizedDataFragment seedInstance) {
        this.authorizedDataFragmentModule = authorizedDataFragmentModuleParam;
      }

      /**
       * Builds a view model on every call. The data manager comes from the shared provider. The
       * scheduler provider comes from calling AppModule's method directly each time, rather than
       * through a cached provider.
       */
      public final AuthorizedDataViewModel getAuthorizedDataViewModel() {
        return AuthorizedDataFragmentModule_AuthorizedDataViewModelFactory.proxyAuthorizedDataViewModel(authorizedDataFragmentModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      @Override
      public void inject(AuthorizedDataFragment authorizedDataFragment) {
        injectAuthorizedDataFragment(authorizedDataFragment);
      }

      public final AuthorizedDataFragment injectAuthorizedDataFragment(AuthorizedDataFragment instance) {
        // Only the view model is injected; this fragment gets no ViewModelProvider.Factory.
        AuthorizedDataFragment_MembersInjector.injectAuthorizedDataViewModel(instance, getAuthorizedDataViewModel());
        return instance;
      }
    }

    /**
     * Builder for the IPO subcomponent. It needs a seeded fragment, and the module is optional.
     */
    public final class IPOFragmentSubcomponentBuilder
        extends IPOFragmentProvider_ProvideIPOFragmentFactory$IPOFragmentSubcomponent.Builder {
      public IPOFragmentModule iPOFragmentModule;

      public IPOFragment seedInstance;

      private IPOFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(IPOFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public IPOFragmentProvider_ProvideIPOFragmentFactory$IPOFragmentSubcomponent build() {
        if (iPOFragmentModule == null) {
          this.iPOFragmentModule = new IPOFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, IPOFragment.class);
        return new IPOFragmentSubcomponentImpl(iPOFragmentModule, seedInstance);
      }
    }

    /**
     * Subcomponent that injects IPOFragment with both a view model and a factory wrapping a view
     * model.
     */
    public final class IPOFragmentSubcomponentImpl
        implements IPOFragmentProvider_ProvideIPOFragmentFactory$IPOFragmentSubcomponent {
      public final IPOFragmentModule iPOFragmentModule;

      private IPOFragmentSubcomponentImpl(IPOFragmentModule iPOFragmentModuleParam, IPOFragment seedInstance) {
        this.iPOFragmentModule = iPOFragmentModuleParam;
      }

      public final IPOViewModel getIPOViewModel() {
        return IPOFragmentModule_IpoViewModelFactory.proxyIpoViewModel(iPOFragmentModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      /**
       * Wraps a view model from a new getIPOViewModel call, not the one already injected into the
       * fragment's field.
       */
      public final ViewModelProvider.Factory getFactory() {
        return IPOFragmentModule_ProvideIPOViewModelFactory.proxyProvideIPOViewModel(iPOFragmentModule, getIPOViewModel());
      }

      @Override
      public void inject(IPOFragment iPOFragment) {
        injectIPOFragment(iPOFragment);
      }

      /**
       * getIPOViewModel runs twice here, once for this field and once inside getFactory. So the
       * fragment's view model and the one wrapped by its factory come from two separate module
       * calls. They are the same object only if IPOFragmentModule hands back a shared instance.
       */
      public final IPOFragment injectIPOFragment(IPOFragment instance) {
        // The view model is set before the factory. Neither call reads the other's result, so the
        // order only affects which view model instance is built first.
        IPOFragment_MembersInjector.injectIpoViewModel(instance, getIPOViewModel());
        IPOFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Builder for the basket scrip subcomponent. It needs a seeded fragment, and the module is
     * optional.
     */
    public final class BasketScripFragmentSubcomponentBuilder
        extends BasketScripListProvider_ProvideBasketScripFragmentFactory$BasketScripFragmentSubcomponent.Builder {
      public BasketScripFragmentModule basketScripFragmentModule;

      public BasketScripFragment seedInstance;

      private BasketScripFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(BasketScripFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public BasketScripListProvider_ProvideBasketScripFragmentFactory$BasketScripFragmentSubcomponent build() {
        if (basketScripFragmentModule == null) {
          this.basketScripFragmentModule = new BasketScripFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, BasketScripFragment.class);
        return new BasketScripFragmentSubcomponentImpl(basketScripFragmentModule, seedInstance);
      }
    }

    /**
     * Subcomponent that injects BasketScripFragment with a view model and a factory.
     */
    public final class BasketScripFragmentSubcomponentImpl
        implements BasketScripListProvider_ProvideBasketScripFragmentFactory$BasketScripFragmentSubcomponent {
      public final BasketScripFragmentModule basketScripFragmentModule;

      private BasketScripFragmentSubcomponentImpl(BasketScripFragmentModule basketScripFragmentModuleParam, BasketScripFragment seedInstance) {
        this.basketScripFragmentModule = basketScripFragmentModuleParam;
      }

      public final BasketScripViewModel getBasketScripViewModel() {
        return BasketScripFragmentModule_BasketScripViewModelFactory.proxyBasketScripViewModel(basketScripFragmentModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return BasketScripFragmentModule_ProvideBasketScripViewModelFactory.proxyProvideBasketScripViewModel(basketScripFragmentModule, getBasketScripViewModel());
      }

      @Override
      public void inject(BasketScripFragment basketScripFragment) {
        injectBasketScripFragment(basketScripFragment);
      }

      /**
       * As with the IPO fragment, the field and the factory each get the result of a separate
       * getBasketScripViewModel call.
       */
      public final BasketScripFragment injectBasketScripFragment(BasketScripFragment instance) {
        BasketScripFragment_MembersInjector.injectBasketScripViewModel(instance, getBasketScripViewModel());
        BasketScripFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Builder for the basket order subcomponent. It needs a seeded fragment, and the module is
     * optional.
     */
    public final class BasketOrderFragmentSubcomponentBuilder
        extends BasketOrderFragmentProvider_ProvideBasketOrderFragmentFactory$BasketOrderFragmentSubcomponent.Builder {
      public BasketOrderFragmentModule basketOrderFragmentModule;

      public BasketOrderFragment seedInstance;

      private BasketOrderFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(BasketOrderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public BasketOrderFragmentProvider_ProvideBasketOrderFragmentFactory$BasketOrderFragmentSubcomponent build() {
        if (basketOrderFragmentModule == null) {
          this.basketOrderFragmentModule = new BasketOrderFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, BasketOrderFragment.class);
        return new BasketOrderFragmentSubcomponentImpl(basketOrderFragmentModule, seedInstance);
      }
    }

    /**
     * Subcomponent that injects BasketOrderFragment with a view model and a factory.
     */
    public final class BasketOrderFragmentSubcomponentImpl
        implements BasketOrderFragmentProvider_ProvideBasketOrderFragmentFactory$BasketOrderFragmentSubcomponent {
      public final BasketOrderFragmentModule basketOrderFragmentModule;

      private BasketOrderFragmentSubcomponentImpl(BasketOrderFragmentModule basketOrderFragmentModuleParam, BasketOrderFragment seedInstance) {
        this.basketOrderFragmentModule = basketOrderFragmentModuleParam;
      }

      public final BasketOrderViewModel getBasketOrderViewModel() {
        return BasketOrderFragmentModule_BasketOrderViewModelFactory.proxyBasketOrderViewModel(basketOrderFragmentModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return BasketOrderFragmentModule_ProvideBasketOrderViewModelFactory.proxyProvideBasketOrderViewModel(basketOrderFragmentModule, getBasketOrderViewModel());
      }

      @Override
      public void inject(BasketOrderFragment basketOrderFragment) {
        injectBasketOrderFragment(basketOrderFragment);
      }

      /**
       * The field and the factory each get the result of a separate getBasketOrderViewModel call.
       */
      public final BasketOrderFragment injectBasketOrderFragment(BasketOrderFragment instance) {
        BasketOrderFragment_MembersInjector.injectBasketOrderViewModel(instance, getBasketOrderViewModel());
        BasketOrderFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Builder for the basket list subcomponent. It needs a seeded fragment, and the module is
     * optional.
     */
    public final class BasketListFragmentSubcomponentBuilder
        extends BasketListProvider_ProvideBasketListFragmentFactory$BasketListFragmentSubcomponent.Builder {
      public BasketListFragmentModule basketListFragmentModule;

      public BasketListFragment seedInstance;

      private BasketListFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(BasketListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public BasketListProvider_ProvideBasketListFragmentFactory$BasketListFragmentSubcomponent build() {
        if (basketListFragmentModule == null) {
          this.basketListFragmentModule = new BasketListFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, BasketListFragment.class);
        return new BasketListFragmentSubcomponentImpl(basketListFragmentModule, seedInstance);
      }
    }

    /**
     * Subcomponent that injects BasketListFragment with a view model and a factory.
     */
    public final class BasketListFragmentSubcomponentImpl
        implements BasketListProvider_ProvideBasketListFragmentFactory$BasketListFragmentSubcomponent {
      public final BasketListFragmentModule basketListFragmentModule;

      private BasketListFragmentSubcomponentImpl(BasketListFragmentModule basketListFragmentModuleParam, BasketListFragment seedInstance) {
        this.basketListFragmentModule = basketListFragmentModuleParam;
      }

      public final BasketListViewModel getBasketListViewModel() {
        return BasketListFragmentModule_BasketListViewModelFactory.proxyBasketListViewModel(basketListFragmentModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return BasketListFragmentModule_ProvideBasketListViewModelFactory.proxyProvideBasketListViewModel(basketListFragmentModule, getBasketListViewModel());
      }

      @Override
      public void inject(BasketListFragment basketListFragment) {
        injectBasketListFragment(basketListFragment);
      }

      /**
       * The field and the factory each get the result of a separate getBasketListViewModel call.
       */
      public final BasketListFragment injectBasketListFragment(BasketListFragment instance) {
        BasketListFragment_MembersInjector.injectBasketListViewModel(instance, getBasketListViewModel());
        BasketListFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Builder for the GTT order subcomponent. It needs a seeded fragment, and the module is
     * optional.
     */
    public final class GTTOrderFragmentSubcomponentBuilder
        extends GTTOrderFragmentProvider_ProvideGTTOrderFragmentFactory$GTTOrderFragmentSubcomponent.Builder {
      public GTTOrderFragmentModule gTTOrderFragmentModule;

      public GTTOrderFragment seedInstance;

      private GTTOrderFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(GTTOrderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public GTTOrderFragmentProvider_ProvideGTTOrderFragmentFactory$GTTOrderFragmentSubcomponent build() {
        if (gTTOrderFragmentModule == null) {
          this.gTTOrderFragmentModule = new GTTOrderFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, GTTOrderFragment.class);
        return new GTTOrderFragmentSubcomponentImpl(gTTOrderFragmentModule, seedInstance);
      }
    }

    /**
     * Subcomponent that injects GTTOrderFragment with its view model only.
     */
    public final class GTTOrderFragmentSubcomponentImpl
        implements GTTOrderFragmentProvider_ProvideGTTOrderFragmentFactory$GTTOrderFragmentSubcomponent {
      public final GTTOrderFragmentModule gTTOrderFragmentModule;

      private GTTOrderFragmentSubcomponentImpl(GTTOrderFragmentModule gTTOrderFragmentModuleParam, GTTOrderFragment seedInstance) {
        this.gTTOrderFragmentModule = gTTOrderFragmentModuleParam;
      }

      public final GTTOrderViewModel getGTTOrderViewModel() {
        return GTTOrderFragmentModule_GttOrderViewModelFactory.proxyGttOrderViewModel(gTTOrderFragmentModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      @Override
      public void inject(GTTOrderFragment gttOrderFragment) {
        injectGTTOrderFragment(gttOrderFragment);
      }

      /**
       * Only the view model is injected; unlike the IPO and basket fragments, this one gets no
       * ViewModelProvider.Factory.
       */
      public final GTTOrderFragment injectGTTOrderFragment(GTTOrderFragment instance) {
        GTTOrderFragment_MembersInjector.injectGttOrderViewModel(instance, getGTTOrderViewModel());
        return instance;
      }
    }

    /**
     * Subcomponent for GTTBookFragment. It keeps only the module it was built with.
     */
    public final class GTTBookFragmentSubcomponentImpl
        implements GTTBookFragmentProvider_ProvideGTTBookFragmentFactory$GTTBookFragmentSubcomponent {
      public final GTTBookFragmentModule gTTBookFragmentModule;

      private GTTBookFragmentSubcomponentImpl(GTTBookFragmentModule gTTBookFragmentModuleParam, GTTBookFragment seedInstance) {
        this.gTTBookFragmentModule = gTTBookFragmentModuleParam;
      }
    }
  }
}
