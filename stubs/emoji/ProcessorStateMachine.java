package emoji;

/** Stand-in for emoji2's EmojiProcessor.ProcessorSm: the walk through the emoji trie. */
public class ProcessorStateMachine {
    public final EmojiNode root;
    public EmojiNode currentNode;
    public EmojiNode flushNode;
    /** 1 idle, 2 inside a match. */
    public int state = 1;
    public int currentDepth;
    public int lastCodepoint;

    public ProcessorStateMachine(EmojiNode root) {
        this.root = root;
        this.currentNode = root;
    }

    /** Back to the root; flushNode is kept. */
    public void reset() {
        this.state = 1;
        this.currentNode = this.root;
        this.currentDepth = 0;
    }

    /** A one-code-point match counts when it is emoji by default or followed the emoji selector U+FE0F. */
    public boolean acceptsSingleCodepoint() {
        return this.currentNode.metadata.isDefaultEmoji() || this.lastCodepoint == 0xFE0F;
    }
}
