// Stand-in for GMS's pending removeLocationUpdates call (play-services-location, renamed S2.b_2).
package S2;

public final class b_2 implements Runnable {
    public final C2.A_2 client;
    public final X2.b_2 listener;

    public b_2(C2.A_2 client, X2.b_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    /** Run by the client's execute: removes the listener's location updates. */
    @Override
    public void run() {
        Z3.b_2.removeUpdates(client, listener);
    }
}
