package com.torlarel.wallet.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context.isPermissionGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Asks the user for [permission] and gives [onResult] the answer. When it is refused for good
 * (the system will not ask again) and [openSettingsIfDenied] is set, the app's settings screen
 * opens, where the user can still grant it.
 */
fun Fragment.requestPermissionFromUser(
    permission: String,
    openSettingsIfDenied: Boolean,
    onResult: (Boolean) -> Unit
) {
    val registry = requireActivity().activityResultRegistry
    // Registered without a lifecycle owner, so it may be asked at any time; it is let go once the
    // answer has come.
    var launcher: androidx.activity.result.ActivityResultLauncher<String>? = null
    launcher = registry.register(
        "permission:$permission:${System.identityHashCode(this)}",
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        launcher?.unregister()
        if (!isGranted && openSettingsIfDenied && !shouldShowRequestPermissionRationale(permission)) {
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
            )
        }
        onResult(isGranted)
    }
    launcher.launch(permission)
}
