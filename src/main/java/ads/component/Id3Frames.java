package ads.component;

/** ID3 frame predicates. */
public final class Id3Frames {
    /** Keeps no frame: used where only the tag's length matters. */
    public static final Id3FramePredicate NO_FRAMES = id -> false;

    private Id3Frames() {
    }
}
