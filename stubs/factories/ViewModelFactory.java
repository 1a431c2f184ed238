package factories;

/** Stand-in for a ViewModelProvider.Factory that picks what it builds by kind; kind 2 is the ViewModelHolder factory. */
public final class ViewModelFactory {
    public ViewModelFactory(int kind) {
    }
}
