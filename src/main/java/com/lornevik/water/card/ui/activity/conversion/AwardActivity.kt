package com.lornevik.water.card.ui.activity.conversion

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AwardActivity : Hilt_AwardActivity() {

    override fun initData() {
        setHead("兑换奖励")
        // The award page ships with the app in assets/award.html.
        binding.webView.loadUrl("file:///android_asset/award.html")
    }
}
