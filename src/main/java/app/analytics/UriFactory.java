package app.analytics;

import android.net.Uri;

/** The flag configuration content Uri of a package (Phenotype's content provider). */
public final class UriFactory {
    private UriFactory() {
    }

    public static Uri getContentUri(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
