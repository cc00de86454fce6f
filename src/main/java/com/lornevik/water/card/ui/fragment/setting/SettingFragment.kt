/*
 * Runs a settings screen that shows today's net coin total, the current coin balance and the daily
 * step target, and lets the user change that target with a number picker. Today's total is rebuilt
 * from the coin records flow on an IO coroutine, then written to the view on the main thread. The
 * step target comes from an activity-scoped StepViewModel, and its observer caches the value in
 * curStep so the picker can preselect it. A pick writes the new value back through
 * updateStepTarget. Two buttons open the conversion and privacy policy screens.
 */
package com.lornevik.water.card.ui.fragment.setting

import android.graphics.Color
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cn.addapp.pickers.picker.NumberPicker
import com.lornevik.water.card.R
import com.lornevik.water.card.data.BusinessCoin
import com.lornevik.water.card.data.BusinessType
import com.lornevik.water.card.data.StepDB
import com.lornevik.water.card.databinding.FragmentSettingBinding
import com.lornevik.water.card.db.DBManager
import com.lornevik.water.card.ui.activity.conversion.ConversionActivity
import com.lornevik.water.card.ui.activity.privacy.PrivacyPolicyActivity
import com.lornevik.water.card.ui.main.MainActivity
import com.lornevik.water.card.util.extension.clickWithTrigger
import com.lornevik.water.card.util.extension.launch
import com.lornevik.water.card.viewmodel.StepViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment() {
    /**
     * Scoped to the hosting activity, so this fragment gets the same StepViewModel instance as the
     * activity and any other fragment that asks that activity for one.
     */
    private val vm: StepViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            StepViewModel::class.java
        )
    }
    /**
     * Latest step record seen by the stepTarget observer; it stays null until the first emission,
     * and until then the picker falls back to 6000.
     */
    private var curStep: StepDB? = null

    override fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Each emission carries today's records, and the sum restarts from zero, so the label
            // always shows the total for the whole list. A null flow means nothing is collected
            // and the label is never set here.
            DBManager.queryTodayCoin()?.collect {
                // Sum today's coin changes by business type
                var coin = 0
                it.forEach { coinDB ->
                    coin += when (coinDB.business) {
                        BusinessType.TYPE_CLEAR.type -> {
                            BusinessCoin.TYPE_CLEAR.coin
                        }
                        BusinessType.TYPE_CLICK.type -> {
                            BusinessCoin.TYPE_CLICK.coin
                        }
                        BusinessType.TYPE_STEP.type -> {
                            BusinessCoin.TYPE_STEP.coin
                        }
                        BusinessType.TYPE_SPORT_CLOCK_IN.type -> {
                            BusinessCoin.TYPE_SPORT_CLOCK_IN.coin
                        }
                        BusinessType.TYPE_WATER_CLOCK_IN.type -> {
                            BusinessCoin.TYPE_WATER_CLOCK_IN.coin
                        }
                        // Consumption is the only subtracted type; for example, one click record
                        // plus one consume record gives the click coin minus the consume coin. Any
                        // unmatched business value adds 0.
                        BusinessType.TYPE_CONSUME.type -> {
                            -BusinessCoin.TYPE_CONSUME.coin
                        }
                        else -> 0
                    }
                }
                // Views may only be touched on the main thread, so the IO collector switches there
                // for this write.
                withContext(Dispatchers.Main) {
                    binding.totalCoin.text = coin.toString()
                }
            }
        }


        (activity as MainActivity).curCoinLiveData.observe(this) {
            // The balance comes from the host's curCoinLiveData, and reading it needs the host to
            // be MainActivity, since any other host fails the cast above.
            binding.allCoin.text = "${it.curtotal}"
        }
        vm.stepTarget.observe(this) { step ->
            curStep = step
            binding.targetStep.text = "${step.stepTarget}"
        }


        binding.moreCoinBg.clickWithTrigger {
            requireContext().launch(
                ConversionActivity::class.java
            )
        }

        binding.privacyPolicy.clickWithTrigger {
            requireContext().launch(
                PrivacyPolicyActivity::class.java
            )
        }


        binding.targetStepBg.clickWithTrigger {
            val picker = NumberPicker(requireActivity())
            picker.apply {
                setWidth(getScreenWidthPixels())
                setCanLoop(false)
                setLineVisible(false)
                setOffset(2)
                // Offers 1000 to 20000 in steps of 1000, which is 20 choices.
                setRange(1000, 20000, 1000)
                setGravity(Gravity.BOTTOM)
                setLabel("目标步数")
                setSelectedTextColor(ContextCompat.getColor(requireContext(), R.color.main_color))
                setTitleTextColor(Color.parseColor("#94ffffff"))
                setBackgroundColor(Color.parseColor("#181E2A"))
                setTopBackgroundColor(Color.parseColor("#181E2A"))
                setCancelTextColor(Color.parseColor("#94ffffff"))
                setSubmitTextColor(Color.parseColor("#ffffff"))
                setLineColor(Color.parseColor("#181E2A"))
                setOnNumberPickListener(object : NumberPicker.OnNumberPickListener() {
                    override fun onNumberPicked(index: Int, item: Number) {
                        // Mutates the current LiveData value in place and then hands it to
                        // updateStepTarget; if no target has loaded yet, the pick is dropped.
                        vm.stepTarget.value?.let {
                            it.stepTarget = item.toInt()
                            vm.updateStepTarget(it)
                        }
                    }
                })
                // Preselects the cached target, or 6000 when none has arrived yet.
                curStep?.let {
                    setSelectedItem(it.stepTarget)
                } ?: setSelectedItem(6000)
            }
            picker.show()
        }
    }

}
