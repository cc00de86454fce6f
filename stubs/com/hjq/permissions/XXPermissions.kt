/*
 * Stand-in for the runtime-permission library com.hjq.permissions: asks for runtime permissions.
 * Permissions already held are reported at once; the rest are asked of the system through a
 * headless fragment, whose answer is reported and which then removes itself.
 */
package com.hjq.permissions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class XXPermissions private constructor(private val activity: FragmentActivity) {

    private val permissions = mutableListOf<String>()

    fun permission(vararg names: String): XXPermissions {
        permissions += names
        return this
    }

    fun request(callback: OnPermissionCallback) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback.onGranted(permissions.toMutableList(), true)
            return
        }
        val fragment = PermissionFragment()
        fragment.permissions = permissions.toList()
        fragment.callback = callback
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun with(activity: FragmentActivity) = XXPermissions(activity)

        @JvmStatic
        fun with(fragment: Fragment) = XXPermissions(fragment.requireActivity())
    }
}

/** Launches the system request once and reports the result to [callback]. */
class PermissionFragment : Fragment() {

    var permissions: List<String> = emptyList()
    var callback: OnPermissionCallback? = null

    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val granted = permissions.filter { result[it] ?: isGranted(it) }.toMutableList()
        val denied = permissions.filterNot { it in granted }.toMutableList()
        callback?.let {
            if (granted.isNotEmpty()) it.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) it.onDenied(denied, denied.any { name -> !shouldShowRequestPermissionRationale(name) })
        }
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated after the process died: the caller is gone, so there is no one to answer.
        if (callback == null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        launcher.launch(permissions.toTypedArray())
    }

    private fun isGranted(name: String) =
        ContextCompat.checkSelfPermission(requireContext(), name) == PackageManager.PERMISSION_GRANTED
}
