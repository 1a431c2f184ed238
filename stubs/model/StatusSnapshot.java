package model;

/** Stand-in for the snapshot that the module selection reads; plain fields. */
public class StatusSnapshot {
    public boolean done;
    public boolean blocked;
    public boolean idle;
    public int timeout;
    public int level;
}
