/*
 * Ranks message versions by integer code; decoders compare against these codes.
 */
package com.solnonex.xts.data.live.events

enum class ApplicationMessageVersion private constructor(val value: Int) {
    Version_1(1),
    Version_1_0_1_0969(2),
    Version_1_0_1_2879(3),
    Version_1_0_1_2983(4)
}
