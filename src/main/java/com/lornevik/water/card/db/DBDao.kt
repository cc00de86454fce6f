/*
 * Declares the Room operations on the four tables. Inserts and updates suspend, and each insert
 * returns the new row id. The step, clock-in and coin queries that return Flow emit again whenever
 * their table changes.
 */
package com.lornevik.water.card.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.lornevik.water.card.data.CoinDB
import com.lornevik.water.card.data.SportClockInDB
import com.lornevik.water.card.data.StepDB
import com.lornevik.water.card.data.WaterDB

import kotlinx.coroutines.flow.Flow

@Dao
interface DBDao {
    @Insert
    suspend fun insertStepTarget(bean: StepDB): Long

    @Update
    suspend fun updateStepTarget(bean: StepDB)

    /**
     * Reads only the row with the smallest id, so a single step target comes back even if several
     * rows exist.
     */
    @Query("select * from tb_step order by id limit 1")
    fun queryStep(): Flow<StepDB>

    /**
     * Matches the date column as text, so callers must pass the same string format the rows were
     * stored with.
     */
    @Query("select * from tb_water where date = :today")
    suspend fun queryWaterToday(today: String): List<WaterDB>


    @Insert
    suspend fun insertWaterToday(waterDB: WaterDB): Long

    @Update
    suspend fun updateWaterDB(bean: WaterDB)

    @Insert
    suspend fun insertSportClockInDB(bean: SportClockInDB): Long

    @Query("select * from tb_sport_clock_in")
    fun querySportClockIn(): Flow<List<SportClockInDB>>

    @Update
    suspend fun updateSportClockInDB(bean: SportClockInDB)

    @Insert
    suspend fun insertCoin(bean: CoinDB): Long

    /**
     * Both bounds are exclusive, so a coin row stamped exactly at startTime or endTime is left
     * out.
     */
    @Query("select * from tb_coin where date > :startTime and date < :endTime")
    fun queryTodayCoin(startTime: Long, endTime: Long): Flow<List<CoinDB>>

    /**
     * Newest coin row by id. Its curtotal is the running balance that DBManager.insertCoin builds
     * on.
     */
    @Query("select * from tb_coin order by id desc limit 1")
    suspend fun queryLastCoin(): CoinDB

    @Query("select * from tb_coin order by id desc limit 1")
    fun queryLastCoinFlow(): Flow<CoinDB>
}
