/*
 * Builder for Sample messages; all of its behaviour comes from MessageBuilder.
 */
package app.analytics;

public final class SampleBuilder extends MessageBuilder {
    public SampleBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
