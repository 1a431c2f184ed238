// Stand-in for Gson's JsonSyntaxException and JsonIOException (renamed d5.p_2), which are final in
// com.google.code.gson:gson:2.11.0 and cannot be extended.
package d5;

import com.google.gson.JsonParseException;

public class p_2 extends JsonParseException {
    public p_2(String message) {
        super(message);
    }

    public p_2(Throwable cause) {
        super(cause);
    }
}
