package C2;

/** Stand-in for Play services' SignInCoordinator. */
public class V_2 {
    public SignInCallback h;
}
