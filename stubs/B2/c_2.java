package B2;

/** Stand-in for Play services' Api.Client. */
public interface c_2 {
    /** disconnect with a reason. */
    void d(String reason);
}
