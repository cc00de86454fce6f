/*
 * Robolectric tests of the sport and water clock-in screens, read back through DBManager. The
 * sport test seeds yesterday's record, opens the screen with step extras, clocks in, reopens the
 * screen and shares the card picture. The water tests fix the hour with AppHost.atHour before
 * opening the screen. They then compare the stored cup states with the button text, clock in and
 * tap cups in the list. cups() and lastCoin() block on the database so assertions can run on the
 * test thread.
 */
package com.lornevik.water.card

import android.content.Intent
import android.view.View
import com.lornevik.water.card.data.BusinessType
import com.lornevik.water.card.data.WaterClockIn
import com.lornevik.water.card.db.DBManager
import com.lornevik.water.card.ui.activity.clockin.SportClockInActivity
import com.lornevik.water.card.ui.activity.clockin.WaterClockInActivity
import com.lornevik.water.card.util.DateUtil
import com.lornevik.water.card.util.FileUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ClockInTest {
    /**
     * A getter rather than a stored value, so every read fetches AppHost.app afresh.
     */
    private val ctx get() = AppHost.app
    @After
    fun tearDown() = AppHost.reset()

    /**
     * The rows come back in cup order, so the tests index them 0 to 7 as the first to eighth cup.
     */
    private fun cups() = runBlocking { DBManager.queryTodayWater() }
    private fun lastCoin() = runBlocking { DBManager.queryLastCoin() }

    private fun openWater(): WaterClockInActivity {
        val activity = Robolectric.buildActivity(WaterClockInActivity::class.java).setup().get()
        AppHost.settle()
        AppHost.idle(1)
        return activity
    }

    /**
     * A holder exists only for laid-out positions, so the list scrolls and lays out first;
     * otherwise findViewHolderForAdapterPosition returns null and !! fails.
     */
    private fun WaterClockInActivity.tapCup(index: Int) {
        binding.rv.scrollToPosition(index)
        AppHost.idle(1)
        binding.rv.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        AppHost.idle(1)
    }

    @Test
    fun sportCardClocksInOnceAndSharesItsPicture() {
        // A record dated exactly 24 hours back, so the day total starts at 1 and today is still
        // open for a clock-in.
        runBlocking { DBManager.insertSportClockInDB(Date(System.currentTimeMillis() - 86_400_000L)) }
        val intent = Intent(ctx, SportClockInActivity::class.java)
            .putExtra(SportClockInActivity.totalStepTag, 25000).putExtra(SportClockInActivity.dayStepTag, 3456)
        val activity = Robolectric.buildActivity(SportClockInActivity::class.java, intent).setup().get()
        AppHost.settle()
        val b = activity.binding
        assertEquals("3456", b.todayStep.text.toString())
        // 25000 total steps show as "2" with the 万步 unit, so only whole ten-thousands are shown
        // and the remaining 5000 is dropped.
        assertEquals(listOf("2", "万步"), listOf(b.totalStep.text.toString(), b.totalStepTag.text.toString()))
        assertEquals("1", b.totalDay.text.toString())
        assertEquals(8, b.viewPager.adapter!!.itemCount)
        assertTrue(b.clockIn.isEnabled && b.indicatorView.visibility == View.VISIBLE)

        // Clock in: today's record, the sport coins, the card locked.
        b.clockIn.performClick()
        AppHost.settle()
        assertTrue(runBlocking { DBManager.querySportClockIn().first() }
            .any { it.day == DateUtil.dateString(Date()) })
        // The ledger was empty, so the sport clock-in row's balance equals its reward, 10.
        assertEquals(listOf(BusinessType.TYPE_SPORT_CLOCK_IN.type, 10), lastCoin().let { listOf(it.business, it.curtotal) })
        assertEquals("2", b.totalDay.text.toString())
        assertFalse(b.clockIn.isEnabled)
        assertEquals("已打卡", b.clockIn.text.toString())
        assertEquals(View.INVISIBLE, b.indicatorView.visibility)

        // Opened again the same day, the card is already locked.
        val again = Robolectric.buildActivity(SportClockInActivity::class.java, intent).setup().get()
        AppHost.settle()
        assertFalse(again.binding.clockIn.isEnabled)
        assertEquals("已打卡", again.binding.clockIn.text.toString())

        // Share: the card as a JPEG, offered through the chooser by a FileProvider uri.
        AppHost.idle(1)
        b.share.performClick()
        // nextStartedActivity takes the intent the share click started, here the chooser wrapping
        // the real send intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.lornevik.water.card.fileProvider", uri.authority)
        val bytes = File(FileUtil.downloadDir, uri.lastPathSegment!!).readBytes()
        // Masking with 0xFF turns the signed bytes into 0..255, and 0xFF 0xD8 is the JPEG
        // start-of-image marker.
        assertEquals(listOf(0xFF, 0xD8), bytes.take(2).map { it.toInt() and 0xFF })
    }

    @Test
    fun waterCurrentCupClocksInForCoins() {
        AppHost.atHour(12) // the third cup, 12:00-13:59
        val activity = openWater()
        val b = activity.binding
        // Per-cup stored states as WaterClockIn ordinals: 1 for the two earlier cups, 0 for the
        // current third cup, 3 for the five later ones.
        assertEquals(listOf(1, 1, 0, 3, 3, 3, 3, 3), cups().map { it.clockin })
        assertEquals("第3杯未打卡", b.clockIn.text.toString())
        assertEquals(ctx.getString(R.string.water_date3), b.time1.text.toString())

        b.clockIn.performClick()
        AppHost.settle()
        // Index 2 is the third cup, the one that is current at 12:00.
        assertEquals(WaterClockIn.TYPE_CLOCK_IN.ordinal, cups()[2].clockin)
        assertEquals(listOf(BusinessType.TYPE_WATER_CLOCK_IN.type, 10), lastCoin().let { listOf(it.business, it.curtotal) })

        // Tapping an earlier cup selects it and tells it was missed.
        activity.tapCup(0)
        // Selecting a cup only changes the label and the highlight; the stored state of cup 3
        // stays clocked in.
        assertEquals("第1杯已错过", b.clockIn.text.toString())
        assertEquals(ctx.getString(R.string.water_date1), b.time1.text.toString())
        assertTrue(b.rv.findViewHolderForAdapterPosition(0)!!.itemView.isSelected)
        assertFalse(b.rv.findViewHolderForAdapterPosition(2)!!.itemView.isSelected)
    }

    @Test
    fun waterCupStatesFollowTheHourAndKeepClockIns() {
        // Earlier today the second and the fifth cup were clocked in.
        runBlocking {
            // The rows are created before the screen opens; the eight-element list checked below
            // shows that opening does not add a second set.
            DBManager.insertTodayWater()
            // Indices 1 and 4 are the second and fifth cups.
            DBManager.queryTodayWater().filterIndexed { i, _ -> i == 1 || i == 4 }.forEach {
                it.clockin = WaterClockIn.TYPE_CLOCK_IN.ordinal
                DBManager.updateWaterDB(it)
            }
        }
        AppHost.atHour(15) // the fifth cup, 15:00-17:59
        val activity = openWater()
        val b = activity.binding
        // Earlier untouched cups missed, clock-ins kept, later cups locked; no duplicate rows.
        assertEquals(listOf(1, 2, 1, 1, 2, 3, 3, 3), cups().map { it.clockin })
        assertEquals("第5杯已打卡", b.clockIn.text.toString())

        activity.tapCup(1)
        assertEquals("第2杯已打卡", b.clockIn.text.toString())
        activity.tapCup(7)
        assertEquals("第8杯未开始", b.clockIn.text.toString())
        b.clockIn.performClick()
        // Pressing the button on a cup that has not started only shows its label as a toast.
        assertEquals("第8杯未开始", ShadowToast.getTextOfLatestToast())

        // The current cup, already clocked in, earns nothing a second time.
        activity.tapCup(4)
        b.clockIn.performClick()
        AppHost.settle()
        assertEquals("第5杯已打卡", b.clockIn.text.toString())
        // The earlier clock-ins were written straight to the database, so a null here means the
        // second press wrote no coin row at all.
        assertNull(lastCoin())
    }
}
