package ads.component;

/** Builder of one lite message class; keeps that class's default instance. */
public abstract class MessageBuilderBase {
    public final LiteMessage defaultInstance;

    public MessageBuilderBase(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
