/*
 * Checks the ChaCha20-Poly1305 AEAD class in both its variants, first against fixed test vectors
 * and then by round-tripping new encryptions. It also checks that tampered, truncated or
 * mismatched input is refused, and that short keys and FIPS-only mode are refused. The small
 * helpers build byte arrays from hex, from counting runs and from joined parts. Each sealed
 * message is laid out as nonce, then ciphertext, then a 16-byte tag. FipsPolicy.fipsOnly is static
 * shared state, so the @After hook resets it.
 */
package ads.component;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;

public class AeadTest {
    private static final byte[] PLAIN = ("Ladies and Gentlemen of the class of '99: If I could offer you only one tip for "
            + "the future, sunscreen would be it.").getBytes(StandardCharsets.US_ASCII);
    private static final byte[] AAD = hex("50515253c0c1c2c3c4c5c6c7");

    /**
     * Parses two hex digits into each output byte; a lone trailing digit is dropped because length
     * / 2 rounds down.
     */
    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    /**
     * Fills n bytes with from, from + 1 and so on; the cast wraps, so seq(0x80, 32) yields 0x80
     * through 0x9F.
     */
    private static byte[] seq(int from, int n) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            b[i] = (byte) (from + i);
        }
        return b;
    }

    /**
     * Grows the result one part at a time with copyOf and then arraycopy; with no parts it returns
     * an empty array.
     */
    private static byte[] concat(byte[]... parts) {
        byte[] out = new byte[0];
        for (byte[] p : parts) {
            int at = out.length;
            out = Arrays.copyOf(out, at + p.length);
            System.arraycopy(p, 0, out, at, p.length);
        }
        return out;
    }

    /**
     * The last test sets this static flag, and without the reset every later constructor call in
     * the run would throw.
     */
    @After
    public void fipsOff() {
        FipsPolicy.fipsOnly = false;
    }

    /** RFC 8439 section 2.8.2. */
    @Test
    public void chaCha20Poly1305DecryptsTheRfcVectorAndRoundTrips() throws Exception {
        // Variant 0 takes a 12-byte nonce; the sealed vector is its nonce, ciphertext and 16-byte
        // tag joined in that order.
        ChaCha20Poly1305Aead aead = new ChaCha20Poly1305Aead(0, seq(0x80, 32));
        byte[] sealed = concat(hex("070000004041424344454647"), hex("d31a8d34648e60db7b86afbc53ef7ec2a4aded51296e08fea9e2b5"
                + "a736ee62d63dbea45e8ca9671282fafb69da92728b1a71de0a9e060b2905d6a5b67ecd3b3692ddbd7f2d778b8c9803aee328091b"
                + "58fab324e4fad675945585808b4831d7bc3ff4def08e4b7a9de576d26586cec64b6116"), hex("1ae10b594f09e26a7e902ecbd0600691"));
        assertArrayEquals(PLAIN, aead.decrypt(sealed, AAD));
        byte[] fresh = aead.encrypt(PLAIN, AAD);
        // The length is 12 nonce bytes plus the plaintext length plus a 16-byte tag.
        assertEquals(12 + PLAIN.length + 16, fresh.length);
        assertArrayEquals(PLAIN, aead.decrypt(fresh, AAD));
    }

    /** draft-irtf-cfrg-xchacha-03 section A.3.1. */
    @Test
    public void xChaCha20Poly1305DecryptsTheDraftVectorAndRoundTrips() throws Exception {
        // Variant 1 takes a 24-byte nonce, here the bytes 0x40 to 0x57 from seq.
        ChaCha20Poly1305Aead aead = new ChaCha20Poly1305Aead(1, seq(0x80, 32));
        byte[] sealed = concat(seq(0x40, 24), hex("bd6d179d3e83d43b9576579493c0e939572a1700252bfaccbed2902c21396cbb731c7f1b0b"
                + "4aa6440bf3a82f4eda7e39ae64c6708c54c216cb96b72e1213b4522f8c9ba40db5d945b11b69b982c1bb9e3f3fac2bc369488f76"
                + "b2383565d3fff921f9664c97637da9768812f615c68b13b52e"), hex("c0875924c1c7987947deafd8780acf49"));
        assertArrayEquals(PLAIN, aead.decrypt(sealed, AAD));
        assertArrayEquals(PLAIN, aead.decrypt(aead.encrypt(PLAIN, AAD), AAD));
    }

    @Test
    public void rejectsChangedInputBadKeysAndFipsMode() throws Exception {
        // Both variants get the same bad inputs: one ciphertext bit flipped at byte 30, the last
        // tag bit flipped, and a 27-byte cut, which is shorter than any nonce plus a 16-byte tag.
        for (int variant = 0; variant < 2; variant++) {
            ChaCha20Poly1305Aead aead = new ChaCha20Poly1305Aead(variant, seq(1, 32));
            byte[] sealed = aead.encrypt(PLAIN, AAD);
            byte[][] bad = {sealed.clone(), sealed.clone(), Arrays.copyOf(sealed, 27)};
            bad[0][30] ^= 1;
            bad[1][sealed.length - 1] ^= 1;
            for (byte[] b : bad) {
                try {
                    aead.decrypt(b, AAD);
                    fail();
                } catch (GeneralSecurityException expected) {
                }
            }
            try {
                // A single zero byte in place of the real associated data must fail the tag check.
                aead.decrypt(sealed, new byte[1]);
                fail("wrong associated data");
            } catch (GeneralSecurityException expected) {
            }
        }
        try {
            // A 31-byte key must be refused in the constructor with the exact message checked
            // below.
            new ChaCha20Poly1305Aead(0, new byte[31]);
            fail();
        } catch (InvalidKeyException e) {
            assertEquals("The key length in bytes must be 32.", e.getMessage());
        }
        // With fipsOnly set, even a valid 32-byte key is refused.
        FipsPolicy.fipsOnly = true;
        try {
            new ChaCha20Poly1305Aead(0, new byte[32]);
            fail();
        } catch (GeneralSecurityException e) {
            assertEquals("Can not use ChaCha20Poly1305 in FIPS-mode.", e.getMessage());
        }
    }
}
