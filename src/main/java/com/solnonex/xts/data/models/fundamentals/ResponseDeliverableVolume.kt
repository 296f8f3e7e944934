/*
 * Holds a response made of two row lists, Table and Table1.
 */
package com.solnonex.xts.data.models.fundamentals

data class ResponseDeliverableVolume(
    val Table: ArrayList<DeliverableTable>,
    val Table1: List<DeliverableTable1>
)
