package com.solnonex.xts.di.components;
import com.solnonex.xts.di.builder.ActivityBuilder_BindMainActivity$MainActivitySubcomponent;
import com.solnonex.xts.view.alert.securityAlert.SecurityAlertFragmentProvider_ProvideSecurityAlertFragmentFactory$SecurityAlertFragmentSubcomponent;
import com.solnonex.xts.view.fundTransfer.payin.payment.PaymentFragmentProvider_ProvidePaymentFragmentFactory$PaymentFragmentSubcomponent;
import com.solnonex.xts.view.fundTransfer.payout.PayOutFragmentProvider_ProvidePayOutFragmentFactory$PayOutFragmentSubcomponent;
import com.solnonex.xts.view.fundTransfer.status.StatusFragmentProvider_ProvideStatusFragmentFactory$StatusFragmentSubcomponent;
import com.solnonex.xts.view.fundamentals.peerComparison.PeerComparisonFragmentProvider_ProvideNewsFragmentFactory$PeerComparisonFragmentSubcomponent;
import com.solnonex.xts.view.fundamentals.priceInfo.PriceInfoFragmentProvider_ProvidePriceInfoFragmentFactory$PriceInfoFragmentSubcomponent;
import com.solnonex.xts.view.fundamentals.shareHoldings.ShareHoldingFragmentProvider_ProvideShareHoldingFragmentFactory$ShareHoldingFragmentSubcomponent;
import com.solnonex.xts.view.main.MainActivity;
import com.solnonex.xts.view.main.MainActivityModule;
import com.solnonex.xts.view.marketWatch.WatchListFragmentProvider_ProvideWatchListFragmentFactory$WatchListFragmentSubcomponent;
import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchlistTabFragmentProvider_ProvideWatchlistTabFragmentFactory$WatchListTabFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.sector.SectorFragmentProvider_ProvideSectorFragmentFactory$SectorFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.stockwits.StockwitsFragmentProvider_ProvideRssNewsFragmentFactory$StockwitsFragmentSubcomponent;
import com.solnonex.xts.view.marketsTab.stockwitsWithoutswip.StockwitsFragmentProviderWOS_ProvideRssNewsFragmentFactory$StockwitsFragmentWOSSubcomponent;
import com.solnonex.xts.view.news.rssNews.RssNewsFragmentProvider_ProvideRssNewsFragmentFactory$RssNewsFragmentSubcomponent;
import com.solnonex.xts.view.order.PlaceOrderFragmentProvider_ProvidePlaceOrderFragmentFactory$PlaceOrderFragmentSubcomponent;
import com.solnonex.xts.view.order.spread.SpreadFragmentProvider_ProvidePlaceOrderFragmentFactory$SpreadFragmentSubcomponent;
import com.solnonex.xts.view.order.spread.spreadBook.SpreadBookFragmentProvider_ProvideSpreadBookFragmentFactory$SpreadBookFragmentSubcomponent;
import com.solnonex.xts.view.order.tradeBook.TradeBookFragmentProvider_ProvideTradeBookFragmentFactory$TradeBookFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragmentProvider_ProvidePositionHoldingTabFragmentFactory$PositionHoldingTabFragmentSubcomponent;
import com.solnonex.xts.view.positionHolding.positions.positionTab.PositionTabFragmentProvider_ProvidePositionTabFragmentFactory$PositionTabFragmentSubcomponent;
import com.solnonex.xts.view.positionSummary.PositionSummaryFragmentProvider_ProvidePositionSummaryFragmentFactory$PositionSummaryFragmentSubcomponent;
import com.solnonex.xts.view.quotes.QuoteFragmentProvider_ProvideQuoteFragmentFactory$QuoteFragmentSubcomponent;
import com.solnonex.xts.view.referAndEarn.referAndEarnMain.ReferAndEarnFragmentProvider_ProvideReferAndEarnFragmentFactory$ReferAndEarnFragmentSubcomponent;
import com.solnonex.xts.view.referAndEarn.referralRewards.ReferralRewardsFragmentProvider_ProvidReferralRewardsFragmentFactory$ReferralRewardsFragmentSubcomponent;
import com.solnonex.xts.view.scanner.ScannerFragmentProvider_ProvideHolidayCalendarFragmentFactory$ScannerFragmentSubcomponent;
import com.solnonex.xts.view.scanner.scannerDetail.ScannerDetailFragmentProvider_ProvideScannerDetailFragmentFactory$ScannerDetailFragmentSubcomponent;
import com.solnonex.xts.view.scanner.scannerTabs.ScannerTabsFragmentProvider_ProvideScannerTabsFragmentFactory$ScannerTabsFragmentSubcomponent;
import com.solnonex.xts.view.sipOrder.SipFragmentProvider_ProvideSipFragmentFactory$SipFragmentSubcomponent;
import com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookFragmentProvider_ProvideSipOrderBookFragmentFactory$SipOrderBookFragmentSubcomponent;
import com.solnonex.xts.view.spanCalculator.SpanCalculatorFragmentProvider_ProvideSpanCalculatorFragmentFactory$SpanCalculatorFragmentSubcomponent;
import com.solnonex.xts.view.userProfile.UserProfileFragmentProvider_ProvideUserProfileFragmentFactory$UserProfileFragmentSubcomponent;

import javax.inject.Provider;

/**
 * This is the root implementation of AppComponent. Bindings that live for the whole app belong
 * here. Bindings for a single activity belong in MainActivitySubcomponentImpl, which is created
 * per MainActivity.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One subcomponent instance serves one MainActivity. It is a non-static inner class, so each
   * instance keeps a reference to the enclosing DaggerAppComponent and can reach that component's
   * bindings. Its scope is narrower than the app component's.
   */
  public final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {
    /**
     * Each Provider below hands out a Builder for one fragment's subcomponent. A fragment's
     * subcomponent is only built when a Builder is requested, not when the activity subcomponent
     * is created. All of these fields are public and non-final, so code holding this instance can
     * read them or replace them. A replaced Provider changes what every later fragment of that
     * kind receives.
     */
    public Provider<WatchListFragmentProvider_ProvideWatchListFragmentFactory$WatchListFragmentSubcomponent.Builder> watchListFragmentSubcomponentBuilderProvider;

    public Provider<PositionHoldingTabFragmentProvider_ProvidePositionHoldingTabFragmentFactory$PositionHoldingTabFragmentSubcomponent.Builder> positionHoldingTabFragmentSubcomponentBuilderProvider;

    public Provider<PositionTabFragmentProvider_ProvidePositionTabFragmentFactory$PositionTabFragmentSubcomponent.Builder> positionTabFragmentSubcomponentBuilderProvider;

    public Provider<PositionSummaryFragmentProvider_ProvidePositionSummaryFragmentFactory$PositionSummaryFragmentSubcomponent.Builder> positionSummaryFragmentSubcomponentBuilderProvider;

    public Provider<WatchlistTabFragmentProvider_ProvideWatchlistTabFragmentFactory$WatchListTabFragmentSubcomponent.Builder> watchListTabFragmentSubcomponentBuilderProvider;

    public Provider<QuoteFragmentProvider_ProvideQuoteFragmentFactory$QuoteFragmentSubcomponent.Builder> quoteFragmentSubcomponentBuilderProvider;

    public Provider<PaymentFragmentProvider_ProvidePaymentFragmentFactory$PaymentFragmentSubcomponent.Builder> paymentFragmentSubcomponentBuilderProvider;

    public Provider<PayOutFragmentProvider_ProvidePayOutFragmentFactory$PayOutFragmentSubcomponent.Builder> payOutFragmentSubcomponentBuilderProvider;

    public Provider<StatusFragmentProvider_ProvideStatusFragmentFactory$StatusFragmentSubcomponent.Builder> statusFragmentSubcomponentBuilderProvider;

    public Provider<SecurityAlertFragmentProvider_ProvideSecurityAlertFragmentFactory$SecurityAlertFragmentSubcomponent.Builder> securityAlertFragmentSubcomponentBuilderProvider;

    public Provider<UserProfileFragmentProvider_ProvideUserProfileFragmentFactory$UserProfileFragmentSubcomponent.Builder> userProfileFragmentSubcomponentBuilderProvider;

    public Provider<PlaceOrderFragmentProvider_ProvidePlaceOrderFragmentFactory$PlaceOrderFragmentSubcomponent.Builder> placeOrderFragmentSubcomponentBuilderProvider;

    public Provider<ShareHoldingFragmentProvider_ProvideShareHoldingFragmentFactory$ShareHoldingFragmentSubcomponent.Builder> shareHoldingFragmentSubcomponentBuilderProvider;

    public Provider<SpreadFragmentProvider_ProvidePlaceOrderFragmentFactory$SpreadFragmentSubcomponent.Builder> spreadFragmentSubcomponentBuilderProvider;

    public Provider<TradeBookFragmentProvider_ProvideTradeBookFragmentFactory$TradeBookFragmentSubcomponent.Builder> tradeBookFragmentSubcomponentBuilderProvider;

    public Provider<PriceInfoFragmentProvider_ProvidePriceInfoFragmentFactory$PriceInfoFragmentSubcomponent.Builder> priceInfoFragmentSubcomponentBuilderProvider;

    public Provider<RssNewsFragmentProvider_ProvideRssNewsFragmentFactory$RssNewsFragmentSubcomponent.Builder> rssNewsFragmentSubcomponentBuilderProvider;

    public Provider<StockwitsFragmentProvider_ProvideRssNewsFragmentFactory$StockwitsFragmentSubcomponent.Builder> stockwitsFragmentSubcomponentBuilderProvider;

    public Provider<StockwitsFragmentProviderWOS_ProvideRssNewsFragmentFactory$StockwitsFragmentWOSSubcomponent.Builder> stockwitsFragmentWOSSubcomponentBuilderProvider;

    public Provider<PeerComparisonFragmentProvider_ProvideNewsFragmentFactory$PeerComparisonFragmentSubcomponent.Builder> peerComparisonFragmentSubcomponentBuilderProvider;

    public Provider<SectorFragmentProvider_ProvideSectorFragmentFactory$SectorFragmentSubcomponent.Builder> sectorFragmentSubcomponentBuilderProvider;

    public Provider<SpreadBookFragmentProvider_ProvideSpreadBookFragmentFactory$SpreadBookFragmentSubcomponent.Builder> spreadBookFragmentSubcomponentBuilderProvider;

    public Provider<ReferAndEarnFragmentProvider_ProvideReferAndEarnFragmentFactory$ReferAndEarnFragmentSubcomponent.Builder> referAndEarnFragmentSubcomponentBuilderProvider;

    public Provider<ReferralRewardsFragmentProvider_ProvidReferralRewardsFragmentFactory$ReferralRewardsFragmentSubcomponent.Builder> referralRewardsFragmentSubcomponentBuilderProvider;

    public Provider<SpanCalculatorFragmentProvider_ProvideSpanCalculatorFragmentFactory$SpanCalculatorFragmentSubcomponent.Builder> spanCalculatorFragmentSubcomponentBuilderProvider;

    public Provider<ScannerDetailFragmentProvider_ProvideScannerDetailFragmentFactory$ScannerDetailFragmentSubcomponent.Builder> scannerDetailFragmentSubcomponentBuilderProvider;

    public Provider<ScannerFragmentProvider_ProvideHolidayCalendarFragmentFactory$ScannerFragmentSubcomponent.Builder> scannerFragmentSubcomponentBuilderProvider;

    public Provider<ScannerTabsFragmentProvider_ProvideScannerTabsFragmentFactory$ScannerTabsFragmentSubcomponent.Builder> scannerTabsFragmentSubcomponentBuilderProvider;

    public Provider<SipFragmentProvider_ProvideSipFragmentFactory$SipFragmentSubcomponent.Builder> sipFragmentSubcomponentBuilderProvider;

    public Provider<SipOrderBookFragmentProvider_ProvideSipOrderBookFragmentFactory$SipOrderBookFragmentSubcomponent.Builder> sipOrderBookFragmentSubcomponentBuilderProvider;

    /**
     * This is the module instance passed in at construction. It is final, so it stays the same for
     * the life of this subcomponent. It is kept alongside the providers so code running after
     * construction can use the same module that the initialize steps saw.
     */
    public final MainActivityModule mainActivityModule;

    /**
     * The constructor is private, so only DaggerAppComponent, the enclosing class, can create
     * instances. The order of steps matters. The module field is set first, so both initialize
     * steps can read it through the field as well as through the parameter. The Provider fields
     * are not final and stay null until assigned, so nothing may read them until these calls
     * return. mainActivity is not kept in a field here. It is only passed on to the two initialize
     * steps.
     */
    private MainActivitySubcomponentImpl(MainActivityModule mainActivityModule, MainActivity mainActivity) {
      this.mainActivityModule = mainActivityModule;
      initialize(mainActivityModule, mainActivity);
      // The second initialize step runs only after the first one has finished. Whatever it sets up
      // may depend on what the first step assigned, so keep the two calls in this order.
      initialize2(mainActivityModule, mainActivity);
    }

  }
}
