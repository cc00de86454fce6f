/*
 * Shows today's step progress, distance, calories and a time figure, and opens the clock-in and
 * conversion screens. Daily steps come from the hosting MainActivity's curLiveData, and the step
 * goal comes from a StepViewModel shared at activity scope. Both are observed in initData, and
 * each observer redraws the circular progress using the other's latest value, so it does not
 * matter which one arrives first. Each sport clock-in click sums the activity's month() list
 * before launching. A seek bar drives the progress ring directly against a fixed 4000-step scale.
 */
package com.lornevik.water.card.ui.fragment.home

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lornevik.water.card.R
import com.lornevik.water.card.databinding.FragmentHomeBinding
import com.lornevik.water.card.ui.activity.clockin.SportClockInActivity
import com.lornevik.water.card.ui.activity.clockin.WaterClockInActivity
import com.lornevik.water.card.ui.activity.conversion.ConversionActivity
import com.lornevik.water.card.ui.main.MainActivity
import com.lornevik.water.card.util.DateUtil
import com.lornevik.water.card.util.extension.clickWithTrigger
import com.lornevik.water.card.util.extension.dp2px
import com.lornevik.water.card.util.extension.launch
import com.lornevik.water.card.util.extension.getScreenWidth
import com.lornevik.water.card.util.extension.stepToCalorie
import com.lornevik.water.card.util.extension.stepToKilometre
import com.lornevik.water.card.viewmodel.StepViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment: Hilt_HomeFragment(), SeekBar.OnSeekBarChangeListener {

    /**
     * Scoped to the activity, so this fragment shares the instance with anything else that
     * requests StepViewModel from the same activity.
     */
    val vm: StepViewModel by lazy {
        ViewModelProvider(requireActivity())[StepViewModel::class.java]
    }

    override fun initData() {
        // The cast throws ClassCastException if the host activity is not MainActivity.
        val activity = this.activity as MainActivity
        vm.stepTarget.observe(this,{ stepTargetBean ->
            val userGoal = stepTargetBean?.stepTarget
            if (userGoal != null) {
                binding.apply {
                    val tx = "${getString(R.string.target_step)}  ${userGoal}"
                    val targetText = SpannableStringBuilder()
                    targetText.append(tx)
                    // Characters from index 4 to the end take the main color, so which part is
                    // colored depends on the length of the target_step text.
                    targetText.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.main_color)),4,tx.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    targetStep.text = targetText

                    circleProgress.setMaxNum(userGoal)
                    val steps = activity.curLiveData.value
                    if (steps != null) {
                        // Goal changes pass 1000 as the last argument, while the step observer
                        // below passes 0.
                        circleProgress.setProgressNum(steps, userGoal, 1000)
                    }
                }
            }
        })
        activity.curLiveData.observe(this, { steps ->
            binding.apply {
                val userGoal = vm.stepTarget.value?.stepTarget
                if (userGoal != null) {
                    circleProgress.setProgressNum(steps, userGoal, 0)
                }
                kilometre.text = steps.stepToKilometre()
                calorie.text = steps.stepToCalorie()
                // Time is steps divided by 100 as a float, so 2500 steps shows 25.0.
                time.text = "${steps * 1f / 100}"
            }
        })

        binding.moreSportClockIn.clickWithTrigger {
            // Totals every value from month(), and the launch is skipped while today's step value
            // is still null.
            var totalStep : Int = 0
            for(i in activity.month()){
                totalStep = totalStep+i}
            activity.curLiveData.value?.let {
                SportClockInActivity.launch(requireContext(),
                    totalStep,it)
            }
        }
        binding.imageSportClockIn.clickWithTrigger {
            var totalStep : Int = 0
            for(i in activity.month()){
                totalStep = totalStep+i}
            activity.curLiveData.value?.let { dayStep -> SportClockInActivity.launch(requireContext(),totalStep, dayStep) }
        }

        binding.waterSportClockIn.clickWithTrigger {
                requireActivity().launch(WaterClockInActivity::class.java)
        }
        binding.imageWaterClockIn.clickWithTrigger {
            requireActivity().launch(WaterClockInActivity::class.java)
        }
        // Card height follows the available screen width at a fixed ratio
        getScreenWidth().let {
            // With a 1080 px screen width and dp2px(20f) returning 60, this gives 1020 ×
            // 0.44117647 ≈ 450 px.
            val height = (it - dp2px(20f)) * 0.44117647f
            binding.imageSportClockIn.layoutParams.height = height.toInt()
            binding.imageWaterClockIn.layoutParams.height = height.toInt()
        }
        binding.waterDate.text = DateUtil.todayTime()

        binding.coin.clickWithTrigger {
            requireContext().launch(ConversionActivity::class.java)
        }
        binding.seekBar.setOnSeekBarChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume so the time-of-day tag and date stay current, whereas
        // waterDate is set only once in initData.
        binding.timeTag.text = DateUtil.hourToTimeQuantum()
        binding.date.text = DateUtil.todayTime()
    }

    private fun permission(type: String) {
    }
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Maps progress 0–100 onto a fixed 4000 goal using integer math, so 25 becomes 1000. The
        // next step or goal update redraws the ring with the real values.
        binding.circleProgress.setProgressNum(((4000 * progress) / 100), 4000, 0)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

}
