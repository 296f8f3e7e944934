package com.solnonex.xts.di.components;
import androidx.lifecycle.ViewModelProvider;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindLoginActivity$LoginActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.balance.BalanceFragment;
import com.solnonex.xts.view.balance.BalanceFragmentModule;
import com.solnonex.xts.view.balance.BalanceFragmentModule_BalanceViewModelFactory;
import com.solnonex.xts.view.balance.BalanceFragmentModule_ProvideBalanceViewModelFactory;
import com.solnonex.xts.view.balance.BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent;
import com.solnonex.xts.view.balance.BalanceFragment_MembersInjector;
import com.solnonex.xts.view.balance.BalanceViewModel;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaAnsFragment;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaFragmentModule;
import com.solnonex.xts.view.login.recoverPass.RecoverPasswordFragment;
import com.solnonex.xts.view.login.recoverPass.RecoverPasswordFragmentModule;
import com.solnonex.xts.view.login.recoverPass.RecoverPasswordFragmentModule_ProvideRecoverPasswordViewModelFactory;
import com.solnonex.xts.view.login.recoverPass.RecoverPasswordFragmentModule_RecoverPasswordViewModelFactory;
import com.solnonex.xts.view.login.recoverPass.RecoverPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$RecoverPasswordFragmentSubcomponent;
import com.solnonex.xts.view.login.recoverPass.RecoverPasswordFragment_MembersInjector;
import com.solnonex.xts.view.login.recoverPass.RecoverPasswordViewModel;
import com.solnonex.xts.view.login.saveImage.SaveImageFragment;
import com.solnonex.xts.view.login.saveImage.SaveImageFragmentModule;
import com.solnonex.xts.view.login.saveImage.SaveImageFragmentModule_ProvideSaveImageViewModelFactory;
import com.solnonex.xts.view.login.saveImage.SaveImageFragmentModule_SaveImageViewModelFactory;
import com.solnonex.xts.view.login.saveImage.SaveImageFragmentProvider_ProvideSaveImageFragmentFactory$SaveImageFragmentSubcomponent;
import com.solnonex.xts.view.login.saveImage.SaveImageFragment_MembersInjector;
import com.solnonex.xts.view.login.saveImage.SaveImageViewModel;
import com.solnonex.xts.view.login.selectedQue.SelectedQueFragment;
import com.solnonex.xts.view.login.selectedQue.SelectedQueFragmentModule;
import com.solnonex.xts.view.login.selectedQue.SelectedQueFragmentModule_ProvideSelectedQueViewModelFactory;
import com.solnonex.xts.view.login.selectedQue.SelectedQueFragmentModule_SelectedQueViewModelFactory;
import com.solnonex.xts.view.login.selectedQue.SelectedQueFragmentProvider_ProvideSelectedQueFragmentFactory$SelectedQueFragmentSubcomponent;
import com.solnonex.xts.view.login.selectedQue.SelectedQueFragment_MembersInjector;
import com.solnonex.xts.view.login.selectedQue.SelectedQueViewModel;
import com.solnonex.xts.view.login.twentyQue.TwentyQueFragment;
import com.solnonex.xts.view.login.twentyQue.TwentyQueFragmentModule;
import com.solnonex.xts.view.login.twentyQue.TwentyQueFragmentModule_ProvideTwentyQueViewModelFactory;
import com.solnonex.xts.view.login.twentyQue.TwentyQueFragmentModule_TwentyQueViewModelFactory;
import com.solnonex.xts.view.login.twentyQue.TwentyQueFragmentProvider_ProvideTwentyQueFragmentFactory$TwentyQueFragmentSubcomponent;
import com.solnonex.xts.view.login.twentyQue.TwentyQueFragment_MembersInjector;
import com.solnonex.xts.view.login.twentyQue.TwentyQueViewModel;
import com.solnonex.xts.view.login.twoFaAns.TwoFaAnsFragment;
import com.solnonex.xts.view.login.twoFaAns.TwoFaAnsFragmentModule;
import com.solnonex.xts.view.login.twoFaAns.TwoFaAnsFragmentModule_ProvideTwoFaAnsViewModelFactory;
import com.solnonex.xts.view.login.twoFaAns.TwoFaAnsFragmentModule_TwoFaAnsViewModelFactory;
import com.solnonex.xts.view.login.twoFaAns.TwoFaAnsFragmentProvider_ProvideTwoFaAnsFragmentFactory$TwoFaAnsFragmentSubcomponent;
import com.solnonex.xts.view.login.twoFaAns.TwoFaAnsFragment_MembersInjector;
import com.solnonex.xts.view.login.twoFaAns.TwoFaAnsViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Every nested fragment subcomponent reads provideDataManagerProvider and
 * appModule from this instance, so both must be set before any fragment is injected.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * get() is called again each time a view model is built. Whether that returns a shared or a
     * new DataManager depends on the provider bound here.
     */
    public Provider<DataManager> provideDataManagerProvider;
    /**
     * Passed to the scheduler-provider proxy on every view model build, so a null here fails
     * injection of every fragment below.
     */
    public final AppModule appModule;

    /**
     * Holds one builder and implementation pair per login-flow fragment. All nested classes are
     * inner (non-static), so each instance belongs to a DaggerAppComponent and reaches its fields
     * through DaggerAppComponent.this.
     */
    public final class LoginActivitySubcomponentImpl
            implements ActivityBuilder_BindLoginActivity$LoginActivitySubcomponent {

        /**
         * Per-fragment subcomponent for SaveImageFragment. It keeps the module it was built with
         * and uses it for every view model and factory it hands out.
         */
        public final class SaveImageFragmentSubcomponentImpl
                implements SaveImageFragmentProvider_ProvideSaveImageFragmentFactory$SaveImageFragmentSubcomponent {
            public final SaveImageFragmentModule saveImageFragmentModule;

            /**
             * Private, so only the builder below creates it. By then build() has supplied a
             * non-null module and checked the seed.
             */
            private SaveImageFragmentSubcomponentImpl(
                    SaveImageFragmentModule saveImageFragmentModuleParam,
                    SaveImageFragment seedInstance) {
                this.saveImageFragmentModule = saveImageFragmentModuleParam;

            }

            /**
             * Each call asks the module for a SaveImageViewModel, fetching the DataManager from
             * the root provider and calling the scheduler-provider method on appModule again.
             * Nothing here caches the result.
             */
            public final SaveImageViewModel getSaveImageViewModel() {
                return SaveImageFragmentModule_SaveImageViewModelFactory.proxySaveImageViewModel(
                        saveImageFragmentModule,
                        DaggerAppComponent.this.provideDataManagerProvider.get(),
                        AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                                DaggerAppComponent.this.appModule));
            }

            /**
             * Calls getSaveImageViewModel() a second time, so the factory wraps the result of a
             * separate call. It is not the view model injected directly in
             * injectSaveImageFragment.
             */
            public final ViewModelProvider.Factory getFactory() {
                return SaveImageFragmentModule_ProvideSaveImageViewModelFactory
                        .proxyProvideSaveImageViewModel(
                                saveImageFragmentModule, getSaveImageViewModel());
            }

            @Override
            public void inject(SaveImageFragment fragment) {
                injectSaveImageFragment(fragment);
            }

            /**
             * Sets the view model field first, then the factory. Returns the same instance it was
             * given, so callers can chain.
             */
            public final SaveImageFragment injectSaveImageFragment(SaveImageFragment instance) {
                SaveImageFragment_MembersInjector.injectSaveImageViewModel(
                        instance, getSaveImageViewModel());
                SaveImageFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
                return instance;
            }
        }

        /**
         * Builder for the subcomponent above. seedInstance must be called with the fragment before
         * build(), or build() throws.
         */
        public final class SaveImageFragmentSubcomponentBuilder
                extends SaveImageFragmentProvider_ProvideSaveImageFragmentFactory$SaveImageFragmentSubcomponent.Builder {
            public SaveImageFragmentModule saveImageFragmentModule;

            public SaveImageFragment seedInstance;

            private SaveImageFragmentSubcomponentBuilder() {
            }

            @Override
            public void seedInstance(SaveImageFragment instance) {
                // A null fragment fails here with a NullPointerException, before build() is
                // reached.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public SaveImageFragmentProvider_ProvideSaveImageFragmentFactory$SaveImageFragmentSubcomponent build() {
                // Setting the module is optional. If none was set, build() creates a default one
                // with the no-arg constructor.
                if (saveImageFragmentModule == null) {
                    this.saveImageFragmentModule = new SaveImageFragmentModule();
                }
                // Throws IllegalStateException naming SaveImageFragment if seedInstance was never
                // called.
                Preconditions.checkBuilderRequirement(
                        seedInstance, SaveImageFragment.class);
                return new SaveImageFragmentSubcomponentImpl(
                        saveImageFragmentModule, seedInstance);
            }
        }

        /**
         * Same contract as the SaveImageFragment subcomponent, for SelectedQueFragment.
         */
        public final class SelectedQueFragmentSubcomponentImpl
                implements SelectedQueFragmentProvider_ProvideSelectedQueFragmentFactory$SelectedQueFragmentSubcomponent {
            public final SelectedQueFragmentModule selectedQueFragmentModule;

            private SelectedQueFragmentSubcomponentImpl(
                    SelectedQueFragmentModule selectedQueFragmentModuleParam,
                    SelectedQueFragment seedInstance) {
                this.selectedQueFragmentModule = selectedQueFragmentModuleParam;

            }

            /**
             * Builds a new request to the module on every call, with the root DataManager provider
             * and appModule's scheduler provider.
             */
            public final SelectedQueViewModel getSelectedQueViewModel() {
                return SelectedQueFragmentModule_SelectedQueViewModelFactory
                        .proxySelectedQueViewModel(
                                selectedQueFragmentModule,
                                DaggerAppComponent.this.provideDataManagerProvider.get(),
                                AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                                        DaggerAppComponent.this.appModule));
            }

            /**
             * A second getSelectedQueViewModel() call, so the factory wraps a different call's
             * result from the directly injected view model.
             */
            public final ViewModelProvider.Factory getFactory() {
                return SelectedQueFragmentModule_ProvideSelectedQueViewModelFactory
                        .proxyProvideSelectedQueViewModel(
                                selectedQueFragmentModule, getSelectedQueViewModel());
            }

            @Override
            public void inject(SelectedQueFragment fragment) {
                injectSelectedQueFragment(fragment);
            }

            public final SelectedQueFragment injectSelectedQueFragment(SelectedQueFragment instance) {
                SelectedQueFragment_MembersInjector.injectSelectedQueViewModel(
                        instance, getSelectedQueViewModel());
                SelectedQueFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
                return instance;
            }
        }

        /**
         * seedInstance is required before build(). The module defaults to a new
         * SelectedQueFragmentModule.
         */
        public final class SelectedQueFragmentSubcomponentBuilder
                extends SelectedQueFragmentProvider_ProvideSelectedQueFragmentFactory$SelectedQueFragmentSubcomponent.Builder {
            public SelectedQueFragmentModule selectedQueFragmentModule;

            public SelectedQueFragment seedInstance;

            private SelectedQueFragmentSubcomponentBuilder() {
            }

            @Override
            public void seedInstance(SelectedQueFragment instance) {
                // A null fragment is rejected here with a NullPointerException.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public SelectedQueFragmentProvider_ProvideSelectedQueFragmentFactory$SelectedQueFragmentSubcomponent build() {
                if (selectedQueFragmentModule == null) {
                    this.selectedQueFragmentModule = new SelectedQueFragmentModule();
                }
                // Throws IllegalStateException if no fragment was seeded.
                Preconditions.checkBuilderRequirement(
                        seedInstance, SelectedQueFragment.class);
                return new SelectedQueFragmentSubcomponentImpl(
                        selectedQueFragmentModule, seedInstance);
            }
        }

        /**
         * Same contract as the SaveImageFragment subcomponent, for TwentyQueFragment.
         */
        public final class TwentyQueFragmentSubcomponentImpl
                implements TwentyQueFragmentProvider_ProvideTwentyQueFragmentFactory$TwentyQueFragmentSubcomponent {
            public final TwentyQueFragmentModule twentyQueFragmentModule;

            private TwentyQueFragmentSubcomponentImpl(
                    TwentyQueFragmentModule twentyQueFragmentModuleParam,
                    TwentyQueFragment seedInstance) {
                this.twentyQueFragmentModule = twentyQueFragmentModuleParam;

            }

            public final TwentyQueViewModel getTwentyQueViewModel() {
                return TwentyQueFragmentModule_TwentyQueViewModelFactory.proxyTwentyQueViewModel(
                        twentyQueFragmentModule,
                        DaggerAppComponent.this.provideDataManagerProvider.get(),
                        AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                                DaggerAppComponent.this.appModule));
            }

            /**
             * Calls getTwentyQueViewModel() again, so the factory wraps the result of a separate
             * call from the one injected in injectTwentyQueFragment.
             */
            public final ViewModelProvider.Factory getFactory() {
                return TwentyQueFragmentModule_ProvideTwentyQueViewModelFactory
                        .proxyProvideTwentyQueViewModel(
                                twentyQueFragmentModule, getTwentyQueViewModel());
            }

            @Override
            public void inject(TwentyQueFragment fragment) {
                injectTwentyQueFragment(fragment);
            }

            public final TwentyQueFragment injectTwentyQueFragment(TwentyQueFragment instance) {
                TwentyQueFragment_MembersInjector.injectTwentyQueViewModel(
                        instance, getTwentyQueViewModel());
                TwentyQueFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
                return instance;
            }
        }

        /**
         * seedInstance is required before build(). The module defaults to a new
         * TwentyQueFragmentModule.
         */
        public final class TwentyQueFragmentSubcomponentBuilder
                extends TwentyQueFragmentProvider_ProvideTwentyQueFragmentFactory$TwentyQueFragmentSubcomponent.Builder {
            public TwentyQueFragmentModule twentyQueFragmentModule;

            public TwentyQueFragment seedInstance;

            private TwentyQueFragmentSubcomponentBuilder() {
            }

            @Override
            public void seedInstance(TwentyQueFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public TwentyQueFragmentProvider_ProvideTwentyQueFragmentFactory$TwentyQueFragmentSubcomponent build() {
                if (twentyQueFragmentModule == null) {
                    this.twentyQueFragmentModule = new TwentyQueFragmentModule();
                }
                // Throws IllegalStateException if no fragment was seeded.
                Preconditions.checkBuilderRequirement(
                        seedInstance, TwentyQueFragment.class);
                return new TwentyQueFragmentSubcomponentImpl(
                        twentyQueFragmentModule, seedInstance);
            }
        }

        /**
         * Same contract as the SaveImageFragment subcomponent, for TwoFaAnsFragment.
         */
        public final class TwoFaAnsFragmentSubcomponentImpl
                implements TwoFaAnsFragmentProvider_ProvideTwoFaAnsFragmentFactory$TwoFaAnsFragmentSubcomponent {
            public final TwoFaAnsFragmentModule twoFaAnsFragmentModule;

            private TwoFaAnsFragmentSubcomponentImpl(
                    TwoFaAnsFragmentModule twoFaAnsFragmentModuleParam,
                    TwoFaAnsFragment seedInstance) {
                this.twoFaAnsFragmentModule = twoFaAnsFragmentModuleParam;

            }

            public final TwoFaAnsViewModel getTwoFaAnsViewModel() {
                return TwoFaAnsFragmentModule_TwoFaAnsViewModelFactory.proxyTwoFaAnsViewModel(
                        twoFaAnsFragmentModule,
                        DaggerAppComponent.this.provideDataManagerProvider.get(),
                        AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                                DaggerAppComponent.this.appModule));
            }

            /**
             * A separate getTwoFaAnsViewModel() call from the one used for the view model field.
             */
            public final ViewModelProvider.Factory getFactory() {
                return TwoFaAnsFragmentModule_ProvideTwoFaAnsViewModelFactory.proxyProvideTwoFaAnsViewModel(
                        twoFaAnsFragmentModule, getTwoFaAnsViewModel());
            }

            @Override
            public void inject(TwoFaAnsFragment fragment) {
                injectTwoFaAnsFragment(fragment);
            }

            public final TwoFaAnsFragment injectTwoFaAnsFragment(TwoFaAnsFragment instance) {
                TwoFaAnsFragment_MembersInjector.injectTwoFaAnsViewModel(
                        instance, getTwoFaAnsViewModel());
                TwoFaAnsFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
                return instance;
            }
        }

        /**
         * seedInstance is required before build(). The module defaults to a new
         * TwoFaAnsFragmentModule.
         */
        public final class TwoFaAnsFragmentSubcomponentBuilder
                extends TwoFaAnsFragmentProvider_ProvideTwoFaAnsFragmentFactory$TwoFaAnsFragmentSubcomponent.Builder {
            public TwoFaAnsFragmentModule twoFaAnsFragmentModule;

            public TwoFaAnsFragment seedInstance;

            private TwoFaAnsFragmentSubcomponentBuilder() {
            }

            @Override
            public void seedInstance(TwoFaAnsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public TwoFaAnsFragmentProvider_ProvideTwoFaAnsFragmentFactory$TwoFaAnsFragmentSubcomponent build() {
                if (twoFaAnsFragmentModule == null) {
                    this.twoFaAnsFragmentModule = new TwoFaAnsFragmentModule();
                }
                // Throws IllegalStateException if no fragment was seeded.
                Preconditions.checkBuilderRequirement(
                        seedInstance, TwoFaAnsFragment.class);
                return new TwoFaAnsFragmentSubcomponentImpl(
                        twoFaAnsFragmentModule, seedInstance);
            }
        }

        /**
         * Same contract as the SaveImageFragment subcomponent, for BalanceFragment.
         */
        public final class BalanceFragmentSubcomponentImpl
                implements BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent {
            public final BalanceFragmentModule balanceFragmentModule;

            private BalanceFragmentSubcomponentImpl(
                    BalanceFragmentModule balanceFragmentModuleParam,
                    BalanceFragment seedInstance) {
                this.balanceFragmentModule = balanceFragmentModuleParam;

            }

            public final BalanceViewModel getBalanceViewModel() {
                return BalanceFragmentModule_BalanceViewModelFactory.proxyBalanceViewModel(
                        balanceFragmentModule,
                        DaggerAppComponent.this.provideDataManagerProvider.get(),
                        AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                                DaggerAppComponent.this.appModule));
            }

            /**
             * Calls getBalanceViewModel() again, so the factory wraps the result of a separate
             * call from the injected view model.
             */
            public final ViewModelProvider.Factory getFactory() {
                return BalanceFragmentModule_ProvideBalanceViewModelFactory.proxyProvideBalanceViewModel(
                        balanceFragmentModule, getBalanceViewModel());
            }

            @Override
            public void inject(BalanceFragment fragment) {
                injectBalanceFragment(fragment);
            }

            public final BalanceFragment injectBalanceFragment(BalanceFragment instance) {
                BalanceFragment_MembersInjector.injectBalanceViewModel(
                        instance, getBalanceViewModel());
                BalanceFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
                return instance;
            }
        }

        /**
         * seedInstance is required before build(). The module defaults to a new
         * BalanceFragmentModule.
         */
        public final class BalanceFragmentSubcomponentBuilder
                extends BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent.Builder {
            public BalanceFragmentModule balanceFragmentModule;

            public BalanceFragment seedInstance;

            private BalanceFragmentSubcomponentBuilder() {
            }

            @Override
            public void seedInstance(BalanceFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent build() {
                if (balanceFragmentModule == null) {
                    this.balanceFragmentModule = new BalanceFragmentModule();
                }
                // Throws IllegalStateException if no fragment was seeded.
                Preconditions.checkBuilderRequirement(
                        seedInstance, BalanceFragment.class);
                return new BalanceFragmentSubcomponentImpl(
                        balanceFragmentModule, seedInstance);
            }
        }

        /**
         * Same seed and module rules as the other builders. Unlike them, it declares no private
         * constructor, so it has the implicit public one.
         */
        public final class ChangeTwoFaAnsFragmentSubcomponentBuilder
                extends ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent.Builder {
            public ChangeTwoFaFragmentModule changeTwoFaFragmentModule;

            public ChangeTwoFaAnsFragment seedInstance;

            @Override
            public void seedInstance(ChangeTwoFaAnsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent build() {
                if (changeTwoFaFragmentModule == null) {
                    this.changeTwoFaFragmentModule = new ChangeTwoFaFragmentModule();
                }
                // Throws IllegalStateException naming ChangeTwoFaAnsFragment if seedInstance was
                // never called.
                Preconditions.checkBuilderRequirement(
                        seedInstance, ChangeTwoFaAnsFragment.class);
                return new ChangeTwoFaAnsFragmentSubcomponentImpl(
                        changeTwoFaFragmentModule, seedInstance);
            }
        }

        public final class RecoverPasswordFragmentSubcomponentBuilder
                extends RecoverPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$RecoverPasswordFragmentSubcomponent.Builder {
            public RecoverPasswordFragmentModule recoverPasswordFragmentModule;
        }

        /**
         * Same contract as the other fragment subcomponents, for RecoverPasswordFragment.
         */
        public final class RecoverPasswordFragmentSubcomponentImpl
                implements RecoverPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$RecoverPasswordFragmentSubcomponent {
            public final RecoverPasswordFragmentModule recoverPasswordFragmentModule;

            private RecoverPasswordFragmentSubcomponentImpl(
                    RecoverPasswordFragmentModule recoverPasswordFragmentModuleParam,
                    RecoverPasswordFragment seedInstance) {
                this.recoverPasswordFragmentModule = recoverPasswordFragmentModuleParam;

            }

            /**
             * Reads provideDataManagerProvider and appModule without the DaggerAppComponent.this
             * qualifier. In an inner class these resolve to the same enclosing fields the other
             * subcomponents use.
             */
            public final RecoverPasswordViewModel getRecoverPasswordViewModel() {
                return RecoverPasswordFragmentModule_RecoverPasswordViewModelFactory.proxyRecoverPasswordViewModel(
                        recoverPasswordFragmentModule,
                        provideDataManagerProvider.get(),
                        AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                                appModule));
            }

            /**
             * A separate getRecoverPasswordViewModel() call from the one injected into the view
             * model field.
             */
            public final ViewModelProvider.Factory getFactory() {
                return RecoverPasswordFragmentModule_ProvideRecoverPasswordViewModelFactory.proxyProvideRecoverPasswordViewModel(
                        recoverPasswordFragmentModule, getRecoverPasswordViewModel());
            }

            @Override
            public void inject(RecoverPasswordFragment fragment) {
                injectRecoverPasswordFragment(fragment);
            }

            public final RecoverPasswordFragment injectRecoverPasswordFragment(
                    RecoverPasswordFragment instance) {
                RecoverPasswordFragment_MembersInjector.injectRecoverPasswordViewModel(
                        instance, getRecoverPasswordViewModel());
                RecoverPasswordFragment_MembersInjector.injectMViewModelFactory(
                        instance, getFactory());
                return instance;
            }
        }
    }
}
