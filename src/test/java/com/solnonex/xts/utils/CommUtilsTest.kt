/*
 * Checks CommUtils' arithmetic and device helpers against worked trading figures. It covers tick
 * rounding of price text, a position's booked plus open MTM totalled by getTotalMTM, a holding's
 * day P&L and its percentage, the DES and 3DES field ciphers checked against javax.crypto, and the
 * emulator and developer-options probes. Positions and holdings are wrapped in the expandable data
 * providers the screens use, each paired with a quote from quote, so the helpers reach rows and
 * last traded prices the same way the view models do.
 */
package com.solnonex.xts.utils

import android.app.Application
import android.provider.Settings
import android.util.Base64
import com.google.gson.Gson
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.data.models.holdings.HoldingDetailsModel
import com.solnonex.xts.data.models.holdings.HoldingResponse
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.marketData.TouchLine
import com.solnonex.xts.data.models.position.DayAndNetPositionResponse
import com.solnonex.xts.data.models.position.PositionDetailsModel
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.view.positionHolding.holding.HoldingExpandableDataProvider
import com.solnonex.xts.view.positionHolding.positions.PositionExpandableDataProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommUtilsTest {

    /**
     * Sets only the touchline's last traded price and close; every other MarketData field keeps
     * its default.
     */
    private fun quote(lastTradedPrice: Double, close: Double) =
        MarketData(touchline = TouchLine(lastTradedPrice = lastTradedPrice, close = close))

    @Test
    fun aPriceIsRoundedHalfUpToTheDecimalsWithoutGroupingCommas() {
        // TradeValidator passes the decimals as a Double and parses the result with BigDecimal
        assertEquals("2500.13", CommUtils.roundToTickSize("2,500.125", 2.0))
        // The text NaN gives zero written to two places; this overload takes the decimals as an
        // Int.
        assertEquals("0.00", CommUtils.roundToTickSize("NaN", 2))
    }

    @Test
    fun thePositionsMtmIsTheBookedAndTheOpenProfitSummedOverTheRows() {
        // Bought 100 at 250.50, sold 40 at 260.25, 60 still long; LTP 255
        val position = Gson().fromJson(
            """{"openBuyQuantity":"100","openSellQuantity":"40","quantity":"60","buyAveragePrice":"250.50",
               "sellAveragePrice":"260.25","multiplier":"1","DecimalDisplace":2,"mtm":"0"}""",
            PositionList::class.java
        )
        // getGroupItem(0) then holds both the row, as data, and the quote, as marketData, which is
        // how the MTM lines below reach the last traded price.
        val provider = PositionExpandableDataProvider(
            PositionDetailsModel(MarketDataQuotesResponse(1502, listOf(), listOf(quote(255.0, 252.0))), DayAndNetPositionResponse(listOf(position)))
        )

        // As the position view models join them: row MTM = realized + unrealized at the quote's LTP
        val row = provider.getGroupItem(0).data as PositionList
        // Realized: the 40 closed shares earn 260.25 - 250.50 = 9.75 each, 390 in all.
        val realized = CommUtils.getRealizedMTM(row)
        // Unrealized: the 60 shares still long gain 255 - 250.50 = 4.50 each at multiplier 1, 270
        // in all.
        val unrealized = CommUtils.getUnrealizedMTM(row, provider.getGroupItem(0).marketData!!.touchline.lastTradedPrice)
        // getTotalMTM is expected to total this field over the provider's rows: 390 + 270 = 660,
        // written as 660.00.
        row.mtm = (realized + unrealized).toString()

        assertEquals(390.0, realized, 1e-9)
        assertEquals(270.0, unrealized, 1e-9)
        assertEquals("660.00", CommUtils.getTotalMTM(provider))
    }

    @Test
    fun aHoldingsDayPlIsItsMarketValueLessItsInvestedValue() {
        // The cost is buyAvgPrice 100 a share; the quote below trades at 120 with close 110.
        val holding = HoldingsList(
            symbol = "2885_NSECM", bseSymbol = "", symbolName = "Reliance", tradingSymbol = "RELIANCE", description = "RELIANCE-EQ",
            series = "EQ", isinNo = "INE002A01018", exchange = "NSECM", exchangeSegment = 1, exchangeInstrumentId = 2885,
            instrumentID = 2885, productCode = "CNC", quantity = "10", t1HoldingQty = "5", usedQty = "3", collateralQty = "0",
            pledgeQuantity = "0", authorizeQuantity = 0, buyAvgPrice = 100.0, closePrice = "110", bseClosePrice = "0",
            hairCut = "0", valuationType = "NONE", decimalDisplace = 2
        )
        val provider = HoldingExpandableDataProvider(
            HoldingDetailsModel(MarketDataQuotesResponse(1502, listOf(), listOf(quote(120.0, 110.0))), HoldingResponse(listOf(holding)))
        )

        // As DashBoardViewModel joins them: free 10 + T1 5, less 3 used, gives 12 shares
        val quantities = CommUtils.getHoldingQty(holding, listOf(holding))
        val shares = quantities.first + quantities.second - holding.usedQty.toInt()

        assertEquals(12, shares)
        // Market value 12 × 120 = 1440, less invested 12 × 100 = 1200, gives 240.00.
        assertEquals("240.00", CommUtils.getDayPL(provider.getGroupItem(0), shares))
        // The percentage is the 240 gain over the 1200 invested: 20.00.
        assertEquals("20.00", CommUtils.getDayPLPercentageChange(provider.getGroupItem(0), shares))
    }

    @Test
    fun encryptedFieldsRoundTripWithTheServersCiphers() {
        // One key string feeds both ciphers: DES takes its first 8 bytes and 3DES takes 24 bytes
        // read from it cyclically, as the checks below set up by hand.
        val key = AppConstants.des2EncryptionKey.toByteArray()

        // A request field, as the server reads it: DES-CBC, first 8 key bytes, zero IV
        val sent = CommUtils.desCbcEncryptToBase64(AppConstants.des2EncryptionKey, "CLIENT01")
        val des = Cipher.getInstance("DES/CBC/PKCS5Padding")
        des.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.copyOf(8), "DES"), IvParameterSpec(ByteArray(8)))
        assertEquals("CLIENT01", String(des.doFinal(Base64.decode(sent, Base64.DEFAULT))))
        // ... and as the login screens read back what they sent
        assertEquals("CLIENT01", CommUtils.des3CbcDecryptFromBase64(AppConstants.des2EncryptionKey, sent))

        // A response field, as the server writes it: 3DES-CBC, zero IV
        val ede = Cipher.getInstance("DESede/CBC/PKCS5Padding")
        // key[it % key.size] repeats the key's bytes until 24 are filled, so a shorter key still
        // makes a DESede key; des3CbcDecryptFromBase64 must derive the same bytes to read this
        // field.
        ede.init(Cipher.ENCRYPT_MODE, SecretKeySpec(ByteArray(24) { key[it % key.size] }, "DESede"), IvParameterSpec(ByteArray(8)))
        // NO_WRAP keeps the Base64 on one line, as a single response field arrives.
        val received = Base64.encodeToString(ede.doFinal("ABCDE1234F".toByteArray()), Base64.NO_WRAP)
        assertEquals("ABCDE1234F", CommUtils.des3CbcDecryptFromBase64(AppConstants.des2EncryptionKey, received))
    }

    @Test
    fun anEmulatorAndSwitchedOnDeveloperOptionsAreCaught() {
        val context = RuntimeEnvironment.getApplication()
        // Robolectric's default build and settings must look like neither an emulator nor a device
        // with developer options on.
        assertFalse(CommUtils.isAndroidEmulator())
        assertFalse(CommUtils.checkDeveloperOption(context))

        // The fingerprint is replaced through ShadowBuild and the global development setting is
        // set to 1, so each probe now has something to report.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1.201013.001/6903271:userdebug/dev-keys")
        Settings.Global.putInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)

        assertTrue(CommUtils.isAndroidEmulator())
        assertTrue(CommUtils.checkDeveloperOption(context))
    }
}
