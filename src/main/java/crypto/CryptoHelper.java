/*
 * Encrypts request JSON to Base64 text and decrypts replies back with AES under a random key made
 * for each request; reply keys are unwrapped by ByteCodec before use. encrypt and decrypt build a
 * new Cipher on each call, so the class keeps no state beyond the shared random source.
 */
package crypto;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import codec.ByteCodec;

/**
 * Payload cipher of the server protocol: AES-128 (ECB, PKCS5 padding) under a 16-character key,
 * carried as Base64 text. Every request gets a fresh key, which travels RSA-wrapped (ByteCodec).
 */
public final class CryptoHelper {
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generateKey() {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            // Sixteen picks from 62 letters and digits give 16 single-byte UTF-8 characters,
            // exactly the 16 bytes AES-128 needs.
            key.append(KEY_CHARS.charAt(RANDOM.nextInt(KEY_CHARS.length())));
        }
        return key.toString();
    }

    public static String encrypt(String plainJson, String key) throws Exception {
        return Base64Encoder.encode(cipher(Cipher.ENCRYPT_MODE, key).doFinal(plainJson.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String cipherText, String key) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64Encoder.decode(cipherText)), StandardCharsets.UTF_8);
    }

    public static String decryptToString(String cipherText, String key) throws Exception {
        return decrypt(cipherText, key);
    }

    // Unwraps the key of a reply
    public static byte[] decryptBytes(byte[] wrappedKey) throws Exception {
        return ByteCodec.decode(wrappedKey);
    }

    public static byte[] decryptKey(byte[] wrappedKey) throws Exception {
        return decryptBytes(wrappedKey);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key's UTF-8 bytes become the AES key, so a key whose byte length is not 16, 24 or 32
        // fails in init.
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
