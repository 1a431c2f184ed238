package app.analytics;

/** Builder of a lite message (the role of GeneratedMessageLite.Builder): edits a private copy, then builds it. */
public class MessageBuilder {
    public GeneratedMessageLite instance;

    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        this.instance = (GeneratedMessageLite) defaultInstance.dynamicMethod(4);
    }

    /** Before a write: a built message is replaced by an equal copy, so that it never changes. */
    public void ensureMutable() {
        if (instance.built) {
            GeneratedMessageLite copy = (GeneratedMessageLite) instance.dynamicMethod(4);
            GeneratedMessageLite.copyFields(instance, copy);
            instance = copy;
        }
    }

    /** Marks the message built and returns it; later writes through this builder go to a copy. */
    public GeneratedMessageLite build() {
        instance.built = true;
        return instance;
    }

    /** Takes over the other message's field values. */
    public MessageBuilder mergeFrom(GeneratedMessageLite other) {
        ensureMutable();
        GeneratedMessageLite.copyFields(other, instance);
        return this;
    }
}
