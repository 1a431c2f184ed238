// Stand-in for Gson's MalformedJsonException (renamed l5.c_2), which is final in gson 2.11.0.
package l5;

import java.io.IOException;

public class c_2 extends IOException {
    public c_2(String message) {
        super(message);
    }

    public c_2(Throwable cause) {
        super(cause);
    }
}
