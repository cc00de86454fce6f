/*
 * Stand-in for the chart library com.github.mikephil.charting: the horizontal axis.
 */
package com.github.mikephil.charting.components

class XAxis : AxisBase() {
    /** The side of the chart its labels sit on. */
    var position = XAxisPosition.TOP

    enum class XAxisPosition { TOP, BOTTOM }
}
