package com.lornevik.water.card.util.extension

/**
 * 步数转千米
 *
 * 0.6 米 unit
 */
fun Int.stepToKilometre(): String {
    // Assumes 0.6 m per step, e.g. 1000 steps gives "0.60".
    return String.format("%.2f", (this * 0.6f / 1000))
}

/**
 * 步数转卡路里
 *
 * 0.6 米 unit
 * 按 60 * 1.036 系数计算
 */
fun Int.stepToCalorie(): String {
    // For example, 1000 steps gives 37.296, shown as "37.3".
    return String.format("%.1f", (this * 0.6f * 60 * 1.036f / 1000))
}
