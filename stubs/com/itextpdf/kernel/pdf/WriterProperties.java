// Stand-in for iText 7 (AGPL, not used): how a PDF is written (standard encryption).
package com.itextpdf.kernel.pdf;

public class WriterProperties {
    byte[] userPassword;
    byte[] ownerPassword;
    int permissions;
    int encryptionAlgorithm;
    boolean encrypted;

    /**
     * Records nothing here, unlike iText, which has XMP metadata written.
     */
    public WriterProperties addXmpMetadata() {
        return this;
    }

    public WriterProperties setStandardEncryption(byte[] userPassword, byte[] ownerPassword, int permissions, int encryptionAlgorithm) {
        this.userPassword = userPassword;
        this.ownerPassword = ownerPassword;
        this.permissions = permissions;
        this.encryptionAlgorithm = encryptionAlgorithm;
        this.encrypted = true;
        return this;
    }
}
