/*
 * Stand-in for the chart library com.github.mikephil.charting: turns axis values into label text.
 */
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase

open class ValueFormatter {

    /** The label drawn at [value] on [axis]; an empty label is not drawn. Whole numbers lose ".0". */
    open fun getAxisLabel(value: Float, axis: AxisBase?): String =
        if (value == value.toLong().toFloat()) value.toLong().toString() else value.toString()
}
