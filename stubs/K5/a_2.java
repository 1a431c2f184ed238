package K5;

/** Stand-in for an AppMetrica holder of a w0.a_2. */
public class a_2 {
    public Object b;
}
