package crypto;

import ads.component.StreamCipher;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for Tink's ChaCha20Poly1305Base: AEAD over a subclass's stream ciphers, in the format
 * nonce || ciphertext || 16-byte tag. The sealing itself is the JDK's ChaCha20-Poly1305, which
 * derives the Poly1305 key itself, so only the payload cipher's key and nonce are used.
 */
public abstract class AeadBase {
    private static final int TAG_SIZE = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    public StreamCipher primaryCipher;
    public StreamCipher secondaryCipher;

    public AeadBase(int mode) {
    }

    public abstract StreamCipher createCipher(int counter, byte[] key) throws InvalidKeyException;

    /** Encrypts under a fresh random nonce, which leads the result. */
    public byte[] encrypt(byte[] plaintext, byte[] aad) throws GeneralSecurityException {
        byte[] nonce = new byte[primaryCipher.nonceSize()];
        RANDOM.nextBytes(nonce);
        byte[] sealed = cipher(Cipher.ENCRYPT_MODE, nonce, aad).doFinal(plaintext);
        byte[] out = Arrays.copyOf(nonce, nonce.length + sealed.length);
        System.arraycopy(sealed, 0, out, nonce.length, sealed.length);
        return out;
    }

    /** Decrypts nonce || ciphertext || tag; a short input or a wrong tag fails. */
    public byte[] decrypt(byte[] ciphertext, byte[] aad) throws GeneralSecurityException {
        int n = primaryCipher.nonceSize();
        if (ciphertext.length < n + TAG_SIZE) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = Arrays.copyOf(ciphertext, n);
        return cipher(Cipher.DECRYPT_MODE, nonce, aad).doFinal(ciphertext, n, ciphertext.length - n);
    }

    private Cipher cipher(int opmode, byte[] nonce, byte[] aad) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("ChaCha20-Poly1305");
        c.init(opmode, new SecretKeySpec(primaryCipher.subkey(nonce), "ChaCha20"),
                new IvParameterSpec(primaryCipher.chachaNonce(nonce)));
        if (aad != null) {
            c.updateAAD(aad);
        }
        return c;
    }
}
