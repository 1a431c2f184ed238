package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/** Stand-in for androidx.core's InputContentInfoCompat implementation interface. */
public interface ContentInfoSource {
    Object getLoadedResource();

    Uri getIconUri();

    void reset();

    Uri getContentUri();

    ClipDescription getDescription();
}
