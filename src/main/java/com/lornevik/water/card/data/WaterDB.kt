package com.lornevik.water.card.data

import androidx.room.Entity
import androidx.room.PrimaryKey

//喝水数据库储存
@Entity(tableName = "tb_water")
data class WaterDB(
    @PrimaryKey(autoGenerate = true)
    val id : Int = 0,
    val date : String,
    var clockin : Int,//打卡类型 0：默认，  1：未打卡，   2打卡成功     3:锁定
    var cur : Boolean = false//是否是当前这一天
)
