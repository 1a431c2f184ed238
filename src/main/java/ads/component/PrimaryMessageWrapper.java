/*
 * Passes a LiteMessage to MessageBuilderBase and adds no behavior.
 */
package ads.component;

public final class PrimaryMessageWrapper extends MessageBuilderBase {

    public PrimaryMessageWrapper(LiteMessage builder) {
        super(builder);
    }

}
