/*
 * Trims and upper-cases the input first, so "abcde1234f" also passes the whole-string match.
 */
package com.solnonex.xts.utils.validator

/**
 * Indian PAN: five letters, four digits and a letter, for example ABCDE1234F.
 */
object PanValidator {
    private val PAN = Regex("[A-Z]{5}[0-9]{4}[A-Z]")

    fun isValidPan(pan: String): Boolean = PAN.matches(pan.trim().uppercase())
}
