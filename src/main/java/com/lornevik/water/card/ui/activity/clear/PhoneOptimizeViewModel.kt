/*
 * Scans app cache folders off the main thread and publishes their sizes through LiveData. optimize
 * builds one CacheClearBean for this app and one for each other installed package whose external
 * cache folder it can read. cacheClearBean sizes each folder with dirSize and adds up the items.
 * Observers of all get the whole list in a single update once the scan ends, and the shown code
 * deletes nothing.
 */
package com.lornevik.water.card.ui.activity.clear

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lornevik.water.card.application.App
import com.lornevik.water.card.data.CacheClearBean
import com.lornevik.water.card.data.CacheItemBean
import com.lornevik.water.card.util.GlobalUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * 扫描缓存：本应用的缓存目录在前，其后是外部存储上缓存目录可读的每个已安装应用
 */
class PhoneOptimizeViewModel : ViewModel() {

    /**
     * Receives the finished list once per optimize call; it stays empty until the first scan
     * posts.
     */
    val all = MutableLiveData<List<CacheClearBean>>()

    fun optimize() {
        // Runs on the IO dispatcher because dirSize reads whole folder trees; the job ends if the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val context = App.context
            val result = mutableListOf<CacheClearBean>()

            // This app's entry always holds at least the internal cache folder.
            val dirs = listOfNotNull(
                "缓存" to context.cacheDir,
                context.externalCacheDir?.let { "外部缓存" to it },
                "代码缓存" to context.codeCacheDir
            )
            // listOfNotNull drops a null external cache dir, so this entry has two or three items.
            result.add(cacheClearBean(GlobalUtil.appName, dirs))

            val pm = context.packageManager
            val dataDir = File(Environment.getExternalStorageDirectory(), "Android/data")
            for (info in pm.getInstalledApplications(0)) {
                // Skipped because this app's folders were already added as the first entry.
                if (info.packageName == context.packageName) {
                    continue
                }
                val cache = File(dataDir, info.packageName + File.separator + "cache")
                // Folders that are missing or unreadable add no entry, so the list can be just
                // this app's entry.
                if (cache.exists() && cache.canRead()) {
                    val name = info.loadLabel(pm).toString()
                    result.add(cacheClearBean(name, listOf("外部缓存" to cache)))
                }
            }
            // postValue is used because this runs on a background thread, where setValue is not
            // allowed.
            all.postValue(result)
        }
    }

    private fun cacheClearBean(appName: String, dirs: List<Pair<String, File>>): CacheClearBean {
        return CacheClearBean().apply {
            name = appName
            for ((itemName, dir) in dirs) {
                cacheList.add(CacheItemBean().apply {
                    name = itemName
                    path = dir.absolutePath
                    size = dirSize(dir)
                })
            }
            // Example: items of 4096 and 0 bytes give a total of 4096.
            size = cacheList.sumOf { it.size }
        }
    }

    /**
     * Total bytes of all files under the folder, at any depth.
     */
    private fun dirSize(dir: File): Long {
        // The isFile filter keeps folders out of the sum, so files of 10 and 20 bytes at two
        // depths give 30.
        return dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }
}
