/*
 * Shows a sport clock-in screen with step counts from the launching intent, the current time and
 * date, and a swipeable set of eight images with a page indicator. A database flow of clock-in
 * records sets the total-day count and locks the screen once a record for today exists. Tapping
 * clock-in stores a record and a coin entry on the IO dispatcher, then applies the same lock on
 * the main thread. Sharing runs createBitmapFromView, then saveBitmapFile, then sharePic, and
 * stops at the first step that yields null or an empty path.
 */
package com.lornevik.water.card.ui.activity.clockin

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.lornevik.water.card.BR
import com.lornevik.water.card.R
import com.lornevik.water.card.base.CommonAdapter
import com.lornevik.water.card.data.BusinessCoin
import com.lornevik.water.card.data.BusinessType
import com.lornevik.water.card.db.DBManager
import com.lornevik.water.card.util.DateUtil
import com.lornevik.water.card.util.FileUtil
import com.lornevik.water.card.util.GlobalUtil
import com.lornevik.water.card.util.extension.clickWithTrigger
import com.lornevik.water.card.util.extension.dp2px
import com.lornevik.water.card.util.extension.invisible
import com.lornevik.water.card.util.extension.visible

import dagger.hilt.android.AndroidEntryPoint

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SportClockInActivity : Hilt_SportClockInActivity() {

    /**
     * launch stores both counts as int extras under these two keys, and initData reads them back
     * with a default of 0 when an extra is absent.
     */
    companion object {
        const val totalStepTag: String = "totalStepTag"
        const val dayStepTag: String = "dayStepTag"

        fun launch(context: Context, totalStep: Int, dayStep: Int) {
            val intent = Intent(context, SportClockInActivity::class.java).apply {
                putExtra(totalStepTag, totalStep)
                putExtra(dayStepTag, dayStep)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Built lazily on first use, binding each Int image id into the vp_item layout through the
     * BR.data variable.
     */
    val imageAdapter: CommonAdapter<Int> by lazy {
        CommonAdapter<Int>(this, R.layout.vp_item, BR.data)
    }
    /**
     * The size of this list also sets the indicator's page count, so adding or removing an image
     * keeps the pager and the indicator in step.
     */
    val listImage = mutableListOf<Int>(
        R.mipmap.clockin_sport_1, R.mipmap.clockin_sport_2, R.mipmap.clockin_sport_3,
        R.mipmap.clockin_sport_4, R.mipmap.clockin_sport_5, R.mipmap.clockin_sport_6, R.mipmap.clockin_sport_7,
        R.mipmap.clockin_sport_8,
    )

    /**
     * Runs on every resume, so the clock text is current whenever the user returns, but it does
     * not tick while the screen stays visible.
     */
    override fun onResume() {
        super.onResume()
        val date = Date()
        binding.time.setText(DateUtil.hourMinute())
        binding.date.setText(DateUtil.dateString(date))
        binding.week.setText(DateUtil.weekOfDate(date))
    }

    override fun initData() {
        setHead("运动分享")
        val totalStep = intent.getIntExtra(totalStepTag, 0)
        val dayStep = intent.getIntExtra(dayStepTag, 0)
        binding.todayStep.setText("${dayStep}")
        // Counts above 10000 are shown in units of ten thousand using integer division, so 25000
        // shows "2" and 19999 shows "1"; exactly 10000 is shown as the raw count.
        if (totalStep > 10000) {
            binding.totalStepTag.setText("万步")
            binding.totalStep.setText("${totalStep / 10000}")
        } else {
            binding.totalStepTag.setText("步")
            binding.totalStep.setText("${totalStep}")
        }

        // Each emission resets the total-day count to the number of records and checks whether any
        // record's day equals today's date string; a match locks the clock-in button.
        lifecycleScope.launch(Dispatchers.IO) {
            DBManager.querySportClockIn().collect {
                if (it != null) {
                    withContext(Dispatchers.Main) {
                        binding.totalDay.setText("${it.size}")
                        val todayRecords = it.filter {
                            it.day == DateUtil.dateString(Date())
                        }
                        if (todayRecords.isNotEmpty()) {
                            clockDisplay()
                        }
                    }

                }
            }
        }

        imageAdapter.setNewData(listImage)

        binding.indicatorView.apply {
            setSliderColor(
                Color.parseColor("#2effffff"),
                Color.parseColor("#ffffff")
            )
            setSliderWidth(dp2px(6f))
            setSliderHeight(dp2px(6f))
            setSlideMode(3)
            setIndicatorStyle(0)
            setPageSize(listImage.size)
            notifyDataChanged()
        }
        binding.viewPager.apply {
            adapter = imageAdapter
            // Forwards both selection and scroll events so the indicator follows the pager's
            // swipes and the motion between pages.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.indicatorView.onPageSelected(position)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    binding.indicatorView.onPageScrolled(
                        position, positionOffset,
                        positionOffsetPixels
                    )
                }
            })
        }

        // The clock-in record is inserted before the coin entry, and the coin entry is based on
        // the value returned by queryLastCoin; the UI lock is then posted back to the main thread.
        binding.clockIn.clickWithTrigger {
            lifecycleScope.launch(Dispatchers.IO) {
                DBManager.insertSportClockInDB(Date())
                DBManager.insertCoin(
                    DBManager.queryLastCoin(),
                    BusinessType.TYPE_SPORT_CLOCK_IN.type,
                    BusinessCoin.TYPE_SPORT_CLOCK_IN.coin
                )
                withContext(Dispatchers.Main) {
                    clockDisplay()
                }
            }
        }
        binding.share.clickWithTrigger {
            val bitmap: Bitmap? = createBitmapFromView(binding.shareView)
            bitmap?.let {
                val path = saveBitmapFile(bitmap)
                sharePic(path)
            }
        }
    }

    /**
     * This is called both from the records flow and after a tap, and repeating it leaves the same
     * state; the pager stays on whichever image was showing, because swiping is disabled and the
     * indicator is hidden.
     */
    private fun clockDisplay() {
        binding.clockIn.isEnabled = false
        binding.clockIn.setText("已打卡")
        binding.clockInTag.visible()
        binding.clockIn.setBackgroundResource(R.drawable.share_bg)
        binding.viewPager.setUserInputEnabled(false)
        binding.indicatorView.invisible()
    }


    /**
     * Copies the drawing cache into a new bitmap before calling destroyDrawingCache, so the
     * returned bitmap stays usable afterwards; returns null when the cache bitmap is already
     * recycled.
     */
    fun createBitmapFromView(view: View): Bitmap? {
        view.isDrawingCacheEnabled = true
        view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        val bitmap: Bitmap = view.drawingCache
        var bmp: Bitmap? = null
        if (!bitmap.isRecycled) {
            bmp = Bitmap.createBitmap(bitmap)
        }
        view.destroyDrawingCache()
        view.isDrawingCacheEnabled = false
        return bmp
    }

    fun saveBitmapFile(bitmap: Bitmap): String {
        // The file name is the current time in milliseconds, so each share writes a new file in
        // the download directory.
        val file = File(FileUtil.downloadDir + System.currentTimeMillis() + ".jpg")
        try {
            val bos = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
            return file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }

    fun sharePic(path: String) {
        if (TextUtils.isEmpty(path)) {
            return
        }
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        // The authority, the app package plus ".fileProvider", must match a FileProvider declared
        // for the app, or getUriForFile cannot resolve the file.
        val picURI = FileProvider.getUriForFile(
            this,
            GlobalUtil.appPackage + ".fileProvider",
            File(path)
        )
        intent.putExtra(Intent.EXTRA_STREAM, picURI)
        val chooser = Intent.createChooser(intent, "share picture")
        startActivity(chooser)
    }


}
