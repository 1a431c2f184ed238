package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): a stored long. */
public class LongPref {
    public long value;

    public long a() {
        return this.value;
    }

    public void b(long value) {
        this.value = value;
    }
}
