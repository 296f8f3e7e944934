/*
 * Gives one yes-or-no answer from three checks that share no state. They run in order, from
 * reading a build tag, to testing files, to starting a process.
 */
package com.solnonex.xts.utils

import android.os.Build
import com.solnonex.xts.BuildConfig
import java.io.File

/**
 * Root check at splash, switched by BuildConfig.IS_ROOT_DEVICE_CHECK: a system built with
 * test-keys, an su binary or a superuser app on the usual paths, or an su that the shell finds.
 */
object RootUtil {

    private val SU_PATHS = listOf(
        "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su",
        "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    )

    /**
     * With the flag off the result is false and no check runs. Otherwise || stops at the first
     * yes, so the process is started only when the tag and file checks both say no.
     */
    fun isDeviceRooted(): Boolean =
        BuildConfig.IS_ROOT_DEVICE_CHECK && (isTestKeysBuild() || SU_PATHS.any { File(it).exists() } || isSuOnPath())

    private fun isTestKeysBuild() = Build.TAGS?.contains("test-keys") == true

    private fun isSuOnPath(): Boolean {
        var process: Process? = null
        return try {
            // Runs which directly, not through a shell; if that binary is missing, exec throws and
            // the catch reports false.
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            // Any first line of output counts as found; empty output reads as null and gives
            // false.
            process.inputStream.bufferedReader().readLine() != null
        } catch (e: Exception) {
            false
        } finally {
            // Runs on every path, including after an exception, so the child process is always
            // destroyed.
            process?.destroy()
        }
    }
}
