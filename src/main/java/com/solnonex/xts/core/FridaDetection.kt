/*
 * Checks three sources in order and stops at the first hit: this process's memory map, the kernel
 * TCP tables for IPv4 and then IPv6, and finally two fixed file paths. Every file read goes
 * through readLines, so a file that cannot be opened adds no lines instead of throwing.
 */
package com.solnonex.xts.core

import java.io.File

/**
 * Instrumentation check run first at splash: a Frida agent or gadget loaded into this process, a
 * frida-server listening on its default port 27042, or a frida-server file left on the device.
 * Files the platform does not let the app read count as clean.
 */
object FridaDetection {

    private const val FRIDA_PORT_HEX = ":69A2" // 27042
    private const val TCP_LISTEN = "0A"

    fun isFridaPresent(): Boolean =
        readLines("/proc/self/maps").any { it.contains("frida", true) || it.contains("gum-js-loop") } ||
                (readLines("/proc/net/tcp") + readLines("/proc/net/tcp6")).any { isFridaListener(it) } ||
                listOf("/data/local/tmp/frida-server", "/data/local/tmp/re.frida.server").any { File(it).exists() }

    // A /proc/net/tcp row: "sl local_address rem_address st ...", the addresses as HEXIP:HEXPORT.
    private fun isFridaListener(row: String): Boolean {
        // After trimming, splitting on runs of whitespace makes fields[0] the slot and fields[3]
        // the state. For example, "0: 00000000:69A2 00000000:0000 0A" matches, while the header
        // row fails because "local_address" does not end in :69A2.
        val fields = row.trim().split(Regex("\\s+"))
        // The size check skips short or blank rows before indexing into them; the port must be on
        // the local address and the state must be listen.
        return fields.size > 3 && fields[1].endsWith(FRIDA_PORT_HEX, true) && fields[3] == TCP_LISTEN
    }

    private fun readLines(path: String): List<String> = try {
        File(path).readLines()
    } catch (e: Exception) {
        emptyList()
    }
}
