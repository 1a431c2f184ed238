package V4;

import java.util.Date;

/** Stand-in for Firebase Remote Config's RealtimeBackoffMetadata: no realtime fetch before b. */
public class h_2 {
    public Date b = new Date(0);
}
