/*
 * Loads the launcher icon of an APK file that is not installed, returning null when the archive
 * can't be parsed or loading runs out of memory.
 */
package com.lornevik.water.card.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

object ApkUtil  {


    fun getApkIcon(context: Context, apkPath: String): Drawable? {
        val pm = context.packageManager
        val packageInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        val info = packageInfo?.applicationInfo?.apply {
            // Archive info has no source paths, so both are pointed at the file for loadIcon to
            // read its resources.
            this.sourceDir = apkPath
            this.publicSourceDir = apkPath

        }
        return try {
            info?.loadIcon(pm)
        } catch (e: OutOfMemoryError) {
            null
        }
    }

}
