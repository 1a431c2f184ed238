package measurement;

/** Stands in for the measurement service's app metadata parcel. */
public class AppDescriptor {
}
