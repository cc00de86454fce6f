/*
 * Stand-in for the runtime-permission library com.hjq.permissions: the answer to a request.
 */
package com.hjq.permissions

interface OnPermissionCallback {

    /** [permissions] are granted; [all] tells whether every requested one is. */
    fun onGranted(permissions: MutableList<String>, all: Boolean)

    /** [permissions] are refused; [never] tells whether one of them may no longer be asked for. */
    fun onDenied(permissions: MutableList<String>, never: Boolean)
}
