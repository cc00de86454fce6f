/*
 * Stand-in for the chart library com.github.mikephil.charting: what a BarChart shows.
 */
package com.github.mikephil.charting.data

class BarData(val dataSet: BarDataSet) {
    /** Width of each bar, in x units (bars stand one unit apart). */
    var barWidth = 0.85f
}
