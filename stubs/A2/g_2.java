// Stand-in for GMS GoogleApiAvailabilityLight (play-services-basement, renamed A2.g_2), holder of
// GOOGLE_PLAY_SERVICES_VERSION_CODE.
package A2;

public class g_2 {
    /** The minimum Play services version the app asks for. */
    public static final int a = 12451000;
}
