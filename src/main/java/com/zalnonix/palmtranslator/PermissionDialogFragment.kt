/*
 * A fragment without a view launches one system request for the listed permissions when it is
 * created, reports whether all were granted, then removes itself.
 */
package com.zalnonix.palmtranslator

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/** A fragment without a view that asks the system for [permissionList] and reports to [listener]. */
class PermissionDialogFragment : Fragment() {
    var permissionList: PermissionList? = null
    var listener: PermissionDialogListener? = null

    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        listener?.onResult(result.values.all { it })
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null list asks for an empty array of permissions.
        launcher.launch(permissionList?.items?.map { it.permission }?.toTypedArray() ?: arrayOf())
    }
}
