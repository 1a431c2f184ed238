// Stand-in for Gson's JsonReader (renamed l5.a_2): a com.google.gson.stream.JsonReader with the strictness
// held as a code in o.
package l5;

import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;
import java.io.IOException;
import java.io.Reader;

public final class a_2 extends JsonReader {
    /** Strictness code: 1 = LENIENT, 2 = LEGACY_STRICT, 3 = STRICT. */
    public int o = 2;

    public a_2(Reader in) {
        super(in);
    }

    /** Applies the code in o as the reader's strictness. */
    public void applyStrictness() {
        setStrictness(o == 1 ? Strictness.LENIENT : o == 3 ? Strictness.STRICT : Strictness.LEGACY_STRICT);
    }

    /** peek as a code: the token's ordinal + 1 (10 = END_DOCUMENT); malformed JSON throws l5.c_2. */
    public int z() throws IOException {
        applyStrictness();
        try {
            return peek().ordinal() + 1;
        } catch (MalformedJsonException e) {
            throw new c_2(e);
        }
    }
}
