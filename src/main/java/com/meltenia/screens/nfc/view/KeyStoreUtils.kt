package com.meltenia.screens.nfc.view

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.KeyStore
import java.security.cert.CertStore
import java.security.cert.Certificate
import java.security.cert.CollectionCertStoreParameters
import java.security.cert.X509Certificate

/**
 * The CSCA keystore: certificates kept as trusted entries in a PKCS12 file in a folder, and read
 * back as a CertStore for the chip's passive authentication.
 */
class KeyStoreUtils {

    /**
     * Each certificate under an alias made of its subject and serial number, so that duplicates
     * from several master lists collapse into one entry.
     */
    fun toMap(certificates: List<Certificate>): Map<String, Certificate> {
        val map = LinkedHashMap<String, Certificate>()
        for (certificate in certificates) {
            val alias = if (certificate is X509Certificate) {
                "${certificate.subjectX500Principal.name}#${certificate.serialNumber}"
            } else {
                certificate.hashCode().toString()
            }
            map[alias] = certificate
        }
        return map
    }

    fun toKeyStoreFile(certificates: Map<String, Certificate>, directory: File) {
        val keyStore = KeyStore.getInstance(KEYSTORE_TYPE)
        keyStore.load(null, null)
        for ((alias, certificate) in certificates) {
            keyStore.setCertificateEntry(alias, certificate)
        }
        FileOutputStream(File(directory, KEYSTORE_FILE)).use { keyStore.store(it, PASSWORD) }
    }

    /**
     * Null when the folder holds no keystore file yet.
     */
    fun readKeystoreFromFile(directory: File): KeyStore? {
        val file = File(directory, KEYSTORE_FILE)
        if (!file.exists()) {
            return null
        }
        val keyStore = KeyStore.getInstance(KEYSTORE_TYPE)
        FileInputStream(file).use { keyStore.load(it, PASSWORD) }
        return keyStore
    }

    fun toCertStore(keyStore: KeyStore): CertStore {
        val certificates = ArrayList<Certificate>()
        for (alias in keyStore.aliases()) {
            keyStore.getCertificate(alias)?.let { certificates.add(it) }
        }
        return CertStore.getInstance("Collection", CollectionCertStoreParameters(certificates))
    }

    companion object {
        private const val KEYSTORE_FILE = "csca.ks"
        private const val KEYSTORE_TYPE = "PKCS12"
        private val PASSWORD = "".toCharArray()
    }
}
