/*
 * Holds one app's name, package, icon, app, data and cache byte sizes, and install time; only
 * check can change.
 */
package com.lornevik.water.card.data

import android.graphics.drawable.Drawable

data class AppEntity(
    val appName : String = "",
    val packageName : String = "",
    val appIcon : Drawable? = null,
    var check : Boolean = false,
    val appBytes : Long = 0,
    val dataBytes : Long = 0,
    val cacheBytes : Long = 0,
    val firstInstallTime : Long = 0
)
