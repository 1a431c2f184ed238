package ads.component;

/** A long handed back by a call: a seek position or a sample number. */
public final class LongHolder {
    public long value;
}
