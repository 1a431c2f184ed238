package repository;

/** Stand-in for emoji2's MetadataRepo: the root of the emoji code-point trie. */
public class CallContext {
    /** An emoji.EmojiNode. */
    public Object rootNode;
}
