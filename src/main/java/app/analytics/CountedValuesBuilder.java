/*
 * Builder for CountedValues; all its behavior comes from MessageBuilder.
 */
package app.analytics;

public final class CountedValuesBuilder extends MessageBuilder {
    public CountedValuesBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
