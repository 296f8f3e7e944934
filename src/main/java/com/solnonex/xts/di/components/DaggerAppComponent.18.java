package com.solnonex.xts.di.components;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity$MainActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.login.changePass.ChangePasswordFragment;
import com.solnonex.xts.view.login.changePass.ChangePasswordFragmentModule;
import com.solnonex.xts.view.login.changePass.ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent;
import com.solnonex.xts.view.marketWatch.add.AddWatchListAdapter;
import com.solnonex.xts.view.marketWatch.add.AddWatchListFragment;
import com.solnonex.xts.view.marketWatch.add.AddWatchListFragmentModule;
import com.solnonex.xts.view.marketWatch.add.AddWatchListFragmentModule_AddWatchListViewModelFactory;
import com.solnonex.xts.view.marketWatch.add.AddWatchListFragmentModule_ProvideAddWatchListAdapterFactory;
import com.solnonex.xts.view.marketWatch.add.AddWatchListFragmentModule_ProvideAddWatchListViewModelFactory;
import com.solnonex.xts.view.marketWatch.add.AddWatchListFragmentModule_ProvideLinearLayoutManagerFactory;
import com.solnonex.xts.view.marketWatch.add.AddWatchListFragmentProvider_ProvideAddWatchListFragmentFactory$AddWatchListFragmentSubcomponent;
import com.solnonex.xts.view.marketWatch.add.AddWatchListFragment_MembersInjector;
import com.solnonex.xts.view.marketWatch.add.AddWatchListViewModel;
import com.solnonex.xts.view.marketWatch.edit.EditWatchListExpandableAdapter;
import com.solnonex.xts.view.marketWatch.edit.EditWatchListFragment;
import com.solnonex.xts.view.marketWatch.edit.EditWatchListFragmentModule;
import com.solnonex.xts.view.marketWatch.edit.EditWatchListFragmentModule_EditWatchListViewModelFactory;
import com.solnonex.xts.view.marketWatch.edit.EditWatchListFragmentModule_ProvideEditWatchListExpandableAdapterFactory;
import com.solnonex.xts.view.marketWatch.edit.EditWatchListFragmentModule_ProvideEditWatchListViewModelFactory;
import com.solnonex.xts.view.marketWatch.edit.EditWatchListFragmentProvider_ProvideEditWatchListFragmentFactory$EditWatchListFragmentSubcomponent;
import com.solnonex.xts.view.marketWatch.edit.EditWatchListFragment_MembersInjector;
import com.solnonex.xts.view.marketWatch.edit.EditWatchListViewModel;
import com.solnonex.xts.view.marketWatch.manage.ManageAdapter;
import com.solnonex.xts.view.marketWatch.manage.ManageWatchListFragment;
import com.solnonex.xts.view.marketWatch.manage.ManageWatchListFragmentModule;
import com.solnonex.xts.view.marketWatch.manage.ManageWatchListFragmentModule_ManageWatchListViewModelFactory;
import com.solnonex.xts.view.marketWatch.manage.ManageWatchListFragmentModule_ProvideLinearLayoutManagerFactory;
import com.solnonex.xts.view.marketWatch.manage.ManageWatchListFragmentModule_ProvideManageAdapterFactory;
import com.solnonex.xts.view.marketWatch.manage.ManageWatchListFragmentModule_ProvideManageWatchListViewModelFactory;
import com.solnonex.xts.view.marketWatch.manage.ManageWatchListFragmentProvider_ProvideManageWatchListFragmentFactory$ManageWatchListFragmentSubcomponent;
import com.solnonex.xts.view.marketWatch.manage.ManageWatchListFragment_MembersInjector;
import com.solnonex.xts.view.marketWatch.manage.ManageWatchListViewModel;
import com.solnonex.xts.view.order.complete.CompleteOrderFragment;
import com.solnonex.xts.view.order.complete.CompleteOrderFragmentModule;
import com.solnonex.xts.view.order.complete.CompleteOrderFragmentProvider_ProvideCompleteOrderFragmentFactory$CompleteOrderFragmentSubcomponent;
import com.solnonex.xts.view.search.AddScripAdapter;
import com.solnonex.xts.view.search.AddScriptOrContractFragment;
import com.solnonex.xts.view.search.AddScriptOrContractFragmentModule;
import com.solnonex.xts.view.search.AddScriptOrContractFragmentModule_AddScriptOrContractViewModelFactory;
import com.solnonex.xts.view.search.AddScriptOrContractFragmentModule_ProvideAddScripAdapterFactory;
import com.solnonex.xts.view.search.AddScriptOrContractFragmentModule_ProvideAddScriptOrContractViewModelFactory;
import com.solnonex.xts.view.search.AddScriptOrContractFragmentModule_ProvideLinearLayoutManagerFactory;
import com.solnonex.xts.view.search.AddScriptOrContractFragmentProvider_ProvideAddScriptOrContractFragmentFactory$AddScriptOrContractFragmentSubcomponent;
import com.solnonex.xts.view.search.AddScriptOrContractFragment_MembersInjector;
import com.solnonex.xts.view.search.AddScriptOrContractViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It owns appModule and the Context and DataManager providers that every nested
 * fragment subcomponent reads each time it builds something.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Asked for a scheduler provider each time any fragment view model is built.
   */
  public final AppModule appModule;

  /**
   * Nested subcomponents call get() on these and the next field at injection time. Both must be
   * assigned before any fragment is injected, or a getter fails with a NullPointerException.
   */
  public Provider<Context> provideContextProvider;

  public Provider<DataManager> provideDataManagerProvider;

  /**
   * Non-static, so its nested builders and subcomponents can read appModule and both providers of
   * the enclosing component. It holds one builder and one implementation per fragment type.
   */
  public final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {

    /**
     * Collects the fragment and an optional module, then checks them in build(). The same rules
     * apply to the other fragment builders below.
     */
    public final class ChangePasswordFragmentSubcomponentBuilder
        extends ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent.Builder {
      public ChangePasswordFragmentModule changePasswordFragmentModule;

      public ChangePasswordFragment seedInstance;

      /**
       * Private, so only code inside DaggerAppComponent can create this builder.
       */
      private ChangePasswordFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(ChangePasswordFragment instance) {
        // A null fragment fails here with a NullPointerException instead of later, in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent
          build() {
        // An unset module is replaced with a default instance, so callers only have to supply the
        // fragment.
        if (changePasswordFragmentModule == null) {
          this.changePasswordFragmentModule = new ChangePasswordFragmentModule();
        }
        // Throws IllegalStateException when seedInstance was never called, so no subcomponent is
        // built without its fragment.
        Preconditions.checkBuilderRequirement(seedInstance, ChangePasswordFragment.class);
        return new ChangePasswordFragmentSubcomponentImpl(
            changePasswordFragmentModule, seedInstance);
      }
    }

    /**
     * Follows the same seed-then-build rules as the change-password builder. A null fragment fails
     * in seedInstance, and a missing one fails in build().
     */
    public final class AddScriptOrContractFragmentSubcomponentBuilder
        extends AddScriptOrContractFragmentProvider_ProvideAddScriptOrContractFragmentFactory$AddScriptOrContractFragmentSubcomponent.Builder {
      public AddScriptOrContractFragmentModule addScriptOrContractFragmentModule;

      public AddScriptOrContractFragment seedInstance;

      private AddScriptOrContractFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(AddScriptOrContractFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public AddScriptOrContractFragmentProvider_ProvideAddScriptOrContractFragmentFactory$AddScriptOrContractFragmentSubcomponent
          build() {
        if (addScriptOrContractFragmentModule == null) {
          this.addScriptOrContractFragmentModule = new AddScriptOrContractFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, AddScriptOrContractFragment.class);
        return new AddScriptOrContractFragmentSubcomponentImpl(
            addScriptOrContractFragmentModule, seedInstance);
      }
    }

    /**
     * Object graph for one AddScriptOrContractFragment. It keeps the module and the fragment for
     * as long as this object lives.
     */
    public final class AddScriptOrContractFragmentSubcomponentImpl
        implements AddScriptOrContractFragmentProvider_ProvideAddScriptOrContractFragmentFactory$AddScriptOrContractFragmentSubcomponent {
      public final AddScriptOrContractFragmentModule addScriptOrContractFragmentModule;

      public final AddScriptOrContractFragment seedInstance;

      private AddScriptOrContractFragmentSubcomponentImpl(
          AddScriptOrContractFragmentModule addScriptOrContractFragmentModule,
          AddScriptOrContractFragment addScriptOrContractFragment) {
        this.addScriptOrContractFragmentModule = addScriptOrContractFragmentModule;
        this.seedInstance = addScriptOrContractFragment;
      }

      /**
       * No scoping. Each call reads the DataManager provider again and asks appModule for a new
       * scheduler provider, then passes both to the module.
       */
      public final AddScriptOrContractViewModel getAddScriptOrContractViewModel() {
        return AddScriptOrContractFragmentModule_AddScriptOrContractViewModelFactory
            .proxyAddScriptOrContractViewModel(
                addScriptOrContractFragmentModule,
                provideDataManagerProvider.get(),
                AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      /**
       * Wraps a newly built view model in a ViewModelProvider.Factory. The fragment gets this
       * factory as well as a directly injected view model from a separate call.
       */
      public final ViewModelProvider.Factory getFactory() {
        return AddScriptOrContractFragmentModule_ProvideAddScriptOrContractViewModelFactory
            .proxyProvideAddScriptOrContractViewModel(addScriptOrContractFragmentModule, getAddScriptOrContractViewModel());
      }

      /**
       * The layout manager is built from the fragment this subcomponent holds, not from the
       * component Context. Each call returns a new one.
       */
      public final LinearLayoutManager getLinearLayoutManager() {
        return AddScriptOrContractFragmentModule_ProvideLinearLayoutManagerFactory
            .proxyProvideLinearLayoutManager(
                addScriptOrContractFragmentModule,
                AddScriptOrContractFragmentSubcomponentImpl.this.seedInstance);
      }

      /**
       * The adapter gets the component-wide Context rather than the fragment, plus a view model
       * from its own call.
       */
      public final AddScripAdapter getAddScripAdapter() {
        return AddScriptOrContractFragmentModule_ProvideAddScripAdapterFactory
            .proxyProvideAddScripAdapter(
                addScriptOrContractFragmentModule,
                provideContextProvider.get(),
                getAddScriptOrContractViewModel());
      }

      @Override
      public void inject(AddScriptOrContractFragment addScriptOrContractFragment) {
        injectAddScriptOrContractFragment(addScriptOrContractFragment);
      }

      /**
       * Nothing here is cached: each getter makes new module calls. The view model injected first,
       * the one wrapped by getFactory and the one handed to the adapter come from three separate
       * calls to getAddScriptOrContractViewModel, so the fragment should not assume they are one
       * instance unless the module makes them so.
       */
      public final AddScriptOrContractFragment injectAddScriptOrContractFragment(
          AddScriptOrContractFragment instance) {
        AddScriptOrContractFragment_MembersInjector.injectAddScriptOrContractViewModel(
            instance, getAddScriptOrContractViewModel());
        AddScriptOrContractFragment_MembersInjector.injectMViewModelFactory(
            instance, getFactory());
        AddScriptOrContractFragment_MembersInjector.injectMLayoutManager(
            instance, getLinearLayoutManager());
        AddScriptOrContractFragment_MembersInjector.injectAddScripAdapter(
            instance, getAddScripAdapter());
        return instance;
      }
    }

    /**
     * Same rules as the other builders. The fragment is still required even though the built
     * subcomponent discards it.
     */
    public final class EditWatchListFragmentSubcomponentBuilder
        extends EditWatchListFragmentProvider_ProvideEditWatchListFragmentFactory$EditWatchListFragmentSubcomponent.Builder {
      public EditWatchListFragmentModule editWatchListFragmentModule;

      public EditWatchListFragment seedInstance;

      private EditWatchListFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(EditWatchListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public EditWatchListFragmentProvider_ProvideEditWatchListFragmentFactory$EditWatchListFragmentSubcomponent
          build() {
        if (editWatchListFragmentModule == null) {
          this.editWatchListFragmentModule = new EditWatchListFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, EditWatchListFragment.class);
        return new EditWatchListFragmentSubcomponentImpl(
            editWatchListFragmentModule, seedInstance);
      }
    }

    /**
     * Unlike the add and manage subcomponents, this one keeps only the module. Its view model and
     * adapter do not use the fragment, and it offers no layout manager.
     */
    public final class EditWatchListFragmentSubcomponentImpl
        implements EditWatchListFragmentProvider_ProvideEditWatchListFragmentFactory$EditWatchListFragmentSubcomponent {
      public final EditWatchListFragmentModule editWatchListFragmentModule;

      // The fragment instance is not needed by any binding of this subcomponent.
      private EditWatchListFragmentSubcomponentImpl(
          EditWatchListFragmentModule editWatchListFragmentModule,
          EditWatchListFragment editWatchListFragment) {
        this.editWatchListFragmentModule = editWatchListFragmentModule;
      }

      public final EditWatchListViewModel getEditWatchListViewModel() {
        return EditWatchListFragmentModule_EditWatchListViewModelFactory
            .proxyEditWatchListViewModel(
                editWatchListFragmentModule,
                provideDataManagerProvider.get(),
                AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return EditWatchListFragmentModule_ProvideEditWatchListViewModelFactory
            .proxyProvideEditWatchListViewModel(
                editWatchListFragmentModule, getEditWatchListViewModel());
      }

      /**
       * The arguments are the view model, then the Context, which is the reverse of the other
       * adapter getters. Keep them in the order the module method declares.
       */
      public final EditWatchListExpandableAdapter getEditWatchListExpandableAdapter() {
        return EditWatchListFragmentModule_ProvideEditWatchListExpandableAdapterFactory
            .proxyProvideEditWatchListExpandableAdapter(
                editWatchListFragmentModule,
                getEditWatchListViewModel(),
                provideContextProvider.get());
      }

      @Override
      public void inject(EditWatchListFragment editWatchListFragment) {
        injectEditWatchListFragment(editWatchListFragment);
      }

      /**
       * Same rule as the add-script subcomponent: the field, the factory and the adapter each get
       * a view model from a separate call to getEditWatchListViewModel.
       */
      public final EditWatchListFragment injectEditWatchListFragment(EditWatchListFragment instance) {
        EditWatchListFragment_MembersInjector.injectEditWatchListViewModel(
            instance, getEditWatchListViewModel());
        EditWatchListFragment_MembersInjector.injectMViewModelFactory(
            instance, getFactory());
        EditWatchListFragment_MembersInjector.injectEditWatchListExpandableAdapter(
            instance, getEditWatchListExpandableAdapter());
        return instance;
      }
    }

    /**
     * Same seed-then-build rules. The seeded fragment is kept by the built subcomponent and used
     * for the layout manager.
     */
    public final class AddWatchListFragmentSubcomponentBuilder
        extends AddWatchListFragmentProvider_ProvideAddWatchListFragmentFactory$AddWatchListFragmentSubcomponent.Builder {
      public AddWatchListFragmentModule addWatchListFragmentModule;

      public AddWatchListFragment seedInstance;

      private AddWatchListFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(AddWatchListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public AddWatchListFragmentProvider_ProvideAddWatchListFragmentFactory$AddWatchListFragmentSubcomponent
          build() {
        if (addWatchListFragmentModule == null) {
          this.addWatchListFragmentModule = new AddWatchListFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, AddWatchListFragment.class);
        return new AddWatchListFragmentSubcomponentImpl(
            addWatchListFragmentModule, seedInstance);
      }
    }

    /**
     * Object graph for one AddWatchListFragment. It keeps the fragment because
     * getLinearLayoutManager needs it.
     */
    public final class AddWatchListFragmentSubcomponentImpl
        implements AddWatchListFragmentProvider_ProvideAddWatchListFragmentFactory$AddWatchListFragmentSubcomponent {
      public final AddWatchListFragmentModule addWatchListFragmentModule;

      public final AddWatchListFragment seedInstance;

      private AddWatchListFragmentSubcomponentImpl(
          AddWatchListFragmentModule addWatchListFragmentModule,
          AddWatchListFragment addWatchListFragment) {
        this.addWatchListFragmentModule = addWatchListFragmentModule;
        this.seedInstance = addWatchListFragment;
      }

      public final AddWatchListViewModel getAddWatchListViewModel() {
        return AddWatchListFragmentModule_AddWatchListViewModelFactory
            .proxyAddWatchListViewModel(
                addWatchListFragmentModule,
                provideDataManagerProvider.get(),
                AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return AddWatchListFragmentModule_ProvideAddWatchListViewModelFactory
            .proxyProvideAddWatchListViewModel(
                addWatchListFragmentModule, getAddWatchListViewModel());
      }

      /**
       * Each call builds a new layout manager from the stored fragment.
       */
      public final LinearLayoutManager getLinearLayoutManager() {
        return AddWatchListFragmentModule_ProvideLinearLayoutManagerFactory
            .proxyProvideLinearLayoutManager(
                addWatchListFragmentModule,
                AddWatchListFragmentSubcomponentImpl.this.seedInstance);
      }

      public final AddWatchListAdapter getAddWatchListAdapter() {
        // Context comes first, then the view model, from a call separate from the one used for the
        // injected field.
        return AddWatchListFragmentModule_ProvideAddWatchListAdapterFactory
            .proxyProvideAddWatchListAdapter(
                addWatchListFragmentModule,
                provideContextProvider.get(),
                getAddWatchListViewModel());
      }

      @Override
      public void inject(AddWatchListFragment addWatchListFragment) {
        injectAddWatchListFragment(addWatchListFragment);
      }

      /**
       * Fills four members in order: view model, factory, layout manager, adapter. Each value
       * comes from a fresh getter call, and the view model is built three times.
       */
      public final AddWatchListFragment injectAddWatchListFragment(AddWatchListFragment instance) {
        AddWatchListFragment_MembersInjector.injectAddWatchListViewModel(
            instance, getAddWatchListViewModel());
        AddWatchListFragment_MembersInjector.injectMViewModelFactory(
            instance, getFactory());
        AddWatchListFragment_MembersInjector.injectMLayoutManager(
            instance, getLinearLayoutManager());
        AddWatchListFragment_MembersInjector.injectAddWatchListAdapter(
            instance, getAddWatchListAdapter());
        return instance;
      }
    }

    /**
     * Same seed-then-build rules as the other watch list builders.
     */
    public final class ManageWatchListFragmentSubcomponentBuilder
        extends ManageWatchListFragmentProvider_ProvideManageWatchListFragmentFactory$ManageWatchListFragmentSubcomponent.Builder {
      public ManageWatchListFragmentModule manageWatchListFragmentModule;

      public ManageWatchListFragment seedInstance;

      private ManageWatchListFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(ManageWatchListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ManageWatchListFragmentProvider_ProvideManageWatchListFragmentFactory$ManageWatchListFragmentSubcomponent
          build() {
        if (manageWatchListFragmentModule == null) {
          this.manageWatchListFragmentModule = new ManageWatchListFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ManageWatchListFragment.class);
        return new ManageWatchListFragmentSubcomponentImpl(
            manageWatchListFragmentModule, seedInstance);
      }
    }

    /**
     * Object graph for one ManageWatchListFragment. It keeps the fragment because
     * getLinearLayoutManager needs it.
     */
    public final class ManageWatchListFragmentSubcomponentImpl
        implements ManageWatchListFragmentProvider_ProvideManageWatchListFragmentFactory$ManageWatchListFragmentSubcomponent {
      public final ManageWatchListFragmentModule manageWatchListFragmentModule;

      public final ManageWatchListFragment seedInstance;

      private ManageWatchListFragmentSubcomponentImpl(
          ManageWatchListFragmentModule manageWatchListFragmentModule,
          ManageWatchListFragment manageWatchListFragment) {
        this.manageWatchListFragmentModule = manageWatchListFragmentModule;
        this.seedInstance = manageWatchListFragment;
      }

      public final ManageWatchListViewModel getManageWatchListViewModel() {
        return ManageWatchListFragmentModule_ManageWatchListViewModelFactory
            .proxyManageWatchListViewModel(
                manageWatchListFragmentModule,
                provideDataManagerProvider.get(),
                AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return ManageWatchListFragmentModule_ProvideManageWatchListViewModelFactory
            .proxyProvideManageWatchListViewModel(
                manageWatchListFragmentModule, getManageWatchListViewModel());
      }

      /**
       * Each call builds a new layout manager from the stored fragment. Do not share one across
       * RecyclerViews.
       */
      public final LinearLayoutManager getLinearLayoutManager() {
        return ManageWatchListFragmentModule_ProvideLinearLayoutManagerFactory
            .proxyProvideLinearLayoutManager(
                manageWatchListFragmentModule,
                ManageWatchListFragmentSubcomponentImpl.this.seedInstance);
      }

      public final ManageAdapter getManageAdapter() {
        // Context comes first, then a view model from its own call, distinct from the field and
        // factory calls.
        return ManageWatchListFragmentModule_ProvideManageAdapterFactory
            .proxyProvideManageAdapter(
                manageWatchListFragmentModule,
                provideContextProvider.get(),
                getManageWatchListViewModel());
      }

      @Override
      public void inject(ManageWatchListFragment manageWatchListFragment) {
        injectManageWatchListFragment(manageWatchListFragment);
      }

      /**
       * Fills the manage fragment's members the same way as the add fragment. The view model here
       * also comes from three separate calls.
       */
      public final ManageWatchListFragment injectManageWatchListFragment(
          ManageWatchListFragment instance) {
        ManageWatchListFragment_MembersInjector.injectManageWatchListViewModel(
            instance, getManageWatchListViewModel());
        ManageWatchListFragment_MembersInjector.injectMViewModelFactory(
            instance, getFactory());
        ManageWatchListFragment_MembersInjector.injectMLayoutManager(
            instance, getLinearLayoutManager());
        ManageWatchListFragment_MembersInjector.injectMManageAdapter(
            instance, getManageAdapter());
        return instance;
      }
    }

    /**
     * Holds only the module. The fragment passed to the constructor is dropped.
     */
    public final class CompleteOrderFragmentSubcomponentImpl
        implements CompleteOrderFragmentProvider_ProvideCompleteOrderFragmentFactory$CompleteOrderFragmentSubcomponent {
      public final CompleteOrderFragmentModule completeOrderFragmentModule;

      // The fragment instance is not needed by any binding of this subcomponent.
      private CompleteOrderFragmentSubcomponentImpl(
          CompleteOrderFragmentModule completeOrderFragmentModule,
          CompleteOrderFragment completeOrderFragment) {
        this.completeOrderFragmentModule = completeOrderFragmentModule;
      }
    }

  }
}
