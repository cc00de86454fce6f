/*
 * Seeds the "today_step" preferences that the step service keeps: the day, 24 comma-separated
 * hourly counts and the last sensor reading. It then feeds counter readings through AppHost and
 * reads the counts back through MainActivity's hour24, week7 and month. The preferences are
 * committed before bindStepService. The first test covers a stored day that is yesterday plus a
 * sensor reset; the second covers hours already counted today.
 */
package com.lornevik.water.card

import android.content.Context
import com.lornevik.water.card.ui.main.MainActivity
import com.lornevik.water.card.util.DateUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar

/** The step service counts the step-counter sensor and answers as MainActivity reads it. */
@RunWith(RobolectricTestRunner::class)
class StepCountingTest {

    @After
    fun tearDown() = AppHost.reset()

    @Test
    fun countsSensorStepsAcrossARebootAndAnswersTodayHoursWeekAndMonth() {
        val now = Calendar.getInstance()
        val yesterday = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -1) }
        // What the service kept when it last ran: 700 steps yesterday, the sensor at 5000.
        AppHost.app.getSharedPreferences("today_step", Context.MODE_PRIVATE).edit()
            .putString("day", SimpleDateFormat("yyyy-MM-dd").format(yesterday.time))
            .putString("hours", IntArray(24) { if (it == 20) 700 else 0 }.joinToString(","))
            .putFloat("last", 5000f)
            .commit()
        AppHost.bindStepService()
        // Counted from the stored last reading: 5400 − 5000 = 400.
        AppHost.stepCounter(5400f)
        // The phone rebooted: the counter starts again from 0.
        AppHost.stepCounter(100f)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppHost.settle()
        assertEquals(500, main.curLiveData.value)

        val hours = main.hour24()
        assertEquals(24, hours.size)
        assertEquals(500, hours[now[Calendar.HOUR_OF_DAY]])
        // Yesterday's 700 stays out of today's hours.
        assertEquals(500, hours.sum())

        val week = main.week7()
        val today = DateUtil.weekOfIndex(now.time)
        assertEquals(7, week.size)
        assertEquals(500, week[today])
        // Yesterday's 700 joins today's 500 for 1200, except on a Sunday (index 0), when yesterday
        // lies in the week before.
        assertEquals(if (today > 0) 1200 else 500, week.sum())

        val month = main.month()
        assertEquals(now.getActualMaximum(Calendar.DAY_OF_MONTH), month.size)
        assertEquals(500, month[now[Calendar.DAY_OF_MONTH] - 1])
        // The month works the same way: on the 1st, yesterday falls in the month before.
        assertEquals(if (now[Calendar.DAY_OF_MONTH] > 1) 1200 else 500, month.sum())
    }

    @Test
    fun hourlyBarsAreEachHoursOwnSteps() {
        AppHost.atHour(23)
        // Today so far: 300 steps at 8:00, none at 9:00, 200 at 10:00.
        AppHost.app.getSharedPreferences("today_step", Context.MODE_PRIVATE).edit()
            .putString("day", SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time))
            .putString("hours", IntArray(24) { mapOf(8 to 300, 10 to 200)[it] ?: 0 }.joinToString(","))
            .commit()
        AppHost.bindStepService()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppHost.settle()
        // Hours 7 to 11 each show that hour's own count, not a running total: 300 at 8, then 0 at
        // 9 rather than 300.
        assertEquals(listOf(0, 300, 0, 200, 0), main.hour24().subList(7, 12))
    }
}
