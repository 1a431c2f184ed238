package ads.component;

import java.util.List;

/** A list of metadata entries (comments, pictures, ID3 frames) found in a media stream. */
public final class Metadata {
    public final Object[] entries;

    public Metadata(List entries) {
        this.entries = entries.toArray();
    }

    public Metadata(Object[] entries) {
        this.entries = entries;
    }

    /** This list followed by {@code other}'s entries; this one when {@code other} is null or empty. */
    public Metadata copyWithAppended(Metadata other) {
        if (other == null || other.entries.length == 0) {
            return this;
        }
        Object[] all = new Object[entries.length + other.entries.length];
        System.arraycopy(entries, 0, all, 0, entries.length);
        System.arraycopy(other.entries, 0, all, entries.length, other.entries.length);
        return new Metadata(all);
    }
}
