/*
 * Lets the user spend coins on a reward. Two buttons run the same check against the latest coin
 * record and, when the balance is high enough, record a consumption and open AwardActivity.
 * initData wires both buttons and then calls initCoin. initCoin's two coroutines collect database
 * flows and keep today's net coin count and the running total on screen as records change.
 */
package com.lornevik.water.card.ui.activity.conversion

import androidx.lifecycle.lifecycleScope
import com.lornevik.water.card.data.BusinessCoin
import com.lornevik.water.card.data.BusinessType
import com.lornevik.water.card.databinding.ActivityConversionBinding
import com.lornevik.water.card.db.DBManager
import com.lornevik.water.card.util.extension.clickWithTrigger
import com.lornevik.water.card.util.extension.launch
import com.lornevik.water.card.util.extension.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ConversionActivity : Hilt_ConversionActivity() {
    /**
     * Threshold for redeeming. The balance must be strictly above it, so a curtotal of exactly
     * 1000 still shows the toast.
     */
    val coinNum = 1000
    override fun initData() {
        setHead("金币兑换")
        binding.award.clickWithTrigger {
            //兑换
            lifecycleScope.launch(Dispatchers.IO) {
                // Everything below, including the database query and insert, runs in the Main
                // context; the outer IO launch does no work of its own.
                withContext(Dispatchers.Main) {
                    val coinDB = DBManager.queryLastCoin()
                    // No record yet means no balance, so the same toast as for a low balance is
                    // shown.
                    if (coinDB == null) {
                        //提示去兑换
                        "金币不够，${coinNum}个开始兑换".showToast()
                    } else if (coinDB.curtotal <= coinNum) {
                        //提示去兑换
                        "金币不够，${coinNum}个开始兑换".showToast()
                    } else {
                        // Appends a consume entry based on the latest record. AwardActivity is
                        // opened only after this call returns.
                        DBManager.insertCoin(
                            coinDB,
                            BusinessType.TYPE_CONSUME.type,
                            BusinessCoin.TYPE_CONSUME.coin
                        )
                        this@ConversionActivity.launch(AwardActivity::class.java)
                    }
                }
            }

        }

        // Same flow as the award button, repeated for the conversion button.
        binding.conversion.clickWithTrigger {
            //兑换
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    val coinDB = DBManager.queryLastCoin()
                    if (coinDB == null) {
                        //提示去兑换
                        "金币不够，${coinNum}个开始兑换".showToast()
                    } else if (coinDB.curtotal <= coinNum) {
                        //提示去兑换
                        "金币不够，${coinNum}个开始兑换".showToast()
                    } else {
                        DBManager.insertCoin(
                            coinDB,
                            BusinessType.TYPE_CONSUME.type,
                            BusinessCoin.TYPE_CONSUME.coin
                        )
                        this@ConversionActivity.launch(AwardActivity::class.java)
                    }
                }
            }

        }


        initCoin()

    }

    private fun initCoin() {
        lifecycleScope.launch(Dispatchers.IO) {
            // If queryTodayCoin returns null, nothing is collected and totalCoin keeps its layout
            // text. Each emitted list is summed again from zero: the five earning types add their
            // coin amount, TYPE_CONSUME subtracts its amount, and any other type is ignored. For
            // example, one click record and one consume record give TYPE_CLICK.coin minus
            // TYPE_CONSUME.coin.
            DBManager.queryTodayCoin()?.collect {
                //计算结果
                var total = 0
                it.forEach {
                    if (it.business == BusinessType.TYPE_CLEAR.type) {
                        total += BusinessCoin.TYPE_CLEAR.coin
                    } else if (it.business == BusinessType.TYPE_CLICK.type) {
                        total += BusinessCoin.TYPE_CLICK.coin
                    } else if (it.business == BusinessType.TYPE_STEP.type) { //步数
                        total += BusinessCoin.TYPE_STEP.coin
                    } else if (it.business == BusinessType.TYPE_SPORT_CLOCK_IN.type) { //运动打卡
                        total += BusinessCoin.TYPE_SPORT_CLOCK_IN.coin
                    } else if (it.business == BusinessType.TYPE_WATER_CLOCK_IN.type) { //喝水打卡
                        total += BusinessCoin.TYPE_WATER_CLOCK_IN.coin
                    } else if (it.business == BusinessType.TYPE_CONSUME.type) { //消费
                        total -= BusinessCoin.TYPE_CONSUME.coin
                    }
                }
                withContext(Dispatchers.Main) {
                    binding.totalCoin.text = "$total"
                }


            }
        }

        lifecycleScope.launch(Dispatchers.IO) {
            // Runs alongside the first collector. A null emission leaves allCoin showing its last
            // value.
            DBManager.queryLastCoinFlow().collect {
                withContext(Dispatchers.Main) {
                    if (it != null) {
                        binding.allCoin.text = "${it.curtotal}"
                    }
                }
            }
        }
    }


}
