/*
 * Runs MainActivity under Robolectric with the step service bound through AppHost. It checks the
 * four pages, the step and coin LiveData, and what the home, setting and data pages show and
 * start. Pages are reached by setting the bottom navigation's selected item, then found in the
 * fragment manager under "f" plus their position. That tag matches what ViewPager2's
 * FragmentStateAdapter gives a page whose item id is its position. Steps arrive as counter
 * readings through AppHost.stepCounter and are polled by the activity. Coins are rows written with
 * DBManager.insertCoin, each chained to the record before it from queryLastCoin.
 */
package com.lornevik.water.card

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.lornevik.water.card.data.BusinessCoin
import com.lornevik.water.card.data.BusinessType
import com.lornevik.water.card.data.CoinDB
import com.lornevik.water.card.db.BaseDataBase
import com.lornevik.water.card.db.DBManager
import com.lornevik.water.card.ui.activity.clockin.SportClockInActivity
import com.lornevik.water.card.ui.activity.clockin.WaterClockInActivity
import com.lornevik.water.card.ui.activity.conversion.ConversionActivity
import com.lornevik.water.card.ui.activity.data.DataActivity
import com.lornevik.water.card.ui.activity.privacy.PrivacyPolicyActivity
import com.lornevik.water.card.ui.fragment.clear.ClearFragment
import com.lornevik.water.card.ui.fragment.data.DataFragment
import com.lornevik.water.card.ui.fragment.home.HomeFragment
import com.lornevik.water.card.ui.fragment.setting.SettingFragment
import com.lornevik.water.card.ui.main.MainActivity
import com.lornevik.water.card.util.DateUtil
import com.lornevik.water.card.widget.CircleProgressView
import com.today.step.lib.TodayStepService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

/** The main screen, its home page and its setting page. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @After
    fun tearDown() = AppHost.reset()

    /**
     * Kept in a field so that the first test can later take the same activity through pause, stop
     * and destroy.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun launchMain(): MainActivity {
        AppHost.bindStepService()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppHost.settle()
        return controller.get()
    }

    /**
     * The !! throws when no fragment carries the tag, for example when a position does not match
     * the item id given with it.
     */
    private fun MainActivity.open(itemId: Int, position: Int): Any {
        binding.navigation.selectedItemId = itemId
        AppHost.settle()
        return supportFragmentManager.findFragmentByTag("f$position")!!
    }

    /**
     * The !! makes each call fail when nothing new was started, and the call consumes the intent
     * it returns.
     */
    private fun MainActivity.started() = shadowOf(this).nextStartedActivity!!

    /** Steps and goal the ring holds (it draws them, no view reads them back). */
    private fun CircleProgressView.ring() = listOf("progressNum", "maxNum").map {
        CircleProgressView::class.java.getDeclaredField(it).apply { isAccessible = true }.getInt(this)
    }

    /**
     * Walks the tree depth first, the view before its children, so that dialog views without ids
     * can be searched by type or text.
     */
    private fun View.findAll(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).findAll() } } ?: emptyList())

    @Test
    fun mainScreenSwitchesPagesPollsTheStepServiceAndPublishesTheBalance() {
        val main = launchMain()
        assertEquals(TodayStepService::class.java.name, shadowOf(AppHost.app).nextStartedService.component!!.className)
        assertEquals(1, shadowOf(AppHost.app).boundServiceConnections.size)

        assertEquals(4, main.binding.viewpager.adapter!!.itemCount)
        // Each triple is nav item id, page position and fragment class; home comes last, so the
        // loop also checks switching back to position 0.
        listOf(
            Triple(R.id.data, 1, DataFragment::class.java), Triple(R.id.clear, 2, ClearFragment::class.java),
            Triple(R.id.setting, 3, SettingFragment::class.java), Triple(R.id.home, 0, HomeFragment::class.java)
        ).forEach { (id, position, page) ->
            assertTrue(page.isInstance(main.open(id, position)))
            assertEquals(position, main.binding.viewpager.currentItem)
            assertTrue(main.binding.navigation.menu.getItem(position).isChecked)
        }

        // The service's count reaches the screen at the next poll, within 3 s.
        AppHost.stepCounter(1000f)
        // The first reading is the baseline and only the rise counts: 1250 − 1000 = 250 steps.
        AppHost.stepCounter(1250f)
        // Still 0 because the activity has not polled since the readings.
        assertEquals(0, main.curLiveData.value)
        AppHost.idle(3)
        assertEquals(250, main.curLiveData.value)

        // The balance is the running total of the newest coin record.
        runBlocking {
            // The first record has no predecessor; the second adds 10 to it. The expected 20
            // therefore holds only while BusinessCoin.TYPE_STEP.coin is 10.
            DBManager.insertCoin(null, BusinessType.TYPE_STEP.type, BusinessCoin.TYPE_STEP.coin)
            DBManager.insertCoin(DBManager.queryLastCoin(), BusinessType.TYPE_WATER_CLOCK_IN.type, 10)
        }
        AppHost.settle()
        assertEquals(20, main.curCoinLiveData.value!!.curtotal)

        // Destroyed, the screen lets go of the service and polls no more.
        controller.pause().stop().destroy()
        // Destroying unbinds the one connection bound at launch.
        assertEquals(1, shadowOf(AppHost.app).unboundServiceConnections.size)
        AppHost.stepCounter(1500f)
        AppHost.idle(3)
        // The 1500 reading is never polled, so the last value stays 250.
        assertEquals(250, main.curLiveData.value)
    }

    @Test
    fun homePageShowsDayGoalRingAndDistancesAndOpensClockInsAndExchange() {
        val main = launchMain()
        AppHost.stepCounter(1000f)
        // 3500 − 1000 gives the 2500 steps the ring and distances below are based on.
        AppHost.stepCounter(3500f)
        AppHost.idle(3)
        AppHost.settle()
        val home = (main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment).binding

        // The expectation comes from the same DateUtil call, so this checks only that the page
        // uses it; RulesTest checks the greetings.
        assertEquals(DateUtil.hourToTimeQuantum(), home.timeTag.text.toString())
        assertTrue(home.date.text.startsWith(SimpleDateFormat("yyyy-MM-dd").format(Date()) + " 星期"))
        // 6000 is the goal when none has been stored.
        assertEquals("目标步数  6000", home.targetStep.text.toString())
        assertEquals(listOf(2500, 6000), home.circleProgress.ring())
        // For 2500 steps the page shows 1.50, 93.2 and 25.0; these strings pin its conversions
        // from steps, so changing the factors means changing them here.
        assertEquals(listOf("1.50", "93.2", "25.0"), listOf(home.kilometre, home.calorie, home.time).map { it.text.toString() })

        // The seek bar previews the ring on a 4000 scale.
        home.seekBar.progress = 50
        // Progress 50 gives 2000 of 4000, whatever the steps are.
        assertEquals(listOf(2000, 4000), home.circleProgress.ring())

        home.moreSportClockIn.performClick()
        val sport = main.started()
        assertEquals(SportClockInActivity::class.java.name, sport.component!!.className)
        assertEquals(2500, sport.getIntExtra(SportClockInActivity.dayStepTag, -1))
        // Day and total steps are both 2500 because only today's counts exist.
        assertEquals(2500, sport.getIntExtra(SportClockInActivity.totalStepTag, -1))
        home.imageWaterClockIn.performClick()
        assertEquals(WaterClockInActivity::class.java.name, main.started().component!!.className)
        home.coin.performClick()
        assertEquals(ConversionActivity::class.java.name, main.started().component!!.className)
    }

    @Test
    fun settingPageSumsTodaysCoinsStoresTheGoalAndOpensPrivacyAndExchange() {
        // Records are written before launch so that the pages read them on their first load.
        runBlocking {
            // Yesterday's record counts in the balance only.
            BaseDataBase.getDatabase().dao()
                .insertCoin(CoinDB(date = Date(DateUtil.today0() - 3600_000), business = BusinessType.TYPE_STEP.type, curtotal = 500))
            // Coins come from the BusinessCoin entry named like each BusinessType; valueOf throws
            // if a name has no match.
            listOf(BusinessType.TYPE_STEP, BusinessType.TYPE_CLICK, BusinessType.TYPE_SPORT_CLOCK_IN, BusinessType.TYPE_CONSUME)
                .forEach { DBManager.insertCoin(DBManager.queryLastCoin(), it.type, BusinessCoin.valueOf(it.name).coin) }
        }
        val main = launchMain()
        val setting = (main.open(R.id.setting, 3) as SettingFragment).binding
        assertEquals("10", setting.totalCoin.text.toString())
        // 510 − 500 = 10, so today's four chained records add 10 coins in all, and the total
        // counts yesterday's 500 as well.
        assertEquals("510", setting.allCoin.text.toString())
        assertEquals("6000", setting.targetStep.text.toString())

        // Pick 10000 on the goal wheel, which opens on the current goal.
        setting.targetStepBg.performClick()
        val picker = ShadowDialog.getLatestDialog().window!!.decorView.findAll()
        val wheel = picker.filterIsInstance<NumberPicker>().single()
        // The wheel's displayed value at its current index shows which goal it opened on.
        assertEquals("6000", wheel.displayedValues[wheel.value])
        // indexOf gives −1 when 10000 is not among the choices, and the stored goal check below
        // then fails.
        wheel.value = wheel.displayedValues.indexOf("10000")
        // The submit button has no id, so it is found by its text.
        picker.filterIsInstance<TextView>().single { it.text == "确定" }.performClick()
        AppHost.settle()
        assertEquals(10000, runBlocking { DBManager.queryStep().first().stepTarget })
        assertEquals("10000", setting.targetStep.text.toString())
        val home = (main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment).binding
        assertEquals("目标步数  10000", home.targetStep.text.toString())
        // The new goal also reaches the home label, the data page's intent extra and the one limit
        // line on each chart.
        val data = (main.open(R.id.data, 1) as DataFragment).binding
        data.weekMore.performClick()
        assertEquals(10000, main.started().getIntExtra(DataActivity.targetStepTag, -1))
        assertEquals(listOf(10000f, 10000f), listOf(data.weekChart, data.monthChart).map { it.axisLeft.limitLines.single().limit })

        main.open(R.id.setting, 3)
        setting.privacyPolicy.performClick()
        assertEquals(PrivacyPolicyActivity::class.java.name, main.started().component!!.className)
        setting.moreCoinBg.performClick()
        assertEquals(ConversionActivity::class.java.name, main.started().component!!.className)
    }
}
