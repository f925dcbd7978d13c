package codec;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import crypto.Base64Encoder;

/**
 * RSA key wrap ("sec"): the per-request AES key is encrypted with the server's public key, and the
 * key of a reply, which the server encrypts with its private key, is opened with the same public key.
 */
public final class ByteCodec {
    // Read by app.table.Table, which only checks that one instance exists
    public static ByteCodec instance;

    // The server's public key (X.509, Base64); its private half lives with the server
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuMmndSxe9riCcZxX7qZp8uJeS6KkCZcTuzHZtnZIF2M1pvvAKAcilofCha+4Pb3vR8PFgvW7jFDHtcGL3jhKYYJRzK7PylnzeIEgMMGIKdFLv/WjlPSHO+vBBSm2OH1t9ApaGF4cWWckClcCu99ec1YJIk5D4+u0VSGLrLUIiQslV00P8p+B/rWIxpPZdYBqytMl8z1Bg9yY41Dn0I9T59MTt14mvHVqxsZxx2Epih1fi7Yn2+icZL4yb1wG5MFt94yTt3P10F1dARM2IO/XU+tyaxbuHp9acba2hBNXoU0U9o4oh/6JcxhYyh+CTM4r6pkCK8HxQ5qy99pJdiJkNQIDAQAB";

    public static byte[] encode(byte[] keyBytes) throws Exception {
        return cipher(Cipher.ENCRYPT_MODE).doFinal(keyBytes);
    }

    public static byte[] encrypt(byte[] keyBytes) throws Exception {
        return encode(keyBytes);
    }

    // Opens a key that the server encrypted with its private key
    public static byte[] decode(byte[] wrappedKey) throws Exception {
        return cipher(Cipher.DECRYPT_MODE).doFinal(wrappedKey);
    }

    private static Cipher cipher(int mode) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64Encoder.decode(PUBLIC_KEY)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key);
        return cipher;
    }
}
