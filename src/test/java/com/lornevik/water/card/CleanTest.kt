/*
 * Robolectric tests of the phone-optimize screen. Each test writes zero-filled files into cache
 * folders, opens PhoneOptimizeActivity and waits for its expandable list to show rows, then reads
 * rows, taps rows and presses the clear button. The first test also installs a second package so
 * the scan lists two groups. It then ticks one child and checks which files are deleted, the
 * rescanned sizes, the button label and the coin ledger's last row. until polls a condition
 * between looper steps, and rows, row and tapCheck read or click the views of the rows currently
 * laid out.
 */
package com.lornevik.water.card

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import com.lornevik.water.card.databinding.ActivityPhoneOptimizeBinding
import com.lornevik.water.card.db.DBManager
import com.lornevik.water.card.ui.activity.clear.PhoneOptimizeActivity
import com.lornevik.water.card.util.GlobalUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CleanTest {

    @After
    fun tearDown() = AppHost.reset()

    /** Runs the main looper until [done] holds (background loads reach it at their own pace). */
    private fun until(done: () -> Boolean) {
        // The condition is checked before each wait, so it returns at once if it already holds;
        // after 100 failed rounds it returns quietly, and the next assertion reports the failure.
        repeat(100) { if (done()) return; AppHost.settle(2); AppHost.idle(1) }
    }

    /**
     * Missing parent folders are created first so nested names like img/a.tmp work; only the
     * length of the zero bytes matters to the size checks.
     */
    private fun file(dir: File, name: String, bytes: Int) =
        File(dir, name).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }

    private fun open(): ActivityPhoneOptimizeBinding {
        val b = Robolectric.buildActivity(PhoneOptimizeActivity::class.java).setup().get().binding
        // The scan finishes off the main thread, so zero rows right after setup would not mean an
        // empty result.
        until { b.rv.childCount > 0 }
        return b
    }

    /** Rows of the list as "name size". */
    private fun rows(rv: ExpandableListView) = (0 until rv.childCount).map { row(rv, it) }

    /**
     * Gives e.g. "Game 512B"; group and child rows both carry both views, and !! fails the test on
     * a row lacking either.
     */
    private fun row(rv: ExpandableListView, i: Int): String {
        val v = rv.getChildAt(i)
        return v.findViewById<TextView>(R.id.name)!!.text.toString() + " " +
            v.findViewById<TextView>(R.id.size)!!.text
    }

    private fun tapCheck(rv: ExpandableListView, name: String) {
        // The trailing space stops a name from matching a longer name that begins with it; first
        // throws if no laid-out row matches.
        val i = (0 until rv.childCount).first { row(rv, it).startsWith("$name ") }
        rv.getChildAt(i).findViewById<View>(R.id.size)!!.performClick()
        AppHost.idle(1)
    }

    @Test
    fun deepCleanScansChecksAndClearsCheckedCache() {
        val app = AppHost.app
        val own1 = file(app.cacheDir, "img/a.tmp", 2048)
        val own2 = file(app.cacheDir, "b.tmp", 1024)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.other.game"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.other.game"; nonLocalizedLabel = "Game"
            }
        })
        val other = file(Environment.getExternalStorageDirectory(), "Android/data/com.other.game/cache/c.tmp", 512)

        val b = open()
        // 2048 + 1024 bytes in this app's cache, one file in a subfolder, make 3.00KB; the other
        // package's external cache file makes 512B.
        assertEquals(listOf("${GlobalUtil.appName} 3.00KB", "Game 512B"), rows(b.rv))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("清理 0B", b.clearBtn.text.toString())

        // Expanding group 0 puts its three children at indices 1 to 3, ahead of the Game row.
        b.rv.performItemClick(b.rv.getChildAt(0), 0, 0)
        AppHost.idle(1)
        assertEquals(listOf("缓存 3.00KB", "外部缓存 0B", "代码缓存 0B"), rows(b.rv).subList(1, 4))
        tapCheck(b.rv, "缓存")
        assertEquals("清理 3.00KB", b.clearBtn.text.toString())
        assertEquals("3.00KB", b.size.text.toString())

        b.clearBtn.performClick()
        // Checked with no waiting, so deletion has finished before performClick returns; only the
        // rescan after it needs until.
        assertFalse(own1.exists() || own2.exists())
        until { rows(b.rv).first().endsWith(" 0B") }
        assertTrue(other.exists())
        assertEquals(listOf("${GlobalUtil.appName} 0B", "缓存 0B"), rows(b.rv).subList(0, 2))
        assertEquals("Game 512B", rows(b.rv).last())
        assertEquals("清理 0B", b.clearBtn.text.toString())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        AppHost.settle()
        val coin = runBlocking { DBManager.queryLastCoin() }
        // Business code 4 with a balance of 10: a single reward row added to a ledger that was
        // empty.
        assertEquals(4 to 10, coin.business to coin.curtotal)
    }

    @Test
    fun clearingWithNothingCheckedDeletesNothingAndEndsLoading() {
        val kept = file(AppHost.app.cacheDir, "a.tmp", 1024)
        val b = open()
        // Written after the first scan; a rescan after clearing would raise the app row to 2.00KB.
        file(AppHost.app.cacheDir, "later.tmp", 1024)

        b.clearBtn.performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        AppHost.settle()
        AppHost.idle(1)
        assertTrue(kept.exists())
        // no rescan: the list still shows the first scan's size
        assertEquals("${GlobalUtil.appName} 1.00KB", rows(b.rv).first())
    }
}
