// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps, renamed Y2.c_2). Implementers use
// either name of the one method and override exactly one of them.
package Y2;

public interface c_2 {
    default void d(A1.d_2 map) {
        onMapReady(map);
    }

    default void onMapReady(A1.d_2 map) {
        d(map);
    }
}
