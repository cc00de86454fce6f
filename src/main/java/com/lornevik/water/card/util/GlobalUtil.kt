package com.lornevik.water.card.util

import android.app.Activity

import com.lornevik.water.card.BuildConfig
import com.lornevik.water.card.R
import com.lornevik.water.card.application.App
import com.lornevik.water.card.util.extension.privacyPolicyDialog

object GlobalUtil {

    /**
     * Also the prefix of the FileProvider authority, "<appPackage>.fileProvider".
     */
    val appPackage: String = BuildConfig.APPLICATION_ID

    val appName: String
        get() = App.context.getString(R.string.app_name)

    /**
     * 隐私协议：首次启动弹窗，同意后记住并继续，不同意关闭页面；之后直接继续
     */
    suspend fun checkPrivacyPolicy(activity: Activity, doNext: () -> Unit) {
        // The first key stays true until the user agrees once.
        if (!PreferencesDataStore.getBool(PreferencesDataStore.first, true)) {
            doNext()
            return
        }
        if (activity.privacyPolicyDialog()) {
            PreferencesDataStore.putBool(PreferencesDataStore.first, false)
            doNext()
        } else {
            activity.finish()
        }
    }
}
