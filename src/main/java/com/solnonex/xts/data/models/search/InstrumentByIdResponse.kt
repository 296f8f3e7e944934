package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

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
	val ISIN: String?,

	@field:SerializedName("MinimumFill")
	val MinimumFill: Boolean?,

	@field:SerializedName("Rights")
	val Rights: Boolean?,

	@field:SerializedName("VaRMargin")
	val VaRMargin: Double?,

	@field:SerializedName("IssuedCapital")
	val IssuedCapital: Long?,

	@field:SerializedName("CreditRating")
	val CreditRating: String?,

	@field:SerializedName("IssueRate")
	val IssueRate: Int?,

	@field:SerializedName("IssueStartDate")
	val IssueStartDate: String?,

	@field:SerializedName("InterestPaymentDate")
	val InterestPaymentDate: String?,

	@field:SerializedName("IssueMaturityDate")
	val IssueMaturityDate: String?,

	@field:SerializedName("BoardLotQuantity")
	val BoardLotQuantity: Int?,

	@field:SerializedName("ListingDate")
	val ListingDate: String?,

	@field:SerializedName("ExpulsionDate")
	val ExpulsionDate: String?,

	@field:SerializedName("ReAdmissionDate")
	val ReAdmissionDate: String?,

	@field:SerializedName("RecordDate")
	val RecordDate: String?,

	@field:SerializedName("ExpiryDate")
	val ExpiryDate: String?,

	@field:SerializedName("NoDeliveryStartDate")
	val NoDeliveryStartDate: String?,

	@field:SerializedName("NoDeliveryEndDate")
	val NoDeliveryEndDate: String?,

	@field:SerializedName("BookClosureStartDate")
	val BookClosureStartDate: String?,

	@field:SerializedName("BookClosureEndDate")
	val BookClosureEndDate: String?,

	@field:SerializedName("Remark")
	val Remark: String?,

	@field:SerializedName("FaceValue")
	val FaceValue: Double?,

	@field:SerializedName("Spread")
	val Spread: Int?,

	@field:SerializedName("CallAuction1Flag")
	val CallAuction1Flag: Boolean?,

	@field:SerializedName("WarningQuantity")
	val WarningQuantity: Int?,

	@field:SerializedName("GSMIndicator")
	val GSMIndicator: Int?,

	@field:SerializedName("InstrumentID")
	val InstrumentID: Long?,

	@field:SerializedName("ExchangeInstrumentID")
	val ExchangeInstrumentID: Long?,

	@field:SerializedName("DisplayName")
	val DisplayName: String?,

	@field:SerializedName("Name")
	val Name: String?,

	@field:SerializedName("MinimumQty")
	val MinimumQty: Int?,

	@field:SerializedName("QuantityMultiplier")
	val QuantityMultiplier: Int?,

	@field:SerializedName("PriceNumerator")
	val PriceNumerator: Int?,

	@field:SerializedName("PriceDenominator")
	val PriceDenominator: Int?,

	@field:SerializedName("LotSize")
	val LotSize: Int?,

	@field:SerializedName("InstrumentType")
	val InstrumentType: Int?,

	@field:SerializedName("SymbolType")
	val SymbolType: Int?,

	@field:SerializedName("CfiCode")
	val CfiCode: String?,

	@field:SerializedName("Status")
	val Status: String?,

	@field:SerializedName("TickSize")
	val TickSize: Double?,

	@field:SerializedName("Description")
	val Description: String?,

	@field:SerializedName("IsImpliedMarket")
	val IsImpliedMarket: Boolean?,

	@field:SerializedName("IsTradeable")
	val IsTradeable: Boolean?,

	@field:SerializedName("ExchangeSegment")
	val ExchangeSegment: Int?,

	@field:SerializedName("Series")
	val Series: String?,

	@field:SerializedName("MaxTradeVolume")
	val MaxTradeVolume: Int?,

	@field:SerializedName("PriceBand")
	val PriceBand: PriceBand?,

	@field:SerializedName("DecimalDisplace")
	val DecimalDisplace: Int?,

	@field:SerializedName("ExtendedMarketProperties")
	val ExtendedMarketProperties: ExtendedMarketProperties?,

	@field:SerializedName("MarketTypeStatusEligibility")
	val MarketTypeStatusEligibility: MarketTypeStatusEligibility?,

	@field:SerializedName("NameWithSeries")
	val NameWithSeries: String?,

	@field:SerializedName("FreezeQty")
	val FreezeQty: Double?,

	@field:SerializedName("LastUpdateTime")
	val LastUpdateTime: Long?,

	@field:SerializedName("FiftyTwoWeekHigh")
	var FiftyTwoWeekHigh: Double?,

	@field:SerializedName("FiftyTwoWeekLow")
	var FiftyTwoWeekLow: Double?,

	@field:SerializedName("Bhavcopy")
	val Bhavcopy: Bhavcopy?,

	@field:SerializedName("CallAuctionIndicator")
	val CallAuctionIndicator: Int?,

	@field:SerializedName("MarketType")
	val MarketType: Int?,

	@field:SerializedName("CurrentEligibleMarketType")
	val CurrentEligibleMarketType: Int?,

	@field:SerializedName("Industry")
	val Industry: Int?,

	@field:SerializedName("ContractExpiration")
	val ContractExpiration: String?,

	@field:SerializedName("FutureInstrument1")
	val FutureInstrument1: FutureInstrument1?,

	@field:SerializedName("FutureInstrument2")
	val FutureInstrument2: FutureInstrument2?,

	@field:SerializedName("ContractExpirationString")
	val ContractExpirationString: String?,

	@field:SerializedName("StrikePrice")
	val StrikePrice: Double?,

	@field:SerializedName("OptionType")
	val OptionType: Int?,
	val IsIndex: Boolean,
	var isHoldingavailable: Boolean = false,
	var UnderlyingInstrumentId: Long?,
	var holdingQTY: String? = "",
	var IsInExtendedSurveillance  :Boolean,
	var ExtendedSurveillanceMeasure :Int,
	var CautionIndicator :Int?,
	@field:SerializedName("CautionaryMessageInfo")
	val CautionaryMessageInfo: List<List<Any>>?) : Parcelable {
	// This reads fields in exactly the order writeToParcel writes them. Parcel has no field names,
	// so reordering, adding or removing a field on one side only shifts every later value. A
	// nullable primitive or nested object is preceded by an Int flag, where 0 means null and
	// anything else means a value follows. Strings carry their own null marker through readString,
	// so they have no flag.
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
				// Each inner list is rebuilt with the size read just before its elements. Elements
				// come back through readValue, so they keep the concrete types writeValue
				// accepted, and null entries are kept.
				repeat(size) {
					val innerSize = parcel.readInt()
					// elements may be null, as written by writeValue
					@Suppress("UNCHECKED_CAST")
					add(ArrayList<Any?>(innerSize).apply {
						repeat(innerSize) {
							// readValue needs a class loader for any Parcelable or Serializable
							// element. This class's loader is used, so element types outside its
							// reach would fail here.
							add(parcel.readValue(InstrumentByIdResponse::class.java.classLoader))
						}
					} as List<Any>)
				}
			}
		}
	)

	// The write order must match the secondary constructor field for field. Nullable Booleans take
	// two Ints: a presence flag, then 1 or 0. For example, AGM = false writes 1, 0 and AGM = null
	// writes just 0. Nullable numbers take a flag and then the raw value. Nested Parcelables take
	// a flag and then their own fields inline, read back through each type's CREATOR.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if(AGM==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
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

		if(AuctionDetailInfo==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			// The nested object writes its fields directly into this parcel, not as a typed
			// Parcelable. The reader therefore has to call AuctionDetailInfo.CREATOR in the same
			// slot.
			AuctionDetailInfo?.writeToParcel(parcel,flags)

		}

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

		// ISIN has no presence flag because writeString encodes null itself. This matches the bare
		// readString on the read side.
		parcel.writeString(ISIN)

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

		if(IssuedCapital==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeLong(IssuedCapital!!)
		}

		parcel.writeString(CreditRating)

		if(IssueRate==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(IssueRate!!)
		}

		parcel.writeString(IssueStartDate)
		parcel.writeString(InterestPaymentDate)
		parcel.writeString(IssueMaturityDate)

		if(BoardLotQuantity==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(BoardLotQuantity!!)
		}


		parcel.writeString(ListingDate)
		parcel.writeString(ExpulsionDate)
		parcel.writeString(ReAdmissionDate)
		parcel.writeString(RecordDate)
		parcel.writeString(ExpiryDate)

		parcel.writeString(NoDeliveryStartDate)
		parcel.writeString(NoDeliveryEndDate)
		parcel.writeString(BookClosureStartDate)
		parcel.writeString(BookClosureEndDate)
		parcel.writeString(Remark)


		if(FaceValue==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeDouble(FaceValue!!)
		}

		if(Spread==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(Spread!!)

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

		if(GSMIndicator==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(GSMIndicator!!)
		}



		if(InstrumentID==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeLong(InstrumentID!!)
		}

		if(ExchangeInstrumentID==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeLong(ExchangeInstrumentID!!)
		}

		parcel.writeString(DisplayName)
		parcel.writeString(Name)



		if(MinimumQty==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(MinimumQty!!)
		}
		if(QuantityMultiplier==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(QuantityMultiplier!!)
		}
		if(PriceNumerator==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(PriceNumerator!!)
		}
		if(PriceDenominator==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(PriceDenominator!!)
		}
		if(LotSize==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(LotSize!!)
		}
		if(InstrumentType==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(InstrumentType!!)
		}
		if(SymbolType==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(SymbolType!!)
		}
		parcel.writeString(CfiCode)

		parcel.writeString(Status)


		if(TickSize==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeDouble(TickSize!!)
		}

		parcel.writeString(Description)

		if(IsImpliedMarket==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(if (IsImpliedMarket!!) 1 else 0)
		}

		if(IsTradeable==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(if (IsTradeable!!) 1 else 0)

		}

		if(ExchangeSegment==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(ExchangeSegment!!)
		}

		parcel.writeString(Series)

		if(MaxTradeVolume==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(MaxTradeVolume!!)
		}



		if(PriceBand==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			PriceBand?.writeToParcel(parcel,flags)
		}

		if(DecimalDisplace==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(DecimalDisplace!!)
		}

		if(ExtendedMarketProperties==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			ExtendedMarketProperties?.writeToParcel(parcel,flags)
		}

		if(MarketTypeStatusEligibility==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			MarketTypeStatusEligibility?.writeToParcel(parcel,flags)
		}


		parcel.writeString(NameWithSeries)


		if(FreezeQty==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeDouble(FreezeQty!!)
		}



		if(LastUpdateTime==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeLong(LastUpdateTime!!)
		}

		if(FiftyTwoWeekHigh==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeDouble(FiftyTwoWeekHigh!!)
		}

		if(FiftyTwoWeekLow==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeDouble(FiftyTwoWeekLow!!)
		}

		if(Bhavcopy==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			Bhavcopy?.writeToParcel(parcel,flags)
		}

		if(CallAuctionIndicator==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(CallAuctionIndicator!!)
		}


		if(MarketType==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(MarketType!!)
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

		parcel.writeString(ContractExpiration)



		if(FutureInstrument1==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			FutureInstrument1?.writeToParcel(parcel,flags)
		}

		if(FutureInstrument2==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			FutureInstrument2?.writeToParcel(parcel,flags)
		}

		parcel.writeString(ContractExpirationString)


		if(StrikePrice==null)
		{
			parcel.writeInt(0)
		}else {
			parcel.writeInt(1)
			parcel.writeDouble(StrikePrice!!)
		}

		if(OptionType==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(OptionType!!)
		}

		// IsIndex and isHoldingavailable are non-null, so each is a single Int with no flag. On
		// read, any non-zero value becomes true.
		parcel.writeInt(if (IsIndex) 1 else 0)
		parcel.writeInt(if (isHoldingavailable) 1 else 0)
		// UnderlyingInstrumentId keeps the flag-plus-Long layout even though it is a var with no
		// serialized name.
		if(UnderlyingInstrumentId==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeLong(UnderlyingInstrumentId!!)
		}

		// holdingQTY defaults to an empty string but may still be null. writeString preserves that
		// distinction across the parcel.
		parcel.writeString(holdingQTY)
		parcel.writeInt(if (IsInExtendedSurveillance) 1 else 0)
		// ExtendedSurveillanceMeasure is a non-null Int written raw. A 0 here is a real value, not
		// an absence marker.
		parcel.writeInt(ExtendedSurveillanceMeasure)
		if(CautionIndicator==null)
		{
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(CautionIndicator!!)
		}


		// CautionaryMessageInfo is written last and read last. Its layout is a presence flag, then
		// the outer size, then for each inner list its size followed by that many writeValue
		// entries. For example, [[1, "x"], []] becomes 1, 2, 2, value(1), value("x"), 0. The
		// reader mirrors these counts exactly. A size that does not match the entries written
		// shifts every later read.
		if (CautionaryMessageInfo == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// write the outer list size (i.e., the number of inner lists)
			parcel.writeInt(CautionaryMessageInfo.size)
			// write each inner list (individually)
			for (currentElement in CautionaryMessageInfo) {
				// The inner size is written before the elements so the reader knows how many
				// readValue calls to make for this inner list.
				parcel.writeInt(currentElement.size)
				for (currentElement2 in currentElement) {
					// writeValue tags each element with its type. It throws at runtime for types
					// that Parcel cannot handle, such as arbitrary objects produced by Gson.
					parcel.writeValue(currentElement2)
				}
			}
		}

	}

	// This returns 0 because no field is written as a file descriptor.
	override fun describeContents(): Int {
		return 0
	}

	// This is the Creator that Android looks up to rebuild instances. createFromParcel delegates
	// to the Parcel constructor, so both must consume the same sequence.
	companion object CREATOR : Parcelable.Creator<InstrumentByIdResponse> {
		override fun createFromParcel(parcel: Parcel): InstrumentByIdResponse {
			return InstrumentByIdResponse(parcel)
		}

		/**
		 * The array starts filled with nulls, as the Parcelable contract expects from newArray.
		 */
		override fun newArray(size: Int): Array<InstrumentByIdResponse?> {
			return arrayOfNulls(size)
		}
	}


}
