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

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.Set;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads an ID card's or passport's chip: Basic Access Control with the key from the MRZ, then the
 * MRZ (DG1), the face image (DG2) and the security object (SOD). When the trust store holds CSCA
 * certificates, the SOD's document signer must be signed by one of them, else the read fails.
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

            DG1File dg1 = new DG1File(service.getInputStream(PassportService.EF_DG1));
            DG2File dg2 = new DG2File(service.getInputStream(PassportService.EF_DG2));
            SODFile sod = new SODFile(service.getInputStream(PassportService.EF_SOD));
            verifyDocumentSigner(sod.getDocSigningCertificate(), trustStore.getCSCAAnchors());

            Result result = new Result();
            result.mrzInfo = dg1.getMRZInfo();
            result.faceImage = faceImage(dg2);
            return result;
        } finally {
            service.close();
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
