/*
 * A mutable list of OrderSlicing items whose size simply returns the ArrayList count.
 */
package com.solnonex.xts.data.models.others

class orderSlicingList : ArrayList<OrderSlicing>(){
    override val size: Int
        get() = super.size
}
