/*
 * Decodes one binary open-interest message from a BinaryReader, reading header, instrument, market
 * type, open interest and underlying fields in order. Only segment, instrument ID and open
 * interest go into the returned OpenInterest; the rest land in private fields. count adds each
 * field's byte size to the constructor value.
 */
package com.solnonex.xts.data.live.events

import com.solnonex.xts.data.live.binaryHelper.BinaryHelper
import com.solnonex.xts.data.live.binaryHelper.BinaryReader
import com.solnonex.xts.data.models.marketData.OpenInterest

class OpenInterestEventMessage {

    private var count: Int = 0
    constructor(count: Int){
        this.count = count
    }

    private var messageVersion: Short = 0
    private var applicationType: Short = 0
    private var tokenId: Long = 0

    private var sequenceNumber: Long = 0
    private var skipBytes: Int = 0

    private var underlyingExchangeSegment: ExchangeSegmentEnum? = null
    private var underlyingInstrumentID: Long = 0

    private var underlyingIDIndexName: String? = ""
    private var underlyingTotalOpenInterest: Int = 0

    private var exchangeTimeStamp: Long = 0
    private var marketType: Short  =  0

    /**
     * Returns the OpenInterest with the final byte count, or (null, -1) when any read throws. For
     * example, for version 4 from count 0 with a 5-byte length: 26 after the header, 56 after the
     * underlying ID, 63 after the length step and 67 at the end.
     */
    fun deSerialize(br: BinaryReader): Pair<OpenInterest?, Int> {

        try {

            var data = OpenInterest()

            // message code, already consumed by the caller
            this.count += 2
            this.messageVersion = BinaryHelper.readUshort(br);this.count += 2
            this.applicationType = BinaryHelper.readUshort(br);this.count += 2
            this.tokenId = BinaryHelper.readULong(br);this.count += 8
            if (messageVersion >= ApplicationMessageVersion.Version_1_0_1_2983.value) {
                this.sequenceNumber = BinaryHelper.readLong(br)
                this.count += 8;
                this.skipBytes = BinaryHelper.readInt(br)
                this.count += 4;
            }

            data.exchangeSegment = BinaryHelper.readShort(br).toInt()
           this.count += 2

            data.exchangeInstrumentID = BinaryHelper.readInt(br).toLong()
           this.count += 4;

            this.exchangeTimeStamp = BinaryHelper.readULong(br) ;
           this.count += 8;

            this.marketType = BinaryHelper.readShort(br)
           this.count += 2
            data.openInterest = BinaryHelper.readInt(br);this.count += 4;

            this.underlyingExchangeSegment = ExchangeSegmentEnum.parse(BinaryHelper.readShort(br));this.count += 2

            this.underlyingInstrumentID = BinaryHelper.readLong(br);this.count += 8

            val stringLengthCode = br.ReadInt8();this.count += 1

            // Only a code of 1 is followed by a length byte. count then grows by that byte plus
            // the length, while other codes add nothing here.
            if (stringLengthCode == 1.toShort()){
                val stringLength = br.ReadInt8();
                this.count += 1 + stringLength
            }

            this.underlyingTotalOpenInterest= BinaryHelper.readInt(br);this.count += 4


            return Pair(data, this.count)

        } catch (e: Exception) {
        }
        return Pair(null, -1)
    }

    companion object

}
