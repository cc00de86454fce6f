/*
 * Gates entry into MainActivity behind the privacy-policy check in GlobalUtil. Once that calls
 * doNext, it asks for READ_PHONE_STATE through XXPermissions. Granting and denying both lead to
 * toMain, so a refusal never keeps the user on this screen.
 */
package com.lornevik.water.card.ui.main

import android.Manifest

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import com.lornevik.water.card.util.GlobalUtil
import com.lornevik.water.card.util.extension.launch

import dagger.hilt.android.AndroidEntryPoint

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    override fun initData() {

        //展示隐私协议

        lifecycleScope.launch {
            GlobalUtil.checkPrivacyPolicy(this@SplashActivity, doNext = {
                //读取用户手机设备信息
                XXPermissions.with(this@SplashActivity).permission(Manifest.permission.READ_PHONE_STATE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            // Both callbacks do the same thing; the answer is not used here.
                            toMain()
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            toMain()
                        }
                    });
            })
        }
    }

    private fun toMain() {
        launch(MainActivity::class.java)
        // Finishing removes this screen from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }
}
