package N0;

/** Stand-in for the Play services measurement SDK (not rebuilt): a static helper that gives the scion's service client. */
public class o_2 {
    public static d3.S0_2 h(d3.h0_2 scion) {
        d3.h0_2.c(scion.serviceClient);
        return scion.serviceClient;
    }
}
