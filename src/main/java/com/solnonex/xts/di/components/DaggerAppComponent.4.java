package com.solnonex.xts.di.components;

import androidx.fragment.app.Fragment;
import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity$MainActivitySubcomponent;
import com.solnonex.xts.di.modules.AppModule;
import com.solnonex.xts.di.modules.AppModule_ProvideSchedulerProviderFactory;
import com.solnonex.xts.view.aboutUs.AboutUsFragmentProvider_ProvideAboutUsFragmentFactory$AboutUsFragmentSubcomponent;
import com.solnonex.xts.view.alert.AlertTabFragmentProvider_ProvideAlertTabFragmentFactory$AlertTabFragmentSubcomponent;
import com.solnonex.xts.view.alert.alertList.AlertListFragmentProvider_ProvideAlertListFragmentFactory$AlertListFragmentSubcomponent;
import com.solnonex.xts.view.alert.indexAlert.IndexAlertFragmentProvider_ProvideIndexAlertFragmentFactory$IndexAlertFragmentSubcomponent;
import com.solnonex.xts.view.alert.securityAlert.SecurityAlertFragmentProvider_ProvideSecurityAlertFragmentFactory$SecurityAlertFragmentSubcomponent;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabFragmentProvider_ProvideApiKeysFragmentFactory$ApiKeysTabFragmentSubcomponent;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveKeys.InteractiveKeysFragmentProvider_ProvideApiKeysFragmentFactory$InteractiveKeysFragmentSubcomponent;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveMoreDetails.InteractiveMoreDetailsFragmentProvider_ProvideApiKeysFragmentFactory$InteractiveMoreDetailsFragmentSubcomponent;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataKeys.MarketDataKeysFragmentProvider_ProvideApiKeysFragmentFactory$MarketDataKeysFragmentSubcomponent;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataMoreDetails.MarketDataMoreDetailsFragmentProvider_ProvideApiKeysFragmentFactory$MarketDataMoreDetailsFragmentSubcomponent;
import com.solnonex.xts.view.apiKeyModuleNew.createKeys.CreateKeyFragmentProvider_ProvideApiKeysFragmentFactory$CreateKeyFragmentSubcomponent;
import com.solnonex.xts.view.balance.BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent;
import com.solnonex.xts.view.brokerSubscription.BrokerSubscriptionProvider_ProvideBrokerSubscriptionFragmentFactory$BrokerSubscriptionFragmentSubcomponent;
import com.solnonex.xts.view.dashboard.DashBoardFragmentProvider_ProvideDashBoardFragmentFactory$DashBoardFragmentSubcomponent;
import com.solnonex.xts.view.defaultSetting.DefaultSettingFragmentProvider_ProvideDefaultSettingFragmentFactory$DefaultSettingFragmentSubcomponent;
import com.solnonex.xts.view.exchangeMessage.ExchangeMessageFragmentProvider_ProvideExchangeMessageFragmentFactory$ExchangeMessageFragmentSubcomponent;
import com.solnonex.xts.view.feedback.FeedbackFragmentProvider_ProvideFeedbackFragmentFactory$FeedbackFragmentSubcomponent;
import com.solnonex.xts.view.fundTransfer.FundTransferTabFragmentProvider_ProvideFundTransferTabFragmentFactory$FundTransferTabFragmentSubcomponent;
import com.solnonex.xts.view.fundTransfer.payin.PayInFragmentProvider_ProvidePayInFragmentFactory$PayInFragmentSubcomponent;
import com.solnonex.xts.view.fundTransfer.payin.payment.PaymentFragmentProvider_ProvidePaymentFragmentFactory$PaymentFragmentSubcomponent;
import com.solnonex.xts.view.fundTransfer.payout.PayOutFragmentProvider_ProvidePayOutFragmentFactory$PayOutFragmentSubcomponent;
import com.solnonex.xts.view.fundTransfer.status.StatusFragmentProvider_ProvideStatusFragmentFactory$StatusFragmentSubcomponent;
import com.solnonex.xts.view.fundamentals.FundamentalTabFragmentProvider_ProvideFundTransferTabFragmentFactory$FundamentalTabFragmentSubcomponent;
import com.solnonex.xts.view.fundamentals.corpActions.CorpActionsFragmentProvider_ProvideCorpActionFragmentFactory$CorpActionsFragmentSubcomponent;
import com.solnonex.xts.view.fundamentals.financials.FinancialFragmentProvider_ProvideFundTransferTabFragmentFactory$FinancialsFragmentSubcomponent;
import com.solnonex.xts.view.fundamentals.news.NewsFundamentalFragmentProvider_ProvideNewsFragmentFactory$NewsFundamentalFragmentSubcomponent;
import com.solnonex.xts.view.fundamentals.overview.OverviewFragmentProvider_ProvideOverviewFragmentFactory$OverviewFragmentSubcomponent;
import com.solnonex.xts.view.fundamentals.peerComparison.PeerComparisonFragmentProvider_ProvideNewsFragmentFactory$PeerComparisonFragmentSubcomponent;
import com.solnonex.xts.view.fundamentals.priceInfo.PriceInfoFragmentProvider_ProvidePriceInfoFragmentFactory$PriceInfoFragmentSubcomponent;
import com.solnonex.xts.view.fundamentals.shareHoldings.ShareHoldingFragmentProvider_ProvideShareHoldingFragmentFactory$ShareHoldingFragmentSubcomponent;
import com.solnonex.xts.view.futureCalculator.FutureCalculatorFragmentProvider_ProvideFutureCalculatorFragmentFactory$FutureCalculatorFragmentSubcomponent;
import com.solnonex.xts.view.holding.authorization.authorizationWebView.AuthWebViewFragmentProvider_ProvideAuthWebViewFragmentFactory$AuthWebViewFragmentSubcomponent;
import com.solnonex.xts.view.holidayCalendar.HolidayCalendarFragmentProvider_ProvideHolidayCalendarFragmentFactory$HolidayCalendarFragmentSubcomponent;
import com.solnonex.xts.view.impLinks.ImpLinksFragmentProvider_ProvideImpLinksFragmentFactory$ImpLinksFragmentSubcomponent;
import com.solnonex.xts.view.ipo.IPOFragmentProvider_ProvideIPOFragmentFactory$IPOFragmentSubcomponent;
import com.solnonex.xts.view.ladder.LadderFragmentProvider_ProvideLadderFragmentFactory$LadderFragmentSubcomponent;
import com.solnonex.xts.view.login.changePass.ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent;
import com.solnonex.xts.view.login.openAc.OpenAccountFragmentProvider_ProvideOpenAccountFragmentFactory$OpenAccountFragmentSubcomponent;
import com.solnonex.xts.view.main.MainActivity;
import com.solnonex.xts.view.main.MainActivityModule;
import com.solnonex.xts.view.main.MainActivityModule_ProvideMainViewModelFactory;
import com.solnonex.xts.view.main.MainViewModel;
import com.solnonex.xts.view.main.mainTab.MainTabFragmentProvider_ProvideMainTabFragmentFactory$MainTabFragmentSubcomponent;
import com.solnonex.xts.view.marketWatch.WatchListFragmentProvider_ProvideWatchListFragmentFactory$WatchListFragmentSubcomponent;
import com.solnonex.xts.view.marketWatch.add.AddWatchListFragmentProvider_ProvideAddWatchListFragmentFactory$AddWatchListFragmentSubcomponent;
import com.solnonex.xts.view.marketWatch.edit.EditWatchListFragmentProvider_ProvideEditWatchListFragmentFactory$EditWatchListFragmentSubcomponent;
import com.solnonex.xts.view.marketWatch.manage.ManageWatchListFragmentProvider_ProvideManageWatchListFragmentFactory$ManageWatchListFragmentSubcomponent;
import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchlistTabFragmentProvider_ProvideWatchlistTabFragmentFactory$WatchListTabFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.MarketsTabFragmentProvider_ProvideMarketsTabFragmentFactory$MarketsTabFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.events.EventsFragmentProvider_ProvideEventsFragmentFactory$EventsFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.indices.IndicesFragmentProvider_ProvideIndicesFragmentFactory$IndicesFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.indices.detailIndices.DetailIndicesFragmentProvider_ProvideIndicesFragmentFactory$DetailIndicesFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesFragmentProvider_ProvideIndicesManageFragmentFactory$IndianIndicesFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.market.MarketFragmentProvider_ProvideMarketFragmentFactory$MarketFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.marketIndices.MarketIndicesFragmentProvider_ProvideMarketIndicesFragmentFactory$MarketIndicesFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.marketOverview.MarketOverviewFragmentProvider_ProvideMarketOverviewFragmentFactory$MarketOverviewFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.newsStockwitch.StockwitsTabFragmentProvider_ProvidestockwitsTabFragmentFactory$NewsStockwitsTabFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.sector.SectorFragmentProvider_ProvideSectorFragmentFactory$SectorFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.stockwits.StockwitsFragmentProvider_ProvideRssNewsFragmentFactory$StockwitsFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.stockwitsWithoutswip.StockwitsFragmentProviderWOS_ProvideRssNewsFragmentFactory$StockwitsFragmentWOSSubcomponent;
import com.solnonex.xts.view.news.NewsFragmentProvider_ProvideNewsFragmentFactory$NewsFragmentSubcomponent;
import com.solnonex.xts.view.news.rssNews.RssNewsFragmentProvider_ProvideRssNewsFragmentFactory$RssNewsFragmentSubcomponent;
import com.solnonex.xts.view.notification.NotificationFragmentProvider_ProvideNotificationFragmentFactory$NotificationFragmentSubcomponent;
import com.solnonex.xts.view.optionCalculator.OptionCalculatorFragmentProvider_ProvideOptionCalFragmentFactory$OptionCalculatorFragmentSubcomponent;
import com.solnonex.xts.view.order.PlaceOrderFragmentProvider_ProvidePlaceOrderFragmentFactory$PlaceOrderFragmentSubcomponent;
import com.solnonex.xts.view.order.basketOrder.basketList.BasketListProvider_ProvideBasketListFragmentFactory$BasketListFragmentSubcomponent;
import com.solnonex.xts.view.order.basketOrder.basketPlaceOrder.BasketOrderFragmentProvider_ProvideBasketOrderFragmentFactory$BasketOrderFragmentSubcomponent;
import com.solnonex.xts.view.order.basketOrder.basketScrips.BasketScripListProvider_ProvideBasketScripFragmentFactory$BasketScripFragmentSubcomponent;
import com.solnonex.xts.view.order.complete.CompleteOrderFragmentProvider_ProvideCompleteOrderFragmentFactory$CompleteOrderFragmentSubcomponent;
import com.solnonex.xts.view.order.gtt.GTTBookFragmentProvider_ProvideGTTBookFragmentFactory$GTTBookFragmentSubcomponent;
import com.solnonex.xts.view.order.gtt.gttOrder.GTTOrderFragmentProvider_ProvideGTTOrderFragmentFactory$GTTOrderFragmentSubcomponent;
import com.solnonex.xts.view.order.history.OrderHistoryFragmentProvider_ProvideOrderHistoryFragmentFactory$OrderHistoryFragmentSubcomponent;
import com.solnonex.xts.view.order.logs.LogsFragmentProvider_ProvideLogsFragmentFactory$LogsFragmentSubcomponent;
import com.solnonex.xts.view.order.orderBook.OrderBookFragmentProvider_ProvideOrderBookFragmentFactory$OrderBookFragmentSubcomponent;
import com.solnonex.xts.view.order.orderStatus.OrderStatusTabFragmentProvider_ProvideOrderStatusTabFragmentFactory$OrderStatusTabFragmentSubcomponent;
import com.solnonex.xts.view.order.spread.SpreadFragmentProvider_ProvidePlaceOrderFragmentFactory$SpreadFragmentSubcomponent;
import com.solnonex.xts.view.order.spread.searchSpread.AddSpreadScriptOrContractFragmentProvider_ProvideAddSpreadScriptOrContractFragmentFactory$AddSpreadScriptOrContractFragmentSubcomponent;
import com.solnonex.xts.view.order.spread.spreadBook.SpreadBookFragmentProvider_ProvideSpreadBookFragmentFactory$SpreadBookFragmentSubcomponent;
import com.solnonex.xts.view.order.tradeBook.TradeBookFragmentProvider_ProvideTradeBookFragmentFactory$TradeBookFragmentSubcomponent;
import com.solnonex.xts.view.payOff.PayOffFragmentProvider_ProvidePayOffFragmentFactory$PayOffFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragmentProvider_ProvidePositionHoldingTabFragmentFactory$PositionHoldingTabFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.holding.HoldingFragmentProvider_ProvideHoldingFragmentFactory$HoldingFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.holding.authorization.AuthorizationFragmentProvider_ProvidAuthorizationFragmentFactory$AuthorizationFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.holding.revocate.AuthorizedDataFragmentProvider_ProvideAuthorizedDataFragmentFactory$AuthorizedDataFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsFragmentProvider_ProvidePositionsFragmentFactory$ChildPositionsFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionFragmentProvider_ProvideDayPositionFragmentFactory$DayPositionFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.positions.netPosition.NetPositionFragmentProvider_ProvideNetPositionFragmentFactory$NetPositionFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.positions.positionTab.PositionTabFragmentProvider_ProvidePositionTabFragmentFactory$PositionTabFragmentSubcomponent;
import com.solnonex.xts.view.positionSummary.PositionSummaryFragmentProvider_ProvidePositionSummaryFragmentFactory$PositionSummaryFragmentSubcomponent;
import com.solnonex.xts.view.positionSummary.daywise.DaywisePosFragmentProvider_ProvideDaywiseFragmentFactory$DaywisePosSummaryFragmentSubcomponent;
import com.solnonex.xts.view.positionSummary.netwise.NetwisePosFragmentProvider_ProvideNetwisePosSummaryFragmentFactory$NetwisePosSummaryFragmentSubcomponent;
import com.solnonex.xts.view.quotes.QuoteFragmentProvider_ProvideQuoteFragmentFactory$QuoteFragmentSubcomponent;
import com.solnonex.xts.view.quotes.optionChain.OptionChainFragmentProvider_ProvidOptionChainFragmentFactory$OptionChainFragmentSubcomponent;
import com.solnonex.xts.view.referAndEarn.referAndEarnMain.ReferAndEarnFragmentProvider_ProvideReferAndEarnFragmentFactory$ReferAndEarnFragmentSubcomponent;
import com.solnonex.xts.view.referAndEarn.referralRewards.ReferralRewardsFragmentProvider_ProvidReferralRewardsFragmentFactory$ReferralRewardsFragmentSubcomponent;
import com.solnonex.xts.view.scanner.ScannerFragmentProvider_ProvideHolidayCalendarFragmentFactory$ScannerFragmentSubcomponent;
import com.solnonex.xts.view.scanner.scannerDetail.ScannerDetailFragmentProvider_ProvideScannerDetailFragmentFactory$ScannerDetailFragmentSubcomponent;
import com.solnonex.xts.view.scanner.scannerTabs.ScannerTabsFragmentProvider_ProvideScannerTabsFragmentFactory$ScannerTabsFragmentSubcomponent;
import com.solnonex.xts.view.search.AddScriptOrContractFragmentProvider_ProvideAddScriptOrContractFragmentFactory$AddScriptOrContractFragmentSubcomponent;
import com.solnonex.xts.view.sipOrder.SipFragmentProvider_ProvideSipFragmentFactory$SipFragmentSubcomponent;
import com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookFragmentProvider_ProvideSipOrderBookFragmentFactory$SipOrderBookFragmentSubcomponent;
import com.solnonex.xts.view.spanCalculator.SpanCalculatorFragmentProvider_ProvideSpanCalculatorFragmentFactory$SpanCalculatorFragmentSubcomponent;
import com.solnonex.xts.view.userProfile.UserProfileFragmentProvider_ProvideUserProfileFragmentFactory$UserProfileFragmentSubcomponent;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root component. It holds the application module and the data manager provider that each
 * MainActivity subcomponent reads when it builds a view model.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Final, so every view model built through this component gets its scheduler provider from the
   * same module instance.
   */
  public final AppModule appModule;

  /**
   * Public and not final, so it can be replaced after construction. getMainViewModel reads its
   * current value on each call, so a replacement changes which data manager later view models
   * receive and leaves earlier ones unchanged.
   */
  public Provider<DataManager> provideDataManagerProvider;

  /**
   * Subcomponent for one MainActivity. It keeps a builder provider for each fragment screen the
   * activity can host and resolves fragment injection through them.
   */
  public final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {
    /**
     * Set once for the life of this subcomponent; here it is used only to produce the main view
     * model.
     */
    public final MainActivityModule mainActivityModule;

    /**
     * Each field in this block holds a provider of a builder, not a built subcomponent. Nothing
     * for that fragment exists until get is called during injection.
     */
    public Provider<DashBoardFragmentProvider_ProvideDashBoardFragmentFactory$DashBoardFragmentSubcomponent.Builder> dashBoardFragmentSubcomponentBuilderProvider;

    public Provider<DayPositionFragmentProvider_ProvideDayPositionFragmentFactory$DayPositionFragmentSubcomponent.Builder> dayPositionFragmentSubcomponentBuilderProvider;

    public Provider<CompleteOrderFragmentProvider_ProvideCompleteOrderFragmentFactory$CompleteOrderFragmentSubcomponent.Builder> completeOrderFragmentSubcomponentBuilderProvider;

    public Provider<AddWatchListFragmentProvider_ProvideAddWatchListFragmentFactory$AddWatchListFragmentSubcomponent.Builder> addWatchListFragmentSubcomponentBuilderProvider;

    public Provider<AddScriptOrContractFragmentProvider_ProvideAddScriptOrContractFragmentFactory$AddScriptOrContractFragmentSubcomponent.Builder> addScriptOrContractFragmentSubcomponentBuilderProvider;

    public Provider<ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent.Builder> changePasswordFragmentSubcomponentBuilderProvider;

    public Provider<ChildPositionsFragmentProvider_ProvidePositionsFragmentFactory$ChildPositionsFragmentSubcomponent.Builder> childPositionsFragmentSubcomponentBuilderProvider;

    public Provider<BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent.Builder> balanceFragmentSubcomponentBuilderProvider;

    public Provider<ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent.Builder> changeTwoFaAnsFragmentSubcomponentBuilderProvider;

    public Provider<AuthWebViewFragmentProvider_ProvideAuthWebViewFragmentFactory$AuthWebViewFragmentSubcomponent.Builder> authWebViewFragmentSubcomponentBuilderProvider;

    public Provider<AuthorizationFragmentProvider_ProvidAuthorizationFragmentFactory$AuthorizationFragmentSubcomponent.Builder> authorizationFragmentSubcomponentBuilderProvider;

    public Provider<AboutUsFragmentProvider_ProvideAboutUsFragmentFactory$AboutUsFragmentSubcomponent.Builder> aboutUsFragmentSubcomponentBuilderProvider;

    public Provider<BrokerSubscriptionProvider_ProvideBrokerSubscriptionFragmentFactory$BrokerSubscriptionFragmentSubcomponent.Builder> brokerSubscriptionFragmentSubcomponentBuilderProvider;

    public Provider<AlertTabFragmentProvider_ProvideAlertTabFragmentFactory$AlertTabFragmentSubcomponent.Builder> alertTabFragmentSubcomponentBuilderProvider;

    public Provider<AlertListFragmentProvider_ProvideAlertListFragmentFactory$AlertListFragmentSubcomponent.Builder> alertListFragmentSubcomponentBuilderProvider;

    public Provider<BasketListProvider_ProvideBasketListFragmentFactory$BasketListFragmentSubcomponent.Builder> basketListFragmentSubcomponentBuilderProvider;

    public Provider<BasketOrderFragmentProvider_ProvideBasketOrderFragmentFactory$BasketOrderFragmentSubcomponent.Builder> basketOrderFragmentSubcomponentBuilderProvider;

    public Provider<BasketScripListProvider_ProvideBasketScripFragmentFactory$BasketScripFragmentSubcomponent.Builder> basketScripFragmentSubcomponentBuilderProvider;

    public Provider<AuthorizedDataFragmentProvider_ProvideAuthorizedDataFragmentFactory$AuthorizedDataFragmentSubcomponent.Builder> authorizedDataFragmentSubcomponentBuilderProvider;

    public Provider<CorpActionsFragmentProvider_ProvideCorpActionFragmentFactory$CorpActionsFragmentSubcomponent.Builder> corpActionsFragmentSubcomponentBuilderProvider;

    public Provider<ApiKeysTabFragmentProvider_ProvideApiKeysFragmentFactory$ApiKeysTabFragmentSubcomponent.Builder> apiKeysTabFragmentSubcomponentBuilderProvider;

    public Provider<CreateKeyFragmentProvider_ProvideApiKeysFragmentFactory$CreateKeyFragmentSubcomponent.Builder> createKeyFragmentSubcomponentBuilderProvider;

    public Provider<AddSpreadScriptOrContractFragmentProvider_ProvideAddSpreadScriptOrContractFragmentFactory$AddSpreadScriptOrContractFragmentSubcomponent.Builder> addSpreadScriptOrContractFragmentSubcomponentBuilderProvider;

    /**
     * Builds the MainViewModel from the activity module, the data manager and the scheduler
     * provider. Nothing here caches the result, so each call goes through the module method again.
     * Whether that yields a new view model depends on MainActivityModule.
     */
    public final MainViewModel getMainViewModel() {
      // provideDataManagerProvider must be set by the time this runs, or its get call throws a
      // NullPointerException. The scheduler provider is fetched from appModule on every call and
      // is not kept in a field.
      return MainActivityModule_ProvideMainViewModelFactory.proxyProvideMainViewModel(mainActivityModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    /**
     * Creates a new injector on each call. Fragments are matched by their own class against the
     * map from getMapOfClassOfAndProviderOfFactoryOf. A fragment class with no entry there makes
     * inject throw an IllegalArgumentException; it is not skipped.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      // The second map is empty, so nothing is registered under a class-name string and every
      // lookup depends on the class-keyed map alone.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Fills every fragment builder provider of this subcomponent. It must finish before
     * getDispatchingAndroidInjectorOfFragment is used or any of these fields is read, because
     * until then they are null and a fragment injection would end in a NullPointerException. The
     * assignments can run in any order: no provider reads another, and none builds anything until
     * its get is called.
     */
    public final void initialize(final MainActivityModule mainActivityModuleParam, final MainActivity seedInstance) {
      // Every provider below returns a new builder on each get. Two fragments of the same class,
      // or one fragment injected twice, never share a builder or what it builds. Each anonymous
      // provider also holds a reference to this MainActivitySubcomponentImpl, so the subcomponent
      // stays reachable for as long as any of its providers does.
      this.watchListFragmentSubcomponentBuilderProvider = new Provider<WatchListFragmentProvider_ProvideWatchListFragmentFactory$WatchListFragmentSubcomponent.Builder>() {
        @Override
        public WatchListFragmentProvider_ProvideWatchListFragmentFactory$WatchListFragmentSubcomponent.Builder get() {
          return new WatchListFragmentSubcomponentBuilder();
        }
      };
      this.watchListTabFragmentSubcomponentBuilderProvider = new Provider<WatchlistTabFragmentProvider_ProvideWatchlistTabFragmentFactory$WatchListTabFragmentSubcomponent.Builder>() {
        @Override
        public WatchlistTabFragmentProvider_ProvideWatchlistTabFragmentFactory$WatchListTabFragmentSubcomponent.Builder get() {
          return new WatchListTabFragmentSubcomponentBuilder();
        }
      };
      this.mainTabFragmentSubcomponentBuilderProvider = new Provider<MainTabFragmentProvider_ProvideMainTabFragmentFactory$MainTabFragmentSubcomponent.Builder>() {
        @Override
        public MainTabFragmentProvider_ProvideMainTabFragmentFactory$MainTabFragmentSubcomponent.Builder get() {
          return new MainTabFragmentSubcomponentBuilder();
        }
      };
      this.dashBoardFragmentSubcomponentBuilderProvider = new Provider<DashBoardFragmentProvider_ProvideDashBoardFragmentFactory$DashBoardFragmentSubcomponent.Builder>() {
        @Override
        public DashBoardFragmentProvider_ProvideDashBoardFragmentFactory$DashBoardFragmentSubcomponent.Builder get() {
          return new DashBoardFragmentSubcomponentBuilder();
        }
      };
      this.marketFragmentSubcomponentBuilderProvider = new Provider<MarketFragmentProvider_ProvideMarketFragmentFactory$MarketFragmentSubcomponent.Builder>() {
        @Override
        public MarketFragmentProvider_ProvideMarketFragmentFactory$MarketFragmentSubcomponent.Builder get() {
          return new MarketFragmentSubcomponentBuilder();
        }
      };
      this.quoteFragmentSubcomponentBuilderProvider = new Provider<QuoteFragmentProvider_ProvideQuoteFragmentFactory$QuoteFragmentSubcomponent.Builder>() {
        @Override
        public QuoteFragmentProvider_ProvideQuoteFragmentFactory$QuoteFragmentSubcomponent.Builder get() {
          return new QuoteFragmentSubcomponentBuilder();
        }
      };
      // The fund transfer container and its pay-in, pay-out and status pages each have their own
      // provider. A new page added to the container needs its own provider here as well, or
      // injecting it will throw.
      this.fundTransferTabFragmentSubcomponentBuilderProvider = new Provider<FundTransferTabFragmentProvider_ProvideFundTransferTabFragmentFactory$FundTransferTabFragmentSubcomponent.Builder>() {
        @Override
        public FundTransferTabFragmentProvider_ProvideFundTransferTabFragmentFactory$FundTransferTabFragmentSubcomponent.Builder get() {
          return new FundTransferTabFragmentSubcomponentBuilder();
        }
      };
      this.payInFragmentSubcomponentBuilderProvider = new Provider<PayInFragmentProvider_ProvidePayInFragmentFactory$PayInFragmentSubcomponent.Builder>() {
        @Override
        public PayInFragmentProvider_ProvidePayInFragmentFactory$PayInFragmentSubcomponent.Builder get() {
          return new PayInFragmentSubcomponentBuilder();
        }
      };
      this.payOutFragmentSubcomponentBuilderProvider = new Provider<PayOutFragmentProvider_ProvidePayOutFragmentFactory$PayOutFragmentSubcomponent.Builder>() {
        @Override
        public PayOutFragmentProvider_ProvidePayOutFragmentFactory$PayOutFragmentSubcomponent.Builder get() {
          return new PayOutFragmentSubcomponentBuilder();
        }
      };
      this.statusFragmentSubcomponentBuilderProvider = new Provider<StatusFragmentProvider_ProvideStatusFragmentFactory$StatusFragmentSubcomponent.Builder>() {
        @Override
        public StatusFragmentProvider_ProvideStatusFragmentFactory$StatusFragmentSubcomponent.Builder get() {
          return new StatusFragmentSubcomponentBuilder();
        }
      };
      this.newsFragmentSubcomponentBuilderProvider = new Provider<NewsFragmentProvider_ProvideNewsFragmentFactory$NewsFragmentSubcomponent.Builder>() {
        @Override
        public NewsFragmentProvider_ProvideNewsFragmentFactory$NewsFragmentSubcomponent.Builder get() {
          return new NewsFragmentSubcomponentBuilder();
        }
      };
      // The position and holding container and each of its tabs are bound separately. A fragment
      // is looked up by its own class when it is injected, so a child tab is not covered by its
      // container's entry and needs its own provider here.
      this.positionHoldingTabFragmentSubcomponentBuilderProvider = new Provider<PositionHoldingTabFragmentProvider_ProvidePositionHoldingTabFragmentFactory$PositionHoldingTabFragmentSubcomponent.Builder>() {
        @Override
        public PositionHoldingTabFragmentProvider_ProvidePositionHoldingTabFragmentFactory$PositionHoldingTabFragmentSubcomponent.Builder get(
            ) {
          return new PositionHoldingTabFragmentSubcomponentBuilder();
        }
      };
      this.positionTabFragmentSubcomponentBuilderProvider = new Provider<PositionTabFragmentProvider_ProvidePositionTabFragmentFactory$PositionTabFragmentSubcomponent.Builder>() {
        @Override
        public PositionTabFragmentProvider_ProvidePositionTabFragmentFactory$PositionTabFragmentSubcomponent.Builder get(
            ) {
          return new PositionTabFragmentSubcomponentBuilder();
        }
      };
      this.dayPositionFragmentSubcomponentBuilderProvider = new Provider<DayPositionFragmentProvider_ProvideDayPositionFragmentFactory$DayPositionFragmentSubcomponent.Builder>() {
        @Override
        public DayPositionFragmentProvider_ProvideDayPositionFragmentFactory$DayPositionFragmentSubcomponent.Builder get(
            ) {
          return new DayPositionFragmentSubcomponentBuilder();
        }
      };
      this.netPositionFragmentSubcomponentBuilderProvider = new Provider<NetPositionFragmentProvider_ProvideNetPositionFragmentFactory$NetPositionFragmentSubcomponent.Builder>() {
        @Override
        public NetPositionFragmentProvider_ProvideNetPositionFragmentFactory$NetPositionFragmentSubcomponent.Builder get(
            ) {
          return new NetPositionFragmentSubcomponentBuilder();
        }
      };
      this.holdingFragmentSubcomponentBuilderProvider = new Provider<HoldingFragmentProvider_ProvideHoldingFragmentFactory$HoldingFragmentSubcomponent.Builder>() {
        @Override
        public HoldingFragmentProvider_ProvideHoldingFragmentFactory$HoldingFragmentSubcomponent.Builder get(
            ) {
          return new HoldingFragmentSubcomponentBuilder();
        }
      };
      this.placeOrderFragmentSubcomponentBuilderProvider = new Provider<PlaceOrderFragmentProvider_ProvidePlaceOrderFragmentFactory$PlaceOrderFragmentSubcomponent.Builder>() {
        @Override
        public PlaceOrderFragmentProvider_ProvidePlaceOrderFragmentFactory$PlaceOrderFragmentSubcomponent.Builder get(
            ) {
          return new PlaceOrderFragmentSubcomponentBuilder();
        }
      };
      // The swipe and non-swipe stockwits screens are separate classes with separate builders.
      // Binding one does not make the other injectable.
      this.stockwitsFragmentSubcomponentBuilderProvider = new Provider<StockwitsFragmentProvider_ProvideRssNewsFragmentFactory$StockwitsFragmentSubcomponent.Builder>() {
        @Override
        public StockwitsFragmentProvider_ProvideRssNewsFragmentFactory$StockwitsFragmentSubcomponent.Builder get(
            ) {
          return new StockwitsFragmentSubcomponentBuilder();
        }
      };
      this.orderStatusTabFragmentSubcomponentBuilderProvider = new Provider<OrderStatusTabFragmentProvider_ProvideOrderStatusTabFragmentFactory$OrderStatusTabFragmentSubcomponent.Builder>() {
        @Override
        public OrderStatusTabFragmentProvider_ProvideOrderStatusTabFragmentFactory$OrderStatusTabFragmentSubcomponent.Builder get(
            ) {
          return new OrderStatusTabFragmentSubcomponentBuilder();
        }
      };
      // This tab container and the stockwits screens inside it are bound separately, for the same
      // class-based lookup reason as the other tab containers.
      this.newsStockwitsTabFragmentSubcomponentBuilderProvider = new Provider<StockwitsTabFragmentProvider_ProvidestockwitsTabFragmentFactory$NewsStockwitsTabFragmentSubcomponent.Builder>() {
        @Override
        public StockwitsTabFragmentProvider_ProvidestockwitsTabFragmentFactory$NewsStockwitsTabFragmentSubcomponent.Builder get(
            ) {
          return new NewsStockwitsTabFragmentSubcomponentBuilder();
        }
      };
      this.tradeBookFragmentSubcomponentBuilderProvider = new Provider<TradeBookFragmentProvider_ProvideTradeBookFragmentFactory$TradeBookFragmentSubcomponent.Builder>() {
        @Override
        public TradeBookFragmentProvider_ProvideTradeBookFragmentFactory$TradeBookFragmentSubcomponent.Builder get(
            ) {
          return new TradeBookFragmentSubcomponentBuilder();
        }
      };
      this.orderBookFragmentSubcomponentBuilderProvider = new Provider<OrderBookFragmentProvider_ProvideOrderBookFragmentFactory$OrderBookFragmentSubcomponent.Builder>() {
        @Override
        public OrderBookFragmentProvider_ProvideOrderBookFragmentFactory$OrderBookFragmentSubcomponent.Builder get(
            ) {
          return new OrderBookFragmentSubcomponentBuilder();
        }
      };
      this.completeOrderFragmentSubcomponentBuilderProvider = new Provider<CompleteOrderFragmentProvider_ProvideCompleteOrderFragmentFactory$CompleteOrderFragmentSubcomponent.Builder>() {
        @Override
        public CompleteOrderFragmentProvider_ProvideCompleteOrderFragmentFactory$CompleteOrderFragmentSubcomponent.Builder get(
            ) {
          return new CompleteOrderFragmentSubcomponentBuilder();
        }
      };
      this.manageWatchListFragmentSubcomponentBuilderProvider = new Provider<ManageWatchListFragmentProvider_ProvideManageWatchListFragmentFactory$ManageWatchListFragmentSubcomponent.Builder>() {
        @Override
        public ManageWatchListFragmentProvider_ProvideManageWatchListFragmentFactory$ManageWatchListFragmentSubcomponent.Builder get(
            ) {
          return new ManageWatchListFragmentSubcomponentBuilder();
        }
      };
      this.addWatchListFragmentSubcomponentBuilderProvider = new Provider<AddWatchListFragmentProvider_ProvideAddWatchListFragmentFactory$AddWatchListFragmentSubcomponent.Builder>() {
        @Override
        public AddWatchListFragmentProvider_ProvideAddWatchListFragmentFactory$AddWatchListFragmentSubcomponent.Builder get(
            ) {
          return new AddWatchListFragmentSubcomponentBuilder();
        }
      };
      this.editWatchListFragmentSubcomponentBuilderProvider = new Provider<EditWatchListFragmentProvider_ProvideEditWatchListFragmentFactory$EditWatchListFragmentSubcomponent.Builder>() {
        @Override
        public EditWatchListFragmentProvider_ProvideEditWatchListFragmentFactory$EditWatchListFragmentSubcomponent.Builder get(
            ) {
          return new EditWatchListFragmentSubcomponentBuilder();
        }
      };
      this.addScriptOrContractFragmentSubcomponentBuilderProvider = new Provider<AddScriptOrContractFragmentProvider_ProvideAddScriptOrContractFragmentFactory$AddScriptOrContractFragmentSubcomponent.Builder>() {
        @Override
        public AddScriptOrContractFragmentProvider_ProvideAddScriptOrContractFragmentFactory$AddScriptOrContractFragmentSubcomponent.Builder get(
            ) {
          return new AddScriptOrContractFragmentSubcomponentBuilder();
        }
      };
      this.changePasswordFragmentSubcomponentBuilderProvider = new Provider<ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent.Builder>() {
        @Override
        public ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent.Builder get(
            ) {
          return new ChangePasswordFragmentSubcomponentBuilder();
        }
      };
      this.openAccountFragmentSubcomponentBuilderProvider = new Provider<OpenAccountFragmentProvider_ProvideOpenAccountFragmentFactory$OpenAccountFragmentSubcomponent.Builder>() {
        @Override
        public OpenAccountFragmentProvider_ProvideOpenAccountFragmentFactory$OpenAccountFragmentSubcomponent.Builder get(
            ) {
          return new OpenAccountFragmentSubcomponentBuilder();
        }
      };
      this.ladderFragmentSubcomponentBuilderProvider = new Provider<LadderFragmentProvider_ProvideLadderFragmentFactory$LadderFragmentSubcomponent.Builder>() {
        @Override
        public LadderFragmentProvider_ProvideLadderFragmentFactory$LadderFragmentSubcomponent.Builder get(
            ) {
          return new LadderFragmentSubcomponentBuilder();
        }
      };
      // The markets tab and its indices, events, overview and sector pages are all bound here side
      // by side. Each page is injected under its own class when attached, independent of the tab
      // that shows it.
      this.marketsTabFragmentSubcomponentBuilderProvider = new Provider<MarketsTabFragmentProvider_ProvideMarketsTabFragmentFactory$MarketsTabFragmentSubcomponent.Builder>() {
        @Override
        public MarketsTabFragmentProvider_ProvideMarketsTabFragmentFactory$MarketsTabFragmentSubcomponent.Builder get(
            ) {
          return new MarketsTabFragmentSubcomponentBuilder();
        }
      };
      this.indicesFragmentSubcomponentBuilderProvider = new Provider<IndicesFragmentProvider_ProvideIndicesFragmentFactory$IndicesFragmentSubcomponent.Builder>() {
        @Override
        public IndicesFragmentProvider_ProvideIndicesFragmentFactory$IndicesFragmentSubcomponent.Builder get(
            ) {
          return new IndicesFragmentSubcomponentBuilder();
        }
      };
      // Indian indices and detail indices use builders separate from the general indices screen. A
      // change to one of these bindings does not carry over to the others.
      this.indianIndicesFragmentSubcomponentBuilderProvider = new Provider<IndianIndicesFragmentProvider_ProvideIndicesManageFragmentFactory$IndianIndicesFragmentSubcomponent.Builder>() {
        @Override
        public IndianIndicesFragmentProvider_ProvideIndicesManageFragmentFactory$IndianIndicesFragmentSubcomponent.Builder get(
            ) {
          return new IndianIndicesFragmentSubcomponentBuilder();
        }
      };
      this.marketIndicesFragmentSubcomponentBuilderProvider = new Provider<MarketIndicesFragmentProvider_ProvideMarketIndicesFragmentFactory$MarketIndicesFragmentSubcomponent.Builder>() {
        @Override
        public MarketIndicesFragmentProvider_ProvideMarketIndicesFragmentFactory$MarketIndicesFragmentSubcomponent.Builder get(
            ) {
          return new MarketIndicesFragmentSubcomponentBuilder();
        }
      };
      this.childPositionsFragmentSubcomponentBuilderProvider = new Provider<ChildPositionsFragmentProvider_ProvidePositionsFragmentFactory$ChildPositionsFragmentSubcomponent.Builder>() {
        @Override
        public ChildPositionsFragmentProvider_ProvidePositionsFragmentFactory$ChildPositionsFragmentSubcomponent.Builder get(
            ) {
          return new ChildPositionsFragmentSubcomponentBuilder();
        }
      };
      this.eventsFragmentSubcomponentBuilderProvider = new Provider<EventsFragmentProvider_ProvideEventsFragmentFactory$EventsFragmentSubcomponent.Builder>() {
        @Override
        public EventsFragmentProvider_ProvideEventsFragmentFactory$EventsFragmentSubcomponent.Builder get(
            ) {
          return new EventsFragmentSubcomponentBuilder();
        }
      };
      this.marketOverviewFragmentSubcomponentBuilderProvider = new Provider<MarketOverviewFragmentProvider_ProvideMarketOverviewFragmentFactory$MarketOverviewFragmentSubcomponent.Builder>() {
        @Override
        public MarketOverviewFragmentProvider_ProvideMarketOverviewFragmentFactory$MarketOverviewFragmentSubcomponent.Builder get(
            ) {
          return new MarketOverviewFragmentSubcomponentBuilder();
        }
      };
      this.sectorFragmentSubcomponentBuilderProvider = new Provider<SectorFragmentProvider_ProvideSectorFragmentFactory$SectorFragmentSubcomponent.Builder>() {
        @Override
        public SectorFragmentProvider_ProvideSectorFragmentFactory$SectorFragmentSubcomponent.Builder get(
            ) {
          return new SectorFragmentSubcomponentBuilder();
        }
      };
      this.balanceFragmentSubcomponentBuilderProvider = new Provider<BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent.Builder>() {
        @Override
        public BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent.Builder get(
            ) {
          return new BalanceFragmentSubcomponentBuilder();
        }
      };
      this.logsFragmentSubcomponentBuilderProvider = new Provider<LogsFragmentProvider_ProvideLogsFragmentFactory$LogsFragmentSubcomponent.Builder>() {
        @Override
        public LogsFragmentProvider_ProvideLogsFragmentFactory$LogsFragmentSubcomponent.Builder get(
            ) {
          return new LogsFragmentSubcomponentBuilder();
        }
      };
      this.orderHistoryFragmentSubcomponentBuilderProvider = new Provider<OrderHistoryFragmentProvider_ProvideOrderHistoryFragmentFactory$OrderHistoryFragmentSubcomponent.Builder>() {
        @Override
        public OrderHistoryFragmentProvider_ProvideOrderHistoryFragmentFactory$OrderHistoryFragmentSubcomponent.Builder get(
            ) {
          return new OrderHistoryFragmentSubcomponentBuilder();
        }
      };
      this.userProfileFragmentSubcomponentBuilderProvider = new Provider<UserProfileFragmentProvider_ProvideUserProfileFragmentFactory$UserProfileFragmentSubcomponent.Builder>() {
        @Override
        public UserProfileFragmentProvider_ProvideUserProfileFragmentFactory$UserProfileFragmentSubcomponent.Builder get(
            ) {
          return new UserProfileFragmentSubcomponentBuilder();
        }
      };
      this.stockwitsFragmentWOSSubcomponentBuilderProvider = new Provider<StockwitsFragmentProviderWOS_ProvideRssNewsFragmentFactory$StockwitsFragmentWOSSubcomponent.Builder>() {
        @Override
        public StockwitsFragmentProviderWOS_ProvideRssNewsFragmentFactory$StockwitsFragmentWOSSubcomponent.Builder get(
            ) {
          return new StockwitsFragmentWOSSubcomponentBuilder();
        }
      };
      this.exchangeMessageFragmentSubcomponentBuilderProvider = new Provider<ExchangeMessageFragmentProvider_ProvideExchangeMessageFragmentFactory$ExchangeMessageFragmentSubcomponent.Builder>() {
        @Override
        public ExchangeMessageFragmentProvider_ProvideExchangeMessageFragmentFactory$ExchangeMessageFragmentSubcomponent.Builder get(
            ) {
          return new ExchangeMessageFragmentSubcomponentBuilder();
        }
      };
      this.changeTwoFaAnsFragmentSubcomponentBuilderProvider = new Provider<ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent.Builder>() {
        @Override
        public ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent.Builder get(
            ) {
          return new ChangeTwoFaAnsFragmentSubcomponentBuilder();
        }
      };
      this.sipFragmentSubcomponentBuilderProvider = new Provider<SipFragmentProvider_ProvideSipFragmentFactory$SipFragmentSubcomponent.Builder>() {
        @Override
        public SipFragmentProvider_ProvideSipFragmentFactory$SipFragmentSubcomponent.Builder get() {
          return new SipFragmentSubcomponentBuilder();
        }
      };
      this.sipOrderBookFragmentSubcomponentBuilderProvider = new Provider<SipOrderBookFragmentProvider_ProvideSipOrderBookFragmentFactory$SipOrderBookFragmentSubcomponent.Builder>() {
        @Override
        public SipOrderBookFragmentProvider_ProvideSipOrderBookFragmentFactory$SipOrderBookFragmentSubcomponent.Builder get(
            ) {
          return new SipOrderBookFragmentSubcomponentBuilder();
        }
      };
      this.holidayCalendarFragmentSubcomponentBuilderProvider = new Provider<HolidayCalendarFragmentProvider_ProvideHolidayCalendarFragmentFactory$HolidayCalendarFragmentSubcomponent.Builder>() {
        @Override
        public HolidayCalendarFragmentProvider_ProvideHolidayCalendarFragmentFactory$HolidayCalendarFragmentSubcomponent.Builder get(
            ) {
          return new HolidayCalendarFragmentSubcomponentBuilder();
        }
      };
      this.authWebViewFragmentSubcomponentBuilderProvider = new Provider<AuthWebViewFragmentProvider_ProvideAuthWebViewFragmentFactory$AuthWebViewFragmentSubcomponent.Builder>() {
        @Override
        public AuthWebViewFragmentProvider_ProvideAuthWebViewFragmentFactory$AuthWebViewFragmentSubcomponent.Builder get(
            ) {
          return new AuthWebViewFragmentSubcomponentBuilder();
        }
      };
      this.authorizationFragmentSubcomponentBuilderProvider = new Provider<AuthorizationFragmentProvider_ProvidAuthorizationFragmentFactory$AuthorizationFragmentSubcomponent.Builder>() {
        @Override
        public AuthorizationFragmentProvider_ProvidAuthorizationFragmentFactory$AuthorizationFragmentSubcomponent.Builder get(
            ) {
          return new AuthorizationFragmentSubcomponentBuilder();
        }
      };
      this.futureCalculatorFragmentSubcomponentBuilderProvider = new Provider<FutureCalculatorFragmentProvider_ProvideFutureCalculatorFragmentFactory$FutureCalculatorFragmentSubcomponent.Builder>() {
        @Override
        public FutureCalculatorFragmentProvider_ProvideFutureCalculatorFragmentFactory$FutureCalculatorFragmentSubcomponent.Builder get(
            ) {
          return new FutureCalculatorFragmentSubcomponentBuilder();
        }
      };
      this.notificationFragmentSubcomponentBuilderProvider = new Provider<NotificationFragmentProvider_ProvideNotificationFragmentFactory$NotificationFragmentSubcomponent.Builder>() {
        @Override
        public NotificationFragmentProvider_ProvideNotificationFragmentFactory$NotificationFragmentSubcomponent.Builder get(
            ) {
          return new NotificationFragmentSubcomponentBuilder();
        }
      };
      this.scannerFragmentSubcomponentBuilderProvider = new Provider<ScannerFragmentProvider_ProvideHolidayCalendarFragmentFactory$ScannerFragmentSubcomponent.Builder>() {
        @Override
        public ScannerFragmentProvider_ProvideHolidayCalendarFragmentFactory$ScannerFragmentSubcomponent.Builder get(
            ) {
          return new ScannerFragmentSubcomponentBuilder();
        }
      };
      this.scannerDetailFragmentSubcomponentBuilderProvider = new Provider<ScannerDetailFragmentProvider_ProvideScannerDetailFragmentFactory$ScannerDetailFragmentSubcomponent.Builder>() {
        @Override
        public ScannerDetailFragmentProvider_ProvideScannerDetailFragmentFactory$ScannerDetailFragmentSubcomponent.Builder get(
            ) {
          return new ScannerDetailFragmentSubcomponentBuilder();
        }
      };
      this.scannerTabsFragmentSubcomponentBuilderProvider = new Provider<ScannerTabsFragmentProvider_ProvideScannerTabsFragmentFactory$ScannerTabsFragmentSubcomponent.Builder>() {
        @Override
        public ScannerTabsFragmentProvider_ProvideScannerTabsFragmentFactory$ScannerTabsFragmentSubcomponent.Builder get(
            ) {
          return new ScannerTabsFragmentSubcomponentBuilder();
        }
      };
      this.referAndEarnFragmentSubcomponentBuilderProvider = new Provider<ReferAndEarnFragmentProvider_ProvideReferAndEarnFragmentFactory$ReferAndEarnFragmentSubcomponent.Builder>() {
        @Override
        public ReferAndEarnFragmentProvider_ProvideReferAndEarnFragmentFactory$ReferAndEarnFragmentSubcomponent.Builder get(
            ) {
          return new ReferAndEarnFragmentSubcomponentBuilder();
        }
      };
      this.referralRewardsFragmentSubcomponentBuilderProvider = new Provider<ReferralRewardsFragmentProvider_ProvidReferralRewardsFragmentFactory$ReferralRewardsFragmentSubcomponent.Builder>() {
        @Override
        public ReferralRewardsFragmentProvider_ProvidReferralRewardsFragmentFactory$ReferralRewardsFragmentSubcomponent.Builder get(
            ) {
          return new ReferralRewardsFragmentSubcomponentBuilder();
        }
      };
      this.optionCalculatorFragmentSubcomponentBuilderProvider = new Provider<OptionCalculatorFragmentProvider_ProvideOptionCalFragmentFactory$OptionCalculatorFragmentSubcomponent.Builder>() {
        @Override
        public OptionCalculatorFragmentProvider_ProvideOptionCalFragmentFactory$OptionCalculatorFragmentSubcomponent.Builder get(
            ) {
          return new OptionCalculatorFragmentSubcomponentBuilder();
        }
      };
      // Payment is bound at the activity level like every other fragment in this subcomponent, not
      // through the pay-in screen that shares its package.
      this.paymentFragmentSubcomponentBuilderProvider = new Provider<PaymentFragmentProvider_ProvidePaymentFragmentFactory$PaymentFragmentSubcomponent.Builder>() {
        @Override
        public PaymentFragmentProvider_ProvidePaymentFragmentFactory$PaymentFragmentSubcomponent.Builder get(
            ) {
          return new PaymentFragmentSubcomponentBuilder();
        }
      };
      this.aboutUsFragmentSubcomponentBuilderProvider = new Provider<AboutUsFragmentProvider_ProvideAboutUsFragmentFactory$AboutUsFragmentSubcomponent.Builder>() {
        @Override
        public AboutUsFragmentProvider_ProvideAboutUsFragmentFactory$AboutUsFragmentSubcomponent.Builder get(
            ) {
          return new AboutUsFragmentSubcomponentBuilder();
        }
      };
      this.feedbackFragmentSubcomponentBuilderProvider = new Provider<FeedbackFragmentProvider_ProvideFeedbackFragmentFactory$FeedbackFragmentSubcomponent.Builder>() {
        @Override
        public FeedbackFragmentProvider_ProvideFeedbackFragmentFactory$FeedbackFragmentSubcomponent.Builder get(
            ) {
          return new FeedbackFragmentSubcomponentBuilder();
        }
      };
      this.optionChainFragmentSubcomponentBuilderProvider = new Provider<OptionChainFragmentProvider_ProvidOptionChainFragmentFactory$OptionChainFragmentSubcomponent.Builder>() {
        @Override
        public OptionChainFragmentProvider_ProvidOptionChainFragmentFactory$OptionChainFragmentSubcomponent.Builder get(
            ) {
          return new OptionChainFragmentSubcomponentBuilder();
        }
      };
      this.payOffFragmentSubcomponentBuilderProvider = new Provider<PayOffFragmentProvider_ProvidePayOffFragmentFactory$PayOffFragmentSubcomponent.Builder>() {
        @Override
        public PayOffFragmentProvider_ProvidePayOffFragmentFactory$PayOffFragmentSubcomponent.Builder get(
            ) {
          return new PayOffFragmentSubcomponentBuilder();
        }
      };
      this.brokerSubscriptionFragmentSubcomponentBuilderProvider = new Provider<BrokerSubscriptionProvider_ProvideBrokerSubscriptionFragmentFactory$BrokerSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public BrokerSubscriptionProvider_ProvideBrokerSubscriptionFragmentFactory$BrokerSubscriptionFragmentSubcomponent.Builder get(
            ) {
          return new BrokerSubscriptionFragmentSubcomponentBuilder();
        }
      };
      // RSS news has its own builder, separate from the news screen. Each can be injected without
      // the other.
      this.rssNewsFragmentSubcomponentBuilderProvider = new Provider<RssNewsFragmentProvider_ProvideRssNewsFragmentFactory$RssNewsFragmentSubcomponent.Builder>() {
        @Override
        public RssNewsFragmentProvider_ProvideRssNewsFragmentFactory$RssNewsFragmentSubcomponent.Builder get(
            ) {
          return new RssNewsFragmentSubcomponentBuilder();
        }
      };
      this.impLinksFragmentSubcomponentBuilderProvider = new Provider<ImpLinksFragmentProvider_ProvideImpLinksFragmentFactory$ImpLinksFragmentSubcomponent.Builder>() {
        @Override
        public ImpLinksFragmentProvider_ProvideImpLinksFragmentFactory$ImpLinksFragmentSubcomponent.Builder get(
            ) {
          return new ImpLinksFragmentSubcomponentBuilder();
        }
      };
      this.spanCalculatorFragmentSubcomponentBuilderProvider = new Provider<SpanCalculatorFragmentProvider_ProvideSpanCalculatorFragmentFactory$SpanCalculatorFragmentSubcomponent.Builder>() {
        @Override
        public SpanCalculatorFragmentProvider_ProvideSpanCalculatorFragmentFactory$SpanCalculatorFragmentSubcomponent.Builder get(
            ) {
          return new SpanCalculatorFragmentSubcomponentBuilder();
        }
      };
      // The alert tab, index alert, security alert and alert list bindings are independent.
      // Removing the tab's provider does not stop its pages from being injected, and removing a
      // page's provider breaks only that page.
      this.alertTabFragmentSubcomponentBuilderProvider = new Provider<AlertTabFragmentProvider_ProvideAlertTabFragmentFactory$AlertTabFragmentSubcomponent.Builder>() {
        @Override
        public AlertTabFragmentProvider_ProvideAlertTabFragmentFactory$AlertTabFragmentSubcomponent.Builder get(
            ) {
          return new AlertTabFragmentSubcomponentBuilder();
        }
      };
      this.indexAlertFragmentSubcomponentBuilderProvider = new Provider<IndexAlertFragmentProvider_ProvideIndexAlertFragmentFactory$IndexAlertFragmentSubcomponent.Builder>() {
        @Override
        public IndexAlertFragmentProvider_ProvideIndexAlertFragmentFactory$IndexAlertFragmentSubcomponent.Builder get(
            ) {
          return new IndexAlertFragmentSubcomponentBuilder();
        }
      };
      this.securityAlertFragmentSubcomponentBuilderProvider = new Provider<SecurityAlertFragmentProvider_ProvideSecurityAlertFragmentFactory$SecurityAlertFragmentSubcomponent.Builder>() {
        @Override
        public SecurityAlertFragmentProvider_ProvideSecurityAlertFragmentFactory$SecurityAlertFragmentSubcomponent.Builder get(
            ) {
          return new SecurityAlertFragmentSubcomponentBuilder();
        }
      };
      this.detailIndicesFragmentSubcomponentBuilderProvider = new Provider<DetailIndicesFragmentProvider_ProvideIndicesFragmentFactory$DetailIndicesFragmentSubcomponent.Builder>() {
        @Override
        public DetailIndicesFragmentProvider_ProvideIndicesFragmentFactory$DetailIndicesFragmentSubcomponent.Builder get(
            ) {
          return new DetailIndicesFragmentSubcomponentBuilder();
        }
      };
      this.defaultSettingFragmentSubcomponentBuilderProvider = new Provider<DefaultSettingFragmentProvider_ProvideDefaultSettingFragmentFactory$DefaultSettingFragmentSubcomponent.Builder>() {
        @Override
        public DefaultSettingFragmentProvider_ProvideDefaultSettingFragmentFactory$DefaultSettingFragmentSubcomponent.Builder get(
            ) {
          return new DefaultSettingFragmentSubcomponentBuilder();
        }
      };
      this.alertListFragmentSubcomponentBuilderProvider = new Provider<AlertListFragmentProvider_ProvideAlertListFragmentFactory$AlertListFragmentSubcomponent.Builder>() {
        @Override
        public AlertListFragmentProvider_ProvideAlertListFragmentFactory$AlertListFragmentSubcomponent.Builder get(
            ) {
          return new AlertListFragmentSubcomponentBuilder();
        }
      };
      // The GTT book and the GTT order screen each have their own builder. Opening an order from
      // the book injects a separate subcomponent.
      this.gTTBookFragmentSubcomponentBuilderProvider = new Provider<GTTBookFragmentProvider_ProvideGTTBookFragmentFactory$GTTBookFragmentSubcomponent.Builder>() {
        @Override
        public GTTBookFragmentProvider_ProvideGTTBookFragmentFactory$GTTBookFragmentSubcomponent.Builder get(
            ) {
          return new GTTBookFragmentSubcomponentBuilder();
        }
      };
      this.gTTOrderFragmentSubcomponentBuilderProvider = new Provider<GTTOrderFragmentProvider_ProvideGTTOrderFragmentFactory$GTTOrderFragmentSubcomponent.Builder>() {
        @Override
        public GTTOrderFragmentProvider_ProvideGTTOrderFragmentFactory$GTTOrderFragmentSubcomponent.Builder get(
            ) {
          return new GTTOrderFragmentSubcomponentBuilder();
        }
      };
      // The basket list, basket order and basket scrip screens each get a new builder on every
      // injection. No basket state passes between them through these providers.
      this.basketListFragmentSubcomponentBuilderProvider = new Provider<BasketListProvider_ProvideBasketListFragmentFactory$BasketListFragmentSubcomponent.Builder>() {
        @Override
        public BasketListProvider_ProvideBasketListFragmentFactory$BasketListFragmentSubcomponent.Builder get(
            ) {
          return new BasketListFragmentSubcomponentBuilder();
        }
      };
      this.basketOrderFragmentSubcomponentBuilderProvider = new Provider<BasketOrderFragmentProvider_ProvideBasketOrderFragmentFactory$BasketOrderFragmentSubcomponent.Builder>() {
        @Override
        public BasketOrderFragmentProvider_ProvideBasketOrderFragmentFactory$BasketOrderFragmentSubcomponent.Builder get(
            ) {
          return new BasketOrderFragmentSubcomponentBuilder();
        }
      };
      this.basketScripFragmentSubcomponentBuilderProvider = new Provider<BasketScripListProvider_ProvideBasketScripFragmentFactory$BasketScripFragmentSubcomponent.Builder>() {
        @Override
        public BasketScripListProvider_ProvideBasketScripFragmentFactory$BasketScripFragmentSubcomponent.Builder get(
            ) {
          return new BasketScripFragmentSubcomponentBuilder();
        }
      };
      this.iPOFragmentSubcomponentBuilderProvider = new Provider<IPOFragmentProvider_ProvideIPOFragmentFactory$IPOFragmentSubcomponent.Builder>() {
        @Override
        public IPOFragmentProvider_ProvideIPOFragmentFactory$IPOFragmentSubcomponent.Builder get() {
          return new IPOFragmentSubcomponentBuilder();
        }
      };
      this.authorizedDataFragmentSubcomponentBuilderProvider = new Provider<AuthorizedDataFragmentProvider_ProvideAuthorizedDataFragmentFactory$AuthorizedDataFragmentSubcomponent.Builder>() {
        @Override
        public AuthorizedDataFragmentProvider_ProvideAuthorizedDataFragmentFactory$AuthorizedDataFragmentSubcomponent.Builder get(
            ) {
          return new AuthorizedDataFragmentSubcomponentBuilder();
        }
      };
      // The fundamentals tab and the financials, news, peer comparison, corporate action,
      // overview, share holding and price info pages are bound one by one. A page missing here
      // fails at injection even when the tab itself is bound.
      this.fundamentalTabFragmentSubcomponentBuilderProvider = new Provider<FundamentalTabFragmentProvider_ProvideFundTransferTabFragmentFactory$FundamentalTabFragmentSubcomponent.Builder>() {
        @Override
        public FundamentalTabFragmentProvider_ProvideFundTransferTabFragmentFactory$FundamentalTabFragmentSubcomponent.Builder get(
            ) {
          return new FundamentalTabFragmentSubcomponentBuilder();
        }
      };
      this.financialsFragmentSubcomponentBuilderProvider = new Provider<FinancialFragmentProvider_ProvideFundTransferTabFragmentFactory$FinancialsFragmentSubcomponent.Builder>() {
        @Override
        public FinancialFragmentProvider_ProvideFundTransferTabFragmentFactory$FinancialsFragmentSubcomponent.Builder get(
            ) {
          return new FinancialsFragmentSubcomponentBuilder();
        }
      };
      this.newsFundamentalFragmentSubcomponentBuilderProvider = new Provider<NewsFundamentalFragmentProvider_ProvideNewsFragmentFactory$NewsFundamentalFragmentSubcomponent.Builder>() {
        @Override
        public NewsFundamentalFragmentProvider_ProvideNewsFragmentFactory$NewsFundamentalFragmentSubcomponent.Builder get(
            ) {
          return new NewsFundamentalFragmentSubcomponentBuilder();
        }
      };
      this.peerComparisonFragmentSubcomponentBuilderProvider = new Provider<PeerComparisonFragmentProvider_ProvideNewsFragmentFactory$PeerComparisonFragmentSubcomponent.Builder>() {
        @Override
        public PeerComparisonFragmentProvider_ProvideNewsFragmentFactory$PeerComparisonFragmentSubcomponent.Builder get(
            ) {
          return new PeerComparisonFragmentSubcomponentBuilder();
        }
      };
      this.corpActionsFragmentSubcomponentBuilderProvider = new Provider<CorpActionsFragmentProvider_ProvideCorpActionFragmentFactory$CorpActionsFragmentSubcomponent.Builder>() {
        @Override
        public CorpActionsFragmentProvider_ProvideCorpActionFragmentFactory$CorpActionsFragmentSubcomponent.Builder get(
            ) {
          return new CorpActionsFragmentSubcomponentBuilder();
        }
      };
      this.overviewFragmentSubcomponentBuilderProvider = new Provider<OverviewFragmentProvider_ProvideOverviewFragmentFactory$OverviewFragmentSubcomponent.Builder>() {
        @Override
        public OverviewFragmentProvider_ProvideOverviewFragmentFactory$OverviewFragmentSubcomponent.Builder get(
            ) {
          return new OverviewFragmentSubcomponentBuilder();
        }
      };
      this.shareHoldingFragmentSubcomponentBuilderProvider = new Provider<ShareHoldingFragmentProvider_ProvideShareHoldingFragmentFactory$ShareHoldingFragmentSubcomponent.Builder>() {
        @Override
        public ShareHoldingFragmentProvider_ProvideShareHoldingFragmentFactory$ShareHoldingFragmentSubcomponent.Builder get(
            ) {
          return new ShareHoldingFragmentSubcomponentBuilder();
        }
      };
      this.priceInfoFragmentSubcomponentBuilderProvider = new Provider<PriceInfoFragmentProvider_ProvidePriceInfoFragmentFactory$PriceInfoFragmentSubcomponent.Builder>() {
        @Override
        public PriceInfoFragmentProvider_ProvidePriceInfoFragmentFactory$PriceInfoFragmentSubcomponent.Builder get(
            ) {
          return new PriceInfoFragmentSubcomponentBuilder();
        }
      };
      // The position summary screen and its daywise and netwise pages are bound separately, so
      // each page is injected under its own class.
      this.positionSummaryFragmentSubcomponentBuilderProvider = new Provider<PositionSummaryFragmentProvider_ProvidePositionSummaryFragmentFactory$PositionSummaryFragmentSubcomponent.Builder>() {
        @Override
        public PositionSummaryFragmentProvider_ProvidePositionSummaryFragmentFactory$PositionSummaryFragmentSubcomponent.Builder get(
            ) {
          return new PositionSummaryFragmentSubcomponentBuilder();
        }
      };
      this.daywisePosSummaryFragmentSubcomponentBuilderProvider = new Provider<DaywisePosFragmentProvider_ProvideDaywiseFragmentFactory$DaywisePosSummaryFragmentSubcomponent.Builder>() {
        @Override
        public DaywisePosFragmentProvider_ProvideDaywiseFragmentFactory$DaywisePosSummaryFragmentSubcomponent.Builder get(
            ) {
          return new DaywisePosSummaryFragmentSubcomponentBuilder();
        }
      };
      this.netwisePosSummaryFragmentSubcomponentBuilderProvider = new Provider<NetwisePosFragmentProvider_ProvideNetwisePosSummaryFragmentFactory$NetwisePosSummaryFragmentSubcomponent.Builder>() {
        @Override
        public NetwisePosFragmentProvider_ProvideNetwisePosSummaryFragmentFactory$NetwisePosSummaryFragmentSubcomponent.Builder get(
            ) {
          return new NetwisePosSummaryFragmentSubcomponentBuilder();
        }
      };
      // The API key tab, its interactive and market data key pages, the create key screen and both
      // detail screens each have their own builder provider. A detail screen is injected
      // independently of the list it was opened from.
      this.apiKeysTabFragmentSubcomponentBuilderProvider = new Provider<ApiKeysTabFragmentProvider_ProvideApiKeysFragmentFactory$ApiKeysTabFragmentSubcomponent.Builder>() {
        @Override
        public ApiKeysTabFragmentProvider_ProvideApiKeysFragmentFactory$ApiKeysTabFragmentSubcomponent.Builder get(
            ) {
          return new ApiKeysTabFragmentSubcomponentBuilder();
        }
      };
      this.interactiveKeysFragmentSubcomponentBuilderProvider = new Provider<InteractiveKeysFragmentProvider_ProvideApiKeysFragmentFactory$InteractiveKeysFragmentSubcomponent.Builder>() {
        @Override
        public InteractiveKeysFragmentProvider_ProvideApiKeysFragmentFactory$InteractiveKeysFragmentSubcomponent.Builder get(
            ) {
          return new InteractiveKeysFragmentSubcomponentBuilder();
        }
      };
      this.marketDataKeysFragmentSubcomponentBuilderProvider = new Provider<MarketDataKeysFragmentProvider_ProvideApiKeysFragmentFactory$MarketDataKeysFragmentSubcomponent.Builder>() {
        @Override
        public MarketDataKeysFragmentProvider_ProvideApiKeysFragmentFactory$MarketDataKeysFragmentSubcomponent.Builder get(
            ) {
          return new MarketDataKeysFragmentSubcomponentBuilder();
        }
      };
      this.createKeyFragmentSubcomponentBuilderProvider = new Provider<CreateKeyFragmentProvider_ProvideApiKeysFragmentFactory$CreateKeyFragmentSubcomponent.Builder>() {
        @Override
        public CreateKeyFragmentProvider_ProvideApiKeysFragmentFactory$CreateKeyFragmentSubcomponent.Builder get(
            ) {
          return new CreateKeyFragmentSubcomponentBuilder();
        }
      };
      this.interactiveMoreDetailsFragmentSubcomponentBuilderProvider = new Provider<InteractiveMoreDetailsFragmentProvider_ProvideApiKeysFragmentFactory$InteractiveMoreDetailsFragmentSubcomponent.Builder>() {
        @Override
        public InteractiveMoreDetailsFragmentProvider_ProvideApiKeysFragmentFactory$InteractiveMoreDetailsFragmentSubcomponent.Builder get(
            ) {
          return new InteractiveMoreDetailsFragmentSubcomponentBuilder();
        }
      };
      this.marketDataMoreDetailsFragmentSubcomponentBuilderProvider = new Provider<MarketDataMoreDetailsFragmentProvider_ProvideApiKeysFragmentFactory$MarketDataMoreDetailsFragmentSubcomponent.Builder>() {
        @Override
        public MarketDataMoreDetailsFragmentProvider_ProvideApiKeysFragmentFactory$MarketDataMoreDetailsFragmentSubcomponent.Builder get(
            ) {
          return new MarketDataMoreDetailsFragmentSubcomponentBuilder();
        }
      };
      // The spread order, spread book and spread search screens are bound separately from the
      // single-order and search screens. A spread screen never reuses a builder from the plain
      // order flow.
      this.spreadFragmentSubcomponentBuilderProvider = new Provider<SpreadFragmentProvider_ProvidePlaceOrderFragmentFactory$SpreadFragmentSubcomponent.Builder>() {
        @Override
        public SpreadFragmentProvider_ProvidePlaceOrderFragmentFactory$SpreadFragmentSubcomponent.Builder get(
            ) {
          return new SpreadFragmentSubcomponentBuilder();
        }
      };
      this.spreadBookFragmentSubcomponentBuilderProvider = new Provider<SpreadBookFragmentProvider_ProvideSpreadBookFragmentFactory$SpreadBookFragmentSubcomponent.Builder>() {
        @Override
        public SpreadBookFragmentProvider_ProvideSpreadBookFragmentFactory$SpreadBookFragmentSubcomponent.Builder get(
            ) {
          return new SpreadBookFragmentSubcomponentBuilder();
        }
      };
      this.addSpreadScriptOrContractFragmentSubcomponentBuilderProvider = new Provider<AddSpreadScriptOrContractFragmentProvider_ProvideAddSpreadScriptOrContractFragmentFactory$AddSpreadScriptOrContractFragmentSubcomponent.Builder>() {
        @Override
        public AddSpreadScriptOrContractFragmentProvider_ProvideAddSpreadScriptOrContractFragmentFactory$AddSpreadScriptOrContractFragmentSubcomponent.Builder get(
            ) {
          return new AddSpreadScriptOrContractFragmentSubcomponentBuilder();
        }
      };
    }

  }
}
