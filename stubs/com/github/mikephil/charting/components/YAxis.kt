/*
 * Stand-in for the chart library com.github.mikephil.charting: a vertical axis and its limit lines.
 */
package com.github.mikephil.charting.components

class YAxis : AxisBase() {
    /** Room left below the lowest value, in percent of the value range. */
    var spaceBottom = 10f
    val limitLines = mutableListOf<LimitLine>()

    fun addLimitLine(line: LimitLine) {
        limitLines.add(line)
    }

    fun removeAllLimitLines() {
        limitLines.clear()
    }
}
