/*
 * Holds the bindings that the app-open ad graph reads from its parent. There are four typed fields
 * and 62 Provider fields. Only the last 25 Provider fields have static accessors. Each accessor
 * takes the parent as an argument and returns its same-named field unchanged. Nothing here assigns
 * a field, so every binding is null until outside code sets it.
 */
package ads.component;

/** The parent component that the app-open ad graph ({@link AdsComponent}) takes its bindings from: public fields, null until set, and accessors that read them. */
public class AdsParent {
    /**
     * These four typed bindings have no accessor and are read straight from the field.
     */
    public ConfigSource configSource;
    public Holder requestHolder;
    public TaskSource taskSource;
    public Wrapper queryWrapper;
    /**
     * Provider fields from here down to workerSource have no static accessor; callers read the
     * field itself, and get null if it has not been set.
     */
    public Provider browserSource;
    public Provider cacheSource;
    public Provider callbackSource;
    public Provider clockSource;
    public Provider decoderSource;
    public Provider dispatchSource;
    public Provider encoderSource;
    public Provider eventQueue;
    public Provider eventSource;
    public Provider fetchSource;
    public Provider formatSource;
    public Provider gatewaySource;
    public Provider handlerSource;
    public Provider historySource;
    public Provider identitySource;
    public Provider inspectorSource;
    public Provider keySource;
    public Provider layoutSource;
    public Provider listenerSource;
    public Provider localeSource;
    public Provider measurementSource;
    public Provider notifierSource;
    public Provider optionsSource;
    public Provider overlaySource;
    public Provider permissionSource;
    public Provider queueSource;
    public Provider renderSource;
    public Provider sessionSource;
    public Provider sharedSignal;
    public Provider storageSource;
    public Provider storeSource;
    public Provider trackingSource;
    public Provider updateSource;
    public Provider uploadSource;
    public Provider userSource;
    public Provider webSource;
    public Provider workerSource;
    /**
     * Each field from here to webProviderOf has a static method of the same name. Java allows this
     * because fields and methods have separate namespaces, so the field and the method never
     * clash.
     */
    public Provider baseWrapperOf;
    public Provider cacheProviderOf;
    public Provider configSourceOf;
    public Provider deviceProviderOf;
    public Provider eventProviderOf;
    public Provider executorOf;
    public Provider extraProviderOf;
    public Provider globalProviderOf;
    public Provider hostProviderOf;
    public Provider infoProviderOf;
    public Provider jobProviderOf;
    public Provider linkSourceOf;
    public Provider localProviderOf;
    public Provider mediaProviderOf;
    public Provider metricsProviderOf;
    public Provider persistenceProviderOf;
    public Provider queueProviderOf;
    public Provider requestHolderOf;
    public Provider resourceProviderOf;
    public Provider settingsMapperOf;
    public Provider sizeProviderOf;
    public Provider taskSourceOf;
    public Provider timeProviderOf;
    public Provider userProviderOf;
    public Provider webProviderOf;

    /**
     * Returns the field as it stands, with no null check. A null parent throws
     * NullPointerException, and an unset field comes back as null, so the parent's fields must be
     * assigned before any accessor is read.
     */
    public static Provider baseWrapperOf(AdsParent parent) {
        return parent.baseWrapperOf;
    }

    public static Provider cacheProviderOf(AdsParent parent) {
        return parent.cacheProviderOf;
    }

    public static Provider configSourceOf(AdsParent parent) {
        return parent.configSourceOf;
    }

    public static Provider deviceProviderOf(AdsParent parent) {
        return parent.deviceProviderOf;
    }

    public static Provider eventProviderOf(AdsParent parent) {
        return parent.eventProviderOf;
    }

    public static Provider executorOf(AdsParent parent) {
        return parent.executorOf;
    }

    public static Provider extraProviderOf(AdsParent parent) {
        return parent.extraProviderOf;
    }

    public static Provider globalProviderOf(AdsParent parent) {
        return parent.globalProviderOf;
    }

    public static Provider hostProviderOf(AdsParent parent) {
        return parent.hostProviderOf;
    }

    public static Provider infoProviderOf(AdsParent parent) {
        return parent.infoProviderOf;
    }

    public static Provider jobProviderOf(AdsParent parent) {
        return parent.jobProviderOf;
    }

    public static Provider linkSourceOf(AdsParent parent) {
        return parent.linkSourceOf;
    }

    public static Provider localProviderOf(AdsParent parent) {
        return parent.localProviderOf;
    }

    public static Provider mediaProviderOf(AdsParent parent) {
        return parent.mediaProviderOf;
    }

    public static Provider metricsProviderOf(AdsParent parent) {
        return parent.metricsProviderOf;
    }

    public static Provider persistenceProviderOf(AdsParent parent) {
        return parent.persistenceProviderOf;
    }

    public static Provider queueProviderOf(AdsParent parent) {
        return parent.queueProviderOf;
    }

    /**
     * Returns the Provider field, not the typed requestHolder field above, even though the two
     * names are close.
     */
    public static Provider requestHolderOf(AdsParent parent) {
        return parent.requestHolderOf;
    }

    public static Provider resourceProviderOf(AdsParent parent) {
        return parent.resourceProviderOf;
    }

    public static Provider settingsMapperOf(AdsParent parent) {
        return parent.settingsMapperOf;
    }

    public static Provider sizeProviderOf(AdsParent parent) {
        return parent.sizeProviderOf;
    }

    /**
     * Reads taskSourceOf, a Provider, and not the typed taskSource field.
     */
    public static Provider taskSourceOf(AdsParent parent) {
        return parent.taskSourceOf;
    }

    public static Provider timeProviderOf(AdsParent parent) {
        return parent.timeProviderOf;
    }

    public static Provider userProviderOf(AdsParent parent) {
        return parent.userProviderOf;
    }

    /**
     * Like every accessor here, it reads the field at call time, so a later assignment to
     * webProviderOf is seen by the next call.
     */
    public static Provider webProviderOf(AdsParent parent) {
        return parent.webProviderOf;
    }
}
