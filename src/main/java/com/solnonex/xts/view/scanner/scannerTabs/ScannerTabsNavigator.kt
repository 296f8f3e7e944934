/*
 * Callbacks the scanner tabs view model uses to hand back merged segment groups or an error.
 */
package com.solnonex.xts.view.scanner.scannerTabs

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

interface ScannerTabsNavigator {
    fun allScannerGroup(scannerGroup: ConcurrentHashMap<String, ArrayList<String>>)
    fun showError(message:String,code:String)
}
