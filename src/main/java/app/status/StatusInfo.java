/*
 * Value holder for a status, made of a state code, a level and a timeout. fromSnapshot tests done,
 * then blocked, then idle. When several flags are set, the earliest one wins, so done plus blocked
 * yields state 3.
 */
package app.status;

import model.StatusSnapshot;

public final class StatusInfo {
    public int state;
    public int level;
    public int timeout;

    public StatusInfo() {
        this.state = 0;
        this.level = 0;
        this.timeout = 0;
    }

    // Maps the snapshot's flags to a state code; only state 1 carries timeout and level.
    public static StatusInfo fromSnapshot(StatusSnapshot snapshot) {
        if (snapshot.done) {
            return new StatusInfo(3, 0, 0);
        }
        if (snapshot.blocked) {
            return new StatusInfo(2, 0, 0);
        }
        if (snapshot.idle) {
            return new StatusInfo(0, 0, 0);
        }
        return new StatusInfo(1, snapshot.timeout, snapshot.level);
    }

    /**
     * fromSnapshot produces state 3 only when the snapshot is done.
     */
    public boolean isComplete() {
        return this.state == 3;
    }

    public StatusInfo(int i, int i2, int i3) {
        this.state = i;
        this.timeout = i2;
        this.level = i3;
    }

    public StatusInfo(int i) {
    }

    /**
     * The argument order differs from the three-int constructor: level comes before timeout here.
     */
    public StatusInfo(int i, int i2, int i3, boolean z) {
        this.state = i;
        this.level = i2;
        this.timeout = i3;
    }
}
