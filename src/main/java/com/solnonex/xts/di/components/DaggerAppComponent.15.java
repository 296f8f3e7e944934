package com.solnonex.xts.di.components;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity$MainActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.exchangeMessage.ExchangeMessageAdapter;
import com.solnonex.xts.view.exchangeMessage.ExchangeMessageFragment;
import com.solnonex.xts.view.exchangeMessage.ExchangeMessageFragmentModule;
import com.solnonex.xts.view.exchangeMessage.ExchangeMessageFragmentModule_ExchangeMessageViewModelFactory;
import com.solnonex.xts.view.exchangeMessage.ExchangeMessageFragmentModule_ProvideExchangeMessageAdapterFactory;
import com.solnonex.xts.view.exchangeMessage.ExchangeMessageFragmentModule_ProvideExchangeMessageViewModelFactory;
import com.solnonex.xts.view.exchangeMessage.ExchangeMessageFragmentModule_ProvideLinearLayoutManagerFactory;
import com.solnonex.xts.view.exchangeMessage.ExchangeMessageFragmentProvider_ProvideExchangeMessageFragmentFactory$ExchangeMessageFragmentSubcomponent;
import com.solnonex.xts.view.exchangeMessage.ExchangeMessageFragment_MembersInjector;
import com.solnonex.xts.view.exchangeMessage.ExchangeMessageViewModel;
import com.solnonex.xts.view.marketsTab.stockwitsWithoutswip.StockwitsFragmentModuleWOS;
import com.solnonex.xts.view.marketsTab.stockwitsWithoutswip.StockwitsFragmentModuleWOS_NewsViewModelFactory;
import com.solnonex.xts.view.marketsTab.stockwitsWithoutswip.StockwitsFragmentModuleWOS_ProvideNewsViewModelFactory;
import com.solnonex.xts.view.marketsTab.stockwitsWithoutswip.StockwitsFragmentProviderWOS_ProvideRssNewsFragmentFactory$StockwitsFragmentWOSSubcomponent;
import com.solnonex.xts.view.marketsTab.stockwitsWithoutswip.StockwitsFragmentWOS;
import com.solnonex.xts.view.marketsTab.stockwitsWithoutswip.StockwitsFragmentWOS_MembersInjector;
import com.solnonex.xts.view.marketsTab.stockwitsWithoutswip.StockwitsViewModelWOS;
import com.solnonex.xts.view.order.history.OrderHistoryAdapter;
import com.solnonex.xts.view.order.history.OrderHistoryFragment;
import com.solnonex.xts.view.order.history.OrderHistoryFragmentModule;
import com.solnonex.xts.view.order.history.OrderHistoryFragmentModule_OrderHistoryViewModelFactory;
import com.solnonex.xts.view.order.history.OrderHistoryFragmentModule_ProvideLinearLayoutManagerFactory;
import com.solnonex.xts.view.order.history.OrderHistoryFragmentModule_ProvideOrderHistoryAdapterFactory;
import com.solnonex.xts.view.order.history.OrderHistoryFragmentModule_ProvideOrderHistoryViewModelFactory;
import com.solnonex.xts.view.order.history.OrderHistoryFragmentProvider_ProvideOrderHistoryFragmentFactory$OrderHistoryFragmentSubcomponent;
import com.solnonex.xts.view.order.history.OrderHistoryFragment_MembersInjector;
import com.solnonex.xts.view.order.history.OrderHistoryViewModel;
import com.solnonex.xts.view.order.logs.LogsAdapter;
import com.solnonex.xts.view.order.logs.LogsFragment;
import com.solnonex.xts.view.order.logs.LogsFragmentModule;
import com.solnonex.xts.view.order.logs.LogsFragmentModule_LogsViewModelFactory;
import com.solnonex.xts.view.order.logs.LogsFragmentModule_ProvideLinearLayoutManagerFactory;
import com.solnonex.xts.view.order.logs.LogsFragmentModule_ProvideLogsAdapterFactory;
import com.solnonex.xts.view.order.logs.LogsFragmentModule_ProvideLogsViewModelFactory;
import com.solnonex.xts.view.order.logs.LogsFragmentProvider_ProvideLogsFragmentFactory$LogsFragmentSubcomponent;
import com.solnonex.xts.view.order.logs.LogsFragment_MembersInjector;
import com.solnonex.xts.view.order.logs.LogsViewModel;
import com.solnonex.xts.view.userProfile.UserProfileFragment;
import com.solnonex.xts.view.userProfile.UserProfileFragmentModule;
import com.solnonex.xts.view.userProfile.UserProfileFragmentModule_ProvideUserProfileViewModelFactory;
import com.solnonex.xts.view.userProfile.UserProfileFragmentModule_UserProfileViewModelFactory;
import com.solnonex.xts.view.userProfile.UserProfileFragmentProvider_ProvideUserProfileFragmentFactory$UserProfileFragmentSubcomponent;
import com.solnonex.xts.view.userProfile.UserProfileFragment_MembersInjector;
import com.solnonex.xts.view.userProfile.UserProfileViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Generated component. The main activity subcomponent nests one impl and one builder
// for each fragment subcomponent that hangs off it.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment subcomponent reads this on each view model request. It must be assigned before
   * any inject() runs, or those requests fail with a NullPointerException.
   */
  public Provider<DataManager> provideDataManagerProvider;

  /**
   * Supplies the context handed to the list adapters. It is read each time an adapter is created.
   */
  public Provider<Context> provideContextProvider;

  /**
   * Passed to the scheduler factory each time any fragment's view model is built.
   */
  public final AppModule appModule;

  /**
   * An inner, non-static class. Each instance, and every builder and subcomponent nested in it,
   * reaches the providers and appModule of the one component that created it.
   */
  public final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {

    /**
     * Collects the seed fragment and an optional module, then builds the logs subcomponent. The
     * builders for the other fragment types follow the same steps.
     */
    public final class LogsFragmentSubcomponentBuilder extends LogsFragmentProvider_ProvideLogsFragmentFactory$LogsFragmentSubcomponent.Builder {
      public LogsFragment seedInstance;

      public LogsFragmentModule logsFragmentModule;

      /**
       * Private, so builders are created only inside this component.
       */
      private LogsFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(LogsFragment fragment) {
        // A null fragment fails here with a NullPointerException, before build() is reached.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public LogsFragmentProvider_ProvideLogsFragmentFactory$LogsFragmentSubcomponent build() {
        // A module that was not set beforehand is created with its no-argument constructor, so a
        // fresh builder needs only the fragment.
        if (logsFragmentModule == null) {
          this.logsFragmentModule = new LogsFragmentModule();
        }
        // Throws if seedInstance() was never called. The seed is the one value build() cannot
        // supply itself.
        Preconditions.checkBuilderRequirement(seedInstance, LogsFragment.class);
        return new LogsFragmentSubcomponentImpl(logsFragmentModule, seedInstance);
      }
    }

    public final class OrderHistoryFragmentSubcomponentBuilder extends OrderHistoryFragmentProvider_ProvideOrderHistoryFragmentFactory$OrderHistoryFragmentSubcomponent.Builder {
      public OrderHistoryFragment seedInstance;

      public OrderHistoryFragmentModule orderHistoryFragmentModule;

      /**
       * Private, so builders are created only inside this component.
       */
      private OrderHistoryFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(OrderHistoryFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public OrderHistoryFragmentProvider_ProvideOrderHistoryFragmentFactory$OrderHistoryFragmentSubcomponent build() {
        if (orderHistoryFragmentModule == null) {
          this.orderHistoryFragmentModule = new OrderHistoryFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, OrderHistoryFragment.class);
        return new OrderHistoryFragmentSubcomponentImpl(orderHistoryFragmentModule, seedInstance);
      }
    }

    public final class UserProfileFragmentSubcomponentBuilder extends UserProfileFragmentProvider_ProvideUserProfileFragmentFactory$UserProfileFragmentSubcomponent.Builder {
      public UserProfileFragment seedInstance;

      public UserProfileFragmentModule userProfileFragmentModule;

      /**
       * Private, so builders are created only inside this component.
       */
      private UserProfileFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(UserProfileFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public UserProfileFragmentProvider_ProvideUserProfileFragmentFactory$UserProfileFragmentSubcomponent build() {
        if (userProfileFragmentModule == null) {
          this.userProfileFragmentModule = new UserProfileFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, UserProfileFragment.class);
        return new UserProfileFragmentSubcomponentImpl(userProfileFragmentModule, seedInstance);
      }
    }

    public final class StockwitsFragmentWOSSubcomponentBuilder extends StockwitsFragmentProviderWOS_ProvideRssNewsFragmentFactory$StockwitsFragmentWOSSubcomponent.Builder {
      public StockwitsFragmentWOS seedInstance;

      public StockwitsFragmentModuleWOS stockwitsFragmentModuleWOS;

      /**
       * Private, so builders are created only inside this component.
       */
      private StockwitsFragmentWOSSubcomponentBuilder() {}

      @Override
      public void seedInstance(StockwitsFragmentWOS fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public StockwitsFragmentProviderWOS_ProvideRssNewsFragmentFactory$StockwitsFragmentWOSSubcomponent build() {
        // A module that was not set beforehand is created here, so only the seed fragment is
        // required.
        if (stockwitsFragmentModuleWOS == null) {
          this.stockwitsFragmentModuleWOS = new StockwitsFragmentModuleWOS();
        }
        // Throws if seedInstance() was never called.
        Preconditions.checkBuilderRequirement(seedInstance, StockwitsFragmentWOS.class);
        return new StockwitsFragmentWOSSubcomponentImpl(stockwitsFragmentModuleWOS, seedInstance);
      }
    }

    public final class ExchangeMessageFragmentSubcomponentBuilder extends ExchangeMessageFragmentProvider_ProvideExchangeMessageFragmentFactory$ExchangeMessageFragmentSubcomponent.Builder {
      public ExchangeMessageFragment seedInstance;

      public ExchangeMessageFragmentModule exchangeMessageFragmentModule;

      /**
       * Private, so builders are created only inside this component.
       */
      private ExchangeMessageFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(ExchangeMessageFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public ExchangeMessageFragmentProvider_ProvideExchangeMessageFragmentFactory$ExchangeMessageFragmentSubcomponent build() {
        if (exchangeMessageFragmentModule == null) {
          this.exchangeMessageFragmentModule = new ExchangeMessageFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ExchangeMessageFragment.class);
        return new ExchangeMessageFragmentSubcomponentImpl(exchangeMessageFragmentModule, seedInstance);
      }
    }

    /**
     * Created only by its builder, so the module is never null and the seed has already passed the
     * null check.
     */
    public final class LogsFragmentSubcomponentImpl implements LogsFragmentProvider_ProvideLogsFragmentFactory$LogsFragmentSubcomponent {
      private LogsFragmentSubcomponentImpl(LogsFragmentModule logsFragmentModule,
          LogsFragment seedInstance) {
        this.logsFragmentModule = logsFragmentModule;
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(LogsFragment fragment) {
        // The helper's return value is dropped here. It is the same instance that was passed in.
        injectLogsFragment(fragment);
      }

      public final LogsFragment injectLogsFragment(LogsFragment instance) {
        // The view model is requested three times during this injection: here, inside getFactory()
        // and inside getLogsAdapter(). Each request calls the module again and nothing in this
        // class caches the result, so the field, the factory and the adapter each receive the
        // result of a separate call.
        LogsFragment_MembersInjector.injectLogsViewModel(instance, getLogsViewModel());
        LogsFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        LogsFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
        LogsFragment_MembersInjector.injectLogsAdapter(instance, getLogsAdapter());
        return instance;
      }

      public final LogsViewModel getLogsViewModel() {
        // Every call reads the data manager through the provider and builds a scheduler provider
        // from appModule. Each view model gets whatever those two return at that moment.
        return LogsFragmentModule_LogsViewModelFactory.proxyLogsViewModel(logsFragmentModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      /**
       * Wraps the view model from its own getLogsViewModel() call, separate from the one set on
       * the field.
       */
      public final ViewModelProvider.Factory getFactory() {
        return LogsFragmentModule_ProvideLogsViewModelFactory.proxyProvideLogsViewModel(logsFragmentModule, getLogsViewModel());
      }

      public final LinearLayoutManager getLinearLayoutManager() {
        // The layout manager is built from the fragment seeded into the builder, not from the
        // fragment passed to inject(). If inject() is given a different fragment, the layout
        // manager still comes from the seeded one.
        return LogsFragmentModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(logsFragmentModule, seedInstance);
      }

      public final LogsAdapter getLogsAdapter() {
        // The adapter takes its context from the component's context provider, not from the
        // fragment.
        return LogsFragmentModule_ProvideLogsAdapterFactory.proxyProvideLogsAdapter(logsFragmentModule, DaggerAppComponent.this.provideContextProvider.get(), getLogsViewModel());
      }

      /**
       * Kept only because the layout manager binding needs it.
       */
      public final LogsFragment seedInstance;

      public final LogsFragmentModule logsFragmentModule;
    }

    public final class OrderHistoryFragmentSubcomponentImpl implements OrderHistoryFragmentProvider_ProvideOrderHistoryFragmentFactory$OrderHistoryFragmentSubcomponent {
      private OrderHistoryFragmentSubcomponentImpl(OrderHistoryFragmentModule orderHistoryFragmentModule,
          OrderHistoryFragment seedInstance) {
        this.orderHistoryFragmentModule = orderHistoryFragmentModule;
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(OrderHistoryFragment fragment) {
        injectOrderHistoryFragment(fragment);
      }

      public final OrderHistoryFragment injectOrderHistoryFragment(OrderHistoryFragment instance) {
        // As with the logs fragment, the field, the factory and the adapter each get the view
        // model from a separate module call.
        OrderHistoryFragment_MembersInjector.injectOrderHistoryViewModel(instance, getOrderHistoryViewModel());
        OrderHistoryFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        OrderHistoryFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
        OrderHistoryFragment_MembersInjector.injectOrderHistoryAdapter(instance, getOrderHistoryAdapter());
        return instance;
      }

      public final OrderHistoryViewModel getOrderHistoryViewModel() {
        return OrderHistoryFragmentModule_OrderHistoryViewModelFactory.proxyOrderHistoryViewModel(orderHistoryFragmentModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return OrderHistoryFragmentModule_ProvideOrderHistoryViewModelFactory.proxyProvideOrderHistoryViewModel(orderHistoryFragmentModule, getOrderHistoryViewModel());
      }

      public final LinearLayoutManager getLinearLayoutManager() {
        // Built from the seeded fragment, whatever fragment inject() receives.
        return OrderHistoryFragmentModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(orderHistoryFragmentModule, seedInstance);
      }

      public final OrderHistoryAdapter getOrderHistoryAdapter() {
        // The adapter takes its context from the component's context provider, not from the
        // fragment.
        return OrderHistoryFragmentModule_ProvideOrderHistoryAdapterFactory.proxyProvideOrderHistoryAdapter(orderHistoryFragmentModule, DaggerAppComponent.this.provideContextProvider.get(), getOrderHistoryViewModel());
      }

      /**
       * Kept only because the layout manager binding needs it.
       */
      public final OrderHistoryFragment seedInstance;

      public final OrderHistoryFragmentModule orderHistoryFragmentModule;
    }

    public final class UserProfileFragmentSubcomponentImpl implements UserProfileFragmentProvider_ProvideUserProfileFragmentFactory$UserProfileFragmentSubcomponent {
      private UserProfileFragmentSubcomponentImpl(UserProfileFragmentModule userProfileFragmentModule,
          UserProfileFragment seedInstance) {
        // The seed fragment is not stored because no binding in this subcomponent reads it. This
        // screen gets no layout manager or adapter.
        this.userProfileFragmentModule = userProfileFragmentModule;
      }

      @Override
      public void inject(UserProfileFragment fragment) {
        injectUserProfileFragment(fragment);
      }

      public final UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
        // The field and the factory each get the view model from a separate module call.
        UserProfileFragment_MembersInjector.injectUserProfileViewModel(instance, getUserProfileViewModel());
        UserProfileFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }

      public final UserProfileViewModel getUserProfileViewModel() {
        return UserProfileFragmentModule_UserProfileViewModelFactory.proxyUserProfileViewModel(userProfileFragmentModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return UserProfileFragmentModule_ProvideUserProfileViewModelFactory.proxyProvideUserProfileViewModel(userProfileFragmentModule, getUserProfileViewModel());
      }

      public final UserProfileFragmentModule userProfileFragmentModule;
    }

    public final class StockwitsFragmentWOSSubcomponentImpl implements StockwitsFragmentProviderWOS_ProvideRssNewsFragmentFactory$StockwitsFragmentWOSSubcomponent {
      private StockwitsFragmentWOSSubcomponentImpl(StockwitsFragmentModuleWOS stockwitsFragmentModuleWOS,
          StockwitsFragmentWOS seedInstance) {
        // The seed fragment is not stored because no binding in this subcomponent reads it. There
        // is no layout manager or adapter to build from it.
        this.stockwitsFragmentModuleWOS = stockwitsFragmentModuleWOS;
      }

      @Override
      public void inject(StockwitsFragmentWOS fragment) {
        injectStockwitsFragmentWOS(fragment);
      }

      public final StockwitsFragmentWOS injectStockwitsFragmentWOS(StockwitsFragmentWOS instance) {
        // The field and the factory each get the view model from a separate module call.
        StockwitsFragmentWOS_MembersInjector.injectStockwitsViewModelWOS(instance, getStockwitsViewModelWOS());
        StockwitsFragmentWOS_MembersInjector.injectMViewModelFactory(instance, getFactory());
        return instance;
      }

      public final StockwitsViewModelWOS getStockwitsViewModelWOS() {
        return StockwitsFragmentModuleWOS_NewsViewModelFactory.proxyNewsViewModel(stockwitsFragmentModuleWOS, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return StockwitsFragmentModuleWOS_ProvideNewsViewModelFactory.proxyProvideNewsViewModel(stockwitsFragmentModuleWOS, getStockwitsViewModelWOS());
      }

      public final StockwitsFragmentModuleWOS stockwitsFragmentModuleWOS;
    }

    public final class ExchangeMessageFragmentSubcomponentImpl implements ExchangeMessageFragmentProvider_ProvideExchangeMessageFragmentFactory$ExchangeMessageFragmentSubcomponent {
      private ExchangeMessageFragmentSubcomponentImpl(
          ExchangeMessageFragmentModule exchangeMessageFragmentModule, ExchangeMessageFragment seedInstance) {
        this.exchangeMessageFragmentModule = exchangeMessageFragmentModule;
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(ExchangeMessageFragment fragment) {
        injectExchangeMessageFragment(fragment);
      }

      public final ExchangeMessageFragment injectExchangeMessageFragment(
          ExchangeMessageFragment instance) {
        // The field, the factory and the adapter each get the view model from a separate module
        // call, because each getter builds its own.
        ExchangeMessageFragment_MembersInjector.injectExchangeMessageViewModel(instance, getExchangeMessageViewModel());
        ExchangeMessageFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
        ExchangeMessageFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
        ExchangeMessageFragment_MembersInjector.injectExchangeMessageAdapter(instance, getExchangeMessageAdapter());
        return instance;
      }

      public final ExchangeMessageViewModel getExchangeMessageViewModel() {
        return ExchangeMessageFragmentModule_ExchangeMessageViewModelFactory.proxyExchangeMessageViewModel(exchangeMessageFragmentModule, DaggerAppComponent.this.provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
      }

      public final ViewModelProvider.Factory getFactory() {
        return ExchangeMessageFragmentModule_ProvideExchangeMessageViewModelFactory.proxyProvideExchangeMessageViewModel(exchangeMessageFragmentModule, getExchangeMessageViewModel());
      }

      public final LinearLayoutManager getLinearLayoutManager() {
        // Built from the seeded fragment, whatever fragment inject() receives.
        return ExchangeMessageFragmentModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(exchangeMessageFragmentModule, seedInstance);
      }

      public final ExchangeMessageAdapter getExchangeMessageAdapter() {
        // The adapter takes its context from the component's context provider, not from the
        // fragment.
        return ExchangeMessageFragmentModule_ProvideExchangeMessageAdapterFactory.proxyProvideExchangeMessageAdapter(exchangeMessageFragmentModule, DaggerAppComponent.this.provideContextProvider.get(), getExchangeMessageViewModel());
      }

      /**
       * Kept only because the layout manager binding needs it.
       */
      public final ExchangeMessageFragment seedInstance;

      public final ExchangeMessageFragmentModule exchangeMessageFragmentModule;
    }
  }
}
