package measurement;

import android.os.Bundle;
import android.util.Pair;

import java.util.List;

/** Stands in for the measurement client's user-property to Bundle conversion. */
public final class BundleUtil {
    private BundleUtil() {
    }

    /** Puts each (name, value) pair's String, Long or Double value under its name. */
    public static Bundle toBundle(List properties) {
        Bundle bundle = new Bundle();
        for (Object o : properties) {
            Pair p = (Pair) o;
            String name = (String) p.first;
            if (p.second instanceof String) {
                bundle.putString(name, (String) p.second);
            } else if (p.second instanceof Long) {
                bundle.putLong(name, (Long) p.second);
            } else if (p.second instanceof Double) {
                bundle.putDouble(name, (Double) p.second);
            }
        }
        return bundle;
    }
}
