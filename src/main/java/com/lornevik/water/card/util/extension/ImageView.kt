/*
 * Data binding adapters and a Glide helper for image views. One adapter picks a fixed mipmap for a
 * WaterDB record's clock-in state, one loads any Glide model, and one toggles a select or normal
 * icon. playGif plays a GIF once and notifies a GifListener after an estimated duration. It reads
 * that duration from Glide's internal GIF decoder by reflection, so it depends on private names
 * inside Glide.
 */
package com.lornevik.water.card.util.extension

import android.content.Context
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lornevik.water.card.R
import com.lornevik.water.card.data.WaterClockIn
import com.lornevik.water.card.data.WaterDB
import java.lang.reflect.Method

@BindingAdapter("loadWater")
fun loadImage(iv: ImageView?, waterDB: WaterDB) {
    // clockin is compared against WaterClockIn ordinals, so reordering that enum changes which
    // picture each stored value shows. A value that matches no branch leaves the view's current
    // image unchanged.
    val type = waterDB.clockin
    when {
        type == WaterClockIn.TYPE_DEFAULT.ordinal -> {
            iv?.let {
                Glide.with(iv.context).load(R.mipmap.water_default).into(iv)
            }
        }
        type == WaterClockIn.TYPE_MISSED.ordinal -> {
            iv?.let {
                Glide.with(iv.context)
                    .load(R.mipmap.water_no)
                    .into(iv)
            }
        }
        type == WaterClockIn.TYPE_CLOCK_IN.ordinal -> {
            iv?.let {
                Glide.with(iv.context)
                    .load(R.mipmap.water_yes)
                    .into(iv)
            }
        }
        type == WaterClockIn.TYPE_LOCK.ordinal -> {
            iv?.let {
                Glide.with(iv.context)
                    .load(R.mipmap.water_lock)
                    .into(iv)
            }
        }
    }

}

@BindingAdapter("loadPic")
fun loadImage(iv: ImageView?, url: Any?) {
    iv?.let {
        Glide.with(iv.context)
            .load(url)
            .into(iv)
    }
}

@BindingAdapter("select")
fun select(iv: ImageView, check: Boolean) {
    if (check) {
        iv.setImageResource(R.mipmap.select)
    } else {
        iv.setImageResource(R.mipmap.normal)
    }
}

fun playGif(context: Context, address: Any, iv: ImageView, listener: GifListener) {
    Glide.with(context)
        .asGif()
        .load(address)
        .listener(object : RequestListener<GifDrawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<GifDrawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide handle the failure as usual. The listener is never
                // called when loading fails.
                return false
            }

            override fun onResourceReady(
                resource: GifDrawable,
                model: Any?,
                target: Target<GifDrawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {

                try {
                    // The reflection walks from GifDrawable.state to GifState.frameLoader, then to
                    // GifFrameLoader.gifDecoder, and finally calls GifDecoder.getDelay with a
                    // frame index. If any name is missing, the exception is printed and the
                    // listener is never called.
                    val gifStateField = GifDrawable::class.java.getDeclaredField("state")
                    gifStateField.isAccessible = true
                    val gifState = gifStateField.get(resource)
                    val gifFrameLoaderField =
                        Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable\$GifState")
                            .getDeclaredField("frameLoader")
                    gifFrameLoaderField.isAccessible = true
                    val gifFrameLoader = gifFrameLoaderField.get(gifState)
                    val gifDecoderField = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader")
                        .getDeclaredField("gifDecoder")
                    gifDecoderField.isAccessible = true
                    val gifDecoder: Any = gifDecoderField.get(gifFrameLoader)
                    val getDelayMethod: Method = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder")
                        .getDeclaredMethod("getDelay", Int::class.javaPrimitiveType)
                    getDelayMethod.isAccessible = true
                    // Limits playback to one loop, so the summed frame delays match when the
                    // animation stops.
                    resource.setLoopCount(1)
                    val frameCount = resource.frameCount
                    // 播放一遍的总时长：各帧延时之和
                    var duration = 100L
                    for (i in 0 until frameCount) {
                        duration += getDelayMethod.invoke(gifDecoder, i) as Int
                    }
                    // The timer starts when the resource is ready, not when the first frame is
                    // drawn.
                    iv.postDelayed({
                        listener.gifPlayComplete()
                    }, duration)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Returning false lets Glide still put the drawable into the target view.
                return false
            }
        })
        .into(iv)

}
