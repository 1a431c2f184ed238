package androidx.lifecycle;

/** Stand-in for androidx.lifecycle's ViewModel. */
public abstract class ViewModel {
    /** Called when the owner is destroyed; nothing to release here. */
    protected void onCleared() {
    }
}
