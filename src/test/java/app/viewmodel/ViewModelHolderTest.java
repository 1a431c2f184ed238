/*
 * Checks that onCleared finishes on an empty store but throws ClassCastException once the store
 * holds a plain Object.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ViewModelHolderTest {
    @Test
    public void clearingCompletesOnlyForAnEmptyStore() {
        ViewModelHolder holder = new ViewModelHolder();
        holder.onCleared();
        assertEquals(0, holder.store.mSize);
        // The size is set by hand so the store counts the raw entry.
        holder.store.mValues[0] = new Object();
        holder.store.mSize = 1;
        assertThrows(ClassCastException.class, holder::onCleared);
    }
}
