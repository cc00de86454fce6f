/*
 * Shows four pages in a ViewPager2 driven by a bottom navigation bar, keeps a live step count from
 * the bound step service and relays the newest coin record from the database. initData asks for
 * activity-recognition permission on Android Q and later, builds the pager, then starts and binds
 * the step service. Once the binding connects, the first count is published and a Handler message
 * starts a poll that reads the count every 3000 ms. The poll publishes through curLiveData only
 * when the count changes. hour24, week7 and month parse JSON arrays from the same binder, so they
 * depend on the connection. onDestroy stops the polling and unbinds.
 */
package com.lornevik.water.card.ui.main

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.RemoteException
import android.util.Log
import android.view.MenuItem

import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lornevik.water.card.R
import com.lornevik.water.card.data.CoinDB
import com.lornevik.water.card.databinding.ActivityMainBinding
import com.lornevik.water.card.db.DBManager
import com.lornevik.water.card.ui.fragment.clear.ClearFragment
import com.lornevik.water.card.ui.fragment.data.DataFragment
import com.lornevik.water.card.ui.fragment.home.HomeFragment
import com.lornevik.water.card.ui.fragment.setting.SettingFragment
import com.lornevik.water.card.viewmodel.StepViewModel
import com.today.step.lib.ISportStepInterface
import com.today.step.lib.TodayStepManager
import com.today.step.lib.TodayStepService

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.json.JSONArray

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), SensorEventListener,
    BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Last count read from the service; the poll compares against it so observers are told only
     * about changes.
     */
    private var mStepSum: Int = 0
    /**
     * Message code of the polling message; the callback ignores any other code.
     */
    val refresh_step_what = 0

    /**
     * Set with value, not postValue, because both writers run on the main thread.
     */
    val curLiveData = MutableLiveData<Int>()

    /**
     * Written from an IO coroutine, hence postValue; null records are skipped, so it keeps the
     * last real record.
     */
    val curCoinLiveData = MutableLiveData<CoinDB>()
    /**
     * Null until onServiceConnected runs; the poll checks it before each read.
     */
    private var iSportStepInterface: ISportStepInterface? = null
    private var stepConnection: ServiceConnection? = null
    /**
     * Built at construction without an explicit Looper, so it takes the constructing thread's
     * Looper and runs TodayStepCounterCall there.
     */
    private val mDelayHandler: Handler = Handler(TodayStepCounterCall())
    /**
     * The currently checked navigation item; null until the first page is selected.
     */
    private var menuItem: MenuItem? = null

    /**
     * Lazy, so the ViewModel is first created inside initData.
     */
    val vm by lazy { ViewModelProvider(this).get(StepViewModel::class.java) }

    /**
     * Only logs the counter value; the displayed count comes from the service instead.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_STEP_COUNTER) {
            Log.i("StepLog", "onSensorChanged: 当前步数：" + event.values[0])
        }
    }

    override fun initData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                12
            )
        }


        vm.queryStepTarget()
        // List order is the page index that onNavigationItemSelected uses: 0 home, 1 data, 2
        // clear, 3 setting.
        val pages = listOf(
            HomeFragment(),
            DataFragment(), ClearFragment(), SettingFragment()
        )
        binding.navigation.setOnNavigationItemSelectedListener(this)
        // A null tint list keeps the icons' own colours instead of tinting them.
        binding.navigation.itemIconTintList = null
        binding.viewpager.apply {
            // Swiping is off, so pages change only through the navigation bar.
            isUserInputEnabled = false
            adapter = MainAdapter(this@MainActivity, pages)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The first time, there is no remembered item, so item 0 (checked when the
                    // menu starts) is unchecked instead.
                    if (menuItem == null) {
                        binding.navigation.menu.getItem(0).isChecked = false
                    } else {
                        menuItem!!.isChecked = false
                    }
                    menuItem = binding.navigation.menu.getItem(position)
                    menuItem!!.isChecked = true
                }
            })
        }

        initStep()

        initCoin()
    }

    private fun initCoin() {
        // Collects for as long as the activity's lifecycle scope lives, on an IO thread.
        lifecycleScope.launch(Dispatchers.IO) {
            DBManager.queryLastCoinFlow().collect {
                if (it != null) {
                    curCoinLiveData.postValue(it)
                }
            }
        }
    }

    private fun initStep() {
        // The service is also started explicitly, so it keeps running after this activity unbinds.
        TodayStepManager.startTodayStepService(application)
        //开启计步Service，同时绑定Activity进行aidl通信
        val intent = Intent(this@MainActivity, TodayStepService::class.java)
        startService(intent)
        bindService(intent, object : ServiceConnection {
            override fun onServiceDisconnected(name: ComponentName) {
            }

            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                iSportStepInterface = ISportStepInterface.Stub.asInterface(service)
                try {
                    mStepSum = iSportStepInterface?.currentTimeSportStep!!
                    updateStepCount()
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
                //开始同步数据
                mDelayHandler.sendEmptyMessageDelayed(
                    refresh_step_what,
                    time_interval_refresh
                )
            }
        }.also { stepConnection = it }, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        // Ends the polling and the binding with this activity; the started service keeps counting.
        mDelayHandler.removeCallbacksAndMessages(null)
        stepConnection?.let { unbindService(it) }
        super.onDestroy()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Reads each entry's stepNum as a running daily total and turns it into per-entry increments.
     */
    fun hour24(): List<Int> {
        val list = mutableListOf<Int>()
        val jsonArray = JSONArray("${iSportStepInterface?.todaySportStepArray}")

        for (i in 0 until jsonArray.length()) {
            list.add(jsonArray.getJSONObject(i).opt("stepNum") as Int)
        }
        // pre holds the last cumulative value; a lower value (an hour not yet reached reads 0)
        // keeps the raw value. Example: [100, 250, 250, 0] gives [100, 150, 0, 0].
        var pre = 0
        return list.map {
            var value = it
            val diff = it - pre
            if(diff>=0){
                value = diff
                pre=it
            }
            value
        }
    }

    /**
     * Returns the weekly array as is; optInt turns any non-numeric entry into 0.
     */
    fun week7(): List<Int> {
        val list = mutableListOf<Int>()
        val jsonArray = JSONArray("${iSportStepInterface?.weekSportStepArray}")

        for (i in 0 until jsonArray.length()) {
            list.add(jsonArray.optInt(i))
        }
        return list

    }


    /**
     * Same parsing as week7, after logging the raw string.
     */
    fun month(): List<Int> {
        val list = mutableListOf<Int>()

        Log.i("StepLog", "${iSportStepInterface?.monthSportStepArray}")

        val jsonArray = JSONArray("${iSportStepInterface?.monthSportStepArray}")

        for (i in 0 until jsonArray.length()) {
            list.add(jsonArray.optInt(i))
        }
        return list

    }


    /**
     * 更新步数
     *
     */
    fun updateStepCount() {
        Log.e("StepLog", "updateStepCount : ${mStepSum}")

        curLiveData.value = mStepSum
    }

    /**
     * Maps each menu id to its page index; false for any other id tells the bar not to select it.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.clear -> {
                // false jumps straight to the page with no scroll animation.
                binding.viewpager.setCurrentItem(2, false)
                return true
            }
            R.id.home -> {
                binding.viewpager.setCurrentItem(0, false)
                return true
            }
            R.id.data -> {
                binding.viewpager.setCurrentItem(1, false)
                return true
            }
            R.id.setting -> {
                binding.viewpager.setCurrentItem(3, false)
                return true
            }
        }
        return false
    }

    /**
     * 描述：计步执行Callback，通过Binder来获取刷新数据
     */
    inner class TodayStepCounterCall() : Handler.Callback {
        /**
         * Reads the count over the binder, publishes it only if it differs from mStepSum, then
         * schedules the next read.
         */
        override fun handleMessage(msg: Message): Boolean {
            if (msg.what == refresh_step_what) {
                if (iSportStepInterface != null) {
                    var step = mStepSum
                    try {
                        // If this call throws, step keeps the last count and nothing is published.
                        step = iSportStepInterface!!.currentTimeSportStep
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }
                    if (mStepSum != step) {
                        mStepSum = step
                        updateStepCount()
                    }
                }
                // Rescheduled every 3000 ms until onDestroy removes it.
                mDelayHandler.sendEmptyMessageDelayed(refresh_step_what, time_interval_refresh)
            }
            // false lets the Handler go on to its own handleMessage.
            return false
        }
    }

    /**
     * Delay in milliseconds between polls; a field initializer, so it is set at construction,
     * before any message is sent.
     */
    val time_interval_refresh: Long = 3000
}
