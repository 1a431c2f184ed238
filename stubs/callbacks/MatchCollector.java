package callbacks;

import android.text.TextUtils;
import emoji.EmojiMatchCallback;
import emoji.EmojiMetadata;

/** Stand-in for an emoji2 callback chosen by kind; kind 5 is MarkExclusionCallback. */
public final class MatchCollector implements EmojiMatchCallback {
    public final String text;
    public final int kind;

    public MatchCollector(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public boolean handleMatch(CharSequence sequence, int start, int end, EmojiMetadata metadata) {
        switch (this.kind) {
            case 5:
                // Mark exclusion: a match covering the whole text marks the emoji excluded and stops.
                if (TextUtils.equals(sequence.subSequence(start, end), this.text)) {
                    metadata.flags = (metadata.flags & 3) | 4;
                    return false;
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public Object getResult() {
        return this;
    }
}
