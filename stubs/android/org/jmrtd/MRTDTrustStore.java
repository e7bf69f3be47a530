package org.jmrtd;

import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for JMRTD's MRTDTrustStore (org.jmrtd:jmrtd; the served 0.7.x versions no longer have
 * it): the CSCA certificates a chip's document signer is checked against. Only the members the
 * SDK calls.
 */
public class MRTDTrustStore {

    private final Set<TrustAnchor> cscaAnchors = new HashSet<>();

    /**
     * Adds every X.509 certificate of the store as a CSCA trust anchor.
     */
    public void addAsCSCACertStore(CertStore certStore) {
        try {
            for (Certificate certificate : certStore.getCertificates(new X509CertSelector())) {
                cscaAnchors.add(new TrustAnchor((X509Certificate) certificate, null));
            }
        } catch (CertStoreException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Set<TrustAnchor> getCSCAAnchors() {
        return Collections.unmodifiableSet(cscaAnchors);
    }
}
