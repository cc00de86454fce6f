/*
 * Wraps the DAO so callers never handle the database object, and adds the app's own rules on top.
 * Today's water rows are keyed by a date string from DateUtil. Today's coins are bounded by
 * DateUtil's start and end of the day. Each new coin row carries a running total derived from the
 * previous row.
 */
package com.lornevik.water.card.db

import com.lornevik.water.card.data.BusinessType
import com.lornevik.water.card.data.CoinDB
import com.lornevik.water.card.data.SportClockInDB
import com.lornevik.water.card.data.StepDB
import com.lornevik.water.card.data.WaterClockIn
import com.lornevik.water.card.data.WaterDB
import com.lornevik.water.card.util.DateUtil

import java.util.Date

import kotlinx.coroutines.flow.Flow

object DBManager {

    suspend fun insertStepTarget(stepDB: StepDB) {
        BaseDataBase.getDatabase().dao().insertStepTarget(stepDB)
    }

    suspend fun updateStepTarget(stepDB: StepDB) {
        BaseDataBase.getDatabase().dao().updateStepTarget(stepDB)
    }

    fun queryStep(): Flow<StepDB> {
        return BaseDataBase.getDatabase().dao().queryStep()
    }

    suspend fun queryTodayWater(): List<WaterDB> {
        return BaseDataBase.getDatabase().dao().queryWaterToday(DateUtil.dateString(Date()))
    }

    // Creates eight default water entries for today
    suspend fun insertTodayWater() {
        // Eight separate inserts, all dated with today's string, the default clock-in type's
        // ordinal and false.
        repeat(8) {
            BaseDataBase.getDatabase().dao()
                .insertWaterToday(
                    WaterDB(
                        0,
                        DateUtil.dateString(Date()),
                        WaterClockIn.TYPE_DEFAULT.ordinal,
                        false
                    )
                )
        }
    }

    suspend fun updateWaterDB(bean: WaterDB) {
        BaseDataBase.getDatabase().dao().updateWaterDB(bean)
    }

    suspend fun insertSport(step: Int, date: Date = Date()) {

    }

    suspend fun insertSportClockInDB(date: Date = Date()) {
        // Stores only the day's date string, taken from the current time unless a date is passed.
        val bean = SportClockInDB(DateUtil.dateString(date))
        BaseDataBase.getDatabase().dao().insertSportClockInDB(bean)
    }

    fun querySportClockIn(): Flow<List<SportClockInDB>> {
        return BaseDataBase.getDatabase().dao().querySportClockIn()
    }

    private suspend fun insertCoin(bean: CoinDB) {
        BaseDataBase.getDatabase().dao().insertCoin(bean)
    }

    /**
     * The bounds are computed once, when this is called, so the returned Flow keeps today's window
     * even after midnight.
     */
    fun queryTodayCoin(): Flow<List<CoinDB>> {
        return BaseDataBase.getDatabase().dao()
            .queryTodayCoin(
                startTime = DateUtil.today0(),
                endTime = DateUtil.today24()
            )
    }

    suspend fun queryLastCoin(): CoinDB {
        return BaseDataBase.getDatabase().dao()
            .queryLastCoin()
    }

    fun queryLastCoinFlow(): Flow<CoinDB> {
        return BaseDataBase.getDatabase().dao()
            .queryLastCoinFlow()
    }

    /**
     * Works out the new running total. A consume subtracts coin from the last row's curtotal, and
     * any other business type adds it. With no previous row, the amount itself starts the total.
     * Example: last curtotal 50 and coin 20 gives 30 for a consume and 70 for any other type.
     */
    suspend fun insertCoin(lastCoin: CoinDB?, business: Int, coin: Int) {
        if (lastCoin != null) {
            if (business == BusinessType.TYPE_CONSUME.type) {
                insertCoin(CoinDB(0, Date(), business, lastCoin.curtotal - coin, 1))
            } else {
                insertCoin(CoinDB(0, Date(), business, lastCoin.curtotal + coin, 1))
            }
        } else {
            insertCoin(CoinDB(0, Date(), business, coin, 1))
        }
    }
}
