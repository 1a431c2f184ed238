package collection;

/** Stand-in for a library's read-only indexed list view. */
public interface IndexedList {
    int size();

    Object get(int index);
}
