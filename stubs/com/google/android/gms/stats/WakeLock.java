package com.google.android.gms.stats;

import android.os.PowerManager;

/** Stand-in for Play services' WakeLock: wraps a PowerManager wake lock. */
public class WakeLock {
    public final Object a = new Object();
    public String j;
    public int c;
    public PowerManager.WakeLock wakeLock;

    /** isHeld. */
    public boolean b() {
        return this.wakeLock != null && this.wakeLock.isHeld();
    }

    /** Releases one hold. */
    public void d() {
        if (b()) {
            this.wakeLock.release();
        }
    }

    /** Releases every hold. */
    public void e() {
        while (b()) {
            this.wakeLock.release();
        }
    }
}
