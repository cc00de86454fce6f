/*
 * Shows step counts as three bar charts (the hour24, week7 and month lists read from the host
 * MainActivity), with totals in text views and buttons that open DataActivity. initData first
 * builds the three BarData sets, then styles each chart through defaultSetting and attaches the
 * data. A non-null target from the activity-scoped StepViewModel later rebuilds the week and month
 * sets and their target lines. targetStep is shared state: initWeek and initMonth read it to color
 * bars, so it must be set before they run.
 */
package com.lornevik.water.card.ui.fragment.data

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.lornevik.water.card.R
import com.lornevik.water.card.databinding.FragmentDataBinding
import com.lornevik.water.card.ui.activity.conversion.ConversionActivity
import com.lornevik.water.card.ui.activity.data.DataActivity
import com.lornevik.water.card.ui.main.MainActivity
import com.lornevik.water.card.util.DateUtil
import com.lornevik.water.card.util.extension.clickWithTrigger
import com.lornevik.water.card.util.extension.dp2px
import com.lornevik.water.card.util.extension.launch
import com.lornevik.water.card.viewmodel.StepViewModel
import com.lornevik.water.card.widget.chart.DayAxisValueFormatter
import com.lornevik.water.card.widget.chart.MonthAxisValueFormatter
import com.lornevik.water.card.widget.chart.StepAxisValueFormatter
import com.lornevik.water.card.widget.chart.WeekAxisValueFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date

@AndroidEntryPoint
class DataFragment : Hilt_DataFragment() {

    /**
     * Latest value from MainActivity.curLiveData, set by the observer in initDay; it is 0 until
     * the first value arrives and is passed unchanged to DataActivity.
     */
    var dayStepNum: Int = 0
    /**
     * Scoped to the activity, so this fragment gets the same StepViewModel instance as other
     * fragments of that activity; lazy, so requireActivity runs only after the fragment is
     * attached.
     */
    val vm by lazy { ViewModelProvider(requireActivity()).get(StepViewModel::class.java) }
    /**
     * Threshold that colors week and month bars and places their dashed target line; it stays 6000
     * until vm.stepTarget delivers a non-null value.
     */
    var targetStep = 6000
    /**
     * Captured once at construction, so initWeek highlights the weekday current when the fragment
     * was created, even if the charts are rebuilt later.
     */
    val date = Date()

    /**
     * One drawable instance is shared as the icon of every week bar that reaches the target.
     */
    val weekIcon by lazy {
        ContextCompat.getDrawable(requireContext(), R.mipmap.data_crown)
    }

    override fun initData() {

        // The chart data is built with the default targetStep; each stored target from the
        // observer rebuilds the week and month charts with it.
        val todayData = initDay()
        val weekData = initWeek()
        val monthData = initMonth()


        vm.stepTarget
            .observe(this@DataFragment) {
                if (it != null) {
                    requireActivity().runOnUiThread {
                        targetStep = it.stepTarget
                        // initWeek and initMonth run after targetStep is updated, so colors and
                        // icons use the new target; they also rewrite the weekStep and monthStep
                        // totals.
                        listOf(binding.weekChart to initWeek(), binding.monthChart to initMonth())
                            .forEach { (chart, data) ->
                                chart.axisLeft.removeAllLimitLines()
                                LimitLine(targetStep.toFloat(), "").apply {
                                    this.enableDashedLine(dp2px(3F), dp2px(3F), 0F)
                                    this.lineColor = Color.parseColor("#FF2DCB9D")
                                }.also { chart.axisLeft.addLimitLine(it) }
                                // The formatter takes the target by value, so a new instance is
                                // needed for the axis labels to follow the new target.
                                chart.axisLeft.valueFormatter = StepAxisValueFormatter(targetStep)
                                chart.data = data
                                chart.invalidate()
                            }
                    }

                }

            }

        binding.apply {
            todayChart.apply {
                defaultSetting(this)
                this.xAxis.valueFormatter = DayAxisValueFormatter()
                this.xAxis.textColor = Color.parseColor("#7E7E84")
                this.xAxis.textSize = 11f
                this.axisLeft.spaceBottom = 0f

                LimitLine(15f, "").apply {
                    this.enableDashedLine(dp2px(3F), dp2px(3F), 0F)
                    this.lineColor = Color.parseColor("#FF2DCB9D")
                }.also { this.axisLeft.addLimitLine(it) }
                this.xAxis.labelCount = 24

                data = todayData
                // The day chart hides its left axis, so unlike the week and month charts it gets
                // no target-based formatter.
                this.axisLeft.isEnabled = false
                invalidate()
            }

            weekChart.apply {
                defaultSetting(this)
                this.xAxis.valueFormatter = WeekAxisValueFormatter()
                this.xAxis.textColor = Color.parseColor("#7E7E84")
                this.xAxis.textSize = 11f
                this.axisLeft.valueFormatter = StepAxisValueFormatter(targetStep)
                this.axisLeft.textColor = Color.parseColor("#ffffff")
                this.axisLeft.spaceBottom = 0f
                LimitLine(targetStep.toFloat(), "").apply {
                    this.enableDashedLine(dp2px(3F), dp2px(3F), 0F)
                    this.lineColor = Color.parseColor("#FF2DCB9D")
                }.also { this.axisLeft.addLimitLine(it) }

                this.xAxis.labelCount = 7
                data = weekData
                this.axisLeft.isEnabled = true
                invalidate()
            }

            monthChart.apply {
                defaultSetting(this)
                this.xAxis.valueFormatter = MonthAxisValueFormatter()
                this.xAxis.textColor = Color.parseColor("#7E7E84")
                this.xAxis.textSize = 11f
                this.axisLeft.valueFormatter = StepAxisValueFormatter(targetStep)
                this.axisLeft.textColor = Color.parseColor("#ffffff")
                this.axisLeft.spaceBottom = 0f
                LimitLine(targetStep.toFloat(), "").apply {
                    this.enableDashedLine(dp2px(3F), dp2px(3F), 0F)
                    this.lineColor = Color.parseColor("#FF2DCB9D")
                }.also { this.axisLeft.addLimitLine(it) }

                this.xAxis.labelCount = 30
                data = monthData
                this.axisLeft.isEnabled = true
                invalidate()
            }

            // All three detail buttons read the arrays from MainActivity at click time, so they
            // carry current data, and differ only in the type string.
            todayMore.clickWithTrigger {
                DataActivity.launch(
                    requireContext(),
                    "typeDay",
                    targetStep,
                    (activity as MainActivity).hour24().toIntArray(),
                    (activity as MainActivity).week7().toIntArray(),
                    (activity as MainActivity).month().toIntArray(),
                    dayStepNum
                )
            }
            weekMore.clickWithTrigger {
                DataActivity.launch(
                    requireContext(),
                    "typeWeek",
                    targetStep,
                    (activity as MainActivity).hour24().toIntArray(),
                    (activity as MainActivity).week7().toIntArray(),
                    (activity as MainActivity).month().toIntArray(),
                    dayStepNum
                )

            }
            monthMore.clickWithTrigger {
                DataActivity.launch(
                    requireContext(),
                    "typeMonth",
                    targetStep,
                    (activity as MainActivity).hour24().toIntArray(),
                    (activity as MainActivity).week7().toIntArray(),
                    (activity as MainActivity).month().toIntArray(),
                    dayStepNum
                )
            }
            // Opens ConversionActivity directly, without passing any step data.
            coin.clickWithTrigger {
                requireContext().launch(ConversionActivity::class.java)
            }
        }
    }

    private fun defaultSetting(chart: BarChart) {
        chart.apply {
            this.description.isEnabled = false
            this.legend.isEnabled = false
            this.xAxis.isEnabled = true
            this.axisLeft.isEnabled = true
            this.axisRight.isEnabled = false

            //绘制标签 x轴labels
            this.xAxis.setDrawLabels(true)
            this.axisLeft.setDrawLabels(true)

            //绘制网格线
            this.xAxis.setDrawGridLines(false)
            this.axisLeft.setDrawGridLines(false)
            this.axisRight.setDrawGridLines(false)
            //绘制两条轴线  y轴右边的OK不画
            this.xAxis.setDrawAxisLine(true)
            this.axisLeft.setDrawAxisLine(false)
            this.axisRight.setDrawAxisLine(false)

            this.xAxis.position = XAxis.XAxisPosition.BOTTOM
            // Entries use their list index as x, so granularity 1 keeps labels on whole indices,
            // one per bar.
            this.xAxis.granularity = 1f
            this.animateY(1000)
            // With scaling off, every bar of a chart stays visible at once.
            this.isScaleEnabled = false
        }

    }

    private fun initMonth(): BarData {
        // Requires the host to be MainActivity; any other host makes this cast throw
        // ClassCastException.
        val month = (activity as MainActivity).month()

        // Summed as Long so a large monthly total cannot wrap around Int before being shown.
        binding.monthStep.text = month.sumOf { it.toLong() }.toString()
        val entries = ArrayList<BarEntry>()
        val colors = mutableListOf<Int>()
        // Adds exactly one color per entry in the same order, so color i paints bar i. For
        // example, with targetStep 6000, the values [6000, 5999] give main_color and then
        // data_not_qualified.
        month.forEachIndexed { index, element ->

            if (element >= targetStep) {
                colors.add(ContextCompat.getColor(requireContext(), R.color.main_color))
            } else colors.add(ContextCompat.getColor(requireContext(), R.color.data_not_qualified))
            entries.add(BarEntry(index.toFloat(), element.toFloat()))
        }

        return BarDataSet(entries, "").apply {
            this.setColors(colors)

            this.setDrawValues(false)
        }
            .let { BarData(it) }
            .apply {
                barWidth = 0.6f
            }
    }

    private fun initWeek(): BarData {
        val week = (activity as MainActivity).week7()
        binding.weekStep.text = week.sumOf { it.toLong() }.toString()
        val entries = ArrayList<BarEntry>()
        val colors = mutableListOf<Int>()
        // Each index gets one color in either the when or the entries branch, never both, so
        // colors stay aligned with entries.
        week.forEachIndexed { index, element ->

            val drawable = when {
                // Today's bar gets no color here and no icon; its white color is added below.
                DateUtil.weekOfIndex(date) == index -> {
                    null
                }
                // A bar at or above the target gets main_color and the crown. With targetStep
                // 6000, the values [7000, 3000] and today at index 1 give a crowned main_color bar
                // and then a plain white bar.
                element >= targetStep -> {
                    colors.add(ContextCompat.getColor(requireContext(), R.color.main_color))
                    weekIcon
                }
                else -> {
                    colors.add(ContextCompat.getColor(requireContext(), R.color.data_not_qualified))
                    null
                }
            }


            entries
                .add(
                    if (DateUtil.weekOfIndex(date) == index) {
                        colors.add(ContextCompat.getColor(requireContext(), R.color.white))
                        BarEntry(index.toFloat(), element.toFloat())
                    } else {
                        BarEntry(index.toFloat(), element.toFloat(), drawable)
                    }

                )
        }

        return BarDataSet(entries, "").apply {
            this.setColors(colors)
            // Needed for the crown drawables attached to qualifying entries to be rendered.
            this.setDrawIcons(true)
            this.setDrawValues(false)

        }
            .let { BarData(it) }
            .apply { barWidth = 0.6f }
    }

    private fun initDay(): BarData {

        val hour = (activity as MainActivity).hour24()

        (activity as MainActivity).curLiveData.observe(this) {
            binding.todayStep.text = it.toString()
            dayStepNum = it

        }

        val entries = ArrayList<BarEntry>()
        hour.forEachIndexed { index, element ->
            entries.add(BarEntry(index.toFloat(), element.toFloat()))
        }

        return BarDataSet(entries, "").apply {
            // A single color is used for every hourly bar, since the day chart does not compare
            // against the target.
            this.color = ContextCompat.getColor(requireContext(), R.color.main_color)
            this.setDrawValues(false)
        }
            .let { BarData(it) }
            .apply {
                barWidth = 0.6f
            }
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume so the time tag follows the clock when the user returns to the
        // screen.
        binding.timeTag.text = DateUtil.hourToTimeQuantum()
    }


}
