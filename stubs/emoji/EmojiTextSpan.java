package emoji;

/** Stand-in for emoji2's EmojiSpan: marks an emoji in text. */
public class EmojiTextSpan {
}
