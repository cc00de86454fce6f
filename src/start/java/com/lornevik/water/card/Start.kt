package com.lornevik.water.card

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.lornevik.water.card.ui.main.MainActivity
import com.lornevik.water.card.ui.main.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app with Robolectric as its host (there is no device here): the launcher intent opens
 * SplashActivity, the privacy dialog is agreed to, MainActivity comes up with the step service
 * bound, and the main screen's texts are printed and its window saved to target/main-screen.png.
 * Run with `mvn -q -Pstart test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class Start {

    @Test
    fun start() {
        val app = AppHost.app
        AppHost.bindStepService()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        AppHost.settle()
        ShadowDialog.getLatestDialog()?.let { dialog ->
            println("Privacy dialog: " + AppHost.texts(dialog.window!!.decorView).joinToString(" | "))
            dialog.findViewById<View>(R.id.tvAgree)!!.performClick()
        }
        var next: android.content.Intent? = null
        AppHost.waitFor { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        check(next?.component?.className == MainActivity::class.java.name) { "the splash did not open the main screen" }
        println("Splash finished: ${splash.isFinishing}")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        AppHost.stepCounter(5000f)
        AppHost.stepCounter(5321f)
        AppHost.idle(3)
        AppHost.settle()
        shadowOf(Looper.getMainLooper()).idle()

        println("Main screen: " + AppHost.texts(main.window.decorView).joinToString(" | "))
        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/main-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window saved to ${png.absolutePath}")
        AppHost.reset()
    }
}
