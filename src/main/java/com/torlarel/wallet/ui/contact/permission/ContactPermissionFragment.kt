/*
 * Asks for permission to read contacts when the allow button is tapped, and reports success to the
 * previous screen. If the permission is already held, or the system prompt grants it, the fragment
 * stores true under CONTACT_PERMISSION_GRANTED_KEY as a navigation result and navigates back. A
 * denial leaves the user on this screen with no result written. The toolbar's end icon also
 * navigates back but sets no result.
 */
package com.torlarel.wallet.ui.contact.permission

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.databinding.FragmentContactPermissionBinding
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.isPermissionGranted
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactPermissionFragment :
    Hilt_ContactPermissionFragment(R.layout.fragment_contact_permission) {
    companion object {
        const val CONTACT_PERMISSION_GRANTED_KEY = "contact_permission_granted"
    }

    private val binding: FragmentContactPermissionBinding by viewBinding(
        FragmentContactPermissionBinding::bind
    )

    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.select_user,
        endFirstIconButtonClick = this::navBack
    )

    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = toolbarConfiguration
    )

    override fun initUi() {
        binding.allowButton.setOnClickListener {
            checkForReadContactPermission()
        }
    }

    private fun checkForReadContactPermission() {
        // A null context makes the comparison false, so a detached fragment falls through to
        // launching the request.
        if (context?.isPermissionGranted(Manifest.permission.READ_CONTACTS) == true) {
            saveResultAndNavBack()
        } else {
            launcher.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    /**
     * This is a property initializer, so the launcher is registered when the fragment is
     * constructed, which the Activity Result API requires before the fragment is created.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            saveResultAndNavBack()
        }
    }

    private fun saveResultAndNavBack() {
        // The result is set before leaving, so it is written while this fragment is still current.
        NavigationUtils.setNavigationResult(this, CONTACT_PERMISSION_GRANTED_KEY, true)
        navBack()
    }
}
