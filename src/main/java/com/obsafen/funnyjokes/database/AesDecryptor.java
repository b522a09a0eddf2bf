/*
 * Turns Base64 AES/CBC ciphertext back into UTF-8 text, using a 16-byte key taken from a string.
 * If Base64 decoding or decryption fails, the exception is caught and the result is built from a
 * zero-filled array as long as the input string.
 */
package com.obsafen.funnyjokes.database;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptor {
    public final String Decrypt(String encryptedData, String encryptionKey)
            throws UnsupportedEncodingException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] key = new byte[16];

        byte[] keyBytes = encryptionKey.getBytes("UTF-8");

        // Key bytes are cut or zero-padded to 16: a 20-byte key string keeps its first 16 bytes,
        // and a 10-byte one leaves bytes 10 to 15 as zero.
        int realLen = keyBytes.length;

        if (realLen > 16)
            realLen = 16;

        System.arraycopy(keyBytes, 0, key, 0, realLen);

        // The same 16 bytes serve as both the AES key and the IV,
        // so the data must have been encrypted the same way.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));

        byte[] cipher_Data = new byte[encryptedData.length()];

        try {
            cipher_Data = cipher.doFinal(Base64.decode(encryptedData, Base64.NO_WRAP));
        } catch (Exception exc) {
        }

        return new String(cipher_Data, "UTF-8");
    }
}
