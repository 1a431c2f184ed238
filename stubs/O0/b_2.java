package O0;

/** Stand-in for Room's InvalidationTracker.ObserverWrapper. */
public class b_2 {
}
