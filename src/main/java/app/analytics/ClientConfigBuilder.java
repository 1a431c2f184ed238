/*
 * Builder for ClientConfig that reads appId directly from the message instance it wraps.
 */
package app.analytics;

public final class ClientConfigBuilder extends MessageBuilder {

    public ClientConfigBuilder(GeneratedMessageLite message) {
        super(message);
    }

    public final String getAppId() {
        return ((ClientConfig) instance).getAppIdValue();
    }
}
