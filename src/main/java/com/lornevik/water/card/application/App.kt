package com.lornevik.water.card.application

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

import dagger.hilt.android.HiltAndroidApp

/**
 * The app's preferences, read and written through util/PreferencesDataStore.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

@HiltAndroidApp
class App : Hilt_App() {

    companion object {
        /**
         * The application context, set before anything else runs in onCreate.
         */
        lateinit var context: Context
    }

    override fun onCreate() {
        context = this
        super.onCreate()
    }
}
