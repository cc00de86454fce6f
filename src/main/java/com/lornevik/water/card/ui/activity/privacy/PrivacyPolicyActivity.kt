/*
 * Shows the privacy policy in a web view stretched to screen width, loading a page whose path
 * includes GlobalUtil.appName.
 */
package com.lornevik.water.card.ui.activity.privacy

import com.lornevik.water.card.databinding.ActivityPrivacyPolicyBinding
import com.lornevik.water.card.util.GlobalUtil
import com.lornevik.water.card.util.extension.getScreenWidth

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyPolicyActivity : Hilt_PrivacyPolicyActivity() {

    override fun initData() {
        setHead("隐私条款")
        // Changes the width of the existing layout params in place and leaves the height
        // untouched.
        binding.webview.layoutParams.width = getScreenWidth()
        binding.webview.loadUrl("https://privacy.app-host.example/${GlobalUtil.appName}/index.html")
    }
}
