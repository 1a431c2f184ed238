package t;

/** Stand-in for androidx.collection's SparseArrayCompat: values b and size c. */
public class k_2 {
    public Object[] b = new Object[10];
    public int c;
}
