/*
 * Builds the MRZ access key for an NFC chip read from identity data held in SessionManager, loads
 * CSCA certificates from a keystore file in the app's external downloads directory into an
 * MRTDTrustStore, and passes tag, key and trust store to NFCDocumentTag.handleTag. Each read's
 * subscription goes into one shared CompositeDisposable, so nfcDispose cancels every pending read
 * at once. mrzInfo persists on the instance between calls.
 */
package com.meltenia.screens.nfc.view

import android.content.Context
import android.content.Intent
import android.nfc.Tag
import android.os.Bundle
import android.os.Environment
import android.util.Log

import com.meltenia.base.util.SessionManager
import com.meltenia.screens.nfc.util.NFCDocumentTag

import io.reactivex.disposables.CompositeDisposable

import java.security.cert.CertStore

import net.sf.scuba.data.Gender

import org.jmrtd.MRTDTrustStore
import org.jmrtd.lds.icao.MRZInfo

class HandleNFC {

    /**
     * Rebuilt on each handleNfcTag call; if no constructor succeeds, it keeps the value from an
     * earlier call.
     */
    private var mrzInfo: MRZInfo? = null
    /**
     * After nfcDispose, RxJava disposes any later added subscription immediately, so this instance
     * cannot start new reads.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()
    private val TAG = "HandleNFCClass"

    fun handleNfcTag(tag: Tag, context: Context, callback: NFCDocumentTag.PassportCallback) {
        // Values saved in the session win; the scanned MRZ values are used only when any saved
        // value is empty.
        if (SessionManager.getDocumentNo().isEmpty() || SessionManager.getBirthDate()
                .isEmpty() || SessionManager.getExpireDate().isEmpty()
        ) {
            // All three MRZ fields must be non-null, otherwise mrzInfo is left unchanged and the
            // non-null assertion at handleTag throws when it was never set.
            if (SessionManager.getMrzValue().mrzDocumentNumber != null && SessionManager.getMrzValue().mrzBirthDate != null && SessionManager.getMrzValue().mrzExpiryDate != null) {
                try {
                    this.mrzInfo = MRZInfo(
                        "I",
                        "",
                        SessionManager.getMrzValue().mrzDocumentNumber,
                        "",
                        SessionManager.getMrzValue().mrzBirthDate,
                        Gender.UNKNOWN,
                        SessionManager.getMrzValue().mrzExpiryDate,
                        "",
                        "",
                        "",
                        ""
                    )
                } catch (e: Exception) {
                    Log.d("TAG", "handleNfcTag: documentCode doesn't contain I, checking for Passport NFC.")
                }
                // Both constructor forms run in order, so when both succeed the second assignment
                // replaces the first and mrzInfo ends as the last form that did not throw.
                try {
                    this.mrzInfo =
                        MRZInfo(
                            "",
                            "",
                            "",
                            "",
                            SessionManager.getMrzValue().mrzDocumentNumber,
                            "",
                            SessionManager.getMrzValue().mrzBirthDate,
                            Gender.UNKNOWN,
                            SessionManager.getMrzValue().mrzExpiryDate,
                            ""
                        )
                } catch (e: Exception) {
                    Log.d("TAG", "handleNfcTag: documentCode doesn't contain P, checking for ID Card NFC.")
                }
            }
        } else {
            // Same two attempts as above, using the saved session values.
            try {
                this.mrzInfo = MRZInfo(
                    "I",
                    "",
                    SessionManager.getDocumentNo(),
                    "",
                    SessionManager.getBirthDate(),
                    Gender.UNKNOWN,
                    SessionManager.getExpireDate(),
                    "",
                    "",
                    "",
                    ""
                )
            } catch (e: Exception) {
                Log.d(TAG, "handleNfcTag: documentCode doesn't contain I, checking for Passport NFC.")
            }
            try {
                this.mrzInfo =
                    MRZInfo(
                        "",
                        "",
                        "",
                        "",
                        SessionManager.getDocumentNo(),
                        "",
                        SessionManager.getBirthDate(),
                        Gender.UNKNOWN,
                        SessionManager.getExpireDate(),
                        ""
                    )
            } catch (e: Exception) {
                Log.d(
                    TAG,
                    "handleNfcTag: documentCode doesn't contain P, checking for ID Card NFC."
                )
            }
        }

        val directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // getExternalFilesDir returns null when external storage is unavailable, and the assertion
        // then throws before any read starts.
        val keyStore = KeyStoreUtils().readKeystoreFromFile(directory!!)
        val trustStore = MRTDTrustStore()
        // Without a keystore the trust store holds no CSCA certificates.
        keyStore?.let {
            val certStore: CertStore = KeyStoreUtils().toCertStore(keyStore = keyStore)
            trustStore.addAsCSCACertStore(certStore)
        }

        Log.d(TAG, "NFCDocumentTag().handleTag called")
        val result = NFCDocumentTag().handleTag(context, tag, mrzInfo!!, trustStore, callback)
        // Kept here only so nfcDispose can cancel the read.
        disposable.add(result)
    }

    fun nfcDispose() {
        // Guards against disposing twice; dispose is also a no-op when already disposed.
        if (disposable.isDisposed.not()) {
            disposable.dispose()
        }
    }

    // Always reads the "mVersion" bundle from the extras, whatever key is passed.
    fun Intent.getData(key: String): Bundle? {
        return extras?.getBundle("mVersion")
    }

}
