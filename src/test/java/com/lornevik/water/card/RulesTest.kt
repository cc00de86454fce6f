/*
 * Checks plain rules on the JVM without Robolectric: DateUtil's hour tables and weekday index and
 * name, and which axis values each chart formatter labels. Each check maps the keys of an expected
 * map through the code and compares whole maps, so a failure shows every wrong entry at once.
 */
package com.lornevik.water.card

import com.lornevik.water.card.util.DateUtil
import com.lornevik.water.card.widget.chart.DayAxisValueFormatter
import com.lornevik.water.card.widget.chart.MonthAxisValueFormatter
import com.lornevik.water.card.widget.chart.StepAxisValueFormatter
import com.lornevik.water.card.widget.chart.WeekAxisValueFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar

/** The hour and weekday rules of DateUtil and the chart axis labels (plain JVM). */
class RulesTest {

    @Test
    fun hoursMapToGreetingsAndWaterCupsAtTheirEdges() {
        // The keys are the first and last hour of each band, so moving any band edge by one hour
        // fails.
        val greetings = mapOf(
            0 to "深夜好！", 2 to "深夜好！", 3 to "凌晨好！", 5 to "凌晨好！", 6 to "早晨好！", 7 to "早晨好！",
            8 to "上午好！", 10 to "上午好！", 11 to "中午好！", 12 to "中午好！", 13 to "下午好！", 16 to "下午好！",
            17 to "傍晚好！", 18 to "傍晚好！", 19 to "晚上好！", 22 to "晚上好！", 23 to "深夜好！"
        )
        assertEquals(greetings, greetings.mapValues { DateUtil.hourToTimeQuantum(it.key) })

        // Only the listed hours are checked; no hours before 7 are.
        val cups = mapOf(
            7 to 1, 8 to 1, 9 to 1, 10 to 2, 11 to 2, 12 to 3, 13 to 3, 14 to 4, 15 to 5, 17 to 5,
            18 to 6, 19 to 7, 20 to 8, 21 to 8, 22 to 1
        )
        assertEquals(cups, cups.mapValues { DateUtil.hourToWater(it.key) })
    }

    @Test
    fun weekdaysIndexFromSundayZero() {
        val format = SimpleDateFormat("yyyy-MM-dd")
        // 2 June 2024 was a Sunday, 8 June a Saturday.
        val days = mapOf("2024-06-02" to 0, "2024-06-03" to 1, "2024-06-05" to 3, "2024-06-08" to 6, "2024-06-09" to 0)
        // Sunday gives 0 and Saturday 6, and the next Sunday wraps back to 0.
        assertEquals(days, days.mapValues { DateUtil.weekOfIndex(format.parse(it.key)!!) })
        assertEquals("星期六", DateUtil.weekOfDate(format.parse("2024-06-08")!!))
    }

    @Test
    fun axisFormattersLabelOnlyTheirMarks() {
        val day = DayAxisValueFormatter()
        // Only whole hours 6, 12 and 18 get a label; 18.5 and 23 give empty strings.
        assertEquals(listOf("", "6:00", "12:00", "18:00", "", ""), listOf(5f, 6f, 12f, 18f, 18.5f, 23f).map { day.getAxisLabel(it, null) })

        val week = WeekAxisValueFormatter()
        assertEquals(listOf("", "周日", "周三", "周六", "", ""), listOf(-1f, 0f, 3f, 6f, 6.5f, 7f).map { week.getAxisLabel(it, null) })

        // The month comes from the clock, so the labels follow the month the test runs in.
        val m = Calendar.getInstance()[Calendar.MONTH] + 1
        val month = MonthAxisValueFormatter()
        assertEquals(listOf("", "${m}月8日", "${m}月15日", "${m}月22日", "", ""), listOf(1f, 8f, 15f, 22f, 22.5f, 30f).map { month.getAxisLabel(it, null) })

        val step = StepAxisValueFormatter(8000)
        // Values within 20 of the goal carry its label: 7980 and 8020 do, while 7979 and 8021 do
        // not.
        assertEquals(listOf("", "8000", "8000", "8000", ""), listOf(7979f, 7980f, 8000f, 8020f, 8021f).map { step.getAxisLabel(it, null) })
    }
}
