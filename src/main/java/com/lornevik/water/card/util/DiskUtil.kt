/*
 * Measures storage: free and total bytes of primary external storage through StatFs, and the
 * summed size of MediaStore rows for a FileType. For that sum, the map chooses the content URI,
 * getBuildSelection narrows the rows with an optional SQL clause, and typeSize adds up the SIZE
 * column of what remains.
 */
package com.lornevik.water.card.util

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore

import com.lornevik.water.card.application.App
import com.lornevik.water.card.data.FileType

object DiskUtil {


    private const val volumeName = "external"
    private val PROJECTION = arrayOf(MediaStore.Files.FileColumns.SIZE)
    /**
     * Only six types have a URI; for any other type, typeSize's map[type]!! throws and its catch
     * returns 0. APK, BIG_FILE and DOC share the generic files URI and depend on their selection
     * to filter.
     */
    private val map: Map<FileType, Uri> = mapOf(

        FileType.IMAGES to MediaStore.Images.Media.getContentUri(volumeName),
        FileType.VIDEO to MediaStore.Video.Media.getContentUri(volumeName),
        FileType.AUDIO to MediaStore.Audio.Media.getContentUri(volumeName),
        FileType.APK to MediaStore.Files.getContentUri(volumeName),
        FileType.BIG_FILE to MediaStore.Files.getContentUri(volumeName),
        FileType.DOC to MediaStore.Files.getContentUri(volumeName)
    )


    /**
     * 获取 可用大小与总大小
     * */

    suspend fun getSDCardInfo(): Array<Long> {
        // Index 0 holds free bytes and index 1 total bytes; both stay 0 when storage isn't mounted
        // or StatFs rejects the path.
        val sdCardInfo = arrayOf(0L, 0L)
        val sdStatus = Environment.getExternalStorageState()
        if (sdStatus != Environment.MEDIA_MOUNTED)
            return sdCardInfo
        val sdcardDir = Environment.getExternalStorageDirectory()
        try {
            val sf = StatFs(sdcardDir.path)
            val blockCount = sf.blockCountLong// 获取0 SD卡的Block的个数
            val blockSize = sf.blockSizeLong //获取0 SD卡一个Block的字节大小
            val availCount = sf.availableBlocksLong //获取0 可使用的Block的个数
            // Long math avoids overflow; e.g. 1,000,000 free blocks of 4096 bytes give
            // 4,096,000,000 bytes.
            val freeSpace = availCount * blockSize
            val totalSpace = blockCount * blockSize
            try {
                sdCardInfo[0] = freeSpace //可用大小
                sdCardInfo[1] = totalSpace //总共的大小
            } catch (e: IllegalArgumentException) {
            }
        } catch (e: IllegalArgumentException) {
            return sdCardInfo
        }
        return sdCardInfo

    }

    /**
     * 获取媒体文件大小
     * */
    suspend fun   typeSize(type: FileType): Long   {
        var totalSize = 0L
        val cursor: Cursor?

        try {val resolver: ContentResolver = App.context.contentResolver
            val uri = map[type]!!
            cursor = resolver.query(
                uri,
                PROJECTION,
                getBuildSelection(type),
                null,
                null
            )
        } catch (e: Exception) {
            return 0
        }


        if (cursor != null) {
            // On an empty cursor, moveToFirst fails and isAfterLast is already true, so the loop
            // adds nothing and the size stays 0.
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                totalSize += cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE))
                cursor.moveToNext()
            }
            cursor.close()
        }
        return totalSize

    }

    /**
     * A null selection counts every row under the URI, as for IMAGES, VIDEO and AUDIO.
     */
    fun getBuildSelection(type: FileType): String? {
        return when (type) {
            FileType.BIG_FILE -> {
                // 10 * 1024 * 1024 = 10485760 bytes, giving the clause "_size > 10485760".
                MediaStore.Files.FileColumns.SIZE + " > " + 10 * 1024 * 1024
            }
            FileType.SMALL_FILE -> {
                // 50 * 1024 = 51200 bytes; SMALL_FILE and ZIP have no map entry, so typeSize
                // returns 0 for them.
                MediaStore.Files.FileColumns.SIZE + " < " + 50 * 1024
            }
            FileType.ZIP -> {
                "(" + MediaStore.Files.FileColumns.MIME_TYPE + " == 'application/zip')"
            }
            FileType.DOC -> {
                buildDocSelection()
            }
            FileType.APK -> {
                MediaStore.Files.FileColumns.DATA + " LIKE '%.apk'"
            }
            else -> null
        }
    }

    /**
     * Appends one clause per MIME type followed by " OR ", then cuts after the last ')' to drop
     * the trailing OR, e.g. "(mime_type=='text/plain') OR (mime_type=='text/html')".
     */
    private fun buildDocSelection(): String? {
        val sb = StringBuilder()
        for (mime in getDocMimeType()) {
            sb.append("(" + MediaStore.Files.FileColumns.MIME_TYPE + "=='" + mime + "') OR ")
        }
        return sb.substring(0, sb.lastIndexOf(")") + 1)
    }

    private fun getDocMimeType(): List<String?> {
        return mutableListOf(
            "text/plain",
            "text/html",
            "application/pdf",
            "application/epub",
            "application/msword",
            "application/vnd.ms-excel",
            "application/vnd.ms-powerpoint"
        )
    }


}
