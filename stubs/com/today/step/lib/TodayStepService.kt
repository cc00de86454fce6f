/*
 * Stand-in for the step-counting library com.today.step.lib: the service that counts steps from
 * the step-counter sensor and answers through ISportStepInterface.
 *
 * The sensor reports steps since boot. Each reading adds its rise over the last reading to the
 * current hour of today; a reading below the last one means the phone rebooted, so the reading
 * itself is the rise. A new day starts today's hours from zero and files the old day's total.
 * Today's hours, past days' totals (about two months) and the last reading are kept in
 * SharedPreferences, so counts survive restarts of the service and of the phone.
 */
package com.today.step.lib

import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.IBinder
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TodayStepService : Service(), SensorEventListener {

    private val prefs by lazy { getSharedPreferences("today_step", Context.MODE_PRIVATE) }
    private val sensorManager by lazy { getSystemService(Context.SENSOR_SERVICE) as SensorManager }
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /** The day [hours] belong to, as yyyy-MM-dd. */
    private var day = ""
    /** Steps of each hour of [day]. */
    private var hours = IntArray(24)
    /** Totals of past days, keyed yyyy-MM-dd. */
    private var days = JSONObject()
    /** Last sensor reading, or -1 before the first one. */
    private var last = -1f

    private val binder = object : ISportStepInterface.Stub() {
        override fun getCurrentTimeSportStep(): Int = todaySteps()

        override fun getTodaySportStepArray(): String = todayArray()

        override fun getWeekSportStepArray(): String = rangeArray(Calendar.DAY_OF_WEEK, 7)

        override fun getMonthSportStepArray(): String {
            val cal = Calendar.getInstance()
            return rangeArray(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
        }
    }

    override fun onCreate() {
        super.onCreate()
        day = prefs.getString("day", null) ?: dayFormat.format(Calendar.getInstance().time)
        prefs.getString("hours", null)?.let { saved ->
            hours = saved.split(",").map { it.toInt() }.toIntArray()
        }
        days = JSONObject(prefs.getString("days", null) ?: "{}")
        last = prefs.getFloat("last", -1f)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        listen()
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder {
        listen()
        return binder
    }

    override fun onDestroy() {
        sensorManager.unregisterListener(this)
        super.onDestroy()
    }

    /** (Re)registers, so a listener made before the activity permission was granted is renewed. */
    private fun listen() {
        sensorManager.unregisterListener(this)
        sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    @Synchronized
    override fun onSensorChanged(event: SensorEvent) {
        val counter = event.values[0]
        rollDay()
        val rise = when {
            last < 0 -> 0f
            counter < last -> counter
            else -> counter - last
        }
        last = counter
        hours[Calendar.getInstance().get(Calendar.HOUR_OF_DAY)] += rise.toInt()
        save()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /** Files the finished day and starts today's hours from zero once the date has changed. */
    private fun rollDay() {
        val cal = Calendar.getInstance()
        val today = dayFormat.format(cal.time)
        if (today == day) return
        days.put(day, hours.sum())
        cal.add(Calendar.DAY_OF_MONTH, -62)
        val oldest = dayFormat.format(cal.time)
        days.keys().asSequence().filter { it < oldest }.toList().forEach { days.remove(it) }
        day = today
        hours = IntArray(24)
        save()
    }

    private fun save() {
        prefs.edit()
            .putString("day", day)
            .putString("hours", hours.joinToString(","))
            .putString("days", days.toString())
            .putFloat("last", last)
            .apply()
    }

    @Synchronized
    private fun todaySteps(): Int {
        rollDay()
        return hours.sum()
    }

    /** Running total at the end of each hour so far; hours still to come are 0. */
    @Synchronized
    private fun todayArray(): String {
        rollDay()
        val now = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        var sum = 0
        val array = JSONArray()
        for (hour in 0 until 24) {
            sum += hours[hour]
            array.put(JSONObject().put("stepNum", if (hour <= now) sum else 0))
        }
        return array.toString()
    }

    /** Daily totals of the current week or month, from the day where [field] is 1 (Sunday, the 1st). */
    @Synchronized
    private fun rangeArray(field: Int, count: Int): String {
        rollDay()
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_MONTH, 1 - cal.get(field))
        val array = JSONArray()
        repeat(count) {
            val key = dayFormat.format(cal.time)
            array.put(if (key == day) hours.sum() else days.optInt(key))
            cal.add(Calendar.DAY_OF_MONTH, 1)
        }
        return array.toString()
    }
}
