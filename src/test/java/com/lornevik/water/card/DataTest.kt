/*
 * Robolectric tests of the step charts. The first test stores two days in the today_step
 * preferences as JSON mapping "yyyy-MM-dd" to steps, binds the step service and feeds two counter
 * readings. It then opens MainActivity on its data tab and checks the hour, week and month bar
 * charts: values, colours, crown icons and totals. It also checks the extras that each "more"
 * button passes to DataActivity. The second test builds DataActivity straight from such extras and
 * switches its tabs. The helpers read a chart's only data set, its y values as ints, and whether
 * an entry's icon was made from the crown image.
 */
package com.lornevik.water.card

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import com.lornevik.water.card.ui.activity.data.DataActivity
import com.lornevik.water.card.ui.fragment.data.DataFragment
import com.lornevik.water.card.ui.main.MainActivity
import com.lornevik.water.card.util.DateUtil
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DataTest {
    private val ctx get() = AppHost.app
    private fun color(id: Int) = ContextCompat.getColor(ctx, id)
    private fun set(chart: BarChart): BarDataSet = chart.data.dataSet
    private fun ys(chart: BarChart) = set(chart).entries.map { it.y.toInt() }
    private fun crowned(chart: BarChart, i: Int) =
        set(chart).entries[i].icon?.let { shadowOf(it).createdFromResId } == R.mipmap.data_crown

    @After
    fun tearDown() = AppHost.reset()

    @Test
    fun dataPageShowsHourWeekMonthBarsAndMoreOpensDetail() {
        // Two past days of this week as the step service recorded them: one reaching the 6000
        // goal, one short of it.
        val today = DateUtil.weekOfIndex(Date())
        // The modulo keeps both indices inside the week, e.g. with today at index 6 they are 0 and
        // 1.
        val goalDay = (today + 1) % 7
        val shortDay = (today + 2) % 7
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Shifts today's date by index - today days: with today at 6, index 0 is six days back;
        // with today at 2, index 3 is the next day.
        fun key(index: Int) = Calendar.getInstance().run {
            add(Calendar.DAY_OF_MONTH, index - today); format.format(time)
        }
        val days = mapOf(key(goalDay) to 7000, key(shortDay) to 2000)
        // commit writes synchronously, so the values are stored before the service is bound.
        ctx.getSharedPreferences("today_step", Context.MODE_PRIVATE).edit()
            .putString("days", JSONObject(days).toString()).commit()
        AppHost.bindStepService()
        AppHost.stepCounter(100f)
        // The first reading is the baseline, so the hour gets 6600 - 100 = 6500 steps.
        AppHost.stepCounter(6600f) // 6500 steps this hour, above the goal

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppHost.settle()
        activity.binding.navigation.selectedItemId = R.id.data
        AppHost.idle(1)
        AppHost.settle()
        // single() fails on zero or several DataFragments, so the tab switch must have added
        // exactly one.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<DataFragment>().single()
        val b = page.binding

        // Today: 24 hourly bars, this hour's steps in the current hour, total shown.
        val hours = ys(b.todayChart)
        assertEquals(24, hours.size)
        assertEquals(6500, hours[DateUtil.hour()])
        // The sum equals the current hour's bar, so no other hour got any steps.
        assertEquals(6500, hours.sum())
        assertEquals("6500", b.todayStep.text.toString())

        // Week: today white and uncrowned though above the goal, goal day green with the crown.
        val week = ys(b.weekChart)
        assertEquals(7, week.size)
        assertEquals(listOf(6500, 7000, 2000), listOf(today, goalDay, shortDay).map { week[it] })
        // 6500 + 7000 + 2000 = 15500.
        assertEquals("15500", b.weekStep.text.toString())
        val weekColors = set(b.weekChart).colors
        assertEquals(color(R.color.white), weekColors[today])
        assertEquals(color(R.color.main_color), weekColors[goalDay])
        assertEquals(color(R.color.data_not_qualified), weekColors[shortDay])
        assertEquals(listOf(false, true, false), listOf(today, goalDay, shortDay).map { crowned(b.weekChart, it) })

        // Month: one bar a day of this month, today's in the main colour, the month's total.
        val month = ys(b.monthChart)
        val cal = Calendar.getInstance()
        // One bar per day of the current month, 28 to 31 bars.
        assertEquals(cal.getActualMaximum(Calendar.DAY_OF_MONTH), month.size)
        // Day of month is 1-based and the bar index 0-based.
        val dom = cal.get(Calendar.DAY_OF_MONTH) - 1
        assertEquals(6500, month[dom])
        assertEquals(color(R.color.main_color), set(b.monthChart).colors[dom])
        val thisMonth = format.format(cal.time).substring(0, 7)
        // The seeded days may lie in a neighbouring month, so only keys with this "yyyy-MM" prefix
        // are added to today's 6500.
        assertEquals((6500 + days.filterKeys { it.startsWith(thisMonth) }.values.sum()).toString(),
            b.monthStep.text.toString())

        // Each "more" opens DataActivity on its range with the page's data.
        val started = listOf(b.todayMore, b.weekMore, b.monthMore).map { more ->
            more.performClick()
            // Each click is followed by one pop, so the list keeps the order today, week, month.
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(listOf(DataActivity.typeDay, DataActivity.typeWeek, DataActivity.typeMonth),
            started.map { it.getStringExtra(DataActivity.typeTag) })
        val day = started[0]
        assertEquals(DataActivity::class.java.name, day.component?.className)
        assertEquals(6000, day.getIntExtra(DataActivity.targetStepTag, 0))
        // The total for today, 6500, is passed to all three ranges.
        assertEquals(listOf(6500, 6500, 6500), started.map { it.getIntExtra(DataActivity.dayStepTag, 0) })
        assertEquals(hours, day.getIntArrayExtra(DataActivity.typeDayNumTag)!!.toList())
        assertEquals(week, started[1].getIntArrayExtra(DataActivity.typeWeekNumTag)!!.toList())
        assertEquals(month, started[2].getIntArrayExtra(DataActivity.typeMonthNumTag)!!.toList())
    }

    @Test
    fun dataActivityTabsSwitchChartAndTotal() {
        val today = DateUtil.weekOfIndex(Date())
        val goalDay = (today + 1) % 7
        val shortDay = (today + 2) % 7
        // Today has 9000, goalDay exactly the 5000 target and shortDay one step below it, which
        // tests the goal boundary.
        val week = IntArray(7).also { it[today] = 9000; it[goalDay] = 5000; it[shortDay] = 4999 }
        val intent = Intent(ctx, DataActivity::class.java)
            .putExtra(DataActivity.typeTag, DataActivity.typeWeek)
            .putExtra(DataActivity.targetStepTag, 5000)
            .putExtra(DataActivity.typeDayNumTag, IntArray(24).also { it[9] = 300 })
            .putExtra(DataActivity.typeWeekNumTag, week)
            .putExtra(DataActivity.typeMonthNumTag, intArrayOf(5000, 100, 200))
            .putExtra(DataActivity.dayStepTag, 321)
        val activity = Robolectric.buildActivity(DataActivity::class.java, intent).setup().get()
        val b = activity.binding
        // Order: the three charts, then the three totals.
        fun shown() = listOf(b.dayChart, b.weekChart, b.monthChart, b.daystep, b.weekstep, b.monthstep)
            .map { it.visibility == View.VISIBLE }

        // Opened on the week: its chart and total only; the goal comes from the extra.
        assertEquals(listOf(false, true, false, false, true, false), shown())
        // 9000 + 5000 + 4999 = 18999.
        assertEquals("18999", b.weekstep.text.toString())
        val colors = set(b.weekChart).colors
        // Reaching exactly 5000 counts as meeting the goal, and today stays white even at 9000.
        assertEquals(listOf(R.color.white, R.color.main_color, R.color.data_not_qualified).map(::color),
            listOf(today, goalDay, shortDay).map { colors[it] })
        assertEquals(listOf(false, true, false), listOf(today, goalDay, shortDay).map { crowned(b.weekChart, it) })

        b.day.performClick()
        assertEquals(listOf(true, false, false, true, false, false), shown())
        assertEquals("321", b.daystep.text.toString())
        assertEquals(300, ys(b.dayChart)[9])
        // The hour array from the extras is drawn as is: 24 bars with 300 at index 9.
        assertEquals(24, ys(b.dayChart).size)

        b.month.performClick()
        assertEquals(listOf(false, false, true, false, false, true), shown())
        // 5000 + 100 + 200 = 5300; three values give three bars.
        assertEquals("5300", b.monthstep.text.toString())
        assertEquals(listOf(R.color.main_color, R.color.data_not_qualified, R.color.data_not_qualified).map(::color),
            set(b.monthChart).colors)
        // Entry 0 reaches the target and gets the main colour, but the month chart gives it no
        // crown.
        assertNull(set(b.monthChart).entries[0].icon)
    }
}
