/*
 * Declares the contract for the app's remote calls, one abstract method per server operation,
 * grouped by area: login and second-factor checks, instruments, news, orders and positions,
 * alerts, market watch groups, market data subscription, spread orders, company fundamentals,
 * holdings, notifications, baskets, payments, referrals and API applications. Each method takes a
 * typed request object, often with a databaseToken string and sometimes a baseUrl or clientID, and
 * returns an RxJava Observable, so results and any errors reach the subscriber as stream events.
 * All but two methods wrap their payload in BaseResponse. The interface holds no state of its own,
 * and no order between calls is expressed in these signatures.
 */
package com.solnonex.xts.data.remote

import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.SsoEncryptionData
import com.solnonex.xts.data.models.StockWitsResponse
import com.solnonex.xts.data.models.alert.AlertsResponse
import com.solnonex.xts.data.models.alert.RequestDeleteAlert
import com.solnonex.xts.data.models.alert.RequestGetALLAlert
import com.solnonex.xts.data.models.alert.SetIndexAlert
import com.solnonex.xts.data.models.alert.SetSecurityAlert
import com.solnonex.xts.data.models.apiKeys.AppCatatougeResponse
import com.solnonex.xts.data.models.apiKeys.AppDetailsResponse
import com.solnonex.xts.data.models.apiKeys.AppRequestDataModel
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
import com.solnonex.xts.data.models.message.ExchangeMessage
import com.solnonex.xts.data.models.message.ExchangeMessageResponse
import com.solnonex.xts.data.models.message.StockwitsInput
import com.solnonex.xts.data.models.news.NewsByCategoryResponse
import com.solnonex.xts.data.models.news.NewsResponse
import com.solnonex.xts.data.models.news.RequestNewsByCategory
import com.solnonex.xts.data.models.news.RequestNewsByCategoryOld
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
import com.solnonex.xts.data.models.orderBook.OrderBook
import com.solnonex.xts.data.models.orderBook.OrderBookResponse
import com.solnonex.xts.data.models.orderBook.SpreadOrder
import com.solnonex.xts.data.models.others.EnumsResponse
import com.solnonex.xts.data.models.others.MainMenu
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
import com.solnonex.xts.data.models.position.SelectivePositionResponse
import com.solnonex.xts.data.models.position.SquareOffAllPosition
import com.solnonex.xts.data.models.position.SquareOffAllPositionTrans
import com.solnonex.xts.data.models.position.SquareOffPosition
import com.solnonex.xts.data.models.position.SquareOffPositionResponse
import com.solnonex.xts.data.models.position.SquareOffPositionTrans
import com.solnonex.xts.data.models.position.SquareOffSelectivePosition
import com.solnonex.xts.data.models.position.SquareOffSelectivePositionTrans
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
import com.solnonex.xts.data.models.users.BackOfficeURLResponse
import com.solnonex.xts.data.models.users.ProfileData
import com.solnonex.xts.data.models.users.ProfileDataResponse
import com.solnonex.xts.data.models.users.TotpResponse

import io.reactivex.Observable

/**
 * Every member is abstract with no default body, so an implementation must supply all of them.
 * Many parameters are plain Strings in varying positions (databaseToken, baseUrl, clientID,
 * publicKey), so passing them in the wrong order compiles without complaint; named arguments at
 * call sites guard against silent swaps. Two names are overloaded, requestMarketDataQuotes and
 * requestUnsubscribe, and Kotlin tells each pair apart only by parameter count and request type.
 */
interface ApiHelper {

    //auth

    fun requestUser2FAQuestions(databaseToken: String, request: RequestUser2FAQuestions): Observable<BaseResponse<User2FAQuestionsResponse>>

    /**
     * Has the same databaseToken-first shape as the question lookup just above, but sends
     * User2FAAnswers and receives User2FAAnswersResponse; the two calls share no types besides the
     * BaseResponse wrapper.
     */
    fun requestUser2FAAnswers(databaseToken: String, request: User2FAAnswers): Observable<BaseResponse<User2FAAnswersResponse>>

    /**
     * This and the next two validate calls take only a request object and no token string, unlike
     * the two second-factor calls above.
     */
    fun requestValidateMemberAnswer(request: ValidateMemberAnswer): Observable<BaseResponse<ValidateAnswerResponse>>

    /**
     * Returns ValidatePasswordResponse, a type separate from the ValidateAnswerResponse of the
     * answer check, so one result handler cannot serve both without conversion.
     */
    fun requestValidateMemberPassword(request: ValidateMemberPassword): Observable<BaseResponse<ValidatePasswordResponse>>

    fun requestValidateMemberUser(request: ValidateMemberUser): Observable<BaseResponse<ValidateUserResponse>>

    /**
     * First of four methods that send a LoginWithPinMember body with a baseUrl. This one and
     * requestLoginWithPinMember yield ValidateAnswerResponse, while requestTotpMobileMember and
     * requestLoginWithTOTPMember yield ValidateAnswerTotpResponse, so the method chosen, not the
     * request type, fixes which response type the caller must handle.
     */
    fun requestLoginWithPinOtpMember(baseUrl: String, request: LoginWithPinMember): Observable<BaseResponse<ValidateAnswerResponse>>

    /**
     * Same request type and baseUrl as the line above; only the method and the Totp response type
     * differ.
     */
    fun requestTotpMobileMember(baseUrl: String, request: LoginWithPinMember): Observable<BaseResponse<ValidateAnswerTotpResponse>>

    fun requestLoginWithPinMember(baseUrl: String, request: LoginWithPinMember): Observable<BaseResponse<ValidateAnswerResponse>>

    /**
     * Fingerprint login comes as a pair as well: this variant returns ValidateAnswerResponse and
     * requestLoginWithFingerPrintTotp returns ValidateAnswerTotpResponse, both from the same
     * LoginWithFingerPrint body and baseUrl.
     */
    fun requestLoginWithFingerPrint(baseUrl: String, request: LoginWithFingerPrint): Observable<BaseResponse<ValidateAnswerResponse>>

    fun requestLoginWithFingerPrintTotp(baseUrl: String, request: LoginWithFingerPrint): Observable<BaseResponse<ValidateAnswerTotpResponse>>

    fun requestLoginWithTOTPMember(baseUrl: String, request: LoginWithPinMember): Observable<BaseResponse<ValidateAnswerTotpResponse>>

    /**
     * requestForgetPinMember, requestForgetPasswordMember and requestUnblockUser all send
     * ForgotPasswordMember and return ForgotPasswordResponse, so the method called, not the body
     * type, selects the operation, and one request builder can feed all three.
     */
    fun requestForgetPinMember(request: ForgotPasswordMember): Observable<BaseResponse<ForgotPasswordResponse>>

    fun requestForgetPasswordMember(request: ForgotPasswordMember): Observable<BaseResponse<ForgotPasswordResponse>>

    fun requestUnblockUser(request: ForgotPasswordMember): Observable<BaseResponse<ForgotPasswordResponse>>

    /**
     * The payload is typed Any, so the type system says nothing about its content; callers that
     * read it must cast.
     */
    fun requestGetOTP(request: ValidateOTP): Observable<BaseResponse<Any>>

    /**
     * Like requestGetOTP this returns BaseResponse<Any>, while the verification call below is the
     * only one of the three OTP calls with a typed payload, guestVerficationOtpResponse.
     */
    fun requestRegenerateOTP(request: RegenerateOTP): Observable<BaseResponse<Any>>

    fun requestVerifyOTP(request: VerifyOTP): Observable<BaseResponse<guestVerficationOtpResponse>>

    /**
     * requestSetPINMember and requestChangePin both return SetPinResponse although their request
     * types differ, so one result handler can serve both.
     */
    fun requestSetPINMember(databaseToken: String, request: SetPinMember): Observable<BaseResponse<SetPinResponse>>

    /**
     * Needs a databaseToken, unlike the forget-password and unblock calls above, which take only a
     * request object.
     */
    fun requestChangePassword(databaseToken: String, request: ChangePassword): Observable<BaseResponse<ChangePasswordResponse>>

    fun requestChangePin(databaseToken: String, request: ChangePin): Observable<BaseResponse<SetPinResponse>>

    /**
     * The image and question calls here take no token string; each has its own request and
     * response pair.
     */
    fun requestSaveImagesMember(request: SaveImagesMember): Observable<BaseResponse<SaveImagesResponse>>

    fun requestAllImagesMember(request: RequestAllImagesMember): Observable<BaseResponse<AllImagesResponse>>

    fun requestAllQuestionsMember(request: RequestAllQuestionsMember): Observable<BaseResponse<AllQuestionsResponse>>

    fun requestSaveAnswersMember(request: SaveAnswersMember): Observable<BaseResponse<SaveAnswersResponse>>

    /**
     * Creating a guest takes neither a token nor a baseUrl; the guest-side market watch and
     * subscription calls further down take a baseUrl instead of a databaseToken.
     */
    fun requestCreateGuest(request: CreateGuest): Observable<BaseResponse<GuestResponse>>

    /**
     * Payload is Any, so only the BaseResponse wrapper carries information the type system can
     * see.
     */
    fun requestDeleteSession(databaseToken: String, request: RequestDeleteSession): Observable<BaseResponse<Any>>

    /**
     * Takes four positional Strings and no request object, so argument order alone keeps
     * defaultUrl, ssoToken, loginId and publicIp apart; swapping any two still compiles.
     */
    fun getSsoEncrption(
        defaultUrl: String,
        ssoToken: String,
        loginId: String,
        publicIp: String
    ): Observable<BaseResponse<SsoEncryptionData>>

    //instruments
    fun requestInstrumentById(databaseToken: String, request: InstrumentById): Observable<BaseResponse<List<InstrumentByIdResponse>>>

    /**
     * Adds a baseUrl after the databaseToken and sends MarketInstrumentById instead of
     * InstrumentById, yet the list elements are the same InstrumentByIdResponse as
     * requestInstrumentById, so both results can feed one consumer.
     */
    fun requestInstrumentByIdMarket(databaseToken: String, baseUrl: String, request: MarketInstrumentById): Observable<BaseResponse<List<InstrumentByIdResponse>>>

    /**
     * Same arguments and request type as the market lookup above, but the list elements are
     * UnderlyingData rather than InstrumentByIdResponse.
     */
    fun requestInstrumentByIdForUnderlying(databaseToken: String, baseUrl: String, request: MarketInstrumentById): Observable<BaseResponse<List<UnderlyingData>>>

    /**
     * Returns SearchInstrumentResponse elements, the same element type as requestSearchInstruments
     * and requestSearchInstrumentsMarket, not the InstrumentByIdResponse of the id lookups.
     */
    fun requestInstrumentByISINId(databaseToken: String, request: InstrumentByISIN): Observable<BaseResponse<List<SearchInstrumentResponse>>>

    /**
     * TickOHLCQuery and TickOHLCResponse are shared with requestTickOHLCMarketData; that variant
     * differs only by its extra clientID argument.
     */
    fun requestTickOHLCData(databaseToken: String, request: TickOHLCQuery): Observable<BaseResponse<TickOHLCResponse>>

    /**
     * clientID comes before databaseToken here, the reverse of requestScannerGroup, which puts
     * databaseToken first; both are Strings, so a swap compiles.
     */
    fun requestTickOHLCMarketData(clientID: String, databaseToken: String, request: TickOHLCQuery): Observable<BaseResponse<TickOHLCResponse>>

    //news

    fun requestNewsByCategory(clientID: String, databaseToken: String, request: RequestNewsByCategory): Observable<BaseResponse<NewsByCategoryResponse>>

    /**
     * Takes no token and its own types, returning NewsResponse rather than the
     * NewsByCategoryResponse of the clientID-and-token variant above.
     */
    fun requestNewsByCategoryOld(request: RequestNewsByCategoryOld): Observable<BaseResponse<NewsResponse>>

    //order

    fun requestAllSPIOrder(databaseToken: String, request: RequestAllSIPOrder): Observable<BaseResponse<List<SIPOrderDetail>>>

    /**
     * Deletion sends UpdateSIPOrderRequest and, like placement on the next method, returns an
     * untyped Any payload, while the listing call above is the only SIP call with a typed list
     * result.
     */
    fun requestDeleteSIPOrder(databaseToken: String, request: UpdateSIPOrderRequest): Observable<BaseResponse<Any>>

    fun requestPlaceSIPOrder(databaseToken: String, request: PlaceSIPOrderRequest): Observable<BaseResponse<Any>>

    /**
     * OrderResponse is the shared result of twelve calls here: plain, Trans and GTT placement,
     * modification and cancellation, cancel-all, selective cancel, and bracket modify and cancel,
     * so one result path can serve all of them.
     */
    fun requestPlaceOrder(databaseToken: String, request: PlaceOrder): Observable<BaseResponse<OrderResponse>>

    /**
     * The GTT place, modify and cancel calls each have their own request type but share
     * OrderResponse with plain orders.
     */
    fun requestPlaceGTTOrder(databaseToken: String, request: PlaceGTTOrder): Observable<BaseResponse<OrderResponse>>

    fun requestModifyGTTOrder(databaseToken: String, request: ModifyGTTOrder): Observable<BaseResponse<OrderResponse>>

    /**
     * Sits among the order calls but sends ExchangeMessage and returns ExchangeMessageResponse,
     * sharing no types with its neighbours.
     */
    fun requestExchangeMessage(databaseToken: String, request: ExchangeMessage): Observable<BaseResponse<ExchangeMessageResponse>>

    fun requestCancelGTTOrder(databaseToken: String, request: CancelGTTOrder): Observable<BaseResponse<OrderResponse>>

    /**
     * Cancel-all and selective cancel both return a single OrderResponse rather than a list, the
     * same type as cancelling one order.
     */
    fun requestCancelAllOrder(databaseToken: String, request: CancelAllOrder): Observable<BaseResponse<OrderResponse>>

    fun requestSelectiveCancel(databaseToken: String, request: SelectiveCancel): Observable<BaseResponse<OrderResponse>>

    /**
     * Exit returns ExitCoverOrderResponse, a type of its own, while both placement variants below
     * return PlaceCoverOrderReponse.
     */
    fun requestExitCoverOrder(databaseToken: String, request: ExitCoverOrder): Observable<BaseResponse<ExitCoverOrderResponse>>

    fun requestPlaceCoverOrder(databaseToken: String, request: PlaceCoverOrder): Observable<BaseResponse<PlaceCoverOrderReponse>>

    /**
     * The Trans variant takes PlaceCoverOrderTrans but returns the same PlaceCoverOrderReponse as
     * plain placement; the pairing of a Trans request with an unchanged response recurs for
     * square-off of one, all and selected positions, and for placing and modifying orders.
     */
    fun requestPlaceCoverOrderTrans(databaseToken: String, request: PlaceCoverOrderTrans): Observable<BaseResponse<PlaceCoverOrderReponse>>

    /**
     * Sends a Balance request and receives BalanceListResponse; the response type name suggests a
     * list but that is defined outside this interface.
     */
    fun requestGetBalance(databaseToken: String, request: Balance): Observable<BaseResponse<BalanceListResponse>>

    fun requestGetDayNetPositions(databaseToken: String, request: DayAndNetPosition): Observable<BaseResponse<DayAndNetPositionResponse>>

    /**
     * Conversion returns an untyped Any payload, unlike the single-position square-off below with
     * its SquareOffPositionResponse.
     */
    fun requestConvertPosition(databaseToken: String, request: ConvertPositionRequest): Observable<BaseResponse<Any>>

    /**
     * Square-off results differ by form: one position yields SquareOffPositionResponse, all
     * positions yield Any, and selected positions yield a List of SelectivePositionResponse, so
     * only the selective form is typed as a list.
     */
    fun requestSquareOffPosition(databaseToken: String, request: SquareOffPosition): Observable<BaseResponse<SquareOffPositionResponse>>

    fun requestSquareOffPositionTrans(databaseToken: String, request: SquareOffPositionTrans): Observable<BaseResponse<SquareOffPositionResponse>>

    /**
     * Both the plain and Trans all-positions calls return Any, so nothing typed comes back about
     * individual positions.
     */
    fun requestSquareOffAllPosition(databaseToken: String, request: SquareOffAllPosition): Observable<BaseResponse<Any>>

    fun requestSquareOffAllPositionTrans(databaseToken: String, request: SquareOffAllPositionTrans): Observable<BaseResponse<Any>>

    /**
     * The list result lets a caller iterate one element at a time; an empty list is a valid value
     * of this type.
     */
    fun requestSquareOffSelectivePosition(databaseToken: String, request: SquareOffSelectivePosition): Observable<BaseResponse<List<SelectivePositionResponse>>>

    fun requestSquareOffSelectivePositionTrans(databaseToken: String, request: SquareOffSelectivePositionTrans): Observable<BaseResponse<List<SelectivePositionResponse>>>

    /**
     * Five margin calls return RequiredMarginPortfolioResponse: this one with ModifyNormalOrder,
     * the portfolio, BoMargin and CoMarginDetails calls below, and requestCoRequiredMarginModify
     * with RequestCoModifyMargin, so one margin display path can take any of them.
     */
    fun requestRequiredMarginModify(databaseToken: String, request: ModifyNormalOrder): Observable<BaseResponse<RequiredMarginPortfolioResponse>>

    fun requestRequiredMarginPortfolio(databaseToken: String, request: RequiredMarginPortfolio): Observable<BaseResponse<RequiredMarginPortfolioResponse>>

    fun requestRequiredBoMarginPortfolio(databaseToken: String, request: BoMargin): Observable<BaseResponse<RequiredMarginPortfolioResponse>>

    fun requestRequiredCoMarginPortfolio(databaseToken: String, request: CoMarginDetails): Observable<BaseResponse<RequiredMarginPortfolioResponse>>

    /**
     * Trade logs and order logs each have their own request and response types.
     */
    fun requestTradeLogs(databaseToken: String, request: TradeLogs): Observable<BaseResponse<TradeLogsResponse>>

    fun requestOrderLogs(databaseToken: String, request: OrderLogs): Observable<BaseResponse<OrderLogsResponse>>

    /**
     * Takes a search-package Instrument rather than an order type, and returns
     * COInstrumentResponse.
     */
    fun requestCOOrderPercentage(databaseToken: String, request: Instrument): Observable<BaseResponse<COInstrumentResponse>>

    /**
     * One of two methods with no parameters at all, the other being requestAPKVersionCheck, so
     * neither a token nor a request body shapes the call.
     */
    fun requestCommonPriceRange(): Observable<BaseResponse<List<PriceRange>>>

    fun requestOrderHistory(databaseToken: String, request: OrderHistoryQuery): Observable<BaseResponse<OrderHistoryResponse>>

    /**
     * Single-order cancellation uses the order-package CancelOrder, not the search-package
     * CancelOrderRequest used for spread orders.
     */
    fun requestCancelOrder(databaseToken: String, request: CancelOrder): Observable<BaseResponse<OrderResponse>>

    /**
     * One of only two methods whose Observable is not wrapped in BaseResponse; ResponseTradeSymbol
     * is emitted as is, so code that unwraps BaseResponse generically does not apply here, nor to
     * requestdisclosure.
     */
    fun requestSearchTradeSymbol(databaseToken: String, request: TradeSymbol): Observable<ResponseTradeSymbol>

    /**
     * requestOrderBook, requestGTTOrderBook and requestSpreadOrderBook all send the same OrderBook
     * request; the first two return OrderBookResponse, while the spread book returns SpreadOrder.
     */
    fun requestOrderBook(databaseToken: String, request: OrderBook): Observable<BaseResponse<OrderBookResponse>>

    fun requestGTTOrderBook(databaseToken: String, request: OrderBook): Observable<BaseResponse<OrderBookResponse>>

    /**
     * ModifyOrder and ModifyOrderTrans are separate request types, but both modifications return
     * OrderResponse.
     */
    fun requestModifyOrder(databaseToken: String, request: ModifyOrder): Observable<BaseResponse<OrderResponse>>

    fun requestModifyOrderTrans(databaseToken: String, request: ModifyOrderTrans): Observable<BaseResponse<OrderResponse>>

    fun requestCoRequiredMarginModify(databaseToken: String, request: RequestCoModifyMargin): Observable<BaseResponse<RequiredMarginPortfolioResponse>>

    /**
     * Returns an Any payload, as does requestNsdlSellAuthorization further down, though the
     * request types differ: Acknowledgement here, NsdlAcknowledgement there.
     */
    fun requestSellAuthorization(databaseToken: String, request: Acknowledgement): Observable<BaseResponse<Any>>

    fun requestPlaceOrderTrans(databaseToken: String, request: PlaceOrderTrans): Observable<BaseResponse<OrderResponse>>

    /**
     * Sends BrokerageCharges and receives ResponseBrokerageCharges.
     */
    fun requestBrokerageCharges(databaseToken: String, request: BrokerageCharges): Observable<BaseResponse<ResponseBrokerageCharges>>

    /**
     * UserId here is the basket-package type, distinct from the notification-package UserID used
     * by getNotificationDetail and getBasketOrders; the names differ only in letter case, so an
     * import can silently pick the wrong one.
     */
    fun requestAuthorizedData(databaseToken: String, request: UserId): Observable<BaseResponse<List<AuthorizeData>>>

    //alerts

    fun requestAllAlert(databaseToken: String, request: RequestGetALLAlert): Observable<BaseResponse<AlertsResponse>>

    /**
     * Set and modify share request types, SetSecurityAlert for both security calls and
     * SetIndexAlert for both index calls, so which operation runs is decided only by the method
     * called.
     */
    fun requestSetSecurityAlert(databaseToken: String, request: SetSecurityAlert): Observable<BaseResponse<Any>>

    fun requestSetIndexAlert(databaseToken: String, request: SetIndexAlert): Observable<BaseResponse<Any>>

    /**
     * All four set and modify calls, and deletion, return Any payloads; only the listing call
     * above returns a typed AlertsResponse.
     */
    fun requestModifyIndexAlert(databaseToken: String, request: SetIndexAlert): Observable<BaseResponse<Any>>

    fun requestModifySecurityAlert(databaseToken: String, request: SetSecurityAlert): Observable<BaseResponse<Any>>

    /**
     * Deletion has its own RequestDeleteAlert type rather than reusing an alert set type.
     */
    fun requestDeleteAlert(databaseToken: String, request: RequestDeleteAlert): Observable<BaseResponse<Any>>

    //others

    fun requestIndexList(request: RequestIndexList): Observable<BaseResponse<IndexListResponse>>

    /**
     * Takes no token, like requestIndexList above it.
     */
    fun requestHolidays(request: RequestHolidays): Observable<BaseResponse<HolidayResponse>>

    /**
     * Has no parameters and returns APKVersionResponse.
     */
    fun requestAPKVersionCheck(): Observable<BaseResponse<APKVersionResponse>>

    fun requestMenus(request: RequestMenus): Observable<BaseResponse<MainMenu>>

    /**
     * Takes a baseUrl but no databaseToken.
     */
    fun requestStatusExchange(baseUrl: String, request: RequestStatusExchange): Observable<BaseResponse<ExchangeStatusResponse>>

    /**
     * Token-first with a RequestEnums body.
     */
    fun requestEnums(databaseToken: String, request: RequestEnums): Observable<BaseResponse<EnumsResponse>>

    //market watch

    fun requestDeleteGroup(databaseToken: String, request: DeleteGroup): Observable<BaseResponse<GroupResponse>>

    /**
     * Adding and deleting a group both return GroupResponse; adding and deleting a group symbol
     * both return GroupSymbolResponse, while the two symbol fetches below return their own types.
     */
    fun requestAddGroup(databaseToken: String, request: AddGroup): Observable<BaseResponse<GroupResponse>>

    /**
     * The guest group calls take a baseUrl instead of a databaseToken and return guest-specific
     * types rather than GroupResponse or SymbolLiveResponse.
     */
    fun requestGetGuestGroup(baseUrl: String, request: RequestGetGuestGroup): Observable<BaseResponse<GuestGroupResponse>>

    fun requestGetGuestGroupSymbols(baseUrl: String, request: GuestGroupSymbol): Observable<BaseResponse<GuestGroupSymbolResponse>>

    fun requestSetDefaultGroup(databaseToken: String, request: DefaultGroup): Observable<BaseResponse<DefaultGroupResponse>>

    fun requestDeleteGroupSymbol(databaseToken: String, request: DeleteGroupSymbol): Observable<BaseResponse<GroupSymbolResponse>>

    /**
     * Fetching group symbols sends SymbolLive and returns SymbolLiveResponse, not the
     * GroupSymbolResponse of the add and delete symbol calls.
     */
    fun requestGetGroupSymbol(databaseToken: String, request: SymbolLive): Observable<BaseResponse<SymbolLiveResponse>>

    /**
     * Live group data sends GetGroupLive and returns GroupLiveResponse.
     */
    fun requestGroupLive(databaseToken: String, request: GetGroupLive): Observable<BaseResponse<GroupLiveResponse>>

    fun requestAddGroupSymbol(databaseToken: String, request: AddGroupSymbol): Observable<BaseResponse<GroupSymbolResponse>>

    //market data

    fun requestSubscribe(databaseToken: String, baseUrl: String, request: SubscribeMarketData): Observable<BaseResponse<SubscribeResult>>

    /**
     * The guest subscription takes a baseUrl and no token yet yields the same SubscribeResult as
     * requestSubscribe, which takes both.
     */
    fun requestSubscribeGuest(baseUrl: String, request: SubscribeGuest): Observable<BaseResponse<SubscribeResult>>

    /**
     * Both overloads emit MarketDataQuotesResponseStr: this one takes a baseUrl and
     * SeparateMarketDataQuotes, the next takes only a databaseToken and MarketDataQuotesGuest, so
     * Kotlin picks between them by argument count and request type.
     */
    fun requestMarketDataQuotes(databaseToken: String, baseUrl: String, request: SeparateMarketDataQuotes): Observable<BaseResponse<MarketDataQuotesResponseStr>>

    /**
     * Despite the guest request type, this overload still requires a databaseToken.
     */
    fun requestMarketDataQuotes(databaseToken: String, request: MarketDataQuotesGuest): Observable<BaseResponse<MarketDataQuotesResponseStr>>

    /**
     * Both unsubscribe overloads emit UnSubscribeResponse: this one sends UnSubscribe with a token
     * only.
     */
    fun requestUnsubscribe(databaseToken: String, request: UnSubscribe): Observable<BaseResponse<UnSubscribeResponse>>

    /**
     * baseUrl sits between the token and the request, as in requestSubscribe and the first
     * requestMarketDataQuotes, so a subscribe and its unsubscribe take the same two strings in the
     * same order.
     */
    fun requestUnsubscribe(databaseToken: String, baseUrl: String, request: UnSubscribeMarketData): Observable<BaseResponse<UnSubscribeResponse>>

    //spread order

    fun requestSpreadOrder(databaseToken: String, request: SpreadOrderRequest): Observable<BaseResponse<Any>>

    /**
     * Deletion takes the search-package CancelOrderRequest, not the order-package CancelOrder used
     * by requestCancelOrder.
     */
    fun requestSpreadOrderDelete(databaseToken: String, request: CancelOrderRequest): Observable<BaseResponse<Any>>

    /**
     * Returns SpreadOrder, while the other order books return OrderBookResponse from the same
     * OrderBook request type.
     */
    fun requestSpreadOrderBook(databaseToken: String, request: OrderBook): Observable<BaseResponse<SpreadOrder>>

    /**
     * Modification sends SpreadOrderModify and, like spread placement and deletion, returns an Any
     * payload.
     */
    fun requestSpreadModifyOrder(databaseToken: String, request: SpreadOrderModify): Observable<BaseResponse<Any>>

    /**
     * Returns SpreadInstrumentResponse elements, unlike the two instrument searches below, which
     * return SearchInstrumentResponse.
     */
    fun requestSearchInstrumentSpread(databaseToken: String, request: InstrumentSpread): Observable<BaseResponse<List<SpreadInstrumentResponse>>>

    /**
     * The market search adds a baseUrl between the token and the request; the plain search below
     * does not.
     */
    fun requestSearchInstrumentsMarket(databaseToken: String, baseUrl: String, request: RequestSearchInstrumentsMarket): Observable<BaseResponse<List<SearchInstrumentResponse>>>

    fun requestSearchInstruments(databaseToken: String, request: RequestSearchInstruments): Observable<BaseResponse<List<SearchInstrumentResponse>>>

    /**
     * requestDisableTotp, requestGenerateTotp and requestUserProfile all send a ProfileData body;
     * the two Totp calls return TotpResponse and the profile call ProfileDataResponse, so one
     * request object can serve all three.
     */
    fun requestDisableTotp(databaseToken: String, request: ProfileData): Observable<BaseResponse<TotpResponse>>

    fun requestGenerateTotp(databaseToken: String, request: ProfileData): Observable<BaseResponse<TotpResponse>>

    //profile
    fun requestUserProfile(databaseToken: String, request: ProfileData): Observable<BaseResponse<ProfileDataResponse>>


    //stockwits

    fun requestStockwitsNew(request: StockwitsInput): Observable<BaseResponse<StockWitsResponse>>

    //scanner
    fun requestScannerGroup(databaseToken: String, clientID: String, publicKey: String, request: ScannerGroupRequest): Observable<BaseResponse<String>>

    /**
     * Unlike requestScannerGroup above, which also takes clientID and publicKey and returns a
     * String payload, this call takes only the token and returns a typed ScannerTypeResponse.
     */
    fun requestScannerTypeDetails(databaseToken: String, request: RequestScannerTypeDetails): Observable<BaseResponse<ScannerTypeResponse>>

    //BNC
    fun requestBoardDirectorsBNC(request: FundamentalsInput): Observable<BaseResponse<BoardDirectorsResponse>>

    //BNC
    fun requestBoardMeetingBNC(request: FundamentalsInput): Observable<BaseResponse<BoardMeetingResponse>>

    //BNC
    fun requestBookClosureBNC(request: FundamentalsInput): Observable<BaseResponse<BookClosureResponse>>

    //BNC
    fun requestSplitOfFaceValue(request: FundamentalsInput): Observable<BaseResponse<SplitResponse>>

    //BNC
    fun requestBonusHistoryBNC(request: FundamentalsInput): Observable<BaseResponse<BonusHistoryResponse>>

    //BNC
    fun requestGetHistoricalVolumeBNC(request: FundamentalsInput): Observable<BaseResponse<HistoricalVolumeResponse>>

    //BNC
    fun requestDividendDetails(request: FundamentalsInput): Observable<BaseResponse<DividendResponse>>

    //BNC
    fun requestCompanyBrief(request: FundamentalsInput): Observable<BaseResponse<AboutResponse>>

    //BNC
    fun requestPublicPromoterHoldingNewBNC(request: FundamentalsInput): Observable<BaseResponse<OnePerResponse>>

    //BNC
    fun requestBonusRightIssues(request: FundamentalsInput): Observable<BaseResponse<RightIssueResponse>>

    //BNC
    fun requestGetSharePriceBNC(request: FundamentalsInput): Observable<BaseResponse<SharePriceResponse>>

    //BNC
    fun requestDeliverableVolumeBNC(request: FundamentalsInput): Observable<BaseResponse<ResponseDeliverableVolume>>

    //BNC
    fun requestCompanyBackgroundBNC(request: FundamentalsInput): Observable<BaseResponse<CompanyBackgroundResponse>>

    //NEW BNC
    fun requestFundamentalGetCompanyListNew(request: GetCompanyListNew): Observable<BaseResponse<CompanyList>>

    //NEW BNC
    fun requestBalanceSheet_NewBNCNew(request: FundamentalsInput): Observable<BaseResponse<CashFlowResponse>>

    //NEW BNC
    fun requestCashFlow_NewBNC(request: FundamentalsInput): Observable<BaseResponse<CashFlowResponse>>

    //NEW BNC
    fun requestFundamentalNewsNew(request: FundamentalsInput): Observable<BaseResponse<newsResponse>>

    //NEW BNC
    fun requestFundamentalPeerNew(request: PeerComparisonRequestNew): Observable<BaseResponse<PeerComparisonResponse>>

    //NEW BNC
    fun requestProfitandLose_NewBNCNew(request: FundamentalsInput): Observable<BaseResponse<CashFlowResponse>>

    //NEW BNC
    fun requestShareholding_NewBNC(request: FundamentalsInput): Observable<BaseResponse<CashFlowResponse>>

    //NEW BNC
    fun requestResults_NewBNCNew(request: QuarterlyRequest): Observable<BaseResponse<CashFlowResponse>>

    //NEW BNC
    fun requestFinanceRatios_NewBNCNew(request: FundamentalsInput): Observable<BaseResponse<CashFlowResponse>>

    /**
     * Takes ShareRequest rather than the FundamentalsInput used by most fundamentals calls, and
     * like all of them needs no databaseToken. Of the calls above, six return CashFlowResponse
     * whatever the statement (balance sheet, cash flow, profit and loss, shareholding, results,
     * finance ratios), so one parser can read each of them.
     */
    fun requestPublicGetHoldingsBNC(request: ShareRequest): Observable<BaseResponse<ShareResponse>>

    //disclosure
    fun requestdisclosure(databaseToken: String, disclosureRequest: Disclosure): Observable<DisclosureResponse>

    //holdings
    fun requestGetHoldings(clientID: String, request: Holding): Observable<BaseResponse<HoldingResponse>>

    /**
     * Three holdings calls share the Holding request: requestGetHoldings takes clientID instead of
     * a databaseToken and returns HoldingResponse, this one returns an untyped Any payload, and
     * requestGetHoldingAndMtfQty returns HoldingMtfResponse.
     */
    fun requestgetholdingsForEdis(databaseToken: String, request: Holding): Observable<BaseResponse<Any>>

    /**
     * Token-first like the Edis variant above, but with a typed HoldingMtfResponse payload.
     */
    fun requestGetHoldingAndMtfQty(
        databaseToken: String,
        request: Holding
    ): Observable<BaseResponse<HoldingMtfResponse>>

    /**
     * Returns a String payload, so any structure inside it is left to the caller to parse, as with
     * getBasketOrders and requestScannerGroup.
     */
    fun requestRevocate(databaseToken: String, request: Revocate): Observable<BaseResponse<String>>

    /**
     * Takes NsdlAcknowledgement, a separate type from the Acknowledgement used by
     * requestSellAuthorization.
     */
    fun requestNsdlSellAuthorization(
        databaseToken: String,
        request: NsdlAcknowledgement
    ): Observable<BaseResponse<Any>>

    /**
     * UserID here is the notification-package type; getBasketOrders reuses the same type, while
     * requestAuthorizedData uses the basket-package UserId.
     */
    fun getNotificationDetail(databaseToken: String, request: UserID): Observable<BaseResponse<List<NotificationItem>>>

    //notification
    fun updateNotificationToken(databaseToken: String, request: NotificationToken): Observable<BaseResponse<Any>>


    //basket
    fun requestAddBasket(databaseToken: String, request: AddBasket): Observable<BaseResponse<Any>>

    /**
     * The three basket placements return a List of BasketOrderResponse; this one takes
     * OrdersCoSlice, the next OrdersBoSlice, and requestPlaceBasketOrder takes Orders.
     */
    fun requestPlaceCoBasketOrder(databaseToken: String, request: OrdersCoSlice): Observable<BaseResponse<List<BasketOrderResponse>>>

    fun requestPlaceBoBasketOrder(databaseToken: String, request: OrdersBoSlice): Observable<BaseResponse<List<BasketOrderResponse>>>

    /**
     * Bracket placement returns BracketOrderResponse, while modifying and cancelling a bracket
     * order return the common OrderResponse.
     */
    fun requestPlaceBracketOrder(databaseToken: String, request: BracketOrder): Observable<BaseResponse<BracketOrderResponse>>

    fun requestModifyBracketOrder(databaseToken: String, request: ModifyBracketOrder): Observable<BaseResponse<OrderResponse>>

    fun requestCancelBracketOrder(databaseToken: String, request: CancelBracketOrder): Observable<BaseResponse<OrderResponse>>

    fun requestPlaceBasketOrder(databaseToken: String, request: Orders): Observable<BaseResponse<List<BasketOrderResponse>>>

    /**
     * Fetches baskets with the notification-package UserID and returns a String payload, whereas
     * requestAddBasket and deleteBasket use AddBasket and DeleteBasket and return Any.
     */
    fun getBasketOrders(databaseToken: String, request: UserID): Observable<BaseResponse<String>>

    fun deleteBasket(databaseToken: String, request: DeleteBasket): Observable<BaseResponse<Any>>

    //Broker

    fun requestAllBrokerSubscription(databaseToken: String): Observable<BaseResponse<BrokerSubscriptionResponse>>

    /**
     * Listing subscriptions needs only a token, while this call adds a BrokerSubscriptionRequest
     * and returns Any.
     */
    fun requestBrokerSubscription(
        databaseToken: String,
        request: BrokerSubscriptionRequest
    ): Observable<BaseResponse<Any>>

    //Payment

    fun requestClientDetails(
        databaseToken: String,
        request: ClientDetailRequest
    ): Observable<BaseResponse<ClientDetailResponse>>


    /**
     * One of two methods whose only argument is the databaseToken, the other being
     * requestAllBrokerSubscription.
     */
    fun requestBackOfficeURL(databaseToken: String): Observable<BaseResponse<BackOfficeURLResponse>>


    //refer and earn

    fun requestAllReferAndEarn(
        databaseToken: String,
        request: RequestAllReferAndEarn
    ): Observable<BaseResponse<ReferAndEarnStatusResponse>>

    /**
     * Unlike the status listing above, which returns ReferAndEarnStatusResponse, submission
     * returns an Any payload.
     */
    fun requestReferAndEarn(databaseToken: String, request: ReferAndEarn): Observable<BaseResponse<Any>>


    //APIKeys

    fun getApplicationDetails(databaseToken: String, request: UserAppData): Observable<BaseResponse<AppDetailsResponse>>

    /**
     * deleteApplication and getAppCatalouges reuse UserAppData, the same body
     * getApplicationDetails sends, so one object can drive lookup, catalogue and deletion;
     * deletion alone returns Any.
     */
    fun deleteApplication(databaseToken: String, request: UserAppData): Observable<BaseResponse<Any>>

    fun getAppCatalouges(databaseToken: String, request: UserAppData): Observable<BaseResponse<AppCatatougeResponse>>

    /**
     * Update, creation and API user creation each take their own request type and all return Any.
     */
    fun updateApplication(databaseToken: String, request: UpdateAppRequest): Observable<BaseResponse<Any>>

    fun createApplication(databaseToken: String, request: AppRequestDataModel): Observable<BaseResponse<Any>>

    fun createApiUser(databaseToken: String, request: CreateApiUserRequest): Observable<BaseResponse<Any>>


    //OTP

    fun getFreezeAccountOtp(baseUrl: String, request: GetFreezeOtp): Observable<BaseResponse<GetOtpRespone>>

    //Payment

    fun requestPaymentHistory(
        databaseToken: String,
        request: PaymentHistoryRequest
    ): Observable<BaseResponse<PaymentHistoryResponse>>

    /**
     * Payout and payment history take their own request and response types, both after the
     * databaseToken.
     */
    fun requestPayout(databaseToken: String, request: PayoutRequest): Observable<BaseResponse<PayoutResponse>>

    /**
     * Returns an Any payload. The freeze OTP call above takes a baseUrl and GetFreezeOtp, while
     * this call takes a databaseToken and FreezeAccount; nothing in these signatures links the
     * two, so carrying anything from the OTP step into FreezeAccount is up to the caller.
     */
    fun freezeAccount(databaseToken: String, request: FreezeAccount): Observable<BaseResponse<Any>>
}
