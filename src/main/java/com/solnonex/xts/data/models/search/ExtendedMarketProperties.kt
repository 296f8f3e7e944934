/*
 * Defines a Parcelable holder of 32 optional market properties for an instrument, so a complete
 * set can be passed through an Android Parcel. writeToParcel and CREATOR.createFromParcel share
 * one wire layout. For each field, in constructor order, there is an int presence flag, followed
 * by the nested value's own parcel data when the flag is 1. Reading depends entirely on that
 * order, because a Parcel has no field names. Adding, removing or reordering a field means editing
 * the constructor, the writer and the reader at the same position.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable and each has its own wrapper type, named the same as the property.
 * Being a data class, equals, hashCode and copy cover all 32 properties in the order listed here,
 * and that order is also the parcel order.
 */
data class ExtendedMarketProperties(
    val MarketType: MarketType?,
    val NoDeliveryEndDate: NoDeliveryEndDate?,
    val GSMEligibility: GSMEligibility?,
    val IssueMaturityDate: IssueMaturityDate?,
    val NoDeliveryStartDate: NoDeliveryStartDate?,
    val CorporateAction: CorporateAction?,
    val ExDate: ExDate?,
    val InstrumentPropertyName: InstrumentPropertyName?,
    val BookClosureEndDate: BookClosureEndDate?,
    val InterestPaymentDate: InterestPaymentDate?,
    val BookClosureStartDate: BookClosureStartDate?,
    val CallAuctionIndicator: CallAuctionIndicator?,
    val Remarks: Remarks?,
    val UniqueKey: UniqueKey?,
    val IssueRate: IssueRate?,
    val ReAdmissionDate: ReAdmissionDate?,
    val SettlementNo: SettlementNo?,
    val CompanyName: CompanyName?,
    val ListingDate: ListingDate?,
    val WarningPercent: WarningPercent?,
    val RecordDate: RecordDate?,
    val CreditRating: CreditRating?,
    val IssueStartDate: IssueStartDate?,
    val ExpulsionDate: ExpulsionDate?,
    val QuantityUnits: QuantityUnits?,
    val PriceUnits: PriceUnits?,
    val GeneralDenominator: GeneralDenominator?,
    val GeneralNumerator: GeneralNumerator?,
    val PriceQuotation: PriceQuotation?,
    val TenderPeriodStartDate: TenderPeriodStartDate?,
    val TenderPeriodEndDate: TenderPeriodEndDate?,
    val DeliveryUnits: DeliveryUnits?
) : Parcelable {

    // Each value is written as a presence flag (0 = null, 1 = present) followed by its own parcel data.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Inside this method a bare name such as MarketType refers to the property, not the type.
        // Because it is a val, the null check smart-casts it so the nested writeToParcel can be
        // called directly. With only MarketType set, the parcel receives int 1, MarketType's data
        // and then 31 ints of 0.
        if (MarketType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The caller's flags are passed through unchanged, so each nested value writes under
            // the same conditions as this object.
            MarketType.writeToParcel(parcel, flags)
        }
        if (NoDeliveryEndDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            NoDeliveryEndDate.writeToParcel(parcel, flags)
        }
        if (GSMEligibility == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            GSMEligibility.writeToParcel(parcel, flags)
        }
        if (IssueMaturityDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            IssueMaturityDate.writeToParcel(parcel, flags)
        }
        if (NoDeliveryStartDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            NoDeliveryStartDate.writeToParcel(parcel, flags)
        }
        // This value is written with its own writeToParcel, but the reader rebuilds it through
        // parcelableCreator rather than CorporateAction.CREATOR. Both must consume exactly the
        // bytes written here, or every later field is misread.
        if (CorporateAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            CorporateAction.writeToParcel(parcel, flags)
        }
        if (ExDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ExDate.writeToParcel(parcel, flags)
        }
        if (InstrumentPropertyName == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            InstrumentPropertyName.writeToParcel(parcel, flags)
        }
        if (BookClosureEndDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            BookClosureEndDate.writeToParcel(parcel, flags)
        }
        if (InterestPaymentDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            InterestPaymentDate.writeToParcel(parcel, flags)
        }
        if (BookClosureStartDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            BookClosureStartDate.writeToParcel(parcel, flags)
        }
        if (CallAuctionIndicator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            CallAuctionIndicator.writeToParcel(parcel, flags)
        }
        if (Remarks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            Remarks.writeToParcel(parcel, flags)
        }
        // The blocks continue in strict constructor order. Moving one block without moving its
        // reader line shifts every following read onto the wrong bytes.
        if (UniqueKey == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            UniqueKey.writeToParcel(parcel, flags)
        }
        if (IssueRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            IssueRate.writeToParcel(parcel, flags)
        }
        if (ReAdmissionDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ReAdmissionDate.writeToParcel(parcel, flags)
        }
        if (SettlementNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            SettlementNo.writeToParcel(parcel, flags)
        }
        if (CompanyName == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            CompanyName.writeToParcel(parcel, flags)
        }
        if (ListingDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ListingDate.writeToParcel(parcel, flags)
        }
        if (WarningPercent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            WarningPercent.writeToParcel(parcel, flags)
        }
        if (RecordDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            RecordDate.writeToParcel(parcel, flags)
        }
        if (CreditRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            CreditRating.writeToParcel(parcel, flags)
        }
        if (IssueStartDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            IssueStartDate.writeToParcel(parcel, flags)
        }
        if (ExpulsionDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ExpulsionDate.writeToParcel(parcel, flags)
        }
        if (QuantityUnits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            QuantityUnits.writeToParcel(parcel, flags)
        }
        if (PriceUnits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            PriceUnits.writeToParcel(parcel, flags)
        }
        // GeneralDenominator is written before GeneralNumerator, matching their constructor
        // positions 27 and 28. The reader relies on this order to give each one its own data.
        if (GeneralDenominator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            GeneralDenominator.writeToParcel(parcel, flags)
        }
        if (GeneralNumerator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            GeneralNumerator.writeToParcel(parcel, flags)
        }
        if (PriceQuotation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            PriceQuotation.writeToParcel(parcel, flags)
        }
        if (TenderPeriodStartDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            TenderPeriodStartDate.writeToParcel(parcel, flags)
        }
        if (TenderPeriodEndDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            TenderPeriodEndDate.writeToParcel(parcel, flags)
        }
        // DeliveryUnits is the last block, so nothing follows it in this object's data. An
        // instance with every property null writes just 32 zero ints.
        if (DeliveryUnits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            DeliveryUnits.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 without consulting the nested values, so this object reports no special contents
     * such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR makes Kotlin expose it as a static CREATOR field on the
     * class. Android looks up that field when it unparcels this type, for example through
     * parcelableCreator or readParcelable.
     */
    companion object CREATOR : Parcelable.Creator<ExtendedMarketProperties> {
        /**
         * Rebuilds the object by reading in the same sequence writeToParcel wrote. A flag of 0
         * yields null, while any other value causes the nested value to be read. The parcel must
         * be positioned at the start of this object's data when this is called.
         */
        override fun createFromParcel(parcel: Parcel): ExtendedMarketProperties {
            // Kotlin evaluates these positional arguments left to right. Each flag is therefore
            // read immediately before its own value, and each expression lands on the constructor
            // parameter at the same position. With the example above, the first flag 1 reads
            // MarketType and the remaining 31 zeros produce nulls.
            return ExtendedMarketProperties(
                if (parcel.readInt() == 0) null else MarketType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else NoDeliveryEndDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GSMEligibility.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else IssueMaturityDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else NoDeliveryStartDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<CorporateAction>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<ExDate>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else InstrumentPropertyName.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BookClosureEndDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else InterestPaymentDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BookClosureStartDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CallAuctionIndicator.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Remarks.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UniqueKey.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else IssueRate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ReAdmissionDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SettlementNo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<CompanyName>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ListingDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else WarningPercent.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RecordDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<CreditRating>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else IssueStartDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ExpulsionDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else QuantityUnits.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PriceUnits.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GeneralDenominator.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GeneralNumerator.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PriceQuotation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TenderPeriodStartDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TenderPeriodEndDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<DeliveryUnits>().createFromParcel(parcel)
            )
        }

        /**
         * Supplies an array of the requested size filled with nulls, which Parcel uses when
         * reading arrays of this type. A size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<ExtendedMarketProperties?> {
            return arrayOfNulls(size)
        }
    }
}
