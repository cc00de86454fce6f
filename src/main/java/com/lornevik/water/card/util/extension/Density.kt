/*
 * Converts between dp and pixels and reads screen size, using the application context's display
 * metrics.
 */
package com.lornevik.water.card.util.extension

import com.lornevik.water.card.application.App

fun dp2px(dp: Float): Int {
    val density = App.context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density 2.75
    // gives 27.5 + 0.5 = 28.
    return (dp * density + 0.5f).toInt()
}

fun px2dp(px: Float): Int {
    val density = App.context.resources.displayMetrics.density
    return (px / density + 0.5f).toInt()
}
fun getScreenWidth(): Int {
    return App.context.resources.displayMetrics.widthPixels
}
fun getScreenHeight(): Int {
    return App.context.resources.displayMetrics.heightPixels
}
fun screenPixel(): String {
    val mScreenMetrics = App.context.resources.displayMetrics
    // The width comes first, as in "1080X2340".
    return mScreenMetrics.widthPixels.toString() + "X" + mScreenMetrics.heightPixels
}
