/*
 * Gathers the app's data sources behind one DataManager implementation. Settings and session
 * values go to PreferencesHelper, server requests to ApiHelper, socket streams to three live
 * helpers, and local tables to DbHelper. Each override passes its arguments through unchanged and
 * returns the helper's result as is, so the class keeps no state beyond the injected helpers and
 * adds no threading, retry, caching or error mapping. Request methods take the session key as an
 * argument instead of reading the stored access token, so callers supply it themselves. Only
 * updateUserAccountDetails, which writes two values, and setUserAsLoggedOut and
 * getTotalNotificationCountForGuest, which substitute fixed arguments, do anything beyond a plain
 * forward.
 */
package com.solnonex.xts.data

import android.content.Context

import com.solnonex.xts.data.live.LiveDataHelper
import com.solnonex.xts.data.live.LiveMarketDataHelper
import com.solnonex.xts.data.live.LiveOrderHelper
import com.solnonex.xts.data.local.db.DbHelper
import com.solnonex.xts.data.local.db.entity.GroupDetails
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.HolidayEntity
import com.solnonex.xts.data.local.db.entity.NotificationEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.local.db.entity.UserInfoEntity
import com.solnonex.xts.data.local.prefs.PreferencesHelper
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.SsoEncryptionData
import com.solnonex.xts.data.models.StockWitsResponse
import com.solnonex.xts.data.models.alert.AlertNotification
import com.solnonex.xts.data.models.alert.AlertsResponse
import com.solnonex.xts.data.models.alert.RequestDeleteAlert
import com.solnonex.xts.data.models.alert.RequestGetALLAlert
import com.solnonex.xts.data.models.alert.SetIndexAlert
import com.solnonex.xts.data.models.alert.SetSecurityAlert
import com.solnonex.xts.data.models.apiKeys.AppCatatougeResponse
import com.solnonex.xts.data.models.apiKeys.AppDetailsResponse
import com.solnonex.xts.data.models.apiKeys.AppRequestDataModel
import com.solnonex.xts.data.models.apiKeys.Catalogue
import com.solnonex.xts.data.models.apiKeys.CreateApiUserRequest
import com.solnonex.xts.data.models.apiKeys.UpdateAppRequest
import com.solnonex.xts.data.models.apiKeys.UserAppData
import com.solnonex.xts.data.models.auth.AllImagesResponse
import com.solnonex.xts.data.models.auth.AllQuestionsResponse
import com.solnonex.xts.data.models.auth.ChangePassword
import com.solnonex.xts.data.models.auth.ChangePasswordResponse
import com.solnonex.xts.data.models.auth.ChangePin
import com.solnonex.xts.data.models.auth.CreateGuest
import com.solnonex.xts.data.models.auth.ForgotPasswordMember
import com.solnonex.xts.data.models.auth.ForgotPasswordResponse
import com.solnonex.xts.data.models.auth.FreezeAccount
import com.solnonex.xts.data.models.auth.GetFreezeOtp
import com.solnonex.xts.data.models.auth.GetOtpRespone
import com.solnonex.xts.data.models.auth.GuestResponse
import com.solnonex.xts.data.models.auth.LoginWithFingerPrint
import com.solnonex.xts.data.models.auth.LoginWithPinMember
import com.solnonex.xts.data.models.auth.RegenerateOTP
import com.solnonex.xts.data.models.auth.RequestAllImagesMember
import com.solnonex.xts.data.models.auth.RequestAllQuestionsMember
import com.solnonex.xts.data.models.auth.RequestDeleteSession
import com.solnonex.xts.data.models.auth.RequestUser2FAQuestions
import com.solnonex.xts.data.models.auth.SaveAnswersMember
import com.solnonex.xts.data.models.auth.SaveAnswersResponse
import com.solnonex.xts.data.models.auth.SaveImagesMember
import com.solnonex.xts.data.models.auth.SaveImagesResponse
import com.solnonex.xts.data.models.auth.SetPinMember
import com.solnonex.xts.data.models.auth.SetPinResponse
import com.solnonex.xts.data.models.auth.User2FAAnswers
import com.solnonex.xts.data.models.auth.User2FAAnswersResponse
import com.solnonex.xts.data.models.auth.User2FAQuestionsResponse
import com.solnonex.xts.data.models.auth.ValidateAnswerResponse
import com.solnonex.xts.data.models.auth.ValidateAnswerTotpResponse
import com.solnonex.xts.data.models.auth.ValidateMemberAnswer
import com.solnonex.xts.data.models.auth.ValidateMemberPassword
import com.solnonex.xts.data.models.auth.ValidateMemberUser
import com.solnonex.xts.data.models.auth.ValidateOTP
import com.solnonex.xts.data.models.auth.ValidatePasswordResponse
import com.solnonex.xts.data.models.auth.ValidateUserResponse
import com.solnonex.xts.data.models.auth.VerifyOTP
import com.solnonex.xts.data.models.auth.guestVerficationOtpResponse
import com.solnonex.xts.data.models.balances.Balance
import com.solnonex.xts.data.models.balances.BalanceListResponse
import com.solnonex.xts.data.models.basket.AddBasket
import com.solnonex.xts.data.models.basket.DeleteBasket
import com.solnonex.xts.data.models.basket.UserId
import com.solnonex.xts.data.models.brokerSubscription.BrokerSubscriptionRequest
import com.solnonex.xts.data.models.brokerSubscription.BrokerSubscriptionResponse
import com.solnonex.xts.data.models.disclosure.Disclosure
import com.solnonex.xts.data.models.disclosure.DisclosureResponse
import com.solnonex.xts.data.models.fundamentals.AboutResponse
import com.solnonex.xts.data.models.fundamentals.BoardDirectorsResponse
import com.solnonex.xts.data.models.fundamentals.BoardMeetingResponse
import com.solnonex.xts.data.models.fundamentals.BonusHistoryResponse
import com.solnonex.xts.data.models.fundamentals.BookClosureResponse
import com.solnonex.xts.data.models.fundamentals.CashFlowResponse
import com.solnonex.xts.data.models.fundamentals.CompanyBackgroundResponse
import com.solnonex.xts.data.models.fundamentals.CompanyList
import com.solnonex.xts.data.models.fundamentals.DividendResponse
import com.solnonex.xts.data.models.fundamentals.FundamentalsInput
import com.solnonex.xts.data.models.fundamentals.GetCompanyListNew
import com.solnonex.xts.data.models.fundamentals.HistoricalVolumeResponse
import com.solnonex.xts.data.models.fundamentals.OnePerResponse
import com.solnonex.xts.data.models.fundamentals.PeerComparisonRequestNew
import com.solnonex.xts.data.models.fundamentals.PeerComparisonResponse
import com.solnonex.xts.data.models.fundamentals.QuarterlyRequest
import com.solnonex.xts.data.models.fundamentals.ResponseDeliverableVolume
import com.solnonex.xts.data.models.fundamentals.RightIssueResponse
import com.solnonex.xts.data.models.fundamentals.SharePriceResponse
import com.solnonex.xts.data.models.fundamentals.ShareRequest
import com.solnonex.xts.data.models.fundamentals.ShareResponse
import com.solnonex.xts.data.models.fundamentals.SplitResponse
import com.solnonex.xts.data.models.fundamentals.newsResponse
import com.solnonex.xts.data.models.group.AddGroup
import com.solnonex.xts.data.models.group.AddGroupSymbol
import com.solnonex.xts.data.models.group.DefaultGroup
import com.solnonex.xts.data.models.group.DefaultGroupResponse
import com.solnonex.xts.data.models.group.DeleteGroup
import com.solnonex.xts.data.models.group.DeleteGroupSymbol
import com.solnonex.xts.data.models.group.GetGroupLive
import com.solnonex.xts.data.models.group.GroupLiveResponse
import com.solnonex.xts.data.models.group.GroupResponse
import com.solnonex.xts.data.models.group.GroupSymbolResponse
import com.solnonex.xts.data.models.group.GuestGroupResponse
import com.solnonex.xts.data.models.group.GuestGroupSymbol
import com.solnonex.xts.data.models.group.GuestGroupSymbolResponse
import com.solnonex.xts.data.models.group.IndexListResponse
import com.solnonex.xts.data.models.group.RequestGetGuestGroup
import com.solnonex.xts.data.models.group.RequestIndexList
import com.solnonex.xts.data.models.group.SymbolLive
import com.solnonex.xts.data.models.group.SymbolLiveResponse
import com.solnonex.xts.data.models.holdings.Acknowledgement
import com.solnonex.xts.data.models.holdings.AuthorizeData
import com.solnonex.xts.data.models.holdings.Holding
import com.solnonex.xts.data.models.holdings.HoldingMtfResponse
import com.solnonex.xts.data.models.holdings.HoldingResponse
import com.solnonex.xts.data.models.holdings.NsdlAcknowledgement
import com.solnonex.xts.data.models.holdings.Revocate
import com.solnonex.xts.data.models.holiday.APKVersionResponse
import com.solnonex.xts.data.models.holiday.HolidayResponse
import com.solnonex.xts.data.models.holiday.RequestHolidays
import com.solnonex.xts.data.models.instruments.TickOHLCQuery
import com.solnonex.xts.data.models.instruments.TickOHLCResponse
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.marketData.OpenInterest
import com.solnonex.xts.data.models.message.ExchangeMessage
import com.solnonex.xts.data.models.message.ExchangeMessageResponse
import com.solnonex.xts.data.models.message.MessageList
import com.solnonex.xts.data.models.message.StockwitsInput
import com.solnonex.xts.data.models.news.NewsByCategoryResponse
import com.solnonex.xts.data.models.news.NewsListItem
import com.solnonex.xts.data.models.news.NewsResponse
import com.solnonex.xts.data.models.news.RequestNewsByCategory
import com.solnonex.xts.data.models.news.RequestNewsByCategoryOld
import com.solnonex.xts.data.models.notification.AdminNotification
import com.solnonex.xts.data.models.notification.NotificationItem
import com.solnonex.xts.data.models.notification.NotificationToken
import com.solnonex.xts.data.models.notification.UserID
import com.solnonex.xts.data.models.order.BasketOrderResponse
import com.solnonex.xts.data.models.order.BoMargin
import com.solnonex.xts.data.models.order.BracketOrder
import com.solnonex.xts.data.models.order.BracketOrderResponse
import com.solnonex.xts.data.models.order.BrokerageCharges
import com.solnonex.xts.data.models.order.CancelAllOrder
import com.solnonex.xts.data.models.order.CancelBracketOrder
import com.solnonex.xts.data.models.order.CancelGTTOrder
import com.solnonex.xts.data.models.order.CancelOrder
import com.solnonex.xts.data.models.order.CoMarginDetails
import com.solnonex.xts.data.models.order.EdisCtclData
import com.solnonex.xts.data.models.order.ExitCoverOrder
import com.solnonex.xts.data.models.order.ExitCoverOrderResponse
import com.solnonex.xts.data.models.order.ModifyBracketOrder
import com.solnonex.xts.data.models.order.ModifyGTTOrder
import com.solnonex.xts.data.models.order.ModifyNormalOrder
import com.solnonex.xts.data.models.order.ModifyOrder
import com.solnonex.xts.data.models.order.ModifyOrderTrans
import com.solnonex.xts.data.models.order.OrderHistoryQuery
import com.solnonex.xts.data.models.order.OrderHistoryResponse
import com.solnonex.xts.data.models.order.OrderLogs
import com.solnonex.xts.data.models.order.OrderLogsResponse
import com.solnonex.xts.data.models.order.OrderResponse
import com.solnonex.xts.data.models.order.Orders
import com.solnonex.xts.data.models.order.OrdersBoSlice
import com.solnonex.xts.data.models.order.OrdersCoSlice
import com.solnonex.xts.data.models.order.PlaceCoverOrder
import com.solnonex.xts.data.models.order.PlaceCoverOrderReponse
import com.solnonex.xts.data.models.order.PlaceCoverOrderTrans
import com.solnonex.xts.data.models.order.PlaceGTTOrder
import com.solnonex.xts.data.models.order.PlaceOrder
import com.solnonex.xts.data.models.order.PlaceOrderTrans
import com.solnonex.xts.data.models.order.PlaceSIPOrderRequest
import com.solnonex.xts.data.models.order.PriceRange
import com.solnonex.xts.data.models.order.RequestAllSIPOrder
import com.solnonex.xts.data.models.order.RequestCoModifyMargin
import com.solnonex.xts.data.models.order.RequiredMarginPortfolio
import com.solnonex.xts.data.models.order.RequiredMarginPortfolioResponse
import com.solnonex.xts.data.models.order.ResponseBrokerageCharges
import com.solnonex.xts.data.models.order.ResponseTradeSymbol
import com.solnonex.xts.data.models.order.SIPOrderDetail
import com.solnonex.xts.data.models.order.SelectiveCancel
import com.solnonex.xts.data.models.order.TradeLogs
import com.solnonex.xts.data.models.order.TradeLogsResponse
import com.solnonex.xts.data.models.order.TradeSymbol
import com.solnonex.xts.data.models.order.UpdateSIPOrderRequest
import com.solnonex.xts.data.models.orderBook.GTTError
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.orderBook.OrderBook
import com.solnonex.xts.data.models.orderBook.OrderBookResponse
import com.solnonex.xts.data.models.orderBook.SpreadOrder
import com.solnonex.xts.data.models.others.EnumsResponse
import com.solnonex.xts.data.models.others.MainMenu
import com.solnonex.xts.data.models.others.PayIn
import com.solnonex.xts.data.models.others.QueryLiveData
import com.solnonex.xts.data.models.others.RequestEnums
import com.solnonex.xts.data.models.others.RequestMenus
import com.solnonex.xts.data.models.payment.ClientDetailRequest
import com.solnonex.xts.data.models.payment.ClientDetailResponse
import com.solnonex.xts.data.models.payment.PaymentHistoryRequest
import com.solnonex.xts.data.models.payment.PaymentHistoryResponse
import com.solnonex.xts.data.models.payment.PayoutRequest
import com.solnonex.xts.data.models.payment.PayoutResponse
import com.solnonex.xts.data.models.position.ConvertPositionRequest
import com.solnonex.xts.data.models.position.DayAndNetPosition
import com.solnonex.xts.data.models.position.DayAndNetPositionResponse
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.data.models.position.SelectivePositionResponse
import com.solnonex.xts.data.models.position.SquareOffAllPosition
import com.solnonex.xts.data.models.position.SquareOffAllPositionTrans
import com.solnonex.xts.data.models.position.SquareOffPosition
import com.solnonex.xts.data.models.position.SquareOffPositionResponse
import com.solnonex.xts.data.models.position.SquareOffPositionTrans
import com.solnonex.xts.data.models.position.SquareOffSelectivePosition
import com.solnonex.xts.data.models.position.SquareOffSelectivePositionTrans
import com.solnonex.xts.data.models.position.TradeConversion
import com.solnonex.xts.data.models.referAndEarn.ReferAndEarn
import com.solnonex.xts.data.models.referAndEarn.ReferAndEarnStatusResponse
import com.solnonex.xts.data.models.referAndEarn.RequestAllReferAndEarn
import com.solnonex.xts.data.models.scanner.RequestScannerTypeDetails
import com.solnonex.xts.data.models.scanner.ScannerGroupRequest
import com.solnonex.xts.data.models.scanner.ScannerTypeResponse
import com.solnonex.xts.data.models.search.COInstrumentResponse
import com.solnonex.xts.data.models.search.CancelOrderRequest
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByISIN
import com.solnonex.xts.data.models.search.InstrumentById
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.InstrumentLiveData
import com.solnonex.xts.data.models.search.InstrumentSpread
import com.solnonex.xts.data.models.search.MarketInstrumentById
import com.solnonex.xts.data.models.search.RequestSearchInstruments
import com.solnonex.xts.data.models.search.RequestSearchInstrumentsMarket
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.data.models.search.SpreadInstrumentResponse
import com.solnonex.xts.data.models.search.SpreadOrderModify
import com.solnonex.xts.data.models.search.SpreadOrderRequest
import com.solnonex.xts.data.models.search.UnderlyingData
import com.solnonex.xts.data.models.status.ExchangeStatusResponse
import com.solnonex.xts.data.models.status.RequestStatusExchange
import com.solnonex.xts.data.models.subscription.MarketDataQuotesGuest
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponseStr
import com.solnonex.xts.data.models.subscription.SeparateMarketDataQuotes
import com.solnonex.xts.data.models.subscription.SubscribeGuest
import com.solnonex.xts.data.models.subscription.SubscribeMarketData
import com.solnonex.xts.data.models.subscription.SubscribeResult
import com.solnonex.xts.data.models.subscription.UnSubscribe
import com.solnonex.xts.data.models.subscription.UnSubscribeMarketData
import com.solnonex.xts.data.models.subscription.UnSubscribeResponse
import com.solnonex.xts.data.models.tradeBook.TradeList
import com.solnonex.xts.data.models.users.BackOfficeURLResponse
import com.solnonex.xts.data.models.users.ProfileData
import com.solnonex.xts.data.models.users.ProfileDataResponse
import com.solnonex.xts.data.models.users.TotpResponse
import com.solnonex.xts.data.remote.ApiHelper

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.socket.client.Socket

/**
 * The seven constructor dependencies are exposed as public vals, so other code can reach a helper
 * directly and skip this facade. Preference accessors use mPreferencesHelper, request methods use
 * mApiHelper, and socket streams are split across liveDataHelper, liveMarketDataHelper and
 * liveOrderHelper. Local table queries go to mDbHelper. A change to routing has to be made here,
 * because DataManager callers never see which helper answers them.
 */
class AppDataManager(
  val mContext: Context,
  val mDbHelper: DbHelper,
  val mPreferencesHelper: PreferencesHelper,
  val mApiHelper: ApiHelper,
  val liveDataHelper: LiveDataHelper,
  val liveMarketDataHelper: LiveMarketDataHelper,
  val liveOrderHelper: LiveOrderHelper
) : DataManager {
  /**
   * The enum response is stored and returned as a plain String, so any structure inside it is
   * built and read by callers, not here. requestEnums further down fetches the server value, and a
   * caller can cache it through setEnumResponse.
   */
  override fun getEnumResponse(): String = mPreferencesHelper.getEnumResponse()
  override fun setEnumResponse(enumResponse: String) = mPreferencesHelper.setEnumResponse(enumResponse)
  /**
   * Indices and market indices are kept under two separate getter/setter pairs. Both are plain
   * Strings, so a change to one never touches the other.
   */
  override fun getIndicesList(): String = mPreferencesHelper.getIndicesList()
  override fun setIndicesList(indicesList: String) = mPreferencesHelper.setIndicesList(indicesList)
  override fun getMarketIndicesList(): String = mPreferencesHelper.getMarketIndicesList()
  override fun setMarketIndicesList(marketIndicesList: String) = mPreferencesHelper.setMarketIndicesList(marketIndicesList)
  /**
   * Login-mode flags: PIN login, TOtp and user OTP login are three independent Booleans. This
   * class does not enforce that only one is set at a time. Whatever combination callers write is
   * returned as stored.
   */
  override fun isPin(): Boolean = mPreferencesHelper.isPin()
  override fun setPin(pin: Boolean) = mPreferencesHelper.setPin(pin)
  override fun getTOtp(): Boolean = mPreferencesHelper.getTOtp()
  override fun setTOtp(tOtp: Boolean) = mPreferencesHelper.setTOtp(tOtp)
  override fun isLoginUserOTP(): Boolean = mPreferencesHelper.isLoginUserOTP()
  override fun setLoginUserOTP(isLoginUserOTP: Boolean) = mPreferencesHelper.setLoginUserOTP(isLoginUserOTP)
  /**
   * The transaction-password-reset and change-PIN flags are plain Booleans, kept by the
   * preferences helper until a setter overwrites them or clearPreference runs.
   */
  override fun isTransactionPasswordReset(): Boolean = mPreferencesHelper.isTransactionPasswordReset()
  override fun setTransactionPasswordReset(isTransactionPasswordReset: Boolean) = mPreferencesHelper.setTransactionPasswordReset(
      isTransactionPasswordReset
      )
  override fun isChangePin(): Boolean = mPreferencesHelper.isChangePin()
  override fun setChangePin(isChangePin: Boolean) = mPreferencesHelper.setChangePin(isChangePin)
  /**
   * The stored access token is never read by the request methods in this class. Each request takes
   * its session key as a parameter, so updating this value does not by itself change what an
   * already-built request sends.
   */
  override fun getAccessToken(): String = mPreferencesHelper.getAccessToken()
  override fun setAccessToken(accessToken: String) = mPreferencesHelper.setAccessToken(accessToken)
  /**
   * The nominee flag and nominee URL are separate entries. Setting one does not clear or validate
   * the other.
   */
  override fun getNomineeFlag(): Boolean = mPreferencesHelper.getNomineeFlag()
  override fun setNomineeFlag(nomineeFlag: Boolean) = mPreferencesHelper.setNomineeFlag(nomineeFlag)
  override fun getNomineeUrl(): String = mPreferencesHelper.getNomineeUrl()
  override fun setNomineeUrl(nomineeurl: String) = mPreferencesHelper.setNomineeUrl(nomineeurl)
  /**
   * Client id, user id, email, PAN, user id text and account id are all independent String
   * entries. Several look alike, but the code treats each as its own key, so do not assume one
   * mirrors another.
   */
  override fun getClientId(): String = mPreferencesHelper.getClientId()
  override fun setClientId(clientId: String) = mPreferencesHelper.setClientId(clientId)
  override fun getUserId(): String = mPreferencesHelper.getUserId()
  override fun setUserId(userId: String) = mPreferencesHelper.setUserId(userId)
  override fun getEmailId(): String = mPreferencesHelper.getEmailId()
  override fun setEmailId(emailId: String) = mPreferencesHelper.setEmailId(emailId)
  override fun getPanNo(): String = mPreferencesHelper.getPanNo()
  override fun setPanNo(panNo: String) = mPreferencesHelper.setPanNo(panNo)
  override fun getUserIdText(): String = mPreferencesHelper.getUserIdText()
  override fun setUserIdText(userId: String) = mPreferencesHelper.setUserIdText(userId)
  override fun getAccountId(): String = mPreferencesHelper.getAccountId()
  override fun setAccountId(accountId: String) = mPreferencesHelper.setAccountId(accountId)
  /**
   * Member id is a separate String entry from user id and client id, read and written only through
   * the preferences helper.
   */
  override fun getMemberId(): String = mPreferencesHelper.getMemberId()
  override fun setMemberId(memberId: String) = mPreferencesHelper.setMemberId(memberId)
  /**
   * Both passwords pass through as given. This class applies no encoding or transformation before
   * handing the value to the preferences helper, and none when returning it.
   */
  override fun getTranPassword(): String = mPreferencesHelper.getTranPassword()
  override fun setTranPassword(tranPassword: String) = mPreferencesHelper.setTranPassword(tranPassword)
  override fun getLoginPassword(): String = mPreferencesHelper.getLoginPassword()
  override fun setLoginPassword(loginPassword: String) = mPreferencesHelper.setLoginPassword(loginPassword)
  /**
   * The notification clearance date is kept as a String, so any date format is decided by the code
   * that writes it. No parsing or checking happens here.
   */
  override fun getNotificationClearanceDate(): String = mPreferencesHelper.getNotificationClearanceDate()
  override fun setNotificationClearanceDate(notificationClearanceDate: String) = mPreferencesHelper.setNotificationClearanceDate(
      notificationClearanceDate
      )

  /**
   * The block-bodied setters here behave the same as the one-line expression forms used elsewhere.
   * Each simply forwards and returns Unit.
   */
  override fun setProductTypeNSECODefaultSetting(productTypeNSECODefaultSetting: String) {
    mPreferencesHelper.setProductTypeNSECODefaultSetting(productTypeNSECODefaultSetting)
  }

  override fun setProductTypeBSECODefaultSetting(productTypeBSECODefaultSetting: String) {
    mPreferencesHelper.setProductTypeBSECODefaultSetting(productTypeBSECODefaultSetting)
  }

  /**
   * Per-segment defaults: for every exchange segment there is a product-type entry and an
   * order-type entry, each a String stored under its own key. Reading one segment's default never
   * falls back to another segment's value in this class.
   */
  override fun getProductTypeNSECMDefaultSetting(): String = mPreferencesHelper.getProductTypeNSECMDefaultSetting()
  override fun setProductTypeNSECMDefaultSetting(productTypeNSECMDefaultSetting: String) = mPreferencesHelper.setProductTypeNSECMDefaultSetting(
      productTypeNSECMDefaultSetting
      )
  /**
   * The order-type getters for two segments appear together, but each reads its own separate
   * preference.
   */
  override fun getOrderTypeNSECODefaultSetting(): String = mPreferencesHelper.getOrderTypeNSECODefaultSetting()
  override fun getOrderTypeBSECODefaultSetting(): String = mPreferencesHelper.getOrderTypeBSECODefaultSetting()
  override fun getOrderTypeNSECMDefaultSetting(): String = mPreferencesHelper.getOrderTypeNSECMDefaultSetting()
  override fun setOrderTypeNSECMDefaultSetting(orderTypeNSECMDefaultSetting: String) = mPreferencesHelper.setOrderTypeNSECMDefaultSetting(
      orderTypeNSECMDefaultSetting
      )
  /**
   * The F&O segment product-type default is a String pair forwarded to the preferences helper with
   * no validation of allowed values.
   */
  override fun getProductTypeNSEFODefaultSetting(): String = mPreferencesHelper.getProductTypeNSEFODefaultSetting()
  override fun setProductTypeNSEFODefaultSetting(productTypeNSEFODefaultSetting: String) = mPreferencesHelper.setProductTypeNSEFODefaultSetting(
      productTypeNSEFODefaultSetting
      )
  override fun getOrderTypeNSEFODefaultSetting(): String = mPreferencesHelper.getOrderTypeNSEFODefaultSetting()
  override fun setOrderTypeNSEFODefaultSetting(orderTypeNSEFODefaultSetting: String) = mPreferencesHelper.setOrderTypeNSEFODefaultSetting(
      orderTypeNSEFODefaultSetting
      )
  /**
   * The CD segment product-type default is a separate key from the CM and F&O entries, read and
   * written independently.
   */
  override fun getProductTypeNSECDDefaultSetting(): String = mPreferencesHelper.getProductTypeNSECDDefaultSetting()
  override fun setProductTypeNSECDDefaultSetting(productTypeNSECDDefaultSetting: String) = mPreferencesHelper.setProductTypeNSECDDefaultSetting(
      productTypeNSECDDefaultSetting
      )
  override fun getOrderTypeNSECDDefaultSetting(): String = mPreferencesHelper.getOrderTypeNSECDDefaultSetting()
  override fun setOrderTypeNSECDDefaultSetting(orderTypeNSECDDefaultSetting: String) = mPreferencesHelper.setOrderTypeNSECDDefaultSetting(
      orderTypeNSECDDefaultSetting
      )
  /**
   * The second exchange's segment defaults follow the same per-segment pattern: a product-type
   * pair and an order-type pair for each of CM, FO and CD.
   */
  override fun getProductTypeBSECMDefaultSetting(): String = mPreferencesHelper.getProductTypeBSECMDefaultSetting()
  override fun setProductTypeBSECMDefaultSetting(productTypeBSECMDefaultSetting: String) = mPreferencesHelper.setProductTypeBSECMDefaultSetting(
      productTypeBSECMDefaultSetting
      )
  override fun getOrderTypeBSECMDefaultSetting(): String = mPreferencesHelper.getOrderTypeBSECMDefaultSetting()
  override fun setOrderTypeBSECMDefaultSetting(orderTypeBSECMDefaultSetting: String) = mPreferencesHelper.setOrderTypeBSECMDefaultSetting(
      orderTypeBSECMDefaultSetting
      )
  override fun getProductTypeBSEFODefaultSetting(): String = mPreferencesHelper.getProductTypeBSEFODefaultSetting()
  override fun setProductTypeBSEFODefaultSetting(productTypeBSEFODefaultSetting: String) = mPreferencesHelper.setProductTypeBSEFODefaultSetting(
      productTypeBSEFODefaultSetting
      )
  override fun getOrderTypeBSEFODefaultSetting(): String = mPreferencesHelper.getOrderTypeBSEFODefaultSetting()
  override fun setOrderTypeBSEFODefaultSetting(orderTypeBSEFODefaultSetting: String) = mPreferencesHelper.setOrderTypeBSEFODefaultSetting(
      orderTypeBSEFODefaultSetting
      )
  override fun getProductTypeBSECDDefaultSetting(): String = mPreferencesHelper.getProductTypeBSECDDefaultSetting()
  override fun setProductTypeBSECDDefaultSetting(productTypeBSECDDefaultSetting: String) = mPreferencesHelper.setProductTypeBSECDDefaultSetting(
      productTypeBSECDDefaultSetting
      )
  override fun getOrderTypeBSECDDefaultSetting(): String = mPreferencesHelper.getOrderTypeBSECDDefaultSetting()
  override fun setOrderTypeBSECDDefaultSetting(orderTypeBSECDDefaultSetting: String) = mPreferencesHelper.setOrderTypeBSECDDefaultSetting(
      orderTypeBSECDDefaultSetting
      )
  /**
   * The NCDEX, MCXFO and NIFSC defaults complete the per-segment set. A new segment needs its own
   * getter and setter pair here and in the interface, since nothing is keyed by a segment
   * parameter.
   */
  override fun getProductTypeNCDEXDefaultSetting(): String = mPreferencesHelper.getProductTypeNCDEXDefaultSetting()
  override fun setProductTypeNCDEXDefaultSetting(productTypeNCDEXDefaultSetting: String) = mPreferencesHelper.setProductTypeNCDEXDefaultSetting(
      productTypeNCDEXDefaultSetting
      )
  override fun getOrderTypeNCDEXDefaultSetting(): String = mPreferencesHelper.getOrderTypeNCDEXDefaultSetting()
  override fun setOrderTypeNCDEXDefaultSetting(orderTypeNCDEXDefaultSetting: String) = mPreferencesHelper.setOrderTypeNCDEXDefaultSetting(
      orderTypeNCDEXDefaultSetting
      )
  override fun getProductTypeMCXFODefaultSetting(): String = mPreferencesHelper.getProductTypeMCXFODefaultSetting()
  override fun setProductTypeMCXFODefaultSetting(productTypeMCXFODefaultSetting: String) = mPreferencesHelper.setProductTypeMCXFODefaultSetting(
      productTypeMCXFODefaultSetting
      )
  override fun getProductTypeNIFSCDefaultSetting(): String = mPreferencesHelper.getProductTypeNIFSCDefaultSetting()
  override fun setProductTypeNIFSCDefaultSetting(productTypeNIFSCDefaultSetting: String) = mPreferencesHelper.setProductTypeNIFSCDefaultSetting(
      productTypeNIFSCDefaultSetting
      )
  override fun getOrderTypeMCXFODefaultSetting(): String = mPreferencesHelper.getOrderTypeMCXFODefaultSetting()
  override fun setOrderTypeMCXFODefaultSetting(orderTypeMCXFODefaultSetting: String) = mPreferencesHelper.setOrderTypeMCXFODefaultSetting(
      orderTypeMCXFODefaultSetting
      )
  override fun getOrderTypeNIFSCDefaultSetting(): String = mPreferencesHelper.getOrderTypeNIFSCDefaultSetting()
  override fun setOrderTypeNIFSCDefaultSetting(orderTypeNIFSCDefaultSetting: String) = mPreferencesHelper.setOrderTypeNIFSCDefaultSetting(
      orderTypeNIFSCDefaultSetting
      )
  /**
   * The getter returns an Int while the setter takes a DataManager.LoggedInMode. The conversion
   * from mode to number is done by the preferences helper, so comparisons against the returned Int
   * must use whatever numbering that helper writes.
   */
  override fun getUserType(): Int = mPreferencesHelper.getUserType()

  /**
   * Writing the login mode here is the same path setUserAsLoggedOut uses with the guest mode.
   */
  override fun setUserType(mode: DataManager.LoggedInMode) {
    mPreferencesHelper.setUserType(mode)
  }

  /**
   * Wipes whatever the preferences helper treats as its full store. clearSortedWatchlistPref below
   * is the narrower option when only watchlist sort state should be reset.
   */
  override fun clearPreference() {
    mPreferencesHelper.clearPreference()
  }

  override fun clearSortedWatchlistPref() {
    mPreferencesHelper.clearSortedWatchlistPref()
  }

  /**
   * The idle-time value is a Long and passes through unchanged. Its unit is set by whoever writes
   * it.
   */
  override fun getIdealTime(): Long = mPreferencesHelper.getIdealTime()
  override fun setIdealTime(idealTime: Long) = mPreferencesHelper.setIdealTime(idealTime)
  /**
   * The participation code and display name are independent String entries with no checking in
   * this class.
   */
  override fun getParticipationCode(): String = mPreferencesHelper.getParticipationCode()
  override fun setParticipationCode(participationCode: String) = mPreferencesHelper.setParticipationCode(participationCode)
  override fun getDisplayName(): String = mPreferencesHelper.getDisplayName()
  override fun setDisplayName(displayName: String) = mPreferencesHelper.setDisplayName(displayName)
  /**
   * The KRA detail and KRA link are stored as separate Strings under their own accessors.
   */
  override fun getKRADetail(): String = mPreferencesHelper.getKRADetail()
  override fun setKRADetail(KRADetail: String) = mPreferencesHelper.setKRADetail(KRADetail)
  override fun getKRALink(): String = mPreferencesHelper.getKRALink()
  override fun setKRALink(KRALink: String) = mPreferencesHelper.setKRALink(KRALink)
  /**
   * Order slicing per user and the suspended status are Boolean flags held in preferences. This
   * class does not act on them.
   */
  override fun getUserWiseOrderSlicing(): Boolean = mPreferencesHelper.getUserWiseOrderSlicing()
  override fun setUserWiseOrderSlicing(userWiseOrderSlicing: Boolean) = mPreferencesHelper.setUserWiseOrderSlicing(userWiseOrderSlicing)
  override fun getSuspendedStatus(): Boolean = mPreferencesHelper.getSuspendedStatus()
  override fun setSuspendedStatus(suspendedStatus: Boolean) = mPreferencesHelper.setSuspendedStatus(suspendedStatus)
  /**
   * Both limits are Ints stored as given. Nothing here enforces them when scrips or watchlist
   * groups are added through the request or database methods below, so any check must happen in
   * callers.
   */
  override fun getMaxScripPerSession(): Int = mPreferencesHelper.getMaxScripPerSession()
  override fun setMaxScripPerSession(maxScripPerSession: Int) = mPreferencesHelper.setMaxScripPerSession(maxScripPerSession)
  override fun getMaxMWAllowed(): Int = mPreferencesHelper.getMaxMWAllowed()
  override fun setMaxMWAllowed(maxMWAllowed: Int) = mPreferencesHelper.setMaxMWAllowed(maxMWAllowed)
  /**
   * Ladder product type and order quantity are both kept as Strings, including the quantity.
   * Numeric parsing and range checks are the caller's job.
   */
  override fun getLadderProductType(): String = mPreferencesHelper.getLadderProductType()
  override fun setLadderProductType(ladderProductType: String) = mPreferencesHelper.setLadderProductType(ladderProductType)
  override fun getLadderOrderQty(): String = mPreferencesHelper.getLadderOrderQty()
  override fun setLadderOrderQty(ladderOrderQty: String) = mPreferencesHelper.setLadderOrderQty(ladderOrderQty)
  /**
   * The watchlist view type is a String selector stored as given.
   */
  override fun getWatchListViewType(): String = mPreferencesHelper.getWatchListViewType()
  override fun setWatchListViewType(watlistViewType: String) = mPreferencesHelper.setWatchListViewType(watlistViewType)
  /**
   * The last user id is kept apart from the current user id and the login user id. Clearing or
   * changing the current user does not update it unless a caller sets it explicitly.
   */
  override fun getLastUserId(): String = mPreferencesHelper.getLastUserId()
  override fun setLastUserId(lastUserId: String) = mPreferencesHelper.setLastUserId(lastUserId)
  /**
   * One Boolean per notification filter (all, trade, order, news, general, tip). Each is
   * independent, so turning the all filter on does not flip the others here.
   */
  override fun isAllFilterEnable(): Boolean = mPreferencesHelper.isAllFilterEnable()
  override fun setAllFilterEnable(allFilterEnable: Boolean) = mPreferencesHelper.setAllFilterEnable(allFilterEnable)
  override fun isTradeFilterEnable(): Boolean = mPreferencesHelper.isTradeFilterEnable()
  override fun setTradeFilterEnable(tradeFilterEnable: Boolean) = mPreferencesHelper.setTradeFilterEnable(tradeFilterEnable)
  override fun isOrderFilterEnable(): Boolean = mPreferencesHelper.isOrderFilterEnable()
  override fun setOrderFilterEnable(orderFilterEnable: Boolean) = mPreferencesHelper.setOrderFilterEnable(orderFilterEnable)
  override fun isNewsFilterEnable(): Boolean = mPreferencesHelper.isNewsFilterEnable()
  override fun setNewsFilterEnable(newsFilterEnable: Boolean) = mPreferencesHelper.setNewsFilterEnable(newsFilterEnable)
  override fun isGeneralFilterEnable(): Boolean = mPreferencesHelper.isGeneralFilterEnable()
  override fun setGeneralFilterEnable(generalFilterEnable: Boolean) = mPreferencesHelper.setGeneralFilterEnable(generalFilterEnable)
  override fun isTipFilterEnable(): Boolean = mPreferencesHelper.isTipFilterEnable()
  override fun setTipFilterEnable(tipFilterEnable: Boolean) = mPreferencesHelper.setTipFilterEnable(tipFilterEnable)
  /**
   * The ladder showcase flag is a Boolean stored as given.
   */
  override fun isLadderShowcase(): Boolean = mPreferencesHelper.isLadderShowcase()
  override fun setLadderShowcase(ladderShowcase: Boolean) = mPreferencesHelper.setLadderShowcase(ladderShowcase)
  /**
   * BOID is stored and returned as an opaque String.
   */
  override fun getBOID(): String = mPreferencesHelper.getBOID()
  override fun setBOID(BOID: String) = mPreferencesHelper.setBOID(BOID)
  /**
   * Sort-state entries for the watchlist, net and day positions, and holdings are opaque Strings.
   * The parameter names use constant-style spelling but are ordinary values that are forwarded
   * unchanged.
   */
  override fun getSortedWatchList(): String = mPreferencesHelper.getSortedWatchList()
  override fun setSortedWatchList(PREF_SORTED_WATCHLIST: String) = mPreferencesHelper.setSortedWatchList(PREF_SORTED_WATCHLIST)
  /**
   * Net positions keep two entries, a sort order and a sort-by field, and the day positions below
   * do the same. Updating one half leaves the other half as it was.
   */
  override fun getSortedOrderByNetPosition(): String = mPreferencesHelper.getSortedOrderByNetPosition()
  override fun setSortedOrderByNetPosition(PREF_SORTED_ORDERBY_NET_POSITION: String) = mPreferencesHelper.setSortedOrderByNetPosition(
      PREF_SORTED_ORDERBY_NET_POSITION
      )
  override fun getSortedByNetPosition(): String = mPreferencesHelper.getSortedByNetPosition()
  override fun setSortedByNetPosition(PREF_SORTEDBY_NET_POSITION: String) = mPreferencesHelper.setSortedByNetPosition(PREF_SORTEDBY_NET_POSITION)
  override fun getSortedOrderByDayPosition(): String = mPreferencesHelper.getSortedOrderByDayPosition()
  override fun setSortedOrderByDayPosition(PREF_SORTED_ORDERBY_DAY_POSITION: String) = mPreferencesHelper.setSortedOrderByDayPosition(
      PREF_SORTED_ORDERBY_DAY_POSITION
      )
  override fun getSortedByDayPosition(): String = mPreferencesHelper.getSortedByDayPosition()
  override fun setSortedByDayPosition(PREF_SORTEDBY_DAY_POSITION: String) = mPreferencesHelper.setSortedByDayPosition(PREF_SORTEDBY_DAY_POSITION)
  override fun getSortedHolding(): String = mPreferencesHelper.getSortedHolding()
  override fun setSortedHolding(PREF_SORTED_HOLDING: String) = mPreferencesHelper.setSortedHolding(PREF_SORTED_HOLDING)
  /**
   * The POA-enabled flag and the login user id are unrelated entries that sit next to each other.
   * The login user id is a separate key from getUserId and getLastUserId.
   */
  override fun isPOAEnabled(): Boolean = mPreferencesHelper.isPOAEnabled()
  override fun setPOAEnabled(poaEnabled: Boolean) = mPreferencesHelper.setPOAEnabled(poaEnabled)
  override fun getLoginUserId(): String = mPreferencesHelper.getLoginUserId()
  override fun setLoginUserId(loginUserId: String) = mPreferencesHelper.setLoginUserId(loginUserId)
  /**
   * The price range value is a String kept in preferences, while requestCommonPriceRange further
   * down fetches a typed list from the server. Keeping the two in step is up to callers.
   */
  override fun getPriceRangeValue(): String = mPreferencesHelper.getPriceRangeValue()
  override fun setPriceRangeValue(priceRangeValue: String) = mPreferencesHelper.setPriceRangeValue(priceRangeValue)
  /**
   * The validate-OTP value is a String entry. TOTP enablement appears both as isTotpEnable and as
   * isTotpEnabledEnum below, two separate flags that this class never reconciles.
   */
  override fun getValidateOTP(): String = mPreferencesHelper.getValidateOTP()
  override fun setValidateOTP(validateOTP: String) = mPreferencesHelper.setValidateOTP(validateOTP)
  override fun isTotpEnable(): Boolean = mPreferencesHelper.isTotpEnable()
  override fun setTotpEnable(totpEnable: Boolean) = mPreferencesHelper.setTotpEnable(totpEnable)
  /**
   * Two authentication-type Ints are held in preferences. updateAuthTypeByUserId further down
   * writes the same pair into the local user table, and nothing here syncs the two stores.
   */
  override fun getAuthenticationType(): Int = mPreferencesHelper.getAuthenticationType()
  override fun setAuthenticationType(authenticationType: Int) = mPreferencesHelper.setAuthenticationType(authenticationType)
  override fun getNewAuthenticationType(): Int = mPreferencesHelper.getNewAuthenticationType()
  override fun setNewAuthenticationType(newAuthenticationType: Int) = mPreferencesHelper.setNewAuthenticationType(newAuthenticationType)
  /**
   * The theme selection is a String and the alert max expiry an Int, both forwarded without
   * checks.
   */
  override fun getSelectedTheme(): String = mPreferencesHelper.getSelectedTheme()
  override fun setSelectedTheme(selectedTheme: String) = mPreferencesHelper.setSelectedTheme(selectedTheme)
  override fun getAlertMaxExpiry(): Int = mPreferencesHelper.getAlertMaxExpiry()
  override fun setAlertMaxExpiry(alertMaxExpiry: Int) = mPreferencesHelper.setAlertMaxExpiry(alertMaxExpiry)
  override fun isTotpEnabledEnum(): Boolean = mPreferencesHelper.isTotpEnabledEnum()
  override fun setTotpEnabledEnum(totpEnabledEnum: Boolean) = mPreferencesHelper.setTotpEnabledEnum(totpEnabledEnum)
  /**
   * Despite the is-prefix, this accessor returns and accepts a String, not a Boolean, so callers
   * compare text values.
   */
  override fun isOrientationChart(): String = mPreferencesHelper.isOrientationChart()
  override fun setOrientationChart(isOrientationChart: String) = mPreferencesHelper.setOrientationChart(isOrientationChart)
  /**
   * The fingerprint cipher value is passed through as a String. Any encryption or decoding is
   * outside this class.
   */
  override fun getCipherUserFingerprint(): String = mPreferencesHelper.getCipherUserFingerprint()
  override fun setCipherUserFingerprint(cipherUserFingerprint: String) = mPreferencesHelper.setCipherUserFingerprint(cipherUserFingerprint)
  /**
   * The menu data is cached as a String. requestMenus fetches a typed MainMenu from the server,
   * and callers decide what text to store here.
   */
  override fun getAppMenus(): String = mPreferencesHelper.getAppMenus()
  override fun setAppMenus(appMenus: String) = mPreferencesHelper.setAppMenus(appMenus)
  /**
   * The option percentage is an Int stored as given, with no range check. The last login time is a
   * String in whatever format callers write.
   */
  override fun getOptionPercetage(): Int = mPreferencesHelper.getOptionPercetage()
  override fun setOptionPercetage(optionPercetage: Int) = mPreferencesHelper.setOptionPercetage(optionPercetage)
  override fun getLastLoginTime(): String = mPreferencesHelper.getLastLoginTime()
  override fun setLastLoginTime(lastLoginTime: String) = mPreferencesHelper.setLastLoginTime(lastLoginTime)
  /**
   * The drag-and-drop flag is a Boolean stored as given.
   */
  override fun isDragnDrop(): Boolean = mPreferencesHelper.isDragnDrop()
  override fun setDragnDrop(dragnDrop: Boolean) = mPreferencesHelper.setDragnDrop(dragnDrop)

  /**
   * This method and the next are setter-only forwards. The class exposes no matching read for
   * them.
   */
  override fun setChangePassPinFa(isChange: Boolean) {
    mPreferencesHelper.setChangePassPinFa(isChange)
  }

  override fun setShowRiskDisclosure(showRiskDisclosure: Boolean) {
    mPreferencesHelper.setShowRiskDisclosure(showRiskDisclosure)
  }

  /**
   * Reads the nominee popup flag with a block body, which behaves the same as the
   * expression-bodied getters above.
   */
  override fun getDisplayNomineePopup(): Boolean {
    return mPreferencesHelper.getDisplayNomineePopup()
  }

  override fun setDisplayNomineePopup(displayNomineePopup: Boolean) {
    mPreferencesHelper.setDisplayNomineePopup(displayNomineePopup)
  }

  /**
   * Writes the token and user id in one call. The assignments go through this class's accessToken
   * and userId properties, not directly to mPreferencesHelper, so any override of those accessors
   * also applies here. Neither value is checked for being empty.
   */
  override fun updateUserAccountDetails(
    accessToken: String,
    userId: String
  ) {
    this.accessToken = accessToken
    this.userId = userId
  }

  /**
   * Stores the app process id through the preferences helper. Whatever compares it against the
   * running process lives outside this class.
   */
  override fun setAppProcessId(id: Int) {
    mPreferencesHelper.setAppProcessId(id)
  }

  /**
   * The from-PIN flag is setter-only here. Reads go through the preferences helper directly if
   * anywhere.
   */
  override fun setFromPin(isFromPin: Boolean) {
    mPreferencesHelper.setFromPin(isFromPin)
  }

  override fun getShortcutClicked(): String {
    return mPreferencesHelper.getShortcutClicked()
  }

  /**
   * Logging out only switches the stored user type to guest. Tokens, ids, passwords and every
   * other preference stay stored until clearPreference is called, so callers that need a full
   * reset must call both.
   */
  override fun setUserAsLoggedOut() {
    mPreferencesHelper.setUserType(DataManager.LoggedInMode.USER_TYPE_GUEST)
  }

  /**
   * The server request methods start here. Each forwards the session key and request body to
   * mApiHelper and returns its Observable untouched. Every response is wrapped in BaseResponse
   * except requestSearchTradeSymbol and requestdisclosure near the end.
   */
  override fun requestGetBalance(
    sessionKey: String,
    balance: Balance
  ): Observable<BaseResponse<BalanceListResponse>> {
    return mApiHelper.requestGetBalance(sessionKey, balance)
  }

  /**
   * Server-side watchlist groups: add, get, delete and set-default calls for groups and their
   * symbols. The local group and scrip tables further down are a separate store that these calls
   * never update.
   */
  override fun requestAddGroupSymbol(
    sessionKey: String,
    addGroupSymbol: AddGroupSymbol
  ): Observable<BaseResponse<GroupSymbolResponse>> {
    return mApiHelper.requestAddGroupSymbol(sessionKey, addGroupSymbol)
  }

  override fun requestGetGroupSymbol(
    sessionKey: String,
    symbolLive: SymbolLive
  ): Observable<BaseResponse<SymbolLiveResponse>> {
    return mApiHelper.requestGetGroupSymbol(sessionKey, symbolLive)
  }

  override fun requestAddGroup(
    sessionKey: String,
    addGroup: AddGroup
  ): Observable<BaseResponse<GroupResponse>> {
    return mApiHelper.requestAddGroup(sessionKey, addGroup)
  }

  override fun requestDeleteGroupSymbol(
    sessionKey: String,
    deleteGroupSymbol: DeleteGroupSymbol
  ): Observable<BaseResponse<GroupSymbolResponse>> {
    return mApiHelper.requestDeleteGroupSymbol(sessionKey, deleteGroupSymbol)
  }

  override fun requestDeleteGroup(
    sessionKey: String,
    deleteGroup: DeleteGroup
  ): Observable<BaseResponse<GroupResponse>> {
    return mApiHelper.requestDeleteGroup(sessionKey, deleteGroup)
  }

  /**
   * Guest variants of the group calls take the same session key argument but use guest-specific
   * request and response types.
   */
  override fun requestGetGuestGroupSymbols(
    sessionKey: String,
    guestGroupSymbol: GuestGroupSymbol
  ): Observable<BaseResponse<GuestGroupSymbolResponse>> {
    return mApiHelper.requestGetGuestGroupSymbols(sessionKey, guestGroupSymbol)
  }

  /**
   * The index list request takes no session key, unlike the group requests around it.
   */
  override fun requestIndexList(requestIndexList: RequestIndexList): Observable<BaseResponse<IndexListResponse>> {
    return mApiHelper.requestIndexList(requestIndexList)
  }

  override fun requestGroupLive(
    sessionKey: String,
    getGroupLive: GetGroupLive
  ): Observable<BaseResponse<GroupLiveResponse>> {
    return mApiHelper.requestGroupLive(sessionKey, getGroupLive)
  }

  override fun requestGetGuestGroup(
    sessionKey: String,
    requestGetGuestGroup: RequestGetGuestGroup
  ): Observable<BaseResponse<GuestGroupResponse>> {
    return mApiHelper.requestGetGuestGroup(sessionKey, requestGetGuestGroup)
  }

  override fun requestSetDefaultGroup(
    sessionKey: String,
    setDefaultGroup: DefaultGroup
  ): Observable<BaseResponse<DefaultGroupResponse>> {
    return mApiHelper.requestSetDefaultGroup(sessionKey, setDefaultGroup)
  }

  /**
   * The three holdings requests share the Holding request type but return different payloads. The
   * Edis variant returns BaseResponse<Any>, so callers must cast or parse its result themselves.
   */
  override fun requestGetHoldings(
    sessionKey: String,
    holding: Holding
  ): Observable<BaseResponse<HoldingResponse>> {
    return mApiHelper.requestGetHoldings(sessionKey, holding)
  }

  override fun requestGetHoldingAndMtfQty(
    sessionKey: String,
    holding: Holding
  ): Observable<BaseResponse<HoldingMtfResponse>> {
    return mApiHelper.requestGetHoldingAndMtfQty(sessionKey, holding)
  }

  override fun requestgetholdingsForEdis(
    sessionKey: String,
    holding: Holding
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.requestgetholdingsForEdis(sessionKey, holding)
  }

  /**
   * Pre-login authentication calls: image and question lists, password reset, answer and image
   * saving, and member validation take no session key, while 2FA answers and questions below do.
   */
  override fun requestAllImagesMember(requestAllImagesMember: RequestAllImagesMember): Observable<BaseResponse<AllImagesResponse>> {
    return mApiHelper.requestAllImagesMember(requestAllImagesMember)
  }

  override fun requestAllQuestionsMember(requestAllQuestionsMember: RequestAllQuestionsMember): Observable<BaseResponse<AllQuestionsResponse>> {
    return mApiHelper.requestAllQuestionsMember(requestAllQuestionsMember)
  }

  /**
   * Changing the password and deleting the session both need a session key. requestDeleteSession
   * returns an untyped body.
   */
  override fun requestChangePassword(
    sessionKey: String,
    changePassword: ChangePassword
  ): Observable<BaseResponse<ChangePasswordResponse>> {
    return mApiHelper.requestChangePassword(sessionKey, changePassword)
  }

  override fun requestDeleteSession(
    sessionKey: String,
    requestDeleteSession: RequestDeleteSession
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.requestDeleteSession(sessionKey, requestDeleteSession)
  }

  /**
   * Forgot password, unblock user and forgot PIN send the same ForgotPasswordMember type to three
   * different ApiHelper endpoints, so that type must carry every field any of the three needs.
   */
  override fun requestForgetPasswordMember(forgotPasswordMember: ForgotPasswordMember): Observable<BaseResponse<ForgotPasswordResponse>> {
    return mApiHelper.requestForgetPasswordMember(forgotPasswordMember)
  }

  override fun requestUnblockUser(forgotPasswordMember: ForgotPasswordMember): Observable<BaseResponse<ForgotPasswordResponse>> {
    return mApiHelper.requestUnblockUser(forgotPasswordMember)
  }

  override fun requestForgetPinMember(forgotPasswordMember: ForgotPasswordMember): Observable<BaseResponse<ForgotPasswordResponse>> {
    return mApiHelper.requestForgetPinMember(forgotPasswordMember)
  }

  override fun requestSaveAnswersMember(saveAnswersMember: SaveAnswersMember): Observable<BaseResponse<SaveAnswersResponse>> {
    return mApiHelper.requestSaveAnswersMember(saveAnswersMember)
  }

  override fun requestSaveImagesMember(saveImagesMember: SaveImagesMember): Observable<BaseResponse<SaveImagesResponse>> {
    return mApiHelper.requestSaveImagesMember(saveImagesMember)
  }

  /**
   * The 2FA answers and questions calls take a session key, unlike the member validation calls
   * right after.
   */
  override fun requestUser2FAAnswers(
    sessionKey: String,
    user2FAAnswers: User2FAAnswers
  ): Observable<BaseResponse<User2FAAnswersResponse>> {
    return mApiHelper.requestUser2FAAnswers(sessionKey, user2FAAnswers)
  }

  override fun requestUser2FAQuestions(
    sessionKey: String,
    requestUser2FAQuestion: RequestUser2FAQuestions
  ): Observable<BaseResponse<User2FAQuestionsResponse>> {
    return mApiHelper.requestUser2FAQuestions(sessionKey, requestUser2FAQuestion)
  }

  /**
   * Answer, password and user validation each return their own typed response. Fingerprint and PIN
   * logins further down reuse ValidateAnswerResponse.
   */
  override fun requestValidateMemberAnswer(validateMemberAnswer: ValidateMemberAnswer): Observable<BaseResponse<ValidateAnswerResponse>> {
    return mApiHelper.requestValidateMemberAnswer(validateMemberAnswer)
  }

  override fun requestValidateMemberPassword(validateMemberPassword: ValidateMemberPassword): Observable<BaseResponse<ValidatePasswordResponse>> {
    return mApiHelper.requestValidateMemberPassword(validateMemberPassword)
  }

  override fun requestValidateMemberUser(validateMemberUser: ValidateMemberUser): Observable<BaseResponse<ValidateUserResponse>> {
    return mApiHelper.requestValidateMemberUser(validateMemberUser)
  }

  /**
   * Exchange messages are fetched here on request, while socketExchangeMessageListener further
   * down streams MessageList items over the order socket.
   */
  override fun requestExchangeMessage(
    sessionKey: String,
    exchangeMessage: ExchangeMessage
  ): Observable<BaseResponse<ExchangeMessageResponse>> {
    return mApiHelper.requestExchangeMessage(sessionKey, exchangeMessage)
  }

  /**
   * Cancel calls for regular, all, selective, GTT and bracket orders all return OrderResponse.
   * Exiting a cover order uses its own response type.
   */
  override fun requestCancelOrder(
    sessionKey: String,
    cancelOrder: CancelOrder
  ): Observable<BaseResponse<OrderResponse>> {
    return mApiHelper.requestCancelOrder(sessionKey, cancelOrder)
  }

  override fun requestCancelAllOrder(
    sessionKey: String,
    cancelAllOrder: CancelAllOrder
  ): Observable<BaseResponse<OrderResponse>> {
    return mApiHelper.requestCancelAllOrder(sessionKey, cancelAllOrder)
  }

  override fun requestSelectiveCancel(
    sessionKey: String,
    selectiveCancel: SelectiveCancel
  ): Observable<BaseResponse<OrderResponse>> {
    return mApiHelper.requestSelectiveCancel(sessionKey, selectiveCancel)
  }

  override fun requestCancelGTTOrder(
    sessionKey: String,
    cancelGTTOrder: CancelGTTOrder
  ): Observable<BaseResponse<OrderResponse>> {
    return mApiHelper.requestCancelGTTOrder(sessionKey, cancelGTTOrder)
  }

  override fun requestCancelBracketOrder(
    sessionKey: String,
    cancelBracketOrder: CancelBracketOrder
  ): Observable<BaseResponse<OrderResponse>> {
    return mApiHelper.requestCancelBracketOrder(sessionKey, cancelBracketOrder)
  }

  override fun requestExitCoverOrder(
    sessionKey: String,
    exitCoverOrder: ExitCoverOrder
  ): Observable<BaseResponse<ExitCoverOrderResponse>> {
    return mApiHelper.requestExitCoverOrder(sessionKey, exitCoverOrder)
  }

  /**
   * Modify calls for regular, GTT, bracket and Trans orders share OrderResponse. The Trans
   * variants take separate request types and go to separate ApiHelper methods.
   */
  override fun requestModifyOrder(
    sessionKey: String,
    modifyOrder: ModifyOrder
  ): Observable<BaseResponse<OrderResponse>> {
    return mApiHelper.requestModifyOrder(sessionKey, modifyOrder)
  }

  override fun requestModifyGTTOrder(
    sessionKey: String,
    modifyGTTOrder: ModifyGTTOrder
  ): Observable<BaseResponse<OrderResponse>> {
    return mApiHelper.requestModifyGTTOrder(sessionKey, modifyGTTOrder)
  }

  override fun requestModifyBracketOrder(
    sessionKey: String,
    modifyBracketOrder: ModifyBracketOrder
  ): Observable<BaseResponse<OrderResponse>> {
    return mApiHelper.requestModifyBracketOrder(sessionKey, modifyBracketOrder)
  }

  override fun requestModifyOrderTrans(
    sessionKey: String,
    modifyOrderTrans: ModifyOrderTrans
  ): Observable<BaseResponse<OrderResponse>> {
    return mApiHelper.requestModifyOrderTrans(sessionKey, modifyOrderTrans)
  }

  /**
   * Order history and order logs are separate requests with separate query and response types.
   */
  override fun requestOrderHistory(
    sessionKey: String,
    orderHistory: OrderHistoryQuery
  ): Observable<BaseResponse<OrderHistoryResponse>> {
    return mApiHelper.requestOrderHistory(sessionKey, orderHistory)
  }

  override fun requestOrderLogs(
    sessionKey: String,
    orderLogs: OrderLogs
  ): Observable<BaseResponse<OrderLogsResponse>> {
    return mApiHelper.requestOrderLogs(sessionKey, orderLogs)
  }

  /**
   * Cover orders have a plain and a Trans placement path, both returning PlaceCoverOrderReponse.
   * The name is kept as the type declares it.
   */
  override fun requestPlaceCoverOrder(
    sessionKey: String,
    placeCoverOrder: PlaceCoverOrder
  ): Observable<BaseResponse<PlaceCoverOrderReponse>> {
    return mApiHelper.requestPlaceCoverOrder(sessionKey, placeCoverOrder)
  }

  override fun requestPlaceCoverOrderTrans(
    sessionKey: String,
    placeCoverOrderTrans: PlaceCoverOrderTrans
  ): Observable<BaseResponse<PlaceCoverOrderReponse>> {
    return mApiHelper.requestPlaceCoverOrderTrans(sessionKey, placeCoverOrderTrans)
  }

  /**
   * Bracket order placement returns its own BracketOrderResponse, unlike the plain and GTT
   * placements below, which return OrderResponse.
   */
  override fun requestPlaceBracketOrder(
    sessionKey: String,
    bracketOrder: BracketOrder
  ): Observable<BaseResponse<BracketOrderResponse>> {
    return mApiHelper.requestPlaceBracketOrder(sessionKey, bracketOrder)
  }

  /**
   * Basket placement comes in three forms, for regular, bracket-slice and cover-slice orders. Each
   * returns a list of BasketOrderResponse, presumably one per submitted leg, and each uses its own
   * request type.
   */
  override fun requestPlaceBasketOrder(
    sessionKey: String,
    basketOrder: Orders
  ): Observable<BaseResponse<List<BasketOrderResponse>>> {
    return mApiHelper.requestPlaceBasketOrder(sessionKey, basketOrder)
  }

  override fun requestPlaceBoBasketOrder(
    sessionKey: String,
    basketOrder: OrdersBoSlice
  ): Observable<BaseResponse<List<BasketOrderResponse>>> {
    return mApiHelper.requestPlaceBoBasketOrder(sessionKey, basketOrder)
  }

  override fun requestPlaceCoBasketOrder(
    sessionKey: String,
    basketOrder: OrdersCoSlice
  ): Observable<BaseResponse<List<BasketOrderResponse>>> {
    return mApiHelper.requestPlaceCoBasketOrder(sessionKey, basketOrder)
  }

  /**
   * Regular, GTT and Trans order placement share OrderResponse but use distinct request types and
   * endpoints.
   */
  override fun requestPlaceOrder(
    sessionKey: String,
    placeOrder: PlaceOrder
  ): Observable<BaseResponse<OrderResponse>> {
    return mApiHelper.requestPlaceOrder(sessionKey, placeOrder)
  }

  override fun requestPlaceGTTOrder(
    sessionKey: String,
    placeGTTOrder: PlaceGTTOrder
  ): Observable<BaseResponse<OrderResponse>> {
    return mApiHelper.requestPlaceGTTOrder(sessionKey, placeGTTOrder)
  }

  override fun requestPlaceOrderTrans(
    sessionKey: String,
    placeOrderTrans: PlaceOrderTrans
  ): Observable<BaseResponse<OrderResponse>> {
    return mApiHelper.requestPlaceOrderTrans(sessionKey, placeOrderTrans)
  }

  /**
   * The cover-order percentage lookup takes an Instrument, not an order, and returns
   * COInstrumentResponse.
   */
  override fun requestCOOrderPercentage(
    sessionKey: String,
    instrument: Instrument
  ): Observable<BaseResponse<COInstrumentResponse>> {
    return mApiHelper.requestCOOrderPercentage(sessionKey, instrument)
  }

  override fun requestTradeLogs(
    sessionKey: String,
    tradeLogs: TradeLogs
  ): Observable<BaseResponse<TradeLogsResponse>> {
    return mApiHelper.requestTradeLogs(sessionKey, tradeLogs)
  }

  /**
   * The regular and GTT order books send the same OrderBook request to different endpoints.
   * requestSpreadOrderBook further down sends it to a third endpoint and returns SpreadOrder.
   */
  override fun requestOrderBook(
    sessionKey: String,
    orderBook: OrderBook
  ): Observable<BaseResponse<OrderBookResponse>> {
    return mApiHelper.requestOrderBook(sessionKey, orderBook)
  }

  override fun requestGTTOrderBook(
    sessionKey: String,
    orderBook: OrderBook
  ): Observable<BaseResponse<OrderBookResponse>> {
    return mApiHelper.requestGTTOrderBook(sessionKey, orderBook)
  }

  /**
   * Day and net positions come back together in one response. The live socket stream for positions
   * is positionDataListener further down.
   */
  override fun requestGetDayNetPositions(
    sessionKey: String,
    dayAndNetPosition: DayAndNetPosition
  ): Observable<BaseResponse<DayAndNetPositionResponse>> {
    return mApiHelper.requestGetDayNetPositions(sessionKey, dayAndNetPosition)
  }

  /**
   * Square-off comes in single, all and selective forms, each with a Trans twin. Selective
   * square-offs return a list of per-position results, while square-off-all returns an untyped
   * body.
   */
  override fun requestSquareOffPosition(
    sessionKey: String,
    squareOffPosition: SquareOffPosition
  ): Observable<BaseResponse<SquareOffPositionResponse>> {
    return mApiHelper.requestSquareOffPosition(sessionKey, squareOffPosition)
  }

  override fun requestSquareOffPositionTrans(
    sessionKey: String,
    squareOffPositionTrans: SquareOffPositionTrans
  ): Observable<BaseResponse<SquareOffPositionResponse>> {
    return mApiHelper.requestSquareOffPositionTrans(sessionKey, squareOffPositionTrans)
  }

  /**
   * Position conversion returns an untyped body, so success has to be read from BaseResponse
   * fields, not from a typed payload.
   */
  override fun requestConvertPosition(
    sessionKey: String,
    convertPositionRequest: ConvertPositionRequest
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.requestConvertPosition(sessionKey, convertPositionRequest)
  }

  override fun requestSquareOffAllPosition(
    sessionKey: String,
    squareOffAllPosition: SquareOffAllPosition
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.requestSquareOffAllPosition(sessionKey, squareOffAllPosition)
  }

  override fun requestSquareOffAllPositionTrans(
    sessionKey: String,
    squareOffAllPositionTrans: SquareOffAllPositionTrans
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.requestSquareOffAllPositionTrans(sessionKey, squareOffAllPositionTrans)
  }

  override fun requestSquareOffSelectivePosition(
    sessionKey: String,
    squareOffPosition: SquareOffSelectivePosition
  ): Observable<BaseResponse<List<SelectivePositionResponse>>> {
    return mApiHelper.requestSquareOffSelectivePosition(sessionKey, squareOffPosition)
  }

  override fun requestSquareOffSelectivePositionTrans(
    sessionKey: String,
    squareOffPositionTrans: SquareOffSelectivePositionTrans
  ): Observable<BaseResponse<List<SelectivePositionResponse>>> {
    return mApiHelper.requestSquareOffSelectivePositionTrans(sessionKey, squareOffPositionTrans)
  }

  /**
   * The instrument lookup by id has a plain form and two market forms that add a dynamicPath
   * argument. The dynamicPath is forwarded as given, and the ForUnderlying variant returns
   * UnderlyingData, not InstrumentByIdResponse.
   */
  override fun requestInstrumentById(
    sessionKey: String,
    instrumentById: InstrumentById
  ): Observable<BaseResponse<List<InstrumentByIdResponse>>> {
    return mApiHelper.requestInstrumentById(sessionKey, instrumentById)
  }

  override fun requestInstrumentByIdMarket(
    dynamicPath: String,
    sessionKey: String,
    instrumentById: MarketInstrumentById
  ): Observable<BaseResponse<List<InstrumentByIdResponse>>> {
    return mApiHelper.requestInstrumentByIdMarket(dynamicPath, sessionKey, instrumentById)
  }

  override fun requestInstrumentByIdForUnderlying(
    dynamicPath: String,
    sessionKey: String,
    instrumentById: MarketInstrumentById
  ): Observable<BaseResponse<List<UnderlyingData>>> {
    return mApiHelper.requestInstrumentByIdForUnderlying(dynamicPath, sessionKey, instrumentById)
  }

  /**
   * An ISIN lookup returns the same SearchInstrumentResponse list as the text search methods
   * below.
   */
  override fun requestInstrumentByISINId(
    sessionKey: String,
    instrumentByISIN: InstrumentByISIN
  ): Observable<BaseResponse<List<SearchInstrumentResponse>>> {
    return mApiHelper.requestInstrumentByISINId(sessionKey, instrumentByISIN)
  }

  /**
   * Spread instruments are searched, placed, deleted and modified through these four calls. Apart
   * from the search, each returns an untyped body.
   */
  override fun requestSearchInstrumentSpread(
    sessionKey: String,
    instrumentSpread: InstrumentSpread
  ): Observable<BaseResponse<List<SpreadInstrumentResponse>>> {
    return mApiHelper.requestSearchInstrumentSpread(sessionKey, instrumentSpread)
  }

  override fun requestSpreadOrder(
    sessionKey: String,
    spreadOrderRequest: SpreadOrderRequest
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.requestSpreadOrder(sessionKey, spreadOrderRequest)
  }

  override fun requestSpreadOrderDelete(
    sessionKey: String,
    spreadOrderRequest: CancelOrderRequest
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.requestSpreadOrderDelete(sessionKey, spreadOrderRequest)
  }

  override fun requestSpreadModifyOrder(
    sessionKey: String,
    spreadOrderRequest: SpreadOrderModify
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.requestSpreadModifyOrder(sessionKey, spreadOrderRequest)
  }

  /**
   * The market search takes a dynamicPath ahead of the session key, and its argument order to
   * mApiHelper is kept the same.
   */
  override fun requestSearchInstrumentsMarket(
    dynamicPath: String,
    sessionKey: String,
    requestSearchInstrumentsMarket: RequestSearchInstrumentsMarket
  ): Observable<BaseResponse<List<SearchInstrumentResponse>>> {
    return mApiHelper.requestSearchInstrumentsMarket(
        dynamicPath,
        sessionKey,
        requestSearchInstrumentsMarket
        )
  }

  override fun requestSearchInstruments(
    sessionKey: String,
    requestSearchInstruments: RequestSearchInstruments
  ): Observable<BaseResponse<List<SearchInstrumentResponse>>> {
    return mApiHelper.requestSearchInstruments(sessionKey, requestSearchInstruments)
  }

  /**
   * Exchange status is fetched here on request. No socket stream for it goes through this class.
   */
  override fun requestStatusExchange(
    sessionKey: String,
    requestStatusExchange: RequestStatusExchange
  ): Observable<BaseResponse<ExchangeStatusResponse>> {
    return mApiHelper.requestStatusExchange(sessionKey, requestStatusExchange)
  }

  /**
   * Two overloads of requestMarketDataQuotes. The guest form takes no dynamicPath, while the
   * SeparateMarketDataQuotes form does. Both yield MarketDataQuotesResponseStr, so the quote
   * payload is string-based in both cases.
   */
  override fun requestMarketDataQuotes(
    sessionKey: String,
    marketDataQuotes: MarketDataQuotesGuest
  ): Observable<BaseResponse<MarketDataQuotesResponseStr>> {
    return mApiHelper.requestMarketDataQuotes(sessionKey, marketDataQuotes)
  }

  override fun requestMarketDataQuotes(
    dynamicPath: String,
    sessionKey: String,
    marketDataQuotes: SeparateMarketDataQuotes
  ): Observable<BaseResponse<MarketDataQuotesResponseStr>> {
    return mApiHelper.requestMarketDataQuotes(dynamicPath, sessionKey, marketDataQuotes)
  }

  /**
   * The tick OHLC data has a plain and a dynamicPath form that take the same TickOHLCQuery type.
   */
  override fun requestTickOHLCData(
    sessionKey: String,
    tickOHLCQuery: TickOHLCQuery
  ): Observable<BaseResponse<TickOHLCResponse>> {
    return mApiHelper.requestTickOHLCData(sessionKey, tickOHLCQuery)
  }

  override fun requestTickOHLCMarketData(
    dynamicPath: String,
    sessionKey: String,
    tickOHLCQuery: TickOHLCQuery
  ): Observable<BaseResponse<TickOHLCResponse>> {
    return mApiHelper.requestTickOHLCMarketData(dynamicPath, sessionKey, tickOHLCQuery)
  }

  /**
   * Two overloads of requestUnsubscribe, told apart by request type and the dynamicPath argument.
   * requestSubscribe has only the dynamicPath form, and guests subscribe through
   * requestSubscribeGuest instead.
   */
  override fun requestUnsubscribe(
    sessionKey: String,
    unsubscribe: UnSubscribe
  ): Observable<BaseResponse<UnSubscribeResponse>> {
    return mApiHelper.requestUnsubscribe(sessionKey, unsubscribe)
  }

  override fun requestSubscribe(
    dynamicPath: String,
    sessionKey: String,
    subscribe: SubscribeMarketData
  ): Observable<BaseResponse<SubscribeResult>> {
    return mApiHelper.requestSubscribe(dynamicPath, sessionKey, subscribe)
  }

  override fun requestUnsubscribe(
    dynamicPath: String,
    sessionKey: String,
    unsubscribe: UnSubscribeMarketData
  ): Observable<BaseResponse<UnSubscribeResponse>> {
    return mApiHelper.requestUnsubscribe(dynamicPath, sessionKey, unsubscribe)
  }

  /**
   * The profile request reuses ProfileData, which requestGenerateTotp and requestDisableTotp also
   * take.
   */
  override fun requestUserProfile(
    sessionKey: String,
    profileData: ProfileData
  ): Observable<BaseResponse<ProfileDataResponse>> {
    return mApiHelper.requestUserProfile(sessionKey, profileData)
  }

  /**
   * Fetches the enum set from the server. The matching cache is setEnumResponse, which stores a
   * String, so callers convert the response before caching it.
   */
  override fun requestEnums(
    sessionKey: String,
    requestEnums: RequestEnums
  ): Observable<BaseResponse<EnumsResponse>> {
    return mApiHelper.requestEnums(sessionKey, requestEnums)
  }

  /**
   * Guest creation and the OTP get, verify and regenerate steps take no session key. Get and
   * regenerate return untyped bodies, while verify returns guestVerficationOtpResponse.
   */
  override fun requestCreateGuest(createGuest: CreateGuest): Observable<BaseResponse<GuestResponse>> {
    return mApiHelper.requestCreateGuest(createGuest)
  }

  override fun requestSubscribeGuest(
    sessionKey: String,
    subscribe: SubscribeGuest
  ): Observable<BaseResponse<SubscribeResult>> {
    return mApiHelper.requestSubscribeGuest(sessionKey, subscribe)
  }

  override fun requestGetOTP(guestLoginOTP: ValidateOTP): Observable<BaseResponse<Any>> {
    return mApiHelper.requestGetOTP(guestLoginOTP)
  }

  override fun requestVerifyOTP(verifyOTP: VerifyOTP): Observable<BaseResponse<guestVerficationOtpResponse>> {
    return mApiHelper.requestVerifyOTP(verifyOTP)
  }

  override fun requestRegenerateOTP(regenerateOTP: RegenerateOTP): Observable<BaseResponse<Any>> {
    return mApiHelper.requestRegenerateOTP(regenerateOTP)
  }

  /**
   * The menu request takes no session key and returns MainMenu.
   */
  override fun requestMenus(requestMenus: RequestMenus): Observable<BaseResponse<MainMenu>> {
    return mApiHelper.requestMenus(requestMenus)
  }

  /**
   * The older news-by-category call takes only its request, while the newer one adds a dynamicPath
   * and a session key and returns a different response type.
   */
  override fun requestNewsByCategoryOld(requestNewsByCategoryOld: RequestNewsByCategoryOld): Observable<BaseResponse<NewsResponse>> {
    return mApiHelper.requestNewsByCategoryOld(requestNewsByCategoryOld)
  }

  override fun requestNewsByCategory(
    dynamicPath: String,
    sessionKey: String,
    requestNewsByCategory: RequestNewsByCategory
  ): Observable<BaseResponse<NewsByCategoryResponse>> {
    return mApiHelper.requestNewsByCategory(dynamicPath, sessionKey, requestNewsByCategory)
  }

  /**
   * Fetches holidays from the server. insertHolidayInDB and getHolidayFromLocalDB further down
   * keep a local copy that callers must fill themselves.
   */
  override fun requestHolidays(requestHolidays: RequestHolidays): Observable<BaseResponse<HolidayResponse>> {
    return mApiHelper.requestHolidays(requestHolidays)
  }

  /**
   * Takes no arguments at all. The same List<PriceRange> shape also arrives through
   * orderAlertDataListener on the order socket.
   */
  override fun requestCommonPriceRange(): Observable<BaseResponse<List<PriceRange>>> {
    return mApiHelper.requestCommonPriceRange()
  }

  /**
   * The APK version check also takes no arguments, so it can run before any login or session
   * exists.
   */
  override fun requestAPKVersionCheck(): Observable<BaseResponse<APKVersionResponse>> {
    return mApiHelper.requestAPKVersionCheck()
  }

  /**
   * Scanner type details return a typed response, whereas requestScannerGroup further down returns
   * a raw String.
   */
  override fun requestScannerTypeDetails(
    sessionKey: String,
    requestScannerTypeDetails: RequestScannerTypeDetails
  ): Observable<BaseResponse<ScannerTypeResponse>> {
    return mApiHelper.requestScannerTypeDetails(sessionKey, requestScannerTypeDetails)
  }

  /**
   * Payment calls for client details, payout and history each pair their own request and response
   * types.
   */
  override fun requestClientDetails(
    sessionKey: String,
    clientDetailRequest: ClientDetailRequest
  ): Observable<BaseResponse<ClientDetailResponse>> {
    return mApiHelper.requestClientDetails(sessionKey, clientDetailRequest)
  }

  override fun requestPayout(
    sessionKey: String,
    payoutRequest: PayoutRequest
  ): Observable<BaseResponse<PayoutResponse>> {
    return mApiHelper.requestPayout(sessionKey, payoutRequest)
  }

  override fun requestPaymentHistory(
    sessionKey: String,
    paymentHistoryRequest: PaymentHistoryRequest
  ): Observable<BaseResponse<PaymentHistoryResponse>> {
    return mApiHelper.requestPaymentHistory(sessionKey, paymentHistoryRequest)
  }

  /**
   * SIP orders: placing and deleting return untyped bodies, and listing returns SIPOrderDetail
   * items. The listing method name is kept as declared, and deletion sends an
   * UpdateSIPOrderRequest.
   */
  override fun requestPlaceSIPOrder(
    sessionKey: String,
    placeSIPOrderRequest: PlaceSIPOrderRequest
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.requestPlaceSIPOrder(sessionKey, placeSIPOrderRequest)
  }

  override fun requestAllSPIOrder(
    sessionKey: String,
    requestAllSIPOrder: RequestAllSIPOrder
  ): Observable<BaseResponse<List<SIPOrderDetail>>> {
    return mApiHelper.requestAllSPIOrder(sessionKey, requestAllSIPOrder)
  }

  override fun requestSpreadOrderBook(
    sessionKey: String,
    requestAllSpreadOrder: OrderBook
  ): Observable<BaseResponse<SpreadOrder>> {
    return mApiHelper.requestSpreadOrderBook(sessionKey, requestAllSpreadOrder)
  }

  override fun requestDeleteSIPOrder(
    sessionKey: String,
    deleteSIPOrderRequest: UpdateSIPOrderRequest
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.requestDeleteSIPOrder(sessionKey, deleteSIPOrderRequest)
  }

  /**
   * Streams from the first socket helper start here. Each listener is whatever Observable
   * liveDataHelper returns, and this class neither shares nor caches it, so repeated calls return
   * whatever the helper hands out each time.
   */
  override fun marketLiveDataListener(): Observable<MarketData> {
    return liveDataHelper.marketLiveDataListener()
  }

  /**
   * The socket returned is nullable, so callers must handle a null Socket when the helper could
   * not create one.
   */
  override fun connectLiveData(queryLiveData: QueryLiveData): Socket? {
    return liveDataHelper.connectLiveData(queryLiveData)
  }

  override fun socketErrorListener(): Observable<String> {
    return liveDataHelper.socketErrorListener()
  }

  override fun socketOpenInterestListener(): Observable<OpenInterest> {
    return liveDataHelper.socketOpenInterestListener()
  }

  /**
   * The open interest stream comes in two forms: a parsed OpenInterest and a raw String.
   */
  override fun socketOpenInterestListenerString(): Observable<String> {
    return liveDataHelper.socketOpenInterestListenerString()
  }

  override fun touchlineListener(): Observable<MarketData> {
    return liveDataHelper.touchlineListener()
  }

  /**
   * Connecting, disconnecting and destroying act on liveDataHelper's socket only. The market and
   * order sockets have their own methods below, so a full shutdown needs each helper's own calls.
   */
  override fun connectSocket() {
    liveDataHelper.connectSocket()
  }

  override fun disconnectSocket() {
    liveDataHelper.disconnectSocket()
  }

  override fun isConnected(): Boolean {
    return liveDataHelper.isConnected()
  }

  /**
   * Although it sits among the first socket helper's methods, this stream comes from
   * liveOrderHelper.
   */
  override fun logoutAutoLiveOrder(): Observable<String> {
    return liveOrderHelper.logoutAutoLiveOrder()
  }

  override fun destroySocket() {
    liveDataHelper.destroySocket()
  }

  /**
   * The reconnection signal is a Boolean stream from liveDataHelper. isMarketSocketReconnected
   * below is its separate counterpart for the market socket.
   */
  override fun isSocketReconnected(): Observable<Boolean> {
    return liveDataHelper.isSocketReconnected()
  }

  /**
   * Market socket streams from liveMarketDataHelper mirror the first helper's set: open interest
   * in parsed and String form, live data, touchline, plus instrument data, which only this helper
   * offers.
   */
  override fun socketOpenInterestMarketListener(): Observable<OpenInterest> {
    return liveMarketDataHelper.socketOpenInterestMarketListener()
  }

  override fun socketOpenInterestMarketListenerString(): Observable<String> {
    return liveMarketDataHelper.socketOpenInterestMarketListenerString()
  }

  /**
   * Like connectLiveData, this may return null, and the socket is distinct from the one
   * liveDataHelper manages.
   */
  override fun connectMarketLiveData(queryLiveData: QueryLiveData): Socket? {
    return liveMarketDataHelper.connectMarketLiveData(queryLiveData)
  }

  override fun liveMarketDataListener(): Observable<MarketData> {
    return liveMarketDataHelper.liveMarketDataListener()
  }

  override fun liveTouchlineListener(): Observable<MarketData> {
    return liveMarketDataHelper.liveTouchlineListener()
  }

  /**
   * Connect, disconnect and destroy here affect only the market socket.
   */
  override fun connectMarketSocket() {
    liveMarketDataHelper.connectMarketSocket()
  }

  override fun disconnectMarketSocket() {
    liveMarketDataHelper.disconnectMarketSocket()
  }

  override fun instrumentDataListener(): Observable<InstrumentLiveData> {
    return liveMarketDataHelper.instrumentDataListener()
  }

  override fun isMarketSocketReconnected(): Observable<Boolean> {
    return liveMarketDataHelper.isMarketSocketReconnected()
  }

  override fun destroyMarketSocket() {
    liveMarketDataHelper.destroyMarketSocket()
  }

  /**
   * Order socket streams from liveOrderHelper. The order book and GTT order book both emit Order,
   * so subscribers tell them apart by which listener they use, not by payload type.
   */
  override fun orderBookListener(): Observable<Order> {
    return liveOrderHelper.orderBookListener()
  }

  override fun tradeBookListener(): Observable<TradeList> {
    return liveOrderHelper.tradeBookListener()
  }

  override fun gttOrderBookListener(): Observable<Order> {
    return liveOrderHelper.gttOrderBookListener()
  }

  /**
   * The PayIn and EdisCtclData streams also ride on liveOrderHelper, not on a socket of their own
   * in this class.
   */
  override fun hdfcSocket(): Observable<PayIn> {
    return liveOrderHelper.hdfcSocket()
  }

  override fun edisCtclSocket(): Observable<EdisCtclData> {
    return liveOrderHelper.edisCtclSocket()
  }

  /**
   * GTT rejections arrive as GTTError items on their own stream, separate from
   * gttOrderBookListener.
   */
  override fun gttOrderRejectionListener(): Observable<GTTError> {
    return liveOrderHelper.gttOrderRejectionListener()
  }

  override fun positionDataListener(): Observable<PositionList> {
    return liveOrderHelper.positionDataListener()
  }

  override fun orderAlertDataListener(): Observable<List<PriceRange>> {
    return liveOrderHelper.orderAlertDataListener()
  }

  override fun tradeConversionListener(): Observable<TradeConversion> {
    return liveOrderHelper.tradeConversionListener()
  }

  override fun adminNotificationListener(): Observable<AdminNotification> {
    return liveOrderHelper.adminNotificationListener()
  }

  /**
   * Order socket setup also returns a nullable Socket. connectOrderSocket and
   * disconnectOrderSocket below control the same helper.
   */
  override fun connectLiveOrderData(queryLiveData: QueryLiveData): Socket? {
    return liveOrderHelper.connectLiveOrderData(queryLiveData)
  }

  /**
   * News, alerts and exchange messages are pushed over the order socket helper as well.
   */
  override fun socketNewsListener(): Observable<NewsListItem> {
    return liveOrderHelper.socketNewsListener()
  }

  override fun socketAlertListener(): Observable<AlertNotification> {
    return liveOrderHelper.socketAlertListener()
  }

  override fun socketExchangeMessageListener(): Observable<MessageList> {
    return liveOrderHelper.socketExchangeMessageListener()
  }

  override fun connectOrderSocket() {
    liveOrderHelper.connectOrderSocket()
  }

  override fun disconnectOrderSocket() {
    liveOrderHelper.disconnectOrderSocket()
  }

  /**
   * Local database access starts here. Group listing returns a Flowable, while the lookups below
   * return Single or Observable, so only the Flowable queries are meant to be subscribed to as
   * ongoing streams instead of one-shot results.
   */
  override fun getAllGroupNameLocalDB(isLoginUser: Boolean): Flowable<List<GroupEntity>> {
    return mDbHelper.getAllGroupNameLocalDB(isLoginUser)
  }

  /**
   * Looks up groups by name and returns a list, so a name match can yield zero, one or several
   * rows.
   */
  override fun getGroupNameLocalDB(groupName: String): Single<List<GroupEntity>> {
    return mDbHelper.getGroupNameLocalDB(groupName)
  }

  /**
   * Inserts and deletes report a Boolean through an Observable. The meaning of false is set by
   * mDbHelper.
   */
  override fun insertGroupLocalDB(group: GroupEntity): Observable<Boolean> {
    return mDbHelper.insertGroupLocalDB(group)
  }

  override fun deleteGroupLocalDB(group: String): Observable<Boolean> {
    return mDbHelper.deleteGroupLocalDB(group)
  }

  override fun insertScripInLocalDB(scrip: ScripEntity): Observable<Boolean> {
    return mDbHelper.insertScripInLocalDB(scrip)
  }

  /**
   * Returns GroupDetails with scrip counts per group for the chosen user kind, as a Flowable like
   * getAllGroupNameLocalDB.
   */
  override fun getGroupNameWithScripCount(isLoginUser: Boolean): Flowable<List<GroupDetails>> {
    return mDbHelper.getGroupNameWithScripCount(isLoginUser)
  }

  override fun getScripByGroupIdLocalDB(groupId: Long): Observable<List<ScripEntity>> {
    return mDbHelper.getScripByGroupIdLocalDB(groupId)
  }

  override fun deleteScripFromGroupLocalDB(scrip: ScripEntity): Observable<Boolean> {
    return mDbHelper.deleteScripFromGroupLocalDB(scrip)
  }

  /**
   * Returns matching scrip rows, not a Boolean, so callers check presence in a group by whether
   * the emitted list is empty.
   */
  override fun checkScripOfGroupDB(
    groupId: Long,
    exchange: Int,
    scripId: Long
  ): Single<List<ScripEntity>> {
    return mDbHelper.checkScripOfGroupDB(groupId, exchange, scripId)
  }

  /**
   * Two calls update the default flag: one writes a single group's state, the other sets every
   * group to the given value. A caller making one group the only default would run the bulk reset
   * first, then the single update.
   */
  override fun updateIsDefaultGroupLocalDB(group: GroupEntity): Observable<Boolean> {
    return mDbHelper.updateIsDefaultGroupLocalDB(group)
  }

  override fun updateALLGroupIsDefaultLocalDB(isDefault: Boolean): Observable<Boolean> {
    return mDbHelper.updateALLGroupIsDefaultLocalDB(isDefault)
  }

  /**
   * The counts come back as Single<Int>, so each subscription yields one value or an error.
   */
  override fun getScripCountByGroupId(groupId: Long): Single<Int> {
    return mDbHelper.getScripCountByGroupId(groupId)
  }

  override fun getGroupCount(isLoginUser: Boolean): Single<Int> {
    return mDbHelper.getGroupCount(isLoginUser)
  }

  /**
   * A Single cannot finish without a value, so if no group matches, the caller sees an error,
   * never a null or empty result.
   */
  override fun getGroupByGroupName(
    groupName: String,
    isDefault: Boolean,
    isGuest: Boolean
  ): Single<GroupEntity> {
    return mDbHelper.getGroupByGroupName(groupName, isDefault, isGuest)
  }

  /**
   * Bulk insert of a group's scrips. Handling of duplicates is decided by mDbHelper.
   */
  override fun insertAllScripOfGroup(scripList: List<ScripEntity>): Observable<Boolean> {
    return mDbHelper.insertAllScripOfGroup(scripList)
  }

  override fun getAllGroupFromDBForLoginUser(isLoginUser: Boolean): Single<List<GroupEntity>> {
    return mDbHelper.getAllGroupFromDBForLoginUser(isLoginUser)
  }

  /**
   * deleteAllGroupFromDB takes no argument, while deleteAllScripFromDB is limited to one groupId.
   */
  override fun deleteAllGroupFromDB(): Observable<Boolean> {
    return mDbHelper.deleteAllGroupFromDB()
  }

  override fun deleteAllScripFromDB(groupId: Long): Observable<Boolean> {
    return mDbHelper.deleteAllScripFromDB(groupId)
  }

  /**
   * Despite the name, this also takes a scripId, so it removes one scrip from one group on one
   * exchange.
   */
  override fun deleteScripByGroupIdAndExchange(
    groupId: Long,
    exchange: Int,
    scripId: Long
  ): Observable<Boolean> {
    return mDbHelper.deleteScripByGroupIdAndExchange(groupId, exchange, scripId)
  }

  /**
   * Guest groups are filtered by both isDefault and isGuest flags, unlike the login-user query,
   * which takes a single Boolean.
   */
  override fun getAllGroupFromDBForGuestUser(
    isDefault: Boolean,
    isGuest: Boolean
  ): Single<List<GroupEntity>> {
    return mDbHelper.getAllGroupFromDBForGuestUser(isDefault, isGuest)
  }

  /**
   * The local holiday cache is read and written here. It is filled from requestHolidays results
   * only if a caller does so.
   */
  override fun getHolidayFromLocalDB(): Observable<List<HolidayEntity>> {
    return mDbHelper.getHolidayFromLocalDB()
  }

  override fun insertHolidayInDB(holidayList: List<HolidayEntity>): Observable<Boolean> {
    return mDbHelper.insertHolidayInDB(holidayList)
  }

  /**
   * Local notifications: insertNotificationInDB returns a Long per insert, and
   * updateSingleNotification returns an Int count, unlike the Boolean results of the other writes.
   */
  override fun getNotificationFromLocalDB(): Observable<List<NotificationEntity>> {
    return mDbHelper.getNotificationFromLocalDB()
  }

  override fun insertNotificationInDB(notificationList: NotificationEntity): Observable<Long> {
    return mDbHelper.insertNotificationInDB(notificationList)
  }

  override fun deleteNotificationLocalDB(): Observable<Boolean> {
    return mDbHelper.deleteNotificationLocalDB()
  }

  /**
   * Deletes notifications matching both a user id and a date-time string, so the string must match
   * the stored format exactly.
   */
  override fun deleteNotificationByUserIDandDate(
    userID: String,
    dateTime: String
  ): Observable<Boolean> {
    return mDbHelper.deleteNotificationByUserIDandDate(userID, dateTime)
  }

  /**
   * Despite the name, this emits the notification list itself, so callers take the count from the
   * list size on each emission.
   */
  override fun getTotalNotificationCount(userID: String): Flowable<List<NotificationEntity>> {
    return mDbHelper.getTotalNotificationCount(userID)
  }

  /**
   * Like getTotalNotificationCount, this emits a Flowable list, not a number.
   */
  override fun getTotalNotificationCountForGuest(news: String): Flowable<List<NotificationEntity>> {
    // Always queries the "News" category, whatever is passed in
    return mDbHelper.getTotalNotificationCountForGuest("News")
  }

  /**
   * Bulk and single notification updates. The bulk form takes no filter, so it applies to whatever
   * rows mDbHelper targets.
   */
  override fun updateAllNotification(): Observable<Boolean> {
    return mDbHelper.updateAllNotification()
  }

  override fun updateSingleNotification(notificationId: Long): Observable<Int> {
    return mDbHelper.updateSingleNotification(notificationId)
  }

  override fun deleteNotificationByUserID(userID: String): Observable<Boolean> {
    return mDbHelper.deleteNotificationByUserID(userID)
  }

  /**
   * A local catalogue cache. getAppCatalouges further down fetches from the server, and the two
   * are linked only through callers.
   */
  override fun getCatalougeFromLocalDB(): Observable<List<Catalogue>> {
    return mDbHelper.getCatalougeFromLocalDB()
  }

  override fun insertCatalougeInDB(catalougeList: List<Catalogue>): Observable<Boolean> {
    return mDbHelper.insertCatalougeInDB(catalougeList)
  }

  /**
   * The local user table. getUserById returns a list, so an unknown id yields an empty list, not
   * an error.
   */
  override fun getUserInfoFromDB(): Observable<List<UserInfoEntity>> {
    return mDbHelper.getUserInfoFromDB()
  }

  override fun insertUserInfoDataInDB(userInfoEntity: UserInfoEntity): Observable<Boolean> {
    return mDbHelper.insertUserInfoDataInDB(userInfoEntity)
  }

  /**
   * Updates the two authentication-type values for one user row. The preference pair
   * getAuthenticationType and getNewAuthenticationType is separate and not touched here.
   */
  override fun updateAuthTypeByUserId(
    userId: String,
    authTypeParameter: Int,
    newAuthTypeParameter: Int
  ): Observable<Boolean> {
    return mDbHelper.updateAuthTypeByUserId(userId, authTypeParameter, newAuthTypeParameter)
  }

  override fun getUserById(userId: String): Observable<List<UserInfoEntity>> {
    return mDbHelper.getUserById(userId)
  }

  /**
   * Refer-and-earn status is listed with a typed response, while submitting a referral returns an
   * untyped body.
   */
  override fun requestAllReferAndEarn(
    sessionKey: String,
    requestAllReferAndEarn: RequestAllReferAndEarn
  ): Observable<BaseResponse<ReferAndEarnStatusResponse>> {
    return mApiHelper.requestAllReferAndEarn(sessionKey, requestAllReferAndEarn)
  }

  override fun requestReferAndEarn(
    sessionKey: String,
    referAndEarn: ReferAndEarn
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.requestReferAndEarn(sessionKey, referAndEarn)
  }

  /**
   * PIN setup and change share SetPinResponse.
   */
  override fun requestSetPINMember(
    sessionKey: String,
    setPinMember: SetPinMember
  ): Observable<BaseResponse<SetPinResponse>> {
    return mApiHelper.requestSetPINMember(sessionKey, setPinMember)
  }

  override fun requestChangePin(
    sessionKey: String,
    changePin: ChangePin
  ): Observable<BaseResponse<SetPinResponse>> {
    return mApiHelper.requestChangePin(sessionKey, changePin)
  }

  /**
   * Login by fingerprint, PIN and TOTP. The non-TOTP variants return ValidateAnswerResponse and
   * the TOTP variants return ValidateAnswerTotpResponse, even where they share the
   * LoginWithPinMember request type.
   */
  override fun requestLoginWithFingerPrint(
    sessionKey: String,
    loginWithFingerPrint: LoginWithFingerPrint
  ): Observable<BaseResponse<ValidateAnswerResponse>> {
    return mApiHelper.requestLoginWithFingerPrint(sessionKey, loginWithFingerPrint)
  }

  override fun requestLoginWithFingerPrintTotp(
    sessionKey: String,
    loginWithFingerPrint: LoginWithFingerPrint
  ): Observable<BaseResponse<ValidateAnswerTotpResponse>> {
    return mApiHelper.requestLoginWithFingerPrintTotp(sessionKey, loginWithFingerPrint)
  }

  override fun requestTotpMobileMember(
    sessionKey: String,
    loginWithPin: LoginWithPinMember
  ): Observable<BaseResponse<ValidateAnswerTotpResponse>> {
    return mApiHelper.requestTotpMobileMember(sessionKey, loginWithPin)
  }

  override fun requestLoginWithPinOtpMember(
    sessionKey: String,
    loginWithPin: LoginWithPinMember
  ): Observable<BaseResponse<ValidateAnswerResponse>> {
    return mApiHelper.requestLoginWithPinOtpMember(sessionKey, loginWithPin)
  }

  override fun requestLoginWithPinMember(
    sessionKey: String,
    loginWithPinMember: LoginWithPinMember
  ): Observable<BaseResponse<ValidateAnswerResponse>> {
    return mApiHelper.requestLoginWithPinMember(sessionKey, loginWithPinMember)
  }

  override fun requestLoginWithTOTPMember(
    sessionKey: String,
    loginWithTotp: LoginWithPinMember
  ): Observable<BaseResponse<ValidateAnswerTotpResponse>> {
    return mApiHelper.requestLoginWithTOTPMember(sessionKey, loginWithTotp)
  }

  /**
   * Listing broker subscriptions needs only the session key, while subscribing sends a request and
   * returns an untyped body.
   */
  override fun requestAllBrokerSubscription(sessionKey: String): Observable<BaseResponse<BrokerSubscriptionResponse>> {
    return mApiHelper.requestAllBrokerSubscription(sessionKey)
  }

  override fun requestBrokerSubscription(
    sessionKey: String,
    brokerSubscriptionRequest: BrokerSubscriptionRequest
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.requestBrokerSubscription(sessionKey, brokerSubscriptionRequest)
  }

  /**
   * Unlike other requests, source and userId are separate arguments here, and the exchange segment
   * goes in a ScannerGroupRequest. The result is a raw String for the caller to parse.
   */
  override fun requestScannerGroup(
    sessionKey: String,
    source: String,
    userId: String,
    exchangeSegment: ScannerGroupRequest
  ): Observable<BaseResponse<String>> {
    return mApiHelper.requestScannerGroup(sessionKey, source, userId, exchangeSegment)
  }

  /**
   * Needs only the session key and returns the back office URL response.
   */
  override fun requestBackOfficeURL(sessionKey: String): Observable<BaseResponse<BackOfficeURLResponse>> {
    return mApiHelper.requestBackOfficeURL(sessionKey)
  }

  /**
   * Index and security alerts reuse SetIndexAlert and SetSecurityAlert for both creation and
   * modification. Only the ApiHelper method differs, and all four return untyped bodies.
   */
  override fun requestSetIndexAlert(
    sessionKey: String,
    setIndexAlert: SetIndexAlert
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.requestSetIndexAlert(sessionKey, setIndexAlert)
  }

  override fun requestSetSecurityAlert(
    sessionKey: String,
    setSecurityAlert: SetSecurityAlert
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.requestSetSecurityAlert(sessionKey, setSecurityAlert)
  }

  /**
   * Listing alerts returns AlertsResponse, and deletion returns an untyped body. Live alert pushes
   * come through socketAlertListener instead.
   */
  override fun requestAllAlert(
    sessionKey: String,
    requestGetALLAlert: RequestGetALLAlert
  ): Observable<BaseResponse<AlertsResponse>> {
    return mApiHelper.requestAllAlert(sessionKey, requestGetALLAlert)
  }

  override fun requestDeleteAlert(
    sessionKey: String,
    requestDeleteAlert: RequestDeleteAlert
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.requestDeleteAlert(sessionKey, requestDeleteAlert)
  }

  override fun requestModifyIndexAlert(
    sessionKey: String,
    setIndexAlert: SetIndexAlert
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.requestModifyIndexAlert(sessionKey, setIndexAlert)
  }

  override fun requestModifySecurityAlert(
    sessionKey: String,
    setSecurityAlert: SetSecurityAlert
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.requestModifySecurityAlert(sessionKey, setSecurityAlert)
  }

  /**
   * Sends the push notification token with a session key. getNotificationDetail then fetches the
   * server-side list, which is separate from the local notification table.
   */
  override fun updateNotificationToken(
    sessionKey: String,
    notificationToken: NotificationToken
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.updateNotificationToken(sessionKey, notificationToken)
  }

  override fun getNotificationDetail(
    sessionKey: String,
    userId: UserID
  ): Observable<BaseResponse<List<NotificationItem>>> {
    return mApiHelper.getNotificationDetail(sessionKey, userId)
  }

  /**
   * Sell authorization has two variants with different acknowledgement types.
   * requestAuthorizedData lists what is authorized, and requestRevocate returns a String result.
   */
  override fun requestSellAuthorization(
    sessionKey: String,
    acknowledgement: Acknowledgement
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.requestSellAuthorization(sessionKey, acknowledgement)
  }

  override fun requestNsdlSellAuthorization(
    sessionKey: String,
    nsdlAcknowledgement: NsdlAcknowledgement
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.requestNsdlSellAuthorization(sessionKey, nsdlAcknowledgement)
  }

  override fun requestAuthorizedData(
    sessionKey: String,
    userId: UserId
  ): Observable<BaseResponse<List<AuthorizeData>>> {
    return mApiHelper.requestAuthorizedData(sessionKey, userId)
  }

  override fun requestRevocate(
    sessionKey: String,
    revocateData: Revocate
  ): Observable<BaseResponse<String>> {
    return mApiHelper.requestRevocate(sessionKey, revocateData)
  }

  /**
   * Required margin comes in portfolio, cover and bracket forms. All of them, along with the two
   * modify-margin calls below, return RequiredMarginPortfolioResponse.
   */
  override fun requestRequiredMarginPortfolio(
    sessionKey: String,
    requiredMarginPortfolio: RequiredMarginPortfolio
  ): Observable<BaseResponse<RequiredMarginPortfolioResponse>> {
    return mApiHelper.requestRequiredMarginPortfolio(sessionKey, requiredMarginPortfolio)
  }

  override fun requestRequiredCoMarginPortfolio(
    sessionKey: String,
    coMargin: CoMarginDetails
  ): Observable<BaseResponse<RequiredMarginPortfolioResponse>> {
    return mApiHelper.requestRequiredCoMarginPortfolio(sessionKey, coMargin)
  }

  override fun requestRequiredBoMarginPortfolio(
    sessionKey: String,
    boMargin: BoMargin
  ): Observable<BaseResponse<RequiredMarginPortfolioResponse>> {
    return mApiHelper.requestRequiredBoMarginPortfolio(sessionKey, boMargin)
  }

  /**
   * Basket management: adding and deleting return untyped bodies, and listing returns a raw
   * String, so callers parse the basket contents themselves.
   */
  override fun requestAddBasket(
    sessionKey: String,
    addBasket: AddBasket
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.requestAddBasket(sessionKey, addBasket)
  }

  override fun getBasketOrders(
    sessionKey: String,
    userID: UserID
  ): Observable<BaseResponse<String>> {
    return mApiHelper.getBasketOrders(sessionKey, userID)
  }

  override fun deleteBasket(
    sessionKey: String,
    deletebasket: DeleteBasket
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.deleteBasket(sessionKey, deletebasket)
  }

  /**
   * Brokerage charges are a typed request and response pair that needs a session key.
   */
  override fun requestBrokerageCharges(
    sessionKey: String,
    brokerageCharges: BrokerageCharges
  ): Observable<BaseResponse<ResponseBrokerageCharges>> {
    return mApiHelper.requestBrokerageCharges(sessionKey, brokerageCharges)
  }

  /**
   * Fundamentals requests take no session key. Most send a FundamentalsInput, but the company
   * list, peer comparison, stockwits, quarterly results and public holdings each use their own
   * request type.
   */
  override fun requestFundamentalGetCompanyListNew(companyList: GetCompanyListNew): Observable<BaseResponse<CompanyList>> {
    return mApiHelper.requestFundamentalGetCompanyListNew(companyList)
  }

  override fun requestFundamentalNewsNew(fundamentals: FundamentalsInput): Observable<BaseResponse<newsResponse>> {
    return mApiHelper.requestFundamentalNewsNew(fundamentals)
  }

  override fun requestFundamentalPeerNew(peerComparisonRequest: PeerComparisonRequestNew): Observable<BaseResponse<PeerComparisonResponse>> {
    return mApiHelper.requestFundamentalPeerNew(peerComparisonRequest)
  }

  override fun requestStockwitsNew(stockwitsInput: StockwitsInput): Observable<BaseResponse<StockWitsResponse>> {
    return mApiHelper.requestStockwitsNew(stockwitsInput)
  }

  override fun requestBookClosureBNC(bookClosure: FundamentalsInput): Observable<BaseResponse<BookClosureResponse>> {
    return mApiHelper.requestBookClosureBNC(bookClosure)
  }

  /**
   * The cover-order margin-modify call sits among the fundamentals methods but, unlike them, needs
   * a session key.
   */
  override fun requestCoRequiredMarginModify(
    sessionKey: String,
    requestCoModifyMargin: RequestCoModifyMargin
  ): Observable<BaseResponse<RequiredMarginPortfolioResponse>> {
    return mApiHelper.requestCoRequiredMarginModify(sessionKey, requestCoModifyMargin)
  }

  override fun requestBonusHistoryBNC(getBonusHistory: FundamentalsInput): Observable<BaseResponse<BonusHistoryResponse>> {
    return mApiHelper.requestBonusHistoryBNC(getBonusHistory)
  }

  /**
   * The normal-order margin-modify call also needs a session key and returns the same margin
   * response type.
   */
  override fun requestRequiredMarginModify(
    sessionKey: String,
    modifyNrmlMargin: ModifyNormalOrder
  ): Observable<BaseResponse<RequiredMarginPortfolioResponse>> {
    return mApiHelper.requestRequiredMarginModify(sessionKey, modifyNrmlMargin)
  }

  override fun requestCompanyBackgroundBNC(bookClosure: FundamentalsInput): Observable<BaseResponse<CompanyBackgroundResponse>> {
    return mApiHelper.requestCompanyBackgroundBNC(bookClosure)
  }

  override fun requestCompanyBrief(aboutRequest: FundamentalsInput): Observable<BaseResponse<AboutResponse>> {
    return mApiHelper.requestCompanyBrief(aboutRequest)
  }

  override fun requestBoardDirectorsBNC(directors: FundamentalsInput): Observable<BaseResponse<BoardDirectorsResponse>> {
    return mApiHelper.requestBoardDirectorsBNC(directors)
  }

  override fun requestDividendDetails(getDividend: FundamentalsInput): Observable<BaseResponse<DividendResponse>> {
    return mApiHelper.requestDividendDetails(getDividend)
  }

  override fun requestBoardMeetingBNC(getDividend: FundamentalsInput): Observable<BaseResponse<BoardMeetingResponse>> {
    return mApiHelper.requestBoardMeetingBNC(getDividend)
  }

  override fun requestSplitOfFaceValue(splitRequest: FundamentalsInput): Observable<BaseResponse<SplitResponse>> {
    return mApiHelper.requestSplitOfFaceValue(splitRequest)
  }

  override fun requestBonusRightIssues(rightRequest: FundamentalsInput): Observable<BaseResponse<RightIssueResponse>> {
    return mApiHelper.requestBonusRightIssues(rightRequest)
  }

  override fun requestDeliverableVolumeBNC(deliverableVolume: FundamentalsInput): Observable<BaseResponse<ResponseDeliverableVolume>> {
    return mApiHelper.requestDeliverableVolumeBNC(deliverableVolume)
  }

  override fun requestGetSharePriceBNC(sharePrice: FundamentalsInput): Observable<BaseResponse<SharePriceResponse>> {
    return mApiHelper.requestGetSharePriceBNC(sharePrice)
  }

  override fun requestGetHistoricalVolumeBNC(historicalVolume: FundamentalsInput): Observable<BaseResponse<HistoricalVolumeResponse>> {
    return mApiHelper.requestGetHistoricalVolumeBNC(historicalVolume)
  }

  /**
   * Cash flow, finance ratios, quarterly results, profit and loss, balance sheet and shareholding
   * all return CashFlowResponse, so the response type alone does not tell which report was
   * fetched.
   */
  override fun requestCashFlow_NewBNC(cashFlowRequest: FundamentalsInput): Observable<BaseResponse<CashFlowResponse>> {
    return mApiHelper.requestCashFlow_NewBNC(cashFlowRequest)
  }

  override fun requestFinanceRatios_NewBNCNew(cashFlowRequest: FundamentalsInput): Observable<BaseResponse<CashFlowResponse>> {
    return mApiHelper.requestFinanceRatios_NewBNCNew(cashFlowRequest)
  }

  override fun requestResults_NewBNCNew(quarterlyRequest: QuarterlyRequest): Observable<BaseResponse<CashFlowResponse>> {
    return mApiHelper.requestResults_NewBNCNew(quarterlyRequest)
  }

  override fun requestProfitandLose_NewBNCNew(cashFlowRequest: FundamentalsInput): Observable<BaseResponse<CashFlowResponse>> {
    return mApiHelper.requestProfitandLose_NewBNCNew(cashFlowRequest)
  }

  override fun requestBalanceSheet_NewBNCNew(cashFlowRequest: FundamentalsInput): Observable<BaseResponse<CashFlowResponse>> {
    return mApiHelper.requestBalanceSheet_NewBNCNew(cashFlowRequest)
  }

  override fun requestShareholding_NewBNC(cashFlowRequest: FundamentalsInput): Observable<BaseResponse<CashFlowResponse>> {
    return mApiHelper.requestShareholding_NewBNC(cashFlowRequest)
  }

  /**
   * Public holdings takes a ShareRequest, while promoter holding takes FundamentalsInput and
   * returns OnePerResponse.
   */
  override fun requestPublicGetHoldingsBNC(shareRequest: ShareRequest): Observable<BaseResponse<ShareResponse>> {
    return mApiHelper.requestPublicGetHoldingsBNC(shareRequest)
  }

  override fun requestPublicPromoterHoldingNewBNC(onePerRequest: FundamentalsInput): Observable<BaseResponse<OnePerResponse>> {
    return mApiHelper.requestPublicPromoterHoldingNewBNC(onePerRequest)
  }

  /**
   * One of two requests whose Observable is not wrapped in BaseResponse, so the usual status and
   * description fields are not available on its result.
   */
  override fun requestSearchTradeSymbol(
    sessionKey: String,
    tradeSymbol: TradeSymbol
  ): Observable<ResponseTradeSymbol> {
    return mApiHelper.requestSearchTradeSymbol(sessionKey, tradeSymbol)
  }

  /**
   * Also unwrapped: DisclosureResponse is returned directly, not inside BaseResponse.
   */
  override fun requestdisclosure(
    sessionKey: String,
    disclosure: Disclosure
  ): Observable<DisclosureResponse> {
    return mApiHelper.requestdisclosure(sessionKey, disclosure)
  }

  /**
   * API key apps: details and catalogue lookups take UserAppData, as does deletion. Creation,
   * update and API user creation use their own request types and return untyped bodies.
   */
  override fun getApplicationDetails(
    sessionKey: String,
    userAppData: UserAppData
  ): Observable<BaseResponse<AppDetailsResponse>> {
    return mApiHelper.getApplicationDetails(sessionKey, userAppData)
  }

  override fun getAppCatalouges(
    sessionKey: String,
    userAppData: UserAppData
  ): Observable<BaseResponse<AppCatatougeResponse>> {
    return mApiHelper.getAppCatalouges(sessionKey, userAppData)
  }

  override fun createApplication(
    sessionKey: String,
    appRequestDataModel: AppRequestDataModel
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.createApplication(sessionKey, appRequestDataModel)
  }

  override fun updateApplication(
    sessionKey: String,
    updateAppRequest: UpdateAppRequest
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.updateApplication(sessionKey, updateAppRequest)
  }

  override fun deleteApplication(
    sessionKey: String,
    userAppData: UserAppData
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.deleteApplication(sessionKey, userAppData)
  }

  override fun createApiUser(
    sessionKey: String,
    createApiUserRequest: CreateApiUserRequest
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.createApiUser(sessionKey, createApiUserRequest)
  }

  /**
   * TOTP generation and disabling both send ProfileData and return TotpResponse. Any change to the
   * TOTP preference flags above is left to callers.
   */
  override fun requestGenerateTotp(
    sessionKey: String,
    profileData: ProfileData
  ): Observable<BaseResponse<TotpResponse>> {
    return mApiHelper.requestGenerateTotp(sessionKey, profileData)
  }

  override fun requestDisableTotp(
    sessionKey: String,
    profileData: ProfileData
  ): Observable<BaseResponse<TotpResponse>> {
    return mApiHelper.requestDisableTotp(sessionKey, profileData)
  }

  /**
   * Freezing an account takes two steps: getFreezeAccountOtp returns an OTP response, and
   * freezeAccount then submits the freeze request. This class does not enforce that order.
   */
  override fun getFreezeAccountOtp(
    sessionKey: String,
    validateUser: GetFreezeOtp
  ): Observable<BaseResponse<GetOtpRespone>> {
    return mApiHelper.getFreezeAccountOtp(sessionKey, validateUser)
  }

  override fun freezeAccount(
    sessionKey: String,
    freezeAccount: FreezeAccount
  ): Observable<BaseResponse<Any>> {
    return mApiHelper.freezeAccount(sessionKey, freezeAccount)
  }

  /**
   * Client code, type and token go to mApiHelper as separate String arguments, and the SSO
   * encryption data comes back inside BaseResponse.
   */
  override fun getSsoEncrption(
    sessionKey: String,
    clientCode: String,
    type: String,
    token: String
  ): Observable<BaseResponse<SsoEncryptionData>> {
    return mApiHelper.getSsoEncrption(sessionKey, clientCode, type, token)
  }
}
