/*
 * Hashes the UTF-8 bytes of a string with MessageDigest and writes each byte of the digest as two
 * hex digits. getMd5 is the same call under a second name.
 */
package digest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string as 32 lower-case hex characters (cache file names, device id).
 */
public final class Md5Hasher {

    public String hash(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                // Masking with 0xff turns the signed byte into 0 to 255, so -1 becomes 255 and
                // prints as ff. %02x pads values below 16, so 10 prints as 0a.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this wraps a checked exception that
            // is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    public String getMd5(String s) {
        return hash(s);
    }
}
