package C2;

import android.content.Context;

/** Stand-in for Play services' availability-notification holder. */
public class x_2 {
    public A2.g_2 d;
    public Context c;
}
