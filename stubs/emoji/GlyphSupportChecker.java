package emoji;

import android.graphics.Paint;
import android.text.TextPaint;

/** Stand-in for emoji2's DefaultGlyphChecker: the paint used to test glyphs. */
public class GlyphSupportChecker {
    public static final ThreadLocal stringBuilderCache = new ThreadLocal();
    public final Paint paint = new TextPaint();
}
