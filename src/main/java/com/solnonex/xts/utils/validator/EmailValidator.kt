/*
 * Trims the address, then requires all of it to match Android's email pattern.
 */
package com.solnonex.xts.utils.validator

import android.util.Patterns

object EmailValidator {
    fun validate(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
