/*
 * Labels a chart axis with the target number only near the target.
 */
package com.lornevik.water.card.widget.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class StepAxisValueFormatter(var target: Int) : ValueFormatter() {

    // Label only values within 20 of the target
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // The band is inclusive: with target 100, values 80 through 120 each show "100", while
        // 79.9 shows nothing.
        return if (value <= target + 20f && target - 20f <= value) {
            return target.toString()

        } else {
            ""
        }

    }

}
