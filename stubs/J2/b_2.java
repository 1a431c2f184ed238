package J2;

/** Stand-in for a Play services constructor-parameter type. */
public class b_2 {
}
