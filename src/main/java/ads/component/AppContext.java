package ads.component;

/** The app context input of an ad graph. */
public class AppContext {
    public ContextInfo contextInfo;
}
