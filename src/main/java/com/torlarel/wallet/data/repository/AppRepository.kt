/*
 * Reads every phone-number row from the device contacts provider and returns them as a map of
 * Contact entries, one per distinct name and number pair.
 */
package com.torlarel.wallet.data.repository

import android.annotation.SuppressLint
import android.content.Context
import android.provider.ContactsContract
import com.torlarel.wallet.data.models.Contact
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppRepository @Inject constructor(
    private val context: Context
) {
    /**
     * getColumnIndex can return -1, which lint flags when such an index is passed to getString.
     */
    @SuppressLint("Range")
    suspend fun getContactList(): HashMap<String, Contact> {
        val contactList = HashMap<String, Contact>()
        val cr = context.contentResolver
        val cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,null, null, null)
        try {
        // A null cursor counts as zero rows, so the method then returns an empty map.
        if((cursor?.count ?: 0) > 0) {
            val contactNameIndex = cursor?.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
            val contactNumberIndex = cursor?.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            while (cursor?.moveToNext() == true) {
                val name = cursor.getString(contactNameIndex!!)
                val number = cursor.getString(contactNumberIndex!!).replace(" ", "")
                // The key joins the name and the space-stripped number, so "Ana" with "+1 555
                // 0100" gives "Ana+15550100", and repeated rows for the same pair overwrite each
                // other.
                contactList[name +number] = Contact(number = number, name = name)
            }
            cursor.close()
        }
        } finally {
            cursor?.close()
        }
        return contactList
    }
}
