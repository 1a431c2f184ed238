package ads.component;

import android.content.Context;

/** Helper around a context, of some kind. */
public final class ContextHelper {
    public final Context context;
    public final int kind;

    public ContextHelper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
