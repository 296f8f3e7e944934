package com.solnonex.xts.view.positionHolding.positions.dayPosition

/**
 * The type of DayPositionFragment's searchable field, which nothing assigns or reads; it has no
 * members.
 */
interface Searchable
