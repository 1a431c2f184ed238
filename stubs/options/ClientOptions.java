package options;

/** Stand-in for a Play services client options holder. */
public class ClientOptions {
    public Object value;
}
