package ads.component;

/** An asynchronous function (Guava's AsyncFunction): turns a value into a pending result. */
public interface FutureTransform {
    concurrent.PendingResult apply(Object input);
}
