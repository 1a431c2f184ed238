package v4;

/** Stand-in for a compiler-merged ViewModelProvider.Factory; kind 2 is the ViewModelHolder factory. */
public final class d_2 {
    public d_2(int kind) {
    }
}
