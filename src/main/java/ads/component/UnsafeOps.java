package ads.component;

import sun.misc.Unsafe;

/** One compare-and-swap on an object field, handed on to {@link Unsafe}. */
public final class UnsafeOps {
    private UnsafeOps() {
    }

    /** Sets the field at {@code offset} of {@code owner} to {@code value} when it holds {@code expected}. */
    public static boolean compareAndSwapObject(Unsafe unsafe, Object owner, long offset, Object expected,
            Object value) {
        return unsafe.compareAndSwapObject(owner, offset, expected, value);
    }
}
