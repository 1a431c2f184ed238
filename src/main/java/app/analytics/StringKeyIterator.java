/*
 * Adapts an iterator over String keys so that each next() returns the key wrapped in a
 * StringValue, while hasNext passes straight through.
 */
package app.analytics;

public final class StringKeyIterator implements java.util.Iterator {
    public final java.util.Iterator delegate;

    public StringKeyIterator(java.util.Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        // An element that is not a String fails the cast with ClassCastException.
        return new StringValue((String) delegate.next());
    }
}
