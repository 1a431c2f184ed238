package app.analytics;

public final class SampleBuilder extends MessageBuilder {
    public SampleBuilder(BaseMessage message) {
        super(message);
    }
}
