/*
 * Immutable holder pairing exchange, segment, account and user identifiers with a list of
 * ISINListNsdl entries.
 */
package com.solnonex.xts.data.models.holdings

data class NsdlAcknowledgement (
        val BOID:String,
        val exchangeCd:String,
        val segment:String,
        val secDtls: ArrayList<ISINListNsdl>,
        val clientID:String,
        val clientUCC:String,
        val userId:String
)
