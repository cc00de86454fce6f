/*
 * Starts an activity of the given class from any Context, using a plain explicit intent.
 */
package com.lornevik.water.card.util.extension

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * 页面跳转
 */
fun Context.launch(cls: Class<out AppCompatActivity>) {
    startActivity(Intent(this, cls))
}
