package glyphs;

/** Stand-in for androidx.core's PaintCompat: the per-thread rectangle pair. */
public final class GlyphChecks {
    public static final ThreadLocal rectPairCache = new ThreadLocal();
}
