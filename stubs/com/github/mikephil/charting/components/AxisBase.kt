/*
 * Stand-in for the chart library com.github.mikephil.charting: settings shared by the x and y axes.
 */
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

open class AxisBase : ComponentBase() {
    var isDrawLabelsEnabled = true
    var isDrawGridLinesEnabled = true
    var isDrawAxisLineEnabled = true
    /** Smallest step between two labels, in axis units. */
    var granularity = 1f
    /** About how many labels the axis is split into. */
    var labelCount = 6
    var textColor = Color.BLACK
    /** Label size in dp. */
    var textSize = 10f
    var valueFormatter = ValueFormatter()

    fun setDrawLabels(enabled: Boolean) {
        isDrawLabelsEnabled = enabled
    }

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }

    fun setDrawAxisLine(enabled: Boolean) {
        isDrawAxisLineEnabled = enabled
    }
}
