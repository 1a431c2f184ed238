/*
 * Passes the given default instance to MessageBuilderBase, which keeps it in a public final field.
 */
package ads.component;

/** Builder of {@link ProtoMessage}. */
public final class ProtoMessageBuilder extends MessageBuilderBase {
    public ProtoMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
