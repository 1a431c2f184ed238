package playservices;

/** Stand-in for Play services' SignInCoordinator. */
public class SignInCoordinator {
    public SignInCallback callback;
}
