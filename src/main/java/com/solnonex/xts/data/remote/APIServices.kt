/*
 * Adapts the ApiHelper interface onto one RestApi instance. Every override forwards its arguments,
 * in the order it received them, to the RestApi method of the same or nearly the same name, and
 * returns that method's RxJava Observable unchanged. Control goes from a caller holding an
 * ApiHelper, through this class, into RestApi, and the result flows back to the caller, in most
 * cases wrapped in a BaseResponse. The only shared state is the RestApi reference given at
 * construction. Nothing here caches, retries, switches threads or maps errors, so subscription,
 * scheduling and disposal stay with the caller.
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
 * Keeps one RestApi reference, exposed as the public property RestApi, and holds no other state of
 * its own. Passing a different RestApi at construction changes the target of every call in the
 * class at once. Whatever RestApi returns or throws reaches the caller as it is, because no method
 * here wraps or catches anything.
 */
class APIServices(
    val RestApi: RestApi
) : ApiHelper {


    /**
     * Passes the session key first and the Balance body second, the order RestApi.requestBalance
     * takes them. The RestApi method has no "Get" in its name, so an exact-name search from one
     * will not find the other.
     */
    override fun requestGetBalance(
        sessionKey: String,
        balance: Balance
    ): Observable<BaseResponse<BalanceListResponse>> {
        return RestApi.requestBalance(sessionKey,balance)
    }

    /**
     * Returns the RestApi Observable without subscribing to it. The caller therefore picks the
     * schedulers and must dispose its own subscription, as with every method in this class.
     */
    override fun requestEnums(
        sessionKey: String,
        requestEnums: RequestEnums
    ): Observable<BaseResponse<EnumsResponse>> {
        return RestApi.requestEnums(sessionKey,requestEnums)
    }

    /**
     * Adding a symbol to a group and deleting one (requestDeleteGroupSymbol) both yield a
     * GroupSymbolResponse payload, so one result handler can serve both calls.
     */
    override fun requestAddGroupSymbol(
        sessionKey: String,
        addGroupSymbol: AddGroupSymbol
    ): Observable<BaseResponse<GroupSymbolResponse>> {
        return RestApi.requestAddGroupSymbol(sessionKey,addGroupSymbol)
    }

    /**
     * Despite the "Get" in its name, this sends a SymbolLive body and yields a SymbolLiveResponse.
     * Trace callers by these types rather than by the method name.
     */
    override fun requestGetGroupSymbol(
        sessionKey: String,
        symbolLive: SymbolLive
    ): Observable<BaseResponse<SymbolLiveResponse>> {
        return RestApi.requestGetGroupSymbol(sessionKey,symbolLive)
    }

    /**
     * Creating a group and deleting one (requestDeleteGroup) both return a GroupResponse payload,
     * so the two results can be handled the same way.
     */
    override fun requestAddGroup(
        sessionKey: String,
        addGroup: AddGroup
    ): Observable<BaseResponse<GroupResponse>> {
        return RestApi.requestAddGroup(sessionKey,addGroup)
    }

    override fun requestDeleteGroupSymbol(
        sessionKey: String,
        deleteGroupSymbol: DeleteGroupSymbol
    ): Observable<BaseResponse<GroupSymbolResponse>> {
        return RestApi.requestDeleteGroupSymbol(sessionKey,deleteGroupSymbol)
    }

    override fun requestDeleteGroup(
        sessionKey: String,
        deleteGroup: DeleteGroup
    ): Observable<BaseResponse<GroupResponse>> {
        return RestApi.requestDeleteGroup(sessionKey,deleteGroup)
    }

    /**
     * Takes a session key even though it serves guest group data, unlike requestCreateGuest, which
     * takes none. A caller needs a session key string in hand before it can use this.
     */
    override fun requestGetGuestGroupSymbols(
        sessionKey: String,
        guestGroupSymbol: GuestGroupSymbol
    ): Observable<BaseResponse<GuestGroupSymbolResponse>> {
        return RestApi.requestGetGuestGroupSymbols(sessionKey,guestGroupSymbol)
    }

    /**
     * One of the calls with no session key parameter: only the RequestIndexList body reaches
     * RestApi, so nothing in this method ties the result to a session.
     */
    override fun requestIndexList(requestIndexList: RequestIndexList): Observable<BaseResponse<IndexListResponse>> {
        return RestApi.requestIndexList(requestIndexList)
    }

    /**
     * Sends GetGroupLive and yields GroupLiveResponse, a different body and payload from
     * requestGetGroupSymbol. The two are not interchangeable even though both return live group
     * data.
     */
    override fun requestGroupLive(
        sessionKey: String,
        getGroupLive: GetGroupLive
    ): Observable<BaseResponse<GroupLiveResponse>> {
        return RestApi.requestGroupLive(sessionKey,getGroupLive)
    }

    /**
     * Guest group lookup, keyed by a session key plus a RequestGetGuestGroup body. Its
     * GuestGroupResponse payload differs from the GuestGroupSymbolResponse of
     * requestGetGuestGroupSymbols.
     */
    override fun requestGetGuestGroup(
        sessionKey: String,
        requestGetGuestGroup: RequestGetGuestGroup
    ): Observable<BaseResponse<GuestGroupResponse>> {
        return RestApi.requestGetGuestGroup(sessionKey,requestGetGuestGroup)
    }

    /**
     * Sends a DefaultGroup body under the parameter name setDefaultGroup. The RestApi method
     * receives the same single value, unchanged.
     */
    override fun requestSetDefaultGroup(
        sessionKey: String,
        setDefaultGroup: DefaultGroup
    ): Observable<BaseResponse<DefaultGroupResponse>> {
        return RestApi.requestSetDefaultGroup(sessionKey,setDefaultGroup)
    }

    /**
     * This method, requestGetHoldingAndMtfQty and requestgetholdingsForEdis all take the same
     * Holding body. They differ only in the RestApi method they call and the payload type, so one
     * Holding value can drive all three.
     */
    override fun requestGetHoldings(
        sessionKey: String,
        holding: Holding
    ): Observable<BaseResponse<HoldingResponse>> {
        return RestApi.requestGetHoldings(sessionKey, holding)
    }

    /**
     * Its payload is HoldingMtfResponse rather than HoldingResponse. A caller switching from
     * requestGetHoldings to this method must change its parsing as well.
     */
    override fun requestGetHoldingAndMtfQty(
        sessionKey: String,
        holding: Holding
    ): Observable<BaseResponse<HoldingMtfResponse>> {
        return RestApi.requestGetHoldingAndMtfQty(sessionKey,holding)
    }

    /**
     * The payload type is Any, so the body has no compile-time shape. Callers must cast or inspect
     * it, and a wrong cast fails only at run time. The lowercase spelling of the name matches the
     * RestApi method exactly.
     */
    override fun requestgetholdingsForEdis(
        sessionKey: String,
        holding: Holding
    ): Observable<BaseResponse<Any>> {
        return RestApi.requestgetholdingsForEdis(sessionKey,holding )
    }

    /**
     * Takes no session key, only the RequestAllImagesMember body. requestAllQuestionsMember next
     * to it follows the same pattern for the question list.
     */
    override fun requestAllImagesMember(requestAllImagesMember: RequestAllImagesMember): Observable<BaseResponse<AllImagesResponse>> {
        return RestApi.requestAllImagesMember(requestAllImagesMember)
    }

    override fun requestAllQuestionsMember(requestAllQuestionsMember: RequestAllQuestionsMember): Observable<BaseResponse<AllQuestionsResponse>> {
        return RestApi.requestAllQuestionsMember(requestAllQuestionsMember)
    }

    /**
     * Password change needs a session key plus the ChangePassword body. Its ChangePasswordResponse
     * payload is separate from the ForgotPasswordResponse used by the forgotten-password calls.
     */
    override fun requestChangePassword(
        sessionKey: String,
        changePassword: ChangePassword
    ): Observable<BaseResponse<ChangePasswordResponse>> {
        return RestApi.requestChangePassword(sessionKey,changePassword)
    }

    /**
     * Takes only the CreateGuest body, with no session key, so it can be called before any session
     * key exists on the client side.
     */
    override fun requestCreateGuest(createGuest: CreateGuest): Observable<BaseResponse<GuestResponse>> {
        return RestApi.requestCreateGuest(createGuest)
    }

    /**
     * The parameter is named guestLoginOTP but is typed ValidateOTP, and that typed value is what
     * RestApi.requestGetOTP receives. The payload is Any, so any result beyond the BaseResponse
     * wrapper must be cast by the caller.
     */
    override fun requestGetOTP(guestLoginOTP: ValidateOTP): Observable<BaseResponse<Any>> {
        return RestApi.requestGetOTP(guestLoginOTP)
    }

    /**
     * Takes only the VerifyOTP body and no session key. The payload type name begins with a
     * lowercase letter and must be referenced exactly as written.
     */
    override fun requestVerifyOTP(verifyOTP: VerifyOTP): Observable<BaseResponse<guestVerficationOtpResponse>> {
        return RestApi.requestVerifyOTP(verifyOTP)
    }

    /**
     * Asks RestApi to regenerate an OTP from a RegenerateOTP body. It has an untyped Any payload,
     * like requestGetOTP.
     */
    override fun requestRegenerateOTP(regenerateOTP: RegenerateOTP): Observable<BaseResponse<Any>> {
        return RestApi.requestRegenerateOTP(regenerateOTP)
    }

    /**
     * Sends the session key together with a RequestDeleteSession body. Both go to RestApi as
     * given, and the payload is untyped.
     */
    override fun requestDeleteSession(
        sessionKey: String,
        requestDeleteSession: RequestDeleteSession
    ): Observable<BaseResponse<Any>> {
        return RestApi.requestDeleteSession(sessionKey, requestDeleteSession)
    }

    /**
     * This method, requestUnblockUser and requestForgetPinMember all send a ForgotPasswordMember
     * and get back a ForgotPasswordResponse. Only the RestApi method chosen tells them apart, so
     * calling the wrong one still type-checks but reaches a different operation.
     */
    override fun requestForgetPasswordMember(forgotPasswordMember: ForgotPasswordMember): Observable<BaseResponse<ForgotPasswordResponse>> {
        return RestApi.requestForgetPasswordMember(forgotPasswordMember)
    }

    /**
     * Shares its body and payload types with requestForgetPasswordMember. Keep the RestApi target
     * here pointing at requestUnblockUser when editing.
     */
    override fun requestUnblockUser(forgotPasswordMember: ForgotPasswordMember): Observable<BaseResponse<ForgotPasswordResponse>> {
        return RestApi.requestUnblockUser(forgotPasswordMember)
    }

    /**
     * The third of the ForgotPasswordMember calls. It forwards to RestApi.requestForgetPinMember,
     * so the same body type serves the PIN case as well.
     */
    override fun requestForgetPinMember(forgotPasswordMember: ForgotPasswordMember): Observable<BaseResponse<ForgotPasswordResponse>> {
        return RestApi.requestForgetPinMember(forgotPasswordMember)
    }

    /**
     * Saving answers and saving images (requestSaveImagesMember) both take no session key. Each
     * returns its own response type.
     */
    override fun requestSaveAnswersMember(saveAnswersMember: SaveAnswersMember): Observable<BaseResponse<SaveAnswersResponse>> {
        return RestApi.requestSaveAnswersMember(saveAnswersMember)
    }

    override fun requestSaveImagesMember(saveImagesMember: SaveImagesMember): Observable<BaseResponse<SaveImagesResponse>> {
        return RestApi.requestSaveImagesMember(saveImagesMember)
    }

    /**
     * Sends 2FA answers under a session key. requestUser2FAQuestions below fetches the questions
     * with a different body type, RequestUser2FAQuestions.
     */
    override fun requestUser2FAAnswers(
        sessionKey: String,
        user2FAAnswers: User2FAAnswers
    ): Observable<BaseResponse<User2FAAnswersResponse>> {
        return RestApi.requestUser2FAAnswers(sessionKey, user2FAAnswers)
    }

    override fun requestUser2FAQuestions(
        sessionKey: String,
        requestUser2FAQuestion: RequestUser2FAQuestions
    ): Observable<BaseResponse<User2FAQuestionsResponse>> {
        return RestApi.requestUser2FAQuestions(sessionKey,requestUser2FAQuestion)
    }

    /**
     * Answer, password and user validation (this method and the two that follow) take no session
     * key. Each forwards only its own Validate* body.
     */
    override fun requestValidateMemberAnswer(validateMemberAnswer: ValidateMemberAnswer): Observable<BaseResponse<ValidateAnswerResponse>> {
        return RestApi.requestValidateMemberAnswer(validateMemberAnswer)
    }

    override fun requestValidateMemberPassword(validateMemberPassword: ValidateMemberPassword): Observable<BaseResponse<ValidatePasswordResponse>> {
        return RestApi.requestValidateMemberPassword(validateMemberPassword)
    }

    override fun requestValidateMemberUser(validateMemberUser: ValidateMemberUser): Observable<BaseResponse<ValidateUserResponse>> {
        return RestApi.requestValidateMemberUser(validateMemberUser)
    }

    /**
     * Sends the ExchangeMessage body under a session key and yields ExchangeMessageResponse.
     */
    override fun requestExchangeMessage(
        sessionKey: String,
        exchangeMessage: ExchangeMessage
    ): Observable<BaseResponse<ExchangeMessageResponse>> {
        return RestApi.requestExchangeMessage(sessionKey,exchangeMessage)
    }

    /**
     * Cancel, cancel-all, selective cancel, GTT cancel and bracket cancel all return an
     * OrderResponse payload. Their request bodies differ, so the body type decides which cancel is
     * made.
     */
    override fun requestCancelOrder(
        sessionKey: String,
        cancelOrder: CancelOrder
    ): Observable<BaseResponse<OrderResponse>> {
        return RestApi.requestCancelOrder(sessionKey,cancelOrder)
    }

    /**
     * Uses the same OrderResponse payload as single-order cancel. Only the CancelAllOrder body and
     * the RestApi target differ.
     */
    override fun requestCancelAllOrder(
        sessionKey: String,
        cancelAllOrder: CancelAllOrder
    ): Observable<BaseResponse<OrderResponse>> {
        return RestApi.requestCancelAllOrder(sessionKey,cancelAllOrder)
    }

    /**
     * Forwards a SelectiveCancel body. Its payload is a single OrderResponse, not a list per
     * order.
     */
    override fun requestSelectiveCancel(
        sessionKey: String,
        selectiveCancel: SelectiveCancel
    ): Observable<BaseResponse<OrderResponse>> {
        return RestApi.requestSelectiveCancel(sessionKey, selectiveCancel)
    }

    /**
     * GTT cancel; it still yields a plain OrderResponse like the other cancels.
     */
    override fun requestCancelGTTOrder(
        sessionKey: String,
        cancelGTTOrder: CancelGTTOrder
    ): Observable<BaseResponse<OrderResponse>> {
        return RestApi.requestCancelGTTOrder(sessionKey,cancelGTTOrder)
    }

    /**
     * Bracket-order cancel forwards CancelBracketOrder, and its payload is the shared
     * OrderResponse type.
     */
    override fun requestCancelBracketOrder(
        sessionKey: String,
        cancelBracketOrder: CancelBracketOrder
    ): Observable<BaseResponse<OrderResponse>> {
        return RestApi.requestCancelBracketOrder(sessionKey,cancelBracketOrder )
    }

    /**
     * Exiting a cover order is the one cancel-style call whose payload is ExitCoverOrderResponse
     * instead of OrderResponse.
     */
    override fun requestExitCoverOrder(
        sessionKey: String,
        exitCoverOrder: ExitCoverOrder
    ): Observable<BaseResponse<ExitCoverOrderResponse>> {
        return RestApi.requestExitCoverOrder(sessionKey,exitCoverOrder)
    }

    /**
     * The modify calls here (normal, GTT, bracket and the Trans variant) all return OrderResponse.
     * Each sends its own body type.
     */
    override fun requestModifyOrder(
        sessionKey: String,
        modifyOrder: ModifyOrder
    ): Observable<BaseResponse<OrderResponse>> {
        return RestApi.requestModifyOrder(sessionKey,modifyOrder)
    }

    /**
     * GTT modify; the body is ModifyGTTOrder and the payload is OrderResponse, matching
     * requestPlaceGTTOrder.
     */
    override fun requestModifyGTTOrder(
        sessionKey: String,
        modifyGTTOrder: ModifyGTTOrder
    ): Observable<BaseResponse<OrderResponse>> {
        return RestApi.requestModifyGTTOrder(sessionKey,modifyGTTOrder  )
    }

    /**
     * Bracket modify forwards ModifyBracketOrder. Its payload is OrderResponse, not the
     * BracketOrderResponse that placing a bracket order returns.
     */
    override fun requestModifyBracketOrder(
        sessionKey: String,
        modifyBracketOrder: ModifyBracketOrder
    ): Observable<BaseResponse<OrderResponse>> {
        return RestApi.requestModifyBracketOrder(sessionKey,modifyBracketOrder )
    }

    /**
     * The Trans variant of modify takes ModifyOrderTrans rather than ModifyOrder and hits a
     * separate RestApi method.
     */
    override fun requestModifyOrderTrans(
        sessionKey: String,
        modifyOrderTrans: ModifyOrderTrans
    ): Observable<BaseResponse<OrderResponse>> {
        return RestApi.requestModifyOrderTrans(sessionKey,modifyOrderTrans)
    }

    /**
     * Sends an OrderHistoryQuery and yields OrderHistoryResponse. It is kept apart from
     * requestOrderLogs, which uses OrderLogs and OrderLogsResponse.
     */
    override fun requestOrderHistory(
        sessionKey: String,
        orderHistory: OrderHistoryQuery
    ): Observable<BaseResponse<OrderHistoryResponse>> {
        return RestApi.requestOrderHistory(sessionKey,orderHistory )
    }

    override fun requestOrderLogs(
        sessionKey: String,
        orderLogs: OrderLogs
    ): Observable<BaseResponse<OrderLogsResponse>> {
        return RestApi.requestOrderLogs(sessionKey,orderLogs )
    }

    /**
     * Placing a cover order returns PlaceCoverOrderReponse. The spelling of that type name must be
     * kept when it is referenced.
     */
    override fun requestPlaceCoverOrder(
        sessionKey: String,
        placeCoverOrder: PlaceCoverOrder
    ): Observable<BaseResponse<PlaceCoverOrderReponse>> {
        return RestApi.requestPlaceCoverOrder(sessionKey, placeCoverOrder)
    }

    /**
     * The Trans variant takes PlaceCoverOrderTrans but shares the PlaceCoverOrderReponse payload
     * with requestPlaceCoverOrder.
     */
    override fun requestPlaceCoverOrderTrans(
        sessionKey: String,
        placeCoverOrderTrans: PlaceCoverOrderTrans
    ): Observable<BaseResponse<PlaceCoverOrderReponse>> {
        return RestApi.requestPlaceCoverOrderTrans(sessionKey, placeCoverOrderTrans )
    }

    /**
     * The parameter name matches its BracketOrder type here. In the three basket methods that
     * follow, the same name carries other types.
     */
    override fun requestPlaceBracketOrder(
        sessionKey: String,
        bracketOrder: BracketOrder
    ): Observable<BaseResponse<BracketOrderResponse>> {
        return RestApi.requestPlaceBracketOrder(sessionKey,bracketOrder )
    }

    /**
     * The parameter is named bracketOrder but is an Orders value. The payload is a list of
     * BasketOrderResponse, so a caller gets several results back from one call.
     */
    override fun requestPlaceBasketOrder(
        sessionKey: String,
        bracketOrder: Orders
    ): Observable<BaseResponse<List<BasketOrderResponse>>> {
        return RestApi.requestPlaceBasketOrder(sessionKey,bracketOrder )
    }

    /**
     * Its body is OrdersBoSlice, still under the name bracketOrder. The payload list type is
     * shared with the other basket calls.
     */
    override fun requestPlaceBoBasketOrder(
        sessionKey: String,
        bracketOrder: OrdersBoSlice
    ): Observable<BaseResponse<List<BasketOrderResponse>>> {
        return RestApi.requestPlaceBoBasketOrder(sessionKey,bracketOrder )
    }

    /**
     * Its body is OrdersCoSlice, and the payload is the same List of BasketOrderResponse as the
     * other basket placements.
     */
    override fun requestPlaceCoBasketOrder(
        sessionKey: String,
        bracketOrder: OrdersCoSlice
    ): Observable<BaseResponse<List<BasketOrderResponse>>> {
        return RestApi.requestPlaceCoBasketOrder(sessionKey,bracketOrder )
    }

    /**
     * Regular, GTT and Trans order placement all return OrderResponse. The body type chosen,
     * PlaceOrder, PlaceGTTOrder or PlaceOrderTrans, selects the operation.
     */
    override fun requestPlaceOrder(
        sessionKey: String,
        placeOrder: PlaceOrder
    ): Observable<BaseResponse<OrderResponse>> {
        return RestApi.requestPlaceOrder(sessionKey, placeOrder)
    }

    override fun requestPlaceGTTOrder(
        sessionKey: String,
        placeGTTOrder: PlaceGTTOrder
    ): Observable<BaseResponse<OrderResponse>> {
        return RestApi.requestPlaceGTTOrder(sessionKey,placeGTTOrder )
    }

    override fun requestPlaceOrderTrans(
        sessionKey: String,
        placeOrderTrans: PlaceOrderTrans
    ): Observable<BaseResponse<OrderResponse>> {
        return RestApi.requestPlaceOrderTrans(sessionKey, placeOrderTrans)
    }

    /**
     * Sends an Instrument body, not an order, and yields COInstrumentResponse. This is the only
     * method here that takes the Instrument type.
     */
    override fun requestCOOrderPercentage(
        sessionKey: String,
        instrument: Instrument
    ): Observable<BaseResponse<COInstrumentResponse>> {
        return RestApi.requestCOOrderPercentage(sessionKey, instrument)
    }

    override fun requestTradeLogs(
        sessionKey: String,
        tradeLogs: TradeLogs
    ): Observable<BaseResponse<TradeLogsResponse>> {
        return RestApi.requestTradeLogs(sessionKey, tradeLogs)
    }

    /**
     * This method and requestGTTOrderBook send the same OrderBook body and get the same
     * OrderBookResponse payload. Only the RestApi target differs, so the two are easy to mix up.
     */
    override fun requestOrderBook(
        sessionKey: String,
        orderBook: OrderBook
    ): Observable<BaseResponse<OrderBookResponse>> {
        return RestApi.requestOrderBook(sessionKey, orderBook )
    }

    override fun requestGTTOrderBook(
        sessionKey: String,
        orderBook: OrderBook
    ): Observable<BaseResponse<OrderBookResponse>> {
        return RestApi.requestGTTOrderBook(sessionKey, orderBook)
    }


    /**
     * Sends DayAndNetPosition and returns DayAndNetPositionResponse under a session key.
     */
    override fun requestGetDayNetPositions(
        sessionKey: String,
        dayAndNetPosition: DayAndNetPosition
    ): Observable<BaseResponse<DayAndNetPositionResponse>> {
        return RestApi.requestGetDayNetPositions(sessionKey, dayAndNetPosition)
    }

    /**
     * Single square-off and its Trans variant both yield SquareOffPositionResponse. They take
     * SquareOffPosition and SquareOffPositionTrans respectively.
     */
    override fun requestSquareOffPosition(
        sessionKey: String,
        squareOffPosition: SquareOffPosition
    ): Observable<BaseResponse<SquareOffPositionResponse>> {
        return RestApi.requestSquareOffPosition(sessionKey,squareOffPosition )
    }

    override fun requestSquareOffPositionTrans(
        sessionKey: String,
        squareOffPositionTrans: SquareOffPositionTrans
    ): Observable<BaseResponse<SquareOffPositionResponse>> {
        return RestApi.requestSquareOffPositionTrans(sessionKey, squareOffPositionTrans)
    }

    /**
     * Position conversion has an untyped Any payload, so any details of the result must be read by
     * a run-time cast.
     */
    override fun requestConvertPosition(
        sessionKey: String,
        convertPositionRequest: ConvertPositionRequest
    ): Observable<BaseResponse<Any>> {
        return RestApi.requestConvertPosition(sessionKey, convertPositionRequest)
    }

    /**
     * Place, delete and modify for spread orders each take a different body type:
     * SpreadOrderRequest, CancelOrderRequest and SpreadOrderModify. All three return an Any
     * payload.
     */
    override fun requestSpreadOrder(
        sessionKey: String,
        spreadOrderRequest: SpreadOrderRequest
    ): Observable<BaseResponse<Any>> {
        return RestApi.requestSpreadOrder(sessionKey, spreadOrderRequest)
    }

    /**
     * The parameter is named spreadOrderRequest but is typed CancelOrderRequest from the search
     * models. That type, not the name, is what RestApi.requestSpreadOrderDelete receives.
     */
    override fun requestSpreadOrderDelete(
        sessionKey: String,
        spreadOrderRequest: CancelOrderRequest
    ): Observable<BaseResponse<Any>> {
        return RestApi.requestSpreadOrderDelete(sessionKey, spreadOrderRequest)
    }

    /**
     * Spread modify forwards SpreadOrderModify. The payload stays untyped like the other spread
     * calls.
     */
    override fun requestSpreadModifyOrder(
        sessionKey: String,
        spreadOrderRequest: SpreadOrderModify
    ): Observable<BaseResponse<Any>> {
        return RestApi.requestSpreadModifyOrder(sessionKey, spreadOrderRequest)
    }

    /**
     * Forwards to RestApi.requestSquareOffALLPosition, whose name spells ALL in capitals. A
     * case-sensitive search for this method's name will not find it.
     */
    override fun requestSquareOffAllPosition(
        sessionKey: String,
        squareOffAllPosition: SquareOffAllPosition
    ): Observable<BaseResponse<Any>> {
        return RestApi.requestSquareOffALLPosition(sessionKey, squareOffAllPosition)
    }

    /**
     * The Trans variant calls RestApi.requestSquareOffALLPositionTrans, with the same capitalised
     * ALL.
     */
    override fun requestSquareOffAllPositionTrans(
        sessionKey: String,
        squareOffAllPositionTrans: SquareOffAllPositionTrans
    ): Observable<BaseResponse<Any>> {
        return RestApi.requestSquareOffALLPositionTrans(sessionKey, squareOffAllPositionTrans)
    }


    /**
     * Selective square-off returns a list of SelectivePositionResponse, unlike the single-result
     * square-off calls above.
     */
    override fun requestSquareOffSelectivePosition(
        sessionKey: String,
        squareOffPosition: SquareOffSelectivePosition
    ): Observable<BaseResponse<List<SelectivePositionResponse>>> {
        return RestApi.requestSquareOffSelectivePosition(sessionKey,squareOffPosition)
    }

    /**
     * Its Trans body is SquareOffSelectivePositionTrans, and it returns the same list type as
     * requestSquareOffSelectivePosition.
     */
    override fun requestSquareOffSelectivePositionTrans(
        sessionKey: String,
        squareOffPositionTrans: SquareOffSelectivePositionTrans
    ): Observable<BaseResponse<List<SelectivePositionResponse>>> {
        return RestApi.requestSquareOffSelectivePositionTrans(sessionKey, squareOffPositionTrans)
    }




    /**
     * Lookup by id without a dynamic path. Its payload is a list of InstrumentByIdResponse, the
     * same type that requestInstrumentByIdMarket returns.
     */
    override fun requestInstrumentById(
        sessionKey: String,
        instrumentById: InstrumentById
    ): Observable<BaseResponse<List<InstrumentByIdResponse>>> {
        return RestApi.requestInstrumentById(sessionKey,instrumentById )
    }

    /**
     * dynamicPath and sessionKey are both Strings, so swapping them at a call site compiles but
     * sends each value in the other's place. Every dynamicPath method here takes the order
     * dynamicPath, sessionKey, body.
     */
    override fun requestInstrumentByIdMarket(
        dynamicPath: String,
        sessionKey: String,
        instrumentById: MarketInstrumentById
    ): Observable<BaseResponse<List<InstrumentByIdResponse>>> {
        return RestApi.requestInstrumentByIdMarket(dynamicPath,sessionKey, instrumentById)

    }

    /**
     * Sends the same MarketInstrumentById body as requestInstrumentByIdMarket, but its payload is
     * a list of UnderlyingData. The choice of method decides how the result is typed.
     */
    override fun requestInstrumentByIdForUnderlying(
        dynamicPath: String,
        sessionKey: String,
        instrumentById: MarketInstrumentById
    ): Observable<BaseResponse<List<UnderlyingData>>> {
        return RestApi.requestInstrumentByIdForUnderlying(dynamicPath,sessionKey, instrumentById)
    }

    /**
     * ISIN lookup returns a list of SearchInstrumentResponse, the same element type as the two
     * search calls below, so their results can share one display path.
     */
    override fun requestInstrumentByISINId(
        sessionKey: String,
        instrumentByISIN: InstrumentByISIN
    ): Observable<BaseResponse<List<SearchInstrumentResponse>>> {
        return RestApi.requestInstrumentByISINId(sessionKey, instrumentByISIN)
    }




     /**
      * Spread search takes InstrumentSpread and returns a list of SpreadInstrumentResponse, not
      * SearchInstrumentResponse.
      */
     override fun requestSearchInstrumentSpread(
        sessionKey: String,
        instrumentSpread: InstrumentSpread
    ): Observable<BaseResponse<List<SpreadInstrumentResponse>>> {
        return RestApi.requestSearchInstrumentSpread(sessionKey, instrumentSpread)
    }

    /**
     * The dynamic-path form of instrument search. It takes RequestSearchInstrumentsMarket instead
     * of RequestSearchInstruments but returns the same list type.
     */
    override fun requestSearchInstrumentsMarket(
        dynamicPath: String,
        sessionKey: String,
        requestSearchInstrumentsMarket: RequestSearchInstrumentsMarket
    ): Observable<BaseResponse<List<SearchInstrumentResponse>>> {
        return RestApi.requestSearchInstrumentsMarket(dynamicPath,sessionKey, requestSearchInstrumentsMarket)
    }

    override fun requestSearchInstruments(
        sessionKey: String,
        requestSearchInstruments: RequestSearchInstruments
    ): Observable<BaseResponse<List<SearchInstrumentResponse>>> {
        return RestApi.requestSearchInstruments(sessionKey, requestSearchInstruments)
    }

    /**
     * Exchange status lookup, made under a session key, yields ExchangeStatusResponse.
     */
    override fun requestStatusExchange(
        sessionKey: String,
        requestStatusExchange: RequestStatusExchange
    ): Observable<BaseResponse<ExchangeStatusResponse>> {
        return RestApi.requestStatusExchange(sessionKey, requestStatusExchange)
    }

    /**
     * One of two requestMarketDataQuotes overloads. This one takes a MarketDataQuotesGuest body
     * and no dynamic path, and Kotlin picks between them by argument count and types.
     */
    override fun requestMarketDataQuotes(
        sessionKey: String,
        marketDataQuotes: MarketDataQuotesGuest
    ): Observable<BaseResponse<MarketDataQuotesResponseStr>> {
        return RestApi.requestMarketDataQuotes(sessionKey, marketDataQuotes)
    }


    /**
     * The dynamic-path overload takes SeparateMarketDataQuotes. It returns the same
     * MarketDataQuotesResponseStr payload as the two-argument form.
     */
    override fun requestMarketDataQuotes(
        dynamicPath: String,
        sessionKey: String,
        marketDataQuotes: SeparateMarketDataQuotes
    ): Observable<BaseResponse<MarketDataQuotesResponseStr>> {
        return RestApi.requestMarketDataQuotes(dynamicPath, sessionKey, marketDataQuotes )
    }

    /**
     * This method and requestTickOHLCMarketData take the same TickOHLCQuery and return
     * TickOHLCResponse. Only the dynamicPath argument and the RestApi target differ.
     */
    override fun requestTickOHLCData(
        sessionKey: String,
        tickOHLCQuery: TickOHLCQuery
    ): Observable<BaseResponse<TickOHLCResponse>> {
        return RestApi.requestTickOHLCData(sessionKey, tickOHLCQuery)
    }

     override fun requestTickOHLCMarketData(
        dynamicPath: String,
        sessionKey: String,
        tickOHLCQuery: TickOHLCQuery
    ): Observable<BaseResponse<TickOHLCResponse>> {
         return RestApi.requestTickOHLCMarketData(dynamicPath,sessionKey, tickOHLCQuery)
    }

    /**
     * The two-argument requestUnsubscribe overload takes UnSubscribe. The three-argument overload
     * below needs UnSubscribeMarketData and a dynamic path.
     */
    override fun requestUnsubscribe(
        sessionKey: String,
        unsubscribe: UnSubscribe
    ): Observable<BaseResponse<UnSubscribeResponse>> {
        return RestApi.requestUnsubscribe(sessionKey,unsubscribe)
    }

    /**
     * Guest subscribe takes no dynamic path. requestSubscribe does, and both return
     * SubscribeResult.
     */
    override fun requestSubscribeGuest(
        sessionKey: String,
        subscribe: SubscribeGuest
    ): Observable<BaseResponse<SubscribeResult>> {
        return RestApi.requestSubscribeGuest(sessionKey, subscribe)
    }

    override fun requestSubscribe(
        dynamicPath: String,
        sessionKey: String,
        subscribe: SubscribeMarketData
    ): Observable<BaseResponse<SubscribeResult>> {
        return RestApi.requestSubscribe(dynamicPath, sessionKey, subscribe)
    }

    /**
     * The dynamic-path unsubscribe overload. Passing an UnSubscribe here will not compile, because
     * the body must be UnSubscribeMarketData.
     */
    override fun requestUnsubscribe(
        dynamicPath: String,
        sessionKey: String,
        unsubscribe: UnSubscribeMarketData
    ): Observable<BaseResponse<UnSubscribeResponse>> {
        return RestApi.requestUnsubscribe(dynamicPath, sessionKey, unsubscribe)
    }

    /**
     * The ProfileData body sent here is also the body for requestGenerateTotp and
     * requestDisableTotp, so one ProfileData value can serve all three calls.
     */
    override fun requestUserProfile(
        sessionKey: String,
        profileData: ProfileData
    ): Observable<BaseResponse<ProfileDataResponse>> {
        return RestApi.requestUserProfile(sessionKey, profileData)
    }

    /**
     * Menus are fetched with only a RequestMenus body and no session key, so this call can run
     * before a session key is available.
     */
    override fun requestMenus(requestMenus: RequestMenus): Observable<BaseResponse<MainMenu>> {
        return RestApi.requestMenus(requestMenus)

    }

    /**
     * The older news call takes no session key or path. requestNewsByCategory uses both and
     * returns NewsByCategoryResponse instead of NewsResponse.
     */
    override fun requestNewsByCategoryOld(requestNewsByCategoryOld: RequestNewsByCategoryOld): Observable<BaseResponse<NewsResponse>> {
        return RestApi.requestNewsByCategoryOld(requestNewsByCategoryOld)
    }

    override fun requestNewsByCategory(
        dynamicPath: String,
        sessionKey: String,
        requestNewsByCategory: RequestNewsByCategory
    ): Observable<BaseResponse<NewsByCategoryResponse>> {
        return RestApi.requestNewsByCategory(dynamicPath, sessionKey, requestNewsByCategory)
    }

    /**
     * Holiday lookup forwards only the RequestHolidays body.
     */
    override fun requestHolidays(requestHolidays: RequestHolidays): Observable<BaseResponse<HolidayResponse>> {
        return RestApi.requestHolidays(requestHolidays)
    }

    /**
     * Takes no arguments at all, and its payload is a list of PriceRange.
     */
    override fun requestCommonPriceRange(): Observable<BaseResponse<List<PriceRange>>> {
        return RestApi.requestCommonPriceRange()
    }

    /**
     * Also takes no arguments. It forwards straight to RestApi.requestAPKVersionCheck and returns
     * APKVersionResponse.
     */
    override fun requestAPKVersionCheck(): Observable<BaseResponse<APKVersionResponse>> {
        return RestApi.requestAPKVersionCheck()
    }

    override fun requestScannerTypeDetails(
        sessionKey: String,
        requestScannerTypeDetails: RequestScannerTypeDetails
    ): Observable<BaseResponse<ScannerTypeResponse>> {
        return RestApi.requestScannerTypeDetails(sessionKey, requestScannerTypeDetails)
    }

    /**
     * Client details, payout and payment history each send their own request body under a session
     * key.
     */
    override fun requestClientDetails(
        sessionKey: String,
        clientDetailRequest: ClientDetailRequest
    ): Observable<BaseResponse<ClientDetailResponse>> {
        return RestApi.requestClientDetails(sessionKey, clientDetailRequest)
    }

    /**
     * Forwards to RestApi.requestPayOut, whose capital O differs from this method's name.
     */
    override fun requestPayout(
        sessionKey: String,
        payoutRequest: PayoutRequest
    ): Observable<BaseResponse<PayoutResponse>> {
        return RestApi.requestPayOut(sessionKey, payoutRequest)
    }

    override fun requestPaymentHistory(
        sessionKey: String,
        paymentHistoryRequest: PaymentHistoryRequest
    ): Observable<BaseResponse<PaymentHistoryResponse>> {
        return RestApi.requestPaymentHistory(sessionKey, paymentHistoryRequest)
    }

    /**
     * The payload is Any, so placing a SIP order gives the caller no typed result beyond the
     * BaseResponse wrapper.
     */
    override fun requestPlaceSIPOrder(
        sessionKey: String,
        placeSIPOrderRequest: PlaceSIPOrderRequest
    ): Observable<BaseResponse<Any>> {
        return RestApi.requestPlaceSIPOrder(sessionKey, placeSIPOrderRequest)
    }

    /**
     * The letters SPI in this name are matched exactly by RestApi.requestAllSPIOrder, so a search
     * for "SIP" misses both. The payload is a list of SIPOrderDetail.
     */
    override fun requestAllSPIOrder(
        sessionKey: String,
        requestAllSIPOrder: RequestAllSIPOrder
    ): Observable<BaseResponse<List<SIPOrderDetail>>> {

        return RestApi.requestAllSPIOrder(sessionKey, requestAllSIPOrder)
    }

    /**
     * Sends the same OrderBook body type as requestOrderBook but returns a SpreadOrder payload.
     */
    override fun requestSpreadOrderBook(
        sessionKey: String,
        requestAllSpreadOrder: OrderBook
    ): Observable<BaseResponse<SpreadOrder>> {
        return RestApi.requestSpreadOrderBook(sessionKey, requestAllSpreadOrder)
    }

    /**
     * Deletion sends an UpdateSIPOrderRequest under the name deleteSIPOrderRequest. No separate
     * delete body type is used.
     */
    override fun requestDeleteSIPOrder(
        sessionKey: String,
        deleteSIPOrderRequest: UpdateSIPOrderRequest
    ): Observable<BaseResponse<Any>> {
        return RestApi.requestDeleteSIPOrder(sessionKey, deleteSIPOrderRequest)
    }

    /**
     * Returns ReferAndEarnStatusResponse, while submitting through requestReferAndEarn returns
     * Any.
     */
    override fun requestAllReferAndEarn(
        sessionKey: String,
        requestAllReferAndEarn: RequestAllReferAndEarn
    ): Observable<BaseResponse<ReferAndEarnStatusResponse>> {
        return RestApi.requestAllReferAndEarn(sessionKey, requestAllReferAndEarn)

    }

    override fun requestReferAndEarn(
        sessionKey: String,
        referAndEarn: ReferAndEarn
    ): Observable<BaseResponse<Any>> {
        return RestApi.requestReferAndEarn(sessionKey, referAndEarn)
    }

    /**
     * Setting a PIN and changing a PIN (requestChangePin) both yield SetPinResponse, from
     * SetPinMember and ChangePin bodies.
     */
    override fun requestSetPINMember(
        sessionKey: String,
        setPinMember: SetPinMember
    ): Observable<BaseResponse<SetPinResponse>> {

        return RestApi.requestSetPINMember(sessionKey, setPinMember)
    }

    override fun requestChangePin(
        sessionKey: String,
        changePin: ChangePin
    ): Observable<BaseResponse<SetPinResponse>> {
        return RestApi.requestChangePin(sessionKey, changePin)
    }

    /**
     * Fingerprint login and its TOTP form send the same LoginWithFingerPrint body. The payload is
     * ValidateAnswerResponse here and ValidateAnswerTotpResponse there.
     */
    override fun requestLoginWithFingerPrint(
        sessionKey: String,
        loginWithFingerPrint: LoginWithFingerPrint
    ): Observable<BaseResponse<ValidateAnswerResponse>> {
        return RestApi.requestLoginWithFingerPrint(sessionKey, loginWithFingerPrint)
    }

    override fun requestLoginWithFingerPrintTotp(
        sessionKey: String,
        loginWithFingerPrint: LoginWithFingerPrint
    ): Observable<BaseResponse<ValidateAnswerTotpResponse>> {
        return RestApi.requestLoginWithFingerPrintTotp(sessionKey, loginWithFingerPrint)
    }

    /**
     * Four methods here take LoginWithPinMember. The two with TOTP in their names return
     * ValidateAnswerTotpResponse, and the two PIN ones return ValidateAnswerResponse.
     */
    override fun requestTotpMobileMember(
        sessionKey: String,
        loginWithPin: LoginWithPinMember
    ): Observable<BaseResponse<ValidateAnswerTotpResponse>> {
        return RestApi.requestTotpMobileMember(sessionKey, loginWithPin)
    }

    /**
     * The PIN-plus-OTP login shares its body type with the other PIN and TOTP logins. It calls
     * RestApi.requestLoginWithPinOtpMember.
     */
    override fun requestLoginWithPinOtpMember(
        sessionKey: String,
        loginWithPin: LoginWithPinMember
    ): Observable<BaseResponse<ValidateAnswerResponse>> {
        return RestApi.requestLoginWithPinOtpMember(sessionKey, loginWithPin)
    }

    override fun requestLoginWithPinMember(
        sessionKey: String,
        loginWithPinMember: LoginWithPinMember
    ): Observable<BaseResponse<ValidateAnswerResponse>> {
        return RestApi.requestLoginWithPinMember(sessionKey, loginWithPinMember)
    }

    /**
     * Forwards to RestApi.requestLoginWithTotpMember, whose name writes Totp in mixed case, unlike
     * TOTP in this method's name.
     */
    override fun requestLoginWithTOTPMember(
        sessionKey: String,
        loginWithTotp: LoginWithPinMember
    ): Observable<BaseResponse<ValidateAnswerTotpResponse>> {
        return RestApi.requestLoginWithTotpMember(sessionKey, loginWithTotp)
    }
    /**
     * Needs only the session key. No request body is sent.
     */
    override fun requestAllBrokerSubscription(sessionKey: String): Observable<BaseResponse<BrokerSubscriptionResponse>> {
        return RestApi.requestAllBrokerSubscription(sessionKey)
    }

    /**
     * Subscribing sends a BrokerSubscriptionRequest and gets an untyped Any payload.
     */
    override fun requestBrokerSubscription(sessionKey: String, brokerSubscriptionRequest: BrokerSubscriptionRequest): Observable<BaseResponse<Any>> {

        return RestApi.requestBrokerSubscription(sessionKey, brokerSubscriptionRequest)
    }

    /**
     * Forwards four values in order: session key, source, user id and the ScannerGroupRequest
     * body. The first three are all Strings, so reordering them compiles without error. The
     * payload is a String, so any structure inside it must be parsed by the caller.
     */
    override fun requestScannerGroup(
        sessionKey: String,
        source: String,
        userId: String,
        exchangeSegment: ScannerGroupRequest
    ): Observable<BaseResponse<String>> {
        return RestApi.requestScannerGroup(sessionKey, source, userId, exchangeSegment)

    }

    /**
     * Takes only the session key and yields BackOfficeURLResponse.
     */
    override fun requestBackOfficeURL(sessionKey: String): Observable<BaseResponse<BackOfficeURLResponse>> {
        return RestApi.requestBackOfficeURL(sessionKey)
    }


     /**
      * Setting and modifying an index alert (requestModifyIndexAlert) take the same SetIndexAlert
      * body. The RestApi target alone decides whether an alert is created or changed.
      */
     override fun requestSetIndexAlert(sessionKey: String, setIndexAlert:SetIndexAlert): Observable<BaseResponse<Any>> {
        return RestApi.requestSetIndexAlert(sessionKey,setIndexAlert)
    }

     /**
      * Security alerts follow the same pattern with SetSecurityAlert for both set and modify.
      */
     override fun requestSetSecurityAlert(sessionKey: String, setSecurityAlert: SetSecurityAlert): Observable<BaseResponse<Any>> {
        return RestApi.requestSetSecurityAlert(sessionKey,setSecurityAlert)
    }

    /**
     * Listing alerts returns AlertsResponse. Deleting one takes a RequestDeleteAlert body and
     * returns Any.
     */
    override fun requestAllAlert(sessionKey: String, requestGetALLAlert: RequestGetALLAlert): Observable<BaseResponse<AlertsResponse>> {
        return RestApi.requestAllAlert(sessionKey,requestGetALLAlert)
    }

    override fun requestDeleteAlert(sessionKey: String, requestDeleteAlert: RequestDeleteAlert): Observable<BaseResponse<Any>> {
        return RestApi.requestDeleteAlert(sessionKey,requestDeleteAlert)
    }

    override fun requestModifyIndexAlert(sessionKey: String, setIndexAlert: SetIndexAlert): Observable<BaseResponse<Any>> {
        return RestApi.requestModifyIndexAlert(sessionKey,setIndexAlert)
    }

    override fun requestModifySecurityAlert(sessionKey: String, setSecurityAlert: SetSecurityAlert): Observable<BaseResponse<Any>> {
        return RestApi.requestModifySecurityAlert(sessionKey,setSecurityAlert)
    }

    /**
     * Sends a NotificationToken under the session key and returns an untyped payload.
     */
    override fun updateNotificationToken(
        sessionKey: String,
        notificationToken: NotificationToken
    ): Observable<BaseResponse<Any>> {
        return RestApi.updateNotificationToken(sessionKey, notificationToken)
    }

    /**
     * Takes UserID from the notification models. requestAuthorizedData uses a different type,
     * UserId from the basket models, so the two cannot be swapped.
     */
    override fun getNotificationDetail(
        sessionKey: String,
        userId: UserID
    ): Observable<BaseResponse<List<NotificationItem>>> {
        return RestApi.getNotificationDetail(sessionKey, userId)
    }

    /**
     * Sell authorization uses an Acknowledgement body. The NSDL variant below needs an
     * NsdlAcknowledgement, so each targets its own RestApi method.
     */
    override fun requestSellAuthorization(
        sessionKey: String,
        acknowledgement: Acknowledgement
    ): Observable<BaseResponse<Any>> {
        return RestApi.requestSellAuthorization(sessionKey, acknowledgement)
    }

    override fun requestNsdlSellAuthorization(
        sessionKey: String,
        nsdlAcknowledgement: NsdlAcknowledgement
    ): Observable<BaseResponse<Any>> {
        return RestApi.requestNsdlSellAuthorization(sessionKey, nsdlAcknowledgement)
    }

    /**
     * Takes the basket-model UserId and returns a list of AuthorizeData.
     */
    override fun requestAuthorizedData(
        sessionKey: String,
        userId: UserId
    ): Observable<BaseResponse<List<AuthorizeData>>> {
        return RestApi.requestAuthorizedData(sessionKey, userId)
    }

    /**
     * The payload is a plain String, so any structure inside it must be parsed by the caller.
     */
    override fun requestRevocate(
        sessionKey: String,
        revocateData: Revocate
    ): Observable<BaseResponse<String>> {
        return RestApi.requestRevocate(sessionKey, revocateData)
    }

    /**
     * Portfolio, CO, BO, CO-modify and normal-modify margin calls all return
     * RequiredMarginPortfolioResponse. Each sends its own body type.
     */
    override fun requestRequiredMarginPortfolio(
        sessionKey: String,
        requiredMarginPortfolio: RequiredMarginPortfolio
    ): Observable<BaseResponse<RequiredMarginPortfolioResponse>> {
        return RestApi.requestRequiredMarginPortfolio(sessionKey,requiredMarginPortfolio)
    }

    override fun requestRequiredCoMarginPortfolio(
        sessionKey: String,
        coMargin: CoMarginDetails
    ): Observable<BaseResponse<RequiredMarginPortfolioResponse>> {
        return RestApi.requestRequiredCoMarginPortfolio(sessionKey,coMargin)
    }

    override fun requestRequiredBoMarginPortfolio(
        sessionKey: String,
        boMargin: BoMargin
    ): Observable<BaseResponse<RequiredMarginPortfolioResponse>> {
        return RestApi.requestRequiredBoMarginPortfolio(sessionKey,boMargin)
    }

    /**
     * Adding and deleting a basket each return Any. getBasketOrders returns its data as a String.
     */
    override fun requestAddBasket(
        sessionKey: String,
        addBasket: AddBasket
    ): Observable<BaseResponse<Any>> {
        return RestApi.requestAddBasket(sessionKey, addBasket)
    }

    /**
     * Takes the notification-model UserID, not the basket-model UserId, despite belonging with the
     * basket calls.
     */
    override fun getBasketOrders(
        sessionKey: String,
        userID: UserID
    ): Observable<BaseResponse<String>> {
        return RestApi.getBasketOrders(sessionKey, userID)
    }

    override fun deleteBasket(
        sessionKey: String,
        deletebasket: DeleteBasket
    ): Observable<BaseResponse<Any>> {
        return RestApi.deleteBasket(sessionKey, deletebasket)
    }

    /**
     * Sends BrokerageCharges and yields ResponseBrokerageCharges under a session key.
     */
    override fun requestBrokerageCharges(
        sessionKey: String,
        brokerageCharges: BrokerageCharges
    ): Observable<BaseResponse<ResponseBrokerageCharges>> {
        return RestApi.requestBrokerageCharges(sessionKey, brokerageCharges)
    }

    /**
     * The fundamentals calls from here to requestPublicPromoterHoldingNewBNC take no session key.
     * Most share the FundamentalsInput body, so one FundamentalsInput value can be reused across
     * them.
     */
    override fun requestFundamentalGetCompanyListNew(getCompanyList: GetCompanyListNew): Observable<BaseResponse<CompanyList>> {
        return RestApi.requestFundamentalGetCompanyListNew(getCompanyList)
    }

    override fun requestFundamentalNewsNew(fundamentalsNews: FundamentalsInput): Observable<BaseResponse<newsResponse>> {
        return RestApi.requestFundamentalNewsNew(fundamentalsNews)
    }

    /**
     * Peer comparison has its own PeerComparisonRequestNew body rather than FundamentalsInput.
     */
    override fun requestFundamentalPeerNew(peerComparisonRequest: PeerComparisonRequestNew):
            Observable<BaseResponse<PeerComparisonResponse>> {
        return RestApi.requestFundamentalPeerNew(peerComparisonRequest)
    }


    /**
     * Takes a StockwitsInput, imported from the message models, and returns StockWitsResponse.
     */
    override fun requestStockwitsNew(stockwitsInput: StockwitsInput): Observable<BaseResponse<StockWitsResponse>> {
        return RestApi.requestStockwitsNew(stockwitsInput)
    }


    override fun requestBookClosureBNC(bookClosure: FundamentalsInput): Observable<BaseResponse<BookClosureResponse>> {
        return RestApi.requestBookClosureBNC(bookClosure)
    }

    /**
     * A CO margin check for a modified order. It needs a session key, unlike the fundamentals
     * calls around it.
     */
    override fun requestCoRequiredMarginModify(
        sessionKey: String, requestCoModifyMargin: RequestCoModifyMargin
    ): Observable<BaseResponse<RequiredMarginPortfolioResponse>> {
        return RestApi.requestCoRequiredMarginModify(sessionKey, requestCoModifyMargin)

    }

    override fun requestBonusHistoryBNC(getBonusHistory: FundamentalsInput): Observable<BaseResponse<BonusHistoryResponse>> {
        return RestApi.requestBonusHistoryBNC(getBonusHistory)
    }

    /**
     * The parameter name says margin, but the body is a ModifyNormalOrder.
     * RestApi.requestRequiredMarginModify receives it as is.
     */
    override fun requestRequiredMarginModify(sessionKey: String, modifyNrmlMargin:
    ModifyNormalOrder): Observable<BaseResponse<RequiredMarginPortfolioResponse>> {
        return RestApi.requestRequiredMarginModify(sessionKey, modifyNrmlMargin)
    }

     /**
      * The parameter is named bookClosure but only its FundamentalsInput type matters. The same
      * holds for requestBoardDirectorsBNC.
      */
     override fun requestCompanyBackgroundBNC(bookClosure: FundamentalsInput):
             Observable<BaseResponse<CompanyBackgroundResponse>> {
        return RestApi.requestCompanyBackgroundBNC(bookClosure)
    }

    override fun requestCompanyBrief(aboutRequest: FundamentalsInput): Observable<BaseResponse<AboutResponse>> {
        return RestApi.requestCompanyBrief(aboutRequest)
    }

    override fun requestBoardDirectorsBNC(bookClosure: FundamentalsInput): Observable<BaseResponse<BoardDirectorsResponse>> {
        return RestApi.requestBoardDirectorsBNC(bookClosure)
    }

    override fun requestDividendDetails(getDividend: FundamentalsInput): Observable<BaseResponse<DividendResponse>> {
        return RestApi.requestDividendDetails(getDividend)
    }

    override fun requestBoardMeetingBNC(meeting: FundamentalsInput): Observable<BaseResponse<BoardMeetingResponse>> {
        return RestApi.requestBoardMeetingBNC(meeting)
    }

    override fun requestSplitOfFaceValue(splitRequest: FundamentalsInput): Observable<BaseResponse<SplitResponse>> {
        return RestApi.requestSplitOfFaceValue(splitRequest)
    }

    override fun requestBonusRightIssues(rightRequest: FundamentalsInput): Observable<BaseResponse<RightIssueResponse>> {
        return RestApi.requestBonusRightIssues(rightRequest)
    }

    override fun requestDeliverableVolumeBNC(deliverableVolume: FundamentalsInput):
            Observable<BaseResponse<ResponseDeliverableVolume>> {
        return RestApi.requestDeliverableVolumeBNC(deliverableVolume)
    }

    override fun requestGetSharePriceBNC(sharePrice: FundamentalsInput): Observable<BaseResponse<SharePriceResponse>> {
        return RestApi.requestGetSharePriceBNC(sharePrice)
    }

    override fun requestGetHistoricalVolumeBNC(historicalVolume: FundamentalsInput): Observable<BaseResponse<HistoricalVolumeResponse>> {
        return RestApi.requestGetHistoricalVolumeBNC(historicalVolume)
    }

    /**
     * Cash flow, finance ratios, results, profit and loss, balance sheet and shareholding all
     * return CashFlowResponse. The RestApi method chosen, not the payload type, tells them apart.
     */
    override fun requestCashFlow_NewBNC(cashFlowRequest: FundamentalsInput): Observable<BaseResponse<CashFlowResponse>> {
        return RestApi.requestCashFlow_NewBNC(cashFlowRequest)
    }

    override fun requestFinanceRatios_NewBNCNew(cashFlowRequest: FundamentalsInput): Observable<BaseResponse<CashFlowResponse>> {
        return RestApi.requestFinanceRatios_NewBNCNew(cashFlowRequest)
    }

    /**
     * The one member of the CashFlowResponse group whose body is a QuarterlyRequest instead of
     * FundamentalsInput.
     */
    override fun requestResults_NewBNCNew(quarterlyRequest: QuarterlyRequest): Observable<BaseResponse<CashFlowResponse>> {
        return RestApi.requestResults_NewBNCNew(quarterlyRequest)
    }

    override fun requestProfitandLose_NewBNCNew(cashFlowRequest: FundamentalsInput): Observable<BaseResponse<CashFlowResponse>> {
        return RestApi.requestProfitandLose_NewBNCNew(cashFlowRequest)
    }

    override fun requestBalanceSheet_NewBNCNew(cashFlowRequest: FundamentalsInput): Observable<BaseResponse<CashFlowResponse>> {
        return RestApi.requestBalanceSheet_NewBNCNew(cashFlowRequest)
    }

    override fun requestShareholding_NewBNC(cashFlowRequest: FundamentalsInput): Observable<BaseResponse<CashFlowResponse>> {
        return RestApi.requestShareholding_NewBNC(cashFlowRequest)
    }

    /**
     * Sends a ShareRequest and yields ShareResponse, unlike the promoter holding call below, which
     * uses FundamentalsInput and OnePerResponse.
     */
    override fun requestPublicGetHoldingsBNC(shareRequest: ShareRequest): Observable<BaseResponse<ShareResponse>> {
        return RestApi.requestPublicGetHoldingsBNC(shareRequest)
    }

    override fun requestPublicPromoterHoldingNewBNC(onePerRequest: FundamentalsInput): Observable<BaseResponse<OnePerResponse>> {
        return RestApi.requestPublicPromoterHoldingNewBNC(onePerRequest)
    }

     /**
      * Returns ResponseTradeSymbol directly, not inside a BaseResponse, so callers must not unwrap
      * it as they do the other results.
      */
     override fun requestSearchTradeSymbol(
        sessionKey: String,
        tradeSymbol: TradeSymbol
    ): Observable<ResponseTradeSymbol> {
        return RestApi.requestSearchTradeSymbol(sessionKey, tradeSymbol)
    }

     /**
      * Also returns an unwrapped type, DisclosureResponse. The lowercase name matches the RestApi
      * method exactly.
      */
     override fun requestdisclosure(
        sessionKey: String,
        disclosure: Disclosure
    ): Observable<DisclosureResponse> {
        return RestApi.requestdisclosure(sessionKey, disclosure)
    }

    /**
     * Application details, catalogues and deletion all take the same UserAppData body, so which of
     * the three runs depends only on the method called.
     */
    override fun getApplicationDetails(
        sessionKey: String,
        userAppData: UserAppData
    ): Observable<BaseResponse<AppDetailsResponse>> {
        return RestApi.getApplicationDetails(sessionKey, userAppData)
    }

    override fun getAppCatalouges(
        sessionKey: String,
        userAppData: UserAppData
    ): Observable<BaseResponse<AppCatatougeResponse>> {
        return RestApi.getAppCatalouges(sessionKey, userAppData)
    }
    /**
     * Creating an application sends an AppRequestDataModel, while updating one uses
     * UpdateAppRequest. Both return Any.
     */
    override fun createApplication(
        sessionKey: String,
        appRequestDataModel: AppRequestDataModel
    ): Observable<BaseResponse<Any>> {
        return RestApi.createApplication(sessionKey, appRequestDataModel)
    }

    override fun updateApplication(
        sessionKey: String,
        updateAppRequest: UpdateAppRequest
    ): Observable<BaseResponse<Any>> {
        return RestApi.updateApplication(sessionKey, updateAppRequest)

    }

    override fun deleteApplication(
        sessionKey: String,
        userAppData: UserAppData
    ): Observable<BaseResponse<Any>> {
        return RestApi.deleteApplication(sessionKey,userAppData)
    }

    /**
     * Sends a CreateApiUserRequest and returns an untyped payload.
     */
    override fun createApiUser(
        sessionKey: String,
        createApiUserRequest: CreateApiUserRequest
    ): Observable<BaseResponse<Any>> {
        return RestApi.createApiUser(sessionKey, createApiUserRequest)


    }

    /**
     * Generating and disabling TOTP both send ProfileData and return TotpResponse. Only the
     * RestApi target separates them.
     */
    override fun requestGenerateTotp(
        sessionKey: String,
        profileData: ProfileData
    ): Observable<BaseResponse<TotpResponse>> {
        return RestApi.requestGenerateTotp(sessionKey, profileData)
    }

    override fun requestDisableTotp(
        sessionKey: String,
        profileData: ProfileData
    ): Observable<BaseResponse<TotpResponse>> {
        return RestApi.requestDisableTotp(sessionKey, profileData)
    }

    /**
     * The parameter is named validateUser but is typed GetFreezeOtp. The OTP result comes back as
     * GetOtpRespone.
     */
    override fun getFreezeAccountOtp(
        sessionKey: String,
        validateUser: GetFreezeOtp
    ): Observable<BaseResponse<GetOtpRespone>> {
        return RestApi.getFreezeAccountOtp(sessionKey,validateUser)
    }

    /**
     * Freezing the account sends a FreezeAccount body and returns Any.
     */
    override fun freezeAccount(
        sessionKey: String,
        freezeAccount: FreezeAccount
    ): Observable<BaseResponse<Any>> {
        return RestApi.freezeAccount(sessionKey,freezeAccount)
    }
    /**
     * Forwards four Strings in order: session key, client code, type and token. Because all four
     * share one type, swapping any two compiles without error and sends each value in the wrong
     * position.
     */
    override fun getSsoEncrption(
        sessionKey: String,
        clientCode: String,
        type: String,
        token: String
    ): Observable<BaseResponse<SsoEncryptionData>> {
        return RestApi.getSsoEncrption(sessionKey,clientCode,type,token)
    }


}
