package org.jmrtd.cert;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.SignedData;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for JMRTD's CSCAMasterList (org.jmrtd:jmrtd; the served 0.7.x versions no longer have
 * it). Parses an ICAO CSCA master list: a CMS SignedData whose content is
 * CscaMasterList ::= SEQUENCE { version INTEGER, certList SET OF Certificate }. The signature is
 * not checked. Only the members the SDK calls.
 */
public class CSCAMasterList {

    private final List<Certificate> certificates = new ArrayList<>();

    public CSCAMasterList(byte[] binary) throws IOException, CertificateException {
        ContentInfo contentInfo = ContentInfo.getInstance(ASN1Primitive.fromByteArray(binary));
        SignedData signedData = SignedData.getInstance(contentInfo.getContent());
        ASN1OctetString content = ASN1OctetString.getInstance(signedData.getEncapContentInfo().getContent());
        ASN1Sequence masterList = ASN1Sequence.getInstance(ASN1Primitive.fromByteArray(content.getOctets()));
        ASN1Set certList = ASN1Set.getInstance(masterList.getObjectAt(1));
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        for (ASN1Encodable entry : certList) {
            byte[] der = entry.toASN1Primitive().getEncoded(ASN1Encoding.DER);
            certificates.add(factory.generateCertificate(new ByteArrayInputStream(der)));
        }
    }

    public List<Certificate> getCertificates() {
        return certificates;
    }
}
