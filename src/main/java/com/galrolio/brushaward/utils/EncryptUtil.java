/*
 * Encrypts and decrypts strings with AES-CBC for local storage, through a singleton that is
 * created on first use. The key is the first 16 bytes of the SHA-256 hash of the package name, so
 * it is the same on every run of the same package. Each encryption uses a fresh 16-byte IV, which
 * is put in front of the ciphertext before Base64 encoding; decrypt splits the two apart again.
 */
package com.galrolio.brushaward.utils;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 本地保存 token 用的加解密：AES/CBC，密钥由包名的 SHA-256 得到，每次加密用新的随机 IV，
 * 结果为 Base64(IV + 密文)
 */
public class EncryptUtil {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile EncryptUtil instance;

    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();

    private EncryptUtil(Context context) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(context.getPackageName().getBytes(StandardCharsets.UTF_8));
            // Taking 16 bytes of the digest makes this an AES-128 key.
            key = new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static EncryptUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (EncryptUtil.class) {
                if (instance == null) {
                    // Only the application context is passed on; the constructor uses it just to
                    // read the package name.
                    instance = new EncryptUtil(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * A null plain input, or any cipher failure, surfaces as an IllegalStateException.
     */
    public String encrypt(String plain) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            // For example, 5 bytes of plaintext pad to one 16-byte block, so the IV and ciphertext
            // together are 32 bytes, which become 44 Base64 characters.
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            // NO_WRAP keeps the output on a single line, and decrypt decodes with the same flag.
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 解不开（不是本类加密的内容）时返回空字符串，即视为没有 token
     */
    public String decrypt(String secret) {
        try {
            byte[] in = Base64.decode(secret, Base64.NO_WRAP);
            // Valid input needs the IV plus at least one cipher block, so input of 16 bytes or
            // fewer is rejected early.
            if (in.length <= IV_LENGTH) {
                return "";
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Bad Base64, a wrong key or bad padding all end up here. Only the exception's class
            // name is logged, not the input.
            LogUtils.e("EncryptUtil", "decrypt failed: " + e.getClass().getSimpleName());
            return "";
        }
    }
}
