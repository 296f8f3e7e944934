package com.solnonex.xts.di.components;

import com.solnonex.xts.di.builder.ActivityBuilder_BindChartDefaultActivity$ChartDefaultActivitySubcomponent;
import com.solnonex.xts.di.builder.ActivityBuilder_BindChartIQActivity$ChartIQActivitySubcomponent;
import com.solnonex.xts.di.builder.ActivityBuilder_BindLoginActivity$LoginActivitySubcomponent;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity$MainActivitySubcomponent;
import com.solnonex.xts.di.builder.ActivityBuilder_BindSplashActivity$SplashActivitySubcomponent;
import com.solnonex.xts.di.builder.ActivityBuilder_BindTradingViewActivity$TradingViewActivitySubcomponent;
import com.solnonex.xts.view.aboutUs.AboutUsFragment;
import com.solnonex.xts.view.aboutUs.AboutUsFragmentProvider_ProvideAboutUsFragmentFactory$AboutUsFragmentSubcomponent;
import com.solnonex.xts.view.alert.AlertTabFragment;
import com.solnonex.xts.view.alert.AlertTabFragmentProvider_ProvideAlertTabFragmentFactory$AlertTabFragmentSubcomponent;
import com.solnonex.xts.view.alert.alertList.AlertListFragment;
import com.solnonex.xts.view.alert.alertList.AlertListFragmentProvider_ProvideAlertListFragmentFactory$AlertListFragmentSubcomponent;
import com.solnonex.xts.view.alert.indexAlert.IndexAlertFragment;
import com.solnonex.xts.view.alert.securityAlert.SecurityAlertFragment;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabFragment;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabFragmentProvider_ProvideApiKeysFragmentFactory$ApiKeysTabFragmentSubcomponent;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveKeys.InteractiveKeysFragment;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveMoreDetails.InteractiveMoreDetailsFragment;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataKeys.MarketDataKeysFragment;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataMoreDetails.MarketDataMoreDetailsFragment;
import com.solnonex.xts.view.apiKeyModuleNew.createKeys.CreateKeyFragment;
import com.solnonex.xts.view.balance.BalanceFragment;
import com.solnonex.xts.view.balance.BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent;
import com.solnonex.xts.view.brokerSubscription.BrokerSubscriptionFragment;
import com.solnonex.xts.view.brokerSubscription.BrokerSubscriptionProvider_ProvideBrokerSubscriptionFragmentFactory$BrokerSubscriptionFragmentSubcomponent;
import com.solnonex.xts.view.chartDefault.ChartDefaultActivity;
import com.solnonex.xts.view.chartIQ.ChartIQActivity;
import com.solnonex.xts.view.dashboard.DashBoardFragment;
import com.solnonex.xts.view.defaultSetting.DefaultSettingFragment;
import com.solnonex.xts.view.exchangeMessage.ExchangeMessageFragment;
import com.solnonex.xts.view.feedback.FeedbackFragment;
import com.solnonex.xts.view.fundTransfer.FundTransferTabFragment;
import com.solnonex.xts.view.fundTransfer.payin.PayInFragment;
import com.solnonex.xts.view.fundTransfer.payin.payment.PaymentFragment;
import com.solnonex.xts.view.fundTransfer.payout.PayOutFragment;
import com.solnonex.xts.view.fundTransfer.status.StatusFragment;
import com.solnonex.xts.view.fundamentals.FundamentalTabFragment;
import com.solnonex.xts.view.fundamentals.corpActions.CorpActionsFragment;
import com.solnonex.xts.view.fundamentals.financials.FinancialsFragment;
import com.solnonex.xts.view.fundamentals.news.NewsFundamentalFragment;
import com.solnonex.xts.view.fundamentals.overview.OverviewFragment;
import com.solnonex.xts.view.fundamentals.peerComparison.PeerComparisonFragment;
import com.solnonex.xts.view.fundamentals.priceInfo.PriceInfoFragment;
import com.solnonex.xts.view.fundamentals.shareHoldings.ShareHoldingFragment;
import com.solnonex.xts.view.futureCalculator.FutureCalculatorFragment;
import com.solnonex.xts.view.holding.authorization.authorizationWebView.AuthWebViewFragment;
import com.solnonex.xts.view.holding.authorization.authorizationWebView.AuthWebViewFragmentProvider_ProvideAuthWebViewFragmentFactory$AuthWebViewFragmentSubcomponent;
import com.solnonex.xts.view.holidayCalendar.HolidayCalendarFragment;
import com.solnonex.xts.view.impLinks.ImpLinksFragment;
import com.solnonex.xts.view.ipo.IPOFragment;
import com.solnonex.xts.view.ladder.LadderFragment;
import com.solnonex.xts.view.login.LoginActivity;
import com.solnonex.xts.view.login.changePass.ChangePasswordFragment;
import com.solnonex.xts.view.login.changePass.ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaAnsFragment;
import com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent;
import com.solnonex.xts.view.login.openAc.OpenAccountFragment;
import com.solnonex.xts.view.main.MainActivity;
import com.solnonex.xts.view.main.mainTab.MainTabFragment;
import com.solnonex.xts.view.marketWatch.WatchListFragment;
import com.solnonex.xts.view.marketWatch.add.AddWatchListFragment;
import com.solnonex.xts.view.marketWatch.add.AddWatchListFragmentProvider_ProvideAddWatchListFragmentFactory$AddWatchListFragmentSubcomponent;
import com.solnonex.xts.view.marketWatch.edit.EditWatchListFragment;
import com.solnonex.xts.view.marketWatch.manage.ManageWatchListFragment;
import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchListTabFragment;
import com.solnonex.xts.view.marketsTab.MarketsTabFragment;
import com.solnonex.xts.view.marketsTab.events.EventsFragment;
import com.solnonex.xts.view.marketsTab.indices.IndicesFragment;
import com.solnonex.xts.view.marketsTab.indices.detailIndices.DetailIndicesFragment;
import com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesFragment;
import com.solnonex.xts.view.marketsTab.market.MarketFragment;
import com.solnonex.xts.view.marketsTab.marketIndices.MarketIndicesFragment;
import com.solnonex.xts.view.marketsTab.marketOverview.MarketOverviewFragment;
import com.solnonex.xts.view.marketsTab.newsStockwitch.NewsStockwitsTabFragment;
import com.solnonex.xts.view.marketsTab.sector.SectorFragment;
import com.solnonex.xts.view.marketsTab.stockwits.StockwitsFragment;
import com.solnonex.xts.view.marketsTab.stockwitsWithoutswip.StockwitsFragmentWOS;
import com.solnonex.xts.view.news.NewsFragment;
import com.solnonex.xts.view.news.rssNews.RssNewsFragment;
import com.solnonex.xts.view.notification.NotificationFragment;
import com.solnonex.xts.view.optionCalculator.OptionCalculatorFragment;
import com.solnonex.xts.view.order.PlaceOrderFragment;
import com.solnonex.xts.view.order.basketOrder.basketList.BasketListFragment;
import com.solnonex.xts.view.order.basketOrder.basketList.BasketListProvider_ProvideBasketListFragmentFactory$BasketListFragmentSubcomponent;
import com.solnonex.xts.view.order.basketOrder.basketPlaceOrder.BasketOrderFragment;
import com.solnonex.xts.view.order.basketOrder.basketPlaceOrder.BasketOrderFragmentProvider_ProvideBasketOrderFragmentFactory$BasketOrderFragmentSubcomponent;
import com.solnonex.xts.view.order.basketOrder.basketScrips.BasketScripFragment;
import com.solnonex.xts.view.order.basketOrder.basketScrips.BasketScripListProvider_ProvideBasketScripFragmentFactory$BasketScripFragmentSubcomponent;
import com.solnonex.xts.view.order.complete.CompleteOrderFragment;
import com.solnonex.xts.view.order.gtt.GTTBookFragment;
import com.solnonex.xts.view.order.gtt.gttOrder.GTTOrderFragment;
import com.solnonex.xts.view.order.history.OrderHistoryFragment;
import com.solnonex.xts.view.order.logs.LogsFragment;
import com.solnonex.xts.view.order.orderBook.OrderBookFragment;
import com.solnonex.xts.view.order.orderStatus.OrderStatusTabFragment;
import com.solnonex.xts.view.order.spread.SpreadFragment;
import com.solnonex.xts.view.order.spread.completeOrderBook.CompleteBookFragment;
import com.solnonex.xts.view.order.spread.openOrderBook.OpenOrderBookFragment;
import com.solnonex.xts.view.order.spread.searchSpread.AddSpreadScriptOrContractFragment;
import com.solnonex.xts.view.order.spread.searchSpread.AddSpreadScriptOrContractFragmentProvider_ProvideAddSpreadScriptOrContractFragmentFactory$AddSpreadScriptOrContractFragmentSubcomponent;
import com.solnonex.xts.view.order.spread.spreadBook.SpreadBookFragment;
import com.solnonex.xts.view.order.tradeBook.TradeBookFragment;
import com.solnonex.xts.view.payOff.PayOffFragment;
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragment;
import com.solnonex.xts.view.positionHolding.holding.HoldingFragment;
import com.solnonex.xts.view.positionHolding.holding.authorization.AuthorizationFragment;
import com.solnonex.xts.view.positionHolding.holding.authorization.AuthorizationFragmentProvider_ProvidAuthorizationFragmentFactory$AuthorizationFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.holding.revocate.AuthorizedDataFragment;
import com.solnonex.xts.view.positionHolding.holding.revocate.AuthorizedDataFragmentProvider_ProvideAuthorizedDataFragmentFactory$AuthorizedDataFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsFragment;
import com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsFragmentProvider_ProvidePositionsFragmentFactory$ChildPositionsFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionFragment;
import com.solnonex.xts.view.positionHolding.positions.netPosition.NetPositionFragment;
import com.solnonex.xts.view.positionHolding.positions.positionTab.PositionTabFragment;
import com.solnonex.xts.view.positionSummary.PositionSummaryFragment;
import com.solnonex.xts.view.positionSummary.daywise.DaywisePosSummaryFragment;
import com.solnonex.xts.view.positionSummary.netwise.NetwisePosSummaryFragment;
import com.solnonex.xts.view.quotes.QuoteFragment;
import com.solnonex.xts.view.quotes.optionChain.OptionChainFragment;
import com.solnonex.xts.view.referAndEarn.referAndEarnMain.ReferAndEarnFragment;
import com.solnonex.xts.view.referAndEarn.referralRewards.ReferralRewardsFragment;
import com.solnonex.xts.view.scanner.ScannerFragment;
import com.solnonex.xts.view.scanner.scannerDetail.ScannerDetailFragment;
import com.solnonex.xts.view.scanner.scannerTabs.ScannerTabsFragment;
import com.solnonex.xts.view.search.AddScriptOrContractFragment;
import com.solnonex.xts.view.search.AddScriptOrContractFragmentProvider_ProvideAddScriptOrContractFragmentFactory$AddScriptOrContractFragmentSubcomponent;
import com.solnonex.xts.view.sipOrder.SipFragment;
import com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookFragment;
import com.solnonex.xts.view.spanCalculator.SpanCalculatorFragment;
import com.solnonex.xts.view.splash.SplashActivity;
import com.solnonex.xts.view.tradingView.TradingViewActivity;
import com.solnonex.xts.view.userProfile.UserProfileFragment;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Activity builder providers live on the component itself. Fragment builder providers live on the
 * MainActivity subcomponent, which is the only place their map is built.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Builder provider for SplashActivity. The map stores it under SplashActivity.class only.
   */
  public Provider<ActivityBuilder_BindSplashActivity$SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;
  /**
   * Builder provider for LoginActivity, keyed by LoginActivity.class in the map.
   */
  public Provider<ActivityBuilder_BindLoginActivity$LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;
  /**
   * Builder provider for ChartIQActivity, keyed by ChartIQActivity.class.
   */
  public Provider<ActivityBuilder_BindChartIQActivity$ChartIQActivitySubcomponent.Builder> chartIQActivitySubcomponentBuilderProvider;
  /**
   * Builder provider for ChartDefaultActivity, keyed by ChartDefaultActivity.class.
   */
  public Provider<ActivityBuilder_BindChartDefaultActivity$ChartDefaultActivitySubcomponent.Builder> chartDefaultActivitySubcomponentBuilderProvider;
  /**
   * Builder provider for TradingViewActivity, keyed by TradingViewActivity.class.
   */
  public Provider<ActivityBuilder_BindTradingViewActivity$TradingViewActivitySubcomponent.Builder> tradingViewActivitySubcomponentBuilderProvider;
  /**
   * Builder provider for MainActivity. It is keyed by MainActivity.class in the same map that
   * holds the fragment entries, so activities and fragments share one lookup.
   */
  public Provider<ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  /**
   * This class is an inner (non-static) class. It needs an enclosing DaggerAppComponent, and its
   * map reads the outer component's six activity builder providers through that enclosing
   * instance. Making it static would break those references.
   */
  public final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {
    /**
     * Keyed by ApiKeysTabFragment.class. The other API-key fragments have their own entries and do
     * not go through this provider.
     */
    public Provider<ApiKeysTabFragmentProvider_ProvideApiKeysFragmentFactory$ApiKeysTabFragmentSubcomponent.Builder> apiKeysTabFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by AuthWebViewFragment.class. This is distinct from AuthorizationFragment, which has a
     * separate provider below.
     */
    public Provider<AuthWebViewFragmentProvider_ProvideAuthWebViewFragmentFactory$AuthWebViewFragmentSubcomponent.Builder> authWebViewFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by AuthorizationFragment.class. The type name reads ProvidAuthorization without the
     * "e"; it must stay exactly as declared to match the Builder type it refers to.
     */
    public Provider<AuthorizationFragmentProvider_ProvidAuthorizationFragmentFactory$AuthorizationFragmentSubcomponent.Builder> authorizationFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by BalanceFragment.class.
     */
    public Provider<BalanceFragmentProvider_ProvideBalanceFragmentFactory$BalanceFragmentSubcomponent.Builder> balanceFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by AboutUsFragment.class.
     */
    public Provider<AboutUsFragmentProvider_ProvideAboutUsFragmentFactory$AboutUsFragmentSubcomponent.Builder> aboutUsFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by BasketOrderFragment.class. The basket list and basket scrip fragments each have
     * their own provider.
     */
    public Provider<BasketOrderFragmentProvider_ProvideBasketOrderFragmentFactory$BasketOrderFragmentSubcomponent.Builder> basketOrderFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by BasketScripFragment.class. The provider type is named BasketScripListProvider, but
     * the entry is for BasketScripFragment, not BasketListFragment.
     */
    public Provider<BasketScripListProvider_ProvideBasketScripFragmentFactory$BasketScripFragmentSubcomponent.Builder> basketScripFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by AddSpreadScriptOrContractFragment.class. It is separate from the
     * AddScriptOrContractFragment provider, so each search screen resolves its own builder.
     */
    public Provider<AddSpreadScriptOrContractFragmentProvider_ProvideAddSpreadScriptOrContractFragmentFactory$AddSpreadScriptOrContractFragmentSubcomponent.Builder> addSpreadScriptOrContractFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by BrokerSubscriptionFragment.class.
     */
    public Provider<BrokerSubscriptionProvider_ProvideBrokerSubscriptionFragmentFactory$BrokerSubscriptionFragmentSubcomponent.Builder> brokerSubscriptionFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by AddWatchListFragment.class. The edit and manage watch list fragments have their own
     * entries.
     */
    public Provider<AddWatchListFragmentProvider_ProvideAddWatchListFragmentFactory$AddWatchListFragmentSubcomponent.Builder> addWatchListFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by AddScriptOrContractFragment.class.
     */
    public Provider<AddScriptOrContractFragmentProvider_ProvideAddScriptOrContractFragmentFactory$AddScriptOrContractFragmentSubcomponent.Builder> addScriptOrContractFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by ChangePasswordFragment.class.
     */
    public Provider<ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent.Builder> changePasswordFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by ChildPositionsFragment.class. The provider type says ProvidePositions, but only
     * ChildPositionsFragment maps to it.
     */
    public Provider<ChildPositionsFragmentProvider_ProvidePositionsFragmentFactory$ChildPositionsFragmentSubcomponent.Builder> childPositionsFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by ChangeTwoFaAnsFragment.class.
     */
    public Provider<ChangeTwoFaAnsFragmentProvider_ProvideChangeTwoFaAnsFragmentFactory$ChangeTwoFaAnsFragmentSubcomponent.Builder> changeTwoFaAnsFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by AlertTabFragment.class. The index and security alert fragments map to their own
     * providers.
     */
    public Provider<AlertTabFragmentProvider_ProvideAlertTabFragmentFactory$AlertTabFragmentSubcomponent.Builder> alertTabFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by AlertListFragment.class.
     */
    public Provider<AlertListFragmentProvider_ProvideAlertListFragmentFactory$AlertListFragmentSubcomponent.Builder> alertListFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by BasketListFragment.class.
     */
    public Provider<BasketListProvider_ProvideBasketListFragmentFactory$BasketListFragmentSubcomponent.Builder> basketListFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by AuthorizedDataFragment.class.
     */
    public Provider<AuthorizedDataFragmentProvider_ProvideAuthorizedDataFragmentFactory$AuthorizedDataFragmentSubcomponent.Builder> authorizedDataFragmentSubcomponentBuilderProvider;

    // Maps each activity and fragment class to the provider of its subcomponent builder.
    @SuppressWarnings("unchecked")
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint 108 matches the number of put calls below: 6 activities plus 102 fragments.
      // It only presizes the backing map, so a wrong count costs rehashing, not correctness.
      // Still, keep it in step when entries are added or removed.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(108)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
          .put(ChartIQActivity.class, (Provider) chartIQActivitySubcomponentBuilderProvider)
          .put(ChartDefaultActivity.class,
              (Provider) chartDefaultActivitySubcomponentBuilderProvider)
          .put(TradingViewActivity.class,
              (Provider) tradingViewActivitySubcomponentBuilderProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
          .put(WatchListFragment.class, (Provider) watchListFragmentSubcomponentBuilderProvider)
          .put(WatchListTabFragment.class,
              (Provider) watchListTabFragmentSubcomponentBuilderProvider)
          .put(MainTabFragment.class, (Provider) mainTabFragmentSubcomponentBuilderProvider)
          .put(DashBoardFragment.class, (Provider) dashBoardFragmentSubcomponentBuilderProvider)
          .put(MarketFragment.class, (Provider) marketFragmentSubcomponentBuilderProvider)
          .put(QuoteFragment.class, (Provider) quoteFragmentSubcomponentBuilderProvider)
          .put(FundTransferTabFragment.class,
              (Provider) fundTransferTabFragmentSubcomponentBuilderProvider)
          .put(PayInFragment.class, (Provider) payInFragmentSubcomponentBuilderProvider)
          .put(PayOutFragment.class, (Provider) payOutFragmentSubcomponentBuilderProvider)
          .put(StatusFragment.class, (Provider) statusFragmentSubcomponentBuilderProvider)
          .put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider)
          .put(PositionHoldingTabFragment.class,
              (Provider) positionHoldingTabFragmentSubcomponentBuilderProvider)
          .put(PositionTabFragment.class, (Provider) positionTabFragmentSubcomponentBuilderProvider)
          .put(DayPositionFragment.class, (Provider) dayPositionFragmentSubcomponentBuilderProvider)
          .put(NetPositionFragment.class, (Provider) netPositionFragmentSubcomponentBuilderProvider)
          .put(HoldingFragment.class, (Provider) holdingFragmentSubcomponentBuilderProvider)
          .put(PlaceOrderFragment.class, (Provider) placeOrderFragmentSubcomponentBuilderProvider)
          .put(StockwitsFragment.class, (Provider) stockwitsFragmentSubcomponentBuilderProvider)
          .put(OrderStatusTabFragment.class,
              (Provider) orderStatusTabFragmentSubcomponentBuilderProvider)
          .put(NewsStockwitsTabFragment.class,
              (Provider) newsStockwitsTabFragmentSubcomponentBuilderProvider)
          .put(TradeBookFragment.class, (Provider) tradeBookFragmentSubcomponentBuilderProvider)
          .put(OrderBookFragment.class, (Provider) orderBookFragmentSubcomponentBuilderProvider)
          .put(CompleteOrderFragment.class,
              (Provider) completeOrderFragmentSubcomponentBuilderProvider)
          .put(ManageWatchListFragment.class,
              (Provider) manageWatchListFragmentSubcomponentBuilderProvider)
          .put(AddWatchListFragment.class,
              (Provider) addWatchListFragmentSubcomponentBuilderProvider)
          .put(EditWatchListFragment.class,
              (Provider) editWatchListFragmentSubcomponentBuilderProvider)
          .put(AddScriptOrContractFragment.class,
              (Provider) addScriptOrContractFragmentSubcomponentBuilderProvider)
          .put(ChangePasswordFragment.class,
              (Provider) changePasswordFragmentSubcomponentBuilderProvider)
          .put(OpenAccountFragment.class, (Provider) openAccountFragmentSubcomponentBuilderProvider)
          .put(LadderFragment.class, (Provider) ladderFragmentSubcomponentBuilderProvider)
          .put(MarketsTabFragment.class, (Provider) marketsTabFragmentSubcomponentBuilderProvider)
          .put(IndicesFragment.class, (Provider) indicesFragmentSubcomponentBuilderProvider)
          .put(IndianIndicesFragment.class, (Provider) indianIndicesFragmentSubcomponentBuilderProvider)
          .put(MarketIndicesFragment.class, (Provider) marketIndicesFragmentSubcomponentBuilderProvider)
          .put(ChildPositionsFragment.class, (Provider) childPositionsFragmentSubcomponentBuilderProvider)
          .put(EventsFragment.class, (Provider) eventsFragmentSubcomponentBuilderProvider)
          .put(MarketOverviewFragment.class, (Provider) marketOverviewFragmentSubcomponentBuilderProvider)
          .put(SectorFragment.class, (Provider) sectorFragmentSubcomponentBuilderProvider)
          .put(BalanceFragment.class, (Provider) balanceFragmentSubcomponentBuilderProvider)
          .put(LogsFragment.class, (Provider) logsFragmentSubcomponentBuilderProvider)
          .put(OrderHistoryFragment.class,
              (Provider) orderHistoryFragmentSubcomponentBuilderProvider)
          .put(UserProfileFragment.class, (Provider) userProfileFragmentSubcomponentBuilderProvider)
          .put(StockwitsFragmentWOS.class, (Provider) stockwitsFragmentWOSSubcomponentBuilderProvider)
          .put(ExchangeMessageFragment.class,
              (Provider) exchangeMessageFragmentSubcomponentBuilderProvider)
          .put(ChangeTwoFaAnsFragment.class,
              (Provider) changeTwoFaAnsFragmentSubcomponentBuilderProvider)
          .put(SipFragment.class, (Provider) sipFragmentSubcomponentBuilderProvider)
          .put(SipOrderBookFragment.class,
              (Provider) sipOrderBookFragmentSubcomponentBuilderProvider)
          .put(HolidayCalendarFragment.class,
              (Provider) holidayCalendarFragmentSubcomponentBuilderProvider)
          .put(AuthWebViewFragment.class,
              (Provider) authWebViewFragmentSubcomponentBuilderProvider)
          .put(AuthorizationFragment.class,
              (Provider) authorizationFragmentSubcomponentBuilderProvider)
          .put(FutureCalculatorFragment.class,
              (Provider) futureCalculatorFragmentSubcomponentBuilderProvider)
          .put(NotificationFragment.class,
              (Provider) notificationFragmentSubcomponentBuilderProvider)
          .put(ScannerFragment.class, (Provider) scannerFragmentSubcomponentBuilderProvider)
          .put(ScannerDetailFragment.class,
              (Provider) scannerDetailFragmentSubcomponentBuilderProvider)
          .put(ScannerTabsFragment.class,
              (Provider) scannerTabsFragmentSubcomponentBuilderProvider)
          .put(ReferAndEarnFragment.class,
              (Provider) referAndEarnFragmentSubcomponentBuilderProvider)
          .put(ReferralRewardsFragment.class,
              (Provider) referralRewardsFragmentSubcomponentBuilderProvider)
          .put(OptionCalculatorFragment.class,
              (Provider) optionCalculatorFragmentSubcomponentBuilderProvider)
          .put(PaymentFragment.class, (Provider) paymentFragmentSubcomponentBuilderProvider)
          .put(AboutUsFragment.class, (Provider) aboutUsFragmentSubcomponentBuilderProvider)
          .put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentBuilderProvider)
          .put(OptionChainFragment.class,
              (Provider) optionChainFragmentSubcomponentBuilderProvider)
          .put(PayOffFragment.class, (Provider) payOffFragmentSubcomponentBuilderProvider)
          .put(BrokerSubscriptionFragment.class,
              (Provider) brokerSubscriptionFragmentSubcomponentBuilderProvider)
          .put(RssNewsFragment.class, (Provider) rssNewsFragmentSubcomponentBuilderProvider)
          .put(ImpLinksFragment.class, (Provider) impLinksFragmentSubcomponentBuilderProvider)
          .put(SpanCalculatorFragment.class,
              (Provider) spanCalculatorFragmentSubcomponentBuilderProvider)
          .put(AlertTabFragment.class, (Provider) alertTabFragmentSubcomponentBuilderProvider)
          .put(IndexAlertFragment.class, (Provider) indexAlertFragmentSubcomponentBuilderProvider)
          .put(SecurityAlertFragment.class,
              (Provider) securityAlertFragmentSubcomponentBuilderProvider)
          .put(DetailIndicesFragment.class,
              (Provider) detailIndicesFragmentSubcomponentBuilderProvider)
          .put(DefaultSettingFragment.class,
              (Provider) defaultSettingFragmentSubcomponentBuilderProvider)
          .put(AlertListFragment.class, (Provider) alertListFragmentSubcomponentBuilderProvider)
          .put(GTTBookFragment.class, (Provider) gTTBookFragmentSubcomponentBuilderProvider)
          .put(GTTOrderFragment.class, (Provider) gTTOrderFragmentSubcomponentBuilderProvider)
          .put(BasketListFragment.class, (Provider) basketListFragmentSubcomponentBuilderProvider)
          .put(BasketOrderFragment.class, (Provider) basketOrderFragmentSubcomponentBuilderProvider)
          .put(BasketScripFragment.class, (Provider) basketScripFragmentSubcomponentBuilderProvider)
          .put(IPOFragment.class, (Provider) iPOFragmentSubcomponentBuilderProvider)
          .put(AuthorizedDataFragment.class, (Provider) authorizedDataFragmentSubcomponentBuilderProvider)
          .put(FundamentalTabFragment.class, (Provider) fundamentalTabFragmentSubcomponentBuilderProvider)
          .put(FinancialsFragment.class, (Provider) financialsFragmentSubcomponentBuilderProvider)
          .put(NewsFundamentalFragment.class, (Provider) newsFundamentalFragmentSubcomponentBuilderProvider)
          .put(PeerComparisonFragment.class, (Provider) peerComparisonFragmentSubcomponentBuilderProvider)
          .put(CorpActionsFragment.class, (Provider) corpActionsFragmentSubcomponentBuilderProvider)
          .put(OverviewFragment.class, (Provider) overviewFragmentSubcomponentBuilderProvider)
          .put(ShareHoldingFragment.class, (Provider) shareHoldingFragmentSubcomponentBuilderProvider)
          .put(PriceInfoFragment.class, (Provider) priceInfoFragmentSubcomponentBuilderProvider)
          .put(PositionSummaryFragment.class, (Provider) positionSummaryFragmentSubcomponentBuilderProvider)
          .put(DaywisePosSummaryFragment.class, (Provider) daywisePosSummaryFragmentSubcomponentBuilderProvider)
          .put(NetwisePosSummaryFragment.class, (Provider) netwisePosSummaryFragmentSubcomponentBuilderProvider)
          .put(ApiKeysTabFragment.class, (Provider) apiKeysTabFragmentSubcomponentBuilderProvider)
          .put(InteractiveKeysFragment.class, (Provider) interactiveKeysFragmentSubcomponentBuilderProvider)
          .put(MarketDataKeysFragment.class, (Provider) marketDataKeysFragmentSubcomponentBuilderProvider)
          .put(CreateKeyFragment.class, (Provider) createKeyFragmentSubcomponentBuilderProvider)
          .put(InteractiveMoreDetailsFragment.class, (Provider) interactiveMoreDetailsFragmentSubcomponentBuilderProvider)
          .put(MarketDataMoreDetailsFragment.class, (Provider) marketDataMoreDetailsFragmentSubcomponentBuilderProvider)
          .put(SpreadFragment.class, (Provider) spreadFragmentSubcomponentBuilderProvider)
          .put(SpreadBookFragment.class, (Provider) spreadBookFragmentSubcomponentBuilderProvider)
          .put(AddSpreadScriptOrContractFragment.class, (Provider) addSpreadScriptOrContractFragmentSubcomponentBuilderProvider)
          .put(OpenOrderBookFragment.class, (Provider) openOrderBookFragmentSubcomponentBuilderProvider)
          .put(CompleteBookFragment.class, (Provider) completeBookFragmentSubcomponentBuilderProvider)
          .build();
    }

  }
}
