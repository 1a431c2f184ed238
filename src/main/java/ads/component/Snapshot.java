/*
 * Holds a Metadata and a HashMap of entries in final fields, keeping the map reference exactly as
 * passed.
 */
package ads.component;

import java.util.HashMap;

public final class Snapshot {
    public final Metadata metadata;
    public final HashMap entries;

    public Snapshot(Metadata metadata, HashMap entries) {
        this.metadata = metadata;
        this.entries = entries;
    }
}
