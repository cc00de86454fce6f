package com.lornevik.water.card.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider

import com.lornevik.water.card.application.App

import java.io.File
import java.util.Locale

object FileUtil {

    /**
     * 下载目录，以分隔符结尾，不存在时创建。Falls back to the files dir when external storage is
     * unavailable.
     */
    val downloadDir: String
        get() {
            val dir = App.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                ?: App.context.filesDir
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return dir.absolutePath + File.separator
        }

    /**
     * 删除文件或文件夹（包括其中的全部内容）
     */
    fun delete(path: String): Boolean {
        return File(path).deleteRecursively()
    }

    /**
     * 根据扩展名获取 MIME 类型，未知时返回通配类型
     */
    fun getMimeType(path: String): String {
        // Taken from the name after the last dot, e.g. "/a/b.JPG" gives "jpg".
        val extension = path.substringAfterLast('/').substringAfterLast('.', "")
            .lowercase(Locale.ROOT)
        if (extension.isEmpty()) {
            return "*/*"
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
    }

    /**
     * 通过 FileProvider 用其他应用打开文件
     */
    fun openResourceForIntent(context: Context, path: String, type: String) {
        val uri = FileProvider.getUriForFile(
            context,
            GlobalUtil.appPackage + ".fileProvider",
            File(path)
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, type)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
