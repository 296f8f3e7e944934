/*
 * Declares, for Retrofit, the HTTP calls the app makes to its back end. They cover groups, alerts,
 * login and second-factor steps, orders, positions, holdings, margins, instrument search and
 * subscription, fundamentals, payments, notifications, API apps, baskets and account freeze.
 * Retrofit builds each request from the method's annotations and arguments, sends the body as
 * serialized JSON, and parses the reply into the declared type, which is most often a BaseResponse
 * wrapper. Every method returns a cold RxJava 2 Observable, so nothing is sent until a caller
 * subscribes, and each new subscription sends the request again. Several methods share one path
 * and method and differ only in body or result type, so the server can tell them apart only by the
 * body's content.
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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Retrofit instance that creates this interface supplies the base URL, the converters and the
 * RxJava 2 call adapter; without that adapter the Observable return types cannot be built. For a
 * body-typed Observable, each call emits one parsed value and then completes, and a non-2xx status
 * reaches the caller as an HttpException through onError. A path that starts with a slash resolves
 * from the host root of the base URL, while any other path is appended to the base URL's own path.
 * The two forms therefore reach the same place only when the base URL has no path. Tokens typed
 * Any become header text through the string converter, which is toString() unless a registered
 * converter supplies another.
 */
interface RestApi {

    /**
     * The explicit Content-Type header replaces whatever media type the body converter would
     * declare, so the body must still serialize as JSON for the server to accept it.
     */
    @POST("group")
    @Headers("Content-Type: application/json")
    fun requestAddGroup(@Header("authorization") accessToken: Any, @Body addGroup: AddGroup): Observable<BaseResponse<GroupResponse>>

    /**
     * This pairs with requestDeleteGroupSymbol, which posts to the plural "group/symbol/deletes"
     * path rather than to this one. Both return GroupSymbolResponse.
     */
    @POST("group/symbol")
    @Headers("Content-Type: application/json")
    fun requestAddGroupSymbol(@Header("authorization") accessToken: Any, @Body addSymbol: AddGroupSymbol): Observable<BaseResponse<GroupSymbolResponse>>


    /**
     * The leading slash sends this to the host root, not under the base URL's path. The token here
     * is typed String, so callers must already hold the exact header text.
     */
    @POST("/alert/list")
    fun requestAllAlert(@Header("authorization") authToken: String, @Body requestGetAllAlert: RequestGetALLAlert): Observable<BaseResponse<AlertsResponse>>

    @POST("/brokersubscription")
    fun requestAllBrokerSubscription(@Header("authorization") authToken: String): Observable<BaseResponse<BrokerSubscriptionResponse>>


    /**
     * No authorization header is sent, so the body alone has to carry whatever identifies the
     * member to the server.
     */
    @POST("/auth/allimages")
    @Headers("Content-Type: application/json")
    fun requestAllImagesMember(@Body allImagesMember: RequestAllImagesMember): Observable<BaseResponse<AllImagesResponse>>


    /**
     * Like the image list call, this sends no token, and it depends entirely on the body for
     * context.
     */
    @POST("/auth/allquestions")
    @Headers("Content-Type: application/json")
    fun requestAllQuestionsMember(@Body allQuestionsMember: RequestAllQuestionsMember): Observable<BaseResponse<AllQuestionsResponse>>

    /**
     * This reads status. Submitting goes through requestReferAndEarn at "/referandearn", and the
     * two calls take different body types.
     */
    @POST("/referandearn/status")
    fun requestAllReferAndEarn(@Header("authorization") authToken: String, @Body requestAllReferAndEarn: RequestAllReferAndEarn): Observable<BaseResponse<ReferAndEarnStatusResponse>>


    /**
     * The method name is spelled "SPI". The reply is a list inside BaseResponse and may be empty
     * when there are no orders.
     */
    @POST("sip/orderbook")
    fun requestAllSPIOrder(@Header("authorization") accessToken: Any, @Body allSIPOrderRequest: RequestAllSIPOrder): Observable<BaseResponse<List<SIPOrderDetail>>>


    /**
     * The UserId body type used here is also used by the basket calls' package. The reply is a
     * list of AuthorizeData.
     */
    @POST("holdings/getauthorizeddata")
    @Headers("Content-Type: application/json")
    fun requestAuthorizedData(@Header("authorization") accessToken: Any, @Body userID: UserId): Observable<BaseResponse<List<AuthorizeData>>>

    /**
     * This is a POST with no body; Retrofit sends an empty request body, and only the header
     * identifies the caller.
     */
    @POST("/common/backoffice")
    fun requestBackOfficeURL(@Header("authorization") authToken: String): Observable<BaseResponse<BackOfficeURLResponse>>


    /**
     * The path is relative, so it is appended to the base URL's path. It has no Content-Type
     * override, so the converter's media type applies.
     */
    @POST("balances/getbalance")
    fun requestBalance(@Header("authorization") accessToken: Any, @Body balance: Balance): Observable<BaseResponse<BalanceListResponse>>

    /**
     * This is the first of many methods aimed at the single fundamentalNews endpoint. Path and
     * verb are the same for all of them, so the FundamentalsInput body alone decides what the
     * server returns. Parsing into CashFlowResponse works only when the body asks for data of that
     * shape. The balance-sheet, cash-flow, finance-ratio, profit-and-loss, shareholding and
     * results calls all share this response type.
     */
    @POST("/dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestBalanceSheet_NewBNCNew(@Body newbalanceSheet: FundamentalsInput): Observable<BaseResponse<CashFlowResponse>>


    /**
     * This uses the same endpoint and body type as the other fundamentals calls. It differs only
     * in parsing the reply as BoardDirectorsResponse.
     */
    @POST("/dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestBoardDirectorsBNC(@Body requestboardDirectors: FundamentalsInput): Observable<BaseResponse<BoardDirectorsResponse>>

    /**
     * The same fundamentals endpoint is used here, with the reply parsed as BoardMeetingResponse.
     */
    @POST("/dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestBoardMeetingBNC(@Body fundamentalsInput: FundamentalsInput): Observable<BaseResponse<BoardMeetingResponse>>

    /**
     * The path has no leading slash. It reaches the same URL as the slash form only when the base
     * URL has no path.
     */
    @POST("dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestBonusHistoryBNC(@Body requestBonusHistory: FundamentalsInput): Observable<BaseResponse<BonusHistoryResponse>>


    /**
     * The reply is parsed as RightIssueResponse, not as the bonus-history type that
     * requestBonusHistoryBNC uses.
     */
    @POST("/dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestBonusRightIssues(@Body newbonusRightIssues: FundamentalsInput): Observable<BaseResponse<RightIssueResponse>>

    /**
     * The path is relative, like requestBonusHistoryBNC, and the reply is parsed as
     * BookClosureResponse.
     */
    @POST("dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestBookClosureBNC(@Body requestBookclosure: FundamentalsInput): Observable<BaseResponse<BookClosureResponse>>

    /**
     * The payload is typed Any, so the caller receives whatever generic structure the converter
     * builds, with no model class behind it.
     */
    @POST("/brokersubscription/subscribepackage")
    fun requestBrokerSubscription(@Header("authorization") authToken: String, @Body requestBrokerSubscription: BrokerSubscriptionRequest): Observable<BaseResponse<Any>>

    /**
     * The body is converted to JSON and the reply parsed as ResponseBrokerageCharges inside the
     * usual wrapper.
     */
    @POST("balances/calculatebrokerage")
    @Headers("Content-Type: application/json")
    fun requestBrokerageCharges(@Header("authorization") accessToken: Any, @Body brokerageCharges: BrokerageCharges): Observable<BaseResponse<ResponseBrokerageCharges>>


    /**
     * There is no Content-Type override here, so the body converter's media type is what the
     * server sees.
     */
    @POST("instruments/copercentage")
    fun requestCOOrderPercentage(@Header("authorization") accessToken: Any, @Body instrument: Instrument): Observable<BaseResponse<COInstrumentResponse>>

    /**
     * This returns the same OrderResponse type as a single cancel. Callers therefore read a mass
     * cancel through the same fields.
     */
    @POST("order/cancelall")
    @Headers("Content-Type: application/json")
    fun requestCancelAllOrder(@Header("authorization") accessToken: Any, @Body cancelAllOrder: CancelAllOrder): Observable<BaseResponse<OrderResponse>>

    /**
     * Bracket orders are cancelled through their own path with their own body type, separate from
     * requestCancelOrder.
     */
    @POST("order/cancelbracket")
    @Headers("Content-Type: application/json")
    fun requestCancelBracketOrder(@Header("authorization") accessToken: Any, @Body cancelBracketOrder: CancelBracketOrder): Observable<BaseResponse<OrderResponse>>

    /**
     * GTT orders have separate place, modify and cancel paths: gttplaceorder, gttmodifyorder and
     * gttcancelorder.
     */
    @POST("order/gttcancelorder")
    @Headers("Content-Type: application/json")
    fun requestCancelGTTOrder(@Header("authorization") accessToken: Any, @Body cancelGTTOrder: CancelGTTOrder): Observable<BaseResponse<OrderResponse>>

    /**
     * This posts to the plain cancel path; bracket, GTT, selective and spread cancels each use
     * different endpoints.
     */
    @POST("order/cancel")
    @Headers("Content-Type: application/json")
    fun requestCancelOrder(@Header("authorization") accessToken: Any, @Body cancelOrder: CancelOrder): Observable<BaseResponse<OrderResponse>>

    /**
     * This goes to the shared fundamentalNews endpoint and expects CashFlowResponse back.
     */
    @POST("/dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestCashFlow_NewBNC(@Body newcashFlow: FundamentalsInput): Observable<BaseResponse<CashFlowResponse>>

    /**
     * The token is typed Any here, while requestChangePin takes a String. The header is sent the
     * same way in both cases once converted to text.
     */
    @POST("auth/changepassword")
    fun requestChangePassword(@Header("authorization") authToken: Any, @Body requestChangePassword: ChangePassword): Observable<BaseResponse<ChangePasswordResponse>>

    /**
     * The reply is SetPinResponse, the same type that requestSetPINMember returns.
     */
    @POST("/auth/changepin")
    fun requestChangePin(@Header("authorization") authToken: String, @Body requestChangePin: ChangePin): Observable<BaseResponse<SetPinResponse>>


    /**
     * The token is typed String, so no conversion beyond sending the text as given.
     */
    @POST("payment/clientdetails")
    fun requestClientDetails(@Header("authorization") authToken: String, @Body clientDetail: ClientDetailRequest): Observable<BaseResponse<ClientDetailResponse>>

    /**
     * This posts to the CO modify-margin path. It returns the same RequiredMarginPortfolioResponse
     * as the other margin calls, so one parser serves them all.
     */
    @POST("balances/comodifymargindetails")
    @Headers("Content-Type: application/json")
    fun requestCoRequiredMarginModify(@Header("authorization") accessToken: Any, @Body requestCoModifyMargin: RequestCoModifyMargin): Observable<BaseResponse<RequiredMarginPortfolioResponse>>

    /**
     * There is no header argument and no body. Retrofit sends an empty POST, and the reply is a
     * list of PriceRange.
     */
    @POST("common/pricerange")
    @Headers("Content-Type: application/json")
    fun requestCommonPriceRange(): Observable<BaseResponse<List<PriceRange>>>


    /**
     * This hits the shared fundamentals endpoint and parses CompanyBackgroundResponse.
     */
    @POST("/dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestCompanyBackgroundBNC(@Body fundamentalsInput: FundamentalsInput): Observable<BaseResponse<CompanyBackgroundResponse>>


    /**
     * Although the name says "brief", the reply is parsed as AboutResponse from the shared
     * fundamentals endpoint.
     */
    @POST("/dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestCompanyBrief(@Body requestCompanyBriefGet: FundamentalsInput): Observable<BaseResponse<AboutResponse>>

    /**
     * The result is typed Any, so success is read from the wrapper rather than from a modelled
     * payload.
     */
    @POST("position/conversion")
    fun requestConvertPosition(@Header("authorization") accessToken: Any, @Body convertPosition: ConvertPositionRequest): Observable<BaseResponse<Any>>

    /**
     * No token is sent. The reply carries GuestResponse, which the guest-only calls further down
     * can follow.
     */
    @POST("auth/guest")
    fun requestCreateGuest(@Body requestCreateGuest: CreateGuest): Observable<BaseResponse<GuestResponse>>


    /**
     * Deletion uses POST to "/alert/delete". Editing uses PUT "/alert", and creating uses POST
     * "/alert".
     */
    @POST("/alert/delete")
    fun requestDeleteAlert(@Header("authorization") authToken: String, @Body requestDeleteAlert: RequestDeleteAlert): Observable<BaseResponse<Any>>


    /**
     * This returns GroupResponse, the same type requestAddGroup returns.
     */
    @POST("group/delete")
    @Headers("Content-Type: application/json")
    fun requestDeleteGroup(@Header("authorization") accessToken: Any, @Body deleteGroup: DeleteGroup): Observable<BaseResponse<GroupResponse>>

    /**
     * This path differs from the add path: "symbol/deletes" rather than "symbol".
     */
    @POST("group/symbol/deletes")
    @Headers("Content-Type: application/json")
    fun requestDeleteGroupSymbol(@Header("authorization") accessToken: Any, @Body deleteGroupSymbol: DeleteGroupSymbol): Observable<BaseResponse<GroupSymbolResponse>>

    /**
     * The path and verb are the same as requestPlaceSIPOrder. Only the body type,
     * UpdateSIPOrderRequest, differs, so the server distinguishes the two by body content.
     */
    @POST("sip")
    fun requestDeleteSIPOrder(@Header("authorization") accessToken: String, @Body deleteSIPOrderRequest: UpdateSIPOrderRequest): Observable<BaseResponse<Any>>


    /**
     * This ends a session by POST to "auth/session" with a RequestDeleteSession body.
     */
    @POST("auth/session")
    fun requestDeleteSession(@Header("authorization") authToken: Any, @Body requestDeleteSession: RequestDeleteSession): Observable<BaseResponse<Any>>

    /**
     * This uses the shared fundamentals endpoint and is parsed as ResponseDeliverableVolume.
     */
    @POST("/dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestDeliverableVolumeBNC(@Body requestdeliverableVolume: FundamentalsInput): Observable<BaseResponse<ResponseDeliverableVolume>>


    /**
     * This takes the same ProfileData body and returns the same TotpResponse as
     * requestGenerateTotp; only the path differs.
     */
    @POST("auth/disabletotp")
    @Headers("Content-Type: application/json")
    fun requestDisableTotp(@Header("authorization") authToken: Any, @Body requestDisableTotp: ProfileData): Observable<BaseResponse<TotpResponse>>


    /**
     * This uses the shared fundamentals endpoint and parses DividendResponse.
     */
    @POST("/dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestDividendDetails(@Body newdividendDetails: FundamentalsInput): Observable<BaseResponse<DividendResponse>>


    /**
     * The path segment "Enums" is sent exactly as written, including the capital letter.
     */
    @POST("common/Enums")
    fun requestEnums(@Header("authorization") accessToken: Any, @Body requestEnums: RequestEnums): Observable<BaseResponse<EnumsResponse>>

    /**
     * The token is typed Any and is sent as its string form.
     */
    @POST("messages/exchange")
    @Headers("Content-Type: application/json")
    fun requestExchangeMessage(@Header("authorization") accessToken: Any, @Body exchangeMessage: ExchangeMessage): Observable<BaseResponse<ExchangeMessageResponse>>

    /**
     * PUT on "order/cover" exits a cover order, while POST on the same path places one. The HTTP
     * verb alone selects the action.
     */
    @PUT("order/cover")
    fun requestExitCoverOrder(@Header("authorization") accessToken: Any, @Body exitCoverOrder: ExitCoverOrder): Observable<BaseResponse<ExitCoverOrderResponse>>


    /**
     * This uses the shared fundamentals endpoint with CashFlowResponse, like the balance-sheet and
     * profit-and-loss calls.
     */
    @POST("/dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestFinanceRatios_NewBNCNew(@Body requestfinanceRatios: FundamentalsInput): Observable<BaseResponse<CashFlowResponse>>

    /**
     * ForgotPasswordMember is also the body for requestForgetPinMember and requestUnblockUser.
     * Only the path tells the server which action is meant.
     */
    @POST("/auth/forgotpassword")
    @Headers("Content-Type: application/json")
    fun requestForgetPasswordMember(@Body requestForgotPassword: ForgotPasswordMember): Observable<BaseResponse<ForgotPasswordResponse>>


    /**
     * This uses the same body and response types as the password reset, at a different path.
     */
    @POST("/auth/forgotpin")
    @Headers("Content-Type: application/json")
    fun requestForgetPinMember(@Body forgetPinMember: ForgotPasswordMember): Observable<BaseResponse<ForgotPasswordResponse>>


    /**
     * This uses the shared fundamentals endpoint but sends a GetCompanyListNew body instead of
     * FundamentalsInput.
     */
    @POST("dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestFundamentalGetCompanyListNew(@Body fundamentalsInput: GetCompanyListNew): Observable<BaseResponse<CompanyList>>


    /**
     * The reply type newsResponse is spelled with a lowercase first letter and is used as it
     * stands.
     */
    @POST("dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestFundamentalNewsNew(@Body newsinput: FundamentalsInput): Observable<BaseResponse<newsResponse>>


    /**
     * The body is PeerComparisonRequestNew and the reply is PeerComparisonResponse.
     */
    @POST("dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestFundamentalPeerNew(@Body fundamentalsInput: PeerComparisonRequestNew): Observable<BaseResponse<PeerComparisonResponse>>


    /**
     * The OrderBook body type is shared with requestOrderBook and requestSpreadOrderBook. Each of
     * the three has its own path and reply type.
     */
    @POST("orderbook/gttorderbook")
    @Headers("Content-Type: application/json")
    fun requestGTTOrderBook(@Header("authorization") accessToken: Any, @Body orderBook: OrderBook): Observable<BaseResponse<OrderBookResponse>>


    /**
     * This is the counterpart of requestDisableTotp and uses the same body and reply types.
     */
    @POST("auth/generatetotp")
    @Headers("Content-Type: application/json")
    fun requestGenerateTotp(@Header("authorization") authToken: Any, @Body requestDisableTotp: ProfileData): Observable<BaseResponse<TotpResponse>>

    /**
     * The reply is DayAndNetPositionResponse. The square-off calls below act on these positions.
     */
    @POST("position/getposition")
    @Headers("Content-Type: application/json")
    fun requestGetDayNetPositions(@Header("authorization") accessToken: Any, @Body dayandNetPosition: DayAndNetPosition): Observable<BaseResponse<DayAndNetPositionResponse>>

    /**
     * There is no Content-Type override, so the converter's media type is used for the SymbolLive
     * body.
     */
    @POST("group/symbolslive")
    fun requestGetGroupSymbol(@Header("authorization") accessToken: Any, @Body getSymbol: SymbolLive): Observable<BaseResponse<SymbolLiveResponse>>

    /**
     * This is the guest variant of the group calls. It still sends an authorization header,
     * presumably the token returned for the guest.
     */
    @POST("group/guest")
    @Headers("Content-Type: application/json")
    fun requestGetGuestGroup(@Header("authorization") accessToken: Any, @Body getGroup: RequestGetGuestGroup): Observable<BaseResponse<GuestGroupResponse>>


    /**
     * This takes a GuestGroupSymbol body and returns GuestGroupSymbolResponse.
     */
    @POST("group/symbols/guest")
    @Headers("Content-Type: application/json")
    fun requestGetGuestGroupSymbols(@Header("authorization") accessToken: Any, @Body guestGroupSymbol: GuestGroupSymbol): Observable<BaseResponse<GuestGroupSymbolResponse>>


    /**
     * This uses the shared fundamentals endpoint and parses HistoricalVolumeResponse.
     */
    @POST("/dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestGetHistoricalVolumeBNC(@Body fundamentalsInput: FundamentalsInput): Observable<BaseResponse<HistoricalVolumeResponse>>


    /**
     * The Holding body type is shared with requestGetHoldings and requestgetholdingsForEdis. Each
     * goes to its own path with its own reply type.
     */
    @POST("holdings/getholdingandmtfqty")
    @Headers("Content-Type: application/json")
    fun requestGetHoldingAndMtfQty(@Header("authorization") accessToken: Any, @Body holdingResponse: Holding): Observable<BaseResponse<HoldingMtfResponse>>

    /**
     * This returns HoldingResponse, while the MTF variant above returns HoldingMtfResponse for the
     * same body type.
     */
    @POST("holdings/getholdings")
    @Headers("Content-Type: application/json")
    fun requestGetHoldings(@Header("authorization") accessToken: Any, @Body holdingResponse: Holding): Observable<BaseResponse<HoldingResponse>>

    /**
     * No token is sent. Requesting, regenerating and verifying an OTP use three separate paths:
     * "auth/otp", "auth/regenerateotp" and "auth/validateotp".
     */
    @POST("auth/otp")
    fun requestGetOTP(@Body getOTP: ValidateOTP): Observable<BaseResponse<Any>>

    /**
     * This uses the shared fundamentals endpoint and parses SharePriceResponse.
     */
    @POST("/dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestGetSharePriceBNC(@Body fundamentalsInput: FundamentalsInput): Observable<BaseResponse<SharePriceResponse>>

    /**
     * This returns GroupLiveResponse for a GetGroupLive body.
     */
    @POST("group/groupslive")
    @Headers("Content-Type: application/json")
    fun requestGroupLive(@Header("authorization") accessToken: Any, @Body groupLive: GetGroupLive): Observable<BaseResponse<GroupLiveResponse>>

    /**
     * No authorization header is sent; the RequestHolidays body is the only input.
     */
    @POST("common/holiday")
    fun requestHolidays(@Body requestHolidays: RequestHolidays): Observable<BaseResponse<HolidayResponse>>

    /**
     * No token is sent, and there is no base-path prefix beyond the relative form.
     */
    @POST("group/indexlist")
    @Headers("Content-Type: application/json")
    fun requestIndexList(@Body requestIndexList: RequestIndexList): Observable<BaseResponse<IndexListResponse>>

    /**
     * The reply is a list that can hold several SearchInstrumentResponse entries, or none.
     */
    @POST("marketdata/search/instrumentsbyisin")
    @Headers("Content-Type: application/json")
    fun requestInstrumentByISINId(@Header("authorization") accessToken: Any, @Body instrumentByISIN: InstrumentByISIN): Observable<BaseResponse<List<SearchInstrumentResponse>>>

    /**
     * This is the fixed guest path. requestInstrumentByIdMarket and
     * requestInstrumentByIdForUnderlying do the same lookup under a caller-chosen first segment.
     */
    @POST("guestmarketdata/search/instrumentsbyid/guest")
    @Headers("Content-Type: application/json")
    fun requestInstrumentById(@Header("authorization") accessToken: Any, @Body instrumentById: InstrumentById): Observable<BaseResponse<List<InstrumentByIdResponse>>>

    @POST("{dynamicPath}/search/instrumentsbyid")
    @Headers("Content-Type: application/json")
    fun requestInstrumentByIdMarket(@Path("dynamicPath") dynamicPath: String, @Header("authorization") accessToken: Any, @Body instrumentById: MarketInstrumentById): Observable<BaseResponse<List<InstrumentByIdResponse>>>

    /**
     * The URL, verb and body type match requestInstrumentByIdMarket exactly, but the reply is
     * parsed as a list of UnderlyingData. The caller picks the parse by picking the method.
     */
    @POST("{dynamicPath}/search/instrumentsbyid")
    @Headers("Content-Type: application/json")
    fun requestInstrumentByIdForUnderlying(@Path("dynamicPath") dynamicPath: String, @Header("authorization") accessToken: Any, @Body instrumentById: MarketInstrumentById): Observable<BaseResponse<List<UnderlyingData>>>


    /**
     * This shares its path and body with requestLoginWithFingerPrintTotp. The only difference is
     * the reply type used to parse the response.
     */
    @POST("/auth/validatefingerprint")
    fun requestLoginWithFingerPrint(@Header("authorization") authToken: String, @Body requestLoginWithFingerPrint: LoginWithFingerPrint): Observable<BaseResponse<ValidateAnswerResponse>>

    /**
     * This parses the same endpoint's reply as ValidateAnswerTotpResponse instead of
     * ValidateAnswerResponse.
     */
    @POST("/auth/validatefingerprint")
    fun requestLoginWithFingerPrintTotp(@Header("authorization") authToken: String, @Body requestLoginWithFingerPrint: LoginWithFingerPrint): Observable<BaseResponse<ValidateAnswerTotpResponse>>


    /**
     * The LoginWithPinMember body type is also used by the PIN-OTP, TOTP and TOTP-mobile calls.
     */
    @POST("/auth/loginwithpin")
    fun requestLoginWithPinMember(@Header("authorization") authToken: String, @Body loginWithPinMember: LoginWithPinMember): Observable<BaseResponse<ValidateAnswerResponse>>

    /**
     * This uses the same body and reply types as requestLoginWithPinMember, at its own path.
     */
    @POST("/auth/loginwithpinotp")
    fun requestLoginWithPinOtpMember(@Header("authorization") authToken: String, @Body loginWithPinMember: LoginWithPinMember): Observable<BaseResponse<ValidateAnswerResponse>>


    /**
     * The TOTP check reuses the LoginWithPinMember body type but parses
     * ValidateAnswerTotpResponse.
     */
    @POST("/auth/verifytotp")
    fun requestLoginWithTotpMember(@Header("authorization") authToken: String, @Body loginWithTotpMember: LoginWithPinMember): Observable<BaseResponse<ValidateAnswerTotpResponse>>


    /**
     * This is one of two overloads with this name. Kotlin picks between them at compile time from
     * the argument types, and Retrofit treats each as a separate request.
     */
    @POST("guestmarketdata/instruments/quotes/guest")
    @Headers("Content-Type: application/json")
    fun requestMarketDataQuotes(@Header("authorization") accessToken: Any, @Body marketData: MarketDataQuotesGuest): Observable<BaseResponse<MarketDataQuotesResponseStr>>

    /**
     * This overload adds dynamicPath and takes SeparateMarketDataQuotes. It parses the same
     * MarketDataQuotesResponseStr as the guest form.
     */
    @POST("{dynamicPath}/instruments/quotes")
    @Headers("Content-Type: application/json")
    fun requestMarketDataQuotes(@Path("dynamicPath") dynamicPath: String, @Header("authorization") accessToken: Any, @Body marketData: SeparateMarketDataQuotes): Observable<BaseResponse<MarketDataQuotesResponseStr>>


    /**
     * No authorization header is sent. The reply MainMenu comes inside the usual wrapper.
     */
    @POST("common/menus")
    fun requestMenus(@Body reqGetMenu: RequestMenus): Observable<BaseResponse<MainMenu>>


    /**
     * PUT on "order/bracket" modifies a bracket order, while POST on the same path places one.
     */
    @PUT("order/bracket")
    fun requestModifyBracketOrder(
            @Header("authorization") accessToken: Any,
            @Body modifyBracketOrder: ModifyBracketOrder
    ): Observable<BaseResponse<OrderResponse>>

    /**
     * Modification uses PUT. Placing and cancelling GTT orders use POST on different paths.
     */
    @PUT("order/gttmodifyorder")
    fun requestModifyGTTOrder(@Header("authorization") accessToken: Any, @Body modifyGTTOrder: ModifyGTTOrder): Observable<BaseResponse<OrderResponse>>

    /**
     * PUT "/alert" carries both alert kinds. This method and requestModifySecurityAlert differ
     * only by body type.
     */
    @PUT("/alert")
    fun requestModifyIndexAlert(@Header("authorization") authToken: String, @Body setIndexAlert: SetIndexAlert): Observable<BaseResponse<Any>>


    /**
     * PUT on "order" modifies an order, while POST on "order" places one. The Trans variant below
     * shares this path.
     */
    @PUT("order")
    fun requestModifyOrder(@Header("authorization") accessToken: Any, @Body modifyOrder: ModifyOrder): Observable<BaseResponse<OrderResponse>>

    /**
     * This has the same path and verb as requestModifyOrder with a ModifyOrderTrans body. The
     * server must tell the two apart by the body's content.
     */
    @PUT("order")
    fun requestModifyOrderTrans(@Header("authorization") accessToken: Any, @Body modifyOrderTrans: ModifyOrderTrans): Observable<BaseResponse<OrderResponse>>

    /**
     * This uses the same PUT "/alert" path as the index-alert edit, with a SetSecurityAlert body.
     */
    @PUT("/alert")
    fun requestModifySecurityAlert(@Header("authorization") authToken: String, @Body setSecurityAlert: SetSecurityAlert): Observable<BaseResponse<Any>>


    /**
     * dynamicPath is URL-encoded like the other dynamic-path calls and must be one segment.
     */
    @POST("{dynamicPath}/news")
    @Headers("Content-Type: application/json")
    fun requestNewsByCategory(@Path("dynamicPath") dynamicPath: String, @Header("authorization") accessToken: Any, @Body requestNewsByCategory: RequestNewsByCategory): Observable<BaseResponse<NewsByCategoryResponse>>


    /**
     * This sends no token and uses the relative "news" path. Its RequestNewsByCategoryOld body and
     * NewsResponse reply differ from requestNewsByCategory.
     */
    @POST("news")
    @Headers("Content-Type: application/json")
    fun requestNewsByCategoryOld(@Body requestNewsByCategoryOld: RequestNewsByCategoryOld): Observable<BaseResponse<NewsResponse>>

    /**
     * This is the NSDL variant of requestSellAuthorization, on its own path with its own body
     * type.
     */
    @POST("holdings/acknowledgementnsdl")
    @Headers("Content-Type: application/json")
    fun requestNsdlSellAuthorization(@Header("authorization") accessToken: Any, @Body nsdlAcknowledgement: NsdlAcknowledgement): Observable<BaseResponse<Any>>


    /**
     * This shares the OrderBook body type with the GTT and spread order-book calls.
     */
    @POST("orderbook/getorderbook")
    @Headers("Content-Type: application/json")
    fun requestOrderBook(@Header("authorization") accessToken: Any, @Body orderBook: OrderBook): Observable<BaseResponse<OrderBookResponse>>


    /**
     * The reply is OrderHistoryResponse for an OrderHistoryQuery body.
     */
    @POST("order/gethistory")
    fun requestOrderHistory(@Header("authorization") accessToken: Any, @Body orderHistoryQuery: OrderHistoryQuery): Observable<BaseResponse<OrderHistoryResponse>>


    /**
     * There is no Content-Type override, so the converter's media type is used.
     */
    @POST("order/orderlogs")
    fun requestOrderLogs(@Header("authorization") accessToken: Any, @Body orderLogs: OrderLogs): Observable<BaseResponse<OrderLogsResponse>>


    /**
     * The token is typed String, and the reply is parsed as PayoutResponse.
     */
    @POST("payment/payout")
    fun requestPayOut(@Header("authorization") authToken: String, @Body requestPayoutRequest: PayoutRequest): Observable<BaseResponse<PayoutResponse>>

    /**
     * This returns PaymentHistoryResponse for a PaymentHistoryRequest body.
     */
    @POST("payment/history")
    fun requestPaymentHistory(@Header("authorization") authToken: String, @Body paymentHistoryRequest: PaymentHistoryRequest): Observable<BaseResponse<PaymentHistoryResponse>>


    /**
     * The Orders, OrdersBoSlice and OrdersCoSlice bodies all post to "order/basket", so the server
     * tells them apart by body content. Each returns a list of BasketOrderResponse.
     */
    @POST("order/basket")
    fun requestPlaceBasketOrder(
            @Header("authorization") accessToken: Any,
            @Body placeOrder: Orders
    ): Observable<BaseResponse<List<BasketOrderResponse>>>


    /**
     * This posts to the same basket path with an OrdersBoSlice body.
     */
    @POST("order/basket")
    fun requestPlaceBoBasketOrder(
            @Header("authorization") accessToken: Any,
            @Body placeOrder: OrdersBoSlice
    ): Observable<BaseResponse<List<BasketOrderResponse>>>

    /**
     * Placing is a POST here, while modifying the same path uses PUT. The reply is
     * BracketOrderResponse.
     */
    @POST("order/bracket")
    fun requestPlaceBracketOrder(@Header("authorization") accessToken: Any, @Body placeOrder: BracketOrder): Observable<BaseResponse<BracketOrderResponse>>


    /**
     * This posts to the same basket path with an OrdersCoSlice body and the same list reply.
     */
    @POST("order/basket")
    fun requestPlaceCoBasketOrder(@Header("authorization") accessToken: Any, @Body placeOrder: OrdersCoSlice): Observable<BaseResponse<List<BasketOrderResponse>>>


    /**
     * This shares the path with requestPlaceCoverOrderTrans (same verb) and with
     * requestExitCoverOrder (PUT).
     */
    @POST("order/cover")
    fun requestPlaceCoverOrder(@Header("authorization") accessToken: Any, @Body orderCover: PlaceCoverOrder): Observable<BaseResponse<PlaceCoverOrderReponse>>


    /**
     * This differs from requestPlaceCoverOrder only by the PlaceCoverOrderTrans body type.
     */
    @POST("order/cover")
    fun requestPlaceCoverOrderTrans(@Header("authorization") accessToken: Any, @Body orderCover: PlaceCoverOrderTrans): Observable<BaseResponse<PlaceCoverOrderReponse>>

    /**
     * The reply is OrderResponse, the same type the GTT modify and cancel calls return.
     */
    @POST("order/gttplaceorder")
    @Headers("Content-Type: application/json")
    fun requestPlaceGTTOrder(@Header("authorization") accessToken: Any, @Body placeGTTOrder: PlaceGTTOrder): Observable<BaseResponse<OrderResponse>>


    /**
     * This shares its path and verb with requestPlaceOrderTrans. PUT on the same path modifies an
     * order.
     */
    @POST("order")
    @Headers("Content-Type: application/json")
    fun requestPlaceOrder(@Header("authorization") accessToken: Any, @Body placeOrder: PlaceOrder): Observable<BaseResponse<OrderResponse>>

    /**
     * This differs from requestPlaceOrder only by the PlaceOrderTrans body type.
     */
    @POST("order")
    @Headers("Content-Type: application/json")
    fun requestPlaceOrderTrans(@Header("authorization") accessToken: Any, @Body placeOrder: PlaceOrderTrans): Observable<BaseResponse<OrderResponse>>


    /**
     * This has the same path and verb as requestDeleteSIPOrder. The PlaceSIPOrderRequest body is
     * what distinguishes a placement.
     */
    @POST("sip")
    fun requestPlaceSIPOrder(@Header("authorization") accessToken: String, @Body placeSPIOrderRequest: PlaceSIPOrderRequest): Observable<BaseResponse<Any>>

    /**
     * This uses the shared fundamentals endpoint and parses CashFlowResponse.
     */
    @POST("/dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestProfitandLose_NewBNCNew(@Body newprofitandLose: FundamentalsInput): Observable<BaseResponse<CashFlowResponse>>


    /**
     * This uses the shared fundamentals endpoint but with a ShareRequest body and a ShareResponse
     * reply.
     */
    @POST("/dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestPublicGetHoldingsBNC(@Body fundamentalsInput: ShareRequest): Observable<BaseResponse<ShareResponse>>

    /**
     * This parses OnePerResponse from the shared fundamentals endpoint.
     */
    @POST("/dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestPublicPromoterHoldingNewBNC(@Body fundamentalsInput: FundamentalsInput): Observable<BaseResponse<OnePerResponse>>

    /**
     * This submits a ReferAndEarn body. The result is typed Any.
     */
    @POST("/referandearn")
    fun requestReferAndEarn(@Header("authorization") authToken: String, @Body requestReferAndEarn: ReferAndEarn): Observable<BaseResponse<Any>>


    /**
     * No token is sent. This is the resend step of the OTP flow that requestGetOTP starts.
     */
    @POST("auth/regenerateotp")
    fun requestRegenerateOTP(@Body regenerateOTP: RegenerateOTP): Observable<BaseResponse<Any>>


    /**
     * This returns the same RequiredMarginPortfolioResponse as the CO, modify and portfolio margin
     * calls.
     */
    @POST("balances/bomargindetails ")
    @Headers("Content-Type: application/json")
    fun requestRequiredBoMarginPortfolio(@Header("authorization") accessToken: Any, @Body requestRequiredMargin: BoMargin): Observable<BaseResponse<RequiredMarginPortfolioResponse>>


    /**
     * This takes a CoMarginDetails body. Modifying a CO margin uses
     * "balances/comodifymargindetails" instead.
     */
    @POST("balances/comargindetails")
    @Headers("Content-Type: application/json")
    fun requestRequiredCoMarginPortfolio(@Header("authorization") accessToken: Any, @Body requestRequiredMargin: CoMarginDetails): Observable<BaseResponse<RequiredMarginPortfolioResponse>>


    /**
     * This takes a ModifyNormalOrder body, and its reply parses like the other margin calls.
     */
    @POST("balances/modifyordermargindetails")
    @Headers("Content-Type: application/json")
    fun requestRequiredMarginModify(@Header("authorization") accessToken: Any, @Body requestRequiredMargin: ModifyNormalOrder): Observable<BaseResponse<RequiredMarginPortfolioResponse>>

    /**
     * This takes a RequiredMarginPortfolio body and returns the shared margin reply type.
     */
    @POST("balances/margindetails")
    @Headers("Content-Type: application/json")
    fun requestRequiredMarginPortfolio(@Header("authorization") accessToken: Any, @Body requestRequiredMargin: RequiredMarginPortfolio): Observable<BaseResponse<RequiredMarginPortfolioResponse>>


    /**
     * Unlike most fundamentals calls, this sends a QuarterlyRequest body to the shared endpoint
     * and parses CashFlowResponse.
     */
    @POST("/dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestResults_NewBNCNew(@Body newresults: QuarterlyRequest): Observable<BaseResponse<CashFlowResponse>>

    /**
     * The payload is typed String, so the caller gets it as text inside the wrapper.
     */
    @POST("holdings/acknowledgeRevocate")
    @Headers("Content-Type: application/json")
    fun requestRevocate(@Header("authorization") accessToken: Any, @Body revocate: Revocate): Observable<BaseResponse<String>>

    /**
     * No token is sent. The reply is SaveAnswersResponse.
     */
    @POST("/auth/saveanswers")
    @Headers("Content-Type: application/json")
    fun requestSaveAnswersMember(@Body requestSaveAnswersMember: SaveAnswersMember): Observable<BaseResponse<SaveAnswersResponse>>


    /**
     * No token is sent, and the body is SaveImagesMember.
     */
    @POST("/auth/saveimage")
    @Headers("Content-Type: application/json")
    fun requestSaveImagesMember(@Body saveImagesMember: SaveImagesMember): Observable<BaseResponse<SaveImagesResponse>>


    @POST("marketdata/scanner/scannerGroup")
    fun requestScannerGroup(@Header("authorization") authToken: String, @Query("source") source: String, @Query("userID") userId: String, @Body scannerGroup: ScannerGroupRequest): Observable<BaseResponse<String>>


    /**
     * This returns ScannerTypeResponse for a RequestScannerTypeDetails body.
     */
    @POST("marketdata/scanner")
    @Headers("Content-Type: application/json")
    fun requestScannerTypeDetails(@Header("authorization") authToken: String, @Body requestScannerTypeDetails: RequestScannerTypeDetails): Observable<BaseResponse<ScannerTypeResponse>>

    /**
     * The reply is a list of SpreadInstrumentResponse, which can be empty.
     */
    @POST("marketdata/search/instruments/spread")
    @Headers("Content-Type: application/json")
    fun requestSearchInstrumentSpread(@Header("authorization") accessToken: Any, @Body instrumentSpread: InstrumentSpread): Observable<BaseResponse<List<SpreadInstrumentResponse>>>

    /**
     * This is the guest search on a fixed path; requestSearchInstrumentsMarket is the dynamic-path
     * form.
     */
    @POST("guestmarketdata/search/instrumentssearch/guest")
    @Headers("Content-Type: application/json")
    fun requestSearchInstruments(@Header("authorization") accessToken: Any, @Body instruments: RequestSearchInstruments): Observable<BaseResponse<List<SearchInstrumentResponse>>>


    /**
     * dynamicPath is URL-encoded, so it must be a single segment. The reply type matches the guest
     * search.
     */
    @POST("{dynamicPath}/search/instrumentssearch")
    @Headers("Content-Type: application/json")
    fun requestSearchInstrumentsMarket(
            @Path("dynamicPath") dynamicPath: String,
            @Header("authorization") accessToken: Any,
            @Body instruments: RequestSearchInstrumentsMarket
    ): Observable<BaseResponse<List<SearchInstrumentResponse>>>


    /**
     * The reply is not wrapped in BaseResponse, so the whole JSON body is parsed as
     * ResponseTradeSymbol.
     */
    @POST("search/tradesymbol")
    @Headers("Content-Type: application/json")
    fun requestSearchTradeSymbol(@Header("authorization") accessToken: Any, @Body tradeSymbol: TradeSymbol): Observable<ResponseTradeSymbol>


    /**
     * The leading slash resolves from the host root, unlike the relative "order/cancel" path.
     */
    @POST("/order/selectivecancel")
    @Headers("Content-Type: application/json")
    fun requestSelectiveCancel(@Header("authorization") accessToken: Any, @Body orderLogs: SelectiveCancel): Observable<BaseResponse<OrderResponse>>

    /**
     * NSDL acknowledgements use requestNsdlSellAuthorization on a different path.
     */
    @POST("holdings/acknowledgement")
    @Headers("Content-Type: application/json")
    fun requestSellAuthorization(@Header("authorization") accessToken: Any, @Body acknowledgement: Acknowledgement): Observable<BaseResponse<Any>>

    /**
     * The reply is DefaultGroupResponse for a DefaultGroup body.
     */
    @POST("group/setdefault")
    @Headers("Content-Type: application/json")
    fun requestSetDefaultGroup(@Header("authorization") accessToken: Any, @Body defaultGroup: DefaultGroup): Observable<BaseResponse<DefaultGroupResponse>>

    /**
     * POST "/alert" creates an alert. requestSetSecurityAlert shares the path and differs only by
     * body type.
     */
    @POST("/alert")
    fun requestSetIndexAlert(@Header("authorization") authToken: String, @Body requestSetIndexAlert: SetIndexAlert): Observable<BaseResponse<Any>>


    /**
     * The reply is SetPinResponse, the same type requestChangePin uses.
     */
    @POST("/auth/setpin")
    fun requestSetPINMember(@Header("authorization") authToken: String, @Body setPinMember: SetPinMember): Observable<BaseResponse<SetPinResponse>>

    /**
     * This uses the same POST "/alert" as the index alert, with a SetSecurityAlert body.
     */
    @POST("/alert")
    fun requestSetSecurityAlert(@Header("authorization") authToken: String, @Body setSecurityAlert: SetSecurityAlert): Observable<BaseResponse<Any>>

    /**
     * This uses the shared fundamentals endpoint and parses CashFlowResponse.
     */
    @POST("/dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestShareholding_NewBNC(@Body newshareholding: FundamentalsInput): Observable<BaseResponse<CashFlowResponse>>

    /**
     * This parses SplitResponse from the shared fundamentals endpoint.
     */
    @POST("/dashboard/news/fundamentalNews")
    @Headers("Content-Type: application/json")
    fun requestSplitOfFaceValue(@Body newsplitOfFaceValue: FundamentalsInput): Observable<BaseResponse<SplitResponse>>

    /**
     * Spread orders are placed by POST "order/spread", changed by this PUT, and deleted by POST
     * "order/spread/delete".
     */
    @PUT("order/spread/modify")
    @Headers("Content-Type: application/json")
    fun requestSpreadModifyOrder(@Header("authorization") accessToken: Any, @Body spreadModifyOrder: SpreadOrderModify): Observable<BaseResponse<Any>>

    /**
     * The result is typed Any, so only the wrapper is modelled.
     */
    @POST("order/spread")
    @Headers("Content-Type: application/json")
    fun requestSpreadOrder(@Header("authorization") accessToken: Any, @Body spreadOrderRequest: SpreadOrderRequest): Observable<BaseResponse<Any>>

    /**
     * The leading slash resolves from the host root. This reuses the OrderBook body and parses
     * SpreadOrder.
     */
    @POST("/order/spread/orderbook")
    fun requestSpreadOrderBook(@Header("authorization") accessToken: Any, @Body spreadOrder: OrderBook): Observable<BaseResponse<SpreadOrder>>

    /**
     * The body type is CancelOrderRequest, which comes from the search models package.
     */
    @POST("order/spread/delete")
    @Headers("Content-Type: application/json")
    fun requestSpreadOrderDelete(@Header("authorization") accessToken: Any, @Body cancelOrder: CancelOrderRequest): Observable<BaseResponse<Any>>


    /**
     * This shares the path with requestSquareOffALLPositionTrans and differs only by body type.
     */
    @PUT("position/squareoffall")
    @Headers("Content-Type: application/json")
    fun requestSquareOffALLPosition(@Header("authorization") accessToken: Any, @Body squareOffAllPosition: SquareOffAllPosition): Observable<BaseResponse<Any>>

    /**
     * This differs from requestSquareOffALLPosition only by the SquareOffAllPositionTrans body.
     */
    @PUT("position/squareoffall")
    @Headers("Content-Type: application/json")
    fun requestSquareOffALLPositionTrans(@Header("authorization") accessToken: Any, @Body squareOffAllPosition: SquareOffAllPositionTrans): Observable<BaseResponse<Any>>

    /**
     * This shares the path with requestSquareOffPositionTrans, and both return
     * SquareOffPositionResponse.
     */
    @PUT("position/squareoff")
    @Headers("Content-Type: application/json")
    fun requestSquareOffPosition(@Header("authorization") accessToken: Any, @Body squareOffPosition: SquareOffPosition): Observable<BaseResponse<SquareOffPositionResponse>>

    /**
     * This differs from requestSquareOffPosition only by the SquareOffPositionTrans body.
     */
    @PUT("position/squareoff")
    @Headers("Content-Type: application/json")
    fun requestSquareOffPositionTrans(@Header("authorization") accessToken: Any, @Body squareOffPosition: SquareOffPositionTrans): Observable<BaseResponse<SquareOffPositionResponse>>

    /**
     * The selective square-off uses POST, while the single and all square-offs use PUT. The reply
     * is a list.
     */
    @POST("position/selectivesquareoff")
    @Headers("Content-Type: application/json")
    fun requestSquareOffSelectivePosition(
            @Header("authorization") accessToken: Any,
            @Body selectivePositionrRequest: SquareOffSelectivePosition
    ): Observable<BaseResponse<List<SelectivePositionResponse>>>

    /**
     * This differs from requestSquareOffSelectivePosition only by body type.
     */
    @POST("position/selectivesquareoff")
    @Headers("Content-Type: application/json")
    fun requestSquareOffSelectivePositionTrans(
            @Header("authorization") accessToken: Any,
            @Body selectivePositionrRequest: SquareOffSelectivePositionTrans
    ): Observable<BaseResponse<List<SelectivePositionResponse>>>

    /**
     * This returns ExchangeStatusResponse for a RequestStatusExchange body.
     */
    @POST("status/exchange")
    @Headers("Content-Type: application/json")
    fun requestStatusExchange(@Header("authorization") accessToken: Any, @Body statusExchange: RequestStatusExchange): Observable<BaseResponse<ExchangeStatusResponse>>

    /**
     * This is not the fundamentals endpoint. It sends no token and parses StockWitsResponse.
     */
    @POST("dashboard/news/stockwitsNews")
    @Headers("Content-Type: application/json")
    fun requestStockwitsNew(@Body stockwitsinput: StockwitsInput): Observable<BaseResponse<StockWitsResponse>>


    /**
     * Annotation order does not matter to Retrofit. Unsubscribing uses PUT on the same dynamic
     * path.
     */
    @Headers("Content-Type: application/json")
    @POST("{dynamicPath}/instruments/subscription")
    fun requestSubscribe(@Path("dynamicPath") dynamicPath: String, @Header("authorization") accessToken: Any, @Body subscribeMarketData: SubscribeMarketData): Observable<BaseResponse<SubscribeResult>>


    /**
     * This is the guest subscription on a fixed path. requestUnsubscribe's guest overload sends
     * PUT to this same path.
     */
    @Headers("Content-Type: application/json")
    @POST("guestmarketdata/instruments/subscription/guest")
    fun requestSubscribeGuest(@Header("authorization") accessToken: Any, @Body subscribe: SubscribeGuest): Observable<BaseResponse<SubscribeResult>>


    /**
     * This is the fixed-path form; requestTickOHLCMarketData sends the same body under a
     * caller-chosen segment.
     */
    @POST("instruments/ohlcweb")
    @Headers("Content-Type: application/json")
    fun requestTickOHLCData(@Header("authorization") accessToken: Any, @Body tickOHLCQuery: TickOHLCQuery): Observable<BaseResponse<TickOHLCResponse>>

    /**
     * dynamicPath is URL-encoded as one segment, and the reply type matches the fixed-path call.
     */
    @POST("{dynamicPath}/instruments/ohlcweb")
    @Headers("Content-Type: application/json")
    fun requestTickOHLCMarketData(@Path("dynamicPath") dynamicPath: String, @Header("authorization") accessToken: Any, @Body tickOHLCQuery: TickOHLCQuery): Observable<BaseResponse<TickOHLCResponse>>


    /**
     * This is the mobile form of the TOTP check, with the same body and reply types as
     * requestLoginWithTotpMember.
     */
    @POST("/auth/verifytotpmobile")
    fun requestTotpMobileMember(@Header("authorization") authToken: String, @Body loginWithTotpMember: LoginWithPinMember): Observable<BaseResponse<ValidateAnswerTotpResponse>>


    /**
     * The reply is TradeLogsResponse for a TradeLogs body.
     */
    @POST("order/tradelogs")
    @Headers("Content-Type: application/json")
    fun requestTradeLogs(@Header("authorization") accessToken: Any, @Body tradeLogs: TradeLogs): Observable<BaseResponse<TradeLogsResponse>>


    /**
     * This uses the same body and reply types as the password and PIN reset calls, and sends no
     * token.
     */
    @POST("/auth/unblockuser")
    @Headers("Content-Type: application/json")
    fun requestUnblockUser(@Body requestForgotPassword: ForgotPasswordMember): Observable<BaseResponse<ForgotPasswordResponse>>

    /**
     * This is one of two overloads; PUT on the guest subscription path undoes a guest subscribe.
     */
    @PUT("guestmarketdata/instruments/subscription/guest")
    @Headers("Content-Type: application/json")
    fun requestUnsubscribe(@Header("authorization") accessToken: Any, @Body unSubscribe: UnSubscribe): Observable<BaseResponse<UnSubscribeResponse>>


    /**
     * This overload uses PUT on the dynamic subscription path and takes UnSubscribeMarketData.
     */
    @PUT("{dynamicPath}/instruments/subscription")
    @Headers("Content-Type: application/json")
    fun requestUnsubscribe(@Path("dynamicPath") dynamicPath: String, @Header("authorization") accessToken: Any, @Body unSubscribeMarketData: UnSubscribeMarketData): Observable<BaseResponse<UnSubscribeResponse>>


    /**
     * Saving answers uses PUT, while fetching the questions below uses POST.
     */
    @PUT("auth/user2faanswers")
    @Headers("Content-Type: application/json")
    fun requestUser2FAAnswers(@Header("authorization") authToken: Any, @Body requestUser2FAAnswers: User2FAAnswers): Observable<BaseResponse<User2FAAnswersResponse>>


    /**
     * This returns User2FAQuestionsResponse. The answers go back through requestUser2FAAnswers.
     */
    @POST("auth/user2faquestions")
    @Headers("Content-Type: application/json")
    fun requestUser2FAQuestions(@Header("authorization") authToken: Any, @Body requestUser2FAQuestions: RequestUser2FAQuestions): Observable<BaseResponse<User2FAQuestionsResponse>>

    /**
     * The ProfileData body type is shared with the TOTP generate and disable calls.
     */
    @POST("users/profile")
    @Headers("Content-Type: application/json")
    fun requestUserProfile(@Header("authorization") accessToken: Any, @Body profileDetailRequest: ProfileData): Observable<BaseResponse<ProfileDataResponse>>


    /**
     * No token is sent. The reply type ValidateAnswerResponse matches the PIN and fingerprint
     * logins.
     */
    @POST("auth/validateanswer")
    @Headers("Content-Type: application/json")
    fun requestValidateMemberAnswer(@Body validateMemberAnswer: ValidateMemberAnswer): Observable<BaseResponse<ValidateAnswerResponse>>


    /**
     * No token is sent, and the reply is ValidatePasswordResponse.
     */
    @POST("/auth/validatepassword")
    @Headers("Content-Type: application/json")
    fun requestValidateMemberPassword(@Body validateMemberPassword: ValidateMemberPassword): Observable<BaseResponse<ValidatePasswordResponse>>


    /**
     * No token is sent. The ValidateMemberUser body alone identifies the member.
     */
    @POST("/auth/validateuser")
    @Headers("Content-Type: application/json")
    fun requestValidateMemberUser(@Body validateMemberUser: ValidateMemberUser): Observable<BaseResponse<ValidateUserResponse>>


    /**
     * No token is sent. The reply type name is spelled as it stands.
     */
    @POST("auth/validateotp")
    fun requestVerifyOTP(@Body verifyOTP: VerifyOTP): Observable<BaseResponse<guestVerficationOtpResponse>>

    /**
     * The reply is not wrapped in BaseResponse, so the whole JSON body is parsed as
     * DisclosureResponse.
     */
    @POST("auth/updateriskack")
    fun requestdisclosure(@Header("authorization") accessToken: Any, @Body disclosure: Disclosure): Observable<DisclosureResponse>

    /**
     * This shares the Holding body type with the other holdings calls. Its result is typed Any.
     */
    @POST("holdings/getholdingsForEdis")
    @Headers("Content-Type: application/json")
    fun requestgetholdingsForEdis(@Header("authorization") accessToken: Any, @Body holdingResponse: Holding): Observable<BaseResponse<Any>>

    // Push notifications
    @POST("dashboard/notification/getNotificationDetailListUsingUserid")
    fun getNotificationDetail(@Header("authorization") accessToken: Any, @Body body: UserID): Observable<BaseResponse<List<NotificationItem>>>

    /**
     * This takes a NotificationToken body. The result is typed Any.
     */
    @POST("dashboard/notification/tokenUpdate")
    @Headers("Content-Type: application/json")
    fun updateNotificationToken(@Header("authorization") accessToken: Any, @Body body: NotificationToken): Observable<BaseResponse<Any>>

    // API management
    @Headers("Content-Type: application/json")
    @POST("/dashboard/catalogue/formobileweb")
    fun getAppCatalouges(@Header("authorization") accessToken: Any, @Body body: UserAppData): Observable<BaseResponse<AppCatatougeResponse>>

    /**
     * Creation uses POST on "/dashboard/app/formobileweb", while updateApplication uses PUT on the
     * same path.
     */
    @POST("/dashboard/app/formobileweb")
    @Headers("Content-Type: application/json")
    fun createApplication(@Header("authorization") accessToken: Any, @Body body: AppRequestDataModel): Observable<BaseResponse<Any>>

    /**
     * This takes a UserAppData body and parses AppDetailsResponse.
     */
    @POST("/dashboard/app/getapplication")
    @Headers("Content-Type: application/json")
    fun getApplicationDetails(@Header("authorization") accessToken: Any, @Body body: UserAppData): Observable<BaseResponse<AppDetailsResponse>>

    /**
     * This uses the same path as createApplication, with PUT and an UpdateAppRequest body.
     */
    @PUT("/dashboard/app/formobileweb")
    @Headers("Content-Type: application/json")
    fun updateApplication(@Header("authorization") accessToken: Any, @Body body: UpdateAppRequest): Observable<BaseResponse<Any>>

    /**
     * Deletion has its own path rather than a different verb on the create path.
     */
    @POST("/dashboard/app/deleteappmobileweb")
    @Headers("Content-Type: application/json")
    fun deleteApplication(@Header("authorization") accessToken: Any, @Body body: UserAppData): Observable<BaseResponse<Any>>

    /**
     * This takes a CreateApiUserRequest body. The result is typed Any.
     */
    @POST("/dashboard/users/createuserwebmobile")
    @Headers("Content-Type: application/json")
    fun createApiUser(@Header("authorization") accessToken: Any, @Body body: CreateApiUserRequest): Observable<BaseResponse<Any>>

    // Basket
    @POST("order/addupdatebasket")
    @Headers("Content-Type: application/json")
    fun requestAddBasket(@Header("authorization") accessToken: Any, @Body addBasket: AddBasket): Observable<BaseResponse<Any>>

    /**
     * The basket payload comes back as a String, so callers must parse it themselves.
     */
    @POST("order/getbasket")
    @Headers("Content-Type: application/json")
    fun getBasketOrders(@Header("authorization") accessToken: Any, @Body body: UserID): Observable<BaseResponse<String>>

    /**
     * This takes a DeleteBasket body, and the result is typed Any.
     */
    @POST("order/deletebasket")
    @Headers("Content-Type: application/json")
    fun deleteBasket(@Header("authorization") accessToken: Any, @Body body: DeleteBasket): Observable<BaseResponse<Any>>

    // Account freeze
    @POST("/auth/getfreezeaccountotp")
    @Headers("Content-Type: application/json")
    fun getFreezeAccountOtp(@Header("authorization") authToken: Any, @Body requestFreezeAccountOtp: GetFreezeOtp): Observable<BaseResponse<GetOtpRespone>>


    /**
     * This takes a FreezeAccount body. The result is typed Any.
     */
    @POST("/auth/freezeaccount")
    @Headers("Content-Type: application/json")
    fun freezeAccount(@Header("authorization") authToken: Any, @Body requestFreezeAccount: FreezeAccount): Observable<BaseResponse<Any>>

    @GET("/common/ssoencryption")
    @Headers("Content-Type: application/json")
    fun getSsoEncrption(@Header("authorization") authToken: Any, @Query("clientCode") clientCode: String,@Query("type") type: String, @Query("token") token: String):  Observable<BaseResponse<SsoEncryptionData>>

    /**
     * This is a GET with no arguments. It sends no authorization header and parses
     * APKVersionResponse.
     */
    @GET("common/apkversion")
    @Headers("Content-Type: application/json")
    fun requestAPKVersionCheck(): Observable<BaseResponse<APKVersionResponse>>

}
