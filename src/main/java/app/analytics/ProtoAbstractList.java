/*
 * Random-access list base that passes false to its superclass constructor.
 */
package app.analytics;

import java.util.RandomAccess;

public abstract class ProtoAbstractList extends AbstractProtoList implements ProtoCollection, RandomAccess {
    protected ProtoAbstractList() {
        super(false);
    }
}
