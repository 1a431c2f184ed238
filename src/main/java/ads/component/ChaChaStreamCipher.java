/*
 * Supplies the key, nonce length and nonce transform that a ChaCha-based stream cipher needs. For
 * variant 0, the stored key and the caller's 12-byte nonce pass through as copies. For any other
 * variant, a 24-byte nonce is split: hChaCha20 turns the key plus its first 16 bytes into the
 * subkey, and chachaNonce builds the 12-byte nonce. The quarter round and the little-endian
 * helpers serve only hChaCha20.
 */
package ads.component;

import java.security.InvalidKeyException;

/**
 * ChaCha20 (variant 0) or XChaCha20 (variant 1) over a 32-byte key. XChaCha20 derives a subkey with
 * HChaCha20 from the first 16 nonce bytes and uses the last 8 behind 4 zero bytes as nonce.
 */
public final class ChaChaStreamCipher implements StreamCipher {
    /**
     * The four constant words that fill state words 0-3, ahead of the key words.
     */
    private static final int[] SIGMA = {0x61707865, 0x3320646e, 0x79622d32, 0x6b206574};

    public final byte[] key;
    /** Initial block counter: 1 for the payload stream, 0 for the MAC key block. */
    public final int counter;
    public final int variant;

    public ChaChaStreamCipher(byte[] key, int counter, int variant) throws InvalidKeyException {
        // hChaCha20 reads eight 4-byte words from the key, so any other length is refused here.
        // The clone keeps later changes to the caller's array away from the cipher.
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.key = key.clone();
        this.counter = counter;
        this.variant = variant;
    }

    @Override
    public int nonceSize() {
        // Any variant other than 0 counts as the extended one.
        return variant == 0 ? 12 : 24;
    }

    @Override
    public byte[] subkey(byte[] nonce) {
        // Returning a copy for variant 0 keeps callers from altering the stored key.
        return variant == 0 ? key.clone() : hChaCha20(key, nonce);
    }

    @Override
    public byte[] chachaNonce(byte[] nonce) {
        if (variant == 0) {
            return nonce.clone();
        }
        byte[] out = new byte[12];
        // Bytes 0-3 of out stay zero from array creation. For example, nonce bytes 16 to 23 land
        // in out[4] to out[11].
        System.arraycopy(nonce, 16, out, 4, 8);
        return out;
    }

    /** HChaCha20: the ChaCha20 rounds over key and nonce[0..16), output words 0-3 and 12-15. */
    static byte[] hChaCha20(byte[] key, byte[] nonce) {
        // State layout: words 0-3 are constants, 4-11 are key words and 12-15 are nonce words.
        int[] s = new int[16];
        System.arraycopy(SIGMA, 0, s, 0, 4);
        for (int i = 0; i < 8; i++) {
            s[4 + i] = le(key, 4 * i);
        }
        for (int i = 0; i < 4; i++) {
            s[12 + i] = le(nonce, 4 * i);
        }
        // Ten passes of four column rounds and four diagonal rounds make 20 rounds. No input words
        // are added back after the rounds.
        for (int i = 0; i < 10; i++) {
            quarter(s, 0, 4, 8, 12);
            quarter(s, 1, 5, 9, 13);
            quarter(s, 2, 6, 10, 14);
            quarter(s, 3, 7, 11, 15);
            quarter(s, 0, 5, 10, 15);
            quarter(s, 1, 6, 11, 12);
            quarter(s, 2, 7, 8, 13);
            quarter(s, 3, 4, 9, 14);
        }
        byte[] out = new byte[32];
        for (int i = 0; i < 4; i++) {
            putLe(out, 4 * i, s[i]);
            putLe(out, 16 + 4 * i, s[12 + i]);
        }
        return out;
    }

    /**
     * Changes s in place, with wrapping int addition and rotations of 16, 12, 8 and 7 bits.
     */
    private static void quarter(int[] s, int a, int b, int c, int d) {
        s[a] += s[b];
        s[d] = Integer.rotateLeft(s[d] ^ s[a], 16);
        s[c] += s[d];
        s[b] = Integer.rotateLeft(s[b] ^ s[c], 12);
        s[a] += s[b];
        s[d] = Integer.rotateLeft(s[d] ^ s[a], 8);
        s[c] += s[d];
        s[b] = Integer.rotateLeft(s[b] ^ s[c], 7);
    }

    /**
     * Masking with 0xff stops negative bytes from sign-extending. For example, bytes 01 02 03 04
     * give 0x04030201.
     */
    private static int le(byte[] b, int off) {
        return (b[off] & 0xff) | (b[off + 1] & 0xff) << 8 | (b[off + 2] & 0xff) << 16 | (b[off + 3] & 0xff) << 24;
    }

    private static void putLe(byte[] b, int off, int v) {
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >>> 8);
        b[off + 2] = (byte) (v >>> 16);
        b[off + 3] = (byte) (v >>> 24);
    }
}
