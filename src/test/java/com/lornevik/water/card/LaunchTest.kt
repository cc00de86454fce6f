/*
 * Drives the launch flow under Robolectric. Each test starts SplashActivity from the package's
 * launch intent and works the privacy dialog through its views. It then checks which activity the
 * splash starts, whether the splash finishes, and the first-run flag in PreferencesDataStore.
 * Agreeing leads through the READ_PHONE_STATE request to MainActivity, while refusing finishes the
 * splash with nothing started and keeps the flag, so the dialog shows again. The last test builds
 * the privacy policy activity on its own.
 */
package com.lornevik.water.card

import android.Manifest
import android.content.pm.PackageManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.lornevik.water.card.ui.activity.privacy.PrivacyPolicyActivity
import com.lornevik.water.card.ui.main.MainActivity
import com.lornevik.water.card.ui.main.SplashActivity
import com.lornevik.water.card.util.PreferencesDataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The launcher with its privacy choice, and the privacy policy page. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @After
    fun tearDown() = AppHost.reset()

    /**
     * The splash is built from the launcher intent, as the home screen would start it, and
     * AppHost.settle() runs before returning so that the asserts see the dialog or the forward
     * start.
     */
    private fun launchSplash(): SplashActivity {
        val app = AppHost.app
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        AppHost.settle()
        return splash
    }

    /** The stored "first run" flag; true until the user has agreed. */
    private fun firstRun() = runBlocking { PreferencesDataStore.getBool(PreferencesDataStore.first, true) }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call sees only
     * starts not yet read, and it gives null when there are none.
     */
    private fun SplashActivity.started() = shadowOf(this).nextStartedActivity?.component?.className

    @Test
    fun firstRunAgreeAsksPhoneStateThenOpensMainAndLaterRunsSkipTheDialog() {
        val splash = launchSplash()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val tips = dialog.window!!.decorView.requireViewById<TextView>(R.id.tv1)
        assertTrue(tips.text.contains("感谢您选择${AppHost.app.getString(R.string.app_name)}"))

        // The 《隐私政策》 link opens the policy page and leaves the choice open.
        val text = tips.text as Spanned
        // single() fails on zero or several clickable spans, so this also checks that the policy
        // title is the only link in the text.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())
        link.onClick(tips)
        assertEquals(PrivacyPolicyActivity::class.java.name, splash.started())
        // Following the link starts the policy page but does not dismiss the dialog.
        assertTrue(dialog.isShowing)

        dialog.window!!.decorView.requireViewById<View>(R.id.tvAgree).performClick()
        AppHost.settle()
        assertFalse(dialog.isShowing)
        // Agreeing writes the first-run flag as false, so a later launch skips the dialog.
        assertFalse(firstRun())
        // The phone-state permission is asked; the main screen waits for the answer.
        val ask = shadowOf(splash).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.READ_PHONE_STATE), ask.requestedPermissions)
        // Null because started() above already consumed the policy page start, and MainActivity is
        // not started until the permission answer arrives.
        assertNull(splash.started())
        // The answer is a denial, yet MainActivity still opens below, so the splash goes on
        // whatever the user answers.
        splash.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppHost.settle()
        assertEquals(MainActivity::class.java.name, splash.started())
        assertTrue(splash.isFinishing)

        // A later run, with the permission held, goes straight on without the dialog.
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val again = launchSplash()
        // Shown dialogs count across the whole test, so 1 means the second launch showed none of
        // its own.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertEquals(MainActivity::class.java.name, again.started())
        assertTrue(again.isFinishing)
    }

    @Test
    fun disagreeClosesTheAppAndTheNextRunAsksAgain() {
        val splash = launchSplash()
        ShadowDialog.getLatestDialog().window!!.decorView.requireViewById<View>(R.id.tvCancel).performClick()
        AppHost.settle()
        assertTrue(splash.isFinishing)
        assertNull(splash.started())
        // Refusing asks for no permission at all.
        assertNull(shadowOf(splash).lastRequestedPermission)
        assertTrue(firstRun())

        val again = launchSplash()
        // Two shown: the first launch's dialog plus a new one, because the flag still reads true.
        assertEquals(2, ShadowDialog.getShownDialogs().size)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The new splash waits on its dialog instead of finishing.
        assertFalse(again.isFinishing)
    }

    @Test
    fun privacyPageLoadsThePolicyNamedAfterTheApp() {
        val page = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        val web = page.requireViewById<WebView>(R.id.webview)
        val name = AppHost.app.getString(R.string.app_name)
        // The expected address is built from R.string.app_name at run time, so it follows the app
        // name as the resources give it.
        assertEquals("https://privacy.app-host.example/$name/index.html", shadowOf(web).lastLoadedUrl)
        assertEquals("隐私条款", page.requireViewById<TextView>(R.id.title).text.toString())
    }
}
