package playservices;

/** Stand-in for Play services' sign-in coordinator callback. */
public interface SignInCallback {
    void b(com.google.android.gms.common.ConnectionResult result);
}
