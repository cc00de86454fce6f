/*
 * Stand-in for the runtime-permission library com.hjq.permissions: names of the permissions asked.
 */
package com.hjq.permissions

import android.Manifest

object Permission {
    const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
}
