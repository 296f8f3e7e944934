/*
 * Gives each of 138 names a distinct int from 0 to 137 with no gaps. The values follow the names'
 * case-sensitive character-code order, so each id is the name's position in the sorted list. Every
 * field is a compile-time constant, which javac copies into the code that reads it. Code compiled
 * against one numbering keeps those numbers until it is recompiled.
 */
package com.solnonex.xts;

public class BR {
  /**
   * _all comes first because the underscore (95) sorts before every lowercase letter, and every
   * other name here starts lowercase.
   */
  public static final int _all = 0;

  public static final int aboutUsView = 1;

  public static final int addScriptOrContractView = 2;

  public static final int addScriptView = 3;

  public static final int addSpreadScriptOrContractView = 4;

  public static final int alertListViewModel = 5;

  public static final int alertTabViewModel = 6;

  public static final int apiKeysTabView = 7;

  public static final int authWebViewViewModel = 8;

  public static final int authorizationViewModel = 9;

  public static final int authorizeDataViewModel = 10;

  public static final int balanceView = 11;

  public static final int basketListView = 12;

  public static final int basketOrder = 13;

  public static final int basketScrip = 14;

  public static final int bottomDialogStatus = 15;

  public static final int brokerSubscriptionView = 16;

  public static final int changePasswordTabView = 17;

  public static final int changePasswordView = 18;

  public static final int changeTwoFaView = 19;

  public static final int chartIQView = 20;

  public static final int completeBookView = 21;

  /**
   * A name that is a prefix of another sorts before it: completeBookView is 21, so this is 22.
   */
  public static final int completeBookViewModelHandler = 22;

  public static final int completeOrderView = 23;

  public static final int createKeyView = 24;

  public static final int dashBoardView = 25;

  /**
   * data (26) precedes daywisePosView (27) because, after the shared "da", 't' sorts before 'y'.
   */
  public static final int data = 26;

  public static final int daywisePosView = 27;

  public static final int defaultSettingView = 28;

  public static final int editWatchListView = 29;

  public static final int editWatchListViewModelHandler = 30;

  public static final int enterPINView = 31;

  public static final int enterTOTPView = 32;

  public static final int eventsView = 33;

  public static final int feedbackView = 34;

  public static final int forgotPasswordView = 35;

  public static final int fundTransferTabView = 36;

  /**
   * The order goes by character code, not ignoring case: fundTransferTabView (36) comes first
   * because uppercase 'T' (84) sorts ahead of lowercase 'a' (97).
   */
  public static final int fundamentalsViewTab = 37;

  public static final int futureCalView = 38;

  public static final int globalCommCurrViewModel = 39;

  public static final int groupId = 40;

  public static final int gttListViewModel = 41;

  public static final int gttPlaceOrderView = 42;

  public static final int guestEmailLoginScreenView = 43;

  public static final int guestEmailOtpScreenView = 44;

  public static final int guestMobileLoginScreenView = 45;

  public static final int holdingView = 46;

  public static final int holdingViewModelHandler = 47;

  public static final int holidayView = 48;

  public static final int impLinksView = 49;

  public static final int indexAlertViewModel = 50;

  public static final int indexMarketData = 51;

  public static final int indianIndicesViewModel = 52;

  public static final int indicesView = 53;

  public static final int instrumentData = 54;

  public static final int interactiveKeysView = 55;

  public static final int interactiveMoreDetailsView = 56;

  public static final int ipoView = 57;

  public static final int item = 58;

  public static final int ladderView = 59;

  public static final int loginHelpView = 60;

  public static final int loginScreenView = 61;

  public static final int loginTypeView = 62;

  public static final int loginView = 63;

  public static final int logsView = 64;

  public static final int mainTabView = 65;

  /**
   * To keep values equal to sorted positions, a name added in order raises every later value by
   * one. For example, a name sorting between mainTabView and mainView would take 66 and move
   * mainView to 67.
   */
  public static final int mainView = 66;

  public static final int manageIndicesView = 67;

  public static final int marketData = 68;

  public static final int marketDataKeysView = 69;

  public static final int marketDataMoreDetailsView = 70;

  public static final int marketIndicesView = 71;

  public static final int marketOverviewView = 72;

  public static final int marketTabView = 73;

  public static final int marketView = 74;

  public static final int messageView = 75;

  public static final int netwisePosView = 76;

  public static final int newsFragmentView = 77;

  public static final int newsView = 78;

  /**
   * This follows newsView (78) because 'V' (86) is below 's' (115); a sort that ignored case would
   * put it first.
   */
  public static final int newsstockwitsTabView = 79;

  public static final int notificationView = 80;

  public static final int notificationViewModel = 81;

  public static final int openAccountView = 82;

  public static final int openOrderBookView = 83;

  public static final int optionCalView = 84;

  public static final int optionChainView = 85;

  public static final int optionsChainItemViewModel = 86;

  public static final int orderBookView = 87;

  public static final int orderBookViewModelHandler = 88;

  public static final int orderHistoryView = 89;

  public static final int orderStatusTabView = 90;

  public static final int otp = 91;

  public static final int payInView = 92;

  public static final int payOffView = 93;

  public static final int payOutView = 94;

  public static final int paymentView = 95;

  public static final int peerFragmentView = 96;

  public static final int placeOrderView = 97;

  public static final int positionDayView = 98;

  public static final int positionHoldingViewTab = 99;

  public static final int positionNetView = 100;

  public static final int positionSummaryView = 101;

  /**
   * positionsView (102) comes after positionSummaryView (101) because uppercase 'S' ranks below
   * lowercase 's'.
   */
  public static final int positionsView = 102;

  public static final int positionsViewModelHandler = 103;

  public static final int positionsViewTab = 104;

  public static final int quoteView = 105;

  public static final int recoverPasswordView = 106;

  public static final int referAndEarnView = 107;

  public static final int referralCodeView = 108;

  public static final int referralRewardsView = 109;

  public static final int saveImageView = 110;

  public static final int scannerDetailView = 111;

  public static final int scannerItemViewModel = 112;

  public static final int scannerTabsViewModel = 113;

  public static final int scannerView = 114;

  public static final int scripData = 115;

  public static final int sectorView = 116;

  public static final int securityAlertViewModel = 117;

  public static final int selectedQueView = 118;

  public static final int setPinScreenView = 119;

  public static final int sipOrderBookView = 120;

  public static final int sipOrderView = 121;

  public static final int spanCalView = 122;

  public static final int splashView = 123;

  public static final int spreadBookView = 124;

  public static final int spreadView = 125;

  public static final int statusView = 126;

  public static final int tradeBookView = 127;

  public static final int tradeBookViewModelHandler = 128;

  public static final int tradingViewModel = 129;

  public static final int twentyQueView = 130;

  public static final int twoFaAnsView = 131;

  public static final int userView = 132;

  /**
   * viewModel (133) falls between userView (132) and watchListTabView (134), since 'u' < 'v' <
   * 'w'.
   */
  public static final int viewModel = 133;

  public static final int watchListTabView = 134;

  public static final int watchListViewModelHandler = 135;

  /**
   * watchListViewModelHandler (135) sorts before watchlistView because 'L' (76) is below 'l'
   * (108), even though the lowercase spelling looks earlier.
   */
  public static final int watchlistView = 136;

  /**
   * 137 is the largest value, one less than the count of 138 fields, since _all starts the
   * numbering at 0.
   */
  public static final int writeToUsView = 137;
}
