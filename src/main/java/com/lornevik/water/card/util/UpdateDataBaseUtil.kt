package com.lornevik.water.card.util

import android.provider.MediaStore

import com.lornevik.water.card.application.App

object UpdateDataBaseUtil {

    /**
     * 删除媒体库中该路径对应的记录，文件本身由调用方删除
     */
    fun deleteVideoDataBase(path: String): Int {
        return App.context.contentResolver.delete(
            MediaStore.Files.getContentUri("external"),
            MediaStore.Files.FileColumns.DATA + " = ?",
            arrayOf(path)
        )
    }
}
