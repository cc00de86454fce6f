/*
 * Formats the current date, weekday and time, maps an hour to a greeting and to a number from 1 to
 * 8, and gives today's start and end in epoch millis, all in the default time zone.
 */
package com.lornevik.water.card.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtil {


    fun hour(): Int {
        val calendar = Calendar.getInstance()
        return calendar[Calendar.HOUR_OF_DAY]
    }


    fun weekOfDate(dt: Date): String {
        val weekDays = arrayOf(
            "星期日",
            "星期一",
            "星期二",
            "星期三",
            "星期四",
            "星期五",
            "星期六"
        )
        return weekDays[weekOfIndex(dt)]
    }

    /**
     * 获取一周角标 0--周日
     * */

    fun weekOfIndex(dt: Date): Int {
        val cal = Calendar.getInstance()
        cal.time = dt
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so Wednesday gives 4 - 1 = 3,
        // which indexes 星期三.
        val w = cal[Calendar.DAY_OF_WEEK] - 1
        return if (w < 0) 0 else w
    }

    fun dateString(dt: Date): String {
        // Four-digit year, then two-digit month and day, joined by hyphens.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(dt)
    }

    //当前时间 年月日星期
    fun todayTime(): String {
        val dt = Date()

        // 最后的结果
        return dateString(dt) + " " + weekOfDate(dt)
    }

    fun hourMinute(): String {
        return SimpleDateFormat("HH:mm").format(Date())
    }

    fun getMonth(date: Date): Int {
        val cal = Calendar.getInstance()
        cal.time = date
        // Calendar.MONTH counts from 0, so January gives 0 + 1 = 1.
        return cal.get(Calendar.MONTH) + 1
    }

    /**
     * 当天0点时间
     * */
    fun today0(): Long {
        val instance = Calendar.getInstance()
        instance[Calendar.HOUR_OF_DAY] = 0
        instance[Calendar.SECOND] = 0
        instance[Calendar.MINUTE] = 0
        instance[Calendar.MILLISECOND] = 0
        return instance.timeInMillis

    }
    fun today24(): Long {
        val instance = Calendar.getInstance()
        instance[Calendar.HOUR_OF_DAY] = 23
        instance[Calendar.SECOND] = 59
        instance[Calendar.MINUTE] = 59
        // This gives 23:59:59.000, which is 1000 ms before the next midnight.
        instance[Calendar.MILLISECOND] = 0
        return instance.timeInMillis
    }



    fun hourToTimeQuantum(hour: Int = hour()): String {
        // Hours 0 to 2 and 23 match no range and fall to else; e.g. 12 gives 中午好！.
        return when (hour) {
            in  3..5   -> "凌晨好！"
            in  6..7   -> "早晨好！"
            in  8..10  -> "上午好！"
            in  11..12 -> "中午好！"
            in  13..16 -> "下午好！"
            in  17..18 -> "傍晚好！"
            in  19..22 -> "晚上好！"
            else       -> "深夜好！"
        }
    }

    fun hourToWater(hour: Int = hour()):Int{
        // The value rises from 1 to 8 between hours 8 and 21; e.g. 16 falls in 15..17 and gives 5,
        // and any hour outside 8..21 gives 1.
        return when (hour) {
            in   8..9  -> 1
            in  10..11 -> 2
            in  12..13 -> 3
            in  14..14 -> 4
            in  15..17 -> 5
            in  18..18 -> 6
            in  19..19 -> 7
            in  20..21 -> 8
            else -> 1
        }
    }




}
