/*
 * One Serializable file entry with path, FileType, name, an Int icon and a Drawable; only size and
 * check can change.
 */
package com.lornevik.water.card.data

import android.graphics.drawable.Drawable

import java.io.Serializable

data class FileBean(
    val path : String = "",
    var size : Long = 0,
    val type : FileType = FileType.FILE,//FILE默认
    val name : String = "",
    val icon : Int = 0,
    val iconDrawable : Drawable? = null,
    var check : Boolean = false,
) : Serializable
