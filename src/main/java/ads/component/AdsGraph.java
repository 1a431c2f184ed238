package ads.component;

/** The app-open ad graph's entry points. */
public interface AdsGraph {
    ConfigInfo getConfigInfo();

    ContextInfo getContextInfo();

    Handle enableInternal();
}
