/*
 * Lists the installed apps with check marks and uninstalls the checked ones one after another. A
 * view model loads the app list on the IO dispatcher and posts it to LiveData, which the activity
 * observes to fill the adapter. Pressing the button starts uninstalling the first checked app,
 * stores its row index in unInstallIndex and inserts one coin record for that press. A
 * package-removed receiver, registered in initData and unregistered in onDestroy, removes the
 * matching row and starts the next checked app. The chain therefore moves forward only through
 * broadcasts.
 */
package com.lornevik.water.card.ui.activity.clear

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lornevik.water.card.BR
import com.lornevik.water.card.R
import com.lornevik.water.card.application.App
import com.lornevik.water.card.base.CommonAdapter
import com.lornevik.water.card.data.AppEntity
import com.lornevik.water.card.data.BusinessCoin
import com.lornevik.water.card.data.BusinessType
import com.lornevik.water.card.databinding.ActivityUninstallBinding
import com.lornevik.water.card.databinding.ItemUninstallBinding
import com.lornevik.water.card.db.DBManager
import com.lornevik.water.card.util.AppUtil
import com.lornevik.water.card.util.extension.clickWithTrigger
import com.lornevik.water.card.util.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UninstallActivity : Hilt_UninstallActivity(){

    class UninstallViewModel : ViewModel(){
        var apps = MutableLiveData<List<AppEntity>>()
        fun loadApp(){
            viewModelScope.launch(Dispatchers.IO){
                // postValue is used because this runs on a background thread; setValue would have
                // to be called on the main thread.
                apps.postValue(AppUtil.allApp(App.context))

            }
        }

    }
    /**
     * ViewModelProvider returns the same view model for this activity across configuration
     * changes, so a reload does not start a second model.
     */
    private val vm by lazy {
        ViewModelProvider(this).get(UninstallViewModel::class.java)
    }
    lateinit var uninstallAdapter : UninstallAdapter
    override fun initData() {
        setHead(R.string.uninstall)
        uninstallAdapter = UninstallAdapter(this,R.layout.item_uninstall,BR.data)
        // The loading view stays up until the observer below receives the list.
        showLoading()
        vm.loadApp()
        vm.apps.observe(this){
           uninstallAdapter.setNewData(it)
            dismissLoading();
        }
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = uninstallAdapter
        binding.uninstall.text = getString(R.string.uninstall)
        binding.uninstall.clickWithTrigger {
           // Only the first checked row is uninstalled here. The receiver picks the following
           // checked rows after each removal.
           for ((index,app) in uninstallAdapter.list.withIndex()){
                if (app.check){
                    lifecycleScope.launch {

                        DBManager.insertCoin(DBManager.queryLastCoin(),BusinessType.TYPE_CLEAR.type,BusinessCoin.TYPE_CLEAR.coin)
                    }
                    // The index is set before the uninstall starts so that the receiver can match
                    // the removed package against this row.
                    unInstallIndex = index
                    AppUtil.uninstallApp(app.packageName)
                    break
                }
            }
        }
        // Recounts the checked rows after each toggle. With two rows checked the label becomes
        // 卸载应用（2）个.
        uninstallAdapter.onItemClick = { _, _ ->
            val size = uninstallAdapter.list.filter {entity-> entity.check }.size
            binding.uninstall.text = "卸载应用（$size）个"
        }
        //监听应用卸载
        val intentFilter = IntentFilter()  //意图筛选器
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // Package broadcasts carry a package: URI. Without this scheme the filter would match none
        // of them.
        intentFilter.addDataScheme("package")
        registerReceiver(mUninstallReceiver,intentFilter)
    }
       class UninstallAdapter(context: Context, override val layoutId: Int, override val brId: Int, override var onItemClick: ((view: View, position: Int) -> Unit)? = null) : CommonAdapter<AppEntity>(context, layoutId, brId,onItemClick) {
          override var context: Context =context;
          private val select = context.getDrawable(R.mipmap.select)
          private val normal = context.getDrawable(R.mipmap.normal)
           init {
               // Gives each drawable bounds at its own minimum size, so it can be drawn where no
               // bounds are set for it.
               select?.setBounds(0,0,select.minimumWidth,select.minimumHeight)
               normal?.setBounds(0,0,normal.minimumWidth,normal.minimumHeight)
           }
           override fun onBindViewHolder(holder: ViewHolder, position: Int) {
               super.onBindViewHolder(holder, position)
               val binding = holder.binding as ItemUninstallBinding
               binding.select.visible()
               binding.select.setOnClickListener {
                   // Toggles the selection and rebinds the row; onItemClick then recounts checked
                   // apps for the button text. The row's current position, as rows above may have
                   // been removed since it was bound.
                   val position = holder.bindingAdapterPosition
                   list[position].check = !list[position].check
                   notifyItemChanged(position)
                   onItemClick?.invoke(it,position)
               }
           }
       }

    private fun clearText(){
        binding.uninstall.text = "卸载"
    }
    /**
     * -1 means no uninstall started from this page is pending. The receiver returns early when the
     * index is outside the list.
     */
    private var unInstallIndex = -1
    /**
     * Opens the system settings page for the package, built from a package: URI.
     */
    fun openAppDetails(packageName:String){
        val packageUri = Uri.parse("package:$packageName")
        val detailsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri)
        startActivity(detailsIntent)
    }
    private val mUninstallReceiver = UnInstallReceiver(this)
    /**
     * Holds the activity so it can read and update its adapter, index and button text.
     */
    class UnInstallReceiver(private val uninstallActivity: UninstallActivity): BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action  //得到意图的动作
            if (TextUtils.isEmpty(action)) return
            if (Intent.ACTION_PACKAGE_REMOVED == action ) {
                // For package:com.example.app, schemeSpecificPart yields com.example.app. The
                // fallback strips the same prefix from dataString.
                var pkg = intent.data?.schemeSpecificPart //获取被卸载应用的包名
                if (TextUtils.isEmpty(pkg)) {
                    pkg = intent.dataString
                    if (!TextUtils.isEmpty(pkg)) {
                        if (pkg!!.contains("package:")) {
                            pkg = pkg.replace("package:", "")
                        }
                    }
                }
                // EXTRA_REPLACING is true when the removal is part of an update, so the row is
                // kept.
                val isReplace = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)//是否为覆盖安装
                if (!TextUtils.isEmpty(pkg) && !isReplace) {
                    // Resets the label for any non-replacing removal, before the checks that tie
                    // the removal to this page.
                    uninstallActivity.clearText()
                    // 只处理本页面发起的卸载
                    if (uninstallActivity.unInstallIndex !in uninstallActivity.uninstallAdapter.list.indices) return
                    if (uninstallActivity.uninstallAdapter.list[uninstallActivity.unInstallIndex].packageName != pkg) return
                    // With rows [A✓, B, C✓], removing A leaves [B, C✓]. The loop below then sets
                    // the index to 1 and uninstalls C.
                    uninstallActivity.uninstallAdapter.notifyItemRemoved(uninstallActivity.unInstallIndex)
                    uninstallActivity.uninstallAdapter.list.removeAt(uninstallActivity.unInstallIndex);
                    uninstallActivity.unInstallIndex = -1
                    for ((index,app) in uninstallActivity.uninstallAdapter.list.withIndex()){
                        if (app.check){
                            uninstallActivity.unInstallIndex = index
                            AppUtil.uninstallApp(app.packageName)
                            break;
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerReceiver in initData, so the receiver no longer reaches this activity
        // after it is destroyed.
        unregisterReceiver(mUninstallReceiver)
    }

}
