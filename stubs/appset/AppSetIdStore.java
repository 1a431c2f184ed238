package appset;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for Play services' App Set ID store. */
public class AppSetIdStore {
    /** The Context. */
    public Object b;

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }
}
