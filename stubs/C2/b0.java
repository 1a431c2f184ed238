package C2;

/** Stand-in for a Play services constructor-parameter type. */
public class b0 {
}
