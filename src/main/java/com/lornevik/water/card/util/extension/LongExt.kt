package com.lornevik.water.card.util.extension

/**
 * 字节数转带单位的文本
 *
 * 1024 进制，例如 512 为 "512B"，1536 为 "1.50KB"
 */
fun Long.transformUnit(): String {
    val kb = 1024f
    val mb = kb * 1024
    val gb = mb * 1024
    return when {
        this < kb -> "${this}B"
        this < mb -> String.format("%.2fKB", this / kb)
        this < gb -> String.format("%.2fMB", this / mb)
        else -> String.format("%.2fGB", this / gb)
    }
}
