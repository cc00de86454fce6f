/*
 * Robolectric tests of the coin ledger and the exchange screens. earn appends a ledger row through
 * DBManager.insertCoin, passing the current last row so that a running balance can be kept. The
 * conversion tests open ConversionActivity over a seeded ledger and press its buttons. They check
 * the balances shown, the row written and whether AwardActivity starts. The last test opens
 * AwardActivity on its own.
 */
package com.lornevik.water.card

import android.widget.TextView
import com.lornevik.water.card.data.BusinessType
import com.lornevik.water.card.data.CoinDB
import com.lornevik.water.card.db.DBManager
import com.lornevik.water.card.ui.activity.conversion.AwardActivity
import com.lornevik.water.card.ui.activity.conversion.ConversionActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CoinTest {
    @After
    fun tearDown() = AppHost.reset()

    private fun lastCoin(): CoinDB? = runBlocking { DBManager.queryLastCoin() }
    /**
     * The previous last row is null on an empty ledger; the first test below shows the balance
     * then starts at the coin amount.
     */
    private fun earn(type: BusinessType, coin: Int) = runBlocking { DBManager.insertCoin(lastCoin(), type.type, coin) }

    private fun openConversion(): ConversionActivity {
        val activity = Robolectric.buildActivity(ConversionActivity::class.java).setup().get()
        AppHost.settle()
        return activity
    }

    @Test
    fun exchangeAboveThousandConsumesAndOpensAward() {
        earn(BusinessType.TYPE_STEP, 1000)
        earn(BusinessType.TYPE_WATER_CLOCK_IN, 10)
        val activity = openConversion()
        val b = activity.binding
        assertEquals("20", b.totalCoin.text.toString()) // ten coins for each of today's two earnings
        // 1000 + 10: the sum of both earnings, while totalCoin counts only today's.
        assertEquals("1010", b.allCoin.text.toString())

        b.conversion.performClick()
        AppHost.settle()
        val consume = lastCoin()!!
        // The consume row's balance is 1000, ten below the 1010 shown before the press, and both
        // labels drop by ten.
        assertEquals(listOf(BusinessType.TYPE_CONSUME.type, 1000), listOf(consume.business, consume.curtotal))
        assertEquals(AwardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(listOf("10", "1000"), listOf(b.totalCoin.text.toString(), b.allCoin.text.toString()))
    }

    @Test
    fun exchangeWithTooFewCoinsOnlyWarns() {
        val activity = openConversion()
        // No ledger at all, then a balance of exactly 1000: a toast each time, nothing written.
        activity.binding.award.performClick()
        AppHost.settle()
        assertEquals("金币不够，1000个开始兑换", ShadowToast.getTextOfLatestToast())
        assertNull(lastCoin())

        // A balance of exactly 1000 still gets the warning, so the exchange needs more than 1000.
        earn(BusinessType.TYPE_CLEAR, 1000)
        val before = lastCoin()
        ShadowToast.reset()
        activity.binding.conversion.performClick()
        AppHost.settle()
        assertEquals("金币不够，1000个开始兑换", ShadowToast.getTextOfLatestToast())
        // The last row is unchanged, so the refused exchange wrote nothing.
        assertEquals(before, lastCoin())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun ledgerAppendsRunningBalance() {
        earn(BusinessType.TYPE_CLEAR, 30) // no previous row: the balance starts at the coin
        assertEquals(30, lastCoin()!!.curtotal)
        earn(BusinessType.TYPE_SPORT_CLOCK_IN, 100)
        // 30 + 100 = 130.
        assertEquals(130, lastCoin()!!.curtotal)
        earn(BusinessType.TYPE_CONSUME, 30)
        val consume = lastCoin()!!
        // Consuming subtracts from the balance, 130 - 30 = 100; num on that row is 1.
        assertEquals(listOf(BusinessType.TYPE_CONSUME.type, 100, 1), listOf(consume.business, consume.curtotal, consume.num))
    }

    @Test
    fun awardShowsTitleAndAwardPage() {
        val activity = Robolectric.buildActivity(AwardActivity::class.java).setup().get()
        assertEquals("兑换奖励", activity.findViewById<TextView>(R.id.title)!!.text.toString())
        // The page is loaded from the bundled award.html asset, which the next line checks is
        // present and not empty.
        assertEquals("file:///android_asset/award.html", shadowOf(activity.binding.webView).lastLoadedUrl)
        assertTrue(activity.assets.open("award.html").use { it.readBytes() }.isNotEmpty())
        activity.findViewById<android.view.View>(R.id.back)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
