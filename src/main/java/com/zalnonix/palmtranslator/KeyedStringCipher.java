/*
 * Derives one SecretKey at construction from four ByteCodec-decoded strings through
 * ViewUtils.deriveKey with 5000 iterations. It then uses that key to turn encoded ciphertext
 * strings back into UTF-8 text.
 */
package com.zalnonix.palmtranslator;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;

public class KeyedStringCipher implements StringCipher {

    public SecretKey key;

    public KeyedStringCipher(String salt, String dataCipher, String ic, String iv) throws InvalidKeySpecException,
        NoSuchAlgorithmException, IllegalArgumentException {


        // 由四个解码后的参数派生密钥，迭代 5000 次
        key = ViewUtils.deriveKey(ByteCodec.toBytes(salt),
            ByteCodec.toBytes(dataCipher), ByteCodec.toBytes(ic), ByteCodec.toBytes(iv), 5000);

    }

    /**
     * Returns the input unchanged when key is null, and the decrypted text on success. It returns
     * defaultValue if decoding or decryption throws one of the caught exceptions.
     */
    @Override
    public String decrypt(String secrets, String defaultValue) {

        String password = defaultValue;
        if (key == null) {
            return secrets;
        } else {
            try {
                password = new String(ViewUtils.decryptBytes(key,
                    ByteCodec.toBytes(secrets)), "UTF-8");
            } catch (UnsupportedEncodingException | GeneralSecurityException | IllegalArgumentException e) {
            }
        }
        return password;
    }

}
