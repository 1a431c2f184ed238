package ads.component;

/** A value that a listener event carries. */
public class DataPayload {
}
