package ads.component;

/** A ChaCha20 key stream of one variant: how a nonce of its size becomes a ChaCha20 key and 12-byte nonce. */
public interface StreamCipher {
    /** 12 for ChaCha20, 24 for XChaCha20. */
    int nonceSize();

    /** The ChaCha20 key to use with {@code nonce}. */
    byte[] subkey(byte[] nonce);

    /** The 12-byte ChaCha20 nonce to use with {@code nonce}. */
    byte[] chachaNonce(byte[] nonce);
}
