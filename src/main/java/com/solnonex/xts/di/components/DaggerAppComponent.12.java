package com.solnonex.xts.di.components;

import androidx.lifecycle.ViewModelProvider;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity$MainActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.aboutUs.AboutUsFragment;
import com.solnonex.xts.view.aboutUs.AboutUsFragmentModule;
import com.solnonex.xts.view.aboutUs.AboutUsFragmentModule_AboutUsViewModelFactory;
import com.solnonex.xts.view.aboutUs.AboutUsFragmentProvider_ProvideAboutUsFragmentFactory$AboutUsFragmentSubcomponent;
import com.solnonex.xts.view.aboutUs.AboutUsFragment_MembersInjector;
import com.solnonex.xts.view.aboutUs.AboutUsViewModel;
import com.solnonex.xts.view.feedback.FeedbackFragment;
import com.solnonex.xts.view.feedback.FeedbackFragmentModule;
import com.solnonex.xts.view.feedback.FeedbackFragmentModule_FeedbackViewModelFactory;
import com.solnonex.xts.view.feedback.FeedbackFragmentProvider_ProvideFeedbackFragmentFactory$FeedbackFragmentSubcomponent;
import com.solnonex.xts.view.feedback.FeedbackFragment_MembersInjector;
import com.solnonex.xts.view.feedback.FeedbackViewModel;
import com.solnonex.xts.view.fundTransfer.payin.payment.PaymentFragment;
import com.solnonex.xts.view.fundTransfer.payin.payment.PaymentFragmentModule;
import com.solnonex.xts.view.fundTransfer.payin.payment.PaymentFragmentModule_PaymentViewModelFactory;
import com.solnonex.xts.view.fundTransfer.payin.payment.PaymentFragmentProvider_ProvidePaymentFragmentFactory$PaymentFragmentSubcomponent;
import com.solnonex.xts.view.fundTransfer.payin.payment.PaymentFragment_MembersInjector;
import com.solnonex.xts.view.fundTransfer.payin.payment.PaymentViewModel;
import com.solnonex.xts.view.optionCalculator.OptionCalculatorFragment;
import com.solnonex.xts.view.optionCalculator.OptionCalculatorFragmentModule;
import com.solnonex.xts.view.optionCalculator.OptionCalculatorFragmentModule_OptionCalFragmentModuleFactory;
import com.solnonex.xts.view.optionCalculator.OptionCalculatorFragmentModule_ProvideOptionCalculatorFragmentModuleFactory;
import com.solnonex.xts.view.optionCalculator.OptionCalculatorFragmentProvider_ProvideOptionCalFragmentFactory$OptionCalculatorFragmentSubcomponent;
import com.solnonex.xts.view.optionCalculator.OptionCalculatorFragment_MembersInjector;
import com.solnonex.xts.view.optionCalculator.OptionCalculatorViewModel;
import com.solnonex.xts.view.quotes.optionChain.OptionChainFragment;
import com.solnonex.xts.view.quotes.optionChain.OptionChainFragmentModule;
import com.solnonex.xts.view.quotes.optionChain.OptionChainFragmentProvider_ProvidOptionChainFragmentFactory$OptionChainFragmentSubcomponent;
import com.solnonex.xts.view.referAndEarn.referAndEarnMain.ReferAndEarnFragment;
import com.solnonex.xts.view.referAndEarn.referAndEarnMain.ReferAndEarnFragmentModule;
import com.solnonex.xts.view.referAndEarn.referAndEarnMain.ReferAndEarnFragmentModule_ReferAndEarnViewModelFactory;
import com.solnonex.xts.view.referAndEarn.referAndEarnMain.ReferAndEarnFragmentProvider_ProvideReferAndEarnFragmentFactory$ReferAndEarnFragmentSubcomponent;
import com.solnonex.xts.view.referAndEarn.referAndEarnMain.ReferAndEarnFragment_MembersInjector;
import com.solnonex.xts.view.referAndEarn.referAndEarnMain.ReferAndEarnViewModel;
import com.solnonex.xts.view.referAndEarn.referralRewards.ReferralRewardsFragment;
import com.solnonex.xts.view.referAndEarn.referralRewards.ReferralRewardsFragmentModule;
import com.solnonex.xts.view.referAndEarn.referralRewards.ReferralRewardsFragmentModule_RedeemReferralRewardsViewModelFactory;
import com.solnonex.xts.view.referAndEarn.referralRewards.ReferralRewardsFragmentProvider_ProvidReferralRewardsFragmentFactory$ReferralRewardsFragmentSubcomponent;
import com.solnonex.xts.view.referAndEarn.referralRewards.ReferralRewardsFragment_MembersInjector;
import com.solnonex.xts.view.referAndEarn.referralRewards.ReferralRewardsViewModel;
import com.solnonex.xts.view.scanner.scannerTabs.ScannerTabsFragment;
import com.solnonex.xts.view.scanner.scannerTabs.ScannerTabsFragmentModule;
import com.solnonex.xts.view.scanner.scannerTabs.ScannerTabsFragmentModule_ScannerTabsViewModelFactory;
import com.solnonex.xts.view.scanner.scannerTabs.ScannerTabsFragmentProvider_ProvideScannerTabsFragmentFactory$ScannerTabsFragmentSubcomponent;
import com.solnonex.xts.view.scanner.scannerTabs.ScannerTabsViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Generated Dagger component. Includes the subcomponent implementations and builders for the
// option chain, feedback, about us, payment, option calculator, referral rewards, refer and earn,
// and scanner tabs screens.
public final class DaggerAppComponent implements AppComponent {
    /**
     * Used only to reach the scheduler provider. Each view model getter calls into it again,
     * rather than reading a value cached here.
     */
    public final AppModule appModule;
    /**
     * Not final, so it must be assigned before any subcomponent builds a view model. Every getter
     * below calls get() on it, and a null field would throw NullPointerException there.
     */
    public Provider<DataManager> provideDataManagerProvider;

    /**
     * An inner, non-static class, so every fragment subcomponent reaches the outer appModule and
     * data manager provider through it. The builders and implementations below therefore need an
     * enclosing instance to exist.
     */
    public final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {

        /**
         * Collects the module and the fragment for the option chain screen. build() accepts a
         * missing module but rejects a missing fragment.
         */
        public final class OptionChainFragmentSubcomponentBuilder extends OptionChainFragmentProvider_ProvidOptionChainFragmentFactory$OptionChainFragmentSubcomponent.Builder {
            public OptionChainFragmentModule optionChainFragmentModule;

            public OptionChainFragment seedInstance;

            /**
             * Private, so only the enclosing subcomponent can create this builder.
             */
            private OptionChainFragmentSubcomponentBuilder() {}

            /**
             * A null fragment fails here with NullPointerException, at the caller, instead of
             * later inside build().
             */
            @Override
            public void seedInstance(OptionChainFragment optionChainFragment) {
                this.seedInstance = Preconditions.checkNotNull(optionChainFragment);
            }

            /**
             * The module is optional. The fragment is required, and build() throws
             * IllegalStateException if seedInstance was never called.
             */
            @Override
            public OptionChainFragmentProvider_ProvidOptionChainFragmentFactory$OptionChainFragmentSubcomponent build() {
                // The module field is public and may be set before build(). Only when it is left
                // null does a default module take its place.
                if (optionChainFragmentModule == null) {
                    this.optionChainFragmentModule = new OptionChainFragmentModule();
                }
                Preconditions.checkBuilderRequirement(seedInstance, OptionChainFragment.class);
                return new OptionChainFragmentSubcomponentImpl(optionChainFragmentModule, seedInstance);
            }
        }

        /**
         * Injects the feedback screen. It holds only the module; the fragment is not kept after
         * construction.
         */
        public final class FeedbackFragmentSubcomponentImpl implements FeedbackFragmentProvider_ProvideFeedbackFragmentFactory$FeedbackFragmentSubcomponent {
            public final FeedbackFragmentModule feedbackFragmentModule;

            /**
             * The seed fragment is accepted to match the builder call but is not stored. Nothing
             * in this class reads it.
             */
            private FeedbackFragmentSubcomponentImpl(FeedbackFragmentModule feedbackFragmentModuleParam, FeedbackFragment seedInstance) {
                feedbackFragmentModule = feedbackFragmentModuleParam;
            }

            /**
             * Each call builds a new view model and fetches the data manager and scheduler
             * provider again. Two calls give two separate instances.
             */
            public final FeedbackViewModel getFeedbackViewModel() {
                return FeedbackFragmentModule_FeedbackViewModelFactory.proxyFeedbackViewModel(feedbackFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
            }

            @Override
            public void inject(FeedbackFragment feedbackFragment) {
                injectFeedbackFragment(feedbackFragment);
            }

            /**
             * Returns the same fragment it was given, so callers can chain on the injected
             * instance.
             */
            public final FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
                FeedbackFragment_MembersInjector.injectFeedbackViewModel(instance, getFeedbackViewModel());
                return instance;
            }
        }

        /**
         * Same rules as the option chain builder: the module is optional and defaulted, and the
         * fragment is required and non-null.
         */
        public final class FeedbackFragmentSubcomponentBuilder extends FeedbackFragmentProvider_ProvideFeedbackFragmentFactory$FeedbackFragmentSubcomponent.Builder {
            public FeedbackFragmentModule feedbackFragmentModule;

            public FeedbackFragment seedInstance;

            private FeedbackFragmentSubcomponentBuilder() {}

            @Override
            public void seedInstance(FeedbackFragment feedbackFragment) {
                this.seedInstance = Preconditions.checkNotNull(feedbackFragment);
            }

            @Override
            public FeedbackFragmentProvider_ProvideFeedbackFragmentFactory$FeedbackFragmentSubcomponent build() {
                // Falls back to a fresh module only if none was assigned through the public field.
                if (feedbackFragmentModule == null) {
                    this.feedbackFragmentModule = new FeedbackFragmentModule();
                }
                // Throws IllegalStateException when seedInstance was skipped. An unset module
                // never triggers this.
                Preconditions.checkBuilderRequirement(seedInstance, FeedbackFragment.class);
                return new FeedbackFragmentSubcomponentImpl(feedbackFragmentModule, seedInstance);
            }
        }

        /**
         * Injects the about us screen. The view model is created from this module, the shared data
         * manager and the app scheduler provider.
         */
        public final class AboutUsFragmentSubcomponentImpl implements AboutUsFragmentProvider_ProvideAboutUsFragmentFactory$AboutUsFragmentSubcomponent {
            public final AboutUsFragmentModule aboutUsFragmentModule;

            /**
             * The fragment argument is dropped; only the module is kept.
             */
            private AboutUsFragmentSubcomponentImpl(AboutUsFragmentModule aboutUsFragmentModuleParam, AboutUsFragment seedInstance) {
                aboutUsFragmentModule = aboutUsFragmentModuleParam;
            }

            /**
             * Builds a new view model on every call, because no result is cached in this class.
             */
            public final AboutUsViewModel getAboutUsViewModel() {
                return AboutUsFragmentModule_AboutUsViewModelFactory.proxyAboutUsViewModel(aboutUsFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
            }

            @Override
            public void inject(AboutUsFragment aboutUsFragment) {
                injectAboutUsFragment(aboutUsFragment);
            }

            /**
             * Sets the one view model field and hands back the same fragment.
             */
            public final AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
                AboutUsFragment_MembersInjector.injectAboutUsViewModel(instance, getAboutUsViewModel());
                return instance;
            }
        }

        /**
         * The module is defaulted when absent, and the fragment must be seeded before build().
         */
        public final class AboutUsFragmentSubcomponentBuilder extends AboutUsFragmentProvider_ProvideAboutUsFragmentFactory$AboutUsFragmentSubcomponent.Builder {
            public AboutUsFragmentModule aboutUsFragmentModule;

            public AboutUsFragment seedInstance;

            private AboutUsFragmentSubcomponentBuilder() {}

            @Override
            public void seedInstance(AboutUsFragment aboutUsFragment) {
                this.seedInstance = Preconditions.checkNotNull(aboutUsFragment);
            }

            @Override
            public AboutUsFragmentProvider_ProvideAboutUsFragmentFactory$AboutUsFragmentSubcomponent build() {
                // A module set directly on the public field is kept as given.
                if (aboutUsFragmentModule == null) {
                    this.aboutUsFragmentModule = new AboutUsFragmentModule();
                }
                Preconditions.checkBuilderRequirement(seedInstance, AboutUsFragment.class);
                return new AboutUsFragmentSubcomponentImpl(aboutUsFragmentModule, seedInstance);
            }
        }

        /**
         * Injects the payment screen with a view model built from its module and the shared
         * dependencies.
         */
        public final class PaymentFragmentSubcomponentImpl implements PaymentFragmentProvider_ProvidePaymentFragmentFactory$PaymentFragmentSubcomponent {
            public final PaymentFragmentModule paymentFragmentModule;

            /**
             * Keeps the module only. The seed fragment is not retained.
             */
            private PaymentFragmentSubcomponentImpl(PaymentFragmentModule paymentFragmentModuleParam, PaymentFragment seedInstance) {
                paymentFragmentModule = paymentFragmentModuleParam;
            }

            /**
             * Each call asks the data manager provider again and constructs a new view model.
             */
            public final PaymentViewModel getPaymentViewModel() {
                return PaymentFragmentModule_PaymentViewModelFactory.proxyPaymentViewModel(paymentFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
            }

            @Override
            public void inject(PaymentFragment paymentFragment) {
                injectPaymentFragment(paymentFragment);
            }

            /**
             * Returns the instance passed in after setting its view model.
             */
            public final PaymentFragment injectPaymentFragment(PaymentFragment instance) {
                PaymentFragment_MembersInjector.injectPaymentViewModel(instance, getPaymentViewModel());
                return instance;
            }
        }

        /**
         * The module is optional and replaced by a new one if null. The fragment is mandatory.
         */
        public final class PaymentFragmentSubcomponentBuilder extends PaymentFragmentProvider_ProvidePaymentFragmentFactory$PaymentFragmentSubcomponent.Builder {
            public PaymentFragmentModule paymentFragmentModule;

            public PaymentFragment seedInstance;

            private PaymentFragmentSubcomponentBuilder() {}

            @Override
            public void seedInstance(PaymentFragment paymentFragment) {
                this.seedInstance = Preconditions.checkNotNull(paymentFragment);
            }

            @Override
            public PaymentFragmentProvider_ProvidePaymentFragmentFactory$PaymentFragmentSubcomponent build() {
                if (paymentFragmentModule == null) {
                    this.paymentFragmentModule = new PaymentFragmentModule();
                }
                // Fails with IllegalStateException if no fragment was seeded.
                Preconditions.checkBuilderRequirement(seedInstance, PaymentFragment.class);
                return new PaymentFragmentSubcomponentImpl(paymentFragmentModule, seedInstance);
            }
        }

        /**
         * The option calculator is the only screen here that receives both a view model and a
         * ViewModelProvider.Factory. Both come from the same module.
         */
        public final class OptionCalculatorFragmentSubcomponentImpl implements OptionCalculatorFragmentProvider_ProvideOptionCalFragmentFactory$OptionCalculatorFragmentSubcomponent {
            public final OptionCalculatorFragmentModule optionCalculatorFragmentModule;

            private OptionCalculatorFragmentSubcomponentImpl(OptionCalculatorFragmentModule optionCalculatorFragmentModuleParam, OptionCalculatorFragment seedInstance) {
                optionCalculatorFragmentModule = optionCalculatorFragmentModuleParam;
            }

            /**
             * Builds a new view model on every call, so every caller gets its own instance.
             */
            public final OptionCalculatorViewModel getOptionCalculatorViewModel() {
                return OptionCalculatorFragmentModule_OptionCalFragmentModuleFactory.proxyOptionCalFragmentModule(optionCalculatorFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
            }

            /**
             * Wraps a freshly built view model, not the one injected into the fragment's view
             * model field.
             */
            public final ViewModelProvider.Factory getFactory() {
                return OptionCalculatorFragmentModule_ProvideOptionCalculatorFragmentModuleFactory.proxyProvideOptionCalculatorFragmentModule(optionCalculatorFragmentModule, getOptionCalculatorViewModel());
            }

            @Override
            public void inject(OptionCalculatorFragment optionCalculatorFragment) {
                injectOptionCalculatorFragment(optionCalculatorFragment);
            }

            /**
             * The view model field is set before the factory. Because each getter builds its own
             * view model, the fragment ends up holding two distinct view model instances: one
             * directly and one inside the factory.
             */
            public final OptionCalculatorFragment injectOptionCalculatorFragment(OptionCalculatorFragment instance) {
                OptionCalculatorFragment_MembersInjector.injectOptionCalculatorViewModel(instance, getOptionCalculatorViewModel());
                OptionCalculatorFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
                return instance;
            }
        }

        /**
         * Same contract as the other builders: the module defaults when null, and the fragment
         * must be non-null and seeded.
         */
        public final class OptionCalculatorFragmentSubcomponentBuilder extends OptionCalculatorFragmentProvider_ProvideOptionCalFragmentFactory$OptionCalculatorFragmentSubcomponent.Builder {
            public OptionCalculatorFragmentModule optionCalculatorFragmentModule;

            public OptionCalculatorFragment seedInstance;

            private OptionCalculatorFragmentSubcomponentBuilder() {}

            @Override
            public void seedInstance(OptionCalculatorFragment optionCalculatorFragment) {
                this.seedInstance = Preconditions.checkNotNull(optionCalculatorFragment);
            }

            @Override
            public OptionCalculatorFragmentProvider_ProvideOptionCalFragmentFactory$OptionCalculatorFragmentSubcomponent build() {
                // Keeps a module assigned through the public field. Otherwise it creates a
                // default.
                if (optionCalculatorFragmentModule == null) {
                    this.optionCalculatorFragmentModule = new OptionCalculatorFragmentModule();
                }
                Preconditions.checkBuilderRequirement(seedInstance, OptionCalculatorFragment.class);
                return new OptionCalculatorFragmentSubcomponentImpl(optionCalculatorFragmentModule, seedInstance);
            }
        }

        /**
         * Injects the referral rewards screen. Its view model comes from the module's redeem
         * factory method.
         */
        public final class ReferralRewardsFragmentSubcomponentImpl implements ReferralRewardsFragmentProvider_ProvidReferralRewardsFragmentFactory$ReferralRewardsFragmentSubcomponent {
            public final ReferralRewardsFragmentModule referralRewardsFragmentModule;

            /**
             * Only the module is stored; the fragment argument goes unused.
             */
            private ReferralRewardsFragmentSubcomponentImpl(ReferralRewardsFragmentModule referralRewardsFragmentModuleParam, ReferralRewardsFragment seedInstance) {
                referralRewardsFragmentModule = referralRewardsFragmentModuleParam;
            }

            /**
             * Creates a new view model per call from the module, the data manager provider and the
             * scheduler provider.
             */
            public final ReferralRewardsViewModel getReferralRewardsViewModel() {
                return ReferralRewardsFragmentModule_RedeemReferralRewardsViewModelFactory.proxyRedeemReferralRewardsViewModel(referralRewardsFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
            }

            @Override
            public void inject(ReferralRewardsFragment referralRewardsFragment) {
                injectReferralRewardsFragment(referralRewardsFragment);
            }

            /**
             * Sets the view model and returns the same fragment for chaining.
             */
            public final ReferralRewardsFragment injectReferralRewardsFragment(ReferralRewardsFragment instance) {
                ReferralRewardsFragment_MembersInjector.injectReferralRewardsViewModel(instance, getReferralRewardsViewModel());
                return instance;
            }
        }

        /**
         * The module is optional and the fragment is required, both checked in build().
         */
        public final class ReferralRewardsFragmentSubcomponentBuilder extends ReferralRewardsFragmentProvider_ProvidReferralRewardsFragmentFactory$ReferralRewardsFragmentSubcomponent.Builder {
            public ReferralRewardsFragmentModule referralRewardsFragmentModule;

            public ReferralRewardsFragment seedInstance;

            private ReferralRewardsFragmentSubcomponentBuilder() {}

            @Override
            public void seedInstance(ReferralRewardsFragment referralRewardsFragment) {
                this.seedInstance = Preconditions.checkNotNull(referralRewardsFragment);
            }

            @Override
            public ReferralRewardsFragmentProvider_ProvidReferralRewardsFragmentFactory$ReferralRewardsFragmentSubcomponent build() {
                if (referralRewardsFragmentModule == null) {
                    this.referralRewardsFragmentModule = new ReferralRewardsFragmentModule();
                }
                // Throws IllegalStateException when seedInstance was never called.
                Preconditions.checkBuilderRequirement(seedInstance, ReferralRewardsFragment.class);
                return new ReferralRewardsFragmentSubcomponentImpl(referralRewardsFragmentModule, seedInstance);
            }
        }

        /**
         * Injects the refer and earn screen with a view model built per injection.
         */
        public final class ReferAndEarnFragmentSubcomponentImpl implements ReferAndEarnFragmentProvider_ProvideReferAndEarnFragmentFactory$ReferAndEarnFragmentSubcomponent {
            public final ReferAndEarnFragmentModule referAndEarnFragmentModule;

            /**
             * The seed fragment is not kept; the module is the only state.
             */
            private ReferAndEarnFragmentSubcomponentImpl(ReferAndEarnFragmentModule referAndEarnFragmentModuleParam, ReferAndEarnFragment seedInstance) {
                referAndEarnFragmentModule = referAndEarnFragmentModuleParam;
            }

            /**
             * Each call yields a separate view model and a separate fetch from the data manager
             * provider.
             */
            public final ReferAndEarnViewModel getReferAndEarnViewModel() {
                return ReferAndEarnFragmentModule_ReferAndEarnViewModelFactory.proxyReferAndEarnViewModel(referAndEarnFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
            }

            @Override
            public void inject(ReferAndEarnFragment referAndEarnFragment) {
                injectReferAndEarnFragment(referAndEarnFragment);
            }

            /**
             * Sets the single view model field and returns the given fragment.
             */
            public final ReferAndEarnFragment injectReferAndEarnFragment(ReferAndEarnFragment instance) {
                ReferAndEarnFragment_MembersInjector.injectReferAndEarnViewModel(instance, getReferAndEarnViewModel());
                return instance;
            }
        }

        /**
         * Follows the shared builder contract: a default module if none is set, and the fragment
         * is mandatory.
         */
        public final class ReferAndEarnFragmentSubcomponentBuilder extends ReferAndEarnFragmentProvider_ProvideReferAndEarnFragmentFactory$ReferAndEarnFragmentSubcomponent.Builder {
            public ReferAndEarnFragmentModule referAndEarnFragmentModule;

            public ReferAndEarnFragment seedInstance;

            private ReferAndEarnFragmentSubcomponentBuilder() {}

            @Override
            public void seedInstance(ReferAndEarnFragment referAndEarnFragment) {
                this.seedInstance = Preconditions.checkNotNull(referAndEarnFragment);
            }

            @Override
            public ReferAndEarnFragmentProvider_ProvideReferAndEarnFragmentFactory$ReferAndEarnFragmentSubcomponent build() {
                // Replaces the module only when it is still null.
                if (referAndEarnFragmentModule == null) {
                    this.referAndEarnFragmentModule = new ReferAndEarnFragmentModule();
                }
                Preconditions.checkBuilderRequirement(seedInstance, ReferAndEarnFragment.class);
                return new ReferAndEarnFragmentSubcomponentImpl(referAndEarnFragmentModule, seedInstance);
            }
        }

        /**
         * Holds the scanner tabs module and exposes only a view model getter. It has no inject
         * method.
         */
        public final class ScannerTabsFragmentSubcomponentImpl implements ScannerTabsFragmentProvider_ProvideScannerTabsFragmentFactory$ScannerTabsFragmentSubcomponent {
            public final ScannerTabsFragmentModule scannerTabsFragmentModule;

            /**
             * The fragment argument is not stored.
             */
            private ScannerTabsFragmentSubcomponentImpl(ScannerTabsFragmentModule scannerTabsFragmentModuleParam, ScannerTabsFragment seedInstance) {
                scannerTabsFragmentModule = scannerTabsFragmentModuleParam;
            }

            /**
             * Builds a new view model per call from the module, the data manager provider and the
             * app scheduler provider.
             */
            public final ScannerTabsViewModel getScannerTabsViewModel() {
                return ScannerTabsFragmentModule_ScannerTabsViewModelFactory.proxyScannerTabsViewModel(scannerTabsFragmentModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
            }
        }
    }
}
