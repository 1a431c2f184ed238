/*
 * Wraps providers in SingleCheck.
 */
package ads.component;

/** Makes single-check providers ({@link SingleCheck}). */
public final class SingleChecks {
    private SingleChecks() {
    }

    public static SingleCheck provider(Provider delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        // A provider that is already a SingleCheck is returned unchanged instead of being wrapped
        // twice.
        return delegate instanceof SingleCheck ? (SingleCheck) delegate : new SingleCheck(delegate);
    }
}
