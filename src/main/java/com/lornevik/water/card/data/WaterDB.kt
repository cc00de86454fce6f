package com.lornevik.water.card.data

//喝水数据库储存
data class WaterDB(
    val id : Int = 0,
    val date : String,
    var clockin : Int,//打卡类型 0：默认，  1：未打卡，   2打卡成功     3:锁定
    var cur : Boolean = false//是否是当前这一天
)
