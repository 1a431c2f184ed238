package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ViewModelHolderTest {
    @Test
    public void clearingCompletesOnlyForAnEmptyStore() {
        ViewModelHolder holder = new ViewModelHolder();
        holder.b();
        assertEquals(0, holder.store.c);
        holder.store.b[0] = new Object();
        holder.store.c = 1;
        assertThrows(ClassCastException.class, holder::b);
    }
}
