package com.lornevik.water.card.data

//完成任务获得金币
//TYPE_CONSUME 类型表示花费金币
enum class BusinessCoin(val coin : Int = 10) {
    TYPE_STEP,//刷步
    /**
     * Only TYPE_CLICK sets coin to 0; every other constant keeps the default 10.
     */
    TYPE_CLICK(0),//点击
    TYPE_SPORT_CLOCK_IN,//运动打卡
    TYPE_WATER_CLOCK_IN,//喝水打卡
    TYPE_CLEAR,//清理
    TYPE_CONSUME,//消费
}
