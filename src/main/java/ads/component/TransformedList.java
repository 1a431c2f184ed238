/*
 * Read-through list view that applies mapper to each element as it is fetched or removed, with no
 * caching; size, emptiness and removal act directly on the backing list.
 */
package ads.component;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformedList extends AbstractList implements RandomAccess, Serializable {

  public final List list;
  public final Mapping mapper;

  public TransformedList(final List list, final Mapping mapper) {
    // Rejects a null list at once with NullPointerException.
    list.getClass();
    this.list = list;
    this.mapper = mapper;
  }

  @Override
  public final Object get(final int index) {
    final Object t = ((List) list).get(index);
    return mapper.apply(t);
  }

  @Override
  public final boolean isEmpty() {
    return ((List) list).isEmpty();
  }

  @Override
  public final Iterator iterator() {
    return listIterator();
  }

  @Override
  public final ListIterator listIterator(final int index) {
    return new TransformingListIterator(this, ((List) list).listIterator(index), 0);
  }

  @Override
  public final Object remove(final int index) {
    final Object t = ((List) list).remove(index);
    return mapper.apply(t);
  }

  /**
   * Clearing the backing sublist removes the whole range from the original list in one step.
   */
  @Override
  public final void removeRange(final int fromIndex, final int toIndex) {
    ((List) list).subList(fromIndex, toIndex).clear();
  }

  @Override
  public final int size() {
    return ((List) list).size();
  }

}
