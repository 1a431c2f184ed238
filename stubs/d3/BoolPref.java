package d3;

/** Stand-in for the Play services measurement SDK (not rebuilt): a stored boolean. */
public class BoolPref {
    public boolean value;

    public void a(boolean value) {
        this.value = value;
    }
}
