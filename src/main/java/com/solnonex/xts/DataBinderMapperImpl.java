/*
 * Turns Android layout resource ids into data binding objects for the layouts listed here, and
 * turns tags and binding variable ids back into names. A static SparseIntArray maps each R.layout
 * id to a dense internal id from 1 to 229. getDataBinder looks that id up, requires the root view
 * to carry a tag, and picks one of five helper methods by computing (id - 1) / 50. Each helper
 * compares the tag with the exact string for that layout and either builds the matching binding
 * class or throws IllegalArgumentException. getLayoutId goes from a tag string back to an R.layout
 * id through InnerLayoutIdLookup, and convertBrIdToString goes from a variable id to its name
 * through InnerBrLookup; collectDependencies returns the base adapters mapper from the AndroidX
 * data binding library.
 */
package com.solnonex.xts;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solnonex.xts.databinding.ActivityFullChartIqBindingImpl;
import com.solnonex.xts.databinding.ActivityLoginBindingImpl;
import com.solnonex.xts.databinding.ActivityMainBindingImpl;
import com.solnonex.xts.databinding.ActivitySplashBindingImpl;
import com.solnonex.xts.databinding.ActivityTradingViewBindingImpl;
import com.solnonex.xts.databinding.ActvityChartDeafultLandscapeBindingImpl;
import com.solnonex.xts.databinding.AppBarMainBindingImpl;
import com.solnonex.xts.databinding.AuthorizationItemBindingImpl;
import com.solnonex.xts.databinding.BottomDialogGttBindingImpl;
import com.solnonex.xts.databinding.BottomDialogModifyBasketOrderBindingImpl;
import com.solnonex.xts.databinding.BottomDialogOrderBookBindingImpl;
import com.solnonex.xts.databinding.BottomDialogSpreadOrderBookBindingImpl;
import com.solnonex.xts.databinding.BottomDialogTradeBookBindingImpl;
import com.solnonex.xts.databinding.EmptyKeysViewBindingImpl;
import com.solnonex.xts.databinding.EmptyViewBindingImpl;
import com.solnonex.xts.databinding.FragmentAboutUsBindingImpl;
import com.solnonex.xts.databinding.FragmentAddScriptBindingImpl;
import com.solnonex.xts.databinding.FragmentAddScriptContractBindingImpl;
import com.solnonex.xts.databinding.FragmentAddSpreadScriptContractBindingImpl;
import com.solnonex.xts.databinding.FragmentAlertListBindingImpl;
import com.solnonex.xts.databinding.FragmentAlertTabBindingImpl;
import com.solnonex.xts.databinding.FragmentApiKeysTabBindingImpl;
import com.solnonex.xts.databinding.FragmentAuthWebViewBindingImpl;
import com.solnonex.xts.databinding.FragmentAuthorizedDataBindingImpl;
import com.solnonex.xts.databinding.FragmentBalanceBindingImpl;
import com.solnonex.xts.databinding.FragmentBasketListBindingImpl;
import com.solnonex.xts.databinding.FragmentBasketOrderScripListBindingImpl;
import com.solnonex.xts.databinding.FragmentBrokerSubscriptionBindingImpl;
import com.solnonex.xts.databinding.FragmentChangePasswordBindingImpl;
import com.solnonex.xts.databinding.FragmentChangePasswordTabBindingImpl;
import com.solnonex.xts.databinding.FragmentChangeTwoFaAnsBindingImpl;
import com.solnonex.xts.databinding.FragmentChildPositionBindingImpl;
import com.solnonex.xts.databinding.FragmentCompleteBookBindingImpl;
import com.solnonex.xts.databinding.FragmentCompletedBindingImpl;
import com.solnonex.xts.databinding.FragmentCorpActionBindingImpl;
import com.solnonex.xts.databinding.FragmentCreateKeyBindingImpl;
import com.solnonex.xts.databinding.FragmentDashboardBindingImpl;
import com.solnonex.xts.databinding.FragmentDayPositionBindingImpl;
import com.solnonex.xts.databinding.FragmentDaywisePosSummaryBindingImpl;
import com.solnonex.xts.databinding.FragmentDefaultSettingBindingImpl;
import com.solnonex.xts.databinding.FragmentEditWatchlistBindingImpl;
import com.solnonex.xts.databinding.FragmentEnterOtpBindingImpl;
import com.solnonex.xts.databinding.FragmentEnterPinBindingImpl;
import com.solnonex.xts.databinding.FragmentEnterTotpBindingImpl;
import com.solnonex.xts.databinding.FragmentEventsBindingImpl;
import com.solnonex.xts.databinding.FragmentExchangeMessageBindingImpl;
import com.solnonex.xts.databinding.FragmentFeedbackBindingImpl;
import com.solnonex.xts.databinding.FragmentFinancialsBindingImpl;
import com.solnonex.xts.databinding.FragmentForgotPasswordBindingImpl;
import com.solnonex.xts.databinding.FragmentFundTransferBindingImpl;
import com.solnonex.xts.databinding.FragmentFundamentalTabsBindingImpl;
import com.solnonex.xts.databinding.FragmentFutureCalBindingImpl;
import com.solnonex.xts.databinding.FragmentGttBookBindingImpl;
import com.solnonex.xts.databinding.FragmentGttOrderBindingImpl;
import com.solnonex.xts.databinding.FragmentGuestOtpBindingImpl;
import com.solnonex.xts.databinding.FragmentGuestUserEmailLoginBindingImpl;
import com.solnonex.xts.databinding.FragmentGuestUserMobileLoginBindingImpl;
import com.solnonex.xts.databinding.FragmentHoldingBindingImpl;
import com.solnonex.xts.databinding.FragmentHolidayCalendarBindingImpl;
import com.solnonex.xts.databinding.FragmentImpLinksBindingImpl;
import com.solnonex.xts.databinding.FragmentIndexAlertBindingImpl;
import com.solnonex.xts.databinding.FragmentIndicesBindingImpl;
import com.solnonex.xts.databinding.FragmentIndicesDetailBindingImpl;
import com.solnonex.xts.databinding.FragmentIndicesManageBindingImpl;
import com.solnonex.xts.databinding.FragmentInteractiveKeysBindingImpl;
import com.solnonex.xts.databinding.FragmentInteractiveMoreDetailsBindingImpl;
import com.solnonex.xts.databinding.FragmentIpoBindingImpl;
import com.solnonex.xts.databinding.FragmentLadderBindingImpl;
import com.solnonex.xts.databinding.FragmentLoginHelpBindingImpl;
import com.solnonex.xts.databinding.FragmentLoginScreenBindingImpl;
import com.solnonex.xts.databinding.FragmentLoginTypeBindingImpl;
import com.solnonex.xts.databinding.FragmentLogsBindingImpl;
import com.solnonex.xts.databinding.FragmentMainTabBindingImpl;
import com.solnonex.xts.databinding.FragmentManageWatchlistBindingImpl;
import com.solnonex.xts.databinding.FragmentMarketBindingImpl;
import com.solnonex.xts.databinding.FragmentMarketDataKeysBindingImpl;
import com.solnonex.xts.databinding.FragmentMarketDataMoreDetailsBindingImpl;
import com.solnonex.xts.databinding.FragmentMarketIndicesBindingImpl;
import com.solnonex.xts.databinding.FragmentMarketOverviewBindingImpl;
import com.solnonex.xts.databinding.FragmentMarketTabBindingImpl;
import com.solnonex.xts.databinding.FragmentNetPositionBindingImpl;
import com.solnonex.xts.databinding.FragmentNetwisePosSummaryBindingImpl;
import com.solnonex.xts.databinding.FragmentNewsBindingImpl;
import com.solnonex.xts.databinding.FragmentNewsFeedBindingImpl;
import com.solnonex.xts.databinding.FragmentNewsStockwitsBindingImpl;
import com.solnonex.xts.databinding.FragmentNotificationBindingImpl;
import com.solnonex.xts.databinding.FragmentOpenAccountBindingImpl;
import com.solnonex.xts.databinding.FragmentOpenOrderBookBindingImpl;
import com.solnonex.xts.databinding.FragmentOptionCalBindingImpl;
import com.solnonex.xts.databinding.FragmentOptionChainBindingImpl;
import com.solnonex.xts.databinding.FragmentOrderBookBindingImpl;
import com.solnonex.xts.databinding.FragmentOrderHistoryBindingImpl;
import com.solnonex.xts.databinding.FragmentOrderStatusBindingImpl;
import com.solnonex.xts.databinding.FragmentOverviewBindingImpl;
import com.solnonex.xts.databinding.FragmentPayOffBindingImpl;
import com.solnonex.xts.databinding.FragmentPayinBindingImpl;
import com.solnonex.xts.databinding.FragmentPaymentBindingImpl;
import com.solnonex.xts.databinding.FragmentPayoutBindingImpl;
import com.solnonex.xts.databinding.FragmentPeerComparisonBindingImpl;
import com.solnonex.xts.databinding.FragmentPlaceBasketOrderBindingImpl;
import com.solnonex.xts.databinding.FragmentPlaceOrderBindingImpl;
import com.solnonex.xts.databinding.FragmentPositionHoldingTabsBindingImpl;
import com.solnonex.xts.databinding.FragmentPositionSummaryBindingImpl;
import com.solnonex.xts.databinding.FragmentPositionTabsBindingImpl;
import com.solnonex.xts.databinding.FragmentPriceInfoBindingImpl;
import com.solnonex.xts.databinding.FragmentQuotesBindingImpl;
import com.solnonex.xts.databinding.FragmentRecoverPasswordBindingImpl;
import com.solnonex.xts.databinding.FragmentRedeemReferralCodeBindingImpl;
import com.solnonex.xts.databinding.FragmentRedeemReferralRewardsBindingImpl;
import com.solnonex.xts.databinding.FragmentReferEarnBindingImpl;
import com.solnonex.xts.databinding.FragmentRssNewsFeedBindingImpl;
import com.solnonex.xts.databinding.FragmentSaveImageBindingImpl;
import com.solnonex.xts.databinding.FragmentScannerBindingImpl;
import com.solnonex.xts.databinding.FragmentScannerDetailBindingImpl;
import com.solnonex.xts.databinding.FragmentScannerTabsBindingImpl;
import com.solnonex.xts.databinding.FragmentSectorBindingImpl;
import com.solnonex.xts.databinding.FragmentSecurityAlertBindingImpl;
import com.solnonex.xts.databinding.FragmentSelectedQuestionBindingImpl;
import com.solnonex.xts.databinding.FragmentSellAuthorizationBindingImpl;
import com.solnonex.xts.databinding.FragmentSetPinBindingImpl;
import com.solnonex.xts.databinding.FragmentShareHoldingBindingImpl;
import com.solnonex.xts.databinding.FragmentSipOrderBindingImpl;
import com.solnonex.xts.databinding.FragmentSipOrderBookBindingImpl;
import com.solnonex.xts.databinding.FragmentSpanCalBindingImpl;
import com.solnonex.xts.databinding.FragmentSpreadBookBindingImpl;
import com.solnonex.xts.databinding.FragmentSpreadOrderBindingImpl;
import com.solnonex.xts.databinding.FragmentStatusBindingImpl;
import com.solnonex.xts.databinding.FragmentStockwitsBindingImpl;
import com.solnonex.xts.databinding.FragmentStockwitsWosBindingImpl;
import com.solnonex.xts.databinding.FragmentTradeBookBindingImpl;
import com.solnonex.xts.databinding.FragmentTwentyQuestionBindingImpl;
import com.solnonex.xts.databinding.FragmentTwofaQuesBindingImpl;
import com.solnonex.xts.databinding.FragmentUserProfileBindingImpl;
import com.solnonex.xts.databinding.FragmentWatchlistBindingImpl;
import com.solnonex.xts.databinding.FragmentWatchlistTabBindingImpl;
import com.solnonex.xts.databinding.FragmentWriteToUsBindingImpl;
import com.solnonex.xts.databinding.ItemAddEmptyViewBindingImpl;
import com.solnonex.xts.databinding.ItemAddViewBindingImpl;
import com.solnonex.xts.databinding.ItemAlertDetailBindingImpl;
import com.solnonex.xts.databinding.ItemApiKeysBindingImpl;
import com.solnonex.xts.databinding.ItemApiKeysTypeBindingImpl;
import com.solnonex.xts.databinding.ItemApiKeysTypeNewBindingImpl;
import com.solnonex.xts.databinding.ItemAuthorizedDataBindingImpl;
import com.solnonex.xts.databinding.ItemBalanceSheetFundamentalBindingImpl;
import com.solnonex.xts.databinding.ItemBasketBindingImpl;
import com.solnonex.xts.databinding.ItemBasketScripBindingImpl;
import com.solnonex.xts.databinding.ItemBoardMeetingBindingImpl;
import com.solnonex.xts.databinding.ItemBonusIssuesBindingImpl;
import com.solnonex.xts.databinding.ItemBottomDrawerBasketStatusBindingImpl;
import com.solnonex.xts.databinding.ItemCashFlowFundamentalBindingImpl;
import com.solnonex.xts.databinding.ItemCatalougeApiBindingImpl;
import com.solnonex.xts.databinding.ItemChildScannerDetailBindingImpl;
import com.solnonex.xts.databinding.ItemCorpFundamentalBindingImpl;
import com.solnonex.xts.databinding.ItemCustomNewsBindingImpl;
import com.solnonex.xts.databinding.ItemCustomStockwitchBindingImpl;
import com.solnonex.xts.databinding.ItemDefaultSettingBindingImpl;
import com.solnonex.xts.databinding.ItemDetailIndicesBindingImpl;
import com.solnonex.xts.databinding.ItemDividendBindingImpl;
import com.solnonex.xts.databinding.ItemExchangeMessageBindingImpl;
import com.solnonex.xts.databinding.ItemFundHistoryDetailBindingImpl;
import com.solnonex.xts.databinding.ItemGlobalCurrencyCommodityIndicesBindingImpl;
import com.solnonex.xts.databinding.ItemGridHeatMapWatchlistBindingImpl;
import com.solnonex.xts.databinding.ItemGridWatchlistBindingImpl;
import com.solnonex.xts.databinding.ItemHFHoldingsFundamentalBindingImpl;
import com.solnonex.xts.databinding.ItemHistoricalFundamentalBindingImpl;
import com.solnonex.xts.databinding.ItemHoldingMoreHoldingsFundamentalBindingImpl;
import com.solnonex.xts.databinding.ItemHolidayBindingImpl;
import com.solnonex.xts.databinding.ItemHolidayHeaderBindingImpl;
import com.solnonex.xts.databinding.ItemImpLinksBindingImpl;
import com.solnonex.xts.databinding.ItemIndianIndicesBindingImpl;
import com.solnonex.xts.databinding.ItemIndicesGridBindingImpl;
import com.solnonex.xts.databinding.ItemIndicesManageBindingImpl;
import com.solnonex.xts.databinding.ItemListAboutUsBindingImpl;
import com.solnonex.xts.databinding.ItemLoginUsersBindingImpl;
import com.solnonex.xts.databinding.ItemLogsBindingImpl;
import com.solnonex.xts.databinding.ItemManageBlankViewBindingImpl;
import com.solnonex.xts.databinding.ItemManageEmptyViewBindingImpl;
import com.solnonex.xts.databinding.ItemManageViewBindingImpl;
import com.solnonex.xts.databinding.ItemNewsBindingImpl;
import com.solnonex.xts.databinding.ItemNewsFundamentalBindingImpl;
import com.solnonex.xts.databinding.ItemNotificationAlertBindingImpl;
import com.solnonex.xts.databinding.ItemNotificationGeneralBindingImpl;
import com.solnonex.xts.databinding.ItemNotificationNewsBindingImpl;
import com.solnonex.xts.databinding.ItemNotificationOrderBindingImpl;
import com.solnonex.xts.databinding.ItemNotificationTipBindingImpl;
import com.solnonex.xts.databinding.ItemNotificationTradeBindingImpl;
import com.solnonex.xts.databinding.ItemNotificationTradeConversionBindingImpl;
import com.solnonex.xts.databinding.ItemOptionsChainBindingImpl;
import com.solnonex.xts.databinding.ItemOrderHistoryBindingImpl;
import com.solnonex.xts.databinding.ItemParentScannerDetailBindingImpl;
import com.solnonex.xts.databinding.ItemPeerFundamentalBindingImpl;
import com.solnonex.xts.databinding.ItemPriceInfoBindingImpl;
import com.solnonex.xts.databinding.ItemQuarterlyResultFundamentalBindingImpl;
import com.solnonex.xts.databinding.ItemRewardsBindingImpl;
import com.solnonex.xts.databinding.ItemRightIssueBindingImpl;
import com.solnonex.xts.databinding.ItemScannerBindingImpl;
import com.solnonex.xts.databinding.ItemSectorBindingImpl;
import com.solnonex.xts.databinding.ItemShareHolderFundamentalBindingImpl;
import com.solnonex.xts.databinding.ItemSharePriceFundamentalBindingImpl;
import com.solnonex.xts.databinding.ItemSipOrderBookBindingImpl;
import com.solnonex.xts.databinding.ItemSplitBindingImpl;
import com.solnonex.xts.databinding.LayoutLadderSetttingBindingImpl;
import com.solnonex.xts.databinding.RowChildCompleteBookBindingImpl;
import com.solnonex.xts.databinding.RowChildDayPositionBindingImpl;
import com.solnonex.xts.databinding.RowChildGttOrderBookBindingImpl;
import com.solnonex.xts.databinding.RowChildHoldingBindingImpl;
import com.solnonex.xts.databinding.RowChildNetPositionBindingImpl;
import com.solnonex.xts.databinding.RowChildOrderBookBindingImpl;
import com.solnonex.xts.databinding.RowChildPositionBindingImpl;
import com.solnonex.xts.databinding.RowChildSubPositionBindingImpl;
import com.solnonex.xts.databinding.RowChildTradeBookBindingImpl;
import com.solnonex.xts.databinding.RowChildWatchlistBindingImpl;
import com.solnonex.xts.databinding.RowEditWatchlistBindingImpl;
import com.solnonex.xts.databinding.RowParentCompleteBookBindingImpl;
import com.solnonex.xts.databinding.RowParentDayPositionBindingImpl;
import com.solnonex.xts.databinding.RowParentHoldingBindingImpl;
import com.solnonex.xts.databinding.RowParentNetPositionBindingImpl;
import com.solnonex.xts.databinding.RowParentOpenBookBindingImpl;
import com.solnonex.xts.databinding.RowParentOrderTradeBookBindingImpl;
import com.solnonex.xts.databinding.RowParentPositionBindingImpl;
import com.solnonex.xts.databinding.RowParentTradeBookBindingImpl;
import com.solnonex.xts.databinding.RowWatchlistBindingImpl;
import com.solnonex.xts.databinding.SpinnerToolbarWatchlistBindingImpl;
import com.solnonex.xts.databinding.SubItemHolderFundamentalBindingImpl;
import com.solnonex.xts.databinding.SubItemProfitFundamentalBindingImpl;
import com.solnonex.xts.databinding.SubItemSheetFundamentalBindingImpl;
import com.solnonex.xts.databinding.WatchlistGridPopupBindingImpl;
import com.solnonex.xts.databinding.WatchlistSettingPopupBindingImpl;
import com.solnonex.xts.databinding.WatchlistViewMenuBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;

// Numeric IDs for each data binding layout, and the lookup table that maps layouts to those IDs.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value not above 0 as a layout it does not know. The constants follow
   * the same order as the static block and the switch cases, which use the bare numbers, so a
   * renumbering has to change the put, the case and the block split together.
   */
  private static final int LAYOUT_ACTIVITYFULLCHARTIQ = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_ACTIVITYTRADINGVIEW = 5;

  private static final int LAYOUT_ACTVITYCHARTDEAFULTLANDSCAPE = 6;

  private static final int LAYOUT_APPBARMAIN = 7;

  private static final int LAYOUT_AUTHORIZATIONITEM = 8;

  private static final int LAYOUT_BOTTOMDIALOGGTT = 9;

  private static final int LAYOUT_BOTTOMDIALOGMODIFYBASKETORDER = 10;

  private static final int LAYOUT_BOTTOMDIALOGORDERBOOK = 11;

  private static final int LAYOUT_BOTTOMDIALOGSPREADORDERBOOK = 12;

  private static final int LAYOUT_BOTTOMDIALOGTRADEBOOK = 13;

  private static final int LAYOUT_EMPTYKEYSVIEW = 14;

  private static final int LAYOUT_EMPTYVIEW = 15;

  /**
   * From 16 onward the ids cover the fragment_ layouts in name order, up to fragment_write_to_us
   * at 136.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 16;

  private static final int LAYOUT_FRAGMENTADDSCRIPT = 17;

  private static final int LAYOUT_FRAGMENTADDSCRIPTCONTRACT = 18;

  private static final int LAYOUT_FRAGMENTADDSPREADSCRIPTCONTRACT = 19;

  private static final int LAYOUT_FRAGMENTALERTLIST = 20;

  private static final int LAYOUT_FRAGMENTALERTTAB = 21;

  private static final int LAYOUT_FRAGMENTAPIKEYSTAB = 22;

  private static final int LAYOUT_FRAGMENTAUTHWEBVIEW = 23;

  private static final int LAYOUT_FRAGMENTAUTHORIZEDDATA = 24;

  private static final int LAYOUT_FRAGMENTBALANCE = 25;

  private static final int LAYOUT_FRAGMENTBASKETLIST = 26;

  private static final int LAYOUT_FRAGMENTBASKETORDERSCRIPLIST = 27;

  private static final int LAYOUT_FRAGMENTBROKERSUBSCRIPTION = 28;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 29;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORDTAB = 30;

  private static final int LAYOUT_FRAGMENTCHANGETWOFAANS = 31;

  private static final int LAYOUT_FRAGMENTCHILDPOSITION = 32;

  private static final int LAYOUT_FRAGMENTCOMPLETEBOOK = 33;

  private static final int LAYOUT_FRAGMENTCOMPLETED = 34;

  private static final int LAYOUT_FRAGMENTCORPACTION = 35;

  private static final int LAYOUT_FRAGMENTCREATEKEY = 36;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 37;

  private static final int LAYOUT_FRAGMENTDAYPOSITION = 38;

  private static final int LAYOUT_FRAGMENTDAYWISEPOSSUMMARY = 39;

  private static final int LAYOUT_FRAGMENTDEFAULTSETTING = 40;

  private static final int LAYOUT_FRAGMENTEDITWATCHLIST = 41;

  private static final int LAYOUT_FRAGMENTENTEROTP = 42;

  private static final int LAYOUT_FRAGMENTENTERPIN = 43;

  private static final int LAYOUT_FRAGMENTENTERTOTP = 44;

  private static final int LAYOUT_FRAGMENTEVENTS = 45;

  private static final int LAYOUT_FRAGMENTEXCHANGEMESSAGE = 46;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 47;

  private static final int LAYOUT_FRAGMENTFINANCIALS = 48;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 49;

  /**
   * Id 50 is the last one in the first block, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTFUNDTRANSFER = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, so internalGetViewDataBinding1 handles it.
   */
  private static final int LAYOUT_FRAGMENTFUNDAMENTALTABS = 51;

  private static final int LAYOUT_FRAGMENTFUTURECAL = 52;

  private static final int LAYOUT_FRAGMENTGTTBOOK = 53;

  private static final int LAYOUT_FRAGMENTGTTORDER = 54;

  private static final int LAYOUT_FRAGMENTGUESTOTP = 55;

  private static final int LAYOUT_FRAGMENTGUESTUSEREMAILLOGIN = 56;

  private static final int LAYOUT_FRAGMENTGUESTUSERMOBILELOGIN = 57;

  private static final int LAYOUT_FRAGMENTHOLDING = 58;

  private static final int LAYOUT_FRAGMENTHOLIDAYCALENDAR = 59;

  private static final int LAYOUT_FRAGMENTIMPLINKS = 60;

  private static final int LAYOUT_FRAGMENTINDEXALERT = 61;

  private static final int LAYOUT_FRAGMENTINDICES = 62;

  private static final int LAYOUT_FRAGMENTINDICESDETAIL = 63;

  private static final int LAYOUT_FRAGMENTINDICESMANAGE = 64;

  private static final int LAYOUT_FRAGMENTINTERACTIVEKEYS = 65;

  private static final int LAYOUT_FRAGMENTINTERACTIVEMOREDETAILS = 66;

  private static final int LAYOUT_FRAGMENTIPO = 67;

  private static final int LAYOUT_FRAGMENTLADDER = 68;

  private static final int LAYOUT_FRAGMENTLOGINHELP = 69;

  private static final int LAYOUT_FRAGMENTLOGINSCREEN = 70;

  private static final int LAYOUT_FRAGMENTLOGINTYPE = 71;

  private static final int LAYOUT_FRAGMENTLOGS = 72;

  private static final int LAYOUT_FRAGMENTMAINTAB = 73;

  private static final int LAYOUT_FRAGMENTMANAGEWATCHLIST = 74;

  private static final int LAYOUT_FRAGMENTMARKET = 75;

  private static final int LAYOUT_FRAGMENTMARKETDATAKEYS = 76;

  private static final int LAYOUT_FRAGMENTMARKETDATAMOREDETAILS = 77;

  private static final int LAYOUT_FRAGMENTMARKETINDICES = 78;

  private static final int LAYOUT_FRAGMENTMARKETOVERVIEW = 79;

  private static final int LAYOUT_FRAGMENTMARKETTAB = 80;

  private static final int LAYOUT_FRAGMENTNETPOSITION = 81;

  private static final int LAYOUT_FRAGMENTNETWISEPOSSUMMARY = 82;

  private static final int LAYOUT_FRAGMENTNEWS = 83;

  private static final int LAYOUT_FRAGMENTNEWSFEED = 84;

  private static final int LAYOUT_FRAGMENTNEWSSTOCKWITS = 85;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 86;

  private static final int LAYOUT_FRAGMENTOPENACCOUNT = 87;

  private static final int LAYOUT_FRAGMENTOPENORDERBOOK = 88;

  private static final int LAYOUT_FRAGMENTOPTIONCAL = 89;

  private static final int LAYOUT_FRAGMENTOPTIONCHAIN = 90;

  private static final int LAYOUT_FRAGMENTORDERBOOK = 91;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 92;

  private static final int LAYOUT_FRAGMENTORDERSTATUS = 93;

  private static final int LAYOUT_FRAGMENTOVERVIEW = 94;

  private static final int LAYOUT_FRAGMENTPAYOFF = 95;

  private static final int LAYOUT_FRAGMENTPAYIN = 96;

  private static final int LAYOUT_FRAGMENTPAYMENT = 97;

  private static final int LAYOUT_FRAGMENTPAYOUT = 98;

  private static final int LAYOUT_FRAGMENTPEERCOMPARISON = 99;

  /**
   * Id 100 still falls in the second block, because (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTPLACEBASKETORDER = 100;

  /**
   * Id 101 opens the third block: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTPLACEORDER = 101;

  private static final int LAYOUT_FRAGMENTPOSITIONHOLDINGTABS = 102;

  private static final int LAYOUT_FRAGMENTPOSITIONSUMMARY = 103;

  private static final int LAYOUT_FRAGMENTPOSITIONTABS = 104;

  private static final int LAYOUT_FRAGMENTPRICEINFO = 105;

  private static final int LAYOUT_FRAGMENTQUOTES = 106;

  private static final int LAYOUT_FRAGMENTRECOVERPASSWORD = 107;

  private static final int LAYOUT_FRAGMENTREDEEMREFERRALCODE = 108;

  private static final int LAYOUT_FRAGMENTREDEEMREFERRALREWARDS = 109;

  private static final int LAYOUT_FRAGMENTREFEREARN = 110;

  private static final int LAYOUT_FRAGMENTRSSNEWSFEED = 111;

  private static final int LAYOUT_FRAGMENTSAVEIMAGE = 112;

  private static final int LAYOUT_FRAGMENTSCANNER = 113;

  private static final int LAYOUT_FRAGMENTSCANNERDETAIL = 114;

  private static final int LAYOUT_FRAGMENTSCANNERTABS = 115;

  private static final int LAYOUT_FRAGMENTSECTOR = 116;

  private static final int LAYOUT_FRAGMENTSECURITYALERT = 117;

  private static final int LAYOUT_FRAGMENTSELECTEDQUESTION = 118;

  private static final int LAYOUT_FRAGMENTSELLAUTHORIZATION = 119;

  private static final int LAYOUT_FRAGMENTSETPIN = 120;

  private static final int LAYOUT_FRAGMENTSHAREHOLDING = 121;

  private static final int LAYOUT_FRAGMENTSIPORDER = 122;

  private static final int LAYOUT_FRAGMENTSIPORDERBOOK = 123;

  private static final int LAYOUT_FRAGMENTSPANCAL = 124;

  private static final int LAYOUT_FRAGMENTSPREADBOOK = 125;

  private static final int LAYOUT_FRAGMENTSPREADORDER = 126;

  private static final int LAYOUT_FRAGMENTSTATUS = 127;

  private static final int LAYOUT_FRAGMENTSTOCKWITS = 128;

  private static final int LAYOUT_FRAGMENTSTOCKWITSWOS = 129;

  private static final int LAYOUT_FRAGMENTTRADEBOOK = 130;

  private static final int LAYOUT_FRAGMENTTWENTYQUESTION = 131;

  private static final int LAYOUT_FRAGMENTTWOFAQUES = 132;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 133;

  private static final int LAYOUT_FRAGMENTWATCHLIST = 134;

  private static final int LAYOUT_FRAGMENTWATCHLISTTAB = 135;

  private static final int LAYOUT_FRAGMENTWRITETOUS = 136;

  /**
   * From 137 the ids cover the item_ layouts in name order, up to item_split at 201.
   */
  private static final int LAYOUT_ITEMADDEMPTYVIEW = 137;

  private static final int LAYOUT_ITEMADDVIEW = 138;

  private static final int LAYOUT_ITEMALERTDETAIL = 139;

  private static final int LAYOUT_ITEMAPIKEYS = 140;

  private static final int LAYOUT_ITEMAPIKEYSTYPE = 141;

  private static final int LAYOUT_ITEMAPIKEYSTYPENEW = 142;

  private static final int LAYOUT_ITEMAUTHORIZEDDATA = 143;

  private static final int LAYOUT_ITEMBALANCESHEETFUNDAMENTAL = 144;

  private static final int LAYOUT_ITEMBASKET = 145;

  private static final int LAYOUT_ITEMBASKETSCRIP = 146;

  private static final int LAYOUT_ITEMBOARDMEETING = 147;

  private static final int LAYOUT_ITEMBONUSISSUES = 148;

  private static final int LAYOUT_ITEMBOTTOMDRAWERBASKETSTATUS = 149;

  /**
   * Id 150 closes the third block, since 149 / 50 = 2.
   */
  private static final int LAYOUT_ITEMCASHFLOWFUNDAMENTAL = 150;

  /**
   * Id 151 opens the fourth block: 150 / 50 = 3.
   */
  private static final int LAYOUT_ITEMCATALOUGEAPI = 151;

  private static final int LAYOUT_ITEMCHILDSCANNERDETAIL = 152;

  private static final int LAYOUT_ITEMCORPFUNDAMENTAL = 153;

  private static final int LAYOUT_ITEMCUSTOMNEWS = 154;

  private static final int LAYOUT_ITEMCUSTOMSTOCKWITCH = 155;

  private static final int LAYOUT_ITEMDEFAULTSETTING = 156;

  private static final int LAYOUT_ITEMDETAILINDICES = 157;

  private static final int LAYOUT_ITEMDIVIDEND = 158;

  private static final int LAYOUT_ITEMEXCHANGEMESSAGE = 159;

  private static final int LAYOUT_ITEMFUNDHISTORYDETAIL = 160;

  private static final int LAYOUT_ITEMGLOBALCURRENCYCOMMODITYINDICES = 161;

  private static final int LAYOUT_ITEMGRIDHEATMAPWATCHLIST = 162;

  private static final int LAYOUT_ITEMGRIDWATCHLIST = 163;

  private static final int LAYOUT_ITEMHFHOLDINGSFUNDAMENTAL = 164;

  private static final int LAYOUT_ITEMHISTORICALFUNDAMENTAL = 165;

  private static final int LAYOUT_ITEMHOLDINGMOREHOLDINGSFUNDAMENTAL = 166;

  private static final int LAYOUT_ITEMHOLIDAY = 167;

  private static final int LAYOUT_ITEMHOLIDAYHEADER = 168;

  private static final int LAYOUT_ITEMIMPLINKS = 169;

  private static final int LAYOUT_ITEMINDIANINDICES = 170;

  private static final int LAYOUT_ITEMINDICESGRID = 171;

  private static final int LAYOUT_ITEMINDICESMANAGE = 172;

  private static final int LAYOUT_ITEMLISTABOUTUS = 173;

  private static final int LAYOUT_ITEMLOGINUSERS = 174;

  private static final int LAYOUT_ITEMLOGS = 175;

  private static final int LAYOUT_ITEMMANAGEBLANKVIEW = 176;

  private static final int LAYOUT_ITEMMANAGEEMPTYVIEW = 177;

  private static final int LAYOUT_ITEMMANAGEVIEW = 178;

  private static final int LAYOUT_ITEMNEWS = 179;

  private static final int LAYOUT_ITEMNEWSFUNDAMENTAL = 180;

  private static final int LAYOUT_ITEMNOTIFICATIONALERT = 181;

  private static final int LAYOUT_ITEMNOTIFICATIONGENERAL = 182;

  private static final int LAYOUT_ITEMNOTIFICATIONNEWS = 183;

  private static final int LAYOUT_ITEMNOTIFICATIONORDER = 184;

  private static final int LAYOUT_ITEMNOTIFICATIONTIP = 185;

  private static final int LAYOUT_ITEMNOTIFICATIONTRADE = 186;

  private static final int LAYOUT_ITEMNOTIFICATIONTRADECONVERSION = 187;

  private static final int LAYOUT_ITEMOPTIONSCHAIN = 188;

  private static final int LAYOUT_ITEMORDERHISTORY = 189;

  private static final int LAYOUT_ITEMPARENTSCANNERDETAIL = 190;

  private static final int LAYOUT_ITEMPEERFUNDAMENTAL = 191;

  private static final int LAYOUT_ITEMPRICEINFO = 192;

  private static final int LAYOUT_ITEMQUARTERLYRESULTFUNDAMENTAL = 193;

  private static final int LAYOUT_ITEMREWARDS = 194;

  private static final int LAYOUT_ITEMRIGHTISSUE = 195;

  private static final int LAYOUT_ITEMSCANNER = 196;

  private static final int LAYOUT_ITEMSECTOR = 197;

  private static final int LAYOUT_ITEMSHAREHOLDERFUNDAMENTAL = 198;

  private static final int LAYOUT_ITEMSHAREPRICEFUNDAMENTAL = 199;

  /**
   * Id 200 closes the fourth block, since 199 / 50 = 3.
   */
  private static final int LAYOUT_ITEMSIPORDERBOOK = 200;

  /**
   * Id 201 opens the fifth and last block: 200 / 50 = 4.
   */
  private static final int LAYOUT_ITEMSPLIT = 201;

  private static final int LAYOUT_LAYOUTLADDERSETTTING = 202;

  /**
   * From 203 to 222 the ids cover the row_ layouts, child rows first and then parent rows, each in
   * name order.
   */
  private static final int LAYOUT_ROWCHILDCOMPLETEBOOK = 203;

  private static final int LAYOUT_ROWCHILDDAYPOSITION = 204;

  private static final int LAYOUT_ROWCHILDGTTORDERBOOK = 205;

  private static final int LAYOUT_ROWCHILDHOLDING = 206;

  private static final int LAYOUT_ROWCHILDNETPOSITION = 207;

  private static final int LAYOUT_ROWCHILDORDERBOOK = 208;

  private static final int LAYOUT_ROWCHILDPOSITION = 209;

  private static final int LAYOUT_ROWCHILDSUBPOSITION = 210;

  private static final int LAYOUT_ROWCHILDTRADEBOOK = 211;

  private static final int LAYOUT_ROWCHILDWATCHLIST = 212;

  private static final int LAYOUT_ROWEDITWATCHLIST = 213;

  private static final int LAYOUT_ROWPARENTCOMPLETEBOOK = 214;

  private static final int LAYOUT_ROWPARENTDAYPOSITION = 215;

  private static final int LAYOUT_ROWPARENTHOLDING = 216;

  private static final int LAYOUT_ROWPARENTNETPOSITION = 217;

  private static final int LAYOUT_ROWPARENTOPENBOOK = 218;

  private static final int LAYOUT_ROWPARENTORDERTRADEBOOK = 219;

  private static final int LAYOUT_ROWPARENTPOSITION = 220;

  private static final int LAYOUT_ROWPARENTTRADEBOOK = 221;

  private static final int LAYOUT_ROWWATCHLIST = 222;

  private static final int LAYOUT_SPINNERTOOLBARWATCHLIST = 223;

  private static final int LAYOUT_SUBITEMHOLDERFUNDAMENTAL = 224;

  private static final int LAYOUT_SUBITEMPROFITFUNDAMENTAL = 225;

  private static final int LAYOUT_SUBITEMSHEETFUNDAMENTAL = 226;

  private static final int LAYOUT_WATCHLISTGRIDPOPUP = 227;

  private static final int LAYOUT_WATCHLISTSETTINGPOPUP = 228;

  /**
   * 229 is the highest id. Its block holds only ids 201 to 229, because the count is not a
   * multiple of 50.
   */
  private static final int LAYOUT_WATCHLISTVIEWMENU = 229;

  /**
   * Keys are R.layout resource ids and values are internal ids from 1 to 229; the initial capacity
   * of 229 matches the number of puts below. Java runs static initializers in text order, so this
   * field is set before the static block that fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(229);

  static {
    // Each put pairs an R.layout id with its internal id. Here R.layout.activity_full_chart_iq
    // maps to 1, so getDataBinder computes (1 - 1) / 50 = 0 and calls internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.activity_full_chart_iq, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.activity_login, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.activity_main, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.activity_splash, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.activity_trading_view, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.actvity_chart_deafult_landscape, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.app_bar_main, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.authorization_item, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.bottom_dialog_gtt, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.bottom_dialog_modify_basket_order, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.bottom_dialog_order_book, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.bottom_dialog_spread_order_book, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.bottom_dialog_trade_book, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.empty_keys_view, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.empty_view, 15);
    // Example: R.layout.fragment_about_us maps to 16, and 15 / 50 = 0 keeps it in the first
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_about_us, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_add_script, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_add_script_contract, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_add_spread_script_contract, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_alert_list, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_alert_tab, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_api_keys_tab, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_auth_web_view, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_authorized_data, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_balance, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_basket_list, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_basket_order_scrip_list, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_broker_subscription, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_change_password, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_change_password_tab, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_change_two_fa_ans, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_child_position, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_complete_book, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_completed, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_corp_action, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_create_key, 36);
    // R.layout.fragment_dashboard maps to 37; 36 / 50 = 0, so case 37 of
    // internalGetViewDataBinding0 builds its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_dashboard, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_day_position, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_daywise_pos_summary, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_default_setting, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_edit_watchlist, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_enter_otp, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_enter_pin, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_enter_totp, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_events, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_exchange_message, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_feedback, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_financials, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_forgot_password, 49);
    // Last entry of the first block: R.layout.fragment_fund_transfer maps to 50, and 49 / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_fund_transfer, 50);
    // First entry of the second block: R.layout.fragment_fundamental_tabs maps to 51, and 50 / 50
    // = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_fundamental_tabs, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_future_cal, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_gtt_book, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_gtt_order, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_guest_otp, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_guest_user_email_login, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_guest_user_mobile_login, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_holding, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_holiday_calendar, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_imp_links, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_index_alert, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_indices, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_indices_detail, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_indices_manage, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_interactive_keys, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_interactive_more_details, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_ipo, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_ladder, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_login_help, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_login_screen, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_login_type, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_logs, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_main_tab, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_manage_watchlist, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_market, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_market_data_keys, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_market_data_more_details, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_market_indices, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_market_overview, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_market_tab, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_net_position, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_netwise_pos_summary, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_news, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_news_feed, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_news_stockwits, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_notification, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_open_account, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_open_order_book, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_option_cal, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_option_chain, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_order_book, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_order_history, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_order_status, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_overview, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_pay_off, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_payin, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_payment, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_payout, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_peer_comparison, 99);
    // R.layout.fragment_place_basket_order maps to 100; 99 / 50 = 1 keeps it in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_place_basket_order, 100);
    // R.layout.fragment_place_order maps to 101; 100 / 50 = 2 moves it into
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_place_order, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_position_holding_tabs, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_position_summary, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_position_tabs, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_price_info, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_quotes, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_recover_password, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_redeem_referral_code, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_redeem_referral_rewards, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_refer_earn, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_rss_news_feed, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_save_image, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_scanner, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_scanner_detail, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_scanner_tabs, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_sector, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_security_alert, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_selected_question, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_sell_authorization, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_set_pin, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_share_holding, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_sip_order, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_sip_order_book, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_span_cal, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_spread_book, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_spread_order, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_status, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_stockwits, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_stockwits_wos, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_trade_book, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_twenty_question, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_twofa_ques, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_user_profile, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_watchlist, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_watchlist_tab, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_write_to_us, 136);
    // The item_ layouts start at 137, still inside the third block because 136 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_add_empty_view, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_add_view, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_alert_detail, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_api_keys, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_api_keys_type, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_api_keys_type_new, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_authorized_data, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_balance_sheet_fundamental, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_basket, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_basket_scrip, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_board_meeting, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_bonus_issues, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_bottom_drawer_basket_status, 149);
    // R.layout.item_cash_flow_fundamental maps to 150, the last id handled by
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_cash_flow_fundamental, 150);
    // R.layout.item_catalouge_api maps to 151; 150 / 50 = 3 selects internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_catalouge_api, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_child_scanner_detail, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_corp_fundamental, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_custom_news, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_custom_stockwitch, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_default_setting, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_detail_indices, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_dividend, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_exchange_message, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_fund_history_detail, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_global_currency_commodity_indices, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_grid_heat_map_watchlist, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_grid_watchlist, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_h_f_holdings_fundamental, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_historical_fundamental, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_holding_more_holdings_fundamental, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_holiday, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_holiday_header, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_imp_links, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_indian_indices, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_indices_grid, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_indices_manage, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_list_about_us, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_login_users, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_logs, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_manage_blank_view, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_manage_empty_view, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_manage_view, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_news, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_news_fundamental, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_notification_alert, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_notification_general, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_notification_news, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_notification_order, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_notification_tip, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_notification_trade, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_notification_trade_conversion, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_options_chain, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_order_history, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_parent_scanner_detail, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_peer_fundamental, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_price_info, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_quarterly_result_fundamental, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_rewards, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_right_issue, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_scanner, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_sector, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_share_holder_fundamental, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_share_price_fundamental, 199);
    // R.layout.item_sip_order_book maps to 200, the last id of the fourth block, since 199 / 50 =
    // 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_sip_order_book, 200);
    // R.layout.item_split maps to 201; 200 / 50 = 4 selects internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_split, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.layout_ladder_settting, 202);
    // The row_ layouts take 203 to 222, all inside the fifth block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_child_complete_book, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_child_day_position, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_child_gtt_order_book, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_child_holding, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_child_net_position, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_child_order_book, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_child_position, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_child_sub_position, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_child_trade_book, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_child_watchlist, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_edit_watchlist, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_parent_complete_book, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_parent_day_position, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_parent_holding, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_parent_net_position, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_parent_open_book, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_parent_order_trade_book, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_parent_position, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_parent_trade_book, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_watchlist, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.spinner_toolbar_watchlist, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.sub_item_holder_fundamental, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.sub_item_profit_fundamental, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.sub_item_sheet_fundamental, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.watchlist_grid_popup, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.watchlist_setting_popup, 228);
    // Final entry: R.layout.watchlist_view_menu maps to 229, and 228 / 50 = 4. A new layout given
    // id 251 or higher would need a further case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.watchlist_view_menu, 229);
  }
    /**
     * Builds the binding for internal ids 1 to 50, activity_full_chart_iq through
     * fragment_fund_transfer. For each id the tag must equal that layout's exact tag string, or an
     * IllegalArgumentException carrying the received tag is thrown. Ids outside 1..50 fall through
     * to null, which getDataBinder does not cause, because its (id - 1) / 50 split only sends ids
     * 1..50 here.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // internalId is the dense id from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id. Passing
        // a raw resource id would match no case and return null.
        switch (internalId) {
            // Id 1, activity_full_chart_iq: (1 - 1) / 50 = 0 routes it here. String.equals on the
            // literal is false for any other tag object, so only the matching tag builds
            // ActivityFullChartIqBindingImpl.
            case 1: {
                if ("layout/activity_full_chart_iq_0".equals(tag)) {
                    return new ActivityFullChartIqBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_full_chart_iq is invalid. Received: " + tag);
            }
            // Id 2, activity_login, comes from the second put in the static block. A tag naming
            // any other layout reaches the throw, which reports both the expected layout and the
            // tag it received.
            case 2: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // Id 3, activity_main: getLayoutId("layout/activity_main_0") returns
            // R.layout.activity_main, and looking that up in INTERNAL_LAYOUT_ID_LOOKUP gives 3
            // again, so the two maps agree.
            case 3: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // Id 4, activity_splash: 3 / 50 = 0 keeps it in this helper, and only its own tag
            // string leads to ActivitySplashBindingImpl.
            case 4: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            // Id 5, activity_trading_view. Because the tag is compared in full, a tag with a
            // different suffix for the same layout name is rejected too.
            case 5: {
                if ("layout/activity_trading_view_0".equals(tag)) {
                    return new ActivityTradingViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_trading_view is invalid. Received: " + tag);
            }
            // Id 6, actvity_chart_deafult_landscape. Its tag string, binding class name and
            // message all use the same spelling as the layout name, which has to stay consistent
            // across all three.
            case 6: {
                if ("layout/actvity_chart_deafult_landscape_0".equals(tag)) {
                    return new ActvityChartDeafultLandscapeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for actvity_chart_deafult_landscape is invalid. Received: " + tag);
            }
            // Id 7, app_bar_main: reached when getDataBinder receives R.layout.app_bar_main and a
            // view with a non-null tag.
            case 7: {
                if ("layout/app_bar_main_0".equals(tag)) {
                    return new AppBarMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
            }
            // Id 8, authorization_item. If the tag does not match, IllegalArgumentException is
            // thrown instead of returning null, so the caller sees the mismatch at once.
            case 8: {
                if ("layout/authorization_item_0".equals(tag)) {
                    return new AuthorizationItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for authorization_item is invalid. Received: " + tag);
            }
            // Id 9, bottom_dialog_gtt, the first of five bottom_dialog_ layouts, which take ids 9
            // to 13.
            case 9: {
                if ("layout/bottom_dialog_gtt_0".equals(tag)) {
                    return new BottomDialogGttBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_dialog_gtt is invalid. Received: " + tag);
            }
            // Id 10, bottom_dialog_modify_basket_order: 9 / 50 = 0. The tag must read exactly
            // "layout/bottom_dialog_modify_basket_order_0".
            case 10: {
                if ("layout/bottom_dialog_modify_basket_order_0".equals(tag)) {
                    return new BottomDialogModifyBasketOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_dialog_modify_basket_order is invalid. Received: " + tag);
            }
            // Id 11, bottom_dialog_order_book. getLayoutId maps its tag back to
            // R.layout.bottom_dialog_order_book, whose table entry is 11.
            case 11: {
                if ("layout/bottom_dialog_order_book_0".equals(tag)) {
                    return new BottomDialogOrderBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_dialog_order_book is invalid. Received: " + tag);
            }
            // Id 12, bottom_dialog_spread_order_book. A view tagged for bottom_dialog_order_book
            // fails here because equals compares the whole string, not a prefix.
            case 12: {
                if ("layout/bottom_dialog_spread_order_book_0".equals(tag)) {
                    return new BottomDialogSpreadOrderBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_dialog_spread_order_book is invalid. Received: " + tag);
            }
            // Id 13, bottom_dialog_trade_book, the last of the bottom_dialog_ group in this block.
            case 13: {
                if ("layout/bottom_dialog_trade_book_0".equals(tag)) {
                    return new BottomDialogTradeBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_dialog_trade_book is invalid. Received: " + tag);
            }
            // Id 14, empty_keys_view. A wrong tag gives a message such as "The tag for
            // empty_keys_view is invalid. Received: " followed by the tag's toString.
            case 14: {
                if ("layout/empty_keys_view_0".equals(tag)) {
                    return new EmptyKeysViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for empty_keys_view is invalid. Received: " + tag);
            }
            // Id 15, empty_view. The tag "layout/empty_keys_view_0" would not match here, even
            // though both names contain "empty" and "view".
            case 15: {
                if ("layout/empty_view_0".equals(tag)) {
                    return new EmptyViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
            }
            // Id 16, fragment_about_us, the first fragment_ layout; 15 / 50 = 0.
            case 16: {
                if ("layout/fragment_about_us_0".equals(tag)) {
                    return new FragmentAboutUsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
            }
            // Id 17, fragment_add_script. Only this exact tag produces
            // FragmentAddScriptBindingImpl; any other non-null tag throws.
            case 17: {
                if ("layout/fragment_add_script_0".equals(tag)) {
                    return new FragmentAddScriptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_script is invalid. Received: " + tag);
            }
            // Id 18, fragment_add_script_contract. The tag for id 17 is a prefix of this one, but
            // equals does not accept it.
            case 18: {
                if ("layout/fragment_add_script_contract_0".equals(tag)) {
                    return new FragmentAddScriptContractBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_script_contract is invalid. Received: " + tag);
            }
            // Id 19, fragment_add_spread_script_contract, built from the component and view passed
            // through from getDataBinder unchanged.
            case 19: {
                if ("layout/fragment_add_spread_script_contract_0".equals(tag)) {
                    return new FragmentAddSpreadScriptContractBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_spread_script_contract is invalid. Received: " + tag);
            }
            // Id 20, fragment_alert_list: 19 / 50 = 0. Its tag maps back through
            // InnerLayoutIdLookup to R.layout.fragment_alert_list.
            case 20: {
                if ("layout/fragment_alert_list_0".equals(tag)) {
                    return new FragmentAlertListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_alert_list is invalid. Received: " + tag);
            }
            // Id 21, fragment_alert_tab. A view tagged for fragment_alert_list (id 20) is rejected
            // here with IllegalArgumentException.
            case 21: {
                if ("layout/fragment_alert_tab_0".equals(tag)) {
                    return new FragmentAlertTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_alert_tab is invalid. Received: " + tag);
            }
            // Id 22, fragment_api_keys_tab, reached only after getDataBinder has confirmed the tag
            // is not null.
            case 22: {
                if ("layout/fragment_api_keys_tab_0".equals(tag)) {
                    return new FragmentApiKeysTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_api_keys_tab is invalid. Received: " + tag);
            }
            // Id 23, fragment_auth_web_view. The comparison runs on the literal, so a tag object
            // of a type other than String never matches.
            case 23: {
                if ("layout/fragment_auth_web_view_0".equals(tag)) {
                    return new FragmentAuthWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_auth_web_view is invalid. Received: " + tag);
            }
            // Id 24, fragment_authorized_data; the matching tag yields
            // FragmentAuthorizedDataBindingImpl and returns straight out of getDataBinder.
            case 24: {
                if ("layout/fragment_authorized_data_0".equals(tag)) {
                    return new FragmentAuthorizedDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_authorized_data is invalid. Received: " + tag);
            }
            // Id 25, fragment_balance, halfway through the first block: 24 / 50 = 0.
            case 25: {
                if ("layout/fragment_balance_0".equals(tag)) {
                    return new FragmentBalanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_balance is invalid. Received: " + tag);
            }
            // Id 26, fragment_basket_list. getLayoutId("layout/fragment_basket_list_0") gives
            // R.layout.fragment_basket_list, which the table maps to 26.
            case 26: {
                if ("layout/fragment_basket_list_0".equals(tag)) {
                    return new FragmentBasketListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_basket_list is invalid. Received: " + tag);
            }
            // Id 27, fragment_basket_order_scrip_list. A mismatch reports this layout name and the
            // tag it received.
            case 27: {
                if ("layout/fragment_basket_order_scrip_list_0".equals(tag)) {
                    return new FragmentBasketOrderScripListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_basket_order_scrip_list is invalid. Received: " + tag);
            }
            // Id 28, fragment_broker_subscription: the only tag accepted is the one
            // InnerLayoutIdLookup also lists for this layout.
            case 28: {
                if ("layout/fragment_broker_subscription_0".equals(tag)) {
                    return new FragmentBrokerSubscriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_broker_subscription is invalid. Received: " + tag);
            }
            // Id 29, fragment_change_password. The tag of fragment_change_password_tab (id 30) is
            // rejected here, since it is a different string.
            case 29: {
                if ("layout/fragment_change_password_0".equals(tag)) {
                    return new FragmentChangePasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
            }
            // Id 30, fragment_change_password_tab: 29 / 50 = 0 routes it here.
            case 30: {
                if ("layout/fragment_change_password_tab_0".equals(tag)) {
                    return new FragmentChangePasswordTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_password_tab is invalid. Received: " + tag);
            }
            // Id 31, fragment_change_two_fa_ans. Its tag check and binding construction are
            // independent of every other case.
            case 31: {
                if ("layout/fragment_change_two_fa_ans_0".equals(tag)) {
                    return new FragmentChangeTwoFaAnsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_two_fa_ans is invalid. Received: " + tag);
            }
            // Id 32, fragment_child_position. A null tag never gets this far, because
            // getDataBinder throws a RuntimeException first.
            case 32: {
                if ("layout/fragment_child_position_0".equals(tag)) {
                    return new FragmentChildPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_child_position is invalid. Received: " + tag);
            }
            // Id 33, fragment_complete_book, from the thirty-third put in the static block.
            case 33: {
                if ("layout/fragment_complete_book_0".equals(tag)) {
                    return new FragmentCompleteBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_complete_book is invalid. Received: " + tag);
            }
            // Id 34, fragment_completed. The tag for fragment_complete_book (id 33) does not
            // match, despite the shared start.
            case 34: {
                if ("layout/fragment_completed_0".equals(tag)) {
                    return new FragmentCompletedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_completed is invalid. Received: " + tag);
            }
            // Id 35, fragment_corp_action: 34 / 50 = 0. A wrong tag throws rather than falling
            // back to null.
            case 35: {
                if ("layout/fragment_corp_action_0".equals(tag)) {
                    return new FragmentCorpActionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corp_action is invalid. Received: " + tag);
            }
            // Id 36, fragment_create_key. Only the exact tag "layout/fragment_create_key_0" builds
            // FragmentCreateKeyBindingImpl.
            case 36: {
                if ("layout/fragment_create_key_0".equals(tag)) {
                    return new FragmentCreateKeyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_key is invalid. Received: " + tag);
            }
            // Id 37, fragment_dashboard. Trace: R.layout.fragment_dashboard to 37, (37 - 1) / 50 =
            // 0, this case, tag check, binding.
            case 37: {
                if ("layout/fragment_dashboard_0".equals(tag)) {
                    return new FragmentDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
            }
            // Id 38, fragment_day_position; its tag maps back to R.layout.fragment_day_position
            // through getLayoutId.
            case 38: {
                if ("layout/fragment_day_position_0".equals(tag)) {
                    return new FragmentDayPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_day_position is invalid. Received: " + tag);
            }
            // Id 39, fragment_daywise_pos_summary. A mismatched tag throws
            // IllegalArgumentException with this layout's name in the message.
            case 39: {
                if ("layout/fragment_daywise_pos_summary_0".equals(tag)) {
                    return new FragmentDaywisePosSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_daywise_pos_summary is invalid. Received: " + tag);
            }
            // Id 40, fragment_default_setting: 39 / 50 = 0.
            case 40: {
                if ("layout/fragment_default_setting_0".equals(tag)) {
                    return new FragmentDefaultSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_default_setting is invalid. Received: " + tag);
            }
            // Id 41, fragment_edit_watchlist. Any tag other than its own string, including one for
            // fragment_manage_watchlist, throws.
            case 41: {
                if ("layout/fragment_edit_watchlist_0".equals(tag)) {
                    return new FragmentEditWatchlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_watchlist is invalid. Received: " + tag);
            }
            // Id 42, fragment_enter_otp, the first of three fragment_enter_ layouts at 42 to 44.
            case 42: {
                if ("layout/fragment_enter_otp_0".equals(tag)) {
                    return new FragmentEnterOtpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_enter_otp is invalid. Received: " + tag);
            }
            // Id 43, fragment_enter_pin. The tag must match fully; "layout/fragment_enter_otp_0"
            // is rejected.
            case 43: {
                if ("layout/fragment_enter_pin_0".equals(tag)) {
                    return new FragmentEnterPinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_enter_pin is invalid. Received: " + tag);
            }
            // Id 44, fragment_enter_totp. Its tag differs from the id 42 tag only by one letter,
            // and equals still tells them apart.
            case 44: {
                if ("layout/fragment_enter_totp_0".equals(tag)) {
                    return new FragmentEnterTotpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_enter_totp is invalid. Received: " + tag);
            }
            // Id 45, fragment_events: 44 / 50 = 0. A matching tag builds
            // FragmentEventsBindingImpl.
            case 45: {
                if ("layout/fragment_events_0".equals(tag)) {
                    return new FragmentEventsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
            }
            // Id 46, fragment_exchange_message. The item_exchange_message layout has its own id,
            // 159, and its own tag.
            case 46: {
                if ("layout/fragment_exchange_message_0".equals(tag)) {
                    return new FragmentExchangeMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exchange_message is invalid. Received: " + tag);
            }
            // Id 47, fragment_feedback; reached only for R.layout.fragment_feedback.
            case 47: {
                if ("layout/fragment_feedback_0".equals(tag)) {
                    return new FragmentFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
            }
            // Id 48, fragment_financials. A wrong tag throws and reports the tag it received.
            case 48: {
                if ("layout/fragment_financials_0".equals(tag)) {
                    return new FragmentFinancialsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_financials is invalid. Received: " + tag);
            }
            // Id 49, fragment_forgot_password: 48 / 50 = 0. Its tag round-trips through
            // getLayoutId to R.layout.fragment_forgot_password.
            case 49: {
                if ("layout/fragment_forgot_password_0".equals(tag)) {
                    return new FragmentForgotPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
            }
            // Id 50, fragment_fund_transfer, the last case of this helper; 49 / 50 = 0, while 51
            // would give 1.
            case 50: {
                if ("layout/fragment_fund_transfer_0".equals(tag)) {
                    return new FragmentFundTransferBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fund_transfer is invalid. Received: " + tag);
            }
        }
        // Reached only for an id with no case in 1..50, which getDataBinder's block split does not
        // produce.
        return null;
    }
  /**
   * Builds the binding for internal ids 51 to 100, fragment_fundamental_tabs through
   * fragment_place_basket_order, with the same rule as the first block: exact tag match or
   * IllegalArgumentException. Ids outside 51..100 return null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch value is the internal id, so R.layout constants must not be passed here directly.
    switch (internalId) {
        // Id 51, fragment_fundamental_tabs: (51 - 1) / 50 = 1 is the smallest id that lands in
        // this helper.
        case  51: {
          if ("layout/fragment_fundamental_tabs_0".equals(tag)) {
            return new FragmentFundamentalTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fundamental_tabs is invalid. Received: " + tag);
        }
        // Id 52, fragment_future_cal. Only its exact tag builds FragmentFutureCalBindingImpl.
        case  52: {
          if ("layout/fragment_future_cal_0".equals(tag)) {
            return new FragmentFutureCalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_future_cal is invalid. Received: " + tag);
        }
        // Id 53, fragment_gtt_book. Its tag maps back to R.layout.fragment_gtt_book, whose table
        // entry is 53.
        case  53: {
          if ("layout/fragment_gtt_book_0".equals(tag)) {
            return new FragmentGttBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gtt_book is invalid. Received: " + tag);
        }
        // Id 54, fragment_gtt_order. A view tagged for fragment_gtt_book (53) throws here.
        case  54: {
          if ("layout/fragment_gtt_order_0".equals(tag)) {
            return new FragmentGttOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gtt_order is invalid. Received: " + tag);
        }
        // Id 55, fragment_guest_otp: 54 / 50 = 1. A mismatch reports this layout name and the
        // received tag.
        case  55: {
          if ("layout/fragment_guest_otp_0".equals(tag)) {
            return new FragmentGuestOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_otp is invalid. Received: " + tag);
        }
        // Id 56, fragment_guest_user_email_login; its tag has to match in full, including the
        // email part.
        case  56: {
          if ("layout/fragment_guest_user_email_login_0".equals(tag)) {
            return new FragmentGuestUserEmailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_user_email_login is invalid. Received: " + tag);
        }
        // Id 57, fragment_guest_user_mobile_login. The tag for id 56 differs from this one and is
        // rejected.
        case  57: {
          if ("layout/fragment_guest_user_mobile_login_0".equals(tag)) {
            return new FragmentGuestUserMobileLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_user_mobile_login is invalid. Received: " + tag);
        }
        // Id 58, fragment_holding; R.layout.fragment_holding maps to 58 in the static block.
        case  58: {
          if ("layout/fragment_holding_0".equals(tag)) {
            return new FragmentHoldingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_holding is invalid. Received: " + tag);
        }
        // Id 59, fragment_holiday_calendar. A wrong tag throws IllegalArgumentException rather
        // than returning null.
        case  59: {
          if ("layout/fragment_holiday_calendar_0".equals(tag)) {
            return new FragmentHolidayCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_holiday_calendar is invalid. Received: " + tag);
        }
        // Id 60, fragment_imp_links: 59 / 50 = 1. The item_imp_links layout is separate, at 169.
        case  60: {
          if ("layout/fragment_imp_links_0".equals(tag)) {
            return new FragmentImpLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imp_links is invalid. Received: " + tag);
        }
        // Id 61, fragment_index_alert. Only "layout/fragment_index_alert_0" builds the binding.
        case  61: {
          if ("layout/fragment_index_alert_0".equals(tag)) {
            return new FragmentIndexAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_alert is invalid. Received: " + tag);
        }
        // Id 62, fragment_indices, the first of three fragment_indices layouts at 62 to 64.
        case  62: {
          if ("layout/fragment_indices_0".equals(tag)) {
            return new FragmentIndicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_indices is invalid. Received: " + tag);
        }
        // Id 63, fragment_indices_detail. The id 62 tag is a prefix of this one but does not pass
        // equals.
        case  63: {
          if ("layout/fragment_indices_detail_0".equals(tag)) {
            return new FragmentIndicesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_indices_detail is invalid. Received: " + tag);
        }
        // Id 64, fragment_indices_manage; its tag round-trips to R.layout.fragment_indices_manage
        // through getLayoutId.
        case  64: {
          if ("layout/fragment_indices_manage_0".equals(tag)) {
            return new FragmentIndicesManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_indices_manage is invalid. Received: " + tag);
        }
        // Id 65, fragment_interactive_keys: 64 / 50 = 1.
        case  65: {
          if ("layout/fragment_interactive_keys_0".equals(tag)) {
            return new FragmentInteractiveKeysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interactive_keys is invalid. Received: " + tag);
        }
        // Id 66, fragment_interactive_more_details. A mismatched tag throws with this layout's
        // name in the message.
        case  66: {
          if ("layout/fragment_interactive_more_details_0".equals(tag)) {
            return new FragmentInteractiveMoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interactive_more_details is invalid. Received: " + tag);
        }
        // Id 67, fragment_ipo. Any tag object that is not this exact string, such as another
        // layout's tag, throws.
        case  67: {
          if ("layout/fragment_ipo_0".equals(tag)) {
            return new FragmentIpoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ipo is invalid. Received: " + tag);
        }
        // Id 68, fragment_ladder. The ladder settings layout, layout_ladder_settting, has its own
        // id, 202.
        case  68: {
          if ("layout/fragment_ladder_0".equals(tag)) {
            return new FragmentLadderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ladder is invalid. Received: " + tag);
        }
        // Id 69, fragment_login_help, the first of three fragment_login_ layouts at 69 to 71.
        case  69: {
          if ("layout/fragment_login_help_0".equals(tag)) {
            return new FragmentLoginHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_help is invalid. Received: " + tag);
        }
        // Id 70, fragment_login_screen: 69 / 50 = 1. The activity_login layout is separate, at id
        // 2.
        case  70: {
          if ("layout/fragment_login_screen_0".equals(tag)) {
            return new FragmentLoginScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_screen is invalid. Received: " + tag);
        }
        // Id 71, fragment_login_type. Only its own tag builds FragmentLoginTypeBindingImpl.
        case  71: {
          if ("layout/fragment_login_type_0".equals(tag)) {
            return new FragmentLoginTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_type is invalid. Received: " + tag);
        }
        // Id 72, fragment_logs. Its tag maps back through InnerLayoutIdLookup to
        // R.layout.fragment_logs.
        case  72: {
          if ("layout/fragment_logs_0".equals(tag)) {
            return new FragmentLogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logs is invalid. Received: " + tag);
        }
        // Id 73, fragment_main_tab; a wrong tag throws and names fragment_main_tab in the message.
        case  73: {
          if ("layout/fragment_main_tab_0".equals(tag)) {
            return new FragmentMainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_tab is invalid. Received: " + tag);
        }
        // Id 74, fragment_manage_watchlist: 73 / 50 = 1.
        case  74: {
          if ("layout/fragment_manage_watchlist_0".equals(tag)) {
            return new FragmentManageWatchlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_watchlist is invalid. Received: " + tag);
        }
        // Id 75, fragment_market, the first of six fragment_market layouts at 75 to 80.
        case  75: {
          if ("layout/fragment_market_0".equals(tag)) {
            return new FragmentMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
        }
        // Id 76, fragment_market_data_keys. The fragment_market tag (75) is rejected here because
        // the strings differ.
        case  76: {
          if ("layout/fragment_market_data_keys_0".equals(tag)) {
            return new FragmentMarketDataKeysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_data_keys is invalid. Received: " + tag);
        }
        // Id 77, fragment_market_data_more_details. Only the full tag string for this layout is
        // accepted.
        case  77: {
          if ("layout/fragment_market_data_more_details_0".equals(tag)) {
            return new FragmentMarketDataMoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_data_more_details is invalid. Received: " + tag);
        }
        // Id 78, fragment_market_indices: 77 / 50 = 1. It maps back to
        // R.layout.fragment_market_indices.
        case  78: {
          if ("layout/fragment_market_indices_0".equals(tag)) {
            return new FragmentMarketIndicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_indices is invalid. Received: " + tag);
        }
        // Id 79, fragment_market_overview. A mismatch throws IllegalArgumentException with the
        // received tag.
        case  79: {
          if ("layout/fragment_market_overview_0".equals(tag)) {
            return new FragmentMarketOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_overview is invalid. Received: " + tag);
        }
        // Id 80, fragment_market_tab, the last of the fragment_market group.
        case  80: {
          if ("layout/fragment_market_tab_0".equals(tag)) {
            return new FragmentMarketTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_tab is invalid. Received: " + tag);
        }
        // Id 81, fragment_net_position. The row layouts for net positions have their own ids, 207
        // and 217.
        case  81: {
          if ("layout/fragment_net_position_0".equals(tag)) {
            return new FragmentNetPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_net_position is invalid. Received: " + tag);
        }
        // Id 82, fragment_netwise_pos_summary: 81 / 50 = 1.
        case  82: {
          if ("layout/fragment_netwise_pos_summary_0".equals(tag)) {
            return new FragmentNetwisePosSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_netwise_pos_summary is invalid. Received: " + tag);
        }
        // Id 83, fragment_news, the first of three fragment_news layouts at 83 to 85.
        case  83: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        // Id 84, fragment_news_feed. The fragment_news tag (83) is a prefix of this one and is
        // rejected.
        case  84: {
          if ("layout/fragment_news_feed_0".equals(tag)) {
            return new FragmentNewsFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_feed is invalid. Received: " + tag);
        }
        // Id 85, fragment_news_stockwits. Only its exact tag builds
        // FragmentNewsStockwitsBindingImpl.
        case  85: {
          if ("layout/fragment_news_stockwits_0".equals(tag)) {
            return new FragmentNewsStockwitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_stockwits is invalid. Received: " + tag);
        }
        // Id 86, fragment_notification. Its tag round-trips through getLayoutId to
        // R.layout.fragment_notification.
        case  86: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        // Id 87, fragment_open_account: 86 / 50 = 1.
        case  87: {
          if ("layout/fragment_open_account_0".equals(tag)) {
            return new FragmentOpenAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_account is invalid. Received: " + tag);
        }
        // Id 88, fragment_open_order_book. A wrong tag throws with this layout's name in the
        // message.
        case  88: {
          if ("layout/fragment_open_order_book_0".equals(tag)) {
            return new FragmentOpenOrderBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_order_book is invalid. Received: " + tag);
        }
        // Id 89, fragment_option_cal. The tag for fragment_option_chain (90) differs and is
        // rejected here.
        case  89: {
          if ("layout/fragment_option_cal_0".equals(tag)) {
            return new FragmentOptionCalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_option_cal is invalid. Received: " + tag);
        }
        // Id 90, fragment_option_chain. The item_options_chain layout is separate, at 188.
        case  90: {
          if ("layout/fragment_option_chain_0".equals(tag)) {
            return new FragmentOptionChainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_option_chain is invalid. Received: " + tag);
        }
        // Id 91, fragment_order_book, the first of three fragment_order_ layouts at 91 to 93.
        case  91: {
          if ("layout/fragment_order_book_0".equals(tag)) {
            return new FragmentOrderBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_book is invalid. Received: " + tag);
        }
        // Id 92, fragment_order_history: 91 / 50 = 1. Only its own tag string builds the binding.
        case  92: {
          if ("layout/fragment_order_history_0".equals(tag)) {
            return new FragmentOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
        }
        // Id 93, fragment_order_status. A mismatch reports the tag it received.
        case  93: {
          if ("layout/fragment_order_status_0".equals(tag)) {
            return new FragmentOrderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_status is invalid. Received: " + tag);
        }
        // Id 94, fragment_overview. fragment_market_overview at 79 uses a different tag.
        case  94: {
          if ("layout/fragment_overview_0".equals(tag)) {
            return new FragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
        }
        // Id 95, fragment_pay_off. Its tag maps back to R.layout.fragment_pay_off, table entry 95.
        case  95: {
          if ("layout/fragment_pay_off_0".equals(tag)) {
            return new FragmentPayOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_off is invalid. Received: " + tag);
        }
        // Id 96, fragment_payin: 95 / 50 = 1. Only "layout/fragment_payin_0" is accepted.
        case  96: {
          if ("layout/fragment_payin_0".equals(tag)) {
            return new FragmentPayinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payin is invalid. Received: " + tag);
        }
        // Id 97, fragment_payment. The fragment_payin and fragment_payout tags do not match here.
        case  97: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        // Id 98, fragment_payout. A wrong tag throws IllegalArgumentException naming
        // fragment_payout.
        case  98: {
          if ("layout/fragment_payout_0".equals(tag)) {
            return new FragmentPayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payout is invalid. Received: " + tag);
        }
        // Id 99, fragment_peer_comparison: 98 / 50 = 1.
        case  99: {
          if ("layout/fragment_peer_comparison_0".equals(tag)) {
            return new FragmentPeerComparisonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_peer_comparison is invalid. Received: " + tag);
        }
        // Id 100, fragment_place_basket_order, the last case here; 99 / 50 = 1, while 101 moves to
        // the next helper.
        case  100: {
          if ("layout/fragment_place_basket_order_0".equals(tag)) {
            return new FragmentPlaceBasketOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_place_basket_order is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 51..100, which getDataBinder does not pass here.
    return null;
  }

  /**
   * Checks the tag for layout ids 101 through 150 and returns the matching binding.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch runs on the dense internal id. Every case either returns a binding or throws, so
    // only an id outside 101..150 reaches the final null.
    switch(internalId) {
      // Id 101, fragment_place_order: (101 - 1) / 50 = 2 is the smallest id that lands here.
      case  101: {
        if ("layout/fragment_place_order_0".equals(tag)) {
          return new FragmentPlaceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_place_order is invalid. Received: " + tag);
      }
      // Id 102, fragment_position_holding_tabs. Only its exact tag builds
      // FragmentPositionHoldingTabsBindingImpl.
      case  102: {
        if ("layout/fragment_position_holding_tabs_0".equals(tag)) {
          return new FragmentPositionHoldingTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_position_holding_tabs is invalid. Received: " + tag);
      }
      // Id 103, fragment_position_summary. Its tag round-trips through getLayoutId to
      // R.layout.fragment_position_summary.
      case  103: {
        if ("layout/fragment_position_summary_0".equals(tag)) {
          return new FragmentPositionSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_position_summary is invalid. Received: " + tag);
      }
      // Id 104, fragment_position_tabs. The id 102 tag contains this name but is a different
      // string, so it is rejected.
      case  104: {
        if ("layout/fragment_position_tabs_0".equals(tag)) {
          return new FragmentPositionTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_position_tabs is invalid. Received: " + tag);
      }
      // Id 105, fragment_price_info: 104 / 50 = 2. item_price_info is separate, at 192.
      case  105: {
        if ("layout/fragment_price_info_0".equals(tag)) {
          return new FragmentPriceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_info is invalid. Received: " + tag);
      }
      // Id 106, fragment_quotes. A wrong tag throws with this layout's name and the received tag.
      case  106: {
        if ("layout/fragment_quotes_0".equals(tag)) {
          return new FragmentQuotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quotes is invalid. Received: " + tag);
      }
      // Id 107, fragment_recover_password. fragment_forgot_password (49) and
      // fragment_change_password (29) have their own ids.
      case  107: {
        if ("layout/fragment_recover_password_0".equals(tag)) {
          return new FragmentRecoverPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recover_password is invalid. Received: " + tag);
      }
      // Id 108, fragment_redeem_referral_code. Only the full tag string is accepted.
      case  108: {
        if ("layout/fragment_redeem_referral_code_0".equals(tag)) {
          return new FragmentRedeemReferralCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_referral_code is invalid. Received: " + tag);
      }
      // Id 109, fragment_redeem_referral_rewards. The id 108 tag differs in its last word and is
      // rejected.
      case  109: {
        if ("layout/fragment_redeem_referral_rewards_0".equals(tag)) {
          return new FragmentRedeemReferralRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_referral_rewards is invalid. Received: " + tag);
      }
      // Id 110, fragment_refer_earn: 109 / 50 = 2.
      case  110: {
        if ("layout/fragment_refer_earn_0".equals(tag)) {
          return new FragmentReferEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refer_earn is invalid. Received: " + tag);
      }
      // Id 111, fragment_rss_news_feed. The fragment_news_feed tag (84) does not match here.
      case  111: {
        if ("layout/fragment_rss_news_feed_0".equals(tag)) {
          return new FragmentRssNewsFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rss_news_feed is invalid. Received: " + tag);
      }
      // Id 112, fragment_save_image. Its tag maps back to R.layout.fragment_save_image, table
      // entry 112.
      case  112: {
        if ("layout/fragment_save_image_0".equals(tag)) {
          return new FragmentSaveImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_save_image is invalid. Received: " + tag);
      }
      // Id 113, fragment_scanner, the first of three fragment_scanner layouts at 113 to 115.
      case  113: {
        if ("layout/fragment_scanner_0".equals(tag)) {
          return new FragmentScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanner is invalid. Received: " + tag);
      }
      // Id 114, fragment_scanner_detail. The fragment_scanner tag is a prefix of this one and is
      // rejected.
      case  114: {
        if ("layout/fragment_scanner_detail_0".equals(tag)) {
          return new FragmentScannerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanner_detail is invalid. Received: " + tag);
      }
      // Id 115, fragment_scanner_tabs: 114 / 50 = 2.
      case  115: {
        if ("layout/fragment_scanner_tabs_0".equals(tag)) {
          return new FragmentScannerTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanner_tabs is invalid. Received: " + tag);
      }
      // Id 116, fragment_sector. item_sector is separate, at 197.
      case  116: {
        if ("layout/fragment_sector_0".equals(tag)) {
          return new FragmentSectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sector is invalid. Received: " + tag);
      }
      // Id 117, fragment_security_alert. A mismatched tag throws IllegalArgumentException.
      case  117: {
        if ("layout/fragment_security_alert_0".equals(tag)) {
          return new FragmentSecurityAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_security_alert is invalid. Received: " + tag);
      }
      // Id 118, fragment_selected_question. Only its exact tag builds the binding.
      case  118: {
        if ("layout/fragment_selected_question_0".equals(tag)) {
          return new FragmentSelectedQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selected_question is invalid. Received: " + tag);
      }
      // Id 119, fragment_sell_authorization. authorization_item at id 8 uses a different tag.
      case  119: {
        if ("layout/fragment_sell_authorization_0".equals(tag)) {
          return new FragmentSellAuthorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_authorization is invalid. Received: " + tag);
      }
      // Id 120, fragment_set_pin: 119 / 50 = 2. fragment_enter_pin is separate, at 43.
      case  120: {
        if ("layout/fragment_set_pin_0".equals(tag)) {
          return new FragmentSetPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_pin is invalid. Received: " + tag);
      }
      // Id 121, fragment_share_holding. Its tag round-trips to R.layout.fragment_share_holding.
      case  121: {
        if ("layout/fragment_share_holding_0".equals(tag)) {
          return new FragmentShareHoldingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_holding is invalid. Received: " + tag);
      }
      // Id 122, fragment_sip_order. A view tagged for fragment_sip_order_book (123) throws here.
      case  122: {
        if ("layout/fragment_sip_order_0".equals(tag)) {
          return new FragmentSipOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sip_order is invalid. Received: " + tag);
      }
      // Id 123, fragment_sip_order_book. The id 122 tag is a prefix of this one and is rejected.
      case  123: {
        if ("layout/fragment_sip_order_book_0".equals(tag)) {
          return new FragmentSipOrderBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sip_order_book is invalid. Received: " + tag);
      }
      // Id 124, fragment_span_cal. Only "layout/fragment_span_cal_0" builds
      // FragmentSpanCalBindingImpl.
      case  124: {
        if ("layout/fragment_span_cal_0".equals(tag)) {
          return new FragmentSpanCalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_span_cal is invalid. Received: " + tag);
      }
      // Id 125, fragment_spread_book: 124 / 50 = 2.
      case  125: {
        if ("layout/fragment_spread_book_0".equals(tag)) {
          return new FragmentSpreadBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spread_book is invalid. Received: " + tag);
      }
      // Id 126, fragment_spread_order. A wrong tag throws with this layout's name in the message.
      case  126: {
        if ("layout/fragment_spread_order_0".equals(tag)) {
          return new FragmentSpreadOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spread_order is invalid. Received: " + tag);
      }
      // Id 127, fragment_status. fragment_order_status at 93 has its own tag.
      case  127: {
        if ("layout/fragment_status_0".equals(tag)) {
          return new FragmentStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_status is invalid. Received: " + tag);
      }
      // Id 128, fragment_stockwits. The tag for fragment_stockwits_wos (129) is rejected here.
      case  128: {
        if ("layout/fragment_stockwits_0".equals(tag)) {
          return new FragmentStockwitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stockwits is invalid. Received: " + tag);
      }
      // Id 129, fragment_stockwits_wos. Its tag maps back to R.layout.fragment_stockwits_wos.
      case  129: {
        if ("layout/fragment_stockwits_wos_0".equals(tag)) {
          return new FragmentStockwitsWosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stockwits_wos is invalid. Received: " + tag);
      }
      // Id 130, fragment_trade_book: 129 / 50 = 2.
      case  130: {
        if ("layout/fragment_trade_book_0".equals(tag)) {
          return new FragmentTradeBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade_book is invalid. Received: " + tag);
      }
      // Id 131, fragment_twenty_question. Only its exact tag builds the binding.
      case  131: {
        if ("layout/fragment_twenty_question_0".equals(tag)) {
          return new FragmentTwentyQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_twenty_question is invalid. Received: " + tag);
      }
      // Id 132, fragment_twofa_ques. fragment_change_two_fa_ans at 31 uses a different tag.
      case  132: {
        if ("layout/fragment_twofa_ques_0".equals(tag)) {
          return new FragmentTwofaQuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_twofa_ques is invalid. Received: " + tag);
      }
      // Id 133, fragment_user_profile. A mismatch reports the tag it received.
      case  133: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      // Id 134, fragment_watchlist. The fragment_watchlist_tab tag (135) is not accepted here.
      case  134: {
        if ("layout/fragment_watchlist_0".equals(tag)) {
          return new FragmentWatchlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watchlist is invalid. Received: " + tag);
      }
      // Id 135, fragment_watchlist_tab: 134 / 50 = 2.
      case  135: {
        if ("layout/fragment_watchlist_tab_0".equals(tag)) {
          return new FragmentWatchlistTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watchlist_tab is invalid. Received: " + tag);
      }
      // Id 136, fragment_write_to_us, the last fragment_ layout in the table.
      case  136: {
        if ("layout/fragment_write_to_us_0".equals(tag)) {
          return new FragmentWriteToUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_write_to_us is invalid. Received: " + tag);
      }
      // Id 137, item_add_empty_view, the first item_ layout; 136 / 50 = 2 keeps it in this helper.
      case  137: {
        if ("layout/item_add_empty_view_0".equals(tag)) {
          return new ItemAddEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_empty_view is invalid. Received: " + tag);
      }
      // Id 138, item_add_view. The id 137 tag differs and is rejected here.
      case  138: {
        if ("layout/item_add_view_0".equals(tag)) {
          return new ItemAddViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_view is invalid. Received: " + tag);
      }
      // Id 139, item_alert_detail. Its tag round-trips to R.layout.item_alert_detail, table entry
      // 139.
      case  139: {
        if ("layout/item_alert_detail_0".equals(tag)) {
          return new ItemAlertDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alert_detail is invalid. Received: " + tag);
      }
      // Id 140, item_api_keys, the first of three item_api_keys layouts at 140 to 142.
      case  140: {
        if ("layout/item_api_keys_0".equals(tag)) {
          return new ItemApiKeysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_api_keys is invalid. Received: " + tag);
      }
      // Id 141, item_api_keys_type. The item_api_keys tag is a prefix and does not pass equals.
      case  141: {
        if ("layout/item_api_keys_type_0".equals(tag)) {
          return new ItemApiKeysTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_api_keys_type is invalid. Received: " + tag);
      }
      // Id 142, item_api_keys_type_new. The id 141 tag is a prefix of this one and is rejected
      // too.
      case  142: {
        if ("layout/item_api_keys_type_new_0".equals(tag)) {
          return new ItemApiKeysTypeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_api_keys_type_new is invalid. Received: " + tag);
      }
      // Id 143, item_authorized_data. fragment_authorized_data at 24 has its own tag.
      case  143: {
        if ("layout/item_authorized_data_0".equals(tag)) {
          return new ItemAuthorizedDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_authorized_data is invalid. Received: " + tag);
      }
      // Id 144, item_balance_sheet_fundamental: 143 / 50 = 2.
      case  144: {
        if ("layout/item_balance_sheet_fundamental_0".equals(tag)) {
          return new ItemBalanceSheetFundamentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_balance_sheet_fundamental is invalid. Received: " + tag);
      }
      // Id 145, item_basket. A view tagged for item_basket_scrip (146) throws here.
      case  145: {
        if ("layout/item_basket_0".equals(tag)) {
          return new ItemBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket is invalid. Received: " + tag);
      }
      // Id 146, item_basket_scrip. Only its exact tag builds ItemBasketScripBindingImpl.
      case  146: {
        if ("layout/item_basket_scrip_0".equals(tag)) {
          return new ItemBasketScripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_scrip is invalid. Received: " + tag);
      }
      // Id 147, item_board_meeting. A wrong tag throws IllegalArgumentException naming
      // item_board_meeting.
      case  147: {
        if ("layout/item_board_meeting_0".equals(tag)) {
          return new ItemBoardMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board_meeting is invalid. Received: " + tag);
      }
      // Id 148, item_bonus_issues. Its tag maps back through getLayoutId to
      // R.layout.item_bonus_issues.
      case  148: {
        if ("layout/item_bonus_issues_0".equals(tag)) {
          return new ItemBonusIssuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus_issues is invalid. Received: " + tag);
      }
      // Id 149, item_bottom_drawer_basket_status: 148 / 50 = 2.
      case  149: {
        if ("layout/item_bottom_drawer_basket_status_0".equals(tag)) {
          return new ItemBottomDrawerBasketStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_drawer_basket_status is invalid. Received: " + tag);
      }
      // Id 150, item_cash_flow_fundamental, the last case here; 149 / 50 = 2, while 151 moves on.
      case  150: {
        if ("layout/item_cash_flow_fundamental_0".equals(tag)) {
          return new ItemCashFlowFundamentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_flow_fundamental is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101..150.
    return null;
  }
  // Creates the binding for layout ids 151 to 200 after checking the view's tag; null for other ids.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // The parameter is named layoutId, but getDataBinder passes the internal id from the lookup
    // table, so the cases use 151 to 200 and not resource ids.
    switch(layoutId) {
      // Id 151, item_catalouge_api: (151 - 1) / 50 = 3 is the smallest id that lands here.
      case  151: {
        if ("layout/item_catalouge_api_0".equals(tag)) {
          return new ItemCatalougeApiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_catalouge_api is invalid. Received: " + tag);
      }
      // Id 152, item_child_scanner_detail. item_parent_scanner_detail at 190 uses a different tag.
      case  152: {
        if ("layout/item_child_scanner_detail_0".equals(tag)) {
          return new ItemChildScannerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_scanner_detail is invalid. Received: " + tag);
      }
      // Id 153, item_corp_fundamental. Only its exact tag builds ItemCorpFundamentalBindingImpl.
      case  153: {
        if ("layout/item_corp_fundamental_0".equals(tag)) {
          return new ItemCorpFundamentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_corp_fundamental is invalid. Received: " + tag);
      }
      // Id 154, item_custom_news. Its tag round-trips to R.layout.item_custom_news.
      case  154: {
        if ("layout/item_custom_news_0".equals(tag)) {
          return new ItemCustomNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_news is invalid. Received: " + tag);
      }
      // Id 155, item_custom_stockwitch. A mismatch reports this layout's name and the received
      // tag.
      case  155: {
        if ("layout/item_custom_stockwitch_0".equals(tag)) {
          return new ItemCustomStockwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_stockwitch is invalid. Received: " + tag);
      }
      // Id 156, item_default_setting: 155 / 50 = 3. fragment_default_setting is separate, at 40.
      case  156: {
        if ("layout/item_default_setting_0".equals(tag)) {
          return new ItemDefaultSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_default_setting is invalid. Received: " + tag);
      }
      // Id 157, item_detail_indices. Only the full tag string for this layout is accepted.
      case  157: {
        if ("layout/item_detail_indices_0".equals(tag)) {
          return new ItemDetailIndicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_indices is invalid. Received: " + tag);
      }
      // Id 158, item_dividend. A wrong tag throws rather than returning null.
      case  158: {
        if ("layout/item_dividend_0".equals(tag)) {
          return new ItemDividendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dividend is invalid. Received: " + tag);
      }
      // Id 159, item_exchange_message. The fragment_exchange_message tag (46) is rejected here.
      case  159: {
        if ("layout/item_exchange_message_0".equals(tag)) {
          return new ItemExchangeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_message is invalid. Received: " + tag);
      }
      // Id 160, item_fund_history_detail: 159 / 50 = 3.
      case  160: {
        if ("layout/item_fund_history_detail_0".equals(tag)) {
          return new ItemFundHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fund_history_detail is invalid. Received: " + tag);
      }
      // Id 161, item_global_currency_commodity_indices. Its tag maps back to
      // R.layout.item_global_currency_commodity_indices.
      case  161: {
        if ("layout/item_global_currency_commodity_indices_0".equals(tag)) {
          return new ItemGlobalCurrencyCommodityIndicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_global_currency_commodity_indices is invalid. Received: " + tag);
      }
      // Id 162, item_grid_heat_map_watchlist. The item_grid_watchlist tag (163) differs and is
      // rejected.
      case  162: {
        if ("layout/item_grid_heat_map_watchlist_0".equals(tag)) {
          return new ItemGridHeatMapWatchlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_heat_map_watchlist is invalid. Received: " + tag);
      }
      // Id 163, item_grid_watchlist. Only its exact tag builds ItemGridWatchlistBindingImpl.
      case  163: {
        if ("layout/item_grid_watchlist_0".equals(tag)) {
          return new ItemGridWatchlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_watchlist is invalid. Received: " + tag);
      }
      // Id 164, item_h_f_holdings_fundamental. Its binding class is
      // ItemHFHoldingsFundamentalBindingImpl, with the single letters run together.
      case  164: {
        if ("layout/item_h_f_holdings_fundamental_0".equals(tag)) {
          return new ItemHFHoldingsFundamentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_h_f_holdings_fundamental is invalid. Received: " + tag);
      }
      // Id 165, item_historical_fundamental: 164 / 50 = 3.
      case  165: {
        if ("layout/item_historical_fundamental_0".equals(tag)) {
          return new ItemHistoricalFundamentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_historical_fundamental is invalid. Received: " + tag);
      }
      // Id 166, item_holding_more_holdings_fundamental. A wrong tag throws with this layout's
      // name.
      case  166: {
        if ("layout/item_holding_more_holdings_fundamental_0".equals(tag)) {
          return new ItemHoldingMoreHoldingsFundamentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holding_more_holdings_fundamental is invalid. Received: " + tag);
      }
      // Id 167, item_holiday. The item_holiday_header tag (168) is not accepted here.
      case  167: {
        if ("layout/item_holiday_0".equals(tag)) {
          return new ItemHolidayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holiday is invalid. Received: " + tag);
      }
      // Id 168, item_holiday_header. The id 167 tag is a prefix of this one and is rejected.
      case  168: {
        if ("layout/item_holiday_header_0".equals(tag)) {
          return new ItemHolidayHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holiday_header is invalid. Received: " + tag);
      }
      // Id 169, item_imp_links. fragment_imp_links at 60 uses its own tag.
      case  169: {
        if ("layout/item_imp_links_0".equals(tag)) {
          return new ItemImpLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_imp_links is invalid. Received: " + tag);
      }
      // Id 170, item_indian_indices: 169 / 50 = 3.
      case  170: {
        if ("layout/item_indian_indices_0".equals(tag)) {
          return new ItemIndianIndicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_indian_indices is invalid. Received: " + tag);
      }
      // Id 171, item_indices_grid. Its tag round-trips to R.layout.item_indices_grid.
      case  171: {
        if ("layout/item_indices_grid_0".equals(tag)) {
          return new ItemIndicesGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_indices_grid is invalid. Received: " + tag);
      }
      // Id 172, item_indices_manage. fragment_indices_manage at 64 is a separate layout.
      case  172: {
        if ("layout/item_indices_manage_0".equals(tag)) {
          return new ItemIndicesManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_indices_manage is invalid. Received: " + tag);
      }
      // Id 173, item_list_about_us. Only its exact tag builds ItemListAboutUsBindingImpl.
      case  173: {
        if ("layout/item_list_about_us_0".equals(tag)) {
          return new ItemListAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_about_us is invalid. Received: " + tag);
      }
      // Id 174, item_login_users. A mismatch reports the tag it received.
      case  174: {
        if ("layout/item_login_users_0".equals(tag)) {
          return new ItemLoginUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_users is invalid. Received: " + tag);
      }
      // Id 175, item_logs: 174 / 50 = 3. fragment_logs is separate, at 72.
      case  175: {
        if ("layout/item_logs_0".equals(tag)) {
          return new ItemLogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logs is invalid. Received: " + tag);
      }
      // Id 176, item_manage_blank_view, the first of three item_manage_ layouts at 176 to 178.
      case  176: {
        if ("layout/item_manage_blank_view_0".equals(tag)) {
          return new ItemManageBlankViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_blank_view is invalid. Received: " + tag);
      }
      // Id 177, item_manage_empty_view. The blank and empty variants have different tags and are
      // not interchangeable.
      case  177: {
        if ("layout/item_manage_empty_view_0".equals(tag)) {
          return new ItemManageEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_empty_view is invalid. Received: " + tag);
      }
      // Id 178, item_manage_view. Its tag maps back to R.layout.item_manage_view.
      case  178: {
        if ("layout/item_manage_view_0".equals(tag)) {
          return new ItemManageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_view is invalid. Received: " + tag);
      }
      // Id 179, item_news. The item_news_fundamental tag (180) is rejected here.
      case  179: {
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      // Id 180, item_news_fundamental: 179 / 50 = 3.
      case  180: {
        if ("layout/item_news_fundamental_0".equals(tag)) {
          return new ItemNewsFundamentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_fundamental is invalid. Received: " + tag);
      }
      // Id 181, item_notification_alert, the first of seven item_notification_ layouts at 181 to
      // 187.
      case  181: {
        if ("layout/item_notification_alert_0".equals(tag)) {
          return new ItemNotificationAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_alert is invalid. Received: " + tag);
      }
      // Id 182, item_notification_general. Only its exact tag builds the binding.
      case  182: {
        if ("layout/item_notification_general_0".equals(tag)) {
          return new ItemNotificationGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_general is invalid. Received: " + tag);
      }
      // Id 183, item_notification_news. Another notification variant's tag fails equals and
      // throws.
      case  183: {
        if ("layout/item_notification_news_0".equals(tag)) {
          return new ItemNotificationNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_news is invalid. Received: " + tag);
      }
      // Id 184, item_notification_order. Its tag round-trips to R.layout.item_notification_order.
      case  184: {
        if ("layout/item_notification_order_0".equals(tag)) {
          return new ItemNotificationOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_order is invalid. Received: " + tag);
      }
      // Id 185, item_notification_tip: 184 / 50 = 3.
      case  185: {
        if ("layout/item_notification_tip_0".equals(tag)) {
          return new ItemNotificationTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_tip is invalid. Received: " + tag);
      }
      // Id 186, item_notification_trade. The item_notification_trade_conversion tag (187) is not
      // accepted here.
      case  186: {
        if ("layout/item_notification_trade_0".equals(tag)) {
          return new ItemNotificationTradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_trade is invalid. Received: " + tag);
      }
      // Id 187, item_notification_trade_conversion. The id 186 tag is a prefix of this one and is
      // rejected.
      case  187: {
        if ("layout/item_notification_trade_conversion_0".equals(tag)) {
          return new ItemNotificationTradeConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_trade_conversion is invalid. Received: " + tag);
      }
      // Id 188, item_options_chain. fragment_option_chain at 90 has its own tag.
      case  188: {
        if ("layout/item_options_chain_0".equals(tag)) {
          return new ItemOptionsChainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_options_chain is invalid. Received: " + tag);
      }
      // Id 189, item_order_history. A wrong tag throws IllegalArgumentException naming
      // item_order_history.
      case  189: {
        if ("layout/item_order_history_0".equals(tag)) {
          return new ItemOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
      }
      // Id 190, item_parent_scanner_detail: 189 / 50 = 3.
      case  190: {
        if ("layout/item_parent_scanner_detail_0".equals(tag)) {
          return new ItemParentScannerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parent_scanner_detail is invalid. Received: " + tag);
      }
      // Id 191, item_peer_fundamental. Only its exact tag builds ItemPeerFundamentalBindingImpl.
      case  191: {
        if ("layout/item_peer_fundamental_0".equals(tag)) {
          return new ItemPeerFundamentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_peer_fundamental is invalid. Received: " + tag);
      }
      // Id 192, item_price_info. fragment_price_info at 105 uses a different tag.
      case  192: {
        if ("layout/item_price_info_0".equals(tag)) {
          return new ItemPriceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_info is invalid. Received: " + tag);
      }
      // Id 193, item_quarterly_result_fundamental. Its tag maps back to
      // R.layout.item_quarterly_result_fundamental.
      case  193: {
        if ("layout/item_quarterly_result_fundamental_0".equals(tag)) {
          return new ItemQuarterlyResultFundamentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quarterly_result_fundamental is invalid. Received: " + tag);
      }
      // Id 194, item_rewards. A mismatch reports this layout's name and the received tag.
      case  194: {
        if ("layout/item_rewards_0".equals(tag)) {
          return new ItemRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards is invalid. Received: " + tag);
      }
      // Id 195, item_right_issue: 194 / 50 = 3.
      case  195: {
        if ("layout/item_right_issue_0".equals(tag)) {
          return new ItemRightIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_right_issue is invalid. Received: " + tag);
      }
      // Id 196, item_scanner. The item_child_scanner_detail and item_parent_scanner_detail tags
      // are rejected here.
      case  196: {
        if ("layout/item_scanner_0".equals(tag)) {
          return new ItemScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scanner is invalid. Received: " + tag);
      }
      // Id 197, item_sector. Only "layout/item_sector_0" builds ItemSectorBindingImpl.
      case  197: {
        if ("layout/item_sector_0".equals(tag)) {
          return new ItemSectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sector is invalid. Received: " + tag);
      }
      // Id 198, item_share_holder_fundamental. The item_share_price_fundamental tag (199) differs
      // and throws.
      case  198: {
        if ("layout/item_share_holder_fundamental_0".equals(tag)) {
          return new ItemShareHolderFundamentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_holder_fundamental is invalid. Received: " + tag);
      }
      // Id 199, item_share_price_fundamental. Its tag round-trips to
      // R.layout.item_share_price_fundamental.
      case  199: {
        if ("layout/item_share_price_fundamental_0".equals(tag)) {
          return new ItemSharePriceFundamentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_price_fundamental is invalid. Received: " + tag);
      }
      // Id 200, item_sip_order_book, the last case here; 199 / 50 = 3, while 201 moves to the last
      // helper.
      case  200: {
        if ("layout/item_sip_order_book_0".equals(tag)) {
          return new ItemSipOrderBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sip_order_book is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151..200.
    return null;
  }

    /**
     * Builds the binding for internal ids 201 to 229, item_split through watchlist_view_menu, with
     * the same exact-tag rule. This block holds 29 ids instead of 50 because the table ends at
     * 229.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Switches on the internal id. A new layout given id 230 would need its case here, and 251
        // or higher would need a new helper and a new case in getDataBinder.
        switch(internalId) {
            // Id 201, item_split: (201 - 1) / 50 = 4 is the smallest id that lands here.
            case 201: {
                if ("layout/item_split_0".equals(tag)) {
                    return new ItemSplitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_split is invalid. Received: " + tag);
            }
            // Id 202, layout_ladder_settting. Its tag, class name and message use the same
            // spelling as the layout name.
            case  202: {
                if ("layout/layout_ladder_settting_0".equals(tag)) {
                    return new LayoutLadderSetttingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ladder_settting is invalid. Received: " + tag);
            }
            // Id 203, row_child_complete_book, the first of ten row_child_ layouts at 203 to 212.
            case  203: {
                if ("layout/row_child_complete_book_0".equals(tag)) {
                    return new RowChildCompleteBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_complete_book is invalid. Received: " + tag);
            }
            // Id 204, row_child_day_position. Only its exact tag builds
            // RowChildDayPositionBindingImpl.
            case  204: {
                if ("layout/row_child_day_position_0".equals(tag)) {
                    return new RowChildDayPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_day_position is invalid. Received: " + tag);
            }
            // Id 205, row_child_gtt_order_book: 204 / 50 = 4.
            case  205: {
                if ("layout/row_child_gtt_order_book_0".equals(tag)) {
                    return new RowChildGttOrderBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_gtt_order_book is invalid. Received: " + tag);
            }
            // Id 206, row_child_holding. The row_parent_holding tag (216) is rejected here.
            case  206: {
                if ("layout/row_child_holding_0".equals(tag)) {
                    return new RowChildHoldingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_holding is invalid. Received: " + tag);
            }
            // Id 207, row_child_net_position. Its tag round-trips to
            // R.layout.row_child_net_position.
            case  207: {
                if ("layout/row_child_net_position_0".equals(tag)) {
                    return new RowChildNetPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_net_position is invalid. Received: " + tag);
            }
            // Id 208, row_child_order_book. A mismatch reports this layout's name and the received
            // tag.
            case  208: {
                if ("layout/row_child_order_book_0".equals(tag)) {
                    return new RowChildOrderBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_order_book is invalid. Received: " + tag);
            }
            // Id 209, row_child_position. The row_child_sub_position tag (210) differs and throws.
            case  209: {
                if ("layout/row_child_position_0".equals(tag)) {
                    return new RowChildPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_position is invalid. Received: " + tag);
            }
            // Id 210, row_child_sub_position: 209 / 50 = 4.
            case  210: {
                if ("layout/row_child_sub_position_0".equals(tag)) {
                    return new RowChildSubPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_sub_position is invalid. Received: " + tag);
            }
            // Id 211, row_child_trade_book. Only its exact tag builds the binding.
            case  211: {
                if ("layout/row_child_trade_book_0".equals(tag)) {
                    return new RowChildTradeBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_trade_book is invalid. Received: " + tag);
            }
            // Id 212, row_child_watchlist, the last row_child_ layout.
            case  212: {
                if ("layout/row_child_watchlist_0".equals(tag)) {
                    return new RowChildWatchlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_watchlist is invalid. Received: " + tag);
            }
            // Id 213, row_edit_watchlist. fragment_edit_watchlist at 41 uses a different tag.
            case  213: {
                if ("layout/row_edit_watchlist_0".equals(tag)) {
                    return new RowEditWatchlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_edit_watchlist is invalid. Received: " + tag);
            }
            // Id 214, row_parent_complete_book, the first of eight row_parent_ layouts at 214 to
            // 221.
            case  214: {
                if ("layout/row_parent_complete_book_0".equals(tag)) {
                    return new RowParentCompleteBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_parent_complete_book is invalid. Received: " + tag);
            }
            // Id 215, row_parent_day_position: 214 / 50 = 4. The child row for day positions is
            // 204.
            case  215: {
                if ("layout/row_parent_day_position_0".equals(tag)) {
                    return new RowParentDayPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_parent_day_position is invalid. Received: " + tag);
            }
            // Id 216, row_parent_holding. Its tag maps back to R.layout.row_parent_holding.
            case  216: {
                if ("layout/row_parent_holding_0".equals(tag)) {
                    return new RowParentHoldingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_parent_holding is invalid. Received: " + tag);
            }
            // Id 217, row_parent_net_position. A wrong tag throws IllegalArgumentException naming
            // row_parent_net_position.
            case  217: {
                if ("layout/row_parent_net_position_0".equals(tag)) {
                    return new RowParentNetPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_parent_net_position is invalid. Received: " + tag);
            }
            // Id 218, row_parent_open_book. Only its exact tag builds
            // RowParentOpenBookBindingImpl.
            case  218: {
                if ("layout/row_parent_open_book_0".equals(tag)) {
                    return new RowParentOpenBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_parent_open_book is invalid. Received: " + tag);
            }
            // Id 219, row_parent_order_trade_book. The row_parent_trade_book tag (221) is a
            // different string and is rejected.
            case  219: {
                if ("layout/row_parent_order_trade_book_0".equals(tag)) {
                    return new RowParentOrderTradeBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_parent_order_trade_book is invalid. Received: " + tag);
            }
            // Id 220, row_parent_position: 219 / 50 = 4.
            case  220: {
                if ("layout/row_parent_position_0".equals(tag)) {
                    return new RowParentPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_parent_position is invalid. Received: " + tag);
            }
            // Id 221, row_parent_trade_book, the last row_parent_ layout.
            case  221: {
                if ("layout/row_parent_trade_book_0".equals(tag)) {
                    return new RowParentTradeBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_parent_trade_book is invalid. Received: " + tag);
            }
            // Id 222, row_watchlist. The row_child_watchlist and row_edit_watchlist tags do not
            // match here.
            case  222: {
                if ("layout/row_watchlist_0".equals(tag)) {
                    return new RowWatchlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_watchlist is invalid. Received: " + tag);
            }
            // Id 223, spinner_toolbar_watchlist. Its tag round-trips to
            // R.layout.spinner_toolbar_watchlist.
            case  223: {
                if ("layout/spinner_toolbar_watchlist_0".equals(tag)) {
                    return new SpinnerToolbarWatchlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spinner_toolbar_watchlist is invalid. Received: " + tag);
            }
            // Id 224, sub_item_holder_fundamental, the first of three sub_item_ layouts at 224 to
            // 226.
            case  224: {
                if ("layout/sub_item_holder_fundamental_0".equals(tag)) {
                    return new SubItemHolderFundamentalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sub_item_holder_fundamental is invalid. Received: " + tag);
            }
            // Id 225, sub_item_profit_fundamental: 224 / 50 = 4.
            case  225: {
                if ("layout/sub_item_profit_fundamental_0".equals(tag)) {
                    return new SubItemProfitFundamentalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sub_item_profit_fundamental is invalid. Received: " + tag);
            }
            // Id 226, sub_item_sheet_fundamental. A mismatch reports the tag it received.
            case  226: {
                if ("layout/sub_item_sheet_fundamental_0".equals(tag)) {
                    return new SubItemSheetFundamentalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sub_item_sheet_fundamental is invalid. Received: " + tag);
            }
            // Id 227, watchlist_grid_popup. Only its exact tag builds
            // WatchlistGridPopupBindingImpl.
            case  227: {
                if ("layout/watchlist_grid_popup_0".equals(tag)) {
                    return new WatchlistGridPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for watchlist_grid_popup is invalid. Received: " + tag);
            }
            // Id 228, watchlist_setting_popup. The watchlist_grid_popup tag (227) is rejected
            // here.
            case  228: {
                if ("layout/watchlist_setting_popup_0".equals(tag)) {
                    return new WatchlistSettingPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for watchlist_setting_popup is invalid. Received: " + tag);
            }
            // Id 229, watchlist_view_menu, the highest id: 228 / 50 = 4.
            case  229: {
                if ("layout/watchlist_view_menu_0".equals(tag)) {
                    return new WatchlistViewMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for watchlist_view_menu is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside 201..229.
        return null;
    }

    /**
     * Entry point for a single root view. A layout id missing from the table returns null without
     * reading the tag. For a known layout a null tag throws RuntimeException, and otherwise the
     * internal id picks the helper. Example: R.layout.fragment_place_order gives 101, (101 - 1) /
     * 50 = 2, so internalGetViewDataBinding2 checks the tag and builds
     * FragmentPlaceOrderBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 when the key is absent, which is why the internal ids start
        // at 1 and the next check uses > 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once and passed to the helper, which compares it with the string
            // expected for that layout.
            final Object tag = view.getTag();
            // A null tag is rejected before dispatch, so the helpers never receive null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // each internalGetViewDataBinding method handles a block of 50 internal ids
            switch((localizedLayoutId - 1) / 50) {
                // Ids 1 to 50; for example 37 gives 36 / 50 = 0.
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                // Ids 51 to 100. Subtracting 1 before dividing keeps 50 in block 0 (49 / 50 = 0)
                // and 100 in block 1 (99 / 50 = 1).
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                // Ids 101 to 150; for example 101 gives 100 / 50 = 2.
                case 2: {
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
                // Ids 151 to 200; for example 151 gives 150 / 50 = 3.
                case 3: {
                    return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
                }
                // Ids 201 to 229; 229 gives 228 / 50 = 4. An id of 251 or more would give 5, which
                // has no case and would fall through to null.
                case 4: {
                    return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for a layout id not in the table, or a quotient with no case.
        return null;
    }

    /**
     * Variant taking several root views. It returns null for a null or empty array. For a layout
     * in the table it checks only the first view's tag and throws if that tag is missing. Every
     * path that does not throw returns null, because no helper is called after the tag check.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This check comes before views[0] is read, so an empty array cannot raise
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same lookup as the single-view overload; 0 means the layout is not in the table, and
        // the tag check is skipped.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; the tags of the other views are not examined.
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The reverse of the tag check: a tag such as "layout/fragment_dashboard_0" becomes
     * R.layout.fragment_dashboard through InnerLayoutIdLookup.sKeys. It returns 0 for a null tag
     * or a tag not in the map, and 0 is the Android null resource id, so it reads as not found.
     */
    @Override
    public int getLayoutId(String tag) {
        // The early return avoids reading InnerLayoutIdLookup, whose static block runs only on the
        // first read of sKeys.
        if (tag == null) {
            return 0;
        }
        // The first read of sKeys initializes InnerLayoutIdLookup and runs its 229 puts; later
        // calls reuse the filled map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a missing key is turned
        // into 0 before the value is returned as an int.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable id into its name through InnerBrLookup.sKeys. Ids 0 to 137 are
     * present, for example 133 gives "viewModel" and 26 gives "data". SparseArray.get returns null
     * for any other id, and that null is returned unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first read here initializes InnerBrLookup and fills its 138 entries.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a one-element list holding the mapper from the AndroidX base adapters module. A new
     * list and a new mapper instance are created on each call, and the list's initial capacity of
     * 1 matches its single element.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the tag-to-layout map that getLayoutId reads. Keys are the same strings the helper
     * methods compare with, and values are R.layout ids. As a nested static class it is
     * initialized only when sKeys is first read, not when the outer class loads.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Initial capacity 229, the number of keys put below. For example "layout/item_split_0"
         * maps to R.layout.item_split, which INTERNAL_LAYOUT_ID_LOOKUP turns into 201.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(229);

        static {
            // Entries follow the internal id order, so the n-th put here is the layout with
            // internal id n; this first key leads back to id 1.
            sKeys.put("layout/activity_full_chart_iq_0", R.layout.activity_full_chart_iq);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_trading_view_0", R.layout.activity_trading_view);
            sKeys.put("layout/actvity_chart_deafult_landscape_0", R.layout.actvity_chart_deafult_landscape);
            sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
            sKeys.put("layout/authorization_item_0", R.layout.authorization_item);
            sKeys.put("layout/bottom_dialog_gtt_0", R.layout.bottom_dialog_gtt);
            sKeys.put("layout/bottom_dialog_modify_basket_order_0", R.layout.bottom_dialog_modify_basket_order);
            sKeys.put("layout/bottom_dialog_order_book_0", R.layout.bottom_dialog_order_book);
            sKeys.put("layout/bottom_dialog_spread_order_book_0", R.layout.bottom_dialog_spread_order_book);
            sKeys.put("layout/bottom_dialog_trade_book_0", R.layout.bottom_dialog_trade_book);
            sKeys.put("layout/empty_keys_view_0", R.layout.empty_keys_view);
            sKeys.put("layout/empty_view_0", R.layout.empty_view);
            sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
            sKeys.put("layout/fragment_add_script_0", R.layout.fragment_add_script);
            sKeys.put("layout/fragment_add_script_contract_0", R.layout.fragment_add_script_contract);
            sKeys.put("layout/fragment_add_spread_script_contract_0", R.layout.fragment_add_spread_script_contract);
            sKeys.put("layout/fragment_alert_list_0", R.layout.fragment_alert_list);
            sKeys.put("layout/fragment_alert_tab_0", R.layout.fragment_alert_tab);
            sKeys.put("layout/fragment_api_keys_tab_0", R.layout.fragment_api_keys_tab);
            sKeys.put("layout/fragment_auth_web_view_0", R.layout.fragment_auth_web_view);
            sKeys.put("layout/fragment_authorized_data_0", R.layout.fragment_authorized_data);
            sKeys.put("layout/fragment_balance_0", R.layout.fragment_balance);
            sKeys.put("layout/fragment_basket_list_0", R.layout.fragment_basket_list);
            sKeys.put("layout/fragment_basket_order_scrip_list_0", R.layout.fragment_basket_order_scrip_list);
            sKeys.put("layout/fragment_broker_subscription_0", R.layout.fragment_broker_subscription);
            sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
            sKeys.put("layout/fragment_change_password_tab_0", R.layout.fragment_change_password_tab);
            sKeys.put("layout/fragment_change_two_fa_ans_0", R.layout.fragment_change_two_fa_ans);
            sKeys.put("layout/fragment_child_position_0", R.layout.fragment_child_position);
            sKeys.put("layout/fragment_complete_book_0", R.layout.fragment_complete_book);
            sKeys.put("layout/fragment_completed_0", R.layout.fragment_completed);
            sKeys.put("layout/fragment_corp_action_0", R.layout.fragment_corp_action);
            sKeys.put("layout/fragment_create_key_0", R.layout.fragment_create_key);
            sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
            sKeys.put("layout/fragment_day_position_0", R.layout.fragment_day_position);
            sKeys.put("layout/fragment_daywise_pos_summary_0", R.layout.fragment_daywise_pos_summary);
            sKeys.put("layout/fragment_default_setting_0", R.layout.fragment_default_setting);
            sKeys.put("layout/fragment_edit_watchlist_0", R.layout.fragment_edit_watchlist);
            sKeys.put("layout/fragment_enter_otp_0", R.layout.fragment_enter_otp);
            sKeys.put("layout/fragment_enter_pin_0", R.layout.fragment_enter_pin);
            sKeys.put("layout/fragment_enter_totp_0", R.layout.fragment_enter_totp);
            sKeys.put("layout/fragment_events_0", R.layout.fragment_events);
            sKeys.put("layout/fragment_exchange_message_0", R.layout.fragment_exchange_message);
            sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
            sKeys.put("layout/fragment_financials_0", R.layout.fragment_financials);
            sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
            // Fiftieth entry, the last layout handled by internalGetViewDataBinding0.
            sKeys.put("layout/fragment_fund_transfer_0", R.layout.fragment_fund_transfer);
            // Fifty-first entry; its layout's internal id is 51, the first one sent to
            // internalGetViewDataBinding1.
            sKeys.put("layout/fragment_fundamental_tabs_0", R.layout.fragment_fundamental_tabs);
            sKeys.put("layout/fragment_future_cal_0", R.layout.fragment_future_cal);
            sKeys.put("layout/fragment_gtt_book_0", R.layout.fragment_gtt_book);
            sKeys.put("layout/fragment_gtt_order_0", R.layout.fragment_gtt_order);
            sKeys.put("layout/fragment_guest_otp_0", R.layout.fragment_guest_otp);
            sKeys.put("layout/fragment_guest_user_email_login_0", R.layout.fragment_guest_user_email_login);
            sKeys.put("layout/fragment_guest_user_mobile_login_0", R.layout.fragment_guest_user_mobile_login);
            sKeys.put("layout/fragment_holding_0", R.layout.fragment_holding);
            sKeys.put("layout/fragment_holiday_calendar_0", R.layout.fragment_holiday_calendar);
            sKeys.put("layout/fragment_imp_links_0", R.layout.fragment_imp_links);
            sKeys.put("layout/fragment_index_alert_0", R.layout.fragment_index_alert);
            sKeys.put("layout/fragment_indices_0", R.layout.fragment_indices);
            sKeys.put("layout/fragment_indices_detail_0", R.layout.fragment_indices_detail);
            sKeys.put("layout/fragment_indices_manage_0", R.layout.fragment_indices_manage);
            sKeys.put("layout/fragment_interactive_keys_0", R.layout.fragment_interactive_keys);
            sKeys.put("layout/fragment_interactive_more_details_0", R.layout.fragment_interactive_more_details);
            sKeys.put("layout/fragment_ipo_0", R.layout.fragment_ipo);
            sKeys.put("layout/fragment_ladder_0", R.layout.fragment_ladder);
            sKeys.put("layout/fragment_login_help_0", R.layout.fragment_login_help);
            sKeys.put("layout/fragment_login_screen_0", R.layout.fragment_login_screen);
            sKeys.put("layout/fragment_login_type_0", R.layout.fragment_login_type);
            sKeys.put("layout/fragment_logs_0", R.layout.fragment_logs);
            sKeys.put("layout/fragment_main_tab_0", R.layout.fragment_main_tab);
            sKeys.put("layout/fragment_manage_watchlist_0", R.layout.fragment_manage_watchlist);
            sKeys.put("layout/fragment_market_0", R.layout.fragment_market);
            sKeys.put("layout/fragment_market_data_keys_0", R.layout.fragment_market_data_keys);
            sKeys.put("layout/fragment_market_data_more_details_0", R.layout.fragment_market_data_more_details);
            sKeys.put("layout/fragment_market_indices_0", R.layout.fragment_market_indices);
            sKeys.put("layout/fragment_market_overview_0", R.layout.fragment_market_overview);
            sKeys.put("layout/fragment_market_tab_0", R.layout.fragment_market_tab);
            sKeys.put("layout/fragment_net_position_0", R.layout.fragment_net_position);
            sKeys.put("layout/fragment_netwise_pos_summary_0", R.layout.fragment_netwise_pos_summary);
            sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
            sKeys.put("layout/fragment_news_feed_0", R.layout.fragment_news_feed);
            sKeys.put("layout/fragment_news_stockwits_0", R.layout.fragment_news_stockwits);
            sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
            sKeys.put("layout/fragment_open_account_0", R.layout.fragment_open_account);
            sKeys.put("layout/fragment_open_order_book_0", R.layout.fragment_open_order_book);
            sKeys.put("layout/fragment_option_cal_0", R.layout.fragment_option_cal);
            sKeys.put("layout/fragment_option_chain_0", R.layout.fragment_option_chain);
            sKeys.put("layout/fragment_order_book_0", R.layout.fragment_order_book);
            sKeys.put("layout/fragment_order_history_0", R.layout.fragment_order_history);
            sKeys.put("layout/fragment_order_status_0", R.layout.fragment_order_status);
            sKeys.put("layout/fragment_overview_0", R.layout.fragment_overview);
            sKeys.put("layout/fragment_pay_off_0", R.layout.fragment_pay_off);
            sKeys.put("layout/fragment_payin_0", R.layout.fragment_payin);
            sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
            sKeys.put("layout/fragment_payout_0", R.layout.fragment_payout);
            sKeys.put("layout/fragment_peer_comparison_0", R.layout.fragment_peer_comparison);
            // Entry 100, whose layout closes the second block of internal ids.
            sKeys.put("layout/fragment_place_basket_order_0", R.layout.fragment_place_basket_order);
            // Entry 101; its layout is the first one handled by internalGetViewDataBinding2.
            sKeys.put("layout/fragment_place_order_0", R.layout.fragment_place_order);
            sKeys.put("layout/fragment_position_holding_tabs_0", R.layout.fragment_position_holding_tabs);
            sKeys.put("layout/fragment_position_summary_0", R.layout.fragment_position_summary);
            sKeys.put("layout/fragment_position_tabs_0", R.layout.fragment_position_tabs);
            sKeys.put("layout/fragment_price_info_0", R.layout.fragment_price_info);
            sKeys.put("layout/fragment_quotes_0", R.layout.fragment_quotes);
            sKeys.put("layout/fragment_recover_password_0", R.layout.fragment_recover_password);
            sKeys.put("layout/fragment_redeem_referral_code_0", R.layout.fragment_redeem_referral_code);
            sKeys.put("layout/fragment_redeem_referral_rewards_0", R.layout.fragment_redeem_referral_rewards);
            sKeys.put("layout/fragment_refer_earn_0", R.layout.fragment_refer_earn);
            sKeys.put("layout/fragment_rss_news_feed_0", R.layout.fragment_rss_news_feed);
            sKeys.put("layout/fragment_save_image_0", R.layout.fragment_save_image);
            sKeys.put("layout/fragment_scanner_0", R.layout.fragment_scanner);
            sKeys.put("layout/fragment_scanner_detail_0", R.layout.fragment_scanner_detail);
            sKeys.put("layout/fragment_scanner_tabs_0", R.layout.fragment_scanner_tabs);
            sKeys.put("layout/fragment_sector_0", R.layout.fragment_sector);
            sKeys.put("layout/fragment_security_alert_0", R.layout.fragment_security_alert);
            sKeys.put("layout/fragment_selected_question_0", R.layout.fragment_selected_question);
            sKeys.put("layout/fragment_sell_authorization_0", R.layout.fragment_sell_authorization);
            sKeys.put("layout/fragment_set_pin_0", R.layout.fragment_set_pin);
            sKeys.put("layout/fragment_share_holding_0", R.layout.fragment_share_holding);
            sKeys.put("layout/fragment_sip_order_0", R.layout.fragment_sip_order);
            sKeys.put("layout/fragment_sip_order_book_0", R.layout.fragment_sip_order_book);
            sKeys.put("layout/fragment_span_cal_0", R.layout.fragment_span_cal);
            sKeys.put("layout/fragment_spread_book_0", R.layout.fragment_spread_book);
            sKeys.put("layout/fragment_spread_order_0", R.layout.fragment_spread_order);
            sKeys.put("layout/fragment_status_0", R.layout.fragment_status);
            sKeys.put("layout/fragment_stockwits_0", R.layout.fragment_stockwits);
            sKeys.put("layout/fragment_stockwits_wos_0", R.layout.fragment_stockwits_wos);
            sKeys.put("layout/fragment_trade_book_0", R.layout.fragment_trade_book);
            sKeys.put("layout/fragment_twenty_question_0", R.layout.fragment_twenty_question);
            sKeys.put("layout/fragment_twofa_ques_0", R.layout.fragment_twofa_ques);
            sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
            sKeys.put("layout/fragment_watchlist_0", R.layout.fragment_watchlist);
            sKeys.put("layout/fragment_watchlist_tab_0", R.layout.fragment_watchlist_tab);
            sKeys.put("layout/fragment_write_to_us_0", R.layout.fragment_write_to_us);
            // From here to entry 201 the keys are the item_ layouts, matching internal ids 137 to
            // 201.
            sKeys.put("layout/item_add_empty_view_0", R.layout.item_add_empty_view);
            sKeys.put("layout/item_add_view_0", R.layout.item_add_view);
            sKeys.put("layout/item_alert_detail_0", R.layout.item_alert_detail);
            sKeys.put("layout/item_api_keys_0", R.layout.item_api_keys);
            sKeys.put("layout/item_api_keys_type_0", R.layout.item_api_keys_type);
            sKeys.put("layout/item_api_keys_type_new_0", R.layout.item_api_keys_type_new);
            sKeys.put("layout/item_authorized_data_0", R.layout.item_authorized_data);
            sKeys.put("layout/item_balance_sheet_fundamental_0", R.layout.item_balance_sheet_fundamental);
            sKeys.put("layout/item_basket_0", R.layout.item_basket);
            sKeys.put("layout/item_basket_scrip_0", R.layout.item_basket_scrip);
            sKeys.put("layout/item_board_meeting_0", R.layout.item_board_meeting);
            sKeys.put("layout/item_bonus_issues_0", R.layout.item_bonus_issues);
            sKeys.put("layout/item_bottom_drawer_basket_status_0", R.layout.item_bottom_drawer_basket_status);
            // Entry 150, the last layout of the third block.
            sKeys.put("layout/item_cash_flow_fundamental_0", R.layout.item_cash_flow_fundamental);
            // Entry 151; its layout opens the fourth block.
            sKeys.put("layout/item_catalouge_api_0", R.layout.item_catalouge_api);
            sKeys.put("layout/item_child_scanner_detail_0", R.layout.item_child_scanner_detail);
            sKeys.put("layout/item_corp_fundamental_0", R.layout.item_corp_fundamental);
            sKeys.put("layout/item_custom_news_0", R.layout.item_custom_news);
            sKeys.put("layout/item_custom_stockwitch_0", R.layout.item_custom_stockwitch);
            sKeys.put("layout/item_default_setting_0", R.layout.item_default_setting);
            sKeys.put("layout/item_detail_indices_0", R.layout.item_detail_indices);
            sKeys.put("layout/item_dividend_0", R.layout.item_dividend);
            sKeys.put("layout/item_exchange_message_0", R.layout.item_exchange_message);
            sKeys.put("layout/item_fund_history_detail_0", R.layout.item_fund_history_detail);
            sKeys.put("layout/item_global_currency_commodity_indices_0", R.layout.item_global_currency_commodity_indices);
            sKeys.put("layout/item_grid_heat_map_watchlist_0", R.layout.item_grid_heat_map_watchlist);
            sKeys.put("layout/item_grid_watchlist_0", R.layout.item_grid_watchlist);
            sKeys.put("layout/item_h_f_holdings_fundamental_0", R.layout.item_h_f_holdings_fundamental);
            sKeys.put("layout/item_historical_fundamental_0", R.layout.item_historical_fundamental);
            sKeys.put("layout/item_holding_more_holdings_fundamental_0", R.layout.item_holding_more_holdings_fundamental);
            sKeys.put("layout/item_holiday_0", R.layout.item_holiday);
            sKeys.put("layout/item_holiday_header_0", R.layout.item_holiday_header);
            sKeys.put("layout/item_imp_links_0", R.layout.item_imp_links);
            sKeys.put("layout/item_indian_indices_0", R.layout.item_indian_indices);
            sKeys.put("layout/item_indices_grid_0", R.layout.item_indices_grid);
            sKeys.put("layout/item_indices_manage_0", R.layout.item_indices_manage);
            sKeys.put("layout/item_list_about_us_0", R.layout.item_list_about_us);
            sKeys.put("layout/item_login_users_0", R.layout.item_login_users);
            sKeys.put("layout/item_logs_0", R.layout.item_logs);
            sKeys.put("layout/item_manage_blank_view_0", R.layout.item_manage_blank_view);
            sKeys.put("layout/item_manage_empty_view_0", R.layout.item_manage_empty_view);
            sKeys.put("layout/item_manage_view_0", R.layout.item_manage_view);
            sKeys.put("layout/item_news_0", R.layout.item_news);
            sKeys.put("layout/item_news_fundamental_0", R.layout.item_news_fundamental);
            sKeys.put("layout/item_notification_alert_0", R.layout.item_notification_alert);
            sKeys.put("layout/item_notification_general_0", R.layout.item_notification_general);
            sKeys.put("layout/item_notification_news_0", R.layout.item_notification_news);
            sKeys.put("layout/item_notification_order_0", R.layout.item_notification_order);
            sKeys.put("layout/item_notification_tip_0", R.layout.item_notification_tip);
            sKeys.put("layout/item_notification_trade_0", R.layout.item_notification_trade);
            sKeys.put("layout/item_notification_trade_conversion_0", R.layout.item_notification_trade_conversion);
            sKeys.put("layout/item_options_chain_0", R.layout.item_options_chain);
            sKeys.put("layout/item_order_history_0", R.layout.item_order_history);
            sKeys.put("layout/item_parent_scanner_detail_0", R.layout.item_parent_scanner_detail);
            sKeys.put("layout/item_peer_fundamental_0", R.layout.item_peer_fundamental);
            sKeys.put("layout/item_price_info_0", R.layout.item_price_info);
            sKeys.put("layout/item_quarterly_result_fundamental_0", R.layout.item_quarterly_result_fundamental);
            sKeys.put("layout/item_rewards_0", R.layout.item_rewards);
            sKeys.put("layout/item_right_issue_0", R.layout.item_right_issue);
            sKeys.put("layout/item_scanner_0", R.layout.item_scanner);
            sKeys.put("layout/item_sector_0", R.layout.item_sector);
            sKeys.put("layout/item_share_holder_fundamental_0", R.layout.item_share_holder_fundamental);
            sKeys.put("layout/item_share_price_fundamental_0", R.layout.item_share_price_fundamental);
            // Entry 200, the last layout of the fourth block.
            sKeys.put("layout/item_sip_order_book_0", R.layout.item_sip_order_book);
            // Entry 201; its layout opens the fifth block, handled by internalGetViewDataBinding4.
            sKeys.put("layout/item_split_0", R.layout.item_split);
            sKeys.put("layout/layout_ladder_settting_0", R.layout.layout_ladder_settting);
            sKeys.put("layout/row_child_complete_book_0", R.layout.row_child_complete_book);
            sKeys.put("layout/row_child_day_position_0", R.layout.row_child_day_position);
            sKeys.put("layout/row_child_gtt_order_book_0", R.layout.row_child_gtt_order_book);
            sKeys.put("layout/row_child_holding_0", R.layout.row_child_holding);
            sKeys.put("layout/row_child_net_position_0", R.layout.row_child_net_position);
            sKeys.put("layout/row_child_order_book_0", R.layout.row_child_order_book);
            sKeys.put("layout/row_child_position_0", R.layout.row_child_position);
            sKeys.put("layout/row_child_sub_position_0", R.layout.row_child_sub_position);
            sKeys.put("layout/row_child_trade_book_0", R.layout.row_child_trade_book);
            sKeys.put("layout/row_child_watchlist_0", R.layout.row_child_watchlist);
            sKeys.put("layout/row_edit_watchlist_0", R.layout.row_edit_watchlist);
            sKeys.put("layout/row_parent_complete_book_0", R.layout.row_parent_complete_book);
            sKeys.put("layout/row_parent_day_position_0", R.layout.row_parent_day_position);
            sKeys.put("layout/row_parent_holding_0", R.layout.row_parent_holding);
            sKeys.put("layout/row_parent_net_position_0", R.layout.row_parent_net_position);
            sKeys.put("layout/row_parent_open_book_0", R.layout.row_parent_open_book);
            sKeys.put("layout/row_parent_order_trade_book_0", R.layout.row_parent_order_trade_book);
            sKeys.put("layout/row_parent_position_0", R.layout.row_parent_position);
            sKeys.put("layout/row_parent_trade_book_0", R.layout.row_parent_trade_book);
            sKeys.put("layout/row_watchlist_0", R.layout.row_watchlist);
            sKeys.put("layout/spinner_toolbar_watchlist_0", R.layout.spinner_toolbar_watchlist);
            sKeys.put("layout/sub_item_holder_fundamental_0", R.layout.sub_item_holder_fundamental);
            sKeys.put("layout/sub_item_profit_fundamental_0", R.layout.sub_item_profit_fundamental);
            sKeys.put("layout/sub_item_sheet_fundamental_0", R.layout.sub_item_sheet_fundamental);
            sKeys.put("layout/watchlist_grid_popup_0", R.layout.watchlist_grid_popup);
            sKeys.put("layout/watchlist_setting_popup_0", R.layout.watchlist_setting_popup);
            // Entry 229, the last one; getLayoutId("layout/watchlist_view_menu_0") returns
            // R.layout.watchlist_view_menu, which the lookup table maps to 229.
            sKeys.put("layout/watchlist_view_menu_0", R.layout.watchlist_view_menu);
        }
    /**
     * Private, so the class serves only as a holder for the static map.
     */
    private InnerLayoutIdLookup() {
    }

    }

  /**
   * Maps binding variable ids 0 to 137 to their names for convertBrIdToString. The 138 entries
   * match the initial capacity of the SparseArray.
   */
  public static class InnerBrLookup {
    /**
     * A SparseArray keyed by int avoids boxing the ids; get returns null for any id without a put
     * below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(138);

    static {
      // Id 0 is "_all". The names after it are in character order, from "aboutUsView" at 1 to
      // "writeToUsView" at 137, with upper case sorting before lower case.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutUsView");
      sKeys.put(2, "addScriptOrContractView");
      sKeys.put(3, "addScriptView");
      sKeys.put(4, "addSpreadScriptOrContractView");
      sKeys.put(5, "alertListViewModel");
      sKeys.put(6, "alertTabViewModel");
      sKeys.put(7, "apiKeysTabView");
      sKeys.put(8, "authWebViewViewModel");
      sKeys.put(9, "authorizationViewModel");
      sKeys.put(10, "authorizeDataViewModel");
      sKeys.put(11, "balanceView");
      sKeys.put(12, "basketListView");
      sKeys.put(13, "basketOrder");
      sKeys.put(14, "basketScrip");
      sKeys.put(15, "bottomDialogStatus");
      sKeys.put(16, "brokerSubscriptionView");
      sKeys.put(17, "changePasswordTabView");
      sKeys.put(18, "changePasswordView");
      sKeys.put(19, "changeTwoFaView");
      sKeys.put(20, "chartIQView");
      sKeys.put(21, "completeBookView");
      sKeys.put(22, "completeBookViewModelHandler");
      sKeys.put(23, "completeOrderView");
      sKeys.put(24, "createKeyView");
      sKeys.put(25, "dashBoardView");
      // Id 26, "data", sits between "dashBoardView" and "daywisePosView" because of the character
      // order.
      sKeys.put(26, "data");
      sKeys.put(27, "daywisePosView");
      sKeys.put(28, "defaultSettingView");
      sKeys.put(29, "editWatchListView");
      sKeys.put(30, "editWatchListViewModelHandler");
      sKeys.put(31, "enterPINView");
      sKeys.put(32, "enterTOTPView");
      sKeys.put(33, "eventsView");
      sKeys.put(34, "feedbackView");
      sKeys.put(35, "forgotPasswordView");
      sKeys.put(36, "fundTransferTabView");
      sKeys.put(37, "fundamentalsViewTab");
      sKeys.put(38, "futureCalView");
      sKeys.put(39, "globalCommCurrViewModel");
      sKeys.put(40, "groupId");
      sKeys.put(41, "gttListViewModel");
      sKeys.put(42, "gttPlaceOrderView");
      sKeys.put(43, "guestEmailLoginScreenView");
      sKeys.put(44, "guestEmailOtpScreenView");
      sKeys.put(45, "guestMobileLoginScreenView");
      sKeys.put(46, "holdingView");
      sKeys.put(47, "holdingViewModelHandler");
      sKeys.put(48, "holidayView");
      sKeys.put(49, "impLinksView");
      sKeys.put(50, "indexAlertViewModel");
      sKeys.put(51, "indexMarketData");
      sKeys.put(52, "indianIndicesViewModel");
      sKeys.put(53, "indicesView");
      sKeys.put(54, "instrumentData");
      sKeys.put(55, "interactiveKeysView");
      sKeys.put(56, "interactiveMoreDetailsView");
      sKeys.put(57, "ipoView");
      // Id 58, "item", follows "ipoView" in the same order.
      sKeys.put(58, "item");
      sKeys.put(59, "ladderView");
      sKeys.put(60, "loginHelpView");
      sKeys.put(61, "loginScreenView");
      sKeys.put(62, "loginTypeView");
      sKeys.put(63, "loginView");
      sKeys.put(64, "logsView");
      sKeys.put(65, "mainTabView");
      sKeys.put(66, "mainView");
      sKeys.put(67, "manageIndicesView");
      sKeys.put(68, "marketData");
      sKeys.put(69, "marketDataKeysView");
      sKeys.put(70, "marketDataMoreDetailsView");
      sKeys.put(71, "marketIndicesView");
      sKeys.put(72, "marketOverviewView");
      sKeys.put(73, "marketTabView");
      sKeys.put(74, "marketView");
      sKeys.put(75, "messageView");
      sKeys.put(76, "netwisePosView");
      sKeys.put(77, "newsFragmentView");
      sKeys.put(78, "newsView");
      sKeys.put(79, "newsstockwitsTabView");
      sKeys.put(80, "notificationView");
      sKeys.put(81, "notificationViewModel");
      sKeys.put(82, "openAccountView");
      sKeys.put(83, "openOrderBookView");
      sKeys.put(84, "optionCalView");
      sKeys.put(85, "optionChainView");
      sKeys.put(86, "optionsChainItemViewModel");
      sKeys.put(87, "orderBookView");
      sKeys.put(88, "orderBookViewModelHandler");
      sKeys.put(89, "orderHistoryView");
      sKeys.put(90, "orderStatusTabView");
      sKeys.put(91, "otp");
      sKeys.put(92, "payInView");
      sKeys.put(93, "payOffView");
      sKeys.put(94, "payOutView");
      sKeys.put(95, "paymentView");
      sKeys.put(96, "peerFragmentView");
      sKeys.put(97, "placeOrderView");
      sKeys.put(98, "positionDayView");
      sKeys.put(99, "positionHoldingViewTab");
      sKeys.put(100, "positionNetView");
      sKeys.put(101, "positionSummaryView");
      sKeys.put(102, "positionsView");
      sKeys.put(103, "positionsViewModelHandler");
      sKeys.put(104, "positionsViewTab");
      sKeys.put(105, "quoteView");
      sKeys.put(106, "recoverPasswordView");
      sKeys.put(107, "referAndEarnView");
      sKeys.put(108, "referralCodeView");
      sKeys.put(109, "referralRewardsView");
      sKeys.put(110, "saveImageView");
      sKeys.put(111, "scannerDetailView");
      sKeys.put(112, "scannerItemViewModel");
      sKeys.put(113, "scannerTabsViewModel");
      sKeys.put(114, "scannerView");
      sKeys.put(115, "scripData");
      sKeys.put(116, "sectorView");
      sKeys.put(117, "securityAlertViewModel");
      sKeys.put(118, "selectedQueView");
      sKeys.put(119, "setPinScreenView");
      sKeys.put(120, "sipOrderBookView");
      sKeys.put(121, "sipOrderView");
      sKeys.put(122, "spanCalView");
      sKeys.put(123, "splashView");
      sKeys.put(124, "spreadBookView");
      sKeys.put(125, "spreadView");
      sKeys.put(126, "statusView");
      sKeys.put(127, "tradeBookView");
      sKeys.put(128, "tradeBookViewModelHandler");
      sKeys.put(129, "tradingViewModel");
      sKeys.put(130, "twentyQueView");
      sKeys.put(131, "twoFaAnsView");
      sKeys.put(132, "userView");
      // Id 133, "viewModel", is the id used in the convertBrIdToString example.
      sKeys.put(133, "viewModel");
      sKeys.put(134, "watchListTabView");
      sKeys.put(135, "watchListViewModelHandler");
      sKeys.put(136, "watchlistView");
      // Id 137 is the highest; convertBrIdToString returns null for 138 and above.
      sKeys.put(137, "writeToUsView");
    }

    /**
     * Private, so the class serves only as a holder for the static array.
     */
    private InnerBrLookup() {
    }
  }

}
