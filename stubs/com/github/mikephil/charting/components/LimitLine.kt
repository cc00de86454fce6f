/*
 * Stand-in for the chart library com.github.mikephil.charting: a line across the chart at one value.
 */
package com.github.mikephil.charting.components

import android.graphics.Color
import android.graphics.DashPathEffect

class LimitLine(val limit: Float, val label: String) {
    var lineColor = Color.RED
    var dashPathEffect: DashPathEffect? = null
        private set

    /** Dashes of [lineLength] px with gaps of [spaceLength] px, starting [phase] px in. */
    fun enableDashedLine(lineLength: Number, spaceLength: Number, phase: Number) {
        dashPathEffect = DashPathEffect(floatArrayOf(lineLength.toFloat(), spaceLength.toFloat()), phase.toFloat())
    }
}
