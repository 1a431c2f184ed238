/*
 * Only public fields and no methods, unlike androidx's abstract ActivityResultRegistry.
 */
package activityresult;

import android.os.Bundle;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for androidx.activity's ActivityResultRegistry: its key, request-code and result maps. */
public class ResultRegistry {
    public final Set launchedKeys = new HashSet();
    public final Map keyToRc = new HashMap();
    public final Map rcToKey = new HashMap();
    public final Map keyToLifecycleContainers = new HashMap();
    public final Map keyToCallback = new HashMap();
    public final LinkedHashMap parsedPendingResults = new LinkedHashMap();
    public final Bundle pendingResults = new Bundle();
}
