/*
 * Reads and writes single values in the app-wide Preferences DataStore reached through
 * App.context, using the key names below. Each put suspends until edit has committed; each get
 * suspends for one data snapshot and returns a default for an absent key.
 */
package com.lornevik.water.card.util

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import com.lornevik.water.card.application.App
import com.lornevik.water.card.application.dataStore

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

object PreferencesDataStore {
//    映射表
    const val shutdown = "shutdown"
    const val first = "first"
    const val step_today = "step_today"
    const val step_offset = "step_offset"
    const val last_sensor_time = "last_sensor_time"
    const val elapsed_realtime = "elapsed_realtime"
    const val curr_step = "curr_step"
    const val clean_step = "clean_step"


    suspend fun putBool(key: String, value: Boolean) {
        App.context.dataStore.edit { prefs ->
            prefs[booleanPreferencesKey(key)] = value
        }
    }


    suspend fun getBool(key: String, defaultValue: Boolean): Boolean {
        // first() takes the current snapshot and stops collecting, so later changes are not
        // observed.
        return App.context.dataStore.data.map { prefs ->
             prefs[booleanPreferencesKey(key)] ?: defaultValue
        }.first()
    }


    suspend fun putString(key: String, value: String) {
        App.context.dataStore.edit { prefs ->
            prefs[stringPreferencesKey(key)] = value
        }
    }

    suspend fun getString(key: String): String {
        // Absent keys give the empty string here and 0 in getInt and getLong, so an absent value
        // and a stored default look alike.
        return App.context.dataStore.data.map { prefs ->
            prefs[stringPreferencesKey(key)] ?: ""
        }.first()
    }


    suspend fun putInt(key: String, value: Int) {
        App.context.dataStore.edit { prefs ->
            prefs[intPreferencesKey(key)] = value
        }
    }

    suspend fun getInt(key: String): Int {
        return App.context.dataStore.data.map { prefs ->
            prefs[intPreferencesKey(key)] ?: 0
        }.first()
    }

    suspend fun putLong(key: String, value: Long) {
        App.context.dataStore.edit { prefs ->
            prefs[longPreferencesKey(key)] = value
        }
    }

    suspend fun getLong(key: String): Long {
        return App.context.dataStore.data.map { prefs ->
            prefs[longPreferencesKey(key)] ?: 0L
        }.first()
    }

}
