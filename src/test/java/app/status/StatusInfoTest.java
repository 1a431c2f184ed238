/*
 * Checks how StatusInfo picks its state from a snapshot. With no flags the state is 1, idle gives
 * 0, blocked overrides idle with 2, and done makes isComplete true; timeout and level are copied
 * as they are.
 */
package app.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import model.StatusSnapshot;
import org.junit.Test;

public class StatusInfoTest {
    @Test
    public void stateIsPickedInOrderFromTheSnapshot() {
        StatusSnapshot s = new StatusSnapshot();
        s.timeout = 7;
        s.level = 2;
        StatusInfo waiting = StatusInfo.fromSnapshot(s);
        assertEquals(1, waiting.state);
        assertEquals(7, waiting.timeout);
        assertEquals(2, waiting.level);
        // Flags pile up on the same snapshot, so each later check runs with the earlier flags
        // still set.
        s.idle = true;
        assertEquals(0, StatusInfo.fromSnapshot(s).state);
        s.blocked = true;
        assertEquals(2, StatusInfo.fromSnapshot(s).state);
        s.done = true;
        assertTrue(StatusInfo.fromSnapshot(s).isComplete());
        assertFalse(waiting.isComplete());
    }
}
