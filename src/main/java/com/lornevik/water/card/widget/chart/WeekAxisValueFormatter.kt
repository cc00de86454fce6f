package com.lornevik.water.card.widget.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class WeekAxisValueFormatter : ValueFormatter() {

    /**
     * Index 0 is Sunday, the same order as DateUtil.weekOfIndex.
     */
    private val week = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val index = value.toInt()
        if (index.toFloat() == value && index in week.indices) {
            return week[index]
        }
        return ""
    }


}
