package wrapper;

/** Stand-in for Play services' ObjectWrapper: hands an object to the remote service as an opaque handle. */
public final class ObjectHandle {
    public final Object object;

    public ObjectHandle(Object object) {
        this.object = object;
    }
}
