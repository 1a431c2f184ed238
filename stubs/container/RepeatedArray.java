package container;

/** Stand-in for a library's array-backed container: the first size() entries of values are its items. */
public class RepeatedArray {
    public Object[] values;
    public int count;

    public RepeatedArray(Object[] values, int count) {
        this.values = values;
        this.count = count;
    }

    public int size() {
        return count;
    }
}
