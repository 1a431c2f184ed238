package ads.component;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class ChaCha20Poly1305Aead extends crypto.AeadBase {

    public final int variant;

    public ChaCha20Poly1305Aead(int variant, byte[] key) throws GeneralSecurityException {
        super(0);
        this.variant = variant;
        if (!FipsPolicy.isCompatible(1)) {
            throw new GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");
        }
        this.primaryCipher = createCipher(1, key);
        this.secondaryCipher = createCipher(0, key);
    }

    /**
     * Creates a cipher of this instance's variant.
     *
     * @param opmode the mode passed on to the cipher
     * @param key    the secret key
     * @return a new cipher
     */
    @Override
    public final StreamCipher createCipher(int opmode, byte[] key) throws InvalidKeyException {
        switch (variant) {
            case 0:
                return new ChaChaStreamCipher(key, opmode, 0);
            default:
                return new ChaChaStreamCipher(key, opmode, 1);
        }
    }

}
