package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Standard Base64 without line breaks, for the encrypted payload and the wrapped key.
 */
public final class Base64Encoder {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    // Encodes a string that holds raw bytes one per char (ISO-8859-1), e.g. a wrapped key
    public static String encode(String s) {
        return encode(s.getBytes(StandardCharsets.ISO_8859_1));
    }

    public static byte[] decode(String s) {
        return Base64.decode(s, Base64.NO_WRAP);
    }
}
