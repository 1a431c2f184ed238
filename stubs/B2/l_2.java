// Stand-in for GMS GoogleApiClient.OnConnectionFailedListener (play-services-base, renamed B2.l_2).
// Implementers use either name of the one method and override exactly one of them.
package B2;

public interface l_2 {
    default void T(A2.b_2 result) {
        onConnectionFailed(result);
    }

    default void onConnectionFailed(A2.b_2 result) {
        T(result);
    }
}
