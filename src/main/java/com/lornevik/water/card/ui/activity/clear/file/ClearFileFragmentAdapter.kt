/*
 * Maps each pager position to a ClearListFragment for one FileType, with the page count taken from
 * the titles array it is given.
 */
package com.lornevik.water.card.ui.activity.clear.file

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lornevik.water.card.data.FileType

class ClearFileFragmentAdapter(activity: FragmentActivity, private val items: Array<String>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = items.size
    /**
     * Positions 0 to 5 follow the tab title order; any higher position, reachable only if more
     * than six titles are passed, falls back to IMAGES.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ClearListFragment.getInstance(FileType.IMAGES)
        1 -> ClearListFragment.getInstance(FileType.VIDEO)
        2 -> ClearListFragment.getInstance(FileType.AUDIO)
        3 -> ClearListFragment.getInstance(FileType.APK)
        4 -> ClearListFragment.getInstance(FileType.DOC)
        5 -> ClearListFragment.getInstance(FileType.ZIP)
        else -> ClearListFragment.getInstance(FileType.IMAGES)
    }
}
