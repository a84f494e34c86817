package app.network;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest and hex digits for naming cached audio files.
 */
public final class HexDigestUtil {
    /**
     * One MessageDigest is shared and it keeps state between calls, so it must not digest on two
     * threads at once.
     */
    public static final MessageDigest DIGEST;
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    static {
        try {
            DIGEST = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
