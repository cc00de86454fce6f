/*
 * Covers uninstalling from the clear page. UninstallActivity lists installed apps with their sizes
 * and removes checked ones one at a time. It starts each next delete only after the
 * PACKAGE_REMOVED broadcast for the last one, and writes a coin record at the end. The clear page
 * asks for storage permission, then usage access, before opening it. Packages and StorageStats go
 * into Robolectric's shadow package and storage stats managers, and starts are read back through
 * started(), which drains them.
 */
package com.lornevik.water.card

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Process
import android.os.storage.StorageManager
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lornevik.water.card.databinding.FragmentClearBinding
import com.lornevik.water.card.db.DBManager
import com.lornevik.water.card.ui.activity.clear.UninstallActivity
import com.lornevik.water.card.ui.fragment.clear.ClearFragment
import com.lornevik.water.card.ui.main.MainActivity
import com.lornevik.water.card.util.GlobalUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UninstallTest {

    private val app get() = AppHost.app

    @After
    fun tearDown() = AppHost.reset()

    /** Runs the main looper until [done] holds (background loads reach it at their own pace). */
    private fun until(done: () -> Boolean) {
        // Up to 100 rounds; if done never holds it returns quietly, and the assertion that follows
        // is what fails.
        repeat(100) { if (done()) return; AppHost.settle(2); AppHost.idle(1) }
    }

    /** Every activity started since the last call, oldest first, as its class name or action. */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }
        .map { it.component?.className ?: "${it.action} ${it.dataString ?: ""}".trim() }.toList().asReversed()

    private fun install(pkg: String, label: String, system: Boolean, mb: Long) {
        // The app's own package is already installed, so only its storage stats are added.
        if (pkg != app.packageName) shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg; nonLocalizedLabel = label
                if (system) flags = ApplicationInfo.FLAG_SYSTEM
            }
        })
        shadowOf(app.getSystemService(StorageStatsManager::class.java)).addStorageStats(
            StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle(),
            StorageStats().apply { codeBytes = mb shl 19; dataBytes = mb shl 18; cacheBytes = mb shl 18 }
        )
    }

    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { AppHost.texts(rv.getChildAt(it)) }

    @Test
    fun checkedAppsAreUninstalledOneAfterAnotherAsEachRemovalIsBroadcast() {
        install(app.packageName, "", false, 1)
        install("com.a.maps", "Maps", false, 2)
        install("com.b.chat", "Chat", false, 4)
        install("com.android.settings", "Settings", true, 8)
        val b = Robolectric.buildActivity(UninstallActivity::class.java).setup().get().binding
        until { b.rv.childCount > 0 }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Settings is flagged as a system app and is not listed, while the app itself is.
        assertEquals(
            setOf(listOf(GlobalUtil.appName, "1.00MB"), listOf("Maps", "2.00MB"), listOf("Chat", "4.00MB")),
            rows(b.rv).toSet()
        )
        // The test does not fix the row order, so it compares sets and takes the removal order
        // from the rows as shown.
        val order = rows(b.rv).map { it[0] }.filter { it != GlobalUtil.appName }
        val pkg = mapOf("Maps" to "com.a.maps", "Chat" to "com.b.chat")
        for (name in order) b.rv.getChildAt(rows(b.rv).indexOfFirst { it[0] == name }).findViewById<View>(R.id.select)!!.performClick()
        assertEquals("卸载应用（2）个", b.uninstall.text.toString())

        b.uninstall.performClick()
        AppHost.settle()
        // Only the first delete starts; the second waits for its broadcast.
        assertEquals(listOf("${Intent.ACTION_DELETE} package:${pkg[order[0]]}"), started())
        // The broadcast starts the next delete and drops the removed app's row.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:${pkg[order[0]]}")))
        AppHost.idle(1)
        assertEquals(listOf("${Intent.ACTION_DELETE} package:${pkg[order[1]]}"), started())
        assertEquals(setOf(GlobalUtil.appName, order[1]), rows(b.rv).map { it[0] }.toSet())
        // The row that moved up toggles its own app.
        for (count in listOf(0, 1)) {
            // The first click unchecks the remaining app, giving 0, and the second checks it
            // again, giving 1.
            b.rv.getChildAt(rows(b.rv).indexOfFirst { it[0] == order[1] }).findViewById<View>(R.id.select)!!.performClick()
            AppHost.idle(1)
            assertEquals("卸载应用（$count）个", b.uninstall.text.toString())
        }
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:${pkg[order[1]]}")))
        AppHost.idle(1)
        // After the last removal nothing more is started, and the button label drops its count.
        assertEquals(emptyList<String>(), started())
        assertEquals(listOf(listOf(GlobalUtil.appName, "1.00MB")), rows(b.rv))
        assertEquals("卸载", b.uninstall.text.toString())
        val coin = runBlocking { DBManager.queryLastCoin() }
        // Exactly one coin record exists (id 1), with business code 4 and a total of 10.
        assertEquals(Triple(4, 10, 1), Triple(coin.business, coin.curtotal, coin.id))
    }

    private fun clearPage(): Pair<MainActivity, FragmentClearBinding> {
        AppHost.bindStepService()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppHost.settle()
        main.binding.navigation.selectedItemId = R.id.clear
        AppHost.idle(1)
        // Drains any activity starts from launching and switching pages, so the tests see only
        // what their clicks start.
        started()
        // Found by type, not by tag, among the fragments the activity holds.
        val page = main.supportFragmentManager.fragments.first { it is ClearFragment } as ClearFragment
        return main to page.binding
    }

    @Test
    fun clearPageOpensNothingWhenStoragePermissionIsRefused() {
        val (main, b) = clearPage()
        // Each of the three buttons asks for WRITE_EXTERNAL_STORAGE again, and the denial starts
        // nothing.
        for (button in listOf(b.clearBtn, b.uninstallBg, b.fileManagerBg)) {
            button.performClick()
            AppHost.idle()
            val asked = shadowOf(main).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            AppHost.idle()
        }
        assertEquals(emptyList<String>(), started())
    }

    @Test
    fun uninstallOpensOnlyOnceUsageAccessIsGranted() {
        // Storage is granted, so the page goes straight on to the usage-access check.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val ops = shadowOf(app.getSystemService(AppOpsManager::class.java))
        fun usage(mode: Int) = ops.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), GlobalUtil.appPackage, mode)
        usage(AppOpsManager.MODE_IGNORED)
        val (main, b) = clearPage()
        val uninstall = UninstallActivity::class.java.name

        b.uninstallBg.performClick()
        AppHost.idle()
        // Usage access is ignored, so the page sends the user to the usage access settings for a
        // result.
        val settings = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.action)
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null)
        AppHost.idle(1)
        // The settings start is drained here as well; on return, with access still ignored, only a
        // toast follows.
        assertEquals(listOf(Settings.ACTION_USAGE_ACCESS_SETTINGS), started())
        assertEquals("需要权限,才能打开应用管理", ShadowToast.getTextOfLatestToast())

        b.uninstallBg.performClick()
        AppHost.idle()
        // Access is granted while the settings page is open, and the result is still a cancel, so
        // the page goes by the mode, not the result code, and opens UninstallActivity.
        usage(AppOpsManager.MODE_ALLOWED)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        AppHost.idle(1)
        assertEquals(listOf(Settings.ACTION_USAGE_ACCESS_SETTINGS, uninstall), started())

        b.uninstallBg.performClick()
        AppHost.idle()
        // With access already allowed, one click opens UninstallActivity directly.
        assertEquals(listOf(uninstall), started())
    }
}
