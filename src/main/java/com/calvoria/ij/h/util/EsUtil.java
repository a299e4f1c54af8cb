package com.calvoria.ij.h.util;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM encryption of text. The AES key is the SHA-256 of the key string's UTF-8 bytes, and the
 * result is Base64 (NO_WRAP) of a random 12-byte IV followed by the cipher text and its tag, so a
 * wrong key or altered data fails with AEADBadTagException instead of giving garbage.
 */
public class EsUtil {
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private EsUtil() {
    }

    public static String encrypt(String src, String key) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        // A fresh IV per call, so equal texts give different outputs.
        new SecureRandom().nextBytes(iv);

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, makeKey(key), new GCMParameterSpec(TAG_BITS, iv));
        // GCM adds a 16-byte tag: 5 bytes of text give 21, plus 12 of IV makes 33.
        byte[] encrypted = cipher.doFinal(src.getBytes("UTF-8"));

        byte[] data = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, data, 0, iv.length);
        System.arraycopy(encrypted, 0, data, iv.length, encrypted.length);
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String decrypt(String src, String key) throws Exception {
        byte[] data = Base64.decode(src, Base64.NO_WRAP);
        // 28 bytes, IV plus tag, is the least any valid input decodes to.
        if (data.length < IV_LENGTH + TAG_BITS / 8) {
            throw new GeneralSecurityException("cipher text too short");
        }

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, makeKey(key), new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
        byte[] decrypted = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        return new String(decrypted, "UTF-8");
    }

    private static SecretKeySpec makeKey(String key) throws Exception {
        // Any key string gives a 32-byte hash, so the cipher is always AES-256.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8"));
        return new SecretKeySpec(hash, "AES");
    }
}
