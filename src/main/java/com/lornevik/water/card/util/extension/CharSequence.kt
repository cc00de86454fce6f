/*
 * Helpers for strings and byte arrays. They show toasts, open a file path through FileUtil,
 * hex-encode bytes, and read a path's file name and size. The file's MIME type is either detected
 * or chosen by the user from a dialog.
 */
package com.lornevik.water.card.util.extension

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.widget.Toast
import com.lornevik.water.card.R
import com.lornevik.water.card.application.App
import com.lornevik.water.card.util.FileUtil
import java.io.File

/**
 *文本扩展方法
 *
 */

fun CharSequence.showToast(duration: Int = Toast.LENGTH_SHORT) {
    // Uses the application context instead of an activity, and shows the receiver text itself.
    Toast.makeText(App.context, this, duration).show()
}

/**
 * 打开文件。
 *
 * @param context 当前上下文。
 */
fun String.openFile(context: Context) {
    var mimeType = FileUtil.getMimeType(this)
    if (TextUtils.isEmpty(mimeType) || TextUtils.equals(mimeType, "*/*")) {
        // 如果文件的 MIME 类型是空的或者不固定，那么弹出选择框让用户选择。
        val typeDialog = AlertDialog.Builder(context)
        typeDialog.setTitle(R.string.dialog_select_type)
        val types = arrayOf<CharSequence>(
            context.getString(R.string.dialog_type_text),
            context.getString(R.string.dialog_type_audio),
            context.getString(R.string.dialog_type_video),
            context.getString(R.string.dialog_type_image)
        )
        typeDialog.setItems(types) { dialog: DialogInterface?, which: Int ->
            var type: String
            when (which) {
                0 ->
                    // 文本。
                    type = "text/plain"
                1 ->
                    // 音频。
                    type = "audio/*"
                2 ->
                    // 视频。
                    type = "video/*"
                3 ->
                    // 图片。
                    type = "image/*"
                else ->
                    // 其他。
                    type = "*/*"
            }
            // Inside the lambda, this is still the receiver path string, not the dialog.
            FileUtil.openResourceForIntent(context, this, type)
        }
        typeDialog.show()
    } else {
        // MIME 类型有效，执行打开文件操作。
        FileUtil.openResourceForIntent(
            context, this,
            FileUtil.getMimeType(this)
        )
    }
}

/**
 * 获取字节数组的十六进制字符串
 */
fun ByteArray.hex(): String {
    // Each byte becomes two uppercase hex digits, so bytes 0x0A and 0xFF give "0AFF". An empty
    // array gives an empty string.
    return joinToString(separator = "") { eachByte ->
        "%02X".format(eachByte)
    }
}

/**
 * 通过filepath获取fileName
 */
fun String.getNameFromFilepath(): String {
    val pos = this.lastIndexOf('/')
    // "/sdcard/a/b.txt" gives "b.txt". A path with no slash, or one ending in a slash, gives an
    // empty string.
    return if (pos != -1) this.substring(pos + 1) else ""
}

/**
 * 获取文件大小
 */
fun String.getFileSize(): Long {
    val file = File(this)
    // A missing file reports 0, the same as an empty file.
    return if (!file.exists()) 0 else file.length()
}
