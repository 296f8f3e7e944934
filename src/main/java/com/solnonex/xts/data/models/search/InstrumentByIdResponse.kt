/*
 * Maps the JSON record for one instrument onto a Kotlin data class and lets it travel between
 * Android components as a Parcelable. Gson fills the fields from JSON keys named by the
 * SerializedName annotations. writeToParcel flattens every field in declaration order, and the
 * Parcel constructor reads them back in that same order, so the two sequences must stay aligned.
 * Nested objects are delegated to their own Parcelable code, and the layout field is carried as a
 * Gson JSON string. The CREATOR companion is the entry point Android uses to rebuild instances
 * from a Parcel.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Almost every field is nullable, so a key missing from the JSON leaves a null rather than a
 * default. Being a data class, equals, hashCode and copy cover every constructor property,
 * including the var ones such as fiftyTwoWeekHigh and holdingQTY. Changing a var after the object
 * is placed in a hash-based collection therefore changes its hash. Adding, removing or reordering
 * a property also needs the same change in both the Parcel constructor and writeToParcel.
 */
data class InstrumentByIdResponse(

	@field:SerializedName("AGM")
	val AGM: Boolean?,

	@field:SerializedName("AllOrNone")
	val AllOrNone: Boolean?,

	@field:SerializedName("Bonus")
	val Bonus: Boolean?,

	@field:SerializedName("Dividend")
	val Dividend: Boolean?,

	@field:SerializedName("EGM")
	val EGM: Boolean?,

	@field:SerializedName("AuctionDetailInfo")
	val AuctionDetailInfo: AuctionDetailInfo?,

	@field:SerializedName("ELMargin")
	val ELMargin: Double?,

	@field:SerializedName("Interest")
	val Interest: Boolean?,

	@field:SerializedName("ISIN")
	val isin: String?,

	@field:SerializedName("MinimumFill")
	val MinimumFill: Boolean?,

	@field:SerializedName("Rights")
	val Rights: Boolean?,

	@field:SerializedName("VaRMargin")
	val VaRMargin: Double?,

	@field:SerializedName("IssuedCapital")
	val issuedCapital: Long?,

	@field:SerializedName("CreditRating")
	val CreditRating: String?,

	@field:SerializedName("IssueRate")
	val IssueRate: Int?,

	@field:SerializedName("IssueStartDate")
	val issueStartDate: String?,

	@field:SerializedName("InterestPaymentDate")
	val InterestPaymentDate: String?,

	@field:SerializedName("IssueMaturityDate")
	val issueMaturityDate: String?,

	@field:SerializedName("BoardLotQuantity")
	val BoardLotQuantity: Int?,

	@field:SerializedName("ListingDate")
	val listingDate: String?,

	@field:SerializedName("ExpulsionDate")
	val ExpulsionDate: String?,

	@field:SerializedName("ReAdmissionDate")
	val ReAdmissionDate: String?,

	@field:SerializedName("RecordDate")
	val RecordDate: String?,

	@field:SerializedName("ExpiryDate")
	val expiryDate: String?,

	@field:SerializedName("NoDeliveryStartDate")
	val NoDeliveryStartDate: String?,

	@field:SerializedName("NoDeliveryEndDate")
	val NoDeliveryEndDate: String?,

	@field:SerializedName("BookClosureStartDate")
	val bookClosureStartDate: String?,

	@field:SerializedName("BookClosureEndDate")
	val bookClosureEndDate: String?,

	@field:SerializedName("Remark")
	val Remark: String?,

	@field:SerializedName("FaceValue")
	val faceValue: Double?,

	@field:SerializedName("Spread")
	val spread: Int?,

	@field:SerializedName("CallAuction1Flag")
	val CallAuction1Flag: Boolean?,

	@field:SerializedName("WarningQuantity")
	val WarningQuantity: Int?,

	@field:SerializedName("GSMIndicator")
	val gsmIndicator: Int?,

	@field:SerializedName("InstrumentID")
	val instrumentID: Long?,

	@field:SerializedName("ExchangeInstrumentID")
	val exchangeInstrumentID: Long?,

	@field:SerializedName("DisplayName")
	val displayName: String?,

	@field:SerializedName("Name")
	val name: String?,

	@field:SerializedName("MinimumQty")
	val MinimumQty: Int?,

	@field:SerializedName("QuantityMultiplier")
	val quantityMultiplier: Int?,

	@field:SerializedName("PriceNumerator")
	val priceNumerator: Int?,

	@field:SerializedName("PriceDenominator")
	val priceDenominator: Int?,

	@field:SerializedName("LotSize")
	val lotSize: Int?,

	@field:SerializedName("InstrumentType")
	val instrumentType: Int?,

	@field:SerializedName("SymbolType")
	val SymbolType: Int?,

	@field:SerializedName("CfiCode")
	val CfiCode: String?,

	@field:SerializedName("Status")
	val status: String?,

	@field:SerializedName("TickSize")
	val tickSize: Double?,

	@field:SerializedName("Description")
	val description: String?,

	@field:SerializedName("IsImpliedMarket")
	val IsImpliedMarket: Boolean?,

	@field:SerializedName("IsTradeable")
	val isTradeable: Boolean?,

	@field:SerializedName("ExchangeSegment")
	val exchangeSegment: Int?,

	@field:SerializedName("Series")
	val series: String?,

	@field:SerializedName("MaxTradeVolume")
	val MaxTradeVolume: Int?,

	@field:SerializedName("PriceBand")
	val priceBand: PriceBand?,

	@field:SerializedName("DecimalDisplace")
	val decimalDisplace: Int?,

	@field:SerializedName("ExtendedMarketProperties")
	val extendedMarketProperties: ExtendedMarketProperties?,

	@field:SerializedName("MarketTypeStatusEligibility")
	val MarketTypeStatusEligibility: MarketTypeStatusEligibility?,

	@field:SerializedName("NameWithSeries")
	val nameWithSeries: String?,

	@field:SerializedName("FreezeQty")
	val freezeQty: Double?,

	@field:SerializedName("LastUpdateTime")
	val lastUpdateTime: Long?,

	@field:SerializedName("FiftyTwoWeekHigh")
	var fiftyTwoWeekHigh: Double?,

	@field:SerializedName("FiftyTwoWeekLow")
	var fiftyTwoWeekLow: Double?,

	@field:SerializedName("Bhavcopy")
	val bhavcopy: Bhavcopy?,

	@field:SerializedName("CallAuctionIndicator")
	val CallAuctionIndicator: Int?,

	@field:SerializedName("MarketType")
	val marketType: Int?,

	@field:SerializedName("CurrentEligibleMarketType")
	val CurrentEligibleMarketType: Int?,

	@field:SerializedName("Industry")
	val Industry: Int?,

	@field:SerializedName("ContractExpiration")
	val contractExpiration: String?,

	@field:SerializedName("FutureInstrument1")
	val futureInstrument1: FutureInstrument1?,

	@field:SerializedName("FutureInstrument2")
	val futureInstrument2: FutureInstrument2?,

	@field:SerializedName("ContractExpirationString")
	val contractExpirationString: String?,

	@field:SerializedName("StrikePrice")
	val strikePrice: Double?,

	@field:SerializedName("OptionType")
	val optionType: Int?,
	@SerializedName("IsIndex") val isIndex: Boolean,
	var isHoldingavailable: Boolean = false,
	@SerializedName("UnderlyingInstrumentId") var underlyingInstrumentId: Long?,
	var holdingQTY: String? = "",
	@SerializedName("IsInExtendedSurveillance") var isInExtendedSurveillance  :Boolean,
	@SerializedName("ExtendedSurveillanceMeasure") var extendedSurveillanceMeasure :Int,
	@SerializedName("CautionIndicator") var cautionIndicator :Int?,
	@field:SerializedName("CautionaryMessageInfo")
	val cautionaryMessageInfo: List<List<Any>>?,
	@field:SerializedName("Layout")
	val layout: Layout? = null) : Parcelable {
	// Rebuilds an instance by reading the Parcel in exactly the order writeToParcel wrote it,
	// passing each value positionally to the primary constructor. For a nullable primitive it
	// reads a presence Int first: 0 yields null, and anything else reads the real value next. For
	// example, AGM written as 1, 1 reads back as true, 1, 0 as false, and 0 alone as null. Strings
	// use bare readString, because writeString already encodes null. One read out of order shifts
	// every later value.
	constructor(parcel: Parcel) : this(
		if(parcel.readInt()==0) null else parcel.readInt() != 0,
		if(parcel.readInt()==0) null else parcel.readInt() != 0,
		if(parcel.readInt()==0) null else parcel.readInt() != 0,
		if(parcel.readInt()==0) null else parcel.readInt() != 0,
		if(parcel.readInt()==0) null else parcel.readInt() != 0,
		if(parcel.readInt()==0) null else com.solnonex.xts.data.models.search.AuctionDetailInfo.CREATOR.createFromParcel(parcel),
		if(parcel.readInt()==0) null else parcel.readDouble(),
		if(parcel.readInt()==0) null else parcel.readInt() != 0,
		parcel.readString(),
		if(parcel.readInt()==0) null else parcel.readInt() != 0,
		if(parcel.readInt()==0) null else parcel.readInt() != 0,
		if(parcel.readInt()==0) null else  parcel.readDouble(),

		if(parcel.readInt()==0) null else parcel.readLong(),

		parcel.readString(),

		if(parcel.readInt()==0) null else parcel.readInt(),

		parcel.readString(),
		parcel.readString(),
		parcel.readString(),


		if(parcel.readInt()==0) null else parcel.readInt(),

		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if(parcel.readInt()==0) null else parcel.readDouble(),

		if(parcel.readInt()==0) null else parcel.readInt(),

		if(parcel.readInt()==0) null else parcel.readInt() != 0,

		if(parcel.readInt()==0) null else parcel.readInt(),

		if(parcel.readInt()==0) null else parcel.readInt(),

		if(parcel.readInt()==0) null else parcel.readLong(),

		if(parcel.readInt()==0) null else parcel.readLong(),

		parcel.readString(),
		parcel.readString(),

		if(parcel.readInt()==0) null else  parcel.readInt(),

		if(parcel.readInt()==0) null else  parcel.readInt(),

		if(parcel.readInt()==0) null else  parcel.readInt(),

		if(parcel.readInt()==0) null else  parcel.readInt(),

		if(parcel.readInt()==0) null else  parcel.readInt(),

		if(parcel.readInt()==0) null else  parcel.readInt(),

		if(parcel.readInt()==0) null else  parcel.readInt(),
		parcel.readString(),

		parcel.readString(),

		if(parcel.readInt()==0) null else parcel.readDouble(),

		parcel.readString(),


		if(parcel.readInt()==0) null else parcel.readInt() != 0,

		if(parcel.readInt()==0) null else  parcel.readInt() != 0,

		if(parcel.readInt()==0) null else  parcel.readInt(),

		parcel.readString(),

		if(parcel.readInt()==0) null else  parcel.readInt(),

		if(parcel.readInt()==0) null else com.solnonex.xts.data.models.search.PriceBand.CREATOR.createFromParcel(parcel),

		if(parcel.readInt()==0) null else  parcel.readInt(),

		if(parcel.readInt()==0) null else com.solnonex.xts.data.models.search.ExtendedMarketProperties.CREATOR.createFromParcel(parcel),
		if(parcel.readInt()==0) null
		else com.solnonex.xts.data.models.search.MarketTypeStatusEligibility.CREATOR.createFromParcel(parcel),

		parcel.readString(),

		if(parcel.readInt()==0) null else parcel.readDouble(),

		if(parcel.readInt()==0) null else   parcel.readLong(),

		if(parcel.readInt()==0) null else parcel.readDouble(),

		if(parcel.readInt()==0) null else parcel.readDouble(),

		if(parcel.readInt()==0) null else com.solnonex.xts.data.models.search.Bhavcopy.CREATOR.createFromParcel(parcel),

		if(parcel.readInt()==0) null else  parcel.readInt(),


		if(parcel.readInt()==0) null else  parcel.readInt(),

		if(parcel.readInt()==0) null else  parcel.readInt(),

		if(parcel.readInt()==0) null else  parcel.readInt(),
		parcel.readString(),


		if(parcel.readInt()==0) null else com.solnonex.xts.data.models.search.FutureInstrument1.CREATOR.createFromParcel(parcel),

		if(parcel.readInt()==0) null else com.solnonex.xts.data.models.search.FutureInstrument2.CREATOR.createFromParcel(parcel),
		parcel.readString(),

		if(parcel.readInt()==0) null else parcel.readDouble(),

		if(parcel.readInt()==0) null else  parcel.readInt(),

		parcel.readInt() != 0,
		parcel.readInt() != 0,
		if(parcel.readInt()==0) null else parcel.readLong(),
		parcel.readString(),
		parcel.readInt() != 0,
		parcel.readInt(),
		if(parcel.readInt()==0) null else  parcel.readInt(),
		if (parcel.readInt() == 0) null
		else parcel.readInt().let { size ->
			ArrayList<List<Any>>(size).apply {
				// Runs once per inner list, using the outer count that writeToParcel stored just
				// after the presence flag. A count of 0 gives an empty outer list, which is
				// different from the null produced by a 0 flag.
				repeat(size) {
					val innerSize = parcel.readInt()
					// elements may be null, as written by writeValue
					@Suppress("UNCHECKED_CAST")
					add(ArrayList<Any?>(innerSize).apply {
						// Reads exactly innerSize entries, the count written just before them. An
						// inner size of 0 yields an empty inner list and consumes nothing further.
						repeat(innerSize) {
							// readValue uses this class's loader to resolve whatever type tag
							// writeValue stored, so each entry comes back as its original kind,
							// such as a number or a string.
							add(parcel.readValue(InstrumentByIdResponse::class.java.classLoader))
						}
					} as List<Any>)
				}
			}
		},
		parcel.readString()?.let { Gson().fromJson(it, Layout::class.java) }
	)

	// Writes each field using one of three encodings, and the constructor decodes each in step. A
	// nullable primitive becomes a presence Int (0 or 1), followed by the value only when present.
	// A String goes through writeString alone. A nested object gets a presence Int followed by its
	// own writeToParcel output. The flags argument is passed on unchanged to the nested writers.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The null check comes first because the reader always consumes this Int before deciding
		// whether a value follows.
		if(AGM==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			// The Boolean is stored as an Int. On read, any non-zero value becomes true.
			parcel.writeInt(if (AGM!!) 1 else 0)
		}

		if(AllOrNone==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(if (AllOrNone!!) 1 else 0)
		}

		if(Bonus==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(if (Bonus!!) 1 else 0)
		}

		if(Dividend==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(if (Dividend!!) 1 else 0)
		}

		if(EGM==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(if (EGM!!) 1 else 0)
		}

		// A nested object is written inline with no type tag, straight after its flag. The reader
		// calls that class's CREATOR.createFromParcel at the same position, so this depends on the
		// nested class reading exactly what its writeToParcel writes.
		if(AuctionDetailInfo==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			AuctionDetailInfo?.writeToParcel(parcel,flags)

		}

		// A Double takes its own slot after the flag. For example, 12.5 is written as 1 followed
		// by 12.5, and null as a lone 0.
		if(ELMargin==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeDouble(ELMargin!!)
		}

		if(Interest==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(if (Interest!!) 1 else 0)

		}

		// isin has no presence flag because writeString encodes null itself. This matches the bare
		// readString on the read side.
		parcel.writeString(isin)

		if(MinimumFill==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(if (MinimumFill!!) 1 else 0)
		}

		if(Rights==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(if (Rights!!) 1 else 0)
		}


		if(VaRMargin==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeDouble(VaRMargin!!)
		}

		// A Long is written with writeLong after an Int flag. The reader uses readLong here, and
		// reading it as an Int would misalign every later field.
		if(issuedCapital==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeLong(issuedCapital!!)
		}

		// CreditRating has no flag, which matches the bare readString at the same position in the
		// constructor.
		parcel.writeString(CreditRating)

		if(IssueRate==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(IssueRate!!)
		}

		// These three date strings are stored as plain text, with no parsing or formatting applied
		// on either side.
		parcel.writeString(issueStartDate)
		parcel.writeString(InterestPaymentDate)
		parcel.writeString(issueMaturityDate)

		if(BoardLotQuantity==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(BoardLotQuantity!!)
		}


		// Ten strings, from listingDate through Remark, are written back to back. The constructor
		// has ten bare readString calls at this point, in this same order.
		parcel.writeString(listingDate)
		parcel.writeString(ExpulsionDate)
		parcel.writeString(ReAdmissionDate)
		parcel.writeString(RecordDate)
		parcel.writeString(expiryDate)

		parcel.writeString(NoDeliveryStartDate)
		parcel.writeString(NoDeliveryEndDate)
		parcel.writeString(bookClosureStartDate)
		parcel.writeString(bookClosureEndDate)
		parcel.writeString(Remark)


		if(faceValue==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeDouble(faceValue!!)
		}

		if(spread==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(spread!!)

		}

		if(CallAuction1Flag==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(if (CallAuction1Flag!!) 1 else 0)
		}

		if(WarningQuantity==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(WarningQuantity!!)
		}

		if(gsmIndicator==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(gsmIndicator!!)
		}



		// Both IDs are flagged Longs. A null ID round-trips as null rather than 0, so callers can
		// tell the two apart.
		if(instrumentID==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeLong(instrumentID!!)
		}

		if(exchangeInstrumentID==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeLong(exchangeInstrumentID!!)
		}

		parcel.writeString(displayName)
		parcel.writeString(name)



		// Seven nullable Ints, from MinimumQty through SymbolType, are written one after another,
		// each with its own flag. They line up with seven flagged readInt calls in the
		// constructor.
		if(MinimumQty==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(MinimumQty!!)
		}
		if(quantityMultiplier==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(quantityMultiplier!!)
		}
		if(priceNumerator==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(priceNumerator!!)
		}
		if(priceDenominator==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(priceDenominator!!)
		}
		if(lotSize==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(lotSize!!)
		}
		if(instrumentType==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(instrumentType!!)
		}
		if(SymbolType==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(SymbolType!!)
		}
		parcel.writeString(CfiCode)

		parcel.writeString(status)


		if(tickSize==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeDouble(tickSize!!)
		}

		parcel.writeString(description)

		if(IsImpliedMarket==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(if (IsImpliedMarket!!) 1 else 0)
		}

		if(isTradeable==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(if (isTradeable!!) 1 else 0)

		}

		if(exchangeSegment==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(exchangeSegment!!)
		}

		parcel.writeString(series)

		if(MaxTradeVolume==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(MaxTradeVolume!!)
		}



		// priceBand uses the nested-object layout: a flag, then PriceBand's own writeToParcel,
		// which is read back through PriceBand.CREATOR.
		if(priceBand==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			priceBand?.writeToParcel(parcel,flags)
		}

		if(decimalDisplace==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(decimalDisplace!!)
		}

		if(extendedMarketProperties==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			extendedMarketProperties?.writeToParcel(parcel,flags)
		}

		if(MarketTypeStatusEligibility==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			MarketTypeStatusEligibility?.writeToParcel(parcel,flags)
		}


		parcel.writeString(nameWithSeries)


		if(freezeQty==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeDouble(freezeQty!!)
		}



		if(lastUpdateTime==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeLong(lastUpdateTime!!)
		}

		// fiftyTwoWeekHigh and fiftyTwoWeekLow are vars, so the value written is whatever they
		// hold at the moment of parceling, not necessarily what Gson originally parsed.
		if(fiftyTwoWeekHigh==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeDouble(fiftyTwoWeekHigh!!)
		}

		if(fiftyTwoWeekLow==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeDouble(fiftyTwoWeekLow!!)
		}

		if(bhavcopy==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			bhavcopy?.writeToParcel(parcel,flags)
		}

		if(CallAuctionIndicator==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(CallAuctionIndicator!!)
		}


		if(marketType==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(marketType!!)
		}

		if(CurrentEligibleMarketType==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(CurrentEligibleMarketType!!)
		}


		if(Industry==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(Industry!!)
		}

		parcel.writeString(contractExpiration)



		// Each future instrument is written as a flag plus its own Parcelable data.
		// futureInstrument1 must come before futureInstrument2 to match the reader.
		if(futureInstrument1==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			futureInstrument1?.writeToParcel(parcel,flags)
		}

		if(futureInstrument2==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			futureInstrument2?.writeToParcel(parcel,flags)
		}

		parcel.writeString(contractExpirationString)


		if(strikePrice==null)
		{
			parcel.writeInt(0)
		}else {
			parcel.writeInt(1)
			parcel.writeDouble(strikePrice!!)
		}

		if(optionType==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(optionType!!)
		}

		// isIndex and isHoldingavailable are non-null, so each is a single Int with no flag. On
		// read, any non-zero value becomes true.
		parcel.writeInt(if (isIndex) 1 else 0)
		// isHoldingavailable and holdingQTY are written to the Parcel like the JSON-mapped fields,
		// so their values survive the round trip.
		parcel.writeInt(if (isHoldingavailable) 1 else 0)
		// underlyingInstrumentId keeps the flag-plus-Long layout even though it is a var with no
		// serialized name.
		if(underlyingInstrumentId==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeLong(underlyingInstrumentId!!)
		}

		// holdingQTY defaults to an empty string, which round-trips as empty. A null value
		// round-trips as null.
		parcel.writeString(holdingQTY)
		parcel.writeInt(if (isInExtendedSurveillance) 1 else 0)
		// extendedSurveillanceMeasure is a non-null Int written raw. A 0 here is a real value, not
		// an absence marker.
		parcel.writeInt(extendedSurveillanceMeasure)
		// Unlike extendedSurveillanceMeasure, cautionIndicator is nullable, so it uses the
		// flag-plus-Int layout.
		if(cautionIndicator==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(cautionIndicator!!)
		}


		// cautionaryMessageInfo is written and read just before layout. Its layout is a presence flag, then
		// the outer size, then for each inner list its size followed by that many writeValue
		// entries. For example, [[1, "x"], []] becomes 1, 2, 2, value(1), value("x"), 0. The
		// reader mirrors these counts exactly. A size that does not match the entries written
		// shifts every later read.
		if (cautionaryMessageInfo == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// write the outer list size (i.e., the number of inner lists)
			parcel.writeInt(cautionaryMessageInfo.size)
			// write each inner list (individually)
			for (currentElement in cautionaryMessageInfo) {
				// The inner size is written before its entries because the reader needs the count
				// to know how many readValue calls to make.
				parcel.writeInt(currentElement.size)
				for (currentElement2 in currentElement) {
					// writeValue tags each entry with its type so that readValue can rebuild it.
					// An entry of a type that Parcel cannot marshal makes writeValue throw.
					parcel.writeValue(currentElement2)
				}
			}
		}

		// layout goes last as a JSON string, or a null string when absent.
		parcel.writeString(if (layout == null) null else Gson().toJson(layout))

	}

	// Returns 0 because none of the written fields is a file descriptor.
	override fun describeContents(): Int {
		return 0
	}

	// Kotlin exposes a named companion object as a static field of that name. Naming it CREATOR is
	// what lets Android find it when unparceling this class.
	companion object CREATOR : Parcelable.Creator<InstrumentByIdResponse> {
		/**
		 * Delegates to the Parcel constructor, which must be handed a Parcel positioned at the
		 * start of this object's data.
		 */
		override fun createFromParcel(parcel: Parcel): InstrumentByIdResponse {
			return InstrumentByIdResponse(parcel)
		}

		/**
		 * Returns an array of the requested size filled with nulls, for the framework to populate
		 * when unparceling arrays of this type.
		 */
		override fun newArray(size: Int): Array<InstrumentByIdResponse?> {
			return arrayOfNulls(size)
		}
	}


}
