package com.meltenia.screens.nfc.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import net.sf.scuba.smartcards.CardService;

import org.jmrtd.BACKey;
import org.jmrtd.MRTDTrustStore;
import org.jmrtd.PassportService;
import org.jmrtd.lds.SODFile;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.MRZInfo;
import org.jmrtd.lds.iso19794.FaceImageInfo;
import org.jmrtd.lds.iso19794.FaceInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads an ID card's or passport's chip: Basic Access Control with the key from the MRZ, then the
 * MRZ (DG1), the face image (DG2) and the security object (SOD). DG1 and DG2 must match their
 * hashes in the SOD and the SOD's signature must verify with its document signer; when the trust
 * store holds CSCA certificates, that signer must also be signed by one of them, else the read
 * fails.
 * The read runs on the I/O scheduler; the callback is called on the main thread.
 */
public class NFCDocumentTag {

    private static final int ISO_DEP_TIMEOUT_MS = 10_000;

    public Disposable handleTag(Context context, Tag tag, MRZInfo mrzInfo, MRTDTrustStore trustStore, PassportCallback callback) {
        return Single.fromCallable(() -> read(tag, mrzInfo, trustStore))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> callback.onPassportRead(result.mrzInfo, result.faceImage),
                        callback::onPassportReadError);
    }

    private Result read(Tag tag, MRZInfo mrzInfo, MRTDTrustStore trustStore) throws Exception {
        IsoDep isoDep = IsoDep.get(tag);
        isoDep.setTimeout(ISO_DEP_TIMEOUT_MS);
        CardService cardService = CardService.getInstance(isoDep);
        PassportService service = new PassportService(cardService, PassportService.NORMAL_MAX_TRANCEIVE_LENGTH,
                PassportService.DEFAULT_MAX_BLOCKSIZE, false, false);
        try {
            service.open();
            service.sendSelectApplet(false);
            service.doBAC(new BACKey(mrzInfo.getDocumentNumber(), mrzInfo.getDateOfBirth(), mrzInfo.getDateOfExpiry()));

            byte[] dg1Bytes = readAll(service.getInputStream(PassportService.EF_DG1));
            byte[] dg2Bytes = readAll(service.getInputStream(PassportService.EF_DG2));
            DG1File dg1 = new DG1File(new ByteArrayInputStream(dg1Bytes));
            DG2File dg2 = new DG2File(new ByteArrayInputStream(dg2Bytes));
            SODFile sod = new SODFile(service.getInputStream(PassportService.EF_SOD));
            verifySecurityObject(sod, dg1Bytes, dg2Bytes);
            verifyDocumentSigner(sod.getDocSigningCertificate(), trustStore.getCSCAAnchors());

            Result result = new Result();
            result.mrzInfo = dg1.getMRZInfo();
            result.faceImage = faceImage(dg2);
            return result;
        } finally {
            service.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void verifySecurityObject(SODFile sod, byte[] dg1, byte[] dg2) throws GeneralSecurityException {
        MessageDigest digest = MessageDigest.getInstance(sod.getDigestAlgorithm());
        Map<Integer, byte[]> hashes = sod.getDataGroupHashes();
        if (!Arrays.equals(hashes.get(1), digest.digest(dg1)) || !Arrays.equals(hashes.get(2), digest.digest(dg2))) {
            throw new GeneralSecurityException("A data group does not match its hash in the security object");
        }
        // Many documents name only the key type ("RSA"), or RSASSA-PSS, as the signature algorithm.
        String algorithm = sod.getDigestEncryptionAlgorithm();
        String digestName = sod.getSignerInfoDigestAlgorithm().replace("-", "");
        Signature signature;
        if ("SSAwithRSA/PSS".equals(algorithm)) {
            signature = Signature.getInstance(digestName + "withRSA/PSS");
            signature.setParameter(sod.getDigestEncryptionAlgorithmParams());
        } else if (algorithm == null || "RSA".equals(algorithm)) {
            boolean ec = "EC".equals(sod.getDocSigningCertificate().getPublicKey().getAlgorithm());
            signature = Signature.getInstance(digestName + (ec ? "withECDSA" : "withRSA"));
        } else {
            signature = Signature.getInstance(algorithm);
        }
        signature.initVerify(sod.getDocSigningCertificate());
        signature.update(sod.getEContent());
        if (!signature.verify(sod.getEncryptedDigest())) {
            throw new GeneralSecurityException("The security object's signature is not valid");
        }
    }

    private static void verifyDocumentSigner(X509Certificate documentSigner, Set<TrustAnchor> anchors) throws GeneralSecurityException {
        if (anchors.isEmpty()) {
            return;
        }
        for (TrustAnchor anchor : anchors) {
            try {
                documentSigner.verify(anchor.getTrustedCert().getPublicKey());
                return;
            } catch (GeneralSecurityException ignored) {
                // signed by another CSCA
            }
        }
        throw new GeneralSecurityException("The document signer is not signed by a known CSCA");
    }

    /**
     * The first face of DG2, or null when the chip holds none or in a format Android cannot
     * decode (JPEG 2000).
     */
    private static Bitmap faceImage(DG2File dg2) {
        for (FaceInfo faceInfo : dg2.getFaceInfos()) {
            for (FaceImageInfo imageInfo : faceInfo.getFaceImageInfos()) {
                InputStream in = imageInfo.getImageInputStream();
                return BitmapFactory.decodeStream(in);
            }
        }
        return null;
    }

    private static class Result {
        MRZInfo mrzInfo;
        Bitmap faceImage;
    }

    /**
     * Receives the chip's MRZ and face image (null if none could be decoded), or the error that
     * ended the read.
     */
    public interface PassportCallback {
        void onPassportRead(MRZInfo mrzInfo, Bitmap faceImage);

        void onPassportReadError(Throwable error);
    }
}
