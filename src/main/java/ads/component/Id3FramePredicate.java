package ads.component;

/** Decides which ID3 frames to keep, by frame id. */
public interface Id3FramePredicate {
    boolean admits(String frameId);
}
