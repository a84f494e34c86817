// Stand-in for iText 7 (AGPL, not used): permission and encryption flags.
package com.itextpdf.kernel.pdf;

public final class EncryptionConstants {
    public static final int ALLOW_PRINTING = 4 | 2048;
    public static final int ENCRYPTION_AES_128 = 2;
    public static final int DO_NOT_ENCRYPT_METADATA = 8;
}
