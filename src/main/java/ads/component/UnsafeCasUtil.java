package ads.component;

import sun.misc.Unsafe;

public abstract class UnsafeCasUtil {
    /**
     * @return true if value was set successfully false for not set
     */
    public static boolean compareAndSwapLoop(Unsafe unsafe, AtomicHolder owner, long offset, Object expectedValue,
            Object swapValue) {
        do {
            if (UnsafeOps.compareAndSwapObject(unsafe, owner, offset, expectedValue, swapValue)) {
                return true;
            } else if (unsafe.getObject(owner, offset) != expectedValue) {
                return false;
            }
        } while (true);
    }

}
