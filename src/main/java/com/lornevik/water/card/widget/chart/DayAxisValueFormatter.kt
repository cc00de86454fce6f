/*
 * Labels a chart axis whose values are hours of the day.
 */
package com.lornevik.water.card.widget.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class DayAxisValueFormatter : ValueFormatter() {

    private val hour = arrayOf("6:00", "12:00", "18:00")

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Only exact float matches get a label: 6f gives "6:00", while 6.5f or any other value
        // gets an empty string.
        if (value == 6f) {
            return hour[0]
        } else if (value == 12f) {
            return hour[1]
        } else if (value == 18f) {
            return hour[2]
        }
        return ""
    }


}
