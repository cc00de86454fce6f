package com.lornevik.water.card.data

import androidx.room.Entity
import androidx.room.PrimaryKey

//记录运动打卡是否完成
@Entity(tableName = "tb_sport_clock_in")
data class SportClockInDB(
    @PrimaryKey
    val day : String//如 一月一号 01-01
)
