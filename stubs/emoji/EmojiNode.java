package emoji;

import android.util.SparseArray;

/** Stand-in for emoji2's MetadataRepo.Node: a trie node keyed by code point. */
public class EmojiNode {
    /** Children by code point; null on a leaf. */
    public SparseArray children;
    /** The emoji that ends here, or null. */
    public EmojiMetadata metadata;
}
