/*
 * Builds short version strings: the Android release with the name of the matching version code,
 * and the installed app's versionName.
 */
package com.solnonex.xts.utils

import android.content.Context
import android.os.Build

object SystemInfoDevice {

    fun operationSystemVersion(): String {
        val msg = StringBuilder()
        msg.append("android : ").append(Build.VERSION.RELEASE)

        // Reads every public constant of Build.VERSION_CODES by reflection and appends each name
        // whose value equals SDK_INT, for example "android : 13 : TIRAMISU : sdk=33".
        val fields = Build.VERSION_CODES::class.java.getFields()
        for (field in fields) {
            val fieldName = field.name
            var fieldValue = -1
            try {
                // Static fields ignore the receiver, so any object works here. If the read fails,
                // the value stays -1, which never equals SDK_INT.
                fieldValue = field.getInt(Any())
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }

            if (fieldValue == Build.VERSION.SDK_INT) {
                msg.append(" : ").append(fieldName).append(" : sdk=").append(fieldValue)
            }
        }
        return msg.toString()
    }

    /**
     * Looks up this app's own package and returns its versionName, or an empty string if the
     * lookup throws.
     */
    fun getAppVersion(context: Context): String {
        return try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            return pInfo.versionName
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
