package com.lornevik.water.card.data

/**
 * These codes 0 to 5 match the business values listed in CoinDB.
 */
enum class BusinessType(val type : Int) {
    TYPE_STEP(0),//刷步
    TYPE_CLICK(1),//点击
    TYPE_SPORT_CLOCK_IN(2),//运动打卡
    TYPE_WATER_CLOCK_IN(3),//喝水打卡
    TYPE_CLEAR(4),//清理
    TYPE_CONSUME(5),//消费金币
}
