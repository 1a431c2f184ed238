package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): a Runnable chosen by kind. */
public class MeasurementTask implements Runnable {
    public Object b;

    public MeasurementTask(int kind) {
    }

    @Override
    public void run() {
    }
}
