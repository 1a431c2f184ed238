/*
 * Builder whose constructor only passes the default instance to MessageBuilder.
 */
package app.analytics;

public final class ConfigBuilder extends MessageBuilder {

    public ConfigBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
