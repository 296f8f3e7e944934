/*
 * Decodes one binary price-band message into InstrumentLiveData, made of a segment code,
 * instrument ID and a map of field values. Unlike the other event decoders, deSerialize reads the
 * message code itself. It then reads the header, instrument, timestamp and a counted list of
 * code-and-string fields, parsing each string as a Double.
 */
package com.solnonex.xts.data.live.events

import com.solnonex.xts.data.live.binaryHelper.BinaryHelper
import com.solnonex.xts.data.live.binaryHelper.BinaryReader
import com.solnonex.xts.data.models.search.InstrumentLiveData

class PriceBandEventMessage {

    private var count: Int = 0
    constructor(count: Int){
        this.count = count
    }

    private var tokenId: Long = 0
    private var messageVersion: Short = 0
    private var applicationType: Short = 0

    private var sequenceNumber: Long = 0
    private var skipBytes: Int = 0

    private var exchangeTimeStamp: Long = 0

    fun deSerialize(reader: BinaryReader?): InstrumentLiveData? {

        try {

            val map = HashMap<String, Double>()

            // message code
            BinaryHelper.readUshort(reader) ;this.count += 2

            this.messageVersion = BinaryHelper.readUshort(reader);this.count += 2
            this.applicationType = BinaryHelper.readUshort(reader);this.count += 2
            this.tokenId = BinaryHelper.readULong(reader);this.count += 8
            if (messageVersion >= ApplicationMessageVersion.Version_1_0_1_2983.value) {
                this.sequenceNumber = BinaryHelper.readLong(reader)
                this.count += 8;
                this.skipBytes = BinaryHelper.readInt(reader)
                this.count += 4;
            }

            val exchangeSegmentCode = BinaryHelper.readShort(reader)
            this.count += 2

            val exchangeInstrumentId = BinaryHelper.readInt(reader).toString()
            this.count += 4;

            this.exchangeTimeStamp = BinaryHelper.readULong(reader) ;
           this.count += 8;

            val noOfFields = BinaryHelper.readInt(reader) ;
            this.count += 4

            // A zero or negative field count runs no iterations and leaves the map empty.
            for (i in 0 until noOfFields){
                val fieldCode = BinaryHelper.readShort(reader).toString() ;
                this.count += 2
                this.count += 1

                val fieldValue = BinaryHelper.readString(reader)

                val valueConverted = fieldValue.toDouble()
                this.count += 1
                // Every value is stored under its numeric code, and four codes also get a named
                // key. For example, field 61 with value "1520.5" sets both map["61"] and
                // map["fiftyTwoWeekHigh"] to 1520.5.
                map[fieldCode] = valueConverted
                this.count += fieldValue.length

                when (fieldCode){
                    "62" -> {
                        // fiftyTwoWeekLow
                        map["fiftyTwoWeekLow"] = valueConverted
                    }
                    "61" -> {
                        // fiftyTwoWeekHigh
                        map["fiftyTwoWeekHigh"] = valueConverted
                    }
                    "88" -> {
                        // highPriceRange
                        map["highPrice"] = valueConverted

                    }
                    "87" -> {
                        // lowPriceRange
                        map["lowPrice"] = valueConverted

                    }
                    else -> {

                    }
                }
            }

            // Segment code 0 matches ExchangeSegmentEnum.NONE, and such messages fall through to
            // null.
            if (exchangeSegmentCode != 0.toShort() && exchangeInstrumentId != ""){
                return  InstrumentLiveData(exchangeSegmentCode.toInt(), exchangeInstrumentId, map)
            }

        } catch (e: Exception) {
        }
        return null
    }

    companion object
}
