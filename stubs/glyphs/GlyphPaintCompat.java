package glyphs;

import android.graphics.Paint;

/** Stand-in for androidx.core's PaintCompat (API 23 and up). */
public final class GlyphPaintCompat {
    public static boolean hasGlyph(Paint paint, String text) {
        return paint.hasGlyph(text);
    }
}
