package com.lornevik.water.card

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.room.RoomDatabase
import com.bumptech.glide.Glide
import com.today.step.lib.TodayStepService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import java.util.Date
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * What the device and the system do for the app under Robolectric: the step-counter sensor, the
 * binding of TodayStepService, and reading what a screen shows.
 */
object AppHost {
    val app: Application get() = RuntimeEnvironment.getApplication()

    private val sensorManager get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /** Adds the step sensor, starts the step service and lets bindService hand out its binder. */
    fun bindStepService(): TodayStepService {
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
        val intent = Intent(app, TodayStepService::class.java)
        val service = Robolectric.buildService(TodayStepService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TodayStepService::class.java), service.onBind(intent)
        )
        return service
    }

    /** The step counter reports its running total since boot. */
    fun stepCounter(total: Float, time: Long = System.nanoTime()) {
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)!!
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(total))
                .setTimestamp(time).build()
        )
    }

    /** Lets the main looper run what is due in the next [seconds]. */
    fun idle(seconds: Long = 0) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
    }

    /** Runs the main looper until background work (Room, coroutines on IO) has reached it. */
    fun settle(rounds: Int = 20) {
        repeat(rounds) {
            Thread.sleep(25)
            ShadowLooper.idleMainLooper()
        }
    }

    /**
     * Runs the main looper until [done] holds, for at most [timeoutMs] of real time (background
     * threads such as Room's and DataStore's need real time to answer).
     */
    fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(10)
        }
    }

    private val zone: TimeZone = TimeZone.getDefault()

    /**
     * Sets the wall clock the app reads (Calendar, Date) to [hour]:30 through the time zone;
     * reset() restores the zone.
     */
    fun atHour(hour: Int) {
        val day = 24 * 3_600_000L
        var offset = Math.floorMod(hour * 3_600_000L + 1_800_000L - Date().time, day)
        if (offset > day / 2) offset -= day
        TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "test"))
    }

    /**
     * Robolectric gives each test a new application and data folder but keeps static state, so the
     * app's database and preference singletons, Glide and FileProvider's folder roots are dropped
     * after each test (call from @After).
     */
    fun reset() {
        val db = Class.forName("com.lornevik.water.card.db.BaseDataBase").getDeclaredField("INSTANCE")
        db.isAccessible = true
        (db.get(null) as? RoomDatabase)?.close()
        db.set(null, null)
        val delegate = Class.forName("com.lornevik.water.card.application.AppKt")
            .getDeclaredField("dataStore\$delegate").apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
        TimeZone.setDefault(zone)
        Glide.tearDown()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
    }

    /** Every non-empty text shown under [root], in layout order. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
