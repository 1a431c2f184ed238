package d3;

/** Stand-in for the Play services measurement SDK (not rebuilt): the service version. */
public class ServiceInfo {
    public int version;

    public int z0() {
        return this.version;
    }
}
