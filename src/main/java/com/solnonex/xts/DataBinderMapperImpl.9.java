package com.solnonex.xts;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

// Holds the table that maps binding-variable ids to their names.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds no lookup data of its own; the private constructor means it can never be instantiated.
   */
  public static class InnerLayoutIdLookup {
    private InnerLayoutIdLookup() {
    }
  }

  /**
   * Static lookup from a binding-variable id to its name. Ids run densely from 0 to 137 with no
   * gaps; adding, removing or renaming a variable shifts every later id, so the table must be kept
   * in step with the ids the bindings use, or a lookup returns the wrong name.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 138 matches the 138 ids put below, 0 through 137, so the SparseArray never
     * has to grow while the static block runs.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(138);

    static {
      // Id 0 is reserved for "_all", the entry that stands for every variable at once rather than
      // one named variable; the names that follow it are in alphabetical order.
      sKeys.put(0, "_all");
      // Each key is put exactly once, so no later put can overwrite an earlier name; a lookup of
      // an id outside 0 to 137 finds no entry.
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
      sKeys.put(133, "viewModel");
      sKeys.put(134, "watchListTabView");
      sKeys.put(135, "watchListViewModelHandler");
      sKeys.put(136, "watchlistView");
      sKeys.put(137, "writeToUsView");
    }

    /**
     * Private so the class is used only through the static sKeys table and is never instantiated.
     */
    private InnerBrLookup() {
    }
  }
}
