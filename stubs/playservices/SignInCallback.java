package playservices;

/** Stand-in for Play services' sign-in coordinator callback. */
public interface SignInCallback {
    void b(A2.b_2 result);
}
