/*
 * Runs the main screen for both signed-in users and guests. onCreate wires the drawer toggle, the
 * app-bar icons and the social links, and only on a fresh start opens the tab container and
 * whatever screen the intent asks for. loadMainData then starts the view model's profile, menu,
 * price-range and live-event streams, and the view model reports back through the navigator
 * callbacks here. Drawer titles are normalised by menuKey and mapped by navigateTo either to a tab
 * or to a screen added over the container. The sockets are dropped in onStop once the app leaves
 * the foreground and reopened in onRestart, and session-ending error codes clear the preferences
 * and send the user to login.
 */
package com.solnonex.xts.view.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.local.db.entity.NotificationEntity
import com.solnonex.xts.data.models.order.PriceRange
import com.solnonex.xts.data.models.others.Menus
import com.solnonex.xts.data.models.others.MenusItem
import com.solnonex.xts.data.models.others.QueryLiveData
import com.solnonex.xts.data.models.others.SSOimportantLinkEnum
import com.solnonex.xts.data.models.users.ProfileDataResponse
import com.solnonex.xts.databinding.ActivityMainBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.utils.notification.Notification
import com.solnonex.xts.view.aboutUs.AboutUsFragment
import com.solnonex.xts.view.alert.AlertTabFragment
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabFragment
import com.solnonex.xts.view.base.BaseActivity
import com.solnonex.xts.view.base.navigation.ModelChild
import com.solnonex.xts.view.base.navigation.ModelParent
import com.solnonex.xts.view.base.navigation.ParentAdapter
import com.solnonex.xts.view.brokerSubscription.BrokerSubscriptionFragment
import com.solnonex.xts.view.dashboard.DashBoardFragment
import com.solnonex.xts.view.exchangeMessage.ExchangeMessageFragment
import com.solnonex.xts.view.feedback.FeedbackFragment
import com.solnonex.xts.view.fundTransfer.FundTransferTabFragment
import com.solnonex.xts.view.futureCalculator.FutureCalculatorFragment
import com.solnonex.xts.view.holidayCalendar.HolidayCalendarFragment
import com.solnonex.xts.view.impLinks.ImpLinksFragment
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.mainTab.MainTabFragment
import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchListTabFragment
import com.solnonex.xts.view.marketsTab.MarketsTabFragment
import com.solnonex.xts.view.marketsTab.marketOverview.MarketOverviewFragment
import com.solnonex.xts.view.notification.NotificationFragment
import com.solnonex.xts.view.optionCalculator.OptionCalculatorFragment
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.order.gtt.GTTBookFragment
import com.solnonex.xts.view.order.logs.LogsFragment
import com.solnonex.xts.view.order.spread.spreadBook.SpreadBookFragment
import com.solnonex.xts.view.order.orderStatus.OrderStatusTabFragment
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragment
import com.solnonex.xts.view.quotes.optionChain.OptionChainFragment
import com.solnonex.xts.view.referAndEarn.referAndEarnMain.ReferAndEarnFragment
import com.solnonex.xts.view.scanner.ScannerFragment
import com.solnonex.xts.view.search.AddScriptOrContractFragment
import com.solnonex.xts.view.settings.SettingActivity
import com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookFragment
import com.solnonex.xts.view.spanCalculator.SpanCalculatorFragment
import com.solnonex.xts.view.userProfile.UserProfileFragment

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

/**
 * The main screen. Its container holds MainTabFragment (the five tabs of tab_layout_dashboard) and
 * every screen opened over it; the drawer lists the menus the server sends; the view model's live
 * order, trade, alert and admin events come back here as notifications.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(), MainNavigator, HasSupportFragmentInjector {

    /**
     * Returned by supportFragmentInjector, so the fragments added under this activity are injected
     * through Dagger Android.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Injected directly and returned by viewModel(); onCreate makes this activity its navigator,
     * and onDestroy disposes its subscriptions.
     */
    @Inject
    lateinit var mainViewModel: MainViewModel

    /**
     * Set in onCreate; onOptionsItemSelected asks it first whether the home button belongs to the
     * drawer.
     */
    lateinit var toggle: MainDrawerToggle

    /**
     * Set when Back comes while the state is saved and the back stack cannot be popped;
     * AuthorizedDataFragment carries the press out when it resumes.
     */
    var isbackpressCalled = false

    /**
     * The default 2 is the Dashboard's place in TAB_SCREENS.
     */
    private var previousSelectedTab = 2

    /** The drawer groups in the order ParentAdapter shows them. */
    private var menus: List<MenusItem> = emptyList()

    override fun getBindingVariable(): Int {
        return 66
    }

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun viewModel(): MainViewModel {
        return mainViewModel
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator and the disposable are set before loadMainData subscribes, so every
        // callback has a target.
        mainViewModel.navigator = this
        mainViewModel.initDisposable()

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        toggle = MainDrawerToggle(this, findViewById(R.id.drawer_layout), toolbar)
        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(toggle)
        // Called after the listener is added, so the toolbar indicator matches the drawer's
        // current state.
        toggle.syncState()

        setUpAppBarIcons()
        setUpSocialLinks()
        // On recreation the FragmentManager restores the fragments already added, so adding
        // MainTabFragment again would stack a second copy, and the intent would be handled twice.
        // loadMainData still runs on every creation.
        if (savedInstanceState == null) {
            openMainTab()
            handleIntent()
        }
        loadMainData()
    }

    /**
     * The tab comes from "Menu_Tab", or from navigationScreenName when that names one of the tab
     * screens; with neither, MainTabFragment opens the Dashboard.
     */
    private fun openMainTab() {
        val mainTabFragment = MainTabFragment()
        // Menu_Tab wins when present, and getIntExtra falls back to 2 if it cannot be read as an
        // Int. Otherwise the screen name is looked up in TAB_SCREENS: PositionHoldingTabFragment's
        // name gives 3, while a missing or non-tab name gives -1 and no argument is set.
        val tab = if (intent.hasExtra("Menu_Tab")) intent.getIntExtra("Menu_Tab", 2)
        else TAB_SCREENS.indexOf(intent.getStringExtra("navigationScreenName"))
        if (tab >= 0) {
            mainTabFragment.arguments = Bundle().apply { putInt("Menu_Tab", tab) }
        }
        // Not put on the back stack, so Back with no other screen open reaches super.onBackPressed
        // and leaves the activity.
        addFragment(com.solnonex.R.id.container, mainTabFragment, MainTabFragment::class.java.name, false)
    }

    private fun handleIntent() {
        // With no extras, an empty Bundle makes getBoolean return false and getString return null,
        // so no branch below runs.
        val extras = intent.extras ?: Bundle()
        intent.getStringExtra("SELECTED_ORIENTATION")?.let { mainViewModel.dataManager.setOrientationChart(it) }
        // A push that came while the app was in the background reaches here through SplashActivity
        // without having been stored.
        if (extras.getBoolean("Background Notification")) {
            // The action picks the stored type: PLACEORDER is stored as a tip and anything else as
            // general. A missing title or body is stored as "".
            mainViewModel.insertNotification(
                extras.getString("NOTIFICATION_TITLE", ""), extras.getString("NOTIFICATION_BODY", ""),
                if (intent.action == "PLACEORDER") "Tip Notification" else "General Notification"
            )
        }
        val screenName = extras.getString("navigationScreenName")
        // The action is checked before the screen name. Tab screen names are left out here because
        // openMainTab has already selected them.
        when {
            intent.action == "PLACEORDER" -> openNotificationOrder(extras)
            intent.action == "General Notification" -> openScreen(NotificationFragment())
            screenName != null && screenName !in TAB_SCREENS -> openScreen(screenName, extras)
        }
    }

    /**
     * A tip notification carries its order as strings; the order screen takes the segment as an
     * Int and the instrument as a Long, as NotificationFragment hands them on.
     */
    private fun openNotificationOrder(extras: Bundle) {
        try {
            // Values may arrive as strings or numbers, and toString followed by toInt or toLong
            // accepts both. A missing key turns into "null", which fails to parse, and the catch
            // below then skips the whole screen apart from a stack trace.
            val exchangeSegment = extras.get("exchangeSegment").toString()
            val exchangeSegmentString = ConfigData.getExchangeValue(exchangeSegment)
            // The copy carries every other extra on to the order screen; the segment and
            // instrument keys are overwritten with typed values.
            val bundle = Bundle(extras)
            bundle.putString("exchangeSegmentString", exchangeSegmentString)
            bundle.putInt("exchangeSegment", exchangeSegment.toInt())
            bundle.putLong("exchangeInstrumentID", extras.get("exchangeInstrumentID").toString().toLong())
            bundle.putString("navigationScreenName", PlaceOrderFragment::class.java.name)
            // A null from either ConfigData call throws at !! and is caught below.
            if (ConfigData.checkExchangeSegmentForTrade(exchangeSegmentString!!)!!) {
                openScreen(PlaceOrderFragment(), bundle)
            } else {
                val view = XTSDialog.alertCustomView(this, getString(R.string.this_exchange_segment_not_assign_to_you), "", "", View.GONE, View.GONE)
                val dialog = XTSDialog.alertDialog(this, false, view)
                view.findViewById<View>(R.id.btnClose).setOnClickListener { dialog.dismiss() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadMainData() {
        // A signed-in user starts the idle clock, the profile request and the notification count.
        // A guest either validates a stored OTP with the device's ANDROID_ID, or with none stored
        // joins the guest feed.
        if (mainViewModel.isLoginUser()) {
            mainViewModel.setTimeBeforeIdle(System.currentTimeMillis())
            mainViewModel.userProfile(false)
            mainViewModel.getNotificationCountFromDB()
        } else {
            val otp = mainViewModel.dataManager.validateOTP
            if (otp.isNotEmpty()) {
                mainViewModel.validateEmailOtp(otp, Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: "")
            } else {
                // The guest screens subscribe to the guest feed: its ticks come on the guest data socket.
                mainViewModel.dataManager.connectLiveData(QueryLiveData(mainViewModel.dataManager.userId, mainViewModel.dataManager.accessToken))
            }
            mainViewModel.getNotificationCountFromDBForGuest()
        }
        // These calls run for guests and signed-in users alike, on every creation including
        // recreation.
        mainViewModel.initializeMenuDetails()
        mainViewModel.getPriceRange()
        mainViewModel.checkUpdateEnum()
        mainViewModel.getLiveTradeBookData()
        mainViewModel.getLiveOrderBookData()
        mainViewModel.getLiveAdminNotification()
        mainViewModel.getLiveTradeConversion()
        mainViewModel.alertNotification()
        mainViewModel.getLiveOrderPriceAlert()
        mainViewModel.getEdisCtclResponse()
        mainViewModel.socketError()
        mainViewModel.userLogoutFromLive()
    }

    /** Search is wired by AppBarMainBinding; the screens wire the icons that act on their own data. */
    private fun setUpAppBarIcons() {
        // A guest is sent to LoginActivity with its "login" fragment selected instead of the
        // profile screen.
        findViewById<View>(R.id.icon_profile).setOnClickListener {
            if (mainViewModel.isLoginUser()) {
                openScreen(UserProfileFragment())
            } else {
                startActivity(Intent(this, LoginActivity::class.java).putExtra("selectedLoginFragment", "login"))
            }
        }
        findViewById<View>(R.id.layoutNotification).setOnClickListener { openScreen(NotificationFragment()) }
        findViewById<View>(R.id.icon_watchlist_setting).setOnClickListener {
            // The fragment in the container is preferred; failing that, any resumed and visible
            // WatchListTabFragment among this manager's fragments is used. With neither, the tap
            // does nothing.
            val current = supportFragmentManager.findFragmentById(com.solnonex.R.id.container)
            val watchList = current as? WatchListTabFragment
                ?: supportFragmentManager.fragments.filterIsInstance<WatchListTabFragment>().firstOrNull { it.isResumed && it.isVisible }
            watchList?.getWatchlistSettings()
        }
    }

    private fun setUpSocialLinks() {
        // Names are matched case-insensitively against the server's descriptions, so "Facebook"
        // matches "FaceBook".
        val icons = mapOf(
            R.id.imgTwitter to "Twitter", R.id.imgFacebook to "FaceBook", R.id.imgInstagram to "Instagram",
            R.id.imgTelegram to "Telegram", R.id.imgYouTube to "YouTube", R.id.imgWhatsapp to "WhatsApp"
        )
        for ((id, name) in icons) {
            val link = ConfigData.getAllSocialLinks().firstOrNull { it.Enable && it.description.equals(name, true) }
            val icon = findViewById<ImageView>(id)
            // An icon with no enabled link is hidden, and a click on it does nothing because the
            // captured link is null.
            icon.visibility = if (link == null) View.GONE else View.VISIBLE
            icon.setOnClickListener { link?.let { openUrl(it.link) } }
        }
    }

    fun setPreviousSelectedTab(position: Int) {
        previousSelectedTab = position
    }

    /**
     * Shown when the server ends the session; its only way out is the login screen.
     */
    fun invalidAccessTokenPopup(message: String) {
        val view = XTSDialog.alertCustomView(this, message, getString(R.string.btnOk))
        val dialog = XTSDialog.alertDialog(this, false, view)
        for (button in listOf(view.findViewById<View>(com.solnonex.R.id.buttonOK), view.findViewById<View>(R.id.btnClose))) {
            button.setOnClickListener {
                dialog.dismiss()
                navigateToLogin()
            }
        }
    }

    private fun navigateToLogin() {
        // The sockets are destroyed here rather than disconnected as in onStop. NEW_TASK with
        // CLEAR_TASK then removes this activity and everything under it.
        mainViewModel.dataManager.destroySocket()
        mainViewModel.dataManager.destroyMarketSocket()
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("selectedLoginFragment", "login")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun openScreen(fragment: Fragment, arguments: Bundle? = null) {
        if (arguments != null) {
            fragment.arguments = arguments
        }
        // Every screen goes on the back stack, tagged with its class name.
        addFragment(com.solnonex.R.id.container, fragment, fragment::class.java.name, true)
    }

    /** Opens a screen by its class name, as navigationScreenName gives it. */
    private fun openScreen(className: String, arguments: Bundle? = null) {
        // A name that is not a loadable Fragment class makes instantiate throw, and neither this
        // method nor handleIntent catches that.
        openScreen(supportFragmentManager.fragmentFactory.instantiate(classLoader, className), arguments)
    }

    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun selectTab(position: Int) {
        // A position with no tab gives null, and nothing happens.
        findViewById<TabLayout>(R.id.tab_layout_dashboard).getTabAt(position)?.select()
    }

    /** ParentAdapter calls this for a group that opens a screen itself. */
    fun menuToNavigation(groupPosition: Int) {
        // groupPosition indexes menus as last set by responseMenuDetails, whose groups
        // ParentAdapter shows in the same order.
        val item = menus[groupPosition]
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        // A plain item opens its screen by title. An SSO item that signs on asks the view model to
        // encrypt, and the result comes back through openSsoImpLinks. Any other SSO item opens its
        // link directly, or an empty one when the link is null.
        if (!item.isSSO) {
            navigateTo(item.title)
        } else if (item.signOn) {
            mainViewModel.getSsoEncrption(
                SSOimportantLinkEnum(item.label ?: item.title, item.link ?: "", item.description, item.signOn, item.enable, item.type ?: "", true, "")
            )
        } else {
            openUrl(item.link ?: "")
        }
    }

    /**
     * The children of Back Office and Fund Transfer name the page of the back-office site to open;
     * the others name a screen.
     */
    fun menuChildToNavigation(groupPosition: Int, childPosition: Int) {
        val group = menus[groupPosition]
        // A group with a null submenu throws here, so only groups that show children may call
        // this.
        val title = group.submenu!![childPosition].title
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        // The group title is normalised first, so "Back Office" becomes "backoffice".
        when (menuKey(group.title)) {
            "backoffice" -> mainViewModel.getBackOfficeURL("", title)
            "fundtransfer" -> mainViewModel.getFundTransferURL("", title)
            else -> navigateTo(title)
        }
    }

    /** Turns a menu title from the server into the screen it names. */
    private fun navigateTo(title: String) {
        // The title is normalised first: "Market Watch" gives "marketwatch" and selects tab 1, and
        // "SIP/SWP Order" gives "sipswporder" and opens the search screen. The first five keys
        // select a tab of tab_layout_dashboard rather than adding a screen. A title not listed
        // does nothing.
        when (menuKey(title)) {
            "market" -> selectTab(0)
            "marketwatch", "watchlist" -> selectTab(1)
            "dashboard" -> selectTab(2)
            "position", "positions", "portfolio", "holdings" -> selectTab(3)
            "orders", "orderbook" -> selectTab(4)
            "markets" -> openScreen(MarketsTabFragment())
            "optionchain" -> openScreen(OptionChainFragment())
            "aboutus" -> openScreen(AboutUsFragment())
            "alert", "alerts" -> openScreen(AlertTabFragment())
            "basket", "basketorder", "basketorders" -> openScreen("com.solnonex.xts.view.order.basketOrder.basketList.BasketListFragment")
            "brokersubscription" -> openScreen(BrokerSubscriptionFragment())
            "exchangemessage", "exchangemessages" -> openScreen(ExchangeMessageFragment())
            "futurecalculator" -> openScreen(FutureCalculatorFragment())
            "optioncalculator" -> openScreen(OptionCalculatorFragment())
            "spancalculator" -> openScreen(SpanCalculatorFragment())
            "holidaycalendar", "holidays" -> openScreen(HolidayCalendarFragment())
            "ipo", "ipobondgsec" -> openScreen("com.solnonex.xts.view.ipo.IPOFragment")
            "links", "importantlinks" -> openScreen(ImpLinksFragment())
            "logs" -> openScreen(LogsFragment())
            "gttbook" -> openScreen(GTTBookFragment())
            "spread", "spreadbook" -> openScreen(SpreadBookFragment())
            "news" -> openScreen("com.solnonex.xts.view.news.NewsFragment")
            "notification", "notifications" -> openScreen(NotificationFragment())
            "referandearn", "shareearn" -> openScreen(ReferAndEarnFragment())
            "scanner" -> openScreen(ScannerFragment())
            "sipswporder" -> openScreen(AddScriptOrContractFragment(), Bundle().apply { putInt("navigationScreenName", 24) })
            "sipswporderbook" -> openScreen(SipOrderBookFragment())
            "profile", "userprofile", "profileedit" -> openScreen(UserProfileFragment())
            "apikeys" -> openScreen(ApiKeysTabFragment())
            "fundtransfer" -> openScreen(FundTransferTabFragment())
            "support" -> openScreen(FeedbackFragment())
            "backoffice" -> mainViewModel.getBackOfficeURL("", "")
            "settings" -> startActivity(Intent(this, SettingActivity::class.java))
            "changepassword" -> startActivity(Intent(this, LoginActivity::class.java).putExtra("selectedLoginFragment", "changePassword"))
            "logout" -> mainViewModel.userLogout()
        }
    }

    /**
     * Lowercases, then keeps only letters and digits, so spaces, slashes and ampersands drop out.
     * Kotlin's lowercase() ignores the device locale, which keeps the keys stable.
     */
    private fun menuKey(title: String) = title.lowercase().filter { it.isLetterOrDigit() }

    override fun responseMenuDetails(menuList: List<MenusItem>?) {
        // The stored copy comes back as Menus and the server's answer as MenusItem.
        menus = (menuList as List<*>? ?: emptyList<Any>()).mapNotNull {
            when (it) {
                is MenusItem -> it.takeIf { item -> item.enable }
                is Menus -> MenusItem(it.description, true, it.icon, it.submenu, it.title)
                else -> null
            }
        }
        val groups = menus.map { item ->
            ModelParent(item.description, item.title, item.icon, item.submenu.orEmpty().map { ModelChild(it.title, it.description, it.icon) })
        }
        // Each call builds a new adapter from the same list as menus, which keeps group positions
        // aligned.
        findViewById<ExpandableListView>(R.id.ev_menu).setAdapter(ParentAdapter(this, ArrayList(groups)))
    }

    override fun responseUserProfile(responseUserProfile: ProfileDataResponse?) {
        // A null response or null profile data leaves the name and the POA flag as they were.
        val profile = responseUserProfile?.userProfileData ?: return
        mainViewModel.dataManager.setPOAEnabled(profile.isPOAEnabled)
        findViewById<TextView>(R.id.txtUserName).text = profile.clientName
        mainViewModel.getNotificationToken(profile.clientName, contentResolver, this)
    }

    /**
     * The order screens read the bands back from priceRangeValue by "exchange|segment|seriesType".
     */
    override fun responsePriceRange(priceRangeList: List<PriceRange>?) {
        val ranges = priceRangeList ?: return
        // Each range list is keyed by its three fields joined with "|", so exchange A, segment B
        // and series C give "A|B|C". When two entries share a key, associate keeps the later one.
        // A null list leaves the stored value unchanged.
        mainViewModel.dataManager.priceRangeValue =
            Gson().toJson(ranges.associate { "${it.exchange}|${it.segment}|${it.seriesType}" to it.ranges })
    }

    override fun responseUserLogout() {
        navigateToLogin()
    }

    override fun showError(message: String) {
        XTSSnackBar.snackBarOnlyMassage(this, findViewById(R.id.coordinatorLayout), message)
    }

    /**
     * The view model passes the server's description and then its code.
     */
    override fun showError(title: String, message: String) {
        // The two session codes show the server's description, while e-rds-0002 shows a fixed
        // message. Any other code shows the description as a snackbar.
        when (message) {
            "e-session-0007", "e-token-0001" -> {
                mainViewModel.dataManager.clearPreference()
                invalidAccessTokenPopup(title)
            }
            "e-rds-0002" -> {
                mainViewModel.dataManager.clearPreference()
                invalidAccessTokenPopup(getString(R.string.session_is_expire_please_login_again))
            }
            else -> showError(title)
        }
    }

    override fun openSsoImpLinks(clickType: SSOimportantLinkEnum) {
        // The encrypted string is appended to the link as it is, with no separator added.
        openUrl(clickType.link + clickType.encryptedString)
    }

    override fun backOfficePage(mUrl: String) {
        openUrl(mUrl)
    }

    /** The idle time ran out: the user signs in again. */
    override fun backToAuthPage() {
        navigateToLogin()
    }

    override fun socketError(message: String) {
        showError(message)
    }

    override fun generateNotification(data: Any, notificationEntity: NotificationEntity?) {
        // With no entity, no notification is raised. Tapping it reopens this activity with the
        // General Notification action, which handleIntent routes to NotificationFragment.
        val entity = notificationEntity ?: return
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.action = "General Notification"
        Notification().generateNotification(
            this, entity.notificationType, entity.textMessage, entity.notificationID.toInt(),
            R.drawable.notification, intent, R.drawable.logo
        )
    }

    override fun notificationCount(it: Int) {
        val count = findViewById<TextView>(R.id.notificationCount)
        count.text = it.toString()
        // A count of zero or less hides the badge.
        count.visibility = if (it > 0) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The drawer indicator opens the drawer; a back arrow set by a screen goes back.
                if (!toggle.onOptionsItemSelected(item)) {
                    onBackPressed()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // The FragmentManager rejects transactions once its state is saved, so the press is only
        // recorded here.
        if (supportFragmentManager.isStateSaved) {
            isbackpressCalled = true
            return
        }
        val drawerOpen = findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)
        // Only with the drawer closed and no screen on the back stack does the default back run
        // and leave the activity; every other case goes to BaseActivity's onBackPress.
        if (!drawerOpen && supportFragmentManager.backStackEntryCount == 0) {
            super.onBackPressed()
        } else {
            onBackPress(mainViewModel)
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        if (mainViewModel.isLoginUser()) {
            // Every interaction by a signed-in user calls idealLogOut, as onResume does; guests
            // never reach it here.
            mainViewModel.idealLogOut()
        }
    }

    override fun onResume() {
        super.onResume()
        if (mainViewModel.isLoginUser()) {
            mainViewModel.idealLogOut()
        }
    }

    /** As in the chart screens: the sockets close while the app is in the background. */
    override fun onRestart() {
        super.onRestart()
        // Reopens the three sockets that onStop disconnected, and repeats the update check.
        mainViewModel.checkUpdateEnum()
        mainViewModel.dataManager.connectSocket()
        mainViewModel.dataManager.connectOrderSocket()
        mainViewModel.dataManager.connectMarketSocket()
    }

    override fun onStop() {
        super.onStop()
        // The sockets are dropped only when the whole app has left the foreground, so moving to
        // another of its activities keeps them open.
        if (!appInForeground(this)) {
            mainViewModel.dataManager.disconnectSocket()
            mainViewModel.dataManager.disconnectOrderSocket()
            mainViewModel.dataManager.disconnectMarketSocket()
        }
    }

    override fun onDestroy() {
        // Disposables are cleared and the composite disposed before super.onDestroy, so no stream
        // calls back into this finished activity.
        mainViewModel.clearDisposable()
        mainViewModel.compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * A screen's index in TAB_SCREENS is its tab position, as openMainTab and handleIntent both
     * rely on.
     */
    companion object {
        /** The screens of the five tabs, in tab order. */
        private val TAB_SCREENS = listOf(
            MarketOverviewFragment::class.java.name, WatchListTabFragment::class.java.name,
            DashBoardFragment::class.java.name, PositionHoldingTabFragment::class.java.name,
            OrderStatusTabFragment::class.java.name
        )
    }
}
