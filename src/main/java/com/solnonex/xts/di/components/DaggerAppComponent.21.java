package com.solnonex.xts.di.components;

import androidx.lifecycle.ViewModelProvider;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity$MainActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.fundTransfer.FundTransferTabFragment;
import com.solnonex.xts.view.fundTransfer.FundTransferTabFragmentModule;
import com.solnonex.xts.view.fundTransfer.FundTransferTabFragmentModule_FundTransferTabViewModelFactory;
import com.solnonex.xts.view.fundTransfer.FundTransferTabFragmentModule_ProvideFundTransferTabViewModelFactory;
import com.solnonex.xts.view.fundTransfer.FundTransferTabFragmentProvider_ProvideFundTransferTabFragmentFactory$FundTransferTabFragmentSubcomponent;
import com.solnonex.xts.view.fundTransfer.FundTransferTabFragment_MembersInjector;
import com.solnonex.xts.view.fundTransfer.FundTransferTabViewModel;
import com.solnonex.xts.view.fundTransfer.payin.PayInFragment;
import com.solnonex.xts.view.fundTransfer.payin.PayInFragmentModule;
import com.solnonex.xts.view.fundTransfer.payin.PayInFragmentModule_PayInViewModelFactory;
import com.solnonex.xts.view.fundTransfer.payin.PayInFragmentModule_ProvidePayInViewModelFactory;
import com.solnonex.xts.view.fundTransfer.payin.PayInFragmentProvider_ProvidePayInFragmentFactory$PayInFragmentSubcomponent;
import com.solnonex.xts.view.fundTransfer.payin.PayInFragment_MembersInjector;
import com.solnonex.xts.view.fundTransfer.payin.PayInViewModel;
import com.solnonex.xts.view.fundTransfer.payout.PayOutFragment;
import com.solnonex.xts.view.fundTransfer.payout.PayOutFragmentModule;
import com.solnonex.xts.view.fundTransfer.payout.PayOutFragmentModule_PayOutViewModelFactory;
import com.solnonex.xts.view.fundTransfer.payout.PayOutFragmentModule_ProvidePayOutViewModelFactory;
import com.solnonex.xts.view.fundTransfer.payout.PayOutFragmentProvider_ProvidePayOutFragmentFactory$PayOutFragmentSubcomponent;
import com.solnonex.xts.view.fundTransfer.payout.PayOutFragment_MembersInjector;
import com.solnonex.xts.view.fundTransfer.payout.PayOutViewModel;
import com.solnonex.xts.view.fundTransfer.status.StatusFragment;
import com.solnonex.xts.view.fundTransfer.status.StatusFragmentModule;
import com.solnonex.xts.view.fundTransfer.status.StatusFragmentModule_ProvideStatusViewModelFactory;
import com.solnonex.xts.view.fundTransfer.status.StatusFragmentModule_StatusViewModelFactory;
import com.solnonex.xts.view.fundTransfer.status.StatusFragmentProvider_ProvideStatusFragmentFactory$StatusFragmentSubcomponent;
import com.solnonex.xts.view.fundTransfer.status.StatusFragment_MembersInjector;
import com.solnonex.xts.view.fundTransfer.status.StatusViewModel;
import com.solnonex.xts.view.news.NewsFragment;
import com.solnonex.xts.view.news.NewsFragmentModule;
import com.solnonex.xts.view.news.NewsFragmentModule_NewsViewModelFactory;
import com.solnonex.xts.view.news.NewsFragmentModule_ProvideNewsViewModelFactory;
import com.solnonex.xts.view.news.NewsFragmentProvider_ProvideNewsFragmentFactory$NewsFragmentSubcomponent;
import com.solnonex.xts.view.news.NewsFragment_MembersInjector;
import com.solnonex.xts.view.news.NewsViewModel;
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragment;
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragmentModule;
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragmentModule_PositionHoldingTabViewModelFactory;
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragmentModule_ProvidePositionHoldingTabViewModelFactory;
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragmentProvider_ProvidePositionHoldingTabFragmentFactory$PositionHoldingTabFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragment_MembersInjector;
import com.solnonex.xts.view.positionHolding.PositionHoldingTabViewModel;
import com.solnonex.xts.view.quotes.QuoteFragment;
import com.solnonex.xts.view.quotes.QuoteFragmentModule;
import com.solnonex.xts.view.quotes.QuoteFragmentModule_ProvideQuoteViewModelFactory;
import com.solnonex.xts.view.quotes.QuoteFragmentModule_QuoteViewModelFactory;
import com.solnonex.xts.view.quotes.QuoteFragmentProvider_ProvideQuoteFragmentFactory$QuoteFragmentSubcomponent;
import com.solnonex.xts.view.quotes.QuoteFragment_MembersInjector;
import com.solnonex.xts.view.quotes.QuoteViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Wires up the dependency graph for the main activity and its fragment subcomponents (position holding,
// news, status, pay out, pay in, fund transfer tab and quotes). Each subcomponent provides view models
// and injects its fragment.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment subcomponent reads this when it builds a view model, without a null check. It
   * must be assigned before the first inject call.
   */
  public Provider<DataManager> provideDataManagerProvider;
  /**
   * Supplies the scheduler provider to every view model below. The nested classes reach it through
   * the enclosing instance.
   */
  public final AppModule appModule;

  /**
   * Holds a builder and impl pair per fragment. As inner classes they share the outer data manager
   * provider and app module instead of carrying their own.
   */
  public final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {

    /**
     * Collects the fragment and an optional module, then produces the subcomponent. The other
     * fragment builders below follow the same rules.
     */
    public final class PositionHoldingTabFragmentSubcomponentBuilder extends PositionHoldingTabFragmentProvider_ProvidePositionHoldingTabFragmentFactory$PositionHoldingTabFragmentSubcomponent.Builder {
      public PositionHoldingTabFragmentModule positionHoldingTabFragmentModule;

      public PositionHoldingTabFragment seedInstance;

      private PositionHoldingTabFragmentSubcomponentBuilder() {}

      /**
       * Null is rejected here with a NullPointerException, so a missing fragment fails at seeding
       * rather than later.
       */
      public void seedInstance(PositionHoldingTabFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      public PositionHoldingTabFragmentProvider_ProvidePositionHoldingTabFragmentFactory$PositionHoldingTabFragmentSubcomponent build() {
        // Callers do not have to supply a module. If none was set, one is made with the no-arg
        // constructor.
        if (positionHoldingTabFragmentModule == null) {
          this.positionHoldingTabFragmentModule = new PositionHoldingTabFragmentModule();
        }
        // Throws IllegalStateException if seedInstance was never called. The module default above
        // runs first, so an unset module cannot trigger this failure.
        Preconditions.checkBuilderRequirement(seedInstance, PositionHoldingTabFragment.class);
        // The module passed here is the one every view model and factory of this subcomponent will
        // go through.
        return new PositionHoldingTabFragmentSubcomponentImpl(positionHoldingTabFragmentModule, seedInstance);
      }
    }

    public final class PositionHoldingTabFragmentSubcomponentImpl implements PositionHoldingTabFragmentProvider_ProvidePositionHoldingTabFragmentFactory$PositionHoldingTabFragmentSubcomponent {
      public final PositionHoldingTabFragmentModule positionHoldingTabFragmentModule;

      private PositionHoldingTabFragmentSubcomponentImpl(PositionHoldingTabFragmentModule positionHoldingTabFragmentModuleParam, PositionHoldingTabFragment seedInstance) {
        this.positionHoldingTabFragmentModule = positionHoldingTabFragmentModuleParam;
      }

      public void inject(PositionHoldingTabFragment arg0) {
        injectPositionHoldingTabFragment(arg0);
      }

      /**
       * Asks the getter for a view model and wraps it in a ViewModelProvider.Factory through the
       * module. Each call repeats the view model lookup.
       */
      public final ViewModelProvider.Factory getFactory() {
        return PositionHoldingTabFragmentModule_ProvidePositionHoldingTabViewModelFactory.proxyProvidePositionHoldingTabViewModel(positionHoldingTabFragmentModule, getPositionHoldingTabViewModel());
      }

      public final PositionHoldingTabViewModel getPositionHoldingTabViewModel() {
        // Every call does a fresh lookup: the data manager comes from
        // provideDataManagerProvider.get() and the scheduler provider from appModule. This work
        // happens per getter call, not once per subcomponent.
        return PositionHoldingTabFragmentModule_PositionHoldingTabViewModelFactory.proxyPositionHoldingTabViewModel(positionHoldingTabFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final PositionHoldingTabFragment injectPositionHoldingTabFragment(PositionHoldingTabFragment instance) {
        // One injection calls getPositionHoldingTabViewModel twice, here and again inside
        // getFactory. Nothing in this class keeps the result, so whether the field and the factory
        // share one view model depends only on the module method.
        PositionHoldingTabFragment_MembersInjector.injectPositionHoldingTabViewModel(instance, getPositionHoldingTabViewModel());
        PositionHoldingTabFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Same build rules as the position holding builder: the fragment is required, and the module
     * falls back to a no-arg instance.
     */
    public final class NewsFragmentSubcomponentBuilder extends NewsFragmentProvider_ProvideNewsFragmentFactory$NewsFragmentSubcomponent.Builder {
      public NewsFragmentModule newsFragmentModule;

      public NewsFragment seedInstance;

      private NewsFragmentSubcomponentBuilder() {}

      public void seedInstance(NewsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      public NewsFragmentProvider_ProvideNewsFragmentFactory$NewsFragmentSubcomponent build() {
        // Falls back to a default module only when the caller set none.
        if (newsFragmentModule == null) {
          this.newsFragmentModule = new NewsFragmentModule();
        }
        // Fails with IllegalStateException when no NewsFragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, NewsFragment.class);
        return new NewsFragmentSubcomponentImpl(newsFragmentModule, seedInstance);
      }
    }

    public final class NewsFragmentSubcomponentImpl implements NewsFragmentProvider_ProvideNewsFragmentFactory$NewsFragmentSubcomponent {
      public final NewsFragmentModule newsFragmentModule;

      private NewsFragmentSubcomponentImpl(NewsFragmentModule newsFragmentModuleParam, NewsFragment seedInstance) {
        this.newsFragmentModule = newsFragmentModuleParam;
      }

      public void inject(NewsFragment arg0) {
        injectNewsFragment(arg0);
      }

      public final ViewModelProvider.Factory getFactory() {
        return NewsFragmentModule_ProvideNewsViewModelFactory.proxyProvideNewsViewModel(newsFragmentModule, getNewsViewModel());
      }

      public final NewsViewModel getNewsViewModel() {
        // Looks up the data manager and scheduler provider again on every call.
        return NewsFragmentModule_NewsViewModelFactory.proxyNewsViewModel(newsFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final NewsFragment injectNewsFragment(NewsFragment instance) {
        // getNewsViewModel runs here and again through getFactory below, so the field and the
        // factory each get their own lookup.
        NewsFragment_MembersInjector.injectNewsViewModel(instance, getNewsViewModel());
        NewsFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Same build rules as the other fragment builders: a non-null fragment is required, and the
     * module is optional.
     */
    public final class StatusFragmentSubcomponentBuilder extends StatusFragmentProvider_ProvideStatusFragmentFactory$StatusFragmentSubcomponent.Builder {
      public StatusFragmentModule statusFragmentModule;

      public StatusFragment seedInstance;

      private StatusFragmentSubcomponentBuilder() {}

      public void seedInstance(StatusFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      public StatusFragmentProvider_ProvideStatusFragmentFactory$StatusFragmentSubcomponent build() {
        // With no module set, a no-arg StatusFragmentModule is used.
        if (statusFragmentModule == null) {
          this.statusFragmentModule = new StatusFragmentModule();
        }
        // Throws IllegalStateException if seedInstance was skipped.
        Preconditions.checkBuilderRequirement(seedInstance, StatusFragment.class);
        return new StatusFragmentSubcomponentImpl(statusFragmentModule, seedInstance);
      }
    }

    public final class StatusFragmentSubcomponentImpl implements StatusFragmentProvider_ProvideStatusFragmentFactory$StatusFragmentSubcomponent {
      public final StatusFragmentModule statusFragmentModule;

      private StatusFragmentSubcomponentImpl(StatusFragmentModule statusFragmentModuleParam, StatusFragment seedInstance) {
        this.statusFragmentModule = statusFragmentModuleParam;
      }

      public void inject(StatusFragment arg0) {
        injectStatusFragment(arg0);
      }

      public final ViewModelProvider.Factory getFactory() {
        return StatusFragmentModule_ProvideStatusViewModelFactory.proxyProvideStatusViewModel(statusFragmentModule, getStatusViewModel());
      }

      public final StatusViewModel getStatusViewModel() {
        // Resolves the data manager and scheduler provider on each call, with no caching in this
        // class.
        return StatusFragmentModule_StatusViewModelFactory.proxyStatusViewModel(statusFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final StatusFragment injectStatusFragment(StatusFragment instance) {
        // The view model is requested twice per injection, once for this field and once inside
        // getFactory.
        StatusFragment_MembersInjector.injectStatusViewModel(instance, getStatusViewModel());
        StatusFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Same build rules as the other fragment builders: the fragment is required, and the module
     * defaults when absent.
     */
    public final class PayOutFragmentSubcomponentBuilder extends PayOutFragmentProvider_ProvidePayOutFragmentFactory$PayOutFragmentSubcomponent.Builder {
      public PayOutFragmentModule payOutFragmentModule;

      public PayOutFragment seedInstance;

      private PayOutFragmentSubcomponentBuilder() {}

      public void seedInstance(PayOutFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      public PayOutFragmentProvider_ProvidePayOutFragmentFactory$PayOutFragmentSubcomponent build() {
        // Only an unset module is replaced, so a module supplied by the caller is kept.
        if (payOutFragmentModule == null) {
          this.payOutFragmentModule = new PayOutFragmentModule();
        }
        // Fails with IllegalStateException when no PayOutFragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, PayOutFragment.class);
        return new PayOutFragmentSubcomponentImpl(payOutFragmentModule, seedInstance);
      }
    }

    public final class PayOutFragmentSubcomponentImpl implements PayOutFragmentProvider_ProvidePayOutFragmentFactory$PayOutFragmentSubcomponent {
      public final PayOutFragmentModule payOutFragmentModule;

      private PayOutFragmentSubcomponentImpl(PayOutFragmentModule payOutFragmentModuleParam, PayOutFragment seedInstance) {
        this.payOutFragmentModule = payOutFragmentModuleParam;
      }

      public void inject(PayOutFragment arg0) {
        injectPayOutFragment(arg0);
      }

      public final ViewModelProvider.Factory getFactory() {
        return PayOutFragmentModule_ProvidePayOutViewModelFactory.proxyProvidePayOutViewModel(payOutFragmentModule, getPayOutViewModel());
      }

      public final PayOutViewModel getPayOutViewModel() {
        // Each call fetches the data manager and scheduler provider again.
        return PayOutFragmentModule_PayOutViewModelFactory.proxyPayOutViewModel(payOutFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final PayOutFragment injectPayOutFragment(PayOutFragment instance) {
        // getPayOutViewModel runs here and again through getFactory, so two lookups happen per
        // injection.
        PayOutFragment_MembersInjector.injectPayOutViewModel(instance, getPayOutViewModel());
        PayOutFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Same build rules as the other fragment builders: the fragment is required, and the module
     * defaults when absent.
     */
    public final class PayInFragmentSubcomponentBuilder extends PayInFragmentProvider_ProvidePayInFragmentFactory$PayInFragmentSubcomponent.Builder {
      public PayInFragmentModule payInFragmentModule;

      public PayInFragment seedInstance;

      private PayInFragmentSubcomponentBuilder() {}

      public void seedInstance(PayInFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      public PayInFragmentProvider_ProvidePayInFragmentFactory$PayInFragmentSubcomponent build() {
        // A caller-supplied module is kept. Otherwise a no-arg one is created.
        if (payInFragmentModule == null) {
          this.payInFragmentModule = new PayInFragmentModule();
        }
        // Throws IllegalStateException if no PayInFragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, PayInFragment.class);
        return new PayInFragmentSubcomponentImpl(payInFragmentModule, seedInstance);
      }
    }

    public final class PayInFragmentSubcomponentImpl implements PayInFragmentProvider_ProvidePayInFragmentFactory$PayInFragmentSubcomponent {
      public final PayInFragmentModule payInFragmentModule;

      private PayInFragmentSubcomponentImpl(PayInFragmentModule payInFragmentModuleParam, PayInFragment seedInstance) {
        this.payInFragmentModule = payInFragmentModuleParam;
      }

      public void inject(PayInFragment arg0) {
        injectPayInFragment(arg0);
      }

      public final ViewModelProvider.Factory getFactory() {
        return PayInFragmentModule_ProvidePayInViewModelFactory.proxyProvidePayInViewModel(payInFragmentModule, getPayInViewModel());
      }

      public final PayInViewModel getPayInViewModel() {
        // Resolves the data manager and scheduler provider on every call.
        return PayInFragmentModule_PayInViewModelFactory.proxyPayInViewModel(payInFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final PayInFragment injectPayInFragment(PayInFragment instance) {
        // This field and the factory below each trigger their own getPayInViewModel call.
        PayInFragment_MembersInjector.injectPayInViewModel(instance, getPayInViewModel());
        PayInFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Same build rules as the other fragment builders: the fragment is required, and the module
     * defaults when absent.
     */
    public final class FundTransferTabFragmentSubcomponentBuilder extends FundTransferTabFragmentProvider_ProvideFundTransferTabFragmentFactory$FundTransferTabFragmentSubcomponent.Builder {
      public FundTransferTabFragmentModule fundTransferTabFragmentModule;

      public FundTransferTabFragment seedInstance;

      private FundTransferTabFragmentSubcomponentBuilder() {}

      public void seedInstance(FundTransferTabFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      public FundTransferTabFragmentProvider_ProvideFundTransferTabFragmentFactory$FundTransferTabFragmentSubcomponent build() {
        // Falls back to a no-arg FundTransferTabFragmentModule when none was set.
        if (fundTransferTabFragmentModule == null) {
          this.fundTransferTabFragmentModule = new FundTransferTabFragmentModule();
        }
        // Fails with IllegalStateException when no FundTransferTabFragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, FundTransferTabFragment.class);
        return new FundTransferTabFragmentSubcomponentImpl(fundTransferTabFragmentModule, seedInstance);
      }
    }

    public final class FundTransferTabFragmentSubcomponentImpl implements FundTransferTabFragmentProvider_ProvideFundTransferTabFragmentFactory$FundTransferTabFragmentSubcomponent {
      public final FundTransferTabFragmentModule fundTransferTabFragmentModule;

      private FundTransferTabFragmentSubcomponentImpl(FundTransferTabFragmentModule fundTransferTabFragmentModuleParam, FundTransferTabFragment seedInstance) {
        this.fundTransferTabFragmentModule = fundTransferTabFragmentModuleParam;
      }

      public void inject(FundTransferTabFragment arg0) {
        injectFundTransferTabFragment(arg0);
      }

      public final ViewModelProvider.Factory getFactory() {
        return FundTransferTabFragmentModule_ProvideFundTransferTabViewModelFactory.proxyProvideFundTransferTabViewModel(fundTransferTabFragmentModule, getFundTransferTabViewModel());
      }

      public final FundTransferTabViewModel getFundTransferTabViewModel() {
        // Fetches the data manager and scheduler provider again on each call.
        return FundTransferTabFragmentModule_FundTransferTabViewModelFactory.proxyFundTransferTabViewModel(fundTransferTabFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final FundTransferTabFragment injectFundTransferTabFragment(FundTransferTabFragment instance) {
        // getFundTransferTabViewModel runs here and once more inside getFactory.
        FundTransferTabFragment_MembersInjector.injectFundTransferTabViewModel(instance, getFundTransferTabViewModel());
        FundTransferTabFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }

    /**
     * Gives the quote fragment its view model and factory, with the same wiring as the other
     * fragment subcomponents.
     */
    public final class QuoteFragmentSubcomponentImpl implements QuoteFragmentProvider_ProvideQuoteFragmentFactory$QuoteFragmentSubcomponent {
      public final QuoteFragmentModule quoteFragmentModule;

      private QuoteFragmentSubcomponentImpl(QuoteFragmentModule quoteFragmentModuleParam, QuoteFragment seedInstance) {
        this.quoteFragmentModule = quoteFragmentModuleParam;
      }

      public void inject(QuoteFragment arg0) {
        injectQuoteFragment(arg0);
      }

      public final ViewModelProvider.Factory getFactory() {
        return QuoteFragmentModule_ProvideQuoteViewModelFactory.proxyProvideQuoteViewModel(quoteFragmentModule, getQuoteViewModel());
      }

      public final QuoteViewModel getQuoteViewModel() {
        // Every call resolves the data manager and scheduler provider anew.
        return QuoteFragmentModule_QuoteViewModelFactory.proxyQuoteViewModel(quoteFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final QuoteFragment injectQuoteFragment(QuoteFragment instance) {
        // The view model is looked up once for this field and again through getFactory, two calls
        // per injection.
        QuoteFragment_MembersInjector.injectQuoteViewModel(instance, getQuoteViewModel());
        QuoteFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }
    }
  }
}
