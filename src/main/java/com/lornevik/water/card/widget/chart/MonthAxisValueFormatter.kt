/*
 * Labels a chart axis whose values are days of the current month, marking only days 8, 15 and 22.
 */
package com.lornevik.water.card.widget.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.lornevik.water.card.util.DateUtil

import java.util.Date

class MonthAxisValueFormatter : ValueFormatter() {

    /**
     * Read once when the formatter is built, so the month in the labels stays fixed for this
     * instance.
     */
    val date = Date()

    private val month = arrayOf(
        "${DateUtil.getMonth(date)}月8日",
        "${DateUtil.getMonth(date)}月15日",
        "${DateUtil.getMonth(date)}月22日"
    )

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        if (value == 8f) {
            return month[0]
        } else if (value == 15f) {
            return month[1]
        } else if (value == 22f) {
            return month[2]
        }
        // Any other value, including 8.5f, gets an empty label.
        return ""
    }


}
