package drawable;

import android.graphics.drawable.Drawable;

/** Stand-in for androidx.appcompat's DrawableContainerCompat: a drawable that fades between children. */
public abstract class ContainerDrawable extends Drawable {
    /** Steps the enter/exit fade; schedule posts the next frame while it runs. */
    public abstract void animate(boolean schedule);
}
