package com.lornevik.water.card.data

//打卡类型
// 0：默认，  1：未打卡，   2打卡成功     3:锁定
enum class WaterClockIn(private val type : Int) {
    /**
     * type is private; codes 0 to 3 equal ordinal and match WaterDB clockin values.
     */
    TYPE_DEFAULT(0),
    TYPE_MISSED(1),
    TYPE_CLOCK_IN(2),
    TYPE_LOCK(3)
}
