package ads.component;

/** Type of a remote browse call's argument or answer ({@link BrowserServiceBinder}). */
public interface ConnectCallback {
}
