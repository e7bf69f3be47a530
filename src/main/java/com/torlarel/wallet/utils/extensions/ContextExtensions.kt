/*
 * Context extension helpers that launch other apps through intents (browser, dialer, email, maps,
 * notification settings, sharing), show toasts and Material dialogs, copy to the clipboard, pick a
 * storage directory, resolve colors and read the app's version name. Each launcher except
 * shareText and the two color lookups wraps its work in try/catch and only prints the stack trace,
 * so a missing handler activity or a bad URI does not crash the caller. The two map helpers
 * compare Device.getMobileServiceType(this, MobileServiceType.GMS) with GMS and build a different
 * URI for each result.
 */
package com.torlarel.wallet.utils.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torlarel.wallet.R
import com.torlarel.wallet.mobileServices.core.Device
import com.torlarel.wallet.mobileServices.core.MobileServiceType
import java.net.URLEncoder

/**
 * Shows a short toast unless length is given; length takes Toast.LENGTH_SHORT or
 * Toast.LENGTH_LONG.
 */
fun Context.showToast(message:String,length:Int=Toast.LENGTH_SHORT)=
    Toast.makeText(this,message,length).show()

/**
 * Hands the url to whichever activity handles ACTION_VIEW for it; a malformed url or no matching
 * app is caught and only logged.
 */
fun Context.startBrowser(url:String){
    try {
        ContextCompat.startActivity(this, Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
    }catch (e:Exception){
        e.printStackTrace()
    }
}

fun Context.openPhone(tel:String){
    try {
        // ACTION_DIAL only opens the dialer with the number filled in and the user still presses
        // call, so no call permission is needed.
        val phoneIntent =  Intent(Intent.ACTION_DIAL)
        phoneIntent.data = Uri.parse("tel:$tel")
        startActivity(phoneIntent)
    }catch (e:Exception){
        e.printStackTrace()
    }
}

fun Context.sendEmail(email:String){
    try {
        val emailIntent =  Intent(Intent.ACTION_SEND)
        // A wildcard type lets any app that accepts ACTION_SEND appear, not only mail clients.
        emailIntent.type = "*/*"
        // EXTRA_EMAIL expects a String array, so the single address is wrapped in a one-element
        // array.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        startActivity(emailIntent)
    }catch (e:Exception){
        e.printStackTrace()
    }
}

fun Context.openEmailBox(){
    try {
        // ACTION_MAIN with CATEGORY_APP_EMAIL opens the email app's main screen instead of a
        // compose screen.
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_APP_EMAIL)
        startActivity(intent)
    }catch (e:Exception){
        e.printStackTrace()
    }
}

fun Context.openLocationWithAddress(address:String) {
    try {
        // Both branches search by the address text; Uri.encode escapes it, so "Main St 5" becomes
        // "Main%20St%205". The other branch uses a geo URI at 0,0 with a query, which any map app
        // can resolve.
        if (MobileServiceType.GMS ==  Device.getMobileServiceType(this, MobileServiceType.GMS)){
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("http://maps.google.co.in/maps?q=${Uri.encode(address)}")
            startActivity(intent)
        }
        else{
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("geo:0,0?q=${Uri.encode(address)}")
            startActivity(intent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.openNotificationSettings(){
    try {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS

         if (Build.VERSION.SDK_INT >= 26) {
            // For API 26+ the package name is passed via Settings.EXTRA_APP_PACKAGE
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            // For older system use "app_package" and "app_uid" as extra
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo?.uid)
        }
        startActivity(intent)
    }catch (e:Exception){
        e.printStackTrace()
    }
}

fun Context.openMaps(latitude:Double,longitude:Double){
    try {
        if (MobileServiceType.GMS ==  Device.getMobileServiceType(this, MobileServiceType.GMS)) {
            // The navigation URI is tied to one maps package by setPackage; if that package is
            // absent, startActivity throws and the catch below swallows it.
            val gmmIntentUri = Uri.parse("google.navigation:q=${latitude},${longitude}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        }
        else {
            val gmmIntentUri = Uri.parse("petalmaps://navigation?daddr=${latitude},${longitude}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Here the handler is checked first, so with no app for this URI nothing happens and
            // nothing is thrown.
            if (mapIntent.resolveActivity(packageManager) != null) {
                startActivity(mapIntent)
            }
        }
    }catch (e:Exception){
        e.printStackTrace()
    }
}
/**
 * Each button is added only when its text id is non-null; its action runs first and the dialog is
 * then dismissed, so a button with a null action just closes the dialog. A null title or message
 * is left out, and isCancellable decides whether back or an outside tap closes the dialog.
 */
fun Context.showDialog(
    @StringRes titleResId: Int? = null,
    @StringRes messageResId: Int? = null,
    @StringRes positiveButtonTextResId: Int? = null,
    @StringRes negativeButtonTextResId: Int? = null,
    @StringRes neutralButtonTextResId: Int? = null,
    positiveButtonAction: (() -> Unit)? = null,
    negativeButtonAction: (() -> Unit)? = null,
    neutralButtonAction: (() -> Unit)? = null,
    isCancellable: Boolean = true
) {
    val dialogBuilder = MaterialAlertDialogBuilder(this)

    titleResId?.let { dialogBuilder.setTitle(it) }
    messageResId?.let { dialogBuilder.setMessage(it) }

    positiveButtonTextResId?.let {dialogBuilder.setPositiveButton(
        it
    ) { dialog, _
        ->
        positiveButtonAction?.invoke()
        dialog.dismiss()
    }
    }

    negativeButtonTextResId?.let { dialogBuilder.setNegativeButton(it) { dialog, _
        ->
        negativeButtonAction?.invoke()
        dialog.dismiss()
    } }

    neutralButtonTextResId?.let {dialogBuilder.setNeutralButton(
        it
    ) { dialog, _ ->
        neutralButtonAction?.invoke()
        dialog.dismiss()
    }
    }

    dialogBuilder.setCancelable(isCancellable)
    dialogBuilder.show()
}

fun Context.getRootDirPath(): String {
    // Uses the first app-specific external files directory when external storage is mounted, and
    // otherwise the internal filesDir.
    return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        val file = ContextCompat.getExternalFilesDirs(applicationContext, null)[0]
        file.absolutePath
    } else {
        applicationContext.filesDir.absolutePath
    }
}

/**
 * The label defaults to empty; if the clipboard service is not available, the null-safe call
 * copies nothing.
 */
fun Context.copyToClipboard(textToCopy: CharSequence, label: String = "") {
    val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    val clip = ClipData.newPlainText(label, textToCopy)
    clipboard?.setPrimaryClip(clip)
}

fun Context.shareText(textToShare: CharSequence) {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, textToShare)
        type = getString(R.string.mime_type_text_plain)
    }
    // A chooser with a null title is shown on every share, even when a default app is set.
    val shareIntent = Intent.createChooser(sendIntent, null)
    startActivity(shareIntent)
}

fun Context.shareTextToUser(textToShare: CharSequence, phoneNumber: String) {
    try {
        // URLEncoder turns spaces into '+' and escapes '&', so the text cannot break the query
        // string; for example, "a b&c" becomes "a+b%26c".
        val message = URLEncoder.encode(textToShare.toString(), "UTF-8")
        val url = "https://api.whatsapp.com/send?phone=$phoneNumber&text=$message"
        val intent = Intent().apply {
            setPackage("com.whatsapp")
            data = Uri.parse(url)
        }
        // The link is restricted to one messaging app's package; if that app cannot handle it, the
        // text goes to an SMS app instead.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            val smsIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.fromParts("sms", phoneNumber, null)
            ).apply {
                // The SMS extra carries the raw text, not the URL-encoded message.
                putExtra("sms_body", textToShare.toString())
            }
            startActivity(smsIntent)
        }
    }
    catch (e:Exception){
        e.printStackTrace()
    }
}

/**
 * Sends the PDF URI as EXTRA_STREAM with the PDF MIME type from resources, directly and without a
 * chooser.
 */
fun Context.sharePdf(uri: Uri) {
    try {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM,uri)
            type = getString(R.string.mime_type_pdf)
        }
        startActivity(intent)
    }
    catch (e:Exception){
        e.printStackTrace()
    }
}
fun Context.getColorById(@ColorRes colorResId: Int) =
    ContextCompat.getColor(this,colorResId)

fun Context.getColorStateListById(@ColorRes colorResId: Int) =
    ContextCompat.getColorStateList(this,colorResId)

/**
 * Looks up this app's own package info and returns an empty string if the package lookup fails.
 */
fun Context.getVersionName(): String {
    return try {
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        pInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}
