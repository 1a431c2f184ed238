package spans;

/** Stand-in for emoji2's SpanFactory. */
public class EmojiSpanCreator {
}
