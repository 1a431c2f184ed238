package O2;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for Play services' App Set ID store. */
public class e_2 {
    /** The Context. */
    public Object b;

    /** The store's preferences. */
    public static SharedPreferences H(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }
}
