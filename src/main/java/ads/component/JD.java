package ads.component;

/** Makes single-check providers ({@link HD}). */
public final class JD {
    private JD() {
    }

    public static HD a(Provider delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        return delegate instanceof HD ? (HD) delegate : new HD(delegate);
    }
}
