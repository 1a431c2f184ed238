package C0;

/** Stand-in for androidx.lifecycle's ViewModel. */
public abstract class S_2 {
    /** onCleared: called when the owner is destroyed; nothing to release here. */
    protected void b() {
    }
}
