/*
 * Shows the cache groups loaded by PhoneOptimizeViewModel in an expandable list and deletes the
 * files of each checked item when the clear button is pressed. The view model's all LiveData
 * drives the screen: each emission replaces the adapter's lists and refreshes the totals. The
 * activity is passed as the adapter's callback, so it recomputes the selected size whenever a
 * check changes. vm must be assigned before observing or clearing, and after a clear that deletes
 * files, optimize runs again to reload the list.
 */
package com.lornevik.water.card.ui.activity.clear

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lornevik.water.card.data.BusinessCoin
import com.lornevik.water.card.data.BusinessType
import com.lornevik.water.card.databinding.ActivityPhoneOptimizeBinding
import com.lornevik.water.card.db.DBManager
import com.lornevik.water.card.util.FileUtil
import com.lornevik.water.card.util.extension.clickWithTrigger
import com.lornevik.water.card.util.extension.transformUnit
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhoneOptimizeActivity : Hilt_PhoneOptimizeActivity(), (View,Int) -> Unit {

    /**
     * The activity implements (View, Int) -> Unit, so it passes itself as onItemClick; the list
     * stays empty until the view model emits.
     */
    private val optimizeAdapter by lazy { OptimizeAdapter(this, listOf(),this) }
    private lateinit var vm: PhoneOptimizeViewModel
    /**
     * Stays true until a clear runs with the first group checked; after that, each emission of all
     * zeroes the first group and its first item.
     */
    var first = true
    override fun initData() {
        showLoading()
        setHead("深度清理")
        vm = ViewModelProvider(this).get(PhoneOptimizeViewModel::class.java)
        vm.optimize()
        vm.all.observe(this) {
            dismissLoading()
            // The first group was already cleared, so show it as empty
            if (!first){
                it[0].size=0L
                it[0].check=false
                it[0].cacheList[0].check=false
                it[0].cacheList[0].size=0L
            }
            optimizeAdapter.lists = it
            displayClear()
            optimizeAdapter.notifyDataSetChanged()
        }
        binding.rv.setAdapter(optimizeAdapter)
        // Returning true consumes the click, so expansion is toggled here by hand instead of by
        // the list view's default handling.
        binding.rv.setOnGroupClickListener { parent, view, groupPosition, id ->
            if (parent.isGroupExpanded(groupPosition)) {
                binding.rv.collapseGroup(groupPosition)
            } else {
                binding.rv.expandGroup(groupPosition)
            }
            optimizeAdapter.notifyDataSetChanged()
            return@setOnGroupClickListener true
        }

        binding.clearBtn.clickWithTrigger {
            showLoading()
            lifecycleScope.launch {
                // Records a coin entry based on the last coin, in a coroutine, whether or not any
                // file ends up deleted.
                DBManager.insertCoin(DBManager.queryLastCoin(), BusinessType.TYPE_CLEAR.type, BusinessCoin.TYPE_CLEAR.coin)
            }
            if (optimizeAdapter.lists[0].check){
                first=false
            }
            // Counts the checked items passed to FileUtil.delete; at zero nothing changed, so
            // loading is dismissed without reloading.
            var count = 0
            for (item in optimizeAdapter.lists) {
                val checkedItems = item.cacheList.filter { it.check }
                for (cacheItem in checkedItems) {
                    FileUtil.delete(cacheItem.path)
                    count++
                }
            }
            if (count!=0){
                vm.optimize()
            }else{
                dismissLoading()
            }
        }
    }

    private fun displayClear() {
        var size = 0L
        // Only checked item sizes are summed, not group sizes; items of 200 and 300 give 500
        // before transformUnit formats it.
        vm.all.value?.let { groups ->
            for (group in groups) {
                val checkedItems = group.cacheList.filter { it.check }
                var itemSize = 0L
                for (item in checkedItems) {
                    itemSize += item.size
                }
                size += itemSize
            }
        }
        binding.clearBtn.text = "清理 ${size.transformUnit()}"
        binding.size.text = size.transformUnit()
    }

    // Called by the adapter when a group or item check changes
    override fun invoke(view: View, position: Int) {
        displayClear()
    }

}
