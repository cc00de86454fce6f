/*
 * Shows a tabbed file screen whose ViewPager2 pages and tab labels both come from tabStr.
 */
package com.lornevik.water.card.ui.activity.clear.file

import com.google.android.material.tabs.TabLayoutMediator
import com.lornevik.water.card.databinding.ActivityClearFileBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClearFileActivity : Hilt_ClearFileActivity() {
    /**
     * This order must match the FileType order in ClearFileFragmentAdapter.createFragment, since
     * titles and pages are paired only by index.
     */
    private val tabStr = arrayOf("图片", "视频", "音频", "apk", "文档", "zip")

    override fun initData() {
        setHead("文件管理")
        binding.viewPager.adapter = ClearFileFragmentAdapter(this,tabStr)
        TabLayoutMediator(binding.tabLayout, binding.viewPager){ tab, position->
            tab.text = tabStr[position]
        }.attach()
    }
}
