package com.lornevik.water.card.data

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

//改变金币总数
@Entity(tableName = "tb_coin")
data class CoinDB(
    @PrimaryKey(autoGenerate = true)
    val id : Int = 0,
    val date : Date,
    var business : Int,//0 TYPE_STEP：刷步   1TYPE_CLICK：点击   2TYPE_SPORT_CLOCK_IN：运动打卡   3TYPE_WATER_CLOCK_IN：喝水打卡   4TYPE_CLEAR：清理清理   5TYPE_CONSUME：消费
    var curtotal : Int,//当前总数
    val num : Int = 1//本次记录的金币事件次数
)
