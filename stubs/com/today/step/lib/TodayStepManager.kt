/*
 * Stand-in for the step-counting library com.today.step.lib: the entry point that starts the
 * counting service for the whole application.
 */
package com.today.step.lib

import android.app.Application
import android.content.Intent

object TodayStepManager {

    @JvmStatic
    fun startTodayStepService(application: Application) {
        application.startService(Intent(application, TodayStepService::class.java))
    }
}
