package X3;

/** Stand-in for Firebase components' ComponentFactory: builds a component from the container. */
public interface d_2 {
    Object c(g2.o_2 container);
}
