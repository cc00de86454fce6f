package com.lornevik.water.card.util.extension

import android.os.SystemClock
import android.view.View

/**
 * 防重复点击：同一个 View 在 delay 毫秒内的再次点击被忽略
 */
fun <T : View> T.clickWithTrigger(delay: Long = 600, block: (T) -> Unit) {
    // Kept by this view's listener, so each view has its own interval.
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // The first click always passes; later ones count from the last accepted click.
        if (lastClickTime == 0L || now - lastClickTime >= delay) {
            lastClickTime = now
            block(this)
        }
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Hidden but still taking its space, unlike GONE.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}
