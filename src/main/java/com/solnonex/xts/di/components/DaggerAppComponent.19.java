package com.solnonex.xts.di.components;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity$MainActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.marketsTab.newsStockwitch.NewsStockwitsTabFragment;
import com.solnonex.xts.view.marketsTab.newsStockwitch.NewsStockwitsTabFragment_MembersInjector;
import com.solnonex.xts.view.marketsTab.newsStockwitch.StockwitsTabFragmentModule;
import com.solnonex.xts.view.marketsTab.newsStockwitch.StockwitsTabFragmentModule_ProvidestockwitsTabViewModelFactory;
import com.solnonex.xts.view.marketsTab.newsStockwitch.StockwitsTabFragmentModule_StockwitsViewModelFactory;
import com.solnonex.xts.view.marketsTab.newsStockwitch.StockwitsTabFragmentProvider_ProvidestockwitsTabFragmentFactory$NewsStockwitsTabFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.newsStockwitch.StockwitsTabViewModel;
import com.solnonex.xts.view.marketsTab.stockwits.StockwitsFragment;
import com.solnonex.xts.view.marketsTab.stockwits.StockwitsFragmentModule;
import com.solnonex.xts.view.marketsTab.stockwits.StockwitsFragmentModule_NewsViewModelFactory;
import com.solnonex.xts.view.marketsTab.stockwits.StockwitsFragmentModule_ProvideNewsViewModelFactory;
import com.solnonex.xts.view.marketsTab.stockwits.StockwitsFragmentProvider_ProvideRssNewsFragmentFactory$StockwitsFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.stockwits.StockwitsFragment_MembersInjector;
import com.solnonex.xts.view.marketsTab.stockwits.StockwitsViewModel;
import com.solnonex.xts.view.order.complete.CompleteOrderFragment;
import com.solnonex.xts.view.order.complete.CompleteOrderFragmentModule;
import com.solnonex.xts.view.order.complete.CompleteOrderFragmentModule_CompleteOrderViewModelFactory;
import com.solnonex.xts.view.order.complete.CompleteOrderFragmentModule_ProvideCompleteOrderViewModelFactory;
import com.solnonex.xts.view.order.complete.CompleteOrderFragmentProvider_ProvideCompleteOrderFragmentFactory$CompleteOrderFragmentSubcomponent;
import com.solnonex.xts.view.order.complete.CompleteOrderFragment_MembersInjector;
import com.solnonex.xts.view.order.complete.CompleteOrderViewModel;
import com.solnonex.xts.view.order.orderBook.OrderBookExpandableAdapter;
import com.solnonex.xts.view.order.orderBook.OrderBookFragment;
import com.solnonex.xts.view.order.orderBook.OrderBookFragmentModule;
import com.solnonex.xts.view.order.orderBook.OrderBookFragmentModule_OrderBookViewModelFactory;
import com.solnonex.xts.view.order.orderBook.OrderBookFragmentModule_ProvideOrderBookExpandableAdapterFactory;
import com.solnonex.xts.view.order.orderBook.OrderBookFragmentModule_ProvideOrderBookViewModelFactory;
import com.solnonex.xts.view.order.orderBook.OrderBookFragmentProvider_ProvideOrderBookFragmentFactory$OrderBookFragmentSubcomponent;
import com.solnonex.xts.view.order.orderBook.OrderBookFragment_MembersInjector;
import com.solnonex.xts.view.order.orderBook.OrderBookViewModel;
import com.solnonex.xts.view.order.orderStatus.OrderStatusTabFragment;
import com.solnonex.xts.view.order.orderStatus.OrderStatusTabFragmentModule;
import com.solnonex.xts.view.order.orderStatus.OrderStatusTabFragmentModule_OrderStatusTabViewModelFactory;
import com.solnonex.xts.view.order.orderStatus.OrderStatusTabFragmentModule_ProvideOrderStatusTabViewModelFactory;
import com.solnonex.xts.view.order.orderStatus.OrderStatusTabFragmentProvider_ProvideOrderStatusTabFragmentFactory$OrderStatusTabFragmentSubcomponent;
import com.solnonex.xts.view.order.orderStatus.OrderStatusTabFragment_MembersInjector;
import com.solnonex.xts.view.order.orderStatus.OrderStatusTabViewModel;
import com.solnonex.xts.view.order.tradeBook.TradeBookExpandableAdapter;
import com.solnonex.xts.view.order.tradeBook.TradeBookFragment;
import com.solnonex.xts.view.order.tradeBook.TradeBookFragmentModule;
import com.solnonex.xts.view.order.tradeBook.TradeBookFragmentModule_ProvideTradeBookExpandableAdapterFactory;
import com.solnonex.xts.view.order.tradeBook.TradeBookFragmentModule_ProvideTradeBookViewModelFactory;
import com.solnonex.xts.view.order.tradeBook.TradeBookFragmentModule_TradeBookViewModelFactory;
import com.solnonex.xts.view.order.tradeBook.TradeBookFragmentProvider_ProvideTradeBookFragmentFactory$TradeBookFragmentSubcomponent;
import com.solnonex.xts.view.order.tradeBook.TradeBookFragment_MembersInjector;
import com.solnonex.xts.view.order.tradeBook.TradeBookViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Dagger component. It owns the app-level module and the providers that every fragment
 * subcomponent below reads from.
 */
public final class DaggerAppComponent implements AppComponent {

	/**
	 * Final and shared by all subcomponents. Each view model request passes it straight to the
	 * scheduler provider method, so that method runs again on every request.
	 */
	public final AppModule appModule;

	/**
	 * Read through get() each time an adapter is built. It must be assigned before any fragment
	 * with an adapter is injected, or the call fails on a null provider.
	 */
	public Provider<Context> provideContextProvider;

	/**
	 * Read through get() on every view model request. It must be assigned before any fragment
	 * below is injected.
	 */
	public Provider<DataManager> provideDataManagerProvider;

	/**
	 * The inner classes are non-static so they can read appModule and the two providers of the
	 * enclosing component directly. They hold no copies of their own.
	 */
	public final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {

	  /**
	   * Collects the fragment and an optional module before build(). The fragment is mandatory and
	   * the module is not.
	   */
	  public final class CompleteOrderFragmentSubcomponentBuilder extends CompleteOrderFragmentProvider_ProvideCompleteOrderFragmentFactory$CompleteOrderFragmentSubcomponent.Builder {
	    public CompleteOrderFragmentModule completeOrderFragmentModule;
	    public CompleteOrderFragment seedInstance;

	    private CompleteOrderFragmentSubcomponentBuilder() {}

	    /**
	     * Rejects null at once with a NullPointerException, so build() never sees an explicitly
	     * nulled fragment.
	     */
	    @Override
	    public void seedInstance(CompleteOrderFragment arg0) {
	      seedInstance = Preconditions.checkNotNull(arg0);
	    }

	    @Override
	    public CompleteOrderFragmentProvider_ProvideCompleteOrderFragmentFactory$CompleteOrderFragmentSubcomponent build() {
	      // When no module was supplied, a fresh one is created here. Each built subcomponent then
	      // owns its own module instance unless the caller passes a shared one.
	      if (completeOrderFragmentModule == null) {
	      completeOrderFragmentModule = new CompleteOrderFragmentModule();
	      }
	      // Fails with IllegalStateException if seedInstance() was never called. This runs after
	      // the module default, so a missing module alone never fails the build.
	      Preconditions.checkBuilderRequirement(seedInstance, CompleteOrderFragment.class);
	      return new CompleteOrderFragmentSubcomponentImpl(completeOrderFragmentModule, seedInstance);
	    }
	  }

	  public final class CompleteOrderFragmentSubcomponentImpl implements CompleteOrderFragmentProvider_ProvideCompleteOrderFragmentFactory$CompleteOrderFragmentSubcomponent {
	    public final CompleteOrderFragmentModule completeOrderFragmentModule;

	    /**
	     * Only the module is kept. The seed fragment is accepted but not stored, so inject() works
	     * on whatever instance it is handed.
	     */
	    private CompleteOrderFragmentSubcomponentImpl(CompleteOrderFragmentModule completeOrderFragmentModuleParam,
	        CompleteOrderFragment seedInstance) {
	      completeOrderFragmentModule = completeOrderFragmentModuleParam;
	    }

	    /**
	     * Goes back to the module method on every call and nothing here keeps the result. Two
	     * calls give two separate module calls, each with a fresh get() on the data manager
	     * provider.
	     */
	    public final CompleteOrderViewModel getCompleteOrderViewModel() {
	      return CompleteOrderFragmentModule_CompleteOrderViewModelFactory
	          .proxyCompleteOrderViewModel(
	              completeOrderFragmentModule,
	              provideDataManagerProvider.get(),
	              AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
	    }

	    /**
	     * Wraps the view model from its own getCompleteOrderViewModel() call. This is not the call
	     * whose result goes into the fragment field.
	     */
	    public final ViewModelProvider.Factory getFactory() {
	      return CompleteOrderFragmentModule_ProvideCompleteOrderViewModelFactory.proxyProvideCompleteOrderViewModel(
	          completeOrderFragmentModule, getCompleteOrderViewModel());
	    }

	    @Override
	    public void inject(CompleteOrderFragment arg0) {
	      injectCompleteOrderFragment(arg0);
	    }

	    /**
	     * Sets the view model field first and then the factory. Each gets its own view model call,
	     * so the fragment should not rely on the two being the same object unless the module
	     * returns a shared one.
	     */
	    public final CompleteOrderFragment injectCompleteOrderFragment(CompleteOrderFragment instance) {
	      CompleteOrderFragment_MembersInjector.injectCompleteOrderViewModel(instance, getCompleteOrderViewModel());
	      CompleteOrderFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
	      return instance;
	    }
	  }

	  /**
	   * Same layout as the complete-order subcomponent. It keeps the module, drops the seed
	   * fragment and resolves the view model on demand.
	   */
	  public final class StockwitsFragmentSubcomponentImpl implements StockwitsFragmentProvider_ProvideRssNewsFragmentFactory$StockwitsFragmentSubcomponent {
	    public final StockwitsFragmentModule stockwitsFragmentModule;

	    private StockwitsFragmentSubcomponentImpl(StockwitsFragmentModule stockwitsFragmentModuleParam,
	        StockwitsFragment seedInstance) {
	      stockwitsFragmentModule = stockwitsFragmentModuleParam;
	    }

	    /**
	     * Runs the module method again on each call with a fresh data manager and scheduler
	     * provider. No result is held here.
	     */
	    public final StockwitsViewModel getStockwitsViewModel() {
	      return StockwitsFragmentModule_NewsViewModelFactory.proxyNewsViewModel(
	          stockwitsFragmentModule,
	          provideDataManagerProvider.get(),
	          AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
	    }

	    /**
	     * Builds the factory around a view model from a separate getStockwitsViewModel() call.
	     */
	    public final ViewModelProvider.Factory getFactory() {
	      return StockwitsFragmentModule_ProvideNewsViewModelFactory.proxyProvideNewsViewModel(
	          stockwitsFragmentModule, getStockwitsViewModel());
	    }

	    @Override
	    public void inject(StockwitsFragment arg0) {
	      injectStockwitsFragment(arg0);
	    }

	    /**
	     * Fills the view model field, then the factory field. Each one makes its own view model
	     * call.
	     */
	    public final StockwitsFragment injectStockwitsFragment(StockwitsFragment instance) {
	      StockwitsFragment_MembersInjector.injectStockwitsViewModel(instance, getStockwitsViewModel());
	      StockwitsFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
	      return instance;
	    }
	  }

	  /**
	   * Same contract as the other builders. The fragment is required, and the module falls back
	   * to a new instance inside build().
	   */
	  public final class OrderBookFragmentSubcomponentBuilder extends OrderBookFragmentProvider_ProvideOrderBookFragmentFactory$OrderBookFragmentSubcomponent.Builder {
	    public OrderBookFragmentModule orderBookFragmentModule;
	    public OrderBookFragment seedInstance;

	    private OrderBookFragmentSubcomponentBuilder() {}

	    @Override
	    public void seedInstance(OrderBookFragment arg0) {
	      seedInstance = Preconditions.checkNotNull(arg0);
	    }

	    @Override
	    public OrderBookFragmentProvider_ProvideOrderBookFragmentFactory$OrderBookFragmentSubcomponent build() {
	      // Without a supplied module, every build() creates its own OrderBookFragmentModule.
	      if (orderBookFragmentModule == null) {
	      orderBookFragmentModule = new OrderBookFragmentModule();
	      }
	      // Throws IllegalStateException when seedInstance() was skipped.
	      Preconditions.checkBuilderRequirement(seedInstance, OrderBookFragment.class);
	      return new OrderBookFragmentSubcomponentImpl(orderBookFragmentModule, seedInstance);
	    }
	  }

	  public final class OrderBookFragmentSubcomponentImpl implements OrderBookFragmentProvider_ProvideOrderBookFragmentFactory$OrderBookFragmentSubcomponent {
	    public final OrderBookFragmentModule orderBookFragmentModule;

	    private OrderBookFragmentSubcomponentImpl(OrderBookFragmentModule orderBookFragmentModuleParam,
	        OrderBookFragment seedInstance) {
	      orderBookFragmentModule = orderBookFragmentModuleParam;
	    }

	    /**
	     * The adapter needs the app context and a view model. The view model comes from yet
	     * another getOrderBookViewModel() call, not from the one placed in the fragment field.
	     */
	    public final OrderBookExpandableAdapter getOrderBookExpandableAdapter() {
	      return OrderBookFragmentModule_ProvideOrderBookExpandableAdapterFactory
	          .proxyProvideOrderBookExpandableAdapter(
	              orderBookFragmentModule, provideContextProvider.get(), getOrderBookViewModel());
	    }

	    /**
	     * Runs the module method on every call. One injection reaches it three times: once for the
	     * field, once inside getFactory() and once inside the adapter.
	     */
	    public final OrderBookViewModel getOrderBookViewModel() {
	      return OrderBookFragmentModule_OrderBookViewModelFactory
	          .proxyOrderBookViewModel(
	              orderBookFragmentModule,
	              provideDataManagerProvider.get(),
	              AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
	    }

	    public final ViewModelProvider.Factory getFactory() {
	      return OrderBookFragmentModule_ProvideOrderBookViewModelFactory.proxyProvideOrderBookViewModel(
	          orderBookFragmentModule, getOrderBookViewModel());
	    }

	    @Override
	    public void inject(OrderBookFragment arg0) {
	      injectOrderBookFragment(arg0);
	    }

	    /**
	     * Injects in this order: view model, factory, adapter. Each step resolves its own
	     * dependencies, so no step reads a field set by an earlier one.
	     */
	    public final OrderBookFragment injectOrderBookFragment(OrderBookFragment instance) {
	      OrderBookFragment_MembersInjector.injectOrderBookViewModel(instance, getOrderBookViewModel());
	      OrderBookFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
	      OrderBookFragment_MembersInjector.injectOrderBookExpandableAdapter(instance, getOrderBookExpandableAdapter());
	      return instance;
	    }
	  }

	  /**
	   * Builder for NewsStockwitsTabFragment. The module is optional and the fragment is required.
	   */
	  public final class NewsStockwitsTabFragmentSubcomponentBuilder extends StockwitsTabFragmentProvider_ProvidestockwitsTabFragmentFactory$NewsStockwitsTabFragmentSubcomponent.Builder {
	    public NewsStockwitsTabFragment seedInstance;
	    public StockwitsTabFragmentModule stockwitsTabFragmentModule;

	    private NewsStockwitsTabFragmentSubcomponentBuilder() {}

	    @Override
	    public void seedInstance(NewsStockwitsTabFragment arg0) {
	      seedInstance = Preconditions.checkNotNull(arg0);
	    }

	    @Override
	    public StockwitsTabFragmentProvider_ProvidestockwitsTabFragmentFactory$NewsStockwitsTabFragmentSubcomponent build() {
	      // Falls back to a new StockwitsTabFragmentModule when none was supplied.
	      if (stockwitsTabFragmentModule == null) {
	      stockwitsTabFragmentModule = new StockwitsTabFragmentModule();
	      }
	      Preconditions.checkBuilderRequirement(seedInstance, NewsStockwitsTabFragment.class);
	      return new NewsStockwitsTabFragmentSubcomponentImpl(stockwitsTabFragmentModule, seedInstance);
	    }
	  }

	  public final class NewsStockwitsTabFragmentSubcomponentImpl implements StockwitsTabFragmentProvider_ProvidestockwitsTabFragmentFactory$NewsStockwitsTabFragmentSubcomponent {
	    public final StockwitsTabFragmentModule stockwitsTabFragmentModule;

	    private NewsStockwitsTabFragmentSubcomponentImpl(StockwitsTabFragmentModule stockwitsTabFragmentModuleParam,
	        NewsStockwitsTabFragment seedInstance) {
	      stockwitsTabFragmentModule = stockwitsTabFragmentModuleParam;
	    }

	    /**
	     * The module method runs again on every call, each time with a fresh data manager from the
	     * provider.
	     */
	    public final StockwitsTabViewModel getStockwitsTabViewModel() {
	      return StockwitsTabFragmentModule_StockwitsViewModelFactory
	          .proxyStockwitsViewModel(
	              stockwitsTabFragmentModule,
	              provideDataManagerProvider.get(),
	              AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
	    }

	    /**
	     * The factory gets its view model from a separate getStockwitsTabViewModel() call.
	     */
	    public final ViewModelProvider.Factory getFactory() {
	      return StockwitsTabFragmentModule_ProvidestockwitsTabViewModelFactory
	          .proxyProvidestockwitsTabViewModel(stockwitsTabFragmentModule, getStockwitsTabViewModel());
	    }

	    @Override
	    public void inject(NewsStockwitsTabFragment arg0) {
	      injectNewsStockwitsTabFragment(arg0);
	    }

	    /**
	     * Two view model calls per injection: one for the field and one inside getFactory().
	     */
	    public final NewsStockwitsTabFragment injectNewsStockwitsTabFragment(NewsStockwitsTabFragment instance) {
	      NewsStockwitsTabFragment_MembersInjector.injectStockwitsTabViewModel(instance, getStockwitsTabViewModel());
	      NewsStockwitsTabFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
	      return instance;
	    }
	  }

	  /**
	   * Builder for TradeBookFragment. It follows the same null and requirement checks as the
	   * order book builder.
	   */
	  public final class TradeBookFragmentSubcomponentBuilder extends TradeBookFragmentProvider_ProvideTradeBookFragmentFactory$TradeBookFragmentSubcomponent.Builder {
	    public TradeBookFragment seedInstance;
	    public TradeBookFragmentModule tradeBookFragmentModule;

	    private TradeBookFragmentSubcomponentBuilder() {}

	    @Override
	    public void seedInstance(TradeBookFragment arg0) {
	      seedInstance = Preconditions.checkNotNull(arg0);
	    }

	    @Override
	    public TradeBookFragmentProvider_ProvideTradeBookFragmentFactory$TradeBookFragmentSubcomponent build() {
	      // A new TradeBookFragmentModule is made when the caller set none.
	      if (tradeBookFragmentModule == null) {
	      tradeBookFragmentModule = new TradeBookFragmentModule();
	      }
	      Preconditions.checkBuilderRequirement(seedInstance, TradeBookFragment.class);
	      return new TradeBookFragmentSubcomponentImpl(tradeBookFragmentModule, seedInstance);
	    }
	  }

	  public final class TradeBookFragmentSubcomponentImpl implements TradeBookFragmentProvider_ProvideTradeBookFragmentFactory$TradeBookFragmentSubcomponent {
	    public final TradeBookFragmentModule tradeBookFragmentModule;

	    private TradeBookFragmentSubcomponentImpl(TradeBookFragmentModule tradeBookFragmentModuleParam,
	        TradeBookFragment seedInstance) {
	      tradeBookFragmentModule = tradeBookFragmentModuleParam;
	    }

	    /**
	     * As with the order book, the adapter is built around its own getTradeBookViewModel() call
	     * and needs provideContextProvider to be set.
	     */
	    public final TradeBookExpandableAdapter getTradeBookExpandableAdapter() {
	      return TradeBookFragmentModule_ProvideTradeBookExpandableAdapterFactory
	          .proxyProvideTradeBookExpandableAdapter(
	              tradeBookFragmentModule, provideContextProvider.get(), getTradeBookViewModel());
	    }

	    /**
	     * One injection calls this three times: for the field, the factory and the adapter.
	     * Nothing here caches the result.
	     */
	    public final TradeBookViewModel getTradeBookViewModel() {
	      return TradeBookFragmentModule_TradeBookViewModelFactory
	          .proxyTradeBookViewModel(
	              tradeBookFragmentModule,
	              provideDataManagerProvider.get(),
	              AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
	    }

	    public final ViewModelProvider.Factory getFactory() {
	      return TradeBookFragmentModule_ProvideTradeBookViewModelFactory.proxyProvideTradeBookViewModel(
	          tradeBookFragmentModule, getTradeBookViewModel());
	    }

	    @Override
	    public void inject(TradeBookFragment arg0) {
	      injectTradeBookFragment(arg0);
	    }

	    /**
	     * Fills the view model, then the factory, then the adapter. No step depends on a field set
	     * by an earlier one.
	     */
	    public final TradeBookFragment injectTradeBookFragment(TradeBookFragment instance) {
	      TradeBookFragment_MembersInjector.injectTradeBookViewModel(instance, getTradeBookViewModel());
	      TradeBookFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
	      TradeBookFragment_MembersInjector.injectTradeBookExpandableAdapter(instance, getTradeBookExpandableAdapter());
	      return instance;
	    }
	  }

	  /**
	   * Builder for OrderStatusTabFragment with the same checks. The module is defaulted and the
	   * fragment is required.
	   */
	  public final class OrderStatusTabFragmentSubcomponentBuilder extends OrderStatusTabFragmentProvider_ProvideOrderStatusTabFragmentFactory$OrderStatusTabFragmentSubcomponent.Builder {
	    public OrderStatusTabFragmentModule orderStatusTabFragmentModule;
	    public OrderStatusTabFragment seedInstance;

	    private OrderStatusTabFragmentSubcomponentBuilder() {}

	    @Override
	    public void seedInstance(OrderStatusTabFragment arg0) {
	      seedInstance = Preconditions.checkNotNull(arg0);
	    }

	    @Override
	    public OrderStatusTabFragmentProvider_ProvideOrderStatusTabFragmentFactory$OrderStatusTabFragmentSubcomponent build() {
	      // Without a supplied module, each build() gets a fresh OrderStatusTabFragmentModule.
	      if (orderStatusTabFragmentModule == null) {
	      orderStatusTabFragmentModule = new OrderStatusTabFragmentModule();
	      }
	      Preconditions.checkBuilderRequirement(seedInstance, OrderStatusTabFragment.class);
	      return new OrderStatusTabFragmentSubcomponentImpl(orderStatusTabFragmentModule, seedInstance);
	    }
	  }

	  public final class OrderStatusTabFragmentSubcomponentImpl implements OrderStatusTabFragmentProvider_ProvideOrderStatusTabFragmentFactory$OrderStatusTabFragmentSubcomponent {
	    public final OrderStatusTabFragmentModule orderStatusTabFragmentModule;

	    private OrderStatusTabFragmentSubcomponentImpl(OrderStatusTabFragmentModule orderStatusTabFragmentModuleParam,
	        OrderStatusTabFragment seedInstance) {
	      orderStatusTabFragmentModule = orderStatusTabFragmentModuleParam;
	    }

	    /**
	     * Calls the module method anew each time with a fresh data manager and scheduler provider.
	     */
	    public final OrderStatusTabViewModel getOrderStatusTabViewModel() {
	      return OrderStatusTabFragmentModule_OrderStatusTabViewModelFactory
	          .proxyOrderStatusTabViewModel(
	              orderStatusTabFragmentModule,
	              provideDataManagerProvider.get(),
	              AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
	    }

	    /**
	     * Wraps a view model from a separate getOrderStatusTabViewModel() call.
	     */
	    public final ViewModelProvider.Factory getFactory() {
	      return OrderStatusTabFragmentModule_ProvideOrderStatusTabViewModelFactory
	          .proxyProvideOrderStatusTabViewModel(
	              orderStatusTabFragmentModule, getOrderStatusTabViewModel());
	    }

	    @Override
	    public void inject(OrderStatusTabFragment arg0) {
	      injectOrderStatusTabFragment(arg0);
	    }

	    /**
	     * Sets the view model field, then the factory. Each resolves its own view model.
	     */
	    public final OrderStatusTabFragment injectOrderStatusTabFragment(OrderStatusTabFragment instance) {
	      OrderStatusTabFragment_MembersInjector.injectOrderStatusTabViewModel(instance, getOrderStatusTabViewModel());
	      OrderStatusTabFragment_MembersInjector.injectMViewModelFactory(instance, getFactory());
	      return instance;
	    }
	  }
	}
}
