package ads.component;

/** The flags this package reads; both are off until set in the flag store. */
public final class Flags {
    /** Hand query strings to the query handler. */
    public static final Flag QUERY_HANDLING = new Flag("query_handling", Boolean.FALSE);
    /** Hand the vault to a request component. */
    public static final Flag vaultEnabled = new Flag("vault_enabled", Boolean.FALSE);

    private Flags() {
    }
}
