package com.solnonex.xts.view.login.twoFaAns

/**
 * Top-level and lateinit, so reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
lateinit var requestID: String
