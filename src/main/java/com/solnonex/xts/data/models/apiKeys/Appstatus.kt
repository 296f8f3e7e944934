/*
 * Names application states, each paired with a fixed integer code.
 */
package com.solnonex.xts.data.models.apiKeys

enum class Appstatus(val status: Int) {
    CREATE(1),
    PENDING(2),
    ACTIVE(3),
    DEACTIVE(4),
    EXPIRED(5)
}
