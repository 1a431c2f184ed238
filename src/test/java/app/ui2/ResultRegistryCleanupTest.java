/*
 * Checks that clearing a pending result removes every trace of its key from the registry: both
 * request-code maps, the parsed and raw pending results, and the callback. Each collection is
 * seeded with one entry for key "k" and code 7, so an empty collection proves the removal.
 */
package app.ui2;

import static org.junit.Assert.assertTrue;

import activityresult.ResultRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultRegistryCleanupTest {
    @Test
    public void clearingAKeyDropsItsMappingsResultsAndCallback() {
        ResultRegistry registry = new ResultRegistry();
        registry.keyToRc.put("k", 7);
        registry.rcToKey.put(7, "k");
        registry.parsedPendingResults.put("k", "result");
        registry.pendingResults.putString("k", "raw");
        registry.keyToCallback.put("k", new Object());
        new EventContext(registry, "k", null, 0).clearPendingResult();
        assertTrue(registry.keyToRc.isEmpty() && registry.rcToKey.isEmpty() && registry.parsedPendingResults.isEmpty());
        assertTrue(registry.pendingResults.isEmpty() && registry.keyToCallback.isEmpty());
    }
}
