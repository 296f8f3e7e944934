/*
 * Callbacks the refer-and-earn view model uses to report errors and server messages.
 */
package com.solnonex.xts.view.referAndEarn.referAndEarnMain

interface ReferAndEarnNavigator {

     fun showError(message: String?)

     fun showMessage(description: String?,responseType:String?)
}
