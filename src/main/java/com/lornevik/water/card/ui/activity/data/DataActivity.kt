/*
 * Shows step counts as three bar charts (day, week and month) built from int arrays passed in
 * through the launching Intent. The launch helper packs the arrays, the target and the day total
 * into extras. initData reads them back, builds a BarData for each period, styles each chart, then
 * shows the chart named by the type extra. The day, week and month buttons then switch between
 * charts by calling the matching display method. targetStep sets the week and month bar colours
 * and where their dashed limit lines sit.
 */
package com.lornevik.water.card.ui.activity.data

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.lornevik.water.card.R
import com.lornevik.water.card.databinding.ActivityDataBinding
import com.lornevik.water.card.util.DateUtil
import com.lornevik.water.card.util.extension.clickWithTrigger
import com.lornevik.water.card.util.extension.dp2px
import com.lornevik.water.card.util.extension.invisible
import com.lornevik.water.card.util.extension.visible
import com.lornevik.water.card.widget.chart.DayAxisValueFormatter
import com.lornevik.water.card.widget.chart.MonthAxisValueFormatter
import com.lornevik.water.card.widget.chart.StepAxisValueFormatter
import com.lornevik.water.card.widget.chart.WeekAxisValueFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class DataActivity : Hilt_DataActivity() {
    /**
     * Keys shared by launch and initData to move values through the Intent, plus the three
     * accepted values for the type extra.
     */
    companion object {
        const val typeTag = "typeTag"
        const val targetStepTag = "targetStepTag"
        const val typeDayNumTag = "typeDayNumTag"
        const val typeWeekNumTag = "typeWeekNumTag"
        const val typeMonthNumTag = "typeMonthNumTag"
        const val dayStepTag = "dayStepTag"

        /**
         * type should be typeDay, typeWeek or typeMonth; any other value matches no branch in
         * initData, so no display method runs at start. dayStep defaults to 0, which then appears
         * as the day total.
         */
        fun launch(context: Context, type: String, targetStep: Int, dayList: IntArray, weekList: IntArray, monthList: IntArray, dayStep: Int=0) {
            val intent = Intent(context, DataActivity::class.java)
            intent.putExtra(typeTag, type)
            intent.putExtra(targetStepTag, targetStep)
            intent.putExtra(typeDayNumTag, dayList)
            intent.putExtra(typeWeekNumTag, weekList)
            intent.putExtra(typeMonthNumTag, monthList)
            intent.putExtra(dayStepTag, dayStep)
            context.startActivity(intent)
        }
        const val typeDay = "typeDay"
        const val typeWeek = "typeWeek"
        const val typeMonth = "typeMonth"
    }

    /**
     * Replaced from the extra in initData before initWeek and initMonth run, since both compare
     * each bar against it.
     */
    var targetStep: Int = 6000
    var type: String = ""
    /**
     * Captured once when the activity is created; initWeek uses it to pick the bar drawn in white.
     */
    val date : Date = Date()
    /**
     * Loaded on first use by a week bar that meets the target; if it resolves to null, that bar
     * simply has no icon.
     */
    private val weekIcon: Drawable?  by lazy {
        ContextCompat.getDrawable(this, R.mipmap.data_crown)
    }
    /**
     * Assigned in initData before the setting methods read them; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dayBarData: BarData
    lateinit var weekBarData: BarData
    lateinit var monthBarData: BarData

    /**
     * Each display method gives its own button the clock_in_bg background and the other two
     * share_bg, then shows only its chart and total text.
     */
    fun dayDisplay() {
        binding.day.setBackgroundResource(R.drawable.clock_in_bg)
        binding.week.setBackgroundResource(R.drawable.share_bg)
        binding.month.setBackgroundResource(R.drawable.share_bg)
        binding.dayChart.visible()
        binding.weekChart.invisible()
        binding.monthChart.invisible()
        binding.daystep.visible()
        binding.weekstep.invisible()
        binding.monthstep.invisible()
    }

    fun weekDisplay() {
        binding.day.setBackgroundResource(R.drawable.share_bg)
        binding.week.setBackgroundResource(R.drawable.clock_in_bg)
        binding.month.setBackgroundResource(R.drawable.share_bg)
        binding.dayChart.invisible()
        binding.weekChart.visible()
        binding.monthChart.invisible()
        binding.daystep.invisible()
        binding.weekstep.visible()
        binding.monthstep.invisible()
        binding.weekChart.invalidate()
    }

    fun monthDisplay() {
        binding.day.setBackgroundResource(R.drawable.share_bg)
        binding.week.setBackgroundResource(R.drawable.share_bg)
        binding.month.setBackgroundResource(R.drawable.clock_in_bg)
        binding.dayChart.invisible()
        binding.weekChart.invisible()
        binding.monthChart.visible()
        binding.daystep.invisible()
        binding.weekstep.invisible()
        binding.monthstep.visible()
        binding.monthChart.invalidate()
    }

    /**
     * The order matters: targetStep is read before building week and month data, and all three
     * BarData fields are assigned before the setting methods attach them. A missing type extra
     * becomes the string "null" through toString and selects no chart.
     */
    override fun initData() {
        targetStep = intent.getIntExtra(targetStepTag, 6000)
        type = intent.getStringExtra(typeTag).toString()
        // Any of these may be null; the init methods then build an empty data set.
        val dayList: IntArray? = intent.getIntArrayExtra(typeDayNumTag)
        val weekList: IntArray? = intent.getIntArrayExtra(typeWeekNumTag)
        val monthList: IntArray? = intent.getIntArrayExtra(typeMonthNumTag)
        dayBarData = initDay(dayList)
        weekBarData = initWeek(weekList)
        monthBarData = initMonth(monthList)
        daySetting()
        weekSetting()
        monthSetting()
        when (type) {
            typeDay -> dayDisplay()
            typeWeek -> weekDisplay()
            typeMonth -> monthDisplay()
        }
        // The date label uses a fresh Date, not the date field.
        binding.date.text = DateUtil.dateString(Date())
        binding.day.clickWithTrigger {
            dayDisplay()
        }
        binding.week.clickWithTrigger {
            weekDisplay()
        }
        binding.month.clickWithTrigger {
            monthDisplay()
        }
    }

    /**
     * The day chart keeps its left axis disabled (overriding defaultSetting) and asks for 24 x
     * labels.
     */
    private fun daySetting() {
        val day = binding.dayChart
        defaultSetting(day)
        day.data = dayBarData
        day.xAxis.valueFormatter = DayAxisValueFormatter()
        day.xAxis.textColor = Color.parseColor("#7E7E84")
        day.xAxis.textSize = 12f
        day.axisLeft.spaceBottom = 0f
        // Unlike the week and month charts, the day limit line sits at a fixed 15 rather than at
        // targetStep.
        val yLimitLine = LimitLine(15f, "")
        // Dash length and gap are both 3 dp converted to pixels, with phase 0.
        yLimitLine.enableDashedLine(dp2px(3f), dp2px(3f), 0f)
        yLimitLine.lineColor = Color.parseColor("#FF2DCB9D")
        day.axisLeft.addLimitLine(yLimitLine)
        day.xAxis.labelCount = 24
        day.axisLeft.isEnabled = false
        day.invalidate()

    }

    /**
     * The left axis is shown with white labels from StepAxisValueFormatter, and the dashed line
     * marks the target, e.g. targetStep 6000 draws it at y = 6000. spaceBottom 0 adds no padding
     * below the lowest value.
     */
    private fun weekSetting() {
        val week = binding.weekChart
        defaultSetting(week)
        week.data = weekBarData
        week.xAxis.valueFormatter = WeekAxisValueFormatter()
        week.xAxis.textColor = Color.parseColor("#7E7E84")
        week.xAxis.textSize = 12f
        week.axisLeft.valueFormatter = StepAxisValueFormatter(targetStep)
        week.axisLeft.textColor = Color.parseColor("#ffffff")
        week.axisLeft.spaceBottom = 0f
        val yLimitLine = LimitLine(targetStep.toFloat(), "")
        yLimitLine.enableDashedLine(dp2px(3f), dp2px(3f), 0f)
        yLimitLine.lineColor = Color.parseColor("#FF2DCB9D")
        week.axisLeft.addLimitLine(yLimitLine)
        week.xAxis.labelCount = 7
        week.axisLeft.isEnabled = true
        week.invalidate()
    }

    /**
     * Same styling as the week chart, but with month data, MonthAxisValueFormatter and 30 x
     * labels.
     */
    private fun monthSetting() {
        val month = binding.monthChart
        defaultSetting(month)
        month.data = monthBarData
        month.xAxis.valueFormatter = MonthAxisValueFormatter()
        month.xAxis.textColor = Color.parseColor("#7E7E84")
        month.xAxis.textSize = 12f
        month.axisLeft.valueFormatter = StepAxisValueFormatter(targetStep)
        month.axisLeft.textColor = Color.parseColor("#ffffff")
        month.axisLeft.spaceBottom = 0f
        val yLimitLine = LimitLine(targetStep.toFloat(), "")
        yLimitLine.enableDashedLine(dp2px(3f), dp2px(3f), 0f)
        yLimitLine.lineColor = Color.parseColor("#FF2DCB9D")
        month.axisLeft.addLimitLine(yLimitLine)
        month.xAxis.labelCount = 30
        month.axisLeft.isEnabled = true
        month.invalidate()
    }

    /**
     * Applies the settings shared by all step charts
     *
     * @param chart the chart to configure
     */
    private fun defaultSetting(chart: BarChart) {
        // Called first by each setting method, so the per-chart lines that follow override these
        // values, such as axisLeft.isEnabled for the day chart.
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.xAxis.isEnabled = true
        chart.axisLeft.isEnabled = true
        chart.axisRight.isEnabled = false
        chart.xAxis.isDrawLabelsEnabled = true
        chart.axisLeft.isDrawLabelsEnabled = true
        chart.xAxis.isDrawGridLinesEnabled = false
        chart.axisLeft.isDrawGridLinesEnabled = false
        chart.axisRight.isDrawGridLinesEnabled = false
        chart.xAxis.isDrawAxisLineEnabled = true
        chart.axisLeft.isDrawAxisLineEnabled = false
        chart.axisRight.isDrawAxisLineEnabled = false
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Granularity 1 keeps x labels on whole bar indices.
        chart.xAxis.granularity = 1f
        // Bars grow upward over 1000 ms each time the chart is configured.
        chart.animateY(1000)
        chart.setScaleEnabled(false)
    }


    /**
     * Summing as Long keeps a large total from overflowing Int; a null array shows the text
     * "null". Colours are added once per entry in index order, so colours[i] belongs to bar i.
     */
    private fun initWeek(weekList: IntArray?): BarData {
        var totalSteps = weekList?.sumOf { it.toLong() }.toString()
        binding.weekstep.text = totalSteps
        val entries = ArrayList<BarEntry>()
        var colors = ArrayList<Int>()
        weekList?.forEachIndexed { index, steps ->
            var icon: Drawable? = null
            // The today check comes first, so that bar is always white with no crown even when it
            // meets the target. Example with target 6000 and today at index 2 for [3000, 7000,
            // 8000]: bar 0 is data_not_qualified, bar 1 is main_color with the crown, bar 2 is
            // white.
            if (DateUtil.weekOfIndex(date) == index) {
                colors.add(ContextCompat.getColor(this, R.color.white))
            } else if (steps >= targetStep) {
                colors.add(ContextCompat.getColor(this, R.color.main_color))
                icon = weekIcon
            } else {
                colors.add(ContextCompat.getColor(this, R.color.data_not_qualified))
            }
            entries.add(BarEntry(index.toFloat(), steps.toFloat(), icon))
        }

        val set = BarDataSet(entries, "")
        set.colors = colors
        // Needed for the crown icons attached to qualifying entries to appear.
        set.setDrawIcons(true)
        set.setDrawValues(false)

        val barData = BarData(set)
        // Each bar takes 0.6 of one x unit, leaving a gap between neighbours.
        barData.barWidth = 0.6f

        return barData
    }

    /**
     * Works like initWeek but has no today highlight and no icons; only the target threshold picks
     * each bar's colour.
     */
    private fun initMonth(monthList: IntArray?): BarData {
        //total step
        var totalSteps = (monthList?.sumOf { it.toLong() }).toString()
        // The sum is taken as Long; a null monthList gives the text "null".
        binding.monthstep.text = totalSteps
        //day step
        val entries: ArrayList<BarEntry> = ArrayList()
        var colors = ArrayList<Int>()
        monthList?.forEachIndexed { index, steps ->
            if (steps >= targetStep) {
                colors.add(ContextCompat.getColor(this, R.color.main_color))
            } else {
                colors.add(ContextCompat.getColor(this, R.color.data_not_qualified))
            }
            entries.add(BarEntry(index.toFloat(), steps.toFloat()))
        }
        val set = BarDataSet(entries, "")
        set.colors = colors
        set.setDrawValues(false)

        val barData = BarData(set)
        barData.barWidth = 0.6f

        return barData
    }

    /**
     * All day bars share main_color with no target check, and entry x values run from 0 to size
     * minus 1.
     */
    private fun initDay(dayList: IntArray?): BarData {

        //day step
        val entries: ArrayList<BarEntry> = ArrayList()
        // The day total comes from its own extra, not from summing dayList.
        binding.daystep.text = intent.getIntExtra(dayStepTag,0).toString()
        dayList?.forEachIndexed { index, steps ->
            entries.add(BarEntry(index.toFloat(), steps.toFloat()))
        }
        val set = BarDataSet(entries, "")
        set.color = ContextCompat.getColor(this, R.color.main_color)
        set.setDrawValues(false)
        val barData = BarData(set)
        barData.barWidth = 0.6f

        return barData
    }

}
