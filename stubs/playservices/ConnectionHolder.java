package playservices;

/** Stand-in for a Play services holder of a client connection. */
public class ConnectionHolder {
    /** A ClientConnection. */
    public Object connection;
}
