package com.lornevik.water.card.data

//记录运动打卡是否完成
data class SportClockInDB(
    val day : String//如 一月一号 01-01
)
