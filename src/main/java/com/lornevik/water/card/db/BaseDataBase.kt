/*
 * Holds the app's single Room database over the step, sport clock-in, water and coin tables, and
 * hands out its DAO. Callers reach it through getDatabase, which builds the database from the
 * application context on first use and returns that same instance afterwards. The builder allows
 * queries on the main thread.
 */
package com.lornevik.water.card.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.lornevik.water.card.application.App
import com.lornevik.water.card.data.CoinDB
import com.lornevik.water.card.data.SportClockInDB
import com.lornevik.water.card.data.StepDB
import com.lornevik.water.card.data.WaterDB

@Database(
    entities = [StepDB::class, SportClockInDB::class,
        WaterDB::class, CoinDB::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class BaseDataBase : RoomDatabase() {

    abstract fun dao(): DBDao

    companion object {
        @Volatile
        private var INSTANCE: BaseDataBase? = null

        fun getDatabase(): BaseDataBase {
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            // The second check inside the lock stops two threads that both saw null from each
            // building a database.
            synchronized(this) {
                INSTANCE?.let { return it }
                val instance =
                    Room.databaseBuilder(App.context, BaseDataBase::class.java, "lornevik_db")
                        .allowMainThreadQueries()
                        .build()
                INSTANCE = instance
                return instance
            }
        }
    }
}
