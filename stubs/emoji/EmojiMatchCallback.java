package emoji;

/** Stand-in for emoji2's EmojiProcessCallback: told each emoji match of a scan. */
public interface EmojiMatchCallback {
    /** false stops the scan. */
    boolean handleMatch(CharSequence text, int start, int end, EmojiMetadata metadata);

    Object getResult();
}
