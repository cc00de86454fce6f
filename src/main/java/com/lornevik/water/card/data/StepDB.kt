package com.lornevik.water.card.data

import androidx.room.Entity
import androidx.room.PrimaryKey

//步数数据库储存
@Entity(tableName = "tb_step")
data class StepDB(
    @PrimaryKey(autoGenerate = true)
    val id : Int = 0,
    var stepTarget : Int//目标步数
)
