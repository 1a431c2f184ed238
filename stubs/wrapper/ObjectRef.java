package wrapper;

/** Stands in for a Google Play services object wrapper (IObjectWrapper). */
public interface ObjectRef {
}
