/*
 * Declares the callbacks through which main-screen logic reports back to the screen. They cover
 * loaded account and menu data, logout and the return to sign-in, errors, link and page
 * navigation, and notifications with their count.
 */
package com.solnonex.xts.view.main

import com.solnonex.xts.data.local.db.entity.NotificationEntity
import com.solnonex.xts.data.models.order.PriceRange
import com.solnonex.xts.data.models.others.MenusItem
import com.solnonex.xts.data.models.others.SSOimportantLinkEnum
import com.solnonex.xts.data.models.users.ProfileDataResponse

interface MainNavigator {
    /**
     * Response payloads are nullable, so implementers must handle a missing result.
     */
    fun responseUserProfile(responseUserProfile: ProfileDataResponse?)
    fun responseMenuDetails(menuList: List<MenusItem>?)
    fun responsePriceRange(priceRangeList: List<PriceRange>?)
    fun responseUserLogout()
    fun showError(message: String)
    fun openSsoImpLinks(clickType: SSOimportantLinkEnum)
    fun backOfficePage(mUrl: String)
    fun backToAuthPage()
    /**
     * An overload of showError that also carries a title.
     */
    fun showError(title: String, message: String)
    fun socketError(message: String)
    fun generateNotification(data: Any, notificationEntity: NotificationEntity?)
    fun notificationCount(it: Int)
}
