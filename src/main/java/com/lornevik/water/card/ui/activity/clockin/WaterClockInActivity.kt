/*
 * Shows today's water cups in a horizontal list and lets the user clock in the cup whose 1-based
 * number equals DateUtil.hourToWater(). initData reads today's rows, creating them if none exist,
 * then rewrites each cup's state by comparing its index with that number and saves the rows back.
 * It then hands the rows to the adapter and labels the button through setBtn. The button acts on
 * whichever cup carries the cur flag, and item taps move that flag. setBtn reads
 * waterAdapter.list, so it only works once setNewData has filled the adapter.
 */
package com.lornevik.water.card.ui.activity.clockin

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lornevik.water.card.BR
import com.lornevik.water.card.R
import com.lornevik.water.card.application.App
import com.lornevik.water.card.base.CommonAdapter
import com.lornevik.water.card.data.BusinessCoin
import com.lornevik.water.card.data.BusinessType
import com.lornevik.water.card.data.WaterClockIn
import com.lornevik.water.card.data.WaterDB
import com.lornevik.water.card.databinding.ActivityWaterClockinBinding
import com.lornevik.water.card.db.DBManager
import com.lornevik.water.card.util.DateUtil
import com.lornevik.water.card.util.extension.dp2px
import com.lornevik.water.card.util.extension.showToast
import com.lornevik.water.card.widget.SpacesItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class WaterClockInActivity : Hilt_WaterClockInActivity() {

    /**
     * Binds each WaterDB row to the item_water layout through the BR.data binding variable.
     */
    val waterAdapter by lazy { CommonAdapter<WaterDB>(this, R.layout.item_water, BR.data) }
    /**
     * Holds the rows most recently read from the database; it is only reassigned inside
     * main-thread blocks.
     */
    var lists: MutableList<WaterDB> = mutableListOf()
    override fun initData() {
        setHead("按时喝水")

        // Database reads and writes run on the IO dispatcher; view changes are switched back to
        // Main further down.
        lifecycleScope.launch(Dispatchers.IO) {
            var waters = DBManager.queryTodayWater()
            // On the first open of a day there are no rows yet, so they are inserted and read
            // again before states are computed.
            if (waters.isEmpty()) {
                DBManager.insertTodayWater()
                waters = DBManager.queryTodayWater()
            }

            // Cups before the current hour are missed, the current one stays open, later ones are locked
            waters.forEachIndexed { index, waterDB ->
                if (index < DateUtil.hourToWater()) {
                    // Only cups still at the default state are changed, so a cup already clocked
                    // in before the current number keeps its state.
                    if (waterDB.clockin == WaterClockIn.TYPE_DEFAULT.ordinal) {
                        waterDB.clockin = WaterClockIn.TYPE_MISSED.ordinal
                        // Worked example: if hourToWater() returns 3, default cups 0 and 1 become
                        // missed, while cup 2 is put back to default and marked cur; cups 3 and up
                        // become locked.
                        if (index == DateUtil.hourToWater() - 1) {
                            waterDB.clockin = WaterClockIn.TYPE_DEFAULT.ordinal
                            waterDB.cur = true
                        }
                    }
                } else {
                    waterDB.clockin = WaterClockIn.TYPE_LOCK.ordinal
                }
                // Every row is written back, so the computed states persist for the next read.
                DBManager.updateWaterDB(waterDB)
            }
            withContext(Dispatchers.Main) {
                lists = waters.toMutableList()
                waterAdapter.setNewData(lists)
                // Labels the button for the current cup, whose index is one less than the
                // hourToWater() number.
                setBtn(DateUtil.hourToWater() - 1)
            }
        }

        // Cups are laid out in one horizontal row.
        binding.rv.layoutManager =
            LinearLayoutManager(this).apply { this.orientation = LinearLayoutManager.HORIZONTAL }
        binding.rv.adapter = waterAdapter
        // Adds 10dp of transparent spacing between cups.
        binding.rv.addItemDecoration(
            SpacesItemDecoration(
                this, LinearLayoutManager.HORIZONTAL
            ).setParam(
                android.R.color.transparent, dp2px(10F), 0F, 0F
            )
        )

        binding.clockIn.setOnClickListener {
            // Walks every cup but acts only on the one flagged cur, which initData or an item tap
            // has set.
            waterAdapter.list.forEachIndexed { index, waterDB ->
                if (waterDB.cur) {
                    // The cup can be clocked in only when its 1-based number equals hourToWater();
                    // a cup already clocked in just gets its label and grey background refreshed.
                    if (DateUtil.hourToWater() == index + 1) {
                        if (waterDB.clockin == WaterClockIn.TYPE_CLOCK_IN.ordinal) {
                            binding.clockIn.text = "第" + (index + 1) + "杯已打卡"
                            binding.clockIn.setBackgroundResource(R.drawable.share_bg)
                        } else {
                            // The new state is saved first, and today's rows are then read again
                            // so that lists matches the database.
                            lifecycleScope.launch(Dispatchers.IO) {
                                waterDB.clockin = WaterClockIn.TYPE_CLOCK_IN.ordinal
                                DBManager.updateWaterDB(waterDB)
                                val todayWaters = DBManager.queryTodayWater().toMutableList()
                                withContext(Dispatchers.Main) {
                                    lists = todayWaters
                                    waterAdapter.notifyDataSetChanged()
                                    setBtn(index)
                                }

                                // The coin record is written after the button update, still on IO,
                                // and is passed the last stored coin together with the water
                                // clock-in type and amount.
                                DBManager.insertCoin(
                                    DBManager.queryLastCoin(),
                                    BusinessType.TYPE_WATER_CLOCK_IN.type,
                                    BusinessCoin.TYPE_WATER_CLOCK_IN.coin
                                )
                            }
                        }
                    } else {
                        // For any other selected cup, only a toast explains its state; a cup at
                        // the default state gets no message.
                        when (waterDB.clockin) {
                            WaterClockIn.TYPE_DEFAULT.ordinal -> {

                            }
                            WaterClockIn.TYPE_MISSED.ordinal -> {
                                ("第" + (index + 1) + "杯已错过").showToast()
                            }
                            WaterClockIn.TYPE_CLOCK_IN.ordinal -> {
                                ("第" + (index + 1) + "杯已打卡").showToast()
                            }
                            WaterClockIn.TYPE_LOCK.ordinal -> {
                                ("第" + (index + 1) + "杯未开始").showToast()
                            }
                        }
                    }
                }
            }

        }

        // Keeps a single selection by clearing cur on every cup before setting it on the tapped
        // one.
        waterAdapter.setOnItemClick { view, position ->
            waterAdapter.list.forEach {
                it.cur = false
            }
            waterAdapter.list[position].cur = true
            // setTime expects a 1-based number, while setBtn takes the 0-based position.
            setTime(position + 1)
            setBtn(position)
            waterAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Maps the cup's stored state to a button label; only the default state gets the clock_in_bg
     * background, and every other state shows share_bg.
     */
    fun setBtn(position: Int) {
        when (waterAdapter.list[position].clockin) {
            WaterClockIn.TYPE_DEFAULT.ordinal -> {
                binding.clockIn.text = "第" + (position + 1) + "杯未打卡"
                binding.clockIn.setBackgroundResource(R.drawable.clock_in_bg)

            }
            WaterClockIn.TYPE_MISSED.ordinal -> {
                binding.clockIn.text = "第" + (position + 1) + "杯已错过"
                binding.clockIn.setBackgroundResource(R.drawable.share_bg)

            }
            WaterClockIn.TYPE_CLOCK_IN.ordinal -> {
                binding.clockIn.text = "第" + (position + 1) + "杯已打卡"
                binding.clockIn.setBackgroundResource(R.drawable.share_bg)

            }
            WaterClockIn.TYPE_LOCK.ordinal -> {
                binding.clockIn.text = "第" + (position + 1) + "杯未开始"
                binding.clockIn.setBackgroundResource(R.drawable.share_bg)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen resumes, the time labels are reset to the current cup.
        setTime(DateUtil.hourToWater())
    }

    /**
     * Numbers 1 to 8 each pick a pair of string resources; any other number leaves both labels
     * blank.
     */
    private fun setTime(index: Int) {
        var time1 = ""
        var time2 = ""
        when (index) {
            1 -> {
                time1 = App.context.getString(R.string.water_date1)
                time2 = App.context.getString(R.string.water1)
            }
            2 -> {
                time1 = App.context.getString(R.string.water_date2)
                time2 = App.context.getString(R.string.water2)
            }
            3 -> {
                time1 = App.context.getString(R.string.water_date3)
                time2 = App.context.getString(R.string.water3)
            }
            4 -> {
                time1 = App.context.getString(R.string.water_date4)
                time2 = App.context.getString(R.string.water4)
            }
            5 -> {
                time1 = App.context.getString(R.string.water_date5)
                time2 = App.context.getString(R.string.water5)
            }
            6 -> {
                time1 = App.context.getString(R.string.water_date6)
                time2 = App.context.getString(R.string.water6)
            }
            7 -> {
                time1 = App.context.getString(R.string.water_date7)
                time2 = App.context.getString(R.string.water7)
            }
            8 -> {
                time1 = App.context.getString(R.string.water_date8)
                time2 = App.context.getString(R.string.water8)
            }
        }
        binding.time1.text = time1
        binding.time2.text = time2
    }
}
