package g2;

/** Stand-in for Firebase components' ComponentContainer: looks a component up by its qualified type. */
public interface o_2 {
    Object f(X3.p_2 qualified);
}
