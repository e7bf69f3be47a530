/*
 * Builds the app's CSCA certificate store. It downloads a zip of master lists, extracts every
 * certificate it can parse, adds the X.509 certificate bundled in assets, and writes the set
 * through KeyStoreUtils into the app's external Downloads folder. Network and file work run on the
 * io scheduler, results come back on the main thread, and each subscription is kept in one
 * CompositeDisposable. setCSCSALocalCertificates writes only the bundled certificate,
 * synchronously. cleanCSCAFolder returns a deferred Single that empties that same folder.
 */
package com.meltenia.base.util

import android.content.Context
import android.os.Environment
import android.util.Log
import com.meltenia.screens.nfc.view.KeyStoreUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import networkmanager.apis.AmaniAPIs
import networkmanager.network.NetworkManager
import okhttp3.ResponseBody
import org.jmrtd.cert.CSCAMasterList
import java.io.IOException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.zip.ZipInputStream

class MasterListService {
    private var context: Context

    /**
     * Collects the subscriptions made by downloadGermanMasterList and saveCertificates so they can
     * be disposed together.
     */
    private var disposable: CompositeDisposable

    private var TAG = "MasterListService"

    constructor(context: Context) {
        this.context = context
        this.disposable = CompositeDisposable()
    }


    /**
     * Starts the download and save chain without blocking; nothing is returned, so the outcome
     * shows only in the log.
     */
    fun downloadGermanMasterList() {
        val getMasterListObservable = getGermanMasterList()
        val disposable = getMasterListObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { v ->
                    saveCertificates(v)
                },
                { e ->
                    Log.d(TAG, "No certificates has been download $e")
                    // A failed download still saves, with an empty list, so the store can hold at
                    // least the bundled certificate.
                    saveCertificates(ArrayList())
                })

        this.disposable.add(disposable)
    }

    private fun getGermanMasterList(): Single<ArrayList<Certificate>> {
        val APIClient: AmaniAPIs? =
            NetworkManager.getApiClient()

        // The response is a zip archive; every file entry holds a CSCA master list
        return APIClient!!.getGermanMasterList().flatMap { v: ResponseBody ->

            val certList = ArrayList<Certificate>()
            val germanMasterList = v.byteStream()
            // The body is read as a stream and the zip is unpacked entry by entry.
            val zin = ZipInputStream(germanMasterList)

            try {
                var entry = zin.nextEntry
                while (entry != null) {
                    val entryName = entry.name
                    if (!entry.isDirectory) {
                        try {
                            // On a ZipInputStream, reading stops at the end of the current entry,
                            // so these bytes belong to this one file only.
                            val bytes = zin.readBytes()

                            val masterList = CSCAMasterList(bytes)

                            val mycertList = masterList.certificates
                            certList.addAll(mycertList)

                        } catch (e: Exception) {
                            // An entry that fails to parse is skipped, and the remaining entries
                            // are still read.
                            e.printStackTrace()
                        }
                    }
                    entry = zin.nextEntry
                }
            } finally {
                // Closing in finally releases both the zip stream and the response body even if
                // reading throws.
                zin.close()
                v.close()
            }

            // The list is complete at this point, so the Single just emits it.
            Single.fromCallable { certList }
        }
    }


    /**
     * Appends the bundled certificate to the caller's own list, then builds the key store off the
     * main thread. The emitted value is the number of certificates written, or -1 if any step
     * threw, for example when the external files folder is null.
     */
    private fun saveCertificates(certificates: ArrayList<Certificate>) {
        val idCertificate = idCertificate
        if (!idCertificate.isEmpty()) {
            certificates.addAll(idCertificate)
        }
        val fileSavedObservable = Single.fromCallable {
            var result = -1
            try {
                val certificateLength = certificates.size
                result = certificateLength

                Log.d(TAG, "Number of certificates: $result")
                val keyStoreMap = KeyStoreUtils().toMap(certificates)
                val file =
                    context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                KeyStoreUtils().toKeyStoreFile(keyStoreMap, file!!)
            } catch (e: Exception) {
                e.printStackTrace()
                result = -1
            }
            result
        }
        val disposable = fileSavedObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { v ->
                if (v > 0) {
                    Log.d(TAG, "Certificates Downloaded: $v")
                } else {
                    Log.d(TAG, "No certificates has been download")
                }
            }

        this.disposable.add(disposable)
    }


    /**
     * Runs on the calling thread; exceptions are printed and swallowed, so callers cannot tell
     * whether the file was written.
     */
    fun setCSCSALocalCertificates() {
        val certificates = ArrayList<Certificate>()
        var result = -1
        val idCertificate = idCertificate
        if (!idCertificate.isEmpty()) {
            certificates.addAll(idCertificate)
        }
        try {
            val certificateLength = certificates.size
            result = certificateLength

            Log.d(TAG, "Number of certificates: $result")
            val keyStoreMap = KeyStoreUtils().toMap(certificates)
            val file =
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            KeyStoreUtils().toKeyStoreFile(keyStoreMap, file!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Re-opens and parses the asset on every read, which is why callers copy it into a local
     * first; on any of the caught errors it logs and yields an empty list.
     */
    private val idCertificate: List<Certificate>
        get() {
            val certList = ArrayList<Certificate>()
            try {
                val cf = CertificateFactory.getInstance("X.509")
                val bis = context.assets.open("turkey.crt")
                val cert = bis.use { cf.generateCertificate(it) as X509Certificate }
                certList.add(cert)
            } catch (e: CertificateException) {
                Log.e("DemoApplication", "onCreate: ", e)
            } catch (e: IOException) {
                Log.e("DemoApplication", "onCreate: ", e)
            } catch (e: NoSuchAlgorithmException) {
                Log.e("DemoApplication", "onCreate: ", e)
            } catch (e: KeyStoreException) {
                Log.e("DemoApplication", "onCreate: ", e)
            }
            return certList
    }
    /**
     * Deletion happens only when the Single is subscribed; it emits true once delete has been
     * called on every file without an exception.
     */
    fun cleanCSCAFolder(): Single<Boolean> {
        return Single.fromCallable {
            var result = false
            try {
                val file = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)

                for (fileInDirectory in file!!.listFiles()) {
                    fileInDirectory.delete()
                }
                val filesInDirectory = file.listFiles()
                result = true
            } catch (e: Exception) {
                // A missing folder or failed deletion reports false
            }
            result
        }
    }
}
