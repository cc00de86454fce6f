/*
 * Wires the clear, uninstall and file manager buttons to a storage permission request, then opens
 * the matching screen once that permission is fully granted, while the coin button opens the
 * conversion screen directly. The uninstall path also needs usage stats access.
 * checkUsagePermission either confirms that access or sends the user to the system settings
 * through usageAccessLauncher. That launcher's callback checks again and then opens
 * UninstallActivity or shows a toast. The launcher is registered in onAttach, so it exists before
 * any click can use it.
 */
package com.lornevik.water.card.ui.fragment.clear

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lornevik.water.card.databinding.FragmentClearBinding
import com.lornevik.water.card.ui.activity.clear.PhoneOptimizeActivity
import com.lornevik.water.card.ui.activity.clear.UninstallActivity
import com.lornevik.water.card.ui.activity.clear.file.ClearFileActivity
import com.lornevik.water.card.ui.activity.conversion.ConversionActivity
import com.lornevik.water.card.util.DateUtil
import com.lornevik.water.card.util.GlobalUtil
import com.lornevik.water.card.util.extension.clickWithTrigger
import com.lornevik.water.card.util.extension.launch
import com.lornevik.water.card.util.extension.showToast

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClearFragment : Hilt_ClearFragment() {

    /**
     * This launcher is only used to open the usage access settings screen, and the result it
     * returns is handled in onAttach.
     */
    private lateinit var usageAccessLauncher: ActivityResultLauncher<Intent>

    override fun initData() {
        binding.clearBtn.clickWithTrigger {
            initPermissions("clearBtn")
        }
        binding.uninstallBg.clickWithTrigger {
           initPermissions("uninstallBg")
        }
        binding.fileManagerBg.clickWithTrigger {
            initPermissions("fileManagerBg")
        }
        binding.coin.clickWithTrigger {
            requireContext().launch(ConversionActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is recomputed on every resume rather than once in initData, so the label stays
        // current after the fragment returns to the foreground.
        binding.timeTag.text = DateUtil.hourToTimeQuantum()
    }

    /**
     * type is one of the keys passed from initData. An unknown key falls through the when and does
     * nothing, even when the permission is granted.
     */
    private fun initPermissions(type: String) {
        XXPermissions.with(this)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // Nothing opens when only some of the requested permissions are granted.
                    if (all) {
                        when (type) {
                           "clearBtn" -> requireContext().launch(PhoneOptimizeActivity::class.java)
                            "uninstallBg" -> {
                                // When access is missing, checkUsagePermission has already opened
                                // settings, and the launcher callback takes over opening
                                // UninstallActivity.
                                if (checkUsagePermission()) {
                                    requireContext().launch(UninstallActivity::class.java)
                                }
                            }
                            "fileManagerBg" -> requireContext().launch(ClearFileActivity::class.java)
                        }
                    }
                }

                // A denial is ignored, so the click simply has no effect.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {

                }

            })
    }

    // 授权app
    fun checkUsagePermission(): Boolean {
        // checkOpNoThrow returns an error mode instead of throwing if the uid and package do not
        // match.
        val appOps =
            requireContext().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(),
            GlobalUtil.appPackage
        )
        // Any mode other than MODE_ALLOWED, MODE_DEFAULT included, counts as not granted.
        // Returning false tells the caller not to proceed.
        if (mode != AppOpsManager.MODE_ALLOWED) {
            val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            usageAccessLauncher.launch(intent)
            return false
        }
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The result code is ignored and the app op is read again, because the settings screen
        // does not report whether access was granted.
        usageAccessLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                val appOps =
                    requireContext().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val mode = appOps.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    Process.myUid(),
                    GlobalUtil.appPackage
                )
                // This is the same check as in checkUsagePermission, but it does not relaunch
                // settings, so a refusal ends in a toast instead of a loop.
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    requireContext().launch(UninstallActivity::class.java)
                } else {
                    "需要权限,才能打开应用管理".showToast()
                }
            }
    }
}
