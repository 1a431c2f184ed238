/*
 * Passes a LiteMessage to MessageBuilderBase, adding no behavior.
 */
package ads.component;

public final class SecondaryMessageWrapper extends MessageBuilderBase {

    public SecondaryMessageWrapper(LiteMessage builder) {
        super(builder);
    }

}
