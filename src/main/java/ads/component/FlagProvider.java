package ads.component;

/** A remote flag: reads and writes one boolean. Either call may fail with any Throwable. */
public interface FlagProvider {
    boolean isFlagSet() throws Exception;

    void setFlag(boolean value) throws Exception;
}
