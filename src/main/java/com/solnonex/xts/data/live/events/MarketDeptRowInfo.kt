package com.solnonex.xts.data.live.events

import com.solnonex.xts.data.live.binaryHelper.BinaryReader

/**
 * One depth row on the wire: 18 bytes (4 size + 8 price + 4 orders + 2 flag).
 */
class MarketDeptRowInfo {
    //size (quantity) at this depth level
    var size: Int = 0
        private set
    //price at this depth level
    var rowprice: Double = 0.0
        private set
    //number of orders at this depth level
    var totalOrders: Int = 0
        private set
    //back market maker flag
    var backmarketmakerflag: Short = 0
        private set


   /**
    * Seeded with the caller's running byte offset so deSerialize can return the new offset.
    */
   constructor(count: Int){
       this.count = count
   }
    private var count: Int = 0

    /**
     * Returns count advanced by 18, for example 40 in gives 58 out, because every row always
     * consumes exactly 18 bytes.
     */
    fun deSerialize(br: BinaryReader): Int {
        size = br.ReadInt32(); count += 4;
        rowprice = br.ReadDouble(); count += 8
        totalOrders = br.ReadInt32(); count += 4;
        backmarketmakerflag = br.ReadInt16(); count += 2;
        return count
    }

}
