/*
 * Lists apps installed without FLAG_SYSTEM as AppEntity values with label, icon, code, data and
 * cache sizes in bytes, and first install time. On Android O and later the sizes come
 * synchronously from StorageStatsManager. Before O, a reflective getPackageSizeInfo call reports
 * each package through an observer callback, and a latch holds the caller until every package has
 * answered. The object also opens the system uninstall screen for a package and has reflective and
 * file-based helpers for launch count and install time.
 */
package com.lornevik.water.card.util

import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.app.usage.UsageStats
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PackageStats
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import android.os.UserHandle
import android.os.storage.StorageManager
import android.util.Log

import com.lornevik.water.card.application.App
import com.lornevik.water.card.data.AppEntity

import java.io.File
import java.util.concurrent.CountDownLatch

object AppUtil {


    /**
     * Neither branch suspends, so the calling thread is blocked: on O and later by one storage
     * query per app, and before O by the latch wait.
     */
    suspend fun allApp(context: Context): List<AppEntity> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            appSizeAfterO(context)
        }else{
            val appList = mutableListOf<AppEntity>()
            // Entries are added by observer callbacks; appSizeBeforeO waits for all of them.
            appSizeBeforeO(context, appList)
            appList
        }
    }

    /**
     *8.0以前获取应用的包名 应用大小等信息*/
    private fun appSizeBeforeO(
        context: Context,
        appList: MutableList<AppEntity>
    ) {
        //获取所有应用信息
        val packages: List<PackageInfo> = context.packageManager.getInstalledPackages(
            0
        )

        //过滤出第三方应用
        val apps: List<PackageInfo> = packages.filter { (it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0 }
        //获取PackageManager的getPackageSizeInfo方法
        // getPackageSizeInfo is reached by reflection; if the method is absent, nothing is queried
        // and the list stays empty.
        val method = try {
            // The parameter types must be exactly String and IPackageStatsObserver to match the
            // hidden signature.
            PackageManager::class.java.getMethod(
                "getPackageSizeInfo",
                String::class.java, IPackageStatsObserver::class.java
            )
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            return
        }
        var count = 0
        // Holds one count per filtered package, and each callback releases one; with no
        // third-party apps it starts at zero and await returns at once.
        val reported = CountDownLatch(apps.size)

        //创建IPackageStatsObserver对象的回调对象
        val obs = object : IPackageStatsObserver.Stub() {
            @Throws(RemoteException::class)
            override fun onGetStatsCompleted(pStats: PackageStats, succeeded: Boolean) {
                // 获取大小信息（处理数据）
                count++
                try {
                    // Sizes arrive in bytes and fill the same AppEntity slots that appBytes,
                    // dataBytes and cacheBytes fill on O and later.
                    val codeSize = pStats.codeSize // 应用代码大小
                    val dataSize = pStats.dataSize
                    val cacheSize = pStats.cacheSize // 缓存大小

                    // 安装包在系统中的已安装APP里面去的APP的包名
                    val packageInfo = context.packageManager.getPackageInfo(pStats.packageName, 0)
                    val name =
                        packageInfo.applicationInfo!!.loadLabel(context.packageManager).toString()

                    // 获取图片
                    val icon = packageInfo.applicationInfo!!.loadIcon(context.packageManager)
                    val installTime = packageInfo.firstInstallTime
                    val appEntity = AppEntity(
                        name,
                        pStats.packageName,
                        icon,
                        false,
                        codeSize,
                        dataSize,
                        cacheSize,
                        installTime
                    )
                    appList.add(appEntity)
                    // Matches the package count only on the last callback, e.g. the third of
                    // three, so the full list is logged once.
                    if (count == apps.size){
                        appList.forEach {
                            Log.i("jdoe", count.toString() + "  " + it)
                        }
                    }
                } finally {
                    // Kept in finally so a callback whose package lookup throws, such as for an
                    // app removed since listing, still releases the latch.
                    reported.countDown()
                }

            }
        }
        //给method传递参数
        apps.forEach {
            //调用方法 （调用者, 调用getPackageSizeInfo方法的参数包名， 回调对象）
            //这段代码执行后会回调IPackageStatsObserver 的onGetStatsCompleted()方法
            try {
                // A throwing invoke returns without awaiting, and packages after it are never
                // queried.
                method.invoke(context.packageManager, it.packageName, obs)
            }catch (e:Exception){
                e.printStackTrace()
                return
            }


        }
        // Callbacks arrive on binder threads; the list is complete once each package reported.
        reported.await()
    }

    /**
     * 这种方式只能获取用户安装的应用
     * */

    fun appSizeAfterO(
        context: Context
       ): MutableList<AppEntity> {
        //获取包含应用信息的类
        val storageStatsManager: StorageStatsManager =
            context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        //获取StorageStatsManager的 queryStatsForPackage()查询包含应用信息的类
        //StorageStats类的get方法都能获取到相关信息
        val userHandle: UserHandle = UserHandle.getUserHandleForUid(-2)

        val allApps: List<PackageInfo> = context.packageManager.getInstalledPackages(
            0
        )

        //过滤出第三方应用
        return allApps.filter { (it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0 }.mapTo(mutableListOf()){ info ->
            val packageName = info.packageName
            val name =
                info.applicationInfo!!.loadLabel(context.packageManager).toString()

            // 获取图片
            val icon = info.applicationInfo!!.loadIcon(context.packageManager)
            // Makes one query per app on the default internal volume; a throw for any package,
            // such as a SecurityException without usage access, aborts the whole list.
            val storageStats: StorageStats = storageStatsManager.queryStatsForPackage(
                StorageManager.UUID_DEFAULT,
                packageName,
                userHandle
            )
            val codeSize: Long = storageStats.appBytes
            val dataSize: Long = storageStats.dataBytes
            val cacheSize: Long = storageStats.cacheBytes
            val installTime = info.firstInstallTime
            // The argument order matches the pre-O path, so both sources build identical entries.
            AppEntity(name, packageName, icon, false, codeSize, dataSize, cacheSize, installTime)
        }
    }

    /**
     * Reads the launch count from UsageStats's declared mLaunchCount field by reflection instead
     * of through a public getter.
     */
    private fun getLaunchCount(usageStats: UsageStats): Int {
        val field = try {
            usageStats.javaClass.getDeclaredField("mLaunchCount")
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
            null
        }
        return field?.get(usageStats) as Int
    }


    /**
     * Only opens the system uninstall confirmation; the user decides whether the package is
     * removed.
     */
    fun uninstallApp(packageName: String) {
        App.context.startActivity(getUninstallAppIntent(packageName))
    }

    private fun getUninstallAppIntent(packageName: String): Intent {
        val intent = Intent(Intent.ACTION_DELETE)
        // The package: scheme names the target of ACTION_DELETE, e.g. package:com.example.app.
        intent.data = Uri.parse("package:$packageName")
        // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a context that is
        // not an Activity.
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    private fun getInstallTime(appInfo: ApplicationInfo): Long {
        try {
            // Uses the APK's last-modified time in epoch millis; File.lastModified gives 0 for a
            // missing file, the same as the catch fallback.
            return File(appInfo.sourceDir).lastModified()
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return 0

    }


}
