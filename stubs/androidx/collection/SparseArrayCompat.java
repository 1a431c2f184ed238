package androidx.collection;

/** Stand-in for androidx.collection's SparseArrayCompat: its values and size. */
public class SparseArrayCompat {
    public Object[] mValues = new Object[10];
    public int mSize;
}
