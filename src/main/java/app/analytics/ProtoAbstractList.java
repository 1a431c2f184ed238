package app.analytics;

import java.util.RandomAccess;

public abstract class ProtoAbstractList extends MutableProtoList implements ProtoCollection, RandomAccess {
    protected ProtoAbstractList() {
        super(false);
    }
}
