package com.solnonex.xts.utils

import android.os.Environment

object AppLog {

    // Logging is disabled; these calls do nothing.
    @JvmField
    var state: String? = Environment.getExternalStorageState()

    /**
     * Messages are discarded; only the cost of building the argument string remains.
     */
    fun d(msg: String) {
    }

    fun e(s: String?) {
    }

    fun e(s: String?, error: Throwable) {
    }
}
