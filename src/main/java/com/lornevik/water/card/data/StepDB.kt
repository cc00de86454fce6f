package com.lornevik.water.card.data

//步数数据库储存
data class StepDB(
    val id : Int = 0,
    var stepTarget : Int//目标步数
)
