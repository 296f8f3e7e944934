/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package com.solnonex.xts.view.sipOrder.sipOrderBook

class SipOrderBookItemViewModel
