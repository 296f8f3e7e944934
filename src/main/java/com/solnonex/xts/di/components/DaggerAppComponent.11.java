package com.solnonex.xts.di.components;
import androidx.lifecycle.ViewModelProvider;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity$MainActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.alert.AlertTabFragment;
import com.solnonex.xts.view.alert.AlertTabFragmentModule;
import com.solnonex.xts.view.alert.AlertTabFragmentModule_AlertTabViewModelFactory;
import com.solnonex.xts.view.alert.AlertTabFragmentModule_ProvideAlertTabViewModelFactory;
import com.solnonex.xts.view.alert.AlertTabFragmentProvider_ProvideAlertTabFragmentFactory$AlertTabFragmentSubcomponent;
import com.solnonex.xts.view.alert.AlertTabFragment_MembersInjector;
import com.solnonex.xts.view.alert.AlertTabViewModel;
import com.solnonex.xts.view.brokerSubscription.BrokerSubscriptionFragment;
import com.solnonex.xts.view.brokerSubscription.BrokerSubscriptionFragment_MembersInjector;
import com.solnonex.xts.view.brokerSubscription.BrokerSubscriptionModule;
import com.solnonex.xts.view.brokerSubscription.BrokerSubscriptionModule_BrokerSubscriptionViewModelFactory;
import com.solnonex.xts.view.brokerSubscription.BrokerSubscriptionProvider_ProvideBrokerSubscriptionFragmentFactory$BrokerSubscriptionFragmentSubcomponent;
import com.solnonex.xts.view.brokerSubscription.BrokerSubscriptionViewModel;
import com.solnonex.xts.view.impLinks.ImpLinksFragment;
import com.solnonex.xts.view.impLinks.ImpLinksFragmentModule;
import com.solnonex.xts.view.impLinks.ImpLinksFragmentModule_ImpLinksViewModelFactory;
import com.solnonex.xts.view.impLinks.ImpLinksFragmentProvider_ProvideImpLinksFragmentFactory$ImpLinksFragmentSubcomponent;
import com.solnonex.xts.view.impLinks.ImpLinksFragment_MembersInjector;
import com.solnonex.xts.view.impLinks.ImpLinksViewModel;
import com.solnonex.xts.view.news.rssNews.RssNewsFragment;
import com.solnonex.xts.view.news.rssNews.RssNewsFragmentModule;
import com.solnonex.xts.view.news.rssNews.RssNewsFragmentModule_NewsViewModelFactory;
import com.solnonex.xts.view.news.rssNews.RssNewsFragmentModule_ProvideNewsViewModelFactory;
import com.solnonex.xts.view.news.rssNews.RssNewsFragmentProvider_ProvideRssNewsFragmentFactory$RssNewsFragmentSubcomponent;
import com.solnonex.xts.view.news.rssNews.RssNewsFragment_MembersInjector;
import com.solnonex.xts.view.news.rssNews.RssNewsViewModel;
import com.solnonex.xts.view.payOff.PayOffFragment;
import com.solnonex.xts.view.payOff.PayOffFragmentModule;
import com.solnonex.xts.view.payOff.PayOffFragmentModule_FeedbackViewModelFactory;
import com.solnonex.xts.view.payOff.PayOffFragmentProvider_ProvidePayOffFragmentFactory$PayOffFragmentSubcomponent;
import com.solnonex.xts.view.payOff.PayOffFragment_MembersInjector;
import com.solnonex.xts.view.payOff.PayOffViewModel;
import com.solnonex.xts.view.quotes.optionChain.OptionChainFragment;
import com.solnonex.xts.view.quotes.optionChain.OptionChainFragmentModule;
import com.solnonex.xts.view.quotes.optionChain.OptionChainFragmentModule_OptionChainViewModelFactory;
import com.solnonex.xts.view.quotes.optionChain.OptionChainFragmentModule_ProvideKeyFundamentalViewModelFactory;
import com.solnonex.xts.view.quotes.optionChain.OptionChainFragmentProvider_ProvidOptionChainFragmentFactory$OptionChainFragmentSubcomponent;
import com.solnonex.xts.view.quotes.optionChain.OptionChainFragment_MembersInjector;
import com.solnonex.xts.view.quotes.optionChain.OptionChainViewModel;
import com.solnonex.xts.view.spanCalculator.SpanCalculatorFragment;
import com.solnonex.xts.view.spanCalculator.SpanCalculatorFragmentModule;
import com.solnonex.xts.view.spanCalculator.SpanCalculatorFragmentModule_ProvideSpanCalculatorFragmentModuleFactory;
import com.solnonex.xts.view.spanCalculator.SpanCalculatorFragmentModule_SpanCalculatorFragmentModuleFactory;
import com.solnonex.xts.view.spanCalculator.SpanCalculatorFragmentProvider_ProvideSpanCalculatorFragmentFactory$SpanCalculatorFragmentSubcomponent;
import com.solnonex.xts.view.spanCalculator.SpanCalculatorFragment_MembersInjector;
import com.solnonex.xts.view.spanCalculator.SpanCalculatorViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component implementation that wires the app's dependencies together: the main activity
 * subcomponent and the fragment subcomponents it creates, each with its builder, view model
 * accessors and member injection.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Shared by every fragment subcomponent below. Each view model getter passes it to the
     * scheduler provider factory on every call, so nothing here keeps one scheduler provider per
     * fragment.
     */
    public final AppModule appModule;

    /**
     * Every view model getter calls get() on this when a fragment is injected. It has to be
     * assigned before any fragment is injected, because a null here surfaces as a
     * NullPointerException inside inject.
     */
    public Provider<DataManager> provideDataManagerProvider;

    /**
     * Activity-level subcomponent. The fragment builders and implementations are inner classes so
     * they can read appModule and the data manager provider of the enclosing component directly.
     */
    public final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {

        /**
         * Builder for the alert tab subcomponent. seedInstance must be given a non-null fragment
         * before build, while the module is optional.
         */
        public final class AlertTabFragmentSubcomponentBuilder extends AlertTabFragmentProvider_ProvideAlertTabFragmentFactory$AlertTabFragmentSubcomponent.Builder {
            public AlertTabFragmentModule alertTabFragmentModule;

            public AlertTabFragment seedInstance;

            private AlertTabFragmentSubcomponentBuilder() {}

            @Override
            public AlertTabFragmentProvider_ProvideAlertTabFragmentFactory$AlertTabFragmentSubcomponent build() {
                // A module set by the caller before build is kept. Otherwise a new one is created,
                // so the subcomponent is always built with a non-null module.
                if (alertTabFragmentModule == null) {
                    this.alertTabFragmentModule = new AlertTabFragmentModule();
                }
                // Dagger's checkBuilderRequirement throws IllegalStateException when seedInstance
                // was never called, so build cannot return a subcomponent without a fragment.
                Preconditions.checkBuilderRequirement(seedInstance, AlertTabFragment.class);
                return new AlertTabFragmentSubcomponentImpl(alertTabFragmentModule, seedInstance);
            }

            @Override
            public void seedInstance(AlertTabFragment fragment) {
                // A null fragment is rejected here with a NullPointerException, rather than later
                // in build.
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects one AlertTabFragment. The constructor receives the seed fragment but keeps only
         * the module.
         */
        public final class AlertTabFragmentSubcomponentImpl implements AlertTabFragmentProvider_ProvideAlertTabFragmentFactory$AlertTabFragmentSubcomponent {
            public final AlertTabFragmentModule alertTabFragmentModule;

            private AlertTabFragmentSubcomponentImpl(AlertTabFragmentModule alertTabFragmentModuleParam, AlertTabFragment seedInstance) {
                this.alertTabFragmentModule = alertTabFragmentModuleParam;
            }

            /**
             * Combines the module, the current data manager and a scheduler provider from
             * appModule. Nothing caches the result, so every call runs the module method again.
             */
            public final AlertTabViewModel getAlertTabViewModel() {
                return AlertTabFragmentModule_AlertTabViewModelFactory.proxyAlertTabViewModel(alertTabFragmentModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
            }

            /**
             * Makes its own getAlertTabViewModel call, so the view model handed to the factory
             * comes from a different module call than the one injected into the field.
             */
            public final ViewModelProvider.Factory getFactory() {
                return AlertTabFragmentModule_ProvideAlertTabViewModelFactory.proxyProvideAlertTabViewModel(alertTabFragmentModule, getAlertTabViewModel());
            }

            /**
             * Fills the view model field first and the factory second, each from a separate module
             * call. Returns the instance it was given.
             */
            public final AlertTabFragment injectAlertTabFragment(AlertTabFragment instance) {
                AlertTabFragment_MembersInjector.injectAlertTabViewModel(instance, getAlertTabViewModel());
                AlertTabFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
                return instance;
            }

            @Override
            public void inject(AlertTabFragment fragment) {
                // The returned instance is dropped; inject only fills the fragment's fields.
                injectAlertTabFragment(fragment);
            }
        }

        /**
         * Same builder contract as the alert tab builder: a non-null fragment is required, and a
         * new module is used if none was set.
         */
        public final class SpanCalculatorFragmentSubcomponentBuilder extends SpanCalculatorFragmentProvider_ProvideSpanCalculatorFragmentFactory$SpanCalculatorFragmentSubcomponent.Builder {
            public SpanCalculatorFragmentModule spanCalculatorFragmentModule;

            public SpanCalculatorFragment seedInstance;

            private SpanCalculatorFragmentSubcomponentBuilder() {}

            @Override
            public SpanCalculatorFragmentProvider_ProvideSpanCalculatorFragmentFactory$SpanCalculatorFragmentSubcomponent build() {
                // Keeps a caller-supplied module; otherwise creates a default one.
                if (spanCalculatorFragmentModule == null) {
                    this.spanCalculatorFragmentModule = new SpanCalculatorFragmentModule();
                }
                // Throws IllegalStateException if no fragment was seeded.
                Preconditions.checkBuilderRequirement(seedInstance, SpanCalculatorFragment.class);
                return new SpanCalculatorFragmentSubcomponentImpl(spanCalculatorFragmentModule, seedInstance);
            }

            @Override
            public void seedInstance(SpanCalculatorFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects SpanCalculatorFragment with both a view model and a factory. As with the alert
         * tab, each one comes from its own module call.
         */
        public final class SpanCalculatorFragmentSubcomponentImpl implements SpanCalculatorFragmentProvider_ProvideSpanCalculatorFragmentFactory$SpanCalculatorFragmentSubcomponent {
            public final SpanCalculatorFragmentModule spanCalculatorFragmentModule;

            private SpanCalculatorFragmentSubcomponentImpl(SpanCalculatorFragmentModule spanCalculatorFragmentModuleParam, SpanCalculatorFragment seedInstance) {
                this.spanCalculatorFragmentModule = spanCalculatorFragmentModuleParam;
            }

            /**
             * Reads the data manager provider and builds a scheduler provider on each call, and
             * caches nothing.
             */
            public final SpanCalculatorViewModel getSpanCalculatorViewModel() {
                return SpanCalculatorFragmentModule_SpanCalculatorFragmentModuleFactory.proxySpanCalculatorFragmentModule(spanCalculatorFragmentModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
            }

            public final ViewModelProvider.Factory getFactory() {
                return SpanCalculatorFragmentModule_ProvideSpanCalculatorFragmentModuleFactory.proxyProvideSpanCalculatorFragmentModule(spanCalculatorFragmentModule, getSpanCalculatorViewModel());
            }

            /**
             * The view model field is set before the factory, and getFactory builds a second view
             * model for its own use.
             */
            public final SpanCalculatorFragment injectSpanCalculatorFragment(SpanCalculatorFragment instance) {
                SpanCalculatorFragment_MembersInjector.injectSpanCalculatorViewModel(instance, getSpanCalculatorViewModel());
                SpanCalculatorFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
                return instance;
            }

            @Override
            public void inject(SpanCalculatorFragment fragment) {
                injectSpanCalculatorFragment(fragment);
            }
        }

        /**
         * Builder for the links subcomponent. The fragment is required and the module defaults to
         * a new instance.
         */
        public final class ImpLinksFragmentSubcomponentBuilder extends ImpLinksFragmentProvider_ProvideImpLinksFragmentFactory$ImpLinksFragmentSubcomponent.Builder {
            public ImpLinksFragmentModule impLinksFragmentModule;

            public ImpLinksFragment seedInstance;

            private ImpLinksFragmentSubcomponentBuilder() {}

            @Override
            public ImpLinksFragmentProvider_ProvideImpLinksFragmentFactory$ImpLinksFragmentSubcomponent build() {
                if (impLinksFragmentModule == null) {
                    this.impLinksFragmentModule = new ImpLinksFragmentModule();
                }
                // Throws IllegalStateException when seedInstance was never called.
                Preconditions.checkBuilderRequirement(seedInstance, ImpLinksFragment.class);
                return new ImpLinksFragmentSubcomponentImpl(impLinksFragmentModule, seedInstance);
            }

            @Override
            public void seedInstance(ImpLinksFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects only the view model. This subcomponent gives ImpLinksFragment no
         * ViewModelProvider.Factory.
         */
        public final class ImpLinksFragmentSubcomponentImpl implements ImpLinksFragmentProvider_ProvideImpLinksFragmentFactory$ImpLinksFragmentSubcomponent {
            public final ImpLinksFragmentModule impLinksFragmentModule;

            private ImpLinksFragmentSubcomponentImpl(ImpLinksFragmentModule impLinksFragmentModuleParam, ImpLinksFragment seedInstance) {
                this.impLinksFragmentModule = impLinksFragmentModuleParam;
            }

            /**
             * Each call runs the module method again, with a fresh get() on the data manager
             * provider.
             */
            public final ImpLinksViewModel getImpLinksViewModel() {
                return ImpLinksFragmentModule_ImpLinksViewModelFactory.proxyImpLinksViewModel(impLinksFragmentModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
            }

            public final ImpLinksFragment injectImpLinksFragment(ImpLinksFragment instance) {
                ImpLinksFragment_MembersInjector.injectImpLinksViewModel(instance, getImpLinksViewModel());
                return instance;
            }

            @Override
            public void inject(ImpLinksFragment fragment) {
                injectImpLinksFragment(fragment);
            }
        }

        /**
         * Builder for the news subcomponent, with the same rules: a non-null fragment is required
         * and the module is optional.
         */
        public final class RssNewsFragmentSubcomponentBuilder extends RssNewsFragmentProvider_ProvideRssNewsFragmentFactory$RssNewsFragmentSubcomponent.Builder {
            public RssNewsFragmentModule rssNewsFragmentModule;

            public RssNewsFragment seedInstance;

            private RssNewsFragmentSubcomponentBuilder() {}

            @Override
            public RssNewsFragmentProvider_ProvideRssNewsFragmentFactory$RssNewsFragmentSubcomponent build() {
                if (rssNewsFragmentModule == null) {
                    this.rssNewsFragmentModule = new RssNewsFragmentModule();
                }
                // Throws IllegalStateException if no fragment was seeded.
                Preconditions.checkBuilderRequirement(seedInstance, RssNewsFragment.class);
                return new RssNewsFragmentSubcomponentImpl(rssNewsFragmentModule, seedInstance);
            }

            @Override
            public void seedInstance(RssNewsFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects RssNewsFragment with a view model and a factory. The factory wraps a view model
         * from a separate module call.
         */
        public final class RssNewsFragmentSubcomponentImpl implements RssNewsFragmentProvider_ProvideRssNewsFragmentFactory$RssNewsFragmentSubcomponent {
            public final RssNewsFragmentModule rssNewsFragmentModule;

            private RssNewsFragmentSubcomponentImpl(RssNewsFragmentModule rssNewsFragmentModuleParam, RssNewsFragment seedInstance) {
                this.rssNewsFragmentModule = rssNewsFragmentModuleParam;
            }

            public final RssNewsViewModel getRssNewsViewModel() {
                return RssNewsFragmentModule_NewsViewModelFactory.proxyNewsViewModel(rssNewsFragmentModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
            }

            public final ViewModelProvider.Factory getFactory() {
                return RssNewsFragmentModule_ProvideNewsViewModelFactory.proxyProvideNewsViewModel(rssNewsFragmentModule, getRssNewsViewModel());
            }

            /**
             * Field first, then factory. Both calls reach the data manager provider, so it is read
             * twice per injection.
             */
            public final RssNewsFragment injectRssNewsFragment(RssNewsFragment instance) {
                RssNewsFragment_MembersInjector.injectNewsViewModel(instance, getRssNewsViewModel());
                RssNewsFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
                return instance;
            }

            @Override
            public void inject(RssNewsFragment fragment) {
                injectRssNewsFragment(fragment);
            }
        }

        /**
         * Builder for the broker subscription subcomponent. The fragment must be seeded, and a
         * default module is created if none is set.
         */
        public final class BrokerSubscriptionFragmentSubcomponentBuilder extends BrokerSubscriptionProvider_ProvideBrokerSubscriptionFragmentFactory$BrokerSubscriptionFragmentSubcomponent.Builder {
            public BrokerSubscriptionModule brokerSubscriptionModule;

            public BrokerSubscriptionFragment seedInstance;

            private BrokerSubscriptionFragmentSubcomponentBuilder() {}

            @Override
            public BrokerSubscriptionProvider_ProvideBrokerSubscriptionFragmentFactory$BrokerSubscriptionFragmentSubcomponent build() {
                if (brokerSubscriptionModule == null) {
                    this.brokerSubscriptionModule = new BrokerSubscriptionModule();
                }
                // Throws IllegalStateException when seedInstance was never called.
                Preconditions.checkBuilderRequirement(seedInstance, BrokerSubscriptionFragment.class);
                return new BrokerSubscriptionFragmentSubcomponentImpl(brokerSubscriptionModule, seedInstance);
            }

            @Override
            public void seedInstance(BrokerSubscriptionFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects only the view model. No factory is set on BrokerSubscriptionFragment from here.
         */
        public final class BrokerSubscriptionFragmentSubcomponentImpl implements BrokerSubscriptionProvider_ProvideBrokerSubscriptionFragmentFactory$BrokerSubscriptionFragmentSubcomponent {
            public final BrokerSubscriptionModule brokerSubscriptionModule;

            private BrokerSubscriptionFragmentSubcomponentImpl(BrokerSubscriptionModule brokerSubscriptionModuleParam, BrokerSubscriptionFragment seedInstance) {
                this.brokerSubscriptionModule = brokerSubscriptionModuleParam;
            }

            /**
             * No result is cached; each call reaches the module, the data manager provider and
             * appModule again.
             */
            public final BrokerSubscriptionViewModel getBrokerSubscriptionViewModel() {
                return BrokerSubscriptionModule_BrokerSubscriptionViewModelFactory.proxyBrokerSubscriptionViewModel(brokerSubscriptionModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
            }

            public final BrokerSubscriptionFragment injectBrokerSubscriptionFragment(BrokerSubscriptionFragment instance) {
                BrokerSubscriptionFragment_MembersInjector.injectBrokerSubscriptionViewModel(instance, getBrokerSubscriptionViewModel());
                return instance;
            }

            @Override
            public void inject(BrokerSubscriptionFragment fragment) {
                injectBrokerSubscriptionFragment(fragment);
            }
        }

        /**
         * Builder for the payoff subcomponent, with the same rules as the other builders: a
         * required fragment and an optional module.
         */
        public final class PayOffFragmentSubcomponentBuilder extends PayOffFragmentProvider_ProvidePayOffFragmentFactory$PayOffFragmentSubcomponent.Builder {
            public PayOffFragmentModule payOffFragmentModule;

            public PayOffFragment seedInstance;

            private PayOffFragmentSubcomponentBuilder() {}

            @Override
            public PayOffFragmentProvider_ProvidePayOffFragmentFactory$PayOffFragmentSubcomponent build() {
                if (payOffFragmentModule == null) {
                    this.payOffFragmentModule = new PayOffFragmentModule();
                }
                // Throws IllegalStateException if no fragment was seeded.
                Preconditions.checkBuilderRequirement(seedInstance, PayOffFragment.class);
                return new PayOffFragmentSubcomponentImpl(payOffFragmentModule, seedInstance);
            }

            @Override
            public void seedInstance(PayOffFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects only the view model into PayOffFragment; this subcomponent sets no factory.
         */
        public final class PayOffFragmentSubcomponentImpl implements PayOffFragmentProvider_ProvidePayOffFragmentFactory$PayOffFragmentSubcomponent {
            public final PayOffFragmentModule payOffFragmentModule;

            private PayOffFragmentSubcomponentImpl(PayOffFragmentModule payOffFragmentModuleParam, PayOffFragment seedInstance) {
                this.payOffFragmentModule = payOffFragmentModuleParam;
            }

            /**
             * Each call builds through the module again with a fresh data manager reference.
             */
            public final PayOffViewModel getPayOffViewModel() {
                return PayOffFragmentModule_FeedbackViewModelFactory.proxyFeedbackViewModel(payOffFragmentModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
            }

            public final PayOffFragment injectPayOffFragment(PayOffFragment instance) {
                PayOffFragment_MembersInjector.injectPayOffViewModel(instance, getPayOffViewModel());
                return instance;
            }

            @Override
            public void inject(PayOffFragment fragment) {
                injectPayOffFragment(fragment);
            }
        }

        /**
         * Injects OptionChainFragment with a view model and a factory. The constructor takes the
         * seed fragment but stores only the module.
         */
        public final class OptionChainFragmentSubcomponentImpl implements OptionChainFragmentProvider_ProvidOptionChainFragmentFactory$OptionChainFragmentSubcomponent {
            public final OptionChainFragmentModule optionChainFragmentModule;

            private OptionChainFragmentSubcomponentImpl(OptionChainFragmentModule optionChainFragmentModuleParam, OptionChainFragment seedInstance) {
                this.optionChainFragmentModule = optionChainFragmentModuleParam;
            }

            public final OptionChainViewModel getOptionChainViewModel() {
                // No caching here, so every call goes back to the module, the data manager
                // provider and appModule.
                return OptionChainFragmentModule_OptionChainViewModelFactory.proxyOptionChainViewModel(optionChainFragmentModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
            }

            public final ViewModelProvider.Factory getFactory() {
                // Wraps a view model from its own getOptionChainViewModel call, separate from the
                // one injected into the field.
                return OptionChainFragmentModule_ProvideKeyFundamentalViewModelFactory.proxyProvideKeyFundamentalViewModel(optionChainFragmentModule, getOptionChainViewModel());
            }

            /**
             * Sets the view model field before the factory. The two come from separate module
             * calls, and the data manager provider is read twice.
             */
            public final OptionChainFragment injectOptionChainFragment(OptionChainFragment instance) {
                OptionChainFragment_MembersInjector.injectOptionChainViewModel(instance, getOptionChainViewModel());
                OptionChainFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
                return instance;
            }

            @Override
            public void inject(OptionChainFragment fragment) {
                injectOptionChainFragment(fragment);
            }
        }
    }
}
