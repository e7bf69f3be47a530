/*
 * Holds one list row: either a group title or a contact entry.
 */
package com.torlarel.wallet.ui.contact

import com.torlarel.wallet.data.network.request.users.ContactModel

data class ContactAdapterModel(
    val groupName: String? = null,
    val model: ContactModel? = null,
    val isTitle: Boolean = false,
)
